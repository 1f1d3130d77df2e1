/*
 * Lets the user choose which RC groups an edited special day applies to, using a checkbox tree of
 * zones, sub-zones and RC groups. On create it reads the special day and an optional "from" flag
 * from the intent, starts a zone-list request for the day's project, and builds the tree when
 * zoneListCompleted returns; RC groups found in the application's edited list start ticked.
 * Ticking a node pushes the choice down to its descendants and recomputes its ancestors as ticked,
 * partly ticked (null) or unticked, while nodes whose gateway is offline keep their state. Ticked
 * RC groups with at least one IDU are kept in selectedRCGroup. That list drives the counter and
 * the Next button, and next() hands it to the application object before either returning a result
 * or opening the time and date step.
 */
package com.talveza.vcc.specialdaysactivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.talveza.vcc.EditScheduleSelectTimeDateActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.ZoneListController;
import com.talveza.vcc.databinding.CreateScheduleSelectRcGroupActivityBinding;
import com.talveza.vcc.interfaces.OnItemClickListener;
import com.talveza.vcc.interfaces.zone.ZoneListListener;
import com.talveza.vcc.model.addZone.RCGroupInfo;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.addZone.ZoningInfo;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.RcGroups;
import com.talveza.vcc.model.schedule.specialDay.SpecialDayList;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.viewBinder.CreateScheduleSelectRCGroupNodeViewFactory;

import java.util.ArrayList;
import java.util.List;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;

import spencerstudios.com.bungeelib.Bungee;

public class EditSpecialDaySelectRCGroupActivity extends BaseActivity implements ZoneListListener {

    CreateScheduleSelectRcGroupActivityBinding binding;

    private TreeNode root;
    private TreeView treeView;

