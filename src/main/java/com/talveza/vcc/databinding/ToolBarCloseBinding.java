/*
 * Gives typed access to the views of the tool_bar_close layout: a toolbar, a back button, a title
 * and an image view named txtEdit. Both inflate overloads inflate that layout and then delegate to
 * bind, which is also the entry point for a view that is already inflated. bind looks up the four
 * required children in a fixed order and either returns a fully populated binding or throws. No
 * field can be null, because construction only happens after every lookup has succeeded.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class ToolBarCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the same cast as rootView in bind, so it refers to the root rather than to a nested
   * layout.
   */
  @NonNull
  public final RelativeLayout layoutLogoTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * Typed as AppCompatImageView, so the view with id txt_edit in the layout must be that type or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView txtEdit;

  private ToolBarCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLogoTop, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarBack, @NonNull CustomTextView toolbarTitle,
      @NonNull AppCompatImageView txtEdit) {
    this.rootView = rootView;
    this.layoutLogoTop = layoutLogoTop;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.txtEdit = txtEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container: the root is not attached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the parent's layout
    // params on the root. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tool_bar_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarCloseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, toolbar_back, toolbar_title, txt_edit. id tracks the current one, so
    // only the first missing view is named, e.g. "Missing required view with ID:
    // com.talveza.vcc:id/txt_edit".
    missingId: {
      // If the root is not a RelativeLayout, the cast throws ClassCastException here, before any
      // of the four lookups run.
      RelativeLayout layoutLogoTop = (RelativeLayout) rootView;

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

      id = R.id.txt_edit;
      AppCompatImageView txtEdit = ViewBindings.findChildViewById(rootView, R.id.txt_edit);
      if (txtEdit == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; any miss jumps past this to
      // the exception below.
      return new ToolBarCloseBinding((RelativeLayout) rootView, layoutLogoTop, toolbar, toolbarBack,
          toolbarTitle, txtEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
