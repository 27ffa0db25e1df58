// Stand-in for the maker's video SDK: a play turns the sound off, then on when the 5 s stand-in video ends.
package com.guda.v;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GudaVMethod {

	public String url;
	private final SoundControl soundControl;

	public GudaVMethod(Context context, SoundControl soundControl) {
		this.soundControl = soundControl;
	}

	public void playDY(String url) {
		this.url = url;
	}

	public void startPlay() {
		soundControl.soundOff();
		new Handler(Looper.getMainLooper()).postDelayed(soundControl::soundOn, 5000);
	}

	public void realStartPlayVideo() {
		startPlay();
	}
}
