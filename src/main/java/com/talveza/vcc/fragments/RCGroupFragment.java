/*
 * Shows a project's address groups as an expandable tree and lets the user pick groups to move
 * into a zone or rename an RC group or an indoor unit. Creating the view starts an asynchronous
 * list request, and rcGroupCompleted rebuilds the tree with one node per thing and one child per
 * IDU, then reopens the nodes that were open before. Checkbox picks collect in selectedIDUMap,
 * which goes to the host activity through SendAddressGroupData. The host reports each outcome back
 * through displayReceivedData. A successful rename reloads the whole list, as does a done outcome.
 */
package com.talveza.vcc.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.talveza.vcc.R;
import com.talveza.vcc.ZoningListActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.rcGroup.RCGroupListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.RenameRCGroupIDUController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.RcGroupUpdatedFragmentBinding;
import com.talveza.vcc.interfaces.OnItemRCGroupClickListener;
import com.talveza.vcc.interfaces.rcGroup.RCGroupListener;
import com.talveza.vcc.interfaces.rcGroup.RenameRCGroupIDUListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.rcGroup.model.CustomRCGroupInfo;
import com.talveza.vcc.model.rcGroup.model.IDUInfo;
import com.talveza.vcc.model.rcGroup.model.ODUInfo;
import com.talveza.vcc.model.rcGroup.model.RcGroup;
import com.talveza.vcc.model.rcGroup.model.ThingWiseAddressGroupList;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.viewBinder.rcGroup.RCGroupNodeViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;

import okhttp3.ResponseBody;

/**
 * Implements both controller callbacks, so this fragment is the listener for the list request and
 * for each rename request. The host must be a ZoningListActivity that also implements
 * SendAddressGroupData. onAttach casts it to the interface, and several methods cast it to
 * ZoningListActivity to reach its tabs, view pager and LiveData.
 */
public class RCGroupFragment extends BaseFragment implements RCGroupListener, RenameRCGroupIDUListener {

    /**
     * Project whose groups are requested; it is set by newInstance and passed unchanged to
     * RCGroupListController.start.
     */
    private String projectID = "";
    private RcGroupUpdatedFragmentBinding binding;
    private RCGroupListController rcGroupListController;
    private TreeNode root;
    private TreeView treeView;
    /**
     * customIDUMap holds, for each RC group, the IDU infos built on the last load, keyed by the
     * rc_id string. selectedIDUMap holds the checked rows, keyed by trimmed group ID plus trimmed
     * vendor thing ID, with the IDU list of that RC group as the value.
     */
    private HashMap<String, List<CustomRCGroupInfo>> customIDUMap, selectedIDUMap;
    /**
     * Number of top-level things in the last non-empty successful load; onNodeToggled compares
     * expandedList's size against it to decide whether the header arrow shows the all-expanded
     * state.
     */
    private int numberOfThingList;
    private boolean isTreeExpanded;
    /**
     * expandedList records the vendor thing IDs of opened thing rows and the ODU IDs of opened ODU
     * rows, and it survives reloads so keepTreeSame can reopen them. selectedRCGroup holds keys
     * the host reported as assigned, and while it is non-empty the rename menus are refused.
     */
    private ArrayList<String> expandedList, selectedRCGroup;
    private RenameRCGroupIDUController renameRCGroupIDUController;
    /**
     * Original name and ID of the row being renamed, captured when the dialog opens and read by
     * its save handler.
     */
    private String renameIDU = "", renameIDUID = "";
    private SendAddressGroupData sendAddressGroupData;
    private PreferenceUtil preferenceUtil;
    /**
     * Receives the current selection map; onAttach requires the host activity to implement it.
     */
    public interface SendAddressGroupData {
        void sendData(HashMap<String, List<CustomRCGroupInfo>> idusMap);
    }

    /**
     * The project ID is stored on a field through setProjectID; without this factory it stays an
     * empty string.
     */
    public static RCGroupFragment newInstance(String projectID) {
        RCGroupFragment rcGroupFragment = new RCGroupFragment();
        rcGroupFragment.setProjectID(projectID);
        return rcGroupFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        preferenceUtil = new PreferenceUtil(requireContext());
        LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
        binding = RcGroupUpdatedFragmentBinding.inflate(layoutInflater, container, false);
        // The order matters. initViews creates the collections that the listeners and callbacks
        // use. setListener then creates the root and the TreeView that rcGroupCompleted fills, and
        // only after that does loadRCGroupData start the request.
        initViews();
        setListener();
        loadRCGroupData();
        return binding.getRoot();
    }

