/*
 * Declares the Room database that ties together the cached entities listed below, the type
 * converters Room applies when storing or binding types it cannot handle natively, and one
 * accessor per DAO. Callers get a process-wide instance through the companion object.
 * getAppDatabase opens a file-backed database, and getAppDatabaseInmemory opens a separate
 * in-memory one. Both are built lazily on the first call, under the same lock. The two instances
 * share schema and DAOs, but rows written to one never appear in the other.
 */
package com.talveza.vcc.data.source.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.talveza.vcc.R
import com.talveza.vcc.data.ForceUpdateInfo
import com.talveza.vcc.data.PagedLoadingContent
import com.talveza.vcc.data.UserInfo
import com.talveza.vcc.data.ZoneSetDetail
import com.talveza.vcc.data.countrystate.CityInfo
import com.talveza.vcc.data.countrystate.CountryInfo
import com.talveza.vcc.data.countrystate.StateInfo
import com.talveza.vcc.data.countrystate.TimeZoneWithRegion
import com.talveza.vcc.data.energy.outside_temprature.OutSideTempInfo
import com.talveza.vcc.data.energy.top_running_hours_unit.TopRunningHourInfo
import com.talveza.vcc.data.energy.top_running_hours_unit.TopTrendDataInfo
import com.talveza.vcc.data.energy.total_uses.TotalUsesInfo
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo
import com.talveza.vcc.data.errmgmt.ErrorInfo
import com.talveza.vcc.data.gateway.GatewayDetails
import com.talveza.vcc.data.gateway.GatewayDiscRedisDetail
import com.talveza.vcc.data.helpfeedbk.UploadFileInfo
import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.data.odu.IduDetail
import com.talveza.vcc.data.odu.OduDetail
import com.talveza.vcc.data.peakday.PeakDayInfo
import com.talveza.vcc.data.project.ProjectEnergyAndErrorInitializationStuff
import com.talveza.vcc.data.project.ProjectInfoDetail
import com.talveza.vcc.data.runninghour.FloorData
import com.talveza.vcc.data.runninghour.ProjectOutsideTempInfo
import com.talveza.vcc.data.runninghour.RunningHrInfo
import com.talveza.vcc.data.zone_rc_grp.RCGrpDetailInfo

/**
 * The version and entity list must change together. Room refuses to open a database whose schema
 * changed without a version bump. Because exportSchema is false, no schema file is written for
 * migration checks.
 */
@Database(
    entities = [UserInfo::class, DetailedRecordInfo::class, ForceUpdateInfo::class,
    ProjectInfoDetail::class, IduDetail::class, OduDetail::class, RunningHrInfo::class,
        EnergyConsumptionInfo::class, CountryInfo::class, StateInfo::class, CityInfo::class,
        TimeZoneWithRegion::class, ErrorInfo::class, ProjectEnergyAndErrorInitializationStuff::class,
        PagedLoadingContent::class, InAppNotficationDetail::class, ZoneSetDetail::class,
        FloorData::class, RCGrpDetailInfo::class, GatewayDiscRedisDetail::class, GatewayDetails::class,
        PeakDayInfo::class, ProjectOutsideTempInfo::class, UploadFileInfo::class, EnergyBillingRatesInfo::class,
        TopRunningHourInfo::class, OutSideTempInfo::class, TotalUsesInfo::class, TopTrendDataInfo::class
    ],
    version = 14, exportSchema = false
)
/**
 * Converters declared on the database apply to every entity and DAO in it. Removing one breaks
 * compilation of any column or query parameter that relied on it.
 */
