/*
 * Lets the user pick the RC groups a special day applies to, using a checkbox tree built from the
 * host activity's zone list. The tree has one "all zones" node, then one node per zone, with
 * sub-zones nested one level deeper at each step and RC groups as the leaves. The host activity,
 * its intent and the zone LiveData feed the screen, and picks already stored on JCHApplication are
 * restored into the tree. A tap changes a node and spreads the change to its children and up to
 * its parents, keeping selectedRCGroup in step. Next stores the list on JCHApplication again, then
 * either goes to the day-selection step or, when editing, finishes the activity with RESULT_OK.
 */
package com.talveza.vcc.view.specialday;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveza.vcc.R;
import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.ZoneListController;
import com.talveza.vcc.databinding.CreateSpecialDaysSelectRcgroupActivityBinding;
import com.talveza.vcc.fragments.BaseFragment;
import com.talveza.vcc.interfaces.OnItemClickListener;
import com.talveza.vcc.model.addZone.IduInfo;
import com.talveza.vcc.model.addZone.RCGroupInfo;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.addZone.ZoningInfo;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.viewBinder.CreateScheduleSelectRCGroupNodeViewFactory;

import java.util.ArrayList;
import java.util.List;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Must be hosted by CreateSpecialDayActivity, because the activity is cast to that type and its
 * view model and navController are used directly.
 */
public class CreateSpecialDaysSelectRCGroupFragment extends BaseFragment {
    private CreateSpecialDaysSelectRcgroupActivityBinding binding;
    private Intent hostIntent;
    private CreateSpecialDayActivity hostActivity;
    private TreeNode root;
    private TreeView treeView;
    /**
     * Holds only RC group leaves, which are the nodes whose IDU list is non-empty; zone and "all
     * zones" nodes never enter it. Its size drives the counter, the title and whether Next is
     * enabled.
     */
    private List<SelectRCGroupInfo> selectedRCGroup;
    private ZoneListController zoneListController;

