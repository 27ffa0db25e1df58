// Stand-in for the device-info SDK: describes the device from android.os.Build.
package com.gd.info;

import android.content.Context;
import android.os.Build;

public class DeviceInfo {

	public static String getDeviceInfo(Context context) {
		return Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.SDK_INT;
	}
}
