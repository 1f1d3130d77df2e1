/*
 * Binds the three label views of the operation_screen_options layout, whose root is a
 * LinearLayout. inflate inflates the layout and passes its root to bind. bind looks the labels up
 * by ID in a fixed order and throws on the first one that is missing. Otherwise it builds the
 * binding with all three references set.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class OperationScreenOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView labelOduMgmt;

  @NonNull
  public final CustomTextView labelOverview;

  @NonNull
  public final CustomTextView labelScheduling;

  private OperationScreenOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView labelOduMgmt, @NonNull CustomTextView labelOverview,
      @NonNull CustomTextView labelScheduling) {
    this.rootView = rootView;
    this.labelOduMgmt = labelOduMgmt;
    this.labelOverview = labelOverview;
    this.labelScheduling = labelScheduling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationScreenOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationScreenOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout's root and not parent; attaching, if
    // asked for, is done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_screen_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationScreenOptionsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID, which is reported below.
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view's ID.
    missingId: {
      id = R.id.label_odu_mgmt;
      CustomTextView labelOduMgmt = ViewBindings.findChildViewById(rootView, id);
      if (labelOduMgmt == null) {
        break missingId;
      }

      id = R.id.label_overview;
      CustomTextView labelOverview = ViewBindings.findChildViewById(rootView, id);
      if (labelOverview == null) {
        break missingId;
      }

      id = R.id.label_scheduling;
      CustomTextView labelScheduling = ViewBindings.findChildViewById(rootView, id);
      if (labelScheduling == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, as this layout's root is; another
      // type throws ClassCastException.
      return new OperationScreenOptionsBinding((LinearLayout) rootView, labelOduMgmt, labelOverview,
          labelScheduling);
    }
    // Reports the ID by its resource name instead of its number, so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
