// Stand-in for the game's native side: a Robolectric shadow of IAPJni that takes each native call
// and records it with its arguments, in order, for tests and the game stand-in.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.IAPJni;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IAPJni.class)
public class ShadowIAPJni {

	/**
	 * Each shadowed call is only appended here, in call order, as its name and arguments; nothing
	 * reaches the game's native code, so no game screen or state reacts to it.
	 */
	public static final List<String> calls = new ArrayList<>();

	private static void rec(String name, Object... args) {
		StringBuilder sb = new StringBuilder(name).append('(');
		for (int i = 0; i < args.length; i++) sb.append(i > 0 ? ", " : "").append(args[i]);
		synchronized (calls) {
			calls.add(sb.append(')').toString());
		}
	}

	@Implementation protected static void isShowPayFont(int s) { rec("isShowPayFont", s); }
	@Implementation protected static void showAnmt(String s) { rec("showAnmt", s); }
	@Implementation protected static void showKefu(int s) { rec("showKefu", s); }
	@Implementation protected static void setMailbox(String s) { rec("setMailbox", s); }
	@Implementation protected static void setShowFinishPopWin(int s) { rec("setShowFinishPopWin", s); }
	@Implementation protected static void setBtnblurry(int s) { rec("setBtnblurry", s); }
	@Implementation protected static void setBtnTouch(int s) { rec("setBtnTouch", s); }
	@Implementation protected static void setBtnBilling(int s) { rec("setBtnBilling", s); }
	@Implementation protected static void setShowBattlegroundBox(int s) { rec("setShowBattlegroundBox", s); }
	@Implementation protected static void setShowBuyAllPopWin(int s) { rec("setShowBuyAllPopWin", s); }
	@Implementation protected static void setShowTrialHeroPopWin(int s) { rec("setShowTrialHeroPopWin", s); }
	@Implementation protected static void setShowTurntable(int s) { rec("setShowTurntable", s); }
	@Implementation protected static void setShowCDkey(int s) { rec("setShowCDkey", s); }
	@Implementation protected static void setShowAtivity(int s) { rec("setShowAtivity", s); }
	@Implementation protected static void setZPActiveGetAwardStatus(int s) { rec("setZPActiveGetAwardStatus", s); }
	@Implementation protected static void setZPActiveProbability(String s) { rec("setZPActiveProbability", s); }
	@Implementation protected static void setZPActiveExChange(int s) { rec("setZPActiveExChange", s); }
	@Implementation protected static void setAuditVer(int s) { rec("setAuditVer", s); }
	@Implementation protected static void setAuditFreePackage(int s) { rec("setAuditFreePackage", s); }
	@Implementation protected static void setAuditPackageA(int s) { rec("setAuditPackageA", s); }
	@Implementation protected static void setAuditPackageB(int s) { rec("setAuditPackageB", s); }
	@Implementation protected static void setAuditPackageC(int s) { rec("setAuditPackageC", s); }
	@Implementation protected static void setAuditPackageD(int s) { rec("setAuditPackageD", s); }
	@Implementation protected static void setAuditPackageE(int s) { rec("setAuditPackageE", s); }
	@Implementation protected static void setSdkPay(int s) { rec("setSdkPay", s); }
	@Implementation protected static void setFeedbackStatus(int s) { rec("setFeedbackStatus", s); }
	@Implementation protected static void setQuitPackage(int s) { rec("setQuitPackage", s); }
	@Implementation protected static void setShowRandomPopWin(int status) { rec("setShowRandomPopWin", status); }
	@Implementation protected static void setABCDTexts(String texts) { rec("setABCDTexts", texts); }
	@Implementation protected static void setIPInfo(int ip) { rec("setIPInfo", ip); }
	@Implementation protected static void networkError() { rec("networkError"); }
	@Implementation protected static void orderFaild() { rec("orderFaild"); }
	@Implementation protected static void orderSuccess() { rec("orderSuccess"); }
	@Implementation protected static void orderFree(int t1, int t2, int t3, int t4) { rec("orderFree", t1, t2, t3, t4); }
	@Implementation protected static void pauseGame() { rec("pauseGame"); }
	@Implementation protected static void resumeGame() { rec("resumeGame"); }
	@Implementation protected static void DuihuanString(String freeString) { rec("DuihuanString", freeString); }
	@Implementation protected static void setDuihuanPackage(int freeType) { rec("setDuihuanPackage", freeType); }
	@Implementation protected static void setDuihuanPackageStatus(int msg,int code) { rec("setDuihuanPackageStatus", msg, code); }
	@Implementation protected static void sendDuihuanPackage(int msg,int code) { rec("sendDuihuanPackage", msg, code); }
}
