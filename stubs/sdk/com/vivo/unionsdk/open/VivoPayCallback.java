// Stand-in for vivo's union SDK: the pay result.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
	void onVivoPayResult(String transNo, boolean success, String resultMsg);
}
