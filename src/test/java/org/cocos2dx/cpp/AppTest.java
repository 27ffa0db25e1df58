/*
 * Base class for the Robolectric tests. Before each test it starts the servers, clears the
 * recorded native calls and analytics events, and puts the SDK classes' static switches back to
 * fixed values. start configures the SIM and the switch answer, runs StartActivity, builds
 * AppActivity from the intent it started, and waits for the native call that ends startup.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;
import com.example.demo_test.ParamTool;
import com.gu.game.sdk.CasgameInterface;
import com.umeng.analytics.MobclickAgent;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Servers;
import standin.ShadowIAPJni;

/** Starts the app as Android does, with the stand-ins reset: the base of every test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/**
	 * ShadowIAPJni.calls is static and shared, so reset must clear it or a test would see calls
	 * left by earlier tests.
	 */
	protected final List<String> calls = ShadowIAPJni.calls;
	protected AppActivity game;

	@Before
	public void reset() throws Exception {
		Servers.start();
		calls.clear();
		MobclickAgent.events.clear();
		CasgameInterface.calls.clear();
		CasgameInterface.switches = "{}";
		CasgameInterface.orderResult = 1;
		GameInterface.result = 2;
		VivoUnionSDK.paid = false;
		VivoUnionSDK.lastPay = null;
		IAPJni.isShiming = false;
		// An empty map makes every ParamTool.getValue return the name it is given.
		ParamTool.setValue("{}");
	}

	/** Sets the SIM (null: none) and the switch server's answer (null: offline), then starts the app. */
	protected void start(String operator, String switches) {
		TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		// A null operator means an absent SIM, so getProvidersType returns 0 and no carrier SDK is
		// chosen.
		shadowOf(tm).setSimState(operator == null ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY);
		shadowOf(tm).setSimOperator(operator == null ? "" : operator);
		CasgameInterface.switches = switches;
		Robolectric.buildActivity(StartActivity.class).setup();
		// Robolectric does not follow startActivity, so the intent StartActivity sent is used to
		// build AppActivity.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		game = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
		// setShowRandomPopWin with 0 or 1 marks the end of startup.
		await(() -> calls.contains("setShowRandomPopWin(0)") || calls.contains("setShowRandomPopWin(1)"));
	}

	/** Lets time pass, in real time too for the servers' replies, until the condition holds. */
	protected void await(BooleanSupplier condition) {
		// At most 200 rounds. Each round advances the main looper by 100 ms, so delayed posts run,
		// and sleeps 25 ms of real time so the HTTP threads can answer: about 20 s of looper time
		// against about 5 s of wall time.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		// The failure message lists the native calls seen, so a timeout shows how far the flow
		// got.
		assertTrue("timed out; natives: " + calls, condition.getAsBoolean());
	}

	protected void awaitCall(String call) {
		await(() -> calls.contains(call));
	}
}
