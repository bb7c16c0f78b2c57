/*
 * Keeps a node's actions in an Object array, of which only the first f_size slots are in use.
 * The array grows on add and shifts left on removal. Reads cast the elements to Action.
 */
package com.valnomex.pics8;

class bb_collections_ArrayList3{
	Object[] f_elements;
	int f_size;
	bb_collections_ArrayList3(){
		super();
		f_elements=new Object[0];
		f_size=0;
	}
	public bb_collections_ArrayList3 g_new(){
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
	public boolean m_Add(bb_action_Action t_o){
		if(f_size+1>bb_std_lang.arrayLength(f_elements)){
			m_EnsureCapacity(f_size+1);
		}
		f_elements[f_size]=t_o;
		f_size+=1;
		return true;
	}
	/**
	 * Nulls the used slots so the array keeps no references; the capacity stays.
	 */
	public void m_Clear(){
		for(int t_i=0;t_i<f_size;t_i=t_i+1){
			f_elements[t_i]=null;
		}
		f_size=0;
	}
	/**
	 * Matches by reference.
	 */
	public boolean m_Contains2(bb_action_Action t_o){
		for(int t_i=0;t_i<f_size;t_i=t_i+1){
			if(f_elements[t_i]==t_o){
				return true;
			}
		}
		return false;
	}
	public bb_action_Action m_Get(int t_index){
		m_RangeCheck(t_index);
		return bb_std_lang.as(bb_action_Action.class,f_elements[t_index]);
	}
	/**
	 * Matches by reference and removes only the first match, shifting later elements left.
	 */
	public boolean m_Remove(bb_action_Action t_o){
		for(int t_i=0;t_i<f_size;t_i=t_i+1){
			if(f_elements[t_i]==t_o){
				for(int t_j=t_i;t_j<f_size-1;t_j=t_j+1){
					f_elements[t_j]=f_elements[t_j+1];
				}
				f_elements[f_size-1]=null;
				f_size-=1;
				return true;
			}
		}
		return false;
	}
	public int m_Size(){
		return f_size;
	}
}
