/*
 * Binds the dialog_project_info layout: a RelativeLayout root with a ProgressBar, a RecyclerView
 * for project entries and two CustomTextView actions for cancel and select. Because the
 * constructor is private, callers obtain an instance only through inflate or bind. inflate builds
 * the view tree, and bind checks that all four children exist before any field is set. The fields
 * are final, so a binding always refers to the views it was built from.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class DialogProjectInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewProjectInfo;

  @NonNull
  public final CustomTextView textviewCancelProject;

  @NonNull
  public final CustomTextView textviewSelectProject;

  private DialogProjectInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewProjectInfo,
      @NonNull CustomTextView textviewCancelProject,
      @NonNull CustomTextView textviewSelectProject) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewProjectInfo = recyclerViewProjectInfo;
    this.textviewCancelProject = textviewCancelProject;
    this.textviewSelectProject = textviewSelectProject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the single addView below is the only place the
    // root joins the parent.
    View root = inflater.inflate(R.layout.dialog_project_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run progressBar, recyclerViewProjectInfo, textviewCancelProject, then
    // textviewSelectProject. The first null breaks out, so if both action views are missing only
    // textviewCancelProject is reported.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewProjectInfo;
      RecyclerView recyclerViewProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProjectInfo == null) {
        break missingId;
      }

      id = R.id.textviewCancelProject;
      CustomTextView textviewCancelProject = ViewBindings.findChildViewById(rootView, id);
      if (textviewCancelProject == null) {
        break missingId;
      }

      id = R.id.textviewSelectProject;
      CustomTextView textviewSelectProject = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelectProject == null) {
        break missingId;
      }

      return new DialogProjectInfoBinding((RelativeLayout) rootView, progressBar,
          recyclerViewProjectInfo, textviewCancelProject, textviewSelectProject);
    }
    // The NullPointerException carries the resource name and is raised before any binding object
    // exists, so a half-filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
