/*
 * Base of the actions a node runs on each update: m_doStep advances the action by dt
 * milliseconds and m_isDone reports whether it has finished. f_isDead marks an action the node
 * drops at the end of its update.
 */
package com.valnomex.pics8;

abstract class bb_action_Action{
	boolean f_isDead;
	bb_action_Action(){
		f_isDead=false;
	}
	public bb_action_Action g_new(){
		return this;
	}
	public abstract void m_doStep(bb_node2d_Node2d t_node,int t_dt);
	public abstract boolean m_isDone(bb_node2d_Node2d t_node,int t_dt);
}
