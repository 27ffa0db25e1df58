/*
 * Calls IAPJni.Stat with event codes and checks, in order, the analytics events that the
 * MobclickAgent stub records. The first test also checks the dialog shown after a finished level.
 * Each test starts the app through AppTest.start and then empties the recorded events, so only
 * what the Stat calls produce is compared.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class StatsTest extends AppTest {

	@Test
	public void levelStartAndFinishReachStatsAndShowTheAfterLevelView() {
		start(null, "{}");
		// Events recorded while the app started would otherwise sit at the front of the list and
		// break the exact comparison below.
		MobclickAgent.events.clear();
		IAPJni.Stat(4, 0, 0, 2003);
		IAPJni.Stat(6, 0, 0, 2003);
		// The dialog appears asynchronously, so the test polls for a showing dialog rather than
		// checking right after the calls.
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// The last argument 2003 is expected to appear as level "2-3" in every event. The two
		// calls must give exactly these four entries in this order.
		assertEquals(List.of("startLevel 2-3", "guda {passID=2-3, type=2}", "finishLevel 2-3", "guda {passID=2-3, passResult=1, type=4}"),
				MobclickAgent.events);
		AlertDialog view = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("恭喜过关", shadowOf(view).getTitle());
		view.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Running the main looper lets the click's dismissal take effect before isShowing is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(view.isShowing());
	}

	@Test
	public void shopAndGiftEventsRecordTheItemsNameAndPrice() {
		start(null, "{}");
		MobclickAgent.events.clear();
		IAPJni.Stat(8, 1, 2, 0);
		IAPJni.Stat(10, 1, 3, 0);
		// The two calls are expected to give three events between them, so the test waits for the
		// third before comparing the whole list.
		await(() -> MobclickAgent.events.size() == 3);
		assertEquals(List.of("showshop {quantity=1, type=商店}", "pay 10.0 召唤菲菲 1 0.0 0", "guda {giftPack=召唤猪猪侠_0, operation=1, type=3}"),
				MobclickAgent.events);
	}

}
