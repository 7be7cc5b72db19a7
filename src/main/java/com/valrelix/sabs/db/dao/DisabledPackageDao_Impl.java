/*
 * Stores and reads DisabledPackage rows through the Room database passed to the constructor. The
 * constructor builds one insertion adapter, and insertAll reuses it for every batch. getAll copies
 * each row of the table into a new entity, finding the three columns by name.
 */
package com.valrelix.sabs.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.valrelix.sabs.db.entity.DisabledPackage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DisabledPackageDao_Impl implements DisabledPackageDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; every insertAll call uses it to bind and run one insert for
   * each element of the list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDisabledPackage;

  public DisabledPackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDisabledPackage = new EntityInsertionAdapter<DisabledPackage>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL rather than a literal 0 key. If a row conflicts on a
        // key, ABORT makes that insert throw.
        return "INSERT OR ABORT INTO `DisabledPackage`(`id`,`packageName`,`policyPackageId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DisabledPackage value) {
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
  public void insertAll(List<DisabledPackage> disabledPackages) {
    // All the inserts share one transaction. If any row aborts, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already inserted from the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDisabledPackage.insert(disabledPackages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DisabledPackage> getAll() {
    final String _sql = "SELECT * FROM DisabledPackage";
    // The pooled query object must be released in the finally block. A missing column makes
    // getColumnIndexOrThrow throw, and an empty table yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
      final int _cursorIndexOfPolicyPackageId = _cursor.getColumnIndexOrThrow("policyPackageId");
      final List<DisabledPackage> _result = new ArrayList<DisabledPackage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DisabledPackage _item;
        _item = new DisabledPackage();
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
