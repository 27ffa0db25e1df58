// Stand-in for Umeng's analytics SDK (not served by the registries): records each event with its values.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MobclickAgent {

	public static final List<String> events = new ArrayList<>();

	public static void onEvent(Context context, String id, Map<String, String> values) {
		events.add(id + " " + new TreeMap<>(values));
	}
}
