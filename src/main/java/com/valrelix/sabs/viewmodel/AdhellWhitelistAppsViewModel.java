/*
 * A ViewModel whose no-argument constructor injects the firewall and the shared database from the
 * app-wide component. The firewall is null on devices without the enterprise policy service.
 */
package com.valrelix.sabs.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.support.annotation.Nullable;

import com.sec.enterprise.firewall.Firewall;
import com.valrelix.sabs.App;
import com.valrelix.sabs.db.AppDatabase;

import javax.inject.Inject;

public class AdhellWhitelistAppsViewModel extends ViewModel {
    @Nullable
    @Inject
    Firewall firewall;
    @Inject
    AppDatabase mAppDatabase;

    public AdhellWhitelistAppsViewModel() {
        App.get().getAppComponent().inject(this);
    }
}
