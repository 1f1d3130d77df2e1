/*
 * Gives typed, non-null access to the views of the gateway_list_activity layout, so callers read
 * fields instead of looking views up by id. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required child in a fixed order and stops at the first one
 * that is absent, throwing with that view's resource name. Otherwise it passes every view to the
 * private constructor. All fields are final, so a binding never changes after bind returns it.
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

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.tabs.TabLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.notification.system.SystemNotificationLayout;

public final class GatewayListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddGatewayById;

  @NonNull
  public final FloatingActionButton btnAddGatewayByQrCode;

  @NonNull
  public final FloatingActionButton btnAddGatewayProcessAccessCode;

  /**
   * Holds the ToolBarBinding built over the layout_logo view rather than the raw view, so that
   * view's own children are reached through that object.
   */
  @NonNull
  public final ToolBarBinding layoutLogo;

  @NonNull
  public final SystemNotificationLayout layoutStripNotification;

  @NonNull
  public final FloatingActionsMenu multipleActionsUp;

  @NonNull
  public final RelativeLayout relativeTransfarent;

  /**
   * Refers to the same RelativeLayout instance as rootView; bind never searches for it by id.
   */
  @NonNull
  public final RelativeLayout relativelayoutGatewayList;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpagerMain;

  /**
   * Private, so bind is the only way to build an instance, and by then each argument has passed
   * its null check.
   */
  private GatewayListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnAddGatewayById,
      @NonNull FloatingActionButton btnAddGatewayByQrCode,
      @NonNull FloatingActionButton btnAddGatewayProcessAccessCode,
      @NonNull ToolBarBinding layoutLogo,
      @NonNull SystemNotificationLayout layoutStripNotification,
      @NonNull FloatingActionsMenu multipleActionsUp,
      @NonNull RelativeLayout relativeTransfarent,
      @NonNull RelativeLayout relativelayoutGatewayList, @NonNull TabLayout tabs,
      @NonNull ViewPager viewpagerMain) {
    this.rootView = rootView;
    this.btnAddGatewayById = btnAddGatewayById;
    this.btnAddGatewayByQrCode = btnAddGatewayByQrCode;
    this.btnAddGatewayProcessAccessCode = btnAddGatewayProcessAccessCode;
    this.layoutLogo = layoutLogo;
    this.layoutStripNotification = layoutStripNotification;
    this.multipleActionsUp = multipleActionsUp;
    this.relativeTransfarent = relativeTransfarent;
    this.relativelayoutGatewayList = relativelayoutGatewayList;
    this.tabs = tabs;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params derived from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static GatewayListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, with attaching left off;
    // attaching happens just below. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.gateway_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding it returns already wraps a root that sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static GatewayListActivityBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // Success returns from inside this block, so reaching its end means some lookup failed. The
    // lookup order decides which id is reported: if both tabs and viewpagerMain are absent, tabs
    // is named.
    missingId: {
      id = R.id.btn_add_gateway_by_id;
      // The generic lookup casts to the declared type at this assignment, so a view of another
      // class under this id raises ClassCastException rather than a null break.
      FloatingActionButton btnAddGatewayById = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGatewayById == null) {
        break missingId;
      }

      id = R.id.btn_add_gateway_by_qr_code;
      FloatingActionButton btnAddGatewayByQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGatewayByQrCode == null) {
        break missingId;
      }

      id = R.id.btn_add_gateway_process_access_code;
      FloatingActionButton btnAddGatewayProcessAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGatewayProcessAccessCode == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Any failure inside ToolBarBinding.bind surfaces here, before the later views are checked.
      ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

      id = R.id.layout_strip_notification;
      SystemNotificationLayout layoutStripNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutStripNotification == null) {
        break missingId;
      }

      id = R.id.multiple_actions_up;
      FloatingActionsMenu multipleActionsUp = ViewBindings.findChildViewById(rootView, id);
      if (multipleActionsUp == null) {
        break missingId;
      }

      id = R.id.relative_transfarent;
      RelativeLayout relativeTransfarent = ViewBindings.findChildViewById(rootView, id);
      if (relativeTransfarent == null) {
        break missingId;
      }

      // No id is set and no break can happen here; this is the root cast again, and it throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout relativelayoutGatewayList = (RelativeLayout) rootView;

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

      return new GatewayListActivityBinding((RelativeLayout) rootView, btnAddGatewayById,
          btnAddGatewayByQrCode, btnAddGatewayProcessAccessCode, binding_layoutLogo,
          layoutStripNotification, multipleActionsUp, relativeTransfarent,
          relativelayoutGatewayList, tabs, viewpagerMain);
    }
    // id still holds the id of the view that was not found. getResourceName turns it into the full
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked NullPointerException means callers need no throws clause, and a layout
    // that does not match this class fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
