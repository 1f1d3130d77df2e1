/*
 * Holds typed references to the outer LinearLayout of the error_popup layout and eight views
 * inside it. Both inflate methods create the tree and pass its root to bind, which can also be
 * called on a tree inflated elsewhere. bind finds each child by ID in a fixed order and builds an
 * instance only if all eight exist; otherwise it throws with the absent view's name.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

/**
 * Only bind can construct it, so all fields of any instance are found, non-null views.
 */
public final class ErrorPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView textViewDetailsLabel;

  @NonNull
  public final CustomTextView textViewSolutionLabel;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewErrorDetails;

  @NonNull
  public final CustomTextView txtViewErrorSolution;

  @NonNull
  public final CustomTextView txtViewTitle;

  @NonNull
  public final CustomTextView txtViewTrobleshoot;

  /**
   * Seven of the arguments are CustomTextView, so their order must match the call in bind or
   * fields would be silently swapped.
   */
  private ErrorPopupBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CustomTextView textViewDetailsLabel,
      @NonNull CustomTextView textViewSolutionLabel, @NonNull CustomTextView txtViewCancel,
      @NonNull CustomTextView txtViewErrorDetails, @NonNull CustomTextView txtViewErrorSolution,
      @NonNull CustomTextView txtViewTitle, @NonNull CustomTextView txtViewTrobleshoot) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textViewDetailsLabel = textViewDetailsLabel;
    this.textViewSolutionLabel = textViewSolutionLabel;
    this.txtViewCancel = txtViewCancel;
    this.txtViewErrorDetails = txtViewErrorDetails;
    this.txtViewErrorSolution = txtViewErrorSolution;
    this.txtViewTitle = txtViewTitle;
    this.txtViewTrobleshoot = txtViewTrobleshoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is kept out of the inflater so the
    // returned view is the popup root, not the parent.
    View root = inflater.inflate(R.layout.error_popup, parent, false);
    // A true flag with a null parent would fail on addView, so callers asking to attach must
    // supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups in fixed order; the first null ends the search. If txt_view_cancel is absent, id
   * holds that ID at the break and the four later lookups never run.
   */
  @NonNull
  public static ErrorPopupBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its value after a break identifies the failing lookup.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.textViewDetailsLabel;
      CustomTextView textViewDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailsLabel == null) {
        break missingId;
      }

      id = R.id.textViewSolutionLabel;
      CustomTextView textViewSolutionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSolutionLabel == null) {
        break missingId;
      }

      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_error_details;
      CustomTextView txtViewErrorDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewErrorDetails == null) {
        break missingId;
      }

      id = R.id.txt_view_error_solution;
      CustomTextView txtViewErrorSolution = ViewBindings.findChildViewById(rootView, id);
      if (txtViewErrorSolution == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_trobleshoot;
      CustomTextView txtViewTrobleshoot = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTrobleshoot == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must itself be a LinearLayout or
      // this cast throws.
      return new ErrorPopupBinding((LinearLayout) rootView, cardView, textViewDetailsLabel,
          textViewSolutionLabel, txtViewCancel, txtViewErrorDetails, txtViewErrorSolution,
          txtViewTitle, txtViewTrobleshoot);
    }
    // Reached only through a break. It gives a name such as com.talveza.vcc:id/txt_view_title in place
    // of the bare numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports an absent view when binding instead of leaving a null field for later
    // code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
