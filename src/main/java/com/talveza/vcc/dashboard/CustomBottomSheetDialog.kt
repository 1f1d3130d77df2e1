/*
 * Shows a bottom sheet telling the user that either the privacy notice or the terms and conditions
 * changed, chosen by isPrivacyUpdate. setupDialog inflates the layout and fills the texts. The
 * button opens PrivacyAndTermsConditionActivity with a matching "policy_changes" extra and then
 * closes the sheet. The sheet also closes itself whenever the fragment stops.
 */
package com.talveza.vcc.dashboard

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talveza.vcc.PrivacyAndTermsConditionActivity
import com.talveza.vcc.R
import com.talveza.vcc.databinding.BottomSheetFragmentBinding

class CustomBottomSheetDialog(context: Context, var isPrivacyUpdate: Boolean) : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetFragmentBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        return dialog
    }

    /**
     * Builds the content on the framework-created dialog; initViews must run only after binding is
     * assigned here.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = BottomSheetFragmentBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // Touches outside the sheet don't dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        initViews()
    }



    private fun initViews() {
        binding.apply {
                // context is the fragment's nullable context; when it is null, the texts keep
                // whatever the layout sets.
                if (isPrivacyUpdate) {
                    bottomSheetTitle.text = context?.resources?.getString(R.string.new_privacy_notice)
                    privacyNoticeBtn.text = context?.resources?.getString(R.string.label_privacy_notice)
                    description.text = context?.resources?.getString(R.string.privacy_notice_update_description)
                } else {
                    bottomSheetTitle.text = context?.resources?.getString(R.string.new_terms_condition_title)
                    privacyNoticeBtn.text = context?.resources?.getString(R.string.terms_condition_title)
                    description.text = context?.resources?.getString(R.string.terms_and_condition_update)
                }

            privacyNoticeBtn.setOnClickListener {
                onPrivacyButtonClick()
            }


        }
    }

    /**
     * Both branches open the same activity, and only the policy_changes value differs:
     * "privacy_update" or "terms_and_condition_updated".
     */
    fun onPrivacyButtonClick() {
        if (isPrivacyUpdate) {
            startActivity(
                Intent(
                    context,
                    PrivacyAndTermsConditionActivity::class.java
                ).putExtra("policy_changes", "privacy_update")
            )
        } else {
            startActivity(
                Intent(
                    context,
                    PrivacyAndTermsConditionActivity::class.java
                ).putExtra("policy_changes", "terms_and_condition_updated")
            )
        }
        dismissCustomDialogSheet()
    }


    /**
     * Dismissing on stop, for example when the app goes to the background, keeps the sheet from
     * still showing on return.
     */
    override fun onStop() {
        super.onStop()
        dismissCustomDialogSheet()
    }

    /**
     * Does nothing when the dialog is null or already hidden, so the button's dismiss followed by
     * onStop's call leads to no second dismiss.
     */
    fun dismissCustomDialogSheet() {
        dialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }
}
