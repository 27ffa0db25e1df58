/*
 * Static bridge that reaches TelephoneUtils through IAPJni.getContext(), and looks up a goods name
 * or price by first resolving a shop type and id to a pay code in the IAPJni tables.
 */
package org.cocos2dx.cpp;

import com.example.demo_test.TelephoneUtils;

import java.util.Map;

public class IAPUtil {

	public static String getMetaValue(String name) {
		return TelephoneUtils.getChannelID(IAPJni.getContext(), name);
	}

	public static boolean isNetworkAvailable() {
		return TelephoneUtils.isOnline(IAPJni.getContext());
	}

	public static String getIMSI() {
		return TelephoneUtils.getIMSI(IAPJni.getContext());
	}

	/**
	 * 商店类型与编号对应的计费点，同 orderShop
	 */
	private static String getPayCode(int shopType, int shopId) {
		// Pads the id to three characters: 5 gives "005", 12 gives "012", but 100 gives "0100",
		// because any id above 9 gets one zero.
		String id = ((shopId > 9) ? "0" : "00") + shopId;
		// Shop types other than 1, 3 and 4 have no table, so they give null.
		Map<String, String> codes = shopType == 1 ? IAPJni.Codes1 : shopType == 3 ? IAPJni.Codes3 : shopType == 4 ? IAPJni.Codes4 : null;
		return codes == null ? null : codes.get(id);
	}

	public static String getShopName(int shopType, int shopId) {
		// The pay code may be null, and the name then comes from looking up null in goodsNames.
		return IAPJni.goodsNames.get(getPayCode(shopType, shopId));
	}

	/**
	 * Prices come back as strings exactly as stored in ThridPartyPrices.
	 */
	public static String getShopPrice(int shopType, int shopId) {
		return IAPJni.ThridPartyPrices.get(getPayCode(shopType, shopId));
	}

	public static int getProvidersID() {
		return TelephoneUtils.getProvidersType(IAPJni.getContext());
	}
}
