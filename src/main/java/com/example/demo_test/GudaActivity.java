/*
 * Acts as a static front for several billing libraries: it stores the host Activity, starts each
 * library, and routes purchase requests to them, reporting results through small callback
 * interfaces. init must run before the many methods that read the static context it sets. init
 * also detects the carrier type, which decides whether GameInterface is initialized and whether
 * the online check runs. setBuyInfo fetches remote JSON whose values overwrite h1 and d2, which
 * MiguPay then reads to pick extra UI. The vivo path builds a signed order, posts it with Volley,
 * and passes the returned keys to VivoUnionSDK; its listeners share Name, Price, payCallback and
 * vivoDialog through static fields.
 */
package com.example.demo_test;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.cmgame.billing.api.GameOpenActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.gd.info.DeviceInfo;
import com.gu.game.sdk.CasgameInterface;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps its state in static fields shared by every caller; the object from getInstance only gives
 * access to the non-static init and pay methods.
 */
public class GudaActivity {
	public static String SignKey;
	public static Activity context;
	public static adCallback mAdCallback;
	public static int phoneType;
	private static ProgressDialog JDloadingDialog;
	public static boolean isMigu=false;
	public static boolean cuInit=false;
	private static boolean ctInit=false;
	public static boolean UmengInit=false;
	/**
	 * Set true just before a MiguPay billing call and cleared after the first result, so the
	 * caller's callback runs at most once per payment.
	 */
	public static boolean isCallback;
	public static boolean xinshoulibao;
	public static Toast toast;
	private static TelephonyManager tm;
	
	private static int Lac = 0;
	private static boolean isMiguInit = false;
	
	public interface adCallback {
		void Fail(String msg);
		void Success();
		void CloseAd();
	}
	
	public static boolean gudaGG = false;
	public static int v1 = 1;
	public static int d1 = 0;
	
	public static int d2 = 0;//为2时支付过程中显示自定义Toast
	public static int d3 = 0;
    
    public static boolean dingshiqi = false;
	public static int j1 = 1;
	public static int h1 = 1;
	public static int g1 = 1;
	
	private static int f1 = 0;
    private static int s1 = 1;
    
    public static int c1 = 0;
    private static String imei;
    private static String imsi;
    private static String datau;
    private static String DCcode = null;
    
    private static boolean isCancel = true;
    public static int a1 = 0;
    
    private static int u1 = 1;
    private static int k1 = 0;
	/**
	 * Created without a Looper argument, so it binds to the thread that loads this class; delayed
	 * init work and tongJi replies run there.
	 */
	private static Handler handler = new Handler();
	private static Object obj = new Object();
	
	public static GudaActivity instance;
	public static boolean db = false;

	/**
	 * Appended to the setBuyInfo query when report is 0; with a value of "3" the query becomes
	 * MD5Code@3,0.
	 */
	public static String Level_num = "0";
	
    /**
     * Creates the instance lazily on first call; later calls return the same object.
     */
    public static GudaActivity getInstance() {
			if (instance == null)instance = new GudaActivity();
			return instance;
	    }
    
    /**
     * Stores the activity and caches the carrier type, signature and package name before any SDK
     * call. Any Throwable is printed and swallowed, so a failure in one step silently skips the
     * later steps, including DeviceInfo.
     */
    public void init(Activity activity) {
    	context = activity;
    	phoneType = TelephoneUtils.getProvidersType(context);
    	MD5Code = MD5.getSign(context);
		packageName = context.getPackageName();
    	Lac = CheckLacTool.isGoodLac(context, phoneType);
    	try {
			CasgameInterface.init(context, true);
			CasgameInterface.payReg(context, null);
			 // Only a fallback: if setBuyInfo runs MiguInit first, isMiguInit is already true and
			 // the delayed initialization does nothing.
			 if (phoneType == 1) {
	          		MiguInitDelay(); 
	           	}
    		GudaInterface();
	            if (phoneType == 1) {
	            	if (!TelephoneUtils.isOnline(context)) {  
	            		cmgame.onlineDialog();
	            	}
	          	}   
			DeviceInfo.getDeviceInfo(context);
		} catch (Throwable e) {e.printStackTrace();}
}
    
