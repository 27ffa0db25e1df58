// Stand-in for vivo's union SDK. No payment is made: pay and payNow answer `paid`, false unless a test sets it.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VivoUnionSDK {

	public static String appId;
	public static boolean paid = false;
	public static VivoPayInfo lastPay;

	public static void initSdk(Context context, String appId, boolean debug) {
		VivoUnionSDK.appId = appId;
	}

	public static void pay(Activity activity, VivoPayInfo info, VivoPayCallback callback) {
		payNow(activity, info, callback, 0);
	}

	public static void payNow(Activity activity, VivoPayInfo info, VivoPayCallback callback, int type) {
		lastPay = info;
		// Unlike vivo's SDK, no one is asked to pay: paid is read now and posted as the result.
		final boolean success = paid;
		new Handler(Looper.getMainLooper()).post(() -> callback.onVivoPayResult(info.transNo, success, success ? "paid" : "not paid"));
	}

	public static void exit(Activity activity, VivoExitCallback callback) {
		new AlertDialog.Builder(activity).setTitle("vivo").setMessage("Exit the game?")
				.setPositiveButton("Exit", (d, w) -> callback.onExitConfirm())
				.setNegativeButton("Cancel", (d, w) -> callback.onExitCancel()).show();
	}
}
