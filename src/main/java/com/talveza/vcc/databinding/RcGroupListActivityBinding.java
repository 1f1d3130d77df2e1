/*
 * Holds typed references to every view in the rc_group_list_activity screen. These include header
 * and zone text, arrows, a swipe-refresh list, an offline-gateway card with its own list, progress
 * and empty-content areas, a notification strip and a nested toolbar binding. inflate creates the
 * tree and hands it to bind, which resolves nineteen children by id in a fixed sequence and wraps
 * the layout_logo view in its own binding. Only when every lookup succeeds does bind build the
 * instance, whose fields are all final. Any missing child stops binding with one exception naming
 * that id.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;
import com.talveza.vcc.notification.system.SystemNotificationLayout;

public final class RcGroupListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewOfflineGateway;

  @NonNull
  public final ImageView imageViewOfflineGateway;

  @NonNull
  public final ImageView imgViewDownArrow;

  @NonNull
  public final ImageView imgViewRightArrow;

  /**
   * This is a nested binding built from the layout_logo child, not a view, so the views inside it
   * are reached through that binding's own members.
   */
  @NonNull
  public final ToolBarRightMenuBinding layoutLogo;

  @NonNull
  public final SystemNotificationLayout layoutStripNotification;

  @NonNull
  public final RelativeLayout linearLayoutOfflineGateway;

  @NonNull
  public final LinearLayout linearNoContent;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewOfflineGateway;

  @NonNull
  public final RelativeLayout relativeProgressBar;

  @NonNull
  public final ConstraintLayout relativeTree;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextView textViewLastUpdatedTime;

  @NonNull
  public final CustomTextView textViewOfflineGatewayText;

  @NonNull
  public final CustomTextView txtViewHeader;

  @NonNull
  public final CustomTextView txtViewZone;

  /**
   * Only bind calls this, and only after every child has been found, so none of the arguments is
   * null when it runs.
   */
  private RcGroupListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewOfflineGateway, @NonNull ImageView imageViewOfflineGateway,
      @NonNull ImageView imgViewDownArrow, @NonNull ImageView imgViewRightArrow,
      @NonNull ToolBarRightMenuBinding layoutLogo,
      @NonNull SystemNotificationLayout layoutStripNotification,
      @NonNull RelativeLayout linearLayoutOfflineGateway, @NonNull LinearLayout linearNoContent,
      @NonNull LinearLayout linearTop, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewOfflineGateway,
      @NonNull RelativeLayout relativeProgressBar, @NonNull ConstraintLayout relativeTree,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CustomTextView textViewLastUpdatedTime,
      @NonNull CustomTextView textViewOfflineGatewayText, @NonNull CustomTextView txtViewHeader,
      @NonNull CustomTextView txtViewZone) {
    this.rootView = rootView;
    this.cardViewOfflineGateway = cardViewOfflineGateway;
    this.imageViewOfflineGateway = imageViewOfflineGateway;
    this.imgViewDownArrow = imgViewDownArrow;
    this.imgViewRightArrow = imgViewRightArrow;
    this.layoutLogo = layoutLogo;
    this.layoutStripNotification = layoutStripNotification;
    this.linearLayoutOfflineGateway = linearLayoutOfflineGateway;
    this.linearNoContent = linearNoContent;
    this.linearTop = linearTop;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewOfflineGateway = recyclerViewOfflineGateway;
    this.relativeProgressBar = relativeProgressBar;
    this.relativeTree = relativeTree;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewLastUpdatedTime = textViewLastUpdatedTime;
    this.textViewOfflineGatewayText = textViewOfflineGatewayText;
    this.txtViewHeader = txtViewHeader;
    this.txtViewZone = txtViewZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcGroupListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater does not apply the root's layout params from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcGroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root itself, so the
    // inflated root rather than the parent is what bind receives. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.rc_group_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcGroupListActivityBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for nested ifs. Each failed lookup breaks out with id still
    // naming that view, and reaching the return means all nineteen were found.
    missingId: {
      id = R.id.card_view_offline_gateway;
      CardView cardViewOfflineGateway = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOfflineGateway == null) {
        break missingId;
      }

      id = R.id.image_view_offline_gateway;
      ImageView imageViewOfflineGateway = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOfflineGateway == null) {
        break missingId;
      }

      id = R.id.img_view_down_arrow;
      ImageView imgViewDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDownArrow == null) {
        break missingId;
      }

      id = R.id.img_view_right_arrow;
      ImageView imgViewRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRightArrow == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Looked up as a plain View because it is wrapped by ToolBarRightMenuBinding.bind on the
      // next line rather than stored directly.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the toolbar view is bound even when a later lookup
      // breaks out and the whole call throws.
      ToolBarRightMenuBinding binding_layoutLogo = ToolBarRightMenuBinding.bind(layoutLogo);

      id = R.id.layout_strip_notification;
      // The lookup is generic, so if the element under this id is not a SystemNotificationLayout,
      // the mismatch shows as a ClassCastException at this assignment rather than as a
      // missing-view error.
      SystemNotificationLayout layoutStripNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutStripNotification == null) {
        break missingId;
      }

      id = R.id.linear_layout_offline_gateway;
      RelativeLayout linearLayoutOfflineGateway = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOfflineGateway == null) {
        break missingId;
      }

      id = R.id.linear_no_content;
      LinearLayout linearNoContent = ViewBindings.findChildViewById(rootView, id);
      if (linearNoContent == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_offline_gateway;
      RecyclerView recyclerViewOfflineGateway = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOfflineGateway == null) {
        break missingId;
      }

      id = R.id.relative_progress_bar;
      RelativeLayout relativeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgressBar == null) {
        break missingId;
      }

      id = R.id.relative_tree;
      ConstraintLayout relativeTree = ViewBindings.findChildViewById(rootView, id);
      if (relativeTree == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_last_updated_time;
      CustomTextView textViewLastUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastUpdatedTime == null) {
        break missingId;
      }

      id = R.id.text_view_offline_gateway_text;
      CustomTextView textViewOfflineGatewayText = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfflineGatewayText == null) {
        break missingId;
      }

      id = R.id.txt_view_header;
      CustomTextView txtViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtViewHeader == null) {
        break missingId;
      }

      id = R.id.txt_view_zone;
      CustomTextView txtViewZone = ViewBindings.findChildViewById(rootView, id);
      if (txtViewZone == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup, so a root that is not a
      // RelativeLayout is reported only when all ids are present.
      return new RcGroupListActivityBinding((RelativeLayout) rootView, cardViewOfflineGateway,
          imageViewOfflineGateway, imgViewDownArrow, imgViewRightArrow, binding_layoutLogo,
          layoutStripNotification, linearLayoutOfflineGateway, linearNoContent, linearTop,
          progressBar, recyclerView, recyclerViewOfflineGateway, relativeProgressBar, relativeTree,
          swipeRefreshLayout, textViewLastUpdatedTime, textViewOfflineGatewayText, txtViewHeader,
          txtViewZone);
    }
    // Example: with recycler_view absent and the earlier views found, id equals
    // R.id.recycler_view. The message then reads "Missing required view with ID:" followed by a
    // name of the form package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
