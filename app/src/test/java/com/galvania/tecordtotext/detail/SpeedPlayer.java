/*
 * Shadows MediaPlayer with Robolectric's player and adds a field holding the last PlaybackParams
 * set, so a later get returns them. It starts with default params.
 */
package com.galvania.tecordtotext.detail;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Robolectric's player keeping the playback speed, which the framework's does natively (robolectric.properties). */
@Implements(MediaPlayer.class)
public class SpeedPlayer extends ShadowMediaPlayer {
    private PlaybackParams params = new PlaybackParams();

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        // The caller's object is stored as it is, not copied.
        this.params = params;
    }
}
