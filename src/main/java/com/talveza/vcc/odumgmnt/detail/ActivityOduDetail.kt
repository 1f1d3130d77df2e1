/*
 * Shows one outdoor unit's indoor units (IDUs) and the details of whichever IDU is selected. The
 * view model's IDU list fills a spinner, and the first IDU is selected right away. Each later
 * selection, from the spinner or the adapter callback, goes back through changeSelectedIdu, and
 * the resulting detail list is shown in a RecyclerView. A task-status LiveData drives a waiting
 * dialog and an error toast. The CSV download menu item appears only with the download privilege,
 * and on API 28 and lower it needs write-storage permission first.
 */
package com.talveza.vcc.odumgmnt.detail

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talveza.base.ItemClickCallbk
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.odu.IduDetail
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.OduDetailActivityBinding
import com.talveza.vcc.util.PERMISSION_CODE_WRITE_TO_EXTERNAL_STORAGE
import com.talveza.vcc.util.checkPermissionGranted
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.getStringValue
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.showToast
import com.talveza.vcc.util.showWaitingDialog
import dagger.android.AndroidInjection
import javax.inject.Inject
import android.content.Context
import android.content.Intent

/**
 * Will show details of selected odu. for a selected odu there can be more than 1 allIduList.
 * So in this screen, there wil be 2 three sections, and at an instant, one idu detail content can
 * be shown
 *
 * Section 1: This section will indicates the selected odu details to user.
 * Section 2: This section will show all the avalable allIduList.
 * Section 3: This section will show selected idu (Section 2) details
 *
 *
 */
class ActivityOduDetail : BaseActivity(), AdapterView.OnItemSelectedListener {
  /**
   * Used only in the detail title; it is empty when the intent lacks the extra.
   */
  private lateinit var unitAddress: String
  /**
   * These are required extras: onCreate throws before any view model access if either one is
   * missing.
   */
  private lateinit var selectedOduId: String
  private lateinit var projectId: String
  /**
   * Assigned only when a non-empty IDU list arrives, and before the spinner listener is set, so
   * onItemSelected can always read it.
   */
  private lateinit var adapterAdapterAllIduList: AdapterAllIduList
  /**
   * Created on the first selected IDU, then reused through resetData; the isInitialized check
   * picks between the two paths.
   */
  private lateinit var adapterSelectedIduContent: AdapterSelectedIduContent
  private lateinit var preferenceUtil: PreferenceUtil
  lateinit var binding: OduDetailActivityBinding

  /**
   * Filled by AndroidInjection.inject in onCreate, which must happen before the lazy view model is
   * first read.
   */
  @Inject
  lateinit var  viewModelProviderFactory: ViewModelProvider.Factory

  // Lazy Injection
  internal val viewModelOduDetail: ViewModelOduDetail by lazy {
    // The first read must come after selectedOduId and projectId are assigned in onCreate, or the
    // lateinit access throws; that first read is in observeTaskStatuLivedata.
    val viewModel = ViewModelProvider(this, viewModelProviderFactory)
        .get(ViewModelOduDetail::class.java)
    // Copied each time a new Activity instance builds this lazy value, so a view model kept across
    // recreation gets the same intent values again.
    viewModel.selectedOduId = selectedOduId
    viewModel.projectId = projectId
    viewModel.initialIduDetailTypeContentInfo = IduDetailTypeContentInfo(getStringValue(R.string.description), getStringValue(R.string.label_value))

    viewModel
  }

