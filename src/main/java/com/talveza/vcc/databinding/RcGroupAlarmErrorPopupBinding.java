/*
 * Binds the rc_group_alarm_error_popup layout. Its RelativeLayout root holds a card, a
 * ConstraintLayout, an ImageView, a ProgressBar with a RelativeLayout, a RecyclerView and five
 * text views. Both inflate methods end in bind, which resolves these eleven views in a fixed order
 * and builds the binding only when all are present. Otherwise bind throws, naming the first
 * missing id. The fields are final, so each keeps the same view for the life of the binding.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class RcGroupAlarmErrorPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The field name keeps the layout id's spelling, constrain_layout_error_single_item, and should
   * be used exactly as written.
   */
  @NonNull
  public final ConstraintLayout constrainLayoutErrorSingleItem;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the view is held. The owner must set an adapter and a layout manager before the list
   * shows anything.
   */
  @NonNull
  public final RecyclerView recyclerViewError;

  @NonNull
  public final RelativeLayout relativeProgressBar;

  @NonNull
  public final CustomTextView txtViewAlm;

  @NonNull
  public final CustomTextView txtViewHyphen;

  @NonNull
  public final CustomTextView txtViewIdu;

  @NonNull
  public final CustomTextView txtViewOk;

  @NonNull
  public final CustomTextView txtViewTitle;

  private RcGroupAlarmErrorPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView,
      @NonNull ConstraintLayout constrainLayoutErrorSingleItem,
      @NonNull ImageView imageError, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewError, @NonNull RelativeLayout relativeProgressBar,
      @NonNull CustomTextView txtViewAlm, @NonNull CustomTextView txtViewHyphen,
      @NonNull CustomTextView txtViewIdu, @NonNull CustomTextView txtViewOk,
      @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constrainLayoutErrorSingleItem = constrainLayoutErrorSingleItem;
    this.imageError = imageError;
    this.progressBar = progressBar;
    this.recyclerViewError = recyclerViewError;
    this.relativeProgressBar = relativeProgressBar;
    this.txtViewAlm = txtViewAlm;
    this.txtViewHyphen = txtViewHyphen;
    this.txtViewIdu = txtViewIdu;
    this.txtViewOk = txtViewOk;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast and passed to the constructor.
    return rootView;
  }

  @NonNull
  public static RcGroupAlarmErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcGroupAlarmErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Parent only supplies layout params, and attaching is done below
    // when requested.
    View root = inflater.inflate(R.layout.rc_group_alarm_error_popup, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException. The
    // root is attached before bind runs, so it stays attached even if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcGroupAlarmErrorPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // card_view is checked first, so a missing card is reported even when later views are also
      // missing.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constrain_layout_error_single_item;
      // The generic result is cast to the declared type on assignment. If the layout puts a
      // different view class under this id, a ClassCastException occurs here instead of the
      // missing-view error.
      ConstraintLayout constrainLayoutErrorSingleItem = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutErrorSingleItem == null) {
        break missingId;
      }

      id = R.id.image_error;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_error;
      RecyclerView recyclerViewError = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewError == null) {
        break missingId;
      }

      id = R.id.relative_progress_bar;
      RelativeLayout relativeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgressBar == null) {
        break missingId;
      }

      id = R.id.txt_view_alm;
      CustomTextView txtViewAlm = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAlm == null) {
        break missingId;
      }

      id = R.id.txt_view_hyphen;
      CustomTextView txtViewHyphen = ViewBindings.findChildViewById(rootView, id);
      if (txtViewHyphen == null) {
        break missingId;
      }

      id = R.id.txt_view_idu;
      CustomTextView txtViewIdu = ViewBindings.findChildViewById(rootView, id);
      if (txtViewIdu == null) {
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

      // Reached only after all eleven lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new RcGroupAlarmErrorPopupBinding((RelativeLayout) rootView, cardView,
          constrainLayoutErrorSingleItem, imageError, progressBar, recyclerViewError,
          relativeProgressBar, txtViewAlm, txtViewHyphen, txtViewIdu, txtViewOk, txtViewTitle);
    }
    // Converts the failed numeric id to its package:type/entry resource name for a readable
    // message. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks a view fails when bind runs, not later when a
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
