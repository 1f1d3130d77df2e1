/*
 * Binds the asm_billing_plan_set_dialog layout: a ConstraintLayout root with a confirm_layout
 * container, header and rates texts, and a single OK text view. inflate builds the tree detached,
 * attaches it if asked, then hands it to bind; only bind resolves children, and it throws on the
 * first missing id. It shares ids such as header_title and rates_text with the cancel dialog
 * binding, but each bind looks only under its own root.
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

public final class AsmBillingPlanSetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final CustomTextView headerTitle;

  @NonNull
  public final CustomTextView ratesText;

  /**
   * The only action view in this layout, looked up last.
   */
  @NonNull
  public final CustomTextView txtViewOk;

  private AsmBillingPlanSetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout confirmLayout, @NonNull CustomTextView headerTitle,
      @NonNull CustomTextView ratesText, @NonNull CustomTextView txtViewOk) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.headerTitle = headerTitle;
    this.ratesText = ratesText;
    this.txtViewOk = txtViewOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsmBillingPlanSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsmBillingPlanSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent,
    // and bind then casts it.
    View root = inflater.inflate(R.layout.asm_billing_plan_set_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsmBillingPlanSetDialogBinding bind(@NonNull View rootView) {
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

      id = R.id.txt_view_ok;
      CustomTextView txtViewOk = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOk == null) {
        break missingId;
      }

      // The constructor runs only after all four lookups pass, so every public field is non-null
      // as its annotation states.
      return new AsmBillingPlanSetDialogBinding((ConstraintLayout) rootView, confirmLayout, headerTitle, ratesText, txtViewOk);
    }
    // id still holds whichever lookup failed, since each step overwrites it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
