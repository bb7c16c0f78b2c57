/*
 * Moves a node in a straight line to a target point at a fixed speed. Setup works out per-axis
 * velocity and a duration from the distance. Each step places the node at its origin plus velocity
 * times elapsed time, and the done check snaps it to the target and calls the receiver.
 */
package com.valnomex.pics8;

class bb_move_MoveToAction extends bb_action_Action{
	float f__destX=.0f;
	float f__destY=.0f;
	float f__origX=.0f;
	float f__origY=.0f;
	float f__speedX=.0f;
	float f__speedY=.0f;
	int f__timeMs=0;
	bb_action_IActionCallback f__receiver=null;
	int f__elapsedTime=0;
	
	public void m_init5( bb_node2d_Node2d obj,float x,float y,float speed,bb_action_IActionCallback receiver ){
		f__destX=x;
		f__destY=y;
		f__origX=obj.m_x();
		f__origY=obj.m_y();
		float t=bb_utilities.bb_utilities_distanceBetween(f__destX,f__destY,obj.m_x(),obj.m_y());
		f__speedX=(x-obj.m_x())/t*speed;
		f__speedY=(y-obj.m_y())/t*speed;
		obj.f_speed.f_x=f__speedX;
		obj.f_speed.f_y=f__speedY;
		// Duration in ms is distance over speed, so 100 units at speed 50 gives 2000.
		f__timeMs=(int)(t/speed*1000.0f);
		f__receiver=receiver;
		f__elapsedTime=0;
	}
	
	public bb_move_MoveToAction g_new( bb_node2d_Node2d obj,float x,float y,float speed,bb_action_IActionCallback receiver ){
		super.g_new();
		m_init5( obj,x,y,speed,receiver );
		return this;
	}
	
	public bb_move_MoveToAction g_new2(){
		super.g_new();
		return this;
	}
	
	public boolean m_isDone( bb_node2d_Node2d object,int dt ){
		if( f__elapsedTime>=f__timeMs ){
			object.f_speed.f_x=.0f;
			object.f_speed.f_y=.0f;
			object.m_setPosition( f__destX,f__destY );
			if( f__receiver!=null ){
				f__receiver.m_onActionComplete( this,object );
			}
			return true;
		}
		return false;
	}
	
	public void m_doStep( bb_node2d_Node2d object,int dt ){
		f__elapsedTime+=dt;
		float t=(float)(f__elapsedTime)/1000.0f;
		// Velocity is read back from the node, so a change to its speed field bends the path.
		object.m_setPosition( f__origX+object.f_speed.f_x*t,f__origY+object.f_speed.f_y*t );
	}
}
