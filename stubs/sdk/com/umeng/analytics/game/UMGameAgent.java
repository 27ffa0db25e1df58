// Stand-in for Umeng's game analytics SDK (not served by the registries): records each event with its values.
package com.umeng.analytics.game;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent extends MobclickAgent {

	public static void use(String item, int number, double price) {
		events.add("use " + item + " " + number + " " + price);
	}

	public static void startLevel(String level) {
		events.add("startLevel " + level);
	}

	public static void failLevel(String level) {
		events.add("failLevel " + level);
	}

	public static void finishLevel(String level) {
		events.add("finishLevel " + level);
	}

	public static void pay(double money, String item, int number, double price, int source) {
		events.add("pay " + money + " " + item + " " + number + " " + price + " " + source);
	}
}
