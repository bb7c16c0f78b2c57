/*
 * Moves a node with its own f_speed (pixels per second) while changing that speed by a constant
 * acceleration (pixels per second squared). Speed and position are each clamped to a box. The
 * action ends, telling its callback, once both speed components are 0.
 */
package com.valnomex.pics8;

class bb_accelerate_AccelerateAction extends bb_action_Action{
	float f__ax;
	float f__ay;
	float f__minSpeedX;
	float f__minSpeedY;
	float f__maxSpeedX;
	float f__maxSpeedY;
	float f__minX;
	float f__minY;
	float f__maxX;
	float f__maxY;
	bb_action_IActionCallback f__callback;
	bb_accelerate_AccelerateAction(){
		super();
		f__ax=.0f;
		f__ay=.0f;
		f__minSpeedX=-Float.MAX_VALUE;
		f__minSpeedY=-Float.MAX_VALUE;
		f__maxSpeedX=Float.MAX_VALUE;
		f__maxSpeedY=Float.MAX_VALUE;
		f__minX=-Float.MAX_VALUE;
		f__minY=-Float.MAX_VALUE;
		f__maxX=Float.MAX_VALUE;
		f__maxY=Float.MAX_VALUE;
		f__callback=null;
	}
	public bb_accelerate_AccelerateAction g_new(float t_ax,float t_ay,bb_action_IActionCallback t_callback){
		super.g_new();
		m_init3(t_ax,t_ay);
		f__callback=t_callback;
		return this;
	}
	public void m_init3(float t_ax,float t_ay){
		f__ax=t_ax;
		f__ay=t_ay;
	}
	public void m_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		f__minSpeedX=t_minX;
		f__minSpeedY=t_minY;
		f__maxSpeedX=t_maxX;
		f__maxSpeedY=t_maxY;
	}
	public void m_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		f__minX=t_minX;
		f__minY=t_minY;
		f__maxX=t_maxX;
		f__maxY=t_maxY;
	}
	/**
	 * For example, speed 300 with acceleration -200 over 500 ms becomes 200, and the node moves
	 * 100 pixels.
	 */
	public void m_doStep(bb_node2d_Node2d t_node,int t_dt){
		float t_dtSec=(float)(t_dt)/1000.0f;
		bb_geometry_Point t_speed=t_node.f_speed;
		t_speed.f_x=bb_math.bb_math_Clamp2(t_speed.f_x+f__ax*t_dtSec,f__minSpeedX,f__maxSpeedX);
		t_speed.f_y=bb_math.bb_math_Clamp2(t_speed.f_y+f__ay*t_dtSec,f__minSpeedY,f__maxSpeedY);
		float t_x=bb_math.bb_math_Clamp2(t_node.m_x()+t_speed.f_x*t_dtSec,f__minX,f__maxX);
		float t_y=bb_math.bb_math_Clamp2(t_node.m_y()+t_speed.f_y*t_dtSec,f__minY,f__maxY);
		t_node.m_setPosition(t_x,t_y);
	}
	public boolean m_isDone(bb_node2d_Node2d t_node,int t_dt){
		if(t_node.f_speed.f_x==0.0f && t_node.f_speed.f_y==0.0f){
			if(f__callback!=null){
				f__callback.m_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
}
