/*
 * Holds typed references to the views of the add_user_project_activity layout, so callers read
 * fields instead of looking views up by id. Callers either call an inflate overload, which
 * inflates the layout and hands its root to bind, or call bind on a view they already have. bind
 * looks up each child by id, wraps the included toolbar root in a ToolBarCloseBinding, and passes
 * everything to the private constructor. Every field is final and set once, and addUserScrollview
 * is the only one that may be null. The first required view found missing ends binding with a
 * NullPointerException naming that view's resource.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Instances come only from bind, because the constructor is private, so a binding never exists
 * with a required reference left unset.
 */
public final class AddUserProjectActivityBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up in bind without a null check, so this field can be null and callers must test it
   * before touching it.
   */
  @Nullable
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

  @NonNull
  public final CustomEditText edTxtEmail;

  @NonNull
  public final CustomEditText edTxtFirstName;

  @NonNull
  public final CustomEditText edTxtLastName;

  @NonNull
  public final CustomEditText editTextSearch;

  @NonNull
  public final ImageView imgView;

  /**
   * A nested binding rather than a view: bind finds the included layout's root by R.id.layout_logo
   * and wraps it, so the toolbar's children are reached through this object's own fields.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final TextInputLayout layoutTextInputEmail;

  @NonNull
  public final TextInputLayout layoutTextInputFirstName;

  @NonNull
  public final TextInputLayout layoutTextInputLastName;

  @NonNull
  public final TextInputLayout layoutTextInputSearch;

  @NonNull
  public final LinearLayout linearAddUserList;

  @NonNull
  public final RelativeLayout linearExistingUser;

  @NonNull
  public final LinearLayout linearLayoutSearchCross;

  @NonNull
  public final LinearLayout linearNewUser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioBtnExistingUser;

  @NonNull
  public final RadioButton radioBtnNewUser;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * This list and userSummeryRecyclerview are separate required views; bind only finds them and
   * sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView recyclerViewNewUser;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final CustomTextView textViewSearchByTitle;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txtViewEmail;

  @NonNull
  public final CustomTextView txtViewFirstName;

  @NonNull
  public final CustomTextView txtViewLastName;

  @NonNull
  public final CustomTextView txtViewNumberOfUser;

  @NonNull
  public final CustomTextView txtViewSkipNow;

  @NonNull
  public final RecyclerView userSummeryRecyclerview;

  private AddUserProjectActivityBinding(@NonNull RelativeLayout rootView,
      @Nullable NestedScrollView addUserScrollview, @NonNull CustomButton btnAddUser,
      @NonNull CustomButton btnFinish, @NonNull CustomButton btnSubmit,
      @NonNull CardView cardViewAddNewUser, @NonNull CardView cardViewAddNewUserList,
      @NonNull CustomEditText edTxtEmail, @NonNull CustomEditText edTxtFirstName,
      @NonNull CustomEditText edTxtLastName, @NonNull CustomEditText editTextSearch,
      @NonNull ImageView imgView, @NonNull ToolBarCloseBinding layoutLogo,
      @NonNull TextInputLayout layoutTextInputEmail,
      @NonNull TextInputLayout layoutTextInputFirstName,
      @NonNull TextInputLayout layoutTextInputLastName,
      @NonNull TextInputLayout layoutTextInputSearch, @NonNull LinearLayout linearAddUserList,
      @NonNull RelativeLayout linearExistingUser, @NonNull LinearLayout linearLayoutSearchCross,
      @NonNull LinearLayout linearNewUser, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioBtnExistingUser, @NonNull RadioButton radioBtnNewUser,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerViewNewUser,
      @NonNull RelativeLayout relativeTop, @NonNull CustomTextView textViewSearchByTitle,
      @NonNull CustomTextView title, @NonNull CustomTextView txtViewEmail,
      @NonNull CustomTextView txtViewFirstName, @NonNull CustomTextView txtViewLastName,
      @NonNull CustomTextView txtViewNumberOfUser, @NonNull CustomTextView txtViewSkipNow,
      @NonNull RecyclerView userSummeryRecyclerview) {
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
    this.editTextSearch = editTextSearch;
    this.imgView = imgView;
    this.layoutLogo = layoutLogo;
    this.layoutTextInputEmail = layoutTextInputEmail;
    this.layoutTextInputFirstName = layoutTextInputFirstName;
    this.layoutTextInputLastName = layoutTextInputLastName;
    this.layoutTextInputSearch = layoutTextInputSearch;
    this.linearAddUserList = linearAddUserList;
    this.linearExistingUser = linearExistingUser;
    this.linearLayoutSearchCross = linearLayoutSearchCross;
    this.linearNewUser = linearNewUser;
    this.progressBar = progressBar;
    this.radioBtnExistingUser = radioBtnExistingUser;
    this.radioBtnNewUser = radioBtnNewUser;
    this.radioGroup = radioGroup;
    this.recyclerViewNewUser = recyclerViewNewUser;
    this.relativeTop = relativeTop;
    this.textViewSearchByTitle = textViewSearchByTitle;
    this.title = title;
    this.txtViewEmail = txtViewEmail;
    this.txtViewFirstName = txtViewFirstName;
    this.txtViewLastName = txtViewLastName;
    this.txtViewNumberOfUser = txtViewNumberOfUser;
    this.txtViewSkipNow = txtViewSkipNow;
    this.userSummeryRecyclerview = userSummeryRecyclerview;
  }

  /**
   * Returns the view bind received, not a new inflation, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static AddUserProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUserProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the call returns the
    // layout's own root rather than the parent; passing parent still lets the inflater build
    // layout params that suit it.
    View root = inflater.inflate(R.layout.add_user_project_activity, parent, false);
    // Attaching is done by hand after inflation, which needs parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, and its lookups search the inflated tree whether or not that
    // tree has been attached.
    return bind(root);
  }

  /**
   * Checks required views in the order written below and stops at the first one absent: with both
   * btn_add_user and btn_finish missing, the error names btn_add_user and btn_finish is never
   * looked up.
   */
  @NonNull
  public static AddUserProjectActivityBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the resource id that was not found.
    int id;
    // Every failed check breaks out of this labeled block to the throw after it, while success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // Optional view: may be absent in some layout variants.
      NestedScrollView addUserScrollview = ViewBindings.findChildViewById(rootView,
          R.id.add_user_scrollview);

      // The id is stored before each lookup, not after, so a break reports the view that failed;
      // swapping the two lines would report the previously checked id instead.
      id = R.id.btn_add_user;
      // findChildViewById returns a generic type, so the declared type of the local sets the
      // expected class; a view of another class at this id fails with ClassCastException at this
      // assignment rather than at the null check.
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

      id = R.id.edit_text_search;
      CustomEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Looked up as a plain View because it is the root of an included layout, which is wrapped
      // in its own binding below.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Anything this call throws leaves bind at once, before the lookups after it run; the
      // wrapper, not the raw View, is what the constructor receives.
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

      id = R.id.layoutTextInputSearch;
      TextInputLayout layoutTextInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputSearch == null) {
        break missingId;
      }

      id = R.id.linear_add_user_list;
      LinearLayout linearAddUserList = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUserList == null) {
        break missingId;
      }

      id = R.id.linear_existing_user;
      // The local is typed RelativeLayout, so the view at this id has to be a RelativeLayout for
      // the assignment to succeed.
      RelativeLayout linearExistingUser = ViewBindings.findChildViewById(rootView, id);
      if (linearExistingUser == null) {
        break missingId;
      }

      id = R.id.linear_layout_search_cross;
      LinearLayout linearLayoutSearchCross = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearchCross == null) {
        break missingId;
      }

      id = R.id.linear_new_user;
      LinearLayout linearNewUser = ViewBindings.findChildViewById(rootView, id);
      if (linearNewUser == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_btn_existing_user;
      RadioButton radioBtnExistingUser = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnExistingUser == null) {
        break missingId;
      }

      id = R.id.radio_btn_new_user;
      RadioButton radioBtnNewUser = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnNewUser == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view_new_user;
      RecyclerView recyclerViewNewUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewUser == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.textViewSearchByTitle;
      CustomTextView textViewSearchByTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchByTitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.txt_view_skip_now;
      CustomTextView txtViewSkipNow = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSkipNow == null) {
        break missingId;
      }

      id = R.id.user_summery_recyclerview;
      RecyclerView userSummeryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userSummeryRecyclerview == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new AddUserProjectActivityBinding((RelativeLayout) rootView, addUserScrollview,
          btnAddUser, btnFinish, btnSubmit, cardViewAddNewUser, cardViewAddNewUserList, edTxtEmail,
          edTxtFirstName, edTxtLastName, editTextSearch, imgView, binding_layoutLogo,
          layoutTextInputEmail, layoutTextInputFirstName, layoutTextInputLastName,
          layoutTextInputSearch, linearAddUserList, linearExistingUser, linearLayoutSearchCross,
          linearNewUser, progressBar, radioBtnExistingUser, radioBtnNewUser, radioGroup,
          recyclerViewNewUser, relativeTop, textViewSearchByTitle, title, txtViewEmail,
          txtViewFirstName, txtViewLastName, txtViewNumberOfUser, txtViewSkipNow,
          userSummeryRecyclerview);
    }
    // getResourceName returns the full name in the form package:type/entry, so a missing
    // btn_finish shows up as the entry id/btn_finish after the package, not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the failure points at the layout entry to add
    // rather than at a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
