/*
 * Fills five fields from the app-wide component on construction: firewall, database, shared
 * preferences, package manager and permission-control policy. The firewall and the
 * permission-control policy are null without an enterprise policy service. The database,
 * preferences and package manager are set either way.
 */
package com.valrelix.sabs.utils;

import android.app.enterprise.ApplicationPermissionControlPolicy;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;

import com.sec.enterprise.firewall.Firewall;
import com.valrelix.sabs.App;
import com.valrelix.sabs.db.AppDatabase;

import javax.inject.Inject;

public class AdhellAppIntegrity {
    @Nullable
    @Inject
    Firewall firewall;
    @Inject
    AppDatabase appDatabase;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    PackageManager packageManager;
    @Nullable
    @Inject
    ApplicationPermissionControlPolicy applicationPermissionControlPolicy;

    public AdhellAppIntegrity() {
        App.get().getAppComponent().inject(this);
    }
}
