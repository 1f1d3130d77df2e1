/*
 * Binds the asm_billing_plan_cancel_dialog layout: a ConstraintLayout root with header and rates
 * texts, a confirm_layout LinearLayout, and cancel and confirm text views. Both inflate overloads
 * end in bind, the single place that resolves children, so a binding made either way has the same
 * guarantees. bind looks up five ids in field order and stops at the first absent one, naming it
 * in a NullPointerException. Nothing is partly built on failure, because the constructor runs only
 * after every lookup succeeds.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class AsmBillingPlanCancelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain LinearLayout. The cancel and confirm texts below are looked up from the root
   * by their own ids, not through this container.
   */
  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final CustomTextView headerTitle;

  @NonNull
  public final CustomTextView ratesText;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewConfirm;

  private AsmBillingPlanCancelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout confirmLayout, @NonNull CustomTextView headerTitle,
      @NonNull CustomTextView ratesText, @NonNull CustomTextView txtViewCancel,
      @NonNull CustomTextView txtViewConfirm) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.headerTitle = headerTitle;
    this.ratesText = ratesText;
    this.txtViewCancel = txtViewCancel;
    this.txtViewConfirm = txtViewConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsmBillingPlanCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsmBillingPlanCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false; otherwise addView below is called
    // on it.
    View root = inflater.inflate(R.layout.asm_billing_plan_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsmBillingPlanCancelDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_layout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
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

      // For example, if txt_view_cancel is absent, the three earlier lookups succeed, id becomes
      // txt_view_cancel, and the break skips the confirm lookup entirely.
      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_confirm;
      CustomTextView txtViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtViewConfirm == null) {
        break missingId;
      }

      return new AsmBillingPlanCancelDialogBinding((ConstraintLayout) rootView, confirmLayout,
          headerTitle, ratesText, txtViewCancel, txtViewConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
