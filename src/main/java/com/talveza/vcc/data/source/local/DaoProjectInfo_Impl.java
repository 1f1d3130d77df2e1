/*
 * Stores and reads project records kept in one SQLite table through Room, implementing the
 * DaoProjectInfo contract. Each write path does the same few steps: bind arguments to a compiled
 * statement, run it inside a database transaction, then end the transaction and hand the statement
 * back for reuse. Each read path either runs a query once and returns the mapped result, or wraps
 * the query in a LiveData that re-runs it whenever the table changes. One RoomDataTypeConverter
 * turns the structured project fields (scorecard, gateway info and complete details) into strings
 * on the way in and back into objects on the way out, so every method that touches those columns
 * depends on it.
 */
package com.talveza.vcc.data.source.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talveza.vcc.data.project.ProjectGatewayInformation;
import com.talveza.vcc.data.project.ProjectInfoDetail;
import com.talveza.vcc.data.project.ProjectZonesAndUnit;
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard;
import com.talveza.vcc.model.projectDetails.ProjectDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works on the single table ProjectInfoDetail, and every read that returns LiveData
 * registers that one table name, so any insert, update or delete made through this class makes
 * those observers re-query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoProjectInfo_Impl implements DaoProjectInfo {
  // The Room database that owns every transaction, compiled statement and cursor below. It is
  // fixed at construction, and every method uses it to begin and end its own transaction.
  private final RoomDatabase __db;

  // Turns one ProjectInfoDetail object into one row for both insert overloads, so the column order
  // in its SQL and the bind indexes in its bind method must be kept in step.
  private final EntityInsertionAdapter<ProjectInfoDetail> __insertionAdapterOfProjectInfoDetail;

  // Shared by both the write and the read paths, so a string produced by a convert...ToString
  // method must be one that the matching convertStringTo... method can read back.
  private final RoomDataTypeConverter __roomDataTypeConverter = new RoomDataTypeConverter();

  // Used by both updateProjectWiseScorecard and updateProjectWiseSocrecard, which bind the same
  // two placeholders from their arguments in swapped parameter order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectWiseScorecard;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectGatewayList;

  // Backs updateProzectZonesAndUnits; its first placeholder is totalUnits and its second is
  // totalZones, the reverse of the column order in the insert statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProzectZonesAndUnits;

  // Holds a statement with no placeholders, so acquiring it needs no binding before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProjects;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectCompleteDetails;

  // This and the three start-date statements below follow one pattern: the new date is bound twice
  // so that the row is written only when the stored date differs from it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectErrorListStartDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectErrorHistoryStartDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectRunningHrStartDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectEnergyConsumptionStartDate;

  public DaoProjectInfo_Impl(RoomDatabase __db) {
    // Each SharedSQLiteStatement below only supplies its SQL here; the library compiles it when
    // acquire is first called, and acquire returns the shared compiled copy while it is free.
    this.__db = __db;
    this.__insertionAdapterOfProjectInfoDetail = new EntityInsertionAdapter<ProjectInfoDetail>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes an insert whose key matches an existing row replace that row
        // instead of failing. nullif(?, 0) stores an autoId of 0 as NULL, so for example a fresh
        // object with autoId 0 lets SQLite assign the value when that column is its integer
        // primary key.
        return "INSERT OR REPLACE INTO `ProjectInfoDetail` (`projectId`,`autoId`,`totalIdu`,`noOfThing`,`location`,`noOfUser`,`totalOdu`,`projectName`,`isProjectLastVisited`,`isProjectSetDefault`,`roleId`,`projectZoneExists`,`projectWiseScorecard`,`projectGatewayInfo`,`competeDetails`,`projectErrorListStrtDate`,`projectErrorHistoryStrtDate`,`projectRunningHrStrtDate`,`projectEnergyConsumptionStrtDate`,`totalZones`,`totalUnits`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ProjectInfoDetail value) {
        // The binds follow the column list above one for one: index 1 is projectId, index 21 is
        // totalUnits. Every nullable field binds NULL instead of calling a typed bind with a null
        // value.
        if (value.getProjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectId());
        }
        // autoId is read as a primitive and is always bound; the nullif in the SQL, not this code,
        // turns 0 into NULL.
        stmt.bindLong(2, value.getAutoId());
        if (value.getTotalIdu() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTotalIdu());
        }
        if (value.getNoOfThing() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNoOfThing());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocation());
        }
        if (value.getNoOfUser() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNoOfUser());
        }
        if (value.getTotalOdu() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTotalOdu());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProjectName());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers below turn any non-zero value back into true.
        _tmp = value.isProjectLastVisited() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isProjectSetDefault() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getRoleId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRoleId());
        }
        final int _tmp_2;
        // getProjectZoneExists is used directly in a ternary, so it is a primitive boolean here
        // and always binds 0 or 1.
        _tmp_2 = value.getProjectZoneExists() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        // The converter turns the scorecard into a string; when it returns null the column is
        // stored as NULL rather than as a string.
        final String _tmp_3 = __roomDataTypeConverter.convertProjectWiseScorecardToString(value.getProjectWiseScorecard());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __roomDataTypeConverter.convertProjectGatewayInformationToString(value.getProjectGatewayInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = __roomDataTypeConverter.convertProjectDetailsToString(value.getCompeteDetails());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        // The four start dates are primitive longs and always bound, so rows written by this
        // adapter never hold NULL in them, which the conditional updates below rely on.
        stmt.bindLong(16, value.getProjectErrorListStrtDate());
        stmt.bindLong(17, value.getProjectErrorHistoryStrtDate());
        stmt.bindLong(18, value.getProjectRunningHrStrtDate());
        stmt.bindLong(19, value.getProjectEnergyConsumptionStrtDate());
        // Zones and units come from one nested object spread over two columns; when that object is
        // null both columns get NULL, which is the state the readers map back to a null
        // ProjectZonesAndUnit.
        final ProjectZonesAndUnit _tmpProjectZonesAndUnit = value.getProjectZonesAndUnit();
        if (_tmpProjectZonesAndUnit != null) {
          stmt.bindLong(20, _tmpProjectZonesAndUnit.getTotalZones());
          stmt.bindLong(21, _tmpProjectZonesAndUnit.getTotalUnits());
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    this.__preparedStmtOfUpdateProjectWiseScorecard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is the converted scorecard string and argument 2 is the project id used to
        // pick the row.
        final String _query = "update ProjectInfoDetail set projectWiseScorecard=? where projectId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectGatewayList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ProjectInfoDetail set projectGatewayInfo=? where projectId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProzectZonesAndUnits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Callers bind totalUnits first and totalZones second to match this SET order; swapping
        // them would store each count in the other's column.
        final String _query = "update ProjectInfoDetail set totalUnits=?, totalZones=? where projectId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProjects = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in the table, with no condition.
        final String _query = "delete from ProjectInfoDetail";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectCompleteDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ProjectInfoDetail set competeDetails=? where projectId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectErrorListStartDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The third placeholder repeats the new date, so a call with a date equal to the stored
        // one matches no row. A stored NULL also matches nothing, because NULL != x is not true in
        // SQL.
        final String _query = "update ProjectInfoDetail set projectErrorListStrtDate=? where projectId=? and projectErrorListStrtDate!=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectErrorHistoryStartDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same double-bound date guard as the error-list start date, applied to the error-history
        // column.
        final String _query = "update ProjectInfoDetail set projectErrorHistoryStrtDate=? where projectId=? and projectErrorHistoryStrtDate!=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectRunningHrStartDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same double-bound date guard, applied to the running-hours column.
        final String _query = "update ProjectInfoDetail set projectRunningHrStrtDate=? where projectId=? and projectRunningHrStrtDate!=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectEnergyConsumptionStartDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same double-bound date guard, applied to the energy-consumption column.
        final String _query = "update ProjectInfoDetail set projectEnergyConsumptionStrtDate=? where projectId=? and projectEnergyConsumptionStrtDate!=?";
        return _query;
      }
    };
  }

  // Writes every object in the list inside one transaction, so either all rows land or, if one
  // insert throws, none of them do. An empty list runs no insert and commits an empty transaction.
  @Override
  public void insert(final List<ProjectInfoDetail> list) {
    // Room check that fails when the calling thread is inside a suspending transaction; every
    // method here runs it before it touches the database.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only when setTransactionSuccessful has run
    // first; an exception skips that call, so the work is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectInfoDetail.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-object form of insert, with the same replace-on-conflict behaviour and the same
  // rollback when the insert throws.
  @Override
  public void insert(final ProjectInfoDetail projectInfoDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectInfoDetail.insert(projectInfoDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces only the scorecard column of the row whose projectId matches; a projectId with no row
  // changes nothing, and a null projectId never matches because projectId = NULL is never true.
  @Override
  public void updateProjectWiseScorecard(final String projectId,
      final ProjectWiseScorecard projectWiseScorecardInfo) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement; the matching release in the finally block
    // hands it back so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectWiseScorecard.acquire();
    int _argIndex = 1;
    // A null scorecard, or one the converter maps to null, clears the column to NULL.
    final String _tmp = __roomDataTypeConverter.convertProjectWiseScorecardToString(projectWiseScorecardInfo);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    // The transaction wraps only the execute call; the binding above has already finished outside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement is returned even when the update
      // throws.
      __preparedStmtOfUpdateProjectWiseScorecard.release(_stmt);
    }
  }

  // Replaces the gateway information column of one row. It follows the same acquire, bind,
  // transaction and release order as the scorecard update, with the converted gateway object as
  // argument 1.
  @Override
  public void updateProjectGatewayList(final String projectId,
      final ProjectGatewayInformation projectGatewayList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectGatewayList.acquire();
    int _argIndex = 1;
    final String _tmp = __roomDataTypeConverter.convertProjectGatewayInformationToString(projectGatewayList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProjectGatewayList.release(_stmt);
    }
  }

  // Writes both counts into the row for projectId in one statement. Example: totalUnits 12 and
  // totalZones 3 bind 12 to index 1 and 3 to index 2, giving totalUnits=12 and totalZones=3.
  @Override
  public void updateProzectZonesAndUnits(final String projectId, final int totalUnits,
      final int totalZones) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProzectZonesAndUnits.acquire();
    int _argIndex = 1;
    // Primitive ints are always bound, so this method cannot clear the counts to NULL; only an
    // insert with a null ProjectZonesAndUnit does that.
    _stmt.bindLong(_argIndex, totalUnits);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, totalZones);
    _argIndex = 3;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProzectZonesAndUnits.release(_stmt);
    }
  }

  // Clears the whole table in one transaction. Any LiveData from this class that is being observed
  // then re-queries and gets an empty list or null.
  @Override
  public void deleteAllProjects() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProjects.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProjects.release(_stmt);
    }
  }

  // Replaces the complete details column of one row with the converted ProjectDetails, in the same
  // way the scorecard update does.
  @Override
  public void updateProjectCompleteDetails(final String projectId,
      final ProjectDetails allDetail) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectCompleteDetails.acquire();
    int _argIndex = 1;
    final String _tmp = __roomDataTypeConverter.convertProjectDetailsToString(allDetail);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProjectCompleteDetails.release(_stmt);
    }
  }

  // Sets the error-list start date only when it differs from the stored one. Example: stored 1000
  // and strtDate 1000 changes no row, while strtDate 2000 changes one row.
  @Override
  public void updateProjectErrorListStartDate(final String projectId, final long strtDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectErrorListStartDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, strtDate);
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 3;
    // The same value bound a second time feeds the != guard in the SQL; leaving this bind out
    // would compare the column against an unbound parameter, which SQLite treats as NULL, so no
    // row would match.
    _stmt.bindLong(_argIndex, strtDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProjectErrorListStartDate.release(_stmt);
    }
  }

  // Same guarded update as updateProjectErrorListStartDate, applied to the error-history start
  // date.
  @Override
  public void updateProjectErrorHistoryStartDate(final String projectId, final long strtDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectErrorHistoryStartDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, strtDate);
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, strtDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProjectErrorHistoryStartDate.release(_stmt);
    }
  }

  // Same guarded update, applied to the running-hours start date.
  @Override
  public void updateProjectRunningHrStartDate(final String projectId, final long strtDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectRunningHrStartDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, strtDate);
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, strtDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProjectRunningHrStartDate.release(_stmt);
    }
  }

  // Same guarded update, applied to the energy-consumption start date.
  @Override
  public void updateProjectEnergyConsumptionStartDate(final String projectId,
      final long strtDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectEnergyConsumptionStartDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, strtDate);
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, strtDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProjectEnergyConsumptionStartDate.release(_stmt);
    }
  }

  // Runs the same statement as updateProjectWiseScorecard, with the scorecard passed first and the
  // projectId second; the effect on the table is identical.
  @Override
  public void updateProjectWiseSocrecard(final ProjectWiseScorecard scorecard,
      final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectWiseScorecard.acquire();
    int _argIndex = 1;
    final String _tmp = __roomDataTypeConverter.convertProjectWiseScorecardToString(scorecard);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProjectWiseScorecard.release(_stmt);
    }
  }

  // Returns every row ordered by autoId, so rows come back in ascending autoId order and an empty
  // table yields an empty list, not null.
  @Override
  public LiveData<List<ProjectInfoDetail>> getProjectListLivedata() {
    final String _sql = "select * from ProjectInfoDetail order by autoId";
    // The query has no arguments, so it is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the callable outside a transaction. The callable runs again each time
    // ProjectInfoDetail changes while the LiveData has an active observer, and each run builds a
    // fresh list from the current rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProjectInfoDetail"}, false, new Callable<List<ProjectInfoDetail>>() {
      @Override
      public List<ProjectInfoDetail> call() throws Exception {
        // The same _statement object is run on every refresh, which is why it is released only
        // when the callable is finalized and not after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found by name once per run; a missing column makes
          // getColumnIndexOrThrow throw instead of reading the wrong column.
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
          final int _cursorIndexOfTotalIdu = CursorUtil.getColumnIndexOrThrow(_cursor, "totalIdu");
          final int _cursorIndexOfNoOfThing = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfThing");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfNoOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfUser");
          final int _cursorIndexOfTotalOdu = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOdu");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfIsProjectLastVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isProjectLastVisited");
          final int _cursorIndexOfIsProjectSetDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isProjectSetDefault");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfProjectZoneExists = CursorUtil.getColumnIndexOrThrow(_cursor, "projectZoneExists");
          final int _cursorIndexOfProjectWiseScorecardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectWiseScorecard");
          final int _cursorIndexOfProjectGatewayList = CursorUtil.getColumnIndexOrThrow(_cursor, "projectGatewayInfo");
          final int _cursorIndexOfAllDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "competeDetails");
          final int _cursorIndexOfProjectErrorListStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectErrorListStrtDate");
          final int _cursorIndexOfProjectErrorHistoryStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectErrorHistoryStrtDate");
          final int _cursorIndexOfProjectRunningHrStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectRunningHrStrtDate");
          final int _cursorIndexOfProjectEnergyConsumptionStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEnergyConsumptionStrtDate");
          final int _cursorIndexOfTotalZones = CursorUtil.getColumnIndexOrThrow(_cursor, "totalZones");
          final int _cursorIndexOfTotalUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUnits");
          // The list is sized from the cursor's row count, and the loop below then adds one object
          // per row.
          final List<ProjectInfoDetail> _result = new ArrayList<ProjectInfoDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectZonesAndUnit _tmpProjectZonesAndUnit;
            // The zones-and-units object is null only when both columns are NULL; if just one is
            // NULL the object is still built and the other value is read through getInt.
            if (_cursor.isNull(_cursorIndexOfTotalZones) && _cursor.isNull(_cursorIndexOfTotalUnits)) {
              _tmpProjectZonesAndUnit = null;
            } else {
              _tmpProjectZonesAndUnit = new ProjectZonesAndUnit();
              _tmpProjectZonesAndUnit.setTotalZones(_cursor.getInt(_cursorIndexOfTotalZones));
              _tmpProjectZonesAndUnit.setTotalUnits(_cursor.getInt(_cursorIndexOfTotalUnits));
            }
            final ProjectInfoDetail _item;
            _item = new ProjectInfoDetail();
            final String _tmpProjectId;
            // String columns are read with getString, which yields null for a NULL column, so they
            // need no isNull check.
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _item.setProjectId(_tmpProjectId);
            final int _tmpAutoId;
            _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
            _item.setAutoId(_tmpAutoId);
            final Integer _tmpTotalIdu;
            // Nullable Integer fields check isNull first, because getInt cannot report NULL and
            // the field must stay null instead of becoming a number.
            if (_cursor.isNull(_cursorIndexOfTotalIdu)) {
              _tmpTotalIdu = null;
            } else {
              _tmpTotalIdu = _cursor.getInt(_cursorIndexOfTotalIdu);
            }
            _item.setTotalIdu(_tmpTotalIdu);
            final Integer _tmpNoOfThing;
            if (_cursor.isNull(_cursorIndexOfNoOfThing)) {
              _tmpNoOfThing = null;
            } else {
              _tmpNoOfThing = _cursor.getInt(_cursorIndexOfNoOfThing);
            }
            _item.setNoOfThing(_tmpNoOfThing);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(_tmpLocation);
            final Integer _tmpNoOfUser;
            if (_cursor.isNull(_cursorIndexOfNoOfUser)) {
              _tmpNoOfUser = null;
            } else {
              _tmpNoOfUser = _cursor.getInt(_cursorIndexOfNoOfUser);
            }
            _item.setNoOfUser(_tmpNoOfUser);
            final Integer _tmpTotalOdu;
            if (_cursor.isNull(_cursorIndexOfTotalOdu)) {
              _tmpTotalOdu = null;
            } else {
              _tmpTotalOdu = _cursor.getInt(_cursorIndexOfTotalOdu);
            }
            _item.setTotalOdu(_tmpTotalOdu);
            final String _tmpProjectName;
            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            _item.setProjectName(_tmpProjectName);
            final boolean _tmpIsProjectLastVisited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsProjectLastVisited);
            // Any non-zero stored value reads as true; for example a stored 2 becomes true, just
            // like 1.
            _tmpIsProjectLastVisited = _tmp != 0;
            _item.setProjectLastVisited(_tmpIsProjectLastVisited);
            final boolean _tmpIsProjectSetDefault;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsProjectSetDefault);
            _tmpIsProjectSetDefault = _tmp_1 != 0;
            _item.setProjectSetDefault(_tmpIsProjectSetDefault);
            final Integer _tmpRoleId;
            if (_cursor.isNull(_cursorIndexOfRoleId)) {
              _tmpRoleId = null;
            } else {
              _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            }
            _item.setRoleId(_tmpRoleId);
            final boolean _tmpProjectZoneExists;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfProjectZoneExists);
            _tmpProjectZoneExists = _tmp_2 != 0;
            _item.setProjectZoneExists(_tmpProjectZoneExists);
            final ProjectWiseScorecard _tmpProjectWiseScorecardInfo;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfProjectWiseScorecardInfo);
            // The stored string is passed back through the converter; what a NULL column turns
            // into depends on convertStringToProjectWiseScorecard.
            _tmpProjectWiseScorecardInfo = __roomDataTypeConverter.convertStringToProjectWiseScorecard(_tmp_3);
            _item.setProjectWiseScorecard(_tmpProjectWiseScorecardInfo);
            final ProjectGatewayInformation _tmpProjectGatewayList;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfProjectGatewayList);
            _tmpProjectGatewayList = __roomDataTypeConverter.convertStringToProjectGatewayInformation(_tmp_4);
            _item.setProjectGatewayInfo(_tmpProjectGatewayList);
            final ProjectDetails _tmpAllDetail;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAllDetail);
            _tmpAllDetail = __roomDataTypeConverter.convertStringToProjectDetails(_tmp_5);
            _item.setCompeteDetails(_tmpAllDetail);
            final long _tmpProjectErrorListStrtDate;
            // The date columns go through getLong with no isNull check, because the insert adapter
            // always writes them.
            _tmpProjectErrorListStrtDate = _cursor.getLong(_cursorIndexOfProjectErrorListStrtDate);
            _item.setProjectErrorListStrtDate(_tmpProjectErrorListStrtDate);
            final long _tmpProjectErrorHistoryStrtDate;
            _tmpProjectErrorHistoryStrtDate = _cursor.getLong(_cursorIndexOfProjectErrorHistoryStrtDate);
            _item.setProjectErrorHistoryStrtDate(_tmpProjectErrorHistoryStrtDate);
            final long _tmpProjectRunningHrStrtDate;
            _tmpProjectRunningHrStrtDate = _cursor.getLong(_cursorIndexOfProjectRunningHrStrtDate);
            _item.setProjectRunningHrStrtDate(_tmpProjectRunningHrStrtDate);
            final long _tmpProjectEnergyConsumptionStrtDate;
            _tmpProjectEnergyConsumptionStrtDate = _cursor.getLong(_cursorIndexOfProjectEnergyConsumptionStrtDate);
            _item.setProjectEnergyConsumptionStrtDate(_tmpProjectEnergyConsumptionStrtDate);
            // The nested object built at the top of the row is attached last, after every flat
            // column has been read.
            _item.setProjectZonesAndUnit(_tmpProjectZonesAndUnit);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the LiveData's callable is garbage-collected, since it must
      // stay bound for every re-run until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the single row for projectId. A missing row, or a null projectId, gives the observer
  // null rather than an empty object.
  @Override
  public LiveData<ProjectInfoDetail> getProjectInfoLivedata(final String projectId) {
    final String _sql = "select * from ProjectInfoDetail where projectId=?";
    // The query is acquired with one bind slot and bound once here, so every later refresh of this
    // LiveData reads the same project.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProjectInfoDetail"}, false, new Callable<ProjectInfoDetail>() {
      @Override
      public ProjectInfoDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
          final int _cursorIndexOfTotalIdu = CursorUtil.getColumnIndexOrThrow(_cursor, "totalIdu");
          final int _cursorIndexOfNoOfThing = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfThing");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfNoOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfUser");
          final int _cursorIndexOfTotalOdu = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOdu");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfIsProjectLastVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isProjectLastVisited");
          final int _cursorIndexOfIsProjectSetDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isProjectSetDefault");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfProjectZoneExists = CursorUtil.getColumnIndexOrThrow(_cursor, "projectZoneExists");
          final int _cursorIndexOfProjectWiseScorecardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectWiseScorecard");
          final int _cursorIndexOfProjectGatewayList = CursorUtil.getColumnIndexOrThrow(_cursor, "projectGatewayInfo");
          final int _cursorIndexOfAllDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "competeDetails");
          final int _cursorIndexOfProjectErrorListStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectErrorListStrtDate");
          final int _cursorIndexOfProjectErrorHistoryStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectErrorHistoryStrtDate");
          final int _cursorIndexOfProjectRunningHrStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectRunningHrStrtDate");
          final int _cursorIndexOfProjectEnergyConsumptionStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEnergyConsumptionStrtDate");
          final int _cursorIndexOfTotalZones = CursorUtil.getColumnIndexOrThrow(_cursor, "totalZones");
          final int _cursorIndexOfTotalUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUnits");
          final ProjectInfoDetail _result;
          // Only the first row is mapped; if several rows ever shared a projectId, the others
          // would be ignored.
          if(_cursor.moveToFirst()) {
            final ProjectZonesAndUnit _tmpProjectZonesAndUnit;
            if (_cursor.isNull(_cursorIndexOfTotalZones) && _cursor.isNull(_cursorIndexOfTotalUnits)) {
              _tmpProjectZonesAndUnit = null;
            } else {
              _tmpProjectZonesAndUnit = new ProjectZonesAndUnit();
              _tmpProjectZonesAndUnit.setTotalZones(_cursor.getInt(_cursorIndexOfTotalZones));
              _tmpProjectZonesAndUnit.setTotalUnits(_cursor.getInt(_cursorIndexOfTotalUnits));
            }
            _result = new ProjectInfoDetail();
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _result.setProjectId(_tmpProjectId);
            final int _tmpAutoId;
            _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
            _result.setAutoId(_tmpAutoId);
            final Integer _tmpTotalIdu;
            if (_cursor.isNull(_cursorIndexOfTotalIdu)) {
              _tmpTotalIdu = null;
            } else {
              _tmpTotalIdu = _cursor.getInt(_cursorIndexOfTotalIdu);
            }
            _result.setTotalIdu(_tmpTotalIdu);
            final Integer _tmpNoOfThing;
            if (_cursor.isNull(_cursorIndexOfNoOfThing)) {
              _tmpNoOfThing = null;
            } else {
              _tmpNoOfThing = _cursor.getInt(_cursorIndexOfNoOfThing);
            }
            _result.setNoOfThing(_tmpNoOfThing);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _result.setLocation(_tmpLocation);
            final Integer _tmpNoOfUser;
            if (_cursor.isNull(_cursorIndexOfNoOfUser)) {
              _tmpNoOfUser = null;
            } else {
              _tmpNoOfUser = _cursor.getInt(_cursorIndexOfNoOfUser);
            }
            _result.setNoOfUser(_tmpNoOfUser);
            final Integer _tmpTotalOdu;
            if (_cursor.isNull(_cursorIndexOfTotalOdu)) {
              _tmpTotalOdu = null;
            } else {
              _tmpTotalOdu = _cursor.getInt(_cursorIndexOfTotalOdu);
            }
            _result.setTotalOdu(_tmpTotalOdu);
            final String _tmpProjectName;
            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            _result.setProjectName(_tmpProjectName);
            final boolean _tmpIsProjectLastVisited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsProjectLastVisited);
            _tmpIsProjectLastVisited = _tmp != 0;
            _result.setProjectLastVisited(_tmpIsProjectLastVisited);
            final boolean _tmpIsProjectSetDefault;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsProjectSetDefault);
            _tmpIsProjectSetDefault = _tmp_1 != 0;
            _result.setProjectSetDefault(_tmpIsProjectSetDefault);
            final Integer _tmpRoleId;
            if (_cursor.isNull(_cursorIndexOfRoleId)) {
              _tmpRoleId = null;
            } else {
              _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            }
            _result.setRoleId(_tmpRoleId);
            final boolean _tmpProjectZoneExists;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfProjectZoneExists);
            _tmpProjectZoneExists = _tmp_2 != 0;
            _result.setProjectZoneExists(_tmpProjectZoneExists);
            final ProjectWiseScorecard _tmpProjectWiseScorecardInfo;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfProjectWiseScorecardInfo);
            _tmpProjectWiseScorecardInfo = __roomDataTypeConverter.convertStringToProjectWiseScorecard(_tmp_3);
            _result.setProjectWiseScorecard(_tmpProjectWiseScorecardInfo);
            final ProjectGatewayInformation _tmpProjectGatewayList;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfProjectGatewayList);
            _tmpProjectGatewayList = __roomDataTypeConverter.convertStringToProjectGatewayInformation(_tmp_4);
            _result.setProjectGatewayInfo(_tmpProjectGatewayList);
            final ProjectDetails _tmpAllDetail;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAllDetail);
            _tmpAllDetail = __roomDataTypeConverter.convertStringToProjectDetails(_tmp_5);
            _result.setCompeteDetails(_tmpAllDetail);
            final long _tmpProjectErrorListStrtDate;
            _tmpProjectErrorListStrtDate = _cursor.getLong(_cursorIndexOfProjectErrorListStrtDate);
            _result.setProjectErrorListStrtDate(_tmpProjectErrorListStrtDate);
            final long _tmpProjectErrorHistoryStrtDate;
            _tmpProjectErrorHistoryStrtDate = _cursor.getLong(_cursorIndexOfProjectErrorHistoryStrtDate);
            _result.setProjectErrorHistoryStrtDate(_tmpProjectErrorHistoryStrtDate);
            final long _tmpProjectRunningHrStrtDate;
            _tmpProjectRunningHrStrtDate = _cursor.getLong(_cursorIndexOfProjectRunningHrStrtDate);
            _result.setProjectRunningHrStrtDate(_tmpProjectRunningHrStrtDate);
            final long _tmpProjectEnergyConsumptionStrtDate;
            _tmpProjectEnergyConsumptionStrtDate = _cursor.getLong(_cursorIndexOfProjectEnergyConsumptionStrtDate);
            _result.setProjectEnergyConsumptionStrtDate(_tmpProjectEnergyConsumptionStrtDate);
            _result.setProjectZonesAndUnit(_tmpProjectZonesAndUnit);
          } else {
            // A query that returns no rows produces null, and observers receive that null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the stored projectId itself when a matching row exists and null otherwise, so callers
  // test the result for null.
  @Override
  public String isProjectExist(final String projectId) {
    final String _sql = "select projectId from ProjectInfoDetail where projectId=?";
    // The pooled query is released in the finally block below, right after its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // The assertion runs after binding but before the query, so a call from inside a suspending
    // transaction fails without touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is projectId, the only column this query selects.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes just the scorecard column of one project. The observer gets null when no row matches,
  // and otherwise whatever the converter makes of the stored string.
  @Override
  public LiveData<ProjectWiseScorecard> getProjectWiseScorecardLivedata(final String projectId) {
    final String _sql = "select projectWiseScorecard from ProjectInfoDetail where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // The value is re-read and re-converted on each change to the table, even when the change was
    // to a different project or column.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProjectInfoDetail"}, false, new Callable<ProjectWiseScorecard>() {
      @Override
      public ProjectWiseScorecard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ProjectWiseScorecard _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            _tmp = _cursor.getString(0);
            _result = __roomDataTypeConverter.convertStringToProjectWiseScorecard(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs once on the calling thread and returns the converted scorecard, or null when no row
  // matches; it reads the same column as getProjectWiseScorecardLivedata.
  @Override
  public ProjectWiseScorecard getProjectWiseScorecard(final String projectId) {
    final String _sql = "select projectWiseScorecard from ProjectInfoDetail where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ProjectWiseScorecard _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = __roomDataTypeConverter.convertStringToProjectWiseScorecard(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the gateway information column of one project, decoding the stored string with the
  // same converter the gateway update uses to write it.
  @Override
  public LiveData<ProjectGatewayInformation> getProjectGatewayListLivedata(
      final String projectId) {
    final String _sql = "select projectGatewayInfo from ProjectInfoDetail where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProjectInfoDetail"}, false, new Callable<ProjectGatewayInformation>() {
      @Override
      public ProjectGatewayInformation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ProjectGatewayInformation _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            _tmp = _cursor.getString(0);
            _result = __roomDataTypeConverter.convertStringToProjectGatewayInformation(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the two count columns. The order of totalUnits and totalZones in the SELECT does not
  // matter, because they are found by name below.
  @Override
  public LiveData<ProjectZonesAndUnit> getProjectTotalUnitsAndZonesLivedata(
      final String projectId) {
    final String _sql = "select totalUnits, totalZones from ProjectInfoDetail where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProjectInfoDetail"}, false, new Callable<ProjectZonesAndUnit>() {
      @Override
      public ProjectZonesAndUnit call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTotalUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUnits");
          final int _cursorIndexOfTotalZones = CursorUtil.getColumnIndexOrThrow(_cursor, "totalZones");
          final ProjectZonesAndUnit _result;
          if(_cursor.moveToFirst()) {
            // Unlike the full-row readers, this builds a ProjectZonesAndUnit whenever a row
            // exists, even when both count columns are NULL; null comes only from there being no
            // matching row.
            _result = new ProjectZonesAndUnit();
            final int _tmpTotalUnits;
            _tmpTotalUnits = _cursor.getInt(_cursorIndexOfTotalUnits);
            _result.setTotalUnits(_tmpTotalUnits);
            final int _tmpTotalZones;
            _tmpTotalZones = _cursor.getInt(_cursorIndexOfTotalZones);
            _result.setTotalZones(_tmpTotalZones);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the complete details column of one project, converted back into a ProjectDetails,
  // with null when no row matches.
  @Override
  public LiveData<ProjectDetails> getProjectCompeteDetailsLivedata(final String projectId) {
    final String _sql = "select competeDetails from ProjectInfoDetail where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProjectInfoDetail"}, false, new Callable<ProjectDetails>() {
      @Override
      public ProjectDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ProjectDetails _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            _tmp = _cursor.getString(0);
            _result = __roomDataTypeConverter.convertStringToProjectDetails(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // count(*) always returns exactly one row, so the result is the number of rows whose projectId
  // matches: 0 when none do or when projectId is null.
  @Override
  public int checkProjectIdExist(final String projectId) {
    final String _sql = "select count(*) from ProjectInfoDetail where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads the count from column 0. The else branch covers an empty cursor, which a count
        // query does not produce.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single-shot form of getProjectInfoLivedata: the same column mapping, run once and released
  // right away, returning null when no row matches.
  @Override
  public ProjectInfoDetail getProjectInfo(final String projectId) {
    final String _sql = "select * from ProjectInfoDetail where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfTotalIdu = CursorUtil.getColumnIndexOrThrow(_cursor, "totalIdu");
      final int _cursorIndexOfNoOfThing = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfThing");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfNoOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfUser");
      final int _cursorIndexOfTotalOdu = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOdu");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfIsProjectLastVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isProjectLastVisited");
      final int _cursorIndexOfIsProjectSetDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isProjectSetDefault");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfProjectZoneExists = CursorUtil.getColumnIndexOrThrow(_cursor, "projectZoneExists");
      final int _cursorIndexOfProjectWiseScorecardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectWiseScorecard");
      final int _cursorIndexOfProjectGatewayList = CursorUtil.getColumnIndexOrThrow(_cursor, "projectGatewayInfo");
      final int _cursorIndexOfAllDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "competeDetails");
      final int _cursorIndexOfProjectErrorListStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectErrorListStrtDate");
      final int _cursorIndexOfProjectErrorHistoryStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectErrorHistoryStrtDate");
      final int _cursorIndexOfProjectRunningHrStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectRunningHrStrtDate");
      final int _cursorIndexOfProjectEnergyConsumptionStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEnergyConsumptionStrtDate");
      final int _cursorIndexOfTotalZones = CursorUtil.getColumnIndexOrThrow(_cursor, "totalZones");
      final int _cursorIndexOfTotalUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUnits");
      final ProjectInfoDetail _result;
      // moveToFirst is false for an empty cursor, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final ProjectZonesAndUnit _tmpProjectZonesAndUnit;
        // Same rule as the list reader: the nested object is left null only when both the zones
        // and units columns are NULL.
        if (_cursor.isNull(_cursorIndexOfTotalZones) && _cursor.isNull(_cursorIndexOfTotalUnits)) {
          _tmpProjectZonesAndUnit = null;
        } else {
          _tmpProjectZonesAndUnit = new ProjectZonesAndUnit();
          _tmpProjectZonesAndUnit.setTotalZones(_cursor.getInt(_cursorIndexOfTotalZones));
          _tmpProjectZonesAndUnit.setTotalUnits(_cursor.getInt(_cursorIndexOfTotalUnits));
        }
        _result = new ProjectInfoDetail();
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _result.setProjectId(_tmpProjectId);
        final int _tmpAutoId;
        _tmpAutoId = _cursor.getInt(_cursorIndexOfAutoId);
        _result.setAutoId(_tmpAutoId);
        final Integer _tmpTotalIdu;
        if (_cursor.isNull(_cursorIndexOfTotalIdu)) {
          _tmpTotalIdu = null;
        } else {
          _tmpTotalIdu = _cursor.getInt(_cursorIndexOfTotalIdu);
        }
        _result.setTotalIdu(_tmpTotalIdu);
        final Integer _tmpNoOfThing;
        if (_cursor.isNull(_cursorIndexOfNoOfThing)) {
          _tmpNoOfThing = null;
        } else {
          _tmpNoOfThing = _cursor.getInt(_cursorIndexOfNoOfThing);
        }
        _result.setNoOfThing(_tmpNoOfThing);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final Integer _tmpNoOfUser;
        if (_cursor.isNull(_cursorIndexOfNoOfUser)) {
          _tmpNoOfUser = null;
        } else {
          _tmpNoOfUser = _cursor.getInt(_cursorIndexOfNoOfUser);
        }
        _result.setNoOfUser(_tmpNoOfUser);
        final Integer _tmpTotalOdu;
        if (_cursor.isNull(_cursorIndexOfTotalOdu)) {
          _tmpTotalOdu = null;
        } else {
          _tmpTotalOdu = _cursor.getInt(_cursorIndexOfTotalOdu);
        }
        _result.setTotalOdu(_tmpTotalOdu);
        final String _tmpProjectName;
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        _result.setProjectName(_tmpProjectName);
        final boolean _tmpIsProjectLastVisited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsProjectLastVisited);
        _tmpIsProjectLastVisited = _tmp != 0;
        _result.setProjectLastVisited(_tmpIsProjectLastVisited);
        final boolean _tmpIsProjectSetDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsProjectSetDefault);
        _tmpIsProjectSetDefault = _tmp_1 != 0;
        _result.setProjectSetDefault(_tmpIsProjectSetDefault);
        final Integer _tmpRoleId;
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _tmpRoleId = null;
        } else {
          _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        }
        _result.setRoleId(_tmpRoleId);
        final boolean _tmpProjectZoneExists;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfProjectZoneExists);
        _tmpProjectZoneExists = _tmp_2 != 0;
        _result.setProjectZoneExists(_tmpProjectZoneExists);
        final ProjectWiseScorecard _tmpProjectWiseScorecardInfo;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfProjectWiseScorecardInfo);
        _tmpProjectWiseScorecardInfo = __roomDataTypeConverter.convertStringToProjectWiseScorecard(_tmp_3);
        _result.setProjectWiseScorecard(_tmpProjectWiseScorecardInfo);
        final ProjectGatewayInformation _tmpProjectGatewayList;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfProjectGatewayList);
        _tmpProjectGatewayList = __roomDataTypeConverter.convertStringToProjectGatewayInformation(_tmp_4);
        _result.setProjectGatewayInfo(_tmpProjectGatewayList);
        final ProjectDetails _tmpAllDetail;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfAllDetail);
        _tmpAllDetail = __roomDataTypeConverter.convertStringToProjectDetails(_tmp_5);
        _result.setCompeteDetails(_tmpAllDetail);
        final long _tmpProjectErrorListStrtDate;
        _tmpProjectErrorListStrtDate = _cursor.getLong(_cursorIndexOfProjectErrorListStrtDate);
        _result.setProjectErrorListStrtDate(_tmpProjectErrorListStrtDate);
        final long _tmpProjectErrorHistoryStrtDate;
        _tmpProjectErrorHistoryStrtDate = _cursor.getLong(_cursorIndexOfProjectErrorHistoryStrtDate);
        _result.setProjectErrorHistoryStrtDate(_tmpProjectErrorHistoryStrtDate);
        final long _tmpProjectRunningHrStrtDate;
        _tmpProjectRunningHrStrtDate = _cursor.getLong(_cursorIndexOfProjectRunningHrStrtDate);
        _result.setProjectRunningHrStrtDate(_tmpProjectRunningHrStrtDate);
        final long _tmpProjectEnergyConsumptionStrtDate;
        _tmpProjectEnergyConsumptionStrtDate = _cursor.getLong(_cursorIndexOfProjectEnergyConsumptionStrtDate);
        _result.setProjectEnergyConsumptionStrtDate(_tmpProjectEnergyConsumptionStrtDate);
        _result.setProjectZonesAndUnit(_tmpProjectZonesAndUnit);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Keeps only the listed projects and deletes every other row. Example: ids A and B run "not in
  // (?,?)", leaving only the rows whose projectId is A or B.
  @Override
  public void deleteProjects(final List<String> idList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built on every call, because the number of placeholders depends on the list size
    // and cannot come from one shared statement.
    _stringBuilder.append("delete from ProjectInfoDetail where projectId not in (");
    // A null idList fails here, on size(), before any SQL is built.
    final int _inputSize = idList.size();
    // Appends one comma-separated question mark per id; for example a list of 3 ids gives "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled anew for this exact placeholder count instead of being taken from
    // a shared pool.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1. A null id binds NULL, and by SQL rules a
    // NULL inside NOT IN makes the test unknown for rows that match no other id, so those rows are
    // not deleted.
    for (String _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in one transaction, so either every unlisted row goes or, if the delete
    // throws, none does.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
