// Stand-in for vivo's union SDK: the order handed to pay.
package com.vivo.unionsdk.open;

public class VivoPayInfo {

	public final String productName, productPrice, accessKey, appId, transNo;

	public VivoPayInfo(String productName, String productDesc, String productPrice, String accessKey, String appId, String transNo, String uid) {
		this.productName = productName;
		this.productPrice = productPrice;
		this.accessKey = accessKey;
		this.appId = appId;
		this.transNo = transNo;
	}
}
