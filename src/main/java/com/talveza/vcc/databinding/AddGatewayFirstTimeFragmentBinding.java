/*
 * Holds typed references to the views of the add_gateway_first_time_fragment layout. inflate
 * builds the layout and passes its root to bind. bind requires three child views and throws naming
 * the first absent one, but treats gatewayDesc as optional.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

public final class AddGatewayFirstTimeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnAddGateway;

  @NonNull
  public final CustomButton btnSkip;

  /**
   * May be null because bind accepts a layout without this view; callers must check it before use.
   */
  @Nullable
  public final CustomTextView gatewayDesc;

  @NonNull
  public final CustomTextView txtViewWelcomeUser;

  /**
   * Private so instances only come from bind; it stores the references as given, including a
   * possibly null gatewayDesc.
   */
  private AddGatewayFirstTimeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnAddGateway, @NonNull CustomButton btnSkip,
      @Nullable CustomTextView gatewayDesc, @NonNull CustomTextView txtViewWelcomeUser) {
    this.rootView = rootView;
    this.btnAddGateway = btnAddGateway;
    this.btnSkip = btnSkip;
    this.gatewayDesc = gatewayDesc;
    this.txtViewWelcomeUser = txtViewWelcomeUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGatewayFirstTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGatewayFirstTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, and the check below attaches by hand; passing true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.add_gateway_first_time_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGatewayFirstTimeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated only before required lookups, so after a break it names the first required
    // view that was absent.
    missingId: {
      id = R.id.btn_add_gateway;
      CustomButton btnAddGateway = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGateway == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      CustomButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // Looked up without updating id and with no null check, so a missing view leaves this null
      // and never raises the missing-view exception.
      CustomTextView gatewayDesc = ViewBindings.findChildViewById(rootView, R.id.gatewayDesc);

      id = R.id.txt_view_welcome_user;
      CustomTextView txtViewWelcomeUser = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWelcomeUser == null) {
        break missingId;
      }

      return new AddGatewayFirstTimeFragmentBinding((RelativeLayout) rootView, btnAddGateway,
          btnSkip, gatewayDesc, txtViewWelcomeUser);
    }
    // Resolves the remembered ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
