/*
 * Holds typed references to the views of the activity_set_asm_plan layout: three radio groups,
 * three radio buttons, a card, the set-plan button and the close toolbar. inflate builds the views
 * and passes the root to bind. bind finds each id in turn and builds the object only when all nine
 * lookups succeed; otherwise it throws naming the first missing id. The radio buttons are found by
 * id from the root, not through the stored groups, so each field is resolved independently of
 * where the button sits.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;

public final class ActivitySetAsmPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup asmRadiogroup1;

  @NonNull
  public final RadioGroup asmRadiogroup2;

  @NonNull
  public final RadioGroup asmRadiogroup3;

  @NonNull
  public final CustomButton btnSetPlan;

  @NonNull
  public final CardView cardView;

  /**
   * A nested ToolBarCloseBinding over the view with id layout_logo, giving access to the toolbar's
   * own children.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final RadioButton radioBtnPeakRates;

  @NonNull
  public final RadioButton radioBtnProgressiveRates;

  @NonNull
  public final RadioButton radioBtnSimpleRates;

  /**
   * Private so that instances come only from bind after every view has been found.
   */
  private ActivitySetAsmPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup asmRadiogroup1, @NonNull RadioGroup asmRadiogroup2,
      @NonNull RadioGroup asmRadiogroup3, @NonNull CustomButton btnSetPlan,
      @NonNull CardView cardView, @NonNull ToolBarCloseBinding layoutLogo,
      @NonNull RadioButton radioBtnPeakRates, @NonNull RadioButton radioBtnProgressiveRates,
      @NonNull RadioButton radioBtnSimpleRates) {
    this.rootView = rootView;
    this.asmRadiogroup1 = asmRadiogroup1;
    this.asmRadiogroup2 = asmRadiogroup2;
    this.asmRadiogroup3 = asmRadiogroup3;
    this.btnSetPlan = btnSetPlan;
    this.cardView = cardView;
    this.layoutLogo = layoutLogo;
    this.radioBtnPeakRates = radioBtnPeakRates;
    this.radioBtnProgressiveRates = radioBtnProgressiveRates;
    this.radioBtnSimpleRates = radioBtnSimpleRates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAsmPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAsmPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is always the layout root; attaching, if asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_asm_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAsmPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so the code after it runs only through a break, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.asm_radiogroup1;
      // findChildViewById returns null for an absent id instead of throwing, which the checks
      // below depend on.
      RadioGroup asmRadiogroup1 = ViewBindings.findChildViewById(rootView, id);
      if (asmRadiogroup1 == null) {
        break missingId;
      }

      id = R.id.asm_radiogroup2;
      RadioGroup asmRadiogroup2 = ViewBindings.findChildViewById(rootView, id);
      if (asmRadiogroup2 == null) {
        break missingId;
      }

      id = R.id.asm_radiogroup3;
      RadioGroup asmRadiogroup3 = ViewBindings.findChildViewById(rootView, id);
      if (asmRadiogroup3 == null) {
        break missingId;
      }

      id = R.id.btn_set_plan;
      CustomButton btnSetPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPlan == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Built only after layout_logo is confirmed present; the nested bind may still throw for ids
      // missing inside the toolbar.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      // The three radio buttons are checked last, so a layout missing both a radio group and a
      // radio button reports the group.
      id = R.id.radio_btn_peak_rates;
      RadioButton radioBtnPeakRates = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPeakRates == null) {
        break missingId;
      }

      id = R.id.radio_btn_progressive_rates;
      RadioButton radioBtnProgressiveRates = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnProgressiveRates == null) {
        break missingId;
      }

      id = R.id.radio_btn_simple_rates;
      RadioButton radioBtnSimpleRates = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSimpleRates == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySetAsmPlanBinding((ConstraintLayout) rootView, asmRadiogroup1,
          asmRadiogroup2, asmRadiogroup3, btnSetPlan, cardView, binding_layoutLogo, radioBtnPeakRates,
          radioBtnProgressiveRates, radioBtnSimpleRates);
    }
    // Resolves the failed id to its resource name so the exception names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
