/*
 * Binds one tree row to its FloorDetails value. It paints the row as selected, highlighted or
 * plain, indents it by depth and turns a chevron to show expand state. The binder keeps no
 * selection state of its own: each bindView reads isSelected and isExpanded from the TreeNode. The
 * highlight test, expand/collapse and select/deselect actions are all handed to the
 * FloorSelectedCallbk passed in at construction. onNodeToggled and bindView share one chevron
 * routine, so a toggle and a rebind leave the chevron looking the same.
 */
package com.talveza.vcc.runnighour.floorselection

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.talveza.vcc.R
import com.talveza.vcc.util.changeDrawableColor
import com.talveza.vcc.util.logDetails
import me.texy.treeview.TreeNode
import me.texy.treeview.base.BaseNodeViewBinder

class RunningHrFloorSelectionViewBinder(itemView: View, val floorSelectedCallbk: FloorSelectedCallbk) :
    BaseNodeViewBinder(itemView) {

    /**
     * These colours resolve on first use and are then reused across every rebind of this row.
     */
    private val selectedNodeColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.rc_group_background)
    }
    private val unSelectedNodeColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.white)
    }
    private val nodeExpandIconColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.colorRed)
    }
    private val nodeColloapseIconColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.color_444444)
    }

    override fun bindView(treeNodeVal: TreeNode?) {
        // The safe cast means a node whose value is not FloorDetails shows an empty label, and its
        // row and deselect taps do nothing.
        val floorDetail = (treeNodeVal?.value as? FloorDetails)

        itemView.findViewById<TextView>(R.id.label_node).text = floorDetail?.name ?: ""

        // Selected takes priority over highlighted. The callback's highlight check is only asked
        // about unselected nodes, and only selected rows show the deselect icon.
        if (treeNodeVal?.isSelected == true) {
            itemView.findViewById<ConstraintLayout>(R.id.node_label_layout)
                .setBackgroundColor(selectedNodeColor)
            itemView.findViewById<ImageView>(R.id.action_deselct_node).visibility = View.VISIBLE
        } else if (floorSelectedCallbk.canHighlightNode(floorDetail)) {
            // Highlighted rows get a drawable rather than a colour, so the other two branches
            // replace the whole background by setting a colour.
            itemView.findViewById<ConstraintLayout>(R.id.node_label_layout)
                .background = itemView.context.getDrawable(R.drawable.bg_highlighted_floor)
            itemView.findViewById<ImageView>(R.id.action_deselct_node).visibility =
                View.INVISIBLE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.node_label_layout)
                .setBackgroundColor(unSelectedNodeColor)
            itemView.findViewById<ImageView>(R.id.action_deselct_node).visibility =
                View.INVISIBLE
        }

        // Leaf nodes hide the chevron with INVISIBLE rather than GONE, so the space it uses stays
        // reserved.
        if (treeNodeVal?.children.isNullOrEmpty()) {
            itemView.findViewById<ImageView>(R.id.action_expand_collapse).visibility = View.INVISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.action_expand_collapse).visibility = View.VISIBLE
        }

        // The chevron is reset on every bind because a recycled row may still carry another node's
        // rotation and tint.
        expandColapseView(treeNodeVal?.isExpanded ?: false)

        // All three listeners are reassigned on each bind so that they capture this node and its
        // value, not those of an earlier bind.
        itemView.findViewById<ImageView>(R.id.action_expand_collapse).setOnClickListener {
            if (treeNodeVal != null) {
                floorSelectedCallbk.expandCollapseNode(
                    treeNodeVal
                )
            }
        }
        // The indent is 40 per level plus the 20 that setMargins adds. For example, level 2 gives
        // 2*40+20 = 100 left margin.
        setMargins(itemView.findViewById<View>(R.id.label_node), (treeNodeVal?.level ?: 0) * 40, 0, 0, 0)
        logDetails(
            "Tree-> $floorDetail\n" +
                    "Level->" + treeNodeVal?.level + "\n" +
                    "Parent->" + treeNodeVal?.parent?.value
        )
        itemView.findViewById<ConstraintLayout>(R.id.node_label_layout).setOnClickListener {
            if (treeNodeVal != null && floorDetail != null) {
                floorSelectedCallbk.selectUnselectNode(
                    floorDetail, treeNodeVal
                )
            }
        }

        // The deselect icon makes the same callback as tapping the row. Whether that adds or
        // removes the node is left to the callback.
        itemView.findViewById<ImageView>(R.id.action_deselct_node).setOnClickListener {
            if (treeNodeVal != null && floorDetail != null) {
                floorSelectedCallbk.selectUnselectNode(
                    floorDetail, treeNodeVal
                )
            }
        }
    }


    /**
     * Margins change only when the view's layout params support them; otherwise nothing happens.
     * requestLayout makes the new margin apply.
     */
    private fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val p = view.layoutParams
        if (p is ViewGroup.MarginLayoutParams) {
            p.setMargins(left + 20, top, right, bottom)
            view.requestLayout()
        }
    }

    override fun onNodeToggled(treeNodeObj: TreeNode?, expand: Boolean) {
        expandColapseView(expand)
    }

    /**
     * Expanded means rotation 0 with nodeExpandIconColor; collapsed means -90 with
     * nodeColloapseIconColor. Each rotation animates over 200 ms from the icon's current angle.
     */
    private fun expandColapseView(expand: Boolean) {
        if (expand) {
            itemView.findViewById<ImageView>(R.id.action_expand_collapse)
                .animate().rotation(0F).setDuration(200L)
                .start()
            itemView.findViewById<ImageView>(R.id.action_expand_collapse).changeDrawableColor(
                nodeExpandIconColor
            )
        } else {
            itemView.findViewById<ImageView>(R.id.action_expand_collapse)
                .animate().rotation(-90F).setDuration(200L)
                .start()
            itemView.findViewById<ImageView>(R.id.action_expand_collapse).changeDrawableColor(
                nodeColloapseIconColor
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.floor_list_item_layout
    }

    override fun getToggleTriggerViewId(): Int {
        return R.id.action_expand_collapse
    }
}
