/*
 * Lets the user pick RC groups from a project's zone tree and hands the choice back to the caller
 * through the JCHApplication singleton. onCreate reads the intent extras, seeds the working
 * selection from the singleton, builds an empty TreeView, and starts a ZoneListController for the
 * project. zoneListCompleted then calls showZoneListData, which builds a tree: an "All" node at
 * level 0, top-level zones at level 1, RC group leaves under each zone, and sub-zones added
 * recursively by showListData. Taps go through selectTreeCheck, which updates the checked state of
 * the node, its parents and its children, and keeps selectedRCGroup in step. Apply (textviewSave)
 * writes selectedRCGroup to one of two singleton lists, chosen by fromPrivileges, and finishes
 * with RESULT_OK.
 */
package com.talveza.vcc;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.ZoneListController;
import com.talveza.vcc.databinding.TreeviewZoningActivityBinding;
import com.talveza.vcc.interfaces.OnItemClickListener;
import com.talveza.vcc.interfaces.zone.ZoneListListener;
import com.talveza.vcc.model.addZone.RCGroupInfo;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.addZone.ZoningInfo;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.uam.NoZonesCreatePopup;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.Utils;
import com.talveza.vcc.viewBinder.zoneTree.SelectZoneRCGroupNodeViewFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;

import spencerstudios.com.bungeelib.Bungee;

public class TreeViewZoningActivity extends BaseActivity implements ZoneListListener {

