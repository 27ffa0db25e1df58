/*
 * Builds a payment signature from request parameters and a key, hashing UTF-8 text through
 * MD5.getMD5.
 */
package com.example.demo_test;

import java.util.Map;
import java.util.TreeMap;

public class VivoSignUtils {

	/**
	 * 参数按名排序，去掉空值与 signature、signMethod，k=v&... 后接 &md5(key)，整体再 MD5
	 */
	public static String getVivoSign(Map<String, String> params, String key) {
		StringBuilder sb = new StringBuilder();
		// Copying into a TreeMap orders the entries by case-sensitive key, so uppercase keys come
		// before lowercase ones; the order of the caller's map does not matter.
		for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
			if (e.getValue() == null || e.getValue().length() == 0 || e.getKey().equals("signature") || e.getKey().equals("signMethod")) {
				continue;
			}
			// Every pair ends with '&', so the key hash follows the last pair directly: {appId=1,
			// extInfo=""} builds "appId=1&" followed by md5(key).
			sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
		}
		sb.append(md5(key));
		// An encoding failure in either hash gives "" for that part.
		return md5(sb.toString());
	}

	private static String md5(String s) {
		try {
			return MD5.getMD5(s.getBytes("UTF-8"));
		} catch (Exception e) {
			return "";
		}
	}
}
