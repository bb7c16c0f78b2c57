/*
 * A sound: the id of its sample in the SoundPool.
 */
package com.valnomex.pics8;

class bb_audio_Sound{
	int f_sample=0;
	public bb_audio_Sound g_new(int t_sample){
		f_sample=t_sample;
		return this;
	}
}
