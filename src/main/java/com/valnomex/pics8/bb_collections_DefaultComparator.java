/*
 * The comparator used when a list has none: IComparable elements compare themselves; any other
 * pair orders null first and then by identity hash code.
 */
package com.valnomex.pics8;

class bb_collections_DefaultComparator extends bb_collections_IComparator{
	public bb_collections_DefaultComparator g_new(){
		super.g_new();
		return this;
	}
	public int m_Compare3(Object t_o1,Object t_o2){
		if(t_o1==t_o2){
			return 0;
		}
		if(t_o1 instanceof bb_collections_IComparable){
			return ((bb_collections_IComparable)t_o1).m_Compare4(t_o2);
		}
		if(t_o1==null){
			return -1;
		}
		if(t_o2==null){
			return 1;
		}
		return Integer.compare(System.identityHashCode(t_o1),System.identityHashCode(t_o2));
	}
}
