/*
 * Binds the create_special_day_manage_steps_activity layout to typed view references. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks up each
 * required child by ID in a fixed order, casts it to its declared class and passes them all to the
 * private constructor. The first absent ID ends binding with a NullPointerException naming that
 * resource, so any returned object has every field set. Apart from these final view references, an
 * instance holds no state.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomHeaderSpecialDays;
import com.talveza.vcc.customview.CustomTextView;

public final class CreateSpecialDayManageStepsActivityBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind stores this same object
   * in content as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CustomHeaderSpecialDays constrainLayout;

  /**
   * Not looked up by ID: bind fills it with rootView itself cast to ConstraintLayout, so content
   * and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CustomEditText editTxtSpecialDayName;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearTopDown;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeAddStep;

  @NonNull
  public final RelativeLayout relativeProgressBar;

  @NonNull
  public final CustomTextView specialDayTitle;

  @NonNull
  public final CustomTextView txtViewAddMoreAction;

  private CreateSpecialDayManageStepsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnNext,
      @NonNull CustomHeaderSpecialDays constrainLayout, @NonNull ConstraintLayout content,
      @NonNull CustomEditText editTxtSpecialDayName, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearTopDown, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeAddStep, @NonNull RelativeLayout relativeProgressBar,
      @NonNull CustomTextView specialDayTitle, @NonNull CustomTextView txtViewAddMoreAction) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.constrainLayout = constrainLayout;
    this.content = content;
    this.editTxtSpecialDayName = editTxtSpecialDayName;
    this.frameLayout = frameLayout;
    this.linearTopDown = linearTopDown;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeAddStep = relativeAddStep;
    this.relativeProgressBar = relativeProgressBar;
    this.specialDayTitle = specialDayTitle;
    this.txtViewAddMoreAction = txtViewAddMoreAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the inflated root gets no layout
   * params from a container.
   */
  @NonNull
  public static CreateSpecialDayManageStepsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSpecialDayManageStepsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; passing parent still lets the inflater build
    // layout params suited to it. If attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.create_special_day_manage_steps_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSpecialDayManageStepsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the code after it, which reads the latest
    // value of id, while success returns from inside the block. Example: btn_back and btn_next are
    // found but constrain_layout is null, so id holds R.id.constrain_layout when the break lands
    // and that name goes into the error.
    missingId: {
      id = R.id.btn_back;
      // The result type comes from the variable, so a view with this ID but of another class fails
      // here with ClassCastException rather than returning null.
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.constrain_layout;
      CustomHeaderSpecialDays constrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      // This cast runs only after the first three lookups succeed, so a root that is not a
      // ConstraintLayout but also lacks btn_back reports the missing ID rather than a
      // ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.editTxt_special_day_name;
      CustomEditText editTxtSpecialDayName = ViewBindings.findChildViewById(rootView, id);
      if (editTxtSpecialDayName == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linear_top_down;
      LinearLayout linearTopDown = ViewBindings.findChildViewById(rootView, id);
      if (linearTopDown == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.relative_add_step;
      RelativeLayout relativeAddStep = ViewBindings.findChildViewById(rootView, id);
      if (relativeAddStep == null) {
        break missingId;
      }

      id = R.id.relative_progress_bar;
      RelativeLayout relativeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgressBar == null) {
        break missingId;
      }

      id = R.id.special_day_title;
      CustomTextView specialDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialDayTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_add_more_action;
      CustomTextView txtViewAddMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAddMoreAction == null) {
        break missingId;
      }

      return new CreateSpecialDayManageStepsActivityBinding((ConstraintLayout) rootView, btnBack,
          btnNext, constrainLayout, content, editTxtSpecialDayName, frameLayout, linearTopDown,
          nestedScrollView, progressBar, recyclerView, relativeAddStep, relativeProgressBar,
          specialDayTitle, txtViewAddMoreAction);
    }
    // Reached only through a break, so id names the first view not found. The String may share the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
