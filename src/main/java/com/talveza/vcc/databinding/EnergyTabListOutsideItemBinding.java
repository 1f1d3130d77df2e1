/*
 * Wraps the energy_tab_list_outside_item layout, rooted in a LinearLayout, in an object with typed
 * references to one image view and three text views. inflate creates the layout and passes its
 * root to bind, which finds each child by id in field order and calls the private constructor only
 * when all four are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class EnergyTabListOutsideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgWeather;

  @NonNull
  public final AppCompatTextView tvDayName;

  @NonNull
  public final AppCompatTextView tvMaxTemp;

  @NonNull
  public final AppCompatTextView tvMinTemp;

  private EnergyTabListOutsideItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgWeather, @NonNull AppCompatTextView tvDayName,
      @NonNull AppCompatTextView tvMaxTemp, @NonNull AppCompatTextView tvMinTemp) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.tvDayName = tvDayName;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyTabListOutsideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; with attachToParent false it only shapes
   * the layout params the inflater gives the root.
   */
  @NonNull
  public static EnergyTabListOutsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.energy_tab_list_outside_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyTabListOutsideItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Reaching the lines after this block means a lookup failed, because the success path returns
    // inside it; id then names the view that was missing.
    missingId: {
      id = R.id.imgWeather;
      AppCompatImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      AppCompatTextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tvMaxTemp;
      AppCompatTextView tvMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      // Example: if the first three views are found and tvMinTemp is not, id holds R.id.tvMinTemp
      // at the break and the message names that resource.
      id = R.id.tvMinTemp;
      AppCompatTextView tvMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemp == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even though every
      // child lookup succeeded.
      return new EnergyTabListOutsideItemBinding((LinearLayout) rootView, imgWeather, tvDayName,
          tvMaxTemp, tvMinTemp);
    }
    // Turns the failed numeric id into a package:type/entry name so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
