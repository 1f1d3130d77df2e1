/*
 * Binds one schedule list row, rooted at a LinearLayout, to typed references for its card, menu
 * ImageView, on/off Switch and schedule text fields. inflate loads R.layout.schedule_item_row and
 * calls bind. bind looks up nine required children in a fixed order and builds the instance only
 * if all of them exist. Otherwise it throws a NullPointerException that names the first missing
 * ID.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class ScheduleItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several IDs used here, such as card_view, layout_group and switch_on_off, also appear in the
   * schedule details layout. Each bind searches only under its own root, so each layout gets its
   * own views.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgViewMenu;

  @NonNull
  public final LinearLayout layoutGroup;

  /**
   * This is a LinearLayout, not text; the schedule's name text is txtViewScheduleName.
   */
  @NonNull
  public final LinearLayout scheduleName;

  @NonNull
  public final Switch switchOnOff;

  @NonNull
  public final CustomTextView txtViewCreatedBy;

  @NonNull
  public final CustomTextView txtViewCreatedOn;

  @NonNull
  public final CustomTextView txtViewNumberOfRcGroup;

  @NonNull
  public final CustomTextView txtViewScheduleName;

  /**
   * The constructor is private and called only by bind once all nine lookups succeed, so no field
   * can hold null.
   */
  private ScheduleItemRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgViewMenu, @NonNull LinearLayout layoutGroup,
      @NonNull LinearLayout scheduleName, @NonNull Switch switchOnOff,
      @NonNull CustomTextView txtViewCreatedBy, @NonNull CustomTextView txtViewCreatedOn,
      @NonNull CustomTextView txtViewNumberOfRcGroup,
      @NonNull CustomTextView txtViewScheduleName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewMenu = imgViewMenu;
    this.layoutGroup = layoutGroup;
    this.scheduleName = scheduleName;
    this.switchOnOff = switchOnOff;
    this.txtViewCreatedBy = txtViewCreatedBy;
    this.txtViewCreatedOn = txtViewCreatedOn;
    this.txtViewNumberOfRcGroup = txtViewNumberOfRcGroup;
    this.txtViewScheduleName = txtViewScheduleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false so that the row itself is returned for bind. When
    // attachToParent is true, addView attaches the row, and parent must then be non-null.
    View root = inflater.inflate(R.layout.schedule_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleItemRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // id is updated before each lookup, in constructor order. If both card_view and
      // img_view_menu are missing, the error names card_view, because it is checked first.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_view_menu;
      ImageView imgViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMenu == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.schedule_name;
      LinearLayout scheduleName = ViewBindings.findChildViewById(rootView, id);
      if (scheduleName == null) {
        break missingId;
      }

      id = R.id.switch_on_off;
      Switch switchOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.txt_view_created_by;
      CustomTextView txtViewCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCreatedBy == null) {
        break missingId;
      }

      id = R.id.txt_view_created_on;
      CustomTextView txtViewCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCreatedOn == null) {
        break missingId;
      }

      id = R.id.txt_view_number_of_rc_group;
      CustomTextView txtViewNumberOfRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNumberOfRcGroup == null) {
        break missingId;
      }

      id = R.id.txt_view_schedule_name;
      CustomTextView txtViewScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewScheduleName == null) {
        break missingId;
      }

      // This line runs only when all nine views were found. The cast requires the row layout's top
      // view to be a LinearLayout.
      return new ScheduleItemRowBinding((LinearLayout) rootView, cardView, imgViewMenu,
          layoutGroup, scheduleName, switchOnOff, txtViewCreatedBy, txtViewCreatedOn,
          txtViewNumberOfRcGroup, txtViewScheduleName);
    }
    // This point is reached only through a break. The numeric id is turned into its resource name,
    // so the message reads like "Missing required view with ID: " followed by the package and
    // id/txt_view_created_on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
