/*
 * Keeps particles in an Object array, of which only the first f_size slots are in use. The array
 * grows on add and shifts left on removal, and f_modCount counts each change.
 */
package com.valnomex.pics8;

class bb_collections_ArrayList10 extends bb_collections_IList10{
	Object[] f_elements;
	int f_size;
	bb_collections_ArrayList10(){
		super();
		f_elements=new Object[0];
		f_size=0;
	}
	public bb_collections_ArrayList10 g_new(){
		super.g_new();
		f_elements=new Object[10];
		return this;
	}
	public bb_collections_ArrayList10 g_new2(int t_initialCapacity){
		super.g_new();
		bb_assert.bb_assert_AssertGreaterThanOrEqualInt(t_initialCapacity,0,"ArrayList.New: Illegal Capacity:");
		f_elements=new Object[t_initialCapacity];
		return this;
	}
	public bb_collections_ArrayList10 g_new3(bb_collections_ICollection10 t_c){
		super.g_new();
		f_elements=t_c.m_ToArray();
		f_size=bb_std_lang.arrayLength(f_elements);
		return this;
	}
	public void m_RangeCheck(int t_index){
		if(t_index<0 || t_index>=f_size){
			bb_assert.bb_assert_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(f_size));
		}
	}
	/**
	 * Shifts later elements left one place and clears the old last slot so the array no longer
	 * holds a reference to it. Removing index 0 of n costs n-1 moves.
	 */
	public bb_particles_Particle m_RemoveAt(int t_index){
		if(f_rangeChecking){
			m_RangeCheck(t_index);
		}
		bb_particles_Particle t_removed=bb_std_lang.as(bb_particles_Particle.class,f_elements[t_index]);
		for(int t_i=t_index;t_i<f_size-1;t_i=t_i+1){
			f_elements[t_i]=f_elements[t_i+1];
		}
		f_elements[f_size-1]=null;
		f_size-=1;
		f_modCount+=1;
		return t_removed;
	}
	/**
	 * Matches by reference, not by equality, and removes only the first match.
	 */
	public boolean m_Remove3(bb_particles_Particle t_o){
		for(int t_i=0;t_i<f_size;t_i=t_i+1){
			if(f_elements[t_i]==t_o){
				m_RemoveAt(t_i);
				f_modCount+=1;
				return true;
			}
		}
		return false;
	}
	/**
	 * Grows by about half plus one. For example, a capacity of 10 becomes 16 and a capacity of 0
	 * becomes 1, unless t_minCapacity asks for more.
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
			f_modCount+=1;
		}
	}
	public boolean m_Add9(bb_particles_Particle t_o){
		if(f_size+1>bb_std_lang.arrayLength(f_elements)){
			m_EnsureCapacity(f_size+1);
		}
		f_elements[f_size]=t_o;
		f_size+=1;
		f_modCount+=1;
		return true;
	}
	public int m_Size(){
		return f_size;
	}
	/**
	 * On an empty list this passes index -1, which fails the range check or the array access.
	 */
	public bb_particles_Particle m_RemoveLast(){
		return m_RemoveAt(f_size-1);
	}
	public Object[] m_ToArray(){
		Object[] t_arr=new Object[f_size];
		for(int t_i=0;t_i<f_size;t_i=t_i+1){
			t_arr[t_i]=f_elements[t_i];
		}
		return t_arr;
	}
}
