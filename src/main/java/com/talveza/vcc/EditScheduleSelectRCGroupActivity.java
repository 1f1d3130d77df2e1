/*
 * Lets the user pick which RC groups an existing schedule applies to, shown as a checkable tree of
 * zones and their RC groups. onCreate reads the schedule and an optional "from" extra, builds the
 * TreeView with its click handlers, then asks ZoneListController for the project's zones;
 * zoneListCompleted or zoneListFailed come back through ZoneListListener. showZoneListData and
 * showListData build the tree under a synthetic "All" node, pre-check groups found in the
 * application's edited RC group list, and mark zones online when any group below them is online.
 * Each check runs through selectTreeCheck, which cascades to children and ancestors and keeps
 * selectedRCGroup, the counter badge and the Next button in step. next hands the selection to the
 * application object and either opens the time/date step or returns RESULT_OK to the caller.
 */
package com.talveza.vcc;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.ZoneListController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.CreateScheduleSelectRcGroupActivityBinding;
import com.talveza.vcc.interfaces.OnItemClickListener;
import com.talveza.vcc.interfaces.zone.ZoneListListener;
import com.talveza.vcc.model.addZone.RCGroupInfo;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.addZone.ZoningInfo;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.ProjectWiseScheduleList;
import com.talveza.vcc.model.schedule.RcGroups;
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

public class EditScheduleSelectRCGroupActivity extends BaseActivity implements ZoneListListener {

