/*
 * Keeps two static dialogs. The after-level dialog is built once, by init or lazily on the first
 * showAfterLevel, and is then reused. The quit dialog is rebuilt on every showQuit, so the field
 * always holds the newest one. onDestroy closes whichever of the two is still showing.
 */
package com.example.demo_test;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 退出界面与过关后界面
 */
public class GameUtils {

	private static AlertDialog quitView;
	private static AlertDialog afterLevelView;

	public static void init(Context context) {
		// The dialog stays bound to the context passed here, so init should get the game's
		// activity.
		afterLevelView = afterLevel(context);
	}

	public static void showQuit(Context context, final View.OnClickListener listener) {
		quitView = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
				.setTitle("退出游戏")
				.setMessage("还有好多关卡等你挑战，确定退出吗？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// quitView is read when the button is clicked, so it is the dialog just
						// built, and the listener receives its positive button.
						listener.onClick(quitView.getButton(which));
					}
				})
				.setNegativeButton("继续游戏", null)
				.create();
		quitView.show();
	}

	public static void showAfterLevel(Context context) {
		// Covers showAfterLevel being called before init.
		if (afterLevelView == null) {
			afterLevelView = afterLevel(context);
		}
		afterLevelView.show();
	}

	public static void onDestroy() {
		// A dialog never built is still null, so the null check keeps onDestroy from failing.
		for (AlertDialog view : new AlertDialog[] { quitView, afterLevelView }) {
			if (view != null && view.isShowing()) view.dismiss();
		}
	}

	private static AlertDialog afterLevel(Context context) {
		return new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
				.setTitle("恭喜过关")
				.setMessage("再接再厉，挑战下一关吧！")
				.setPositiveButton("关闭", null)
				.create();
	}
}
