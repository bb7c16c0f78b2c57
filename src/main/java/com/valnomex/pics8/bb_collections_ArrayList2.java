/*
 * Keeps input receivers in an Object array, of which only the first f_size slots are in use. Reads
 * cast them to IUserInputReceiver.
 */
package com.valnomex.pics8;

class bb_collections_ArrayList2 extends bb_collections_IList2{
	Object[] f_elements;
	int f_size;
	bb_collections_ArrayList2(){
		super();
		f_elements=new Object[0];
		f_size=0;
	}
	public bb_collections_ArrayList2 g_new(){
		super.g_new();
		f_elements=new Object[10];
		return this;
	}
	public bb_collections_ArrayList2 g_new2(int t_initialCapacity){
		super.g_new();
		bb_assert.bb_assert_AssertGreaterThanOrEqualInt(t_initialCapacity,0,"ArrayList.New: Illegal Capacity:");
		f_elements=new Object[t_initialCapacity];
		return this;
	}
	public bb_collections_ArrayList2 g_new3(bb_collections_ICollection2 t_c){
		super.g_new();
		f_elements=t_c.m_ToArray();
		f_size=bb_std_lang.arrayLength(f_elements);
		return this;
	}
	public int m_Size(){
		return f_size;
	}
	public void m_RangeCheck(int t_index){
		if(t_index<0 || t_index>=f_size){
			bb_assert.bb_assert_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(f_size));
		}
	}
	/**
	 * Returns null for an element that is not an IUserInputReceiver. The index is checked only
	 * when f_rangeChecking is set.
	 */
	public bb_scene_IUserInputReceiver m_Get(int t_index){
		if(f_rangeChecking){
			m_RangeCheck(t_index);
		}
		return bb_std_lang.as(bb_scene_IUserInputReceiver.class,f_elements[t_index]);
	}
	/**
	 * On an empty list this reads index -1 and fails.
	 */
	public bb_scene_IUserInputReceiver m_GetLast(){
		return m_Get(f_size-1);
	}
	/**
	 * Returns a new array holding exactly the f_size used elements.
	 */
	public Object[] m_ToArray(){
		Object[] t_arr=new Object[f_size];
		for(int t_i=0;t_i<f_size;t_i=t_i+1){
			t_arr[t_i]=f_elements[t_i];
		}
		return t_arr;
	}
}
