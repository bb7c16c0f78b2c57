/*
 * Orders nodes by ascending z-order through subtraction; Node2d uses it to keep its child lists
 * sorted.
 */
package com.valnomex.pics8;

class bb_node2d_NodeComparator extends bb_collections_IComparator{
	public bb_node2d_NodeComparator g_new(){
		super.g_new();
		return this;
	}
	
	public int m_Compare3( Object obj1,Object obj2 ){
		bb_node2d_Node2d node1=bb_std_lang.as( bb_node2d_Node2d.class,obj1 );
		bb_node2d_Node2d node2=bb_std_lang.as( bb_node2d_Node2d.class,obj2 );
		return node1.m_zOrder()-node2.m_zOrder();
	}
}
