/*
 * Stores ErrorInfo records in the ErrorInfo table through a RoomDatabase and reads them back in
 * three ways: once, as LiveData that re-runs its query when the table changes, or as a paged
 * source. Writes go through one insertion adapter and two reusable delete statements, all built in
 * the constructor, and each write runs in its own transaction, so a failure rolls the whole write
 * back. Reads bind projectId and errorType into a pooled query, walk the cursor and rebuild each
 * entity column by column. One RoomDataTypeConverter turns errorDetails, idu and errorType into
 * strings on the way in and back into objects on the way out, so both directions must stay in
 * step.
 */
package com.talveza.vcc.data.source.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talveza.vcc.data.errmgmt.ErrorInfo;
import com.talveza.vcc.data.errmgmt.ErrorType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DaoErrorInfo against the RoomDatabase passed to the constructor; every method works
 * on the ErrorInfo table only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoErrorInfo_Impl implements DaoErrorInfo {
  // Database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Builds and binds the upsert used by insert; one instance serves every call.
  private final EntityInsertionAdapter<ErrorInfo> __insertionAdapterOfErrorInfo;

  // Shared by the insert binding, both filtered deletes and every read, so a value stored through
  // it compares equal to one bound later for a filter.
  private final RoomDataTypeConverter __roomDataTypeConverter = new RoomDataTypeConverter();

  // Reusable delete limited to one projectId and errorType; acquired and released around each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable delete of every row in the table, with no arguments to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  // Only defines the SQL here; no statement touches the database until a method acquires or uses
  // it.
  public DaoErrorInfo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorInfo = new EntityInsertionAdapter<ErrorInfo>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column list, so bind must use the same order: index 1
        // is autoId, index 17 is projectId. nullif(?, 0) stores NULL when autoId is 0 and the
        // value itself otherwise, so autoId 0 becomes NULL and autoId 7 stays 7. With OR REPLACE,
        // a row that clashes with an existing row on a unique key replaces that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `ErrorInfo` (`autoId`,`id`,`errorID`,`occuredDate`,`recoveryDate`,`statusCode`,`errorCode`,`affectedUnit`,`errorDetails`,`iduID`,`thingID`,`unitNumber`,`errorSystemNumber`,`errorIduId`,`idu`,`errorType`,`projectId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorInfo value) {
        // autoId and id are primitives and always bound as numbers; the 0-to-NULL step for autoId
        // happens in the SQL, not here.
        stmt.bindLong(1, value.getAutoId());
        stmt.bindLong(2, value.getId());
        // bindString does not take null, so every nullable text column picks bindNull or
        // bindString by checking the getter first.
        if (value.getErrorID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrorID());
        }
        if (value.getOccuredDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOccuredDate());
        }
        if (value.getRecoveryDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRecoveryDate());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatusCode());
        }
        if (value.getErrorCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getErrorCode());
        }
        if (value.getAffectedUnit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAffectedUnit());
        }
        final String _tmp;
        // errorDetails is an object, so it is stored as the converter's string; a null result from
        // the converter is written as SQL NULL.
        _tmp = __roomDataTypeConverter.convertErrorDetailsToString(value.getErrorDetails());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getIduID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIduID());
        }
        if (value.getThingID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThingID());
        }
        if (value.getUnitNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnitNumber());
        }
        if (value.getErrorSystemNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getErrorSystemNumber());
        }
        if (value.getErrorIduId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getErrorIduId());
        }
        final String _tmp_1;
        // idu goes through the converter the same way, and the read path reverses it with
        // convertStringToIduIdInfo.
        _tmp_1 = __roomDataTypeConverter.convertIduIdInfoToString(value.getIdu());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2;
        // The same converter call produces the errorType value used in the WHERE clauses below, so
        // a stored row matches a filter only when both give the same string.
        _tmp_2 = __roomDataTypeConverter.convertErrorTypeToString(value.getErrorType());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProjectId());
        }
      }
    };
    // Matches on both columns at once; both arguments are bound fresh on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ErrorInfo where projectId=? and errorType=?";
        return _query;
      }
    };
    // Clears the table for every project and error type.
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ErrorInfo";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
  // never reached, endTransaction rolls back, and none of the rows are kept. An empty list still
  // opens and commits a transaction but writes nothing.
  @Override
  public void insert(final List<ErrorInfo> list) {
    // Checks that the call is not made inside a suspending transaction before doing blocking work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfErrorInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the rows for one project and error type and reports nothing about how many were
  // removed.
  @Override
  public void deleteAll(final String projectId, final ErrorType errorType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // projectId=NULL is never true in SQL, so a null projectId binds NULL and deletes no rows. A
    // null errorType that converts to null has the same effect.
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = __roomDataTypeConverter.convertErrorTypeToString(errorType);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Binding happens before the transaction opens; only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends and inside finally, so the statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes every ErrorInfo row in one transaction and releases the shared statement afterwards,
  // as the filtered variant does.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  // Returns LiveData for the rows of one project and error type, in no stated order. A null
  // projectId matches nothing, so the list is empty.
  @Override
  public LiveData<List<ErrorInfo>> getAllErrInfoLivedata(final String projectId,
      final ErrorType errorType) {
    final String _sql = "select * from ErrorInfo where projectId=? and errorType=?";
    // Takes a pooled query with room for two arguments; it stays bound for the life of the
    // returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = __roomDataTypeConverter.convertErrorTypeToString(errorType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Watches the ErrorInfo table, so while the LiveData is active the callable runs again after
    // each write that Room reports for that table, including inserts and deletes from this class.
    // The false flag means the query runs without a wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ErrorInfo"}, false, new Callable<List<ErrorInfo>>() {
      @Override
      public List<ErrorInfo> call() throws Exception {
        // Reuses the same bound statement on every run; false and null mean no cancellation signal
        // is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, not position, so a reordered select still maps
          // correctly; a missing column throws rather than reading the wrong data.
          final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfErrorID = CursorUtil.getColumnIndexOrThrow(_cursor, "errorID");
          final int _cursorIndexOfOccuredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "occuredDate");
          final int _cursorIndexOfRecoveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryDate");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfAffectedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "affectedUnit");
          final int _cursorIndexOfErrorDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "errorDetails");
          final int _cursorIndexOfIduID = CursorUtil.getColumnIndexOrThrow(_cursor, "iduID");
          final int _cursorIndexOfThingID = CursorUtil.getColumnIndexOrThrow(_cursor, "thingID");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
          final int _cursorIndexOfErrorSystemNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "errorSystemNumber");
          final int _cursorIndexOfErrorIduId = CursorUtil.getColumnIndexOrThrow(_cursor, "errorIduId");
          final int _cursorIndexOfIdu = CursorUtil.getColumnIndexOrThrow(_cursor, "idu");
          final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          // Sized from the row count; no rows gives an empty list, not null.
          final List<ErrorInfo> _result = new ArrayList<ErrorInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ErrorInfo _item;
            _item = new ErrorInfo();
            // autoId is read as an int and id as a long, matching the getter types bound by the
            // insert.
            _item.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setErrorID(_cursor.getString(_cursorIndexOfErrorID));
            _item.setOccuredDate(_cursor.getString(_cursorIndexOfOccuredDate));
            _item.setRecoveryDate(_cursor.getString(_cursorIndexOfRecoveryDate));
            _item.setStatusCode(_cursor.getString(_cursorIndexOfStatusCode));
            _item.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
            _item.setAffectedUnit(_cursor.getString(_cursorIndexOfAffectedUnit));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfErrorDetails);
            // errorDetails, idu and errorType are turned back into objects from their stored
            // strings; a NULL column reaches the converter as a null string.
            _item.setErrorDetails(__roomDataTypeConverter.convertStringToErrorDetails(_tmp_1));
            _item.setIduID(_cursor.getString(_cursorIndexOfIduID));
            _item.setThingID(_cursor.getString(_cursorIndexOfThingID));
            _item.setUnitNumber(_cursor.getString(_cursorIndexOfUnitNumber));
            _item.setErrorSystemNumber(_cursor.getString(_cursorIndexOfErrorSystemNumber));
            _item.setErrorIduId(_cursor.getString(_cursorIndexOfErrorIduId));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfIdu);
            _item.setIdu(__roomDataTypeConverter.convertStringToIduIdInfo(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfErrorType);
            _item.setErrorType(__roomDataTypeConverter.convertStringToErrorType(_tmp_3));
            _item.setProjectId(_cursor.getString(_cursorIndexOfProjectId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is kept for every re-run, so it is released only when this callable is
      // collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds a paging factory over one project's rows of one error type, newest id first. The
  // arguments are bound once here, so every page and every DataSource the factory creates uses the
  // same projectId and errorType.
  @Override
  public DataSource.Factory<Integer, ErrorInfo> getAllErrInfoDataSource(final String projectId,
      final ErrorType errorType) {
    // order by id DESC keeps pages stable: with page size 20, the first page holds the 20 highest
    // ids and the next page continues below them.
    final String _sql = "select * from ErrorInfo where projectId=? and errorType=? order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = __roomDataTypeConverter.convertErrorTypeToString(errorType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Each create() returns a new DataSource but hands it the same pooled statement built above.
    return new DataSource.Factory<Integer, ErrorInfo>() {
      @Override
      public LimitOffsetDataSource<ErrorInfo> create() {
        // LimitOffsetDataSource adds LIMIT and OFFSET to the query for each page and watches the
        // ErrorInfo table, so a write to the table invalidates the source and the factory is asked
        // for a new one.
        return new LimitOffsetDataSource<ErrorInfo>(__db, _statement, false, "ErrorInfo") {
          @Override
          protected List<ErrorInfo> convertRows(Cursor cursor) {
            final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(cursor, "autoId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfErrorID = CursorUtil.getColumnIndexOrThrow(cursor, "errorID");
            final int _cursorIndexOfOccuredDate = CursorUtil.getColumnIndexOrThrow(cursor, "occuredDate");
            final int _cursorIndexOfRecoveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "recoveryDate");
            final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(cursor, "statusCode");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
            final int _cursorIndexOfAffectedUnit = CursorUtil.getColumnIndexOrThrow(cursor, "affectedUnit");
            final int _cursorIndexOfErrorDetails = CursorUtil.getColumnIndexOrThrow(cursor, "errorDetails");
            final int _cursorIndexOfIduID = CursorUtil.getColumnIndexOrThrow(cursor, "iduID");
            final int _cursorIndexOfThingID = CursorUtil.getColumnIndexOrThrow(cursor, "thingID");
            final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(cursor, "unitNumber");
            final int _cursorIndexOfErrorSystemNumber = CursorUtil.getColumnIndexOrThrow(cursor, "errorSystemNumber");
            final int _cursorIndexOfErrorIduId = CursorUtil.getColumnIndexOrThrow(cursor, "errorIduId");
            final int _cursorIndexOfIdu = CursorUtil.getColumnIndexOrThrow(cursor, "idu");
            final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(cursor, "errorType");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(cursor, "projectId");
            final List<ErrorInfo> _result = new ArrayList<ErrorInfo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ErrorInfo _item;
              _item = new ErrorInfo();
              _item.setAutoId(cursor.getInt(_cursorIndexOfAutoId));
              _item.setId(cursor.getLong(_cursorIndexOfId));
              _item.setErrorID(cursor.getString(_cursorIndexOfErrorID));
              _item.setOccuredDate(cursor.getString(_cursorIndexOfOccuredDate));
              _item.setRecoveryDate(cursor.getString(_cursorIndexOfRecoveryDate));
              _item.setStatusCode(cursor.getString(_cursorIndexOfStatusCode));
              _item.setErrorCode(cursor.getString(_cursorIndexOfErrorCode));
              _item.setAffectedUnit(cursor.getString(_cursorIndexOfAffectedUnit));
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfErrorDetails);
              _item.setErrorDetails(__roomDataTypeConverter.convertStringToErrorDetails(_tmp_1));
              _item.setIduID(cursor.getString(_cursorIndexOfIduID));
              _item.setThingID(cursor.getString(_cursorIndexOfThingID));
              _item.setUnitNumber(cursor.getString(_cursorIndexOfUnitNumber));
              _item.setErrorSystemNumber(cursor.getString(_cursorIndexOfErrorSystemNumber));
              _item.setErrorIduId(cursor.getString(_cursorIndexOfErrorIduId));
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfIdu);
              _item.setIdu(__roomDataTypeConverter.convertStringToIduIdInfo(_tmp_2));
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfErrorType);
              _item.setErrorType(__roomDataTypeConverter.convertStringToErrorType(_tmp_3));
              _item.setProjectId(cursor.getString(_cursorIndexOfProjectId));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Counts matching rows synchronously on the calling thread. A null projectId matches no row, so
  // the result is 0.
  @Override
  public int getTotalErrCount(final String projectId, final ErrorType errorType) {
    final String _sql = "select count(*) from ErrorInfo where projectId=? and errorType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = __roomDataTypeConverter.convertErrorTypeToString(errorType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The check comes after binding and before the query, which is the first step that touches the
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) with no GROUP BY yields one row, so the first row holds the count; the 0 branch
      // covers a cursor that somehow has no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // This is a one-shot query, so the pooled statement is released right after the cursor
      // closes, unlike the LiveData variants.
      _statement.release();
    }
  }

  // Same count as getTotalErrCount, but delivered as LiveData that recounts after each write to
  // the ErrorInfo table.
  @Override
  public LiveData<Integer> getTotalErrCountLiveData(final String projectId,
      final ErrorType errorType) {
    final String _sql = "select count(*) from ErrorInfo where projectId=? and errorType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = __roomDataTypeConverter.convertErrorTypeToString(errorType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ErrorInfo"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The boxed result lets an empty cursor or a NULL value come through as null instead of
          // 0, so observers must handle null.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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

  // Observes every ErrorInfo row for all projects and error types, re-queried after each change to
  // the table.
  @Override
  public LiveData<List<ErrorInfo>> getAllErrorInfoListLiveData() {
    final String _sql = "select * from ErrorInfo";
    // Zero arguments to bind; the statement still belongs to the LiveData and is released only
    // through finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ErrorInfo"}, false, new Callable<List<ErrorInfo>>() {
      @Override
      public List<ErrorInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfErrorID = CursorUtil.getColumnIndexOrThrow(_cursor, "errorID");
          final int _cursorIndexOfOccuredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "occuredDate");
          final int _cursorIndexOfRecoveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryDate");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfAffectedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "affectedUnit");
          final int _cursorIndexOfErrorDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "errorDetails");
          final int _cursorIndexOfIduID = CursorUtil.getColumnIndexOrThrow(_cursor, "iduID");
          final int _cursorIndexOfThingID = CursorUtil.getColumnIndexOrThrow(_cursor, "thingID");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
          final int _cursorIndexOfErrorSystemNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "errorSystemNumber");
          final int _cursorIndexOfErrorIduId = CursorUtil.getColumnIndexOrThrow(_cursor, "errorIduId");
          final int _cursorIndexOfIdu = CursorUtil.getColumnIndexOrThrow(_cursor, "idu");
          final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final List<ErrorInfo> _result = new ArrayList<ErrorInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ErrorInfo _item;
            _item = new ErrorInfo();
            _item.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setErrorID(_cursor.getString(_cursorIndexOfErrorID));
            _item.setOccuredDate(_cursor.getString(_cursorIndexOfOccuredDate));
            _item.setRecoveryDate(_cursor.getString(_cursorIndexOfRecoveryDate));
            _item.setStatusCode(_cursor.getString(_cursorIndexOfStatusCode));
            _item.setErrorCode(_cursor.getString(_cursorIndexOfErrorCode));
            _item.setAffectedUnit(_cursor.getString(_cursorIndexOfAffectedUnit));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfErrorDetails);
            _item.setErrorDetails(__roomDataTypeConverter.convertStringToErrorDetails(_tmp));
            _item.setIduID(_cursor.getString(_cursorIndexOfIduID));
            _item.setThingID(_cursor.getString(_cursorIndexOfThingID));
            _item.setUnitNumber(_cursor.getString(_cursorIndexOfUnitNumber));
            _item.setErrorSystemNumber(_cursor.getString(_cursorIndexOfErrorSystemNumber));
            _item.setErrorIduId(_cursor.getString(_cursorIndexOfErrorIduId));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfIdu);
            _item.setIdu(__roomDataTypeConverter.convertStringToIduIdInfo(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfErrorType);
            _item.setErrorType(__roomDataTypeConverter.convertStringToErrorType(_tmp_2));
            _item.setProjectId(_cursor.getString(_cursorIndexOfProjectId));
            _result.add(_item);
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
}
