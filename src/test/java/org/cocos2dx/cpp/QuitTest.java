/*
 * Drives the exit dialogs by clicking buttons on the latest dialog, and checks whether the game
 * activity finishes. press idles the main looper after each click, so work posted by a click runs
 * before the next step.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.example.demo_test.GudaActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class QuitTest extends AppTest {

	private AlertDialog press(int button) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void quitViewThenVivoConfirmFinishesTheGame() {
		start(null, "{}");
		IAPJni.showQuitDialog();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog quitView = press(AlertDialog.BUTTON_POSITIVE);
		// Confirming in the quit view opens a second dialog, and confirming that one finishes the
		// game.
		assertTrue(ShadowDialog.getLatestDialog() != quitView);
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
	}

	@Test
	public void cancellingAnyExitDialogKeepsTheGame() {
		start(null, "{}");
		IAPJni.showQuitDialog();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog quitView = press(AlertDialog.BUTTON_NEGATIVE);
		// Cancelling the quit view opens no further dialog.
		assertEquals(quitView, ShadowDialog.getLatestDialog());
		IAPJni.showQuitDialog();
		shadowOf(Looper.getMainLooper()).idle();
		press(AlertDialog.BUTTON_POSITIVE);
		press(AlertDialog.BUTTON_NEGATIVE);
		GudaActivity.MiguExitGame();
		// Cancelling the MiguExitGame dialog keeps the game; confirming it finishes the game.
		press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
		GudaActivity.MiguExitGame();
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
	}
}
