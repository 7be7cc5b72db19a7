/*
 * Checks that constructing each injected class fills its fields from the app-wide component, and
 * that each kind of injected object is a single instance shared across classes. It also checks
 * that the enterprise policy fields stay null until the Robolectric application has an enterprise
 * policy service, after which they are filled. Fields are read by name through reflection, so
 * renaming a field means updating the strings here.
 */
package com.valrelix.sabs;

import static com.valrelix.sabs.TestSupport.field;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.enterprise.EnterpriseDeviceManager;

import com.valrelix.sabs.adapter.AdhellPermissionInAppsAdapter;
import com.valrelix.sabs.blocker.ContentBlocker20;
import com.valrelix.sabs.blocker.ContentBlocker56;
import com.valrelix.sabs.blocker.fwInterface;
import com.valrelix.sabs.db.AppDatabase;
import com.valrelix.sabs.fragments.BlockedUrlSettingFragment;
import com.valrelix.sabs.fragments.BlockerFragment;
import com.valrelix.sabs.fragments.PackageDisablerFragment;
import com.valrelix.sabs.service.BlockedDomainService;
import com.valrelix.sabs.utils.AdhellAppIntegrity;
import com.valrelix.sabs.utils.AppsListDBInitializer;
import com.valrelix.sabs.utils.DeviceAdminInteractor;
import com.valrelix.sabs.viewmodel.AdhellWhitelistAppsViewModel;
import com.valrelix.sabs.viewmodel.SharedAppPermissionViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InjectionTest {
    /**
     * Maps a runtime class name to the first instance of it seen during one test. It is kept
     * across assertFilled calls, so a second, different object of the same class fails.
     */
    private final Map<String, Object> shared = new HashMap<>();

    /** Checks the named fields are filled, and that each shared kind is one instance throughout. */
    private void assertFilled(Object owner, String... names) throws ReflectiveOperationException {
        for (String name : names) {
            Object value = field(owner, name);
            assertNotNull(owner.getClass().getSimpleName() + "." + name, value);
            // Keyed by concrete class, so every field whose value has a given class must hold the
            // same object. For example, all the appDatabase fields checked here must be identical.
            String kind = value.getClass().getName();
            if (shared.containsKey(kind)) {
                assertSame(kind, shared.get(kind), value);
            }
            shared.put(kind, value);
        }
    }

    /**
     * Enterprise policy fields are null while the application has no enterprise policy service
     * registered, which is the default in this test.
     */
    private static void assertKnoxAbsent(Object owner, String... names) throws ReflectiveOperationException {
        for (String name : names) {
            assertNull(owner.getClass().getSimpleName() + "." + name, field(owner, name));
        }
    }

    @Test
    public void everyInjectedClassGetsItsFieldsFromTheComponent() throws Exception {
        // These two are only constructed: their injection must not throw, but none of their fields
        // are checked.
        new BlockedUrlSettingFragment();
        new BlockerFragment();

        ContentBlocker56 blocker56 = new ContentBlocker56();
        assertFilled(blocker56, "appDatabase");
        assertKnoxAbsent(blocker56, "firewall");
        ContentBlocker20 blocker20 = new ContentBlocker20();
        assertFilled(blocker20, "appDatabase");
        assertKnoxAbsent(blocker20, "firewallPolicy");
        assertKnoxAbsent(new fwInterface(), "firewall");
        PackageDisablerFragment disabler = new PackageDisablerFragment();
        assertFilled(disabler, "appDatabase", "packageManager");
        assertKnoxAbsent(disabler, "appPolicy");
        AdhellPermissionInAppsAdapter adapter = new AdhellPermissionInAppsAdapter();
        assertFilled(adapter, "packageManager");
        assertKnoxAbsent(adapter, "applicationPermissionControlPolicy");
        BlockedDomainService service = new BlockedDomainService();
        assertFilled(service, "appDatabase");
        assertKnoxAbsent(service, "firewall");
        AdhellAppIntegrity integrity = new AdhellAppIntegrity();
        assertFilled(integrity, "appDatabase", "sharedPreferences", "packageManager");
        assertKnoxAbsent(integrity, "firewall", "applicationPermissionControlPolicy");
        AppsListDBInitializer initializer = new AppsListDBInitializer();
        assertFilled(initializer, "appDatabase");
        assertKnoxAbsent(initializer, "appPolicy");
        DeviceAdminInteractor interactor = new DeviceAdminInteractor();
        assertFilled(interactor, "devicePolicyManager", "mContext", "componentName", "gson", "okHttpClient");
        assertKnoxAbsent(interactor, "enterpriseLicenseManager", "enterpriseDeviceManager", "mApplicationPolicy");
        AdhellWhitelistAppsViewModel whitelist = new AdhellWhitelistAppsViewModel();
        assertFilled(whitelist, "mAppDatabase");
        assertKnoxAbsent(whitelist, "firewall");
        SharedAppPermissionViewModel permissions = new SharedAppPermissionViewModel();
        // This view model declares no enterprise field, so nothing is checked for absence.
        assertFilled(permissions, "appDatabase", "packageManager");

        // Beyond sharing between classes, the database must be the one the static accessor
        // returns, and the context must be the App itself.
        assertSame(AppDatabase.getAppDatabase(App.get()), field(permissions, "appDatabase"));
        assertSame(App.get(), field(interactor, "mContext"));
    }

    @Test
    public void knoxDeviceHandsItsPoliciesToTheBlockersAndPolicies() throws Exception {
        // Registering an enterprise policy service on the shadow application makes the component
        // supply policy objects. Only instances created after this call get non-null fields.
        shadowOf(App.get()).setSystemService(
                EnterpriseDeviceManager.ENTERPRISE_POLICY_SERVICE, new EnterpriseDeviceManager());

        assertNotNull(field(new ContentBlocker56(), "firewall"));
        assertNotNull(field(new ContentBlocker20(), "firewallPolicy"));
        assertNotNull(field(new PackageDisablerFragment(), "appPolicy"));
        assertNotNull(field(new AdhellPermissionInAppsAdapter(), "applicationPermissionControlPolicy"));
    }
}
