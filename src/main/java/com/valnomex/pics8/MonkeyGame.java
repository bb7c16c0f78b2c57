/*
 * The launcher activity: starts the program, shows its one game view and drives the app's update
 * and render loop on the main looper. Touches and keys are kept by the view for bb_input.
 */
package com.valnomex.pics8;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.util.Arrays;

public class MonkeyGame extends Activity{

	/**
	 * Set in onCreate; bb_app, bb_audio and the font loader reach the assets and preferences
	 * through activity, and bb_app_App.g_new hands view to the graphics and input modules.
	 */
	static MonkeyGame activity;
	static GameView view;

	/**
	 * Bound to the main looper, so every tick runs on the same thread as the view and lifecycle
	 * callbacks and needs no locking.
	 */
	Handler handler=new Handler(Looper.getMainLooper());
	/**
	 * Set once, in the first onSizeChanged with a nonzero size; until then onPause and onResume
	 * send no suspend or resume to the app.
	 */
	boolean created;

	Runnable ticker=new Runnable(){
		public void run(){
			// Input is taken first so OnUpdate sees this tick's hits. A finishing activity returns
			// before rendering and posts no further tick, which ends the loop.
			view.updateInput();
			bb_app.bb_app_device.m_OnUpdate();
			if(isFinishing()) return;
			bb_graphics.bb_graphics_BeginRender();
			bb_app.bb_app_device.m_OnRender();
			bb_graphics.bb_graphics_EndRender();
			view.invalidate();
			// The delay counts from the end of this tick's work, so at 60 Hz it is 1000/60 = 16 ms
			// plus the time spent updating and rendering.
			handler.postDelayed(this,1000/bb_app.bb_app_updateRate);
		}
	};

	class GameView extends View{
		Bitmap buffer;
		Canvas canvas;
		/**
		 * Indexed by the monkeyKey codes (27 and 256 to 263) and by touches at 384 + pointer id,
		 * which runs from 384 to 415.
		 */
		int[] keyDown=new int[512];
		int[] keyHit=new int[512];
		int[] keyPresses=new int[512];
		float[] touchX=new float[32];
		float[] touchY=new float[32];

		GameView(Context context){
			super(context);
		}

		void updateInput(){
			// Presses counted since the last tick become this tick's hits, then the counters
			// reset, so a hit lasts exactly one tick.
			System.arraycopy(keyPresses,0,keyHit,0,512);
			Arrays.fill(keyPresses,0);
		}

		@Override
		protected void onSizeChanged(int w,int h,int oldw,int oldh){
			// Bitmap.createBitmap throws on a zero width or height.
			if(w==0 || h==0) return;
			buffer=Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);
			canvas=new Canvas(buffer);
			// The app starts only once the view has a real size, so OnCreate and the first render
			// already have a canvas.
			if(!created){
				created=true;
				bb_app.bb_app_device.m_OnCreate();
				handler.post(ticker);
			}
		}

		@Override
		protected void onDraw(Canvas c){
			if(buffer!=null) c.drawBitmap(buffer,0,0,null);
		}

		@Override
		public boolean onTouchEvent(MotionEvent e){
			int action=e.getActionMasked();
			// Every pointer's position is refreshed, because move events carry all pointers.
			for(int i=0;i<e.getPointerCount();i++){
				int id=e.getPointerId(i);
				if(id>=32) continue;
				touchX[id]=e.getX(i);
				touchY[id]=e.getY(i);
				if(action==MotionEvent.ACTION_CANCEL){
					keyDown[384+id]=0;
				}else if(i==e.getActionIndex()){
					if(action==MotionEvent.ACTION_DOWN || action==MotionEvent.ACTION_POINTER_DOWN){
						keyDown[384+id]=1;
						keyPresses[384+id]+=1;
					}else if(action==MotionEvent.ACTION_UP || action==MotionEvent.ACTION_POINTER_UP){
						keyDown[384+id]=0;
					}
				}
			}
			// Returning true keeps the rest of the gesture coming to this view.
			return true;
		}
	}

	static int monkeyKey(int keyCode){
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK: return 27;
		case KeyEvent.KEYCODE_BUTTON_A: return 256;
		case KeyEvent.KEYCODE_BUTTON_B: return 257;
		case KeyEvent.KEYCODE_BUTTON_X: return 258;
		case KeyEvent.KEYCODE_BUTTON_Y: return 259;
		case KeyEvent.KEYCODE_BUTTON_L1: return 260;
		case KeyEvent.KEYCODE_BUTTON_R1: return 261;
		case KeyEvent.KEYCODE_BUTTON_SELECT: return 262;
		case KeyEvent.KEYCODE_BUTTON_START: return 263;
		}
		// Zero means unmapped, and onKeyDown then leaves the key to the default handling.
		return 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		activity=this;
		view=new GameView(this);
		setContentView(view);
		bb_.bbInit();
		String url=getIntent().getStringExtra("adDataUrl");
		if(url!=null) bb_admanager_AdManager.g_dataURL=url;
		bb_.bbMain();
	}

	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		int key=monkeyKey(keyCode);
		if(key==0) return super.onKeyDown(keyCode,event);
		// Auto-repeat events are skipped, so a held key counts as one press.
		if(event.getRepeatCount()==0) view.keyPresses[key]+=1;
		return true;
	}

	@Override
	public void onBackPressed(){
		// No super call, so Back does not close the activity; the game sees it as key 27.
		view.keyPresses[27]+=1;
	}

	@Override
	protected void onPause(){
		super.onPause();
		if(created) bb_app.bb_app_device.m_OnSuspend();
	}

	@Override
	protected void onResume(){
		super.onResume();
		if(created) bb_app.bb_app_device.m_OnResume();
	}

	@Override
	protected void onDestroy(){
		// Removing the pending tick first means no later update or render runs against the
		// released SoundPool.
		handler.removeCallbacks(ticker);
		bb_audio.bb_audio_device.release();
		super.onDestroy();
	}
}
