/*
 * Binds a small empty-content layout, rooted in a LinearLayout, to its single message text view.
 * inflate loads the layout and hands the root to bind, which looks up text_view_msg and builds the
 * holder or throws naming that ID.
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

public final class GatewayEmptyContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textViewMsg;

  private GatewayEmptyContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textViewMsg) {
    this.rootView = rootView;
    this.textViewMsg = textViewMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayEmptyContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayEmptyContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params without adding the
    // view; a true attachToParent adds it by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.gateway_empty_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayEmptyContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With just one lookup, a failure can only name text_view_msg; a root that is not a
    // LinearLayout instead fails at the cast below with ClassCastException.
    missingId: {
      id = R.id.text_view_msg;
      AppCompatTextView textViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      return new GatewayEmptyContentLayoutBinding((LinearLayout) rootView, textViewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
