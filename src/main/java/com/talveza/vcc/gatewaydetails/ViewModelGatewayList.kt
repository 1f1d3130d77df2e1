/*
 * Backs a gateway list screen by forwarding list-loading, discovery and rediscovery requests to
 * the shared repository and exposing its LiveData. gatewayFragmentType must be set before
 * loadGatwayList, which maps it to a repository thing type. Both the error-detail LiveData check
 * and the private per-gateway flag map treat a gateway as having errors only when its error list
 * holds more than one entry. onDiscoveryErrListUpdated reports whether any flag changed, so
 * callers can redraw only then.
 */
package com.talveza.vcc.gatewaydetails

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.gateway.GatewayDetails
import com.talveza.vcc.data.gateway.GatewayDiscRedisDetail
import com.talveza.vcc.data.gateway.GatewayDiscoveryRediscoveryErrInfo
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo
import com.talveza.vcc.util.ConstantValues
import javax.inject.Inject

class ViewModelGatewayList @Inject constructor(appBaseRepository: AppBaseRepository) : BaseViewModel(appBaseRepository){
    lateinit var gatewayFragmentType:GatewayFragmentType
    /**
     * Fetched from the repository on first access and reused after that.
     */
    val gatewayDiscoverRediscoverDetailLivedata  by lazy {
        appBaseRepository.getRediscoveryErrDetailListLivedata()
    }
    private var rediscoveryErrInfoMap = mutableMapOf<String, Boolean>()// (Key = gatewayVendorThingId, value  = isErrExist)

    fun getGatewayListPagedListLivedata():LiveData<PagedList<GatewayDetails>>{
        val gatewayList = appBaseRepository.getFreeRediscoverGatewayDataSource()
        // Each call wraps the data source in a new paged LiveData built with pageListConfig.
        val contactPagedListLiveData = LivePagedListBuilder(gatewayList,pageListConfig).build()
        return contactPagedListLiveData
    }

    fun reDsicoverGateway(vendorThingID:String){
        appBaseRepository.redDiscoverGatway(vendorThingID)
    }

    fun procesAndFetchRediscoverErrFrom(list:List<ReDiscoveryGatewayInfo>?){
        // A null list is passed on as an empty list.
        appBaseRepository.processNdFetchGatewayRediscoveryErrFromRediscoveryList(list ?: emptyList())
    }

    fun onReDiscoveryStartedFor(vendorThingID:String?){
        appBaseRepository.reDiscoveryStartedFor(vendorThingID?:"")
    }

    fun isInfoOrErrExist(vendorThingID:String?):Boolean{
        // Reads the LiveData's current value without observing it, so before the first emission it
        // returns false.
        return if(vendorThingID==null) false else gatewayDiscoverRediscoverDetailLivedata.value?.find { it.vendorThingsId == vendorThingID && it.errList.size >1 }!=null
    }

    fun getAllDiscoverRediscoverErrDetail(vendorThingID:String?): List<GatewayDiscoveryRediscoveryErrInfo> {
        return appBaseRepository.getRediscoveryErrInfo(vendorThingID?:"")
    }

    /**
     *  Stores the isErrExist flag per gateway and returns true if any stored flag changed.
     */
    fun onDiscoveryErrListUpdated(gatewayDiscRedisDetailsList:List<GatewayDiscRedisDetail>):Boolean{
        var isChanged = false
        gatewayDiscRedisDetailsList.forEach {
            val vendorThingsId = it.vendorThingsId
            // A gateway not yet in the map yields null, which never equals a Boolean, so its first
            // report always counts as a change. Example: with an empty map, id A with two errors
            // stores true and returns true; the same list again returns false. Gateways missing
            // from a later list keep their stored flag.
            val storedIsErrExistValue = rediscoveryErrInfoMap[vendorThingsId]
            val isErrExist = it.errList.size>1
            if(storedIsErrExistValue != isErrExist){
                rediscoveryErrInfoMap[vendorThingsId] = isErrExist
                isChanged = true
            }
        }
        return isChanged
    }

    fun loadGatwayList(){
        // Reading gatewayFragmentType before it is set throws, because it is lateinit.
        val gatewayThingType = when(gatewayFragmentType){
            GatewayFragmentType.FREE_REDISCOVERD -> ConstantValues.ThingType.FREE_REDISCOVERED
            GatewayFragmentType.ASSIGNED -> ConstantValues.ThingType.ASSIGNED
        }
        appBaseRepository.loadGatewayList(gatewayThingType);
    }
}
