/*
 * Empty device-admin receiver that keeps every default DeviceAdminReceiver callback.
 */
package com.valrelix.sabs.receiver;

import android.app.admin.DeviceAdminReceiver;

public class CustomDeviceAdminReceiver extends DeviceAdminReceiver {
}