    private void setListener() {
        binding.imgViewExpand.setOnClickListener(v -> changeExpandOrCollapse());
        binding.imgViewMenu.setOnClickListener(v -> rcGroupMenu());
        binding.txtViewMoveToZone.setOnClickListener(v -> moveToZone());

        // Create the root node
        root = TreeNode.root();
        // The node factory forwards row events to this listener. The same TreeView instance is
        // reused across reloads, and only its nodes are replaced.
        treeView = new TreeView(root, getActivity(), new RCGroupNodeViewFactory(getActivity(), new OnItemRCGroupClickListener() {
            @Override
            public void onNodeToggled(TreeNode region, int nodeMode, View nodeName, View imgViewGroupIcon,
                                      TextView gatewayName, ImageView expandCollapseImage) {
                // nodeMode 0 is a top-level thing row, tracked in expandedList by vendor thing ID;
                // nodeMode 100 is an ODU row, tracked by ODU ID. Any other mode does nothing here.
                CustomRCGroupInfo nodeToggledInfo = (CustomRCGroupInfo) region.getValue();
                if (nodeMode == 0) {
                    if (region.isExpanded()) {
                        //Collapse Group
                        if (treeView != null) {
                            // Collapsing any single thing row clears the all-expanded state and
                            // resets the header arrow. The row returns to the dark tint and text,
                            // the plain gateway icon and a white icon background.
                            if (expandedList != null && expandedList.contains(nodeToggledInfo.getVendorThingID())) {
                                expandedList.remove(nodeToggledInfo.getVendorThingID());
                            }
                            treeView.collapseNode(region);
                            nodeName.animate().rotation(0).setDuration(200).start();
                            isTreeExpanded = false;
                            binding.imgViewExpand.setRotation(0);
                            ImageViewCompat.setImageTintList((ImageView) nodeName, ColorStateList.valueOf(
                                    getActivity().getResources().getColor(R.color.color_444444)));
                            gatewayName.setTextColor(getActivity().getResources().getColor(R.color.color_444444));
                            expandCollapseImage.setImageResource(R.drawable.gateway_icon_rc_group);
                            imgViewGroupIcon.setBackgroundColor(getResources().getColor(R.color.white));
                        }
                    } else {
                        //Expand Group
                        if (treeView != null) {
                            if (expandedList != null && !expandedList.contains(nodeToggledInfo.getVendorThingID())) {
                                expandedList.add(nodeToggledInfo.getVendorThingID());
                            }
                            treeView.expandNode(region);
                            nodeName.animate().rotation(90).setDuration(200).start();
                            // The header arrow flips only once expandedList is at least as large
                            // as the number of things. With three things, opening the third one
                            // makes the size 3, and 3 >= 3 flips it. Opened ODU IDs also count
                            // toward this size.
                            if (expandedList.size() >= numberOfThingList) {
                                isTreeExpanded = true;
                                binding.imgViewExpand.setRotation(180);
                            }
                            ImageViewCompat.setImageTintList((ImageView) nodeName, ColorStateList.valueOf(
                                    getActivity().getResources().getColor(R.color.white)));
                            gatewayName.setTextColor(getActivity().getResources().getColor(R.color.white));
                            expandCollapseImage.setImageResource(R.drawable.gateway_icon_rc_group_expand);
                            imgViewGroupIcon.setBackgroundColor(getResources().getColor(R.color.colorRed));
                        }
                    }
                } else if (nodeMode == 100) {
                    // ODU rows only rotate their arrow and update expandedList; they leave the
                    // header state and row colours untouched.
                    if (region.isExpanded()) {
                        //Collapse Group
                        if (treeView != null) {
                            if (expandedList != null && expandedList.contains(nodeToggledInfo.getOudID())) {
                                expandedList.remove(nodeToggledInfo.getOudID());
                            }
                            treeView.collapseNode(region);
                            nodeName.animate().rotation(0).setDuration(200).start();
                        }
                    } else {
                        //Expand Group
                        if (treeView != null) {
                            if (expandedList != null && !expandedList.contains(nodeToggledInfo.getOudID())) {
                                expandedList.add(nodeToggledInfo.getOudID());
                            }
                            treeView.expandNode(region);
                            nodeName.animate().rotation(90).setDuration(200).start();
                        }
                    }
                }
            }

            @Override
            public void onItemIDUMenu(TreeNode data, ConstantValues.IDUOperationType iduOperationType) {
                CustomRCGroupInfo customRCGroupInfo = (CustomRCGroupInfo) data.getValue();
                // isItemSelected has three states: null while the row is checked for a move, true
                // once the host reports it assigned, and false otherwise. Renaming is refused for
                // a checked or assigned row. It is also refused for every row while any pick or
                // assignment is pending.
                if (customRCGroupInfo.isItemSelected() == null) {
                    Context context = JCHApplication.getAppContext();
                    new MyCustomToast(context).showToast(getResources().getString(R.string.first_uncheck_selected_item));
                } else if (customRCGroupInfo.isItemSelected() || (selectedRCGroup != null && selectedRCGroup.size() > 0)
                        || (selectedIDUMap != null && selectedIDUMap.size() > 0)) {
                    new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.save_n_apply_msg));
                } else {
                    // The IDU's current name and ID are kept for the comparison and for the
                    // request, which is sent with type IDU and the row's real group ID.
                    renameIDU = customRCGroupInfo.getIduName();
                    renameIDUID = customRCGroupInfo.getIdu_id() + "";
                    DialogController dialogController = new DialogController(getActivity());
                    Dialog dialog = dialogController.renameIDUDialog();
                    ((TextView) dialog.findViewById(R.id.title)).setText(getResources().getString(R.string.add_note));
                    final EditText text = dialog.findViewById(R.id.ed_txt_title);
                    text.setText(renameIDU);
                    text.setHint(getResources().getString(R.string.type_add_note));
                    // The cursor goes to the end of the trimmed text, so for a name with trailing
                    // spaces such as "Hall  " it lands before them, at position 4.
                    text.setSelection(text.getText().toString().trim().length());
                    // Input is limited to letters, digits and whitespace, so punctuation cannot be
                    // typed into the name.
                    ConstantValues.setInputFilterEditText(text, "[\\p{Alnum}\\p{Space}]*");
                    final TextView txtViewSave = dialog.findViewById(R.id.txt_view_save);
                    TextView txtViewCancel = dialog.findViewById(R.id.txt_view_cancel);

                    txtViewSave.setOnClickListener(v -> {
                        // Connectivity is checked at save time, and the early return leaves the
                        // dialog open while offline.
                        if (!ConstantValues.isOnline(getActivity())) {
                            Context context = JCHApplication.getAppContext();
                            new MyCustomToast(context).showToast(getResources().getString(R.string.no_internet_message));
                            return;
                        }
                        // The comparison ignores case and surrounding spaces, so changing "Lobby"
                        // to " lobby" counts as unchanged and only shows a toast. An empty trimmed
                        // name is refused with its own toast.
                        if (!renameIDU.equalsIgnoreCase(text.getText().toString().trim())) {
                            if (text.getText().toString().trim().length() > 0) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // The progress bar stays visible until renameRCGroupIDUCompleted
                                // or renameRCGroupIDUFailed hides it, and while it shows,
                                // onItemCheckBox refuses new checks. Each save creates a new
                                // controller and stores it in place of the previous reference.
                                binding.progressBar.setVisibility(View.VISIBLE);
                                renameRCGroupIDUController = new RenameRCGroupIDUController(RCGroupFragment.this);
                                renameRCGroupIDUController.start(ConstantValues.generateRCGroupIDURename(renameIDUID,
                                        text.getText().toString().trim(), ConstantValues.RCGroupIDURenameType.IDU,
                                        customRCGroupInfo.getGroupRealID()));
                            } else {
                                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.enter_idu_name));
                            }
                        } else {
                            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.update_your_idu_name));
                        }
                    });

                    txtViewCancel.setOnClickListener(v -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }
            }

            @Override
            public void onItemRCMenu(TreeNode data, ConstantValues.IDUOperationType iduOperationType) {
                CustomRCGroupInfo customRCGroupInfo = (CustomRCGroupInfo) data.getValue();
                if (customRCGroupInfo.isItemSelected() == null) {
                    Context context = JCHApplication.getAppContext();
                    new MyCustomToast(context).showToast(getResources().getString(R.string.first_uncheck_selected_item));
                } else if (customRCGroupInfo.isItemSelected() || (selectedRCGroup != null && selectedRCGroup.size() > 0)
                        || (selectedIDUMap != null && selectedIDUMap.size() > 0)) {
                    new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.save_n_apply_msg));
                } else {
                    // Same flow as the IDU rename, but the name and ID come from the RC group and
                    // the request uses type RC.
                    renameIDU = customRCGroupInfo.getGroupName();
                    renameIDUID = customRCGroupInfo.getGroupID() + "";
                    DialogController dialogController = new DialogController(getActivity());
                    Dialog dialog = dialogController.renameIDUDialog();
                    ((TextView) dialog.findViewById(R.id.title)).setText(getResources().getString(R.string.rename_rc));
                    final EditText text = dialog.findViewById(R.id.ed_txt_title);
                    text.setText(renameIDU);
                    text.setHint(getResources().getString(R.string.type_rc_group_name));
                    text.setSelection(text.getText().toString().trim().length());
                    ConstantValues.setInputFilterEditText(text, "[\\p{Alnum}\\p{Space}]*");
                    final TextView txtViewSave = dialog.findViewById(R.id.txt_view_save);
                    TextView txtViewCancel = dialog.findViewById(R.id.txt_view_cancel);

                    txtViewSave.setOnClickListener(v -> {
                        if (!ConstantValues.isOnline(getActivity())) {
                            Context context = JCHApplication.getAppContext();
                            new MyCustomToast(context).showToast(getResources().getString(R.string.no_internet_message));
                            return;
                        }
                        if (!renameIDU.equalsIgnoreCase(text.getText().toString().trim())) {
                            if (text.getText().toString().trim().length() > 0) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                binding.progressBar.setVisibility(View.VISIBLE);
                                renameRCGroupIDUController = new RenameRCGroupIDUController(RCGroupFragment.this);
                                renameRCGroupIDUController.start(ConstantValues.generateRCGroupIDURename(renameIDUID,
                                        text.getText().toString().trim(), ConstantValues.RCGroupIDURenameType.RC,
                                        customRCGroupInfo.getGroupRealID()));
                            } else {
                                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.enter_rc_group_name));
                            }
                        } else {
                            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.update_your_rc_group_name));
                        }
                    });

                    txtViewCancel.setOnClickListener(v -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }
            }

            @Override
            public void onItemCheckBox(TreeNode data, int gravity, boolean isChecked,
                                       CheckBox checkBox) {
                final CustomRCGroupInfo customRCGroupInfo = (CustomRCGroupInfo) data.getValue();

                // While the progress bar shows, a load or rename is running, so the tick is undone
                // and the selection is left unchanged.
                if (binding.progressBar.getVisibility() == View.VISIBLE) {
                    checkBox.setChecked(false);
                    return;
                }

                if (isChecked) {
                    // A checked row is marked null, which makes the rename menus refuse it. Its
                    // key joins the trimmed group ID and trimmed vendor thing ID. The value is
                    // looked up in customIDUMap by the row's real group ID; if no entry matches,
                    // null is stored under the key.
                    customRCGroupInfo.setItemSelected(null);
                    selectedIDUMap.put(customRCGroupInfo.getGroupID().trim() + customRCGroupInfo
                            .getVendorThingID().trim(), customIDUMap.get(customRCGroupInfo.getGroupRealID()));
                } else {
                    customRCGroupInfo.setItemSelected(false);
                    // Unchecking sets false and removes the same trimmed key. Checking one row
                    // twice only overwrites its entry.
                    selectedIDUMap.remove(customRCGroupInfo.getGroupID().trim() + customRCGroupInfo
                            .getVendorThingID().trim());
                }

                // The count is zero-padded to two digits, so 3 picks read "03" and 12 read "12".
                // When the last pick is removed, the bar hides and the host receives the now-empty
                // map.
                if (selectedIDUMap != null && selectedIDUMap.size() > 0) {
                    binding.relativeMoveToZone.setVisibility(View.VISIBLE);
                    binding.txtViewSelectedItem.setText(String.format("%02d", selectedIDUMap.size()) + " " + getResources()
                            .getString(R.string.rc_group_selected));
                } else {
                    binding.relativeMoveToZone.setVisibility(View.GONE);
                    binding.txtViewSelectedItem.setText("00 " + getResources()
                            .getString(R.string.rc_group_selected));
                    sendAddressGroupData.sendData(selectedIDUMap);
                }
            }

            @Override
            public void onItemClick(TreeNode View, int gravity, View viewId) {
            }
        }));
    }

    private void initViews() {
        // Creates empty collections once per view. A reload never clears them; only
        // displayReceivedData and the collapse-all branch of changeExpandOrCollapse do.
        customIDUMap = new HashMap<>();
        selectedIDUMap = new HashMap<>();
        expandedList = new ArrayList<>();
        selectedRCGroup = new ArrayList<>();
    }

    private void loadRCGroupData() {
        // Shows the progress bar and hides the move bar before the asynchronous request;
        // rcGroupCompleted or rcGroupFailed hides the progress bar again.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.relativeMoveToZone.setVisibility(View.GONE);
        rcGroupListController = new RCGroupListController(this);
        rcGroupListController.start(projectID);
    }

    /**
     * Toggles the whole tree from the header arrow. Expanding all leaves expandedList as it was,
     * so after a reload only the nodes opened one by one are reopened; collapsing all empties the
     * list.
     */
    void changeExpandOrCollapse() {
        if (treeView != null) {
            if (!isTreeExpanded) {
                binding.imgViewExpand.setRotation(180);
                treeView.expandAll();
                isTreeExpanded = true;
            } else {
                binding.imgViewExpand.setRotation(0);
                expandedList.clear();
                treeView.collapseAll();
                isTreeExpanded = false;
            }
        }
    }

    /**
     * Shows a toast and does nothing else.
     */
    void rcGroupMenu() {
        new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.under_development));
    }

    /**
     * Requires a connection, then switches the host's pager to page index 1 and passes the current
     * selection there. The selection is not cleared here; the host reports the result later
     * through displayReceivedData.
     */
    void moveToZone() {
        if (!ConstantValues.isOnline(getActivity())) {
            Context context = JCHApplication.getAppContext();
            new MyCustomToast(context).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        ((ZoningListActivity) getActivity()).binding.viewpagerMain.setCurrentItem(1);
        sendAddressGroupData.sendData(selectedIDUMap);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Hides the move bar each time the host's LiveData reports a completed move, and the
        // observer is tied to the view lifecycle. Any exception here, such as a host of another
        // type, is printed, and the fragment carries on without the observer.
        try {
            ((ZoningListActivity) getActivity()).getIsMoveCompleteLiveData().observe(getViewLifecycleOwner(), isMoveComplete -> {
                if (isMoveComplete) {
                    binding.relativeMoveToZone.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void rcGroupCompleted(SuccessResponse<List<ThingWiseAddressGroupList>> rcGroupList) {
        binding.progressBar.setVisibility(View.GONE);
        // A successful response with an empty list takes the inner else and shows the empty
        // state without a toast.
        if (rcGroupList != null && rcGroupList.getResponseMetadata().isSuccessful() && rcGroupList.getResponseData() != null) {
            if (rcGroupList.getResponseData() != null && rcGroupList.getResponseData().size() > 0) {
                binding.linearNoContent.setVisibility(View.GONE);
                // Stored for onNodeToggled's all-expanded check.
                numberOfThingList = rcGroupList.getResponseData().size();

                // Before rebuilding, the tree view is detached from the container and both the
                // flat node list and the root's children are emptied, so a reload replaces nodes
                // instead of adding a second copy.
                if (binding.container != null) {
                    binding.container.removeAllViews();
                }

                if (treeView != null && treeView.getAllNodes() != null && treeView.getAllNodes().size() > 0) {
                    treeView.getAllNodes().removeAll(treeView.getAllNodes());
                }

                if (root != null && root.getChildren() != null && root.getChildren().size() > 0) {
                    root.getChildren().removeAll(root.getChildren());
                }

                // The same TreeView's view is added back to the container at full size.
                View treeNodeView = treeView.getView();
                treeNodeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                binding.container.addView(treeNodeView);
                // countRCGroup counts unassigned RC groups and feeds the tab title, while rcCount
                // counts every RC group and feeds the header. For two things with 3 and 2 RC
                // groups, one of them assigned, the tab shows (04) and the header shows (05).
                int countRCGroup = 0, rcCount = 0, i;

                for (ThingWiseAddressGroupList rcGroup : rcGroupList.getResponseData()) {
                    // Top-level node for one thing, holding only its display name and vendor thing
                    // ID; every other field is empty or zero, so its ODU ID is the empty string.
                    CustomRCGroupInfo customRCGroupInfo = new CustomRCGroupInfo(rcGroup.getDisplayName(), rcGroup.getVendorThingID(),
                            "", "", "", "", "", "",
                            "", 0, 0, 0, false,
                            false, false, "", "", 0, 0);
                    TreeNode groupPaddy = new TreeNode(customRCGroupInfo);
                    // Level 0 marks thing rows and level 1000 marks IDU rows. IDUs are attached
                    // directly under the thing node, with no ODU or RC group node between them.
                    groupPaddy.setLevel(0);
                    int rcGroupFilledCount = 0;
                    if (rcGroup.getOdus() != null && rcGroup.getOdus().size() > 0) {
                        for (ODUInfo odu : rcGroup.getOdus()) {
                            if (odu.getRcGroups() != null && odu.getRcGroups().size() > 0) {
                                for (RcGroup rcNo : odu.getRcGroups()) {
                                    // A new list for each RC group; it stays empty when the group
                                    // has no IDUs, and customIDUMap still gets an entry for it.
                                    ArrayList<CustomRCGroupInfo> iduList = new ArrayList<>();
                                    // Only unassigned RC groups add to countRCGroup, while rcCount
                                    // and the per-thing count include all of them.
                                    if (!rcNo.getAssigned()) {
                                        countRCGroup++;
                                    }
                                    rcCount++;
                                    rcGroupFilledCount++;
                                    if (rcNo.getIdus() != null && rcNo.getIdus().size() > 0) {
                                        i = 0;
                                        // i numbers the IDUs of one RC group. The first-of-group
                                        // flag is true only while i is 0, and the index passed is
                                        // ++i, so three IDUs get indices 1, 2 and 3 with the flag
                                        // set only on the first.
                                        for (IDUInfo idu : rcNo.getIdus()) {
                                            CustomRCGroupInfo customRCGroupInfoChild = new CustomRCGroupInfo(rcGroup.getDisplayName(), rcGroup.getVendorThingID(),
                                                    rcGroup.getThingID(), odu.getOduName(), odu.getOduId(), rcNo.getRcGroupName(), "" + rcNo.getRcGroupID(),
                                                    "" + rcNo.rc_id, idu.getUnitName(), idu.getIdu_id(), idu.getUnitID(), idu.getIduOnOf(),
                                                    i == 0, rcNo.getAssigned(), false, idu.getSystemAddress(),
                                                    rcNo.getZoneName(), ++i, rcNo.getNoOfIdu());

                                            TreeNode rcHouse = new TreeNode(customRCGroupInfoChild);
                                            rcHouse.setLevel(1000);
                                            groupPaddy.addChild(rcHouse);
                                            iduList.add(customRCGroupInfoChild);
                                        }
                                    }
                                    // Keyed by rc_id. A later RC group with the same rc_id
                                    // replaces the earlier list, and keys from previous loads stay
                                    // in the map.
                                    customIDUMap.put(rcNo.rc_id + "", iduList);
                                }
                            }
                        }
                    }
                    // The thing row's gateway name gets its RC group total appended and
                    // zero-padded, so "X" with 2 RC groups becomes "X (02)".
                    customRCGroupInfo = (CustomRCGroupInfo) groupPaddy.getValue();
                    customRCGroupInfo.setGatewayName(customRCGroupInfo.getGatewayName() + " (" +
                            String.format("%02d", rcGroupFilledCount) + ")");
                    root.addChild(groupPaddy);
                    // The tree is refreshed after each thing is added, not once at the end.
                    treeView.refreshTreeView();
                }
                // Runs after all nodes exist and reopens what expandedList recorded before the
                // reload.
                keepTreeSame();

                ((ZoningListActivity) getActivity()).binding.tabs.getTabAt(0).setText(getResources().getString(R.string.zoning_tab_title_rc_group) +
                        " (" + String.format("%02d", countRCGroup) + ")");
                binding.txtViewRcGroup.setText(getResources().getString(R.string.address_groups) + " ("
                        + String.format("%02d", rcCount) + ")");
            } else {
                ((ZoningListActivity) getActivity()).binding.tabs.getTabAt(0).setText(getResources().getString(R.string.zoning_tab_title_rc_group)
                        + " (00)");
                binding.txtViewRcGroup.setText(getResources().getString(R.string.address_groups) + " ("
                        + String.format("%02d", 0) + ")");
                binding.linearNoContent.setVisibility(View.VISIBLE);
            }
        } else {
            ((ZoningListActivity) getActivity()).binding.tabs.getTabAt(0).setText(getResources().getString(R.string.zoning_tab_title_rc_group)
                    + " (00)");
            binding.txtViewRcGroup.setText(getResources().getString(R.string.address_groups) + " ("
                    + String.format("%02d", 0) + ")");
            Context context = JCHApplication.getAppContext();
            new MyCustomToast(context).showToast(getResources().getString(R.string.failed_to_load_rc_group_data));
            binding.linearNoContent.setVisibility(View.VISIBLE);
        }

        // Applied after every response, success or failure. Without zoning edit permission, the
        // move text is disabled and greyed; nothing here enables it again.
        if (!DataHolder.isZoningEditPermissionGranted(preferenceUtil)) {
            binding.txtViewMoveToZone.setEnabled(false);
            binding.txtViewMoveToZone.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayText));
        }

    }

    /**
     * Reopens remembered nodes after a reload. It works through a copy of expandedList so matched
     * IDs can be struck off without changing the record. Nodes are checked in getAllNodes order
     * against the remaining IDs, by vendor thing ID or ODU ID and ignoring case. The first match
     * is expanded and removed, so each stored ID expands at most one node, and the scan stops once
     * no IDs remain.
     */
    private void keepTreeSame() {
        ArrayList<String> tempExpandedList = new ArrayList<>(expandedList);
        if (tempExpandedList.size() > 0) {
            if (treeView != null && treeView.getAllNodes() != null && treeView.getAllNodes().size() > 0) {
                for (int i = 0; i < treeView.getAllNodes().size(); i++) {
                    TreeNode node = treeView.getAllNodes().get(i);
                    CustomRCGroupInfo info = (CustomRCGroupInfo) node.getValue();
                    if (tempExpandedList.isEmpty()) {
                        break;
                    }
                    for (int j = 0; j < tempExpandedList.size(); j++) {
                        if (info.getVendorThingID().equalsIgnoreCase(tempExpandedList.get(j))
                                || info.getOudID().equalsIgnoreCase(tempExpandedList.get(j))) {
                            treeView.expandNode(treeView.getAllNodes().get(i));
                            tempExpandedList.remove(j);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the progress bar and shows the empty state. The message is only logged, with no toast,
     * and the existing tree stays in its container.
     */
    @Override
    public void rcGroupFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.linearNoContent.setVisibility(View.VISIBLE);
        Logger.consolePrintError("Failed to load RC Group data", "________________" + message);
    }

    private void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    @Override
    public void renameRCGroupIDUCompleted(SuccessResponse<ResponseBody> rcGroupList) {
        if (rcGroupList.getResponseMetadata().isSuccessful()) {
            loadRCGroupData();
        } else {
            binding.progressBar.setVisibility(View.GONE);
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.rename_group_or_idu_failed));
        }
    }

    @Override
    public void renameRCGroupIDUFailed(String message) {
        // Hides the progress bar and logs the message, with no toast.
        binding.progressBar.setVisibility(View.GONE);
        Logger.consolePrintError("Rename Group or IDU", "__________________________" + message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listeners so callbacks arriving after the view is destroyed do not reach
        // this fragment. Only the most recently created rename controller is detached.
        if (rcGroupListController != null) {
            rcGroupListController.removeListener();
        }

        if (renameRCGroupIDUController != null) {
            renameRCGroupIDUController.removeListener();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement SendAddressGroupData; otherwise attaching fails
            // with a ClassCastException carrying a generic message.
            sendAddressGroupData = (SendAddressGroupData) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    /**
     * Called by the host with the outcome for one selection key, in the group ID plus vendor thing
     * ID form. done clears all picks and assignments and reloads. cancel and temporaryDelete drop
     * the key and mark matching rows false, and assign records the key in selectedRCGroup and
     * marks matching rows true. Matching ignores case, and a non-empty zoneName is copied onto
     * every matching row.
     */
    public void displayReceivedData(ConstantValues.SaveNApplyType saveNApplyType, String rcGroupID, String zoneName) {
        if (ConstantValues.SaveNApplyType.done.equals(saveNApplyType)) {
            if (selectedIDUMap != null && selectedIDUMap.size() > 0) {
                selectedIDUMap.clear();
            }

            if (selectedRCGroup != null && selectedRCGroup.size() > 0) {
                selectedRCGroup.clear();
            }
            loadRCGroupData();
        } else if (ConstantValues.SaveNApplyType.cancel.equals(saveNApplyType)) {
            if (selectedRCGroup != null && selectedRCGroup.contains(rcGroupID)) {
                selectedRCGroup.remove(rcGroupID);
            }
            selectedIDUMap.remove(rcGroupID);
            if (treeView != null && treeView.getAllNodes() != null && treeView.getAllNodes().size() > 0) {
                for (int i = 0; i < treeView.getAllNodes().size(); i++) {
                    TreeNode node = treeView.getAllNodes().get(i);
                    CustomRCGroupInfo info = (CustomRCGroupInfo) node.getValue();
                    // Every matching row is updated, not just the first, and the tree is redrawn
                    // once after the loop.
                    if ((info.getGroupID() + info.getVendorThingID()).equalsIgnoreCase(rcGroupID)) {
                        info.setItemSelected(false);
                        if (!"".equalsIgnoreCase(zoneName)) {
                            info.setZoneName(zoneName);
                        }
                    }
                }
                treeView.refreshTreeView();
            }
        } else if (ConstantValues.SaveNApplyType.assign.equals(saveNApplyType)) {
            if (selectedRCGroup != null && !selectedRCGroup.contains(rcGroupID)) {
                selectedRCGroup.add(rcGroupID);
            }
            // Once assigned, the key leaves selectedIDUMap but stays in selectedRCGroup, so
            // renaming remains blocked until a done outcome clears it.
            selectedIDUMap.remove(rcGroupID);
            if (treeView != null && treeView.getAllNodes() != null && treeView.getAllNodes().size() > 0) {
                for (int i = 0; i < treeView.getAllNodes().size(); i++) {
                    TreeNode node = treeView.getAllNodes().get(i);
                    CustomRCGroupInfo info = (CustomRCGroupInfo) node.getValue();
                    if ((info.getGroupID() + info.getVendorThingID()).equalsIgnoreCase(rcGroupID)) {
                        // true marks the row as assigned, which the rename menus refuse.
                        info.setItemSelected(true);
                        if (!"".equalsIgnoreCase(zoneName)) {
                            info.setZoneName(zoneName);
                        }
                    }
                }
                treeView.refreshTreeView();
            }
        } else if (ConstantValues.SaveNApplyType.temporaryDelete.equals(saveNApplyType)) {
            if (selectedRCGroup != null && selectedRCGroup.contains(rcGroupID)) {
                selectedRCGroup.remove(rcGroupID);
            }
            selectedIDUMap.remove(rcGroupID);
            if (treeView != null && treeView.getAllNodes() != null && treeView.getAllNodes().size() > 0) {
                for (int i = 0; i < treeView.getAllNodes().size(); i++) {
                    TreeNode node = treeView.getAllNodes().get(i);
                    CustomRCGroupInfo info = (CustomRCGroupInfo) node.getValue();
                    if ((info.getGroupID() + info.getVendorThingID()).equalsIgnoreCase(rcGroupID)) {
                        info.setItemSelected(false);
                        if (!"".equalsIgnoreCase(zoneName)) {
                            info.setZoneName(zoneName);
                        }
                    }
                }
                treeView.refreshTreeView();
            }
        }
    }

}
