/*
 * Covers the service features: contact links, redeem codes, the turntable, exchanges, feedback,
 * the code page, and small native callbacks. The network is turned off by clearing the active
 * network, which makes TelephoneUtils.isOnline false.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prize.WebViewDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ServiceTest extends AppTest {

	private void offline() {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	@Test
	public void consultAndPhoneUseTheFetchedContact() {
		start(null, "{}");
		// Startup fetches the contact on its own; the links below use the fetched values.
		awaitCall("setMailbox(service@app.example)");
		IAPJni.clickConsult();
		shadowOf(Looper.getMainLooper()).idle();
		// Consulting opens a chat URI built from the fetched number.
		assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=2001230000", shadowOf(game).getNextStartedActivity().getDataString());
		IAPJni.clickPhoneConsult();
		shadowOf(Looper.getMainLooper()).idle();
		// Phone consulting opens a tel URI with the fetched phone number.
		assertEquals("tel:4001230000", shadowOf(game).getNextStartedActivity().getDataString());
	}

	@Test
	public void knownCodeSendsItsPackage() {
		start(null, "{}");
		IAPJni.clickCDkey("VIP888");
		// The known code VIP888 sends package type 5 and passes the raw code to the game.
		awaitCall("sendDuihuanPackage(1, 5)");
		assertTrue(calls.contains("DuihuanString(VIP888)"));
	}

	@Test
	public void serverRefusalsReachTheGame() {
		start(null, "{}");
		IAPJni.checkAwardCode("NOPE");
		awaitCall("setDuihuanPackageStatus(0, 0)");
		IAPJni.clickCDkey("AB12");
		// The first use of AB12 sends package type 3; the second use gets status 2.
		awaitCall("sendDuihuanPackage(1, 3)");
		IAPJni.clickCDkey("AB12");
		awaitCall("setDuihuanPackageStatus(0, 2)");
		// An empty phone number makes the exchange fail.
		IAPJni.zpExchange(1, "", "Li", "Beijing");
		awaitCall("setZPActiveExChange(0)");
		// Empty feedback text gives status 0 and shows the server's message as a toast.
		IAPJni.clickFeedback("13800000000", "");
		awaitCall("setFeedbackStatus(0)");
		assertTrue(ShadowToast.showedToast("反馈内容不能为空"));
		offline();
		calls.clear();
		IAPJni.clickCDkey("VIP888");
		shadowOf(Looper.getMainLooper()).idle();
		// Offline, redeeming sends no request and reports only networkError.
		assertEquals(List.of("networkError()"), calls);
	}

	@Test
	public void turntableExchangeAndFeedbackAreAccepted() {
		start(null, "{}");
		IAPJni.zpGetAward(1);
		awaitCall("setZPActiveProbability(10,20,30,40)");
		// The award reported is one of 1 to 4.
		assertTrue(calls.stream().anyMatch(c -> c.matches("setZPActiveGetAwardStatus\\([1-4]\\)")));
		IAPJni.zpExchange(1, "13800000000", "Li", "Beijing");
		awaitCall("setZPActiveExChange(1)");
		IAPJni.clickFeedback("13800000000", "good game");
		awaitCall("setFeedbackStatus(1)");
		calls.clear();
		IAPJni.getContact();
		awaitCall("setMailbox(service@app.example)");
		// A first setMailbox call with another address comes before the fetched one.
		assertEquals("setMailbox(1000000001@mail.example)", calls.get(0));
	}

	@Test
	public void codePageOpensOnlineAndANoticeOffline() {
		start(null, "{}");
		IAPJni.duihuanPackage();
		shadowOf(Looper.getMainLooper()).idle();
		WebViewDialog page = (WebViewDialog) ShadowDialog.getLatestDialog();
		WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		// The page URL carries the channel ID from meta-data and an empty IMSI, because there is
		// no SIM.
		assertEquals("https://app.example:9448/allAct/index.php?ChannelID=1000123&imsi=&ProID=32", shadowOf(web).getLastLoadedUrl());
		offline();
		IAPJni.duihuanPackage();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		// Offline, an alert titled with the connection notice is shown instead of the page.
		assertEquals("你的手机处于断网状态，请连网", shadowOf(notice).getTitle());
	}

	@Test
	public void smallCallsGiveTheirResults() {
		start(null, "{}");
		calls.clear();
		MobclickAgent.events.clear();
		IAPJni.order(1, 3);
		IAPJni.orderSuccessByIAP();
		IAPJni.orderFailedByIAP();
		IAPJni.networkError1();
		IAPJni.playVideo();
		// Waits for three analytics events, because one of playVideo's events is sent later than
		// the others.
		await(() -> MobclickAgent.events.size() == 3);
		assertEquals(List.of("orderSuccess()", "orderFaild()", "networkError()"), calls);
		assertFalse(IAPJni.isNetwork);
		// The video end event arrives after the order event logged by order(1, 3).
		assertEquals(List.of("guda {giftPack=开始播放视频, operation=2, type=3}", "order {quantity=1, type=召唤猪猪侠}",
				"guda {giftPack=结束播放视频, operation=1, type=3}"), MobclickAgent.events);
		assertTrue(ShadowToast.showedToast("支付成功") && ShadowToast.showedToast("支付失败"));
	}
}