@TypeConverters(
    UserLocalConverters::class,
    TopRunningHr::class,
    ProjectDAConverters::class,
    DBConverters::class,
    ProjectStatusConverters::class,
    CommonScoreConverters::class,
    ProjectScoreConverters::class,
    ErrorTypeConverters::class,
    NotificationListInfoConverters::class,
    StripNotificationListConverts::class
)
/**
 * Room generates the concrete subclass. DAOs are obtained only through the abstract accessors
 * below, each bound to this instance's connection.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun userInfoDao(): UserInfoDao
    abstract fun forceUpdateDao(): ForceUpdateDao
    abstract fun stateInfoDao(): DaoStateInfo
    abstract fun cityInfoDao(): DaoCityInfo
    abstract fun countryInfoDao(): DaoCountryInfo
    abstract fun projectInfoDao(): DaoProjectInfo
    abstract fun iduDetailDao(): DaoIduDetail
    abstract fun oduDetailDao(): DaoOduDetail
    abstract fun runningHrFloorInfoDao(): DaoRunningHrFloorInfo
    abstract fun energyConsumptionFloorInfoDao(): DaoEnergyConsumptionFloorInfo
    abstract fun timeZoneWithRegionDao(): DaoTimeZoneWithRegion
    abstract fun errorInfoDao(): DaoErrorInfo
    abstract fun projectEnergyAndErrorInitializationStuffDao(): DaoProjectEnergyAndErrorInitializationStuff
    abstract fun pageLoadingContentDao(): DaoPageLoadingContent
    abstract fun inAppNotificationDetailDao(): DaoInAppNotificationDetail
    abstract fun zoneSetDetailDao(): DaoZoneSetDetail
    abstract fun runningHrDetailDao(): DaoRunningHrDetail
    abstract fun rcGrpDetailInfoDao(): DaoRCGrpDetailInfo
    abstract fun gateRediscDetailDao(): GateDiscRedisDetailDao
    abstract fun gatewayDetailsDao(): GatewayDetailsDao
    abstract fun projectPeakDayInfoDao(): DaoProjectPeakDayInfo
    abstract fun projectOutsideTempInfoDao(): DaoProjectOutsideTempInfo
    abstract fun uploadFileInfoDao(): UploadFileDao
    abstract fun topTrendDataDao(): DaoTopTrendData
    abstract fun projectOutSideTempDao(): DaoProjectOutSIdeTemp
    /**
     * Returns the DaoTotalUses DAO. No query runs until one of its methods is called.
     */
    abstract fun getTotalUsesData(): DaoTotalUses

    companion object {
        @Volatile
        private var appDatabase: AppDatabase? = null

        /**
         * Holds the in-memory instance, independent of the file-backed one above.
         */
        @Volatile
        private var appDatabaseInMemory: AppDatabase? = null

        /**
         * Every call takes the companion's monitor, even after the instance exists, so concurrent
         * first calls cannot build two databases. The application context is used so the singleton
         * does not keep a passed-in Activity alive.
         */
        fun getAppDatabase(context: Context): AppDatabase {
            synchronized(this) {
                if (appDatabase == null) {
                    // The file name comes from the app_name string resource, so changing or
                    // localizing that string makes Room open a different, empty file.
                    // fallbackToDestructiveMigration drops and recreates all tables when the
                    // version rises without a Migration, so everything stored here must be
                    // re-fetchable. allowMainThreadQueries lets the blocking DAO methods run on
                    // the UI thread without Room throwing.
                    appDatabase = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java, context.getString(R.string.app_name)
                    )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                }
                // The !! cannot fail here, because the field was assigned inside the same locked
                // block whenever it was null.
                return appDatabase!!

            }
        }

        /**
         * Uses the same monitor as getAppDatabase, so building either instance briefly blocks
         * callers of the other.
         */
        fun getAppDatabaseInmemory(context: Context): AppDatabase {
            synchronized(this) {
                if (appDatabaseInMemory == null) {
                    // No file name is passed: the data exists only in memory, starts empty and is
                    // lost when the process ends.
                    appDatabaseInMemory = Room.inMemoryDatabaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java
                    )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                }
                return appDatabaseInMemory!!

            }
        }
    }

}
