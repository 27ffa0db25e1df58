/*
 * Shows a purchase confirmation that can't be dismissed without a button. Confirm starts the
 * payment through GudaActivity.getInstance().EgamePay and converts its result code into
 * IAPJni.orderSuccess or orderFaild. Cancel reports orderFaild straight away.
 */
package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.example.demo_test.GudaActivity;

/**
 * 电信计费前的确认框
 */
public class EgameDialog {

	public static void EgameADM(Context context, String name, final int price) {
		// setCancelable(false) blocks the back key, so the game hears from one of the two buttons.
		new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
				.setTitle("确认购买")
				.setMessage("道具：" + name + "\n价格：" + price)
				.setCancelable(false)
				.setPositiveButton("确认", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The price goes to the payment unchanged; the name is only displayed.
						GudaActivity.getInstance().EgamePay(price, new GudaActivity.Callback() {
							public void excute(int num) {
								// Only result code 0 counts as success; every other code is
								// reported as a failure.
								if (num == 0) {
									IAPJni.orderSuccess();
								} else {
									IAPJni.orderFaild();
								}
							}
						});
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						IAPJni.orderFaild();
					}
				})
				.create().show();
	}
}
