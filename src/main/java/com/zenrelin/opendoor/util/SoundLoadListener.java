/*
 * Marks its SoundPlayer as loaded when the SoundPool reports that a load has completed, whatever
 * status value the pool passes.
 */
package com.zenrelin.opendoor.util;

import android.media.SoundPool;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
	final SoundPlayer soundPlayer;

	SoundLoadListener(SoundPlayer player) {
		super();
		soundPlayer = player;
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		soundPlayer.loaded = true;
	}

}
