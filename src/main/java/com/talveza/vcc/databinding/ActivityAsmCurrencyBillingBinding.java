/*
 * Connects the views of the activity_asm_currency_billing layout to typed final fields for a
 * screen with currency and billing-unit inputs. inflate builds the view tree from the layout and
 * passes its root to bind, which looks up each required id under that root in field order. The
 * first id not found ends the lookup with a NullPointerException naming it, so a successful
 * binding always holds every view. The layout_logo include is wrapped in a ToolBarCloseBinding,
 * and the root is cast to ConstraintLayout, so the layout's root must be of that type.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;

public final class ActivityAsmCurrencyBillingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText edTxtViewBillingUnit;

  @NonNull
  public final AppCompatEditText edTxtViewCurrency;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView ivEditRates;

  /**
   * A nested binding for the included toolbar rather than the raw included view.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final TextInputLayout layoutTextInputBilling;

  @NonNull
  public final TextInputLayout layoutTextInputcurrency;

  /**
   * Private, so instances come only from bind, which supplies every view already checked for null.
   */
  private ActivityAsmCurrencyBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnNext, @NonNull CardView cardView,
      @NonNull AppCompatEditText edTxtViewBillingUnit, @NonNull AppCompatEditText edTxtViewCurrency,
      @NonNull LinearLayout headerLayout, @NonNull AppCompatImageView ivEditRates,
      @NonNull ToolBarCloseBinding layoutLogo, @NonNull TextInputLayout layoutTextInputBilling,
      @NonNull TextInputLayout layoutTextInputcurrency) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardView = cardView;
    this.edTxtViewBillingUnit = edTxtViewBillingUnit;
    this.edTxtViewCurrency = edTxtViewCurrency;
    this.headerLayout = headerLayout;
    this.ivEditRates = ivEditRates;
    this.layoutLogo = layoutLogo;
    this.layoutTextInputBilling = layoutTextInputBilling;
    this.layoutTextInputcurrency = layoutTextInputcurrency;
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
  public static ActivityAsmCurrencyBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout params, then adds the
   * root by hand when asked. attachToParent true with a null parent throws on addView.
   */
  @NonNull
  public static ActivityAsmCurrencyBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_asm_currency_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, but the final cast throws ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityAsmCurrencyBillingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_next;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ed_txt_view_billing_unit;
      AppCompatEditText edTxtViewBillingUnit = ViewBindings.findChildViewById(rootView, id);
      if (edTxtViewBillingUnit == null) {
        break missingId;
      }

      id = R.id.ed_txt_view_currency;
      AppCompatEditText edTxtViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (edTxtViewCurrency == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_edit_rates;
      AppCompatImageView ivEditRates = ViewBindings.findChildViewById(rootView, id);
      if (ivEditRates == null) {
        break missingId;
      }

      // The include is found as a plain View, then wrapped by ToolBarCloseBinding.bind before the
      // remaining ids are checked, so that wrapping runs even when a later id turns out to be
      // missing.
      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.layoutTextInputBilling;
      TextInputLayout layoutTextInputBilling = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputBilling == null) {
        break missingId;
      }

      id = R.id.layoutTextInputcurrency;
      TextInputLayout layoutTextInputcurrency = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputcurrency == null) {
        break missingId;
      }

      return new ActivityAsmCurrencyBillingBinding((ConstraintLayout) rootView, btnNext, cardView,
          edTxtViewBillingUnit, edTxtViewCurrency, headerLayout, ivEditRates, binding_layoutLogo,
          layoutTextInputBilling, layoutTextInputcurrency);
    }
    // getResourceName turns the numeric id of the first missing view into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
