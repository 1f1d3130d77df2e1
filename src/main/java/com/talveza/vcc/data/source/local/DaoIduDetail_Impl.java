/*
 * Stores IduDetail rows in a Room table and reads them back for one oduId, either once or as
 * LiveData that updates when the table changes. Both insert overloads run the shared insertion
 * adapter inside a transaction. The adapter binds fifteen columns, and a RoomDataTypeConverter
 * turns four map fields and four list fields into strings. Both queries rebuild each object the
 * same way: seven plain columns go into the constructor and the eight converted columns are
 * applied through setters. Adding or renaming a column therefore means editing the INSERT text,
 * the bind order and both read loops together.
 */
package com.talveza.vcc.data.source.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talveza.vcc.data.odu.IduDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoIduDetail_Impl implements DaoIduDetail {
  // Database handle that supplies the transactions used by the inserts and the invalidation
  // tracker behind the LiveData query.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both insert overloads, so each insert reuses the
  // same SQL and binding logic.
  private final EntityInsertionAdapter<IduDetail> __insertionAdapterOfIduDetail;

  // One converter serves both directions, so the string written by convertMapToString or
  // convertIduDetailTypeContentInfoListToString must be readable by the matching convertStringTo
  // method, or stored rows will not rebuild.
  private final RoomDataTypeConverter __roomDataTypeConverter = new RoomDataTypeConverter();

  public DaoIduDetail_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter takes its SQL from createQuery and fills the placeholders through bind, once per
    // entity inserted.
    this.__insertionAdapterOfIduDetail = new EntityInsertionAdapter<IduDetail>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique constraint is removed and replaced, so
        // inserting an IduDetail whose id is already stored overwrites all fifteen columns instead
        // of failing. The column list and the placeholder indexes in bind must stay in the same
        // order.
        return "INSERT OR REPLACE INTO `IduDetail` (`id`,`unitId`,`oduId`,`title`,`thingId`,`zoneName`,`iduHlka`,`indoorUnitDetails`,`remoteControlDetail`,`outdoorUnitDetail`,`alarmsDetail`,`indoorUnits`,`outdoorUnits`,`remoteControls`,`alarmsGroups`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IduDetail value) {
        // id is bound with no null check, unlike every other column; reads take it back with
        // getInt into an int.
        stmt.bindLong(1, value.getId());
        // Each nullable field becomes SQL NULL through bindNull rather than being passed to
        // bindString or bindLong, so a missing value is stored as NULL, not as text.
        if (value.getUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitId());
        }
        if (value.getOduId() == null) {
          stmt.bindNull(3);
        } else {
          // oduId is an Integer stored as an integer, which the read loops restore with isNull
          // plus getInt.
          stmt.bindLong(3, value.getOduId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getThingId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getThingId());
        }
        if (value.getZoneName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZoneName());
        }
        if (value.getIduHlka() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIduHlka());
        }
        // A converted value that comes back null is stored as NULL, and on read that null string
        // is handed straight to convertStringToMap.
        final String _tmp;
        _tmp = __roomDataTypeConverter.convertMapToString(value.getIndoorUnitDetails());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __roomDataTypeConverter.convertMapToString(value.getRemoteControlDetail());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __roomDataTypeConverter.convertMapToString(value.getOutdoorUnitDetail());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __roomDataTypeConverter.convertMapToString(value.getAlarmsDetail());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // The last four columns use the list converter pair instead of the map pair, and the read
        // loops must use the matching reverse call.
        final String _tmp_4;
        _tmp_4 = __roomDataTypeConverter.convertIduDetailTypeContentInfoListToString(value.getIndoorUnits());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __roomDataTypeConverter.convertIduDetailTypeContentInfoListToString(value.getOutdoorUnits());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __roomDataTypeConverter.convertIduDetailTypeContentInfoListToString(value.getRemoteControls());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __roomDataTypeConverter.convertIduDetailTypeContentInfoListToString(value.getAlarmsGroups());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
      }
    };
  }

  // setTransactionSuccessful runs only if the adapter returns normally, so an exception from the
  // insert makes endTransaction roll back. assertNotSuspendingTransaction rejects this blocking
  // call while a suspending Room transaction is open.
  @Override
  public void insert(final IduDetail iduDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIduDetail.insert(iduDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so a failure on any element rolls back the rows
  // already inserted, and none of the list is kept.
  @Override
  public void insert(final List<IduDetail> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIduDetail.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired and bound once, then reused each time the callable runs.
  // createLiveData runs the callable again whenever the IduDetail table is invalidated, for
  // example after either insert commits. The false argument means the query is not wrapped in a
  // transaction.
  @Override
  public LiveData<List<IduDetail>> getAllIduListLivedata(final String oduId) {
    final String _sql = "select * from IduDetail where oduId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null oduId binds NULL, and in SQL oduId = NULL is never true, so the query returns an
    // empty list even when rows have a NULL oduId.
    if (oduId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, oduId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"IduDetail"}, false, new Callable<List<IduDetail>>() {
      @Override
      public List<IduDetail> call() throws Exception {
        // Each run opens a new cursor on the shared statement; the finally block closes it but
        // leaves the statement for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than assumed from the
          // select * order. A column missing from the table throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfOduId = CursorUtil.getColumnIndexOrThrow(_cursor, "oduId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfThingId = CursorUtil.getColumnIndexOrThrow(_cursor, "thingId");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
          final int _cursorIndexOfIduHlka = CursorUtil.getColumnIndexOrThrow(_cursor, "iduHlka");
          final int _cursorIndexOfIndoorUnitDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "indoorUnitDetails");
          final int _cursorIndexOfRemoteControlDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteControlDetail");
          final int _cursorIndexOfOutdoorUnitDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "outdoorUnitDetail");
          final int _cursorIndexOfAlarmsDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsDetail");
          final int _cursorIndexOfIndoorUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "indoorUnits");
          final int _cursorIndexOfOutdoorUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "outdoorUnits");
          final int _cursorIndexOfRemoteControls = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteControls");
          final int _cursorIndexOfAlarmsGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsGroups");
          // The list is pre-sized to the cursor's row count, so three matching rows give a list of
          // capacity three with no resizing.
          final List<IduDetail> _result = new ArrayList<IduDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IduDetail _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUnitId;
            _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            final Integer _tmpOduId;
            // oduId and thingId are nullable Integers, so NULL is tested first. getInt cannot
            // report NULL, and without this check a NULL oduId could come back as 0.
            if (_cursor.isNull(_cursorIndexOfOduId)) {
              _tmpOduId = null;
            } else {
              _tmpOduId = _cursor.getInt(_cursorIndexOfOduId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Integer _tmpThingId;
            if (_cursor.isNull(_cursorIndexOfThingId)) {
              _tmpThingId = null;
            } else {
              _tmpThingId = _cursor.getInt(_cursorIndexOfThingId);
            }
            final String _tmpZoneName;
            _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
            final String _tmpIduHlka;
            _tmpIduHlka = _cursor.getString(_cursorIndexOfIduHlka);
            // The constructor takes only the seven plain columns. The eight converted columns are
            // set afterwards, so their values come from the converter output and not from
            // constructor defaults.
            _item = new IduDetail(_tmpId,_tmpUnitId,_tmpOduId,_tmpTitle,_tmpThingId,_tmpZoneName,_tmpIduHlka);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfIndoorUnitDetails);
            _item.setIndoorUnitDetails(__roomDataTypeConverter.convertStringToMap(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRemoteControlDetail);
            _item.setRemoteControlDetail(__roomDataTypeConverter.convertStringToMap(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfOutdoorUnitDetail);
            _item.setOutdoorUnitDetail(__roomDataTypeConverter.convertStringToMap(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAlarmsDetail);
            _item.setAlarmsDetail(__roomDataTypeConverter.convertStringToMap(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfIndoorUnits);
            _item.setIndoorUnits(__roomDataTypeConverter.convertStringToIduDetailTypeContentInfoList(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfOutdoorUnits);
            _item.setOutdoorUnits(__roomDataTypeConverter.convertStringToIduDetailTypeContentInfoList(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfRemoteControls);
            _item.setRemoteControls(__roomDataTypeConverter.convertStringToIduDetailTypeContentInfoList(_tmp_6));
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAlarmsGroups);
            _item.setAlarmsGroups(__roomDataTypeConverter.convertStringToIduDetailTypeContentInfoList(_tmp_7));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize releases the bound statement once the callable is collected, because each re-run
      // of the LiveData query needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking one-shot version of the same query that runs on the caller's thread. It returns a new
  // list each call and is not observed.
  @Override
  public List<IduDetail> getAllIduList(final String oduId) {
    final String _sql = "select * from IduDetail where oduId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (oduId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, oduId);
    }
    // The check comes after binding but before the query opens, so a call made inside a suspending
    // transaction fails without opening a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfOduId = CursorUtil.getColumnIndexOrThrow(_cursor, "oduId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThingId = CursorUtil.getColumnIndexOrThrow(_cursor, "thingId");
      final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
      final int _cursorIndexOfIduHlka = CursorUtil.getColumnIndexOrThrow(_cursor, "iduHlka");
      final int _cursorIndexOfIndoorUnitDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "indoorUnitDetails");
      final int _cursorIndexOfRemoteControlDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteControlDetail");
      final int _cursorIndexOfOutdoorUnitDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "outdoorUnitDetail");
      final int _cursorIndexOfAlarmsDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsDetail");
      final int _cursorIndexOfIndoorUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "indoorUnits");
      final int _cursorIndexOfOutdoorUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "outdoorUnits");
      final int _cursorIndexOfRemoteControls = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteControls");
      final int _cursorIndexOfAlarmsGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsGroups");
      // Same row-to-object mapping as the LiveData query; a change to one loop must be mirrored in
      // the other.
      final List<IduDetail> _result = new ArrayList<IduDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IduDetail _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUnitId;
        _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        final Integer _tmpOduId;
        if (_cursor.isNull(_cursorIndexOfOduId)) {
          _tmpOduId = null;
        } else {
          _tmpOduId = _cursor.getInt(_cursorIndexOfOduId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Integer _tmpThingId;
        if (_cursor.isNull(_cursorIndexOfThingId)) {
          _tmpThingId = null;
        } else {
          _tmpThingId = _cursor.getInt(_cursorIndexOfThingId);
        }
        final String _tmpZoneName;
        _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
        final String _tmpIduHlka;
        _tmpIduHlka = _cursor.getString(_cursorIndexOfIduHlka);
        _item = new IduDetail(_tmpId,_tmpUnitId,_tmpOduId,_tmpTitle,_tmpThingId,_tmpZoneName,_tmpIduHlka);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfIndoorUnitDetails);
        _item.setIndoorUnitDetails(__roomDataTypeConverter.convertStringToMap(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRemoteControlDetail);
        _item.setRemoteControlDetail(__roomDataTypeConverter.convertStringToMap(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfOutdoorUnitDetail);
        _item.setOutdoorUnitDetail(__roomDataTypeConverter.convertStringToMap(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAlarmsDetail);
        _item.setAlarmsDetail(__roomDataTypeConverter.convertStringToMap(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfIndoorUnits);
        _item.setIndoorUnits(__roomDataTypeConverter.convertStringToIduDetailTypeContentInfoList(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfOutdoorUnits);
        _item.setOutdoorUnits(__roomDataTypeConverter.convertStringToIduDetailTypeContentInfoList(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfRemoteControls);
        _item.setRemoteControls(__roomDataTypeConverter.convertStringToIduDetailTypeContentInfoList(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfAlarmsGroups);
        _item.setAlarmsGroups(__roomDataTypeConverter.convertStringToIduDetailTypeContentInfoList(_tmp_7));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Here the statement is used only once, so the cursor and the statement are both released in
      // finally, even when a column lookup or converter call throws.
      _cursor.close();
      _statement.release();
    }
  }
}
