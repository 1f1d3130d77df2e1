/*
 * Keeps RCGrpDetailInfo rows, each a group id, a name, a numeric rc_id and a project id, with no
 * type conversion. Two fixed delete statements are built once in the constructor and reused: one
 * per project and one for the whole table. Inserts of one row or of a list, and all deletes, run
 * inside a transaction on the caller's thread. getRCGrpList and deleteZones build their SQL at
 * call time, because the number of placeholders equals the size of the list passed in.
 * getRCGrpList returns a plain list synchronously rather than LiveData, so nothing re-runs it when
 * the table changes.
 */
package com.talveza.vcc.data.source.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talveza.vcc.data.zone_rc_grp.RCGrpDetailInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DaoRCGrpDetailInfo_Impl implements DaoRCGrpDetailInfo {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RCGrpDetailInfo> __insertionAdapterOfRCGrpDetailInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * A second shared statement clears the whole table with no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAll;

  public DaoRCGrpDetailInfo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRCGrpDetailInfo = new EntityInsertionAdapter<RCGrpDetailInfo>(__db) {
      @Override
      public String createQuery() {
        // A row matching an existing primary or unique key is replaced rather than causing an
        // error.
        return "INSERT OR REPLACE INTO `RCGrpDetailInfo` (`rcGroupID`,`name`,`rc_id`,`projectId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RCGrpDetailInfo value) {
        if (value.getRcGroupID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRcGroupID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // rc_id comes from a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(3, value.getRc_id());
        if (value.getProjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite column names are case-insensitive, so projectID here refers to the projectId
        // column the insert writes.
        final String _query = "delete from RCGrpDetailInfo where projectID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from RCGrpDetailInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RCGrpDetailInfo> rcGrpDetailInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element of the list is written inside one transaction, so an exception on any row
      // rolls back the whole batch. An empty list writes nothing.
      __insertionAdapterOfRCGrpDetailInfo.insert(rcGrpDetailInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RCGrpDetailInfo rcGrpDetailInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRCGrpDetailInfo.insert(rcGrpDetailInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Calls to this method share one acquired statement, and it is released in finally after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAll.release(_stmt);
    }
  }

  @Override
  public List<RCGrpDetailInfo> getRCGrpList(final List<Long> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from RCGrpDetailInfo where rc_id in (");
    final int _inputSize = ids.size();
    // One placeholder is appended per id. For example, ids [3, 7] give "select * from
    // RCGrpDetailInfo where rc_id in (?,?)" with an argument count of 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1: 3 goes to slot 1 and 7 to slot 2. A null
    // element binds NULL, which matches no rc_id.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query runs synchronously on the caller's thread and returns a single snapshot.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRcGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "rcGroupID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRcId = CursorUtil.getColumnIndexOrThrow(_cursor, "rc_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final List<RCGrpDetailInfo> _result = new ArrayList<RCGrpDetailInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RCGrpDetailInfo _item;
        _item = new RCGrpDetailInfo();
        final String _tmpRcGroupID;
        _tmpRcGroupID = _cursor.getString(_cursorIndexOfRcGroupID);
        _item.setRcGroupID(_tmpRcGroupID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final long _tmpRc_id;
        _tmpRc_id = _cursor.getLong(_cursorIndexOfRcId);
        _item.setRc_id(_tmpRc_id);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _item.setProjectId(_tmpProjectId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is built per call, so it is released together with the cursor once the rows are
      // copied.
      _statement.release();
    }
  }

  @Override
  public void deleteZones(final List<String> rcGrpIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows whose rcGroupID is not in the list are removed. For example, ["g1","g2"] gives "not in
    // (?,?)" and keeps only g1 and g2 rows. Under SQL three-valued logic, rows with a NULL
    // rcGroupID are never deleted, and a null in the list makes the test never true, so nothing is
    // deleted.
    _stringBuilder.append("delete from RCGrpDetailInfo where rcGroupID not in (");
    final int _inputSize = rcGrpIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count changes with each list, so a fresh statement is compiled on every call
    // instead of a shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : rcGrpIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The binding is done before the transaction begins, and the delete runs inside it so a
    // failure leaves the table unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
