// Stand-in for the real-name SDK: a plain dialog asking for name and ID number; with isToNext it may be skipped.
package com.gugame.gusdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Shiming {

	public static boolean isToNext;

	public static void showCustomizeDialog(Activity activity, Context context) {
		LinearLayout form = new LinearLayout(context);
		form.setOrientation(LinearLayout.VERTICAL);
		for (String hint : new String[] { "Name", "ID number" }) {
			EditText field = new EditText(context);
			field.setHint(hint);
			form.addView(field);
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Real-name check").setView(form)
				.setCancelable(false).setPositiveButton("Confirm", null);
		if (isToNext) {
			builder.setNegativeButton("Skip", null);
		}
		builder.show();
	}
}
