/*
 * Binds the views of the project_error_handling_fragment layout to typed fields. Callers get a
 * download, error-list-history and filter icon, a no-content block with its label, a progress bar,
 * a swipe-refresh container, a recycler list and a title text without doing lookups themselves.
 * Both inflate overloads pass their root to bind, which resolves each view by id and only then
 * calls the private constructor, so every field of a returned instance is non-null. If any of the
 * nine child ids is absent from the layout, bind throws instead of returning a partial object.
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
import com.talveza.vcc.customview.CustomTextView;

/**
 * Instances do not change: every field is final and set once in the private constructor. getRoot
 * returns the same LinearLayout that bind received.
 */
public final class ProjectErrorHandlingFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the inflated layout's top view, cast to
   * LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgViewDownload;

  @NonNull
  public final ImageView imgViewErrorListHistory;

  @NonNull
  public final ImageView imgViewFilter;

  @NonNull
  public final CustomTextView labelNoErr;

  @NonNull
  public final LinearLayout linearNoContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextView txtViewErrorList;

  private ProjectErrorHandlingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgViewDownload, @NonNull ImageView imgViewErrorListHistory,
      @NonNull ImageView imgViewFilter, @NonNull CustomTextView labelNoErr,
      @NonNull LinearLayout linearNoContent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CustomTextView txtViewErrorList) {
    this.rootView = rootView;
    this.imgViewDownload = imgViewDownload;
    this.imgViewErrorListHistory = imgViewErrorListHistory;
    this.imgViewFilter = imgViewFilter;
    this.labelNoErr = labelNoErr;
    this.linearNoContent = linearNoContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtViewErrorList = txtViewErrorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectErrorHandlingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectErrorHandlingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater read the root's layout
    // attributes against parent without attaching it. Attaching is done below, so bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.project_error_handling_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectErrorHandlingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that was
    // not found. The order of lookups decides which id is reported when several are missing: with
    // both progress_bar and recycler_view absent, the message names progress_bar.
    missingId: {
      id = R.id.img_view_download;
      ImageView imgViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDownload == null) {
        break missingId;
      }

      id = R.id.img_view_error_list_history;
      ImageView imgViewErrorListHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgViewErrorListHistory == null) {
        break missingId;
      }

      id = R.id.img_view_filter;
      ImageView imgViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFilter == null) {
        break missingId;
      }

      id = R.id.label_no_err;
      CustomTextView labelNoErr = ViewBindings.findChildViewById(rootView, id);
      if (labelNoErr == null) {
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

      id = R.id.txt_view_error_list;
      CustomTextView txtViewErrorList = ViewBindings.findChildViewById(rootView, id);
      if (txtViewErrorList == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ProjectErrorHandlingFragmentBinding((LinearLayout) rootView, imgViewDownload,
          imgViewErrorListHistory, imgViewFilter, labelNoErr, linearNoContent, progressBar,
          recyclerView, swipeRefreshLayout, txtViewErrorList);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.talveza.vcc:id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no throws
    // clause or catch block to call bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
