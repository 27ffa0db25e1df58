/*
 * Runs purchases through IAPJni.orderShop under each SIM type and checks what the payment SDK
 * recorded and which native result the game got. It also covers purchases refused by the switch
 * values, reissue by pay id, and the Vivo signature.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;
import com.example.demo_test.GudaActivity;
import com.example.demo_test.VivoSignUtils;
import com.gu.game.sdk.CasgameInterface;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BuyTest extends AppTest {

	private void buy(String call) {
		calls.clear();
		// Same item every time; buy clears calls first, so only this purchase's result is awaited.
		IAPJni.orderShop(0, 1, 3, 1, 0);
		awaitCall(call);
	}

	@Test
	public void miguPaysAndReportsTheStat() {
		start("46000", "{\"j1\":1}");
		// Changes GameInterface.result from the 2 that reset sets.
		GameInterface.result = 1;
		buy("orderSuccess()");
		assertTrue(CasgameInterface.calls.contains("order 2921"));
	}

	@Test
	public void unicomPays() {
		start("46001", "{\"j1\":1}");
		CasgameInterface.orderResult = 0;
		buy("orderSuccess()");
		assertTrue(ShadowToast.showedToast("道具下发成功"));
	}

	@Test
	public void telecomPays() {
		start("46003", "{\"j1\":1}");
		CasgameInterface.orderResult = 0;
		buy("orderSuccess()");
		assertTrue(CasgameInterface.calls.contains("order 2901"));
	}

	@Test
	public void vivoPaysTheServersOrderWithoutSim() {
		// Without a SIM the order comes from the server and is paid through the Vivo SDK; the test
		// checks the price, the app id and a 32-character transaction number.
		start(null, "{}");
		VivoUnionSDK.paid = true;
		buy("orderSuccess()");
		assertEquals(List.of("2900", "10001"), List.of(VivoUnionSDK.lastPay.productPrice, VivoUnionSDK.lastPay.appId));
		assertEquals(32, VivoUnionSDK.lastPay.transNo.length());
	}

	@Test
	public void refusedPaysEndInOrderFaild() {
		// a1 6 has bit 0 clear, so cmgame.userAct shows the daily-limit toast and the purchase
		// fails.
		start(null, "{\"a1\":6}");
		buy("orderFaild()");
		assertTrue(ShadowToast.showedToast("今日购买已达上限，请明天再来"));
		answerSwitches("{}");
		// With a wrong SignKey the server order is refused, so pay is never called and lastPay
		// stays null.
		GudaActivity.SignKey = "wrong";
		VivoUnionSDK.paid = true;
		buy("orderFaild()");
		assertTrue(ShadowToast.showedToast("获取订单错误"));
		assertNull(VivoUnionSDK.lastPay);
	}

	private void answerSwitches(String switches) {
		CasgameInterface.switches = switches;
		IAPJni.getSetbuyinfo(0);
		// Refetches the switches and waits until a1 and c1 read 0, so the next purchase runs under
		// the new answer.
		await(() -> IAPJni.a1 == 0 && IAPJni.c1 == 0);
	}

	@Test
	public void cancelledPackageIsBoughtAgainOnlyWhenC1Allows() {
		// With c1 1 a cancelled package is bought again.
		start("46000", "{\"j1\":1,\"c1\":1}");
		GameInterface.result = 1;
		IAPJni.packageCancelledPay(1, 3);
		awaitCall("orderSuccess()");
		answerSwitches("{\"j1\":1,\"c1\":0}");
		calls.clear();
		IAPJni.packageCancelledPay(1, 3);
		// With c1 0 orderFaild is already recorded when packageCancelledPay returns, without
		// waiting.
		assertEquals(List.of("orderFaild()"), calls);
	}

	@Test
	public void gamePaymentReissuesByPayId() {
		start(null, "{}");
		calls.clear();
		for (int id : new int[] { 5, 14, 15, 16 }) IAPJni.GamePayment(id);
		// Four pay ids give three reissues, in call order.
		assertEquals(List.of("orderFree(1, 5, 1, 0)", "orderFree(3, 1, 1, 0)", "orderFree(4, 1, 1, 0)"), calls);
	}

	@Test
	public void vivoSignSortsSkipsEmptyAndSignatureAndAppendsKeyMd5() {
		// Map.of has no fixed order, so the expected hash also checks the sorting, and the empty
		// extInfo, signature and signMethod must all be left out.
		Map<String, String> params = Map.of("orderAmount", "2900", "cpId", "20001", "appId", "10001", "extInfo", "",
				"signature", "x", "signMethod", "MD5");
		assertEquals("b74454593063cccdeb22b44c988c30f8", VivoSignUtils.getVivoSign(params, "key"));
	}
}
