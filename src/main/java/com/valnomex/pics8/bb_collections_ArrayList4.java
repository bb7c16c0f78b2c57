/*
 * Keeps nodes in an Object array, of which only the first f_size slots are in use. The array
 * grows on add and insert and shifts on removal. Reads cast the elements to Node2d. The list
 * carries the comparator that its owner sorts by.
 */
package com.valnomex.pics8;

class bb_collections_ArrayList4{
	Object[] f_elements;
	int f_size;
	bb_collections_IComparator f_comparator;
	bb_collections_ArrayList4(){
		super();
		f_elements=new Object[0];
		f_size=0;
		f_comparator=null;
	}
	public bb_collections_ArrayList4 g_new(){
		f_elements=new Object[10];
		return this;
	}
	public void m_RangeCheck(int t_index){
		if(t_index<0 || t_index>=f_size){
			bb_assert.bb_assert_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(f_size));
		}
	}
	/**
	 * Grows by about half plus one, or to t_minCapacity if that is more.
	 */
	public void m_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.arrayLength(f_elements);
		if(t_minCapacity>t_oldCapacity){
			int t_newCapacity=t_oldCapacity*3/2;
			t_newCapacity+=1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			f_elements=(Object[])bb_std_lang.resizeArray(f_elements,t_newCapacity);
		}
	}
	public boolean m_Add2(bb_node2d_Node2d t_o){
		if(f_size+1>bb_std_lang.arrayLength(f_elements)){
			m_EnsureCapacity(f_size+1);
		}
		f_elements[f_size]=t_o;
		f_size+=1;
		return true;
	}
	/**
	 * Index f_size is allowed and appends. Later elements shift right one place.
	 */
	public void m_Insert(int t_index,bb_node2d_Node2d t_o){
		if(t_index<0 || t_index>f_size){
			bb_assert.bb_assert_AssertError("ArrayList.Insert: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<="+String.valueOf(f_size));
		}
		if(f_size+1>bb_std_lang.arrayLength(f_elements)){
			m_EnsureCapacity(f_size+1);
		}
		for(int t_i=f_size;t_i>t_index;t_i=t_i-1){
			f_elements[t_i]=f_elements[t_i-1];
		}
		f_elements[t_index]=t_o;
		f_size+=1;
	}
	public void m_Clear(){
		for(int t_i=0;t_i<f_size;t_i=t_i+1){
			f_elements[t_i]=null;
		}
		f_size=0;
	}
	/**
	 * The comparator set with m_Comparator2, or the default comparator when none was set.
	 */
	public bb_collections_IComparator m_Comparator(){
		if(f_comparator==null){
			return bb_collections.bb_collections_DEFAULT_COMPARATOR;
		}
		return f_comparator;
	}
	public void m_Comparator2(bb_collections_IComparator t_comparator){
		f_comparator=t_comparator;
	}
	public bb_node2d_Node2d m_Get(int t_index){
		m_RangeCheck(t_index);
		return bb_std_lang.as(bb_node2d_Node2d.class,f_elements[t_index]);
	}
	/**
	 * Matches by reference; -1 when absent.
	 */
	public int m_IndexOf(bb_node2d_Node2d t_o){
		for(int t_i=0;t_i<f_size;t_i=t_i+1){
			if(f_elements[t_i]==t_o){
				return t_i;
			}
		}
		return -1;
	}
	/**
	 * Shifts later elements left one place and clears the old last slot.
	 */
	public bb_node2d_Node2d m_RemoveAt(int t_index){
		m_RangeCheck(t_index);
		bb_node2d_Node2d t_removed=bb_std_lang.as(bb_node2d_Node2d.class,f_elements[t_index]);
		for(int t_i=t_index;t_i<f_size-1;t_i=t_i+1){
			f_elements[t_i]=f_elements[t_i+1];
		}
		f_elements[f_size-1]=null;
		f_size-=1;
		return t_removed;
	}
	/**
	 * Removes only the first match by reference.
	 */
	public boolean m_Remove2(bb_node2d_Node2d t_o){
		int t_index=m_IndexOf(t_o);
		if(t_index<0){
			return false;
		}
		m_RemoveAt(t_index);
		return true;
	}
	public int m_Size(){
		return f_size;
	}
	/**
	 * Walks the elements by index, so the list should not change while it is used.
	 */
	public bb_collections_IEnumerator m_ObjectEnumerator(){
		final bb_collections_ArrayList4 t_list=this;
		return (new bb_collections_IEnumerator(){
			int f_index=0;
			public boolean m_HasNext(){
				return f_index<t_list.f_size;
			}
			public bb_node2d_Node2d m_NextObject(){
				f_index+=1;
				return t_list.m_Get(f_index-1);
			}
		}).g_new();
	}
}
