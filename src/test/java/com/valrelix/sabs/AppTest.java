/*
 * Robolectric tests of app startup and of objects the app-wide component provides. They check the
 * App instance and its generated component, the device admin receiver registration, the initial
 * billing values, Gson parsing of the info response and list partitioning.
 */
package com.valrelix.sabs;

import static com.valrelix.sabs.TestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.valrelix.sabs.dagger.component.DaggerAppComponent;
import com.valrelix.sabs.model.BillingModel;
import com.valrelix.sabs.net.AdhellInfoResponse;
import com.valrelix.sabs.receiver.CustomDeviceAdminReceiver;
import com.valrelix.sabs.utils.DeviceAdminInteractor;
import com.valrelix.sabs.utils.SplitDenyList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsAppFromTheManifestWithItsComponent() {
        // Robolectric creates the application class named in the manifest, so App.get() must
        // return that very object.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.get());
        assertTrue(App.get().getAppComponent() instanceof DaggerAppComponent);
    }

    @Test
    public void componentWithoutAppModuleIsRefused() {
        // The builder needs its app module supplied; building without it throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> DaggerAppComponent.builder().build());
    }

    @Test
    public void deviceAdminReceiverIsRegisteredAndAdminModuleNamesIt() throws Exception {
        ComponentName receiver = new ComponentName(App.get(), CustomDeviceAdminReceiver.class);
        ActivityInfo info = App.get().getPackageManager()
                .getReceiverInfo(receiver, PackageManager.GET_META_DATA);
        // The platform accepts a device administrator only if its receiver is guarded by the
        // bind-device-admin permission and carries device-admin metadata.
        assertEquals("android.permission.BIND_DEVICE_ADMIN", info.permission);
        assertTrue(info.metaData.containsKey("android.app.device_admin"));

        DeviceAdminInteractor interactor = new DeviceAdminInteractor();
        assertTrue(field(interactor, "devicePolicyManager") instanceof DevicePolicyManager);
        // The injected component name must point at that same receiver class.
        assertEquals(receiver, field(interactor, "componentName"));
    }

    @Test
    public void billingStartsUnpaid() {
        BillingModel billing = new BillingModel();
        // Idles the main looper so any values posted during construction are delivered before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, billing.isSupportedLiveData.getValue());
        assertEquals(Boolean.FALSE, billing.isPremiumLiveData.getValue());
        assertEquals("", billing.priceLiveData.getValue());
    }

    @Test
    public void infoResponseIsReadByTheComponentsGson() throws Exception {
        // Takes the Gson from a fresh interactor, so parsing uses the component's configured
        // instance rather than a new Gson.
        Gson gson = (Gson) field(new DeviceAdminInteractor(), "gson");
        AdhellInfoResponse full = gson.fromJson(
                "{\"appVersion\": 42, \"appDownloadLink\": \"https://example.org/app.apk\"}",
                AdhellInfoResponse.class);
        assertEquals(Integer.valueOf(42), full.appVersion);
        assertEquals("https://example.org/app.apk", full.appDownloadLink);

        // A JSON object without appVersion leaves that Integer field null rather than zero.
        AdhellInfoResponse partial = gson.fromJson(
                "{\"appDownloadLink\": \"x\"}", AdhellInfoResponse.class);
        assertNull(partial.appVersion);
    }

    @Test
    public void splitDenyListPartitionsIntoCopies() {
        List<Integer> source = Arrays.asList(1, 2, 3, 4, 5);
        // Five items split into parts of two give parts of sizes 2, 2 and 1. The last part holds
        // the remainder.
        List<List<Integer>> parts = SplitDenyList.partition(source, 2);
        assertEquals(Arrays.asList(Arrays.asList(1, 2), Arrays.asList(3, 4), Arrays.asList(5)), parts);
        // Writing to a part must not change the source list, so each part is an independent copy
        // rather than a view.
        parts.get(0).set(0, 9);
        assertEquals(Integer.valueOf(1), source.get(0));
    }
}
