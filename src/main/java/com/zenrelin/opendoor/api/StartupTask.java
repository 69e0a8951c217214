/*
 * Runs once, one second after ZenreLinAPI is built: it rebroadcasts the sound id, then reannounces
 * the stored community, or the first configured id when none is stored; with neither, no community
 * is switched.
 */
package com.zenrelin.opendoor.api;

import java.util.TimerTask;

class StartupTask
        extends TimerTask {
    final ZenreLinAPI api;

    StartupTask(ZenreLinAPI paramZLAPI) {
        this.api = paramZLAPI;
    }

    public void run() {
        this.api.sendSoundResId(this.api.mSoundResId);
        if (this.api.getCurrentCommunityId() == -1) {
            if (this.api.mListComId != null && !this.api.mListComId.isEmpty()) {
                this.api
                        .switchCommunity(((Integer) this.api.mListComId.get(0))
                                .intValue());
            }
        } else {
            this.api.switchCommunity(this.api.getCurrentCommunityId());
        }
    }
}
