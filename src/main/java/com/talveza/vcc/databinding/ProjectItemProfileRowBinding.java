/*
 * Binds the project_item_profile_row layout (a card, left and right icons, a name text and a plain
 * View named viewLine) to typed fields. The inflate overloads produce the root and hand it to
 * bind. bind looks up the five child ids in turn and builds the binding only when all are present;
 * otherwise it throws with the name of the first absent id.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class ProjectItemProfileRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgViewLeft;

  @NonNull
  public final ImageView imgViewRight;

  @NonNull
  public final CustomTextView txtViewName;

  /**
   * Typed as plain View, so whatever widget class carries the view_line id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View viewLine;

  private ProjectItemProfileRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgViewLeft, @NonNull ImageView imgViewRight,
      @NonNull CustomTextView txtViewName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewLeft = imgViewLeft;
    this.imgViewRight = imgViewRight;
    this.txtViewName = txtViewName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectItemProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectItemProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params follow parent while
    // attachment is left to the flag below. With parent null, the root has no parent-derived
    // params.
    View root = inflater.inflate(R.layout.project_item_profile_row, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectItemProfileRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order card_view, img_view_left, img_view_right, txt_view_name, view_line fixes
    // which id is reported. If only txt_view_name and view_line are absent, id holds txt_view_name
    // at the break.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_view_left;
      ImageView imgViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLeft == null) {
        break missingId;
      }

      id = R.id.img_view_right;
      ImageView imgViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRight == null) {
        break missingId;
      }

      id = R.id.txt_view_name;
      CustomTextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ProjectItemProfileRowBinding((LinearLayout) rootView, cardView, imgViewLeft,
          imgViewRight, txtViewName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The int id is turned back into its resource name so the message identifies the view, for
    // example "com.talveza.vcc:id/view_line".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
