/*
 * Binds a small ConstraintLayout row holding two custom text views, one for a project name and one
 * for a role name. inflate builds it from R.layout.user_inner_item_row. bind checks project_name
 * and then role_name before calling the private constructor. If either id is missing, binding
 * stops with a NullPointerException naming it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class UserInnerItemRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView projectName;

    @NonNull
    public final CustomTextView roleName;

    /**
     * Both children share a type, so the argument order alone decides which view lands in which
     * field.
     */
    private UserInnerItemRowBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull CustomTextView projectName, @NonNull CustomTextView roleName) {
        this.rootView = rootView;
        this.projectName = projectName;
        this.roleName = roleName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInnerItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's size attributes have no container to resolve against, so a
        // caller that later adds the root to a container may need to set its LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInnerItemRowBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; when attachToParent is true, the addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.user_inner_item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInnerItemRowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.project_name;
            CustomTextView projectName = ViewBindings.findChildViewById(rootView, id);
            if (projectName == null) {
                break missingId;
            }

            id = R.id.role_name;
            CustomTextView roleName = ViewBindings.findChildViewById(rootView, id);
            if (roleName == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a root other than a ConstraintLayout throws
            // ClassCastException, even after both children were found.
            return new UserInnerItemRowBinding((ConstraintLayout) rootView, projectName, roleName);
        }
        // For example, a row without role_name fails with "Missing required view with ID:
        // com.talveza.vcc:id/role_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
