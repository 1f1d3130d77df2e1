/*
 * Shows one project's zones as an expandable tree of zones, sub-zones and permanent RC groups,
 * with IDU leaves added in edit mode, and lets the user add, rename and delete zones, rename or
 * unassign RC groups, and place RC groups into a zone for a later batch save. Each server request
 * is sent through a new controller that takes this fragment as its listener. The callback either
 * reloads the list, which rebuilds the whole tree, or hides the progress bar and shows a toast. A
 * visible progress bar works as a busy flag that blocks most taps. Pending work lives in
 * selectedIDU (chosen but not yet placed) and assignedRCGroupMap (placed but not yet saved). The
 * host activity must implement SendAddressGroupData and be a ZoningListActivity.
 */
package com.talveza.vcc.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talveza.vcc.R;
import com.talveza.vcc.ZoningListActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.RenameRCGroupIDUController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.AddZoneController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.AssignAddressGroupListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.DeleteZoneController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.EditZoneController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.UnAssignAddressGroupListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.ZoneListController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.ZoningFragmentBinding;
import com.talveza.vcc.interfaces.OnItemZoningClickListener;
import com.talveza.vcc.interfaces.rcGroup.AssignAddressGroupListener;
import com.talveza.vcc.interfaces.rcGroup.RenameRCGroupIDUListener;
import com.talveza.vcc.interfaces.zone.AddZoneListener;
import com.talveza.vcc.interfaces.zone.DeleteZoneListener;
import com.talveza.vcc.interfaces.zone.EditZoneListener;
import com.talveza.vcc.interfaces.zone.UnAssignAddressGroupListener;
import com.talveza.vcc.interfaces.zone.ZoneListListener;
import com.talveza.vcc.model.Zone.Dto.AddressGroupList;
import com.talveza.vcc.model.Zone.Dto.BatchAssignAddressGroupDto;
import com.talveza.vcc.model.Zone.Dto.BatchZone;
import com.talveza.vcc.model.Zone.Dto.UnAssignAddressGroupDto;
import com.talveza.vcc.model.Zone.Dto.ZoneAddDto;
import com.talveza.vcc.model.Zone.Dto.ZoneDeleteDto;
import com.talveza.vcc.model.Zone.Dto.ZoneEditDto;
import com.talveza.vcc.model.addZone.IduInfo;
import com.talveza.vcc.model.addZone.RCGroupInfo;
import com.talveza.vcc.model.addZone.ZoneInfo;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.addZone.ZoningInfo;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.rcGroup.model.CustomRCGroupInfo;
import com.talveza.vcc.persistence.model.User;
import com.talveza.vcc.persistence.repo.Repository;
import com.talveza.vcc.persistence.util.UGEnum;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.Utils;
import com.talveza.vcc.util.ZoningPermissionCheckerKt;
import com.talveza.vcc.viewBinder.ZoningNodeViewFactory;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;

import okhttp3.ResponseBody;

