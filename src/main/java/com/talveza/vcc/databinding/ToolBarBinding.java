/*
 * Gives typed access to the views of the tool_bar layout, so callers never look them up by id
 * themselves. The inflate overloads inflate the layout and hand its root to bind; callers that
 * already hold the inflated view call bind directly. bind resolves each required child exactly
 * once and stops at the first one it cannot find. The returned object only holds final references
 * and is meant to be used for as long as that view hierarchy lives.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

/**
 * Every field is checked as non-null in bind before the constructor runs, so callers can use them
 * without null checks.
 */
public final class ToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final CustomTextView toolbarTitle;

  private ToolBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutLogo,
      @NonNull Toolbar toolbar, @NonNull ImageButton toolbarBack,
      @NonNull CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.layoutLogo = layoutLogo;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it, while
    // attaching is left to the addView below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up, so the exception names the first missing one, e.g.
    // "Missing required view with ID: com.talveza.vcc:id/toolbar_back".
    missingId: {
      // The root must be a RelativeLayout or this cast throws ClassCastException before any child
      // is looked up.
      RelativeLayout layoutLogo = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageButton toolbarBack = ViewBindings.findChildViewById(rootView, R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolBarBinding((RelativeLayout) rootView, layoutLogo, toolbar, toolbarBack,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
