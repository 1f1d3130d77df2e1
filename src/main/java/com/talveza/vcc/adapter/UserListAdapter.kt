/*
 * Shows users as RecyclerView rows with name, email, status and a nested list of their projects,
 * and starts either a role popup or a project-assignment dialog from each row. onBindViewHolder
 * styles each row by status, then decides whether to show the project list or a "no projects"
 * label with an assign button. The assign button opens a dialog that fills itself from
 * ProjectListController's LiveData. Confirming a project first looks up the user's id by email,
 * then adds that id to the chosen project, and reports success through OnItemClickListener. The
 * role path stores the clicked user in AssignRoleDetails and opens AssignRoleDialogFragment from a
 * PopupMenu.
 */
package com.talveza.vcc.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talveza.vcc.R
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.AddUserInExistingProjectController
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.ProjectListController
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.UserFindByEmailController
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.UserItemRowBinding
import com.talveza.vcc.dialog.AssignRoleDetails
import com.talveza.vcc.dialog.AssignRoleDialogFragment
import com.talveza.vcc.interfaces.AddUserInExistingProjectListener
import com.talveza.vcc.interfaces.UserFindByEmailListener
import com.talveza.vcc.model.adduserinproject.AddUserFindByEmail
import com.talveza.vcc.model.adduserinproject.dto.AddUserInProjectDto
import com.talveza.vcc.model.common.SuccessResponse
import com.talveza.vcc.model.projets.ProjectResponse
import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto
import com.talveza.vcc.model.userList.ProjectListDetails
import com.talveza.vcc.model.userList.UserListDetails
import com.talveza.vcc.util.MyCustomToast
import com.talveza.vcc.util.getErrorMessage
import okhttp3.ResponseBody
import java.util.Locale

/**
 * The adapter's email is compared with each row's email, and the role popup is never offered on
 * the row whose email matches it.
 */
