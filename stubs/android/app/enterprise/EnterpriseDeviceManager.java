/*
 * Stand-in for the Samsung Knox SDK's EnterpriseDeviceManager, which can't be had here. On a Knox
 * device the system hands it out as the ENTERPRISE_POLICY_SERVICE; each getter gives a stand-in
 * policy object.
 */
package android.app.enterprise;

import com.sec.enterprise.firewall.Firewall;

public class EnterpriseDeviceManager {
    public static final String ENTERPRISE_POLICY_SERVICE = "enterprise_policy";

    public EnterpriseDeviceManager() {
    }

    public ApplicationPolicy getApplicationPolicy() {
        return new ApplicationPolicy();
    }

    public Firewall getFirewall() {
        return new Firewall();
    }

    public FirewallPolicy getFirewallPolicy() {
        return new FirewallPolicy();
    }

    public ApplicationPermissionControlPolicy getApplicationPermissionControlPolicy() {
        return new ApplicationPermissionControlPolicy();
    }
}