	public String codeType;
	
	
	/**
	 * Runs on the UI thread because it creates dialogs and toasts. h1 and d2 come from
	 * setBuyInfo's remote values, so what this shows depends on whether setBuyInfo has finished.
	 */
	public void MiguPay(final String paycode,final Callback callback) {
		context.runOnUiThread(new Runnable() {
			public void run() {
				isCallback = true;
				if(h1 == 0) {
					new MyProgressDialog(context);
				}
					// Configured but not shown in this method; onResult dismisses it only if it is
					// showing.
					JDloadingDialog = new ProgressDialog(context);
					JDloadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					JDloadingDialog.setMessage("处理中...");
				if(d2 == 2) {
					toast = new Toast(context);
					ParamTool.showPayToast(context,toast);
				}
				GameInterface.IPayCallback payCallback=new GameInterface.IPayCallback() {
					@Override
                    public void onResult(int resultCode, String billingIndex, Object obj) {
						if (JDloadingDialog != null && JDloadingDialog.isShowing()) {
							JDloadingDialog.dismiss();
						}
						switch (resultCode) {
			                // Every result code takes the default branch, so success and failure
			                // both reach callback with the code unchanged.
			                default:
							if(isCallback) {
								try {
									// The catch keeps a failure while cancelling the toast from
									// blocking callback.
									if(d2 == 2) {
										toast.cancel();
									}
								}catch (Throwable e2) {
								}
								callback.excute(resultCode);
								isCallback = false;
							}
							break;
			                
		                }
                    }
					};
				GameInterface.doBilling(context, 2, paycode, 
	            		TelephoneUtils.getCpparam(context),
	            		1, 
	            		payCallback);
				}
		});
	}
    
    /**
     * The Handler is bound to the main Looper, so handleMessage runs on the UI thread and can
     * dismiss the spinner before passing msg.what to callback. Outside taps cannot close the
     * spinner; it stays until the reply arrives.
     */
    public void EgamePay(final int paycode, final Callback callback) {
		context.runOnUiThread(new Runnable() {
			public void run() {
				final ProgressDialog loadingDialog = new ProgressDialog(context);
				loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				loadingDialog.setMessage("处理中...");
				loadingDialog.setCanceledOnTouchOutside(false);
				loadingDialog.show();
				CasgameInterface.order(context, paycode, new Handler(Looper.getMainLooper()) {
					public void handleMessage(Message msg) {
						
						if (loadingDialog != null && loadingDialog.isShowing()) {
							loadingDialog.dismiss();
						}
						callback.excute(msg.what);
						}
					}, null);
				}
			});
    }
    
    /**
     * Follows the same flow as EgamePay, with an int pay code.
     */
    public void LcPay(final int paycode, final Callback callback) {
		context.runOnUiThread(new Runnable() {
			public void run() {
				final ProgressDialog loadingDialog = new ProgressDialog(context);
				loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				loadingDialog.setMessage("处理中...");
				loadingDialog.setCanceledOnTouchOutside(false);
				loadingDialog.show();
				CasgameInterface.order(context, paycode, new Handler(Looper.getMainLooper()) {
					public void handleMessage(Message msg) {
						
						if (loadingDialog != null && loadingDialog.isShowing()) {
							loadingDialog.dismiss();
						}
						callback.excute(msg.what);
					}
				}, null);
			}
		});
  }
    
    /**
     * Shows a LoadingProgressDialog and orders through CasgameInterface.orderView. The reply's
     * what code is copied into a final local so the nested Runnable can forward it after
     * dismissing the dialog. If setup throws, the exception is swallowed and callback is never
     * called.
     */
    public void LcPay(final String name,final int price,final String gameName,final String companyName,final Callback callback) {
		context.runOnUiThread(new Runnable() {
			public void run() {
				try
				{
				final LoadingProgressDialog loadingDialog = new LoadingProgressDialog(context);
				loadingDialog.show();
				CasgameInterface.orderView(context,name,price,gameName,companyName,"4000000000", new Handler(Looper.getMainLooper()) {
					public void handleMessage(Message msg) {

						final int what = msg.what;

						context.runOnUiThread(new Runnable() {
							public void run() {
								
								  loadingDialog.dismiss();
								  callback.excute(what);
								
							}
						});
					}
				}, 1,1,1,0,3,0);
			} catch (Exception e) {}
			}
		});
  }
    
