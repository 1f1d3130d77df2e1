/*
 * Gives typed access to the views of the tool_bar_right_title layout: a toolbar, a back button, a
 * title and a text view with id txt_view_save. Both inflate methods inflate that layout and then
 * hand its root to bind, which callers can also use on a view they already hold. bind finds the
 * four required children in order and throws naming the first one that is missing. Every field of
 * a returned binding is therefore non-null and fixed for its lifetime.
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
 * The root is stored twice: privately as rootView and publicly as layoutLogo. Only the other four
 * fields are found by id.
 */
public final class ToolBarRightTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * Bound from id txt_view_save; its declared type is CustomTextView, so the layout's view must
   * match.
   */
  @NonNull
  public final CustomTextView txtViewSave;

  private ToolBarRightTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLogo, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarBack, @NonNull CustomTextView toolbarTitle,
      @NonNull CustomTextView txtViewSave) {
    this.rootView = rootView;
    this.layoutLogo = layoutLogo;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.txtViewSave = txtViewSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarRightTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarRightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; the later addView does the attaching
    // and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_bar_right_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarRightTitleBinding bind(@NonNull View rootView) {
    int id;
    // Order is toolbar, toolbar_back, toolbar_title, txt_view_save. id is set before each lookup
    // so the message names the first missing view, e.g. "Missing required view with ID:
    // com.talveza.vcc:id/toolbar_title".
    missingId: {
      // A root that is not a RelativeLayout makes this cast throw ClassCastException before any
      // child lookup.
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

      id = R.id.txt_view_save;
      CustomTextView txtViewSave = ViewBindings.findChildViewById(rootView, R.id.txt_view_save);
      if (txtViewSave == null) {
        break missingId;
      }

      // At this point all four children were found, so the constructor never receives null.
      return new ToolBarRightTitleBinding((RelativeLayout) rootView, layoutLogo, toolbar,
          toolbarBack, toolbarTitle, txtViewSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
