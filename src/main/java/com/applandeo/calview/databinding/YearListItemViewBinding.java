/*
 * Binds the item layout that holds one text view, so callers get its root LinearLayout and its
 * label without doing lookups. inflate creates the tree and hands it to bind, which checks that
 * the label exists and then builds the binding.
 */
package com.applandeo.calview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.calview.R;

public final class YearListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView labelContent;

  private YearListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView labelContent) {
    this.rootView = rootView;
    this.labelContent = labelContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params, and a true
    // attachToParent adds the root by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.year_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup; on a miss it breaks out with id still set to label_content, so the
    // exception names that ID.
    missingId: {
      id = R.id.label_content;
      AppCompatTextView labelContent = ViewBindings.findChildViewById(rootView, id);
      if (labelContent == null) {
        break missingId;
      }

      // The cast assumes the item layout's root is a LinearLayout and throws ClassCastException if
      // it is not.
      return new YearListItemViewBinding((LinearLayout) rootView, labelContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
