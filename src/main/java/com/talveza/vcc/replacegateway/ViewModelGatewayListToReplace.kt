/*
 * Backs the gateway-list screen for replacement. It asks the repository to load FREE_REDISCOVERED
 * gateways and lazily exposes the repository's LiveData of discovery/rediscovery detail records. A
 * record counts as carrying info or errors when its errList has more than one entry.
 * isInfoOrErrExist reads that flag from the LiveData's current value. onDiscoveryErrListUpdated
 * caches the flag per vendor ID and reports whether any flag changed. gatewayFragmentType is
 * lateinit and must be assigned before it is read.
 */
package com.talveza.vcc.replacegateway

import androidx.lifecycle.LiveData
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.gateway.GatewayDiscRedisDetail
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.gatewaydetails.GatewayFragmentType
import com.talveza.vcc.util.ConstantValues
import javax.inject.Inject

class ViewModelGatewayListToReplace @Inject constructor(appBaseRepository: AppBaseRepository) : BaseViewModel(appBaseRepository) {

    lateinit var gatewayFragmentType: GatewayFragmentType;
    val gatewayDiscoverRediscoverDetailLivedata: LiveData<List<GatewayDiscRedisDetail>> by lazy {
        appBaseRepository.getRediscoveryErrDetailListLivedata()
    }
    private var rediscoveryErrInfoMap: MutableMap<String, Boolean> = LinkedHashMap()

    fun loadGatwayList() {
        val thingType = ConstantValues.ThingType.FREE_REDISCOVERED
        appBaseRepository.loadGatewayList(thingType)
    }

    /**
     * Returns false for a null ID, for a LiveData with no value yet, or when no matching record
     * has two or more errors.
     */
    fun isInfoOrErrExist(vendorThingID: String?): Boolean {
        if (vendorThingID == null) return false
        val gatewayDiscoverRediscoverDetailList: List<GatewayDiscRedisDetail> = gatewayDiscoverRediscoverDetailLivedata.value
                ?: return false
        for (gatewayDiscoverRediscoverDetail in gatewayDiscoverRediscoverDetailList) {
            if (gatewayDiscoverRediscoverDetail.vendorThingsId == vendorThingID && gatewayDiscoverRediscoverDetail.errList.size > 1) {
                return true
            }
        }
        return false
    }

    /**
     * Example: an ID first seen with two errors finds null in the map, and null != true, so true
     * is stored and the call returns true. A later list with the same size returns false. IDs
     * missing from a new list keep their old entries.
     */
    fun onDiscoveryErrListUpdated(gatewayDiscRedisDetailsList: List<GatewayDiscRedisDetail>): Boolean {
        var updated = false
        for (gatewayDiscoverRediscoverDetail in gatewayDiscRedisDetailsList) {
            val vendorThingId = gatewayDiscoverRediscoverDetail.vendorThingsId
            val isInfoOrErrExist = rediscoveryErrInfoMap[vendorThingId]
            val isListSizeAbove1 = gatewayDiscoverRediscoverDetail.errList.size > 1
            if (isInfoOrErrExist != isListSizeAbove1) {
                rediscoveryErrInfoMap[vendorThingId] = isListSizeAbove1
                updated = true
            }
        }
        return updated
    }
}
