/*
 * Stores five switch values in the private preferences file "cmgame", clears them, asks the user
 * to go online, and shows purchase-restriction toasts. The dialog and the toast both use
 * GudaActivity.context, which must be set first.
 */
package com.example.demo_test;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.Toast;

public class cmgame {

	public static void shared_in(Context context, int v1, int g1, int d1, int d2, int a1) {
		// apply() writes asynchronously; each key overwrites its previous value.
		context.getSharedPreferences("cmgame", Context.MODE_PRIVATE).edit()
				.putInt("v1", v1).putInt("g1", g1).putInt("d1", d1).putInt("d2", d2).putInt("a1", a1).apply();
	}

	public static void shared_out(Context context) {
		// Removes every key in this file, so readers fall back to their getInt defaults until
		// shared_in writes again.
		context.getSharedPreferences("cmgame", Context.MODE_PRIVATE).edit().clear().apply();
	}

	/**
	 * 移动用户未联网时提示联网
	 */
	public static void onlineDialog() {
		final Context context = GudaActivity.context;
		AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		builder.setTitle("提示");
		builder.setMessage("当前网络不可用，请连接网络后进行游戏");
		builder.setPositiveButton("设置网络", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Opens the system wireless settings from the stored context.
				context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
			}
		});
		builder.setNegativeButton("取消", null);
		builder.create().show();
	}

	/**
	 * a1 第0位：账号受限；第1位：今日消费已达上限
	 */
	public static void userAct(int a1) {
		// Only 1, 2, 5 and 6 give a toast; any other value, 0 included, does nothing.
		if (a1 != 1 && a1 != 2 && a1 != 5 && a1 != 6) return;
		// Bit 0 picks the message: 1 and 5 give the account message, 2 and 6 give the daily-limit
		// message; bit 2 (the 4 in 5 and 6) does not change it.
		String msg = (a1 & 1) != 0 ? "您的账号暂时无法购买，请联系客服" : "今日购买已达上限，请明天再来";
		Toast.makeText(GudaActivity.context, msg, Toast.LENGTH_LONG).show();
	}
}
