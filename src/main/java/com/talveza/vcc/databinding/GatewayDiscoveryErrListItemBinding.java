/*
 * Binds the gateway discovery error list item layout, rooted in a ConstraintLayout, to four typed
 * views: a date-time text, a description text, an icon and a title label. inflate loads the layout
 * and passes its root to bind. bind looks up the four IDs in order and either builds the holder or
 * throws naming the first one missing. For a row inside a list, inflate(inflater, parent, false)
 * gives the row its parent's layout params while leaving the adding to the list's own container.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class GatewayDiscoveryErrListItemBinding implements ViewBinding {
  /**
   * The row's root as a ConstraintLayout; bind casts the supplied view to this type, so a layout
   * rooted in another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView errDateTime;

  @NonNull
  public final CustomTextView errDesc;

  @NonNull
  public final AppCompatImageView iconErr;

  @NonNull
  public final CustomTextView labelErrTitle;

  private GatewayDiscoveryErrListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView errDateTime, @NonNull CustomTextView errDesc,
      @NonNull AppCompatImageView iconErr, @NonNull CustomTextView labelErrTitle) {
    this.rootView = rootView;
    this.errDateTime = errDateTime;
    this.errDesc = errDesc;
    this.iconErr = iconErr;
    this.labelErrTitle = labelErrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayDiscoveryErrListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayDiscoveryErrListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params; the manual addView
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.gateway_discovery_err_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayDiscoveryErrListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first missing view in the
    // order err_date_time, err_desc, icon_err, label_err_title, and only that one is named.
    missingId: {
      id = R.id.err_date_time;
      CustomTextView errDateTime = ViewBindings.findChildViewById(rootView, id);
      if (errDateTime == null) {
        break missingId;
      }

      id = R.id.err_desc;
      CustomTextView errDesc = ViewBindings.findChildViewById(rootView, id);
      if (errDesc == null) {
        break missingId;
      }

      id = R.id.icon_err;
      AppCompatImageView iconErr = ViewBindings.findChildViewById(rootView, id);
      if (iconErr == null) {
        break missingId;
      }

      id = R.id.label_err_title;
      CustomTextView labelErrTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelErrTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast to ConstraintLayout happens
      // here.
      return new GatewayDiscoveryErrListItemBinding((ConstraintLayout) rootView, errDateTime,
          errDesc, iconErr, labelErrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
