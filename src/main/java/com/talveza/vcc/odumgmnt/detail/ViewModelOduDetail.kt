/*
 * Turns an IDU record selected from a live list into grouped label/value sections for display, and
 * starts a detail download for the current selection. The project and ODU ids must be set before
 * the IDU list is first read, and the header entry must be set before either section builder runs.
 * The screen posts a choice through changeSelectedIdu, then reads it back through
 * selectedIduLivedata. The section builders and downloadDetails read that chosen record. Both
 * builders put the header entry first in every section they return.
 */
package com.talveza.vcc.odumgmnt.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.odu.IduDetail
import com.talveza.vcc.data.odu.OduDetailDownloadRequestDto
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.util.createStringFromMap
import javax.inject.Inject

class ViewModelOduDetail @Inject constructor(appBaseRepository: AppBaseRepository) :
    BaseViewModel(appBaseRepository) {
    /**
     * Read by the lazy list query and the download request, so it must be assigned before either
     * runs or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var selectedOduId: String
    /**
     * Put at index 0 of every section list both builders return, so it must be set before either
     * is called.
     */
    lateinit var initialIduDetailTypeContentInfo: IduDetailTypeContentInfo
    lateinit var projectId: String

    /**
     * The lazy block runs once, on first access, so later changes to projectId or selectedOduId do
     * not start a new query.
     */
    val iduListLiveData: LiveData<List<IduDetail>> by lazy {
        appBaseRepository.getAllIduLivedata(projectId = projectId, oduID = selectedOduId)
    }

    /**
     * Exposed as read-only LiveData, but created as a MutableLiveData so that changeSelectedIdu's
     * cast succeeds.
     */
    val selectedIduLivedata: LiveData<IduDetail> by lazy {
        MutableLiveData<IduDetail>()
    }

    /**
     * postValue hands the value to the main thread later, so a read of value straight after this
     * call may still show the old selection. Passing null clears it, which makes downloadDetails
     * do nothing.
     */
    fun changeSelectedIdu(iduDetail: IduDetail?) {
        (selectedIduLivedata as MutableLiveData<IduDetail?>).postValue(iduDetail)
    }

    /**
     * Builds sections from the record's raw key/value maps, each converted by
     * getIduDetailTypeContentList. The result follows the IduDetailType declaration order and
     * leaves out any type whose map is null or empty, so it can be an empty list.
     */
    fun getSelectedIduContentDetail(iduDetail: IduDetail): ArrayList<IduDetailTypeAndDescriptionInfo> {
        val iduDetailTypeAndDescriptionInfoList = ArrayList<IduDetailTypeAndDescriptionInfo>()
        IduDetailType.values().forEach {

            when (it) {
                IduDetailType.INDOOR_UNIT -> {
                    // Only the indoor-unit section passes true as the third argument; the other
                    // three leave it at its default.
                    iduDetail.indoorUnitDetails?.let { indoorUnitDetails ->
                        if (indoorUnitDetails.isNotEmpty()) {

                            val iduDetailTypeContentInfoList =
                                getIduDetailTypeContentList(indoorUnitDetails)

                            iduDetailTypeAndDescriptionInfoList.add(
                                IduDetailTypeAndDescriptionInfo(
                                    it,
                                    iduDetailTypeContentInfoList,
                                    true
                                )
                            )
                        }
                    }
                }
                // Same pattern as above: skipped when null or empty, otherwise converted from the
                // map.
                IduDetailType.REMOTE_CONTROL -> {
                    iduDetail.remoteControlDetail?.let { remoteControlDetail ->
                        if (remoteControlDetail.isNotEmpty()) {
                            val iduDetailTypeContentInfoList =
                                getIduDetailTypeContentList(remoteControlDetail)

                            iduDetailTypeAndDescriptionInfoList.add(
                                IduDetailTypeAndDescriptionInfo(
                                    it,
                                    iduDetailTypeContentInfoList
                                )
                            )
                        }
                    }

                }
                IduDetailType.OUTDOOR_UNIT -> {
                    iduDetail.outdoorUnitDetail?.let { outdoorUnitDetail ->
                        if (outdoorUnitDetail.isNotEmpty()) {
                            val iduDetailTypeContentInfoList =
                                getIduDetailTypeContentList(outdoorUnitDetail)

                            iduDetailTypeAndDescriptionInfoList.add(
                                IduDetailTypeAndDescriptionInfo(
                                    it,
                                    iduDetailTypeContentInfoList
                                )
                            )
                        }
                    }

                }
                IduDetailType.ALARMS -> {
                    iduDetail.alarmsDetail?.let { alarmsDetail ->
                        if (alarmsDetail.isNotEmpty()) {
                            val iduDetailTypeContentInfoList =
                                getIduDetailTypeContentList(alarmsDetail)
                            iduDetailTypeAndDescriptionInfoList.add(
                                IduDetailTypeAndDescriptionInfo(
                                    it,
                                    iduDetailTypeContentInfoList
                                )
                            )
                        }
                    }

                }
            }
        }
        return iduDetailTypeAndDescriptionInfoList
    }

    /**
     * Works like getSelectedIduContentDetail but reads lists that already hold
     * IduDetailTypeContentInfo items, so no conversion is done. Each kept list is copied after the
     * header entry. INDOOR_UNIT passes true and the others pass false explicitly.
     */
    fun getSelectedIduContentDetailUpdated(iduDetail: IduDetail): ArrayList<IduDetailTypeAndDescriptionInfo> {
        val iduDetailTypeAndDescriptionInfoList = ArrayList<IduDetailTypeAndDescriptionInfo>()
        IduDetailType.values().forEach {

            when (it) {
                IduDetailType.INDOOR_UNIT -> {
                    iduDetail.indoorUnits?.let { indoorUnitDetails ->
                        if (indoorUnitDetails.isNotEmpty()) {

                            // A new list keeps the record's own list unchanged when the header is
                            // put in front.
                            val list = ArrayList<IduDetailTypeContentInfo>()
                            list.add(initialIduDetailTypeContentInfo)
                            list.addAll(indoorUnitDetails)
                            val iduDetailTypeAndDescriptionInfo =
                                IduDetailTypeAndDescriptionInfo(
                                    it,
                                    list,
                                    true
                                )
                            iduDetailTypeAndDescriptionInfoList.add(iduDetailTypeAndDescriptionInfo)
                        }
                    }
                }
                IduDetailType.REMOTE_CONTROL -> {
                    iduDetail.remoteControls?.let { remoteControlDetail ->
                        if (remoteControlDetail.isNotEmpty()) {
                            val list = ArrayList<IduDetailTypeContentInfo>()
                            list.add(initialIduDetailTypeContentInfo)
                            list.addAll(remoteControlDetail)
                            iduDetailTypeAndDescriptionInfoList.add(
                                IduDetailTypeAndDescriptionInfo(
                                    it,
                                    list,
                                    false
                                )
                            )
                        }
                    }

                }
                IduDetailType.OUTDOOR_UNIT -> {
                    iduDetail.outdoorUnits?.let { outdoorUnitDetail ->
                        if (outdoorUnitDetail.isNotEmpty()) {
                            val list = ArrayList<IduDetailTypeContentInfo>()
                            list.add(initialIduDetailTypeContentInfo)
                            list.addAll(outdoorUnitDetail)
                            iduDetailTypeAndDescriptionInfoList.add(
                                IduDetailTypeAndDescriptionInfo(
                                    it,
                                    list,
                                    false
                                )
                            )
                        }
                    }

                }
                IduDetailType.ALARMS -> {
                    iduDetail.alarmsGroups?.let { alarmsDetail ->
                        if (alarmsDetail.isNotEmpty()) {
                            val list = ArrayList<IduDetailTypeContentInfo>()
                            list.add(initialIduDetailTypeContentInfo)
                            list.addAll(alarmsDetail)
                            iduDetailTypeAndDescriptionInfoList.add(
                                IduDetailTypeAndDescriptionInfo(
                                    it,
                                    list,
                                    false
                                )
                            )
                        }
                    }

                }
            }
        }
        return iduDetailTypeAndDescriptionInfoList
    }

    /**
     * Maps each entry to a key/value pair in the map's iteration order and puts the header entry
     * first. For example, {"Model": "X1", "Cap": null, "Temp": 21} becomes [header, (Model, X1),
     * (Cap, --), (Temp, --)]. Only String and Map values keep their content.
     */
    private fun getIduDetailTypeContentList(mutableMap: Map<String, Any?>): List<IduDetailTypeContentInfo> {
        val list = ArrayList<IduDetailTypeContentInfo>()
        mutableMap.entries.forEach {
            // A null value still gets a row, shown as "--", so the key is not lost.
            if (it.value == null) {
                list.add(
                    IduDetailTypeContentInfo(
                        it.key,
                        "--"
                    )
                )
            }
            // Runs only for non-null values, so this block and the null check above never both add
            // a row for the same entry.
            it.value?.let { value ->
                if (value is String) {
                    list.add(
                        IduDetailTypeContentInfo(
                            it.key,
                            value.toString()
                        )
                    )
                } else if (value is Map<*, *>) {
                    // A nested map is flattened into one display string by createStringFromMap
                    // rather than shown as several rows.
                    list.add(
                        IduDetailTypeContentInfo(
                            it.key,
                            createStringFromMap(value)
                        )
                    )
                } else {
                    // Numbers, booleans, lists and any other type are shown as "--", not converted
                    // with toString.
                    list.add(
                        IduDetailTypeContentInfo(
                            it.key,
                            "--"
                        )
                    )
                }
            }
        }
        // Inserting at index 0 after the loop shifts all the entry rows down by one, so the header
        // always comes first, even when the map is empty.
        list.add(0, initialIduDetailTypeContentInfo)

        return list
    }

    fun downloadDetails() {
        // With no selected IDU the method returns without calling the repository.
        val selectedIdu = selectedIduLivedata.value ?: return
        // A null oduId or thingId is sent as 0, while projectId and the IDU id are sent unchanged.
        this.appBaseRepository.downloadOduDetail(
            OduDetailDownloadRequestDto(
                projectId,
                selectedIdu.oduId ?: 0,
                selectedIdu.id,
                selectedIdu.thingId ?: 0
            )
        )
    }


}