    /**
     * Builds the query from the signature and level: report 0 gives MD5Code@Level_num,0, and any
     * other value gives MD5Code,0,1. An optional x field in the reply is stored with
     * ParamTool.setValue before the key names for h1 and d2 are read through ParamTool.getValue.
     * Missing keys reset h1 to 1 and d2 to 0. The call receives the raw message even when JSON
     * parsing failed.
     */
    public void setBuyInfo(final SetbuyinfoCallback call,int report) {
    	try {
    		String info="";
    		if(report == 0) {
    			info = MD5Code + "@" + Level_num + ",0";
    		} 
    		else {
    			info = MD5Code + ",0,1";
    		}
    		CasgameInterface.getShowBuyInfo(context,
    				new Handler(Looper.getMainLooper()) {
		        		public void handleMessage(Message msg) {
		        			try {
		        				JSONObject jsonObject = new JSONObject(msg.obj.toString());
		        				if (!jsonObject.isNull("x")) {
		        					ParamTool.setValue(jsonObject.optString("x"));
		      		            }
		        				h1 = jsonObject.optInt(ParamTool.getValue("h1"), 1);
		        				d2 = jsonObject.optInt(ParamTool.getValue("d2"), 0);
		   		      		  } catch (JSONException e) {
		   		      			e.printStackTrace();
		   		      		  }
		        			if(!isMiguInit){
		        				MiguInit();
		        			}
		        			call.excute(msg);
						}
					},info);

    		} catch (Exception e) {Log.i("ysj","showinfo2-err:"+e);}
    	}
    	/**
    	 * Sets isMiguInit right away, before the 500 ms delayed initializeApp runs, so
    	 * MiguInitDelay's 20 second fallback finds it true and skips. For other phone types the
    	 * flag is still set, without any initialization.
    	 */
    	private static void MiguInit() {
    		if(phoneType == 1){
    			handler.postDelayed(new Runnable(){
    				public void run(){
            			GameInterface.initializeApp(context);
    				}
          		}, 500);
    		}
    		isMiguInit = true;
    	}
    	
    	public static void showToast(String msg) {
    		Toast.makeText(context,msg, Toast.LENGTH_SHORT).show();
    	}
    	/**
    	 * The shared handler does not override handleMessage, so any reply to this order is
    	 * ignored.
    	 */
    	public static void tongJi(final int i){                           //hanlder统计数据接口
    		CasgameInterface.order(context, i, handler, null);
    		Log.i("ysj","tongJi="+i);
    	}
    	
    	/**
    	 * gudaGG stays false until GameUtils.init has returned, so other code can check it for
    	 * readiness.
    	 */
    	public static void GudaInterface() {
    		handler.postDelayed(new Runnable(){
    			public void run(){
    				GameUtils.init(context);                //延迟5秒初始化
    				gudaGG = true;
    			}
    		}, 5000);
    	}
    	
    	public static void GudaAfterLevel() {
    		context.runOnUiThread(new Runnable() {
    			public void run() {
    			GameUtils.showAfterLevel(context);}
    		});
    	}
    	
    	public static void GudaQuit(final View.OnClickListener call) {
    		context.runOnUiThread(new Runnable() {
    			public void run() {
    			GameUtils.showQuit(context,call);}
    		});
    	}
    	
    	public static void GudaOnDestroy() {
    		GameUtils.onDestroy();
    	}
    	
    	/**
    	 * Only records call in mAdCallback; adid is not read here.
    	 */
    	public void showAd(String adid,adCallback call) {
    		mAdCallback = call;
	}
    	
