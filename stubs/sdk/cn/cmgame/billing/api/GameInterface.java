// Stand-in for China Mobile's Migu billing SDK (not served by any registry). No billing is done:
// doBilling answers `result` (1 paid, 2 failed, 3 cancelled), unpaid unless a test sets it.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GameInterface {

	public static int result = 2;
	public static boolean initialized;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void initializeApp(Activity activity) {
		initialized = true;
	}

	public static void doBilling(Context context, int type, final String billingIndex, String cpparam, int count, final IPayCallback callback) {
		new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result, billingIndex, null));
	}

	public static void exit(Context context, GameExitCallback callback) {
		new AlertDialog.Builder(context).setTitle("Migu").setMessage("Exit the game?")
				.setPositiveButton("Exit", (d, w) -> callback.onConfirmExit())
				.setNegativeButton("Cancel", (d, w) -> callback.onCancelExit()).show();
	}
}
