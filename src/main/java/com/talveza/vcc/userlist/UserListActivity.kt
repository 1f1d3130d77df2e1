/*
 * Shows the user list in tabs and keeps each tab's count in its title. onCreate injects
 * dependencies, sets up the toolbar and pager, then asks UserListController to start a load. The
 * controller reports back through userListCompleted or userListFailed. A successful, non-empty
 * response is split by status and pushed into the controller's three list setters; any other
 * outcome sets them to null and zeroes the counts. The load is repeated on resume, when a started
 * screen returns, and when a fragment calls onComplete or loadUserList.
 */
package com.talveza.vcc.userlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider

import com.talveza.vcc.AddInviteNewUserInProjectActivity
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.controller.JWT.CONTROLLERS.installerDashboard.UserListController
import com.talveza.vcc.databinding.UserListActivityBinding
import com.talveza.vcc.fragments.AllUserListFragment
import com.talveza.vcc.fragments.InvitedUserListFragment
import com.talveza.vcc.fragments.RegisteredUserListFragment
import com.talveza.vcc.interfaces.NotifyActivityFromFragmentListener
import com.talveza.vcc.interfaces.UserListListener
import com.talveza.vcc.model.common.SuccessResponse
import com.talveza.vcc.model.userList.UserListDetails
import com.talveza.vcc.util.ACTIVITY_REQUEST_CODE_FROM_USER_LST
import com.talveza.vcc.util.ConstantValues
import com.talveza.vcc.util.MyCustomToast

import dagger.android.AndroidInjection

import javax.inject.Inject

import spencerstudios.com.bungeelib.Bungee

