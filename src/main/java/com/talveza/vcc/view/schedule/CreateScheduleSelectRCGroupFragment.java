/*
 * Shows the project's zones, sub-zones and RC groups as a checkable tree so the user can pick RC
 * groups for a schedule, keeping the picks in selectedRCGroup. onActivityCreated reads the intent
 * extras, builds the TreeView and its click listener, restores earlier picks from the
 * JCHApplication holder, then observes the view model's zone list; each delivery rebuilds the tree
 * and reapplies the picks. A check cascades down to all descendants and up to ancestors, but only
 * nodes whose thing is online change state. Next stores a copy of the picks in the holder, then
 * either returns RESULT_OK in edit mode or navigates to the manage-steps screen.
 */
package com.talveza.vcc.view.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talveza.vcc.R;
import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.ZoneListController;
import com.talveza.vcc.databinding.CreateScheduleSelectRcGroupActivityBinding;
import com.talveza.vcc.fragments.BaseFragment;
import com.talveza.vcc.interfaces.OnItemClickListener;
import com.talveza.vcc.model.addZone.RCGroupInfo;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.addZone.ZoningInfo;
import com.talveza.vcc.model.common.SuccessResponse;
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

public class CreateScheduleSelectRCGroupFragment extends BaseFragment{
    private CreateScheduleActivity hostActivity;
    private Intent hostIntent;
    private CreateScheduleSelectRcGroupActivityBinding binding;
    /**
     * Becomes true once any RC group in any zone reports its thing online; no shown code sets it
     * back to false, so a rebuild can only keep it true.
     */
    private boolean isAnyGatewayOnline = false;
    private String projectID = "";

    private ZoneListController zoneListController;
    /**
     * Sum of RC groups over all zones and sub-zones, reset at each rebuild and shown in the "All"
     * node title.
     */
    private int totalRCGroup = 0;
    private TreeNode root;
    private TreeView treeView;
    /**
     * Picked RC group infos; contains and remove use SelectRCGroupInfo equality, and only nodes
     * with a non-empty IDU list are ever added.
     */
    private List<SelectRCGroupInfo> selectedRCGroup;
    private boolean isEdit = false; //to change button name
    private List<ZoneSet> addEditZoneResponseData;//list of zone data

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment returns the root view
        // itself.
        binding = CreateScheduleSelectRcGroupActivityBinding.inflate(LayoutInflater.from(requireContext()), container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast assumes the host is a CreateScheduleActivity; a detached fragment gets null
        // here and then a null host intent.
        hostActivity = ((CreateScheduleActivity)getActivity());
        hostIntent = hostActivity != null ? hostActivity.getIntent() : null;
        // The order matters: initViews reads the extras, setListener must create treeView before
        // any zone list arrives, and loadData replaces selectedRCGroup before the tree is built
        // from it, since LiveData can deliver a stored value as soon as it is observed.
        initViews();
        setListener();
        loadData();
        loadZoneList();
    }

    private void initViews(){
        selectedRCGroup = new ArrayList<>();
        // projectID stays an empty string when the extra is absent; initViews needs a non-null
        // host intent.
        if(hostIntent.getExtras() != null && hostIntent.getExtras().get("TAG_PROJECT_ID") != null){
            projectID = hostIntent.getExtras().getString("TAG_PROJECT_ID");
        }
        if(hostIntent.getExtras() != null && hostIntent.getExtras().get("EDIT_RC_GROUP_SCHEDULE") != null){
            isEdit = hostIntent.getExtras().getBoolean("EDIT_RC_GROUP_SCHEDULE");
            // Edit mode relabels the button to update and hides the timeline and the top header.
            if(isEdit){
                binding.btnNext.setText(getResources().getString(R.string.update));
                binding.linearTimeline.setVisibility(View.GONE);
                binding.linearTop.setVisibility(View.GONE);
            }
        }

    }

    private void loadData(){
        selectedRCGroup = new ArrayList<>();
        List<SelectRCGroupInfo> lstSelectedRcGroupList =  JCHApplication.getInstance().getSelectedRcGroupList();
        if (lstSelectedRcGroupList != null && lstSelectedRcGroupList.size() > 0) {
            // The list is copied, so later adds and removes here do not change the holder's list
            // until Next stores a new copy.
            selectedRCGroup = new ArrayList<>(JCHApplication.getInstance().getSelectedRcGroupList());
            if(selectedRCGroup.size() > 0){
                enableNextButton();
            }
        }
    }

