/*
 * Dispatches messages on the looper it was given, by their what code, to IAPJni calls, a toast or
 * an analytics event. Codes it doesn't list are ignored.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class IAPHandler extends Handler {

	private Activity activity;

	public IAPHandler(Activity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 11000:
			// msg.obj must be a String for this code.
			IAPJni.statData((String) msg.obj);
			break;
		case 11001:
			// The toast uses the activity passed to the constructor.
			Toast.makeText(activity, "网络连接失败，请检查网络", Toast.LENGTH_SHORT).show();
			IAPJni.networkError();
			break;
		case 10005:
			// msg.obj must be a Map<String, String>; the cast is unchecked, so a wrong type fails
			// only inside the analytics call.
			MobclickAgent.onEvent(activity, "order", (Map<String, String>) msg.obj);
			break;
		case 50001:
			IAPJni.openApply();
			break;
		case 50002:
			IAPJni.callTel();
			break;
		}
	}
}