    private Dialog dialog;
    private String projectID = "";
    private List<ZoneSet> zoneSets;
    /**
     * Sum of RC group counts over every zone and sub-zone. It is reset at the start of each
     * rebuild and shown in the "all zones" label.
     */
    private int totalRCGroup = 0;
    /**
     * Only ever set to true in this class, so once any RC group has been seen online the flag
     * stays true for later rebuilds too.
     */
    private boolean isAnyGatewayOnline = false;
    /**
     * Comes from the EDIT_RC_GROUP_SCHEDULE extra. It changes the button label, hides the timeline
     * and header, and makes Next return a result instead of navigating.
     */
    private boolean isEdit = false;
    private int requestCode = 1000;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = CreateSpecialDaysSelectRcgroupActivityBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order below matters: initViews reads the intent, setListener creates the tree before
        // loadData and loadZoneList use it, and the zone list only arrives after observation
        // starts.
        hostActivity = (CreateSpecialDayActivity) getActivity();
        hostIntent = hostActivity != null ? hostActivity.getIntent() : null;
        initViews();
        setListener();
        loadData();
        loadZoneList();

    }

    /**
     * hostIntent is dereferenced without a null check, so this needs a host activity; a missing
     * activity would throw here.
     */
    private void initViews() {
        selectedRCGroup = new ArrayList<>();

        // Each extra is checked for presence first, so a missing key keeps the defaults: an empty
        // project ID and non-edit mode.
        if (hostIntent.getExtras() != null && hostIntent.getExtras().get("TAG_PROJECT_ID") != null) {
            this.projectID = hostIntent.getExtras().getString("TAG_PROJECT_ID");
        }

        if (hostIntent.getExtras() != null && hostIntent.getExtras().get("EDIT_RC_GROUP_SCHEDULE") != null) {
            isEdit = hostIntent.getExtras().getBoolean("EDIT_RC_GROUP_SCHEDULE");

            if (isEdit) {
                binding.btnNext.setText(getResources().getString(R.string.update));
                binding.linearTimeline.setVisibility(View.GONE);
                binding.linearTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Restores picks made earlier in the flow from the app-wide list. A copy is taken, so local
     * toggles do not change the stored list until Next is pressed.
     */
    private void loadData() {
        selectedRCGroup = new ArrayList<>();

        if (JCHApplication.getInstance().getSelectedRcGroupList() != null && JCHApplication.getInstance().getSelectedRcGroupList().size() > 0) {

            selectedRCGroup = new ArrayList<>(JCHApplication.getInstance().getSelectedRcGroupList());
            if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
                enableNextButton();
            }
        }
    }

    /**
     * Besides the button listener, this creates the empty tree root and the TreeView;
     * showZoneListData later fills the root and attaches the view.
     */
    private void setListener() {
        root = TreeNode.root();
        treeView = new TreeView(root, hostActivity.getApplicationContext(), new CreateScheduleSelectRCGroupNodeViewFactory(hostActivity.getApplicationContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(TreeNode view, int type, View ID) {
                SelectRCGroupInfo selectedNode = (SelectRCGroupInfo) view.getValue();
                // A null selection marks a partly selected parent, so tapping a null or unselected
                // node selects it and its subtree, and tapping a selected node clears them.
                selectTreeCheck(view, selectedNode.getIsSelect() == null || !selectedNode.getIsSelect());
            }

            @Override
            public void onItemMenu(TreeNode View, ConstantValues.ZoneOperationType type) {

            }

            @Override
            public void onItemIDUMenu(TreeNode View, ConstantValues.IDUOperationType type) {

            }

            // Expands or collapses the node and turns the arrow view to 90 or 0 degrees to match,
            // over 200 ms.
            @Override
            public void onNodeToggled(TreeNode view, int position, View itemView) {
                if (view.isExpanded()) {
                    if (treeView != null) {
                        treeView.collapseNode(view);
                        itemView.animate().rotation(0).setDuration(200L).start();
                    }
                } else {
                    if (treeView != null) {
                        treeView.expandNode(view);
                        itemView.animate().rotation(90).setDuration(200L).start();
                    }
                }
            }
        }));

        // A lambda is used so that every click goes through the loading, network and
        // empty-selection checks in selectRCGroup.
        binding.btnNext.setOnClickListener(v -> selectRCGroup());
    }

    private void loadZoneList() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Observing with the view lifecycle owner stops updates once the view is destroyed; each
        // emitted value rebuilds the tree.
        hostActivity.createSpecialDayViewModel.getZonelistLiveData().observe(getViewLifecycleOwner(), this::zoneListCompleted);
    }

    /**
     * Runs only when nothing is loading, the device is online and at least one RC group is picked;
     * each failed check returns after at most a toast.
     */
    public void selectRCGroup() {
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }

        if (!ConstantValues.isOnline(hostActivity)) {
            MyCustomToast customToast = new MyCustomToast(JCHApplication.getAppContext());
            customToast.showToast(getResources().getString(R.string.no_internet_message));
            return;
        }


        if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
            // A copy is stored so later edits to the local list do not change what the next step
            // reads.
            JCHApplication.getInstance().setSelectedRcGroupList(new ArrayList<>(selectedRCGroup));

            // In edit mode the caller gets RESULT_OK with an empty intent and reads the picks from
            // JCHApplication; otherwise the flow moves to the day-selection fragment.
            if (isEdit) {
                Intent intent = new Intent();

                hostActivity.setResult(Activity.RESULT_OK, intent);
                hostActivity.finish();
                Bungee.slideLeft(hostActivity);
            } else {
                hostActivity.navController.navigate(R.id.action_createSpecialDaysSelectRCGroupFragment_to_createSpecialDaysSelectDaysFragment);
            }

        } else {
            MyCustomToast customToast = new MyCustomToast(hostActivity.getApplicationContext());
            customToast.showToast(getResources().getString(R.string.select_zone_msg));
        }
    }


    /**
     * Called from the LiveData observer. A null or failed response shows the empty state. A
     * successful response with an empty zone list leaves the screen as it is, apart from hiding
     * the progress bar.
     */
    public void zoneListCompleted(SuccessResponse<ZoningInfo> addEditZone) {
        binding.progressBar.setVisibility(View.GONE);
        if (addEditZone == null || !addEditZone.isCompletelySuccessful()) {
            noZoneCreatedYet();
        } else {
            // zoneSets is kept so that onResume can rebuild the tree without a new request.
            if (addEditZone.getResponseData().getZoneList().size() > 0) {
                zoneSets = addEditZone.getResponseData().getZoneList();
                showZoneListData(zoneSets);
            }
        }
    }

    /**
     * Rebuilds the whole tree from zoneSetList and marks any RC group whose id is in
     * selectedRCGroup as selected, then findParentNode brings the zone checkboxes in line with
     * those marks.
     */
    private void showZoneListData(List<ZoneSet> zoneSetList) {
        totalRCGroup = 0;

        if (binding.container != null) {
            binding.container.removeAllViews();
        }

        if (treeView != null && treeView.getAllNodes() != null && treeView.getAllNodes().size() > 0) {
            treeView.getAllNodes().removeAll(treeView.getAllNodes());
        }

        // Old zone nodes are taken off the root so a rebuild started from onResume starts from an
        // empty tree.
        if (root != null && root.getChildren() != null && root.getChildren().size() > 0) {
            root.getChildren().removeAll(root.getChildren());
        }

        // The container was emptied above, so the TreeView's view is added again on each rebuild.
        View view = treeView.getView();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        binding.container.addView(view);

        if (zoneSetList != null && zoneSetList.size() > 0) {
            SelectRCGroupInfo selectRCGroupInfo;
            TreeNode tempNode;

            String zoneName = getResources().getString(R.string.all_text);
            List<IduInfo> list = new ArrayList<>();
            // The "all zones" node has an empty IDU list, so selecting it only cascades and never
            // adds itself to selectedRCGroup. Its label is replaced after the loop once the total
            // is known.
            SelectRCGroupInfo zone = new SelectRCGroupInfo("", zoneName, "", "", false, list, "", false);
            TreeNode treeZoneNode = new TreeNode(zone);
            treeZoneNode.setLevel(0);

            boolean isSelected;

            for (ZoneSet zoneSet : zoneSetList) {
                String shadowID = zoneSet.getZoneID();
                zoneName = zoneSet.getZoneName();
                String parentID = zoneSet.getParentID();
                List<IduInfo> idu = new ArrayList<>();
                // This node is created with online set to true, but that value is replaced after
                // the RC group loop by the zone's computed online flag.
                SelectRCGroupInfo rootZone = new SelectRCGroupInfo(shadowID, zoneName, parentID, "", false, idu, "", true);
                TreeNode nodeZone = new TreeNode(rootZone);
                nodeZone.setLevel(1);

                // Counts every group, online or not. For example, zones holding 2 and 3 groups
                // plus a sub-zone with 1 give "all zones (6)".
                if (zoneSet.getRcGroupList() != null && zoneSet.getRcGroupList().size() > 0) {
                    totalRCGroup += zoneSet.getRcGroupList().size();
                }

                // A zone counts as online if at least one of its own RC groups is online.
                // Sub-zones that are online raise it later through getParentNode.
                boolean isOnline = false;

                if (zoneSet.getRcGroupList() != null) {
                    isSelected = false;
                    for (RCGroupInfo groupInfo : zoneSet.getRcGroupList()) {
                        if (!isOnline && groupInfo.isThingOnline()) {
                            isOnline = true;
                        }

                        if (!isAnyGatewayOnline && isOnline) {
                            isAnyGatewayOnline = true;
                        }

                        if (selectedRCGroup != null && selectedRCGroup.size() > 0) {

                            for (SelectRCGroupInfo rcGroupInfo : selectedRCGroup) {
                                // A match means the group's numeric id equals the stored id string
                                // parsed as an int, so id 42 matches "42". The stored ids are
                                // written with getRc_id() + "", so they parse.
                                if (groupInfo.getRc_id().equals(Integer.parseInt(rcGroupInfo.getRcID()))) {
                                    selectRCGroupInfo = new SelectRCGroupInfo(zoneSet.getZoneID(), groupInfo.getRcGroupName() + "(" + groupInfo.getListOfIdus().size() + ")", zoneSet.getParentID(), groupInfo.getRc_id() + "", true, groupInfo.getListOfIdus(), groupInfo.getThingID(), groupInfo.isThingOnline());
                                    tempNode = new TreeNode(selectRCGroupInfo);
                                    tempNode.setLevel(2);
                                    nodeZone.addChild(tempNode);
                                    isSelected = true;
                                    break;
                                } else {
                                    isSelected = false;
                                }
                            }

                            // No stored pick matched this group, so it is added unselected. The
                            // label has the form name(IDU count), for example "Lobby(3)".
                            if (!isSelected) {
                                selectRCGroupInfo = new SelectRCGroupInfo(zoneSet.getZoneID(), groupInfo.getRcGroupName() + "(" + groupInfo.getListOfIdus().size() + ")", zoneSet.getParentID(), groupInfo.getRc_id() + "", false, groupInfo.getListOfIdus(), groupInfo.getThingID(), groupInfo.isThingOnline());
                                tempNode = new TreeNode(selectRCGroupInfo);
                                tempNode.setLevel(2);
                                nodeZone.addChild(tempNode);
                            }
                        } else {
                            selectRCGroupInfo = new SelectRCGroupInfo(zoneSet.getZoneID(), groupInfo.getRcGroupName() + "(" + groupInfo.getListOfIdus().size() + ")", zoneSet.getParentID(), groupInfo.getRc_id() + "", false, groupInfo.getListOfIdus(), groupInfo.getThingID(), groupInfo.isThingOnline());
                            tempNode = new TreeNode(selectRCGroupInfo);
                            tempNode.setLevel(2);
                            nodeZone.addChild(tempNode);
                        }
                    }
                } else {
                    isOnline = false;
                }

                SelectRCGroupInfo rootInfo = (SelectRCGroupInfo) nodeZone.getValue();
                rootInfo.setThingOnline(isOnline);

                treeZoneNode.addChild(nodeZone);
                // Sub-zones start at level 2 under this zone, because showListData increments the
                // level it is given.
                showListData(zoneSet.getSubZone(), 1, nodeZone);
            }

            SelectRCGroupInfo selectRootInfo = (SelectRCGroupInfo) treeZoneNode.getValue();
            // Replaces the placeholder label with the total count, for example "All zones (6)".
            selectRootInfo.setZoneName(getString(R.string.all_zones) + " (" + totalRCGroup + ")");
            selectRootInfo.setThingOnline(isAnyGatewayOnline);

            root.addChild(treeZoneNode);
            treeView.refreshTreeView();
            // Runs after the whole tree exists, so the parent checkboxes can be worked out from
            // the restored leaf selections.
            findParentNode(treeView);
        }
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Re-applies selection on each selected node so selectTreeCheck updates its parents and the
     * counter. The leaves are already in selectedRCGroup, so the contains check keeps them from
     * being added twice.
     */
    private void findParentNode(TreeView treeView) {
        for (TreeNode treeNode : treeView.getAllNodes()) {
            SelectRCGroupInfo info = (SelectRCGroupInfo) treeNode.getValue();
            // The check relies on getIsSelect being non-null, which holds for nodes created in the
            // rebuild.
            if (info.getIsSelect()) {
                selectTreeCheck(treeNode, true);
            }
        }
        treeView.refreshTreeView();
    }

    /**
     * Sub-zones are placed one level below their parent, and their RC groups one level below that.
     * The sub-zone list is iterated directly, so it may not be null; a null RC group list adds no
     * groups.
     */
    private void showListData(List<ZoneSet> zoneSetSubList, int level, TreeNode node) {
        // The level is raised before the loop, so every sibling at this depth shares it and their
        // RC groups sit at level + 1.
        level++;

        SelectRCGroupInfo selectRCGroupInfo;
        TreeNode tempNode;
        boolean isSelected;

        for (ZoneSet zoneSet : zoneSetSubList) {
            // Sub-zone nodes start offline with an empty IDU list, like top-level zones, so they
            // are never added to the selection themselves.
            selectRCGroupInfo = new SelectRCGroupInfo(zoneSet.getZoneID(), zoneSet.getZoneName(), zoneSet.getParentID(), "", false, new ArrayList(), "", false);
            TreeNode zoneNode = new TreeNode(selectRCGroupInfo);
            zoneNode.setLevel(level);

            if (zoneSet.getRcGroupList() != null && zoneSet.getRcGroupList().size() > 0) {
                totalRCGroup += zoneSet.getRcGroupList().size();
            }

            boolean isOnline = false;
            if (zoneSet.getRcGroupList() != null)
            for (RCGroupInfo groupInfo : zoneSet.getRcGroupList()) {
                if (!isOnline && groupInfo.isThingOnline()) {
                    isOnline = true;
                }

                if (!isAnyGatewayOnline && isOnline) {
                    isAnyGatewayOnline = true;
                }

                // Same matching as for top-level zones: a group is marked selected when its id
                // equals a stored id parsed as an int.
                if (selectedRCGroup != null && selectedRCGroup.size() > 0) {

                    isSelected = false;
                    for (SelectRCGroupInfo rcGroupInfo : selectedRCGroup) {
                        if (groupInfo.getRc_id().equals(Integer.parseInt(rcGroupInfo.getRcID()))) {
                            selectRCGroupInfo = new SelectRCGroupInfo(zoneSet.getZoneID(), groupInfo.getRcGroupName() + "(" + groupInfo.getListOfIdus().size() + ")", zoneSet.getParentID(), groupInfo.getRc_id() + "", true, groupInfo.getListOfIdus(), groupInfo.getThingID(), groupInfo.isThingOnline());
                            tempNode = new TreeNode(selectRCGroupInfo);
                            tempNode.setLevel(level + 1);
                            zoneNode.addChild(tempNode);
                            isSelected = true;
                            break;
                        } else {
                            isSelected = false;
                        }
                    }

                    if (!isSelected) {
                        selectRCGroupInfo = new SelectRCGroupInfo(zoneSet.getZoneID(), groupInfo.getRcGroupName() + "(" + groupInfo.getListOfIdus().size() + ")", zoneSet.getParentID(), groupInfo.getRc_id() + "", false, groupInfo.getListOfIdus(), groupInfo.getThingID(), groupInfo.isThingOnline());
                        tempNode = new TreeNode(selectRCGroupInfo);
                        tempNode.setLevel(level + 1);
                        zoneNode.addChild(tempNode);
                    }
                } else {
                    selectRCGroupInfo = new SelectRCGroupInfo(zoneSet.getZoneID(), groupInfo.getRcGroupName() + "(" + groupInfo.getListOfIdus().size() + ")", zoneSet.getParentID(), groupInfo.getRc_id() + "", false, groupInfo.getListOfIdus(), groupInfo.getThingID(), groupInfo.isThingOnline());
                    tempNode = new TreeNode(selectRCGroupInfo);
                    tempNode.setLevel(level + 1);
                    zoneNode.addChild(tempNode);
                }
            }

            SelectRCGroupInfo rootInfo = (SelectRCGroupInfo) zoneNode.getValue();
            rootInfo.setThingOnline(isOnline);

            // Called before this zone node is attached. It marks the parent and every ancestor
            // with a value online whenever this sub-zone is online.
            getParentNode(node, isOnline);

            node.addChild(zoneNode);
            showListData(zoneSet.getSubZone(), level, zoneNode);
        }
    }

    /**
     * Sets online to true on node and each ancestor up to the first one with no value. An ancestor
     * that is already online stays online, so this never turns a node offline.
     */
    private void getParentNode(TreeNode node, boolean isOnline) {
        SelectRCGroupInfo rootInfo = (SelectRCGroupInfo) node.getValue();
        rootInfo.setThingOnline(rootInfo.isThingOnline() ? rootInfo.isThingOnline() : isOnline);
        if (node.getParent() != null && node.getParent().getValue() != null) {
            getParentNode(node.getParent(), isOnline);
        }
    }

    /**
     * Offline nodes keep their old checkbox state, but setValue is still passed down to the
     * children and used for the counter refresh.
     */
    private void selectTreeCheck(TreeNode node, Boolean setValue) {
        SelectRCGroupInfo dataObj = (SelectRCGroupInfo) node.getValue();

        // For example, tapping an offline RC group leaves it unchanged and does not add it to the
        // selection.
        dataObj.setIsSelect(dataObj.isThingOnline() ? setValue : dataObj.getIsSelect());

        // Only RC group leaves have IDUs, so zone nodes skip the list bookkeeping and only
        // cascade.
        if (dataObj.getListOfIdus() != null && dataObj.getListOfIdus().size() > 0) {
            if (setValue != null && setValue) {
                if (!selectedRCGroup.contains(dataObj) && dataObj.isThingOnline()) {
                    selectedRCGroup.add(dataObj);
                    enableNextButton();
                }
            } else {
                // Removal does not check the online flag, so deselecting still drops an offline
                // group. Next is disabled when the list becomes empty.
                if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
                    selectedRCGroup.remove(dataObj);
                    if (selectedRCGroup == null || selectedRCGroup.size() < 1) {
                        disableNextButton();
                    }
                }
            }
        }

        // Parents are updated with the node's resulting state, which for an offline node may
        // differ from setValue.
        selectParentTreeCheck(node, dataObj.getIsSelect());

        if (node.getChildren().size() > 0) {
            selectChildTreeCheck(node, node.getChildren(), setValue);
        }

        treeView.refreshTreeView();

        if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
            // Shows the count as two digits with a leading space, so 3 picks show " 03" and 12
            // show " 12".
            binding.txtViewRcGroupNumber.setText(" " + String.format("%02d", selectedRCGroup.size()));
            binding.txtViewRcGroupNumber.setBackground(null);
        } else {
            binding.txtViewRcGroupNumber.setText("");
        }

        setTxtViewTitle();
    }

    /**
     * Full opacity and enabled; disableNextButton below uses half opacity and disabled.
     */
    private void enableNextButton() {
        binding.btnNext.setAlpha(1);
        binding.btnNext.setEnabled(true);
    }

    private void disableNextButton() {
        binding.btnNext.setAlpha(0.5F);
        binding.btnNext.setEnabled(false);
    }

    /**
     * Shows the default title when nothing is picked and the rc_group_selected text when at least
     * one group is picked.
     */
    private void setTxtViewTitle() {
        String titleText = getResources().getString(R.string.select_rc_groups_title);

        if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
            if (selectedRCGroup != null && selectedRCGroup.size() < 2) {
                titleText = getResources().getString(R.string.rc_group_selected);
            } else {
                titleText = getResources().getString(R.string.rc_group_selected);
            }
        }
        binding.txtViewSelectRcGroup.setText(titleText);
    }


    /**
     * Walks the whole subtree below parentNode depth-first and applies isSelected to each online
     * node. RC group leaves are added to or removed from selectedRCGroup on the way.
     */
    private void selectChildTreeCheck(TreeNode parentNode, List<TreeNode> list, Boolean isSelected) {
        for (int i = 0; i < list.size(); i++) {
            SelectRCGroupInfo dataObj = (SelectRCGroupInfo) list.get(i).getValue();
            dataObj.setIsSelect(dataObj.isThingOnline() ? isSelected : dataObj.getIsSelect());

            // For example, deselecting a zone with three groups removes all three, and Next is
            // disabled if the list is then empty.
            if (dataObj.getListOfIdus() != null && dataObj.getListOfIdus().size() > 0) {
                if (isSelected != null && isSelected) {
                    if (!selectedRCGroup.contains(dataObj) && dataObj.isThingOnline()) {
                        selectedRCGroup.add(dataObj);
                        enableNextButton();
                    }
                } else {
                    if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
                        selectedRCGroup.remove(dataObj);
                        if (selectedRCGroup == null || selectedRCGroup.size() < 1) {
                            disableNextButton();
                        }
                    }
                }
            }

            // parentNode.getChildren() is the same list as list here, so index i refers to the
            // same child.
            if (parentNode.getChildren().get(i).getChildren().size() > 0) {
                selectChildTreeCheck(parentNode.getChildren().get(i), parentNode.getChildren().get(i).getChildren(), isSelected);
            }
        }
    }

    /**
     * Sets the parent to isSelected if every sibling matches it, or to null (a mixed state) as
     * soon as one sibling differs, then repeats one level up.
     */
    private void selectParentTreeCheck(TreeNode childNode, Boolean isSelected) {
        if (childNode.getParent() != null) {
            SelectRCGroupInfo dataObj = (SelectRCGroupInfo) childNode.getParent().getValue();
            if (dataObj != null) {
                if (childNode.getParent().getChildren().size() > 0) {
                    for (int i = 0; i < childNode.getParent().getChildren().size(); i++) {
                        SelectRCGroupInfo dataChildObj = (SelectRCGroupInfo) childNode.getParent().getChildren().get(i).getValue();

                        // For example, with three sibling groups where two are selected and the
                        // third is tapped on, all three match and the zone becomes selected. If
                        // one stays off, the zone becomes null.
                        if (dataChildObj.getIsSelect() != isSelected) {
                            dataObj.setIsSelect(null);
                            break;
                        } else {
                            dataObj.setIsSelect(isSelected);
                        }
                    }

                    // Climbs toward the top. It stops at a parent that has no value, which makes
                    // the level above the "all zones" node the limit.
                    if (childNode.getParent().getParent().getChildren() != null && childNode.getParent().getParent().getChildren().size() > 0) {
                        selectParentTreeCheck(childNode.getParent(), isSelected);
                    }
                } else {
                    // A parent reached here always has at least the child itself, so this branch
                    // sets the value directly without comparing siblings.
                    dataObj.setIsSelect(isSelected);
                }
            }
        }
    }

    /**
     * Picks up changes made to the stored list while this screen was hidden and rebuilds the tree
     * from the cached zoneSets.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
            if (JCHApplication.getInstance().getSelectedRcGroupList() != null && JCHApplication.getInstance().getSelectedRcGroupList().size() > 0) {
                // Only a difference in list size triggers a rebuild. For example, 3 local picks
                // against 2 stored picks reload the list and redraw the tree.
                if (selectedRCGroup != null && selectedRCGroup.size() != JCHApplication.getInstance().getSelectedRcGroupList().size()) {
                    selectedRCGroup = new ArrayList<>(JCHApplication.getInstance().getSelectedRcGroupList());
                    if (zoneSets != null && zoneSets.size() > 0) {
                        showZoneListData(zoneSets);
                    } else {
                        noZoneCreatedYet();
                    }
                }
            }
        }
    }

    /**
     * Detaches the controller listener when the fragment stops, if a controller exists.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (zoneListController != null) {
            zoneListController.removeListener();
        }
    }

    /**
     * Replaces the tree and the Next button with the empty-content view, so nothing can be
     * submitted.
     */
    private void noZoneCreatedYet() {
        binding.btnNext.setVisibility(View.GONE);
        binding.nestedScrollView.setVisibility(View.GONE);
        binding.linearNoContent.setVisibility(View.VISIBLE);
    }
}
