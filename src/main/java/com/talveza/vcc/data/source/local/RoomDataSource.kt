/*
 * Implements LocalDataSource by handing out Room DAOs from either of two AppDatabase instances, a
 * disk one and an in-memory one. It also reads and clears login, role, remember-me,
 * notification-id and language settings through PreferenceUtil. Callers choose a database per call
 * with isInMemory, but only some getters honour that flag, while the rest are fixed to one
 * database. Both databases and the preference helper are created lazily, so nothing is opened
 * until a getter first needs it.
 */
package com.talveza.vcc.data.source.local

import android.app.Application

import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.language.AppLanguage
import com.talveza.vcc.model.UserDetails

class RoomDataSource(application: Application) :LocalDataSource {

    /**
     * Opened on first access; the same instance is then reused for every later call on this
     * object.
     */
    private val appDb: AppDatabase by lazy { AppDatabase.getAppDatabase(application) }

    /**
     * Second database, also opened lazily; 18 of the 25 getters that take isInMemory return DAOs
     * from it whatever the flag says.
     */
    private val appDbInMemory: AppDatabase by lazy { AppDatabase.getAppDatabaseInmemory(application) }

    private val preferenceUtil: PreferenceUtil by lazy { PreferenceUtil(application) }

    /**
     * Honours the flag: true gives the in-memory database's DAO and false gives the disk one.
     */
    override fun getUploadFileInfoDao(isInMemory: Boolean): UploadFileDao {
        return if(isInMemory) appDbInMemory.uploadFileInfoDao() else appDb.uploadFileInfoDao()
    }

    override fun getUserDetails(): UserDetails? = preferenceUtil.retrieveLoginData()

    /**
     * Clears the stored login, role id and remember-me choice, then deletes in-app notifications.
     * getInAppNotificationDao ignores its false argument, so that delete runs against the
     * in-memory database.
     */
    override fun logoutUser() {
        preferenceUtil.clearLoginData()
        preferenceUtil.clearRoleIdData()
        preferenceUtil.setRememberMeStatus(false)

        //delete all stored in-app notifications
        getInAppNotificationDao(false).deleteAll()
    }

    /**
     * The flag chooses the database, so paged gateway lists read from whichever copy the caller
     * asks for.
     */
    override fun getGatewayDetailsDao(isInMemory: Boolean): GatewayDetailsDao {
       return if (isInMemory) appDbInMemory.gatewayDetailsDao() else appDb.gatewayDetailsDao()
    }

    /**
     * Always returns the disk database's DAO; isInMemory is not read.
     */
    override fun getGatewayDiscRedicDetailsDao(isInMemory: Boolean): GateDiscRedisDetailDao {
        return appDb.gateRediscDetailDao()
    }

    override fun isUserOptForRememberMe(): Boolean {
        return preferenceUtil.getRememberMeStatus()
    }

    override fun getOduDetailDao(isInMemory: Boolean): DaoOduDetail {
        return if(isInMemory) appDbInMemory.oduDetailDao() else appDb.oduDetailDao()
    }

    override fun getRunningHrDao(isInMemory: Boolean): DaoRunningHrDetail {
        return if(isInMemory) appDbInMemory.runningHrDetailDao() else appDb.runningHrDetailDao()
    }

    override fun getIduDetailDao(isInMemory: Boolean): DaoIduDetail {
       return if(isInMemory) appDbInMemory.iduDetailDao() else appDb.iduDetailDao()
    }

    /**
     * This getter and each one below that takes isInMemory, except getForceUpdateInfoDao, return
     * the in-memory database's DAO whatever the flag is.
     */
    override fun getPageLoadingContentDao(isInMemory: Boolean): DaoPageLoadingContent {
        return appDbInMemory.pageLoadingContentDao()
    }

    override fun getErrorInfoDao(isInMemory: Boolean): DaoErrorInfo {
        return appDbInMemory.errorInfoDao()
    }

    override fun getProjectInfoDao(isInMemory: Boolean): DaoProjectInfo {
        return appDbInMemory.projectInfoDao()
    }

    override fun getZoneSetDetailDao(isInMemory: Boolean): DaoZoneSetDetail {
        return appDbInMemory.zoneSetDetailDao()
    }

    override fun getRcGrpDetailInfoDao(isInMemory: Boolean): DaoRCGrpDetailInfo {
      return appDbInMemory.rcGrpDetailInfoDao()
    }

    override fun getRunningHrFloorInfoDao(isInMemory: Boolean): DaoRunningHrFloorInfo {
        return appDbInMemory.runningHrFloorInfoDao()
    }

    override fun getEnergyConsumptionFloorInfoDao(isInMemory: Boolean): DaoEnergyConsumptionFloorInfo {
        return appDbInMemory.energyConsumptionFloorInfoDao()
    }

    /**
     * Takes no flag; user info always comes from the disk database.
     */
    override fun getUserInfoDao(): UserInfoDao {
        return appDb.userInfoDao()
    }

    override fun getNotificationId(): Int {
        return preferenceUtil.getNewNotificationId()
    }

    override fun getProjectOutsideTempInfoDao(isInMemory: Boolean): DaoProjectOutsideTempInfo {
        return appDbInMemory.projectOutsideTempInfoDao()
    }

    override fun getProjectPeakDayInfoDao(isInMemory: Boolean): DaoProjectPeakDayInfo {
       return appDbInMemory.projectPeakDayInfoDao()
    }

    override fun getProjectOutSideTempDao(isInMemory: Boolean): DaoProjectOutSIdeTemp {
        return appDbInMemory.projectOutSideTempDao()
    }

    override fun getTotalUsesDao(isInMemory: Boolean): DaoTotalUses {
        return appDbInMemory.getTotalUsesData()
    }

    override fun getInAppNotificationDao(isInMemory: Boolean): DaoInAppNotificationDetail {
        return appDbInMemory.inAppNotificationDetailDao()
    }

    override fun getCountryInfoDao(isInMemory: Boolean): DaoCountryInfo {
        return appDbInMemory.countryInfoDao()
    }

    override fun getStateInfoDao(isInMemory: Boolean): DaoStateInfo {
        return appDbInMemory.stateInfoDao()
    }

    override fun getCityInfoDao(isInMemory: Boolean): DaoCityInfo {
        return appDbInMemory.cityInfoDao()
    }

    override fun getTimeZoneWithRegionDao(isInMemory: Boolean): DaoTimeZoneWithRegion {
        return appDbInMemory.timeZoneWithRegionDao()
    }

    override fun getProjectEnergyAndErrorInitializationStuffDao(isInMemory: Boolean): DaoProjectEnergyAndErrorInitializationStuff {
        return appDbInMemory.projectEnergyAndErrorInitializationStuffDao()
    }

    override fun getSelectedAppLanguage(): AppLanguage {
        return preferenceUtil.getSelectedLanguage()
    }

    /**
     * Read fresh from the stored language on each call, so it follows any change to the selection.
     */
    override fun getSelectedAppLanguageServerCode(): String {
       return getSelectedAppLanguage().serverSideLangCode
    }

    /**
     * Like the upload, gateway, ODU, running-hour and IDU getters, this one honours isInMemory.
     */
    override fun getForceUpdateInfoDao(isInMemory: Boolean): ForceUpdateDao {
        return if(isInMemory) appDbInMemory.forceUpdateDao() else appDb.forceUpdateDao()
    }

    override fun getTopTrendDataDao(isInMemory: Boolean): DaoTopTrendData {
        return appDbInMemory.topTrendDataDao()
    }

}
