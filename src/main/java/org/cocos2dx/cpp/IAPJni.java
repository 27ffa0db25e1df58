/*
 * Bridges a cocos2d-x game's native layer to Java-side payment, analytics and customer-service
 * code through static state and native callbacks. setParam and init must run first. Between them
 * they store the activity and context, build iapHandler, and start background fetches of the
 * remote switch JSON (getSetbuyinfo), the contact details (kefuThread) and the a.txt flag.
 * getSetbuyinfo writes the server switches into static fields, and showinfo pushes them back to
 * native code as show/hide flags. orderShop reads the same fields to pick a carrier or third-party
 * payment path, and its callbacks report through orderSuccess or orderFaild before calling
 * getSetbuyinfo(0) again.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.aspire.demo.DatauInterface;
import com.example.demo_test.GudaActivity;
import com.example.demo_test.ParamTool;
import com.example.demo_test.TelephoneUtils;
import com.guda.tools.MyFullScreenView;
import com.guda.v.GudaVMethod;
import com.guda.v.SoundControl;
import com.gugame.gusdk.Shiming;
import com.prize.NetStateManager;
import com.prize.WebViewDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IAPJni{  
    private static Context mContext;  
    /**
     * Set by setParam; openApply and callTel start their intents from it.
     */
    private static AppActivity activity;  
    private static AppActivity instance;
    /**
     * Bound to the main looper in setParam; receives message codes 11000, 11001, 10005, 50001 and
     * 50002 from the methods below.
     */
    private static IAPHandler iapHandler;
    private static String zzx_cid = "";
    private static HttpSend http;
    private static ZPActivity zpAct;
    /**
     * Set from IAPUtil.isNetworkAvailable in setParam and cleared by networkError1.
     */
    public  static  boolean  isNetwork=true;

    private static TelephonyManager  tm;
    public static String _number="1000000001";
    public static String phone_number = "10086";
    public static String debugStr = "";
    /**
     * Sent to native setMailbox by getContact, whereas setKefu sends the fetched MailNumber
     * instead.
     */
    public static String email = "1000000001@mail.example";
    public static String channelId = "123456";
    public static String cancelPayCode = "code_";
    public static boolean dingshiqi = false;

	/**
	 * Overwritten by every switch response, defaulting to 1 when the key is absent. showinfo maps
	 * 0 to hidden prices, 1 to unblurred buttons, and 2 to setBtnBilling(1).
	 */
	public static int v1 = 1;//计费相关：显示商店计费金额

	/**
	 * d1, d2 and d3 come from the switch JSON (default 0) and drive setAuditPackageA to E and
	 * setAuditFreePackage in showinfo. d1 and d2 also go to cmgame.shared_in.
	 */
	public static int d1 = 0;

	public static int d2 = 0;

	public static int d3 = 0;

	/**
	 * Starts at 2, so before the first switch response orderShop takes the third-party branch
	 * whenever GudaActivity.isThirdParty is true. The JSON default is 1.
	 */
	public static int j1 = 2;

	public static int h1 = 1;

	/**
	 * In showinfo, 0 or 3 selects audit version 1, 1 selects 2, and 2 or 4 selects 3. Values 3 and
	 * 4 also enable setBtnTouch.
	 */
	public static int g1 = 1;

	private static int f1 = 0;
	private static int s1 = 1;

	/**
	 * 1 or 3 lets packageCancelledPay retry through MiguPay. 0 together with isIDM sends phoneType
	 * 3 orders to EgameDialog instead of EgamePay.
	 */
	public static int c1 = 0;

	/**
	 * 1, 3 or 5 shows the button. 2 through 5 open the Shiming dialog once, and 4 or 5 also set
	 * Shiming.isToNext.
	 */
	private static int k1=0;//客服开关

	/**
	 * imsi, imei and datau are filled from the switch JSON, and dataU runs only when all three are
	 * non-empty.
	 */
	private static String imsi;
	private static String imei;
	private static String datau;

	/**
	 * Passed to gudaVMethod.playDY on every showinfo call.
	 */
	private static String extLink;//视频url

	/**
	 * Created lazily by showinfo and null until then. statData and playVideo call it inside
	 * catch-all blocks.
	 */
	private static GudaVMethod gudaVMethod;//视频

	private static boolean ctInit = false;

	/**
	 * Bit field from the switch JSON. orderShop fails the order at once for 1, 2, 5 or 6, and bit
	 * 0x10 starts video playback in showinfo and after a finished level.
	 */
	public static int a1 = 0;
	public static int u1 = 1;
	/**
	 * A value of 1 enables setShowRandomPopWin in showinfo; anything else disables it.
	 */
	private static int p1 = 0;

	private static String mmchannel;


	/**
	 * Reset and filled by setKefu. callTel dials PhoneNumber and openApply builds its URI from
	 * QQNumber.
	 */
	private static String PhoneNumber; //客服电话号码
	private static String QQNumber;    //客服QQ号码
	private static String MailNumber;  //客服邮箱账号
    public static int operator = 5;
    public static boolean UmengInit = false;


	/**
	 * t0 is when a MiguPay order starts, t2 when its callback last arrived, and t1 a threshold in
	 * ms read from the switch JSON. t0 and t1 start at 0 as static longs.
	 */
	private static long t0,t1,t2 = 0;
	public static Activity context;
	/**
	 * The no-arg Handler binds to the looper of the thread that first loads this class. It posts
	 * the isToPay reset and the Init3switchDelay fallback.
	 */
	private static Handler handler = new Handler();
	/**
	 * Built by timer() and posted 5 s after a MiguPay order starts. It re-enables isToPay if no
	 * callback has arrived by then.
	 */
	private static Runnable runnable = null;
	private static ProgressDialog dialog;
	public static boolean xinshoulibao = false;
	public static  boolean cuInit = false;

	/**
	 * init sets it to the channel id without its first four characters, and exit compares it with
	 * "040".
	 */
	public static String ChannelID;
	private static Object obj = new Object();
	public static boolean jinliGame = false;
	private static String cpparam;

	public static boolean dd = true;

	public static final String MM_APPID = "0";

	private static String DCcode = null;
	private static boolean isCancel = true;

	public static String TAG = "yzwd";
	public  static String numF;

	/**
	 * Private and never assigned in this class, so it stays 0 and the Lac == 0 test in orderShop
	 * is true.
	 */
	private static int Lac;
	public static String MD5Code;
	public static boolean gudaGG = false;
	public static String UnipayCode;
	public static String Level_num;
	public static String packageName;
	public static int phoneType;
	private static String payCode;
	/**
	 * Level label in "major-minor" form. It is set when a level starts, reset to "0" on fail or
	 * finish, and appended to gift-pack analytics labels.
	 */
	public static String gudaLevel = "0";
	public static boolean isIDM = false;
	/**
	 * Keeps showinfo from calling playVideo more than once per process.
	 */
	public static boolean isPlayVideo = false;
	/**
	 * Guards MiguPay against repeated taps. It is cleared when an order starts and set again by
	 * the order's callback or by the 5-second runnable.
	 */
	private static boolean isToPay = true;

	/**
	 * Ensures showinfo opens the Shiming dialog at most once per process.
	 */
	public  static  boolean  isShiming = false;

	/**
	 * Set by init3switch. Init3switchDelay uses it to decide whether the 20-second fallback still
	 * has to run.
	 */
	private static boolean isInit3switch = false;//是否已经加载3个开关


	/**
	 * 计费点
	 */
	public static HashMap<String, String> Codes1 = new HashMap<String, String>() {
		{
			// Keys are shop ids for shopType 1, zero-padded by orderShop to three digits ("00"
			// below 10, "0" otherwise). Values are pay codes, e.g. shopId 7 → "007" → "006".
			put("001", "001");
			put("002", "002");
			put("003", "003");
			put("004", "004");
			put("005", "005");
			put("007", "006");
			put("008", "007");
			put("009", "008");
			put("010", "009");
			put("011", "011");
			put("012", "010");
			put("013", "012");
			put("014", "013");
		}
	};
	public static HashMap<String, String> Codes3 = new HashMap<String, String>() {
		{
			// The single shopType 3 item. GamePayment(14) grants it back through orderFree(3, 1,
			// 1, 0).
			put("001", "014");
		}
	};
	public static HashMap<String, String> Codes4 = new HashMap<String, String>() {
		{
			// The single shopType 4 item. GamePayment(15) grants it back through orderFree(4, 1,
			// 1, 0).
			put("002", "015");
		}
	};
	public static HashMap<String, String> UnipayCodes = new HashMap<String, String>() {
		{
			put("001", "001");
			put("010", "009");
			put("011", "010");
			put("012", "011");
			put("015", "014");
			put("013", "012");
			put("014", "013");
			put("016", "015");
			put("002", "002");
			put("003", "002");
			put("004", "003");
			put("005", "004");
			put("006", "005");
			put("007", "006");
			put("008", "007");
			put("009", "008");
		}
	};


	/**
	 * 道具名称
	 */
	static Map<String, String> goodsNames = new HashMap<String, String>() {
		{
			// Keyed by pay code (the values of Codes1, Codes3 and Codes4), and used in toasts,
			// analytics labels and ThirdPartyPay.
			put("001", "召唤波比");
			put("002", "召唤菲菲");
			put("003", "召唤猪猪侠");
			put("004", "通关国王宝藏");
			put("005", "新兵宝箱");
			put("006", "时光宝藏");
			put("007", "欢乐大礼包");
			put("008", "能量石大礼袋");
			put("009", "旋灵核弹药包");
			put("010", "猪猪币宝箱");
			put("011", "猪猪币金库");
			put("012", "钻石宝箱");
			put("013", "钻石大宝库");
			put("014", "立即复活");
			put("015", "一键20级");
		}
	};
	/**
	 * 道具价格
	 */
	public static Map<String, Integer> goodsPrices = new HashMap<String, Integer>() {

		{
			// Keyed by pay code. LcPay and EgamePay receive these values, and tongJi adds a status
			// to them, e.g. "010" → 600 + 20 = 620.
			put("001", 2002);
			put("002", 1001);
			put("003", 2901);
			put("004", 2900);
			put("005", 2);
			put("006", 2003);
			put("007", 1003);
			put("008", 2000);
			put("009", 1002);
			put("010", 600);
			put("011", 2902);
			put("012", 601);
			put("013", 2001);
			put("014", 602);
			put("015", 1000);
		}
	};

	public static Map<String, String> ThridPartyPrices = new HashMap<String, String>() {
        {
            // Amount strings passed to ThirdPartyPay for the same pay-code keys.
            put("001", "20");
            put("002", "10");
            put("003", "29");
            put("004", "29");
            put("005", "0.1");
            put("006", "20");
            put("007", "10");
            put("008", "20");
            put("009", "10");
            put("010", "6");
            put("011", "29");
            put("012", "6");
            put("013", "20");
            put("014", "6");
            put("015", "10");
        }
    };

    /**
     * Result listener for ThirdPartyPay. Success, fail and cancel each notify native code, send
     * the price plus 20, 30 or 40 to tongJi using the payCode set by orderShop, and re-fetch the
     * switches.
     */
    static GudaActivity.GudaCallback callback = new GudaActivity.GudaCallback() {
        @Override
        public void onSuccess() {
			orderSuccess();
			tongJi(20);
			getSetbuyinfo(0);
			Log.d(TAG, "Payment success");
        }

        @Override
        public void onFail() {
			orderFaild();
			tongJi(30);
			getSetbuyinfo(0);
			Log.d(TAG, "Payment fail");
        }

        @Override
        public void onCannel() {
			orderFaild();
			tongJi(40);
			getSetbuyinfo(0);
			Log.d(TAG, "Payment cancel");
        }
    };

	static GudaActivity.HuaweiPayCallback huaweiCallback = new GudaActivity.HuaweiPayCallback() {
		@Override
		public void PayResult(final String payId) {
			// Delivers a confirmed order 2 s later. payId is parsed as an integer, e.g. "014" →
			// 14, and GamePayment turns it into a native orderFree call. A non-numeric id throws
			// NumberFormatException inside the posted runnable.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					GamePayment(Integer.parseInt(payId));
					showToast(goodsNames.get(payId)+"道具确认支付成功，补发道具完成");
				}
			},2000);
		}
	};

	static SoundControl soundControl = new SoundControl() {
		@Override
		public void soundOn() {
			// Video start and end are reported as gift-pack analytics events with operation 2 and
			// 1 respectively.
			GudaData.GuddAgent("type", "3", "giftPack", "结束播放视频", "operation", "1");
		}

		@Override
		public void soundOff() {
			GudaData.GuddAgent("type", "3", "giftPack", "开始播放视频", "operation", "2");
		}
	};

	static GudaActivity.PauseCallback pauseCallback = new GudaActivity.PauseCallback() {
		@Override
		public void Result(String result) {
			if (result.equals("Pause")) {

			} else if (result.equals("Resume")) {

			}
		}
	};
	
    /**
     * Must run before the handler-based methods. It creates iapHandler on the main looper and the
     * HttpSend and ZPActivity objects used by clickCDkey, zpGetAward and the feedback methods. It
     * then sends the initial quit, activity and CD-key flags to native code.
     */
    public static void setParam(AppActivity appActivity,Context context){ 
        activity = appActivity;
		mContext = context;
        zzx_cid = IAPUtil.getMetaValue("ZZX_CID");
    	iapHandler = new IAPHandler(appActivity,Looper.getMainLooper());
    	isNetwork = IAPUtil.isNetworkAvailable();
    	http = new HttpSend();
    	zpAct = new ZPActivity();
		setQuitPackage(2);
		//读取IMSI
		IAPUtil.getIMSI();
		setShowAtivity(1);
		setShowCDkey(0);



    } 

	/**
	 * The activity given here hosts every later UI call. packageName, phoneType and ChannelID are
	 * set before getSetbuyinfo so that showinfo and orderShop can read them when the response
	 * arrives.
	 */
	public static void init(Activity appActivity) {
		context = appActivity;

		// Registers callBack by name, so ParamTool can later trigger getSetbuyinfo(1).
		ParamTool.callLater("org.cocos2dx.cpp.IAPJni", "callBack");
		packageName = context.getPackageName();
		phoneType = TelephoneUtils.getProvidersType(context);
		// A channel id shorter than four characters throws StringIndexOutOfBoundsException here
		// and aborts the rest of init.
		ChannelID = TelephoneUtils.getChannelID(context, "channelId").substring(4);


		GudaActivity.getInstance().init(context);
		//获取支付开关
		getSetbuyinfo(0);
		new Thread(TelephoneUtils.networkTask).start();
		//第三方支付初始化
		GudaActivity.ThirdPartyInit(context, huaweiCallback, pauseCallback);
		setNumFormat(context);
		new Thread(kefuThread).start();
		// getAssets returns "0" when a.txt is missing or empty. A non-numeric first line makes
		// parseInt throw.
		setIPInfo(Integer.parseInt(getAssets("a.txt")));
		// Arms the 20-second fallback in case no switch response arrives to run init3switch.
		Init3switchDelay();

		context.addContentView(new MyFullScreenView(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
	}

    /**
     * Splits numF into single characters and sends the first four, comma-joined, to native code,
     * e.g. "1234" → "1,2,3,4". With fewer than four characters the array access throws, the
     * catch-all only logs it, and setABCDTexts is skipped.
     */
    public static void setNumFormat(Activity context) {
        try{

            numF = ParamTool.numFormat(context);

            int len = numF.length();
            ArrayList<String> al = new ArrayList<String>();
            for(int i = 0 ; i < len ; i ++){
                String temp = numF.substring(i , i+1);
                al.add(temp);
            }

            String arr[] = al.toArray(new String[al.size()]);

            setABCDTexts(arr[0]+","+arr[1]+","+arr[2]+","+arr[3]);

        }catch (Throwable t){
            Log.i("ysj","snf:"+t);
        }
    }

    /**
     * Resolves the shop item to payCode, then chooses a path. Orders fail immediately when a1 is
     * 1, 2, 5 or 6. A carrier path chosen by phoneType and j1 is used when a SIM is usable and j1
     * is not 2, or when no third-party SDK is active. Otherwise ThirdPartyPay runs on the UI
     * thread.
     */
    public static void orderShop(final int clickTime, int shopType, int shopId, int shopCnt, int shopSource){
		Log.i("ysj","a="+shopType+",b="+shopId);

		// For a shopType other than 1, 3 or 4, payCode keeps the value from the previous call.
		if(shopType==1){
			payCode = Codes1.get(((shopId>9)?"0":"00")+shopId);
		}else if(shopType == 3){
			payCode = Codes3.get(((shopId>9)?"0":"00")+shopId);
		}else if(shopType == 4){
			payCode = Codes4.get(((shopId>9)?"0":"00")+shopId);
		}
		Log.i("ysj","payCode="+payCode);
		GudaData.GuddAgent("type", "3", "giftPack", goodsNames.get(payCode) + "_" + gudaLevel, "operation", "2");

		com.example.demo_test.cmgame.userAct(a1);
		if (a1==1||a1==2||a1==5||a1==6){
			orderFaild();
			return;
		}

		// Parsed as (j1 != 2 && SIM usable) || !isThirdParty. Without a third-party SDK, a phone
		// with no usable SIM still enters here and is told to insert a card.
		if (j1 != 2 && TelephoneUtils.getSimUsable(context) || !GudaActivity.isThirdParty){   //是0 1 且有sim卡 或者是2，但是没有第三方能走咪咕

			if (!TelephoneUtils.getSimUsable(context)){
				showToast("请插入手机卡");
				orderFaild();
			}else if ( Lac == 0 || TelephoneUtils.isOnline(context) ){

				// The MiguPay path requires MyApplication.cmInit. It runs on the UI thread because
				// it creates a ProgressDialog.
				if (phoneType ==1&& j1==1) {//咪咕
					if (MyApplication.cmInit) {
						context.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// timer() rebuilds runnable before it is posted. If no callback
								// arrives within 5 s, isToPay resets and a new tap can start
								// another order.
								timer();
								if (isToPay) {
									isToPay = false;
									handler.postDelayed(runnable, 5 * 1000);
									t0 = System.currentTimeMillis();
									dialog = new ProgressDialog(context);
									dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
									dialog.setMessage("处理中...");
									// Example with t1 = 3000 and the last callback at t2 = 10000:
									// a tap at t0 = 11500 is 1500 < 3000 apart, so showPayWait
									// gets true. A tap at t0 = 13000 gets false.
									if (t0 - t2 >= t1) {
										ParamTool.showPayWait(dialog, false,clickTime);
									} else {
										ParamTool.showPayWait(dialog, true,clickTime);
									}
									GudaActivity.getInstance().MiguPay(payCode, new GudaActivity.Callback() {
										@Override
										public void excute(int num) {
											// Recording t2 and removing the pending runnable keeps
											// the 5-second reset from firing after a real result.
											t2 = System.currentTimeMillis();
											isToPay = true;
											handler.removeCallbacks(runnable);

											// 1 counts as success (+20), 3 is reported like a
											// cancel (+40), and any other value as failure (+30).
											if (num == 1) {
												orderSuccess();
												tongJi(20);
												getSetbuyinfo(0);
											} else if (num == 3) {
												orderFaild();
												tongJi(40);
												getSetbuyinfo(0);
											} else {
												orderFaild();
												tongJi(30);
												getSetbuyinfo(0);
											}
										}
									});
								} else {
									showToast("请不要重复点击");
								}
							}
						});
					} else {
						showToast("获取失败，请重启游戏后再试");
						orderFaild();
						tongJi(50);
					}
				}else if (phoneType ==2&& j1==1) {//联通

					// 0 means delivered. This path and the fallback LcPay below send no tongJi
					// report.
					GudaActivity.getInstance().LcPay(goodsPrices.get(payCode), new GudaActivity.Callback() {
						@Override
						public void excute(int num) {
							if (num == 0) {
								orderSuccess();
								getSetbuyinfo(0);
								showToast("道具下发成功");
							} else {
								orderFaild();
								getSetbuyinfo(0);
								showToast("道具下发失败");
							}
						}
					});

				}else if (phoneType==3) {
					// For phoneType 3, c1 of 0 with isIDM hands the order to EgameDialog when
					// online. Otherwise EgamePay runs, and tongJi reports only when j1 is 1.
					context.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (c1 == 0 && isIDM) {
								if (TelephoneUtils.isOnline(context)) {
									EgameDialog.EgameADM(context, goodsNames.get(payCode), goodsPrices.get(payCode));
								} else {
									showToast("请连接网络后重试");
									orderFaild();
								}
							} else {
								GudaActivity.getInstance().EgamePay(goodsPrices.get(payCode), new GudaActivity.Callback() {
									@Override
									public void excute(int num) {
										if (num == 0) {
											orderSuccess();
											getSetbuyinfo(0);

											if (j1==1){
												tongJi(20);
											}
											showToast("道具下发成功");
										} else {
											orderFaild();
											getSetbuyinfo(0);

											if (j1==1) {
												tongJi(30);
											}
											showToast("道具下发失败");
										}
									}
								});
							}
						}
					});
				}else {
					// Reached for any phoneType other than 1, 2 or 3, and for phoneType 1 or 2
					// when j1 is not 1.
					GudaActivity.getInstance().LcPay(goodsPrices.get(payCode), new GudaActivity.Callback() {
						@Override
						public void excute(int num) {
							if (num == 0) {
								orderSuccess();
								getSetbuyinfo(0);
								showToast("道具下发成功");
							} else {
								orderFaild();
								getSetbuyinfo(0);
								showToast("道具下发失败");
							}
						}
					});
				}

			}else {
				showToast("获取失败，请连接网络后重试");
				orderFaild();
			}


		}else {//走第三方支付
				context.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						GudaActivity.ThirdPartyPay(payCode, goodsNames.get(payCode), ThridPartyPrices.get(payCode), callback);
					}
				});
		}
   }


	/**
	 * Resolves payCode the same way as orderShop. Only when c1 is 1 or 3, phoneType is 1, j1 is 1
	 * and a SIM is usable does it show ParamTool.showRestoreToast and call MiguPay with a trailing
	 * true. Every other case just reports orderFaild.
	 */
	public static void packageCancelledPay(int shopType,int shopId){

		Log.i("ysj","XXXXX");

		if(shopType==1){
			payCode = Codes1.get(((shopId>9)?"0":"00")+shopId);
		}else if(shopType == 3){
			payCode = Codes3.get(((shopId>9)?"0":"00")+shopId);
		}else if(shopType == 4){
			payCode = Codes4.get(((shopId>9)?"0":"00")+shopId);
		}

		if(c1==1||c1==3){
			if (phoneType ==1&& j1==1&& (TelephoneUtils.getSimUsable(context)) ) {//咪咕
				ParamTool.showRestoreToast(context);
				GudaActivity.getInstance().MiguPay(payCode, new GudaActivity.Callback() {
					@Override
					public void excute(int num) {

						Log.i("ysj","CC");
						if (num == 1) {
							orderSuccess();
							tongJi(20);
							getSetbuyinfo(0);
						} else if (num == 3) {
							orderFaild();
							tongJi(40);
							getSetbuyinfo(0);
						} else {
							orderFaild();
							tongJi(30);
							getSetbuyinfo(0);
						}
					}
				},true);
			}else {
				orderFaild();
			}
		}else {
			orderFaild();
		}
	}
   
    /**
     * Requests the switch set through GudaActivity.setBuyInfo and forwards flag unchanged: 0 from
     * init and payments, 1 from callBack. A what of 0 carries JSON that overwrites the switch
     * fields before showinfo applies them. A what of -1 runs showinfo with the current values and
     * gives cmgame default state.
     */
    public static void getSetbuyinfo(final int flag) {
		GudaActivity.getInstance().setBuyInfo(new GudaActivity.SetbuyinfoCallback() {
			@Override
			public void excute(Message msg) {
				if(msg.what==0){
					try {
						JSONObject json = new JSONObject(msg.obj.toString());

						// "x" is stored before any ParamTool.getValue lookup, so the keys read
						// below are resolved after it is set.
						if (!json.isNull("x")){
							ParamTool.setValue(json.optString("x"));
						}

						// Missing keys fall back to these defaults. For j1 the default is 1,
						// unlike the field's initial 2.
						v1 = json.optInt(ParamTool.getValue("v1"), 1);
						d1 = json.optInt(ParamTool.getValue("d1"), 0);
						d2 = json.optInt(ParamTool.getValue("d2"), 0);
						d3 = json.optInt(ParamTool.getValue("d3"), 0);
						j1 = json.optInt(ParamTool.getValue("j1"), 1);
						h1 = json.optInt(ParamTool.getValue("h1"), 1);
						g1 = json.optInt(ParamTool.getValue("g1"), 1);
						f1 = json.optInt(ParamTool.getValue("f1"), 0);
						s1 = json.optInt(ParamTool.getValue("s1"), 1);
						c1 = json.optInt(ParamTool.getValue("c1"), 0);
						k1 = json.optInt(ParamTool.getValue("k1"), 0);

						imsi = json.optString("imsi");
						imei = json.optString("imei");
						datau = json.optString("datau");

						a1 = json.optInt(ParamTool.getValue("a1"), 0);
						u1 = json.optInt(ParamTool.getValue("u1"),1);
						p1 = json.optInt(ParamTool.getValue("p1"),0);
						t1 = json.optLong(ParamTool.getValue("t1"),0);

						extLink = json.optString("extLink");

						// optString yields "" for absent keys, so dataU runs only when the
						// response carries all three values.
						if(imei!=null&&!"".equals(imei)&&imsi!=null&&!"".equals(imsi)&&datau!=null&&!"".equals(datau)){
							dataU(imsi, imei, datau);
						}

						Log.i("ysj","v1="+v1+",d1="+d1+",d2="+d2+",d3="+d3+",j1="+j1+",h1="+h1+",g1="+g1+",c1="+c1
												+",f1="+f1+",s1="+s1+",a1="+a1+",u1="+u1+",k1="+k1);

						showinfo();
						com.example.demo_test.cmgame.shared_in(context, v1, g1, d1, d2, a1);

					} catch (JSONException e) {
						Log.e("ysj", "Error:" + e);
					}
				}else if(msg.what==-1){
					showinfo();
					com.example.demo_test.cmgame.shared_out(context);
					com.example.demo_test.cmgame.shared_in(context, 1, 1, 0, 0, a1);
				}
			}
		}, flag);
    }
	/**
	 * Turns the current switch fields into native UI flags. It runs after every switch response,
	 * so each setter is called again each time. One-shot steps (init3switch, the Shiming dialog,
	 * the first video) are guarded by their own booleans.
	 */
	public static void showinfo() {

		if (!isInit3switch){
			init3switch();//加载3个开关
		}

		if (v1 == 0) {
			isShowPayFont(0);//隐藏list列表 价格
		} else {
			isShowPayFont(1);//显示list列表价格
		}

		if (d1 == 0) {
			setAuditPackageA(0);
		} else {
			setAuditPackageA(1);
		}

		if (d2 == 0) {
			setAuditPackageB(0);
		} else {
			setAuditPackageB(1);
		}

		if (d3 == 0) {
			setAuditPackageC(0);
		} else {
			setAuditPackageC(1);
		}

		// D is off for d3 of 0, 2 or 3, and whenever phoneType is 2. E is on only for 1 or 3. So
		// d3 = 1 gives D=1, E=1, and d3 = 3 gives D=0, E=1.
		if (d3 == 0 || d3 == 2 || d3 == 3|| (phoneType == 2)){
			setAuditPackageD(0);
		}else {
			setAuditPackageD(1);
		}

		if (d3 == 1 || d3 == 3){
			setAuditPackageE(1);
		}else {
			setAuditPackageE(0);
		}

		// A g1 outside 0 to 4 leaves the native audit version unchanged.
		if (g1 == 0 || g1 == 3) {
			setAuditVer(1);
		} else if (g1 == 1) {
			setAuditVer(2);
		} else if (g1 == 2 || g1 == 4){
			setAuditVer(3);
		}

		// Mode 1 applies for phoneType 1 with a usable SIM and j1 of 0 or 1. It also applies for
		// packages ending in "mi" when j1 is 2 or no SIM is usable. Mode 2 applies otherwise.
		if (phoneType == 1 && TelephoneUtils.getSimUsable(context) && (j1 == 0 || j1 == 1)) {
			setSdkPay(1);
		} else if (packageName.endsWith("mi") && (j1 == 2 || !TelephoneUtils.getSimUsable(context))) {
			setSdkPay(1);
		} else {
			setSdkPay(2);
		}

		if (k1 == 1||k1 == 3||k1 == 5) {
			showKefu(1);//显示客服按钮
		} else {
			showKefu(0);
		}

		if ((k1 == 2 || k1 == 3  || k1 == 4 || k1 == 5) && (!isShiming)) {
			Shiming.isToNext = (k1 == 4)||(k1==5);
			Shiming.showCustomizeDialog(context,context);
			isShiming = true;
		}

		// The free store is hidden for gamecenter packages, for d1 == 2, or when d1, d2 and d3 are
		// all 0.
		if (packageName.endsWith("gamecenter") || d1 == 2 || (d1 == 0 && d2 == 0 && d3 == 0)) {
			setAuditFreePackage(0);//是否显示免费商店
		} else {
			setAuditFreePackage(1);
		}

		// Example: v1 = 2 gives blurry 1 and billing 1, while v1 = 1 gives blurry 0 and billing 0.
		setBtnblurry(v1==1?0:1);
		setBtnTouch(g1==3 || g1 == 4?1:0);
		setBtnBilling(v1==2?1:0);

		if (gudaVMethod == null){
			gudaVMethod = new GudaVMethod(context,soundControl);
		}
		gudaVMethod.playDY(extLink);

		// Tests bit 0x10, e.g. a1 = 0x11 plays the video once. Since 17 is not 1, 2, 5 or 6,
		// orders still proceed.
		if (((a1 & 0x10) != 0)&&!isPlayVideo){
			playVideo();
			isPlayVideo = true;
		}

		if (p1 == 1) {
			setShowRandomPopWin(1);
		} else {
			setShowRandomPopWin(0);
		}
	}

	/**
	 * Runs carrier-specific setup on the UI thread: ParamTool.initTelecom for phoneType 3, or
	 * MyApplication.instance.onCreateAfter for phoneType 2. Other types only set the flag.
	 */
	public static void init3switch(){

		if (phoneType == 3) {
			context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ParamTool.initTelecom(context);
				}
			});
		}
		if (phoneType == 2) {
			context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					MyApplication.instance.onCreateAfter();
				}
			});
		}

		isInit3switch =true;
	}

	private static void Init3switchDelay(){

		// Fallback for when no switch response arrives. After 20 s it runs init3switch unless
		// showinfo already did.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!isInit3switch){
					init3switch();
					Log.i("ysj","switchDelayed");
				}
			}
		},20000);

	}


    /**
     * Runs DatauInterface.init on a new thread, so the callback thread is not blocked. Failures
     * are only printed.
     */
    public static void dataU(final String imsi, final String imei, final String datau) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DatauInterface.init(context, imsi, imei, datau);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }).start();
    }

	/**
	 * Callable from any thread, because the toast is posted to the activity's UI thread.
	 */
	public static void showToast(final String  message) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			}
		});
	}
    
    /**
     * Only builds the reset runnable. orderShop posts it.
     */
    public static void timer() {  
        runnable = new Runnable() {  
            @Override  
            public void run() {  
            	isToPay = true;
            }  
        };  
    } 

	/**
	 * Reports goodsPrices[payCode] + status as one integer, e.g. "014" (602) with 30 → 632. A
	 * payCode with no price makes the unboxing throw NullPointerException.
	 */
	public static void tongJi(int status) {
		GudaActivity.tongJi(goodsPrices.get(payCode) + status);
	}

	public static void showQuitDialog(){   //拉出游戏退出界面

		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// GudaQuit shows the quit UI. Its button hands over to ThirdPartyExit when
				// isThirdPartyExit is set, else to exit()'s confirmation dialog.
				GudaActivity.GudaQuit(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (GudaActivity.isThirdPartyExit)
                            GudaActivity.ThirdPartyExit(context);
                        else
                            exit();
					}
				});
			}
		});
	}

	public static void exit() {

		AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		builder.setMessage("确定要退出游戏吗?");
		builder.setTitle("提示");
		builder.setCancelable(true);
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				try {
					// MiguExitGame is used when StartActivity.isMigu is set and the channel is not
					// "040". Otherwise the activity finishes and the process is ended.
					if (StartActivity.isMigu && !ChannelID.equals("040")) {
						GudaActivity.MiguExitGame();
					} else {
						context.finish();
						System.exit(0);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();

	}
	
	public static void onPause(Activity mAppActivity){
		GudaActivity.ThirdPartyPause(mAppActivity);
	}
	
	public static void onResume(Activity mAppActivity){
		GudaActivity.ThirdPartyResume(mAppActivity);
	}
	
	public static void onDestroy(Activity mAppActivity){
		GudaActivity.GudaOnDestroy();
		GudaActivity.ThirdPartyDestroy(mAppActivity);
		// Ends the process after both SDKs have been torn down.
		System.exit(0);
	}

	
	  /**
	   * Packs the four ints as "a,b,c,d" and posts message 11000. statData parses the same format.
	   */
	  public static void Stat(int first, int second, int third, int level){
		  	Message statMsg = iapHandler.obtainMessage(11000);
		  	statMsg.obj = first+","+second+","+third+","+level;
		  	iapHandler.sendMessage(statMsg);
	   }
	    
	  
	  /**
	   * Parses "type,shopType,shopId,shopNum". Fewer than four fields are ignored, and a
	   * non-integer field throws NumberFormatException. type selects the analytics event.
	   */
	  public static void statData(String params){
		  	int type=0;
		  	int shopType = 0;
		  	int shopId = 0;
		  	int shopNum = 0;
		  	String[] p = params.split(",");
		  	if(p.length>=4){
		  		  type = Integer.valueOf(p[0]);
		  		  shopType = Integer.valueOf(p[1]);
		  		  shopId = Integer.valueOf(p[2]);
		  		  shopNum = Integer.valueOf(p[3]);
				  
				  switch (type) {  
			      case 1:  
			    	    UMGameAgent.use("猪猪币", shopNum, 0);  //消耗猪猪币
			            break; 
			      case 2:  
			    	   UMGameAgent.use("钻石", shopNum, 0); //消耗钻石
			    	 break;  
			      case 3:  
			    	   UMGameAgent.use("能量石", shopNum, 0); //消耗能量石
			    	break;  
			      case 4:  
			    	   Log.e("进入关卡", String.valueOf(shopNum));
			    	   // shopNum encodes the level as major*1000 + minor, e.g. 2005 → "2-5".
			    	   UMGameAgent.startLevel(shopNum/1000+"-"+shopNum%1000);  //统计准备过关
			    	   Level_num = shopNum/1000+"-"+shopNum%1000;
					   GudaActivity.Level_num = "" + shopNum;

					   gudaLevel = Level_num;
					   GudaData.GuddAgent("type", "2", "passID", gudaLevel);

			   	  	break;  
			      case 5:  
						UMGameAgent.failLevel(shopNum/1000+"-"+shopNum%1000);  //统计过关失败
						GudaData.GuddAgent("type", "4", "passID", gudaLevel, "passResult", "2");

						gudaLevel = "0";
						break;
					case 6:
						Log.i("ysj","关卡:"+gudaLevel);

						UMGameAgent.finishLevel(shopNum/1000+"-"+shopNum%1000);  //统计过关成功	
						GudaData.GuddAgent("type", "4", "passID", gudaLevel, "passResult", "1");

						gudaLevel = "0";
						// For this package, an even shopNum shows nativeAd and an odd one
						// insertAd, e.g. 2005 → insertAd.
						if (packageName.equals("com.Lxd.Spacepigman.nearme.gamecenter")) {
							if (shopNum % 2 == 0) {
								GudaActivity.getInstance().showAd("nativeAd", adCallback);
							} else {
								GudaActivity.getInstance().showAd("insertAd", adCallback);
							}
						} else {
							GudaActivity.getInstance().showAd("nativeAd", adCallback);
						}

				  try{
					  if ((a1 & 0x10) != 0){
						  gudaVMethod.realStartPlayVideo();
					  }
				  }catch (Throwable e){
					  Log.i("ysj","video_err:"+e);
				  }

					  try {
						  // Level_num is set only by case 4. A finish before any start throws
						  // NullPointerException, which the empty catch absorbs.
						  if (!Level_num.equals("1-0") && !Level_num.equals("1-1")){
							  context.runOnUiThread(new Runnable() {
								  @Override
								  public void run() {
									  GudaActivity.GudaAfterLevel();
								  }
							  });
						  }

					  }catch (Throwable t){
					  }
			      	break;  
			      case 7:  
			    	   
			   			switch (shopType) {
						case 12:
							UMGameAgent.use("初级光明之心", 1, 4);
							break;
						case 13:
							UMGameAgent.use("中级光明之心", 1, 20);
							break;
						case 14:
							UMGameAgent.use("高级光明之心", 1, 180);
							break;
						}
			   			break;
			      case 8:  
			    	  String shopName = "";  
			    	  switch (shopId) {  
			    	  case 1:  
			    		  shopName = "礼包";  
			    		break;  
			    	  case 2:  
			    		  shopName = "商店";  
			    		break;  
			    	  case 3:  
			    		  shopName = "复活";  
			    		break;  
			    	  }  
			    	// 显示商店，礼包，复活      	  
			    	HashMap<String, String> mapshop = new HashMap<String, String>();  
			    	mapshop.put("type", shopName);  
			    	mapshop.put("quantity", "1");  
			    	// Case 8 has no break and falls into case 9's break, so both reach the pay
			    	// report below.
			    	MobclickAgent.onEvent(getContext(), "showshop", mapshop );  
			      case 9:  
			      	break;  
			      case 10:  
			    	  //礼包弹出
			    	  GudaData.GuddAgent("type", "3", "giftPack", IAPUtil.getShopName(shopType, shopId) + "_" + gudaLevel, "operation", "1");
						Log.e("礼包弹出", IAPUtil.getShopName(shopType, shopId));
						break;  
			      case 11:  
			    	  Log.e("礼包关闭", IAPUtil.getShopName(shopType, shopId));
						break;  
			   		}  
		  	
			  if (type== 8||type== 9) {  //统计支付
				  	// The price comes from IAPUtil.getShopPrice as a string and is parsed to a
				  	// double.
				  	UMGameAgent.pay(Double.valueOf(IAPUtil.getShopPrice(shopType,shopId)), IAPUtil.getShopName(shopType, shopId), 1, 0, IAPUtil.getProvidersID());

				}
		  	}
	  }
    public static void duihuanPackage() {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// When online, opens a WebViewDialog whose query carries the channel id and
					// IMSI. Otherwise it shows an alert with two buttons that only dismiss it.
					if (NetStateManager.isOnline(context)) {
						WebViewDialog dialog = new WebViewDialog(context, "https://app.example:9448/allAct/index.php?ChannelID=" + TelephoneUtils.getChannelID(context, "channelId") + "&" + "imsi=" + TelephoneUtils.getIMSI(context) + "&ProID=32");
						dialog.show();
						return ;
					} else {
						AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
						builder.setTitle("你的手机处于断网状态，请连网");
						builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.create().show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
    
    /**
     * Started on its own thread by init. It GETs the contact endpoint with channel, version, IMSI
     * and IMEI, joins the lines without separators, and posts the result to kefuHandler. The
     * result is empty after an error.
     */
    static Runnable kefuThread = new Runnable() {

		public void run() {

			BufferedReader in = null;
			String result = "";
			try {
				String urlNameString = "https://app.example:9448/complain/link.php?ChannelID="+TelephoneUtils.getChannelID(context, "channelId")+"&APPVer="+TelephoneUtils.getVersionCode(context)+"&IMSI="+TelephoneUtils.getIMSI(context)+"&IMEI="+TelephoneUtils.getIMEI(context);

				URL realUrl = new URL(urlNameString);
				// 打开和URL之间的连接
				URLConnection connection = realUrl.openConnection();
				// 建立实际的连接
				connection.connect();
				// 定义BufferedReader输入流来读取URL的响应
				in = new BufferedReader(new InputStreamReader(
						connection.getInputStream()));
				String line;
				while ((line = in.readLine()) != null) {
					result += line;
				}
			} catch (Exception e) {
				Log.e("ysj","发送GET请求出现异常！" + e);
			}
			finally {
				try {
					if (in != null) {
						in.close();
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
				Message msg = new Message();
				Bundle data = new Bundle();
				data.putString("value", result);
				msg.setData(data);
				kefuHandler.sendMessage(msg);
		}
	};

	/**
	 * Created at class load with the no-arg Handler, so setKefu runs on that thread's looper.
	 */
	static Handler kefuHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String val = msg.getData().getString("value");
			Log.i("ysj","请求结果2为-->" + val);
			setKefu(val);
		}
	};

	/**
	 * Resets the contacts to built-in defaults and overwrites them only when status is 1. An empty
	 * or malformed body throws JSONException and keeps the defaults. A missing key stops at that
	 * key, so earlier fields keep their fetched values. MailNumber is always sent to native code.
	 */
	public static void setKefu(String result) {

		PhoneNumber = "4000000000";
		QQNumber = "1000000002";
		MailNumber = "1000000002@mail.example";

		try {
			JSONObject json = new JSONObject(result);
			if (json.getInt("status") == 1) {
				PhoneNumber = json.getString("phone");
				QQNumber = json.getString("QQ");
				MailNumber = json.getString("email");

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		setMailbox(MailNumber);
	}

	private static GudaActivity.adCallback adCallback = new GudaActivity.adCallback() {
		@Override
		public void Success() {

		}

		@Override
		public void Fail(String result) {

		}

		@Override
		public void CloseAd() {

		}
	};

	public  static  void playVideo(){
		try{
			// The catch-all also covers gudaVMethod still being null before the first showinfo.
			gudaVMethod.startPlay();
			Log.i("ysj","video play OK");
		}catch (Throwable e){
			Log.i("ysj","video err"+e);
		}
	}

	/**
	 * 由 ParamTool.callLater 按名称回调
	 */
 
    private static void callBack() {
    	// Re-fetches the switches with flag 1, the only non-zero flag used here.
    	getSetbuyinfo(1);
    }

	public static void clickCDkey(String strKey){
		
		// When offline, posts message 11001 instead of sending the code to zpAct.
		if(!IAPUtil.isNetworkAvailable()){
			
			Message orderMsg = iapHandler.obtainMessage(11001);
			iapHandler.sendMessage(orderMsg);
		}else{
			
			zpAct.getCode(strKey);
		}
	}

	public static void showBuySuccess(){

	}

	public static void showInputBox(int x, int y){
		
	}

	public static void checkAwardCode(String strCode){

		zpAct.getCode(strCode);
	}

	// java call cpp, to notify success
	public static void orderSuccessByIAP(){
		
		// Calls Toast directly rather than through showToast, so callers must already be on a
		// looper thread.
		Toast.makeText(context, "支付成功", Toast.LENGTH_LONG).show();
	    orderSuccess();
	}

	// java call cpp, to notify failed
	public static void orderFailedByIAP(){

		Toast.makeText(context, "支付失败", Toast.LENGTH_LONG).show();
		orderFaild();
	}
    public static void order(int shopType, int shopId){
    	
    	// The map carries the shop name and a quantity of 1, and is posted as message 10005.
    	HashMap<String, String> mapshop = new HashMap<String, String>();
    	mapshop.put("type", IAPUtil.getShopName(shopType,shopId));//商品名称
    	mapshop.put("quantity", "1");
    	
       	Message msg=new Message();
		msg.what = 10005;
		msg.obj = mapshop;
    	
		iapHandler.sendMessage(msg);
    }
    
    public static void anmtClick(){
    	Log.e("anmtClick", "anmtClick");
    }
    
    public static void zpGetAward(int id){
    	zpAct.getAward(id);
    }
   
    public static void zpExchange(int id, String phoneNum, String userName, String address){
    	zpAct.exchange(id, phoneNum, userName, address);
    }


   public static void networkError1(){

	   isNetwork = false;
	   networkError();
   }

    public static void showSunmitHint(){
     	Toast.makeText(context, "提交成功！", Toast.LENGTH_LONG).show();
    }
    
    public static void clickConsult() {
        Message msg = new Message();
        msg.what = 50001;
        iapHandler.sendMessage(msg);
    }
    public static void openApply() {
    	 // The URI is built from QQNumber, which stays null until setKefu has run.
    	 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" +QQNumber));
         activity.startActivity(intent);
    }
    
    public static void clickPhoneConsult(){
    	Log.e("clickPhoneConsult", "clickPhoneConsult");
        Message msg = new Message();
        msg.what = 50002;
        iapHandler.sendMessage(msg);
    }
    public static void callTel() {
   	        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
   	        // call.
   	        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+PhoneNumber));
		    activity.startActivity(intent);
    }
    
    public static void clickFeedback(String phoneNum, String text){
    	zpAct.Feedback(phoneNum,text);
    }
    
    public static void getContact(){
    	// Sends the fixed email to native code before zpAct fetches contact info.
    	setMailbox(email);
    	zpAct.getContactInfo();
    }

    //---------------------------------------------------------------------------
    
    public static Context getContext() {  
        return mContext;  
    }  
      
    public static AppActivity getAppActivity() {  
        return activity;  
    }  
      
    public static Handler getIAPHandler() {  
        return iapHandler;  
    }  
    
    public static HttpSend getHttp() {  
        return http;  
    }  
    
    public static ZPActivity getZPAct() {  
        return zpAct;  
    }  
    
    public static String getZzxCid() {  
        return zzx_cid;  
    }

	/**
	 * Returns the asset's first line, or "0" when the file cannot be opened or is empty.
	 */
	public static String getAssets(String assetsFileName){
		String content_j = "0";
		try {
			InputStreamReader is = new InputStreamReader(context.getResources().getAssets().open(assetsFileName));
			BufferedReader reader = new BufferedReader(is);
			content_j = reader.readLine();
			reader.close();
			if(content_j!=null)
				return content_j;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "0";
	}

	// 按计费点序号补发道具
	public static void GamePayment(int ID) {
		// Maps a pay-code number to a native orderFree grant: 1 to 13 become shopType 1 with the
		// same id, and 14 and 15 become item 1 of shopType 3 and 4. Any other value grants
		// nothing.
		if (ID >= 1 && ID <= 13) {
			orderFree(1, ID, 1, 0);
		} else if (ID == 14) {
			orderFree(3, 1, 1, 0);
		} else if (ID == 15) {
			orderFree(4, 1, 1, 0);
		}
	}



	/**
	 * Implemented in the game's native library. The Java side calls these to push flags, texts and
	 * order results into the C++ game.
	 */
	public native static void isShowPayFont(int s);
	public native static void showAnmt(String s);
	public native static void showKefu(int s);
	public native static void setMailbox(String s);
	public native static void setShowFinishPopWin(int s);
	public native static void setBtnblurry(int s);
	public native static void setBtnTouch(int s);

	public native static void setBtnBilling(int s);

	public native static void setShowBattlegroundBox(int s);


	public native static void setShowBuyAllPopWin(int s);
	public native static void setShowTrialHeroPopWin(int s);
	public native static void setShowTurntable(int s);



	public native static void setShowCDkey(int s);
	public native static void setShowAtivity(int s);
	public native static void setZPActiveGetAwardStatus(int s);
	public native static void setZPActiveProbability(String s);
	public native static void setZPActiveExChange(int s);
	public native static void setAuditVer(int s);
	public native static void setAuditFreePackage(int s);
	public native static void setAuditPackageA(int s);
	public native static void setAuditPackageB(int s);
	public native static void setAuditPackageC(int s);

	public native static void setAuditPackageD(int s);

	public native static void setAuditPackageE(int s);

	public native static void setSdkPay(int s);

	public native static void setFeedbackStatus(int s);
	public native static void setQuitPackage(int s);
	public native static void setShowRandomPopWin(int status);
	public native static void setABCDTexts(String texts);

	public native static void setIPInfo(int ip);




	public native static void networkError();
	/**
	 * orderFaild and orderSuccess are how every payment path reports its result to the game.
	 */
	public native static void orderFaild();
	public native static void orderSuccess();
	public native static void orderFree(int t1, int t2, int t3, int t4);
	public native static void pauseGame();
	public native static void resumeGame();


	/**
	 * @param freeString 兑换码
	 */
	public native static void DuihuanString(String freeString);


    public native static void setDuihuanPackage(int freeType);
    public native static void setDuihuanPackageStatus(int msg,int code);
    public native static void sendDuihuanPackage(int msg,int code);

}
