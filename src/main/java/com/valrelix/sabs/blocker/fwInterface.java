/*
 * Gets only a possibly null Firewall from the application component when constructed; App.onCreate
 * must have run first.
 */
package com.valrelix.sabs.blocker;

import android.support.annotation.Nullable;

import com.sec.enterprise.firewall.Firewall;
import com.valrelix.sabs.App;

import javax.inject.Inject;

public class fwInterface {
    @Nullable
    @Inject
    Firewall firewall;

    public fwInterface() {
        App.get().getAppComponent().inject(this);
    }
}
