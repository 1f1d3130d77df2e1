/*
 * Binds the running_hr_graph_pop_up layout, a LinearLayout with a RecyclerView and two included
 * sections, each exposed as its own nested binding. inflate creates the view tree and calls bind,
 * and bind requires all three children, throwing with the missing view's resource name if one is
 * absent.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class RunningHrGraphPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a nested binding, so the header's own views are reached through this field.
   */
  @NonNull
  public final SelectedFloorPopUpHeaderBinding layoutHeader;

  @NonNull
  public final RunningHrOutdoorTempViewBinding layoutOutdoorTemp;

  @NonNull
  public final RecyclerView recyclerViewRunningHrPopUp;

  /**
   * Private; instances come only from bind, once all three parts have been found.
   */
  private RunningHrGraphPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull SelectedFloorPopUpHeaderBinding layoutHeader,
      @NonNull RunningHrOutdoorTempViewBinding layoutOutdoorTemp,
      @NonNull RecyclerView recyclerViewRunningHrPopUp) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutOutdoorTemp = layoutOutdoorTemp;
    this.recyclerViewRunningHrPopUp = recyclerViewRunningHrPopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningHrGraphPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunningHrGraphPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.running_hr_graph_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunningHrGraphPopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out to the error path after the block, with id still holding that
    // view's id.
    missingId: {
      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // This nested bind can throw on its own if the included header lacks a view it requires.
      SelectedFloorPopUpHeaderBinding binding_layoutHeader = SelectedFloorPopUpHeaderBinding.bind(layoutHeader);

      id = R.id.layout_outdoor_temp;
      View layoutOutdoorTemp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutdoorTemp == null) {
        break missingId;
      }
      // The outdoor temperature section is bound the same way, with the same chance of throwing
      // from inside.
      RunningHrOutdoorTempViewBinding binding_layoutOutdoorTemp = RunningHrOutdoorTempViewBinding.bind(layoutOutdoorTemp);

      id = R.id.recycler_view_running_hr_pop_up;
      RecyclerView recyclerViewRunningHrPopUp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRunningHrPopUp == null) {
        break missingId;
      }

      return new RunningHrGraphPopUpBinding((LinearLayout) rootView, binding_layoutHeader,
          binding_layoutOutdoorTemp, recyclerViewRunningHrPopUp);
    }
    // The message gives the missing view's resource name, not its raw number; if
    // layout_outdoor_temp is missing, that name is reported and the RecyclerView lookup is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
