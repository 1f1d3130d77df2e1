/*
 * Maps the spinner_content_layout layout, rooted in a LinearLayout, onto its single label_title
 * text view. inflate loads the layout and calls bind. bind returns a binding when label_title is
 * found under the root and otherwise throws an exception that names the missing id.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class SpinnerContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView labelTitle;

  /**
   * Private, so instances come only from bind once labelTitle has been found.
   */
  private SpinnerContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView labelTitle) {
    this.rootView = rootView;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static SpinnerContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false; when attachToParent is true the root is added to parent by hand,
   * so parent must be non-null in that case.
   */
  @NonNull
  public static SpinnerContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup runs, so any failure always reports label_title.
   */
  @NonNull
  public static SpinnerContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.label_title;
      AppCompatTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after the lookup; a root of another type throws
      // ClassCastException.
      return new SpinnerContentLayoutBinding((LinearLayout) rootView, labelTitle);
    }
    // Reached only when label_title was not found; id still holds R.id.label_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
