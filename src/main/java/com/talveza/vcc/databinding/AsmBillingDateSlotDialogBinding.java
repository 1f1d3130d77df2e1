/*
 * Binds the asm_billing_date_slot_dialog layout: a ConstraintLayout root with a header, an add
 * action text, a rates text and a NestedScrollView. Creation always goes through bind, either
 * directly on an existing view or after one of the inflate overloads builds it. bind checks the
 * four children in the order add_rates, header_title, rates_text, scr and reports only the first
 * missing one. A second missing id therefore shows up only after the first is restored.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class AsmBillingDateSlotDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView addRates;

  @NonNull
  public final CustomTextView headerTitle;

  @NonNull
  public final CustomTextView ratesText;

  /**
   * Scroll container found by id. Its own children are not bound here, so any content inside must
   * be reached through it.
   */
  @NonNull
  public final NestedScrollView scr;

  private AsmBillingDateSlotDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView addRates, @NonNull CustomTextView headerTitle,
      @NonNull CustomTextView ratesText, @NonNull NestedScrollView scr) {
    this.rootView = rootView;
    this.addRates = addRates;
    this.headerTitle = headerTitle;
    this.ratesText = ratesText;
    this.scr = scr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsmBillingDateSlotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsmBillingDateSlotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that attaching happens once and only when asked for; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.asm_billing_date_slot_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsmBillingDateSlotDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_rates;
      CustomTextView addRates = ViewBindings.findChildViewById(rootView, id);
      if (addRates == null) {
        break missingId;
      }

      id = R.id.header_title;
      CustomTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.rates_text;
      CustomTextView ratesText = ViewBindings.findChildViewById(rootView, id);
      if (ratesText == null) {
        break missingId;
      }

      id = R.id.scr;
      NestedScrollView scr = ViewBindings.findChildViewById(rootView, id);
      if (scr == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new AsmBillingDateSlotDialogBinding((ConstraintLayout) rootView, addRates, headerTitle,
          ratesText, scr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
