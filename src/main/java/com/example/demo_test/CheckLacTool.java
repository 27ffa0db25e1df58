/*
 * Tells whether the phone's cell location code rules out a purchase without a network check,
 * returning 1 only in one GSM case and 0 otherwise.
 */
package com.example.demo_test;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

public class CheckLacTool {

	/**
	 * 按基站位置区码：0 购买无需检查网络，1 需要
	 */
	public static int isGoodLac(Context context, int phoneType) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			Object cell = tm.getCellLocation();
			// Only phoneType 1 with a GSM cell whose area code is 0 or below gives 1; a CDMA or
			// null location, or any exception such as a refused permission, falls through to 0.
			if (phoneType == 1 && cell instanceof GsmCellLocation && ((GsmCellLocation) cell).getLac() <= 0) {
				return 1;
			}
		} catch (Exception e) {
		}
		return 0;
	}
}
