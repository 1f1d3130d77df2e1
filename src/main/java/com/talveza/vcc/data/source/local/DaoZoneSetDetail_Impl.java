/*
 * Stores and reads ZoneSetDetail rows through Room in one SQLite table. The constructor prepares
 * an insert-or-replace adapter and two reusable delete statements. Each method then binds its
 * arguments, runs its SQL and, for reads, maps every cursor row back into a ZoneSetDetail. The
 * list-valued fields subZone, rcGroupList and breadCrumb travel as strings through the shared
 * RoomDataTypeConverter in both directions, and the two boolean columns travel as 1/0 integers.
 * Writes run inside a begin/setSuccessful/end transaction, so a statement that throws leaves the
 * table unchanged. The LiveData methods rerun their query whenever Room reports that ZoneSetDetail
 * changed, while the List methods query once on the calling thread.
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

import com.talveza.vcc.data.ZoneSetDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DaoZoneSetDetail_Impl implements DaoZoneSetDetail {
  /**
   * Database that every method runs against; it also supplies the compiled statements, the
   * transactions and the invalidation tracker.
   */
  private final RoomDatabase db;

  /**
   * Binds one ZoneSetDetail to the 11 insert placeholders; it is built once in the constructor and
   * reused by both insert overloads.
   */
  private final EntityInsertionAdapter<ZoneSetDetail> __insertionAdapterOfZoneSetDetail;

  /**
   * Turns list fields into strings on write and back into lists on read; this one instance serves
   * the insert adapter and every query.
   */
  private final RoomDataTypeConverter __roomDataTypeConverter = new RoomDataTypeConverter();

  /**
   * Reusable compiled delete-by-project statement; it must be acquired before binding and released
   * afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNoArgs;

  public DaoZoneSetDetail_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfZoneSetDetail = new EntityInsertionAdapter<ZoneSetDetail>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a key constraint is removed and the new one
        // written, so inserting an existing zone again updates it instead of throwing. The column
        // order here fixes the bind indexes 1 to 11 used below.
        return "INSERT OR REPLACE INTO `ZoneSetDetail` (`zoneID`,`projectID`,`zoneName`,`parentID`,`zoneLastModDate`,`subZone`,`rcGroupList`,`isStop`,`breadCrumb`,`id`,`isIduUnitLinked`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZoneSetDetail value) {
        // A null String is bound with bindNull, because bindString does not accept null.
        if (value.getZoneID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZoneID());
        }
        if (value.getProjectID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectID());
        }
        if (value.getZoneName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getZoneName());
        }
        if (value.getParentID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentID());
        }
        if (value.getZoneLastModDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZoneLastModDate());
        }
        final String _tmp;
        // The converter decides the text form of the sub-zone list; if it returns null, the column
        // is stored as NULL.
        _tmp = __roomDataTypeConverter.convertZoneSetDetailListToString(value.getSubZone());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __roomDataTypeConverter.convertRCGroupInfoListToString(value.getRcGroupList());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final Integer _tmp_2;
        // isStop is a nullable Boolean, so three states are kept: true as 1, false as 0, null as
        // NULL.
        if (value.isStop() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isStop() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __roomDataTypeConverter.convertStringListToString(value.getBreadCrumb());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        // id is a primitive long and is bound unconditionally, so 0 is stored as 0 rather than
        // NULL.
        stmt.bindLong(10, value.getId());
        final int _tmp_4;
        // isIduUnitLinked is primitive, so this adapter only writes 1 or 0; the top-5 queries
        // filter on it being 1.
        _tmp_4 = value.isIduUnitLinked() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null projectId bound here matches no row, since projectID=NULL is never true in SQL.
        final String _query = "delete from ZoneSetDetail where projectID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNoArgs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ZoneSetDetail";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ZoneSetDetail> list) {
    // Refuses to run inside a suspending Room transaction, because this method opens its own
    // blocking one.
    db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row fails, endTransaction without
    // setTransactionSuccessful rolls back the rows already written.
    db.beginTransaction();
    try {
      __insertionAdapterOfZoneSetDetail.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final ZoneSetDetail zoneSetDetail) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfZoneSetDetail.insert(zoneSetDetail);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String projectId) {
    db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it is bound before the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is dropped here.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release runs in the finally after endTransaction, so the statement returns to the pool
      // even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Clears the table for all projects, with no argument to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNoArgs.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllNoArgs.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ZoneSetDetail>> getAllZoneSetDetailListLivedata(final String projectId) {
    // projectId is bound once here and the same bound query is reused on every rerun, so watching
    // another project needs a new call.
    final String _sql = "select * from ZoneSetDetail where projectID=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // Room's tracker reruns call() whenever ZoneSetDetail is written while the LiveData has active
    // observers; false means the read is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"ZoneSetDetail"}, false, new Callable<List<ZoneSetDetail>>() {
      @Override
      public List<ZoneSetDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the column order of select *
          // does not matter; a missing column throws.
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneID");
          final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "projectID");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfZoneLastModeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneLastModDate");
          final int _cursorIndexOfSubZone = CursorUtil.getColumnIndexOrThrow(_cursor, "subZone");
          final int _cursorIndexOfRcGroupList = CursorUtil.getColumnIndexOrThrow(_cursor, "rcGroupList");
          final int _cursorIndexOfIsStop = CursorUtil.getColumnIndexOrThrow(_cursor, "isStop");
          final int _cursorIndexOfBreadCrumb = CursorUtil.getColumnIndexOrThrow(_cursor, "breadCrumb");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsIduUnitLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "isIduUnitLinked");
          // getCount gives the exact number of rows and is used as the list capacity.
          final List<ZoneSetDetail> _result = new ArrayList<ZoneSetDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ZoneSetDetail _item;
            _item = new ZoneSetDetail();
            final String _tmpZoneID;
            _tmpZoneID = _cursor.getString(_cursorIndexOfZoneId);
            _item.setZoneID(_tmpZoneID);
            final String _tmpProjectID;
            _tmpProjectID = _cursor.getString(_cursorIndexOfProjectID);
            _item.setProjectID(_tmpProjectID);
            final String _tmpZoneName;
            _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
            _item.setZoneName(_tmpZoneName);
            final String _tmpParentID;
            _tmpParentID = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentID(_tmpParentID);
            final String _tmpZoneLastModDate;
            _tmpZoneLastModDate = _cursor.getString(_cursorIndexOfZoneLastModeDate);
            _item.setZoneLastModDate(_tmpZoneLastModDate);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSubZone);
            final ArrayList<ZoneSetDetail> _tmpSubZone;
            _tmpSubZone = __roomDataTypeConverter.convertStringToZoneSetDetailList(_tmp);
            _item.setSubZone(_tmpSubZone);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRcGroupList);
            _item.setRcGroupList(__roomDataTypeConverter.convertStringToRCGroupInfoList(_tmp_1));
            final Integer _tmp_2;
            // A NULL isStop reads back as null rather than false; any nonzero stored value, e.g.
            // 1, becomes true.
            if (_cursor.isNull(_cursorIndexOfIsStop)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsStop);
            }
            final Boolean _tmpIsStop;
            final Integer _tmp_3;
            _tmp_3 = _tmp_2;
            _tmpIsStop = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.setStop(_tmpIsStop);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfBreadCrumb);
            final ArrayList<String> _tmpBreadCrumb;
            _tmpBreadCrumb = __roomDataTypeConverter.convertStringToStringList(_tmp_4);
            _item.setBreadCrumb(_tmpBreadCrumb);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsIduUnitLinked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsIduUnitLinked);
            _tmpIsIduUnitLinked = _tmp_5 != 0;
            _item.setIduUnitLinked(_tmpIsIduUnitLinked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this callable is finalized, because every rerun reuses
        // it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Long>> getTop5ZoneIdsListLiveData(final String projectId) {
    // There is no ORDER BY, so which five linked ids come back depends on SQLite's scan order;
    // with fewer than five linked rows the list is shorter.
    final String _sql = "select id from ZoneSetDetail where projectID=? and isIduUnitLinked=1 limit 5  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    return db.getInvalidationTracker().createLiveData(new String[]{"ZoneSetDetail"}, false, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // id is read at position 0 because it is the only selected column; a NULL would be
            // kept as a null entry.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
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

  @Override
  public List<ZoneSetDetail> getZonesList(final List<Long> zoneIdList) {
    // The IN list is built at call time with one ? per element, e.g. three ids give "in (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from ZoneSetDetail where id in (");
    // zoneIdList must not be null, since size() is called on it.
    final int _inputSize = zoneIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element is bound as NULL and matches nothing, since id IN (NULL) is never true.
    for (Long _item : zoneIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    db.assertNotSuspendingTransaction();
    // Rows come back in SQLite's order, not in the order of zoneIdList, and an id listed twice
    // still yields its row once.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneID");
      final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "projectID");
      final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfZoneLastModeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneLastModDate");
      final int _cursorIndexOfSubZone = CursorUtil.getColumnIndexOrThrow(_cursor, "subZone");
      final int _cursorIndexOfRcGroupList = CursorUtil.getColumnIndexOrThrow(_cursor, "rcGroupList");
      final int _cursorIndexOfIsStop = CursorUtil.getColumnIndexOrThrow(_cursor, "isStop");
      final int _cursorIndexOfBreadCrumb = CursorUtil.getColumnIndexOrThrow(_cursor, "breadCrumb");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsIduUnitLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "isIduUnitLinked");
      final List<ZoneSetDetail> _result = new ArrayList<ZoneSetDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ZoneSetDetail _item_1;
        _item_1 = new ZoneSetDetail();
        final String _tmpZoneID;
        _tmpZoneID = _cursor.getString(_cursorIndexOfZoneId);
        _item_1.setZoneID(_tmpZoneID);
        final String _tmpProjectID;
        _tmpProjectID = _cursor.getString(_cursorIndexOfProjectID);
        _item_1.setProjectID(_tmpProjectID);
        final String _tmpZoneName;
        _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
        _item_1.setZoneName(_tmpZoneName);
        final String _tmpParentID;
        _tmpParentID = _cursor.getString(_cursorIndexOfParentId);
        _item_1.setParentID(_tmpParentID);
        final String _tmpZoneLastModDate;
        _tmpZoneLastModDate = _cursor.getString(_cursorIndexOfZoneLastModeDate);
        _item_1.setZoneLastModDate(_tmpZoneLastModDate);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSubZone);
        final ArrayList<ZoneSetDetail> _tmpSubZone;
        _tmpSubZone = __roomDataTypeConverter.convertStringToZoneSetDetailList(_tmp);
        _item_1.setSubZone(_tmpSubZone);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRcGroupList);
        _item_1.setRcGroupList(__roomDataTypeConverter.convertStringToRCGroupInfoList(_tmp_1));
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsStop)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsStop);
        }
        final Boolean _tmpIsStop;
        final Integer _tmp_3;
        _tmp_3 = _tmp_2;
        _tmpIsStop = _tmp_3 == null ? null : _tmp_3 != 0;
        _item_1.setStop(_tmpIsStop);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfBreadCrumb);
        final ArrayList<String> _tmpBreadCrumb;
        _tmpBreadCrumb = __roomDataTypeConverter.convertStringToStringList(_tmp_4);
        _item_1.setBreadCrumb(_tmpBreadCrumb);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final boolean _tmpIsIduUnitLinked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsIduUnitLinked);
        _tmpIsIduUnitLinked = _tmp_5 != 0;
        _item_1.setIduUnitLinked(_tmpIsIduUnitLinked);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData variants, the statement is released as soon as the cursor is done,
      // because it is used only once.
      _statement.release();
    }
  }

  @Override
  public List<Long> getTop5ZoneIdsList(final String projectId) {
    // Same query as getTop5ZoneIdsListLiveData, but run once with the result returned directly.
    final String _sql = "select id from ZoneSetDetail where projectID=? and isIduUnitLinked=1 limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getZonesNames(final List<Long> zoneIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only names come back, one per matching row, in SQLite's order; ids with no row add nothing,
    // so the list may be shorter than zoneIdList and cannot be matched back by position.
    _stringBuilder.append("select zoneName from ZoneSetDetail where id in (");
    final int _inputSize = zoneIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : zoneIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        _item_1 = _cursor.getString(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes every zone whose zoneID is not in the given list.
  @Override
  public void deleteZones(final List<String> zoneIdList) {
    db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from ZoneSetDetail where zoneID not in (");
    final int _inputSize = zoneIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled anew on each call because its placeholder count depends on the
    // list size.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    // A null element makes NOT IN yield NULL instead of true for every zone not otherwise listed,
    // so no row is deleted.
    for (String _item : zoneIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Removes every zone whose projectID is not in the given list.
  @Override
  public void deleteAll(final List<String> projectIdList) {
    db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The placeholder count follows projectIdList.size(), e.g. two ids give "not in (?,?)"; as in
    // deleteZones, a null element stops any row from being deleted.
    _stringBuilder.append("delete from ZoneSetDetail where projectID not in (");
    final int _inputSize = projectIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : projectIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
