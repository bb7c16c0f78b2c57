/*
 * Base of the collections of scenes: a collection can copy its elements into an array.
 */
package com.valnomex.pics8;

abstract class bb_collections_ICollection{
	public bb_collections_ICollection g_new(){
		return this;
	}
	public abstract Object[] m_ToArray();
}
