package com.valnomex.pics8;

class bb_node2d_NodeComparator extends bb_collections_IComparator{
	public bb_node2d_NodeComparator g_new(){
		super.g_new();
		return this;
	}
	
	public int m_Compare3( Object obj1,Object obj2 ){
		final bb_node2d_Node2d node1;
		final bb_node2d_Node2d node2;
		Object t_o1=obj1;
		if( t_o1 instanceof bb_node2d_Node2d ){
			node1=(bb_node2d_Node2d)t_o1;
		}else{
			node1=null;
		}
		Object t_o2=obj2;
		if( t_o2 instanceof bb_node2d_Node2d ){
			node2=(bb_node2d_Node2d)t_o2;
		}else{
			node2=null;
		}
		return node1.m_zOrder()-node2.m_zOrder();
	}
}
