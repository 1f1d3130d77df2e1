/*
 * Binds the dashboard screen: a DrawerLayout root that holds three included layouts, each wrapped
 * in its own binding, plus a NavigationView. bind finds each include by id and passes it to that
 * include's bind, so a missing child inside an include fails there with that binding's own
 * NullPointerException, while a missing include or navigation view fails here with its id. The
 * root is also exposed as drawerLayout.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.talveza.vcc.R;

public final class DashboardActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the binding made from the included app bar view rather than the view itself.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutSideMenuBinding layoutSideMenu;

  @NonNull
  public final AddProjectTutorialLayoutBinding linearLayoutTutorial;

  @NonNull
  public final NavigationView navView;

  private DashboardActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarMainBinding appBarMain, @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutSideMenuBinding layoutSideMenu,
      @NonNull AddProjectTutorialLayoutBinding linearLayoutTutorial,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.layoutSideMenu = layoutSideMenu;
    this.linearLayoutTutorial = linearLayoutTutorial;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the DrawerLayout root is returned; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dashboard_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarMain;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so an error inside the app bar include
      // surfaces before anything after it is checked.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // drawerLayout needs no lookup: it is the root cast to DrawerLayout, so it and getRoot() are
      // the same object, and a non-DrawerLayout root throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layoutSideMenu;
      View layoutSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSideMenu == null) {
        break missingId;
      }
      LayoutSideMenuBinding binding_layoutSideMenu = LayoutSideMenuBinding.bind(layoutSideMenu);

      id = R.id.linear_layout_tutorial;
      View linearLayoutTutorial = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTutorial == null) {
        break missingId;
      }
      AddProjectTutorialLayoutBinding binding_linearLayoutTutorial = AddProjectTutorialLayoutBinding.bind(linearLayoutTutorial);

      // The NavigationView is the only child looked up here that is kept as a plain widget rather
      // than wrapped in a binding.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new DashboardActivityBinding((DrawerLayout) rootView, binding_appBarMain, drawerLayout,
          binding_layoutSideMenu, binding_linearLayoutTutorial, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
