/*
 * Binds the create_schedule_select_rc_group_item_row layout, rooted in a LinearLayout, to six
 * typed child fields. inflate builds the row and hands it to bind, which looks up each child by id
 * in field order and either returns a complete binding or throws naming the first id not found.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class CreateScheduleSelectRcGroupItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageButton imgBtnCheck;

  @NonNull
  public final ImageView imgViewRight;

  @NonNull
  public final LinearLayout linearMainRc;

  @NonNull
  public final CustomTextView txtViewName;

  /**
   * Reachable only from bind, so every field is non-null for every instance. Only rootView and
   * linearMainRc share a type, so they are the one pair a reordered call could swap without a
   * compile error.
   */
  private CreateScheduleSelectRcGroupItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull CheckBox checkBox, @NonNull ImageButton imgBtnCheck,
      @NonNull ImageView imgViewRight, @NonNull LinearLayout linearMainRc,
      @NonNull CustomTextView txtViewName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.imgBtnCheck = imgBtnCheck;
    this.imgViewRight = imgViewRight;
    this.linearMainRc = linearMainRc;
    this.txtViewName = txtViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateScheduleSelectRcGroupItemRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateScheduleSelectRcGroupItemRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only informs LayoutParams, and addView
    // below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.create_schedule_select_rc_group_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateScheduleSelectRcGroupItemRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id naming that view and skips the return; for example, a row
    // missing only check_box breaks on the second lookup and reports check_box.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_btn_check;
      ImageButton imgBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCheck == null) {
        break missingId;
      }

      id = R.id.img_view_right;
      ImageView imgViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRight == null) {
        break missingId;
      }

      id = R.id.linear_main_rc;
      LinearLayout linearMainRc = ViewBindings.findChildViewById(rootView, id);
      if (linearMainRc == null) {
        break missingId;
      }

      id = R.id.txt_view_name;
      CustomTextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; bind called on any other
      // view type fails here after all six lookups succeed.
      return new CreateScheduleSelectRcGroupItemRowBinding((LinearLayout) rootView, cardView,
          checkBox, imgBtnCheck, imgViewRight, linearMainRc, txtViewName);
    }
    // Turns the id into a readable resource name for the message; throwing rather than returning
    // null keeps a partly bound row from reaching callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
