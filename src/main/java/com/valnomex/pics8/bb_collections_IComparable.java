/*
 * An object that orders itself against another: negative, 0 or positive.
 */
package com.valnomex.pics8;

interface bb_collections_IComparable{
	public int m_Compare4(Object t_o);
}
