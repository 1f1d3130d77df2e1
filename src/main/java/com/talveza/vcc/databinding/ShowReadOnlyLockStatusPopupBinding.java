/*
 * Binds the show_read_only_lock_status_popup layout, whose LinearLayout root must contain fourteen
 * required views: a card, a relative container, five image views paired by name with five text
 * views, an OK text and a title. Inflate builds the tree from the layout resource and passes its
 * root to bind. Bind alone calls the private constructor, so every field of a returned instance
 * has been checked non-null. Lookup stops at the first absent view in a fixed order, and the
 * failure surfaces as a NullPointerException carrying that view's resource name.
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

public final class ShowReadOnlyLockStatusPopupBinding implements ViewBinding {
  /**
   * The top LinearLayout of the inflated tree, returned by getRoot; bind casts the view it is
   * given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it keeps pointing at the view
   * found when bind ran, even if the caller later swaps content in the tree.
   */
  @NonNull
  @SuppressWarnings("NullableProblems")
  public final CardView cardView;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final ImageView imageViewFan;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final ImageView imageViewLouvers;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final ImageView imageViewMode;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final ImageView imageViewOnOff;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final ImageView imageViewTemp;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final RelativeLayout relativeMain;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final CustomTextView textViewFan;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final CustomTextView textViewLouvers;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final CustomTextView textViewMode;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final CustomTextView textViewOnOff;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final CustomTextView textViewTemp;

  @NonNull
  public final CustomTextView txtViewOk;

  @NonNull
  public final CustomTextView txtViewTitle;

  /**
   * Private, so the only path to an instance is bind, which supplies all fifteen views only after
   * every lookup has returned non-null.
   */
  private ShowReadOnlyLockStatusPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageViewFan,
      @NonNull ImageView imageViewLouvers, @NonNull ImageView imageViewMode,
      @NonNull ImageView imageViewOnOff, @NonNull ImageView imageViewTemp,
      @NonNull RelativeLayout relativeMain, @NonNull CustomTextView textViewFan,
      @NonNull CustomTextView textViewLouvers, @NonNull CustomTextView textViewMode,
      @NonNull CustomTextView textViewOnOff, @NonNull CustomTextView textViewTemp,
      @NonNull CustomTextView txtViewOk, @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewFan = imageViewFan;
    this.imageViewLouvers = imageViewLouvers;
    this.imageViewMode = imageViewMode;
    this.imageViewOnOff = imageViewOnOff;
    this.imageViewTemp = imageViewTemp;
    this.relativeMain = relativeMain;
    this.textViewFan = textViewFan;
    this.textViewLouvers = textViewLouvers;
    this.textViewMode = textViewMode;
    this.textViewOnOff = textViewOnOff;
    this.textViewTemp = textViewTemp;
    this.txtViewOk = txtViewOk;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a popup with no container yet: no parent, no layout parameters from one,
   * and no attaching.
   */
  @NonNull
  public static ShowReadOnlyLockStatusPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by this method rather than the inflater. With attachToParent true and parent
   * null, the addView call throws a NullPointerException.
   */
  @NonNull
  public static ShowReadOnlyLockStatusPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root and not the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.show_read_only_lock_status_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowReadOnlyLockStatusPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first id checked. If card_view and image_view_fan are both absent, only card_view is
      // reported, because the block is left at the first null.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_view_fan;
      ImageView imageViewFan = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFan == null) {
        break missingId;
      }

      id = R.id.image_view_louvers;
      ImageView imageViewLouvers = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLouvers == null) {
        break missingId;
      }

      id = R.id.image_view_mode;
      ImageView imageViewMode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMode == null) {
        break missingId;
      }

      id = R.id.image_view_on_off;
      ImageView imageViewOnOff = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnOff == null) {
        break missingId;
      }

      id = R.id.image_view_temp;
      ImageView imageViewTemp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTemp == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.text_view_fan;
      CustomTextView textViewFan = ViewBindings.findChildViewById(rootView, id);
      if (textViewFan == null) {
        break missingId;
      }

      id = R.id.text_view_louvers;
      CustomTextView textViewLouvers = ViewBindings.findChildViewById(rootView, id);
      if (textViewLouvers == null) {
        break missingId;
      }

      id = R.id.text_view_mode;
      CustomTextView textViewMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewMode == null) {
        break missingId;
      }

      id = R.id.text_view_on_off;
      CustomTextView textViewOnOff = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnOff == null) {
        break missingId;
      }

      id = R.id.text_view_temp;
      CustomTextView textViewTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemp == null) {
        break missingId;
      }

      id = R.id.txt_view_ok;
      CustomTextView txtViewOk = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOk == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ShowReadOnlyLockStatusPopupBinding((LinearLayout) rootView, cardView, imageViewFan,
          imageViewLouvers, imageViewMode, imageViewOnOff, imageViewTemp, relativeMain, textViewFan,
          textViewLouvers, textViewMode, textViewOnOff, textViewTemp, txtViewOk, txtViewTitle);
    }
    // Resource names have the form package:type/entry. A missing txt_view_ok gives "Missing
    // required view with ID: com.talveza.vcc:id/txt_view_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
