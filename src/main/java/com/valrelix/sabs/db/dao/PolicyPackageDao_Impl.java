/*
 * Persists and loads PolicyPackage records. It turns the Date fields into long timestamps and back
 * through a DateConverter, and stores the active flag as 0 or 1. insert writes one entity in a
 * transaction and replaces any row with the same key. getPolicyById reads one row synchronously.
 * getAllLiveData returns an observable value that re-reads the table each time Room's invalidation
 * tracker reports a change to PolicyPackage. Both readers map only the first row of their cursor
 * and yield null when the cursor is empty.
 */
package com.valrelix.sabs.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.valrelix.sabs.db.DateConverter;
import com.valrelix.sabs.db.entity.PolicyPackage;

import java.util.Date;
import java.util.Set;

@SuppressWarnings("unchecked")
public class PolicyPackageDao_Impl implements PolicyPackageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPolicyPackage;

  /**
   * A single converter instance serves the insert binding and every read in this DAO.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public PolicyPackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPolicyPackage = new EntityInsertionAdapter<PolicyPackage>(__db) {
      @Override
      public String createQuery() {
        // The string id is bound as it is, so the caller supplies the key. REPLACE removes any row
        // that conflicts on a key, so inserting a package with an existing id overwrites all
        // eleven columns.
        return "INSERT OR REPLACE INTO `PolicyPackage`(`id`,`name`,`description`,`active`,`createdAt`,`updatedAt`,`numberOfDisabledPackages`,`numberOfHosts`,`numberOfUserBlockedDomains`,`numberOfUserWhitelistedDomains`,`numberOfChangedPermissions`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PolicyPackage value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        final int _tmp;
        // Booleans are stored as integers, with true as 1 and false as 0. The readers treat any
        // nonzero value as true.
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final Long _tmp_1;
        // The converter returns a boxed Long. A null result is bound as SQL NULL rather than
        // unboxed into bindLong, which would throw.
        _tmp_1 = __dateConverter.dateToTimestamp(value.createdAt);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __dateConverter.dateToTimestamp(value.updatedAt);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        // The five counters are primitive ints widened to long, so this path never writes NULL
        // into them.
        stmt.bindLong(7, value.numberOfDisabledPackages);
        stmt.bindLong(8, value.numberOfHosts);
        stmt.bindLong(9, value.numberOfUserBlockedDomains);
        stmt.bindLong(10, value.numberOfUserWhitelistedDomains);
        stmt.bindLong(11, value.numberOfChangedPermissions);
      }
    };
  }

  @Override
  public void insert(PolicyPackage policyPackage) {
    // Even a single-row insert runs in its own transaction, so if it fails, endTransaction rolls
    // back and no partial write remains.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPolicyPackage.insert(policyPackage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<PolicyPackage> getAllLiveData() {
    final String _sql = "SELECT * FROM PolicyPackage";
    // The statement is acquired once here and reused by every recomputation. It goes back to the
    // pool only from finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<PolicyPackage>() {
      // Created on the first compute and kept, so the observer is registered with the tracker only
      // once.
      private InvalidationTracker.Observer _observer;

      @Override
      protected PolicyPackage compute() {
        if (_observer == null) {
          // Watches the PolicyPackage table. Any write to it calls invalidate, which schedules
          // compute again so observers receive the fresh row.
          _observer = new InvalidationTracker.Observer("PolicyPackage") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds the observer only weakly, so it does not keep this LiveData alive.
          // The field above holds the strong reference for as long as the LiveData exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Only the cursor is closed in finally, because the statement must survive for the next
        // recompute.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
          final int _cursorIndexOfNumberOfDisabledPackages = _cursor.getColumnIndexOrThrow("numberOfDisabledPackages");
          final int _cursorIndexOfNumberOfHosts = _cursor.getColumnIndexOrThrow("numberOfHosts");
          final int _cursorIndexOfNumberOfUserBlockedDomains = _cursor.getColumnIndexOrThrow("numberOfUserBlockedDomains");
          final int _cursorIndexOfNumberOfUserWhitelistedDomains = _cursor.getColumnIndexOrThrow("numberOfUserWhitelistedDomains");
          final int _cursorIndexOfNumberOfChangedPermissions = _cursor.getColumnIndexOrThrow("numberOfChangedPermissions");
          final PolicyPackage _result;
          // Only the first row is mapped and any further rows are ignored. An empty table yields
          // null, and observers receive null as the value.
          if(_cursor.moveToFirst()) {
            _result = new PolicyPackage();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.id = _tmpId;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.name = _tmpName;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.description = _tmpDescription;
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // Any nonzero stored value reads back as true: 1 and 2 both give active = true.
            _tmpActive = _tmp != 0;
            _result.active = _tmpActive;
            final Date _tmpCreatedAt;
            final Long _tmp_1;
            // The NULL check must come before getLong, because getLong cannot return null. Keeping
            // null lets the converter decide what a missing timestamp becomes.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_1);
            _result.createdAt = _tmpCreatedAt;
            final Date _tmpUpdatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_2);
            _result.updatedAt = _tmpUpdatedAt;
            final int _tmpNumberOfDisabledPackages;
            // The counters are read straight into ints, matching how insert always writes them as
            // numbers.
            _tmpNumberOfDisabledPackages = _cursor.getInt(_cursorIndexOfNumberOfDisabledPackages);
            _result.numberOfDisabledPackages = _tmpNumberOfDisabledPackages;
            final int _tmpNumberOfHosts;
            _tmpNumberOfHosts = _cursor.getInt(_cursorIndexOfNumberOfHosts);
            _result.numberOfHosts = _tmpNumberOfHosts;
            final int _tmpNumberOfUserBlockedDomains;
            _tmpNumberOfUserBlockedDomains = _cursor.getInt(_cursorIndexOfNumberOfUserBlockedDomains);
            _result.numberOfUserBlockedDomains = _tmpNumberOfUserBlockedDomains;
            final int _tmpNumberOfUserWhitelistedDomains;
            _tmpNumberOfUserWhitelistedDomains = _cursor.getInt(_cursorIndexOfNumberOfUserWhitelistedDomains);
            _result.numberOfUserWhitelistedDomains = _tmpNumberOfUserWhitelistedDomains;
            final int _tmpNumberOfChangedPermissions;
            _tmpNumberOfChangedPermissions = _cursor.getInt(_cursorIndexOfNumberOfChangedPermissions);
            _result.numberOfChangedPermissions = _tmpNumberOfChangedPermissions;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Without this, the statement acquired above would never return to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public PolicyPackage getPolicyById(final String id) {
    final String _sql = "SELECT * FROM PolicyPackage WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions are 1-based, and the query has a single placeholder.
    int _argIndex = 1;
    // A null id binds SQL NULL. Since id = NULL is never true in SQL, the query matches no row and
    // the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfNumberOfDisabledPackages = _cursor.getColumnIndexOrThrow("numberOfDisabledPackages");
      final int _cursorIndexOfNumberOfHosts = _cursor.getColumnIndexOrThrow("numberOfHosts");
      final int _cursorIndexOfNumberOfUserBlockedDomains = _cursor.getColumnIndexOrThrow("numberOfUserBlockedDomains");
      final int _cursorIndexOfNumberOfUserWhitelistedDomains = _cursor.getColumnIndexOrThrow("numberOfUserWhitelistedDomains");
      final int _cursorIndexOfNumberOfChangedPermissions = _cursor.getColumnIndexOrThrow("numberOfChangedPermissions");
      final PolicyPackage _result;
      // At most one row is mapped. If no row matches the id, the method returns null instead of
      // throwing, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new PolicyPackage();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.name = _tmpName;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.description = _tmpDescription;
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.active = _tmpActive;
        final Date _tmpCreatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        // Timestamps go back through the same converter that insert used: a stored long is passed
        // to fromTimestamp, and a NULL column passes null.
        _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp_1);
        _result.createdAt = _tmpCreatedAt;
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_2);
        _result.updatedAt = _tmpUpdatedAt;
        final int _tmpNumberOfDisabledPackages;
        _tmpNumberOfDisabledPackages = _cursor.getInt(_cursorIndexOfNumberOfDisabledPackages);
        _result.numberOfDisabledPackages = _tmpNumberOfDisabledPackages;
        final int _tmpNumberOfHosts;
        _tmpNumberOfHosts = _cursor.getInt(_cursorIndexOfNumberOfHosts);
        _result.numberOfHosts = _tmpNumberOfHosts;
        final int _tmpNumberOfUserBlockedDomains;
        _tmpNumberOfUserBlockedDomains = _cursor.getInt(_cursorIndexOfNumberOfUserBlockedDomains);
        _result.numberOfUserBlockedDomains = _tmpNumberOfUserBlockedDomains;
        final int _tmpNumberOfUserWhitelistedDomains;
        _tmpNumberOfUserWhitelistedDomains = _cursor.getInt(_cursorIndexOfNumberOfUserWhitelistedDomains);
        _result.numberOfUserWhitelistedDomains = _tmpNumberOfUserWhitelistedDomains;
        final int _tmpNumberOfChangedPermissions;
        _tmpNumberOfChangedPermissions = _cursor.getInt(_cursorIndexOfNumberOfChangedPermissions);
        _result.numberOfChangedPermissions = _tmpNumberOfChangedPermissions;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released here, because this statement, unlike the
      // LiveData query's, is used only once.
      _cursor.close();
      _statement.release();
    }
  }
}
