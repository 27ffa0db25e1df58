// Stand-in for the operator's data SDK: records what it is handed.
package com.aspire.demo;

import android.content.Context;

public class DatauInterface {

	public static String handed;

	public static void init(Context context, String imsi, String imei, String datau) {
		handed = imsi + "," + imei + "," + datau;
	}
}
