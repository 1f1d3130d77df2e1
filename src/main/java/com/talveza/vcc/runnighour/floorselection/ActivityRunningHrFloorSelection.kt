/*
 * Lets the user pick a project, zones or RC groups from a tree and returns the choice as the
 * activity result. The launching intent supplies the project and any earlier floor ids, which are
 * passed to ViewModelFloorSelection when it is first created. When the view model publishes a zone
 * list, buildTree turns it into TreeNodes under a level-0 project node, and the TreeView is placed
 * in the container. Taps on rows go through floorSelectedCallbk, which asks the view model whether
 * a selection is allowed, records it there and redraws the tree. Live data for the selected count
 * and task status drive the toolbar title and the waiting dialog.
 */
package com.talveza.vcc.runnighour.floorselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talveza.vcc.R
import com.talveza.vcc.base.BaseActivity
import com.talveza.vcc.dashboard.CurrentProjectInfo
import com.talveza.vcc.data.TaskStatus
import com.talveza.vcc.data.ZoneSetDetail
import com.talveza.vcc.databinding.ActivityFloorSelectionBinding
import com.talveza.vcc.runnighour.datepkr.RunnigHrFloorSelectioNodeViewFactory
import com.talveza.vcc.util.dismissWaitingDialog
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.showSnackbarCustom
import com.talveza.vcc.util.showWaitingDialog
import dagger.android.AndroidInjection
import javax.inject.Inject
import me.texy.treeview.TreeNode
import me.texy.treeview.TreeView

class ActivityRunningHrFloorSelection : BaseActivity() {

