/*
 * Walks the nodes of a list once, front to back.
 */
package com.valnomex.pics8;

abstract class bb_collections_IEnumerator{
	public bb_collections_IEnumerator g_new(){
		return this;
	}
	public abstract boolean m_HasNext();
	public abstract bb_node2d_Node2d m_NextObject();
}
