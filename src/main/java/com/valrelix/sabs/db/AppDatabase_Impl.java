/*
 * Room-backed SQLite database for ten tables: installed apps, app permissions, blocked URLs and
 * their provider lists, disabled and firewall-whitelisted packages, policy packages, blocked-URL
 * reports, user-blocked URLs and whitelisted URLs. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops and checks the schema at version 22, and onOpen turns on foreign
 * keys and starts invalidation tracking. createInvalidationTracker names the same ten tables, so
 * change notifications cover every table the delegate creates. Each DAO getter builds its
 * implementation lazily on first call, passing this database, and returns that cached instance
 * afterwards.
 */
package com.valrelix.sabs.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.valrelix.sabs.db.dao.AppInfoDao;
import com.valrelix.sabs.db.dao.AppInfoDao_Impl;
import com.valrelix.sabs.db.dao.AppPermissionDao;
import com.valrelix.sabs.db.dao.AppPermissionDao_Impl;
import com.valrelix.sabs.db.dao.BlockUrlDao;
import com.valrelix.sabs.db.dao.BlockUrlDao_Impl;
import com.valrelix.sabs.db.dao.BlockUrlProviderDao;
import com.valrelix.sabs.db.dao.BlockUrlProviderDao_Impl;
import com.valrelix.sabs.db.dao.DisabledPackageDao;
import com.valrelix.sabs.db.dao.DisabledPackageDao_Impl;
import com.valrelix.sabs.db.dao.FirewallWhitelistedPackageDao;
import com.valrelix.sabs.db.dao.FirewallWhitelistedPackageDao_Impl;
import com.valrelix.sabs.db.dao.PolicyPackageDao;
import com.valrelix.sabs.db.dao.PolicyPackageDao_Impl;
import com.valrelix.sabs.db.dao.ReportBlockedUrlDao;
import com.valrelix.sabs.db.dao.ReportBlockedUrlDao_Impl;
import com.valrelix.sabs.db.dao.UserBlockUrlDao;
import com.valrelix.sabs.db.dao.UserBlockUrlDao_Impl;
import com.valrelix.sabs.db.dao.WhiteUrlDao;
import com.valrelix.sabs.db.dao.WhiteUrlDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database whose abstract DAO getters and schema hooks are filled in here; the shared
 * monitor for lazy DAO creation is this instance itself.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that the unlocked null check in its getter sees a fully built
   * instance published by another thread inside the synchronized block.
   */
  private volatile BlockUrlDao _blockUrlDao;

  private volatile BlockUrlProviderDao _blockUrlProviderDao;

  private volatile ReportBlockedUrlDao _reportBlockedUrlDao;

  private volatile AppInfoDao _appInfoDao;

  private volatile WhiteUrlDao _whiteUrlDao;

  private volatile UserBlockUrlDao _userBlockUrlDao;

  private volatile PolicyPackageDao _policyPackageDao;

  private volatile DisabledPackageDao _disabledPackageDao;

  private volatile FirewallWhitelistedPackageDao _firewallWhitelistedPackageDao;

  private volatile AppPermissionDao _appPermissionDao;

  /**
   * Builds the open helper in two layers: a RoomOpenHelper callback holding the schema logic, then
   * a SupportSQLiteOpenHelper made by the configured factory using that callback, the database
   * name and the context from the configuration.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 22, and the same identity string is passed both here and
    // to the insert into room_master_table, so a database created by createAllTables matches the
    // value Room checks when it opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      // Runs when the database file has no tables yet; creates the ten tables with their indexes,
      // then the bookkeeping table that stores the identity string.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AppInfo declares its key as a table constraint, and no AUTOINCREMENT, so every row's id
        // must be supplied by the caller; the NOT NULL integer columns such as system and disabled
        // can never hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppInfo` (`id` INTEGER NOT NULL, `packageName` TEXT, `appName` TEXT, `installTime` INTEGER NOT NULL, `system` INTEGER NOT NULL, `adhellWhitelisted` INTEGER NOT NULL, `disabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Index statements lack IF NOT EXISTS, so this method relies on starting from a database
        // where these indexes are absent; the tables use IF NOT EXISTS but the indexes would clash
        // on a second run.
        _db.execSQL("CREATE  INDEX `index_AppInfo_appName` ON `AppInfo` (`appName`)");
        _db.execSQL("CREATE  INDEX `index_AppInfo_installTime` ON `AppInfo` (`installTime`)");
        _db.execSQL("CREATE  INDEX `index_AppInfo_disabled` ON `AppInfo` (`disabled`)");
        // AppPermission points at PolicyPackage before that table exists; SQLite accepts this
        // because parent tables are only looked up when rows are written, not when the child table
        // is created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppPermission` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT, `permissionName` TEXT, `permissionStatus` INTEGER NOT NULL, `policyPackageId` TEXT, FOREIGN KEY(`policyPackageId`) REFERENCES `PolicyPackage`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The unique index spans three columns, but policyPackageId is nullable and SQLite treats
        // NULLs as distinct, so two rows (pkg, perm, NULL) and (pkg, perm, NULL) both insert
        // without a conflict.
        _db.execSQL("CREATE UNIQUE INDEX `index_AppPermission_packageName_permissionName_policyPackageId` ON `AppPermission` (`packageName`, `permissionName`, `policyPackageId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockUrl` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `urlProviderId` INTEGER NOT NULL, FOREIGN KEY(`urlProviderId`) REFERENCES `BlockUrlProviders`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A URL can repeat across providers but only once per provider: (example.test, 1) and
        // (example.test, 2) both fit, a second (example.test, 1) is rejected.
        _db.execSQL("CREATE UNIQUE INDEX `index_BlockUrl_url_urlProviderId` ON `BlockUrl` (`url`, `urlProviderId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockUrlProviders` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `count` INTEGER NOT NULL, `lastUpdated` INTEGER, `deletable` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `policyPackageId` TEXT, FOREIGN KEY(`policyPackageId`) REFERENCES `PolicyPackage`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Provider URLs are unique across the whole table, so the same source can be stored only
        // once even under different policy packages.
        _db.execSQL("CREATE UNIQUE INDEX `index_BlockUrlProviders_url` ON `BlockUrlProviders` (`url`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DisabledPackage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT, `policyPackageId` TEXT, FOREIGN KEY(`policyPackageId`) REFERENCES `PolicyPackage`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE UNIQUE INDEX `index_DisabledPackage_packageName_policyPackageId` ON `DisabledPackage` (`packageName`, `policyPackageId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FirewallWhitelistedPackage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT, `policyPackageId` TEXT, FOREIGN KEY(`policyPackageId`) REFERENCES `PolicyPackage`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE UNIQUE INDEX `index_FirewallWhitelistedPackage_packageName_policyPackageId` ON `FirewallWhitelistedPackage` (`packageName`, `policyPackageId`)");
        // PolicyPackage has a TEXT primary key, which is why every policyPackageId column in the
        // other tables is TEXT; its counter columns are NOT NULL integers with no default, so
        // inserts must give them values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PolicyPackage` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `active` INTEGER NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `numberOfDisabledPackages` INTEGER NOT NULL, `numberOfHosts` INTEGER NOT NULL, `numberOfUserBlockedDomains` INTEGER NOT NULL, `numberOfUserWhitelistedDomains` INTEGER NOT NULL, `numberOfChangedPermissions` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ReportBlockedUrl has no foreign keys and no indexes, so its rows are independent of
        // packages and providers and duplicate reports are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReportBlockedUrl` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `packageName` TEXT, `blockDate` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserBlockUrl` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `insertedAt` INTEGER, `policyPackageId` TEXT, FOREIGN KEY(`policyPackageId`) REFERENCES `PolicyPackage`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unlike BlockUrl, uniqueness here is on url alone, so one domain can be user-blocked
        // under at most one policy package at a time.
        _db.execSQL("CREATE UNIQUE INDEX `index_UserBlockUrl_url` ON `UserBlockUrl` (`url`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WhiteUrl` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `insertedAt` INTEGER, `policyPackageId` TEXT, FOREIGN KEY(`policyPackageId`) REFERENCES `PolicyPackage`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Same rule as UserBlockUrl: a whitelisted URL may appear in only one row regardless of
        // its policyPackageId.
        _db.execSQL("CREATE UNIQUE INDEX `index_WhiteUrl_url` ON `WhiteUrl` (`url`)");
        // room_master_table is not in the drop list or the invalidation tracker; it exists only to
        // hold the identity string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps this table at one row, overwriting the stored
        // identity instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f11d94f069319dbec2f1339d90b45aec\")");
      }

      // Drops the ten entity tables, taking their indexes with them; room_master_table is left in
      // place, and createAllTables rewrites its single row afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // With foreign keys on, dropping a parent table first can trigger cascades or checks on
        // its children; here AppInfo to WhiteUrl are dropped in alphabetical order, so BlockUrl
        // goes before its parent BlockUrlProviders.
        _db.execSQL("DROP TABLE IF EXISTS `AppInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `AppPermission`");
        _db.execSQL("DROP TABLE IF EXISTS `BlockUrl`");
        _db.execSQL("DROP TABLE IF EXISTS `BlockUrlProviders`");
        _db.execSQL("DROP TABLE IF EXISTS `DisabledPackage`");
        _db.execSQL("DROP TABLE IF EXISTS `FirewallWhitelistedPackage`");
        _db.execSQL("DROP TABLE IF EXISTS `PolicyPackage`");
        _db.execSQL("DROP TABLE IF EXISTS `ReportBlockedUrl`");
        _db.execSQL("DROP TABLE IF EXISTS `UserBlockUrl`");
        _db.execSQL("DROP TABLE IF EXISTS `WhiteUrl`");
      }

      // Called after createAllTables on a new database; forwards to each registered
      // RoomDatabase.Callback in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was registered, so the loop is skipped rather than
        // failing.
        if (mCallbacks != null) {
          // The size is read once before looping; callbacks are expected not to add or remove
          // entries while this runs.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished, and sets up what each
      // connection needs before callbacks see the database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so anything the callbacks or tracker do through this
        // RoomDatabase already uses the open connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Starts invalidation tracking on this connection before user callbacks run, so writes
        // made inside an onOpen callback are still seen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // After a migration, rebuilds the expected shape of each table and compares it to what
      // TableInfo.read finds in the file; the first mismatch throws IllegalStateException with
      // both versions, stopping use of a wrongly migrated database.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Map capacity equals the column count, 7 here; each Column takes name, SQL type, not-null
        // flag and position in the primary key, where 0 means not part of the key.
        final HashMap<String, TableInfo.Column> _columnsAppInfo = new HashMap<String, TableInfo.Column>(7);
        // id is the only key column, so its position is 1; the NOT NULL flag is true because the
        // table declares it INTEGER NOT NULL.
        _columnsAppInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAppInfo.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0));
        _columnsAppInfo.put("appName", new TableInfo.Column("appName", "TEXT", false, 0));
        _columnsAppInfo.put("installTime", new TableInfo.Column("installTime", "INTEGER", true, 0));
        _columnsAppInfo.put("system", new TableInfo.Column("system", "INTEGER", true, 0));
        _columnsAppInfo.put("adhellWhitelisted", new TableInfo.Column("adhellWhitelisted", "INTEGER", true, 0));
        _columnsAppInfo.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0));
        // AppInfo has no foreign keys, so an empty set is compared; any foreign key added by a
        // migration would make the check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppInfo = new HashSet<TableInfo.ForeignKey>(0);
        // Index entries take name, unique flag and ordered column list; the three AppInfo indexes
        // are single-column and non-unique, matching the CREATE INDEX statements.
        final HashSet<TableInfo.Index> _indicesAppInfo = new HashSet<TableInfo.Index>(3);
        _indicesAppInfo.add(new TableInfo.Index("index_AppInfo_appName", false, Arrays.asList("appName")));
        _indicesAppInfo.add(new TableInfo.Index("index_AppInfo_installTime", false, Arrays.asList("installTime")));
        _indicesAppInfo.add(new TableInfo.Index("index_AppInfo_disabled", false, Arrays.asList("disabled")));
        final TableInfo _infoAppInfo = new TableInfo("AppInfo", _columnsAppInfo, _foreignKeysAppInfo, _indicesAppInfo);
        final TableInfo _existingAppInfo = TableInfo.read(_db, "AppInfo");
        // TableInfo equality covers name, columns, foreign keys and indices, so a missing index or
        // a changed nullability alone is enough to throw.
        if (! _infoAppInfo.equals(_existingAppInfo)) {
          throw new IllegalStateException("Migration didn't properly handle AppInfo(com.valrelix.sabs.db.entity.AppInfo).\n"
                  + " Expected:\n" + _infoAppInfo + "\n"
                  + " Found:\n" + _existingAppInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsAppPermission = new HashMap<String, TableInfo.Column>(5);
        // Declared as INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, so the expected column is
        // not-null with key position 1, the same shape as a plain key.
        _columnsAppPermission.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAppPermission.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0));
        _columnsAppPermission.put("permissionName", new TableInfo.Column("permissionName", "TEXT", false, 0));
        _columnsAppPermission.put("permissionStatus", new TableInfo.Column("permissionStatus", "INTEGER", true, 0));
        _columnsAppPermission.put("policyPackageId", new TableInfo.Column("policyPackageId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppPermission = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns; this one maps policyPackageId to PolicyPackage.id with
        // no action either way.
        _foreignKeysAppPermission.add(new TableInfo.ForeignKey("PolicyPackage", "NO ACTION", "NO ACTION", Arrays.asList("policyPackageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAppPermission = new HashSet<TableInfo.Index>(1);
        // The unique flag is true and the column order follows the CREATE statement; a reordered
        // column list would not count as equal.
        _indicesAppPermission.add(new TableInfo.Index("index_AppPermission_packageName_permissionName_policyPackageId", true, Arrays.asList("packageName", "permissionName", "policyPackageId")));
        final TableInfo _infoAppPermission = new TableInfo("AppPermission", _columnsAppPermission, _foreignKeysAppPermission, _indicesAppPermission);
        final TableInfo _existingAppPermission = TableInfo.read(_db, "AppPermission");
        if (! _infoAppPermission.equals(_existingAppPermission)) {
          throw new IllegalStateException("Migration didn't properly handle AppPermission(com.valrelix.sabs.db.entity.AppPermission).\n"
                  + " Expected:\n" + _infoAppPermission + "\n"
                  + " Found:\n" + _existingAppPermission);
        }
        // BlockUrl has three columns; urlProviderId is not-null because each blocked URL must
        // belong to a provider row.
        final HashMap<String, TableInfo.Column> _columnsBlockUrl = new HashMap<String, TableInfo.Column>(3);
        _columnsBlockUrl.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsBlockUrl.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsBlockUrl.put("urlProviderId", new TableInfo.Column("urlProviderId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockUrl = new HashSet<TableInfo.ForeignKey>(1);
        // CASCADE comes first because the second argument is the delete action; it mirrors ON
        // DELETE CASCADE / ON UPDATE NO ACTION in the CREATE statement.
        _foreignKeysBlockUrl.add(new TableInfo.ForeignKey("BlockUrlProviders", "CASCADE", "NO ACTION", Arrays.asList("urlProviderId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesBlockUrl = new HashSet<TableInfo.Index>(1);
        _indicesBlockUrl.add(new TableInfo.Index("index_BlockUrl_url_urlProviderId", true, Arrays.asList("url", "urlProviderId")));
        final TableInfo _infoBlockUrl = new TableInfo("BlockUrl", _columnsBlockUrl, _foreignKeysBlockUrl, _indicesBlockUrl);
        final TableInfo _existingBlockUrl = TableInfo.read(_db, "BlockUrl");
        if (! _infoBlockUrl.equals(_existingBlockUrl)) {
          throw new IllegalStateException("Migration didn't properly handle BlockUrl(com.valrelix.sabs.db.entity.BlockUrl).\n"
                  + " Expected:\n" + _infoBlockUrl + "\n"
                  + " Found:\n" + _existingBlockUrl);
        }
        // lastUpdated is the one nullable INTEGER here, so a provider row can exist before any
        // timestamp is recorded, while count, deletable and selected must always hold values.
        final HashMap<String, TableInfo.Column> _columnsBlockUrlProviders = new HashMap<String, TableInfo.Column>(7);
        _columnsBlockUrlProviders.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsBlockUrlProviders.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsBlockUrlProviders.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        _columnsBlockUrlProviders.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0));
        _columnsBlockUrlProviders.put("deletable", new TableInfo.Column("deletable", "INTEGER", true, 0));
        _columnsBlockUrlProviders.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0));
        _columnsBlockUrlProviders.put("policyPackageId", new TableInfo.Column("policyPackageId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockUrlProviders = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBlockUrlProviders.add(new TableInfo.ForeignKey("PolicyPackage", "NO ACTION", "NO ACTION", Arrays.asList("policyPackageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBlockUrlProviders = new HashSet<TableInfo.Index>(1);
        _indicesBlockUrlProviders.add(new TableInfo.Index("index_BlockUrlProviders_url", true, Arrays.asList("url")));
        final TableInfo _infoBlockUrlProviders = new TableInfo("BlockUrlProviders", _columnsBlockUrlProviders, _foreignKeysBlockUrlProviders, _indicesBlockUrlProviders);
        final TableInfo _existingBlockUrlProviders = TableInfo.read(_db, "BlockUrlProviders");
        if (! _infoBlockUrlProviders.equals(_existingBlockUrlProviders)) {
          // The message names BlockUrlProvider while the table is BlockUrlProviders, so search for
          // both names when tracing this failure.
          throw new IllegalStateException("Migration didn't properly handle BlockUrlProviders(com.valrelix.sabs.db.entity.BlockUrlProvider).\n"
                  + " Expected:\n" + _infoBlockUrlProviders + "\n"
                  + " Found:\n" + _existingBlockUrlProviders);
        }
        // DisabledPackage and FirewallWhitelistedPackage share an identical shape: key, nullable
        // packageName and nullable policyPackageId.
        final HashMap<String, TableInfo.Column> _columnsDisabledPackage = new HashMap<String, TableInfo.Column>(3);
        _columnsDisabledPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDisabledPackage.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0));
        _columnsDisabledPackage.put("policyPackageId", new TableInfo.Column("policyPackageId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDisabledPackage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDisabledPackage.add(new TableInfo.ForeignKey("PolicyPackage", "NO ACTION", "NO ACTION", Arrays.asList("policyPackageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDisabledPackage = new HashSet<TableInfo.Index>(1);
        // Because both indexed columns are nullable, uniqueness only holds when both values are
        // non-null; a package with a NULL policyPackageId can be stored more than once.
        _indicesDisabledPackage.add(new TableInfo.Index("index_DisabledPackage_packageName_policyPackageId", true, Arrays.asList("packageName", "policyPackageId")));
        final TableInfo _infoDisabledPackage = new TableInfo("DisabledPackage", _columnsDisabledPackage, _foreignKeysDisabledPackage, _indicesDisabledPackage);
        final TableInfo _existingDisabledPackage = TableInfo.read(_db, "DisabledPackage");
        if (! _infoDisabledPackage.equals(_existingDisabledPackage)) {
          throw new IllegalStateException("Migration didn't properly handle DisabledPackage(com.valrelix.sabs.db.entity.DisabledPackage).\n"
                  + " Expected:\n" + _infoDisabledPackage + "\n"
                  + " Found:\n" + _existingDisabledPackage);
        }
        // Checked with the same structure as DisabledPackage; a migration that changes one of the
        // two tables must keep each matching its own expected shape here.
        final HashMap<String, TableInfo.Column> _columnsFirewallWhitelistedPackage = new HashMap<String, TableInfo.Column>(3);
        _columnsFirewallWhitelistedPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFirewallWhitelistedPackage.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0));
        _columnsFirewallWhitelistedPackage.put("policyPackageId", new TableInfo.Column("policyPackageId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirewallWhitelistedPackage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFirewallWhitelistedPackage.add(new TableInfo.ForeignKey("PolicyPackage", "NO ACTION", "NO ACTION", Arrays.asList("policyPackageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFirewallWhitelistedPackage = new HashSet<TableInfo.Index>(1);
        _indicesFirewallWhitelistedPackage.add(new TableInfo.Index("index_FirewallWhitelistedPackage_packageName_policyPackageId", true, Arrays.asList("packageName", "policyPackageId")));
        final TableInfo _infoFirewallWhitelistedPackage = new TableInfo("FirewallWhitelistedPackage", _columnsFirewallWhitelistedPackage, _foreignKeysFirewallWhitelistedPackage, _indicesFirewallWhitelistedPackage);
        final TableInfo _existingFirewallWhitelistedPackage = TableInfo.read(_db, "FirewallWhitelistedPackage");
        if (! _infoFirewallWhitelistedPackage.equals(_existingFirewallWhitelistedPackage)) {
          throw new IllegalStateException("Migration didn't properly handle FirewallWhitelistedPackage(com.valrelix.sabs.db.entity.FirewallWhitelistedPackage).\n"
                  + " Expected:\n" + _infoFirewallWhitelistedPackage + "\n"
                  + " Found:\n" + _existingFirewallWhitelistedPackage);
        }
        // Eleven columns with a TEXT key at position 1; the five counters and active are not-null,
        // while name, description and the two timestamps may be NULL.
        final HashMap<String, TableInfo.Column> _columnsPolicyPackage = new HashMap<String, TableInfo.Column>(11);
        _columnsPolicyPackage.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPolicyPackage.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPolicyPackage.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsPolicyPackage.put("active", new TableInfo.Column("active", "INTEGER", true, 0));
        _columnsPolicyPackage.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0));
        _columnsPolicyPackage.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0));
        _columnsPolicyPackage.put("numberOfDisabledPackages", new TableInfo.Column("numberOfDisabledPackages", "INTEGER", true, 0));
        _columnsPolicyPackage.put("numberOfHosts", new TableInfo.Column("numberOfHosts", "INTEGER", true, 0));
        _columnsPolicyPackage.put("numberOfUserBlockedDomains", new TableInfo.Column("numberOfUserBlockedDomains", "INTEGER", true, 0));
        _columnsPolicyPackage.put("numberOfUserWhitelistedDomains", new TableInfo.Column("numberOfUserWhitelistedDomains", "INTEGER", true, 0));
        _columnsPolicyPackage.put("numberOfChangedPermissions", new TableInfo.Column("numberOfChangedPermissions", "INTEGER", true, 0));
        // PolicyPackage is the parent of five tables but references nothing itself, so both its
        // foreign key and index sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPolicyPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPolicyPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPolicyPackage = new TableInfo("PolicyPackage", _columnsPolicyPackage, _foreignKeysPolicyPackage, _indicesPolicyPackage);
        final TableInfo _existingPolicyPackage = TableInfo.read(_db, "PolicyPackage");
        if (! _infoPolicyPackage.equals(_existingPolicyPackage)) {
          throw new IllegalStateException("Migration didn't properly handle PolicyPackage(com.valrelix.sabs.db.entity.PolicyPackage).\n"
                  + " Expected:\n" + _infoPolicyPackage + "\n"
                  + " Found:\n" + _existingPolicyPackage);
        }
        // Four columns, no constraints beyond the key; blockDate is nullable, so reports without a
        // date still pass.
        final HashMap<String, TableInfo.Column> _columnsReportBlockedUrl = new HashMap<String, TableInfo.Column>(4);
        _columnsReportBlockedUrl.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsReportBlockedUrl.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsReportBlockedUrl.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0));
        _columnsReportBlockedUrl.put("blockDate", new TableInfo.Column("blockDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportBlockedUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportBlockedUrl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportBlockedUrl = new TableInfo("ReportBlockedUrl", _columnsReportBlockedUrl, _foreignKeysReportBlockedUrl, _indicesReportBlockedUrl);
        final TableInfo _existingReportBlockedUrl = TableInfo.read(_db, "ReportBlockedUrl");
        if (! _infoReportBlockedUrl.equals(_existingReportBlockedUrl)) {
          throw new IllegalStateException("Migration didn't properly handle ReportBlockedUrl(com.valrelix.sabs.db.entity.ReportBlockedUrl).\n"
                  + " Expected:\n" + _infoReportBlockedUrl + "\n"
                  + " Found:\n" + _existingReportBlockedUrl);
        }
        // Expects a single-column unique index on url, not one that includes policyPackageId.
        final HashMap<String, TableInfo.Column> _columnsUserBlockUrl = new HashMap<String, TableInfo.Column>(4);
        _columnsUserBlockUrl.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsUserBlockUrl.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsUserBlockUrl.put("insertedAt", new TableInfo.Column("insertedAt", "INTEGER", false, 0));
        _columnsUserBlockUrl.put("policyPackageId", new TableInfo.Column("policyPackageId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBlockUrl = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserBlockUrl.add(new TableInfo.ForeignKey("PolicyPackage", "NO ACTION", "NO ACTION", Arrays.asList("policyPackageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserBlockUrl = new HashSet<TableInfo.Index>(1);
        _indicesUserBlockUrl.add(new TableInfo.Index("index_UserBlockUrl_url", true, Arrays.asList("url")));
        final TableInfo _infoUserBlockUrl = new TableInfo("UserBlockUrl", _columnsUserBlockUrl, _foreignKeysUserBlockUrl, _indicesUserBlockUrl);
        final TableInfo _existingUserBlockUrl = TableInfo.read(_db, "UserBlockUrl");
        if (! _infoUserBlockUrl.equals(_existingUserBlockUrl)) {
          throw new IllegalStateException("Migration didn't properly handle UserBlockUrl(com.valrelix.sabs.db.entity.UserBlockUrl).\n"
                  + " Expected:\n" + _infoUserBlockUrl + "\n"
                  + " Found:\n" + _existingUserBlockUrl);
        }
        // Last table checked; reaching the end without throwing means all ten tables matched.
        final HashMap<String, TableInfo.Column> _columnsWhiteUrl = new HashMap<String, TableInfo.Column>(4);
        _columnsWhiteUrl.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsWhiteUrl.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsWhiteUrl.put("insertedAt", new TableInfo.Column("insertedAt", "INTEGER", false, 0));
        _columnsWhiteUrl.put("policyPackageId", new TableInfo.Column("policyPackageId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWhiteUrl = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWhiteUrl.add(new TableInfo.ForeignKey("PolicyPackage", "NO ACTION", "NO ACTION", Arrays.asList("policyPackageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWhiteUrl = new HashSet<TableInfo.Index>(1);
        _indicesWhiteUrl.add(new TableInfo.Index("index_WhiteUrl_url", true, Arrays.asList("url")));
        final TableInfo _infoWhiteUrl = new TableInfo("WhiteUrl", _columnsWhiteUrl, _foreignKeysWhiteUrl, _indicesWhiteUrl);
        final TableInfo _existingWhiteUrl = TableInfo.read(_db, "WhiteUrl");
        if (! _infoWhiteUrl.equals(_existingWhiteUrl)) {
          throw new IllegalStateException("Migration didn't properly handle WhiteUrl(com.valrelix.sabs.db.entity.WhiteUrl).\n"
                  + " Expected:\n" + _infoWhiteUrl + "\n"
                  + " Found:\n" + _existingWhiteUrl);
        }
      }
    }, "f11d94f069319dbec2f1339d90b45aec");
    // The builder gets the context and name from the same configuration the caller passed, plus
    // the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so the SQLite backend can be swapped
    // there without changing this schema code.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the ten entity tables by name; a table missing from this list would not notify observers
   * when it changes, so it must stay in step with createAllTables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "AppInfo", "AppPermission", "BlockUrl", "BlockUrlProviders", "DisabledPackage", "FirewallWhitelistedPackage", "PolicyPackage", "ReportBlockedUrl", "UserBlockUrl", "WhiteUrl");
  }

  /**
   * Double-checked locking: the fast path returns the cached DAO without locking; otherwise the
   * null test is repeated under the lock so two racing threads still create only one
   * BlockUrlDao_Impl.
   */
  @Override
  public BlockUrlDao blockUrlDao() {
    if (_blockUrlDao != null) {
      return _blockUrlDao;
    } else {
      // Every getter locks on this same database object, so first-time creation of different DAOs
      // is serialized and also competes with any other code synchronizing on this instance.
      synchronized(this) {
        if(_blockUrlDao == null) {
          _blockUrlDao = new BlockUrlDao_Impl(this);
        }
        // Returned from inside the lock, so a thread that lost the race gets the instance the
        // winning thread stored.
        return _blockUrlDao;
      }
    }
  }

  @Override
  public BlockUrlProviderDao blockUrlProviderDao() {
    if (_blockUrlProviderDao != null) {
      return _blockUrlProviderDao;
    } else {
      synchronized(this) {
        if(_blockUrlProviderDao == null) {
          _blockUrlProviderDao = new BlockUrlProviderDao_Impl(this);
        }
        return _blockUrlProviderDao;
      }
    }
  }

  @Override
  public ReportBlockedUrlDao reportBlockedUrlDao() {
    if (_reportBlockedUrlDao != null) {
      return _reportBlockedUrlDao;
    } else {
      synchronized(this) {
        if(_reportBlockedUrlDao == null) {
          _reportBlockedUrlDao = new ReportBlockedUrlDao_Impl(this);
        }
        return _reportBlockedUrlDao;
      }
    }
  }

  @Override
  public AppInfoDao applicationInfoDao() {
    if (_appInfoDao != null) {
      return _appInfoDao;
    } else {
      synchronized(this) {
        if(_appInfoDao == null) {
          _appInfoDao = new AppInfoDao_Impl(this);
        }
        return _appInfoDao;
      }
    }
  }

  @Override
  public WhiteUrlDao whiteUrlDao() {
    if (_whiteUrlDao != null) {
      return _whiteUrlDao;
    } else {
      synchronized(this) {
        if(_whiteUrlDao == null) {
          _whiteUrlDao = new WhiteUrlDao_Impl(this);
        }
        return _whiteUrlDao;
      }
    }
  }

  @Override
  public UserBlockUrlDao userBlockUrlDao() {
    if (_userBlockUrlDao != null) {
      return _userBlockUrlDao;
    } else {
      synchronized(this) {
        if(_userBlockUrlDao == null) {
          _userBlockUrlDao = new UserBlockUrlDao_Impl(this);
        }
        return _userBlockUrlDao;
      }
    }
  }

  @Override
  public PolicyPackageDao policyPackageDao() {
    if (_policyPackageDao != null) {
      return _policyPackageDao;
    } else {
      synchronized(this) {
        if(_policyPackageDao == null) {
          _policyPackageDao = new PolicyPackageDao_Impl(this);
        }
        return _policyPackageDao;
      }
    }
  }

  @Override
  public DisabledPackageDao disabledPackageDao() {
    if (_disabledPackageDao != null) {
      return _disabledPackageDao;
    } else {
      synchronized(this) {
        if(_disabledPackageDao == null) {
          _disabledPackageDao = new DisabledPackageDao_Impl(this);
        }
        return _disabledPackageDao;
      }
    }
  }

  @Override
  public FirewallWhitelistedPackageDao firewallWhitelistedPackageDao() {
    if (_firewallWhitelistedPackageDao != null) {
      return _firewallWhitelistedPackageDao;
    } else {
      synchronized(this) {
        if(_firewallWhitelistedPackageDao == null) {
          _firewallWhitelistedPackageDao = new FirewallWhitelistedPackageDao_Impl(this);
        }
        return _firewallWhitelistedPackageDao;
      }
    }
  }

  @Override
  public AppPermissionDao appPermissionDao() {
    if (_appPermissionDao != null) {
      return _appPermissionDao;
    } else {
      synchronized(this) {
        if(_appPermissionDao == null) {
          _appPermissionDao = new AppPermissionDao_Impl(this);
        }
        return _appPermissionDao;
      }
    }
  }
}