	/**
	 * Uses the Context passed in rather than the static one, so it works before init.
	 */
	public static void MiguActivity(Context context) {
		 context.startActivity(new Intent(context,GameOpenActivity.class));
	}
	
	/**
	 * Returns false only for portrait. Landscape, an undefined orientation, or any failure reading
	 * the configuration (including a null context) returns true.
	 */
	public static boolean getOrientation(){
		boolean v = true;
		try {
			if (context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
					&& context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				v = false;
			}
		} catch (Throwable e) {}
		return v;
	}
	
	/**
	 * Finishes the stored activity only when the user confirms in GameInterface's exit dialog;
	 * cancelling does nothing.
	 */
	public static void MiguExitGame() {
		GameInterface.exit(context, new GameInterface.GameExitCallback() {
			public void onConfirmExit() {
				context.finish();
			}
			public void onCancelExit() {}
			});
	}
	
	public interface Callback {
        void excute(int code);
    }
	
	
	public interface SetbuyinfoCallback {
        void excute(Message msg);
    }
	
	/**
	 * Returns null if the label lookup throws.
	 */
	public static String getAppName() {
		String value = null;
		try {
			value = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
		} catch (Exception e) {}
		return value;
	}
	
	/**
	 * Reads only the first line of the asset. A missing file, an empty file or any read error
	 * returns null.
	 */
	public static String getAssets(String path,Application app){
		try {
			InputStreamReader inputReader = new InputStreamReader(app.getResources().getAssets().open(path));
			BufferedReader bufReader = new BufferedReader(inputReader);
			String line = bufReader.readLine();
			bufReader.close();
			if(line != null){
				return line;
			}
		} catch (Exception e) {e.printStackTrace();}
		return null;
	}
	
    private static Runnable runnable;
    public static String STORE_ID;
    public static String APP_ID;
    public static String MD5Code;
    public static String Name;
    public static String Price;
    public static String packageName;
    public static GudaCallback payCallback;
    
    //huawei
	public static void ThirdPartyInit(Activity activity,HuaweiPayCallback call,PauseCallback pause) {

	}
	
	//vivo
	private static VivoPayInfo mVivoPayInfo;
	/**
	 * Selects the VivoUnionSDK call in mResponseListener: 1 uses pay, while 2 and 3 use payNow
	 * with a last argument of 1 or 2.
	 */
	private static int mPayType = 1;
	
	/**
	 * Finishes the activity passed in, not the static context, once the user confirms exit.
	 */
	public static void ThirdPartyExit(Activity activity) {
		VivoUnionSDK.exit(activity, new VivoExitCallback() {
    		//退出游戏
            @Override
            public void onExitConfirm() {
            	activity.finish();
            }
       
            @Override
            public void onExitCancel() {
            }
        });
	}
	public static void ThirdPartyPause(Activity activity) {
	}
	public static void ThirdPartyResume(Activity activity) {
	}
	/**
	 * Delegates to the singleton's onDestroy, which only logs.
	 */
	public static void ThirdPartyDestroy(Activity activity) {
		getInstance().onDestroy();
	}
	
	/**
	 * Formats to two decimals with DecimalFormat's default HALF_EVEN rounding: "6" gives "6.00"
	 * and "1.005" gives "1.00". Input that cannot be parsed returns null.
	 */
	public static String getPrice(String str){  
		String value = null;
		try {   
			DecimalFormat df=new DecimalFormat("0.00");
			value = df.format(new BigDecimal(str));
		} catch (Throwable t) {} 
		return value;
 }
	
	private static String payCode;
	private static String payCode1;
	private static String mmchannel;
	private static String cpparam;
	public static boolean isThirdParty = true;
	public static boolean isThirdPartyExit = true;
    public interface HuaweiPayCallback{
    	void PayResult(String result);
    }
    public interface PauseCallback{
    	void Result(String result);
    }
    
