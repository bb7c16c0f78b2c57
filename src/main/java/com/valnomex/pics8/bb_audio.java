/*
 * The audio module: sounds loaded from the assets into a SoundPool and played on 32 channels,
 * and the music state (0 stopped, 1 playing, 2 paused).
 */
package com.valnomex.pics8;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import java.io.IOException;

class bb_audio{
	static SoundPool bb_audio_device;
	static gxtkChannel[] bb_audio_channels;
	static int bb_audio_musicState;

	public static bb_audio_Sound bb_audio_LoadSound(String t_path){
		try{
			AssetFileDescriptor t_fd=MonkeyGame.activity.getAssets().openFd(t_path);
			// SoundPool loads in the background, so playing right after this may give no sound;
			// the returned id is what the Sound keeps.
			bb_audio_Sound t_sound=(new bb_audio_Sound()).g_new(bb_audio_device.load(t_fd,1));
			t_fd.close();
			return t_sound;
		}catch(IOException t_e){
			return null;
		}
	}

	public static int bb_audio_PlaySound(bb_audio_Sound t_sound,int t_channel,int t_flags){
		gxtkChannel t_chan=bb_audio_channels[t_channel];
		// A channel holds one stream at a time, so a new play stops the previous one; stream 0
		// means none.
		if(t_chan.stream!=0){
			bb_audio_device.stop(t_chan.stream);
		}
		// Bit 1 of the flags sets a loop count of -1, which repeats until stopped; both sides get
		// the channel volume.
		t_chan.stream=bb_audio_device.play(t_sound.f_sample,t_chan.volume,t_chan.volume,0,(t_flags&1)!=0 ? -1 : 0,t_chan.rate);
		t_chan.state=1;
		return 0;
	}

	public static int bb_audio_StopMusic(){
		bb_audio_musicState=0;
		return 0;
	}

	public static int bb_audio_PauseMusic(){
		// Pause applies only while playing, and resume only while paused, so other states stay as
		// they are.
		if(bb_audio_musicState==1){
			bb_audio_musicState=2;
		}
		return 0;
	}

	public static int bb_audio_ResumeMusic(){
		if(bb_audio_musicState==2){
			bb_audio_musicState=1;
		}
		return 0;
	}

	public static int bb_audio_MusicState(){
		return bb_audio_musicState;
	}
}
