/*
 * Binds one project list row whose root is a CardView, holding a project image, project name and
 * role texts, an assign-role button and a right-side image. inflate builds a row from
 * R.layout.user_details_project_list_row, and bind resolves its five children. The card itself
 * serves as both the root and the cardView field. Row views for a RecyclerView must be returned
 * unattached, which the three-argument inflate does when attachToParent is false.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

public final class UserDetailsProjectListRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CustomButton btnAssignRole;

    /**
     * Same object as rootView; callers can use either this field or getRoot() to reach the card.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imgViewRight;

    @NonNull
    public final ImageView ivProject;

    @NonNull
    public final CustomTextView txtViewAssignRole;

    @NonNull
    public final CustomTextView txtViewProjectName;

    private UserDetailsProjectListRowBinding(@NonNull CardView rootView,
                                             @NonNull CustomButton btnAssignRole, @NonNull CardView cardView,
                                             @NonNull ImageView imgViewRight, @NonNull ImageView ivProject,
                                             @NonNull CustomTextView txtViewAssignRole,
                                             @NonNull CustomTextView txtViewProjectName) {
        this.rootView = rootView;
        this.btnAssignRole = btnAssignRole;
        this.cardView = cardView;
        this.imgViewRight = imgViewRight;
        this.ivProject = ivProject;
        this.txtViewAssignRole = txtViewAssignRole;
        this.txtViewProjectName = txtViewProjectName;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        // Returns CardView rather than View, narrowing the ViewBinding return type so callers get
        // card methods without casting.
        return rootView;
    }

    @NonNull
    public static UserDetailsProjectListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row's root layout_width and layout_height have no
        // container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDetailsProjectListRowBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the row's size attributes are honored, while attaching stays
        // optional and is done separately below.
        View root = inflater.inflate(R.layout.user_details_project_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserDetailsProjectListRowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.btn_assign_role;
            CustomButton btnAssignRole = ViewBindings.findChildViewById(rootView, id);
            if (btnAssignRole == null) {
                break missingId;
            }

            // Taken straight from the root without a lookup, so the card is never reported as
            // missing; a root that is not a CardView throws ClassCastException instead.
            CardView cardView = (CardView) rootView;

            // Like the other children, the right image is required; a row layout without
            // img_view_right cannot be bound.
            id = R.id.img_view_right;
            ImageView imgViewRight = ViewBindings.findChildViewById(rootView, id);
            if (imgViewRight == null) {
                break missingId;
            }

            id = R.id.iv_project;
            ImageView ivProject = ViewBindings.findChildViewById(rootView, id);
            if (ivProject == null) {
                break missingId;
            }

            id = R.id.txt_view_assign_role;
            CustomTextView txtViewAssignRole = ViewBindings.findChildViewById(rootView, id);
            if (txtViewAssignRole == null) {
                break missingId;
            }

            id = R.id.txt_view_project_name;
            CustomTextView txtViewProjectName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewProjectName == null) {
                break missingId;
            }

            // cardView and the cast rootView are the same object, passed in two positions.
            return new UserDetailsProjectListRowBinding((CardView) rootView, btnAssignRole, cardView,
                    imgViewRight, ivProject, txtViewAssignRole, txtViewProjectName);
        }
        // The check order decides the reported id: if both iv_project and txt_view_project_name
        // are absent, the message names iv_project because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
