/*
 * Binds the views of the popup_terms_condition layout to typed final fields, so callers avoid
 * repeated findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up a RelativeLayout and three CustomTextView children by id and throws a
 * NullPointerException naming the first one not found. Only when all are present does it call the
 * private constructor, and getRoot then hands back the RelativeLayout they were found under.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class PopupTermsConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottomButton;

  @NonNull
  public final CustomTextView textViewPolicyDescription;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txtViewCancel;

  private PopupTermsConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBottomButton,
      @NonNull CustomTextView textViewPolicyDescription, @NonNull CustomTextView title,
      @NonNull CustomTextView txtViewCancel) {
    this.rootView = rootView;
    this.layoutBottomButton = layoutBottomButton;
    this.textViewPolicyDescription = textViewPolicyDescription;
    this.title = title;
    this.txtViewCancel = txtViewCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params. A true attachToParent then
    // adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTermsConditionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_bottom_button;
      RelativeLayout layoutBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButton == null) {
        break missingId;
      }

      id = R.id.text_view_policy_description;
      CustomTextView textViewPolicyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPolicyDescription == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so no field is ever stored as null.
      return new PopupTermsConditionBinding((RelativeLayout) rootView, layoutBottomButton,
          textViewPolicyDescription, title, txtViewCancel);
    }
    // This builds the message from the full resource name of the failed id. With only title
    // absent, the first two lookups pass and id holds R.id.title when the block is left, so the
    // message names title and not a later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
