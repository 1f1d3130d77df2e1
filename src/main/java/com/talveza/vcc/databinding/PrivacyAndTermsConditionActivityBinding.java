/*
 * Binds the privacy_and_terms_condition_activity layout: its ConstraintLayout root, a FrameLayout
 * container, and an included toolbar wrapped in its own ToolBarCloseBinding. The inflate overloads
 * build the tree and delegate to bind. bind resolves the container first and the include second,
 * and throws a NullPointerException naming whichever id is missing first.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class PrivacyAndTermsConditionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  /**
   * This nested binding is made from the view that carries the include's id, so the toolbar's own
   * children are reached through it rather than through this class.
   */
  @NonNull
  public final ToolBarCloseBinding includeToolbar;

  private PrivacyAndTermsConditionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutContainer, @NonNull ToolBarCloseBinding includeToolbar) {
    this.rootView = rootView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyAndTermsConditionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAndTermsConditionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the returned view is the layout root. Attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_and_terms_condition_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyAndTermsConditionActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame_layout_container;
      FrameLayout frameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // This is looked up as a plain View because only its presence is checked here; its concrete
      // type is left to ToolBarCloseBinding.bind.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolBarCloseBinding binding_includeToolbar = ToolBarCloseBinding.bind(includeToolbar);

      return new PrivacyAndTermsConditionActivityBinding((ConstraintLayout) rootView,
          frameLayoutContainer, binding_includeToolbar);
    }
    // Both lookups share this exit. If the container is present but the include is not, id still
    // holds R.id.include_toolbar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
