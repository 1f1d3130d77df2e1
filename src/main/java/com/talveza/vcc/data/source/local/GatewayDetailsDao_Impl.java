/*
 * Stores GatewayDetails rows in the GatewayDetails SQLite table through Room and reads them back
 * as paged lists. Writes use one shared insertion adapter that maps the 21 entity properties to
 * positional parameters, and each insert call runs in its own transaction. Reads turn a
 * GatewayCategory into text with the same RoomDataTypeConverter used for writing, bind it into a
 * one-argument query, and pass that query to a paging factory. Each page is then rebuilt into
 * entities column by column. The INSERT column list, the bind order and the two row mappings must
 * all agree on the same columns and encodings.
 */
package com.talveza.vcc.data.source.local;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talveza.vcc.data.gateway.GatewayCategory;
import com.talveza.vcc.data.gateway.GatewayDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GatewayDetailsDao over a single RoomDatabase. All methods share that database and one
 * converter instance.
 */
public final class GatewayDetailsDao_Impl implements GatewayDetailsDao {
  /**
   * Every method uses this database for transactions and statement compilation. Each paged source
   * also uses it for tracking changes to the GatewayDetails table.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by both insert overloads. It compiles the INSERT
   * statement and calls bind once for each entity.
   */
  private final EntityInsertionAdapter<GatewayDetails> __insertionAdapterOfGatewayDetails;

  /**
   * One converter instance serves the insert binding and both readers. An enum or list is
   * therefore encoded on write and decoded on read by the same rules.
   */
  private final RoomDataTypeConverter __roomDataTypeConverter = new RoomDataTypeConverter();

