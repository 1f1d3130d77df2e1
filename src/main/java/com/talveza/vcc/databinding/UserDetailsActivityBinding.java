/*
 * Binds the user details screen. Its views are user name, status, email, phone and address texts,
 * provide-access and remove-user buttons, a project RecyclerView, a CardView, a progress bar with
 * a separate RelativeLayout, and an included close toolbar. inflate builds the tree from
 * R.layout.user_details_activity and passes it to bind. bind checks fourteen children in a fixed
 * sequence, wraps the included toolbar in ToolBarCloseBinding, then calls the private constructor
 * with all fifteen values. Each field is public, final and set exactly once; a missing id aborts
 * with a NullPointerException naming it, and no binding is returned.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

public final class UserDetailsActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomButton btnProvideAccess;

    @NonNull
    public final CustomButton btnRemoveUser;

    /**
     * The Java type must match the element declared in the layout under button_addAddGateway, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomTextView buttonAddAddGateway;

    @NonNull
    public final CardView cardViewNoProject;

    /**
     * Nested binding for the included toolbar; its children are reached through this object, not
     * through fields on this class.
     */
    @NonNull
    public final ToolBarCloseBinding layoutLogo;

    @NonNull
    public final LinearLayout linearProjectInfo;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only the view is bound; the caller must set a layout manager and an adapter before it can
     * display any rows.
     */
    @NonNull
    public final RecyclerView recyclerViewProjectUserDetails;

    @NonNull
    public final RelativeLayout relativeProgressBar;

    @NonNull
    public final CustomTextView txtViewAddress;

    @NonNull
    public final CustomTextView txtViewEmail;

    @NonNull
    public final CustomTextView txtViewPhone;

    @NonNull
    public final CustomTextView txtViewUserName;

    @NonNull
    public final CustomTextView txtViewUserStatus;

    /**
     * Takes the toolbar as its nested binding rather than as a View, so the included layout is
     * wrapped once, in bind.
     */
    private UserDetailsActivityBinding(@NonNull RelativeLayout rootView,
                                       @NonNull CustomButton btnProvideAccess, @NonNull CustomButton btnRemoveUser,
                                       @NonNull CustomTextView buttonAddAddGateway,
                                       @NonNull CardView cardViewNoProject, @NonNull ToolBarCloseBinding layoutLogo,
                                       @NonNull LinearLayout linearProjectInfo, @NonNull ProgressBar progressBar,
                                       @NonNull RecyclerView recyclerViewProjectUserDetails,
                                       @NonNull RelativeLayout relativeProgressBar,
                                       @NonNull CustomTextView txtViewAddress, @NonNull CustomTextView txtViewEmail,
                                       @NonNull CustomTextView txtViewPhone, @NonNull CustomTextView txtViewUserName,
                                       @NonNull CustomTextView txtViewUserStatus) {
        this.rootView = rootView;
        this.btnProvideAccess = btnProvideAccess;
        this.btnRemoveUser = btnRemoveUser;
        this.buttonAddAddGateway = buttonAddAddGateway;
        this.cardViewNoProject = cardViewNoProject;
        this.layoutLogo = layoutLogo;
        this.linearProjectInfo = linearProjectInfo;
        this.progressBar = progressBar;
        this.recyclerViewProjectUserDetails = recyclerViewProjectUserDetails;
        this.relativeProgressBar = relativeProgressBar;
        this.txtViewAddress = txtViewAddress;
        this.txtViewEmail = txtViewEmail;
        this.txtViewPhone = txtViewPhone;
        this.txtViewUserName = txtViewUserName;
        this.txtViewUserStatus = txtViewUserStatus;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root's layout_width and layout_height resolve against it,
        // while attaching is left to the next step.
        View root = inflater.inflate(R.layout.user_details_activity, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this line throws NullPointerException, so
            // callers that attach must pass a container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserDetailsActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.btn_provide_access;
            CustomButton btnProvideAccess = ViewBindings.findChildViewById(rootView, id);
            if (btnProvideAccess == null) {
                break missingId;
            }

            id = R.id.btn_remove_user;
            CustomButton btnRemoveUser = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveUser == null) {
                break missingId;
            }

            // As with every lookup, the order of these checks sets which id is reported when
            // several are missing.
            id = R.id.button_addAddGateway;
            CustomTextView buttonAddAddGateway = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddAddGateway == null) {
                break missingId;
            }

            id = R.id.card_view_no_project;
            CardView cardViewNoProject = ViewBindings.findChildViewById(rootView, id);
            if (cardViewNoProject == null) {
                break missingId;
            }

            // A missing include fails on layout_logo itself, before ToolBarCloseBinding.bind is
            // reached.
            id = R.id.layout_logo;
            View layoutLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogo == null) {
                break missingId;
            }
            // Only a found view is handed on, so the nested bind always receives a non-null root.
            ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

            id = R.id.linear_project_info;
            LinearLayout linearProjectInfo = ViewBindings.findChildViewById(rootView, id);
            if (linearProjectInfo == null) {
                break missingId;
            }

            // progress_bar and relative_progress_bar are separate lookups, so each id must exist
            // beneath the root; this code does not require either to sit inside the other.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view_project_user_details;
            RecyclerView recyclerViewProjectUserDetails = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProjectUserDetails == null) {
                break missingId;
            }

            id = R.id.relative_progress_bar;
            RelativeLayout relativeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (relativeProgressBar == null) {
                break missingId;
            }

            id = R.id.txt_view_address;
            CustomTextView txtViewAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtViewAddress == null) {
                break missingId;
            }

            id = R.id.txt_view_email;
            CustomTextView txtViewEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtViewEmail == null) {
                break missingId;
            }

            id = R.id.txt_view_phone;
            CustomTextView txtViewPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtViewPhone == null) {
                break missingId;
            }

            id = R.id.txt_view_user_name;
            CustomTextView txtViewUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewUserName == null) {
                break missingId;
            }

            id = R.id.txt_view_user_status;
            CustomTextView txtViewUserStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewUserStatus == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; several share the
            // CustomTextView type, so swapping two would still compile but bind the wrong views.
            return new UserDetailsActivityBinding((RelativeLayout) rootView, btnProvideAccess,
                    btnRemoveUser, buttonAddAddGateway, cardViewNoProject, binding_layoutLogo,
                    linearProjectInfo, progressBar, recyclerViewProjectUserDetails,
                    relativeProgressBar, txtViewAddress, txtViewEmail, txtViewPhone,
                    txtViewUserName, txtViewUserStatus);
        }
        // For example, a layout without the card gives "Missing required view with ID:
        // com.talveza.vcc:id/card_view_no_project".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
