/*
 * The input module: touches, keys and game pad buttons as the game view records them. Hits are
 * the presses since the previous update; touch i is key 384+i, pad button b of pad u is key
 * 256|u<<5|b, the back key is 27.
 */
package com.valnomex.pics8;

class bb_input{
	static MonkeyGame.GameView bb_input_device;

	public static int bb_input_KeyHit(int t_key){
		return bb_input_device.keyHit[t_key];
	}

	public static int bb_input_JoyHit(int t_button,int t_unit){
		return bb_input_KeyHit(256|t_unit<<5|t_button);
	}

	public static int bb_input_TouchHit(int t_index){
		return bb_input_KeyHit(384+t_index);
	}

	public static int bb_input_TouchDown(int t_index){
		return bb_input_device.keyDown[384+t_index];
	}

	public static float bb_input_TouchX(int t_index){
		return bb_input_device.touchX[t_index];
	}

	public static float bb_input_TouchY(int t_index){
		return bb_input_device.touchY[t_index];
	}
}
