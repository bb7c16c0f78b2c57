/*
 * Base of the collections of particles: a collection can copy its elements into an array.
 */
package com.valnomex.pics8;

abstract class bb_collections_ICollection10{
	public bb_collections_ICollection10 g_new(){
		return this;
	}
	public abstract Object[] m_ToArray();
}