    public static final String TAG = "TreeViewZoningActivity";
    private TreeviewZoningActivityBinding binding;
    /**
     * Stays empty when the intent carries no TAG_PROJECT_ID extra; it is passed as is to
     * ZoneListController.start.
     */
    private String projectID = "";
    /**
     * Working selection of RC group values. initViews seeds it from the singleton and makes sure
     * it is not null. Tap handling adds and removes entries. It is written back to the singleton
     * only when Apply succeeds.
     */
    private List<SelectRCGroupInfo> selectedRCGroup;
    /**
     * Chooses which singleton list is read and written, which Utils store method is used, and
     * which source is used to pre-check top-level RC groups.
     */
    private Boolean fromPrivileges = false;
    /**
     * RC ids as strings from the intent, used only in privileges mode. Each entry is parsed with
     * Integer.parseInt when leaves are built. The field stays null when the extra is absent.
     */
    private ArrayList<String> selectedRCIds;
    /**
     * Invisible root of the tree. showZoneListData clears its children before rebuilding, so
     * repeated loads do not stack duplicate trees.
     */
    private TreeNode root;
    private TreeView treeView;
    /**
     * Non-null only while a load may still report back. onStop clears it, and onResume uses null
     * together with a visible progress bar to restart an interrupted load.
     */
    private ZoneListController zoneListController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TreeviewZoningActivityBinding.inflate(getLayoutInflater());

        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        // The order matters: loadData sets fromPrivileges before initViews reads it. setListener
        // creates root and treeView before loadZoneList can trigger showZoneListData, which uses
        // both.
        initToolbar();
        loadData();
        initViews();
        setListener();
        loadZoneList();
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        // Hides the action bar title because the custom toolbarTitle view shows the screen title
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initViews() {
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.select_zone));
        binding.layoutLogo.txtViewSave.setText(getResources().getString(R.string.apply));
        // Privileges mode and normal mode keep separate selections in the singleton, so each flow
        // resumes with its own prior picks.
        if (fromPrivileges) {
            selectedRCGroup = JCHApplication.getInstance().getSelectedPrivilegesRcGroupList();
        } else {
            selectedRCGroup = JCHApplication.getInstance().getSelectedRcGroupList();
        }
        // selectTreeCheck calls contains and add on this list without a null check. An empty list
        // keeps the first tap from failing when the singleton has no saved selection.
        if (selectedRCGroup == null) {
            selectedRCGroup = new ArrayList<>();
        }
    }

    private void loadData() {
        // The other two extras are read only when the project ID extra is present. getBoolean
        // returns false when FROM_PRIVILEGES is missing.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("TAG_PROJECT_ID") != null) {
            projectID = getIntent().getExtras().getString("TAG_PROJECT_ID");
            fromPrivileges = getIntent().getExtras().getBoolean("FROM_PRIVILEGES");
            selectedRCIds = getIntent().getStringArrayListExtra("FROM_PRIVILEGES_RCID");
        }
    }

    private void setListener() {
        /*Set Tree*/
        root = TreeNode.root();
        treeView = new TreeView(root, getApplicationContext(), new SelectZoneRCGroupNodeViewFactory(getApplicationContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(TreeNode View_node, int position, View v) {
                SelectRCGroupInfo info = (SelectRCGroupInfo) View_node.getValue();
                // A null state (partially checked) or false becomes checked, and true becomes
                // unchecked. Tapping a partially checked zone therefore checks its whole subtree.
                selectTreeCheck(View_node, (info.getIsSelect() == null || !info.getIsSelect()));
            }

            @Override
            public void onNodeToggled(TreeNode View_node, int position, View arrowView) {

                // The arrow rests at 0 degrees when collapsed and 90 degrees when expanded, and
                // each change animates over 200 ms.
                if (View_node.isExpanded()) {
                    if (treeView != null) {
                        treeView.collapseNode(View_node);
                        arrowView.animate().rotation(0).setDuration(200).start();
                    }
                } else {
                    if (treeView != null) {
                        treeView.expandNode(View_node);
                        arrowView.animate().rotation(90).setDuration(200).start();
                    }
                }
            }

            @Override
            public void onItemIDUMenu(TreeNode View_node, ConstantValues.IDUOperationType operationType) {

            }

            @Override
            public void onItemMenu(TreeNode View_node, ConstantValues.ZoneOperationType operationType) {

            }
        }));
    }

    private void loadZoneList() {
        // The progress bar's visibility also acts as the loading flag. textviewSave refuses to
        // apply and onResume decides whether to reload based on it.
        binding.progressBar.setVisibility(View.VISIBLE);
        zoneListController = new ZoneListController(this);
        zoneListController.start(projectID);
    }

    public void textviewSave(View view) {
        Log.d(TAG, "selectRCGroup: " + fromPrivileges);
        // Apply is ignored while loading, because the tree and its pre-checked selection are not
        // built yet.
        if (binding.progressBar.getVisibility() != View.GONE) {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.please_select_rc_group));
            return;
        }
        if (fromPrivileges) {
            // An empty selection is rejected with a toast and the screen stays open. Only a
            // non-empty list is stored.
            if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
                JCHApplication.getInstance().setSelectedPrivilegesRcGroupList(selectedRCGroup);
                Intent intent = new Intent();
                // The result intent carries no data. The caller reads the selection from
                // JCHApplication, which is set on the line just before.
                setResult(RESULT_OK, intent);
                finish();
                Bungee.slideRight(this);
            } else {
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.please_select_rc_group));
            }
        } else {
            if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
                JCHApplication.getInstance().setSelectedRcGroupList(selectedRCGroup);
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                Bungee.slideRight(this);
            } else {
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.please_select_rc_group));
            }
        }
    }

    @Override
    public void zoneListCompleted(SuccessResponse<ZoningInfo> successResponse) {
        // A missing response, missing data or missing zone list opens NoZonesCreatePopup. Its
        // callback finishes the activity, so the user cannot stay on an empty picker.
        if (successResponse == null
                || successResponse.getResponseData() == null
                || successResponse.getResponseData().getZoneList() == null) {
            binding.progressBar.setVisibility(View.GONE);
            new NoZonesCreatePopup(TreeViewZoningActivity.this, () -> {
                finish();
                return Unit.INSTANCE;
            }).show();
            return;
        }
        List<ZoneSet> zoneList = successResponse.getResponseData().getZoneList();
        ResponseMetadata responseMetadata = successResponse.getResponseMetadata();
        // When the metadata reports failure, the progress bar is hidden and the tree stays empty,
        // with no popup or toast.
        if (zoneList == null || !responseMetadata.isSuccessful()) {
            binding.progressBar.setVisibility(View.GONE);
            return;
        }
        // Only a non-empty list is drawn and cached through Utils under the project ID. Each mode
        // uses its own store method.
        if (!zoneList.isEmpty()) {
            showZoneListData(zoneList);
            if (!fromPrivileges)
                Utils.storeZoneListResume(this, zoneList, projectID);
            else
                Utils.storePrivilegesZoneListResume(this, zoneList, projectID);
        } else {
            // An empty zone list only hides the progress bar, unlike a null list, which opens the
            // popup.
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void zoneListFailed(String message) {
        // On failure the spinner is hidden, so Apply is no longer blocked, but the selection is
        // still whatever initViews loaded.
        binding.progressBar.setVisibility(View.GONE);
        Logger.consolePrintError("Zone List Failed", "_____________" + message);
    }

    private void showZoneListData(List<ZoneSet> dataList) {

        // Clears the container view, the node list and the root's children so that a second call
        // rebuilds from scratch.
        if (binding.container != null) {
            binding.container.removeAllViews();
        }

        if (treeView != null && treeView.getAllNodes() != null && treeView.getAllNodes().size() > 0) {
            treeView.getAllNodes().removeAll(treeView.getAllNodes());
        }

        if (root != null && root.getChildren() != null && root.getChildren().size() > 0) {
            root.getChildren().removeAll(root.getChildren());
        }

        // The TreeView's view fills the container and stays attached while nodes are added below.
        // refreshTreeView later redraws it.
        View view = treeView.getView();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.container.addView(view);

        if (dataList != null && dataList.size() > 0) {
            // The "All" node has empty IDs and an empty IDU list, so checking it never adds it to
            // selectedRCGroup. It only cascades to its descendants.
            TreeNode zoneNode = new TreeNode(new SelectRCGroupInfo("", getResources().getString(R.string.all_text), "", "", false, new ArrayList<>(), "", false));
            zoneNode.setLevel(0);
            for (ZoneSet zone : dataList) {
                TreeNode outsideNode = new TreeNode(new SelectRCGroupInfo(zone.getZoneID(), zone.getZoneName(), zone.getParentID(), "", false, new ArrayList<>(), "", false));
                outsideNode.setLevel(1);
                // Collects the RC ids of this zone, but the list is only logged.
                List<Object> allIdusList = new ArrayList<>();
                // Each RC group with a non-null id becomes a level 2 leaf labelled with its name
                // and IDU count. For example, "Lobby" with 3 IDUs is shown as "Lobby(3)". The leaf
                // starts checked when its id matches a selected id.
                for (RCGroupInfo rcGroup : zone.getRcGroupList()) {

                    SelectRCGroupInfo rcGroupInfo;
                    if (rcGroup.getRc_id() != null) {
                        allIdusList.add(rcGroup.getRc_id());
                        Log.d(TAG, "showZoneListData 2: " + allIdusList);
                        // In privileges mode, top-level leaves are matched against the string ids
                        // from the intent, not against selectedRCGroup.
                        if (fromPrivileges) {
                            if (selectedRCIds != null && selectedRCIds.size() > 0) {

                                boolean isMatchdata = false;
                                for (String selectedRcid : selectedRCIds) {
                                    // Each string id is parsed with Integer.parseInt and compared
                                    // with equals to the group's rc id. A non-numeric entry throws
                                    // NumberFormatException.
                                    if (rcGroup.getRc_id() != null && rcGroup.getRc_id().equals(Integer.parseInt(selectedRcid))) {
                                        isMatchdata = true;
                                        rcGroupInfo = new SelectRCGroupInfo(zone.getZoneID(), rcGroup.getRcGroupName() + "(" + rcGroup.getListOfIdus().size() + ")", zone.getParentID(), "" + rcGroup.getRc_id(), true, rcGroup.getListOfIdus(), rcGroup.getThingID(), rcGroup.isThingOnline(), rcGroup);
                                        TreeNode node = new TreeNode(rcGroupInfo);
                                        node.setLevel(2);
                                        outsideNode.addChild(node);
                                        // Stops at the first match, so each RC group gets exactly
                                        // one leaf even if its id appears twice in the list.
                                        break;
                                    }
                                }

                                if (!isMatchdata) {
                                    rcGroupInfo = new SelectRCGroupInfo(zone.getZoneID(), rcGroup.getRcGroupName() + "(" + rcGroup.getListOfIdus().size() + ")", zone.getParentID(), "" + rcGroup.getRc_id(), false, rcGroup.getListOfIdus(), rcGroup.getThingID(), rcGroup.isThingOnline(), rcGroup);
                                    TreeNode node = new TreeNode(rcGroupInfo);
                                    node.setLevel(2);
                                    outsideNode.addChild(node);
                                }
                            } else {
                                rcGroupInfo = new SelectRCGroupInfo(zone.getZoneID(), rcGroup.getRcGroupName() + "(" + rcGroup.getListOfIdus().size() + ")", zone.getParentID(), "" + rcGroup.getRc_id(), false, rcGroup.getListOfIdus(), rcGroup.getThingID(), rcGroup.isThingOnline(), rcGroup);
                                TreeNode node = new TreeNode(rcGroupInfo);
                                node.setLevel(2);
                                outsideNode.addChild(node);
                            }
                        } else {
                            // In normal mode, leaves are matched against the RcID strings of the
                            // saved selection.
                            if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
                                boolean isMatchdata = false;
                                for (SelectRCGroupInfo selectedInfo : selectedRCGroup) {
                                    if (rcGroup.getRc_id().equals(Integer.parseInt(selectedInfo.getRcID()))) {
                                        isMatchdata = true;
                                        rcGroupInfo = new SelectRCGroupInfo(zone.getZoneID(), rcGroup.getRcGroupName() + "(" + rcGroup.getListOfIdus().size() + ")", zone.getParentID(), "" + rcGroup.getRc_id(), true, rcGroup.getListOfIdus(), rcGroup.getThingID(), rcGroup.isThingOnline(), rcGroup);
                                        TreeNode node = new TreeNode(rcGroupInfo);
                                        node.setLevel(2);
                                        outsideNode.addChild(node);
                                        break;
                                    }
                                }

                                if (!isMatchdata) {
                                    rcGroupInfo = new SelectRCGroupInfo(zone.getZoneID(), rcGroup.getRcGroupName() + "(" + rcGroup.getListOfIdus().size() + ")", zone.getParentID(), "" + rcGroup.getRc_id(), false, rcGroup.getListOfIdus(), rcGroup.getThingID(), rcGroup.isThingOnline(), rcGroup);
                                    TreeNode node = new TreeNode(rcGroupInfo);
                                    node.setLevel(2);
                                    outsideNode.addChild(node);
                                }
                            } else {
                                rcGroupInfo = new SelectRCGroupInfo(zone.getZoneID(), rcGroup.getRcGroupName() + "(" + rcGroup.getListOfIdus().size() + ")", zone.getParentID(), "" + rcGroup.getRc_id(), false, rcGroup.getListOfIdus(), rcGroup.getThingID(), rcGroup.isThingOnline(), rcGroup);
                                TreeNode node = new TreeNode(rcGroupInfo);
                                node.setLevel(2);
                                outsideNode.addChild(node);
                            }
                        }
                    }
                }

                zoneNode.addChild(outsideNode);

                // Sub-zones of this zone hang under it. With level 1 passed in, the sub-zone nodes
                // land at level 2 and their leaves at level 3.
                showListData(zone.getSubZone(), 1, outsideNode);
            }

            // The "All" node is attached last, after every zone subtree is complete. expandAll
            // runs before findParentNode, so every node is present when the check states are
            // propagated.
            root.addChild(zoneNode);
            treeView.refreshTreeView();
            treeView.expandAll();
            findParentNode(treeView);
        }
        // Hidden in every case, including an empty dataList, so Apply is unblocked once the tree
        // is drawn.
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Re-applies each pre-checked node through selectTreeCheck. This gives every ancestor a full
     * or partial state and every descendant a checked state. For example, one checked leaf out of
     * two under a zone leaves that zone in the null (partial) state.
     */
    private void findParentNode(TreeView treeView) {
        TreeNode allNodes;
        for (TreeNode treeNode : treeView.getAllNodes()) {
            allNodes = treeNode;
            if (((SelectRCGroupInfo) allNodes.getValue()).getIsSelect()) {
                selectTreeCheck(allNodes, true);
            }
        }
        treeView.refreshTreeView();
    }

    /**
     * Recursively adds sub-zones one level below the parent node, and their RC leaves one level
     * deeper still. For example, level 2 yields zone nodes at 3 and leaves at 4. Unlike the top
     * level, leaves here are always matched against selectedRCGroup, whatever the mode. The
     * recursion ends when getSubZone returns an empty list.
     */
    private void showListData(List<ZoneSet> dataList, int level, TreeNode outSideNode) {
        level++;
        for (ZoneSet zone : dataList) {
            TreeNode rcNode = new TreeNode(new SelectRCGroupInfo(zone.getZoneID(), zone.getZoneName(), zone.getParentID(), "", false, new ArrayList<>(), "", false));
            rcNode.setLevel(level);
            for (RCGroupInfo rcGroup : zone.getRcGroupList()) {
                SelectRCGroupInfo rcGroupInfo;
                if (rcGroup.getRc_id() != null) {
                    if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
                        boolean isMatchdata = false;
                        for (SelectRCGroupInfo selectedInfo : selectedRCGroup) {
                            Log.d(TAG, "showListData: RC ID" + rcGroup.getRc_id());
                            Log.d(TAG, "showListData: RC ID 2" + selectedInfo.getRcID());

                            // The same parse and equals test as the top level. A selected entry
                            // whose RcID is not numeric throws here.
                            if (rcGroup.getRc_id().equals(Integer.parseInt(selectedInfo.getRcID()))) {
                                isMatchdata = true;
                                rcGroupInfo = new SelectRCGroupInfo(zone.getZoneID(), rcGroup.getRcGroupName() + "(" + rcGroup.getListOfIdus().size() + ")", zone.getParentID(), "" + rcGroup.getRc_id(), true, rcGroup.getListOfIdus(), rcGroup.getThingID(), rcGroup.isThingOnline(), rcGroup);
                                TreeNode node = new TreeNode(rcGroupInfo);
                                node.setLevel(level + 1);
                                rcNode.addChild(node);
                                break;
                            }
                        }

                        if (!isMatchdata) {
                            rcGroupInfo = new SelectRCGroupInfo(zone.getZoneID(), rcGroup.getRcGroupName() + "(" + rcGroup.getListOfIdus().size() + ")", zone.getParentID(), "" + rcGroup.getRc_id(), false, rcGroup.getListOfIdus(), rcGroup.getThingID(), rcGroup.isThingOnline(), rcGroup);
                            TreeNode node = new TreeNode(rcGroupInfo);
                            node.setLevel(level + 1);
                            rcNode.addChild(node);
                        }
                    } else {
                        rcGroupInfo = new SelectRCGroupInfo(zone.getZoneID(), rcGroup.getRcGroupName() + "(" + rcGroup.getListOfIdus().size() + ")", zone.getParentID(), "" + rcGroup.getRc_id(), false, rcGroup.getListOfIdus(), rcGroup.getThingID(), rcGroup.isThingOnline(), rcGroup);
                        TreeNode node = new TreeNode(rcGroupInfo);
                        node.setLevel(level + 1);
                        rcNode.addChild(node);
                    }
                }
            }

            outSideNode.addChild(rcNode);

            // The level passed on is already incremented, so each nested call goes one level
            // deeper.
            showListData(zone.getSubZone(), level, rcNode);
        }
    }

    /**
     * Sets the node's state, then syncs selectedRCGroup for nodes with a non-empty IDU list (RC
     * leaves). Zone and "All" nodes are never stored. It then updates the ancestors and the whole
     * subtree, and redraws once at the end.
     */
    private void selectTreeCheck(TreeNode treeNode, Boolean isSelect) {

        SelectRCGroupInfo htmlDataChild = (SelectRCGroupInfo) treeNode.getValue();
        htmlDataChild.setIsSelect(isSelect);
        if (htmlDataChild.getListOfIdus() != null && htmlDataChild.getListOfIdus().size() > 0) {
            if (isSelect != null && isSelect) {
                // The contains guard keeps one entry per value when a node is checked again, for
                // example once by findParentNode and once more by a tap.
                if (!selectedRCGroup.contains(htmlDataChild))
                    selectedRCGroup.add(htmlDataChild);
            } else {
                if (selectedRCGroup != null && selectedRCGroup.size() > 0)
                    selectedRCGroup.remove(htmlDataChild);
            }
        }

        // Ancestors are updated from the siblings' current states, which is why this node's state
        // is set above first.
        selectParentTreeCheck(treeNode, isSelect);

        if (treeNode.getChildren().size() > 0)
            selectChildTreeCheck(treeNode, treeNode.getChildren(), isSelect);

        treeView.refreshTreeView();
    }

    /**
     * Walks the subtree depth first and gives every descendant the same state. listTreeNode is
     * treeNode's own child list, so index i refers to the same child in both. RC leaves are added
     * to or removed from selectedRCGroup along the way.
     */
    private void selectChildTreeCheck(TreeNode treeNode, List<TreeNode> listTreeNode, Boolean isSelect) {
        for (int i = 0; i < listTreeNode.size(); i++) {
            SelectRCGroupInfo htmlDataChild = (SelectRCGroupInfo) listTreeNode.get(i).getValue();

            htmlDataChild.setIsSelect(isSelect);
            if (htmlDataChild.getListOfIdus() != null && htmlDataChild.getListOfIdus().size() > 0) {
                if (isSelect != null && isSelect) {
                    if (!selectedRCGroup.contains(htmlDataChild))
                        selectedRCGroup.add(htmlDataChild);
                } else {
                    if (selectedRCGroup != null && selectedRCGroup.size() > 0)
                        selectedRCGroup.remove(htmlDataChild);
                }
            }
            if (treeNode.getChildren().get(i).getChildren().size() > 0)
                selectChildTreeCheck(treeNode.getChildren().get(i), treeNode.getChildren().get(i).getChildren(), isSelect);
        }
    }

    /**
     * A parent takes isSelect only when every child matches it. At the first mismatch the parent
     * is set to null (partial) and the loop stops. For example, checking one of three unchecked
     * leaves makes the zone null. Checking the last unchecked leaf makes it true. The walk then
     * moves up one level per call.
     */
    private void selectParentTreeCheck(TreeNode treeNode, Boolean isSelect) {

        if (treeNode.getParent() != null) {
            SelectRCGroupInfo htmlDataChild = (SelectRCGroupInfo) treeNode.getParent().getValue();
            if (htmlDataChild != null) {

                if (treeNode.getParent().getChildren().size() > 0) {

                    for (int i = 0; i < treeNode.getParent().getChildren().size(); i++) {

                        SelectRCGroupInfo rcGroup = (SelectRCGroupInfo) treeNode.getParent().getChildren().get(i).getValue();

                        if (rcGroup.getIsSelect() == isSelect) {
                            htmlDataChild.setIsSelect(isSelect);
                        } else {
                            htmlDataChild.setIsSelect(null);
                            break;
                        }
                    }

                    // The parent's own state has changed, so the check repeats from the parent to
                    // update the grandparent. The climb ends at a parent whose value is null.
                    if (treeNode.getParent().getParent().getChildren() != null
                            && treeNode.getParent().getParent().getChildren().size() > 0) {
                        selectParentTreeCheck(treeNode.getParent(), isSelect);
                    }
                } else {
                    htmlDataChild.setIsSelect(isSelect);
                }
            }
        }
    }

    public void toolbarBack(View view) {
        // The toolbar back action goes through onBackPressed, so it gets the same slide transition
        // as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super has started finishing the activity, so the slide-right animation plays
        // on the way out.
        Bungee.slideRight(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts a load only if onStop dropped the controller while the spinner was still
        // showing. A finished load has already hidden the spinner and is not repeated.
        if (zoneListController == null && binding.progressBar.getVisibility() == View.VISIBLE)
            loadZoneList();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching the listener keeps late callbacks from updating a stopped activity. Clearing
        // the field lets onResume detect an unfinished load.
        if (zoneListController != null) {
            zoneListController.removeListener();
            zoneListController = null;
        }
    }

}
