/*
 * Reads phone and package facts through system services for the billing code. Most lookups turn
 * failures into "", 0 or false instead of throwing. getProvidersType maps the SIM operator code to
 * a carrier type only when the SIM is ready. networkTask copies the current connectivity into
 * IAPJni.isNetwork, using IAPJni.context, which must be set before the task runs.
 */
package com.example.demo_test;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.cocos2dx.cpp.IAPJni;

public class TelephoneUtils {

	/**
	 * 运营商：1 移动，2 联通，3 电信，0 无卡或其他
	 */
	public static int getProvidersType(Context context) {
		// A SIM that is not ready yields "", which matches no list below and so gives 0.
		String op = getSimUsable(context) ? getTm(context).getSimOperator() : "";
		// getSimOperator may return null.
		if (op == null) return 0;
		// Exact string comparisons: "46000" gives 1, "46001" gives 2, "46003" gives 3, and any
		// other code gives 0.
		if (op.equals("46000") || op.equals("46002") || op.equals("46004") || op.equals("46007") || op.equals("46008")) return 1;
		if (op.equals("46001") || op.equals("46006") || op.equals("46009")) return 2;
		if (op.equals("46003") || op.equals("46005") || op.equals("46011")) return 3;
		return 0;
	}

	public static boolean getSimUsable(Context context) {
		// Only SIM_STATE_READY counts; absent, locked or unknown states give false.
		return getTm(context).getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing manager or no active network both give false.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static String getChannelID(Context context, String name) {
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// metaData is null when the manifest has no meta-data. toString makes a numeric value
			// into its decimal text, so an integer channelId 1000123 becomes "1000123".
			Object value = ai.metaData == null ? null : ai.metaData.get(name);
			return value == null ? "" : value.toString();
		} catch (Exception e) {
			return "";
		}
	}

	public static String getIMSI(Context context) {
		try {
			// Without a SIM the ID is null and becomes ""; a SecurityException is also caught.
			String imsi = getTm(context).getSubscriberId();
			return imsi == null ? "" : imsi;
		} catch (Exception e) {
			return "";
		}
	}

	public static String getIMEI(Context context) {
		try {
			String imei = getTm(context).getDeviceId();
			return imei == null ? "" : imei;
		} catch (Exception e) {
			return "";
		}
	}

	public static int getVersionCode(Context context) {
		try {
			// Returns 0 if the package lookup fails.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 咪咕计费透传参数：16位数字
	 */
	public static String getCpparam(Context context) {
		// Pads the clock with zeros and keeps the last 16 characters: a 13-digit time such as
		// 1700000000000 becomes "0001700000000000".
		String s = "0000000000000000" + System.currentTimeMillis();
		return s.substring(s.length() - 16);
	}

	/**
	 * Reads IAPJni.context each time it runs, and stores true only when an active connected
	 * network exists.
	 */
	public static Runnable networkTask = new Runnable() {
		public void run() {
			IAPJni.isNetwork = isOnline(IAPJni.context);
		}
	};

	/**
	 * The service is looked up again on every call, with no caching.
	 */
	private static TelephonyManager getTm(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}
}
