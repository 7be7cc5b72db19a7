/*
 * Stand-in for the Samsung Knox SDK's EnterpriseLicenseManager, which can't be had here. It
 * activates no licence: it only exists where the device has the Knox enterprise policy service.
 */
package android.app.enterprise.license;

import android.app.enterprise.EnterpriseDeviceManager;
import android.content.Context;

public class EnterpriseLicenseManager {
    private EnterpriseLicenseManager() {
    }

    public static EnterpriseLicenseManager getInstance(Context context) {
        if (context.getSystemService(EnterpriseDeviceManager.ENTERPRISE_POLICY_SERVICE) == null) {
            return null;
        }
        return new EnterpriseLicenseManager();
    }
}