public class ZoningFragment extends BaseFragment
        implements AddZoneListener,
        ZoneListListener,
        DeleteZoneListener,
        EditZoneListener,
        AssignAddressGroupListener,
        UnAssignAddressGroupListener,
        RenameRCGroupIDUListener {
    /**
     * Log tag used only by the database update callbacks in updateAction.
     */
    private static final String TAG = "ZoningFragment";
    private ZoningFragmentBinding binding;
    private AddZoneController addZoneController;
    private ZoneListController zoneListController;
    private AssignAddressGroupListController assignAddressGroupListController;
    private DeleteZoneController deleteZoneController;
    private UnAssignAddressGroupListController unAssignAddressGroupListController;
    private RenameRCGroupIDUController renameRCGroupIDUController;
    /**
     * Set through newInstance or setProjectID before the view is created. It goes into every
     * request DTO and is the cache key passed to Utils.storeZoneList.
     */
    private String projectID = "";
    /**
     * Rebuilt by each setListener call. showZoneListData empties its children and refills them on
     * every list load.
     */
    private TreeNode root;
    /**
     * Zone node last tapped in view mode. moveHere inserts placed RC groups under it, and
     * showZoneListData expands it again after a rebuild.
     */
    private TreeNode treeNodeAddSubZone;
    private TreeView treeView;
    /**
     * Parent ID of the tapped zone, which showPopupAddZone sends as the new zone's parent. Any
     * list load, menu rebuild or deselection resets it to null, so a zone added then is top-level.
     */
    private String parentID = null;
    /**
     * ID of the zone that the next delete, rename, unassign or add-sub-zone dialog acts on. The
     * tap handlers set it, and the dialog buttons read it only when clicked.
     */
    private String zoneID = null;
    /**
     * Switched by the options menu. When true, the tree shows IDU leaves, every zone is marked
     * selected and fully expanded, and node toggles and taps are ignored.
     */
    private boolean isEditable = false;
    /**
     * Last non-empty zone list from the server. A mode switch redraws from it without a network
     * call, and a failed delete uses its size to restore the tab count.
     */
    private List<ZoneSet> addEditZone;
    private PreferenceUtil preferenceUtil;

    /**
     * Filled by AndroidSupportInjection in onAttach and used only by updateAction.
     */
    @Inject
    Repository repository;
    /**
     * The host activity cast in onAttach. Every pending-selection change and every outcome of a
     * save or delete is reported through it.
     */
    private SendAddressGroupData sendAddressGroupData;

    /**
     * RC groups chosen for a move but not yet placed, keyed by selection key. Each list is
     * expected to be non-empty, because moveHere reads its first element.
     */
    private HashMap<String, List<CustomRCGroupInfo>> selectedIDU;
    private EditZoneController editZoneController;
    /**
     * Pending placements, keyed by target zone ID, then by selection key. While it is non-empty,
     * the menu offers save and apply, and most other edits are refused with a toast.
     */
    private HashMap<String, HashMap<String, List<CustomRCGroupInfo>>> assignedRCGroupMap;
    /**
     * Read from the arguments. The value "popup" makes the add-zone dialog open as soon as the
     * view is built.
     */
    private String fromWhere = "";
    /**
     * Zone IDs the user has expanded in view mode, kept so that keepTreeSame can reopen them after
     * the tree is rebuilt.
     */
    private ArrayList<String> expandedList;
    // method for getting fragment object
    public static ZoningFragment newInstance(String projectID) {
        // The project ID is stored on the instance field, not in the arguments bundle.
        ZoningFragment fragment = new ZoningFragment();
        fragment.setProjectID(projectID);
        return fragment;
    }

    /**
     * Generates the data to be assigned to an address group from the provided assigned group map.
     *
     * @param assignedGroup The map containing the assigned address groups.
     * @param projectID The project ID.
     * @return The BatchAssignAddressGroupDto containing the generated data.
     */
    public static BatchAssignAddressGroupDto generateAssignData(HashMap<String, HashMap<String, List<CustomRCGroupInfo>>> assignedGroup, String projectID) {
        // Convert the assigned group map to a list of batch zones
        List<BatchZone> batchZoneList = StreamSupport.stream(assignedGroup.entrySet())
                .map(entry -> {
                    // Each outer entry becomes one BatchZone for that zone ID, and its inner map
                    // is merged per thing.
                    final String zoneID = entry.getKey();
                    final HashMap<String, List<CustomRCGroupInfo>> groupMap = entry.getValue();

                    final BatchZone batchZone = new BatchZone();
                    batchZone.setZoneID(zoneID);

                    HashMap<String, AddressGroupList> groupListMap = new HashMap<>();
                    // Inner keys are selection keys. Lists whose first element has the same
                    // thingID share one AddressGroupList, so several keys on one thing produce a
                    // single entry.
                    StreamSupport.stream(groupMap.keySet()).forEach(key -> {
                        List<CustomRCGroupInfo> customRCGroupInfos = groupMap.get(key);
                        // Only the first element's thingID is used, so an empty list would throw
                        // here. All elements of one list are treated as belonging to the same
                        // thing.
                        String thingID = customRCGroupInfos.get(0).getThingID();

                        AddressGroupList addressGroupList;
                        if (groupListMap.containsKey(thingID)) {
                            addressGroupList = groupListMap.get(thingID);
                        } else {
                            addressGroupList = new AddressGroupList();
                        }
                        // Whether the entry is new or reused, it is put back under its thingID so
                        // later keys for the same thing find it.
                        addressGroupList.setThingID(thingID);
                        groupListMap.put(thingID, addressGroupList);

                        // Group IDs are made unique within one key through a set. For example,
                        // zone Z1 with k1→[g1 on T, g1 on T] and k2→[g2 on T] gives one BatchZone
                        // Z1 with a single list for T holding g1 and g2.
                        List<String> rcGroupIdList = new ArrayList<>(StreamSupport.stream(customRCGroupInfos)
                                .map(CustomRCGroupInfo::getGroupID)
                                .collect(Collectors.toSet()));
                        // requireNonNull throws a NullPointerException if a new AddressGroupList
                        // does not start with an ID list. IDs from different keys on the same
                        // thing are appended without a second dedupe.
                        Objects.requireNonNull(addressGroupList.getRcGroupIdList()).addAll(rcGroupIdList);
                    });

                    // The order of the thing entries follows HashMap iteration, so it is
                    // unspecified.
                    List<AddressGroupList> addressGroupLists = new ArrayList<>(groupListMap.values());
                    batchZone.setAddressGroupList(addressGroupLists);

                    return batchZone;
                })
                .collect(Collectors.toList());

        // Create the BatchAssignAddressGroupDto
        final BatchAssignAddressGroupDto batchAssignAddressGroupDto = new BatchAssignAddressGroupDto();
        batchAssignAddressGroupDto.setProjectID(projectID);
        batchAssignAddressGroupDto.setBatchZones(batchZoneList);

        return batchAssignAddressGroupDto;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the save/view/edit menu item never
        // appears.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Built before anything else, because the permission checks in zoneListCompleted and the
        // tap handler read it.
        preferenceUtil = new PreferenceUtil(requireContext());
        //binding class initialization
        binding = ZoningFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false);

        // getString returns null when the key is absent.
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
        }

        // Order matters here. initViews creates the maps that the tap handlers read, and
        // setListener creates root and treeView before loadZoneList's callback draws into them.
        initViews();
        setListener();
        loadZoneList();
        addZonePopupNeedsToOpen();
        return binding.getRoot();
    }

    private void addZonePopupNeedsToOpen() {
        // Checks connectivity first, so an offline user gets a toast instead of a dialog whose
        // save would fail.
        if (fromWhere.equalsIgnoreCase("popup")) {
            if (!ConstantValues.isOnline(getActivity())) {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            } else {
                showPopupAddZone();
            }
        }
    }

    private void loadZoneList() {
        // Showing the progress bar marks the fragment as busy until zoneListCompleted or
        // zoneListFailed hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        // A new controller is made for each load. onDestroyView detaches only the most recent one.
        zoneListController = new ZoneListController(this);
        zoneListController.start(projectID);
    }


    /**
     * Initializes the selection state and the bottom buttons.
     */
    private void initViews() {
        // Fresh, empty state each time the view is created, so a recreated view starts with no
        // pending selection or placements.
        selectedIDU = new HashMap<>();
        assignedRCGroupMap = new HashMap<>();
        expandedList = new ArrayList<>();

        binding.linearNoContent.setVisibility(View.GONE);

        // The add-sub-zone button stays off until a zone is tapped and zoning-create permission is
        // granted. The add-RC-group button is only greyed, and its handler shows a toast whatever
        // its state.
        binding.btnAddSubZone.setEnabled(false); // initially disable
        binding.btnAddSubZone.setTextColor(getResources().getColor(R.color.colorGrayText));
        binding.btnAddRcGroup.setTextColor(getResources().getColor(R.color.colorGrayText));
    }

    /**
     * Called from onCreateView and again on every mode switch. It recreates root and TreeView
     * because the node view factory receives isEditable at construction.
     */
    private void setListener() {
        binding.btnAddZoneFirstTime.setOnClickListener(this::firstTimeAddZone);
        binding.txtViewCancel.setOnClickListener(this::moveCancel);
        binding.txtViewMoveHere.setOnClickListener(v -> moveHere());
        binding.btnAddZone.setOnClickListener(v -> addZone());
        binding.btnAddSubZone.setOnClickListener(v -> addSubZone());
        binding.btnAddRcGroup.setOnClickListener(v -> addRCGroup());

        //create root node
        root = TreeNode.root();
        //if want to default expand all nodes "treeView.expandAll" later
        treeView = new TreeView(root, getActivity(), new ZoningNodeViewFactory(getActivity(), isEditable, new OnItemZoningClickListener() {
            @Override
            public void onItemMenu(TreeNode view, ConstantValues.ZoneOperationType menuItem) {
                // Menu actions are ignored while a request is running, so a second request cannot
                // start over the first.
                if (binding.progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                ZoneInfo zoneInfo = (ZoneInfo) view.getValue();
                // Delete is refused, in this order, while the move bar shows, while placements
                // wait for save, or while a selection waits for move here. Only then is
                // connectivity checked and confirmation asked.
                if (ConstantValues.ZoneOperationType.remove.equals(menuItem)) {
                    if (binding.linearBottomMove.getVisibility() == View.VISIBLE) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.first_rc_group_assign_or_cancel));
                    } else if (assignedRCGroupMap != null && assignedRCGroupMap.size() > 0) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.save_n_apply_msg));
                    } else if (selectedIDU != null && selectedIDU.size() > 0) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.first_do_move_here));
                    } else {
                        if (!ConstantValues.isOnline(getActivity())) {
                            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                            return;
                        }
                        // Stored in the field, so the Delete button below sends whatever zoneID
                        // holds when it is clicked.
                        zoneID = zoneInfo.getZoneID();
                        final Dialog dialog = new DialogController(getActivity()).customCommonDialog();
                        TextView txtTitle = dialog.findViewById(R.id.txt_view_title);
                        txtTitle.setText(getResources().getString(R.string.delete_zone));
                        TextView textViewMsg = dialog.findViewById(R.id.txt_view_msg);
                        textViewMsg.setText(getResources().getString(R.string.remove_zone_msg));
                        TextView txtRemove = dialog.findViewById(R.id.txt_view_ok);
                        txtRemove.setText(getResources().getString(R.string.delete));
                        txtRemove.setTextColor(getResources().getColor(R.color.colorRed));
                        TextView txtCancel = dialog.findViewById(R.id.txt_view_cancel);

                        // Connectivity is checked again at confirm time, because the dialog may
                        // stay open while the network drops.
                        txtRemove.setOnClickListener(v -> {
                            if (!ConstantValues.isOnline(getActivity())) {
                                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                                return;
                            }
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            binding.progressBar.setVisibility(View.VISIBLE);
                            ZoneDeleteDto zoneDeleteDto = new ZoneDeleteDto(projectID, zoneID);
                            deleteZoneController = new DeleteZoneController(ZoningFragment.this);
                            deleteZoneController.start(zoneDeleteDto);
                        });
                        txtCancel.setOnClickListener(v -> {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                        });
                        if (dialog != null) {
                            dialog.show();
                        }

                    }
                } else if (ConstantValues.ZoneOperationType.rename.equals(menuItem)) {
                    if (binding.linearBottomMove.getVisibility() == View.VISIBLE) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.first_rc_group_assign_or_cancel));
                    } else if (assignedRCGroupMap != null && assignedRCGroupMap.size() > 0) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.save_n_apply_msg));
                    } else if (selectedIDU != null && selectedIDU.size() > 0) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.first_do_move_here));
                    } else {
                        // Rename reuses the sub-zone dialog in edit mode. editZone sends zoneID as
                        // the zone and parentID unchanged, so the zone keeps its place in the
                        // tree.
                        zoneID = zoneInfo.getZoneID();
                        parentID = zoneInfo.getParentID();
                        showPopupAddSubZone(true, zoneInfo.getZoneName());
                    }

                } else if (ConstantValues.ZoneOperationType.move.equals(menuItem)) {
                    // The move menu item only shows a toast.
                    new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.under_development));

                }
            }

            @Override
            public void onItemIDUMenu(TreeNode view, ConstantValues.IDUOperationType menuItem) {
                if (binding.progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                ZoneInfo zoneInfo = (ZoneInfo) view.getValue();
                if (ConstantValues.IDUOperationType.remove.equals(menuItem)) {
                    // Groups placed through moveHere have no permanent flag. They are taken out of
                    // the tree and the pending map with no server call.
                    if (!zoneInfo.isPermanentRCGroup()) { // temporarily assigned rc group, removed locally only

                        TreeNode mNode = view.getParent();
                        if (mNode != null && mNode.getChildren() != null && mNode.getChildren().size() > 0) {
                            for (Iterator<TreeNode> iterator = mNode.getChildren().iterator(); iterator.hasNext(); ) {
                                TreeNode taskNode = iterator.next();
                                // Nodes are matched by group ID plus vendor thing ID,
                                // case-insensitively. Every matching sibling, including the tapped
                                // node, is removed from the parent's children.
                                String idu = zoneInfo.getGroupID() + zoneInfo.getVendorThingID();
                                String idu2 = ((ZoneInfo) taskNode.getValue()).getGroupID() + ((ZoneInfo) taskNode.getValue()).getVendorThingID();
                                if ((idu).equalsIgnoreCase(idu2)) {
                                    iterator.remove();
                                }
                            }
                            treeView.refreshTreeView();
                            // The host hears temporaryDelete while placements remain, otherwise
                            // cancel. The third argument is the node's parentID, which moveHere
                            // fills with the gateway name.
                            if (assignedRCGroupMap != null && assignedRCGroupMap.size() > 0) {
                                sendAddressGroupData.sendData(ConstantValues.SaveNApplyType.temporaryDelete, zoneInfo.getGroupID() + zoneInfo.getVendorThingID(), zoneInfo.getParentID());
                            } else {
                                sendAddressGroupData.sendData(ConstantValues.SaveNApplyType.cancel, zoneInfo.getGroupID() + zoneInfo.getVendorThingID(), zoneInfo.getParentID());
                            }
                            // The parent node's zone ID is the outer key. This lookup only finds
                            // the entry if the selection key is the same group ID plus vendor
                            // thing ID string built above.
                            assignedRCGroupMap.get(((ZoneInfo) view.getParent().getValue()).getZoneID()).remove(zoneInfo.getGroupID() + zoneInfo.getVendorThingID());
                            // Drops the zone's entry once it is empty, so an empty
                            // assignedRCGroupMap again means nothing is waiting to be saved.
                            if (assignedRCGroupMap.get(((ZoneInfo) view.getParent().getValue()).getZoneID()) == null || assignedRCGroupMap.get(((ZoneInfo) view.getParent().getValue()).getZoneID()).size() <= 0) {
                                assignedRCGroupMap.remove(((ZoneInfo) view.getParent().getValue()).getZoneID());
                            }
                            // Rebuilds the menu so its title switches between save and apply and
                            // view as the pending map changes.
                            getActivity().invalidateOptionsMenu();

                        }


                    } else {
                        // Permanent groups need a server unassign, so they get the same
                        // pending-work checks as zones but not the selection check.
                        if (binding.linearBottomMove.getVisibility() == View.VISIBLE) {
                            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.first_rc_group_assign_or_cancel));
                        } else if (assignedRCGroupMap != null && assignedRCGroupMap.size() > 0) {
                            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.save_n_apply_msg));
                        } else {
                            if (!ConstantValues.isOnline(getActivity())) {
                                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                                return;
                            }
                            zoneID = zoneInfo.getZoneID();
                            final Dialog dialog = new DialogController(getActivity()).customCommonDialog();
                            TextView txtTitle = dialog.findViewById(R.id.txt_view_title);
                            txtTitle.setText(getResources().getString(R.string.remove_idu_title));
                            TextView txtMsg = dialog.findViewById(R.id.txt_view_msg);
                            txtMsg.setText(getResources().getString(R.string.remove_idu_msg));
                            TextView txtRemove = dialog.findViewById(R.id.txt_view_ok);
                            txtRemove.setText(getResources().getString(R.string.remove));
                            txtRemove.setTextColor(getResources().getColor(R.color.colorRed));
                            TextView txtCancel = dialog.findViewById(R.id.txt_view_cancel);

                            txtRemove.setOnClickListener(v -> {
                                if (!ConstantValues.isOnline(getActivity())) {
                                    new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                                    return;
                                }
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();
                                // rcID holds the text of the group's rc_id, so parseInt throws a
                                // NumberFormatException if that text is not numeric.
                                UnAssignAddressGroupDto unAssignAddressGroupDto = new UnAssignAddressGroupDto(projectID, Integer.parseInt(zoneInfo.getRcID()), zoneInfo.getZoneID());
                                binding.progressBar.setVisibility(View.VISIBLE);
                                unAssignAddressGroupListController = new UnAssignAddressGroupListController(ZoningFragment.this);
                                unAssignAddressGroupListController.start(unAssignAddressGroupDto);
                            });
                            txtCancel.setOnClickListener(v -> {
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();
                            });
                            if (dialog != null) {
                                dialog.show();
                            }

                        }
                    }
                } else if (ConstantValues.IDUOperationType.rename.equals(menuItem)) {
                    if (binding.linearBottomMove.getVisibility() == View.VISIBLE) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.first_rc_group_assign_or_cancel));
                    } else if (assignedRCGroupMap != null && assignedRCGroupMap.size() > 0) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.save_n_apply_msg));
                    } else {
                        if (!ConstantValues.isOnline(getActivity())) {
                            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                            return;
                        }
                        zoneID = zoneInfo.getZoneID();
                        // On RC group nodes, parentID holds the group name, which is why it fills
                        // the edit field below.
                        final Dialog dialog = new DialogController(getActivity()).renameIDUDialog();
                        TextView txtTitle = dialog.findViewById(R.id.title);
                        txtTitle.setText(getResources().getString(R.string.rename_rc));
                        EditText editTextRcGroupName = dialog.findViewById(R.id.ed_txt_title);
                        editTextRcGroupName.setText(zoneInfo.getParentID());
                        editTextRcGroupName.setHint(getResources().getString(R.string.type_rc_group_name));
                        editTextRcGroupName.setSelection(editTextRcGroupName.getText().toString().trim().length());

                        TextView txtSave = dialog.findViewById(R.id.txt_view_save);
                        TextView txtCancel = dialog.findViewById(R.id.txt_view_cancel);

                        txtSave.setOnClickListener(v -> {
                            if (!ConstantValues.isOnline(getActivity())) {
                                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                                return;
                            }
                            // the field is prefilled with the rc group name, so compare against that
                            if (!editTextRcGroupName.getText().toString().trim().equalsIgnoreCase(zoneInfo.getParentID())) {
                                if (editTextRcGroupName.getText().toString().trim().length() > 0) {
                                    if (dialog != null && dialog.isShowing())
                                        dialog.dismiss();
                                    binding.progressBar.setVisibility(View.VISIBLE);
                                    renameRCGroupIDUController = new RenameRCGroupIDUController(ZoningFragment.this);
                                    // Sends a rename of type RC for this group's rcID with the
                                    // first argument "0". An empty name or a case-insensitively
                                    // unchanged name is refused before this point.
                                    renameRCGroupIDUController.start(ConstantValues.generateRCGroupIDURename("0", editTextRcGroupName.getText().toString().trim(), ConstantValues.RCGroupIDURenameType.RC, zoneInfo.getRcID()));

                                } else {
                                    new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.enter_rc_group_name));
                                }
                            } else {
                                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.update_your_rc_group_name));
                            }
                        });
                        txtCancel.setOnClickListener(v -> {
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                        });
                        if (dialog != null)
                            dialog.show();
                    }
                }
            }

            @Override
            public void onNodeToggled(TreeNode view, int level, View arrowView) {
                // Only view mode tracks expansion. Recording the zone ID lets keepTreeSame reopen
                // it after each reload. The arrow turns to 90 degrees when expanded and back to 0
                // over 200 ms.
                if (!isEditable) {
                    ZoneInfo zoneInfo = (ZoneInfo) view.getValue();
                    if (view.isExpanded()) {
                        //collapse
                        if (treeView != null) {
                            // The contains checks keep each zone ID in the list at most once.
                            if (expandedList != null && expandedList.contains(zoneInfo.getZoneID())) {
                                expandedList.remove(zoneInfo.getZoneID());
                            }
                            treeView.collapseNode(view);
                            arrowView.animate().rotation(0).setDuration(200).start();
                        }
                    } else {
                        if (treeView != null) {
                            if (expandedList != null && !expandedList.contains(zoneInfo.getZoneID())) {
                                expandedList.add(zoneInfo.getZoneID());
                            }
                            treeView.expandNode(view);
                            arrowView.animate().rotation(90).setDuration(200).start();
                        }
                    }
                }
            }

            @Override
            public void onItemClick(TreeNode view, int level, View arrowView, View itemView, TextView tvValue) {
                if (binding.progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                // In view mode a tap does one of two things. With a pending selection it picks the
                // move target. Otherwise it selects a zone for add sub-zone.
                ZoneInfo zoneInfo = (ZoneInfo) view.getValue();
                if (!isEditable) {
                    binding.linearBottom.setVisibility(View.VISIBLE);
                    if (selectedIDU != null && selectedIDU.size() > 0) {
                        parentID = zoneInfo.getParentID();
                        zoneID = zoneInfo.getZoneID();
                        // Remembered so the Move here button knows where to insert the chosen RC
                        // groups.
                        treeNodeAddSubZone = view;

                        // The move bar replaces the normal bottom bar until move here or cancel is
                        // pressed.
                        binding.linearBottomMove.setVisibility(View.VISIBLE);
                        binding.linearBottom.setVisibility(View.GONE);
                        // Only a tap on an unselected node changes the marks. The loop then marks
                        // just that node and clears every other node, so exactly one target is
                        // highlighted; tapping it again leaves it selected.
                        if (!zoneInfo.isSelected()) {
                            for (int i = 0; i < treeView.getAllNodes().size(); i++) {
                                TreeNode node = treeView.getAllNodes().get(i);
                                ZoneInfo info = (ZoneInfo) node.getValue();
                                if (view.equals(node)) {
                                    if (zoneInfo.isSelected()) {
                                        info.setSelected(false);
                                    } else {
                                        info.setSelected(true);
                                    }
                                } else {
                                    info.setSelected(false);
                                }
                            }
                            treeView.refreshTreeView();

                        }
                    } else if (assignedRCGroupMap != null && assignedRCGroupMap.size() > 0) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.save_n_apply_msg));
                    } else {
                        parentID = zoneInfo.getParentID();
                        zoneID = zoneInfo.getZoneID();
                        treeNodeAddSubZone = view;
                        // This branch toggles selection. Tapping the selected zone clears it and
                        // disables add sub-zone. Tapping another zone marks only that one and
                        // enables add sub-zone when create permission is granted.
                        for (int i = 0; i < treeView.getAllNodes().size(); i++) {
                            TreeNode node = treeView.getAllNodes().get(i);
                            ZoneInfo info = (ZoneInfo) node.getValue();
                            if (view.equals(node)) {
                                if (zoneInfo.isSelected()) {
                                    info.setSelected(false);
                                    // A null parentID makes a following add-zone request create a
                                    // top-level zone.
                                    parentID = null;
                                    binding.btnAddSubZone.setEnabled(false);
                                    binding.btnAddSubZone.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayText));
                                    binding.btnAddRcGroup.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayText));
                                } else {
                                    info.setSelected(true);

                                    if (!DataHolder.isZoningCreatePermissionGranted(preferenceUtil)) {
                                        binding.btnAddSubZone.setEnabled(false);
                                        binding.btnAddSubZone.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayText));
                                    } else {
                                        binding.btnAddSubZone.setEnabled(true);
                                        binding.btnAddSubZone.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                                    }
                                    binding.btnAddRcGroup.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayText));

                                }
                            } else {
                                info.setSelected(false);
                            }
                        }
                        treeView.refreshTreeView();

                    }
                }
            }
        }));
    }


    /**
     * define add zone first time clicked
     */
    void firstTimeAddZone(View v) {
        // Used from the empty-state button, when no zones exist, so no pending-work checks are
        // needed.
        if (!ConstantValues.isOnline(getActivity())) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        showPopupAddZone();
    }

    void notifyToHideMoveZone() {
        // hide Zone Box when moving happened
        try {
            ((ZoningListActivity) getActivity()).setIsMoveComplete(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * define move cancel clicked
     */
    void moveCancel(View v) {
        binding.linearBottomMove.setVisibility(View.GONE);
        binding.linearBottom.setVisibility(View.VISIBLE);
        // Each pending selection key is reported to the host as cancelled, with an empty zone
        // name, before the selection is dropped.
        for (String key : selectedIDU.keySet()) {
            sendAddressGroupData.sendData(ConstantValues.SaveNApplyType.cancel, key, "");
        }
        if (selectedIDU != null && selectedIDU.size() > 0)
            selectedIDU.clear();
        notifyToHideMoveZone();
    }

    /**
     * define move hare clicked
     */
    void moveHere() {
        // Rebuilds the menu so it can offer save and apply for the placements added below.
        getActivity().invalidateOptionsMenu();

        // Counts children with a non-empty rcID, which come before sub-zones, so new nodes go
        // after them. For example, with 2 such children and 3 sub-zones, 2 moved groups land at
        // indices 2 and 3, ahead of the sub-zones.
        int rcStartingIndex = 0;
        for (int i = 0; i < treeNodeAddSubZone.getChildren().size(); i++) {
            ZoneInfo childZone = (ZoneInfo) treeNodeAddSubZone.getChildren().get(i).getValue();
            if (childZone.getRcID() != null && !childZone.getRcID().equalsIgnoreCase("")) {
                rcStartingIndex++; // skipping permanent rc group
            }
        }
        int index = 0;
        // Needs treeNodeAddSubZone set by a tap while a selection was pending. One node is built
        // per key from the first entry of its list, and noOfIdu is the list's length.
        for (String key : selectedIDU.keySet()) {
            CustomRCGroupInfo i = selectedIDU.get(key).get(0);
            ZoneInfo zoneInfo = new ZoneInfo();
            zoneInfo.setZoneID("" + i.getUnitID());
            zoneInfo.setZoneName(i.getZoneName());
            zoneInfo.setParentID(i.getGatewayName());
            zoneInfo.setSelected(false);
            zoneInfo.setGroupID(i.getGroupID());
            zoneInfo.setRcID(i.getGroupRealID());
            zoneInfo.setIdu_id("" + i.getIdu_id());
            zoneInfo.setStatus(i.getIduOnOf());
            zoneInfo.setThingName(i.getGatewayName());
            zoneInfo.setVendorThingID(i.getVendorThingID());
            zoneInfo.setIndex(index);
            zoneInfo.setNoOfIdu(selectedIDU.get(key).size());
            zoneInfo.setSystemAddress(i.getSystemAddress());
            // Without the permanent flag, the remove menu treats this node as temporary and drops
            // it locally.
            TreeNode rcGroupNode = new TreeNode(zoneInfo);
            rcGroupNode.setLevel(100);  // 5 Subzone -> 6 RC Group Dynamic  where 100 is  its dynamic RC group
            treeNodeAddSubZone.addChildWithIndex((index + rcStartingIndex), rcGroupNode);
            index++;

            //temporary data will be store and send to assign address group
            sendAddressGroupData.sendData(ConstantValues.SaveNApplyType.assign, key, ((ZoneInfo) treeNodeAddSubZone.getValue()).getZoneName());
        }
        treeView.refreshTreeView();
        // Opens the target so the new nodes can be seen, and records it so the expansion survives
        // the next reload.
        if (!treeNodeAddSubZone.isExpanded()) {
            treeView.expandNode(treeNodeAddSubZone);
            ZoneInfo zoneInfo = (ZoneInfo) treeNodeAddSubZone.getValue();
            if (expandedList != null && !expandedList.contains(zoneInfo.getZoneID())) {
                expandedList.add(zoneInfo.getZoneID());
            }
        }
        if (binding.linearBottomMove.getVisibility() == View.VISIBLE)
            binding.linearBottomMove.setVisibility(View.GONE);
        //temporary data used for selection
        ZoneInfo info = ((ZoneInfo) treeNodeAddSubZone.getValue());
        // A copy is stored because selectedIDU is cleared just below. Placing a key a second time
        // into the same zone replaces its entry.
        if (assignedRCGroupMap.get(info.getZoneID()) != null)
            assignedRCGroupMap.get(info.getZoneID()).putAll(new HashMap<>(selectedIDU));
        else
            assignedRCGroupMap.put(info.getZoneID(), new HashMap<>(selectedIDU));
        selectedIDU.clear();
        notifyToHideMoveZone();
    }

    /**
     * define ADD zone  clicked
     */
    void addZone() {
        // Refused while placements are unsaved, offline, or while a request runs. The busy check
        // comes after the toasts, so the user still sees them.
        if (assignedRCGroupMap != null && assignedRCGroupMap.size() > 0) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.save_n_apply_msg));
        } else {
            if (!ConstantValues.isOnline(getActivity())) {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                return;
            }
            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                return;
            }
            showPopupAddZone();
        }
    }

    /**
     * define add sub zone clicked
     */
    void addSubZone() {
        // Same guards as addZone. The dialog then uses zoneID, the selected zone, as the parent.
        if (assignedRCGroupMap != null && assignedRCGroupMap.size() > 0) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.save_n_apply_msg));
        } else {
            if (!ConstantValues.isOnline(getActivity())) {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                return;
            }
            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                return;
            }
            showPopupAddSubZone(false, "");
        }

    }

    /**
     * define add RC group clicked
     */
    void addRCGroup() {
        // The add-RC-group button only shows a toast.
        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.under_development));

    }

    /**
     * define add zone popup
     */
    public void showPopupAddZone() {
        final Dialog dialog = new DialogController(getActivity()).addZoningDialog();
        EditText editTextRcGroupName = dialog.findViewById(R.id.ed_txt_title);
        TextView txtOk = dialog.findViewById(R.id.txt_view_save);
        TextView txtCancel = dialog.findViewById(R.id.txt_view_cancel);

        txtOk.setOnClickListener(v -> {
            // parentID is read when OK is tapped. It is null after a list load or deselection, or
            // else the selected zone's own parent, so the new zone becomes that zone's sibling.
            if (editTextRcGroupName.getText().toString().trim().length() > 0) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                addZoneSubZone(editTextRcGroupName.getText().toString().trim(), parentID);
            } else {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.enter_zone_name));
            }
        });
        txtCancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * define add sub zone popup
     */
    public void showPopupAddSubZone(final boolean isEdit, final String zoneNameS) {
        final Dialog dialog = new DialogController(getActivity()).addZoningDialog();
        EditText editTextRcGroupName = dialog.findViewById(R.id.ed_txt_title);
        // Edit mode prefills the current name and puts the cursor at its end.
        if (isEdit) {
            editTextRcGroupName.setText(zoneNameS);
            editTextRcGroupName.setSelection(editTextRcGroupName.getText().toString().trim().length());
        }
        TextView txtOk = dialog.findViewById(R.id.txt_view_save);
        TextView txtCancel = dialog.findViewById(R.id.txt_view_cancel);

        txtOk.setOnClickListener(v -> {
            if (!ConstantValues.isOnline(getActivity())) {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                return;
            }
            // In add mode zoneNameS is "", so an empty entry falls to the else branch. In edit
            // mode a case-insensitively unchanged name is refused.
            if (!zoneNameS.equalsIgnoreCase(editTextRcGroupName.getText().toString().trim())) {
                if (editTextRcGroupName.getText().toString().trim().length() > 0) {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    // Edit renames zoneID. Add creates a child of zoneID, the zone selected by the
                    // last tap.
                    if (isEdit)
                        editZone(editTextRcGroupName.getText().toString().trim(), zoneID);
                    else
                        addZoneSubZone(editTextRcGroupName.getText().toString().trim(), zoneID);
                } else {
                    new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.enter_sub_zone_name));
                }
            } else {
                if (isEdit)
                    new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.update_your_zone_name));
                else
                    new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.enter_sub_zone_name));
            }
        });
        txtCancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Sends a request to add a zone or sub zone; the result arrives in {@link AddZoneListener}
     */
    private void addZoneSubZone(String zoneNameS, String parenIdS) {
        // The progress bar stays up until addZoneCompleted or addZoneFailed.
        binding.progressBar.setVisibility(View.VISIBLE);
        ZoneAddDto zoneAddDto = new ZoneAddDto(parenIdS, projectID, zoneNameS);
        addZoneController = new AddZoneController(this);
        addZoneController.start(zoneAddDto);
    }

    /**
     * Sends a request to rename a zone; the result arrives in {@link EditZoneListener}
     */
    private void editZone(String zoneNameS, String zoneIDS) {
        binding.progressBar.setVisibility(View.VISIBLE);
        ZoneEditDto zoneEdit = new ZoneEditDto();
        zoneEdit.setProjectID(projectID);
        zoneEdit.setZoneName(zoneNameS);
        zoneEdit.setZoneID(zoneIDS);
        // parentID was set from the tapped zone in the rename menu handler, so the zone keeps its
        // parent.
        zoneEdit.setParentID(parentID);
        editZoneController = new EditZoneController(this);
        editZoneController.start(zoneEdit);
    }

    /**
     * Method for adding completed after get response {@link SuccessResponse} from server
     */
    @Override
    public void addZoneCompleted(SuccessResponse<ResponseBody> addEditZone) {
        ResponseMetadata responseMetadata = addEditZone.getResponseMetadata();
        // On success the progress bar stays up until the reload finishes, and updateAction sets
        // the action flag on the local user record.
        if (responseMetadata.isSuccessful()) {
            loadZoneList();
            updateAction();
        } else {
            // A conflict code means the name is already in use. Any other failure gets a general
            // message.
            if (responseMetadata.getResponseCode() == ConstantValues.StatusCodes.CONFLICT) {
                binding.progressBar.setVisibility(View.GONE);
                // isZoneList is read by onCreateOptionsMenu, which shows the menu item only when
                // it is true.
                ConstantValues.isZoneList = false;
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.duplicate_zone_name));
            } else {
                binding.progressBar.setVisibility(View.GONE);
                ConstantValues.isZoneList = false;
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.add_zone_failed));
            }
        }
    }

    /**
     * Builds a one-button notice from the shared dialog layout. The cancel view is hidden and the
     * message string is parsed as HTML.
     */
    private void showZonningExceedDialog() {
        final Dialog dialog = new DialogController(getActivity()).customCommonDialog();
        TextView txtTitle = dialog.findViewById(R.id.txt_view_title);
        txtTitle.setText(getResources().getString(R.string.err_msg_sub_zoning_limit_title));
        TextView txtMsg = dialog.findViewById(R.id.txt_view_msg);
        txtMsg.setText(Html.fromHtml(getResources().getString(R.string.err_msg_sub_zoning_limit_exceeds)));
        TextView txtOk = dialog.findViewById(R.id.txt_view_ok);
        txtOk.setText(getResources().getString(R.string.ok));
        TextView txtCancel = dialog.findViewById(R.id.txt_view_cancel);
        txtCancel.setVisibility(View.GONE);

        txtOk.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Method for adding failed after the server call failed
     */
    @Override
    public void addZoneFailed(String Throwable) {
        binding.progressBar.setVisibility(View.GONE);
        // Sets isZoneList to true, so the menu item is shown on the next menu build.
        if (!ConstantValues.isZoneList)
            ConstantValues.isZoneList = true;
        Logger.consolePrintError("Add Zone Failed", "_____________" + Throwable);

    }

    /**
     * Method for getting list of zones completed after get response {@link SuccessResponse} from server
     */
    @Override
    public void zoneListCompleted(SuccessResponse<ZoningInfo> addEditZone) {
        // Selection-dependent state is reset first, whatever the outcome, because the tree about
        // to be drawn has fresh nodes.
        parentID = null;
        binding.btnAddSubZone.setEnabled(false);
        binding.btnAddSubZone.setTextColor(getResources().getColor(R.color.colorGrayText));
        binding.progressBar.setVisibility(View.GONE);
        // getActivity is null once the fragment is detached, so the menu is rebuilt only while
        // attached.
        if (getActivity() != null)
            getActivity().invalidateOptionsMenu();
        ResponseMetadata responseMetadata = addEditZone.getResponseMetadata();
        if (responseMetadata.isSuccessful()) {
            // Only a non-empty list is kept, cached for this project and drawn. A null or empty
            // list shows the empty-state screen instead.
            if (addEditZone.getResponseData() != null && addEditZone.getResponseData().getZoneList() != null && addEditZone.getResponseData().getZoneList().size() > 0) {

                this.addEditZone = addEditZone.getResponseData().getZoneList();
                // Saves the list's last-modified value in a static field.
                ConstantValues.zoningLastModDate = addEditZone.getResponseData().getZoneLastModDate();
                ConstantValues.isZoneList = true;
                Utils.storeZoneList(JCHApplication.getAppContext(), addEditZone.getResponseData().getZoneList(), projectID);
                binding.container.setVisibility(View.VISIBLE);
                binding.linearNoContent.setVisibility(View.GONE);
                binding.linearBottom.setVisibility(View.VISIBLE);
                showZoneListData(addEditZone.getResponseData().getZoneList());

            } else {
                ConstantValues.isZoneList = false;
                ((ZoningListActivity) getActivity()).binding.tabs.getTabAt(1).setText(getResources().getString(R.string.zoning_tab_title_zoning) + " (00)");
                binding.container.setVisibility(View.GONE);
                binding.linearNoContent.setVisibility(View.VISIBLE);
                binding.linearBottom.setVisibility(View.GONE);
            }

        } else {
            ConstantValues.isZoneList = false;
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.zone_list_failed));
            ((ZoningListActivity) getActivity()).binding.tabs.getTabAt(1).setText(getResources().getString(R.string.zoning_tab_title_zoning) + " (00)");
            binding.container.setVisibility(View.GONE);
            binding.linearNoContent.setVisibility(View.VISIBLE);
            binding.linearBottom.setVisibility(View.GONE);
        }

        // Checked after every outcome, so users without create permission can never add zones or
        // sub-zones, even from the empty state.
        if (!DataHolder.isZoningCreatePermissionGranted(preferenceUtil)) {
            binding.btnAddZoneFirstTime.setEnabled(false);
            binding.btnAddZoneFirstTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayText));
            binding.btnAddZone.setEnabled(false);
            binding.btnAddZone.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayText));
            binding.btnAddSubZone.setEnabled(false);
            binding.btnAddSubZone.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayText));
        }
    }

    /**
     * Method for getting list of zones failed after the server call failed
     */
    @Override
    public void zoneListFailed(String Throwable) {
        // A failed load leaves isZoneList true, so the menu item still appears, while the screen
        // shows the empty state.
        binding.progressBar.setVisibility(View.GONE);
        if (!ConstantValues.isZoneList)
            ConstantValues.isZoneList = true;
        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.zone_list_failed));
        ((ZoningListActivity) getActivity()).binding.tabs.getTabAt(1).setText(getResources().getString(R.string.zoning_tab_title_zoning) + " (00)");
        binding.container.setVisibility(View.GONE);
        binding.linearNoContent.setVisibility(View.VISIBLE);
        binding.linearBottom.setVisibility(View.GONE);
    }

    /**
     * sets the project whose zones are shown
     */
    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    /**
     * Rebuilds the zone tree from the given zone list.
     */
    private void showZoneListData(List<ZoneSet> zoneSet) {
        // Permissions are applied to the list before any node is built.
        ZoningPermissionCheckerKt.applyZoningPermissions(zoneSet, preferenceUtil);
        binding.linearModeChange.setVisibility(View.GONE);

        // Removes the old tree view, its node list and root's children before redrawing, so a
        // reload never duplicates nodes.
        if (binding.container != null) {
            binding.container.removeAllViews();
        }
        if (treeView != null && treeView.getAllNodes() != null && treeView.getAllNodes().size() > 0) {
            treeView.getAllNodes().removeAll(treeView.getAllNodes());
        }
        if (root != null && root.getChildren() != null && root.getChildren().size() > 0) {
            root.getChildren().removeAll(root.getChildren());
        }
        View v = treeView.getView();
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.container.addView(v);
        // The tab shows the number of top-level zones as two digits: 7 becomes "(07)" and 123
        // stays "(123)".
        if (zoneSet != null && zoneSet.size() > 0) {
            ((ZoningListActivity) getActivity()).binding.tabs.getTabAt(1).setText(getResources().getString(R.string.zoning_tab_title_zoning) + " (" + String.format("%02d", zoneSet.size()) + ")");
            for (ZoneSet zs : zoneSet) {
                ZoneInfo zoneInfo = new ZoneInfo();
                zoneInfo.setZoneID(zs.getZoneID());
                zoneInfo.setZoneName(zs.getZoneName());
                zoneInfo.setParentID(zs.getParentID());
                // In edit mode every zone node starts selected.
                zoneInfo.setSelected(isEditable);
                TreeNode zoneNode = new TreeNode(zoneInfo);
                zoneNode.setLevel(0);

                int indexPermanent = 0;
                // requireNonNull throws if a zone has no RC group list. Groups without an rc_id
                // are skipped, so indexPermanent counts only the groups that are shown.
                for (RCGroupInfo rcGroupInfoPermanent : Objects.requireNonNull(zs.getRcGroupList())) {
                    // show permanent rc groups only
                    if (rcGroupInfoPermanent.getRc_id() != null) {
                        ZoneInfo zoneInfoPermanent = new ZoneInfo();
                        zoneInfoPermanent.setZoneID(zs.getZoneID());
                        zoneInfoPermanent.setZoneName(zs.getZoneName());
                        zoneInfoPermanent.setParentID(rcGroupInfoPermanent.getRcGroupName());
                        zoneInfoPermanent.setGroupID(rcGroupInfoPermanent.getRcGroupID());
                        zoneInfoPermanent.setRcID("" + rcGroupInfoPermanent.getRc_id());
                        zoneInfoPermanent.setThingName(rcGroupInfoPermanent.getThingDisplayName());
                        zoneInfoPermanent.setPermanentRCGroup(true); // marks the rc group as permanent
                        zoneInfoPermanent.setIndex(indexPermanent);
                        // Shows the IDU count and the first IDU's state. A group with no IDUs
                        // shows 0 and no state.
                        if (rcGroupInfoPermanent.getListOfIdus() != null && rcGroupInfoPermanent.getListOfIdus().size() > 0) {
                            zoneInfoPermanent.setNoOfIdu(rcGroupInfoPermanent.getListOfIdus().size());
                            zoneInfoPermanent.setStateInfo(rcGroupInfoPermanent.getListOfIdus().get(0).getStates());
                        } else {
                            zoneInfoPermanent.setNoOfIdu(0);
                            zoneInfoPermanent.setStateInfo(null);
                        }
                        zoneInfoPermanent.isScheduleExists = rcGroupInfoPermanent.getSchedulingExist();

                        TreeNode rcGroupNode = new TreeNode(zoneInfoPermanent);
                        rcGroupNode.setLevel(100);  // 5 Subzone -> 6 RC Group Dynamic  where 100 is  its dynamic RC group
                        zoneNode.addChild(rcGroupNode);
                        indexPermanent++;
                        // Only edit mode adds IDU leaves. An IDU without states shows status 0.
                        if (isEditable && rcGroupInfoPermanent.getListOfIdus() != null) {
                            int idu_index = 0;
                            for (IduInfo iduInfo : rcGroupInfoPermanent.getListOfIdus()) {
                                ZoneInfo zoneInfoIDU = new ZoneInfo();
                                zoneInfoIDU.setZoneID(zs.getZoneID());
                                zoneInfoIDU.setZoneName(zs.getZoneName());
                                zoneInfoIDU.setParentID(iduInfo.getIduName());
                                zoneInfoIDU.setGroupID(rcGroupInfoPermanent.getRcGroupID());
                                zoneInfoIDU.setRcID("" + rcGroupInfoPermanent.getRc_id());
                                zoneInfoIDU.setStatus(iduInfo.getStates() != null ? iduInfo.getStates().getOnOff() : Integer.valueOf(0));
                                zoneInfoIDU.setThingName(rcGroupInfoPermanent.getThingDisplayName());
                                zoneInfoIDU.setPermanentRCGroup(true);
                                zoneInfoIDU.setIndex(idu_index);
                                zoneInfoIDU.setNoOfIdu((rcGroupInfoPermanent.getListOfIdus() != null && rcGroupInfoPermanent.getListOfIdus().size() > 0) ? rcGroupInfoPermanent.getListOfIdus().size() : 0);
                                zoneInfoIDU.isScheduleExists = rcGroupInfoPermanent.getSchedulingExist();
                                zoneInfoIDU.setSystemAddress(iduInfo.getSystemAddress());

                                TreeNode node_IDU = new TreeNode(zoneInfoIDU);
                                node_IDU.setLevel(1000);  // 5 Subzone -> 6 RC Group Dynamic -> 7 IDU Dynamic  where 1000 is  its dynamic RC group
                                rcGroupNode.addChild(node_IDU);
                                idu_index++;
                            }
                        }
                    }
                }


                // Sub-zones are added after the zone's RC groups, which keeps RC groups first
                // among the children, as moveHere expects.
                showListData(zs.getSubZone(), 0, zoneNode);
                root.addChild(zoneNode);
                // The tree is refreshed once per top-level zone. In edit mode each pass also
                // expands everything.
                treeView.refreshTreeView();
                // Expands the node object kept from the last tap.
                if (treeNodeAddSubZone != null)
                    treeView.expandNode(treeNodeAddSubZone);
                if (isEditable)
                    treeView.expandAll();
            }
            // View mode reopens the zones the user had expanded. Edit mode has already expanded
            // everything.
            if (!isEditable) {
                keepTreeSame();
            }

        } else {
            ((ZoningListActivity) getActivity()).binding.tabs.getTabAt(1).setText(getResources().getString(R.string.zoning_tab_title_zoning) + " (00)");
        }

    }

    private void keepTreeSame() {
        // Works on a copy, so matched IDs can be struck off without changing expandedList itself.
        ArrayList<String> filterList = new ArrayList<>(expandedList);
        if (filterList.size() > 0) {
            if (treeView != null && treeView.getAllNodes() != null && treeView.getAllNodes().size() > 0) {
                for (int i = 0; i < treeView.getAllNodes().size(); i++) {
                    TreeNode node = treeView.getAllNodes().get(i);
                    ZoneInfo info = (ZoneInfo) node.getValue();
                    // Stops once every saved ID is found. Each ID is matched case-insensitively
                    // and expands at most one node.
                    if (filterList.isEmpty())
                        break;
                    for (int j = 0; j < filterList.size(); j++) {
                        if (info.getZoneID().equalsIgnoreCase(filterList.get(j))) {
                            treeView.expandNode(treeView.getAllNodes().get(i));
                            filterList.remove(j);
                            break;
                        }
                    }
                }
            }
        }
    }

    private void showListData(List<ZoneSet> zoneSet, int level, TreeNode zoneNodeS) {
        // Depth grows by one per call: top-level zones are 0, their sub-zones 1, the next layer 2.
        // Recursion stops at an empty sub-zone list.
        level = level + 1;
        for (ZoneSet zs : zoneSet) {
            ZoneInfo zoneInfo = new ZoneInfo();
            zoneInfo.setZoneID(zs.getZoneID());
            zoneInfo.setZoneName(zs.getZoneName());
            zoneInfo.setParentID(zs.getParentID());
            TreeNode zoneNode = new TreeNode(zoneInfo);
            zoneNode.setLevel(level);

            // 6 RC Group Dynamic
            int index = 0;
            // Same filtering as top-level zones: only groups with an rc_id become nodes, and index
            // counts only those.
            for (RCGroupInfo rcGroupInfo : zs.getRcGroupList()) {
                // show realID rc groups only
                if (rcGroupInfo.getRc_id() != null) { // only when rc_id present
                    ZoneInfo zoneInfoRCGroup = new ZoneInfo();
                    zoneInfoRCGroup.setZoneID(zs.getZoneID());
                    zoneInfoRCGroup.setZoneName(zs.getZoneName());
                    zoneInfoRCGroup.setParentID(rcGroupInfo.getRcGroupName());
                    zoneInfoRCGroup.setGroupID(rcGroupInfo.getRcGroupID());
                    zoneInfoRCGroup.setRcID("" + rcGroupInfo.getRc_id());
                    zoneInfoRCGroup.setThingName(rcGroupInfo.getThingDisplayName());
                    // Unlike the top-level case, stateInfo is left unset, not set to null, when
                    // there are no IDUs.
                    if (rcGroupInfo.getListOfIdus() != null && !rcGroupInfo.getListOfIdus().isEmpty())
                        zoneInfoRCGroup.setStateInfo(rcGroupInfo.getListOfIdus().get(0).getStates());
                    zoneInfoRCGroup.setPermanentRCGroup(true); // marks the rc group as permanent
                    zoneInfoRCGroup.setIndex(index);
                    zoneInfoRCGroup.setNoOfIdu(rcGroupInfo.getListOfIdus() != null && !rcGroupInfo.getListOfIdus().isEmpty() ? rcGroupInfo.getListOfIdus().size() : 0);
                    zoneInfoRCGroup.isScheduleExists = rcGroupInfo.getSchedulingExist();

                    TreeNode rcGroupNode = new TreeNode(zoneInfoRCGroup);
                    rcGroupNode.setLevel(100);  // 5 Subzone -> 6 RC Group Dynamic  where 100 is  its dynamic RC group
                    zoneNode.addChild(rcGroupNode);
                    index++;
                    if (isEditable && rcGroupInfo.getListOfIdus() != null) {
                        int idu_index = 0;
                        for (IduInfo iduInfo : rcGroupInfo.getListOfIdus()) {
                            ZoneInfo zoneInfoIDU = new ZoneInfo();
                            zoneInfoIDU.setZoneID(zs.getZoneID());
                            zoneInfoIDU.setZoneName(zs.getZoneName());
                            zoneInfoIDU.setParentID(iduInfo.getIduName());
                            zoneInfoIDU.setGroupID(rcGroupInfo.getRcGroupID());
                            zoneInfoIDU.setRcID("" + rcGroupInfo.getRc_id());
                            zoneInfoIDU.setStatus(iduInfo.getStates() != null ? iduInfo.getStates().getOnOff() : Integer.valueOf(0));
                            zoneInfoIDU.setThingName(rcGroupInfo.getThingDisplayName());
                            zoneInfoIDU.setPermanentRCGroup(true);
                            zoneInfoIDU.setIndex(idu_index);
                            zoneInfoIDU.setNoOfIdu((rcGroupInfo.getListOfIdus() != null && rcGroupInfo.getListOfIdus().size() > 0) ? rcGroupInfo.getListOfIdus().size() : 0);
                            zoneInfoIDU.isScheduleExists = rcGroupInfo.getSchedulingExist();
                            zoneInfoIDU.setSystemAddress(iduInfo.getSystemAddress());
                            TreeNode node_IDU = new TreeNode(zoneInfoIDU);
                            node_IDU.setLevel(1000);  // 5 Subzone -> 6 RC Group Dynamic -> 7 IDU Dynamic
                            rcGroupNode.addChild(node_IDU);
                            idu_index++;
                        }
                    }
                }
            }
            zoneNodeS.addChild(zoneNode);
            // The zone is attached to its parent before recursing, so deeper zones attach under an
            // already-linked node.
            showListData(zs.getSubZone(), level, zoneNode);
        }
    }

    @Override
    public void onDestroyView() {
        // Listeners are detached so responses that arrive after the view is destroyed do not touch
        // views or the host. New controllers are created on the next request.
        super.onDestroyView();
        if (addZoneController != null)
            addZoneController.removeListener();
        if (zoneListController != null) {
            zoneListController.removeListener();
        }
        if (deleteZoneController != null) {
            deleteZoneController.removeListener();
        }
        if (editZoneController != null) {
            editZoneController.removeListener();
        }
        if (assignAddressGroupListController != null) {
            assignAddressGroupListController.removeListener();
        }
        if (unAssignAddressGroupListController != null) {
            unAssignAddressGroupListController.removeListener();
        }
        if (renameRCGroupIDUController != null) {
            renameRCGroupIDUController.removeListener();
        }

    }

    /**
     * Method for deleting zone completed after get response {@link SuccessResponse} from server
     */
    @Override
    public void deleteZoneCompleted(SuccessResponse<List<ZoneSet>> addEditZone) {
        // The local list shadows the field. The tab count below uses this.addEditZone, the last
        // loaded list.
        List<ZoneSet> zoneSets = addEditZone.getResponseData();
        ResponseMetadata responseMetadata = addEditZone.getResponseMetadata();
        // On success, the host is told the work is done and the list is reloaded. Otherwise the
        // host is told nothing needs doing, and the tab keeps the current zone count.
        if (addEditZone != null && responseMetadata.isSuccessful()) {
            loadZoneList();
            sendAddressGroupData.sendData(ConstantValues.SaveNApplyType.done, "", "");
        } else {
            binding.progressBar.setVisibility(View.GONE);
            ConstantValues.isZoneList = true;
            sendAddressGroupData.sendData(ConstantValues.SaveNApplyType.noNeed, "", "");
            ((ZoningListActivity) getActivity()).binding.tabs.getTabAt(1).setText(getResources().getString(R.string.zoning_tab_title_zoning) + " (" + String.format("%02d", this.addEditZone.size()) + ")");
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.failed_to_delete_zone));
        }

    }

    /**
     * Method for deleting zone failed after the server call failed
     */
    @Override
    public void deleteZoneFailed(String Throwable) {
        binding.progressBar.setVisibility(View.GONE);
        // The host is told nothing needs doing, and isZoneList is set to true so the menu item
        // stays visible.
        sendAddressGroupData.sendData(ConstantValues.SaveNApplyType.noNeed, "", "");
        if (!ConstantValues.isZoneList)
            ConstantValues.isZoneList = true;
        Logger.consolePrintError("Failed to Delete Zone", "______________" + Throwable);

    }


    /**
     * Method for edit zone completed after get response {@link SuccessResponse} from server
     */
    @Override
    public void editZoneCompleted(SuccessResponse<ResponseBody> addEditZone) {
        ResponseMetadata responseMetadata = addEditZone.getResponseMetadata();
        // Success reloads the list and tells the host the work is done. Conflict and other
        // failures only hide the progress bar and show a toast.
        if (responseMetadata.isSuccessful()) {
            loadZoneList();
            sendAddressGroupData.sendData(ConstantValues.SaveNApplyType.done, "", "");

        } else if (responseMetadata.isConflict()) {
            binding.progressBar.setVisibility(View.GONE);
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.duplicate_zone_name));
        } else {
            binding.progressBar.setVisibility(View.GONE);
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.edit_zone_failed));
        }
    }

    /**
     * Method for edit zone failed after the server call failed
     */
    @Override
    public void editZoneFailed(String Throwable) {
        binding.progressBar.setVisibility(View.GONE);
        // Only logs, and the host is not told.
        Logger.consolePrintError("Edit Zone Failed", "______________" + Throwable);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu comes from the activity's inflater. Item 0 is visible only when isZoneList is
        // true.
        getActivity().getMenuInflater().inflate(R.menu.main_zoning, menu);
        if (ConstantValues.isZoneList) {
            menu.getItem(0).setVisible(true);
        } else {
            menu.getItem(0).setVisible(false);
        }

        // In view mode the title reads save and apply while placements wait, which also hides the
        // bottom bar. Otherwise it reads view, and the bar shows only when zones exist. In edit
        // mode it reads edit zoning.
        if (!isEditable) {
            if (assignedRCGroupMap != null && assignedRCGroupMap.size() > 0) {
                menu.getItem(0).setTitle(getResources().getString(R.string.save_n_apply));
                binding.linearBottom.setVisibility(View.GONE);
            } else {
                menu.getItem(0).setTitle(getResources().getString(R.string.view));
                if (ConstantValues.isZoneList) {
                    binding.linearBottom.setVisibility(View.VISIBLE);
                }
            }
            // Every menu rebuild also resets the add-sub-zone selection, so invalidateOptionsMenu
            // disables that button until a zone is tapped again.
            parentID = null;
            binding.btnAddSubZone.setEnabled(false);
            binding.btnAddSubZone.setTextColor(getResources().getColor(R.color.colorGrayText));
            binding.btnAddRcGroup.setTextColor(getResources().getColor(R.color.colorGrayText));

        } else {
            menu.getItem(0).setTitle(getResources().getString(R.string.edit_zoning));
            binding.linearBottom.setVisibility(View.GONE);

        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Handle item selection
        switch (item.getItemId()) {

            case R.id.action_save_apply:
                // Ignored while the progress bar is visible or invisible. It proceeds only when
                // the bar is GONE.
                if (binding.progressBar.getVisibility() != View.GONE) {
                    return false;
                }
                if (binding.linearBottomMove.getVisibility() == View.VISIBLE) {
                    new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.first_rc_group_assign_or_cancel));
                    return false;

                }
                // Pending placements turn this item into save and apply. Without them it switches
                // between view and edit mode.
                if (assignedRCGroupMap != null && assignedRCGroupMap.size() > 0) {

                    if (!ConstantValues.isOnline(getActivity())) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                        return false;
                    }

                    saveAndApplyData();


                } else {
                    // A new mode needs a new menu title and a new TreeView, and the tree is
                    // redrawn from the cached list only if one was loaded.
                    isEditable = !isEditable;


                    getActivity().invalidateOptionsMenu();
                    setListener();
                    if (addEditZone != null && this.addEditZone != null && this.addEditZone != null && this.addEditZone.size() > 0) {
                        showZoneListData(addEditZone);
                    }


                }

                // Returns false whichever branch ran, so the selection is not reported as
                // consumed.
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }


    }


    /**
     * Receives the rc groups selected for moving; an empty selection hides the move bar.
     *
     * @param selectedIDU selected {@link CustomRCGroupInfo} lists by key
     */
    public void displayReceivedData(HashMap<String, List<CustomRCGroupInfo>> selectedIDU) {

        // A non-empty map replaces the pending selection with a copy. Null or empty hides the move
        // bar and clears it.
        if (selectedIDU != null && selectedIDU.size() > 0) {
            this.selectedIDU = new HashMap<>(selectedIDU);
        } else {
            if (binding.linearBottomMove.getVisibility() == View.VISIBLE)
                binding.linearBottomMove.setVisibility(View.GONE);
            this.selectedIDU.clear();
        }

    }


    private void saveAndApplyData() {
        // The pending map is sent as one batch request built by generateAssignData.
        binding.progressBar.setVisibility(View.VISIBLE);
        assignAddressGroupListController = new AssignAddressGroupListController(this);
        assignAddressGroupListController.start(generateAssignData(assignedRCGroupMap, projectID));
    }


    @Override
    public void assignAddressGroupCompleted(SuccessResponse<ResponseBody> addressGroupInfo) {
        ResponseMetadata responseMetadata = addressGroupInfo.getResponseMetadata();
        // On success the pending map is cleared before the reload, so the next menu build shows
        // view. On failure the map is kept and can be sent again.
        if (responseMetadata.isSuccessful()) {
            assignedRCGroupMap.clear();
            binding.linearBottomMove.setVisibility(View.GONE);
            loadZoneList();
            // The host is told done whether the save succeeds or fails.
            sendAddressGroupData.sendData(ConstantValues.SaveNApplyType.done, "", "");

        } else {
            binding.progressBar.setVisibility(View.GONE);
            sendAddressGroupData.sendData(ConstantValues.SaveNApplyType.done, "", "");

            Logger.consolePrintError("Assign RC Group", "__________________");
        }
    }


    @Override
    public void assignAddressFailed(String Throwable) {
        binding.progressBar.setVisibility(View.GONE);
        sendAddressGroupData.sendData(ConstantValues.SaveNApplyType.done, "", "");
        Logger.consolePrintError("Assign RC Group", "__________________" + Throwable);

    }

    @Override
    public void unAssignAddressGroupCompleted(SuccessResponse<ResponseBody> addressGroupInfo) {
        ResponseMetadata responseMetadata = addressGroupInfo.getResponseMetadata();
        // Success reloads the list. Failure only hides the progress bar and shows a toast. The
        // host is told done either way.
        if (responseMetadata.isSuccessful()) {
            sendAddressGroupData.sendData(ConstantValues.SaveNApplyType.done, "", "");
            loadZoneList();
        } else {
            binding.progressBar.setVisibility(View.GONE);
            sendAddressGroupData.sendData(ConstantValues.SaveNApplyType.done, "", "");
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.unassigned_address_group_failed));
        }
    }

    private void updateAction() {
        // The stored user ID must be numeric, or parseInt throws before the update runs.
        PreferenceUtil preferenceUtil = new PreferenceUtil(getActivity());
        User user = new User();
        user.setId(Integer.parseInt(preferenceUtil.getUserDetails().getUserID()));
        user.setAction(true);
        if (getActivity() != null)
            Completable.fromAction(() -> repository.update(user, UGEnum.ACTION))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.e(TAG, "onSubscribe");
                }

                @Override
                public void onComplete() {
                    Log.e(TAG, "onComplete");
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "onError : " + e.getMessage());
                }
            });
    }

    @Override
    public void unAssignAddressGroupFailed(String Throwable) {
        binding.progressBar.setVisibility(View.GONE);
        sendAddressGroupData.sendData(ConstantValues.SaveNApplyType.done, "", "");
        Logger.consolePrintError("UnAssigned Address Group Failed", "________________" + Throwable);

    }

    @Override
    public void renameRCGroupIDUCompleted(SuccessResponse<ResponseBody> addressGroupInfo) {
        ResponseMetadata responseMetadata = addressGroupInfo.getResponseMetadata();
        // Success tells the host done and reloads. Failure only hides the progress bar and shows a
        // toast.
        if (responseMetadata.isSuccessful()) {
            sendAddressGroupData.sendData(ConstantValues.SaveNApplyType.done, "", "");
            loadZoneList();
        } else {
            binding.progressBar.setVisibility(View.GONE);
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.rename_group_or_idu_failed));
        }
    }

    @Override
    public void renameRCGroupIDUFailed(String Throwable) {
        // Only logs, and the host is not told.
        binding.progressBar.setVisibility(View.GONE);
        Logger.consolePrintError("Rename Group or IDU Failed", "_______________" + Throwable);

    }

    @Override
    public void onAttach(Context context) {
        // Dependencies are injected before super.onAttach, so repository is set before any other
        // callback runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        try {
            // The host activity must implement SendAddressGroupData. Otherwise attaching fails
            // with a ClassCastException carrying a general message.
            sendAddressGroupData = (SendAddressGroupData) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    /**
     * Interface for send Data.
     */
    public interface SendAddressGroupData {
        /**
         * Callers send assign with a key and target zone name, cancel or temporaryDelete with a
         * key, and done or noNeed with empty strings.
         */
        void sendData(ConstantValues.SaveNApplyType saveNApplyType, String key, String zoneName);
    }
}
