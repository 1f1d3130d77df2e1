/*
 * Lets a screen load a URI, control and observe playback, and release the underlying player.
 */
package com.talveza.vcc.customview.videoplayer;

import android.net.Uri;

import androidx.lifecycle.LiveData;

public interface IVideoPlayerView {
    void setSource(Uri sourceUrl);

    void play();

    void pause();

    void forward();

    void rewind();

    LiveData<Boolean> getIsPlayingLiveData();

    void releasePlayer();

    LiveData<Boolean> isBufferingLiveData();
}
