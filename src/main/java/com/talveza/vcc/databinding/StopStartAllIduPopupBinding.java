/*
 * Gives typed access to the stop_start_all_idu_popup layout: a LinearLayout root holding a
 * CardView and four CustomTextView children for title, message, start/stop and cancel. The inflate
 * overloads create the view tree and hand it to bind. bind looks up each child in a fixed order
 * and either returns an instance with every reference filled or throws, naming the first missing
 * id.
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

public final class StopStartAllIduPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewStartStop;

  @NonNull
  public final CustomTextView txtViewStartStopMsg;

  @NonNull
  public final CustomTextView txtViewTitle;

  private StopStartAllIduPopupBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewStartStop,
      @NonNull CustomTextView txtViewStartStopMsg, @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txtViewCancel = txtViewCancel;
    this.txtViewStartStop = txtViewStartStop;
    this.txtViewStartStopMsg = txtViewStartStopMsg;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopStartAllIduPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopStartAllIduPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; addView does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stop_start_all_idu_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopStartAllIduPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed;
    // findChildViewById searches below rootView, not rootView itself.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if txt_view_cancel is absent, id is R.id.txt_view_cancel
      // at the break and the three later views are never searched.
      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_start_stop;
      CustomTextView txtViewStartStop = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStartStop == null) {
        break missingId;
      }

      id = R.id.txt_view_start_stop_msg;
      CustomTextView txtViewStartStopMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStartStopMsg == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      return new StopStartAllIduPopupBinding((LinearLayout) rootView, cardView, txtViewCancel,
          txtViewStartStop, txtViewStartStopMsg, txtViewTitle);
    }
    // getResourceName gives the full package:id/name form of the id, which is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