class UserListActivity :
    BaseActivity(),
    UserListListener,
    NotifyActivityFromFragmentListener,
    UserListCallBacks {

    /**
     * Built with this activity as its argument, and results arrive back here through
     * userListCompleted and userListFailed.
     */
    val userListController = UserListController(this)

    override fun onBackPressed() {
        super.onBackPressed()
        Bungee.slideRight(this)
    }

    private lateinit var binding: UserListActivityBinding

    @Inject
    lateinit var viewmodelProviderFactory: ViewModelProvider.Factory

    private lateinit var viewModelUserListActivity: ViewModelUserListActivity

    /**
     * Replaced only by a successful, non-empty load; clearing leaves it as it was. It is the list
     * handed to the add/invite screen, so that screen gets the last good result, or an empty list
     * before any.
     */
    private var listAllUser: ArrayList<UserListDetails> = ArrayList<UserListDetails>()

    /**
     * Resource ids that drive the adapter's page count, titles and fragment choice, so it must be
     * set before the adapter is attached.
     */
    private lateinit var tabsTitle: Array<Int>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = UserListActivityBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)
        initToolbar()
        // The tabs must exist before a load starts, because load results rename tabs by index.
        loadData()
        loadUserData()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(true)
        }
    }

    fun loadUserData() {
        userListController.start()
    }

    private fun loadData() {
        viewModelUserListActivity = ViewModelProvider(this, viewmodelProviderFactory)
            .get(ViewModelUserListActivity::class.java)
        viewModelUserListActivity.loginUserHasProject = intent.getBooleanExtra(KEY_LOGIN_USER_HAS_PROJECT, false)
        binding.layoutLogo.toolbarTitle.text = getString(R.string.users)

        tabsTitle = ConstantValues.USER_TABS_TITLE
        binding.viewpagerMain.adapter = SectionsPagerAdapter(supportFragmentManager)
        binding.tabs.setupWithViewPager(binding.viewpagerMain)
        // Pages up to three positions from the current one stay alive, so switching tabs does not
        // recreate them.
        binding.viewpagerMain.offscreenPageLimit = 3
    }

    companion object {
        private const val KEY_LOGIN_USER_HAS_PROJECT = "key_login_user_has_project"

        /**
         * The flag is read back in loadData and stored on the view model, and it defaults to false
         * if absent.
         */
        fun getInstance(
            context: Context,
            userHasProject: Boolean
        ): Intent {
            val intent = Intent(context, UserListActivity::class.java)
            intent.putExtra(
                KEY_LOGIN_USER_HAS_PROJECT, userHasProject
            )
            return intent
        }
    }

    private val TAG = "UserListActivity"

    inner class SectionsPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {

        override fun getPageTitle(position: Int): CharSequence {
            return ConstantValues.getString(
                this@UserListActivity,
                tabsTitle[position]
            )
        }

        override fun getItem(position: Int): Fragment {
            // Chooses by title id rather than position, so reordering tabsTitle moves pages with
            // it; an unknown id gets a blank Fragment.
            return when (tabsTitle[position]) {
                R.string.user_tab_title_all -> AllUserListFragment.newInstance()
                R.string.user_tab_title_invited -> InvitedUserListFragment.newInstance()
                R.string.user_tab_title_registered -> RegisteredUserListFragment.newInstance()
                else -> Fragment()
            }
        }

        override fun getCount(): Int = tabsTitle.size
    }

    override fun userListCompleted(listSuccessResponse: SuccessResponse<List<UserListDetails>>) {
        val responseData = listSuccessResponse.responseData
        val responseMetadata = listSuccessResponse.responseMetadata

        // Data and metadata must both be present and marked successful.
        if (responseData != null && responseMetadata != null && responseMetadata.isSuccessful){

            if (responseData.isNotEmpty()){
                // ALL Users
                listAllUser = ArrayList(responseData)

                // Registered Users
                val allRegistered = responseData.filter {
                    "Registered".equals(
                        it.status, ignoreCase = true
                    )
                }

                // Matching ignores case, so "INVITED" counts like "invited". Users with any other
                // status appear only in the all list, so registered plus invited can be less than
                // the total.
                val allInvitedUserList = responseData.filter {
                    "Invited".equals(
                        it.status, ignoreCase = true
                    )
                }

                // The filtered lists go over as fresh copies, but the full list is the same object
                // kept in listAllUser.
                userListController.setAllUserListLiveData(listAllUser as MutableList<UserListDetails>)
                userListController.setAllRegisteredUserListLiveData(ArrayList(allRegistered))
                userListController.setAllInvitedUserListLiveData(ArrayList(allInvitedUserList))

                val allCount = listAllUser.size
                val registeredCount = allRegistered.size
                val invitedCount = allInvitedUserList.size
                updateTabTitles(allCount, registeredCount, invitedCount)

            } else {
                clearUserLists()
            }
        }else{
            clearUserLists()
        }

    }

    override fun userListFailed(message: String?) {
        clearUserLists()
    }

    /**
     * Covers empty, unsuccessful and failed loads alike.
     */
    private fun clearUserLists() {
        userListController.setAllUserListLiveData(null)
        userListController.setAllRegisteredUserListLiveData(null)
        userListController.setAllInvitedUserListLiveData(null)
        updateTabTitles(0, 0, 0)
    }

    /**
     * Tabs are addressed by fixed index 0, 1, 2 as all, registered and invited, regardless of
     * tabsTitle order, and a missing tab is skipped. Counts are zero-padded to two digits, so 5
     * shows as "(05)" and 120 as "(120)".
     */
    private fun updateTabTitles(allCount: Int, registeredCount: Int, invitedCount: Int) {
        val tabAll = binding.tabs.getTabAt(0)
        tabAll?.text = "${getString(R.string.user_tab_title_all)} (${String.format("%02d", allCount)})"

        val tabRegistered = binding.tabs.getTabAt(1)
        tabRegistered?.text = "${getString(R.string.user_tab_title_registered)} (${String.format("%02d", registeredCount)})"

        val tabInvited = binding.tabs.getTabAt(2)
        tabInvited?.text = "${getString(R.string.user_tab_title_invited)} (${String.format("%02d", invitedCount)})"
    }

    override fun onComplete() {
        loadUserData()
    }

    fun toolbarBack(view: View) {
        onBackPressed()
    }

    /**
     * Offline, only a toast is shown and nothing is started.
     */
    fun fabAddUser(view: View) {
        val context = this
        if (ConstantValues.isOnline(context)) {
            val bundle = Bundle()
            bundle.putSerializable("ALL_USER_LIST", listAllUser)
            startActivityForResult(
                Intent(context, AddInviteNewUserInProjectActivity::class.java).putExtras(
                    bundle
                ),
                ACTIVITY_REQUEST_CODE_FROM_USER_LST
            )
            Bungee.slideLeft(context)
        } else {
            val message = getString(R.string.no_internet_message)
            val toastMaker = MyCustomToast(context)
            toastMaker.showToast(message)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads for every request code and result, even a cancelled one.
        loadUserData()
    }

    override fun loadUserList() {
        Log.d(TAG, "loadUserList: called")
        loadUserData()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: called Activity")
        // On first launch this runs after onCreate, so the list is requested twice.
        loadUserData()
    }
}
