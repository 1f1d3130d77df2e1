/*
 * Binds the gateway list activity layout, whose root is a RelativeLayout, to typed references.
 * These are three floating action buttons and a floating actions menu, a view wrapped in its own
 * ToolBarCloseBinding, a list with its swipe-to-refresh wrapper, a progress bar, an empty-state
 * layout and another relative layout. inflate loads the layout and delegates to bind, which walks
 * the IDs in a fixed order. bind then either builds the holder through the private constructor or
 * throws, naming the first ID it could not find. Callers hold the one instance for as long as the
 * inflated tree is shown.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.talveza.vcc.R;

public final class GatewayAllListActivityBinding implements ViewBinding {
  /**
   * The root of the inflated tree; getRoot returns it unchanged, and bind obtains it by casting
   * the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddGatewayById;

  @NonNull
  public final FloatingActionButton btnAddGatewayByQrCode;

  @NonNull
  public final FloatingActionButton btnAddGatewayProcessAccessCode;

  /**
   * A nested binding rather than a view: it is built from the view found at layout_logo, so
   * callers reach that part of the layout through the nested binding's own fields.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final LinearLayout linearNoContent;

  @NonNull
  public final FloatingActionsMenu multipleActionsUp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeTransfarent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private GatewayAllListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnAddGatewayById,
      @NonNull FloatingActionButton btnAddGatewayByQrCode,
      @NonNull FloatingActionButton btnAddGatewayProcessAccessCode,
      @NonNull ToolBarCloseBinding layoutLogo, @NonNull LinearLayout linearNoContent,
      @NonNull FloatingActionsMenu multipleActionsUp, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeTransfarent,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnAddGatewayById = btnAddGatewayById;
    this.btnAddGatewayByQrCode = btnAddGatewayByQrCode;
    this.btnAddGatewayProcessAccessCode = btnAddGatewayProcessAccessCode;
    this.layoutLogo = layoutLogo;
    this.linearNoContent = linearNoContent;
    this.multipleActionsUp = multipleActionsUp;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeTransfarent = relativeTransfarent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayAllListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayAllListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gateway_all_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayAllListActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a check breaks out of this block, id still
    // holds the ID that failed. The code after the block uses it to name the first missing view in
    // the order below, e.g. btn_add_gateway_by_id before any later button.
    missingId: {
      id = R.id.btn_add_gateway_by_id;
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
      // Fetched as a plain View because only its presence is checked here; the typed wrapping
      // happens right after the null check.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Bound immediately, before the remaining lookups, so any exception thrown by
      // ToolBarCloseBinding.bind ends this method before the later IDs are checked.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.linear_no_content;
      LinearLayout linearNoContent = ViewBindings.findChildViewById(rootView, id);
      if (linearNoContent == null) {
        break missingId;
      }

      id = R.id.multiple_actions_up;
      FloatingActionsMenu multipleActionsUp = ViewBindings.findChildViewById(rootView, id);
      if (multipleActionsUp == null) {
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

      id = R.id.relative_transfarent;
      RelativeLayout relativeTransfarent = ViewBindings.findChildViewById(rootView, id);
      if (relativeTransfarent == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast to RelativeLayout here, so a
      // layout with a different root type fails with ClassCastException even though every child
      // was found.
      return new GatewayAllListActivityBinding((RelativeLayout) rootView, btnAddGatewayById,
          btnAddGatewayByQrCode, btnAddGatewayProcessAccessCode, binding_layoutLogo, linearNoContent,
          multipleActionsUp, progressBar, recyclerView, relativeTransfarent, swipeRefreshLayout);
    }
    // Resolves the failing numeric ID to its package:type/entry name so the exception message is
    // readable; the lookup order above decides which single name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
