/*
 * Gives typed access to the views of the tool_bar_right_menu layout: a nested layout_menu
 * container, a toolbar, a back button and a title. The two inflate methods inflate that layout and
 * then call bind; bind also serves views inflated elsewhere. bind resolves the four required
 * children in a fixed order and throws on the first miss, so a returned binding always has every
 * field set. layoutLogo and the root are the same RelativeLayout instance.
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
 * Both layoutLogo and layoutMenu are RelativeLayouts, but only layoutMenu is a child found by id;
 * layoutLogo is the root.
 */
public final class ToolBarRightMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutLogo;

  /**
   * Looked up under id layout_menu and cast to RelativeLayout by the generic findChildViewById, so
   * the layout must declare it as that type.
   */
  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final CustomTextView toolbarTitle;

  private ToolBarRightMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLogo, @NonNull RelativeLayout layoutMenu,
      @NonNull Toolbar toolbar, @NonNull ImageButton toolbarBack,
      @NonNull CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.layoutLogo = layoutLogo;
    this.layoutMenu = layoutMenu;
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
  public static ToolBarRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching happens only through the addView below.
    // That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_bar_right_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarRightMenuBinding bind(@NonNull View rootView) {
    int id;
    // layout_menu is checked first, then toolbar, toolbar_back, toolbar_title. If several are
    // missing, only the first in this order is reported, e.g. "Missing required view with ID:
    // com.talveza.vcc:id/layout_menu".
    missingId: {
      // The cast throws ClassCastException when the root is not a RelativeLayout, before
      // layout_menu is searched for.
      RelativeLayout layoutLogo = (RelativeLayout) rootView;

      id = R.id.layout_menu;
      RelativeLayout layoutMenu = ViewBindings.findChildViewById(rootView, R.id.layout_menu);
      if (layoutMenu == null) {
        break missingId;
      }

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

      // Only reached when all four lookups succeed; a single miss leaves the block and ends in the
      // exception below.
      return new ToolBarRightMenuBinding((RelativeLayout) rootView, layoutLogo, layoutMenu, toolbar,
          toolbarBack, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
