/*
 * Tween functions by id. bb_tweening_Tweening fills the table on first use and returns the value
 * of tween id at time t for start b, change c and duration d. Filled ids: 0 linear, 14 sine out,
 * 22 back in, 23 back out.
 */
package com.valnomex.pics8;

class bb_tweening{
	static boolean bb_tweening_initialized;
	static bb_tweening_Tweener[] bb_tweening_TweenFunc;
	static float bb_tweening_Bounce;
	static float bb_tweening_Power;
	static float bb_tweening_Amplitude;
	public static float bb_tweening_Tweening(int t_id,int t_t,float t_b,float t_c,int t_d){
		if(!bb_tweening_initialized){
			bb_tweening_TweenFunc[0]=(new bb_tweening_LinearTween()).g_new();
			bb_tweening_TweenFunc[14]=(new bb_tweening_EaseOutSine()).g_new();
			bb_tweening_TweenFunc[22]=(new bb_tweening_EaseInBack()).g_new();
			bb_tweening_TweenFunc[23]=(new bb_tweening_EaseOutBack()).g_new();
			bb_tweening_initialized=true;
		}
		return bb_tweening_TweenFunc[t_id].m_Do((float)(t_t),t_b,t_c,(float)(t_d));
	}
}
