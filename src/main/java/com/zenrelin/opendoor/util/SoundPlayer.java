/*
 * Plays one sound resource through a SoundPool created on the first load call, at the music
 * stream's current volume ratio. Loading completes asynchronously through SoundLoadListener, which
 * sets loaded. Until then, play only starts loading, or does nothing if loading has already begun,
 * and plays no sound.
 */
package com.zenrelin.opendoor.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundPlayer {
	private Context context;
	private int resId;
	private float volume;
	private int soundId;
	private SoundPool soundPool = null;
	/**
	 * Package-private so SoundLoadListener can set it from the pool's callback.
	 */
	Boolean loaded = false;


	public SoundPlayer(Context context, int redId) {
		this.context = context;
		this.resId = redId;
	}

	public void load() {
		if (!loaded && soundPool == null) {
			soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
			soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
			soundId = soundPool.load(context, resId, 1);
			AudioManager audioManager = (AudioManager) context.getSystemService("audio");
			// Volume is the current over the maximum music-stream volume, for example 6 of 15
			// gives 0.4, captured once at load.
			volume = (float) audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC)
					/ (float) audioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		}
	}

	public void play() {
		try {
			if (!loaded) {
				load();
			} else {
				// Uses the same volume for both channels, priority 1, no loop and normal rate.
				soundPool.play(soundId, volume, volume, 1, 0, 1.0F);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
