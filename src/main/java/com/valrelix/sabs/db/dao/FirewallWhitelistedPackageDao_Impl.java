/*
 * Writes and reads FirewallWhitelistedPackage rows over the Room database passed to the
 * constructor. One insertion adapter, built at construction, binds id, packageName and
 * policyPackageId for each entity that insertAll receives. getAll walks a cursor over the whole
 * table and copies each row into a new entity.
 */
package com.valrelix.sabs.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.valrelix.sabs.db.entity.FirewallWhitelistedPackage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class FirewallWhitelistedPackageDao_Impl implements FirewallWhitelistedPackageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFirewallWhitelistedPackage;

  public FirewallWhitelistedPackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFirewallWhitelistedPackage = new EntityInsertionAdapter<FirewallWhitelistedPackage>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL instead of a real key. REPLACE deletes any row that
        // conflicts on a unique key and inserts the new one, so inserting a package again with the
        // same key updates it instead of throwing.
        return "INSERT OR REPLACE INTO `FirewallWhitelistedPackage`(`id`,`packageName`,`policyPackageId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirewallWhitelistedPackage value) {
        // Null strings go through bindNull, because bindString does not accept null.
        stmt.bindLong(1, value.id);
        if (value.packageName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.packageName);
        }
        if (value.policyPackageId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.policyPackageId);
        }
      }
    };
  }

  @Override
  public void insertAll(List<FirewallWhitelistedPackage> firewallWhitelistedPackages) {
    // One transaction makes the list commit as a unit. An exception from any insert leaves the
    // transaction unmarked, so endTransaction rolls everything back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFirewallWhitelistedPackage.insert(firewallWhitelistedPackages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FirewallWhitelistedPackage> getAll() {
    final String _sql = "SELECT * FROM FirewallWhitelistedPackage";
    // The query takes no bind arguments. The statement comes from a shared pool, and release in
    // the finally block returns it even if mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
      final int _cursorIndexOfPolicyPackageId = _cursor.getColumnIndexOrThrow("policyPackageId");
      // The list is sized from the row count up front. Column indexes were resolved once above, so
      // the loop only reads by position.
      final List<FirewallWhitelistedPackage> _result = new ArrayList<FirewallWhitelistedPackage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirewallWhitelistedPackage _item;
        _item = new FirewallWhitelistedPackage();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        _item.packageName = _tmpPackageName;
        final String _tmpPolicyPackageId;
        _tmpPolicyPackageId = _cursor.getString(_cursorIndexOfPolicyPackageId);
        _item.policyPackageId = _tmpPolicyPackageId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
