/*
 * Static int and float helpers for maximum, minimum, clamping to a range and absolute value, each
 * done with plain comparisons.
 */
package com.valnomex.pics8;

class bb_math{
	public static int bb_math_Max( int x,int y ){
		if( x > y ) return x;
		return y;
	}
	
	public static float bb_math_Max2( float x,float y ){
		if( x > y ) return x;
		return y;
	}
	
	public static int bb_math_Min( int x,int y ){
		if( x < y ) return x;
		return y;
	}
	
	public static float bb_math_Min2( float x,float y ){
		if( x < y ) return x;
		return y;
	}
	
	/**
	 * The lower bound is tested first, so if i exceeds j every n below i returns i.
	 */
	public static int bb_math_Clamp( int n,int i,int j ){
		if( n < i ) return i;
		if( n > j ) return j;
		return n;
	}
	
	public static float bb_math_Clamp2( float n,float i,float j ){
		if( n < i ) return i;
		if( n > j ) return j;
		return n;
	}
	
	public static int bb_math_Abs( int x ){
		if( x < 0 ) return -x;
		return x;
	}
	
	public static float bb_math_Abs2( float x ){
		if( x >= 0 ) return x;
		return -x;
	}
}
