/*
 * Defines the Room database over ten entity tables at schema version 22, with Date columns handled
 * by DateConverter, and one abstract accessor per DAO that Room implements. getAppDatabase lazily
 * builds a single shared instance under the class lock, using the application context. The builder
 * adds no migrations or destructive fallback, so opening a file written at a different schema
 * version makes Room throw.
 */
package com.valrelix.sabs.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.content.Context;

import com.valrelix.sabs.db.dao.AppInfoDao;
import com.valrelix.sabs.db.dao.AppPermissionDao;
import com.valrelix.sabs.db.dao.BlockUrlDao;
import com.valrelix.sabs.db.dao.BlockUrlProviderDao;
import com.valrelix.sabs.db.dao.DisabledPackageDao;
import com.valrelix.sabs.db.dao.FirewallWhitelistedPackageDao;
import com.valrelix.sabs.db.dao.PolicyPackageDao;
import com.valrelix.sabs.db.dao.ReportBlockedUrlDao;
import com.valrelix.sabs.db.dao.UserBlockUrlDao;
import com.valrelix.sabs.db.dao.WhiteUrlDao;
import com.valrelix.sabs.db.entity.AppInfo;
import com.valrelix.sabs.db.entity.AppPermission;
import com.valrelix.sabs.db.entity.BlockUrl;
import com.valrelix.sabs.db.entity.BlockUrlProvider;
import com.valrelix.sabs.db.entity.DisabledPackage;
import com.valrelix.sabs.db.entity.FirewallWhitelistedPackage;
import com.valrelix.sabs.db.entity.PolicyPackage;
import com.valrelix.sabs.db.entity.ReportBlockedUrl;
import com.valrelix.sabs.db.entity.UserBlockUrl;
import com.valrelix.sabs.db.entity.WhiteUrl;

@Database(entities = {AppInfo.class, AppPermission.class, BlockUrl.class, BlockUrlProvider.class,
        DisabledPackage.class, FirewallWhitelistedPackage.class, PolicyPackage.class,
        ReportBlockedUrl.class, UserBlockUrl.class, WhiteUrl.class}, version = 22)
@TypeConverters(DateConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    // File name Room opens; a different name would make the app open a different, initially empty
    // database file.
    private static final String DATABASE_NAME = "sabs-database";
    // Written only inside the synchronized getAppDatabase, which guards it with the class lock.
    private static AppDatabase instance;

    public abstract BlockUrlDao blockUrlDao();

    public abstract BlockUrlProviderDao blockUrlProviderDao();

    public abstract ReportBlockedUrlDao reportBlockedUrlDao();

    public abstract AppInfoDao applicationInfoDao();

    public abstract WhiteUrlDao whiteUrlDao();

    public abstract UserBlockUrlDao userBlockUrlDao();

    public abstract PolicyPackageDao policyPackageDao();

    public abstract DisabledPackageDao disabledPackageDao();

    public abstract FirewallWhitelistedPackageDao firewallWhitelistedPackageDao();

    public abstract AppPermissionDao appPermissionDao();

    // Synchronized on the class so two threads cannot both see null and build two instances; later
    // calls ignore their context argument and return the first instance.
    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (instance == null) {
            // getApplicationContext keeps the singleton from holding whatever context was passed
            // in. allowMainThreadQueries is not set, so DAO queries run on the main thread throw.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                    .build();
        }
        return instance;
    }
}
