/*
 * Keeps discovery and rediscovery error details for each gateway, one row per vendorThingsId, with
 * the error list stored as text through UserLocalConverters. Both insert overloads overwrite
 * conflicting rows, and every write runs in a transaction that commits only after its statement
 * succeeds. Reads either fetch one gateway's row on the calling thread, returning null when none
 * matches, or expose all rows as a LiveData that re-queries whenever the table changes. The two
 * deleteAll overloads differ sharply: called with no arguments it empties the table, while called
 * with a list it removes only the listed gateways.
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
import com.talveza.vcc.data.gateway.GatewayDiscRedisDetail;
import com.talveza.vcc.data.gateway.GatewayDiscoveryRediscoveryErrInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GateDiscRedisDetailDao_Impl implements GateDiscRedisDetailDao {
  private final RoomDatabase __db;

  // Shared by both insert overloads. INSERT OR REPLACE makes a row that conflicts with a stored
  // one replace it, which is how a gateway's error list gets updated.
  private final EntityInsertionAdapter<GatewayDiscRedisDetail> __insertionAdapterOfGatewayDiscRedisDetail;

  // Converts errList to text on insert and back on every read; the two directions must agree.
  private final UserLocalConverters __userLocalConverters = new UserLocalConverters();

  // Statement with no parameters that empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Statement whose one parameter is the vendorThingsId to delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public GateDiscRedisDetailDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGatewayDiscRedisDetail = new EntityInsertionAdapter<GatewayDiscRedisDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GatewayDiscRedisDetail` (`vendorThingsId`,`errList`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GatewayDiscRedisDetail entity) {
        if (entity.getVendorThingsId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getVendorThingsId());
        }
        // If the converter returns null, the column is stored as NULL.
        final String _tmp = __userLocalConverters.convertGatewayDiscovErrListToString(entity.getErrList());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM GatewayDiscRedisDetail";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM GatewayDiscRedisDetail where vendorThingsId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GatewayDiscRedisDetail errDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGatewayDiscRedisDetail.insert(errDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so an exception leaves none of it stored.
  @Override
  public void insert(final List<GatewayDiscRedisDetail> errDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGatewayDiscRedisDetail.insert(errDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final String vendorThingsId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and vendorThingsId= NULL is never true, so no row is removed.
    if (vendorThingsId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vendorThingsId);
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns every row in no set order. The query is bound once, re-run after each change to
  // GatewayDiscRedisDetail, and released only in finalize.
  @Override
  public LiveData<List<GatewayDiscRedisDetail>> getAllDetail() {
    final String _sql = "SELECT * FROM GatewayDiscRedisDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"GatewayDiscRedisDetail"}, false, new Callable<List<GatewayDiscRedisDetail>>() {
      @Override
      @Nullable
      public List<GatewayDiscRedisDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVendorThingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorThingsId");
          final int _cursorIndexOfErrList = CursorUtil.getColumnIndexOrThrow(_cursor, "errList");
          final List<GatewayDiscRedisDetail> _result = new ArrayList<GatewayDiscRedisDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GatewayDiscRedisDetail _item;
            final String _tmpVendorThingsId;
            if (_cursor.isNull(_cursorIndexOfVendorThingsId)) {
              _tmpVendorThingsId = null;
            } else {
              _tmpVendorThingsId = _cursor.getString(_cursorIndexOfVendorThingsId);
            }
            final ArrayList<GatewayDiscoveryRediscoveryErrInfo> _tmpErrList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfErrList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfErrList);
            }
            // The converter is called even for a NULL column, so the converter decides what a
            // missing error list becomes.
            _tmpErrList = __userLocalConverters.convertStringToGatewayDiscovErrList(_tmp);
            _item = new GatewayDiscRedisDetail(_tmpVendorThingsId,_tmpErrList);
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

  // Reads the first matching row on the calling thread. With no match, or with a null id, the
  // result is null.
  @Override
  public GatewayDiscRedisDetail get(final String vendorThingsId) {
    final String _sql = "SELECT * FROM GatewayDiscRedisDetail where vendorThingsId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vendorThingsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vendorThingsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVendorThingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorThingsId");
      final int _cursorIndexOfErrList = CursorUtil.getColumnIndexOrThrow(_cursor, "errList");
      final GatewayDiscRedisDetail _result;
      if (_cursor.moveToFirst()) {
        final String _tmpVendorThingsId;
        if (_cursor.isNull(_cursorIndexOfVendorThingsId)) {
          _tmpVendorThingsId = null;
        } else {
          _tmpVendorThingsId = _cursor.getString(_cursorIndexOfVendorThingsId);
        }
        final ArrayList<GatewayDiscoveryRediscoveryErrInfo> _tmpErrList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfErrList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfErrList);
        }
        _tmpErrList = __userLocalConverters.convertStringToGatewayDiscovErrList(_tmp);
        _result = new GatewayDiscRedisDetail(_tmpVendorThingsId,_tmpErrList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query and mapping as get, so both return the same row for the same id.
  @Override
  public GatewayDiscRedisDetail getDiscoveryErrInfo(final String vendorThingsId) {
    final String _sql = "SELECT * FROM GatewayDiscRedisDetail where vendorThingsId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vendorThingsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vendorThingsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVendorThingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorThingsId");
      final int _cursorIndexOfErrList = CursorUtil.getColumnIndexOrThrow(_cursor, "errList");
      final GatewayDiscRedisDetail _result;
      if (_cursor.moveToFirst()) {
        final String _tmpVendorThingsId;
        if (_cursor.isNull(_cursorIndexOfVendorThingsId)) {
          _tmpVendorThingsId = null;
        } else {
          _tmpVendorThingsId = _cursor.getString(_cursorIndexOfVendorThingsId);
        }
        final ArrayList<GatewayDiscoveryRediscoveryErrInfo> _tmpErrList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfErrList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfErrList);
        }
        _tmpErrList = __userLocalConverters.convertStringToGatewayDiscovErrList(_tmp);
        _result = new GatewayDiscRedisDetail(_tmpVendorThingsId,_tmpErrList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes only the listed gateways. An empty list leaves the IN clause with no values, so
  // nothing is deleted. thingsIds must not be null, since size() is called on it.
  @Override
  public void deleteAll(final List<String> thingsIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM GatewayDiscRedisDetail where vendorThingsId IN (");
    final int _inputSize = thingsIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL depends on the list size, so a fresh statement is compiled on each call rather than
    // shared. Example: ids [a, b] give IN (?,?), with a bound at index 1 and b at index 2.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : thingsIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No converter has to be supplied to the database, because UserLocalConverters is created in a
  // field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
