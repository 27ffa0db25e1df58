/*
 * Computes MD5 digests as lowercase hex, and uses this to fingerprint the app's first signing
 * certificate. Every failure returns an empty string instead of throwing.
 */
package com.example.demo_test;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public class MD5 {

	/**
	 * 应用签名证书的 MD5（十六进制）
	 */
	public static String getSign(Context context) {
		try {
			Signature[] signs = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			// Only the first signature is hashed; a missing or empty array gives "".
			return signs == null || signs.length == 0 ? "" : getMD5(signs[0].toByteArray());
		} catch (Exception e) {
			return "";
		}
	}

	public static String getMD5(byte[] data) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
				// The mask turns the signed byte into 0 to 255, so byte -1 prints as "ff" and not
				// "ffffffff"; %02x keeps a leading zero, for example "0a".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}
}