    companion object {
        private const val KEY_SELECTED_PROJECT = "key_selected_project"
        const val KEY_SELECTED_FLOOR_ID_ARR = "key_selected_floor_id_arr"
        const val KEY_SELECTED_FLOOR_NAME_ARR = "key_selected_floor_name_arr"
        const val KEY_FLOOR_SELECTION_TYPE = "key_floor_selection_type"

        /**
         * A null floorIdArr leaves initialSelectedFloorIds unassigned when the view model is
         * created.
         */
        fun getIntent(
            context: Context,
            currentProjectInfo: CurrentProjectInfo,
            floorIdArr: ArrayList<String>?
        ): Intent {
            return Intent(context, ActivityRunningHrFloorSelection::class.java).apply {
                putExtra(KEY_SELECTED_PROJECT, currentProjectInfo)
                putExtra(KEY_SELECTED_FLOOR_ID_ARR, floorIdArr)
            }
        }
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFloorSelectionBinding

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * Built on first access, so the injected factory must already be set. The intent is read at
     * that moment to fill selectedProject and initialSelectedFloorIds.
     */
    private val viewModelFloorSelection: ViewModelFloorSelection by lazy {
        ViewModelProvider(this, viewModelProviderFactory).get(ViewModelFloorSelection::class.java)
            .apply {
                (intent.getSerializableExtra(KEY_SELECTED_PROJECT) as? CurrentProjectInfo)?.let {
                    selectedProject = it
                } ?: throw IllegalArgumentException("An Intent must contains Current Selected Project Info")

                val floorIdArr: ArrayList<String>? =
                    intent.getStringArrayListExtra(KEY_SELECTED_FLOOR_ID_ARR)
                floorIdArr?.let {
                    initialSelectedFloorIds = it
                }

            }
    }

    /**
     * Level-0 node for the project itself. A missing id or title becomes an empty string. It
     * starts expanded so the zones that buildTree adds under it are visible, and it starts
     * selected when the view model reports it as selected.
     */
    private val firstTreeNode: TreeNode by lazy {
        val floorDetails: FloorDetails = viewModelFloorSelection.selectedProject.run {
            FloorDetails(
                id = this.id ?: "", name = this.title ?: "",
                floorSelectionType = FloorSelectionType.PROJECT,
                level = 0, isIduUnitLinked = true
            )
        }
        TreeNode(floorDetails).apply {
            this.level = 0
            this.isExpanded = true
            this.isSelected = viewModelFloorSelection.isFloorSelected(floorDetails)
        }
    }

    /**
     * Root passed to TreeView; its only child is the project node, which buildTree fills later.
     */
    private val treeRoot: TreeNode by lazy {
        TreeNode.root().apply {
            addChild(firstTreeNode)
        }
    }

    /**
     * Created on the first zone list. floorSelectedCallbk is declared below, but it is lazy too,
     * so it is resolved here. Every node view gets this callback through the factory.
     */
    val treeView: TreeView by lazy {
        TreeView(
            treeRoot, this, RunnigHrFloorSelectioNodeViewFactory(floorSelectedCallbk)
        )
    }

    private val floorSelectedCallbk: FloorSelectedCallbk by lazy {
        object : FloorSelectedCallbk {

            /**
             * Plain clicks do nothing here; expanding, selecting and highlighting go through the
             * methods below.
             */
            override fun onTreeNodeClick(treeNode: TreeNode) {
            }

            override fun onItemClick(floorDetails: FloorDetails) {

            }

            /**
             * Toggles the tapped node, then redraws so the change shows.
             */
            override fun expandCollapseNode(treeNode: TreeNode) {
                // expand or collapse node
                if (treeNode.isExpanded) {
                    treeView.collapseNode(treeNode)
                } else {
                    treeView.expandNode(treeNode)
                }
                treeView.refreshTreeView()
            }

            /**
             * Unselecting applies no rules. Selecting runs checks in order, and each refusal stops
             * with a snackbar: the type must match earlier picks, the limit must not be reached,
             * then type-specific rules apply. For example, with zones already chosen, an RC group
             * passes only if checkSelectedFloorTypeSameWithPrevSelectedFloor accepts RC_GRP.
             */
            override fun selectUnselectNode(floorDetails: FloorDetails, treeNode: TreeNode) {
                // selection or unselection
                if (treeNode.isSelected) {//unselection
                    // remove from selection
                    viewModelFloorSelection.removeNode(floorDetails)
                    // The view model list and the node flag are both changed, so the Apply result
                    // and the shown tree agree.
                    treeNode.isSelected = false
                    treeView.refreshTreeView()
                } else {//selection
                    // 1. check if floor type is same as previously selected one
                    if (!viewModelFloorSelection.checkSelectedFloorTypeSameWithPrevSelectedFloor(
                            floorDetails.floorSelectionType
                        )
                    ) {
                        //display msg
                        val msg = getString(R.string.msg_err_parallel_selection_allowed)
                        displayMsgToUser(msg)
                        return
                    }

                    // 2. check if more floor is allowed to select
                    if (!viewModelFloorSelection.canSelectMore()) {
                        // display msg
                        val msg = getString(R.string.msg_err_selection_limit_exhaust)
                        displayMsgToUser(msg)
                        return
                    }

                    // 3. select according to floor type
                    when (floorDetails.floorSelectionType) {
                        // RC groups need no checks beyond the first two.
                        FloorSelectionType.RC_GRP -> {
                            viewModelFloorSelection.addNode(floorDetails)
                            treeNode.isSelected = true
                            treeView.refreshTreeView()
                        }
                        FloorSelectionType.ZONE -> {
                            // Zones also need the view model to accept their depth, and then
                            // isIduUnitLinked must be true. A depth refusal reuses the
                            // parallel-selection message.
                            if (viewModelFloorSelection.canSelectNode(floorDetails.level)) {
                                // 4. check if a unit is linked
                                if (!floorDetails.isIduUnitLinked) {
                                    displayMsgToUser(getString(R.string.err_msg_unit_not_linked))
                                    return
                                }
                                viewModelFloorSelection.addNode(floorDetails)
                                treeNode.isSelected = true
                                treeView.refreshTreeView()
                            } else {
                                // show msg cant selection
                                val msg = getString(R.string.msg_err_parallel_selection_allowed)
                                displayMsgToUser(msg)
                            }
                        }
                        FloorSelectionType.PROJECT -> {
                            // make other selection false
                            treeView.deselectAll()
                            viewModelFloorSelection.addNode(floorDetails)
                            treeNode.isSelected = true
                            treeView.refreshTreeView()
                        }
                    }
                }
            }

            override fun canHighlightNode(floorDetails: FloorDetails?): Boolean {
                // Null details are never highlighted.
                return if (floorDetails == null) false else {
                    viewModelFloorSelection.canHighlightNode(floorDetails)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before setupView first touches the lazy view model, which
        // needs viewModelProviderFactory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityFloorSelectionBinding.inflate(layoutInflater)
        setEdgeToEdgeScreenWithTransparentBackground(binding.root)
        setContentView(binding.root)
        setupView()
    }

    private fun displayMsgToUser(msg: String) {
        // Anchored on the tree container; each refused selection ends here.
        this.showSnackbarCustom(binding.containerTreview, msg)
    }

    private fun setupView() {
        binding.layoutLogo.run {
            txtViewSave.text = getString(R.string.apply)
            txtViewSave.setOnClickListener {
                //prepare intent
                val dataIntent = intent
                dataIntent.putStringArrayListExtra(
                    KEY_SELECTED_FLOOR_ID_ARR,
                    viewModelFloorSelection.getSelectedFloorIdArr()
                )
                dataIntent.putStringArrayListExtra(
                    KEY_SELECTED_FLOOR_NAME_ARR,
                    viewModelFloorSelection.getSelectedFloorNameArr()
                )
                dataIntent.putExtra(KEY_FLOOR_SELECTION_TYPE, viewModelFloorSelection.getFloorSelectionType())
                setResult(RESULT_OK, dataIntent)
                finish()
            }
            toolbarBack.apply {
                setBackgroundResource(R.drawable.ic_back)
                setOnClickListener { finish() }
            }
        }
        // Observers use this activity as lifecycle owner, so they stop when it is destroyed.
        observeTaskStatusLivedata()
        // A null or empty list leaves the tree unbuilt and the container empty.
        viewModelFloorSelection.zoneSetListLivedata.observe(this) { zoneSetList ->
            if (zoneSetList == null || zoneSetList.isEmpty()) return@observe
            // add into tree
            val msg = "Zone List->${zoneSetList.size}\n$zoneSetList"
            logDetails(msg)
            // Top-level zones sit at level 1 under the project node.
            buildTree(
                zoneList = zoneSetList,
                level = 1,
                rootNode = firstTreeNode
            )

            (treeView.view.parent as? ViewGroup)?.removeAllViews()
            // -1 for width and height is MATCH_PARENT, so the tree fills the container.
            binding.containerTreview.addView(treeView.view, -1, -1)
        }


        viewModelFloorSelection.selectedFloorCountLiveData.observe(this) { count ->
            if (count == null) return@observe
            // A count of 0 shows the default prompt.
            if (count == 0) {
                // default case
                binding.layoutLogo.toolbarTitle.text = getString(R.string.label_select_zone_rc_grp)
            } else {
                // The wording follows the selection type. RC groups and zones use plurals, so a
                // count of 1 and a count of 3 both read correctly. A project shows its title
                // instead of a number.
                val titleStr: String = when (viewModelFloorSelection.getFloorSelectionType()) {
                    FloorSelectionType.RC_GRP -> resources.getQuantityString(
                        R.plurals.label_rc_grp_selected, count, count
                    )
                    FloorSelectionType.ZONE -> resources.getQuantityString(
                        R.plurals.label_zone_selected,
                        count,
                        count
                    )
                    FloorSelectionType.PROJECT -> {
                        getString(
                            R.string.label_project_selected,
                            viewModelFloorSelection.selectedProject.title ?: ""
                        )
                    }
                    else -> {
                        // default case
                        getString(R.string.label_select_zone_rc_grp)
                    }
                }
                binding.layoutLogo.toolbarTitle.text = titleStr
            }
        }
    }

    private fun observeTaskStatusLivedata() {
        // WORKING shows the waiting dialog, and SUCCESS hides it. ERROR hides it and closes the
        // screen without setting a result.
        viewModelFloorSelection.taskStatusLivedata.observe(this) { status ->
            if (status == null) return@observe
            when (status) {
                is TaskStatus.WORKING -> {
                    this.showWaitingDialog()
                }
                is TaskStatus.SUCCESS -> {
                    dismissWaitingDialog()
                }
                is TaskStatus.ERROR -> {
                    dismissWaitingDialog()
                    finish()
                }
            }
        }
    }

    /**
     * Recursive. Each zone becomes a ZONE node at level, its RC groups become nodes at level+1,
     * and its sub-zones recurse at level+1 under it. For example, the project is at 0, a top zone
     * at 1, its RC group and sub-zone at 2, and that sub-zone's RC groups at 3.
     */
    private fun buildTree(zoneList: List<ZoneSetDetail>, level: Int, rootNode: TreeNode) {
        zoneList.forEach { zone ->
            val floorDetails = FloorDetails(
                id = zone.id.toString(), name = zone.zoneName ?: "",
                floorSelectionType = FloorSelectionType.ZONE, level = level,
                isIduUnitLinked = zone.isIduUnitLinked
            )
            val treeNode = TreeNode(
                floorDetails
            ).apply {
                this.level = level
                this.isSelected = viewModelFloorSelection.isFloorSelected(floorDetails)
            }
            // A zone starts expanded if it, or any of its direct RC groups, is selected. This
            // makes a restored selection visible. Selected sub-zones do not count.
            var isChildExpand = treeNode.isSelected
            // rc grp
            zone.rcGroupList?.forEach { rcGrp ->
                rcGrp.rc_id?.let {
                    val floorDetails = FloorDetails(
                        id = rcGrp.rc_id?.toString() ?: "",
                        name = rcGrp.rcGroupName ?: "",
                        floorSelectionType = FloorSelectionType.RC_GRP, level = level.inc(),
                        isIduUnitLinked = false
                    )
                    val rcGrpTreeNode = TreeNode(floorDetails).apply {
                        this.level = level.inc()
                        this.isSelected = viewModelFloorSelection.isFloorSelected(floorDetails)
                    }
                    if (!isChildExpand && rcGrpTreeNode.isSelected) {
                        isChildExpand = rcGrpTreeNode.isSelected
                    }
                    // child
                    treeNode.addChild(rcGrpTreeNode)
                }
            }
            // Expansion is set from this zone's own state and its RC groups, before any sub-zones
            // are added.
            treeNode.isExpanded = isChildExpand
            // sub zone
            zone.subZone?.let {
                buildTree(it, level.inc(), treeNode)
            }

            //root
            rootNode.addChild(treeNode)
        }
        // Runs at the end of every call, including each recursive one, so the count is also
        // refreshed after the whole tree is built.
        viewModelFloorSelection.updateSelectedCount()
    }
}
