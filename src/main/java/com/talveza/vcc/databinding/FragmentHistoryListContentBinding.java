/*
 * Gives typed access to fragment_history_list_content: a ConstraintLayout root with a
 * SwipeRefreshLayout, a RecyclerView, two progress bars and an included error layout exposed
 * through its own binding class. inflate builds the tree and hands the root to bind, which
 * resolves each id in order and, if any lookup fails, throws naming the first missing one.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class FragmentHistoryListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding, not a View: bind passes the included layout's root to
   * AppErrEmptyContentLayoutBinding.bind, and that layout's children are reached through this
   * field.
   */
  @NonNull
  public final AppErrEmptyContentLayoutBinding errLayout;

  @NonNull
  public final ProgressBar pagingProgressBar;

  @NonNull
  public final ProgressBar progressBarCenter;

  @NonNull
  public final RecyclerView recyclerViewErrHistList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentHistoryListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppErrEmptyContentLayoutBinding errLayout,
      @NonNull ProgressBar pagingProgressBar, @NonNull ProgressBar progressBarCenter,
      @NonNull RecyclerView recyclerViewErrHistList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errLayout = errLayout;
    this.pagingProgressBar = pagingProgressBar;
    this.progressBarCenter = progressBarCenter;
    this.recyclerViewErrHistList = recyclerViewErrHistList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the inflated root, not the parent, reaches bind; attaching, if
    // requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryListContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.err_layout;
      // The include's root is first found as a plain View; only then is it wrapped by the nested
      // binding.
      View errLayout = ViewBindings.findChildViewById(rootView, id);
      if (errLayout == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so the nested binding is built even when a
      // later lookup then fails.
      AppErrEmptyContentLayoutBinding binding_errLayout = AppErrEmptyContentLayoutBinding.bind(errLayout);

      id = R.id.paging_progress_bar;
      ProgressBar pagingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pagingProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_center;
      ProgressBar progressBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCenter == null) {
        break missingId;
      }

      id = R.id.recycler_view_err_hist_list;
      RecyclerView recyclerViewErrHistList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewErrHistList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentHistoryListContentBinding((ConstraintLayout) rootView, binding_errLayout,
          pagingProgressBar, progressBarCenter, recyclerViewErrHistList, swipeRefreshLayout);
    }
    // The id from the last attempted lookup becomes a resource name for the message, for example
    // com.talveza.vcc:id/swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
