/*
 * Binds the add_project_tutorial_layout layout so calling code can reach its views, but only
 * btn_got_it is required. Every other lookup may return null, and the matching field is then left
 * null instead of causing a failure. The inflate overloads inflate the layout and hand the root to
 * bind, which is the only path to the private constructor. Because the root is used as a plain
 * View with no cast, this binding accepts any type of root view.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class AddProjectTutorialLayoutBinding implements ViewBinding {
  /**
   * Typed as View and never cast, unlike the other bindings, so getRoot exposes no layout-specific
   * methods.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as View, so calling code can use only the View API on it, such as click listeners,
   * without casting.
   */
  @NonNull
  public final View btnGotIt;

  @Nullable
  public final ConstraintLayout constraintLayout4;

  @Nullable
  public final ConstraintLayout constraintLayout5;

  @Nullable
  public final ConstraintLayout constraintLayout6;

  @Nullable
  public final CustomTextView customTextView4;

  @Nullable
  public final ImageView imageView2;

  @Nullable
  public final ImageView imageView3;

  @Nullable
  public final ImageView imageView4;

  @Nullable
  public final ImageView imageView5;

  @Nullable
  public final ImageView imageView6;

  @Nullable
  public final ImageView imgViewGateway;

  @Nullable
  public final CustomTextView textView2;

  @Nullable
  public final CustomTextView textView3;

  @Nullable
  public final CustomTextView txtViewAddProject;

  @Nullable
  public final CustomTextView txtViewGateways;

  @Nullable
  public final CustomTextView txtViewOrYouCanStart;

  @Nullable
  public final CustomTextView txtViewYouCanAdd;

  @Nullable
  public final CustomTextView txtViewYouJustOnboard;

  /**
   * Only rootView and btnGotIt are known to be non-null here; every other argument may be null and
   * is stored as given.
   */
  private AddProjectTutorialLayoutBinding(@NonNull View rootView, @NonNull View btnGotIt,
      @Nullable ConstraintLayout constraintLayout4, @Nullable ConstraintLayout constraintLayout5,
      @Nullable ConstraintLayout constraintLayout6, @Nullable CustomTextView customTextView4,
      @Nullable ImageView imageView2, @Nullable ImageView imageView3, @Nullable ImageView imageView4,
      @Nullable ImageView imageView5, @Nullable ImageView imageView6,
      @Nullable ImageView imgViewGateway, @Nullable CustomTextView textView2,
      @Nullable CustomTextView textView3, @Nullable CustomTextView txtViewAddProject,
      @Nullable CustomTextView txtViewGateways, @Nullable CustomTextView txtViewOrYouCanStart,
      @Nullable CustomTextView txtViewYouCanAdd, @Nullable CustomTextView txtViewYouJustOnboard) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.customTextView4 = customTextView4;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imgViewGateway = imgViewGateway;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.txtViewAddProject = txtViewAddProject;
    this.txtViewGateways = txtViewGateways;
    this.txtViewOrYouCanStart = txtViewOrYouCanStart;
    this.txtViewYouCanAdd = txtViewYouCanAdd;
    this.txtViewYouJustOnboard = txtViewYouJustOnboard;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root exactly as bind received it.
    return rootView;
  }

  @NonNull
  public static AddProjectTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProjectTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root rather than the parent; the
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.add_project_tutorial_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProjectTutorialLayoutBinding bind(@NonNull View rootView) {
    // Only the btn_got_it lookup ever writes to id, so a failure here can only ever report
    // btn_got_it.
    int id;
    missingId: {
      id = R.id.btn_got_it;
      View btnGotIt = ViewBindings.findChildViewById(rootView, id);
      // A missing btn_got_it breaks out of the block and skips every optional lookup below, so
      // bind then throws without examining the other views.
      if (btnGotIt == null) {
        break missingId;
      }

      // Only btn_got_it is required; the remaining views are optional
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout4);

      // Like the lookup above it, this passes the id directly and never sets id, so a missing view
      // leaves its field null and cannot reach the throw.
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout5);

      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout6);

      CustomTextView customTextView4 = ViewBindings.findChildViewById(rootView, R.id.customTextView4);

      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);

      ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);

      ImageView imageView4 = ViewBindings.findChildViewById(rootView, R.id.imageView4);

      ImageView imageView5 = ViewBindings.findChildViewById(rootView, R.id.imageView5);

      ImageView imageView6 = ViewBindings.findChildViewById(rootView, R.id.imageView6);

      ImageView imgViewGateway = ViewBindings.findChildViewById(rootView, R.id.img_view_gateway);

      CustomTextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);

      CustomTextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);

      CustomTextView txtViewAddProject = ViewBindings.findChildViewById(rootView, R.id.txt_view_add_project);

      CustomTextView txtViewGateways = ViewBindings.findChildViewById(rootView, R.id.txt_view_gateways);

      CustomTextView txtViewOrYouCanStart = ViewBindings.findChildViewById(rootView,
          R.id.txt_view_or_you_can_start);

      CustomTextView txtViewYouCanAdd = ViewBindings.findChildViewById(rootView, R.id.txt_view_you_can_add);

      CustomTextView txtViewYouJustOnboard = ViewBindings.findChildViewById(rootView,
          R.id.txt_view_you_just_onboard);

      // rootView is passed through with no cast, so no root type can cause a ClassCastException
      // here.
      return new AddProjectTutorialLayoutBinding(rootView, btnGotIt, constraintLayout4,
          constraintLayout5, constraintLayout6, customTextView4, imageView2, imageView3, imageView4,
          imageView5, imageView6, imgViewGateway, textView2, textView3, txtViewAddProject,
          txtViewGateways, txtViewOrYouCanStart, txtViewYouCanAdd, txtViewYouJustOnboard);
    }
    // This is reached only when btn_got_it is missing, so the message always ends with that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
