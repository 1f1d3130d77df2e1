/*
 * Holds the selection state for the floor tree: an insertion-ordered set of chosen FloorDetails,
 * the tree level the selection is locked to, and a LiveData count of chosen items. The first
 * element of the set fixes the type and level that later checks compare against. Emptying the set
 * through removeNode frees the level lock. selectedProject must be set before zoneSetListLivedata
 * is first read.
 */
package com.talveza.vcc.runnighour.floorselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.dashboard.CurrentProjectInfo
import com.talveza.vcc.data.repository.AppBaseRepository
import javax.inject.Inject

class ViewModelFloorSelection @Inject constructor(appBaseRepository: AppBaseRepository) :
    BaseViewModel(appBaseRepository) {

    lateinit var initialSelectedFloorIds: List<String>

    lateinit var selectedProject: CurrentProjectInfo

    /**
     * Because this is lazy, the project id is read once at first access, and a null id is sent as
     * an empty string.
     */
    val zoneSetListLivedata by lazy {
        appBaseRepository.getZoneListLivedata(selectedProject.id ?: "")
    }

    /**
     * -1 means no level is locked yet.
     */
    private var currentSelectedLevel = -1

    /**
     * Insertion order makes first() the earliest selected node, which sets the type and level for
     * every later comparison.
     */
    val selectedFloorSet: MutableSet<FloorDetails> by lazy {
        LinkedHashSet<FloorDetails>()
    }

    val selectedFloorCountLiveData: LiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * This check has a side effect. When no level is locked, it locks the given level and returns
     * true. After that, only that level passes: if level 1 was chosen first, level 2 returns false
     * until the set empties.
     */
    fun canSelectNode(level: Int): Boolean {
        return if (currentSelectedLevel == -1) {
            currentSelectedLevel = level
            true
        } else {
            currentSelectedLevel == level
        }
    }

    fun addNode(floorDetails: FloorDetails) {
        // Choosing a PROJECT entry replaces every earlier selection.
        if (floorDetails.floorSelectionType == FloorSelectionType.PROJECT) {
            selectedFloorSet.clear()
        }
        selectedFloorSet.add(floorDetails)
        updateSelectedCount()
    }

    /**
     * postValue lets this run off the main thread. Observers see the size later, and several quick
     * posts may arrive as only the last one.
     */
    fun updateSelectedCount() {
        (selectedFloorCountLiveData as MutableLiveData<Int>).postValue(selectedFloorSet.size)
    }

    fun removeNode(floorDetails: FloorDetails) {
        selectedFloorSet.remove(floorDetails)

        // Removing the last selection unlocks the level, so the next canSelectNode call accepts
        // any level.
        if (selectedFloorSet.size == 0) {
            currentSelectedLevel = -1
        }
        updateSelectedCount()
    }

    fun checkSelectedFloorTypeSameWithPrevSelectedFloor(selectedFloorSelectionType: FloorSelectionType): Boolean {
        if (selectedFloorSet.isEmpty()) {
            return true
        }
        return selectedFloorSet.first().floorSelectionType == selectedFloorSelectionType
    }

    /**
     * Sizes 0 to 4 return true, so at most five items pass. addNode does not check this itself.
     */
    fun canSelectMore(): Boolean {
        return selectedFloorSet.size < 5
    }

    fun getFloorSelectionType(): FloorSelectionType? {
        if (selectedFloorSet.isEmpty()) {
            return null
        }
        return selectedFloorSet.first().floorSelectionType
    }

    /**
     * Returns null rather than an empty list when nothing is selected; the name list below does
     * the same.
     */
    fun getSelectedFloorIdArr(): java.util.ArrayList<String>? {
        if (selectedFloorSet.isEmpty()) {
            return null
        }
        return ArrayList(selectedFloorSet.map { it.id })
    }

    fun getSelectedFloorNameArr(): java.util.ArrayList<String>? {
        if (selectedFloorSet.isEmpty()) {
            return null
        }
        return ArrayList(selectedFloorSet.map { it.name })
    }

    /**
     * Restores an earlier selection while rows are bound. With no earlier ids, every PROJECT node
     * counts as selected. Otherwise, a node whose id is in the list is added and locks the level.
     * Nodes added here do not post a new count.
     */
    fun isFloorSelected(floorDetails: FloorDetails): Boolean {
        if (!::initialSelectedFloorIds.isInitialized) {
            return false
        }

        if (initialSelectedFloorIds.isEmpty() && floorDetails.floorSelectionType == FloorSelectionType.PROJECT) {
            canSelectNode(floorDetails.level)
            selectedFloorSet.add(floorDetails)
            return true
        }

        initialSelectedFloorIds.forEach { selectedFloorId ->
            if (floorDetails.id == selectedFloorId) {
                canSelectNode(floorDetails.level)
                selectedFloorSet.add(floorDetails)
                return true
            }
        }
        return false
    }

    fun canHighlightNode(floorDetails: FloorDetails): Boolean {

        if (selectedFloorSet.isEmpty()) {
            return false
        }

        val firstSelectedNode = selectedFloorSet.first()

        if (firstSelectedNode.floorSelectionType != floorDetails.floorSelectionType) {
            return false
        }

        // RC_GRP nodes match on type alone at any level; every other type must also share the
        // first selection's level.
        return when (floorDetails.floorSelectionType) {
            FloorSelectionType.RC_GRP -> {
                true
            }
            else -> {
                firstSelectedNode.level == floorDetails.level
            }
        }
    }

}