  public GatewayDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL text and the per-entity binding. Room calls both
    // whenever insert is invoked on the adapter.
    this.__insertionAdapterOfGatewayDetails = new EntityInsertionAdapter<GatewayDetails>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE does not fail when a row clashes with an existing one on a primary or
        // unique key: the old row is removed and the new one written. The order of the 21 columns
        // here fixes the parameter indexes used in bind.
        return "INSERT OR REPLACE INTO `GatewayDetails` (`vendorThingID`,`thingDisplayName`,`discoveryStatus`,`mode`,`malC`,`syS1`,`syS2`,`ipad`,`totalIdu`,`totalOdu`,`thingPassword`,`projectName`,`userID`,`projectID`,`totalUnits`,`thingID`,`projectAccessExists`,`isSelected`,`conILastModDate`,`gatewayCategory`,`discoveryRediscoveryErrList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GatewayDetails value) {
        // Each property is bound to the 1-based position of its column in the list above. A null
        // property is bound as SQL NULL instead of being passed to bindString or bindLong.
        if (value.getVendorThingID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVendorThingID());
        }
        if (value.getThingDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThingDisplayName());
        }
        // A nullable Boolean is stored as an integer: true becomes 1, false becomes 0, and null
        // stays NULL. All three states survive a round trip through the table.
        final Integer _tmp;
        if (value.getDiscoveryStatus() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDiscoveryStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // The converter turns the mode into text. If it returns null, the column is stored as
        // NULL.
        final String _tmp_1 = __roomDataTypeConverter.convertGatewayModeToString(value.getMode());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Integer values are widened to long for bindLong. Unboxing happens only after the null
        // check, so a null value never throws here.
        if (value.getMalC() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMalC());
        }
        if (value.getSyS1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSyS1());
        }
        if (value.getSyS2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSyS2());
        }
        if (value.getIpad() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIpad());
        }
        if (value.getTotalIdu() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTotalIdu());
        }
        if (value.getTotalOdu() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTotalOdu());
        }
        if (value.getThingPassword() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThingPassword());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProjectName());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserID());
        }
        if (value.getProjectID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProjectID());
        }
        if (value.getTotalUnits() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTotalUnits());
        }
        if (value.getThingID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getThingID());
        }
        // projectAccessExists at index 17 uses the same three-state encoding as discoveryStatus.
        final Integer _tmp_2;
        if (value.getProjectAccessExists() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getProjectAccessExists() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        // isSelected at index 18 is encoded the same way: 1, 0 or NULL.
        final Integer _tmp_3;
        if (value.isSelected() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isSelected() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        if (value.getConILastModDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getConILastModDate());
        }
        // The category is stored in the converter's string form. Both read queries compare against
        // that same form, so changing this encoding changes which rows they match.
        final String _tmp_4 = __roomDataTypeConverter.convertGatewayCategoryToString(value.getGatewayCategory());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        // The converter flattens the error list into one text column, and its inverse rebuilds the
        // list on read.
        final String _tmp_5 = __roomDataTypeConverter.convertGatewayDiscovErrListToString(value.getDiscoveryRediscoveryErrList());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
      }
    };
  }

  /**
   * Writes the whole list in one transaction. If any row throws, endTransaction runs without the
   * success mark and the rows already written in this call are rolled back, so the list is stored
   * all or nothing.
   */
  @Override
  public void insert(final List<GatewayDetails> list) {
    // Fails at once if called from inside a suspending transaction, which this blocking begin/end
    // pattern cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGatewayDetails.insert(list);
      // The transaction is marked successful only after the insert returns. Without this mark,
      // endTransaction would roll back the write.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and exception, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern for a single entity. A clashing key replaces the stored row,
   * as the INSERT OR REPLACE statement specifies.
   */
  @Override
  public void insert(final GatewayDetails gatewayDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGatewayDetails.insert(gatewayDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a paging factory for all rows whose stored category string equals the converted
   * argument. The query and its argument are bound once, here, and the same statement goes to
   * every data source the factory creates, so each reload after invalidation reruns the same
   * filter.
   */
  @Override
  public DataSource.Factory<Integer, GatewayDetails> getGatewayListDataSource(
      final GatewayCategory gatewayCategory) {
    final String _sql = "select * from GatewayDetails where gatewayCategory=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // If the converter returns null, the argument is bound as NULL. In SQL, gatewayCategory=NULL
    // is never true, so such a call yields no rows.
    final String _tmp = __roomDataTypeConverter.convertGatewayCategoryToString(gatewayCategory);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return new DataSource.Factory<Integer, GatewayDetails>() {
      @Override
      public LimitOffsetDataSource<GatewayDetails> create() {
        // The false flag means pages are not loaded inside a transaction. The table name registers
        // the source with Room's invalidation tracker, so any write to GatewayDetails, including
        // the inserts above, invalidates the source and the paged list reloads. The source adds a
        // count query and LIMIT/OFFSET, so each load reads only one page.
        return new LimitOffsetDataSource<GatewayDetails>(__db, _statement, false, "GatewayDetails") {
          @Override
          protected List<GatewayDetails> convertRows(Cursor cursor) {
            // getColumnIndexOrThrow throws if a named column is missing from the result. Renaming
            // a column in the entity therefore requires the same change here.
            final int _cursorIndexOfVendorThingID = CursorUtil.getColumnIndexOrThrow(cursor, "vendorThingID");
            final int _cursorIndexOfThingDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "thingDisplayName");
            final int _cursorIndexOfDiscoveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "discoveryStatus");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
            final int _cursorIndexOfMalfunctionCode = CursorUtil.getColumnIndexOrThrow(cursor, "malC");
            final int _cursorIndexOfSystemStatus1 = CursorUtil.getColumnIndexOrThrow(cursor, "syS1");
            final int _cursorIndexOfSystemStatus2 = CursorUtil.getColumnIndexOrThrow(cursor, "syS2");
            final int _cursorIndexOfIpad = CursorUtil.getColumnIndexOrThrow(cursor, "ipad");
            final int _cursorIndexOfTotalIdu = CursorUtil.getColumnIndexOrThrow(cursor, "totalIdu");
            final int _cursorIndexOfTotalOdu = CursorUtil.getColumnIndexOrThrow(cursor, "totalOdu");
            final int _cursorIndexOfThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "thingPassword");
            final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(cursor, "projectName");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(cursor, "projectID");
            final int _cursorIndexOfTotalUnits = CursorUtil.getColumnIndexOrThrow(cursor, "totalUnits");
            final int _cursorIndexOfThingID = CursorUtil.getColumnIndexOrThrow(cursor, "thingID");
            final int _cursorIndexOfProjectAccessExists = CursorUtil.getColumnIndexOrThrow(cursor, "projectAccessExists");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            final int _cursorIndexOfConILastModDate = CursorUtil.getColumnIndexOrThrow(cursor, "conILastModDate");
            final int _cursorIndexOfGatewayCategory = CursorUtil.getColumnIndexOrThrow(cursor, "gatewayCategory");
            final int _cursorIndexOfDiscoveryRediscoveryErrList = CursorUtil.getColumnIndexOrThrow(cursor, "discoveryRediscoveryErrList");
            // The list is presized with the page's row count. An empty page gives an empty list,
            // not null.
            final List<GatewayDetails> _result = new ArrayList<GatewayDetails>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GatewayDetails _item;
              _item = new GatewayDetails();
              final String _tmpVendorThingID;
              // getString returns null for a NULL column, so string properties need no separate
              // null check.
              _tmpVendorThingID = cursor.getString(_cursorIndexOfVendorThingID);
              _item.setVendorThingID(_tmpVendorThingID);
              final String _tmpThingDisplayName;
              _tmpThingDisplayName = cursor.getString(_cursorIndexOfThingDisplayName);
              _item.setThingDisplayName(_tmpThingDisplayName);
              final Boolean _tmpDiscoveryStatus;
              final Integer _tmp;
              // isNull is checked first because getInt on a NULL column gives 0. Without the
              // check, null and a stored 0 could not be told apart.
              if (cursor.isNull(_cursorIndexOfDiscoveryStatus)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfDiscoveryStatus);
              }
              // Any non-zero integer reads as true: a stored 1 or 2 gives true, 0 gives false, and
              // NULL stays null.
              _tmpDiscoveryStatus = _tmp == null ? null : _tmp != 0;
              _item.setDiscoveryStatus(_tmpDiscoveryStatus);
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfMode);
              // The converter receives the raw text, which may be null, and decides which mode
              // value it maps to.
              _item.setMode(__roomDataTypeConverter.convertStringToGatewayMode(_tmp_1));
              final Integer _tmpMalfunctionCode;
              // Numeric columns follow the same isNull-then-getInt pattern, so a NULL malC stays
              // null instead of becoming 0.
              if (cursor.isNull(_cursorIndexOfMalfunctionCode)) {
                _tmpMalfunctionCode = null;
              } else {
                _tmpMalfunctionCode = cursor.getInt(_cursorIndexOfMalfunctionCode);
              }
              _item.setMalC(_tmpMalfunctionCode);
              final Integer _tmpSystemStatus1;
              if (cursor.isNull(_cursorIndexOfSystemStatus1)) {
                _tmpSystemStatus1 = null;
              } else {
                _tmpSystemStatus1 = cursor.getInt(_cursorIndexOfSystemStatus1);
              }
              _item.setSyS1(_tmpSystemStatus1);
              final Integer _tmpSystemStatus2;
              if (cursor.isNull(_cursorIndexOfSystemStatus2)) {
                _tmpSystemStatus2 = null;
              } else {
                _tmpSystemStatus2 = cursor.getInt(_cursorIndexOfSystemStatus2);
              }
              _item.setSyS2(_tmpSystemStatus2);
              final String _tmpIpad;
              _tmpIpad = cursor.getString(_cursorIndexOfIpad);
              _item.setIpad(_tmpIpad);
              final Integer _tmpTotalIdu;
              if (cursor.isNull(_cursorIndexOfTotalIdu)) {
                _tmpTotalIdu = null;
              } else {
                _tmpTotalIdu = cursor.getInt(_cursorIndexOfTotalIdu);
              }
              _item.setTotalIdu(_tmpTotalIdu);
              final Integer _tmpTotalOdu;
              if (cursor.isNull(_cursorIndexOfTotalOdu)) {
                _tmpTotalOdu = null;
              } else {
                _tmpTotalOdu = cursor.getInt(_cursorIndexOfTotalOdu);
              }
              _item.setTotalOdu(_tmpTotalOdu);
              final String _tmpThingPassword;
              _tmpThingPassword = cursor.getString(_cursorIndexOfThingPassword);
              _item.setThingPassword(_tmpThingPassword);
              final String _tmpProjectName;
              _tmpProjectName = cursor.getString(_cursorIndexOfProjectName);
              _item.setProjectName(_tmpProjectName);
              final String _tmpUserID;
              _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              _item.setUserID(_tmpUserID);
              final String _tmpProjectID;
              _tmpProjectID = cursor.getString(_cursorIndexOfProjectID);
              _item.setProjectID(_tmpProjectID);
              final Integer _tmpTotalUnits;
              if (cursor.isNull(_cursorIndexOfTotalUnits)) {
                _tmpTotalUnits = null;
              } else {
                _tmpTotalUnits = cursor.getInt(_cursorIndexOfTotalUnits);
              }
              _item.setTotalUnits(_tmpTotalUnits);
              final String _tmpThingID;
              _tmpThingID = cursor.getString(_cursorIndexOfThingID);
              _item.setThingID(_tmpThingID);
              final Boolean _tmpProjectAccessExists;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfProjectAccessExists)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfProjectAccessExists);
              }
              // projectAccessExists and isSelected below are decoded like discoveryStatus,
              // mirroring their three-state encoding in bind.
              _tmpProjectAccessExists = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setProjectAccessExists(_tmpProjectAccessExists);
              final Boolean _tmpIsSelected;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsSelected)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsSelected);
              }
              _tmpIsSelected = _tmp_3 == null ? null : _tmp_3 != 0;
              _item.setSelected(_tmpIsSelected);
              final String _tmpConILastModDate;
              _tmpConILastModDate = cursor.getString(_cursorIndexOfConILastModDate);
              _item.setConILastModDate(_tmpConILastModDate);
              final GatewayCategory _tmpGatewayCategory;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfGatewayCategory);
              // Decoded with the inverse of the converter used in bind. Every row that passed this
              // query's filter carries the requested category string.
              _tmpGatewayCategory = __roomDataTypeConverter.convertStringToGatewayCategory(_tmp_4);
              _item.setGatewayCategory(_tmpGatewayCategory);
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfDiscoveryRediscoveryErrList);
              // The stored text is handed back to the converter to rebuild the error list,
              // completing the round trip started in bind.
              _item.setDiscoveryRediscoveryErrList(__roomDataTypeConverter.convertStringToGatewayDiscovErrList(_tmp_5));
              _result.add(_item);
            }
            // Holds the page's rows in cursor order. The paging library, not this method, places
            // them within the overall list.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Uses the same paging setup as getGatewayListDataSource but keeps rows whose category differs
   * from the argument. Under SQL rules, rows with a NULL gatewayCategory are also excluded, since
   * NULL!=x is not true. An argument that converts to null matches no rows at all.
   */
  @Override
  public DataSource.Factory<Integer, GatewayDetails> getFreeAndRediscoverGatewayListDataSource(
      final GatewayCategory gatewayCategory) {
    final String _sql = "select * from GatewayDetails where gatewayCategory!=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Uses the same encoding as bind, so the comparison is made against the stored string form of
    // the category.
    final String _tmp = __roomDataTypeConverter.convertGatewayCategoryToString(gatewayCategory);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return new DataSource.Factory<Integer, GatewayDetails>() {
      @Override
      public LimitOffsetDataSource<GatewayDetails> create() {
        // Registers on the same table, so inserts invalidate this list as well.
        return new LimitOffsetDataSource<GatewayDetails>(__db, _statement, false, "GatewayDetails") {
          @Override
          protected List<GatewayDetails> convertRows(Cursor cursor) {
            final int _cursorIndexOfVendorThingID = CursorUtil.getColumnIndexOrThrow(cursor, "vendorThingID");
            final int _cursorIndexOfThingDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "thingDisplayName");
            final int _cursorIndexOfDiscoveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "discoveryStatus");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
            final int _cursorIndexOfMalfunctionCode = CursorUtil.getColumnIndexOrThrow(cursor, "malC");
            final int _cursorIndexOfSystemStatus1 = CursorUtil.getColumnIndexOrThrow(cursor, "syS1");
            final int _cursorIndexOfSystemStatus2 = CursorUtil.getColumnIndexOrThrow(cursor, "syS2");
            final int _cursorIndexOfIpad = CursorUtil.getColumnIndexOrThrow(cursor, "ipad");
            final int _cursorIndexOfTotalIdu = CursorUtil.getColumnIndexOrThrow(cursor, "totalIdu");
            final int _cursorIndexOfTotalOdu = CursorUtil.getColumnIndexOrThrow(cursor, "totalOdu");
            final int _cursorIndexOfThingPassword = CursorUtil.getColumnIndexOrThrow(cursor, "thingPassword");
            final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(cursor, "projectName");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(cursor, "projectID");
            final int _cursorIndexOfTotalUnits = CursorUtil.getColumnIndexOrThrow(cursor, "totalUnits");
            final int _cursorIndexOfThingID = CursorUtil.getColumnIndexOrThrow(cursor, "thingID");
            final int _cursorIndexOfProjectAccessExists = CursorUtil.getColumnIndexOrThrow(cursor, "projectAccessExists");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            final int _cursorIndexOfConILastModDate = CursorUtil.getColumnIndexOrThrow(cursor, "conILastModDate");
            final int _cursorIndexOfGatewayCategory = CursorUtil.getColumnIndexOrThrow(cursor, "gatewayCategory");
            final int _cursorIndexOfDiscoveryRediscoveryErrList = CursorUtil.getColumnIndexOrThrow(cursor, "discoveryRediscoveryErrList");
            // Presized from the page's count, like the other reader.
            final List<GatewayDetails> _result = new ArrayList<GatewayDetails>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GatewayDetails _item;
              _item = new GatewayDetails();
              final String _tmpVendorThingID;
              _tmpVendorThingID = cursor.getString(_cursorIndexOfVendorThingID);
              _item.setVendorThingID(_tmpVendorThingID);
              final String _tmpThingDisplayName;
              _tmpThingDisplayName = cursor.getString(_cursorIndexOfThingDisplayName);
              _item.setThingDisplayName(_tmpThingDisplayName);
              final Boolean _tmpDiscoveryStatus;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfDiscoveryStatus)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfDiscoveryStatus);
              }
              // Same rule as the other reader: non-zero is true, 0 is false, and NULL is null.
              _tmpDiscoveryStatus = _tmp == null ? null : _tmp != 0;
              _item.setDiscoveryStatus(_tmpDiscoveryStatus);
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfMode);
              _item.setMode(__roomDataTypeConverter.convertStringToGatewayMode(_tmp_1));
              final Integer _tmpMalfunctionCode;
              if (cursor.isNull(_cursorIndexOfMalfunctionCode)) {
                _tmpMalfunctionCode = null;
              } else {
                _tmpMalfunctionCode = cursor.getInt(_cursorIndexOfMalfunctionCode);
              }
              _item.setMalC(_tmpMalfunctionCode);
              final Integer _tmpSystemStatus1;
              if (cursor.isNull(_cursorIndexOfSystemStatus1)) {
                _tmpSystemStatus1 = null;
              } else {
                _tmpSystemStatus1 = cursor.getInt(_cursorIndexOfSystemStatus1);
              }
              _item.setSyS1(_tmpSystemStatus1);
              final Integer _tmpSystemStatus2;
              if (cursor.isNull(_cursorIndexOfSystemStatus2)) {
                _tmpSystemStatus2 = null;
              } else {
                _tmpSystemStatus2 = cursor.getInt(_cursorIndexOfSystemStatus2);
              }
              _item.setSyS2(_tmpSystemStatus2);
              final String _tmpIpad;
              _tmpIpad = cursor.getString(_cursorIndexOfIpad);
              _item.setIpad(_tmpIpad);
              final Integer _tmpTotalIdu;
              if (cursor.isNull(_cursorIndexOfTotalIdu)) {
                _tmpTotalIdu = null;
              } else {
                _tmpTotalIdu = cursor.getInt(_cursorIndexOfTotalIdu);
              }
              _item.setTotalIdu(_tmpTotalIdu);
              final Integer _tmpTotalOdu;
              if (cursor.isNull(_cursorIndexOfTotalOdu)) {
                _tmpTotalOdu = null;
              } else {
                _tmpTotalOdu = cursor.getInt(_cursorIndexOfTotalOdu);
              }
              _item.setTotalOdu(_tmpTotalOdu);
              final String _tmpThingPassword;
              _tmpThingPassword = cursor.getString(_cursorIndexOfThingPassword);
              _item.setThingPassword(_tmpThingPassword);
              final String _tmpProjectName;
              _tmpProjectName = cursor.getString(_cursorIndexOfProjectName);
              _item.setProjectName(_tmpProjectName);
              final String _tmpUserID;
              _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              _item.setUserID(_tmpUserID);
              final String _tmpProjectID;
              _tmpProjectID = cursor.getString(_cursorIndexOfProjectID);
              _item.setProjectID(_tmpProjectID);
              final Integer _tmpTotalUnits;
              if (cursor.isNull(_cursorIndexOfTotalUnits)) {
                _tmpTotalUnits = null;
              } else {
                _tmpTotalUnits = cursor.getInt(_cursorIndexOfTotalUnits);
              }
              _item.setTotalUnits(_tmpTotalUnits);
              final String _tmpThingID;
              _tmpThingID = cursor.getString(_cursorIndexOfThingID);
              _item.setThingID(_tmpThingID);
              final Boolean _tmpProjectAccessExists;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfProjectAccessExists)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfProjectAccessExists);
              }
              _tmpProjectAccessExists = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setProjectAccessExists(_tmpProjectAccessExists);
              final Boolean _tmpIsSelected;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsSelected)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsSelected);
              }
              _tmpIsSelected = _tmp_3 == null ? null : _tmp_3 != 0;
              _item.setSelected(_tmpIsSelected);
              final String _tmpConILastModDate;
              _tmpConILastModDate = cursor.getString(_cursorIndexOfConILastModDate);
              _item.setConILastModDate(_tmpConILastModDate);
              final GatewayCategory _tmpGatewayCategory;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfGatewayCategory);
              // Decodes the stored category text. Rows in this list carry any category other than
              // the argument.
              _tmpGatewayCategory = __roomDataTypeConverter.convertStringToGatewayCategory(_tmp_4);
              _item.setGatewayCategory(_tmpGatewayCategory);
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfDiscoveryRediscoveryErrList);
              // Rebuilds the error list from its stored text with the same converter used when
              // writing.
              _item.setDiscoveryRediscoveryErrList(__roomDataTypeConverter.convertStringToGatewayDiscovErrList(_tmp_5));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
