/*
 * Wraps an ExoPlayer inside a PlayerView so a screen can load a URI, start, pause and step through
 * it, and watch playback through LiveData. Every constructor builds the player and binds it to
 * this view. A listener on the player turns its playing and buffering changes into the two
 * LiveData fields. setSource must come before play has anything to show. After releasePlayer the
 * player reference is null, so no other control call should follow it.
 */
package com.talveza.vcc.customview.videoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.talveza.vcc.util.NoConnectivityException;

import java.io.IOException;

public class CustomVideoPlayerExoPlayer extends PlayerView implements IVideoPlayerView {

    /**
     * Created once per view by initializePlayer and set to null by releasePlayer, which is how a
     * second release is skipped.
     */
    private ExoPlayer exoPlayer;
    /**
     * Fed from the player listener with postValue, so observers may see the value after the
     * callback returns; it holds no value until the first change.
     */
    private final MutableLiveData<Boolean> isPlayingLiveData = new MutableLiveData<>();
    /**
     * True only while the playback state is STATE_BUFFERING; every other state, including idle and
     * ended, posts false.
     */
    private final MutableLiveData<Boolean> isBuffering = new MutableLiveData<>();

    public CustomVideoPlayerExoPlayer(Context context) {
        super(context);
        initializePlayer(context);
    }

    public CustomVideoPlayerExoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializePlayer(context);
    }

    public CustomVideoPlayerExoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initializePlayer(context);
    }

    /**
     * Builds the track selector and the player, binds the player to this view, then registers the
     * listener that drives both LiveData fields.
     */
    private void initializePlayer(Context context) {

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);

        // Rebuilds the parameters without changes, so track selection keeps DefaultTrackSelector's
        // defaults.
        trackSelector.setParameters(trackSelector.buildUponParameters().build());

        exoPlayer = new ExoPlayer.Builder(context).setTrackSelector(trackSelector).build();

        // Binding here lets the view's own surface and controls drive this same player instance.
        setPlayer(exoPlayer);

        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                isPlayingLiveData.postValue(isPlaying);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                isBuffering.postValue(playbackState == Player.STATE_BUFFERING);
            }
        });
    }

    /**
     * Each call builds a new HTTP factory and replaces any earlier media source before preparing.
     * Preparing starts loading, but playback waits for play.
     */
    @Override
    public void setSource(Uri sourceUrl) {
        Context context = getContext();

        DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();

        // Redirects between http and https are followed; the user agent string comes from
        // Util.getUserAgent with the context.
        DataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(context, "mediaPlayerSample")).setAllowCrossProtocolRedirects(true);

        // DefaultDataSource passes network URIs to the HTTP factory and reads local schemes such
        // as file or content itself.
        DataSource.Factory dashDataSourceFactory = new DefaultDataSource.Factory(context, dataSourceFactory);

        MediaItem mediaItem = new MediaItem.Builder().setUri(sourceUrl).build();

        exoPlayer.setMediaSource(new DefaultMediaSourceFactory(dashDataSourceFactory).createMediaSource(mediaItem));
        exoPlayer.prepare();
    }

    /**
     * Retries loads without limit. A failure from NoConnectivityException or an HTTP data source
     * error waits 5000 ms before the next try. Any other error returns C.TIME_UNSET, which the
     * library treats as no retry.
     */
    private final static class CustomPolicy extends DefaultLoadErrorHandlingPolicy {

        @Override
        public int getMinimumLoadableRetryCount(int dataType) {
            return Integer.MAX_VALUE;
        }

        public long getRetryDelayMsFor(int dataType, long loadDurationMs, IOException exception, int errorCount) {
            boolean causedByConnectionMissing = exception instanceof NoConnectivityException || exception instanceof HttpDataSource.HttpDataSourceException;
            return causedByConnectionMissing ? 5000 : C.TIME_UNSET;
        }
    }

    /**
     * Only sets play-when-ready; frames appear once the prepared source has enough data, which is
     * why buffering can show first.
     */
    @Override
    public void play() {
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        exoPlayer.setPlayWhenReady(false);
    }

    /**
     * Steps 1000 ms ahead only if the target lies before the end. For example, at 59500 in a 60000
     * ms clip the target 60500 is skipped and the position stays.
     */
    @Override
    public void forward() {
        long forwardPosition = exoPlayer.getCurrentPosition() + 1000;
        if (forwardPosition < exoPlayer.getDuration()) {
            exoPlayer.seekTo(forwardPosition);
        }
    }

    /**
     * Steps 1000 ms back only when the target is above zero. At 800 ms the target -200 is skipped,
     * and at exactly 1000 ms the target 0 is skipped too.
     */
    @Override
    public void rewind() {
        long rewindPosition = exoPlayer.getCurrentPosition() - 1000;
        if (rewindPosition > 0) {
            exoPlayer.seekTo(rewindPosition);
        }
    }

    @Override
    public LiveData<Boolean> getIsPlayingLiveData() {
        return isPlayingLiveData;
    }

    @Override
    public void releasePlayer() {

        // The null check makes repeated calls harmless; the activity calls this from both back
        // press and destroy.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public LiveData<Boolean> isBufferingLiveData() {
        return isBuffering;
    }

}
