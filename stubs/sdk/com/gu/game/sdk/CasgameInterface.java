// Stand-in for the operator billing and pay-switch SDK (com.gu.game.sdk) and its switch server.
// getShowBuyInfo answers what 0 with `switches`, or what -1 with a reason while it is null (unreachable);
// order and orderView answer what `orderResult` (0 paid), unpaid unless a test sets it. Calls are recorded.
package com.gu.game.sdk;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class CasgameInterface {

	public static String switches;
	public static int orderResult = 1;
	public static final List<String> calls = new ArrayList<>();

	public static void init(Context context, boolean flag) {
		calls.add("init " + flag);
	}

	public static void payReg(Context context, Handler handler) {
		calls.add("payReg");
	}

	public static void getShowBuyInfo(Context context, Handler handler, String info) {
		calls.add("getShowBuyInfo " + info);
		if (switches == null) {
			handler.obtainMessage(-1, "switch server unreachable").sendToTarget();
		} else {
			handler.obtainMessage(0, switches).sendToTarget();
		}
	}

	public static void order(Context context, int code, Handler handler, Object extra) {
		calls.add("order " + code);
		handler.obtainMessage(orderResult).sendToTarget();
	}

	public static void orderView(Context context, String name, int price, String game, String company, String phone,
			Handler handler, int a, int b, int c, int d, int e, int f) {
		calls.add("orderView " + name + " " + price);
		handler.obtainMessage(orderResult).sendToTarget();
	}
}
