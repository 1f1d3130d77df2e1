/*
 * Wraps the zoning list row layout and gives typed access to its card, right-side image, inner
 * RelativeLayout and name text under a LinearLayout root. Both inflate methods produce the row and
 * delegate to bind, which can also bind a row inflated elsewhere. bind finds the four children in
 * order and throws on the first absent one, so every field of a returned binding is non-null.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

/**
 * A view binding specific to R.layout.zoning_item_row.
 */
public final class ZoningItemRowBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; the four public views are descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgViewRight;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final CustomTextView txtViewName;

  private ZoningItemRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgViewRight, @NonNull RelativeLayout relativeMain,
      @NonNull CustomTextView txtViewName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewRight = imgViewRight;
    this.relativeMain = relativeMain;
    this.txtViewName = txtViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoningItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the row gets no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoningItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, with addView done afterwards, so the parent still
    // supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zoning_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoningItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and break at the first null; for example, if img_view_right and
    // txt_view_name are both absent, only img_view_right appears in the message.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_view_right;
      ImageView imgViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRight == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.txt_view_name;
      CustomTextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type fails the cast with
      // ClassCastException.
      return new ZoningItemRowBinding((LinearLayout) rootView, cardView, imgViewRight,
          relativeMain, txtViewName);
    }
    // Runs only after a break; getResourceName converts the stored id so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
