/*
 * Wraps the free gateway fragment layout in a holder of typed view references. inflate loads the
 * layout and passes its root to bind, which looks up five required children by ID and hands them,
 * with the root, to the private constructor. A caller creates the holder once, uses getRoot as its
 * content view, and reaches the list, its refresh wrapper, the progress bar and the empty-state
 * views through the public final fields. The references never change after construction, so the
 * holder matches only the view tree it was built from.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class FreeGatewayFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout so callers need no cast;
   * bind casts the given root to this type, so a layout with another kind of root fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearNoContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextView txtViewNoAssignGateway;

  private FreeGatewayFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearNoContent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CustomTextView txtViewNoAssignGateway) {
    this.rootView = rootView;
    this.linearNoContent = linearNoContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtViewNoAssignGateway = txtViewNoAssignGateway;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeGatewayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeGatewayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; attaching is then done by hand, so a caller passing true for
    // attachToParent must also pass a non-null parent.
    View root = inflater.inflate(R.layout.free_gateway_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeGatewayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first missing view in lookup order; if both progress_bar and
    // recycler_view are absent, only progress_bar is reported.
    missingId: {
      id = R.id.linear_no_content;
      LinearLayout linearNoContent = ViewBindings.findChildViewById(rootView, id);
      if (linearNoContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtView_no_assign_gateway;
      CustomTextView txtViewNoAssignGateway = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNoAssignGateway == null) {
        break missingId;
      }

      return new FreeGatewayFragmentBinding((RelativeLayout) rootView, linearNoContent, progressBar,
          recyclerView, swipeRefreshLayout, txtViewNoAssignGateway);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // shows a readable name such as one ending in id/progress_bar rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
