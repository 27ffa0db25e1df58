/*
 * The game activity started by StartActivity. It forwards creation and each lifecycle step to
 * IAPJni, and activity results to GudaActivity, each after the framework's own handling.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.demo_test.GudaActivity;

public class AppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setParam gets this activity for both arguments and runs before init.
		IAPJni.setParam(this, this);
		IAPJni.init(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		IAPJni.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		IAPJni.onResume(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// IAPJni.onDestroy runs after super.onDestroy, so the activity is already torn down when
		// it is called.
		IAPJni.onDestroy(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results from activities started for billing are handed to GudaActivity unchanged.
		GudaActivity.onActivityResult(requestCode, resultCode, data);
	}
}