  // Listener to update the selected idu for which details need to show
  private val iduSelectedClbk by lazy {
    // Given to the spinner adapter; it routes a chosen IDU to the view model, as onItemSelected
    // does.
    object: ItemClickCallbk<IduDetail> {
      override fun onItemClick(t: IduDetail) {
        viewModelOduDetail.changeSelectedIdu(t)

      }
    }
  }
  /**
   * Returns intent to come here
   *
   * @param context      context
   * @param selectedOduId Id of selected odu. for this odu details will be shown
   * @param projectId projectId
   */
  companion object {
    private const val KEY_SELECTED_ODU_ID = "key_selected_odu_id"
    private const val KEY_PROJECT_ID = "key_project_id"
    private const val KEY_UNIT_ADD = "key_unit_add"



    /**
     * unitAddress is written here as well, but on reading it is optional and only the other two
     * extras are enforced.
     */
    fun getIntent(context: Context, selectedOduId: String, projectId: String , unitAddress: String): Intent {
      val intent = Intent(context, ActivityOduDetail::class.java)
      intent.putExtra(KEY_SELECTED_ODU_ID, selectedOduId)
      intent.putExtra(KEY_PROJECT_ID, projectId)
      intent.putExtra(KEY_UNIT_ADD, unitAddress)
      return intent
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AndroidInjection.inject(this)
    selectedOduId =  intent.getStringExtra(KEY_SELECTED_ODU_ID)?: throw IllegalArgumentException("An intent must contains selected Odu id to fetch its details")

    projectId =  intent.getStringExtra(KEY_PROJECT_ID)?: throw IllegalArgumentException("An intent must contains project id to fetch its details")
    // The safe call on intent is redundant, since intent was already read above; a missing address
    // simply becomes "".
    unitAddress = intent?.getStringExtra(KEY_UNIT_ADD) ?: ""
    binding = OduDetailActivityBinding.inflate(layoutInflater)
    setEdgeToEdgeScreenWithTransparentBackground(binding.root)
    setContentView(binding.root)

    preferenceUtil = PreferenceUtil(applicationContext)
    // Must follow setContentView, because initialise writes to the bound views.
    initialise()

    // The task-status observer is registered first, and reading the view model there creates it
    // with the ids set above.
    observeTaskStatuLivedata()
    observeAllIduListLivedata()
    observeSelectedIduLivedata()
  }

  fun initialise() {
    // Html.fromHtml renders any markup in the title string resource.
    binding.layoutLogo.toolbarTitle.setText(Html.fromHtml(getStringValue(R.string.outdoor_detail_title)))
    // The address fills the string's format argument; an empty address leaves that part blank.
    binding.txtViewTitleDetail.setText(Html.fromHtml( resources.getString(R.string.label_odu_detail, unitAddress)))
    binding.layoutLogo.toolbarBack.setOnClickListener { onBackPressed() }

    this.initToolbar()


  }



  /**
   * Null values are skipped; the first real IDU builds the adapter and layout manager, and later
   * ones only swap the data.
   */
  private fun observeSelectedIduLivedata() {
    viewModelOduDetail.selectedIduLivedata.observe(this){selectedIdu ->
      selectedIdu?: return@observe
      val iduContentDetailUpdated = viewModelOduDetail.getSelectedIduContentDetailUpdated(selectedIdu)
      if (::adapterSelectedIduContent.isInitialized) {
        adapterSelectedIduContent.resetData(iduContentDetailUpdated)
        return@observe
      }

      val adapterSelectedIdu = AdapterSelectedIduContent(iduContentDetailUpdated, this)
      adapterSelectedIduContent = adapterSelectedIdu
      val recyclerView = binding.recyclerViewOdu
      recyclerView.layoutManager = LinearLayoutManager(this)
      recyclerView.adapter = adapterSelectedIdu

    }
  }

  private fun observeAllIduListLivedata() {
    // A null list is skipped; an empty list is passed on, where it is ignored.
    viewModelOduDetail.iduListLiveData.observe(this){
     it?: return@observe

      setupIduContainerView(it)

    }
  }

  private fun setupIduContainerView(iduList: List<IduDetail>) {

    /**
     * If list is empty, no idu is there for this odu
     */
    if (iduList.isNotEmpty()) {
      val adapter = AdapterAllIduList(this, iduList, iduSelectedClbk)
      adapterAdapterAllIduList = adapter

      binding.spinnerIduList.adapter = adapter
      // Registered only after the adapter is attached, because onItemSelected indexes into that
      // adapter's list.
      binding.spinnerIduList.onItemSelectedListener = this
      /**
       * Initially set first idu's detail as selected idu detail.
       */
      viewModelOduDetail.changeSelectedIdu( iduList[0])
    }
  }
  private fun observeTaskStatuLivedata() {
    viewModelOduDetail.taskStatusLivedata.observe(this){
      it?: return@observe
      // WORKING opens the waiting dialog, and both SUCCESS and ERROR close it; only ERROR adds a
      // toast.
      when (it) {
        is TaskStatus.WORKING -> showWaitingDialog()
        is TaskStatus.SUCCESS -> {
          dismissWaitingDialog()
        }

        is TaskStatus.ERROR -> {
          dismissWaitingDialog()
          showToast(
              getStringValue(R.string.err_msg_something_went_wrong)
          )
        }
      }

    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
  }





  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    // Inflate the menu; this adds items to the action bar if it is present.
    menuInflater.inflate(R.menu.menu_odu_details, menu!!)
    // The item is visible only when privileges data exists and its isDownload flag is true;
    // missing data or a null flag hides it.
    val item = menu.findItem(R.id.action_download_csv)
     if (preferenceUtil.retrievePrivilegesData() != null) {
       val isViewPermission = preferenceUtil.retrievePrivilegesData()
         ?.oduManagenentPrivileges?.isDownload?: false
       if (isViewPermission) {
         item.isVisible = true
       } else {
         item.isVisible = false
       }
     }else{
       item.isVisible = false
     }
    // Returning true lets the menu be displayed.
    return true
  }


  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Handle item selection
    when (item.itemId) {
      R.id.action_download_csv -> {
        // Only on API 28 (P) and lower does the download wait for the write-storage permission;
        // newer versions download directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
          // If the permission is not granted, nothing is downloaded here; a later grant with the
          // matching request code starts it from onRequestPermissionsResult.
          if (!this.checkPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true
          }
          viewModelOduDetail.downloadDetails()
        } else {
          viewModelOduDetail.downloadDetails()
        }
      }
    }
    // Returns true for every item, handled or not.
    return true
  }

  private fun initToolbar() {
    // The toolbar becomes the action bar so the menu inflates into it; the built-in title is
    // hidden because toolbarTitle shows it instead.
    setSupportActionBar(binding.layoutLogo.toolbar)
    supportActionBar!!.setDisplayShowTitleEnabled(false)
    supportActionBar!!.setDisplayHomeAsUpEnabled(false)
    supportActionBar!!.setDisplayShowHomeEnabled(true)
  }

  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    // Position indexes the adapter's current dataList.
    viewModelOduDetail.changeSelectedIdu(adapterAdapterAllIduList.dataList[position])

  }

  override fun onNothingSelected(parent: AdapterView<*>?) {
  }
  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    logDetails("onRequestPermissionsResult : Activity")

    // Any other request code, or an empty result (for example a cancelled dialog), leaves the
    // download unstarted.
    if (requestCode == PERMISSION_CODE_WRITE_TO_EXTERNAL_STORAGE) {
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        viewModelOduDetail.downloadDetails()
      }
    }

  }

  override fun onDestroy() {
    super.onDestroy()

  }


}
