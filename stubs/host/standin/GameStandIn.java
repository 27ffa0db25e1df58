// Stand-in for the game (the native side and its player), and the start command:
//   mvn -q test -Dtest=GameStandIn -Dgame=SCRIPT
// It starts the app as Android does, then plays SCRIPT line by line (see README) and prints each event.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.gu.game.sdk.CasgameInterface;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.IAPJni;
import org.cocos2dx.cpp.StartActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameStandIn {

	private final Application app = RuntimeEnvironment.getApplication();
	private ActivityController<AppActivity> game;
	private int calls, toasts, dialogs, stats;
	private final List<WebView> pages = new ArrayList<>();
	private volatile Integer exitStatus;
	private NetworkInfo network;

	@Test
	public void play() throws Exception {
		// Unlike Android, where System.exit ends the process, a call here is only stored in
		// exitStatus and thrown as a SecurityException, so the run can print the exit and stop.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkPermission(Permission perm, Object context) {
			}

			public void checkExit(int status) {
				exitStatus = status;
				throw new SecurityException("System.exit(" + status + ")");
			}
		});
		try {
			Servers.start();
			for (String line : Files.readAllLines(Paths.get(System.getProperty("game")))) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) continue;
				System.out.println("> " + line);
				String[] w = line.split("\\s+", 2);
				String rest = w.length > 1 ? w[1] : "";
				if (!device(w[0], rest)) {
					if (game == null) start();
					step(w[0], rest);
				}
				if (report()) return;
			}
			if (game == null) start();
			report();
		} finally {
			System.setSecurityManager(null);
		}
	}

	private boolean device(String word, String rest) {
		switch (word) {
		case "sim":
			TelephonyManager tm = app.getSystemService(TelephonyManager.class);
			shadowOf(tm).setSimState(rest.equals("none") ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY);
			shadowOf(tm).setSimOperator(rest.equals("none") ? "" : rest);
			return true;
		case "switches":
			CasgameInterface.switches = rest.equals("offline") ? null : rest;
			return true;
		case "net":
			ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
			if (network == null) network = cm.getActiveNetworkInfo();
			shadowOf(cm).setActiveNetworkInfo(rest.equals("off") ? null : network);
			return true;
		default:
			return false;
		}
	}

	private void start() throws Exception {
		Robolectric.buildActivity(StartActivity.class).setup();
		launch();
		settle();
	}

	/** Starts each activity that the app asked for, and prints each intent. */
	private void launch() throws Exception {
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
			System.out.println("intent: " + (intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getDataString()));
			if (intent.getComponent() != null && intent.getComponent().getClassName().equals(AppActivity.class.getName())) {
				game = Robolectric.buildActivity(AppActivity.class, intent).setup();
			} else if (intent.getComponent() != null) {
				Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
			}
		}
	}

	private void step(String word, String rest) throws Exception {
		switch (word) {
		case "press":
			press(rest);
			break;
		case "wait":
			// Main-looper time runs ahead of real time here: each turn sleeps 50 ms but advances
			// the looper 250 ms, so "wait 2" takes 8 turns and gives 2 s of app time in 0.4 s.
			for (int i = 0; i < Double.parseDouble(rest) * 4; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
			}
			break;
		default:
			call(word, rest);
		}
		settle();
	}

	private void call(String name, String rest) {
		for (Method m : IAPJni.class.getMethods()) {
			if (!m.getName().equals(name) || !Modifier.isStatic(m.getModifiers())) continue;
			Class<?>[] types = m.getParameterTypes();
			String[] given = rest.isEmpty() ? new String[0] : rest.split("\\s+", types.length);
			Object[] args = new Object[types.length];
			for (int i = 0; i < types.length; i++) {
				String a = i < given.length ? given[i] : "";
				args[i] = types[i] == int.class ? Integer.valueOf(a.isEmpty() ? "0" : a)
						: types[i] == long.class ? Long.valueOf(a.isEmpty() ? "0" : a) : a;
			}
			try {
				m.invoke(null, args);
			} catch (Exception e) {
				System.out.println("error: " + (e.getCause() != null ? e.getCause() : e));
			}
			return;
		}
		System.out.println("error: no IAPJni method " + name);
	}

	private void press(String text) {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			View button = shown.get(i).isShowing() ? find(shown.get(i).getWindow().getDecorView(), text) : null;
			if (button != null) {
				button.performClick();
				return;
			}
		}
		System.out.println("error: no button " + text);
	}

	private static View find(View v, String text) {
		if (v instanceof TextView && v.isClickable() && text.contentEquals(((TextView) v).getText())) return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = find(((ViewGroup) v).getChildAt(i), text);
			if (found != null) return found;
		}
		return null;
	}

	private void settle() throws Exception {
		for (int i = 0; i < 6; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Prints what happened since the last report; true once the app has ended the process. */
	private boolean report() throws Exception {
		launch();
		for (; calls < ShadowIAPJni.calls.size(); calls++) System.out.println("native: " + ShadowIAPJni.calls.get(calls));
		for (; stats < MobclickAgent.events.size(); stats++) System.out.println("stat: " + MobclickAgent.events.get(stats));
		List<Toast> shownToasts = shadowOf(app).getShownToasts();
		for (; toasts < shownToasts.size(); toasts++) {
			Toast t = shownToasts.get(toasts);
			String text = ReflectionHelpers.getField(Shadow.extract(t), "text");
			System.out.println("toast: " + (text == null && t.getView() instanceof TextView ? ((TextView) t.getView()).getText() : text));
		}
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (; dialogs < shown.size(); dialogs++) {
			List<String> texts = new ArrayList<>();
			collect(shown.get(dialogs).getWindow().getDecorView(), texts);
			System.out.println("dialog: " + texts);
		}
		for (WebView page : pages) System.out.println("page: " + shadowOf(page).getLastLoadedUrl());
		pages.clear();
		if (game != null && game.get().isFinishing() && exitStatus == null) {
			System.out.println("finish: " + game.get().getClass().getSimpleName());
			try {
				// Android tears down a finishing activity by itself; here it is paused, stopped
				// and destroyed only when a report sees it finishing, and any error in that is
				// dropped.
				game.pause().stop().destroy();
			} catch (Throwable t) {
				// the exit is reported below
			}
		}
		if (exitStatus != null) System.out.println("exit: System.exit(" + exitStatus + "), the app ends");
		return exitStatus != null;
	}

	private void collect(View v, List<String> texts) {
		if (v instanceof WebView) pages.add((WebView) v);
		if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) {
			texts.add(((TextView) v).getText().toString());
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
	}
}
