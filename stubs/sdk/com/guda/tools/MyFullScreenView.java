// Stand-in for the maker's full-screen overlay: a transparent view.
package com.guda.tools;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class MyFullScreenView extends View {

	public MyFullScreenView(Context context) {
		super(context);
		setBackgroundColor(Color.TRANSPARENT);
	}
}
