/*
 * Checks startup on a type-2 SIM: the order of the first native calls, the contact fetch and the
 * Vivo app id. It also checks how the stored switch values change when the switch server can't be
 * reached.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.gu.game.sdk.CasgameInterface;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.List;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void startSetsUpTheGameAndFetchesTheContact() {
		start("46001", "{}");
		// The first six native calls must come in exactly this order.
		assertEquals(List.of("setQuitPackage(2)", "setShowAtivity(1)", "setShowCDkey(0)", "setABCDTexts(0,1,5,6)", "setIPInfo(1)", "isShowPayFont(1)"),
				calls.subList(0, 6));
		awaitCall("setMailbox(service@app.example)");
		assertEquals("10001", VivoUnionSDK.appId);
	}

	@Test
	public void unreachableSwitchServerClearsStoredSwitchesForDefaults() {
		start(null, "{\"v1\":0,\"g1\":3,\"d2\":1}");
		SharedPreferences stored = game.getSharedPreferences("cmgame", 0);
		// The v1 value from the switch answer is written into the "cmgame" preferences.
		assertEquals(0, stored.getInt("v1", -1));
		// null makes the switch server unreachable for the refetch below.
		CasgameInterface.switches = null;
		calls.clear();
		IAPJni.getSetbuyinfo(0);
		awaitCall("setShowRandomPopWin(0)");
		// After the failed refetch the stored values are rewritten with defaults: v1 1, g1 1 and
		// d2 0, not the earlier 0, 3 and 1.
		assertEquals(List.of(1, 1, 0), List.of(stored.getInt("v1", -1), stored.getInt("g1", -1), stored.getInt("d2", -1)));
	}
}
