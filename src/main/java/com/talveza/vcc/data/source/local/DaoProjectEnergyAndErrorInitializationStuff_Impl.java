/*
 * Reads and writes the ProjectEnergyAndErrorInitializationStuff table through Room. Rows are keyed
 * by projectId, and each row holds four long start values: error list, error history, running
 * hours and energy consumption. Writes use insertion adapters or shared prepared statements that
 * the constructor builds once and every later call reuses. Each write runs in its own database
 * transaction. The count check answers at once on the calling thread, while the other reads return
 * LiveData whose query re-runs whenever Room's invalidation tracker reports a change to this
 * table.
 */
package com.talveza.vcc.data.source.local;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.talveza.vcc.data.project.ProjectEnergyAndErrorInitializationStuff;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoProjectEnergyAndErrorInitializationStuff_Impl implements DaoProjectEnergyAndErrorInitializationStuff {
  // Database that owns every statement and transaction used here; the adapters and shared
  // statements below are bound to it at construction.
  private final RoomDatabase __db;

  // Used by the single-entity insert. INSERT OR REPLACE means a row that conflicts with an
  // existing one on a unique or primary key overwrites it with the new values.
  private final EntityInsertionAdapter<ProjectEnergyAndErrorInitializationStuff> __insertionAdapterOfProjectEnergyAndErrorInitializationStuff;

  // Used by the list insert. INSERT OR IGNORE means a conflicting row is skipped and the existing
  // row keeps its stored start values.
  private final EntityInsertionAdapter<ProjectEnergyAndErrorInitializationStuff> __insertionAdapterOfProjectEnergyAndErrorInitializationStuff_1;

  // Each shared statement wraps one compiled SQL text that acquire hands out and release must give
  // back, so every method below releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectErrorListStartDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectRunningHrStartDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectEnergyConsumptionStartDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectErrorHistoryStartDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProjects;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProject;

  // Builds every adapter and shared statement once per DAO instance, so the write methods reuse
  // them instead of assembling SQL on each call.
  public DaoProjectEnergyAndErrorInitializationStuff_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectEnergyAndErrorInitializationStuff = new EntityInsertionAdapter<ProjectEnergyAndErrorInitializationStuff>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ProjectEnergyAndErrorInitializationStuff` (`projectId`,`projectErrorListStrtDate`,`projectErrorHistoryStrtDate`,`projectRunningHrStrtDate`,`projectEnergyConsumptionStrtDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProjectEnergyAndErrorInitializationStuff entity) {
        // A null projectId is bound as SQL NULL; the four start values are primitive longs and so
        // are always bound as numbers.
        if (entity.getProjectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProjectId());
        }
        statement.bindLong(2, entity.getProjectErrorListStrtDate());
        statement.bindLong(3, entity.getProjectErrorHistoryStrtDate());
        statement.bindLong(4, entity.getProjectRunningHrStrtDate());
        statement.bindLong(5, entity.getProjectEnergyConsumptionStrtDate());
      }
    };
    this.__insertionAdapterOfProjectEnergyAndErrorInitializationStuff_1 = new EntityInsertionAdapter<ProjectEnergyAndErrorInitializationStuff>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ProjectEnergyAndErrorInitializationStuff` (`projectId`,`projectErrorListStrtDate`,`projectErrorHistoryStrtDate`,`projectRunningHrStrtDate`,`projectEnergyConsumptionStrtDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProjectEnergyAndErrorInitializationStuff entity) {
        if (entity.getProjectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProjectId());
        }
        statement.bindLong(2, entity.getProjectErrorListStrtDate());
        statement.bindLong(3, entity.getProjectErrorHistoryStrtDate());
        statement.bindLong(4, entity.getProjectRunningHrStrtDate());
        statement.bindLong(5, entity.getProjectEnergyConsumptionStrtDate());
      }
    };
    this.__preparedStmtOfUpdateProjectErrorListStartDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholder order is the new value first and projectId second, and each update
        // method binds in that order.
        final String _query = "update ProjectEnergyAndErrorInitializationStuff set projectErrorListStrtDate=? where projectId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectRunningHrStartDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ProjectEnergyAndErrorInitializationStuff set projectRunningHrStrtDate=? where projectId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectEnergyConsumptionStartDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ProjectEnergyAndErrorInitializationStuff set projectEnergyConsumptionStrtDate=? where projectId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectErrorHistoryStartDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update ProjectEnergyAndErrorInitializationStuff set projectErrorHistoryStrtDate=? where projectId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProjects = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so this statement empties the whole table.
        final String _query = "delete from ProjectEnergyAndErrorInitializationStuff";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProject = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from ProjectEnergyAndErrorInitializationStuff where projectId=?";
        return _query;
      }
    };
  }

  // The single-entity path replaces on conflict, while the list overload ignores conflicts, so the
  // same entity written through each can end differently when its row already exists.
  @Override
  public void insert(
      final ProjectEnergyAndErrorInitializationStuff projectEnergyAndErrorInitializationStuff) {
    // Throws if called from inside a Room suspending transaction, so this blocking write never
    // runs in that context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectEnergyAndErrorInitializationStuff.insert(projectEnergyAndErrorInitializationStuff);
      // Success is marked before endTransaction commits; if the insert throws, this line is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ProjectEnergyAndErrorInitializationStuff> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so an exception part way through rolls back
      // the rows already inserted in this call.
      __insertionAdapterOfProjectEnergyAndErrorInitializationStuff_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProjectErrorListStartDate(final String projectId, final long strtDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectErrorListStartDate.acquire();
    int _argIndex = 1;
    // strtDate fills the first placeholder (the SET value) and projectId the second (the WHERE
    // match).
    _stmt.bindLong(_argIndex, strtDate);
    _argIndex = 2;
    // With a null projectId the WHERE clause becomes projectId=NULL, which SQL never treats as
    // true, so no row is updated.
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    // The outer finally returns the statement to its SharedSQLiteStatement even if the update
    // throws, so later calls can acquire it again.
    try {
      __db.beginTransaction();
      try {
        // Updates every row whose projectId matches; zero matches is not an error and leaves the
        // table unchanged.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateProjectErrorListStartDate.release(_stmt);
    }
  }

  @Override
  public void updateProjectRunningHrStartDate(final String projectId, final long strtDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectRunningHrStartDate.acquire();
    int _argIndex = 1;
    // Same binding order as the other start-date updates, with the running-hours value first and
    // projectId second.
    _stmt.bindLong(_argIndex, strtDate);
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateProjectRunningHrStartDate.release(_stmt);
    }
  }

  @Override
  public void updateProjectEnergyConsumptionStartDate(final String projectId, final long strtDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectEnergyConsumptionStartDate.acquire();
    int _argIndex = 1;
    // The energy-consumption value goes to the SET placeholder; a null projectId again matches no
    // row.
    _stmt.bindLong(_argIndex, strtDate);
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateProjectEnergyConsumptionStartDate.release(_stmt);
    }
  }

  @Override
  public void updateProjectErrorHistoryStartDate(final String projectId, final long strtDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectErrorHistoryStartDate.acquire();
    int _argIndex = 1;
    // The error-history value is bound first, then projectId, matching the placeholder order in
    // its SQL.
    _stmt.bindLong(_argIndex, strtDate);
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateProjectErrorHistoryStartDate.release(_stmt);
    }
  }

  @Override
  public void deleteAllProjects() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProjects.acquire();
    try {
      // Removes all rows in one statement under a transaction; the shared statement is released
      // afterwards even if the delete fails.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllProjects.release(_stmt);
    }
  }

  @Override
  public void deleteProject(final String projectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProject.acquire();
    int _argIndex = 1;
    // A null projectId matches no row, so nothing is deleted.
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProject.release(_stmt);
    }
  }

  @Override
  public LiveData<ProjectEnergyAndErrorInitializationStuff> getProjecteerorAndInitializationStuffLivedata(
      final String projectId) {
    // Selects the whole row for one projectId, and only the first row of the result is mapped.
    final String _sql = "select * from ProjectEnergyAndErrorInitializationStuff where projectId=?";
    // Acquired from Room's query pool with one argument slot. It is released only in the
    // Callable's finalize, because the bound query must survive every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // The Callable runs when the LiveData becomes active and again each time this table is
    // invalidated; the false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ProjectEnergyAndErrorInitializationStuff"}, false, new Callable<ProjectEnergyAndErrorInitializationStuff>() {
      @Override
      @Nullable
      public ProjectEnergyAndErrorInitializationStuff call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query uses select *, and a column missing
          // from the result makes this call throw.
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfProjectErrorListStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectErrorListStrtDate");
          final int _cursorIndexOfProjectErrorHistoryStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectErrorHistoryStrtDate");
          final int _cursorIndexOfProjectRunningHrStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectRunningHrStrtDate");
          final int _cursorIndexOfProjectEnergyConsumptionStrtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "projectEnergyConsumptionStrtDate");
          final ProjectEnergyAndErrorInitializationStuff _result;
          // When no row matches, the LiveData emits null instead of an object.
          if (_cursor.moveToFirst()) {
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            final long _tmpProjectErrorListStrtDate;
            _tmpProjectErrorListStrtDate = _cursor.getLong(_cursorIndexOfProjectErrorListStrtDate);
            final long _tmpProjectErrorHistoryStrtDate;
            _tmpProjectErrorHistoryStrtDate = _cursor.getLong(_cursorIndexOfProjectErrorHistoryStrtDate);
            final long _tmpProjectRunningHrStrtDate;
            _tmpProjectRunningHrStrtDate = _cursor.getLong(_cursorIndexOfProjectRunningHrStrtDate);
            final long _tmpProjectEnergyConsumptionStrtDate;
            _tmpProjectEnergyConsumptionStrtDate = _cursor.getLong(_cursorIndexOfProjectEnergyConsumptionStrtDate);
            // Arguments follow the column order projectId, error list, error history, running
            // hours, energy consumption.
            _result = new ProjectEnergyAndErrorInitializationStuff(_tmpProjectId,_tmpProjectErrorListStrtDate,_tmpProjectErrorHistoryStrtDate,_tmpProjectRunningHrStrtDate,_tmpProjectEnergyConsumptionStrtDate);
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
        // Gives the pooled query back once this Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Long> getEnergyConsumptionStrtDateLivedata(final String projectId) {
    // Only one column is selected, so the cursor below reads it by position 0 rather than by name.
    final String _sql = "select projectEnergyConsumptionStrtDate from ProjectEnergyAndErrorInitializationStuff where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"ProjectEnergyAndErrorInitializationStuff"}, false, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // Null is emitted both when no row matches projectId and when the stored column is NULL,
          // so observers cannot tell the two cases apart from the value.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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

  @Override
  public LiveData<Long> getRunningHrStrtDateLivedata(final String projectId) {
    // Same single-column pattern as the energy-consumption getter, applied to the running-hours
    // start value.
    final String _sql = "select projectRunningHrStrtDate from ProjectEnergyAndErrorInitializationStuff where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"ProjectEnergyAndErrorInitializationStuff"}, false, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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

  @Override
  public LiveData<Long> getErrorListStrtDateLivedata(final String projectId) {
    // Same single-column pattern, applied to the error-list start value; the result is null for an
    // unknown projectId.
    final String _sql = "select projectErrorListStrtDate from ProjectEnergyAndErrorInitializationStuff where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"ProjectEnergyAndErrorInitializationStuff"}, false, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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

  @Override
  public LiveData<Long> getErrorHistoryStrtDateLivedata(final String projectId) {
    // Same single-column pattern, applied to the error-history start value.
    final String _sql = "select projectErrorHistoryStrtDate from ProjectEnergyAndErrorInitializationStuff where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"ProjectEnergyAndErrorInitializationStuff"}, false, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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

  @Override
  public int checkProjectIdExist(final String projectId) {
    // count(*) always yields exactly one row, so the result is the number of rows with this
    // projectId: 0 when absent and 1 when present once. The 0 fallback below only covers an empty
    // cursor.
    final String _sql = "select count(*) from ProjectEnergyAndErrorInitializationStuff where projectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // Unlike the LiveData reads, this query runs at once on the calling thread, and the finally
    // releases the statement together with the cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public void deleteProjectStuffNotInList(final List<String> idList) {
    __db.assertNotSuspendingTransaction();
    // The IN list length depends on idList, so the SQL is assembled and compiled on every call
    // instead of using a shared statement. For three ids, the text ends with not in (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from ProjectEnergyAndErrorInitializationStuff where projectId not in (");
    // idList must not be null, because size() is called on it directly.
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order to placeholders 1 to n. A null entry makes NOT IN yield NULL for
    // every id not in the list, so no row is then deleted.
    for (String _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Deletes, in one transaction, every row whose projectId is absent from idList.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no converters that must be supplied from outside this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
