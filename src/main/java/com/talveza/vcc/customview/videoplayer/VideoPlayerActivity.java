/*
 * Full-screen screen that plays one video. The caller stores a URL through Builder.build, then
 * navigate starts this activity. onCreate reads the stored URL, starts playback and shows a
 * progress bar while buffering. Because the URL lives in a static field, build must run before
 * navigate. The player is released when the screen is left.
 */
package com.talveza.vcc.customview.videoplayer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.talveza.vcc.R;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.databinding.ActivityVideoPlayerBinding;

public class VideoPlayerActivity extends BaseActivity {
    private ActivityVideoPlayerBinding binding;
    IVideoPlayerView customVideoPlayer;
    VideoPlayerViewModel videoPlayerViewModel;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        //hide status bar for fullscreen view
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        videoPlayerViewModel = ViewModelProviders.of(this).get(VideoPlayerViewModel.class);

        // The view at this id is used only through IVideoPlayerView.
        customVideoPlayer = findViewById(R.id.cvp_video_player);

        // Reads the static URL set by Builder.build; if build was never called it keeps its
        // initial value.
        customVideoPlayer.setSource(Uri.parse(Builder.videoUrl));
        customVideoPlayer.play();

        // Boolean.TRUE.equals treats a null, not-yet-posted value as not buffering, so the bar
        // stays hidden.
        customVideoPlayer.isBufferingLiveData().observe(this, isBuffering -> binding.progressBar.setVisibility(Boolean.TRUE.equals(isBuffering) ? View.VISIBLE : View.INVISIBLE));
    }

    @Override
    public void onBackPressed() {
        customVideoPlayer.releasePlayer();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Frees the player however the screen goes away.
        customVideoPlayer.releasePlayer();
        super.onDestroy();
    }

    /**
     * Keeps the URL in a static field rather than in the Intent, so the last build call decides
     * what the next started instance plays.
     */
    public static class Builder implements Navigate, Build {
        protected static String videoUrl ="";

        @Override
        public void navigate(Context ctx) {
            ctx.startActivity(new Intent(ctx, VideoPlayerActivity.class));
        }

        @Override
        public Navigate build(String youtubeVideoUrl) {
            videoUrl = youtubeVideoUrl;
            return this;
        }
    }

    public interface Build {
        Navigate build(String videoUrl);
    }

    public interface Navigate {
        void navigate(Context ctx);
    }

}
