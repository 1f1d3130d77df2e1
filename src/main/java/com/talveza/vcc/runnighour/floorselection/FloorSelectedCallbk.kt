/*
 * Events from tree row views: expand toggling, selection, highlight queries, plus the item clicks
 * inherited from ItemClickCallbk.
 */
package com.talveza.vcc.runnighour.floorselection

import com.talveza.vcc.base.ItemClickCallbk
import me.texy.treeview.TreeNode

interface FloorSelectedCallbk: ItemClickCallbk<FloorDetails> {
    fun onTreeNodeClick(treeNode: TreeNode)
    fun expandCollapseNode(treeNode: TreeNode)
    fun selectUnselectNode(floorDetails: FloorDetails, treeNode: TreeNode)
    fun canHighlightNode(floorDetails: FloorDetails?): Boolean
}
