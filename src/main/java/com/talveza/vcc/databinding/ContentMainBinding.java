/*
 * Binds the content_main layout, exposing a FrameLayout container, a ProgressBar and a
 * SystemNotificationLayout under a ConstraintLayout root. inflate produces the tree and delegates
 * to bind, which resolves the three children and throws if any is absent, so a holder exists only
 * when every view was found.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.notification.system.SystemNotificationLayout;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the app's own SystemNotificationLayout, so the layout entry with this ID must be that
   * class or a subclass for the lookup result to be assigned without a ClassCastException.
   */
  @NonNull
  public final SystemNotificationLayout stripContainer;

  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull ProgressBar progressBar, @NonNull SystemNotificationLayout stripContainer) {
    this.rootView = rootView;
    this.frame = frame;
    this.progressBar = progressBar;
    this.stripContainer = stripContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps one path that always returns
    // the layout root itself, whereas attaching during inflate would make the inflater return the
    // parent instead.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.strip_container;
      SystemNotificationLayout stripContainer = ViewBindings.findChildViewById(rootView, id);
      if (stripContainer == null) {
        break missingId;
      }

      return new ContentMainBinding((ConstraintLayout) rootView, frame, progressBar,
          stripContainer);
    }
    // For example, if frame and progressBar are found but stripContainer is not, id holds
    // R.id.strip_container and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
