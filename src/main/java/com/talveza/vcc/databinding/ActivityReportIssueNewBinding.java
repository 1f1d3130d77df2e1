/*
 * Holds typed references to each view that bind looks up in the activity_report_issue_new layout.
 * These are the name, email and description fields with their TextInputLayout wrappers, the
 * attachment list, the note and upload labels, the bottom bar, the submit button and the toolbar.
 * Callers either call inflate, which builds the views and passes the root to bind, or call bind on
 * a hierarchy they already have. bind searches for each id in a fixed order and throws on the
 * first one it cannot find, so a returned object never holds a null field.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ActivityReportIssueNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind; getRoot returns it and the
   * attaching inflate adds it to the parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomCheckBox chkboxOnlySend;

  @NonNull
  public final CustomEditText editTxtEmail;

  @NonNull
  public final CustomEmailEditTextView editTxtEmailAlternate;

  @NonNull
  public final CustomEditText editTxtIssueDescription;

  @NonNull
  public final CustomEditText editTxtName;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Not a plain view but a nested binding built from the view with id layout_logo, so the
   * toolbar's own children are reached through it.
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
  public final RecyclerView recyclerviewAttachment;

  @NonNull
  public final CustomTextView txtViewNote;

  @NonNull
  public final CustomTextView txtViewUpload;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityReportIssueNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnSubmit, @NonNull CustomCheckBox chkboxOnlySend,
      @NonNull CustomEditText editTxtEmail, @NonNull CustomEmailEditTextView editTxtEmailAlternate,
      @NonNull CustomEditText editTxtIssueDescription, @NonNull CustomEditText editTxtName,
      @NonNull LinearLayout layoutBottom, @NonNull ToolBarCrossRightTitleBinding layoutLogo,
      @NonNull TextInputLayout layoutTextInput, @NonNull TextInputLayout layoutTextInputEmail,
      @NonNull TextInputLayout layoutTextInputName, @NonNull RecyclerView recyclerviewAttachment,
      @NonNull CustomTextView txtViewNote, @NonNull CustomTextView txtViewUpload) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chkboxOnlySend = chkboxOnlySend;
    this.editTxtEmail = editTxtEmail;
    this.editTxtEmailAlternate = editTxtEmailAlternate;
    this.editTxtIssueDescription = editTxtIssueDescription;
    this.editTxtName = editTxtName;
    this.layoutBottom = layoutBottom;
    this.layoutLogo = layoutLogo;
    this.layoutTextInput = layoutTextInput;
    this.layoutTextInputEmail = layoutTextInputEmail;
    this.layoutTextInputName = layoutTextInputName;
    this.recyclerviewAttachment = recyclerviewAttachment;
    this.txtViewNote = txtViewNote;
    this.txtViewUpload = txtViewUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportIssueNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportIssueNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the value returned is the layout root rather than the parent;
    // the parent is still used for layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_report_issue_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportIssueNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so at any break id names the failed lookup; the
    // block ends in a return, so only a break reaches the code after it.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById returns null instead of throwing when no child has the id, which is what
      // each null check below relies on.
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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Runs only after the null check above, and may throw on its own for ids missing inside the
      // toolbar layout.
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

      id = R.id.recyclerview_attachment;
      RecyclerView recyclerviewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAttachment == null) {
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

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ActivityReportIssueNewBinding((ConstraintLayout) rootView, btnSubmit,
          chkboxOnlySend, editTxtEmail, editTxtEmailAlternate, editTxtIssueDescription, editTxtName,
          layoutBottom, binding_layoutLogo, layoutTextInput, layoutTextInputEmail,
          layoutTextInputName, recyclerviewAttachment, txtViewNote, txtViewUpload);
    }
    // Turns the numeric id into its resource name so the message names the missing view rather
    // than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The check order decides which id is reported: if both btn_submit and txtView_note are
    // absent, the lookup stops at btn_submit and only that one is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
