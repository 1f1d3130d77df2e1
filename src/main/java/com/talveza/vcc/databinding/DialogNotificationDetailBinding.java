/*
 * Binds the dialog_notification_detail layout: a LinearLayout root holding a description
 * LinearLayout, a ProgressBar and two AppCompatTextView fields for title and description. The
 * inflate methods build the root and hand it to bind, which resolves each child in a fixed order
 * and stops at the first one missing. The root is exposed twice, through getRoot and through
 * detailLayout, so both refer to the same view.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class DialogNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout descriptionLayout;

  /**
   * Same object as rootView, never a separate child.
   */
  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ProgressBar discoveryProgress;

  @NonNull
  public final AppCompatTextView notificationDescription;

  @NonNull
  public final AppCompatTextView notificationTitle;

  private DialogNotificationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descriptionLayout, @NonNull LinearLayout detailLayout,
      @NonNull ProgressBar discoveryProgress, @NonNull AppCompatTextView notificationDescription,
      @NonNull AppCompatTextView notificationTitle) {
    this.rootView = rootView;
    this.descriptionLayout = descriptionLayout;
    this.detailLayout = detailLayout;
    this.discoveryProgress = discoveryProgress;
    this.notificationDescription = notificationDescription;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added with addView only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.description_layout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      // detailLayout is the root itself, taken by cast rather than by lookup, so it can never be
      // the missing view. This cast, and the one below, throw ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout detailLayout = (LinearLayout) rootView;

      id = R.id.discovery_progress;
      ProgressBar discoveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (discoveryProgress == null) {
        break missingId;
      }

      id = R.id.notification_description;
      AppCompatTextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notification_title;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new DialogNotificationDetailBinding((LinearLayout) rootView, descriptionLayout,
          detailLayout, discoveryProgress, notificationDescription, notificationTitle);
    }
    // Reached only through a break. getResourceName turns the id left by the failed step into a
    // package:type/entry name, such as one ending in id/discovery_progress when only that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
