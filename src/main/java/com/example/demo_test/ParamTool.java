/*
 * Static helpers for the billing flow: a switch-name map loaded from JSON, a delayed reflective
 * call, a four-digit version text, deferred telecom setup and pay-wait feedback. The single
 * handler is bound to the main looper, so every delayed task runs on the main thread, whatever
 * thread schedules it.
 */
package com.example.demo_test;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.gu.game.sdk.CasgameInterface;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class ParamTool {

	/**
	 * Starts empty, so until setValue succeeds getValue returns each name unchanged.
	 */
	private static JSONObject names = new JSONObject();
	private static Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * x：开关名到下发键名的对照，如 {"v1":"q"}
	 */
	public static void setValue(String x) {
		try {
			// When parsing fails the exception is only logged, and the previous map stays in
			// place.
			names = new JSONObject(x);
		} catch (Exception e) {
			Log.i("ysj", "x err:" + e);
		}
	}

	public static String getValue(String name) {
		// For example, after setValue("{\"v1\":\"q\"}"), getValue("v1") gives "q" while
		// getValue("g1") falls back to "g1".
		return names.optString(name, name);
	}

	/**
	 * 初始化完成后按名称回调静态方法
	 */
	public static void callLater(final String className, final String methodName) {
		// The call is made 30 seconds after scheduling, on the main thread.
		handler.postDelayed(new Runnable() {
			public void run() {
				try {
					// With no parameter types this finds only a no-argument method declared on
					// that class itself. invoke(null) needs it to be static. Any failure is logged
					// and dropped.
					Method m = Class.forName(className).getDeclaredMethod(methodName);
					m.setAccessible(true);
					m.invoke(null);
				} catch (Exception e) {
					Log.i("ysj", "callLater err:" + e);
				}
			}
		}, 30 * 1000);
	}

	/**
	 * A-D 文字：版本号四位
	 */
	public static String numFormat(Context context) {
		// Keeps the last four digits, zero-padded: version code 1234567 gives "4567", 12 gives
		// "0012", and a failed lookup (0) gives "0000".
		return String.format("%04d", TelephoneUtils.getVersionCode(context) % 10000);
	}

	/**
	 * 电信的延后初始化
	 */
	public static void initTelecom(Context context) {
		CasgameInterface.payReg(context, null);
	}

	/**
	 * 距上次支付不足 t1 时显示处理中，clickTime 秒后关闭
	 */
	public static void showPayWait(final ProgressDialog dialog, boolean recent, int clickTime) {
		// When recent is false, no dialog is shown and no dismissal is scheduled.
		if (!recent) return;
		dialog.setCancelable(false);
		dialog.show();
		// The delay is at least one second: clickTime 0 or negative waits 1000 ms, and 5 waits
		// 5000 ms; the long factor keeps the product in long arithmetic.
		handler.postDelayed(new Runnable() {
			public void run() {
				if (dialog.isShowing()) dialog.dismiss();
			}
		}, Math.max(clickTime, 1) * 1000L);
	}

	public static void showPayToast(Context context, Toast toast) {
		// A custom text view replaces the toast's own view, so the toast passed in must accept
		// setView.
		TextView view = new TextView(context);
		view.setText("支付处理中，请稍候...");
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(Color.DKGRAY);
		view.setPadding(30, 20, 30, 20);
		toast.setView(view);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}

	public static void showRestoreToast(Context context) {
		Toast.makeText(context, "正在恢复未完成的购买", Toast.LENGTH_SHORT).show();
	}
}
