/*
 * Sorts an Object array in place with recursive quicksort over an inclusive index range. Elements
 * that implement IComparable use their own comparison; all others use the given comparator.
 * t_reverse flips the order.
 */
package com.valnomex.pics8;

class bb_collections{
	static bb_collections_DefaultComparator bb_collections_DEFAULT_COMPARATOR;
	/**
	 * Moves the pivot to the right end, gathers the elements that belong before it from t_left
	 * onward, and then swaps the pivot into place. For example, [3,1,2] with pivot index 1 ends as
	 * [1,2,3] and returns 0.
	 */
	public static int bb_collections_QuickSortPartition(Object[] t_arr,int t_left,int t_right,int t_pivotIndex,bb_collections_IComparator t_comp,boolean t_reverse){
		Object t_pivotValue=t_arr[t_pivotIndex];
		t_arr[t_pivotIndex]=t_arr[t_right];
		t_arr[t_right]=t_pivotValue;
		int t_storeIndex=t_left;
		for(int t_i=t_left;t_i<t_right;t_i=t_i+1){
			bb_collections_IComparable t_comparable=bb_std_lang.as(bb_collections_IComparable.class,t_arr[t_i]);
			// Elements that belong before the pivot are swapped to the store index; the rest are skipped
			if(t_comparable!=null){
				if(t_reverse==false){
					if(t_comparable.m_Compare4(t_pivotValue)>0){
						continue;
					}
				}else{
					if(t_comparable.m_Compare4(t_pivotValue)<0){
						continue;
					}
				}
			}else{
				if(!(t_reverse==false && t_comp.m_Compare3(t_arr[t_i],t_pivotValue)<=0 || t_reverse==true && t_comp.m_Compare3(t_arr[t_i],t_pivotValue)>=0)){
					continue;
				}
			}
			Object t_val=t_arr[t_i];
			t_arr[t_i]=t_arr[t_storeIndex];
			t_arr[t_storeIndex]=t_val;
			t_storeIndex+=1;
		}
		Object t_val2=t_arr[t_storeIndex];
		t_arr[t_storeIndex]=t_arr[t_right];
		t_arr[t_right]=t_val2;
		return t_storeIndex;
	}
	public static void bb_collections_QuickSort(Object[] t_arr,int t_left,int t_right,bb_collections_IComparator t_comp,boolean t_reverse){
		if(t_right<=t_left){
			return;
		}
		// Takes the middle of the range as the pivot.
		int t_pivotIndex=t_left+(t_right-t_left)/2;
		int t_pivotNewIndex=bb_collections_QuickSortPartition(t_arr,t_left,t_right,t_pivotIndex,t_comp,t_reverse);
		bb_collections_QuickSort(t_arr,t_left,t_pivotNewIndex-1,t_comp,t_reverse);
		bb_collections_QuickSort(t_arr,t_pivotNewIndex+1,t_right,t_comp,t_reverse);
	}
}
