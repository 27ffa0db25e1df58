/*
 * Sends one analytics event named "guda" made from key-value argument pairs.
 */
package org.cocos2dx.cpp;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class GudaData {

	/**
	 * 键值对组成一个事件，交给统计SDK
	 */
	public static void GuddAgent(String... keyValues) {
		HashMap<String, String> event = new HashMap<String, String>();
		// Pairs arguments two at a time; an odd trailing key is dropped and a repeated key keeps
		// its last value: ("a","1","b") gives {a=1}.
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			event.put(keyValues[i], keyValues[i + 1]);
		}
		MobclickAgent.onEvent(IAPJni.getContext(), "guda", event);
	}
}
