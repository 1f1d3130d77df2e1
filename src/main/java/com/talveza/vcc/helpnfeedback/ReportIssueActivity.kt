/*
 * Runs the screen where a user submits an issue report or a suggestion, with optional image
 * attachments and an optional alternate email. The launching intent from getInstance supplies the
 * FeedbkType, and the view model reads it when it is first built. Text watchers control when the
 * submit button and the "only send" checkbox are enabled. The upload click checks count limits
 * before opening the gallery, and each picked file is checked for size and total limit before it
 * goes to the view model. Task status LiveData drives the waiting dialog and error snackbars, and
 * a successful SUBMIT_FEEDBK returns RESULT_OK and leaves the screen.
 */
package com.talveza.vcc.helpnfeedback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.data.TaskId
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.helpfeedbk.FeedbkType
import com.talveza.vcc.databinding.ActivityReportIssueNewBinding
import com.talveza.vcc.util.REQUEST_CODE_PICK_IMAGE_GALLERY
import com.talveza.vcc.util.ValidationUtils
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.from
import com.talveza.vcc.util.getLocalizedRes
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.openActivityForGallery
import com.talveza.vcc.util.showSnackbar
import com.talveza.vcc.util.showWaitingDialog
import dagger.android.AndroidInjection
import javax.inject.Inject

class ReportIssueActivity : BaseActivity(), View.OnClickListener , TextWatcher{

    lateinit var binding: ActivityReportIssueNewBinding

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Built on first access, which must come after injection because the factory is a lateinit
     * field. Throws IllegalArgumentException when the intent has no FeedbkType extra, so the
     * activity only works when started with the intent from getInstance.
     */
    private val viewModeReportIssue: ViewModeReportIssue by lazy {

        ViewModelProvider(this, viewModelProviderFactory).get(ViewModeReportIssue::class.java)
            .apply {
                this.feedbkType =
                    (intent.getSerializableExtra(KEY_FEEDBK_TYPE) as? FeedbkType)
                        ?: throw IllegalArgumentException("Intent must contain Feedback Type")
            }
    }

    private val feedbackAttachmentPagedListAdapter: FeedbackAttachmentPagedListAdapter by lazy {
        FeedbackAttachmentPagedListAdapter(viewModeReportIssue)
    }

    private val validationUtils:ValidationUtils by lazy {
        ValidationUtils(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before anything touches viewModeReportIssue; otherwise reading the
        // uninitialised factory throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityReportIssueNewBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)
        initialise()
        setOnClickListener()

        // Prefills name and primary email only when user details exist. The primary email filled
        // here is compared with the alternate email in verifyAndSubmitFeedbk.
        viewModeReportIssue.userDetailsInfo?.apply {
            binding.editTxtName.setText(this.displayName)
            binding.editTxtEmail.setText(this.emailAddress)
        }
    }


    fun initialise() {


        // Feedback type sets the toolbar title and the input hint. The note is shown only for
        // Issue.
        when (viewModeReportIssue.feedbkType) {
            FeedbkType.Issue -> {
                binding.layoutLogo.toolbarTitle.text =
                    this.getStringValue(R.string.report_issue)
                binding.layoutTextInput.hint =
                    this.getStringValue(R.string.issue_discription)
                binding.txtViewNote.visibility = View.VISIBLE
            }

            FeedbkType.Suggestion -> {
                binding.layoutLogo.toolbarTitle.text =
                    this.getStringValue(R.string.share_suggestion)
                binding.layoutTextInput.hint =
                    this.getStringValue(R.string.share_suggestion)
                binding.txtViewNote.visibility = View.GONE
            }

        }
        // Safe call: the save view is hidden only when the binding provides it.
        binding.layoutLogo.txtViewSave?.visibility = View.GONE

        // Each new paged list replaces what the attachment adapter shows.
        viewModeReportIssue.uploadImagePagedListLivedata.observe(this) {

            feedbackAttachmentPagedListAdapter.submitList(it)

        }

        binding.recyclerviewAttachment.layoutManager = LinearLayoutManager(this)
        binding.recyclerviewAttachment.adapter = feedbackAttachmentPagedListAdapter

        //Colour the leading part of the upload text red.
        val spanUploadtxt = this.getStringValue(R.string.upload_file_txt)
        val spannableStringUploadTxt = SpannableString(spanUploadtxt)
        // Colours characters from 0 up to the length of the initials string. For example, initials
        // of length 6 colour indices 0 to 5 of the upload text. If the initials string were longer
        // than the upload text, setSpan would throw IndexOutOfBoundsException.
        spannableStringUploadTxt.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.colorRed)
            ),
            0,
            this.getStringValue(
                R.string.label_upload_ur_file_initials
            ).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.txtViewUpload.setText(spannableStringUploadTxt, TextView.BufferType.SPANNABLE)

