/*
 * Receives a possibly null Firewall and the app database from the application component when
 * constructed, so App.onCreate must have run first.
 */
package com.valrelix.sabs.blocker;

import android.support.annotation.Nullable;

import com.sec.enterprise.firewall.Firewall;
import com.valrelix.sabs.App;
import com.valrelix.sabs.db.AppDatabase;

import javax.inject.Inject;

public class ContentBlocker56 {
    @Nullable
    @Inject
    Firewall firewall;
    @Inject
    AppDatabase appDatabase;

    public ContentBlocker56() {
        App.get().getAppComponent().inject(this);
    }
}
