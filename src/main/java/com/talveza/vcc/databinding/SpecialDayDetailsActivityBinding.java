/*
 * Maps the special_day_details_activity layout onto typed fields: thirteen views and one nested
 * ToolBarBinding. Both inflate methods end in bind, and a caller can also pass an already inflated
 * root to bind directly. bind looks up each required view under the root in a fixed order and
 * wraps the layout_logo view with ToolBarBinding.bind. It builds the instance only after every
 * lookup succeeds, so a binding never holds a partial set of views. The first lookup that returns
 * null ends the chain and throws an exception naming that view.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class SpecialDayDetailsActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached only through getRoot; bind casts the given root to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutGroup;

  /**
   * Holds a nested binding rather than a view: bind finds the layout_logo view and passes it to
   * ToolBarBinding.bind, so that layout's views are reached through this field.
   */
  @NonNull
  public final ToolBarBinding layoutLogo;

  @NonNull
  public final LinearLayout linearNoContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeProgressBar;

  @NonNull
  public final Switch switchOnOff;

  @NonNull
  public final CustomTextView txtViewCreatedBy;

  @NonNull
  public final CustomTextView txtViewCreatedOn;

  @NonNull
  public final CustomTextView txtViewDate;

  @NonNull
  public final CustomTextView txtViewNumberOfRcGroup;

  @NonNull
  public final CustomTextView txtViewScheduleName;

  @NonNull
  public final CustomTextView txtViewSpecialDayType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private SpecialDayDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout layoutGroup,
      @NonNull ToolBarBinding layoutLogo, @NonNull LinearLayout linearNoContent,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeProgressBar, @NonNull Switch switchOnOff,
      @NonNull CustomTextView txtViewCreatedBy, @NonNull CustomTextView txtViewCreatedOn,
      @NonNull CustomTextView txtViewDate, @NonNull CustomTextView txtViewNumberOfRcGroup,
      @NonNull CustomTextView txtViewScheduleName, @NonNull CustomTextView txtViewSpecialDayType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutGroup = layoutGroup;
    this.layoutLogo = layoutLogo;
    this.linearNoContent = linearNoContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeProgressBar = relativeProgressBar;
    this.switchOnOff = switchOnOff;
    this.txtViewCreatedBy = txtViewCreatedBy;
    this.txtViewCreatedOn = txtViewCreatedOn;
    this.txtViewDate = txtViewDate;
    this.txtViewNumberOfRcGroup = txtViewNumberOfRcGroup;
    this.txtViewScheduleName = txtViewScheduleName;
    this.txtViewSpecialDayType = txtViewSpecialDayType;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to RelativeLayout through a covariant
   * return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static SpecialDayDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false for attachToRoot and adds the root to parent itself when attachToParent is
   * true; parent must then be non-null, or addView throws. Passing parent to inflate still lets
   * the root's layout params be built for that parent.
   */
  @NonNull
  public static SpecialDayDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.special_day_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null; for example, if card_view and
   * layout_group are both absent, only card_view is named in the exception.
   */
  @NonNull
  public static SpecialDayDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return, so control falls to the error path
    // below with id still holding the failed lookup's resource id.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // ToolBarBinding.bind runs before the later lookups, so anything it throws comes ahead of
      // the checks on the views after layout_logo.
      ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

      id = R.id.linear_no_content;
      LinearLayout linearNoContent = ViewBindings.findChildViewById(rootView, id);
      if (linearNoContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_progress_bar;
      RelativeLayout relativeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgressBar == null) {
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

      id = R.id.txt_view_date;
      CustomTextView txtViewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDate == null) {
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

      id = R.id.txt_view_special_day_type;
      CustomTextView txtViewSpecialDayType = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSpecialDayType == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has passed, so a root of another
      // type fails here with a ClassCastException.
      return new SpecialDayDetailsActivityBinding((RelativeLayout) rootView, cardView, layoutGroup,
          binding_layoutLogo, linearNoContent, progressBar, recyclerView, relativeProgressBar,
          switchOnOff, txtViewCreatedBy, txtViewCreatedOn, txtViewDate, txtViewNumberOfRcGroup,
          txtViewScheduleName, txtViewSpecialDayType);
    }
    // Reached only through a break; getResourceName turns the numeric id of the failed lookup into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
