/*
 * Binds the activity_schedule_create layout, whose only looked-up child is the layout_logo
 * toolbar, wrapped in a ToolBarCloseBinding. inflate builds the views and passes the root to bind,
 * which throws naming layout_logo if that view is absent.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class ActivityScheduleCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  private ActivityScheduleCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolBarCloseBinding layoutLogo) {
    this.rootView = rootView;
    this.layoutLogo = layoutLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching is done
    // explicitly below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // The nested bind may itself throw for ids missing inside the toolbar layout.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      // Requires the layout's top-level view to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ActivityScheduleCreateBinding((ConstraintLayout) rootView, binding_layoutLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
