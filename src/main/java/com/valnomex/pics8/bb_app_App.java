/*
 * The base class of the app: g_new makes it the running app and connects the devices; the
 * On... callbacks are called by MonkeyGame and do nothing here.
 */
package com.valnomex.pics8;

import android.media.SoundPool;

class bb_app_App{
	public bb_app_App g_new(){
		bb_app.bb_app_device=this;
		bb_graphics.bb_graphics_device=MonkeyGame.view;
		bb_input.bb_input_device=MonkeyGame.view;
		bb_audio.bb_audio_device=new SoundPool.Builder().setMaxStreams(32).build();
		bb_audio.bb_audio_channels=new gxtkChannel[32];
		for(int t_i=0;t_i<32;t_i=t_i+1){
			bb_audio.bb_audio_channels[t_i]=new gxtkChannel();
		}
		return this;
	}
	public int m_OnCreate(){
		return 0;
	}
	public int m_OnUpdate(){
		return 0;
	}
	public int m_OnRender(){
		return 0;
	}
	public int m_OnSuspend(){
		return 0;
	}
	public int m_OnResume(){
		return 0;
	}
}