	/**
	 * Must run before ThirdPartyPay, whose order fields and signature use STORE_ID, APP_ID and
	 * SignKey. Each getParam call reads tp.txt again.
	 */
	public static void ThirdPartyAppInit(Application app) {
		STORE_ID = getParam("STORE_ID", app);
		SignKey = getParam("SIGN_KEY", app);
		APP_ID = getParam("APP_ID", app);
		VivoUnionSDK.initSdk(app, APP_ID, false);
	}
	
	/**
	 * Expects the first line of tp.txt to hold one JSON object. A missing key or bad JSON prints
	 * the error and returns null.
	 */
	public static String getParam(String name,Application app){
		String val = null;
		try {
			String json = getAssets("tp.txt", app);
			JSONObject obj = new JSONObject(json);
			val = obj.getString(name);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return val;
	}
	
	/**
	 * Price is a decimal string multiplied by 100 and rounded to a whole number: "6" becomes "600"
	 * and "0.1" becomes "10". Name, Price and payCallback are kept in static fields that
	 * mResponseListener and mVivoPayCallback read later.
	 */
	public static void ThirdPartyPay(String paycode,final String name,String price,final GudaCallback call) {
		payCallback = call;
		Name = name;
		Price = String.format("%.0f",Float.valueOf(price)*100);
        try {

			// Cannot be cancelled by the user, so it stays up until one of the listeners dismisses
			// it.
			vivoDialog = new ProgressDialog(context);
			vivoDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			vivoDialog.setMessage("处理中...");
			vivoDialog.setCancelable(false);
			vivoDialog.show();
	        	HashMap<String,String> params = new HashMap<String, String>();
	        	params.put("notifyUrl","http://203.0.113.10:9448/sync/vivo.php");
	        	params.put("orderAmount",Price);
	        	params.put("orderDesc",Name);
	        	params.put("orderTitle",Name);
	        	SimpleDateFormat format_time = new SimpleDateFormat("yyyyMMddHHmmss");
	        	params.put("orderTime", format_time.format(new Date()));
	        	params.put("cpId",STORE_ID);
	        	params.put("appId",APP_ID);
	        	// A random UUID with its hyphens removed gives a 32-character hex order number.
	        	params.put("cpOrderNumber",UUID.randomUUID().toString().replaceAll("-",""));
	        	params.put("version","1.0");
	        	params.put("extInfo","extInfo_test");
	        	// Signs only the fields added so far, so signature and signMethod must be added
	        	// after this call.
	        	String sign = VivoSignUtils.getVivoSign(params, SignKey);		        	
	        
	        	params.put("signature",sign);
	        	params.put("signMethod","MD5");

			// Creates a new queue for each payment; Volley delivers both listeners on the main
			// thread.
			RequestQueue mQueue = Volley.newRequestQueue(context);
			StringRequest jsonObjectRequest = new StringRequest(com.android.volley.Request.Method.POST, "https://pay.vivo.com.cn/vcoin/trade", mResponseListener, new Response.ErrorListener() {  
	            @Override  
	            public void onErrorResponse(VolleyError arg0) {
					if (vivoDialog != null && vivoDialog.isShowing()) {
						vivoDialog.dismiss();
					}

	            	Toast.makeText(context,"获取参数错误",Toast.LENGTH_SHORT).show();
	            	payCallback.onFail();
	            }  


	        }) {
	        	// Volley sends this map as the form-encoded POST body.
	        	protected Map<String, String> getParams() throws AuthFailureError {
	        	return params;
	        	}
	        
	        };

	        mQueue.add(jsonObjectRequest);

	    } catch (Exception e) {
	    	Log.d("iniFIle","files exception");
	        e.printStackTrace();
	    }

    }

	/**
	 * If the response is not JSON, object stays null and is still passed to JsonParser.getString.
	 * A respCode of "200" starts payment with the returned accessKey and orderNumber; any other
	 * code shows an error toast and calls onFail. mPayType is never changed from 1 in this class,
	 * so the VivoUnionSDK.pay branch is the one taken.
	 */
	private static Response.Listener<String> mResponseListener = new Response.Listener<String>() {

		@Override
		public void onResponse(String response){
			JSONObject object = null;
			try {
				object = new JSONObject(response);
			} catch (JSONException e) {
			}
			if (JsonParser.getString(object, "respCode").equals("200")) {
				mVivoPayInfo = new VivoPayInfo(Name,
						Name, Price,
						JsonParser.getString(object, "accessKey"), APP_ID,
						JsonParser.getString(object, "orderNumber"), null);
				if (mPayType == 1) {// vivo方式支付
					VivoUnionSDK.pay(context, mVivoPayInfo, mVivoPayCallback);
				} else if (mPayType == 2) {// alipay方式支付
					VivoUnionSDK.payNow(context, mVivoPayInfo, mVivoPayCallback, 1);
				} else if (mPayType == 3) {// wechat方式支付
					VivoUnionSDK.payNow(context, mVivoPayInfo, mVivoPayCallback, 2);
				}
			} else {
				Toast.makeText(context,"获取订单错误",Toast.LENGTH_LONG).show();
				payCallback.onFail();
			}

		}
	};

	private static ProgressDialog vivoDialog;
	/**
	 * Maps success to onSuccess and any failure to onFail; onCannel is never called here. new
	 * Handler() binds to the calling thread's Looper, so the SDK must call back on a thread that
	 * has one.
	 */
	private static VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
		@Override
		public void onVivoPayResult(final String transNo, final boolean success, final String resultMsg) {

			new Handler().postDelayed(new Runnable() {
				public void run() {
					if (vivoDialog != null && vivoDialog.isShowing()) {
						vivoDialog.dismiss();
					}

					if (success) {

						payCallback.onSuccess();
						Toast.makeText(context,"支付成功",Toast.LENGTH_SHORT).show();
					} else {
						payCallback.onFail();
						Toast.makeText(context,"支付失败",Toast.LENGTH_SHORT).show();
					}
				}
			}, 1200);//延迟1.2秒处理支付结果
		}

	};


