/*
 * Answers the app's switch request through the CasgameInterface stub with chosen JSON and checks
 * which calls the app then makes, as recorded in calls. Each row of the table pairs one answer
 * with calls that must appear. Further tests check the start without a SIM operator and the
 * real-name dialog.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;

import com.gu.game.sdk.CasgameInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SwitchesTest extends AppTest {

	/**
	 * Empties calls, sets the stub's answer and asks for the switches again. It then blocks until
	 * at least 14 calls are recorded, so each check sees only the calls made after this answer.
	 */
	private void answer(String switches) {
		calls.clear();
		CasgameInterface.switches = switches;
		IAPJni.getSetbuyinfo(0);
		await(() -> calls.size() >= 14);
	}

	@Test
	public void showinfoPushesEachSwitchRule() {
		start("46000", "{}");
		// In each row, the first string is the switch JSON and the rest are calls that must be
		// among those recorded. For example, {"d3":2} must give setAuditPackageC(1) with D and E
		// set to 0.
		String[][] cases = {
				{ "{\"v1\":0}", "isShowPayFont(0)", "setBtnblurry(1)", "setBtnBilling(0)" },
				{ "{\"v1\":2}", "isShowPayFont(1)", "setBtnBilling(1)" },
				{ "{\"d1\":1}", "setAuditPackageA(1)", "setAuditFreePackage(1)" },
				{ "{\"d1\":2}", "setAuditFreePackage(0)" },
				{ "{\"d2\":1}", "setAuditPackageB(1)", "setAuditFreePackage(1)" },
				{ "{\"d3\":1}", "setAuditPackageC(1)", "setAuditPackageD(1)", "setAuditPackageE(1)" },
				{ "{\"d3\":2}", "setAuditPackageC(1)", "setAuditPackageD(0)", "setAuditPackageE(0)" },
				{ "{\"d3\":3}", "setAuditPackageD(0)", "setAuditPackageE(1)" },
				{ "{\"g1\":0}", "setAuditVer(1)", "setBtnTouch(0)" },
				{ "{\"g1\":2}", "setAuditVer(3)", "setBtnTouch(0)" },
				{ "{\"g1\":4}", "setAuditVer(3)", "setBtnTouch(1)" },
				{ "{\"j1\":0}", "setSdkPay(1)" },
				{ "{\"j1\":2}", "setSdkPay(2)" },
				{ "{\"k1\":1}", "showKefu(1)" },
				{ "{\"k1\":2}", "showKefu(0)" },
				{ "{\"p1\":1}", "setShowRandomPopWin(1)" },
				{ "{\"x\":{\"v1\":\"q\",\"p1\":\"r\"},\"v1\":0,\"q\":0,\"r\":1}", "isShowPayFont(0)", "setShowRandomPopWin(1)" },
				{ "{\"v1\":0,\"q\":1}", "isShowPayFont(1)" },
		};
		for (String[] c : cases) {
			answer(c[0]);
			// Only presence is checked, so extra or reordered calls pass. The message lists every
			// recorded call to show what came instead.
			for (int i = 1; i < c.length; i++) assertTrue(c[0] + " gives " + c[i] + ", not " + calls, calls.contains(c[i]));
		}
	}

	@Test
	public void simlessPhoneTakesThirdPartyPayWhateverJ1() {
		// Starting with null instead of "46000" must give setSdkPay(2), even though j1 is 1.
		start(null, "{\"j1\":1}");
		assertTrue(calls.contains("setSdkPay(2)"));
	}

	@Test
	public void realNameDialogOpensOnceAndMaySkipWithK1Four() {
		start(null, "{\"k1\":4}");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Skip", ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		// The dialog count is taken after the first dialog. The next answer, with k1 at 2, must
		// not raise it, so the real-name dialog opens only once.
		int shown = ShadowDialog.getShownDialogs().size();
		answer("{\"k1\":2}");
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}
}
