/*
 * Binds the project_list_activity layout, rooted at a RelativeLayout, to typed fields. These are
 * an add-project floating action button, a nested toolbar binding, no-content and top
 * LinearLayouts, a progress bar, a recycler list, a swipe-refresh container and a total-projects
 * text. Both inflate overloads end in bind, which resolves the eight child ids in order. It wraps
 * the view found under layout_logo in its own ToolBarBinding before building the result. Any
 * absent id ends binding with a NullPointerException naming it.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class ProjectListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddProject;

  /**
   * Holds a ToolBarBinding built from the view found under the layout_logo id, rather than the raw
   * View.
   */
  @NonNull
  public final ToolBarBinding layoutLogo;

  @NonNull
  public final LinearLayout linearNoContent;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextView txtViewTotalProjects;

  private ProjectListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddProject, @NonNull ToolBarBinding layoutLogo,
      @NonNull LinearLayout linearNoContent, @NonNull LinearLayout linearTop,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTextView txtViewTotalProjects) {
    this.rootView = rootView;
    this.fabAddProject = fabAddProject;
    this.layoutLogo = layoutLogo;
    this.linearNoContent = linearNoContent;
    this.linearTop = linearTop;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtViewTotalProjects = txtViewTotalProjects;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attachment happens below, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.project_list_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order fixes the reported id: if layout_logo and progress_bar are both missing, id
    // still holds layout_logo at the break.
    missingId: {
      id = R.id.fab_add_project;
      FloatingActionButton fabAddProject = ViewBindings.findChildViewById(rootView, id);
      if (fabAddProject == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Looked up as a plain View because the field stores a binding built from it, not the view
      // itself.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Runs only after the null check above and before the remaining lookups. Whatever
      // ToolBarBinding.bind throws propagates out of this bind unchanged, since no handler
      // surrounds it.
      ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

      id = R.id.linear_no_content;
      LinearLayout linearNoContent = ViewBindings.findChildViewById(rootView, id);
      if (linearNoContent == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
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

      id = R.id.txt_view_total_projects;
      CustomTextView txtViewTotalProjects = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalProjects == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ProjectListActivityBinding((RelativeLayout) rootView, fabAddProject,
          binding_layoutLogo, linearNoContent, linearTop, progressBar, recyclerView,
          swipeRefreshLayout, txtViewTotalProjects);
    }
    // For example, "Missing required view with ID: com.talveza.vcc:id/fab_add_project" when the button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
