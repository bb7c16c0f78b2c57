/*
 * Base of the collections of input receivers: a collection can copy its elements into an array.
 */
package com.valnomex.pics8;

abstract class bb_collections_ICollection2{
	public bb_collections_ICollection2 g_new(){
		return this;
	}
	public abstract Object[] m_ToArray();
}