    /**
     * Running count of RC groups across every zone and sub-zone, added to while the tree is built
     * and shown in the "All" node's label.
     */
    private int totalRCGroup = 0;
    /**
     * Becomes true once any zone at any depth has an RC group whose gateway is online; it sets the
     * online state of the "All" node, and so whether that node can be ticked.
     */
    private boolean isAnyGatewayOnline = false;
    /**
     * RC group entries currently ticked; only nodes with a non-empty IDU list are added, so zone
     * and "All" nodes are not expected here. Its size drives the counter and the Next button.
     */
    private List<SelectRCGroupInfo> selectedRCGroup;
    private SpecialDayList specialDayList;
    /**
     * Stays empty unless the intent carries a "from" extra; the value "AddMoreStep" switches the
     * screen to update mode in loadData and next.
     */
    private String fromWhere = "";
    private ZoneListController zoneListController;
    private Dialog dialog;

    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreateScheduleSelectRcGroupActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        // The order matters: setListener must create root and treeView before the zone response
        // rebuilds them, and loadData must set specialDayList first because loadZoneList reads its
        // project id.
        initToolbar();
        initViews();
        setListener();
        loadData();// get intent data
        loadZoneList(); // api call
    }

    private void initToolbar() {
        binding.layoutLogo.getRoot().setVisibility(View.VISIBLE);
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initViews() {
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.edit_special_days));
        selectedRCGroup = new ArrayList<>();
    }

    private void loadData() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("TAG_SPECIAL_DAY_INFO") != null) {
                specialDayList = (SpecialDayList) getIntent().getExtras().get("TAG_SPECIAL_DAY_INFO");
            }

            if (getIntent().getExtras().get("from") != null)
                fromWhere = getIntent().getExtras().getString("from");
            // In the AddMoreStep flow the button reads Update, the title changes, and the timeline
            // and top strip are hidden, since next() then returns to the caller instead of moving
            // on to the next step.
            if (fromWhere != null && fromWhere.equalsIgnoreCase("AddMoreStep")) {
                binding.btnNext.setText(getResources().getString(R.string.update));
                binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.edit_rc_group));
                binding.linearTimeline.setVisibility(View.GONE);
                binding.linearTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * set the zone tree view
     */
    private void setListener() {
        root = TreeNode.root();
        // Builds the tree view once over an empty root; nodes are only added later in
        // showZoneListData, and the node view factory reports taps back through this listener.
        treeView = new TreeView(root, getApplicationContext(), new CreateScheduleSelectRCGroupNodeViewFactory(getApplicationContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(TreeNode node, int pos, View view) {
                SelectRCGroupInfo selectRCGroupInfo = (SelectRCGroupInfo) node.getValue();
                // Toggles the tapped node: a ticked node (true) is unticked, while an unticked
                // (false) or partly ticked (null) one is ticked. Tapping a partly ticked zone
                // therefore ticks all of its online RC groups.
                selectTreeCheck(node, selectRCGroupInfo.getIsSelect() != null && selectRCGroupInfo.getIsSelect() ? false : true);
            }

            @Override
            public void onNodeToggled(TreeNode node, int pos, View view) {
                // The arrow view turns to 90 degrees when a node opens and back to 0 when it
                // closes, over 200 ms, so it points the way the node now is.
                if (node.isExpanded()) {
                    if (treeView != null) {
                        treeView.collapseNode(node);
                        view.animate().rotation(0).setDuration(200).start();
                    }
                } else {
                    if (treeView != null) {
                        treeView.expandNode(node);
                        view.animate().rotation(90).setDuration(200).start();
                    }
                }
            }

            @Override
            public void onItemMenu(TreeNode node, ConstantValues.ZoneOperationType zoneOperationType) {
            }

            @Override
            public void onItemIDUMenu(TreeNode node, ConstantValues.IDUOperationType opt) {
            }
        }));
    }

    /**
     * call zoning list api
     */
    private void loadZoneList() {
        // The spinner stays visible until zoneListCompleted or zoneListFailed hides it; onResume
        // relies on this to tell that a request was cut off.
        binding.progressBar.setVisibility(View.VISIBLE);
        zoneListController = new ZoneListController(EditSpecialDaySelectRCGroupActivity.this);
        // Requires specialDayList to have been set from the TAG_SPECIAL_DAY_INFO extra; results
        // come back through this activity's ZoneListListener methods.
        zoneListController.start(specialDayList.getProjectId());
    }

    /**
     * next btn to change select rc group
     *
     * @param v item
     */
    public void next(View v) {
        // Nothing proceeds with an empty selection; a toast asks the user to pick a zone instead.
        if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
            // In update mode the selection and its RcGroups form are both stored on the
            // application object, and RESULT_OK carries an empty intent, so the caller reads the
            // choice from the application object rather than from the result.
            if (fromWhere.equalsIgnoreCase("AddMoreStep")) {
                JCHApplication.getInstance().setSelectedRcGroupList(selectedRCGroup);
                JCHApplication.getInstance().setEditedRcGroupList(getRCGroupsFromSelected());
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                Bungee.slideLeft(this);
            } else {
                // Otherwise only the SelectRCGroupInfo list is stored, and the flow moves on to
                // the time and date screen and closes this one.
                JCHApplication.getInstance().setSelectedRcGroupList(selectedRCGroup);
                Intent intent = new Intent(this, EditScheduleSelectTimeDateActivity.class);
                startActivity(intent);
                Bungee.slideLeft(this);
                finish();
            }
        } else {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.select_zone_msg));
        }
    }

    /**
     * Converts each ticked entry to an RcGroups for the application's edited list, which
     * showZoneListData later matches by id to pre-tick nodes.
     */
    private List<RcGroups> getRCGroupsFromSelected() {
        List<RcGroups> rcGroupsArrayList = new ArrayList<>();
        if (selectedRCGroup != null && selectedRCGroup.size() > 0 ) {
            for (int i = 0; i < selectedRCGroup.size(); i++) {
                RcGroups rcGroups = new RcGroups();
                // rcID is parsed back to an int. RC group nodes build it as "" + rc_id, so it
                // holds a number, while zone nodes have an empty rcID and an empty IDU list and so
                // are not expected in selectedRCGroup.
                rcGroups.setId(Integer.parseInt(selectedRCGroup.get(i).getRcID()));
                rcGroups.setRcGroupName(selectedRCGroup.get(i).getZoneName());
                rcGroups.setRcGroupAssignedZoneBreadcrumb(new ArrayList<>());

                rcGroups.setListOfIdus(selectedRCGroup.get(i).getListOfIdus());
                rcGroups.thingId = selectedRCGroup.get(i).getThingID();
                rcGroups.setRcGroupAssignedZoneBreadcrumb(selectedRCGroup.get(i).getBreadCrumb());
                rcGroupsArrayList.add(rcGroups);
            }
        }
        return rcGroupsArrayList;
    }

    @Override
    public void zoneListCompleted(SuccessResponse<ZoningInfo> addEditZone) {
        List<ZoneSet> zoneSetList = addEditZone.getResponseData().getZoneList();
        ResponseMetadata metadata = addEditZone.getResponseMetadata();
        binding.progressBar.setVisibility(View.GONE);

        // A null list or unsuccessful metadata is handled like an empty list: the empty-state
        // layout replaces the tree.
        if (zoneSetList != null && metadata.isSuccessful()) {
            if (zoneSetList.size() > 0)
                showZoneListData(zoneSetList);
            else
                noZoneCreatedYet();
        } else noZoneCreatedYet();
    }

    @Override
    public void zoneListFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        // A failed request also shows the empty state, which hides the Next button on this screen.
        noZoneCreatedYet();
        Logger.consolePrintError("Zone List Failed", "_____________" + message);
    }

    /**
     * show the zone list data
     *
     * @param zoneSetList zone set arraylist
     */
    private void showZoneListData(List<ZoneSet> zoneSetList) {
        // Clears the previous tree view and root's children first, so a repeated response rebuilds
        // the tree instead of adding a second copy under root.
        if (binding.container != null) {
            binding.container.removeAllViews();
        }

        if (treeView != null && treeView.getAllNodes() != null && treeView.getAllNodes().size() > 0) {
            treeView.getAllNodes().removeAll(treeView.getAllNodes());
        }

        if (root != null && root.getChildren() != null && root.getChildren().size() > 0) {
            root.getChildren().removeAll(root.getChildren());
        }

        // The tree view is attached before any nodes are added; refreshTreeView further down draws
        // them.
        View view = treeView.getView();
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        binding.container.addView(view);

        if (zoneSetList != null && zoneSetList.size() > 0) {
            // The "All" node sits at level 0 above every top zone. Its label and online state are
            // filled in after the loop, once the totals are known.
            TreeNode allZoneParent = new TreeNode(new SelectRCGroupInfo("", getResources().getString(R.string.all_text), "", "", false, new ArrayList<>(), "", false));
            allZoneParent.setLevel(0);
            for (ZoneSet zoneSet : zoneSetList) {
                // Top zones are level 1 and their RC groups level 2. Sub-zones start at level 2
                // through showListData, so their RC groups are level 3, and each further depth
                // adds one.
                TreeNode zoneParent = new TreeNode(new SelectRCGroupInfo(zoneSet.getZoneID(), zoneSet.getZoneName(), zoneSet.getParentID(), "", false, new ArrayList<>(), "", zoneSet.getBreadCrumb(), false));
                zoneParent.setLevel(1);

                if (zoneSet.getRcGroupList() != null && zoneSet.getRcGroupList().size() > 0) {
                    totalRCGroup += zoneSet.getRcGroupList().size();
                }

                // A zone counts as online if at least one of its own RC groups has an online
                // gateway; for groups that are offline, online, offline the flag turns true at the
                // second group and stays true.
                boolean isZoneGatewayOnline = false;
                if (zoneSet.getRcGroupList() != null)
                for (RCGroupInfo rcGroupInfo : zoneSet.getRcGroupList()) {
                    if (!isZoneGatewayOnline) {
                        if (rcGroupInfo.isThingOnline()) isZoneGatewayOnline = true;
                    }

                    // Checked right after the zone flag can change, so isAnyGatewayOnline turns
                    // true at the first online RC group anywhere.
                    if (!isAnyGatewayOnline) {
                        if (isZoneGatewayOnline) isAnyGatewayOnline = true;
                    }

                    // rc groups already chosen for editing start out selected
                    boolean isRemoved = false;
                    // Looks the RC group's id up in the application's edited list. The break stops
                    // at the first match so only one ticked node is added, and isRemoved then
                    // skips the unticked copy below. Labels show the IDU count: a group named
                    // Lobby with four IDUs reads Lobby(4).
                    for (RcGroups group: JCHApplication.getInstance().getEditedRcGroupList()){
                        if(rcGroupInfo.getRc_id().equals(group.getId())){
                            isRemoved = true;
                            TreeNode rcNode =
                                    new TreeNode(new SelectRCGroupInfo(zoneSet.getZoneID(), rcGroupInfo.getRcGroupName() + "(" + rcGroupInfo.getListOfIdus().size() + ")", zoneSet.getParentID(), "" + rcGroupInfo.getRc_id(), true, rcGroupInfo.getListOfIdus(), rcGroupInfo.getThingID(), rcGroupInfo.getBreadCrumb(), rcGroupInfo.isThingOnline()));
                            rcNode.setLevel(2);
                            zoneParent.addChild(rcNode);
                            break;
                        }
                    }

                    if (!isRemoved) {
                        TreeNode rcNode =
                                new TreeNode(new SelectRCGroupInfo(zoneSet.getZoneID(), rcGroupInfo.getRcGroupName() + "(" + rcGroupInfo.getListOfIdus().size() + ")", zoneSet.getParentID(), "" + rcGroupInfo.getRc_id(), false, rcGroupInfo.getListOfIdus(), rcGroupInfo.getThingID(), rcGroupInfo.getBreadCrumb(), rcGroupInfo.isThingOnline()));
                        rcNode.setLevel(2);
                        zoneParent.addChild(rcNode);
                    }

                }

                // Top zones get their own online flag here; their sub-zones can raise it further
                // through getParentNode while showListData runs.
                SelectRCGroupInfo selectRCGroupInfo = (SelectRCGroupInfo) zoneParent.getValue();
                selectRCGroupInfo.setThingOnline(isZoneGatewayOnline);
                allZoneParent.addChild(zoneParent);

                showListData(zoneSet.getSubZone(), 1, zoneParent);
            }

            // show total number of rc group
            SelectRCGroupInfo selectRCGroupInfo = (SelectRCGroupInfo) allZoneParent.getValue();
            selectRCGroupInfo.setZoneName(getResources().getString(R.string.all_text) + " (" + totalRCGroup + ")");
            selectRCGroupInfo.setThingOnline(isAnyGatewayOnline);

            root.addChild(allZoneParent);
            // refreshTreeView draws the finished tree. findParentNode then runs the normal tick
            // logic on the pre-ticked RC groups, so their ancestors, the selected list and the
            // counter match them.
            treeView.refreshTreeView();

            findParentNode(treeView);
        }
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * build the nodes of the sub zones and their rc groups
     *
     * @param subZone sub zone
     * @param level   level of node
     * @param parent  TreeNode
     */
    private void showListData(List<ZoneSet> subZone, int level, TreeNode parent) {
        // level arrives as the parent zone's level, so these zones sit one deeper and their RC
        // groups one deeper again.
        level += 1;
        // An empty sub-zone list ends the recursion for that branch.
        for (ZoneSet zoneSet : subZone) {
            TreeNode node = new TreeNode(new SelectRCGroupInfo(zoneSet.getZoneID(), zoneSet.getZoneName(), zoneSet.getParentID(), "", false, new ArrayList<>(), "", zoneSet.getBreadCrumb(), false));
            node.setLevel(level);

            if (zoneSet.getRcGroupList() != null && zoneSet.getRcGroupList().size() > 0) {
                totalRCGroup += zoneSet.getRcGroupList().size();
            }

            boolean isZoneGatewayOnline = false;
            if (zoneSet.getRcGroupList() != null)
            for (RCGroupInfo rcGroupInfo : zoneSet.getRcGroupList()) {
                if (!isZoneGatewayOnline) {
                    if (rcGroupInfo.isThingOnline()) isZoneGatewayOnline = true;
                }

                if (!isAnyGatewayOnline) {
                    if (isZoneGatewayOnline) isAnyGatewayOnline = true;
                }

                boolean isRemoved = false;
                // Same pre-tick match as for top zones: the first edited RC group with this id
                // yields a ticked node; otherwise an unticked one is added.
                for (RcGroups group: JCHApplication.getInstance().getEditedRcGroupList()){
                    if(rcGroupInfo.getRc_id().equals(group.getId())){
                        isRemoved = true;
                        TreeNode rcNode =
                                new TreeNode(new SelectRCGroupInfo(zoneSet.getZoneID(), rcGroupInfo.getRcGroupName() + "(" + rcGroupInfo.getListOfIdus().size() + ")", zoneSet.getParentID(), "" + rcGroupInfo.getRc_id(), true, rcGroupInfo.getListOfIdus(), rcGroupInfo.getThingID(), rcGroupInfo.getBreadCrumb(), rcGroupInfo.isThingOnline()));
                        rcNode.setLevel((level + 1));
                        node.addChild(rcNode);
                        break;
                    }
                }

                if (!isRemoved) {
                    TreeNode rcNode =
                            new TreeNode(new SelectRCGroupInfo(zoneSet.getZoneID(), rcGroupInfo.getRcGroupName() + "(" + rcGroupInfo.getListOfIdus().size() + ")", zoneSet.getParentID(), "" + rcGroupInfo.getRc_id(), false, rcGroupInfo.getListOfIdus(), rcGroupInfo.getThingID(), rcGroupInfo.getBreadCrumb(), rcGroupInfo.isThingOnline()));
                    rcNode.setLevel((level + 1));
                    node.addChild(rcNode);
                }
            }
            SelectRCGroupInfo selectRCGroupInfo = (SelectRCGroupInfo) node.getValue();
            selectRCGroupInfo.setThingOnline(isZoneGatewayOnline);

            // Ancestors are updated before the node is attached, so each zone above is already
            // marked online if any zone below it has an online RC group.
            getParentNode(parent, isZoneGatewayOnline);
            parent.addChild(node);
            showListData(zoneSet.getSubZone(), level, node);
        }
    }

    /**
     * propagate the online state of a zone up to all its ancestors
     *
     * @param parent zone node
     */
    private void getParentNode(TreeNode parent, boolean isZoneGatewayOnline) {
        SelectRCGroupInfo parentInfo = (SelectRCGroupInfo) parent.getValue();
        // Acts as a sticky OR: a parent that is already online stays online, otherwise it takes
        // the child's value. One online sub-zone therefore marks every ancestor online.
        parentInfo.setThingOnline(parentInfo.isThingOnline() ? parentInfo.isThingOnline() : isZoneGatewayOnline);
        // Stops at the first ancestor whose parent has no value, so the climb ends below the
        // valueless root.
        if (parent.getParent() != null && parent.getParent().getValue() != null) {
            getParentNode(parent.getParent(), isZoneGatewayOnline);
        }
    }

    /**
     * check the tree node
     *
     * @param node     TreeNode
     * @param isSelect select or unselect
     */
    private void selectTreeCheck(TreeNode node, Boolean isSelect) {
        // Offline nodes keep their current state; only nodes whose gateway is online take the
        // requested value.
        SelectRCGroupInfo info = (SelectRCGroupInfo) node.getValue();
        ((SelectRCGroupInfo) node.getValue()).setIsSelect(info.isThingOnline() ? isSelect : ((SelectRCGroupInfo) node.getValue()).getIsSelect());

        // Only entries with at least one IDU are tracked, so zones and "All" change their own tick
        // without entering the list.
        if (info.getListOfIdus() != null && info.getListOfIdus().size() > 0) {
            if (info.getIsSelect() != null && info.getIsSelect()) {
                // The list follows the node's own state, so an offline RC group kept selected from
                // the edited special day stays listed; the contains check keeps each one in once.
                if (!selectedRCGroup.contains(info)) selectedRCGroup.add(info);
            } else {
                if (selectedRCGroup != null && selectedRCGroup.size() > 0)
                    selectedRCGroup.remove(info);
            }
        }
        // Ancestors are recomputed from the node's actual state rather than the request, so
        // tapping an offline node leaves its ancestors matching what is shown.
        selectParentTreeCheck(node, info.getIsSelect());

        // Descendants get the requested value, not the node's state, so each online descendant
        // takes it while offline ones keep theirs.
        if (node.getChildren().size() > 0)
            selectChildTreeCheck(node, node.getChildren(), isSelect);

        treeView.refreshTreeView();

        if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
            // %02d pads to two digits, so 3 shows as 03 and 12 as 12.
            binding.txtViewRcGroupNumber.setText(String.format("%02d", selectedRCGroup.size()));
            binding.txtViewRcGroupNumber.setBackground(null);

            binding.btnNext.setEnabled(true);
            binding.btnNext.setAlpha(1.0f);
        } else {
            // With nothing ticked, the icon replaces the number, and Next is disabled and dimmed
            // to half opacity.
            binding.txtViewRcGroupNumber.setText("");
            binding.txtViewRcGroupNumber.setBackground(getResources().getDrawable(R.drawable.select_rc_group_icon));

            binding.btnNext.setEnabled(false);
            binding.btnNext.setAlpha(0.5f);
        }
    }

    /**
     * @param parentNode TreeNode
     * @param childNodes child TreeNode
     * @param isSelect select or unselect
     */
    private void selectChildTreeCheck(TreeNode parentNode, List<TreeNode> childNodes, Boolean isSelect) {
        // Walks every descendant depth-first, applying the same online rule as selectTreeCheck and
        // adding or removing IDU-bearing entries. It leaves ancestors alone because
        // selectTreeCheck has already handled them.
        for (int i = 0; i < childNodes.size(); i++) {
            SelectRCGroupInfo info = ((SelectRCGroupInfo) childNodes.get(i).getValue());
            ((SelectRCGroupInfo) childNodes.get(i).getValue()).setIsSelect(info.isThingOnline() ? isSelect : ((SelectRCGroupInfo) childNodes.get(i).getValue()).getIsSelect());
            if (info.getListOfIdus() != null && info.getListOfIdus().size() > 0) {
                if (info.getIsSelect() != null && info.getIsSelect()) {
                    if (!selectedRCGroup.contains(info)) selectedRCGroup.add(info);
                } else {
                    if (selectedRCGroup != null && selectedRCGroup.size() > 0)
                        selectedRCGroup.remove(info);
                }
            }
            if (parentNode.getChildren().get(i).getChildren().size() > 0) {
                selectChildTreeCheck(parentNode.getChildren().get(i), parentNode.getChildren().get(i).getChildren(), isSelect);
            }
        }
    }

    /**
     * @param treeNode TreeNode
     * @param isSelect is true or false
     */
    private void selectParentTreeCheck(TreeNode treeNode, Boolean isSelect) {
        // Sets the parent to isSelect when every sibling matches it, or to null (partly ticked) at
        // the first sibling that differs. For siblings true, false, false, the second one makes
        // the parent null.
        if (treeNode.getParent() != null) {
            SelectRCGroupInfo parentInfo = (SelectRCGroupInfo) treeNode.getParent().getValue();
            if (parentInfo != null) {
                if (treeNode.getParent().getChildren().size() > 0) {
                    for (int j = 0; j < treeNode.getParent().getChildren().size(); j++) {
                        Boolean isChildSelect = ((SelectRCGroupInfo) treeNode.getParent().getChildren().get(j).getValue()).getIsSelect();
                        if (isChildSelect == isSelect) {
                            parentInfo.setIsSelect(isSelect);
                        } else {
                            // children differ, so the parent is only partly selected
                            parentInfo.setIsSelect(null);
                            break;
                        }
                    }

                    // The same isSelect is passed up, so the grandparent compares its children
                    // with it; a parent left null never matches and makes the grandparent partly
                    // ticked too.
                    if (treeNode.getParent().getParent().getChildren() != null && treeNode.getParent().getParent().getChildren().size() > 0) {
                        selectParentTreeCheck(treeNode.getParent(), isSelect);
                    }
                } else parentInfo.setIsSelect(isSelect);
            }
        }
    }

    private void findParentNode(TreeView treeView) {
        // Runs once the tree is built. Each node whose stored flag is true is ticked again through
        // selectTreeCheck, which fills selectedRCGroup and updates the ancestors, the counter and
        // Next for the pre-ticked RC groups.
        for (TreeNode node : treeView.getAllNodes()) {
            SelectRCGroupInfo selectRCGroupInfo = (SelectRCGroupInfo) node.getValue();
            boolean isSelect = selectRCGroupInfo.getIsSelect();
            if (isSelect) selectTreeCheck(node, true);
        }
        treeView.refreshTreeView();
    }

    /**
     * toolbar back button click
     *
     * @param view item view
     */
    public void toolbarBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The slide animation is played after the default back handling has finished the activity.
        super.onBackPressed();
        Bungee.slideLeft(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStop drops the controller. If a request was still running (spinner visible) when the
        // screen stopped, it starts again on return; a finished request has hidden the spinner and
        // is not repeated.
        if (zoneListController == null && binding.progressBar.getVisibility() == View.VISIBLE)
            loadZoneList();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches this activity from the controller and clears it, which is the state onResume
        // checks before reloading.
        if (zoneListController != null) {
            zoneListController.removeListener();
            zoneListController = null;
        }
    }

    private void noZoneCreatedYet() {
        // Used for an empty, failed or unsuccessful zone list: the tree and Next are hidden and
        // the no-content layout is shown.
        binding.btnNext.setVisibility(View.GONE);
        binding.nestedScrollView.setVisibility(View.GONE);
        binding.linearNoContent.setVisibility(View.VISIBLE);
    }
}