	/**
	 * stringId is a string resource id, so Toast.makeText loads the text from resources.
	 */
	private static void showPayMessage(final int stringId) {
		context.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(context,stringId,Toast.LENGTH_LONG).show();

			}
		});
	}
	
	/**
	 * Signs with the SignKey that ThirdPartyAppInit loads.
	 */
	private static String generateSignature (Map<String, String> param_map) {
		return VivoSignUtils.getVivoSign(param_map, SignKey);
	}
	
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * Receives ThirdPartyPay results; it is held in the static payCallback until the vivo result
	 * or an error arrives.
	 */
	public interface GudaCallback {
		void onSuccess();
		void onFail();
		void onCannel();
	}
	
	public void onDestroy() {
		Log.i("ysj", "vivo_onDestroy");
	}
	
	/**
	 * Variant without dialogs or toast; isC is not read. onResult synchronizes on the anonymous
	 * callback object, and isCallback makes callback run at most once per call.
	 */
	public void MiguPay(final String paycode,final Callback callback,final boolean isC) {
		  context.runOnUiThread(new Runnable() {
           public void run() {
			isCallback = true;
			GameInterface.IPayCallback payCallback=new GameInterface.IPayCallback() {
			   @Override
                                         public synchronized void onResult(int resultCode, String billingIndex, Object obj) {
			if (isCallback) {
                               callback.excute(resultCode);
			       isCallback = false;
			       }
                                        } 
			};
			GameInterface.doBilling(context, 2, paycode, TelephoneUtils.getCpparam(context), 1, payCallback);
                      }
		  });
	}
	
	/**
	 * Checks isMiguInit again inside the Runnable, because setBuyInfo may run MiguInit during the
	 * 20 second wait; without that check initializeApp would run twice.
	 */
	private static void MiguInitDelay() {
		if(!isMiguInit){
			handler.postDelayed(new Runnable(){
				public void run(){
					if(!isMiguInit){
						GameInterface.initializeApp(context);
						isMiguInit = true;
						Log.i("ysj","migu_init_delayed");
					}
				} 
			}, 20000);
			
		}
	}
}