        observeTaskStatusLivedata()
        observeTotalFileExhaustLimitLiveData()
        observeTotalFileCountLimitLiveData()

    }


    private fun observeTotalFileExhaustLimitLiveData() {

        viewModeReportIssue.totalSelectedFileSizeInBytesLiveData?.observe(this, Observer {

        })

    }

    private fun observeTotalFileCountLimitLiveData() {
        viewModeReportIssue.totalSelectedFileCountLiveData?.observe(this, Observer {

        })

    }

    private fun observeTaskStatusLivedata() {
        // Null statuses are ignored. WORKING shows the waiting dialog, and SUCCESS and ERROR
        // dismiss it.
        viewModeReportIssue.taskStatusLivedata.observe(this, Observer { reportIssueSubmitStatus ->

            if (reportIssueSubmitStatus == null) {
                return@Observer
            }

            when (reportIssueSubmitStatus) {


                is TaskStatus.WORKING -> {

                    this.showWaitingDialog()

                }
                is TaskStatus.SUCCESS -> {
                    // Any successful task scrolls to the last attachment, but only SUBMIT_FEEDBK
                    // closes the screen.
                    binding.recyclerviewAttachment.scrollToPosition(
                        feedbackAttachmentPagedListAdapter.itemCount - 1
                    )

                    dismissWaitingDialog()
                    if (reportIssueSubmitStatus.taskId == TaskId.SUBMIT_FEEDBK) {

                        // Result is set before onBackPressed finishes the activity, which also
                        // flushes the upload-file data.
                        setResult(Activity.RESULT_OK)
                        onBackPressed()
                    }
                }

                is TaskStatus.ERROR -> {


                    dismissWaitingDialog()
                    // An ERROR without appErr only dismisses the dialog. With a paramValue, the
                    // message is formatted with it; otherwise the plain string is used.
                    reportIssueSubmitStatus.appErr?.also {appErr->

                        val errMsg: String = reportIssueSubmitStatus.paramValue?.run {
                            this@ReportIssueActivity.getLocalizedRes(
                            ).getString(
                                appErr.errMsgResId ?: 0,
                                reportIssueSubmitStatus.paramValue
                            )
                        } ?: this@ReportIssueActivity.getStringValue(appErr.errMsgResId ?: 0)

                        displayMsgToUser(errMsg)

                    }


                }


            }
        })
    }



    /**
     * Flush runs on every exit through this method: system back, toolbar back, and a successful
     * submit.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModeReportIssue.flushUploadFileDb()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Both watched fields share this listener, so the editable's identity decides which field
     * changed.
     */
    override fun afterTextChanged(s: Editable?) {

        if (s == binding.layoutTextInput.editText?.editableText) {
            // Submit is enabled whenever the description has at least one character, so a single
            // space enables it. Alpha 0.4 dims the disabled button.
            binding.layoutTextInput.editText?.text.toString().length.takeIf { it > 0 }?.let {
                binding.btnSubmit.isEnabled = true
                binding.btnSubmit.alpha = 1f

            } ?: run {

                binding.btnSubmit.isEnabled = false
                binding.btnSubmit.alpha = 0.4f

            }

        }
       // Fires on edits to the alternate email and enables the checkbox from the alternate email
       // length. Disabling it also unchecks it, so no stale "only send" flag reaches submit.
       if( s==binding.editTxtEmailAlternate.binding.etEmailView.editableText){
           s.toString().length.takeIf { it>0 }?.let {
               binding.chkboxOnlySend.isEnabled = true

           }?:kotlin.run {
               binding.chkboxOnlySend.isEnabled = false
               binding.chkboxOnlySend.isChecked = false

           }

        }


    }

    /**
     * Behaves like pressing back, including the upload-file flush.
     */
    public fun toolbarBack(view: View) {
        onBackPressed()
    }

    fun setOnClickListener() {
        binding.layoutLogo.toolbarTitle.setOnClickListener(this)
        binding.txtViewUpload.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.editTxtEmailAlternate.binding.etEmailView.addTextChangedListener(this)
        binding.layoutTextInput.editText?.addTextChangedListener(this)
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.toolbar_back -> {
                onBackPressed()
            }
            R.id.txtView_upload -> {

                // The total count limit is checked first, so its message wins over the per-image
                // check.
                if (viewModeReportIssue.chkSelectedFileCountTotalLimit()) {

                    displayMsgToUser(this.getStringValue(R.string.file_upload_error_msg_4))
                    return
                }
                if (viewModeReportIssue.canSelectNewImage()) {

                    this.openActivityForGallery()
                } else {
                    displayMsgToUser(
                        this.getStringValue(R.string.err_msg_file_upload_limit_exhaust)

                    )


                }
            }

            R.id.btn_submit -> {

                verifyAndSubmitFeedbk()
            }

        }

    }

    /**
     * Checks run in order and stop at the first failure. The "only send" box needs an alternate
     * email. An alternate email, if given, must be valid and differ from the primary one. A
     * description is required.
     */
    private fun verifyAndSubmitFeedbk() {
        val emailAltFeedback = binding.editTxtEmailAlternate.binding.etEmailView.text?.toString()?:""
        if(binding.chkboxOnlySend.isChecked && emailAltFeedback.isEmpty()){
            this.showSnackbar(binding.editTxtEmailAlternate,this.getStringValue(R.string.err_msg_valid_alternate_email_id))
            return
        }

        if (emailAltFeedback.isNotEmpty()) {
            if( !validationUtils.isValidEmail(emailAltFeedback)){
                this.showSnackbar(binding.editTxtEmailAlternate,this.getStringValue(R.string.err_msg_valid_alternate_email_id))
                return


            }

            if( binding.editTxtEmail.text.toString()==emailAltFeedback){
                this.showSnackbar(binding.editTxtEmailAlternate,this.getStringValue(R.string.err_msg_alter_email_ohter_than_users_email))
                return

            }
        }
        val txtDescription = binding.layoutTextInput.editText?.text?.toString()

        if (txtDescription.isNullOrEmpty()) {
            // The empty-description message depends on the feedback type.
            val errMsgId:String = if((viewModeReportIssue.feedbkType== FeedbkType.Issue)){

                this.getStringValue(R.string.err_msg_issue_description)
            } else{
                this.getStringValue(R.string.err_msg_share_suggestion)

            }

            this.showSnackbar(binding.btnSubmit,errMsgId)
            return

        }

        // When no alternate email was typed, an empty string is passed.
        viewModeReportIssue.submitFeedbk(txtDescription,binding.chkboxOnlySend.isChecked,
            emailAltFeedback


        )

    }

    /**
     * Only a RESULT_OK gallery pick with a non-null data URI is handled; cancelled picks are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_PICK_IMAGE_GALLERY -> {
                    data?.also {
                        val uri: Uri? = data.data
                        uri?.apply {
                            // Scrolls to the top before the picked file is processed.
                            binding.recyclerviewAttachment.scrollToPosition(0)
                            getPathFromUri(uri)


                        }


                    }

                }
            }
        }
    }


    /**
     * Shows the waiting dialog. The null-path and the failure paths dismiss it, directly or
     * through displayMsgToUser, while the accepted path leaves it showing.
     */
    @SuppressLint("Range")
    private fun getPathFromUri(uri: Uri) {


        this.showWaitingDialog()
        val gifFile = from(this, uri)

        // A file without an absolute path is dropped silently.
        gifFile.absolutePath ?: run {
            dismissWaitingDialog()
            return

        }
        // The per-file size limit is checked before the total limit; the message names the
        // rejected file.
        if (!viewModeReportIssue.chkFileSize(gifFile)) {
            val errMsg = this.getLocalizedRes().getString(
                R.string.err_msg_selected_file_size_exceeded_limit,
                gifFile.name
            )
            displayMsgToUser(
                errMsg
            )
            return
        }


        // Rejects a file that would push the running total past its limit.
        if (viewModeReportIssue.chkCanSelectedFileExhaustTotalLimit(gifFile)) {
            displayMsgToUser(this.getStringValue(R.string.file_upload_error_msg_4))
            return

        }


        // Only a file that passes both checks reaches the view model.
        viewModeReportIssue.onNewFileSelected(gifFile)


    }


    /**
     * Dismisses the waiting dialog first, so every message also ends the loading state. The
     * snackbar is anchored to the submit button with an OK action.
     */
    private fun displayMsgToUser(msg: String) {
        dismissWaitingDialog()
        this.showSnackbar(
            binding.btnSubmit,
            msg,
            this.getStringValue(R.string.ok)
        )
    }


    companion object {

        private const val KEY_FEEDBK_TYPE = "key_feedbk_type"
        /**
         * Builds the only intent shape this activity accepts. The extra is read back with
         * getSerializableExtra, so FeedbkType must be Serializable.
         */
        fun getInstance(context: Context, feedbkType: FeedbkType): Intent {
            return Intent(context, ReportIssueActivity::class.java)
                .also {
                    it.putExtra(KEY_FEEDBK_TYPE, feedbkType)

                }

        }

    }

}
