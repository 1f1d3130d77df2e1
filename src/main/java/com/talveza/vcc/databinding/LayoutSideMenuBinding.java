/*
 * Gives typed access to the side menu layout's views: eight menu entries and a header that has its
 * own nested binding. Either inflate method creates the root and hands it to bind, or a caller
 * passes an already inflated view to bind directly. bind resolves every child by resource ID and
 * builds the object only when all are found; otherwise it throws, naming the first ID that failed.
 * Each field is final and set once in the private constructor.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.util.CustomMenuLayout;

/** 
 * 사이드 메뉴 파일 오토바인딩 해주는 파일, layout/layout_side_menu.xml
 * */
public final class LayoutSideMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMenuLayout actionHelpNFeedbk;

  @NonNull
  public final CustomMenuLayout actionLogout;

  @NonNull
  public final CustomMenuLayout actionNotification;

  @NonNull
  public final CustomMenuLayout actionPrivacyNotice;

  @NonNull
  public final CustomMenuLayout actionRecentActivities;

  @NonNull
  public final CustomMenuLayout actionSelectLanguage;

  @NonNull
  public final CustomMenuLayout actionTermsCondition;

  @NonNull
  public final CustomMenuLayout actionUserProfile;

  /**
   * This is a binding object, not a view: the header found under header_view is wrapped so its own
   * children are reached through one more level of fields.
   */
  @NonNull
  public final NavHeaderMainBinding headerView;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private LayoutSideMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMenuLayout actionHelpNFeedbk, @NonNull CustomMenuLayout actionLogout,
      @NonNull CustomMenuLayout actionNotification, @NonNull CustomMenuLayout actionPrivacyNotice,
      @NonNull CustomMenuLayout actionRecentActivities,
      @NonNull CustomMenuLayout actionSelectLanguage,
      @NonNull CustomMenuLayout actionTermsCondition, @NonNull CustomMenuLayout actionUserProfile,
      @NonNull NavHeaderMainBinding headerView) {
    this.rootView = rootView;
    this.actionHelpNFeedbk = actionHelpNFeedbk;
    this.actionLogout = actionLogout;
    this.actionNotification = actionNotification;
    this.actionPrivacyNotice = actionPrivacyNotice;
    this.actionRecentActivities = actionRecentActivities;
    this.actionSelectLanguage = actionSelectLanguage;
    this.actionTermsCondition = actionTermsCondition;
    this.actionUserProfile = actionUserProfile;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below, so bind always
    // receives the inflated layout's own root.
    View root = inflater.inflate(R.layout.layout_side_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSideMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error code,
    // while id still holds the ID just tried.
    missingId: {
      id = R.id.action_help_n_feedbk;
      CustomMenuLayout actionHelpNFeedbk = ViewBindings.findChildViewById(rootView, id);
      if (actionHelpNFeedbk == null) {
        break missingId;
      }

      id = R.id.action_logout;
      CustomMenuLayout actionLogout = ViewBindings.findChildViewById(rootView, id);
      if (actionLogout == null) {
        break missingId;
      }

      id = R.id.action_notification;
      CustomMenuLayout actionNotification = ViewBindings.findChildViewById(rootView, id);
      if (actionNotification == null) {
        break missingId;
      }

      id = R.id.action_privacy_notice;
      CustomMenuLayout actionPrivacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (actionPrivacyNotice == null) {
        break missingId;
      }

      id = R.id.action_recent_activities;
      CustomMenuLayout actionRecentActivities = ViewBindings.findChildViewById(rootView, id);
      if (actionRecentActivities == null) {
        break missingId;
      }

      id = R.id.action_select_language;
      CustomMenuLayout actionSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (actionSelectLanguage == null) {
        break missingId;
      }

      id = R.id.action_terms_condition;
      CustomMenuLayout actionTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (actionTermsCondition == null) {
        break missingId;
      }

      id = R.id.action_user_profile;
      CustomMenuLayout actionUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (actionUserProfile == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs only once the header view is found and before the constructor, so the nested binding
      // is ready when it is stored.
      NavHeaderMainBinding binding_headerView = NavHeaderMainBinding.bind(headerView);

      // The root must be a LinearLayout; any other root type fails at this cast with a
      // ClassCastException.
      return new LayoutSideMenuBinding((LinearLayout) rootView, actionHelpNFeedbk, actionLogout,
          actionNotification, actionPrivacyNotice, actionRecentActivities, actionSelectLanguage,
          actionTermsCondition, actionUserProfile, binding_headerView);
    }
    // getResourceName turns the numeric ID into a package:type/entry name; for example, a missing
    // logout entry gives a message ending in id/action_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
