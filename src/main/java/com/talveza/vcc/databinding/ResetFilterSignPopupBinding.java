/*
 * Wraps the reset_filter_sign_popup layout, exposing a card view and three CustomTextView children
 * as final fields. Either inflate method passes its root to bind, which looks up the four children
 * in order and builds the binding only if all are found. A missing child stops the lookups and is
 * reported by name in a NullPointerException. getRoot returns the LinearLayout root.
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

public final class ResetFilterSignPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewReset;

  @NonNull
  public final CustomTextView txtViewTitle;

  /**
   * Private; bind creates instances only after checking all four views.
   */
  private ResetFilterSignPopupBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewReset,
      @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txtViewCancel = txtViewCancel;
    this.txtViewReset = txtViewReset;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetFilterSignPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetFilterSignPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachToRoot false makes inflate return the
    // layout root itself.
    View root = inflater.inflate(R.layout.reset_filter_sign_popup, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetFilterSignPopupBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // Returns from inside on success; code after the block runs only after a break.
    missingId: {
      id = R.id.card_view;
      // Lookup order decides what gets reported: if card_view and txt_view_title are both absent,
      // only card_view appears in the message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_reset;
      CustomTextView txtViewReset = ViewBindings.findChildViewById(rootView, id);
      if (txtViewReset == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ResetFilterSignPopupBinding((LinearLayout) rootView, cardView, txtViewCancel,
          txtViewReset, txtViewTitle);
    }
    // e.g. a missing card view reports "com.talveza.vcc:id/card_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
