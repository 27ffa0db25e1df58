/*
 * Entry activity. It checks the SIM for carrier type 1, calls GudaActivity.MiguActivity in that
 * case, then opens AppActivity and closes itself.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.demo_test.GudaActivity;
import com.example.demo_test.TelephoneUtils;

public class StartActivity extends Activity {

	public static boolean isMigu = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stays false without a ready SIM, because getProvidersType then returns 0.
		isMigu = TelephoneUtils.getProvidersType(this) == 1;
		if (isMigu) {
			GudaActivity.MiguActivity(this);
		}
		startActivity(new Intent(this, AppActivity.class));
		// Finishing means the back key from the game does not return here.
		finish();
	}
}
