/*
 * Takes the firewall and the shared database from the app-wide component at construction. The
 * firewall is null when no enterprise policy service exists.
 */
package com.valrelix.sabs.service;

import android.support.annotation.Nullable;

import com.sec.enterprise.firewall.Firewall;
import com.valrelix.sabs.App;
import com.valrelix.sabs.db.AppDatabase;

import javax.inject.Inject;

public class BlockedDomainService {
    @Nullable
    @Inject
    Firewall firewall;
    @Inject
    AppDatabase appDatabase;

    public BlockedDomainService() {
        App.get().getAppComponent().inject(this);
    }
}
