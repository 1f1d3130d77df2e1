/*
 * Wraps the eco_genius_dialog_layout layout, rooted in a LinearLayout, as eleven typed view
 * references including a Switch, an image view and several CustomTextView labels. Both inflate
 * overloads build the view tree and end in bind, which is also usable on an existing tree. bind
 * checks each required id in a fixed sequence, storing the current id in one shared local so the
 * failing one can be reported. An instance is created only after all eleven views are found; a
 * single absent view makes bind throw instead of returning a partly filled object.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class EcoGeniusDialogLayoutBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, typed as LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch asmSwitch;

  @NonNull
  public final LinearLayout comfortBoundsLayout;

  @NonNull
  public final CustomTextView infoText;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayout tempLayout;

  @NonNull
  public final CustomTextView tempText;

  @NonNull
  public final CustomTextView textAsmOnFf;

  @NonNull
  public final CustomTextView textOverriden;

  @NonNull
  public final CustomTextView tvMaxTemp;

  @NonNull
  public final CustomTextView tvMinTemp;

  @NonNull
  public final LinearLayout updatesLayout;

  /**
   * Private, called solely from bind once every lookup has returned a view, so each public field
   * refers to a view that was found.
   */
  private EcoGeniusDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Switch asmSwitch,
      @NonNull LinearLayout comfortBoundsLayout, @NonNull CustomTextView infoText,
      @NonNull AppCompatImageView ivInfo, @NonNull LinearLayout tempLayout,
      @NonNull CustomTextView tempText, @NonNull CustomTextView textAsmOnFf,
      @NonNull CustomTextView textOverriden, @NonNull CustomTextView tvMaxTemp,
      @NonNull CustomTextView tvMinTemp, @NonNull LinearLayout updatesLayout) {
    this.rootView = rootView;
    this.asmSwitch = asmSwitch;
    this.comfortBoundsLayout = comfortBoundsLayout;
    this.infoText = infoText;
    this.ivInfo = ivInfo;
    this.tempLayout = tempLayout;
    this.tempText = tempText;
    this.textAsmOnFf = textAsmOnFf;
    this.textOverriden = textOverriden;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.updatesLayout = updatesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcoGeniusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcoGeniusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the parent only
    // supplies layout params here and the real attach happens in the next step.
    View root = inflater.inflate(R.layout.eco_genius_dialog_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcoGeniusDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // Because id is reassigned before every lookup, when a check breaks out id still holds the id
    // of the view that was not found; for example, if asm_switch and comfort_bounds_layout are
    // found but info_text is missing, the exception below names info_text.
    missingId: {
      id = R.id.asm_switch;
      Switch asmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (asmSwitch == null) {
        break missingId;
      }

      id = R.id.comfort_bounds_layout;
      LinearLayout comfortBoundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (comfortBoundsLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      CustomTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      LinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.temp_text;
      CustomTextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      id = R.id.text_asm_on_ff;
      CustomTextView textAsmOnFf = ViewBindings.findChildViewById(rootView, id);
      if (textAsmOnFf == null) {
        break missingId;
      }

      id = R.id.text_overriden;
      CustomTextView textOverriden = ViewBindings.findChildViewById(rootView, id);
      if (textOverriden == null) {
        break missingId;
      }

      id = R.id.tv_max_temp;
      CustomTextView tvMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.id.tv_min_temp;
      CustomTextView tvMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.id.updates_layout;
      LinearLayout updatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatesLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new EcoGeniusDialogLayoutBinding((LinearLayout) rootView, asmSwitch,
          comfortBoundsLayout, infoText, ivInfo, tempLayout, tempText, textAsmOnFf, textOverriden,
          tvMaxTemp, tvMinTemp, updatesLayout);
    }
    // Only reachable by breaking out of the block; getResourceName yields the resource name
    // matching the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so the exception propagates to whichever inflate or bind caller triggered
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
