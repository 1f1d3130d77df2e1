/*
 * Exposes the views of the energy-data listing layout: a recycler list and an included
 * empty-content layout, with the root itself also exposed as constraintLayout. bind resolves the
 * two child IDs in order and throws, naming the first one that is missing.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class FragmentEnergyDataListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself and is never looked up by ID, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppRnHrEmptyContentLayoutBinding errLayout;

  @NonNull
  public final RecyclerView recyclerViewEnergyData;

  private FragmentEnergyDataListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull AppRnHrEmptyContentLayoutBinding errLayout,
      @NonNull RecyclerView recyclerViewEnergyData) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.errLayout = errLayout;
    this.recyclerViewEnergyData = recyclerViewEnergyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyDataListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyDataListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent still supplies layout params, then adds the
    // view once if asked; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_energy_data_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyDataListingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by a cast before any lookup runs, so a root that is not a
      // ConstraintLayout throws ClassCastException here before any ID is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.err_layout;
      View errLayout = ViewBindings.findChildViewById(rootView, id);
      if (errLayout == null) {
        break missingId;
      }
      AppRnHrEmptyContentLayoutBinding binding_errLayout = AppRnHrEmptyContentLayoutBinding.bind(errLayout);

      id = R.id.recycler_view_energy_data;
      RecyclerView recyclerViewEnergyData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEnergyData == null) {
        break missingId;
      }

      return new FragmentEnergyDataListingBinding((ConstraintLayout) rootView, constraintLayout,
          binding_errLayout, recyclerViewEnergyData);
    }
    // Only err_layout or recycler_view_energy_data can appear in this message, because the root
    // field needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
