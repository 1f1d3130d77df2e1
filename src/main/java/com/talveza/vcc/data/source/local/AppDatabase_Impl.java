/*
 * Room database implementation behind the app's local cache: it creates, drops, clears and
 * validates the entity tables and hands out one DAO instance per type. createOpenHelper wires a
 * RoomOpenHelper delegate that builds the schema on a new file, drops it on a destructive
 * migration, and after a migration checks every live table against the expected columns. The
 * identity hash written to room_master_table and passed to the helper ties a stored file to this
 * schema. Each DAO getter builds its implementation once under this object's lock and caches it in
 * a volatile field that all callers share.
 */
package com.talveza.vcc.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The suppression covers the whole class, so unchecked and deprecation warnings from any code
 * added here are hidden as well.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The fields are volatile so that a DAO created inside a getter's synchronized block is seen
  // fully built by threads taking the unlocked fast path. Each field stays null until its getter
  // first runs and is never cleared afterwards.
  private volatile UserInfoDao _userInfoDao;

  private volatile ForceUpdateDao _forceUpdateDao;

  // Filled by stateInfoDao(); the getter and field names differ, so trace uses by the DaoStateInfo
  // type.
  private volatile DaoStateInfo _daoStateInfo;

  private volatile DaoCityInfo _daoCityInfo;

  private volatile DaoCountryInfo _daoCountryInfo;

  private volatile DaoProjectInfo _daoProjectInfo;

  private volatile DaoIduDetail _daoIduDetail;

  private volatile DaoOduDetail _daoOduDetail;

  // Filled by runningHrFloorInfoDao(); it is a separate instance from _daoRunningHrDetail, which
  // has its own type and getter.
  private volatile DaoRunningHrFloorInfo _daoRunningHrFloorInfo;

  private volatile DaoEnergyConsumptionFloorInfo _daoEnergyConsumptionFloorInfo;

  private volatile DaoTimeZoneWithRegion _daoTimeZoneWithRegion;

  private volatile DaoErrorInfo _daoErrorInfo;

  // Filled by projectEnergyAndErrorInitializationStuffDao() on its first call.
  private volatile DaoProjectEnergyAndErrorInitializationStuff _daoProjectEnergyAndErrorInitializationStuff;

  private volatile DaoPageLoadingContent _daoPageLoadingContent;

  // Filled by inAppNotificationDetailDao(); the table behind the notifications is spelled
  // InAppNotficationDetail.
  private volatile DaoInAppNotificationDetail _daoInAppNotificationDetail;

  private volatile DaoZoneSetDetail _daoZoneSetDetail;

  private volatile DaoRunningHrDetail _daoRunningHrDetail;

  private volatile DaoRCGrpDetailInfo _daoRCGrpDetailInfo;

  // Filled by gateRediscDetailDao(), whose name is spelled differently from this field's type.
  private volatile GateDiscRedisDetailDao _gateDiscRedisDetailDao;

  private volatile GatewayDetailsDao _gatewayDetailsDao;

  private volatile DaoProjectPeakDayInfo _daoProjectPeakDayInfo;

  private volatile DaoProjectOutsideTempInfo _daoProjectOutsideTempInfo;

  // Filled by uploadFileInfoDao(), not by a method named after the UploadFileDao type.
  private volatile UploadFileDao _uploadFileDao;

  private volatile DaoTopTrendData _daoTopTrendData;

  // Filled by projectOutSideTempDao(); it is distinct from _daoProjectOutsideTempInfo, which
  // belongs to projectOutsideTempInfoDao().
  private volatile DaoProjectOutSIdeTemp _daoProjectOutSIdeTemp;

  // Filled by getTotalUsesData(), the one DAO getter here that starts with a get prefix.
  private volatile DaoTotalUses _daoTotalUses;

  // Called while the base class initialises. None of the delegate callbacks below run until the
  // returned helper first opens the file.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 14 is the schema version the delegate reports; RoomOpenHelper compares it with the file's
    // stored version to decide between creating, migrating or simply opening. Raising it without a
    // matching migration sends existing installs down the migration path, which can end in
    // dropAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
      // Builds the whole schema on a new file and then records the identity hash. IF NOT EXISTS
      // makes a rerun harmless for tables that already exist. No indices or foreign keys are
      // created, which matches the empty sets that onValidateSchema expects.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each CREATE TABLE must match, column for column, the types, NOT NULL flags and key
        // positions that onValidateSchema rebuilds for the same table. UserInfo keys on id, and
        // selected_lang rejects null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` TEXT NOT NULL, `selected_lang` TEXT NOT NULL, `userToken` TEXT, PRIMARY KEY(`id`))");
        // DetailedRecordInfo holds nothing but its key, so a row records only that an id exists,
        // and a second insert of the same id hits the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DetailedRecordInfo` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ForceUpdateInfo allows one row per appId; the other three columns, including the INTEGER
        // forceUpdate, may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ForceUpdateInfo` (`updateMsg` TEXT, `buildVersion` TEXT, `forceUpdate` INTEGER, `appId` TEXT NOT NULL, PRIMARY KEY(`appId`))");
        // ProjectInfoDetail keys on autoId, not on projectId, so nothing here stops two rows with
        // the same projectId. SQLite assigns autoId when an insert leaves it null, and
        // AUTOINCREMENT keeps the id of a deleted row from being reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectInfoDetail` (`projectId` TEXT NOT NULL, `autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalIdu` INTEGER, `noOfThing` INTEGER, `location` TEXT, `noOfUser` INTEGER, `totalOdu` INTEGER, `projectName` TEXT, `isProjectLastVisited` INTEGER NOT NULL, `isProjectSetDefault` INTEGER NOT NULL, `roleId` INTEGER, `projectZoneExists` INTEGER NOT NULL, `competeDetails` TEXT, `projectGatewayInfo` TEXT, `projectWiseScorecard` TEXT, `projectErrorListStrtDate` INTEGER NOT NULL, `projectErrorHistoryStrtDate` INTEGER NOT NULL, `projectRunningHrStrtDate` INTEGER NOT NULL, `projectEnergyConsumptionStrtDate` INTEGER NOT NULL, `totalZones` INTEGER NOT NULL, `totalUnits` INTEGER NOT NULL)");
        // IduDetail keys on an INTEGER id without AUTOINCREMENT, and every other column may be
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `IduDetail` (`id` INTEGER NOT NULL, `unitId` TEXT, `oduId` INTEGER, `title` TEXT, `thingId` INTEGER, `zoneName` TEXT, `iduHlka` TEXT, `indoorUnitDetails` TEXT, `indoorUnits` TEXT, `alarmsDetail` TEXT, `alarmsGroups` TEXT, `remoteControlDetail` TEXT, `remoteControls` TEXT, `outdoorUnitDetail` TEXT, `outdoorUnits` TEXT, PRIMARY KEY(`id`))");
        // OduDetail keys on the TEXT id alone, so the same id cannot exist under two different
        // projectId values; projectId only tags the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OduDetail` (`id` TEXT NOT NULL, `projectId` TEXT NOT NULL, `refrigerantNum` INTEGER, `status` INTEGER, `unitAddress` TEXT, `model` TEXT, `type` TEXT, `miComVersion` INTEGER, `unitCapacity` TEXT, `unitsConnected` INTEGER, `errList` TEXT, PRIMARY KEY(`id`))");
        // Composite key example: rows ("A","1") and ("A","2") for (dateRange, floorRcGrpId)
        // coexist, while a second ("A","1") row conflicts. projectId is not part of the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RunningHrInfo` (`dateRange` TEXT NOT NULL, `floorRcGrpId` TEXT NOT NULL, `name` TEXT NOT NULL, `totalHrsInRange` REAL, `minHrsInRange` REAL, `maxHrsInRange` REAL, `previousRangeDif` REAL, `listRunningHrs` TEXT, `minTempInRange` REAL, `maxTempInRange` REAL, `isDataAvaliable` INTEGER, `projectId` TEXT NOT NULL, `lastUpdatedOn` TEXT, PRIMARY KEY(`dateRange`, `floorRcGrpId`))");
        // EnergyConsumptionInfo has the same key as RunningHrInfo. Column order differs slightly,
        // which validation ignores because it compares columns by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EnergyConsumptionInfo` (`dateRange` TEXT NOT NULL, `floorRcGrpId` TEXT NOT NULL, `name` TEXT NOT NULL, `totalHrsInRange` REAL, `minHrsInRange` REAL, `maxHrsInRange` REAL, `previousRangeDif` REAL, `listEnergyConsumption` TEXT, `minTempInRange` REAL, `maxTempInRange` REAL, `projectId` TEXT NOT NULL, `isDataAvaliable` INTEGER, `lastUpdatedOn` TEXT, PRIMARY KEY(`dateRange`, `floorRcGrpId`))");
        // CountryInfo requires both name and region for every row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CountryInfo` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `region` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // StateInfo links to a country only through countryId; no foreign key exists, so deleting
        // a country leaves its states in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StateInfo` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `countryId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // CityInfo links to its state through stateId, and as in StateInfo no foreign key enforces
        // the link.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CityInfo` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `stateId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // TimeZoneWithRegion keeps one offsetList per region, and offsetList can never be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TimeZoneWithRegion` (`region` TEXT NOT NULL, `offsetList` TEXT NOT NULL, PRIMARY KEY(`region`))");
        // ErrorInfo keys on an AUTOINCREMENT autoId, so id, although NOT NULL, can repeat, and the
        // same error can be stored more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorInfo` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `errorID` TEXT, `occuredDate` TEXT, `recoveryDate` TEXT, `statusCode` TEXT, `errorCode` TEXT, `affectedUnit` TEXT, `errorDetails` TEXT, `iduID` TEXT, `thingID` TEXT, `unitNumber` TEXT, `errorSystemNumber` TEXT, `errorIduId` TEXT, `idu` TEXT, `errorType` TEXT, `projectId` TEXT)");
        // One row per projectId with four NOT NULL start dates; ProjectInfoDetail carries columns
        // with the same four names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectEnergyAndErrorInitializationStuff` (`projectId` TEXT NOT NULL, `projectErrorListStrtDate` INTEGER NOT NULL, `projectErrorHistoryStrtDate` INTEGER NOT NULL, `projectRunningHrStrtDate` INTEGER NOT NULL, `projectEnergyConsumptionStrtDate` INTEGER NOT NULL, PRIMARY KEY(`projectId`))");
        // PagedLoadingContent requires errMsg, so a row must store some text there even when no
        // error occurred.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PagedLoadingContent` (`id` TEXT NOT NULL, `currentPageCount` INTEGER NOT NULL, `currentLoadingStatus` TEXT, `totalContentCountOnServer` INTEGER NOT NULL, `errMsg` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Apart from notificationId, only creationTimeInMillis, timeValue, date and
        // dateTimeInMillis are NOT NULL in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InAppNotficationDetail` (`notificationId` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `description` TEXT, `readStatus` INTEGER, `clearStatus` INTEGER, `createdAt` TEXT, `notificationCategory` TEXT, `screens` TEXT, `mandatory` INTEGER, `reminder` INTEGER, `reDiscoveryGatewayInfo` TEXT, `strip` INTEGER, `kindlyRefresh` INTEGER, `iduOduErrInfo` TEXT, `action` TEXT, `actionableId` TEXT, `okButtonLabel` TEXT, `cancelButtonLabel` TEXT, `oldGatewayId` TEXT, `oldGatewayName` TEXT, `oldThingPassword` TEXT, `newGatewayId` TEXT, `newGatewayName` TEXT, `newThingPassword` TEXT, `creationTimeInMillis` INTEGER NOT NULL, `timeValue` TEXT NOT NULL, `date` TEXT NOT NULL, `dateTimeInMillis` INTEGER NOT NULL, PRIMARY KEY(`notificationId`))");
        // ZoneSetDetail keys on the TEXT zoneID; its INTEGER id is NOT NULL but is not a key, so
        // it may repeat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZoneSetDetail` (`zoneID` TEXT NOT NULL, `projectID` TEXT, `zoneName` TEXT, `parentID` TEXT, `zoneLastModDate` TEXT, `subZone` TEXT, `rcGroupList` TEXT, `isStop` INTEGER, `breadCrumb` TEXT, `id` INTEGER NOT NULL, `isIduUnitLinked` INTEGER NOT NULL, PRIMARY KEY(`zoneID`))");
        // The stored column name is data_1, and onValidateSchema checks that exact spelling.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FloorData` (`id` TEXT NOT NULL, `projectId` TEXT NOT NULL, `title` TEXT NOT NULL, `data_1` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column of RCGrpDetailInfo is NOT NULL, including rc_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RCGrpDetailInfo` (`rcGroupID` TEXT NOT NULL, `name` TEXT NOT NULL, `rc_id` INTEGER NOT NULL, `projectId` TEXT NOT NULL, PRIMARY KEY(`rcGroupID`))");
        // GatewayDiscRedisDetail keys on vendorThingsId and requires errList; no foreign key links
        // it to GatewayDetails, whose key is the differently spelled vendorThingID.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GatewayDiscRedisDetail` (`vendorThingsId` TEXT NOT NULL, `errList` TEXT NOT NULL, PRIMARY KEY(`vendorThingsId`))");
        // GatewayDetails allows null in every column except vendorThingID and
        // discoveryRediscoveryErrList.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GatewayDetails` (`vendorThingID` TEXT NOT NULL, `thingDisplayName` TEXT, `discoveryStatus` INTEGER, `mode` TEXT, `malC` INTEGER, `syS1` INTEGER, `syS2` INTEGER, `ipad` TEXT, `totalIdu` INTEGER, `totalOdu` INTEGER, `thingPassword` TEXT, `projectName` TEXT, `userID` TEXT, `projectID` TEXT, `totalUnits` INTEGER, `thingID` TEXT, `projectAccessExists` INTEGER, `isSelected` INTEGER, `conILastModDate` TEXT, `gatewayCategory` TEXT, `discoveryRediscoveryErrList` TEXT NOT NULL, PRIMARY KEY(`vendorThingID`))");
        // Keyed on (dateRange, projectId), so each project has at most one PeakDayInfo row per
        // dateRange; energyDatas may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PeakDayInfo` (`dateRange` TEXT NOT NULL, `projectId` TEXT NOT NULL, `energyDatas` TEXT, PRIMARY KEY(`dateRange`, `projectId`))");
        // Same composite key as PeakDayInfo; listTempInfo may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectOutsideTempInfo` (`dateRange` TEXT NOT NULL, `projectId` TEXT NOT NULL, `listTempInfo` TEXT, PRIMARY KEY(`dateRange`, `projectId`))");
        // UploadFileInfo keys on filePath, so adding the same path twice conflicts instead of
        // creating a second entry; all five columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UploadFileInfo` (`filePath` TEXT NOT NULL, `uploadedTime` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `fileUploadState` TEXT NOT NULL, `fileSizeInBytes` INTEGER NOT NULL, PRIMARY KEY(`filePath`))");
        // EnergyBillingRatesInfo holds only its projectId key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EnergyBillingRatesInfo` (`projectId` TEXT NOT NULL, PRIMARY KEY(`projectId`))");
        // TopRunningHourInfo has the same columns and key as PeakDayInfo but is a separate table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopRunningHourInfo` (`dateRange` TEXT NOT NULL, `projectId` TEXT NOT NULL, `energyDatas` TEXT, PRIMARY KEY(`dateRange`, `projectId`))");
        // One row per projectId with a single nullable TEXT payload column, the same shape as
        // TotalUsesInfo.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OutSideTempInfo` (`projectId` TEXT NOT NULL, `outSideTempData` TEXT, PRIMARY KEY(`projectId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TotalUsesInfo` (`projectId` TEXT NOT NULL, `totalUsesData` TEXT, PRIMARY KEY(`projectId`))");
        // Keyed on (dateRange, projectId), with three nullable TEXT columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopTrendDataInfo` (`dateRange` TEXT NOT NULL, `projectId` TEXT NOT NULL, `runningHourUnit` TEXT, `topEnergyConsumingZone` TEXT, `hourlyEnergyDataConsuming` TEXT, PRIMARY KEY(`dateRange`, `projectId`))");
        // room_master_table is not one of the entity tables, so dropAllTables and clearAllTables
        // leave it alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single fixed-id row, so a rerun still leaves exactly
        // one row. This hash must equal the first string passed to RoomOpenHelper below, or the
        // next open rejects the file as belonging to a different schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec7374b7b5911f5e6a2ec6be606cc7f1')");
      }

      // Drops every entity table and then notifies each registered callback. The open helper runs
      // createAllTables next, so every cached row is lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        db.execSQL("DROP TABLE IF EXISTS `DetailedRecordInfo`");
        db.execSQL("DROP TABLE IF EXISTS `ForceUpdateInfo`");
        db.execSQL("DROP TABLE IF EXISTS `ProjectInfoDetail`");
        db.execSQL("DROP TABLE IF EXISTS `IduDetail`");
        db.execSQL("DROP TABLE IF EXISTS `OduDetail`");
        db.execSQL("DROP TABLE IF EXISTS `RunningHrInfo`");
        db.execSQL("DROP TABLE IF EXISTS `EnergyConsumptionInfo`");
        db.execSQL("DROP TABLE IF EXISTS `CountryInfo`");
        db.execSQL("DROP TABLE IF EXISTS `StateInfo`");
        db.execSQL("DROP TABLE IF EXISTS `CityInfo`");
        db.execSQL("DROP TABLE IF EXISTS `TimeZoneWithRegion`");
        db.execSQL("DROP TABLE IF EXISTS `ErrorInfo`");
        db.execSQL("DROP TABLE IF EXISTS `ProjectEnergyAndErrorInitializationStuff`");
        db.execSQL("DROP TABLE IF EXISTS `PagedLoadingContent`");
        db.execSQL("DROP TABLE IF EXISTS `InAppNotficationDetail`");
        db.execSQL("DROP TABLE IF EXISTS `ZoneSetDetail`");
        db.execSQL("DROP TABLE IF EXISTS `FloorData`");
        db.execSQL("DROP TABLE IF EXISTS `RCGrpDetailInfo`");
        db.execSQL("DROP TABLE IF EXISTS `GatewayDiscRedisDetail`");
        db.execSQL("DROP TABLE IF EXISTS `GatewayDetails`");
        db.execSQL("DROP TABLE IF EXISTS `PeakDayInfo`");
        db.execSQL("DROP TABLE IF EXISTS `ProjectOutsideTempInfo`");
        db.execSQL("DROP TABLE IF EXISTS `UploadFileInfo`");
        db.execSQL("DROP TABLE IF EXISTS `EnergyBillingRatesInfo`");
        db.execSQL("DROP TABLE IF EXISTS `TopRunningHourInfo`");
        db.execSQL("DROP TABLE IF EXISTS `OutSideTempInfo`");
        db.execSQL("DROP TABLE IF EXISTS `TotalUsesInfo`");
        db.execSQL("DROP TABLE IF EXISTS `TopTrendDataInfo`");
        // Copying to a local lets the null check and the loop see the same list; the list may be
        // null when the builder registered no callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks run after all the drops, so at this point they see none of the entity
            // tables.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs on a newly created file after createAllTables; any seeding has to come from the
      // builder's callbacks, because nothing else happens here.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs each time the file opens, after the stored identity has been checked.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before internalInitInvalidationTracker, which prepares the
        // tracker's state on this connection, and before the callbacks, which may query through
        // the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before migrations run, sync triggers for FTS tables are dropped so they cannot fire
      // mid-migration. This schema declares no FTS tables, and the shadow-table map in
      // createInvalidationTracker is empty.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migrations, because no FTS triggers exist to rebuild.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
      // in the file. The first mismatch returns an invalid result carrying both descriptions,
      // which the open helper turns into an exception. The result is valid only when every table
      // matches. RoomOpenHelper calls this after migrations, so a migration that leaves one column
      // wrong makes the open fail here.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are the name, the declared type, the NOT NULL flag, the position in the
        // primary key (0 if the column is not in the key, 1 upward for key parts) and the default
        // value. The map's capacity equals the column count but is only a sizing hint.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("selected_lang", new TableInfo.Column("selected_lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userToken", new TableInfo.Column("userToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must have neither, so an index
        // added to the file by hand would also fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        // TableInfo.read asks the open file for this table's own metadata; a missing table reads
        // back with no columns and therefore fails the equals check.
        final TableInfo _existingUserInfo = TableInfo.read(db, "UserInfo");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          // The message names the table and its entity class and prints both descriptions, so the
          // differing column can be found by comparing the Expected part with the Found part.
          return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.talveza.vcc.data.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // DetailedRecordInfo must have exactly one column, the TEXT key id.
        final HashMap<String, TableInfo.Column> _columnsDetailedRecordInfo = new HashMap<String, TableInfo.Column>(1);
        _columnsDetailedRecordInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetailedRecordInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetailedRecordInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetailedRecordInfo = new TableInfo("DetailedRecordInfo", _columnsDetailedRecordInfo, _foreignKeysDetailedRecordInfo, _indicesDetailedRecordInfo);
        final TableInfo _existingDetailedRecordInfo = TableInfo.read(db, "DetailedRecordInfo");
        if (!_infoDetailedRecordInfo.equals(_existingDetailedRecordInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DetailedRecordInfo(com.talveza.vcc.data.source.local.DetailedRecordInfo).\n"
                  + " Expected:\n" + _infoDetailedRecordInfo + "\n"
                  + " Found:\n" + _existingDetailedRecordInfo);
        }
        // appId is key position 1 even though it is declared last, since only position and flags
        // are compared, not declaration order.
        final HashMap<String, TableInfo.Column> _columnsForceUpdateInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsForceUpdateInfo.put("updateMsg", new TableInfo.Column("updateMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForceUpdateInfo.put("buildVersion", new TableInfo.Column("buildVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForceUpdateInfo.put("forceUpdate", new TableInfo.Column("forceUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForceUpdateInfo.put("appId", new TableInfo.Column("appId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForceUpdateInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForceUpdateInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForceUpdateInfo = new TableInfo("ForceUpdateInfo", _columnsForceUpdateInfo, _foreignKeysForceUpdateInfo, _indicesForceUpdateInfo);
        final TableInfo _existingForceUpdateInfo = TableInfo.read(db, "ForceUpdateInfo");
        if (!_infoForceUpdateInfo.equals(_existingForceUpdateInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ForceUpdateInfo(com.talveza.vcc.data.ForceUpdateInfo).\n"
                  + " Expected:\n" + _infoForceUpdateInfo + "\n"
                  + " Found:\n" + _existingForceUpdateInfo);
        }
        // Capacity 21 matches the ProjectInfoDetail column count. projectId is NOT NULL yet has
        // key position 0, because autoId is the only key column.
        final HashMap<String, TableInfo.Column> _columnsProjectInfoDetail = new HashMap<String, TableInfo.Column>(21);
        _columnsProjectInfoDetail.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Column info records no AUTOINCREMENT flag, so the comparison for autoId checks only its
        // type, NOT NULL and key position.
        _columnsProjectInfoDetail.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("totalIdu", new TableInfo.Column("totalIdu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("noOfThing", new TableInfo.Column("noOfThing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("noOfUser", new TableInfo.Column("noOfUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("totalOdu", new TableInfo.Column("totalOdu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("isProjectLastVisited", new TableInfo.Column("isProjectLastVisited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("isProjectSetDefault", new TableInfo.Column("isProjectSetDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("roleId", new TableInfo.Column("roleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("projectZoneExists", new TableInfo.Column("projectZoneExists", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("competeDetails", new TableInfo.Column("competeDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("projectGatewayInfo", new TableInfo.Column("projectGatewayInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("projectWiseScorecard", new TableInfo.Column("projectWiseScorecard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("projectErrorListStrtDate", new TableInfo.Column("projectErrorListStrtDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("projectErrorHistoryStrtDate", new TableInfo.Column("projectErrorHistoryStrtDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("projectRunningHrStrtDate", new TableInfo.Column("projectRunningHrStrtDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("projectEnergyConsumptionStrtDate", new TableInfo.Column("projectEnergyConsumptionStrtDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("totalZones", new TableInfo.Column("totalZones", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectInfoDetail.put("totalUnits", new TableInfo.Column("totalUnits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectInfoDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectInfoDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectInfoDetail = new TableInfo("ProjectInfoDetail", _columnsProjectInfoDetail, _foreignKeysProjectInfoDetail, _indicesProjectInfoDetail);
        final TableInfo _existingProjectInfoDetail = TableInfo.read(db, "ProjectInfoDetail");
        if (!_infoProjectInfoDetail.equals(_existingProjectInfoDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ProjectInfoDetail(com.talveza.vcc.data.project.ProjectInfoDetail).\n"
                  + " Expected:\n" + _infoProjectInfoDetail + "\n"
                  + " Found:\n" + _existingProjectInfoDetail);
        }
        // id is the only NOT NULL column in IduDetail; the other fourteen must stay nullable, so a
        // migration that adds NOT NULL to any of them fails here.
        final HashMap<String, TableInfo.Column> _columnsIduDetail = new HashMap<String, TableInfo.Column>(15);
        _columnsIduDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIduDetail.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIduDetail.put("oduId", new TableInfo.Column("oduId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIduDetail.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIduDetail.put("thingId", new TableInfo.Column("thingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIduDetail.put("zoneName", new TableInfo.Column("zoneName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIduDetail.put("iduHlka", new TableInfo.Column("iduHlka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIduDetail.put("indoorUnitDetails", new TableInfo.Column("indoorUnitDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIduDetail.put("indoorUnits", new TableInfo.Column("indoorUnits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIduDetail.put("alarmsDetail", new TableInfo.Column("alarmsDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIduDetail.put("alarmsGroups", new TableInfo.Column("alarmsGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIduDetail.put("remoteControlDetail", new TableInfo.Column("remoteControlDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIduDetail.put("remoteControls", new TableInfo.Column("remoteControls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIduDetail.put("outdoorUnitDetail", new TableInfo.Column("outdoorUnitDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIduDetail.put("outdoorUnits", new TableInfo.Column("outdoorUnits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIduDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIduDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIduDetail = new TableInfo("IduDetail", _columnsIduDetail, _foreignKeysIduDetail, _indicesIduDetail);
        final TableInfo _existingIduDetail = TableInfo.read(db, "IduDetail");
        if (!_infoIduDetail.equals(_existingIduDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "IduDetail(com.talveza.vcc.data.odu.IduDetail).\n"
                  + " Expected:\n" + _infoIduDetail + "\n"
                  + " Found:\n" + _existingIduDetail);
        }
        // OduDetail expects id as its sole key and projectId as a NOT NULL ordinary column.
        final HashMap<String, TableInfo.Column> _columnsOduDetail = new HashMap<String, TableInfo.Column>(11);
        _columnsOduDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOduDetail.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOduDetail.put("refrigerantNum", new TableInfo.Column("refrigerantNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOduDetail.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOduDetail.put("unitAddress", new TableInfo.Column("unitAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOduDetail.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOduDetail.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOduDetail.put("miComVersion", new TableInfo.Column("miComVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOduDetail.put("unitCapacity", new TableInfo.Column("unitCapacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOduDetail.put("unitsConnected", new TableInfo.Column("unitsConnected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOduDetail.put("errList", new TableInfo.Column("errList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOduDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOduDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOduDetail = new TableInfo("OduDetail", _columnsOduDetail, _foreignKeysOduDetail, _indicesOduDetail);
        final TableInfo _existingOduDetail = TableInfo.read(db, "OduDetail");
        if (!_infoOduDetail.equals(_existingOduDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "OduDetail(com.talveza.vcc.data.odu.OduDetail).\n"
                  + " Expected:\n" + _infoOduDetail + "\n"
                  + " Found:\n" + _existingOduDetail);
        }
        // Positions 1 and 2 make dateRange the first part and floorRcGrpId the second part of the
        // composite key.
        final HashMap<String, TableInfo.Column> _columnsRunningHrInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsRunningHrInfo.put("dateRange", new TableInfo.Column("dateRange", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningHrInfo.put("floorRcGrpId", new TableInfo.Column("floorRcGrpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningHrInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningHrInfo.put("totalHrsInRange", new TableInfo.Column("totalHrsInRange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningHrInfo.put("minHrsInRange", new TableInfo.Column("minHrsInRange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningHrInfo.put("maxHrsInRange", new TableInfo.Column("maxHrsInRange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningHrInfo.put("previousRangeDif", new TableInfo.Column("previousRangeDif", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningHrInfo.put("listRunningHrs", new TableInfo.Column("listRunningHrs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningHrInfo.put("minTempInRange", new TableInfo.Column("minTempInRange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningHrInfo.put("maxTempInRange", new TableInfo.Column("maxTempInRange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The spelling isDataAvaliable is the stored column name; the comparison is by exact name,
        // so changing it in only one place breaks validation.
        _columnsRunningHrInfo.put("isDataAvaliable", new TableInfo.Column("isDataAvaliable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningHrInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningHrInfo.put("lastUpdatedOn", new TableInfo.Column("lastUpdatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRunningHrInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRunningHrInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRunningHrInfo = new TableInfo("RunningHrInfo", _columnsRunningHrInfo, _foreignKeysRunningHrInfo, _indicesRunningHrInfo);
        final TableInfo _existingRunningHrInfo = TableInfo.read(db, "RunningHrInfo");
        if (!_infoRunningHrInfo.equals(_existingRunningHrInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "RunningHrInfo(com.talveza.vcc.data.runninghour.RunningHrInfo).\n"
                  + " Expected:\n" + _infoRunningHrInfo + "\n"
                  + " Found:\n" + _existingRunningHrInfo);
        }
        // Same shape as RunningHrInfo except for listEnergyConsumption; the map is keyed by name,
        // so the different order of projectId and isDataAvaliable has no effect.
        final HashMap<String, TableInfo.Column> _columnsEnergyConsumptionInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsEnergyConsumptionInfo.put("dateRange", new TableInfo.Column("dateRange", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyConsumptionInfo.put("floorRcGrpId", new TableInfo.Column("floorRcGrpId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyConsumptionInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyConsumptionInfo.put("totalHrsInRange", new TableInfo.Column("totalHrsInRange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyConsumptionInfo.put("minHrsInRange", new TableInfo.Column("minHrsInRange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyConsumptionInfo.put("maxHrsInRange", new TableInfo.Column("maxHrsInRange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyConsumptionInfo.put("previousRangeDif", new TableInfo.Column("previousRangeDif", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyConsumptionInfo.put("listEnergyConsumption", new TableInfo.Column("listEnergyConsumption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyConsumptionInfo.put("minTempInRange", new TableInfo.Column("minTempInRange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyConsumptionInfo.put("maxTempInRange", new TableInfo.Column("maxTempInRange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyConsumptionInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyConsumptionInfo.put("isDataAvaliable", new TableInfo.Column("isDataAvaliable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergyConsumptionInfo.put("lastUpdatedOn", new TableInfo.Column("lastUpdatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnergyConsumptionInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnergyConsumptionInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnergyConsumptionInfo = new TableInfo("EnergyConsumptionInfo", _columnsEnergyConsumptionInfo, _foreignKeysEnergyConsumptionInfo, _indicesEnergyConsumptionInfo);
        final TableInfo _existingEnergyConsumptionInfo = TableInfo.read(db, "EnergyConsumptionInfo");
        if (!_infoEnergyConsumptionInfo.equals(_existingEnergyConsumptionInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "EnergyConsumptionInfo(com.talveza.vcc.data.energyconsumption.EnergyConsumptionInfo).\n"
                  + " Expected:\n" + _infoEnergyConsumptionInfo + "\n"
                  + " Found:\n" + _existingEnergyConsumptionInfo);
        }
        // All three CountryInfo columns are NOT NULL, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsCountryInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsCountryInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryInfo.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryInfo = new TableInfo("CountryInfo", _columnsCountryInfo, _foreignKeysCountryInfo, _indicesCountryInfo);
        final TableInfo _existingCountryInfo = TableInfo.read(db, "CountryInfo");
        if (!_infoCountryInfo.equals(_existingCountryInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "CountryInfo(com.talveza.vcc.data.countrystate.CountryInfo).\n"
                  + " Expected:\n" + _infoCountryInfo + "\n"
                  + " Found:\n" + _existingCountryInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsStateInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsStateInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // countryId is NOT NULL, so a state cannot be stored without a country id, even though
        // nothing checks that the country exists.
        _columnsStateInfo.put("countryId", new TableInfo.Column("countryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStateInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStateInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStateInfo = new TableInfo("StateInfo", _columnsStateInfo, _foreignKeysStateInfo, _indicesStateInfo);
        final TableInfo _existingStateInfo = TableInfo.read(db, "StateInfo");
        if (!_infoStateInfo.equals(_existingStateInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "StateInfo(com.talveza.vcc.data.countrystate.StateInfo).\n"
                  + " Expected:\n" + _infoStateInfo + "\n"
                  + " Found:\n" + _existingStateInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsCityInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsCityInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // stateId is expected as TEXT, so a migration that declared it with a different type would
        // fail this check.
        _columnsCityInfo.put("stateId", new TableInfo.Column("stateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityInfo = new TableInfo("CityInfo", _columnsCityInfo, _foreignKeysCityInfo, _indicesCityInfo);
        final TableInfo _existingCityInfo = TableInfo.read(db, "CityInfo");
        if (!_infoCityInfo.equals(_existingCityInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "CityInfo(com.talveza.vcc.data.countrystate.CityInfo).\n"
                  + " Expected:\n" + _infoCityInfo + "\n"
                  + " Found:\n" + _existingCityInfo);
        }
        // Both columns are NOT NULL, with region as the key.
        final HashMap<String, TableInfo.Column> _columnsTimeZoneWithRegion = new HashMap<String, TableInfo.Column>(2);
        _columnsTimeZoneWithRegion.put("region", new TableInfo.Column("region", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeZoneWithRegion.put("offsetList", new TableInfo.Column("offsetList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeZoneWithRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeZoneWithRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeZoneWithRegion = new TableInfo("TimeZoneWithRegion", _columnsTimeZoneWithRegion, _foreignKeysTimeZoneWithRegion, _indicesTimeZoneWithRegion);
        final TableInfo _existingTimeZoneWithRegion = TableInfo.read(db, "TimeZoneWithRegion");
        if (!_infoTimeZoneWithRegion.equals(_existingTimeZoneWithRegion)) {
          return new RoomOpenHelper.ValidationResult(false, "TimeZoneWithRegion(com.talveza.vcc.data.countrystate.TimeZoneWithRegion).\n"
                  + " Expected:\n" + _infoTimeZoneWithRegion + "\n"
                  + " Found:\n" + _existingTimeZoneWithRegion);
        }
        // Capacity 17 matches the ErrorInfo columns; only autoId and id are NOT NULL, and id has
        // key position 0.
        final HashMap<String, TableInfo.Column> _columnsErrorInfo = new HashMap<String, TableInfo.Column>(17);
        _columnsErrorInfo.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("errorID", new TableInfo.Column("errorID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("occuredDate", new TableInfo.Column("occuredDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("recoveryDate", new TableInfo.Column("recoveryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("statusCode", new TableInfo.Column("statusCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("affectedUnit", new TableInfo.Column("affectedUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("errorDetails", new TableInfo.Column("errorDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("iduID", new TableInfo.Column("iduID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("thingID", new TableInfo.Column("thingID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("unitNumber", new TableInfo.Column("unitNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("errorSystemNumber", new TableInfo.Column("errorSystemNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("errorIduId", new TableInfo.Column("errorIduId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("idu", new TableInfo.Column("idu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("errorType", new TableInfo.Column("errorType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrorInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErrorInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrorInfo = new TableInfo("ErrorInfo", _columnsErrorInfo, _foreignKeysErrorInfo, _indicesErrorInfo);
        final TableInfo _existingErrorInfo = TableInfo.read(db, "ErrorInfo");
        if (!_infoErrorInfo.equals(_existingErrorInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ErrorInfo(com.talveza.vcc.data.errmgmt.ErrorInfo).\n"
                  + " Expected:\n" + _infoErrorInfo + "\n"
                  + " Found:\n" + _existingErrorInfo);
        }
        // The four start-date columns are NOT NULL, so every row needs a value for each.
        final HashMap<String, TableInfo.Column> _columnsProjectEnergyAndErrorInitializationStuff = new HashMap<String, TableInfo.Column>(5);
        _columnsProjectEnergyAndErrorInitializationStuff.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEnergyAndErrorInitializationStuff.put("projectErrorListStrtDate", new TableInfo.Column("projectErrorListStrtDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEnergyAndErrorInitializationStuff.put("projectErrorHistoryStrtDate", new TableInfo.Column("projectErrorHistoryStrtDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEnergyAndErrorInitializationStuff.put("projectRunningHrStrtDate", new TableInfo.Column("projectRunningHrStrtDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectEnergyAndErrorInitializationStuff.put("projectEnergyConsumptionStrtDate", new TableInfo.Column("projectEnergyConsumptionStrtDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectEnergyAndErrorInitializationStuff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectEnergyAndErrorInitializationStuff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectEnergyAndErrorInitializationStuff = new TableInfo("ProjectEnergyAndErrorInitializationStuff", _columnsProjectEnergyAndErrorInitializationStuff, _foreignKeysProjectEnergyAndErrorInitializationStuff, _indicesProjectEnergyAndErrorInitializationStuff);
        final TableInfo _existingProjectEnergyAndErrorInitializationStuff = TableInfo.read(db, "ProjectEnergyAndErrorInitializationStuff");
        if (!_infoProjectEnergyAndErrorInitializationStuff.equals(_existingProjectEnergyAndErrorInitializationStuff)) {
          return new RoomOpenHelper.ValidationResult(false, "ProjectEnergyAndErrorInitializationStuff(com.talveza.vcc.data.project.ProjectEnergyAndErrorInitializationStuff).\n"
                  + " Expected:\n" + _infoProjectEnergyAndErrorInitializationStuff + "\n"
                  + " Found:\n" + _existingProjectEnergyAndErrorInitializationStuff);
        }
        // currentLoadingStatus is the only PagedLoadingContent column allowed to be null.
        final HashMap<String, TableInfo.Column> _columnsPagedLoadingContent = new HashMap<String, TableInfo.Column>(5);
        _columnsPagedLoadingContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagedLoadingContent.put("currentPageCount", new TableInfo.Column("currentPageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagedLoadingContent.put("currentLoadingStatus", new TableInfo.Column("currentLoadingStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagedLoadingContent.put("totalContentCountOnServer", new TableInfo.Column("totalContentCountOnServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagedLoadingContent.put("errMsg", new TableInfo.Column("errMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPagedLoadingContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPagedLoadingContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPagedLoadingContent = new TableInfo("PagedLoadingContent", _columnsPagedLoadingContent, _foreignKeysPagedLoadingContent, _indicesPagedLoadingContent);
        final TableInfo _existingPagedLoadingContent = TableInfo.read(db, "PagedLoadingContent");
        if (!_infoPagedLoadingContent.equals(_existingPagedLoadingContent)) {
          return new RoomOpenHelper.ValidationResult(false, "PagedLoadingContent(com.talveza.vcc.data.PagedLoadingContent).\n"
                  + " Expected:\n" + _infoPagedLoadingContent + "\n"
                  + " Found:\n" + _existingPagedLoadingContent);
        }
        // Capacity 29 matches the InAppNotficationDetail columns, and the table name keeps that
        // spelling in every statement.
        final HashMap<String, TableInfo.Column> _columnsInAppNotficationDetail = new HashMap<String, TableInfo.Column>(29);
        _columnsInAppNotficationDetail.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("readStatus", new TableInfo.Column("readStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("clearStatus", new TableInfo.Column("clearStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("notificationCategory", new TableInfo.Column("notificationCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("screens", new TableInfo.Column("screens", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("mandatory", new TableInfo.Column("mandatory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("reminder", new TableInfo.Column("reminder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("reDiscoveryGatewayInfo", new TableInfo.Column("reDiscoveryGatewayInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("strip", new TableInfo.Column("strip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("kindlyRefresh", new TableInfo.Column("kindlyRefresh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("iduOduErrInfo", new TableInfo.Column("iduOduErrInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("actionableId", new TableInfo.Column("actionableId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("okButtonLabel", new TableInfo.Column("okButtonLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("cancelButtonLabel", new TableInfo.Column("cancelButtonLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("oldGatewayId", new TableInfo.Column("oldGatewayId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("oldGatewayName", new TableInfo.Column("oldGatewayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("oldThingPassword", new TableInfo.Column("oldThingPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("newGatewayId", new TableInfo.Column("newGatewayId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("newGatewayName", new TableInfo.Column("newGatewayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("newThingPassword", new TableInfo.Column("newThingPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These last four columns and the key are the only NOT NULL ones in the table.
        _columnsInAppNotficationDetail.put("creationTimeInMillis", new TableInfo.Column("creationTimeInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("timeValue", new TableInfo.Column("timeValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppNotficationDetail.put("dateTimeInMillis", new TableInfo.Column("dateTimeInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInAppNotficationDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInAppNotficationDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInAppNotficationDetail = new TableInfo("InAppNotficationDetail", _columnsInAppNotficationDetail, _foreignKeysInAppNotficationDetail, _indicesInAppNotficationDetail);
        final TableInfo _existingInAppNotficationDetail = TableInfo.read(db, "InAppNotficationDetail");
        if (!_infoInAppNotficationDetail.equals(_existingInAppNotficationDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "InAppNotficationDetail(com.talveza.vcc.data.notification.inapp.InAppNotficationDetail).\n"
                  + " Expected:\n" + _infoInAppNotficationDetail + "\n"
                  + " Found:\n" + _existingInAppNotficationDetail);
        }
        // zoneID is the key, while id and isIduUnitLinked are NOT NULL without being keys.
        final HashMap<String, TableInfo.Column> _columnsZoneSetDetail = new HashMap<String, TableInfo.Column>(11);
        _columnsZoneSetDetail.put("zoneID", new TableInfo.Column("zoneID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetDetail.put("projectID", new TableInfo.Column("projectID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetDetail.put("zoneName", new TableInfo.Column("zoneName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetDetail.put("parentID", new TableInfo.Column("parentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetDetail.put("zoneLastModDate", new TableInfo.Column("zoneLastModDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetDetail.put("subZone", new TableInfo.Column("subZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetDetail.put("rcGroupList", new TableInfo.Column("rcGroupList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetDetail.put("isStop", new TableInfo.Column("isStop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetDetail.put("breadCrumb", new TableInfo.Column("breadCrumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoneSetDetail.put("isIduUnitLinked", new TableInfo.Column("isIduUnitLinked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZoneSetDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZoneSetDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZoneSetDetail = new TableInfo("ZoneSetDetail", _columnsZoneSetDetail, _foreignKeysZoneSetDetail, _indicesZoneSetDetail);
        final TableInfo _existingZoneSetDetail = TableInfo.read(db, "ZoneSetDetail");
        if (!_infoZoneSetDetail.equals(_existingZoneSetDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ZoneSetDetail(com.talveza.vcc.data.ZoneSetDetail).\n"
                  + " Expected:\n" + _infoZoneSetDetail + "\n"
                  + " Found:\n" + _existingZoneSetDetail);
        }
        // All four FloorData columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFloorData = new HashMap<String, TableInfo.Column>(4);
        _columnsFloorData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorData.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorData.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorData.put("data_1", new TableInfo.Column("data_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFloorData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFloorData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFloorData = new TableInfo("FloorData", _columnsFloorData, _foreignKeysFloorData, _indicesFloorData);
        final TableInfo _existingFloorData = TableInfo.read(db, "FloorData");
        if (!_infoFloorData.equals(_existingFloorData)) {
          return new RoomOpenHelper.ValidationResult(false, "FloorData(com.talveza.vcc.data.runninghour.FloorData).\n"
                  + " Expected:\n" + _infoFloorData + "\n"
                  + " Found:\n" + _existingFloorData);
        }
        // rc_id is stored under that exact name and must be a NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRCGrpDetailInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsRCGrpDetailInfo.put("rcGroupID", new TableInfo.Column("rcGroupID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRCGrpDetailInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRCGrpDetailInfo.put("rc_id", new TableInfo.Column("rc_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRCGrpDetailInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRCGrpDetailInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRCGrpDetailInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRCGrpDetailInfo = new TableInfo("RCGrpDetailInfo", _columnsRCGrpDetailInfo, _foreignKeysRCGrpDetailInfo, _indicesRCGrpDetailInfo);
        final TableInfo _existingRCGrpDetailInfo = TableInfo.read(db, "RCGrpDetailInfo");
        if (!_infoRCGrpDetailInfo.equals(_existingRCGrpDetailInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "RCGrpDetailInfo(com.talveza.vcc.data.zone_rc_grp.RCGrpDetailInfo).\n"
                  + " Expected:\n" + _infoRCGrpDetailInfo + "\n"
                  + " Found:\n" + _existingRCGrpDetailInfo);
        }
        // Both columns are NOT NULL, with vendorThingsId as the key.
        final HashMap<String, TableInfo.Column> _columnsGatewayDiscRedisDetail = new HashMap<String, TableInfo.Column>(2);
        _columnsGatewayDiscRedisDetail.put("vendorThingsId", new TableInfo.Column("vendorThingsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDiscRedisDetail.put("errList", new TableInfo.Column("errList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGatewayDiscRedisDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGatewayDiscRedisDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGatewayDiscRedisDetail = new TableInfo("GatewayDiscRedisDetail", _columnsGatewayDiscRedisDetail, _foreignKeysGatewayDiscRedisDetail, _indicesGatewayDiscRedisDetail);
        final TableInfo _existingGatewayDiscRedisDetail = TableInfo.read(db, "GatewayDiscRedisDetail");
        if (!_infoGatewayDiscRedisDetail.equals(_existingGatewayDiscRedisDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "GatewayDiscRedisDetail(com.talveza.vcc.data.gateway.GatewayDiscRedisDetail).\n"
                  + " Expected:\n" + _infoGatewayDiscRedisDetail + "\n"
                  + " Found:\n" + _existingGatewayDiscRedisDetail);
        }
        // Capacity 21 matches the GatewayDetails columns; besides the key, only
        // discoveryRediscoveryErrList is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGatewayDetails = new HashMap<String, TableInfo.Column>(21);
        _columnsGatewayDetails.put("vendorThingID", new TableInfo.Column("vendorThingID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("thingDisplayName", new TableInfo.Column("thingDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("discoveryStatus", new TableInfo.Column("discoveryStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("malC", new TableInfo.Column("malC", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("syS1", new TableInfo.Column("syS1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("syS2", new TableInfo.Column("syS2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("ipad", new TableInfo.Column("ipad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("totalIdu", new TableInfo.Column("totalIdu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("totalOdu", new TableInfo.Column("totalOdu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("thingPassword", new TableInfo.Column("thingPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("userID", new TableInfo.Column("userID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("projectID", new TableInfo.Column("projectID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("totalUnits", new TableInfo.Column("totalUnits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("thingID", new TableInfo.Column("thingID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("projectAccessExists", new TableInfo.Column("projectAccessExists", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("conILastModDate", new TableInfo.Column("conILastModDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("gatewayCategory", new TableInfo.Column("gatewayCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGatewayDetails.put("discoveryRediscoveryErrList", new TableInfo.Column("discoveryRediscoveryErrList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGatewayDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGatewayDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGatewayDetails = new TableInfo("GatewayDetails", _columnsGatewayDetails, _foreignKeysGatewayDetails, _indicesGatewayDetails);
        final TableInfo _existingGatewayDetails = TableInfo.read(db, "GatewayDetails");
        if (!_infoGatewayDetails.equals(_existingGatewayDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "GatewayDetails(com.talveza.vcc.data.gateway.GatewayDetails).\n"
                  + " Expected:\n" + _infoGatewayDetails + "\n"
                  + " Found:\n" + _existingGatewayDetails);
        }
        // projectId is key part 2 here, unlike OduDetail and ErrorInfo, where projectId is an
        // ordinary column.
        final HashMap<String, TableInfo.Column> _columnsPeakDayInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsPeakDayInfo.put("dateRange", new TableInfo.Column("dateRange", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeakDayInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeakDayInfo.put("energyDatas", new TableInfo.Column("energyDatas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeakDayInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeakDayInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeakDayInfo = new TableInfo("PeakDayInfo", _columnsPeakDayInfo, _foreignKeysPeakDayInfo, _indicesPeakDayInfo);
        final TableInfo _existingPeakDayInfo = TableInfo.read(db, "PeakDayInfo");
        if (!_infoPeakDayInfo.equals(_existingPeakDayInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "PeakDayInfo(com.talveza.vcc.data.peakday.PeakDayInfo).\n"
                  + " Expected:\n" + _infoPeakDayInfo + "\n"
                  + " Found:\n" + _existingPeakDayInfo);
        }
        // The key and nullability match PeakDayInfo, with listTempInfo as the only payload column.
        final HashMap<String, TableInfo.Column> _columnsProjectOutsideTempInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsProjectOutsideTempInfo.put("dateRange", new TableInfo.Column("dateRange", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectOutsideTempInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectOutsideTempInfo.put("listTempInfo", new TableInfo.Column("listTempInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectOutsideTempInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectOutsideTempInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectOutsideTempInfo = new TableInfo("ProjectOutsideTempInfo", _columnsProjectOutsideTempInfo, _foreignKeysProjectOutsideTempInfo, _indicesProjectOutsideTempInfo);
        final TableInfo _existingProjectOutsideTempInfo = TableInfo.read(db, "ProjectOutsideTempInfo");
        if (!_infoProjectOutsideTempInfo.equals(_existingProjectOutsideTempInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ProjectOutsideTempInfo(com.talveza.vcc.data.runninghour.ProjectOutsideTempInfo).\n"
                  + " Expected:\n" + _infoProjectOutsideTempInfo + "\n"
                  + " Found:\n" + _existingProjectOutsideTempInfo);
        }
        // Every UploadFileInfo column is NOT NULL, with filePath as the key.
        final HashMap<String, TableInfo.Column> _columnsUploadFileInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsUploadFileInfo.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadFileInfo.put("uploadedTime", new TableInfo.Column("uploadedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadFileInfo.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadFileInfo.put("fileUploadState", new TableInfo.Column("fileUploadState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadFileInfo.put("fileSizeInBytes", new TableInfo.Column("fileSizeInBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadFileInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadFileInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadFileInfo = new TableInfo("UploadFileInfo", _columnsUploadFileInfo, _foreignKeysUploadFileInfo, _indicesUploadFileInfo);
        final TableInfo _existingUploadFileInfo = TableInfo.read(db, "UploadFileInfo");
        if (!_infoUploadFileInfo.equals(_existingUploadFileInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UploadFileInfo(com.talveza.vcc.data.helpfeedbk.UploadFileInfo).\n"
                  + " Expected:\n" + _infoUploadFileInfo + "\n"
                  + " Found:\n" + _existingUploadFileInfo);
        }
        // A single key column, so any other column added to this table by a migration would fail
        // the check.
        final HashMap<String, TableInfo.Column> _columnsEnergyBillingRatesInfo = new HashMap<String, TableInfo.Column>(1);
        _columnsEnergyBillingRatesInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnergyBillingRatesInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnergyBillingRatesInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnergyBillingRatesInfo = new TableInfo("EnergyBillingRatesInfo", _columnsEnergyBillingRatesInfo, _foreignKeysEnergyBillingRatesInfo, _indicesEnergyBillingRatesInfo);
        final TableInfo _existingEnergyBillingRatesInfo = TableInfo.read(db, "EnergyBillingRatesInfo");
        if (!_infoEnergyBillingRatesInfo.equals(_existingEnergyBillingRatesInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "EnergyBillingRatesInfo(com.talveza.vcc.data.source.local.EnergyBillingRatesInfo).\n"
                  + " Expected:\n" + _infoEnergyBillingRatesInfo + "\n"
                  + " Found:\n" + _existingEnergyBillingRatesInfo);
        }
        // TopRunningHourInfo is validated with the same columns and key positions as PeakDayInfo.
        final HashMap<String, TableInfo.Column> _columnsTopRunningHourInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsTopRunningHourInfo.put("dateRange", new TableInfo.Column("dateRange", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopRunningHourInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopRunningHourInfo.put("energyDatas", new TableInfo.Column("energyDatas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopRunningHourInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopRunningHourInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopRunningHourInfo = new TableInfo("TopRunningHourInfo", _columnsTopRunningHourInfo, _foreignKeysTopRunningHourInfo, _indicesTopRunningHourInfo);
        final TableInfo _existingTopRunningHourInfo = TableInfo.read(db, "TopRunningHourInfo");
        if (!_infoTopRunningHourInfo.equals(_existingTopRunningHourInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TopRunningHourInfo(com.talveza.vcc.data.energy.top_running_hours_unit.TopRunningHourInfo).\n"
                  + " Expected:\n" + _infoTopRunningHourInfo + "\n"
                  + " Found:\n" + _existingTopRunningHourInfo);
        }
        // projectId is the only key column here, unlike the dateRange-keyed energy tables.
        final HashMap<String, TableInfo.Column> _columnsOutSideTempInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsOutSideTempInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutSideTempInfo.put("outSideTempData", new TableInfo.Column("outSideTempData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutSideTempInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutSideTempInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutSideTempInfo = new TableInfo("OutSideTempInfo", _columnsOutSideTempInfo, _foreignKeysOutSideTempInfo, _indicesOutSideTempInfo);
        final TableInfo _existingOutSideTempInfo = TableInfo.read(db, "OutSideTempInfo");
        if (!_infoOutSideTempInfo.equals(_existingOutSideTempInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "OutSideTempInfo(com.talveza.vcc.data.energy.outside_temprature.OutSideTempInfo).\n"
                  + " Expected:\n" + _infoOutSideTempInfo + "\n"
                  + " Found:\n" + _existingOutSideTempInfo);
        }
        // Same shape as OutSideTempInfo: a projectId key and one nullable payload.
        final HashMap<String, TableInfo.Column> _columnsTotalUsesInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsTotalUsesInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalUsesInfo.put("totalUsesData", new TableInfo.Column("totalUsesData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTotalUsesInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTotalUsesInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTotalUsesInfo = new TableInfo("TotalUsesInfo", _columnsTotalUsesInfo, _foreignKeysTotalUsesInfo, _indicesTotalUsesInfo);
        final TableInfo _existingTotalUsesInfo = TableInfo.read(db, "TotalUsesInfo");
        if (!_infoTotalUsesInfo.equals(_existingTotalUsesInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TotalUsesInfo(com.talveza.vcc.data.energy.total_uses.TotalUsesInfo).\n"
                  + " Expected:\n" + _infoTotalUsesInfo + "\n"
                  + " Found:\n" + _existingTotalUsesInfo);
        }
        // dateRange and projectId form the key; the three trend columns may be null.
        final HashMap<String, TableInfo.Column> _columnsTopTrendDataInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsTopTrendDataInfo.put("dateRange", new TableInfo.Column("dateRange", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopTrendDataInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopTrendDataInfo.put("runningHourUnit", new TableInfo.Column("runningHourUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopTrendDataInfo.put("topEnergyConsumingZone", new TableInfo.Column("topEnergyConsumingZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopTrendDataInfo.put("hourlyEnergyDataConsuming", new TableInfo.Column("hourlyEnergyDataConsuming", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopTrendDataInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopTrendDataInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopTrendDataInfo = new TableInfo("TopTrendDataInfo", _columnsTopTrendDataInfo, _foreignKeysTopTrendDataInfo, _indicesTopTrendDataInfo);
        final TableInfo _existingTopTrendDataInfo = TableInfo.read(db, "TopTrendDataInfo");
        if (!_infoTopTrendDataInfo.equals(_existingTopTrendDataInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TopTrendDataInfo(com.talveza.vcc.data.energy.top_running_hours_unit.TopTrendDataInfo).\n"
                  + " Expected:\n" + _infoTopTrendDataInfo + "\n"
                  + " Found:\n" + _existingTopTrendDataInfo);
        }
        // Reached only when every table matched, because any earlier mismatch has already
        // returned.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ec7374b7b5911f5e6a2ec6be606cc7f1", "d715e9d9bf01521046e8e9db17599fa8");
    // The configuration binds the builder's file name to the callback above; a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder, so the SQLite driver in use is chosen outside this
    // class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables exist, so that writes to them notify observers of queries that
  // read them; a table left out of this list would never trigger such notifications. The
  // shadow-table and view maps are empty because the schema has no FTS tables or views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfo","DetailedRecordInfo","ForceUpdateInfo","ProjectInfoDetail","IduDetail","OduDetail","RunningHrInfo","EnergyConsumptionInfo","CountryInfo","StateInfo","CityInfo","TimeZoneWithRegion","ErrorInfo","ProjectEnergyAndErrorInitializationStuff","PagedLoadingContent","InAppNotficationDetail","ZoneSetDetail","FloorData","RCGrpDetailInfo","GatewayDiscRedisDetail","GatewayDetails","PeakDayInfo","ProjectOutsideTempInfo","UploadFileInfo","EnergyBillingRatesInfo","TopRunningHourInfo","OutSideTempInfo","TotalUsesInfo","TopTrendDataInfo");
  }

  // Deletes every row of every entity table in one transaction but keeps the tables themselves and
  // room_master_table. assertNotMainThread rejects a main-thread call unless the builder allowed
  // main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The database's own beginTransaction, not the raw connection's, lets the invalidation
      // tracker sync first and refresh after endTransaction, so observers learn that the tables
      // were emptied.
      super.beginTransaction();
      // The order of the deletes does not matter, because no table has foreign keys.
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `DetailedRecordInfo`");
      _db.execSQL("DELETE FROM `ForceUpdateInfo`");
      _db.execSQL("DELETE FROM `ProjectInfoDetail`");
      _db.execSQL("DELETE FROM `IduDetail`");
      _db.execSQL("DELETE FROM `OduDetail`");
      _db.execSQL("DELETE FROM `RunningHrInfo`");
      _db.execSQL("DELETE FROM `EnergyConsumptionInfo`");
      _db.execSQL("DELETE FROM `CountryInfo`");
      _db.execSQL("DELETE FROM `StateInfo`");
      _db.execSQL("DELETE FROM `CityInfo`");
      _db.execSQL("DELETE FROM `TimeZoneWithRegion`");
      _db.execSQL("DELETE FROM `ErrorInfo`");
      _db.execSQL("DELETE FROM `ProjectEnergyAndErrorInitializationStuff`");
      _db.execSQL("DELETE FROM `PagedLoadingContent`");
      _db.execSQL("DELETE FROM `InAppNotficationDetail`");
      _db.execSQL("DELETE FROM `ZoneSetDetail`");
      _db.execSQL("DELETE FROM `FloorData`");
      _db.execSQL("DELETE FROM `RCGrpDetailInfo`");
      _db.execSQL("DELETE FROM `GatewayDiscRedisDetail`");
      _db.execSQL("DELETE FROM `GatewayDetails`");
      _db.execSQL("DELETE FROM `PeakDayInfo`");
      _db.execSQL("DELETE FROM `ProjectOutsideTempInfo`");
      _db.execSQL("DELETE FROM `UploadFileInfo`");
      _db.execSQL("DELETE FROM `EnergyBillingRatesInfo`");
      _db.execSQL("DELETE FROM `TopRunningHourInfo`");
      _db.execSQL("DELETE FROM `OutSideTempInfo`");
      _db.execSQL("DELETE FROM `TotalUsesInfo`");
      _db.execSQL("DELETE FROM `TopTrendDataInfo`");
      // If any DELETE throws, this line is skipped and endTransaction rolls everything back, so
      // the tables are never left half cleared.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the logged changes into the main file before VACUUM rebuilds
      // it; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so VACUUM is skipped when the caller had
      // already opened one around this call; the rows are still deleted, and only the file is left
      // uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists, for each DAO interface, the converter classes its implementation asks for, with an
  // empty list meaning none. The base class uses this map at start-up to match the listed classes
  // with converter instances supplied through the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserInfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ForceUpdateDao.class, Collections.<Class<?>>emptyList());
    // DAOs whose list comes from their implementation's getRequiredConverters depend on what that
    // implementation declares; the rest are fixed here as needing none.
    _typeConvertersMap.put(DaoStateInfo.class, DaoStateInfo_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoCityInfo.class, DaoCityInfo_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoCountryInfo.class, DaoCountryInfo_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoProjectInfo.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoIduDetail.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoOduDetail.class, DaoOduDetail_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoRunningHrFloorInfo.class, DaoRunningHrFloorInfo_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoEnergyConsumptionFloorInfo.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoTimeZoneWithRegion.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoErrorInfo.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoProjectEnergyAndErrorInitializationStuff.class, DaoProjectEnergyAndErrorInitializationStuff_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoPageLoadingContent.class, DaoPageLoadingContent_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoInAppNotificationDetail.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoZoneSetDetail.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoRunningHrDetail.class, DaoRunningHrDetail_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoRCGrpDetailInfo.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GateDiscRedisDetailDao.class, GateDiscRedisDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GatewayDetailsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoProjectPeakDayInfo.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoProjectOutsideTempInfo.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UploadFileDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoTopTrendData.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoProjectOutSIdeTemp.class, DaoProjectOutSIdeTemp_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoTotalUses.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // No automatic-migration specs are declared, so the set is always empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The list is always empty, so every version change needs a migration added through the builder
  // or a destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Creates the DAO lazily with double-checked locking: the unlocked read returns a cached
  // instance without synchronizing, and the second null check under this object's lock stops two
  // threads that both saw null from building two instances. The implementation receives this
  // database and runs its queries through it.
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      // Every getter locks the same monitor, so first calls to different DAOs briefly wait on each
      // other.
      synchronized(this) {
        // A second thread that waited on the lock finds the field already set here and skips
        // building a new instance.
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        // Returns from inside the lock, reading the field that is now non-null whichever thread
        // built it.
        return _userInfoDao;
      }
    }
  }

  // Same lazy pattern as userInfoDao; the instance lives as long as this database object, because
  // nothing here resets the field.
  @Override
  public ForceUpdateDao forceUpdateDao() {
    if (_forceUpdateDao != null) {
      return _forceUpdateDao;
    } else {
      synchronized(this) {
        if(_forceUpdateDao == null) {
          _forceUpdateDao = new ForceUpdateDao_Impl(this);
        }
        return _forceUpdateDao;
      }
    }
  }

  // Builds DaoStateInfo_Impl on first use; that implementation also supplies the converter list
  // registered for DaoStateInfo in getRequiredTypeConverters.
  @Override
  public DaoStateInfo stateInfoDao() {
    if (_daoStateInfo != null) {
      return _daoStateInfo;
    } else {
      synchronized(this) {
        if(_daoStateInfo == null) {
          _daoStateInfo = new DaoStateInfo_Impl(this);
        }
        return _daoStateInfo;
      }
    }
  }

  // Like stateInfoDao, the implementation built here also supplies its own converter list.
  @Override
  public DaoCityInfo cityInfoDao() {
    if (_daoCityInfo != null) {
      return _daoCityInfo;
    } else {
      synchronized(this) {
        if(_daoCityInfo == null) {
          _daoCityInfo = new DaoCityInfo_Impl(this);
        }
        return _daoCityInfo;
      }
    }
  }

  // Builds DaoCountryInfo_Impl once; later calls return the cached object from the unlocked check.
  @Override
  public DaoCountryInfo countryInfoDao() {
    if (_daoCountryInfo != null) {
      return _daoCountryInfo;
    } else {
      synchronized(this) {
        if(_daoCountryInfo == null) {
          _daoCountryInfo = new DaoCountryInfo_Impl(this);
        }
        return _daoCountryInfo;
      }
    }
  }

  // A single DaoProjectInfo_Impl serves all callers; getRequiredTypeConverters lists no converters
  // for it.
  @Override
  public DaoProjectInfo projectInfoDao() {
    if (_daoProjectInfo != null) {
      return _daoProjectInfo;
    } else {
      synchronized(this) {
        if(_daoProjectInfo == null) {
          _daoProjectInfo = new DaoProjectInfo_Impl(this);
        }
        return _daoProjectInfo;
      }
    }
  }

  // Lazily builds the IduDetail DAO under the shared lock, returning the cached instance
  // afterwards.
  @Override
  public DaoIduDetail iduDetailDao() {
    if (_daoIduDetail != null) {
      return _daoIduDetail;
    } else {
      synchronized(this) {
        if(_daoIduDetail == null) {
          _daoIduDetail = new DaoIduDetail_Impl(this);
        }
        return _daoIduDetail;
      }
    }
  }

  // Builds DaoOduDetail_Impl once; its converter list comes from that implementation.
  @Override
  public DaoOduDetail oduDetailDao() {
    if (_daoOduDetail != null) {
      return _daoOduDetail;
    } else {
      synchronized(this) {
        if(_daoOduDetail == null) {
          _daoOduDetail = new DaoOduDetail_Impl(this);
        }
        return _daoOduDetail;
      }
    }
  }

  // Cached in _daoRunningHrFloorInfo, a separate object from the one that runningHrDetailDao
  // returns.
  @Override
  public DaoRunningHrFloorInfo runningHrFloorInfoDao() {
    if (_daoRunningHrFloorInfo != null) {
      return _daoRunningHrFloorInfo;
    } else {
      synchronized(this) {
        if(_daoRunningHrFloorInfo == null) {
          _daoRunningHrFloorInfo = new DaoRunningHrFloorInfo_Impl(this);
        }
        return _daoRunningHrFloorInfo;
      }
    }
  }

  // Same lazy pattern; getRequiredTypeConverters lists no converters for this DAO.
  @Override
  public DaoEnergyConsumptionFloorInfo energyConsumptionFloorInfoDao() {
    if (_daoEnergyConsumptionFloorInfo != null) {
      return _daoEnergyConsumptionFloorInfo;
    } else {
      synchronized(this) {
        if(_daoEnergyConsumptionFloorInfo == null) {
          _daoEnergyConsumptionFloorInfo = new DaoEnergyConsumptionFloorInfo_Impl(this);
        }
        return _daoEnergyConsumptionFloorInfo;
      }
    }
  }

  // Returns the cached DaoTimeZoneWithRegion, building its implementation on the first call only.
  @Override
  public DaoTimeZoneWithRegion timeZoneWithRegionDao() {
    if (_daoTimeZoneWithRegion != null) {
      return _daoTimeZoneWithRegion;
    } else {
      synchronized(this) {
        if(_daoTimeZoneWithRegion == null) {
          _daoTimeZoneWithRegion = new DaoTimeZoneWithRegion_Impl(this);
        }
        return _daoTimeZoneWithRegion;
      }
    }
  }

  // Builds DaoErrorInfo_Impl on first use and reuses it for every later call.
  @Override
  public DaoErrorInfo errorInfoDao() {
    if (_daoErrorInfo != null) {
      return _daoErrorInfo;
    } else {
      synchronized(this) {
        if(_daoErrorInfo == null) {
          _daoErrorInfo = new DaoErrorInfo_Impl(this);
        }
        return _daoErrorInfo;
      }
    }
  }

  // Lazily builds the DAO for the start-date records; its converter list comes from its
  // implementation.
  @Override
  public DaoProjectEnergyAndErrorInitializationStuff projectEnergyAndErrorInitializationStuffDao() {
    if (_daoProjectEnergyAndErrorInitializationStuff != null) {
      return _daoProjectEnergyAndErrorInitializationStuff;
    } else {
      synchronized(this) {
        if(_daoProjectEnergyAndErrorInitializationStuff == null) {
          _daoProjectEnergyAndErrorInitializationStuff = new DaoProjectEnergyAndErrorInitializationStuff_Impl(this);
        }
        return _daoProjectEnergyAndErrorInitializationStuff;
      }
    }
  }

  // Builds DaoPageLoadingContent_Impl once under the shared lock; it declares its own converter
  // list.
  @Override
  public DaoPageLoadingContent pageLoadingContentDao() {
    if (_daoPageLoadingContent != null) {
      return _daoPageLoadingContent;
    } else {
      synchronized(this) {
        if(_daoPageLoadingContent == null) {
          _daoPageLoadingContent = new DaoPageLoadingContent_Impl(this);
        }
        return _daoPageLoadingContent;
      }
    }
  }

  // One DaoInAppNotificationDetail_Impl is shared by all callers after the first call.
  @Override
  public DaoInAppNotificationDetail inAppNotificationDetailDao() {
    if (_daoInAppNotificationDetail != null) {
      return _daoInAppNotificationDetail;
    } else {
      synchronized(this) {
        if(_daoInAppNotificationDetail == null) {
          _daoInAppNotificationDetail = new DaoInAppNotificationDetail_Impl(this);
        }
        return _daoInAppNotificationDetail;
      }
    }
  }

  // Lazily builds the zone DAO; no converters are listed for it.
  @Override
  public DaoZoneSetDetail zoneSetDetailDao() {
    if (_daoZoneSetDetail != null) {
      return _daoZoneSetDetail;
    } else {
      synchronized(this) {
        if(_daoZoneSetDetail == null) {
          _daoZoneSetDetail = new DaoZoneSetDetail_Impl(this);
        }
        return _daoZoneSetDetail;
      }
    }
  }

  // Cached in _daoRunningHrDetail and separate from runningHrFloorInfoDao's instance; its
  // converter list comes from DaoRunningHrDetail_Impl.
  @Override
  public DaoRunningHrDetail runningHrDetailDao() {
    if (_daoRunningHrDetail != null) {
      return _daoRunningHrDetail;
    } else {
      synchronized(this) {
        if(_daoRunningHrDetail == null) {
          _daoRunningHrDetail = new DaoRunningHrDetail_Impl(this);
        }
        return _daoRunningHrDetail;
      }
    }
  }

  // Builds DaoRCGrpDetailInfo_Impl once and returns the same instance thereafter.
  @Override
  public DaoRCGrpDetailInfo rcGrpDetailInfoDao() {
    if (_daoRCGrpDetailInfo != null) {
      return _daoRCGrpDetailInfo;
    } else {
      synchronized(this) {
        if(_daoRCGrpDetailInfo == null) {
          _daoRCGrpDetailInfo = new DaoRCGrpDetailInfo_Impl(this);
        }
        return _daoRCGrpDetailInfo;
      }
    }
  }

  // The getter is named gateRediscDetailDao while the type is GateDiscRedisDetailDao; the instance
  // is built once and declares its own converters.
  @Override
  public GateDiscRedisDetailDao gateRediscDetailDao() {
    if (_gateDiscRedisDetailDao != null) {
      return _gateDiscRedisDetailDao;
    } else {
      synchronized(this) {
        if(_gateDiscRedisDetailDao == null) {
          _gateDiscRedisDetailDao = new GateDiscRedisDetailDao_Impl(this);
        }
        return _gateDiscRedisDetailDao;
      }
    }
  }

  // Builds GatewayDetailsDao_Impl on first use; no converters are listed for it.
  @Override
  public GatewayDetailsDao gatewayDetailsDao() {
    if (_gatewayDetailsDao != null) {
      return _gatewayDetailsDao;
    } else {
      synchronized(this) {
        if(_gatewayDetailsDao == null) {
          _gatewayDetailsDao = new GatewayDetailsDao_Impl(this);
        }
        return _gatewayDetailsDao;
      }
    }
  }

  // Lazily creates the peak-day DAO and caches it for later calls.
  @Override
  public DaoProjectPeakDayInfo projectPeakDayInfoDao() {
    if (_daoProjectPeakDayInfo != null) {
      return _daoProjectPeakDayInfo;
    } else {
      synchronized(this) {
        if(_daoProjectPeakDayInfo == null) {
          _daoProjectPeakDayInfo = new DaoProjectPeakDayInfo_Impl(this);
        }
        return _daoProjectPeakDayInfo;
      }
    }
  }

  // Returns the DaoProjectOutsideTempInfo instance, which is not the same as the one
  // projectOutSideTempDao returns.
  @Override
  public DaoProjectOutsideTempInfo projectOutsideTempInfoDao() {
    if (_daoProjectOutsideTempInfo != null) {
      return _daoProjectOutsideTempInfo;
    } else {
      synchronized(this) {
        if(_daoProjectOutsideTempInfo == null) {
          _daoProjectOutsideTempInfo = new DaoProjectOutsideTempInfo_Impl(this);
        }
        return _daoProjectOutsideTempInfo;
      }
    }
  }

  // Named uploadFileInfoDao but typed UploadFileDao; built once under the shared lock.
  @Override
  public UploadFileDao uploadFileInfoDao() {
    if (_uploadFileDao != null) {
      return _uploadFileDao;
    } else {
      synchronized(this) {
        if(_uploadFileDao == null) {
          _uploadFileDao = new UploadFileDao_Impl(this);
        }
        return _uploadFileDao;
      }
    }
  }

  // Builds DaoTopTrendData_Impl once and shares it among all callers.
  @Override
  public DaoTopTrendData topTrendDataDao() {
    if (_daoTopTrendData != null) {
      return _daoTopTrendData;
    } else {
      synchronized(this) {
        if(_daoTopTrendData == null) {
          _daoTopTrendData = new DaoTopTrendData_Impl(this);
        }
        return _daoTopTrendData;
      }
    }
  }

  // Returns DaoProjectOutSIdeTemp, whose implementation supplies its own converter list; it is
  // distinct from projectOutsideTempInfoDao's instance.
  @Override
  public DaoProjectOutSIdeTemp projectOutSideTempDao() {
    if (_daoProjectOutSIdeTemp != null) {
      return _daoProjectOutSIdeTemp;
    } else {
      synchronized(this) {
        if(_daoProjectOutSIdeTemp == null) {
          _daoProjectOutSIdeTemp = new DaoProjectOutSIdeTemp_Impl(this);
        }
        return _daoProjectOutSIdeTemp;
      }
    }
  }

  // Despite the get prefix it follows the same lazy pattern, building DaoTotalUses_Impl on the
  // first call only.
  @Override
  public DaoTotalUses getTotalUsesData() {
    if (_daoTotalUses != null) {
      return _daoTotalUses;
    } else {
      synchronized(this) {
        if(_daoTotalUses == null) {
          _daoTotalUses = new DaoTotalUses_Impl(this);
        }
        return _daoTotalUses;
      }
    }
  }
}
