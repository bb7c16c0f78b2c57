/*
 * Told when an action has finished on a node.
 */
package com.valnomex.pics8;

interface bb_action_IActionCallback{
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node);
}
