/*
 * Binds the activity_video_player layout, a FrameLayout root holding a CustomVideoPlayerExoPlayer
 * and a ProgressBar, and follows the same inflate-then-bind path as the other bindings. bind fails
 * on the first missing id and names it in a NullPointerException.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.videoplayer.CustomVideoPlayerExoPlayer;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomVideoPlayerExoPlayer cvpVideoPlayer;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull CustomVideoPlayerExoPlayer cvpVideoPlayer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cvpVideoPlayer = cvpVideoPlayer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own FrameLayout; it is added to
    // parent only when attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // cvp_video_player is checked before progress_bar, so if both are missing the message names
    // cvp_video_player.
    missingId: {
      id = R.id.cvp_video_player;
      CustomVideoPlayerExoPlayer cvpVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cvpVideoPlayer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new ActivityVideoPlayerBinding((FrameLayout) rootView, cvpVideoPlayer, progressBar);
    }
    // id still holds the lookup that broke out of the block above, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
