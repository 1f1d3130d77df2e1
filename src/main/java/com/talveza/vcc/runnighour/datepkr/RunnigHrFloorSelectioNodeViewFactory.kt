/*
 * Supplies the tree view with binders for floor-selection nodes, all sharing one
 * FloorSelectedCallbk.
 */
package com.talveza.vcc.runnighour.datepkr

import android.view.View
import com.talveza.vcc.runnighour.floorselection.FloorSelectedCallbk
import com.talveza.vcc.runnighour.floorselection.RunningHrFloorSelectionViewBinder
import me.texy.treeview.base.BaseNodeViewBinder
import me.texy.treeview.base.BaseNodeViewFactory

class RunnigHrFloorSelectioNodeViewFactory(val floorSelectedCallbk: FloorSelectedCallbk):BaseNodeViewFactory() {
    /**
     * The level is ignored, so every node at any depth gets a new
     * RunningHrFloorSelectionViewBinder.
     */
    override fun getNodeViewBinder(view: View, level: Int): BaseNodeViewBinder {
        return RunningHrFloorSelectionViewBinder(view,floorSelectedCallbk)
    }
}
