/*
 * Base of the lists of particles. f_modCount counts structural changes; f_rangeChecking turns on
 * index checks in the lists.
 */
package com.valnomex.pics8;

abstract class bb_collections_IList10 extends bb_collections_ICollection10{
	int f_modCount;
	boolean f_rangeChecking;
	bb_collections_IList10(){
		super();
		f_modCount=0;
		f_rangeChecking=true;
	}
	public bb_collections_IList10 g_new(){
		super.g_new();
		return this;
	}
}
