/*
 * Runs at process start. It publishes the instance, sets cmInit and calls
 * GudaActivity.ThirdPartyAppInit; onCreateAfter later raises the cuInit flags on both IAPJni and
 * GudaActivity.
 */
package org.cocos2dx.cpp;

import android.app.Application;

import com.example.demo_test.GudaActivity;

public class MyApplication extends Application {

	public static MyApplication instance;
	public static boolean cmInit = false;//咪咕SDK已随应用加载

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before ThirdPartyAppInit, so instance is already set if that call reads it.
		instance = this;
		cmInit = true;
		GudaActivity.ThirdPartyAppInit(this);
	}

	/**
	 * 联通的延后初始化，由 IAPJni.init3switch 调用
	 */
	public void onCreateAfter() {
		IAPJni.cuInit = true;
		GudaActivity.cuInit = true;
	}
}
