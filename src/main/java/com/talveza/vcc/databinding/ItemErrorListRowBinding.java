/*
 * Binds the error list row layout, a LinearLayout holding one text view, so callers reach
 * tvElement without a lookup. inflate creates the row, and bind throws a NullPointerException
 * naming tv_element if that view is absent.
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

public final class ItemErrorListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvElement;

  private ItemErrorListRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvElement) {
    this.rootView = rootView;
    this.tvElement = tvElement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row's root layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the row's root; if attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_error_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorListRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_element;
      AppCompatTextView tvElement = ViewBindings.findChildViewById(rootView, id);
      if (tvElement == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemErrorListRowBinding((LinearLayout) rootView, tvElement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
