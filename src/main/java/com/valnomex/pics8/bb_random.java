/*
 * A linear congruential generator over a static int seed, whose 32-bit overflow wraps.
 */
package com.valnomex.pics8;

class bb_random extends Object{
	static int bb_random_Seed;
	
	bb_random(){
	}

	public static float bb_random_Rnd(){
		bb_random_Seed = bb_random_Seed * 1664525 + 1013904223;
		// Masking bits 8 to 31 keeps 24 bits, and dividing by 2^24 yields a value in [0, 1).
		return (float)(bb_random_Seed >> 8 & 16777215) / 1.6777216E7f;
	}
	
	public static float bb_random_Rnd2(float t_low,float t_high){
		return bb_random_Rnd3(t_high - t_low) + t_low;
	}
	
	public static float bb_random_Rnd3(float t_range){
		return bb_random_Rnd() * t_range;
	}
}
