/*
 * Receives a possibly null firewall policy and the app database from the application component
 * during construction, so App.onCreate must have run first.
 */
package com.valrelix.sabs.blocker;

import android.app.enterprise.FirewallPolicy;
import android.support.annotation.Nullable;

import com.valrelix.sabs.App;
import com.valrelix.sabs.db.AppDatabase;

import javax.inject.Inject;

public class ContentBlocker20 {
    @Nullable
    @Inject
    FirewallPolicy firewallPolicy;
    @Inject
    AppDatabase appDatabase;

    public ContentBlocker20() {
        App.get().getAppComponent().inject(this);
    }
}
