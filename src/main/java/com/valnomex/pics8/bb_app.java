/*
 * The app module: the running app, its update rate, the clock, the saved state and text assets.
 */
package com.valnomex.pics8;

import android.content.Context;
import android.os.SystemClock;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

class bb_app{
	static bb_app_App bb_app_device;
	static int bb_app_updateRate;

	public static int bb_app_SetUpdateRate(int t_hertz){
		bb_app_updateRate=t_hertz;
		return 0;
	}

	public static int bb_app_Millisecs(){
		// The cast keeps the low 32 bits, so the value turns negative after about 24.8 days of
		// uptime.
		return (int)SystemClock.uptimeMillis();
	}

	public static String bb_app_LoadState(){
		// Returns "" when nothing has been saved yet.
		return MonkeyGame.activity.getSharedPreferences("monkeystate",Context.MODE_PRIVATE).getString("state","");
	}

	public static int bb_app_SaveState(String t_state){
		// commit writes synchronously, so the state is on disk when this returns.
		MonkeyGame.activity.getSharedPreferences("monkeystate",Context.MODE_PRIVATE).edit().putString("state",t_state).commit();
		return 0;
	}

	public static String bb_app_LoadString(String t_path){
		try{
			InputStream t_in=MonkeyGame.activity.getAssets().open(t_path);
			ByteArrayOutputStream t_out=new ByteArrayOutputStream();
			byte[] t_buf=new byte[4096];
			int t_n;
			// Reads in 4 KB chunks until read returns -1 at the end of the asset.
			while((t_n=t_in.read(t_buf))>0){
				t_out.write(t_buf,0,t_n);
			}
			t_in.close();
			return t_out.toString("UTF-8");
		}catch(IOException t_e){
			// A missing asset gives "", the same as an empty file.
			return "";
		}
	}
}
