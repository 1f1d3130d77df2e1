/*
 * Maps the activity_gateway_to_replace layout onto typed fields: two floating action buttons, a
 * floating actions menu, a button, a RecyclerView, a ProgressBar, a ConstraintLayout Group, a
 * RelativeLayout, two text views, and two nested bindings for the views under empty_layout and
 * layout_logo. inflate builds the view tree and hands it to bind, and bind also accepts an
 * existing tree. bind looks up the twelve IDs in field order and returns an instance only when all
 * of them exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.talveza.vcc.R;

public final class ActivityGatewayToReplaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both add buttons are found by searching every descendant of the root's children, so the lookup
   * works whether or not they sit inside multipleActionsUp.
   */
  @NonNull
  public final FloatingActionButton btnAddGatewayById;

  @NonNull
  public final FloatingActionButton btnAddGatewayByQrCode;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Nested binding built by GatewayEmptyContentLayoutBinding.bind from the view under
   * empty_layout; the raw View itself is not stored here.
   */
  @NonNull
  public final GatewayEmptyContentLayoutBinding emptyLayout;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of the views it references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ToolBarCrossRightTitleBinding layoutLogo;

  @NonNull
  public final FloatingActionsMenu multipleActionsUp;

  /**
   * Here progress_bar is a real ProgressBar, unlike the OTP screen, where the same ID name maps to
   * a RelativeLayout.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewGateway;

  @NonNull
  public final RelativeLayout relativeTransfarent;

  @NonNull
  public final AppCompatTextView textViewAddGatewayNote;

  @NonNull
  public final AppCompatTextView textViewSelectGateway;

  /**
   * Private, so only bind creates instances, after each lookup has succeeded.
   */
  private ActivityGatewayToReplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAddGatewayById,
      @NonNull FloatingActionButton btnAddGatewayByQrCode, @NonNull AppCompatButton btnNext,
      @NonNull GatewayEmptyContentLayoutBinding emptyLayout, @NonNull Group group,
      @NonNull ToolBarCrossRightTitleBinding layoutLogo,
      @NonNull FloatingActionsMenu multipleActionsUp, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerviewGateway, @NonNull RelativeLayout relativeTransfarent,
      @NonNull AppCompatTextView textViewAddGatewayNote,
      @NonNull AppCompatTextView textViewSelectGateway) {
    this.rootView = rootView;
    this.btnAddGatewayById = btnAddGatewayById;
    this.btnAddGatewayByQrCode = btnAddGatewayByQrCode;
    this.btnNext = btnNext;
    this.emptyLayout = emptyLayout;
    this.group = group;
    this.layoutLogo = layoutLogo;
    this.multipleActionsUp = multipleActionsUp;
    this.progressBar = progressBar;
    this.recyclerviewGateway = recyclerviewGateway;
    this.relativeTransfarent = relativeTransfarent;
    this.textViewAddGatewayNote = textViewAddGatewayNote;
    this.textViewSelectGateway = textViewSelectGateway;
  }

  /**
   * Returns the stored root with the ConstraintLayout type that bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatewayToReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatewayToReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, and the view is attached manually below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gateway_to_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatewayToReplaceBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // The label lets any failed lookup skip straight to the throw with id unchanged. For example,
    // if recyclerview_gateway is absent, the eight lookups before it succeed and both nested
    // bindings are already built, then the throw names recyclerview_gateway. relative_transfarent
    // and the two text views are never checked.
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

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      GatewayEmptyContentLayoutBinding binding_emptyLayout = GatewayEmptyContentLayoutBinding.bind(emptyLayout);

      // Group is fetched like any other view, so the layout must place a view with ID group under
      // the root; otherwise bind fails at this step.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Built immediately after its root is found, so if ToolBarCrossRightTitleBinding.bind
      // throws, the lookups that follow never run.
      ToolBarCrossRightTitleBinding binding_layoutLogo = ToolBarCrossRightTitleBinding.bind(layoutLogo);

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

      id = R.id.recyclerview_gateway;
      RecyclerView recyclerviewGateway = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGateway == null) {
        break missingId;
      }

      id = R.id.relative_transfarent;
      RelativeLayout relativeTransfarent = ViewBindings.findChildViewById(rootView, id);
      if (relativeTransfarent == null) {
        break missingId;
      }

      id = R.id.text_view_add_gateway_note;
      AppCompatTextView textViewAddGatewayNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddGatewayNote == null) {
        break missingId;
      }

      id = R.id.text_view_select_gateway;
      AppCompatTextView textViewSelectGateway = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectGateway == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityGatewayToReplaceBinding((ConstraintLayout) rootView, btnAddGatewayById,
          btnAddGatewayByQrCode, btnNext, binding_emptyLayout, group, binding_layoutLogo,
          multipleActionsUp, progressBar, recyclerviewGateway, relativeTransfarent,
          textViewAddGatewayNote, textViewSelectGateway);
    }
    // Converts the failed numeric ID into its full resource name; an ID unknown to these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
