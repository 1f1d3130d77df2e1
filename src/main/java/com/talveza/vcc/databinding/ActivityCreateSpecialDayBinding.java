/*
 * Wraps the activity_create_special_day layout, whose only typed child is an included toolbar held
 * as its own ToolBarCloseBinding. bind finds the included view by id, wraps it and returns the
 * instance; if the view is absent it throws naming layout_logo.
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

@SuppressWarnings("ALL")
public final class ActivityCreateSpecialDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once bind returns; the toolbar's children are reached through this nested binding,
   * not through fields here.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  private ActivityCreateSpecialDayBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCreateSpecialDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSpecialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so bind receives this layout's root;
    // attaching follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_special_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSpecialDayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityCreateSpecialDayBinding((ConstraintLayout) rootView, binding_layoutLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
