/*
 * Wraps the add_invite_user_activity layout and exposes 22 typed final references for the form.
 * These include three name and email input fields, each with its TextInputLayout wrapper and
 * label, three buttons, two cards, two lists and a nested close-toolbar binding. Callers use
 * inflate to build the tree or bind to wrap one that already exists. bind checks each id in turn,
 * stops at the first one missing and reports it by resource name. If every id is found, it casts
 * the root to RelativeLayout and passes all the references to the private constructor in a fixed
 * argument order.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;

/**
 * Instances are created only through inflate or bind, and each public field is assigned once and
 * never reassigned.
 */
public final class AddInviteUserActivityBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the inflated root to that type; getRoot returns this
     * reference.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView addUserScrollview;

    @NonNull
    public final CustomButton btnAddUser;

    @NonNull
    public final CustomButton btnFinish;

    @NonNull
    public final CustomButton btnSubmit;

    @NonNull
    public final CardView cardViewAddNewUser;

    @NonNull
    public final CardView cardViewAddNewUserList;

    /**
     * Each edit field is looked up separately from its TextInputLayout, so the layout must contain
     * both the wrapper id and the inner field id or bind fails.
     */
    @NonNull
    public final CustomEditText edTxtEmail;

    @NonNull
    public final CustomEditText edTxtFirstName;

    @NonNull
    public final CustomEditText edTxtLastName;

    /**
     * Uses ToolBarCloseBinding rather than the ToolBarBinding used on the gateway screen, even
     * though both layouts give the include the id layout_logo.
     */
    @NonNull
    public final ToolBarCloseBinding layoutLogo;

    /**
     * These three ids are camelCase in the resources, unlike the snake_case ids elsewhere, so the
     * R.id constants that bind uses follow that exact spelling.
     */
    @NonNull
    public final TextInputLayout layoutTextInputEmail;

    @NonNull
    public final TextInputLayout layoutTextInputFirstName;

    @NonNull
    public final TextInputLayout layoutTextInputLastName;

    @NonNull
    public final LinearLayout linearAddUserList;

    @NonNull
    public final LinearLayout linearNewUser;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * One of two separate RecyclerViews; the other, userSummeryRecyclerview, has its own id, so
     * the two are independent list views.
     */
    @NonNull
    public final RecyclerView recyclerViewNewUser;

    @NonNull
    public final CustomTextView txtViewEmail;

    @NonNull
    public final CustomTextView txtViewFirstName;

    @NonNull
    public final CustomTextView txtViewLastName;

    @NonNull
    public final CustomTextView txtViewNumberOfUser;

    /**
     * The field name keeps the spelling of its resource id, user_summery_recyclerview, so renaming
     * one without the other breaks the lookup.
     */
    @NonNull
    public final RecyclerView userSummeryRecyclerview;

    private AddInviteUserActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull NestedScrollView addUserScrollview, @NonNull CustomButton btnAddUser,
            @NonNull CustomButton btnFinish, @NonNull CustomButton btnSubmit,
            @NonNull CardView cardViewAddNewUser, @NonNull CardView cardViewAddNewUserList,
            @NonNull CustomEditText edTxtEmail, @NonNull CustomEditText edTxtFirstName,
            @NonNull CustomEditText edTxtLastName, @NonNull ToolBarCloseBinding layoutLogo,
            @NonNull TextInputLayout layoutTextInputEmail,
            @NonNull TextInputLayout layoutTextInputFirstName,
            @NonNull TextInputLayout layoutTextInputLastName,
            @NonNull LinearLayout linearAddUserList, @NonNull LinearLayout linearNewUser,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewNewUser,
            @NonNull CustomTextView txtViewEmail, @NonNull CustomTextView txtViewFirstName,
            @NonNull CustomTextView txtViewLastName, @NonNull CustomTextView txtViewNumberOfUser,
            @NonNull RecyclerView userSummeryRecyclerview) {
        // The constructor only stores references; all checking is done in bind beforehand, so no
        // argument reaching here is null.
        this.rootView = rootView;
        this.addUserScrollview = addUserScrollview;
        this.btnAddUser = btnAddUser;
        this.btnFinish = btnFinish;
        this.btnSubmit = btnSubmit;
        this.cardViewAddNewUser = cardViewAddNewUser;
        this.cardViewAddNewUserList = cardViewAddNewUserList;
        this.edTxtEmail = edTxtEmail;
        this.edTxtFirstName = edTxtFirstName;
        this.edTxtLastName = edTxtLastName;
        this.layoutLogo = layoutLogo;
        this.layoutTextInputEmail = layoutTextInputEmail;
        this.layoutTextInputFirstName = layoutTextInputFirstName;
        this.layoutTextInputLastName = layoutTextInputLastName;
        this.linearAddUserList = linearAddUserList;
        this.linearNewUser = linearNewUser;
        this.progressBar = progressBar;
        this.recyclerViewNewUser = recyclerViewNewUser;
        this.txtViewEmail = txtViewEmail;
        this.txtViewFirstName = txtViewFirstName;
        this.txtViewLastName = txtViewLastName;
        this.txtViewNumberOfUser = txtViewNumberOfUser;
        this.userSummeryRecyclerview = userSummeryRecyclerview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root instance that bind received, not a copy and not a newly looked-up
        // view.
        return rootView;
    }

    @NonNull
    public static AddInviteUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the caller to put the returned root
        // into a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddInviteUserActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so layout params can be generated for it; attachToRoot is false
        // so that adding the view stays under this method's control.
        View root = inflater.inflate(R.layout.add_invite_user_activity, parent, false);
        // Needs a non-null parent whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows the attach, so if an id is missing the exception is thrown after the
        // root is already in the parent.
        return bind(root);
    }

    @NonNull
    public static AddInviteUserActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labeled block acts as a single exit for all 22 lookups. The first null result breaks
        // out with id still set, and later ids are never looked up. For example, if btn_finish and
        // txt_view_email are both missing, only btn_finish is reported.
        missingId: {
            id = R.id.add_user_scrollview;
            NestedScrollView addUserScrollview = ViewBindings.findChildViewById(rootView, id);
            if (addUserScrollview == null) {
                break missingId;
            }

            id = R.id.btn_add_user;
            CustomButton btnAddUser = ViewBindings.findChildViewById(rootView, id);
            if (btnAddUser == null) {
                break missingId;
            }

            id = R.id.btn_finish;
            CustomButton btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.card_view_add_new_user;
            CardView cardViewAddNewUser = ViewBindings.findChildViewById(rootView, id);
            if (cardViewAddNewUser == null) {
                break missingId;
            }

            id = R.id.card_view_add_new_user_list;
            CardView cardViewAddNewUserList = ViewBindings.findChildViewById(rootView, id);
            if (cardViewAddNewUserList == null) {
                break missingId;
            }

            id = R.id.ed_txt_email;
            CustomEditText edTxtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edTxtEmail == null) {
                break missingId;
            }

            id = R.id.ed_txt_first_name;
            CustomEditText edTxtFirstName = ViewBindings.findChildViewById(rootView, id);
            if (edTxtFirstName == null) {
                break missingId;
            }

            id = R.id.ed_txt_last_name;
            CustomEditText edTxtLastName = ViewBindings.findChildViewById(rootView, id);
            if (edTxtLastName == null) {
                break missingId;
            }

            // The include is found as a generic View before it is typed, because the included
            // layout's root is what carries this id.
            id = R.id.layout_logo;
            View layoutLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogo == null) {
                break missingId;
            }
            // Wrapping the include here means callers reach the toolbar's inner views through a
            // typed binding instead of looking them up again.
            ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

            id = R.id.layoutTextInputEmail;
            TextInputLayout layoutTextInputEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutTextInputEmail == null) {
                break missingId;
            }

            id = R.id.layoutTextInputFirstName;
            TextInputLayout layoutTextInputFirstName = ViewBindings.findChildViewById(rootView, id);
            if (layoutTextInputFirstName == null) {
                break missingId;
            }

            id = R.id.layoutTextInputLastName;
            TextInputLayout layoutTextInputLastName = ViewBindings.findChildViewById(rootView, id);
            if (layoutTextInputLastName == null) {
                break missingId;
            }

            id = R.id.linear_add_user_list;
            LinearLayout linearAddUserList = ViewBindings.findChildViewById(rootView, id);
            if (linearAddUserList == null) {
                break missingId;
            }

            id = R.id.linear_new_user;
            LinearLayout linearNewUser = ViewBindings.findChildViewById(rootView, id);
            if (linearNewUser == null) {
                break missingId;
            }

            // progress_bar and layout_logo share their names with the gateway screen's ids, but
            // the lookups here search only within this rootView, so the two screens do not
            // interfere.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view_new_user;
            RecyclerView recyclerViewNewUser = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewNewUser == null) {
                break missingId;
            }

            id = R.id.txt_view_email;
            CustomTextView txtViewEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtViewEmail == null) {
                break missingId;
            }

            id = R.id.txt_view_first_name;
            CustomTextView txtViewFirstName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewFirstName == null) {
                break missingId;
            }

            id = R.id.txt_view_last_name;
            CustomTextView txtViewLastName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewLastName == null) {
                break missingId;
            }

            id = R.id.txt_view_number_of_user;
            CustomTextView txtViewNumberOfUser = ViewBindings.findChildViewById(rootView, id);
            if (txtViewNumberOfUser == null) {
                break missingId;
            }

            id = R.id.user_summery_recyclerview;
            RecyclerView userSummeryRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (userSummeryRecyclerview == null) {
                break missingId;
            }

            // The arguments must stay in the constructor's parameter order; several share a type
            // (three CustomButtons, three CustomEditTexts, four CustomTextViews), so swapping two
            // of them still compiles but binds the wrong views. The cast also throws
            // ClassCastException if the root is not a RelativeLayout.
            return new AddInviteUserActivityBinding((RelativeLayout) rootView, addUserScrollview,
                    btnAddUser, btnFinish, btnSubmit, cardViewAddNewUser, cardViewAddNewUserList,
                    edTxtEmail, edTxtFirstName, edTxtLastName, binding_layoutLogo,
                    layoutTextInputEmail, layoutTextInputFirstName, layoutTextInputLastName,
                    linearAddUserList, linearNewUser, progressBar, recyclerViewNewUser,
                    txtViewEmail, txtViewFirstName, txtViewLastName, txtViewNumberOfUser,
                    userSummeryRecyclerview);
        }
        // Reached only via break, so id names the lookup that failed. getResourceName gives the
        // package:type/entry form shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning a partial binding, so callers
        // never receive an object with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
