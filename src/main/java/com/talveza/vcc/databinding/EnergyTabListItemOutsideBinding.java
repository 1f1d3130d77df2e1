/*
 * Binds the four child views of the energy_tab_list_item_outside layout to final fields. inflate
 * creates the layout detached, optionally adds it to a parent, and then calls bind. bind looks up
 * each view by id and either returns a complete instance or throws for the first id it cannot
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class EnergyTabListItemOutsideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatTextView labelTxtViewTotalRunningHr;

  @NonNull
  public final RecyclerView rcvOutSideTemp;

  private EnergyTabListItemOutsideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView info,
      @NonNull AppCompatTextView labelTxtViewTotalRunningHr,
      @NonNull RecyclerView rcvOutSideTemp) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.info = info;
    this.labelTxtViewTotalRunningHr = labelTxtViewTotalRunningHr;
    this.rcvOutSideTemp = rcvOutSideTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyTabListItemOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyTabListItemOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below through addView so
    // that the returned root stays the inflated view, and a true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.energy_tab_list_item_outside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyTabListItemOutsideBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a break reaches the throw it still holds the id
    // that failed. For example, it holds R.id.rcvOutSideTemp if only the last view is not found.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label_txt_view_total_running_hr;
      AppCompatTextView labelTxtViewTotalRunningHr = ViewBindings.findChildViewById(rootView, id);
      if (labelTxtViewTotalRunningHr == null) {
        break missingId;
      }

      id = R.id.rcvOutSideTemp;
      RecyclerView rcvOutSideTemp = ViewBindings.findChildViewById(rootView, id);
      if (rcvOutSideTemp == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws a
      // ClassCastException here.
      return new EnergyTabListItemOutsideBinding((ConstraintLayout) rootView, contentLayout, info,
          labelTxtViewTotalRunningHr, rcvOutSideTemp);
    }
    // The resolved resource name, not the raw integer, goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
