// Stand-in for the servers the app talks to, on this machine (a hosts file maps their names here):
// the maker's server app.example:9448 (contact, codes, turntable, prize exchange, feedback, the code page)
// and vivo's order server pay.vivo.com.cn:443, both over TLS. Answers come from the small data below.
package standin;

import com.example.demo_test.VivoSignUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.conscrypt.Conscrypt;
import org.json.JSONObject;

public class Servers {

	static final String CHANNEL = "1000123";
	static final Map<String, Integer> CODES = Map.of("AB12", 3, "VIP888", 5);
	static final int[] PROBABILITY = { 10, 20, 30, 40 };
	static final Set<String> used = new HashSet<>();
	private static boolean started;

	public static synchronized void start() throws Exception {
		// Redeemed codes are forgotten at each start, so a code used in one run redeems again in
		// the next; the two servers themselves are created only on the first start.
		used.clear();
		if (started) return;
		KeyStore keys = KeyStore.getInstance("JKS");
		keys.load(new FileInputStream("target/vivo.jks"), "changeit".toCharArray());
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, "changeit".toCharArray());
		SSLContext tls = SSLContext.getInstance("TLS", Conscrypt.newProvider());
		tls.init(kmf.getKeyManagers(), null, null);
		HttpsServer app = HttpsServer.create(new InetSocketAddress("127.0.0.1", 9448), 0);
		app.setHttpsConfigurator(new HttpsConfigurator(tls));
		app.createContext("/", Servers::app);
		app.start();
		HttpsServer vivo = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		vivo.setHttpsConfigurator(new HttpsConfigurator(tls));
		vivo.createContext("/vcoin/trade", Servers::trade);
		vivo.start();
		started = true;
	}

	static Map<String, String> form(String text) throws Exception {
		Map<String, String> map = new HashMap<>();
		for (String pair : text == null ? new String[0] : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return map;
	}

	private static void app(HttpExchange ex) {
		try {
			Map<String, String> q = form(ex.getRequestURI().getRawQuery());
			JSONObject r = new JSONObject();
			switch (ex.getRequestURI().getPath()) {
			case "/complain/link.php":
				r.put("status", CHANNEL.equals(q.get("ChannelID")) ? 1 : 0);
				if (r.getInt("status") == 1) r.put("phone", "4001230000").put("QQ", "2001230000").put("email", "service@app.example");
				break;
			case "/allAct/code.php":
				String code = q.getOrDefault("code", "");
				synchronized (used) {
					int status = !CODES.containsKey(code) ? 0 : used.add(code) ? 1 : 2;
					r.put("status", status).put("msg", new String[] { "兑换码无效", "兑换成功", "兑换码已使用" }[status]);
				}
				if (r.getInt("status") == 1) r.put("type", CODES.get(code));
				break;
			case "/allAct/award.php":
				int roll = new Random().nextInt(100), award = 0;
				while (roll >= PROBABILITY[award]) roll -= PROBABILITY[award++];
				r.put("status", 1).put("award", award + 1).put("probability", "10,20,30,40");
				break;
			case "/allAct/exchange.php":
				boolean full = !q.getOrDefault("phone", "").isEmpty() && !q.getOrDefault("name", "").isEmpty() && !q.getOrDefault("address", "").isEmpty();
				r.put("status", full ? 1 : 0).put("msg", full ? "提交成功，奖品将尽快寄出" : "请填写完整的手机号、姓名和地址");
				break;
			case "/complain/feedback.php":
				boolean text = !q.getOrDefault("text", "").isEmpty();
				r.put("status", text ? 1 : 0).put("msg", text ? "感谢您的反馈" : "反馈内容不能为空");
				break;
			case "/allAct/index.php":
				reply(ex, 200, "<html><body>兑换活动 " + q.get("ChannelID") + "</body></html>");
				return;
			default:
				reply(ex, 404, "");
				return;
			}
			reply(ex, 200, r.toString());
		} catch (Exception e) {
			reply(ex, 500, e.toString());
		}
	}

	private static void trade(HttpExchange ex) {
		try {
			Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			String key = System.getProperty("vivo.key", new JSONObject(Files.readString(Paths.get("src/main/assets/tp.txt"))).getString("SIGN_KEY"));
			JSONObject r = new JSONObject();
			boolean fields = p.keySet().containsAll(java.util.List.of("cpId", "appId", "cpOrderNumber", "orderAmount", "orderTitle", "orderDesc", "orderTime", "notifyUrl", "version"));
			if (!fields) {
				r.put("respCode", "400").put("respMsg", "missing field");
			} else if (!VivoSignUtils.getVivoSign(p, key).equals(p.get("signature"))) {
				r.put("respCode", "400").put("respMsg", "signature mismatch");
			} else {
				r.put("respCode", "200").put("respMsg", "ok").put("orderAmount", p.get("orderAmount"))
						.put("orderNumber", UUID.randomUUID().toString().replace("-", "")).put("accessKey", UUID.randomUUID().toString());
			}
			reply(ex, 200, r.toString());
		} catch (Exception e) {
			reply(ex, 500, e.toString());
		}
	}

	private static void reply(HttpExchange ex, int code, String body) {
		try {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
			ex.getResponseBody().write(bytes);
		} catch (Exception e) {
		} finally {
			ex.close();
		}
	}
}
