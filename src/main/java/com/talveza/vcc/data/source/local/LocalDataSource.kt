/*
 * Declares what the repository reads and writes on the device: a getter for each Room DAO, the
 * stored user, the remember-me choice, a notification id, the chosen language and a logout action.
 * Every DAO getter except getUserInfoDao takes isInMemory with a default of true. So a call site
 * that passes nothing asks for the in-memory store, and code that needs data kept across restarts
 * must pass false explicitly.
 */
package com.talveza.vcc.data.source.local

import com.talveza.vcc.language.AppLanguage
import com.talveza.vcc.model.UserDetails

/**
 * Local storage of the repository: the Room DAOs and the stored user and language settings.
 * isInMemory picks the in-memory database where the implementation honours it.
 */
interface LocalDataSource {

    fun getUploadFileInfoDao(isInMemory: Boolean = true): UploadFileDao

    /**
     * The result is nullable, so every caller has to handle getting no user details back.
     */
    fun getUserDetails(): UserDetails?

    fun logoutUser()

    fun getGatewayDetailsDao(isInMemory: Boolean = true): GatewayDetailsDao

    fun getGatewayDiscRedicDetailsDao(isInMemory: Boolean = true): GateDiscRedisDetailDao

    fun isUserOptForRememberMe(): Boolean

    fun getOduDetailDao(isInMemory: Boolean = true): DaoOduDetail

    fun getRunningHrDao(isInMemory: Boolean = true): DaoRunningHrDetail

    fun getIduDetailDao(isInMemory: Boolean = true): DaoIduDetail

    fun getPageLoadingContentDao(isInMemory: Boolean = true): DaoPageLoadingContent

    fun getErrorInfoDao(isInMemory: Boolean = true): DaoErrorInfo

    fun getProjectInfoDao(isInMemory: Boolean = true): DaoProjectInfo

    fun getZoneSetDetailDao(isInMemory: Boolean = true): DaoZoneSetDetail

    fun getRcGrpDetailInfoDao(isInMemory: Boolean = true): DaoRCGrpDetailInfo

    fun getRunningHrFloorInfoDao(isInMemory: Boolean = true): DaoRunningHrFloorInfo

    fun getEnergyConsumptionFloorInfoDao(isInMemory: Boolean = true): DaoEnergyConsumptionFloorInfo

    /**
     * This is the one DAO getter without an isInMemory flag, so callers cannot choose which store
     * it uses.
     */
    fun getUserInfoDao(): UserInfoDao

    fun getNotificationId(): Int

    fun getProjectOutsideTempInfoDao(isInMemory: Boolean = true): DaoProjectOutsideTempInfo

    fun getProjectPeakDayInfoDao(isInMemory: Boolean = true): DaoProjectPeakDayInfo

    fun getProjectOutSideTempDao(isInMemory: Boolean = true): DaoProjectOutSIdeTemp

    fun getTotalUsesDao(isInMemory: Boolean = true): DaoTotalUses

    fun getInAppNotificationDao(isInMemory: Boolean = true): DaoInAppNotificationDetail

    fun getCountryInfoDao(isInMemory: Boolean = true): DaoCountryInfo

    fun getStateInfoDao(isInMemory: Boolean = true): DaoStateInfo

    fun getCityInfoDao(isInMemory: Boolean = true): DaoCityInfo

    fun getTimeZoneWithRegionDao(isInMemory: Boolean = true): DaoTimeZoneWithRegion

    fun getProjectEnergyAndErrorInitializationStuffDao(isInMemory: Boolean = true): DaoProjectEnergyAndErrorInitializationStuff

    /**
     * The result is non-null, so an implementation must return a language even before the user has
     * picked one.
     */
    fun getSelectedAppLanguage(): AppLanguage

    fun getSelectedAppLanguageServerCode(): String

    fun getForceUpdateInfoDao(isInMemory: Boolean = true): ForceUpdateDao

    fun getTopTrendDataDao(isInMemory: Boolean = true): DaoTopTrendData
}
