// Stand-in for the maker's video SDK: told when the game's sound goes off and on around a video.
package com.guda.v;

public interface SoundControl {
	void soundOn();

	void soundOff();
}
