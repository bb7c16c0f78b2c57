/*
 * Keeps list elements in an Object array, of which only the first f_size slots are in use. Reads
 * cast them to Scene.
 */
package com.valnomex.pics8;

class bb_collections_ArrayList extends bb_collections_IList{
	Object[] f_elements;
	int f_size;
	bb_collections_ArrayList(){
		super();
		f_elements=new Object[0];
		f_size=0;
	}
	public bb_collections_ArrayList g_new(){
		super.g_new();
		f_elements=new Object[10];
		return this;
	}
	public bb_collections_ArrayList g_new2(int t_initialCapacity){
		super.g_new();
		bb_assert.bb_assert_AssertGreaterThanOrEqualInt(t_initialCapacity,0,"ArrayList.New: Illegal Capacity:");
		f_elements=new Object[t_initialCapacity];
		return this;
	}
	/**
	 * Uses the collection's array as storage, so size equals that array's length and no spare
	 * capacity remains.
	 */
	public bb_collections_ArrayList g_new3(bb_collections_ICollection t_c){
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
	 * The index is checked only when f_rangeChecking is set. An element that is not a Scene comes
	 * back as null.
	 */
	public bb_scene_Scene m_Get(int t_index){
		if(f_rangeChecking){
			m_RangeCheck(t_index);
		}
		return bb_std_lang.as(bb_scene_Scene.class,f_elements[t_index]);
	}
	/**
	 * Copies only the used slots, so the result is exactly f_size long.
	 */
	public Object[] m_ToArray(){
		Object[] t_arr=new Object[f_size];
		for(int t_i=0;t_i<f_size;t_i=t_i+1){
			t_arr[t_i]=f_elements[t_i];
		}
		return t_arr;
	}
}