class UserListAdapter(
    private val context: Context,
    val listener: OnItemClickListener,
    private var userList: List<UserListDetails>,
    private val email: String,
    private val preferenceUtil: PreferenceUtil,
    private val lifecycleOwner: LifecycleOwner

) : RecyclerView.Adapter<UserListAdapter.GatewayListHolder>() {

    /**
     * Overwritten each time the role popup opens, holding the non-null roleIds of that row's
     * projects in list order.
     */
    private var roleIdList: List<String> = listOf()

    /**
     * Only swaps the backing list and does not notify the RecyclerView, so rows are redrawn only
     * when the caller triggers it.
     */
    fun updateData(userList: List<UserListDetails>) {

        this.userList = userList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GatewayListHolder {
        val itemBinding =
            UserItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return GatewayListHolder(itemBinding)
    }

    /**
     * Each bind creates a new nested projects adapter, and only the Registered and Invited
     * branches restyle the status views.
     */
    override fun onBindViewHolder(holder: GatewayListHolder, position: Int) {
        val item = userList[position]

        // Bind user basic details
        holder.binding.txtViewUserName.text = item.userName
        holder.binding.txtViewUserEmail.text = item.email

        val projectList = item.projectDetails

        if (!projectList.isNullOrEmpty()) {
            // Set up nested RecyclerView for projects
            val projectAdapter = UserListProjectsAdapter(context, projectList)
            holder.binding.rvProjects?.adapter = projectAdapter
            holder.binding.rvProjects?.visibility = View.VISIBLE

        } else {
            // Hide project section if no projects
            holder.binding.rvProjects?.visibility = View.GONE
        }

        // Handle user status (Registered / Invited)
        when (item.status?.lowercase(Locale.getDefault())) {
            "Registered".lowercase(Locale.getDefault()) -> {
                // Both sides are lowercased with the default locale, so "REGISTERED" or
                // "registered" both land here. A null or unknown status matches neither branch and
                // leaves whatever styling the recycled holder had before.
                holder.binding.txtViewStatus.text = context.getString(R.string.registered)
                holder.binding.viewRight?.backgroundTintList = null

                holder.binding.btnAssignProject?.background=ContextCompat.getDrawable(context,R.drawable.button_red_circle_background)
                holder.binding.btnAssignProject?.setTextColor(context.getColor(R.color.colorRed))
                holder.binding.btnAssignProject?.isEnabled=true

            }

            "Invited".lowercase(Locale.getDefault()) -> {
                // Invited users get a gray tint and a disabled gray assign button, and the project
                // list is hidden here.
                holder.binding.txtViewStatus.text = context.getString(R.string.invited)
                holder.binding.viewRight?.backgroundTintList =ColorStateList.valueOf(context.getColor(R.color.colorGrayText))
                holder.binding.btnAssignProject?.background=ContextCompat.getDrawable(context,R.drawable.btn_gray_border)
                holder.binding.btnAssignProject?.setTextColor(context.getColor(R.color.colorGrayText))
                holder.binding.btnAssignProject?.isEnabled=false
                holder.binding.rvProjects?.visibility = View.GONE
            }

        }

        //check no project is assign?
       if (item.projectDetails.isNullOrEmpty() || holder.binding.rvProjects?.adapter?.itemCount?:0==0) {
           // This check runs after the status branch, so its visibility choices win. Example: an
           // Invited user with two projects ends with the project list visible and the button
           // hidden. A missing rvProjects makes the item count fall back to 0, which counts as "no
           // projects".
           holder.binding.tvNoProjectsAssigned?.visibility=View.VISIBLE
           holder.binding.btnAssignProject?.visibility=View.VISIBLE
           holder.binding.rvProjects?.visibility=View.GONE

        }else{
           holder.binding.rvProjects?.visibility=View.VISIBLE
           holder.binding.tvNoProjectsAssigned?.visibility=View.GONE
           holder.binding.btnAssignProject?.visibility=View.GONE

        }

        // call assign project dialog
        holder.binding.btnAssignProject?.setOnClickListener {
            // The dialog is built on the row view's own context rather than the adapter's context.
            val context =holder.binding.root.context
            showProjectPopup(context, lifecycleOwner,item)
        }

    }

    override fun getItemCount(): Int = userList.size


    // Show popup menu for role change
    private fun showPopupMenu(view: View, projectList: List<ProjectListDetails>, position: Int) {
        // Create and inflate menu using PopupMenu
        val popupMenu = PopupMenu(context, view, Gravity.END)
        // The menu is anchored to the tapped view with END gravity, and the listener keeps the
        // row's project list and position for the role dialog.
        popupMenu.menuInflater.inflate(R.menu.main_user_role_item, popupMenu.menu)

        popupMenu.setOnMenuItemClickListener(AssignRoleMenuItemListener(projectList, position))

        // Store role IDs for later use
        roleIdList = projectList.mapNotNull { it.roleId }
        popupMenu.show()
    }

    private fun showProjectPopup(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        user: UserListDetails
    ) {
        // The dialog has no title bar and takes the full width with a content-sized height.
        val popUpDialog = Dialog(context)
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        popUpDialog.setContentView(R.layout.dialog_project_info)
        popUpDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val recyclerViewProjectInfo: RecyclerView =
            popUpDialog.findViewById(R.id.recyclerViewProjectInfo)
        val textviewSelectProject: TextView =
            popUpDialog.findViewById(R.id.textviewSelectProject)
        val textviewCancelProject: TextView =
            popUpDialog.findViewById(R.id.textviewCancelProject)
        val progressBar: ProgressBar = popUpDialog.findViewById(R.id.progressBar)

        recyclerViewProjectInfo.layoutManager = LinearLayoutManager(context)


        // Project list is loaded to show the selectable list
        var selectedProjectId: String = ""
        // An empty selectedProjectId means nothing has been chosen yet. The adapter callback below
        // replaces it, and a selected project with a null id resets it to empty.
        val projectController = ProjectListController()
        val liveData = projectController.start()

        // The observer is tied to lifecycleOwner and is removed when the dialog is dismissed.
        val projectObserver = Observer<SuccessResponse<ProjectResponse>> { response: SuccessResponse<ProjectResponse> ->
            val projectList  = response.responseData?.projectInfo
            // The spinner is hidden once data arrives, and a null projectInfo becomes an empty
            // list, so the dialog shows no rows instead of failing.
            progressBar.visibility = View.GONE

            recyclerViewProjectInfo.adapter = AssignProjectAdapter(
                projectList ?: emptyList(),
                -1
            ) { selected ->

                selectedProjectId = selected.projectId ?: ""

            }

        }
        // The observer follows lifecycleOwner but is also removed on dismiss, so later emissions
        // no longer touch this dialog's views.
        liveData.observe(lifecycleOwner, projectObserver)
        popUpDialog.setOnDismissListener { liveData.removeObserver(projectObserver) }

        textviewSelectProject.setOnClickListener {
                // Confirming without a selection only shows a toast and keeps the dialog open.
                if (selectedProjectId.isEmpty()) {
                    MyCustomToast(context).showToast(context.getString(R.string.select_project))
                    return@setOnClickListener
                }

                // This is a two-step chain: resolve the row's email to a user id, then add that id
                // to the selected project inside the completion callback.
                val userFindByEmailController = UserFindByEmailController(object : UserFindByEmailListener {

                    override fun userFindByEmailCompleted(response: SuccessResponse<AddUserFindByEmail>?) {

                        // A missing userId becomes an empty string and is still sent as the single
                        // entry of userIds.
                        val userId = response?.responseData?.userId ?: ""

                        val userList = mutableListOf<String>()
                        userList.add(userId)

                        val addUserInProjectDto = AddUserInProjectDto()
                        addUserInProjectDto.projectID = selectedProjectId
                        addUserInProjectDto.userIds = userList

                        val addUserInExistingProjectController = AddUserInExistingProjectController(object :
                            AddUserInExistingProjectListener {

                            override fun addUserInExistingProjectCompleted(response: SuccessResponse<ResponseBody?>?) {
                                // Every completion closes the dialog, and only the outcome decides
                                // between the success callback and a toast.
                                progressBar.visibility = View.VISIBLE
                                popUpDialog.dismiss()

                                // Null metadata or a null response counts as a failure.
                                val isSuccessful = response?.responseMetadata?.isSuccessful ?: false

                                if (isSuccessful) {

                                    listener.onAssignProjectSuccess()

                                } else {
                                    // When no message is present, the toast gets an empty string.
                                    val message = response?.responseMetadata?.message?.let { it.getErrorMessage() } ?: ""

                                    MyCustomToast(context).showToast(message)
                                }
                            }

                            override fun addUserInExistingProjectFailed(response: String) {
                                progressBar.visibility = View.GONE
                                popUpDialog.dismiss()
                                Log.e("AddUser", "Failed: $response")
                                MyCustomToast(context).showToast(response)
                            }
                        })

                        addUserInExistingProjectController.start(addUserInProjectDto)
                    }

                    override fun userFindByEmailFailed(response: String) {
                        // A failed email lookup closes the dialog and shows the returned text, and
                        // the add-user request is never sent.
                        progressBar.visibility = View.VISIBLE
                        popUpDialog.dismiss()
                        MyCustomToast(context).showToast(response)
                    }
                })
                val userDetailsByPropertyDto = UserDetailsByPropertyDto()
                userDetailsByPropertyDto.emailAddress = user.email
                // The lookup is restricted to the REGISTERED user type.
                userDetailsByPropertyDto.type = UserFindByEmailController.UserTypeOptions.REGISTERED

                userFindByEmailController.start(userDetailsByPropertyDto)
                // The spinner is shown after the lookup starts, and the callbacks above dismiss
                // the dialog.
                progressBar.visibility = View.VISIBLE

        }

        // Cancelling dismisses the dialog, which also removes the project observer.
        textviewCancelProject.setOnClickListener { popUpDialog.dismiss() }
        popUpDialog.show()
    }

    // Click listener
    interface OnItemClickListener {
        /**
         * Row clicks reach onItemClick only for rows whose status is not Invited. onProjectClick
         * is not called anywhere in this adapter.
         */
        fun onItemClick(view: View, position: Int, user: UserListDetails)
        fun onProjectClick(view: View, position: Int, user: UserListDetails)

        /**
         * Default no-op body, so implementers may ignore a successful assignment.
         */
        fun onAssignProjectSuccess() {

        }
    }


    // ViewHolder class
    inner class GatewayListHolder(val binding: UserItemRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The layout manager is set once per holder. The click handlers read adapterPosition
            // at click time and ignore NO_POSITION, for example during removal animations.
            binding.rvProjects?.layoutManager = LinearLayoutManager(context)
            // Whole row click
            binding.root.setOnClickListener { view ->
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // A null status is not equal to "Invited", so rows with no status still
                    // forward clicks.
                    if (!"Invited".equals(userList[position].status, ignoreCase = true)){
                        listener.onItemClick(view, position, userList[position])
                    }
                }
            }
            // Right view click for role popup
            binding.viewRight?.setOnClickListener { view ->
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item: UserListDetails = userList[position]
                    // The popup opens only for a user who has projects, is not Invited, and is not
                    // the adapter's own email.
                    if (!item.projectDetails.isNullOrEmpty()
                        && !"Invited".equals(item.status, ignoreCase = true)
                        && email !=item.email
                    ) {

                        // Every project's selection flag is cleared before the popup opens, so the
                        // role dialog starts with nothing selected.
                        item.projectDetails?.forEach { it.isSelected = false }
                        showPopupMenu(view,item.projectDetails?:listOf(), position)
                    }
                    // Set current user details for role assignment
                    AssignRoleDetails.userName = item.userName
                    // AssignRoleDetails is written on every right-view tap, even when the
                    // conditions above block the popup.
                    AssignRoleDetails.userId = item.userId
                }
            }
        }
    }

    // Menu item click listener
    @SuppressLint("InflateParams")
    inner class AssignRoleMenuItemListener(
        private val projectListDetails: List<ProjectListDetails>, private val position: Int
    ) : PopupMenu.OnMenuItemClickListener {

        /**
         * Returns true for the two known items to mark the click handled, and false for any other
         * id.
         */
        override fun onMenuItemClick(item: MenuItem): Boolean {
            return when (item.itemId) {

                // Assign project is consumed here without any action.
                R.id.action_assign_project -> {
                    true
                }

                R.id.action_assign_role -> {
                    // The adapter context is cast to FragmentActivity, so a context of any other
                    // kind throws here.
                    val assignRoleDialog = AssignRoleDialogFragment()
                    assignRoleDialog.show(
                        (context as FragmentActivity).supportFragmentManager,
                        "AssignRoleDialogFragment"
                    )
                    // This is called right after show(), passing the row's projects and the row
                    // position captured when the popup was built.
                    assignRoleDialog.showAssignRoleProjectListPopUp(projectListDetails, position)
                    true
                }

                else -> false
            }
        }
    }
}
