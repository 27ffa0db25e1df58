/*
 * Each get starts a new thread that reads the whole UTF-8 response body. The text, or an empty
 * string if anything fails, is posted to the main looper, so callbacks always run on the main
 * thread.
 */
package org.cocos2dx.cpp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

/**
 * 在自己的线程上请求服务器，结果回到主线程
 */
public class HttpSend {

	public interface Callback {
		void onResult(String result);
	}

	/**
	 * Created with the main looper, so it can be built on any thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	public void get(final String url, final Callback callback) {
		new Thread(new Runnable() {
			public void run() {
				// An empty string is what callers see on failure; ZPActivity treats it as a
				// connection failure.
				String result = "";
				try {
					URLConnection connection = new URL(url).openConnection();
					connection.connect();
					BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
					String line;
					while ((line = in.readLine()) != null) {
						// Line breaks are dropped: a body "a\nb" arrives as "ab".
						result += line;
					}
					in.close();
				} catch (Exception e) {
					Log.e("ysj", "发送GET请求出现异常！" + e);
				}
				// A final copy is needed so the inner Runnable can capture the result.
				final String reply = result;
				handler.post(new Runnable() {
					public void run() {
						callback.onResult(reply);
					}
				});
			}
		}).start();
	}
}
