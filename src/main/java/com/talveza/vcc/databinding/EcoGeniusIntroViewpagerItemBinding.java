/*
 * Wraps the eco_genius_intro_viewpager_item layout, whose root is a LinearLayout, as fourteen
 * typed view references drawn from CustomTextView, CustomButton, EnhancedImageView and
 * LinearLayout. The two inflate overloads create the view tree and pass its root to bind; bind can
 * also wrap a tree inflated elsewhere. bind walks the required ids in a fixed order, keeping the
 * id under test in a single local, and throws at the first one it cannot find. Only when all
 * fourteen are found does it call the private constructor, so each instance holds a full set of
 * found views.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;
import com.talveza.vcc.customview.EnhancedImageView;

public final class EcoGeniusIntroViewpagerItemBinding implements ViewBinding {
  /**
   * Private root, exposed as a LinearLayout through getRoot after bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomTextView, not CustomButton like btnSetPlan, so only the CustomTextView members
   * are available through this field.
   */
  @NonNull
  public final CustomTextView btnBeta;

  @NonNull
  public final CustomButton btnSetPlan;

  @NonNull
  public final LinearLayout howItWorksLinearLayout;

  @NonNull
  public final EnhancedImageView imgHowItWorks;

  @NonNull
  public final EnhancedImageView introImage;

  @NonNull
  public final LinearLayout introLinearLayout;

  @NonNull
  public final EnhancedImageView planImage;

  @NonNull
  public final LinearLayout setplanLinearLayout;

  @NonNull
  public final CustomTextView textHeader;

  @NonNull
  public final CustomTextView txtDetails;

  @NonNull
  public final CustomTextView txtPlanDetails;

  @NonNull
  public final CustomTextView txtPlanTitle;

  @NonNull
  public final CustomTextView txtSeptsSubtext;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Private; bind is its only caller and passes it views that were all found, so none of the
   * public fields is null from bind's side.
   */
  private EcoGeniusIntroViewpagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnBeta, @NonNull CustomButton btnSetPlan,
      @NonNull LinearLayout howItWorksLinearLayout, @NonNull EnhancedImageView imgHowItWorks,
      @NonNull EnhancedImageView introImage, @NonNull LinearLayout introLinearLayout,
      @NonNull EnhancedImageView planImage, @NonNull LinearLayout setplanLinearLayout,
      @NonNull CustomTextView textHeader, @NonNull CustomTextView txtDetails,
      @NonNull CustomTextView txtPlanDetails, @NonNull CustomTextView txtPlanTitle,
      @NonNull CustomTextView txtSeptsSubtext, @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.btnBeta = btnBeta;
    this.btnSetPlan = btnSetPlan;
    this.howItWorksLinearLayout = howItWorksLinearLayout;
    this.imgHowItWorks = imgHowItWorks;
    this.introImage = introImage;
    this.introLinearLayout = introLinearLayout;
    this.planImage = planImage;
    this.setplanLinearLayout = setplanLinearLayout;
    this.textHeader = textHeader;
    this.txtDetails = txtDetails;
    this.txtPlanDetails = txtPlanDetails;
    this.txtPlanTitle = txtPlanTitle;
    this.txtSeptsSubtext = txtSeptsSubtext;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcoGeniusIntroViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcoGeniusIntroViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params; attachToRoot stays false and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.eco_genius_intro_viewpager_item, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers asking to attach must
    // pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcoGeniusIntroViewpagerItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view; for example,
    // if the first five views are found and intro_linear_layout is absent, the exception reports
    // that id and none after it are checked.
    missingId: {
      id = R.id.btn_beta;
      CustomTextView btnBeta = ViewBindings.findChildViewById(rootView, id);
      if (btnBeta == null) {
        break missingId;
      }

      id = R.id.btn_set_plan;
      CustomButton btnSetPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPlan == null) {
        break missingId;
      }

      id = R.id.how_it_works_linear_layout;
      LinearLayout howItWorksLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksLinearLayout == null) {
        break missingId;
      }

      id = R.id.img_how_it_works;
      EnhancedImageView imgHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (imgHowItWorks == null) {
        break missingId;
      }

      id = R.id.intro_image;
      EnhancedImageView introImage = ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      id = R.id.intro_linear_layout;
      LinearLayout introLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLinearLayout == null) {
        break missingId;
      }

      id = R.id.plan_image;
      EnhancedImageView planImage = ViewBindings.findChildViewById(rootView, id);
      if (planImage == null) {
        break missingId;
      }

      id = R.id.setplan_linear_layout;
      LinearLayout setplanLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (setplanLinearLayout == null) {
        break missingId;
      }

      id = R.id.text_header;
      CustomTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.txt_details;
      CustomTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txt_plan_details;
      CustomTextView txtPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDetails == null) {
        break missingId;
      }

      id = R.id.txt_plan_title;
      CustomTextView txtPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanTitle == null) {
        break missingId;
      }

      id = R.id.txt_septs_subtext;
      CustomTextView txtSeptsSubtext = ViewBindings.findChildViewById(rootView, id);
      if (txtSeptsSubtext == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast needs the root to be a
      // LinearLayout or it throws ClassCastException.
      return new EcoGeniusIntroViewpagerItemBinding((LinearLayout) rootView, btnBeta, btnSetPlan,
          howItWorksLinearLayout, imgHowItWorks, introImage, introLinearLayout, planImage,
          setplanLinearLayout, textHeader, txtDetails, txtPlanDetails, txtPlanTitle, txtSeptsSubtext,
          txtTitle);
    }
    // Only a break lands here; the numeric id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly filled binding; nothing
    // here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
