/*
 * Loads recent activities for a request on an IO coroutine, groups them by date through the
 * repository and publishes the groups in recentActivitiesLiveData. A missing response becomes an
 * empty list, so observers still receive a grouping.
 */
package com.talveza.vcc.recentactivities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talveza.vcc.base.BaseViewModel
import com.talveza.vcc.data.recentactivities.RecentActivitiesBody
import com.talveza.vcc.data.recentactivities.RecentActivityGroup
import com.talveza.vcc.data.repository.AppBaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentActivitiesViewModel @Inject constructor(
    appBaseRepository: AppBaseRepository
) : BaseViewModel(appBaseRepository) {

    val recentActivitiesLiveData = MutableLiveData<List<RecentActivityGroup>>()
    private val filterTimestamp = MutableLiveData<Long?>()

    fun getRecentActivities(requestBody: RecentActivitiesBody) {
        viewModelScope.launch(Dispatchers.IO) {
            val data =
                appBaseRepository.getRecentActivities(requestBody)?.recentActivitiesResponse
                    ?: emptyList()

            // Group the activities by date
            val processedData = appBaseRepository.groupActivitiesByDate(data)

            // postValue is required off the main thread; if several posts land before the main
            // thread runs, observers see only the last.
            recentActivitiesLiveData.postValue(processedData)
        }
    }

    fun filterData(timestamp: Long){
        // Assigning value directly requires a main-thread caller.
        filterTimestamp.value = timestamp
    }

}
