/*
 * Assertions used by the collections. A failed assertion throws, ending the call.
 */
package com.valnomex.pics8;

class bb_assert{
	public static void bb_assert_AssertError(String t_msg){
		throw new RuntimeException(t_msg);
	}
	public static void bb_assert_AssertGreaterThanOrEqualInt(int t_val,int t_expected,String t_msg){
		if(t_val<t_expected){
			bb_assert_AssertError(t_msg+" "+String.valueOf(t_val)+"<"+String.valueOf(t_expected));
		}
	}
}
