/*
 * A JSON whole number.
 */
package com.valnomex.pics8;

class bb_jsondata_JSONInteger extends bb_jsondata_JSONDataItem {
	int f_value;
	public bb_jsondata_JSONInteger g_new(int t_value){
		f_value=t_value;
		return this;
	}
	/**
	 * Overrides the base accessor, so m_GetItem3 reads this number. A JSONFloat truncates instead,
	 * and other items give 0.
	 */
	public int m_ToInt(){
		return f_value;
	}
	public String m_ToJSONString(){
		return String.valueOf(f_value);
	}
	public String m_ToString(){
		return String.valueOf(f_value);
	}
}
