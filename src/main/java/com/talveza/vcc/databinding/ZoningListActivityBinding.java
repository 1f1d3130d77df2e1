/*
 * Binds the zoning_list_activity screen layout. It keeps a tab strip, a ViewPager and a nested
 * binding for the included layout_logo view. bind finds layout_logo first and wraps it with
 * ToolBarCloseBinding.bind before looking up tabs and viewpagerMain. An error from that nested
 * bind therefore surfaces before any check on the later two views.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talveza.vcc.R;

public final class ZoningListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A second binding object for the included layout_logo view rather than the raw View. Callers
   * reach that layout's children through it.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpagerMain;

  private ZoningListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolBarCloseBinding layoutLogo, @NonNull TabLayout tabs,
      @NonNull ViewPager viewpagerMain) {
    this.rootView = rootView;
    this.layoutLogo = layoutLogo;
    this.tabs = tabs;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoningListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoningListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below. The parent, if given, only supplies layout
    // parameters, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zoning_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoningListActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break names the first absent view among layout_logo, tabs
    // and viewpagerMain, in that order.
    int id;
    missingId: {
      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Runs only once layout_logo is found. Whatever this nested bind checks inside the included
      // layout happens here, before tabs is searched.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpagerMain;
      ViewPager viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      return new ZoningListActivityBinding((RelativeLayout) rootView, binding_layoutLogo, tabs,
          viewpagerMain);
    }
    // getResourceName gives the package:type/name string of the absent view held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
