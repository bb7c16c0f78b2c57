/*
 * Orders two objects: negative when the first comes first, 0 when equal, positive otherwise.
 */
package com.valnomex.pics8;

abstract class bb_collections_IComparator{
	public bb_collections_IComparator g_new(){
		return this;
	}
	public abstract int m_Compare3(Object t_o1,Object t_o2);
}
