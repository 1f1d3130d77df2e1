/*
 * Holds the views of the report-issue form: name, email, alternate email and description fields
 * with their TextInputLayouts, a checkbox, an attachment list, upload views, a submit button, a
 * progress bar and a toolbar binding. inflate builds R.layout.activity_report_issue and passes the
 * tree to bind, which looks up each required id in a fixed order and constructs an instance only
 * when every lookup succeeds. The root itself is stored twice, as the private rootView and as
 * relativelayoutLogin, without a lookup. The first missing id ends the process with a
 * NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomCheckBox;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomEmailEditTextView;
import com.talveza.vcc.customview.CustomTextView;

/**
 * The private constructor is reached only from bind, so every public field is non-null for the
 * life of the object and all of them point into the one tree returned by getRoot.
 */
public final class ActivityReportIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomCheckBox chkboxOnlySend;

  @NonNull
  public final CustomEditText editTxtEmail;

  /**
   * Typed as CustomEmailEditTextView while the other email field is a CustomEditText; bind's
   * lookup casts to each declared type, so the layout must use these classes or their subclasses
   * at those ids.
   */
  @NonNull
  public final CustomEmailEditTextView editTxtEmailAlternate;

  @NonNull
  public final CustomEditText editTxtIssueDescription;

  @NonNull
  public final CustomEditText editTxtName;

  /**
   * A nested binding of type ToolBarCrossRightTitleBinding, built from the view with id
   * layout_logo, rather than a view reference.
   */
  @NonNull
  public final ToolBarCrossRightTitleBinding layoutLogo;

  @NonNull
  public final TextInputLayout layoutTextInput;

  @NonNull
  public final TextInputLayout layoutTextInputEmail;

  @NonNull
  public final TextInputLayout layoutTextInputName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewAttachment;

  /**
   * A child ConstraintLayout found by id relative_main, distinct from relativelayoutLogin, which
   * is the root.
   */
  @NonNull
  public final ConstraintLayout relativeMain;

  /**
   * Always the same object as rootView and getRoot(); it is taken from the root directly, never
   * looked up.
   */
  @NonNull
  public final ConstraintLayout relativelayoutLogin;

  @NonNull
  public final CustomTextView txtViewAttachment;

  @NonNull
  public final CustomTextView txtViewNote;

  @NonNull
  public final CustomTextView txtViewUpload;

  /**
   * Declared as plain View, so the view with id uploadView may be of any view type without a cast
   * failure.
   */
  @NonNull
  public final View uploadView;

  /**
   * Arguments follow field declaration order; relativelayoutLogin receives the same object as
   * rootView.
   */
  private ActivityReportIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnSubmit, @NonNull CustomCheckBox chkboxOnlySend,
      @NonNull CustomEditText editTxtEmail,
      @NonNull CustomEmailEditTextView editTxtEmailAlternate,
      @NonNull CustomEditText editTxtIssueDescription, @NonNull CustomEditText editTxtName,
      @NonNull ToolBarCrossRightTitleBinding layoutLogo,
      @NonNull TextInputLayout layoutTextInput, @NonNull TextInputLayout layoutTextInputEmail,
      @NonNull TextInputLayout layoutTextInputName, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerviewAttachment, @NonNull ConstraintLayout relativeMain,
      @NonNull ConstraintLayout relativelayoutLogin, @NonNull CustomTextView txtViewAttachment,
      @NonNull CustomTextView txtViewNote, @NonNull CustomTextView txtViewUpload,
      @NonNull View uploadView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chkboxOnlySend = chkboxOnlySend;
    this.editTxtEmail = editTxtEmail;
    this.editTxtEmailAlternate = editTxtEmailAlternate;
    this.editTxtIssueDescription = editTxtIssueDescription;
    this.editTxtName = editTxtName;
    this.layoutLogo = layoutLogo;
    this.layoutTextInput = layoutTextInput;
    this.layoutTextInputEmail = layoutTextInputEmail;
    this.layoutTextInputName = layoutTextInputName;
    this.progressBar = progressBar;
    this.recyclerviewAttachment = recyclerviewAttachment;
    this.relativeMain = relativeMain;
    this.relativelayoutLogin = relativelayoutLogin;
    this.txtViewAttachment = txtViewAttachment;
    this.txtViewNote = txtViewNote;
    this.txtViewUpload = txtViewUpload;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; when attachToParent is true the parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_report_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportIssueBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.btn_submit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chkbox_only_send;
      CustomCheckBox chkboxOnlySend = ViewBindings.findChildViewById(rootView, id);
      if (chkboxOnlySend == null) {
        break missingId;
      }

      id = R.id.editTxt_email;
      CustomEditText editTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTxtEmail == null) {
        break missingId;
      }

      id = R.id.editTxt_email_alternate;
      CustomEmailEditTextView editTxtEmailAlternate = ViewBindings.findChildViewById(rootView, id);
      if (editTxtEmailAlternate == null) {
        break missingId;
      }

      id = R.id.editTxt_issue_description;
      CustomEditText editTxtIssueDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTxtIssueDescription == null) {
        break missingId;
      }

      id = R.id.editTxt_name;
      CustomEditText editTxtName = ViewBindings.findChildViewById(rootView, id);
      if (editTxtName == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Delegates to ToolBarCrossRightTitleBinding.bind; an exception from there escapes directly
      // instead of through the missingId message.
      ToolBarCrossRightTitleBinding binding_layoutLogo = ToolBarCrossRightTitleBinding.bind(layoutLogo);

      id = R.id.layoutTextInput;
      TextInputLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }

      id = R.id.layoutTextInputEmail;
      TextInputLayout layoutTextInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputEmail == null) {
        break missingId;
      }

      id = R.id.layoutTextInputName;
      TextInputLayout layoutTextInputName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_attachment;
      RecyclerView recyclerviewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAttachment == null) {
        break missingId;
      }

      id = R.id.relative_main;
      ConstraintLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      // The root itself needs no lookup and cannot be missing, so there is no null check; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout relativelayoutLogin = (ConstraintLayout) rootView;

      id = R.id.txtView_attachment;
      CustomTextView txtViewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAttachment == null) {
        break missingId;
      }

      id = R.id.txtView_note;
      CustomTextView txtViewNote = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNote == null) {
        break missingId;
      }

      id = R.id.txtView_upload;
      CustomTextView txtViewUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUpload == null) {
        break missingId;
      }

      id = R.id.uploadView;
      View uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; rootView is passed both as the root and,
      // through relativelayoutLogin, as a field.
      return new ActivityReportIssueBinding((ConstraintLayout) rootView, btnSubmit, chkboxOnlySend,
          editTxtEmail, editTxtEmailAlternate, editTxtIssueDescription, editTxtName,
          binding_layoutLogo, layoutTextInput, layoutTextInputEmail, layoutTextInputName,
          progressBar, recyclerviewAttachment, relativeMain, relativelayoutLogin,
          txtViewAttachment, txtViewNote, txtViewUpload, uploadView);
    }
    // For example, if txtView_note is absent while all ids before it were found, id still holds
    // R.id.txtView_note and the message carries its full resource name; ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
