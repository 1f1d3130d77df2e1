/*
 * Reads an IduDetailsDto from the launching Intent, asks the view model to fetch that unit's
 * details, and drives the screen from the view model's task-status LiveData. WORKING shows a
 * waiting dialog, ERROR reveals the not-found view, and SUCCESS fills the screen from the returned
 * IDUErrors. setupView fills the toolbar, power, temperature, mode and RC group fields, then
 * builds a wrapping list of other IDU names and a vertical list of recent errors. Tapping a recent
 * error opens a one-button dialog. setupView reads preferenceUtil, which is assigned after the
 * observer is registered; LiveData delivers only once the activity is started, which is after
 * onCreate returns.
 */
package com.talveza.vcc.error_mgmnt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.talveza.base.ItemClickCallbk
import com.talveza.vcc.R
import com.talveza.vcc.adapter.RecyclerViewErrorAdapter
import com.talveza.vcc.adapter.RecyclerViewIduAdapter
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.ActivityUnitAffectedDetailNewBinding
import com.talveza.vcc.dialog.singleButtonDialog
import com.talveza.vcc.model.projectError.dto.IduDetailsDto
import com.talveza.vcc.model.projectError.iduError.IDUErrorInfo
import com.talveza.vcc.model.projectError.iduError.IDUErrors
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.getMode
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.showWaitingDialog
import dagger.android.AndroidInjection
import javax.inject.Inject

class UnitAffectedDetailActivity : BaseActivity() {

    lateinit var binding: ActivityUnitAffectedDetailNewBinding
    private lateinit var iduDetailsDto: IduDetailsDto
    lateinit var preferenceUtil: PreferenceUtil

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    private val viewModelUnitAffectedDetailActivity by lazy {
        ViewModelProvider(this, viewModelProviderFactory)
            .get(ViewModelUnitAffectedDetailActivity::class.java)
    }

    companion object {
        private const val KEY_IDU_DETAIL_DTO = "idu_detail"

        /**
         * Puts the dto under the same key that onCreate reads back, so callers should launch this
         * screen through this method.
         */
        fun getIntent(context: Context, iduDetailsDto: IduDetailsDto): Intent {
            return Intent(context, UnitAffectedDetailActivity::class.java).apply {
                putExtra(
                    KEY_IDU_DETAIL_DTO,
                    iduDetailsDto
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        // A missing extra, or one of another type, throws here, so the activity cannot be created
        // without a dto.
        iduDetailsDto = (intent.getSerializableExtra(KEY_IDU_DETAIL_DTO) as? IduDetailsDto)
            ?: throw IllegalArgumentException("An Intent must contains argument of type IduDetailsDto")
        binding = ActivityUnitAffectedDetailNewBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)
        viewModelUnitAffectedDetailActivity.fetchInfo(iduDetailsDto)
        observeTaskstatusLivedata()
        preferenceUtil = PreferenceUtil(this)
    }

    private fun observeTaskstatusLivedata() {
        viewModelUnitAffectedDetailActivity.taskStatusLivedata.observe(this) {
            it?.also {
                when (it) {
                    is TaskStatus.WORKING -> this.showWaitingDialog()
                    is TaskStatus.ERROR -> {
                        binding.dataNotFound.setVisibility(View.VISIBLE)
                        dismissWaitingDialog()
                    }
                    is TaskStatus.SUCCESS -> {
                        // The SUCCESS response is cast to IDUErrors; a response of any other type
                        // throws ClassCastException.
                        setupView(it.response as IDUErrors)
                        dismissWaitingDialog()
                        binding.parentLayout.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }

    private fun setupView(iduErrors: IDUErrors) {
        binding.layoutLogo.toolbarBack.setOnClickListener {
            onBackPressed()
        }
        binding.layoutLogo.toolbarTitle.setText(iduErrors.affectedUnit ?: "")
        binding.parentLayout.setVisibility(View.VISIBLE)
        // Only the value 1 counts as on; any other value, including null, shows off.
        binding.powerValue.setText(
            if (1 == iduErrors.onOff)
                this.getStringValue(R.string.on)
            else this.getStringValue(R.string.off))
        // The unit check ignores case. For Celsius the raw value is shown, e.g. 24.5 gives "24.5
        // °c". Otherwise toInt truncates the value, e.g. 75.9 gives "75", before it goes into the
        // resource format. A null temperature gives an empty value in both branches.
        binding.temeratureValue.text =
            if (preferenceUtil.selectedProjectTempUnit.equals("C",true))
            "${iduErrors.temperature?.toString() ?: ""} °c"
            else
                getString(R.string.temp_value_in_fahrenheit, iduErrors.temperature?.toInt()?.toString() ?: "")

        // An unrecognised mode gives null: the text becomes "not found" and any compound drawable
        // is cleared. A known mode shows its label and puts its icon on the start side.
        val mode = getMode(iduErrors.mode)
        if (null == mode) {
            binding.modeValue.setText(this.getStringValue(R.string.not_found))
            binding.modeValue.setCompoundDrawablesWithIntrinsicBounds(null, null,
                null, null)
        } else {
            binding.modeValue.setText(this.getStringValue(mode.label_res_id))
            binding.modeValue.setCompoundDrawablesWithIntrinsicBounds(getDrawable(mode.res_icon_id),
                null, null, null)
        }
        binding.rcGroupValue.setText(iduErrors.rcGroupName)
        setupSelectedIduView(iduErrors.otherIduNames)
        setupRecentErrHistoryView(iduErrors.errors)
    }

    private fun setupRecentErrHistoryView(errorList: List<IDUErrorInfo>?) {
        // Only the heading is hidden when there are no errors; the recycler view is left without
        // an adapter.
        if (errorList.isNullOrEmpty()) {
            binding.labelRecentErrHistory.visibility = View.GONE
            return
        }
        binding.recyclerViewError.apply {
            layoutManager = LinearLayoutManager(
                this@UnitAffectedDetailActivity,
                LinearLayoutManager.VERTICAL, false
            )
            adapter = RecyclerViewErrorAdapter(this@UnitAffectedDetailActivity,
                errorList).apply {
                setItemClickListener(object : ItemClickCallbk<IDUErrorInfo> {

                    // The dialog title is the error-code label followed by the code. The message
                    // is the cause, or empty if the cause is null, and there is one close button.
                    override fun onItemClick(data: IDUErrorInfo) {
                        if(null == data) return
                        (this@UnitAffectedDetailActivity as AppCompatActivity).singleButtonDialog(
                            "${this@UnitAffectedDetailActivity.getStringValue(
                                R.string.error_code_without_semicolon)} ${data.errorCode}", data.cause ?: "",
                            this@UnitAffectedDetailActivity.getStringValue(R.string.close))
                    }
                })
            }
        }
    }

    private fun setupSelectedIduView(otherIduNames: List<String>?) {
        if(otherIduNames.isNullOrEmpty()) {
            binding.layoutSelectedIdus.visibility = View.GONE
            return
        }
        // Blank names are dropped, so a list made only of empty strings hides the section just as
        // a null list does.
        val finalList = otherIduNames.filter {
            it.isNotEmpty()
        }
        if(finalList.isEmpty()) {
            binding.layoutSelectedIdus.visibility = View.GONE
            return
        }
        binding.recyclerViewIdus.run {
            // Row direction with wrapping lays the IDU names out left to right and moves them to
            // new lines as the width fills.
            layoutManager = FlexboxLayoutManager(this@UnitAffectedDetailActivity).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            adapter = RecyclerViewIduAdapter(this@UnitAffectedDetailActivity,
                finalList)
        }
    }
}
