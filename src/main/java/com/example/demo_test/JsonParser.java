/*
 * Reads a string field, giving an empty string for a null object or a missing key.
 */
package com.example.demo_test;

import org.json.JSONObject;

public class JsonParser {

	public static String getString(JSONObject object, String name) {
		return object == null ? "" : object.optString(name, "");
	}
}
