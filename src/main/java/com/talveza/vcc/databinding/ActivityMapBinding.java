/*
 * Wraps the activity_map layout so callers get typed, non-null references to its auto-complete
 * field, toolbar include and progress bar. inflate creates the view tree and forwards the root to
 * bind; bind alone creates instances through the private constructor. bind checks the three IDs in
 * a fixed order, wraps the include in ToolBarCrossRightTitleBinding, and on the first absent ID
 * throws a NullPointerException carrying that ID's resource name.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView auto;

  @NonNull
  public final ToolBarCrossRightTitleBinding layoutLogo;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView auto, @NonNull ToolBarCrossRightTitleBinding layoutLogo,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.auto = auto;
    this.layoutLogo = layoutLogo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root whose layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attachToParent true with a null parent would fail
    // at addView.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a layout lacking both auto and progress_bar reports
    // auto, the first checked.
    missingId: {
      id = R.id.auto;
      AppCompatAutoCompleteTextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // The nested bind validates the include's own children and may throw before progress_bar is
      // checked.
      ToolBarCrossRightTitleBinding binding_layoutLogo = ToolBarCrossRightTitleBinding.bind(layoutLogo);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMapBinding((ConstraintLayout) rootView, auto, binding_layoutLogo,
          progressBar);
    }
    // Resolves the failing numeric ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
