/*
 * Spinner dialog with a loading message that a touch outside won't close; the caller shows and
 * dismisses it.
 */
package com.example.demo_test;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingProgressDialog extends ProgressDialog {

	public LoadingProgressDialog(Context context) {
		super(context);
		setProgressStyle(STYLE_SPINNER);
		setMessage("加载中...");
		setCanceledOnTouchOutside(false);
	}
}
