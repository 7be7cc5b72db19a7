/*
 * Implements the AppPermission data-access interface on a RoomDatabase. One insertion adapter,
 * built in the constructor, turns each AppPermission into an INSERT OR REPLACE statement, and both
 * insert methods use it. Each insert method wraps the adapter call in its own transaction, which
 * commits only if setTransactionSuccessful is reached, so an exception rolls the whole batch back.
 * getAll runs a plain query, maps every cursor row into a new AppPermission, and always closes its
 * cursor and releases the pooled query.
 */
package com.valrelix.sabs.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.valrelix.sabs.db.entity.AppPermission;

import java.util.ArrayList;
import java.util.List;

public class AppPermissionDao_Impl implements AppPermissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAppPermission;

  public AppPermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppPermission = new EntityInsertionAdapter<AppPermission>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an unset id of 0 as NULL, while a nonzero id such as 7 is bound as
        // is and replaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `AppPermission`(`id`,`packageName`,`permissionName`,`permissionStatus`,`policyPackageId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppPermission value) {
        // Placeholders are 1-based and follow the column order of the query; id and
        // permissionStatus are primitives so they are always bound, while each string binds NULL
        // when it is absent.
        stmt.bindLong(1, value.id);
        if (value.packageName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.packageName);
        }
        if (value.permissionName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.permissionName);
        }
        stmt.bindLong(4, value.permissionStatus);
        if (value.policyPackageId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.policyPackageId);
        }
      }
    };
  }

  @Override
  public void insert(AppPermission appPermission) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppPermission.insert(appPermission);
      // If this is skipped because the insert throws, endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<AppPermission> appPermissions) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway also undoes the rows
      // already inserted.
      __insertionAdapterOfAppPermission.insert(appPermissions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppPermission> getAll() {
    final String _sql = "SELECT * FROM AppPermission";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of returning -1.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
      final int _cursorIndexOfPermissionName = _cursor.getColumnIndexOrThrow("permissionName");
      final int _cursorIndexOfPermissionStatus = _cursor.getColumnIndexOrThrow("permissionStatus");
      final int _cursorIndexOfPolicyPackageId = _cursor.getColumnIndexOrThrow("policyPackageId");
      // getCount sizes the list up front; an empty table yields an empty list, never null.
      final List<AppPermission> _result = new ArrayList<AppPermission>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppPermission _item;
        _item = new AppPermission();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        _item.permissionName = _cursor.getString(_cursorIndexOfPermissionName);
        _item.permissionStatus = _cursor.getInt(_cursorIndexOfPermissionStatus);
        _item.policyPackageId = _cursor.getString(_cursorIndexOfPolicyPackageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so the cursor is closed and the query goes back to its
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
