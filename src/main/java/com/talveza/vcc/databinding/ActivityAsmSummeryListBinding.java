/*
 * Connects the views of the activity_asm_summery_list layout to typed final fields for a summary
 * screen showing billing type, billing unit, currency and a RecyclerView list. inflate builds the
 * tree from the layout and hands its root to bind, which looks up the required ids under that root
 * in field order. The first missing id stops the lookup and is reported in a NullPointerException,
 * so a returned binding always holds every view. The layout_logo include becomes a nested
 * ToolBarCloseBinding, and the root must be a ConstraintLayout because bind casts it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

public final class ActivityAsmSummeryListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView billingType;

  @NonNull
  public final CustomTextView billingUnitTxt;

  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView currencyTxt;

  /**
   * Nested binding for the included toolbar, not the raw included view.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final AppCompatImageView menuEdit;

  @NonNull
  public final RecyclerView rvPeakRatesSets;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private ActivityAsmSummeryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView billingType, @NonNull CustomTextView billingUnitTxt,
      @NonNull CustomButton btnSave, @NonNull CardView cardView,
      @NonNull CustomTextView currencyTxt, @NonNull ToolBarCloseBinding layoutLogo,
      @NonNull AppCompatImageView menuEdit, @NonNull RecyclerView rvPeakRatesSets) {
    this.rootView = rootView;
    this.billingType = billingType;
    this.billingUnitTxt = billingUnitTxt;
    this.btnSave = btnSave;
    this.cardView = cardView;
    this.currencyTxt = currencyTxt;
    this.layoutLogo = layoutLogo;
    this.menuEdit = menuEdit;
    this.rvPeakRatesSets = rvPeakRatesSets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAsmSummeryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is added by hand when
   * attachToParent is true, which throws if parent is null.
   */
  @NonNull
  public static ActivityAsmSummeryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_asm_summery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
   * ids are found.
   */
  @NonNull
  public static ActivityAsmSummeryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.billing_type;
      CustomTextView billingType = ViewBindings.findChildViewById(rootView, id);
      if (billingType == null) {
        break missingId;
      }

      id = R.id.billing_unit_txt;
      CustomTextView billingUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (billingUnitTxt == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.currency_txt;
      CustomTextView currencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyTxt == null) {
        break missingId;
      }

      // Found as a plain View and wrapped by ToolBarCloseBinding.bind before menu_edit and
      // rvPeakRatesSets are checked.
      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.menu_edit;
      AppCompatImageView menuEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuEdit == null) {
        break missingId;
      }

      id = R.id.rvPeakRatesSets;
      RecyclerView rvPeakRatesSets = ViewBindings.findChildViewById(rootView, id);
      if (rvPeakRatesSets == null) {
        break missingId;
      }

      return new ActivityAsmSummeryListBinding((ConstraintLayout) rootView, billingType,
          billingUnitTxt, btnSave, cardView, currencyTxt, binding_layoutLogo, menuEdit,
          rvPeakRatesSets);
    }
    // The numeric id of the first missing view is turned into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