    /**
     * Created in setListener before any zone data arrives; showZoneListData adds its view to the
     * container and refreshes it after nodes are added.
     */
    private TreeView treeView;
    /**
     * Invisible root of the tree; its one child is the "All" node, so each zone node sits at level
     * 1.
     */
    private TreeNode root;
    /**
     * Running sum of RC groups across all zones and subzones, used only to label the "All" node
     * with a count.
     */
    private int totalRCGroup = 0;
    /**
     * Latches to true as soon as any RC group anywhere is online; it becomes the online flag of
     * the "All" node.
     */
    private boolean isAnyGatewayOnline = false;
    private Dialog dialog;
    private ProjectWiseScheduleList projectWiseScheduleInfo;
    private CreateScheduleSelectRcGroupActivityBinding binding;
    private ZoneListController zoneListController;
    /**
     * Models of the checked RC-group leaves (nodes with a non-empty IDU list), in the order they
     * were checked; zone nodes are never added.
     */
    private List<SelectRCGroupInfo> selectedRCGroup;
    /**
     * "AddMoreStep" switches the screen to update mode, where Next stores the result and returns
     * to the caller.
     */
    private String fromWhere = "";
    private boolean isEdit = false;
    /**
     * Set in onStop when the zone request was still running, so onResume starts it again after the
     * listener was detached.
     */
    private boolean isZoneListPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreateScheduleSelectRcGroupActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        initToolbar();
        initViews();
        setListener();
        // loadData has to run before loadZoneList, which reads the project id from the schedule
        // extra without a null check on the schedule itself.
        loadData();
        loadZoneList();
    }

    /*
     * Purpose: Used to initialize initToolbar.
     */
    private void initToolbar() {

        binding.layoutLogo.getRoot().setVisibility(View.VISIBLE);
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    /*
     * Purpose: Used to initialize all view
     */
    private void initViews() {

        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.edit_schedule));
        selectedRCGroup = new ArrayList<>();


    }

    /*
     * Purpose: Used to get intent value and get information about scheduling process
     */
    private void loadData() {
        if (getIntent().getExtras()!=null && getIntent().getExtras().get("TAG_SCHEDULE_INFO")!=null)
        {
            projectWiseScheduleInfo = (ProjectWiseScheduleList) getIntent().getExtras().get("TAG_SCHEDULE_INFO");
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().get("from") != null) {

            fromWhere = getIntent().getExtras().getString("from");
        }

        // Update mode relabels the button and title and hides the step timeline and top header,
        // since no further steps follow.
        if (fromWhere != null && fromWhere.equalsIgnoreCase("AddMoreStep")) {

            binding.btnNext.setText(getResources().getString(R.string.update));
            binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.edit_rc_group));
            binding.linearTimeline.setVisibility(View.GONE);
            binding.linearTop.setVisibility(View.GONE);
        }

    }


    /*
     * Purpose: Used to set listener
     */
    private void setListener() {

        root = TreeNode.root();
        treeView = new TreeView(root, getApplicationContext(), new CreateScheduleSelectRCGroupNodeViewFactory(getApplicationContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(TreeNode view, int level, View viewId) {

                SelectRCGroupInfo modelNode = (SelectRCGroupInfo) view.getValue();
                // A node that is unchecked (false) or partly checked (null) becomes checked; only
                // a fully checked node (true) becomes unchecked.
                selectTreeCheck(view, modelNode.getIsSelect() != null && modelNode.getIsSelect() ? false : true);

            }

            @Override
            public void onNodeToggled(TreeNode view, int level, View arrowView) {
                // Expanding rotates the arrow to 90 degrees and collapsing back to 0, each over
                // 200 ms; the null check covers a click arriving before the field is assigned.
                if (view.isExpanded()) {
                    if(treeView!=null){
                        treeView.collapseNode(view);
                        arrowView.animate().rotation(0).setDuration(200).start();
                    }
                } else {
                    if(treeView!=null){
                        treeView.expandNode(view);
                        arrowView.animate().rotation(90).setDuration(200).start();
                    }
                }
            }

            @Override
            public void onItemMenu(TreeNode node, ConstantValues.ZoneOperationType type) {
            }

            @Override
            public void onItemIDUMenu(TreeNode node, ConstantValues.IDUOperationType type) {

            }
        }));

    }

    /*
     * Purpose: Used to call Api to get All zone list
     */
    private void loadZoneList() {
        binding.progressBar.setVisibility(View.VISIBLE);
        zoneListController = new ZoneListController(EditScheduleSelectRCGroupActivity.this);

        // With no project id no request is started, so the progress bar stays visible.
        if (projectWiseScheduleInfo.getProjectId() != null)
            zoneListController.start(projectWiseScheduleInfo.getProjectId());
    }

    /*
     * Purpose: Used to move Select time and date screen
     */
    public void next(View view) {

        // An empty selection only shows a toast; the button is also disabled by selectTreeCheck
        // while nothing is selected.
        if (selectedRCGroup != null && selectedRCGroup.size() > 0) {

            // In update mode both the raw selection and its RcGroups form are stored before
            // returning RESULT_OK; otherwise only the selection is stored and the time/date screen
            // opens.
            if (fromWhere.equalsIgnoreCase("AddMoreStep")) {

                JCHApplication.getInstance().setSelectedRcGroupList(selectedRCGroup);
                JCHApplication.getInstance().setEditedRcGroupList(getRCGroupsFromSelected());
                setResult(RESULT_OK, new Intent());
                finish();
                Bungee.slideLeft(EditScheduleSelectRCGroupActivity.this);

            }
            else{

                JCHApplication.getInstance().setSelectedRcGroupList(selectedRCGroup);
                startActivity(new Intent(EditScheduleSelectRCGroupActivity.this, EditScheduleSelectTimeDateActivity.class));
                Bungee.slideLeft(EditScheduleSelectRCGroupActivity.this);
                finish();
            }

        } else {

            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.select_zone_msg));
        }

    }

    /**
     * Converts each selected model to an RcGroups entry; the id is parsed back from the string
     * built as rc_id + "" in the tree builders, so a non-numeric id would throw
     * NumberFormatException.
     */
    private List<RcGroups> getRCGroupsFromSelected() {
        List<RcGroups> rcGroups = new ArrayList<>();

        if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
            for (int i = 0; i < selectedRCGroup.size(); i++) {
                RcGroups rcGroup = new RcGroups();
                rcGroup.setId(Integer.parseInt(selectedRCGroup.get(i).getRcID()));
                rcGroup.setRcGroupName(selectedRCGroup.get(i).getZoneName());
                rcGroup.setRcGroupAssignedZoneBreadcrumb(new ArrayList<>());

                rcGroup.setListOfIdus(selectedRCGroup.get(i).getListOfIdus());
                rcGroup.thingId = selectedRCGroup.get(i).getThingID();
                // The breadcrumb from the selected model replaces the empty list set a few lines
                // above.
                rcGroup.setRcGroupAssignedZoneBreadcrumb(selectedRCGroup.get(i).getBreadCrumb());

                rcGroups.add(rcGroup);
            }
        }

        return rcGroups;
    }

    @Override
    public void zoneListCompleted(SuccessResponse<ZoningInfo> getZoneListResponse) {
        List<ZoneSet> getZoneList = getZoneListResponse.getResponseData().getZoneList();
        ResponseMetadata responseMetadata = getZoneListResponse.getResponseMetadata();

        binding.progressBar.setVisibility(View.GONE);

        // A null list or unsuccessful metadata is treated like an empty project and shows the
        // no-content view.
        if (getZoneList != null && responseMetadata.isSuccessful()) {

            if (getZoneList.size() > 0) {

                showZoneListData(getZoneList);

            } else {

                noZoneCreatedYet();
            }
        } else {

            noZoneCreatedYet();
        }
    }

    @Override
    public void zoneListFailed(String error) {
        binding.progressBar.setVisibility(View.GONE);
        noZoneCreatedYet();
        // The failure also hides the tree and Next button through noZoneCreatedYet, so the user
        // cannot continue without zones.
        Logger.consolePrintError("Zone List Failed", "_____________" + error);

    }

    /*
     * Purpose: Used to set zone and RC group in tree view
     */
    private void showZoneListData(List<ZoneSet> getZoneList) {

        // Clears the container, the tree view's node list and the root's children so a reload from
        // onResume does not stack a second tree.
        if (binding.container != null) {
            binding.container.removeAllViews();
        }

        if (treeView != null && treeView.getAllNodes() != null && treeView.getAllNodes().size() > 0) {
            treeView.getAllNodes().removeAll(treeView.getAllNodes());
        }

        if (root != null && root.getChildren() != null && root.getChildren().size() > 0) {
            root.getChildren().removeAll(root.getChildren());
        }

        // The tree view is attached before nodes exist; refreshTreeView below makes the new nodes
        // show.
        View view = treeView.getView();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.container.addView(view);

        if (getZoneList != null && getZoneList.size() > 0)

        {
            // Synthetic level-0 "All" node with empty ids and no IDUs, so it is never added to
            // selectedRCGroup; its label is rewritten with the count after the loop.
            TreeNode allNode = new TreeNode(new SelectRCGroupInfo("", getResources().getString(R.string.all_text), "", "", false, new ArrayList<>(), "", false));
            allNode.setLevel(0);

            for (ZoneSet model : getZoneList) {

                TreeNode node = new TreeNode(new SelectRCGroupInfo(model.getZoneID(), model.getZoneName(), model.getParentID(), "", false, new ArrayList<>(), "", model.getBreadCrumb(), false));
                node.setLevel(1);
                if (model.getRcGroupList() != null && model.getRcGroupList().size() > 0)
                    totalRCGroup = totalRCGroup + model.getRcGroupList().size();

                boolean isAnyRCGroupOnline = false;
                // A zone with a null RC group list is iterated as empty and gets no child nodes.
                for (RCGroupInfo rcGroupInfo : model.getRcGroupList() != null ? model.getRcGroupList() : new ArrayList<RCGroupInfo>()) {

                    boolean isMatch = false;

                    if (!isAnyRCGroupOnline && rcGroupInfo.isThingOnline()) {
                        isAnyRCGroupOnline = true;
                    }

                    // Once true it stays true for the whole tree, even when later zones are
                    // entirely offline.
                    if (!isAnyGatewayOnline && isAnyRCGroupOnline)
                        isAnyGatewayOnline = true;

                    // RC groups already in the edited schedule start out selected
                    for (RcGroups item : JCHApplication.getInstance().getEditedRcGroupList()) {
                        // The first matching entry in the edited list wins, and the loop stops, so
                        // a group appears once even if listed twice there.
                        if (rcGroupInfo.getRc_id().equals(item.getId())) {

                            // The label carries the IDU count, e.g. a group "Lobby" with 3 IDUs
                            // shows as "Lobby(3)"; the node starts checked.
                            TreeNode childNode = new TreeNode(new SelectRCGroupInfo(model.getZoneID(), rcGroupInfo.getRcGroupName() + "(" + rcGroupInfo.getListOfIdus().size() + ")", model.getParentID(), rcGroupInfo.getRc_id() + "", true, rcGroupInfo.getListOfIdus(), rcGroupInfo.getThingID(), rcGroupInfo.getBreadCrumb(), rcGroupInfo.isThingOnline()));
                            childNode.setLevel(2);
                            node.addChild(childNode);

                            isMatch = true;
                            break;
                        }
                    }

                    // Groups not in the edited schedule are added unchecked with the same label
                    // and fields.
                    if (!isMatch) {
                        TreeNode childNode = new TreeNode(new SelectRCGroupInfo(model.getZoneID(), rcGroupInfo.getRcGroupName() + "(" + rcGroupInfo.getListOfIdus().size() + ")", model.getParentID(), rcGroupInfo.getRc_id() + "", false, rcGroupInfo.getListOfIdus(), rcGroupInfo.getThingID(), rcGroupInfo.getBreadCrumb(), rcGroupInfo.isThingOnline()));
                        childNode.setLevel(2);
                        node.addChild(childNode);
                    }
                }

                // A zone counts as online only from its own direct RC groups; subzones raise it
                // later through getParentNode.
                SelectRCGroupInfo value = (SelectRCGroupInfo) node.getValue();
                value.setThingOnline(isAnyRCGroupOnline);

                allNode.addChild(node);
                // Subzones are built recursively starting from this zone's level 1, so they land
                // at level 2 and their groups at level 3.
                showListData(model.getSubZone(), 1, node);

            }

            SelectRCGroupInfo value = (SelectRCGroupInfo) allNode.getValue();
            // For two zones holding 2 and 3 RC groups the label becomes "All (5)".
            value.setZoneName(getResources().getString(R.string.all_text) + " (" + totalRCGroup + ")");
            value.setThingOnline(isAnyGatewayOnline);

            root.addChild(allNode);
            treeView.refreshTreeView();

            // Runs after the tree is filled so the pre-checked groups also fill selectedRCGroup,
            // the counter and their ancestors' checked state.
            findParentNode(treeView);

        }
        binding.progressBar.setVisibility(View.GONE);
    }

    /*
     * Purpose: Used to display data in tree view
     */
    private void showListData(List<ZoneSet> getSubZone, int level, TreeNode parentNode) {

        for (ZoneSet model : getSubZone) {

            int zoneLevel = 0;
            // Each recursion goes one level deeper: a subzone under a level-1 zone gets level 2
            // and its RC groups level 3.
            zoneLevel = level + 1;
            TreeNode node = new TreeNode(new SelectRCGroupInfo(model.getZoneID(), model.getZoneName(), model.getParentID(), "", false, new ArrayList<>(), "", model.getBreadCrumb(), false));
            node.setLevel(zoneLevel);
            if (model.getRcGroupList() != null && model.getRcGroupList().size() > 0)
                totalRCGroup = totalRCGroup + model.getRcGroupList().size();

            boolean isAnyRCGroupOnline = false;

            for (RCGroupInfo rcGroupInfo : model.getRcGroupList() != null ? model.getRcGroupList() : new ArrayList<RCGroupInfo>()) {

                boolean isMatch = false;
                if (!isAnyRCGroupOnline && rcGroupInfo.isThingOnline()) {
                    isAnyRCGroupOnline = true;
                }

                if (!isAnyGatewayOnline && isAnyRCGroupOnline)
                    isAnyGatewayOnline = true;

                // Same pre-check rule as the top level: groups in the edited schedule start
                // checked, the first match ends the search.
                for (RcGroups item : JCHApplication.getInstance().getEditedRcGroupList()) {
                    if (rcGroupInfo.getRc_id().equals(item.getId())) {
                        TreeNode childNode = new TreeNode(new SelectRCGroupInfo(model.getZoneID(), rcGroupInfo.getRcGroupName() + "(" + rcGroupInfo.getListOfIdus().size() + ")", model.getParentID(), rcGroupInfo.getRc_id() + "", true, rcGroupInfo.getListOfIdus(), rcGroupInfo.getThingID(), rcGroupInfo.getBreadCrumb(), rcGroupInfo.isThingOnline()));
                        childNode.setLevel(zoneLevel + 1);
                        node.addChild(childNode);

                        isMatch = true;
                        break;
                    }
                }

                if (!isMatch) {
                    TreeNode childNode = new TreeNode(new SelectRCGroupInfo(model.getZoneID(), rcGroupInfo.getRcGroupName() + "(" + rcGroupInfo.getListOfIdus().size() + ")", model.getParentID(), rcGroupInfo.getRc_id() + "", false, rcGroupInfo.getListOfIdus(), rcGroupInfo.getThingID(), rcGroupInfo.getBreadCrumb(), rcGroupInfo.isThingOnline()));
                    childNode.setLevel(zoneLevel + 1);
                    node.addChild(childNode);
                }
            }

            SelectRCGroupInfo parentZoneInfo = (SelectRCGroupInfo) node.getValue();
            parentZoneInfo.setThingOnline(isAnyRCGroupOnline);
            // Pushes this subzone's online state up to its parent and further ancestors, since the
            // parent's own flag was set only from its direct groups.
            getParentNode(parentNode, isAnyRCGroupOnline);

            parentNode.addChild(node);
            showListData(model.getSubZone(), zoneLevel, node);
        }

    }

    /*
     * Purpose: Marks the node and all its ancestors online once any descendant RC group is online
     */
    private void getParentNode(TreeNode node, boolean isAnyRCGroupOnline) {
        // Walks upward from the given node; the recursion stops where the parent has no value.
        SelectRCGroupInfo parentZoneInfo = (SelectRCGroupInfo) node.getValue();
        // The flag can only move from false to true: an already online ancestor stays online even
        // when this subzone is offline.
        parentZoneInfo.setThingOnline(parentZoneInfo.isThingOnline() ? parentZoneInfo.isThingOnline() : isAnyRCGroupOnline);
        if (node.getParent() != null && node.getParent().getValue() != null) {
            getParentNode(node.getParent(), isAnyRCGroupOnline);
        }
    }

    /*
     * Purpose: Used to select Tree check
     */
    private void selectTreeCheck(TreeNode treeNode, Boolean isSelect) {

        // Offline nodes keep their current state, so clicking an offline group changes nothing on
        // that node itself.
        SelectRCGroupInfo modelNode = (SelectRCGroupInfo) treeNode.getValue();
        modelNode.setIsSelect(modelNode.isThingOnline()?isSelect:modelNode.getIsSelect());

        // Only nodes with IDUs, meaning RC groups, are tracked in selectedRCGroup; zone and "All"
        // nodes only carry check state.
        if (modelNode.getListOfIdus() != null && modelNode.getListOfIdus().size() > 0) {

            if (modelNode.getIsSelect() != null && modelNode.getIsSelect()) {

                // The list follows the node's own state, so an offline node kept selected from the
                // edited schedule stays listed, and the contains check keeps a node from being
                // listed twice when it is reached both directly and through a parent cascade.
                if (!selectedRCGroup.contains(modelNode)) {
                    selectedRCGroup.add(modelNode);
                }
            } else {

                if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
                    // remove finds the entry by equals, so the same model object added earlier is
                    // the one taken out.
                    selectedRCGroup.remove(modelNode);
                }
            }
        }

        // Ancestors follow the node's actual state, which stays unchanged for an offline node,
        // while children below get the requested value.
        selectParentTreeCheck(treeNode, modelNode.getIsSelect());

        if (treeNode.getChildren().size() > 0) {
            selectChildTreeCheck(treeNode, treeNode.getChildren(), isSelect);
        }

        treeView.refreshTreeView();

        if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
            // The count is zero-padded to two digits, e.g. 7 selected shows as "07", and replaces
            // the placeholder icon.
            binding.txtViewRcGroupNumber.setText(String.format("%02d", selectedRCGroup.size()));
            binding.txtViewRcGroupNumber.setBackground(null);
            binding.btnNext.setEnabled(true);
            binding.btnNext.setAlpha(1);

        } else {

            binding.txtViewRcGroupNumber.setText("");
            // With nothing selected the badge falls back to the icon and Next is disabled and
            // drawn at half opacity.
            binding.txtViewRcGroupNumber.setBackground(getResources().getDrawable(R.drawable.select_rc_group_icon));
            binding.btnNext.setEnabled(false);
            binding.btnNext.setAlpha(.5f);
        }

    }

    /*
     * Purpose: Used to select Tree child check
     */
    private void selectChildTreeCheck(TreeNode treeNode, List<TreeNode> treeNodes, Boolean isSelect) {

        // treeNodes is always treeNode's own child list, so index i refers to the same child in
        // both when recursing.
        for (int i = 0; i < treeNodes.size(); i++) {
            SelectRCGroupInfo modelNode = (SelectRCGroupInfo) treeNodes.get(i).getValue();
            // The offline rule applies below too: checking a zone skips its offline groups, which
            // keep their previous state.
            modelNode.setIsSelect(modelNode.isThingOnline()?isSelect:modelNode.getIsSelect());

            if (modelNode.getListOfIdus() != null && modelNode.getListOfIdus().size() > 0) {

                if (modelNode.getIsSelect() != null && modelNode.getIsSelect()) {
                    if (!selectedRCGroup.contains(modelNode)) {
                        selectedRCGroup.add(modelNode);
                    }
                } else {

                    if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
                        selectedRCGroup.remove(modelNode);
                    }
                }
            }

            // Recurses into every child that has children, so checking "All" reaches every zone,
            // subzone and RC group.
            if (treeNode.getChildren().get(i).getChildren().size() > 0) {
                selectChildTreeCheck(treeNode.getChildren().get(i), treeNode.getChildren().get(i).getChildren(), isSelect);
            }
        }

    }

    /*
     * Purpose: Used to select Tree parent check
     */
    private void selectParentTreeCheck(TreeNode treeNode, Boolean isCheck) {

        if (treeNode.getParent() != null) {

            // The parent's state is recomputed from all of its children, not only the one that
            // changed.
            SelectRCGroupInfo modelNode = (SelectRCGroupInfo) treeNode.getParent().getValue();
            if (modelNode != null) {

                if (treeNode.getParent().getChildren().size() > 0) {

                    // Parent becomes partially selected (null) when its children differ
                    for (int i = 0; i < treeNode.getParent().getChildren().size(); i++) {
                        SelectRCGroupInfo childInfo = (SelectRCGroupInfo) treeNode.getParent().getChildren().get(i).getValue();

                        // Example: siblings true, true, false with isCheck true give true, true,
                        // then null and stop; if every sibling matches, the parent ends as
                        // isCheck.
                        if (childInfo.getIsSelect() == isCheck) {
                            modelNode.setIsSelect(isCheck);
                        } else {
                            modelNode.setIsSelect(null);
                            break;
                        }
                    }

                    // Moves one level up so grandparents recompute from the updated parent; the
                    // walk ends where a parent has no value.
                    if (treeNode.getParent().getParent().getChildren() != null && treeNode.getParent().getParent().getChildren().size() > 0) {
                        selectParentTreeCheck(treeNode.getParent(), isCheck);
                    }
                } else {
                    // A parent with no children simply takes the given value.
                    modelNode.setIsSelect(isCheck);
                }

            }
        }

    }

    /*
     * Purpose: Used to find parent node
     */
    private void findParentNode(TreeView treeView) {
        // Re-applies a check to each node already marked selected, so the cascade and the
        // selection list match the preloaded state.
        for (TreeNode treeNode : treeView.getAllNodes()) {
            SelectRCGroupInfo nodeInfo = (SelectRCGroupInfo) treeNode.getValue();
            if (nodeInfo.getIsSelect()) {

                selectTreeCheck(treeNode, true);
            }
        }

        // One final refresh after all cascades, in addition to the refresh inside each
        // selectTreeCheck call.
        treeView.refreshTreeView();
    }


    /*
     * Purpose: Used to move back screen
     */
    public void toolbarBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it opens a confirmation dialog with the edit-schedule exit
        // title instead.
        dialog = new DialogController(EditScheduleSelectRCGroupActivity.this).confirmationOnActivityExit();
        TextView textViewTitle = dialog.findViewById(R.id.text_view_confirm);
        textViewTitle.setText(getResources().getString(R.string.confirm_exit_title_on_edit_schedule));

        dialog.findViewById(R.id.button_ok).setOnClickListener(v -> {
            // Confirming discards the shared selected RC group list before closing, so a later
            // screen does not pick it up.
            JCHApplication.getInstance().setSelectedRcGroupList(null);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            finish();
            Bungee.slideLeft(EditScheduleSelectRCGroupActivity.this);
        });

        // Cancel only closes the dialog and keeps the current selection.
        dialog.findViewById(R.id.button_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isZoneListPending) {
            isZoneListPending = false;
            // The flag is cleared before reloading, so a second onResume does not start another
            // request.
            loadZoneList();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (zoneListController != null) {
            // Detaching the listener keeps a late response from updating a stopped screen; a
            // visible progress bar means the response had not arrived yet.
            zoneListController.removeListener();
            if (binding.progressBar.getVisibility() == View.VISIBLE)
                isZoneListPending = true;
        }
    }

    /*
     * Purpose: Used to display message, no zone created.
     */
    private void noZoneCreatedYet() {
        // Hides Next and the tree together, so with no zones the user can only go back.
        binding.btnNext.setVisibility(View.GONE);
        binding.nestedScrollView.setVisibility(View.GONE);
        binding.linearNoContent.setVisibility(View.VISIBLE);
    }

}
