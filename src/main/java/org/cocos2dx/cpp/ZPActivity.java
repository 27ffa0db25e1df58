/*
 * Talks to the activity server for redeem codes, the turntable, exchanges and feedback. Each
 * request goes through send, which adds the channel and IMSI, fetches on a background thread via
 * IAPJni.getHttp(), parses the reply as JSON, shows any message, and passes status (default -1) to
 * a per-request Reply that reports to IAPJni on the main thread. getContactInfo instead runs
 * IAPJni.kefuThread on a new thread.
 */
package org.cocos2dx.cpp;

import android.net.Uri;
import android.widget.Toast;

import com.example.demo_test.TelephoneUtils;

import org.json.JSONObject;

/**
 * 兑换码、转盘、反馈与客服联系方式，请求公司服务器
 */
public class ZPActivity {

	private static final String HOST = "https://app.example:9448";

	private interface Reply {
		void done(int status, JSONObject json);
	}

	public void getCode(final String code) {
		// The code is URL-encoded in the request, while the raw code is passed to DuihuanString.
		send("/allAct/code.php?code=" + Uri.encode(code), new Reply() {
			public void done(int status, JSONObject json) {
				if (status == 1) {
					IAPJni.DuihuanString(code);
					// The package type comes from the reply, or 0 if it is missing.
					IAPJni.sendDuihuanPackage(1, json.optInt("type"));
				} else {
					// The server's status is passed on unchanged, for example 0 or 2, or -1 when
					// the reply could not be parsed.
					IAPJni.setDuihuanPackageStatus(0, status);
				}
			}
		});
	}

	public void getAward(int id) {
		send("/allAct/award.php?id=" + id, new Reply() {
			public void done(int status, JSONObject json) {
				if (status == 1) {
					// The probability text is set only on success.
					IAPJni.setZPActiveProbability(json.optString("probability"));
				}
				// A failure reports award 0.
				IAPJni.setZPActiveGetAwardStatus(status == 1 ? json.optInt("award") : 0);
			}
		});
	}

	public void exchange(int id, String phone, String name, String address) {
		// Each text field is encoded separately; the integer id needs no encoding.
		send("/allAct/exchange.php?id=" + id + "&phone=" + Uri.encode(phone) + "&name=" + Uri.encode(name) + "&address=" + Uri.encode(address), new Reply() {
			public void done(int status, JSONObject json) {
				IAPJni.setZPActiveExChange(status == 1 ? 1 : 0);
			}
		});
	}

	public void Feedback(String phone, String text) {
		send("/complain/feedback.php?phone=" + Uri.encode(phone) + "&text=" + Uri.encode(text), new Reply() {
			public void done(int status, JSONObject json) {
				IAPJni.setFeedbackStatus(status == 1 ? 1 : 0);
			}
		});
	}

	public void getContactInfo() {
		new Thread(IAPJni.kefuThread).start();
	}

	private void send(String path, final Reply reply) {
		// The path already holds a '?', so the extra parameters start with '&'; send needs a path
		// that has a query string. The channel comes from the "channelId" manifest meta-data.
		String url = HOST + path + "&ChannelID=" + TelephoneUtils.getChannelID(IAPJni.context, "channelId") + "&imsi=" + TelephoneUtils.getIMSI(IAPJni.context);
		IAPJni.getHttp().get(url, new HttpSend.Callback() {
			public void onResult(String result) {
				JSONObject json;
				try {
					// An empty or non-JSON reply becomes an empty object, so its status reads as
					// -1.
					json = new JSONObject(result);
				} catch (Exception e) {
					json = new JSONObject();
				}
				// A server "msg" always wins. Without one, an empty reply gets the
				// connection-failure text, while a non-empty reply gets "" and no toast.
				String msg = json.optString("msg", result.length() == 0 ? "网络连接失败，请稍后再试" : "");
				if (msg.length() > 0) {
					Toast.makeText(IAPJni.context, msg, Toast.LENGTH_SHORT).show();
				}
				// Replies run on the main thread, because HttpSend posts its callback there.
				reply.done(json.optInt("status", -1), json);
			}
		});
	}
}
