/*
 * Binds the add_project_confirmation_activity layout to three required views under a LinearLayout
 * root. The inflate overloads create the view tree and pass it to bind, which checks each id in
 * turn and throws on the first one that is missing.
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
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

public final class AddProjectConfirmationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnFinish;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView txtViewSubtitle;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private AddProjectConfirmationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnFinish, @NonNull CardView cardView,
      @NonNull CustomTextView txtViewSubtitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.cardView = cardView;
    this.txtViewSubtitle = txtViewSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProjectConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProjectConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned; attaching to
    // the parent is done separately on the next line.
    View root = inflater.inflate(R.layout.add_project_confirmation_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProjectConfirmationActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id still set to the failing view's id, which the
    // throw below reports.
    missingId: {
      id = R.id.btn_finish;
      CustomButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txt_view_subtitle;
      CustomTextView txtViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSubtitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new AddProjectConfirmationActivityBinding((LinearLayout) rootView, btnFinish, cardView,
          txtViewSubtitle);
    }
    // For example, if txt_view_subtitle is missing, the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
