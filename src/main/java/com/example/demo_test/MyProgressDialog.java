/*
 * The constructor itself shows the dialog and schedules its own dismissal after 3000 ms. new
 * Handler() uses the current thread's looper, so the dialog must be built on a thread that has
 * one.
 */
package com.example.demo_test;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

/**
 * 计费时的等待框：创建即显示，3秒后自行关闭
 */
public class MyProgressDialog extends ProgressDialog {

	public MyProgressDialog(Context context) {
		super(context);
		setProgressStyle(STYLE_SPINNER);
		setMessage("正在请求计费...");
		setCancelable(false);
		show();
		new Handler().postDelayed(new Runnable() {
			public void run() {
				// Skips the dismissal when something already closed the dialog.
				if (isShowing()) dismiss();
			}
		}, 3000);
	}
}
