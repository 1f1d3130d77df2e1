/*
 * Binds the views of the operation_set_point_fragment layout: a search field, two image views, a
 * progress bar, a swipe-refresh container, a recycler view, an empty-content panel and a title
 * label. inflate inflates the layout and hands its root to bind. bind looks up each of the eight
 * child views by ID and throws on the first one that is missing. The resulting object keeps final
 * references to that one view tree for as long as the caller holds it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;

public final class OperationSetPointFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CustomEditText is a class of this project, so its behaviour beyond EditText is defined there.
   */
  @NonNull
  public final CustomEditText edTxtSearch;

  @NonNull
  public final ImageView imgViewDownload;

  @NonNull
  public final ImageView imgViewFilter;

  @NonNull
  public final LinearLayout linearNoContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a separate view from recyclerView, so callers reach the pull-to-refresh container and
   * its list through two distinct references.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextView txtViewProjectTitle;

  private OperationSetPointFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edTxtSearch, @NonNull ImageView imgViewDownload,
      @NonNull ImageView imgViewFilter, @NonNull LinearLayout linearNoContent,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTextView txtViewProjectTitle) {
    this.rootView = rootView;
    this.edTxtSearch = edTxtSearch;
    this.imgViewDownload = imgViewDownload;
    this.imgViewFilter = imgViewFilter;
    this.linearNoContent = linearNoContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtViewProjectTitle = txtViewProjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationSetPointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationSetPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root; when attachToParent is
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_set_point_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so an instance built either way has the same checks
    // applied.
    return bind(root);
  }

  @NonNull
  public static OperationSetPointFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID, which is reported below.
    int id;
    // The labeled block gives every failed lookup one exit, and id keeps the ID of the view that
    // was not found.
    missingId: {
      id = R.id.ed_txt_search;
      // The ID is cast to the type of the variable, so a view of another class under ed_txt_search
      // throws ClassCastException instead of being reported as missing.
      CustomEditText edTxtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edTxtSearch == null) {
        break missingId;
      }

      id = R.id.img_view_download;
      ImageView imgViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDownload == null) {
        break missingId;
      }

      id = R.id.img_view_filter;
      ImageView imgViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFilter == null) {
        break missingId;
      }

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

      id = R.id.txt_view_project_title;
      CustomTextView txtViewProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; rootView must be a LinearLayout or
      // the cast throws ClassCastException.
      return new OperationSetPointFragmentBinding((LinearLayout) rootView, edTxtSearch,
          imgViewDownload, imgViewFilter, linearNoContent, progressBar, recyclerView,
          swipeRefreshLayout, txtViewProjectTitle);
    }
    // For example, if the recycler view is absent, id still holds R.id.recycler_view and the
    // message ends in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding, only this exception naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