    private void setListener(){
        root = TreeNode.root();
        treeView = new TreeView(root, hostActivity.getApplicationContext(),new CreateScheduleSelectRCGroupNodeViewFactory(hostActivity.getApplicationContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(TreeNode node, int level, View view) {
                SelectRCGroupInfo selectRCGroupInfoModel = ((SelectRCGroupInfo) node.getValue());
                // A null select state marks a partly checked parent; a click treats it like
                // unchecked, so the click selects everything below it.
                boolean isCheck = selectRCGroupInfoModel.isSelect() != null ? !selectRCGroupInfoModel.isSelect() : true;
                selectTreeCheck(node,isCheck);
            }

            @Override
            public void onNodeToggled(TreeNode node, int level, View view) {
                Logger.consolePrintError("Item click Expand "+node.getChildren().size(),"___________"+level);
                // Collapsing turns the arrow back to 0 degrees and expanding turns it to 90, each
                // over 200 ms.
                if(node.isExpanded()){
                    if(treeView!=null){
                        treeView.collapseNode(node);
                        view.animate().rotation(0).setDuration(200).start();
                    }
                }else{
                    if(treeView!=null) {
                        treeView.expandNode(node);
                        view.animate().rotation(90).setDuration(200).start();
                    }
                }
            }

            @Override
            public void onItemMenu(TreeNode View, ConstantValues.ZoneOperationType menuSelected) {

            }

            @Override
            public void onItemIDUMenu(TreeNode View, ConstantValues.IDUOperationType menuSelected) {
            }
        }));
        binding.btnNext.setOnClickListener(view -> selectRCGroup());
    }

    private void loadZoneList(){
        // The bar stays visible until zoneListCompleted runs, and selectRCGroup ignores taps while
        // it shows.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed; a
        // new observer gets the latest stored value again.
        hostActivity.createScheduleViewModel.getZonelistLiveData().observe(getViewLifecycleOwner(), this::zoneListCompleted);

    }

    public void selectRCGroup() {
        // Ignores taps while the zone list is still loading.
        if(binding.progressBar.getVisibility() == View.VISIBLE){
            return;
        }
        if(selectedRCGroup != null && selectedRCGroup.size() > 0){
            // Stores a copy so the holder is not affected by later changes to this fragment's
            // list.
            JCHApplication.getInstance().setSelectedRcGroupList(new ArrayList<>(selectedRCGroup));
            if(isEdit){
                // In edit mode the result intent carries no extras; the caller reads the picks
                // from the holder.
                Intent intent = new Intent();
                hostActivity.setResult(Activity.RESULT_OK,intent);
                hostActivity.finish();
                Bungee.slideLeft(hostActivity);
            }else {
                hostActivity.navController.navigate(R.id.action_createScheduleSelectRCGroupFragment_to_createScheduleManageStepsFragment);
            }
        }else{
            new MyCustomToast(hostActivity.getApplicationContext()).showToast(getResources().getString(R.string.select_zone_msg));
        }
    }

    public void zoneListCompleted(SuccessResponse<ZoningInfo> zoneZoneListResponse) {
        binding.progressBar.setVisibility(View.GONE);
        // A null response is what the view model posts on failure, so it leads to the empty view;
        // a successful response with no zones hides the progress bar but shows neither the tree
        // nor the empty view.
        if (zoneZoneListResponse != null && zoneZoneListResponse.isCompletelySuccessful()) {
            if(zoneZoneListResponse.getResponseData().getZoneList().size() > 0){
                addEditZoneResponseData = zoneZoneListResponse.getResponseData().getZoneList();
                showZoneListData(addEditZoneResponseData);
            }
        }else {
            // show no zone found view
            noZoneCreatedYet();
        }
    }

    private void showZoneListData (List<ZoneSet> zoneList){
        // Resets the counter and clears the container, the tree's node list and the root's
        // children, so a rebuild from onResume does not duplicate nodes.
        totalRCGroup = 0;
        if(binding.container != null) {
            binding.container.removeAllViews();
        }
        if (treeView != null && treeView.getAllNodes() != null && treeView.getAllNodes().size() > 0) {
            treeView.getAllNodes().removeAll(treeView.getAllNodes());
        }
        if (root != null && root.getChildren()!= null && root.getChildren().size() > 0) {
            root.getChildren().removeAll(root.getChildren());
        }
        View view = treeView.getView();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        binding.container.addView(view);
        if(zoneList != null && zoneList.size() > 0) {
            String strAllZoneTitle = getResources().getString(R.string.all_text);
            // The "All" node at level 0 has an empty RC ID and an empty IDU list, so it never
            // enters the picked list itself.
            TreeNode parentNode = new TreeNode(new SelectRCGroupInfo("", strAllZoneTitle, "",  "", false,new ArrayList<>(),"",false));
            parentNode.setLevel(0);
            for (ZoneSet zone : zoneList) {
                //set zone detail at root node
                TreeNode zoneNode = new TreeNode(new SelectRCGroupInfo(zone.getZoneID(), zone.getZoneName(), zone.getParentID(), "", false,new ArrayList<>(),"",false));
                // Top-level zones sit at level 1 and their RC groups at level 2; sub-zones start
                // at level 2 through showListData.
                zoneNode.setLevel(1);
                if(zone.getRcGroupList() != null && zone.getRcGroupList().size() > 0){
                    totalRCGroup = totalRCGroup + zone.getRcGroupList().size();
                }
                //set RC group list under zone
                boolean isThingOnline = false;
                // A zone without an RC group list adds no children and stays offline unless a
                // sub-zone is online.
                for (RCGroupInfo rc : zone.getRcGroupList() != null ? zone.getRcGroupList() : new ArrayList<RCGroupInfo>()){

                    //the zone counts as online if the thing of any of its RC groups is online
                    if(!isThingOnline && rc.isThingOnline()) {
                        isThingOnline = true;
                    }

                    if(!isAnyGatewayOnline && isThingOnline){
                        isAnyGatewayOnline = true;
                    }

                    // The label adds the IDU count in brackets, for example "Lobby(3)" for three
                    // IDUs; this info is used only when nothing is picked yet.
                    SelectRCGroupInfo info = new SelectRCGroupInfo(zone.getZoneID(), rc.getRcGroupName()+"("+rc.getListOfIdus().size()+")", zone.getParentID(),rc.getRc_id()+"", false,rc.getListOfIdus(),rc.getThingID(),rc.isThingOnline());

                    if(selectedRCGroup !=null && selectedRCGroup.size()>0) {
                        boolean flag = false;
                        for (SelectRCGroupInfo rcModel : selectedRCGroup) {
                            // Picked RC IDs are stored as strings and parsed back to integers to
                            // compare with each group's ID; a match makes the node checked, and
                            // every other group is added unchecked.
                            if (rc.getRc_id() != null && rc.getRc_id().equals(Integer.parseInt(rcModel.getRcID()))) {
                                flag = true;
                                SelectRCGroupInfo rcGroupInfo = new SelectRCGroupInfo(zone.getZoneID(), rc.getRcGroupName()+"("+rc.getListOfIdus().size()+")", zone.getParentID(),rc.getRc_id()+"", true,rc.getListOfIdus(),rc.getThingID(), rc.isThingOnline());
                                TreeNode rcGroupNode = new TreeNode(rcGroupInfo);
                                rcGroupNode.setLevel(2);
                                zoneNode.addChild(rcGroupNode);
                                break;
                            }
                        }
                        if(!flag){
                            SelectRCGroupInfo rcGroupInfo = new SelectRCGroupInfo(zone.getZoneID(), rc.getRcGroupName()+"("+rc.getListOfIdus().size()+")", zone.getParentID(),rc.getRc_id()+"", false,rc.getListOfIdus(),rc.getThingID(), rc.isThingOnline());
                            TreeNode rcGroupNode = new TreeNode(rcGroupInfo);
                            rcGroupNode.setLevel(2);
                            zoneNode.addChild(rcGroupNode);
                        }
                    }else {
                        TreeNode rcGroupNode = new TreeNode(info);
                        rcGroupNode.setLevel(2);
                        zoneNode.addChild(rcGroupNode);
                    }
                }
                SelectRCGroupInfo rcGroupInfo =  (SelectRCGroupInfo) zoneNode.getValue();
                // Set after the loop, so the zone counts as online if any of its own RC groups is;
                // sub-zones can raise it later through getParentNode.
                rcGroupInfo.setThingOnline(isThingOnline);
                // The zone is attached to the "All" node before its sub-zones are built, so
                // getParentNode can carry a sub-zone's online state up to it.
                parentNode.addChild(zoneNode);

                //set child zone under parent zone
                showListData(zone.getSubZone(), 1, zoneNode);
             }
            SelectRCGroupInfo info = (SelectRCGroupInfo) parentNode.getValue();
            // For example two zones with 3 and 2 RC groups plus a sub-zone with 1 give the "All
            // zones (6)" title.
            String strAllZoneData = getString(R.string.all_zones) + " (" + totalRCGroup + ")";
            info.setZoneName(strAllZoneData);
            // Overwrites whatever getParentNode set on the "All" node with the flag gathered from
            // every RC group.
            info.setThingOnline(isAnyGatewayOnline);
            root.addChild(parentNode);
            treeView.refreshTreeView();
            // Replays selection for each pre-checked node so partly checked and checked parents
            // are worked out from the restored picks.
            findParentNode(treeView);
        }

        // Hides the bar again for rebuilds started from onResume, which do not pass through
        // zoneListCompleted.
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Runs selectTreeCheck on every node whose select state is true, then refreshes once more.
     */
    private void findParentNode(TreeView mainTreeView) {
        List<TreeNode> listOfNode = mainTreeView.getAllNodes(); // all nodes of the tree
        for (TreeNode zoneNode : listOfNode) {
            SelectRCGroupInfo nodeInfo = (SelectRCGroupInfo) zoneNode.getValue();
            if (nodeInfo.getIsSelect()) {
                selectTreeCheck(zoneNode,true);
            }
        }
        mainTreeView.refreshTreeView();
    }
    //region show data in treeView
    private void showListData(List<ZoneSet> zoneList, int level, TreeNode parentZoneNode) {
        // Raises the level once per call, so each sub-zone sits one level below its parent zone
        // and its RC groups one more below that.
        level++;
        for (ZoneSet zone : zoneList) {
            TreeNode subZoneNode = new TreeNode(new SelectRCGroupInfo(zone.getZoneID(), zone.getZoneName(), zone.getParentID(), "", false,new ArrayList<>(),"",false));
            subZoneNode.setLevel(level);
            if(zone.getRcGroupList() != null && zone.getRcGroupList().size() > 0){
                totalRCGroup = totalRCGroup + zone.getRcGroupList().size();
            }
            boolean isThingOnline = false;
            // getSubZone() must be non-null here. An empty list adds nothing.
            for (RCGroupInfo rc : zone.getRcGroupList() != null ? zone.getRcGroupList() : new ArrayList<RCGroupInfo>()){

                //the zone counts as online if the thing of any of its RC groups is online
                if(!isThingOnline && rc.isThingOnline()) {
                    isThingOnline = true;
                }

                if(!isAnyGatewayOnline && isThingOnline){
                    isAnyGatewayOnline = true;
                }

                // Same matching as for top-level zones: a group whose ID matches a picked one is
                // added checked, every other one unchecked.
                if(selectedRCGroup !=null && selectedRCGroup.size()>0){
                    boolean flag = false;
                    for (SelectRCGroupInfo rcModel : selectedRCGroup){
                        if (rc.getRc_id() != null && rc.getRc_id().equals(Integer.parseInt(rcModel.getRcID()))) {
                            flag = true;
                            TreeNode rcGroupNode = new TreeNode(new SelectRCGroupInfo(zone.getZoneID(), rc.getRcGroupName()+"("+rc.getListOfIdus().size()+")", zone.getParentID(),rc.getRc_id()+"", true,rc.getListOfIdus(),rc.getThingID(), rc.isThingOnline()));
                            rcGroupNode.setLevel(level+1);
                            subZoneNode.addChild(rcGroupNode);
                            break;
                        }
                    }

                    if(!flag){
                        TreeNode rcGroupNode = new TreeNode(new SelectRCGroupInfo(zone.getZoneID(), rc.getRcGroupName()+"("+rc.getListOfIdus().size()+")", zone.getParentID(),rc.getRc_id()+"", false,rc.getListOfIdus(),rc.getThingID(), rc.isThingOnline()));
                        rcGroupNode.setLevel(level+1);
                        subZoneNode.addChild(rcGroupNode);
                    }

                }else{
                    TreeNode rcGroupNode = new TreeNode(new SelectRCGroupInfo(zone.getZoneID(), rc.getRcGroupName()+"("+rc.getListOfIdus().size()+")", zone.getParentID(),rc.getRc_id()+"", false,rc.getListOfIdus(),rc.getThingID(), rc.isThingOnline()));
                    rcGroupNode.setLevel(level+1);
                    subZoneNode.addChild(rcGroupNode);

                }

            }
            SelectRCGroupInfo rcGroupInfo =  (SelectRCGroupInfo) subZoneNode.getValue();
            rcGroupInfo.setThingOnline(isThingOnline);
            // Passes this sub-zone's online state to its parent zone and on upward before the
            // sub-zone is attached.
            getParentNode(parentZoneNode,isThingOnline);
            parentZoneNode.addChild(subZoneNode);
            // Recurses into deeper sub-zones with the raised level, depth first.
            showListData(zone.getSubZone(), level, subZoneNode);
        }
    }
    //endregion

    private void getParentNode(TreeNode node,boolean isParent){
        // ORs the given state into this node and each ancestor: a true marks every ancestor
        // online, while false leaves their flags as they were.
        SelectRCGroupInfo rcGroupInfo =  (SelectRCGroupInfo) node.getValue();
        // Once a node is online it stays online; otherwise it takes the child's state.
        boolean isThingOnline = rcGroupInfo.isThingOnline() ? rcGroupInfo.isThingOnline() : isParent;
        rcGroupInfo.setThingOnline(isThingOnline);
        // Stops at a node whose parent is missing or carries no value.
        if(node.getParent() != null){
            if(node.getParent().getValue() != null){
                getParentNode(node.getParent(),isParent);
            }
        }
    }

    /**
     * Applies a check or uncheck to one node, updates the picked list, then cascades up and down
     * and refreshes the counter, title and tree.
     */
    private void selectTreeCheck(TreeNode treeNode, Boolean isSelect) {
        SelectRCGroupInfo info = ((SelectRCGroupInfo) treeNode.getValue());

        // Offline nodes keep their current state, so a click on them changes nothing below this
        // point except the cascades.
        info.setIsSelect(info.isThingOnline() ? isSelect : info.getIsSelect());
        if (info.getListOfIdus() != null && info.getListOfIdus().size() > 0) {
            if (isSelect != null && isSelect) {
                // Only RC group nodes have IDUs; an offline one is never added even when isSelect
                // is true.
                if (!selectedRCGroup.contains(info) && info.isThingOnline()) {
                    selectedRCGroup.add(info);
                    enableNextButton();
                }
            } else {
                if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
                    selectedRCGroup.remove(info);
                    // The Next button is disabled once the last pick is removed.
                    if(selectedRCGroup == null || selectedRCGroup.size() < 1){
                        disableNextButton();
                    }
                }
            }
        }
        // Parents are updated from the node's resulting state, but children below receive the
        // requested state.
        selectParentTreeCheck(treeNode, info.getIsSelect());
        if(treeNode.getChildren().size() > 0) {
            selectChildTreeCheck(treeNode, treeNode.getChildren(), isSelect);
        }
        treeView.refreshTreeView();
        if(selectedRCGroup != null && selectedRCGroup.size() > 0){
            // Shows the count padded to two digits with a leading space, for example 3 gives " 03"
            // and 12 gives " 12".
            binding.txtViewRcGroupNumber.setText(" "+String.format("%02d",selectedRCGroup.size()));
            binding.txtViewRcGroupNumber.setBackground(null);
        }else {
            binding.txtViewRcGroupNumber.setText("");
        }
        setTxtViewTitle();
    }

    private void enableNextButton(){
        binding.btnNext.setAlpha(1f);
        binding.btnNext.setEnabled(true);
    }

    private void disableNextButton(){
        binding.btnNext.setAlpha(0.5f);
        binding.btnNext.setEnabled(false);
    }

    private void setTxtViewTitle(){
        // The default title is shown when nothing is picked; any pick switches to the selected
        // title.
        String strTitle = getResources().getString(R.string.select_rc_groups_title);
        if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
            if(selectedRCGroup.size() > 1){
                strTitle = getResources().getString(R.string.rc_group_selected);
            }else{
                strTitle = getResources().getString(R.string.rc_group_selected);
            }
        }
        binding.txtViewSelectRcGroup.setText(strTitle);
    }

    /**
     * Walks every descendant depth first, applying the same online and IDU rules as
     * selectTreeCheck to each child.
     */
    private void selectChildTreeCheck(TreeNode treeNode, List<TreeNode> child, Boolean check) {
        for (int i = 0; i < child.size(); i++) {
            SelectRCGroupInfo info = ((SelectRCGroupInfo) child.get(i).getValue());
            info.setIsSelect(info.isThingOnline() ? check : info.getIsSelect());
            if (info.getListOfIdus() != null && info.getListOfIdus().size() > 0) {
                if (check != null && check) {
                    if (!selectedRCGroup.contains(info) && info.isThingOnline()) {
                        selectedRCGroup.add(info);
                        enableNextButton();
                    }
                } else {
                    if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
                        selectedRCGroup.remove(info);
                        if(selectedRCGroup == null || selectedRCGroup.size() < 1){
                            disableNextButton();
                        }
                    }
                }
            }
            // treeNode.getChildren().get(i) is the same node as child.get(i), so the recursion
            // moves one level down.
            if (treeNode.getChildren().get(i).getChildren().size() > 0) {
                selectChildTreeCheck(treeNode.getChildren().get(i), treeNode.getChildren().get(i).getChildren(), check);
            }
        }
    }

    /**
     * Sets a parent to the given state if all its children match it, or to null (partly checked)
     * as soon as one differs, then repeats one level up.
     */
    private void selectParentTreeCheck(TreeNode treeNode, Boolean isSelect) {
        if (treeNode.getParent() != null && ((SelectRCGroupInfo) treeNode.getParent().getValue()) != null) {
            SelectRCGroupInfo parentClass = ((SelectRCGroupInfo) treeNode.getParent().getValue());
            if (treeNode.getParent().getChildren().size() > 0) {
                for (int p = 0; p < treeNode.getParent().getChildren().size(); p++) {
                    // For example checking one of two RC groups in a zone makes the zone null;
                    // going up, that null differs from true, so the "All" node also becomes null.
                    if (((SelectRCGroupInfo) treeNode.getParent().getChildren().get(p).getValue()).getIsSelect() != isSelect) {
                        parentClass.setIsSelect(null);
                        break;
                    } else {
                        parentClass.setIsSelect(isSelect);
                    }
                }
                // The same requested state is passed upward, not the parent's new state, which is
                // why a partly checked parent makes all its ancestors partly checked.
                if (treeNode.getParent().getParent().getChildren() != null && treeNode.getParent().getParent().getChildren().size() > 0){
                    selectParentTreeCheck(treeNode.getParent(), isSelect);
                }
            }else {
                parentClass.setIsSelect(isSelect);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        List<SelectRCGroupInfo> lstSelectedRcGroupList = JCHApplication.getInstance().getSelectedRcGroupList();
        // Rebuilds only when both lists are non-empty and their sizes differ, for example when a
        // later step left two of three picks in the holder; same-size lists with different groups
        // keep the current tree.
        if(selectedRCGroup !=null && selectedRCGroup.size()>0 && lstSelectedRcGroupList != null && lstSelectedRcGroupList.size() > 0 && selectedRCGroup.size() != lstSelectedRcGroupList.size()) {
            selectedRCGroup = new ArrayList<>(lstSelectedRcGroupList);
            // Rebuilds from the zone list cached at the last delivery, without fetching again.
            if (addEditZoneResponseData != null && addEditZoneResponseData.size() > 0) {
                showZoneListData(addEditZoneResponseData);
            } else {
                // show no zone found view
                noZoneCreatedYet();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (zoneListController != null){
            zoneListController.removeListener();
        }
    }

    private void noZoneCreatedYet(){
        // Hides the Next button and the tree's scroll view and shows the empty-content layout
        // instead.
        binding.btnNext.setVisibility(View.GONE);
        binding.nestedScrollView.setVisibility(View.GONE);
        binding.linearNoContent.setVisibility(View.VISIBLE);
    }
}
