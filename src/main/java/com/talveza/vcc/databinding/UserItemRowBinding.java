/*
 * Binds the user_item_row layout's views to fields, mixing five required views with five optional
 * ones. The inflate overloads build the tree and hand its root to bind. bind checks card_view,
 * linear, txt_view_status, txt_view_user_email and txt_view_user_name, and throws a
 * NullPointerException naming the first one absent. Optional lookups never stop binding: a missing
 * optional view is stored as null in its @Nullable field. So callers must null-check
 * btnAssignProject, rvProjects, tvNoProjectsAssigned, txtViewProjects and viewRight before use,
 * while the other fields are always set.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

public final class UserItemRowBinding implements ViewBinding {
  /**
   * The root that bind casts to LinearLayout; another root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final CustomButton btnAssignProject;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linear;

  @Nullable
  public final RecyclerView rvProjects;

  @Nullable
  public final TextView tvNoProjectsAssigned;

  @Nullable
  public final CustomTextView txtViewProjects;

  @NonNull
  public final CustomTextView txtViewStatus;

  @NonNull
  public final CustomTextView txtViewUserEmail;

  @NonNull
  public final CustomTextView txtViewUserName;

  @Nullable
  public final ImageView viewRight;

  private UserItemRowBinding(@NonNull LinearLayout rootView,
      @Nullable CustomButton btnAssignProject, @NonNull CardView cardView,
      @NonNull LinearLayout linear, @Nullable RecyclerView rvProjects,
      @Nullable TextView tvNoProjectsAssigned, @Nullable CustomTextView txtViewProjects,
      @NonNull CustomTextView txtViewStatus, @NonNull CustomTextView txtViewUserEmail,
      @NonNull CustomTextView txtViewUserName, @Nullable ImageView viewRight) {
    this.rootView = rootView;
    this.btnAssignProject = btnAssignProject;
    this.cardView = cardView;
    this.linear = linear;
    this.rvProjects = rvProjects;
    this.tvNoProjectsAssigned = tvNoProjectsAssigned;
    this.txtViewProjects = txtViewProjects;
    this.txtViewStatus = txtViewStatus;
    this.txtViewUserEmail = txtViewUserEmail;
    this.txtViewUserName = txtViewUserName;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens only through the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // optional views may be null.
    int id;
    missingId: {
      // Optional lookup with no id assignment and no null check, so a missing button leaves a null
      // and binding continues.
      CustomButton btnAssignProject = ViewBindings.findChildViewById(rootView, R.id.btn_assign_project);

      // id is assigned only before required lookups, so after a break it names the required view
      // that failed and never an optional one.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // rv_projects, tv_no_projects_assigned and txt_view_projects below are handled like the
      // button: absence yields null and bind goes on.
      RecyclerView rvProjects = ViewBindings.findChildViewById(rootView, R.id.rv_projects);

      TextView tvNoProjectsAssigned = ViewBindings.findChildViewById(rootView, R.id.tv_no_projects_assigned);

      CustomTextView txtViewProjects = ViewBindings.findChildViewById(rootView, R.id.txt_view_projects);

      id = R.id.txt_view_status;
      CustomTextView txtViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStatus == null) {
        break missingId;
      }

      id = R.id.txt_view_user_email;
      CustomTextView txtViewUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUserEmail == null) {
        break missingId;
      }

      id = R.id.txt_view_user_name;
      CustomTextView txtViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUserName == null) {
        break missingId;
      }

      // Last optional lookup; view_right may be null, like the other optional views.
      ImageView viewRight = ViewBindings.findChildViewById(rootView, R.id.view_right);

      // Reached once all five required views exist.
      return new UserItemRowBinding((LinearLayout) rootView, btnAssignProject, cardView, linear,
          rvProjects, tvNoProjectsAssigned, txtViewProjects, txtViewStatus, txtViewUserEmail,
          txtViewUserName, viewRight);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
