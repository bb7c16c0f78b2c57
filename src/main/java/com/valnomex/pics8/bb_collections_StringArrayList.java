/*
 * Keeps boxed strings in an Object array, of which only the first f_size slots are in use. The
 * array grows on add and shifts left on removal. Reads cast the elements to StringObject.
 */
package com.valnomex.pics8;

class bb_collections_StringArrayList{
	Object[] f_elements;
	int f_size;
	bb_collections_StringArrayList(){
		super();
		f_elements=new Object[0];
		f_size=0;
	}
	public bb_collections_StringArrayList g_new(){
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
	public boolean m_Add7(bb_boxes_StringObject t_o){
		if(f_size+1>bb_std_lang.arrayLength(f_elements)){
			m_EnsureCapacity(f_size+1);
		}
		f_elements[f_size]=t_o;
		f_size+=1;
		return true;
	}
	/**
	 * Shifts later elements left one place and clears the old last slot.
	 */
	public bb_boxes_StringObject m_RemoveAt(int t_index){
		m_RangeCheck(t_index);
		bb_boxes_StringObject t_removed=bb_std_lang.as(bb_boxes_StringObject.class,f_elements[t_index]);
		for(int t_i=t_index;t_i<f_size-1;t_i=t_i+1){
			f_elements[t_i]=f_elements[t_i+1];
		}
		f_elements[f_size-1]=null;
		f_size-=1;
		return t_removed;
	}
	public int m_Size(){
		return f_size;
	}
}
