/*
 * Animates a node's size from its size at init time to that size times a final scale, over a fixed
 * number of milliseconds. m_doStep advances elapsed time and applies a tweened scale; m_isDone
 * snaps to the exact final size and calls the receiver once the time has run out.
 */
package com.valnomex.pics8;

class bb_scale_ScaleAction extends bb_action_Action{
	float f__startWidth;
	float f__startHeight;
	float f__finalScale;
	int f__timeMs;
	bb_action_IActionCallback f__callbackReceiver;
	int f__tween;
	int f__elapsedTime;
	
	bb_scale_ScaleAction(){
		f__startWidth = 0.0f;
		f__startHeight = 0.0f;
		f__finalScale = 0.0f;
		f__timeMs = 0;
		f__callbackReceiver = null;
		f__tween = 0;
		f__elapsedTime = 0;
	}
	
	/**
	 * Scales are relative to the node's size when this runs, so a 100x50 node with final scale 2
	 * ends at 200x100.
	 */
	public void m_init2(bb_node2d_Node2d t_node2d,float t_finalScale,int t_timeMs,bb_action_IActionCallback t_receiver,int t_tween){
		f__startWidth = t_node2d.m_width();
		f__startHeight = t_node2d.m_height();
		f__finalScale = t_finalScale;
		f__timeMs = t_timeMs;
		f__callbackReceiver = t_receiver;
		f__tween = t_tween;
		f__elapsedTime = 0;
	}

	public bb_scale_ScaleAction g_new(bb_node2d_Node2d t_node2d,float t_finalScale,int t_timeMs,bb_action_IActionCallback t_receiver,int t_tween){
		super.g_new();
		m_init2(t_node2d, t_finalScale, t_timeMs, t_receiver, t_tween);
		return this;
	}
		
	/**
	 * This leaves every field at zero, so m_init2 must run before the action is stepped, or the
	 * node is sized to 0.
	 */
	public bb_scale_ScaleAction g_new2(){
		super.g_new();
		return this;
	}
	
	public void m_setScale(bb_node2d_Node2d t_node2d,float t_scale){
		t_node2d.m_setSize(f__startWidth * t_scale, f__startHeight * t_scale,true,true);
	}
	
	public boolean m_isDone(bb_node2d_Node2d t_node2d,int t_dt){
		boolean t_done=false;
		// A time of 0 finishes on the first check.
		if(f__elapsedTime>=f__timeMs){
			m_setScale(t_node2d, f__finalScale);
			t_done=true;
			if(f__callbackReceiver!=null){
				f__callbackReceiver.m_onActionComplete(this, t_node2d);
			}			
		}
		return t_done;
	}
	
	public void m_doStep(bb_node2d_Node2d t_node2d,int t_dt){
		f__elapsedTime += t_dt;
		//set node size
		float t_scale = bb_tweening.bb_tweening_Tweening(f__tween, f__elapsedTime, 1.0f, f__finalScale - 1.0f, f__timeMs);
		// The tween starts at 1 and moves by finalScale minus 1; non-positive results become 0.001
		// so the node never gets a zero or negative size.
		if (t_scale <= 0.0f)
			t_scale = 0.001f;
	    m_setScale(t_node2d, t_scale);
	}
}
