// Stand-in for the maker's prize SDK: a dialog holding a WebView that loads the url.
package com.prize;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

public class WebViewDialog extends Dialog {

	public WebViewDialog(Context context, String url) {
		super(context);
		WebView web = new WebView(context);
		setContentView(web);
		web.loadUrl(url);
	}
}
