/*
 * Holds typed references to the views of the add_gateway_existing_project_activity layout so a
 * screen can reach them without repeated lookups. inflate builds that layout and hands its root to
 * bind. bind checks the required children in a fixed order and either builds the instance or
 * throws naming the first one absent. The root is exposed through getRoot as a RelativeLayout.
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
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

public final class AddGatewayExistingProjectActivityBinding implements ViewBinding {
  /**
   * The layout's root RelativeLayout; kept private and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddGatewayById;

  @NonNull
  public final FloatingActionButton btnAddGatewayByQrCode;

  @NonNull
  public final CustomButton btnAssign;

  @NonNull
  public final FloatingActionsMenu fabAddNewGatewayBottom;

  /**
   * A nested ToolBarBinding for the included toolbar rather than its raw View, so its children are
   * reached through that binding's fields.
   */
  @NonNull
  public final ToolBarBinding layoutLogo;

  @NonNull
  public final LinearLayout linearNoContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout relativeMiddle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextView txtViewAddGateway;

  /**
   * Private so that every instance comes from bind, after all required views were found; it only
   * stores the references it receives.
   */
  private AddGatewayExistingProjectActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnAddGatewayById,
      @NonNull FloatingActionButton btnAddGatewayByQrCode, @NonNull CustomButton btnAssign,
      @NonNull FloatingActionsMenu fabAddNewGatewayBottom, @NonNull ToolBarBinding layoutLogo,
      @NonNull LinearLayout linearNoContent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout relativeMiddle,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTextView txtViewAddGateway) {
    this.rootView = rootView;
    this.btnAddGatewayById = btnAddGatewayById;
    this.btnAddGatewayByQrCode = btnAddGatewayByQrCode;
    this.btnAssign = btnAssign;
    this.fabAddNewGatewayBottom = fabAddNewGatewayBottom;
    this.layoutLogo = layoutLogo;
    this.linearNoContent = linearNoContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeMiddle = relativeMiddle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtViewAddGateway = txtViewAddGateway;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGatewayExistingProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller must place getRoot into a
    // window or group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGatewayExistingProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind gets the
    // layout's root rather than the parent; a given parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.add_gateway_existing_project_activity, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGatewayExistingProjectActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the ID of the first
    // absent view; if recycler_view and txt_view_add_gateway were both missing, the error names
    // recycler_view.
    missingId: {
      id = R.id.btn_add_gateway_by_id;
      // A null here means no descendant of the root has this ID; a view of another class would
      // instead fail the cast to the variable's type with ClassCastException.
      FloatingActionButton btnAddGatewayById = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGatewayById == null) {
        break missingId;
      }

      id = R.id.btn_add_gateway_by_qr_code;
      FloatingActionButton btnAddGatewayByQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGatewayByQrCode == null) {
        break missingId;
      }

      id = R.id.btn_assign;
      CustomButton btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.fab_add_new_gateway_bottom;
      FloatingActionsMenu fabAddNewGatewayBottom = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNewGatewayBottom == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Wraps the toolbar only once its root view is known to exist; ToolBarBinding.bind then
      // looks up the toolbar's own children.
      ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

      id = R.id.linear_no_content;
      LinearLayout linearNoContent = ViewBindings.findChildViewById(rootView, id);
      if (linearNoContent == null) {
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

      id = R.id.relative_middle;
      LinearLayout relativeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (relativeMiddle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_view_add_gateway;
      CustomTextView txtViewAddGateway = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAddGateway == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new AddGatewayExistingProjectActivityBinding((RelativeLayout) rootView,
          btnAddGatewayById, btnAddGatewayByQrCode, btnAssign, fabAddNewGatewayBottom,
          binding_layoutLogo, linearNoContent, progressBar, recyclerView, relativeMiddle,
          swipeRefreshLayout, txtViewAddGateway);
    }
    // Converts the remembered integer ID into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
