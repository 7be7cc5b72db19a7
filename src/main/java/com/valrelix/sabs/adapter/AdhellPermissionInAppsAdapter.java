/*
 * Holds a PackageManager and a possibly null permission control policy, both filled in by the
 * application component when the constructor runs.
 */
package com.valrelix.sabs.adapter;

import android.app.enterprise.ApplicationPermissionControlPolicy;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;

import com.valrelix.sabs.App;

import javax.inject.Inject;

public class AdhellPermissionInAppsAdapter {
    @Inject
    PackageManager packageManager;
    /**
     * Null when no enterprise device manager is available.
     */
    @Nullable
    @Inject
    ApplicationPermissionControlPolicy applicationPermissionControlPolicy;

    public AdhellPermissionInAppsAdapter() {
        App.get().getAppComponent().inject(this);
    }
}
