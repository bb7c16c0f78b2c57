/*
 * A JSON true or false.
 */
package com.valnomex.pics8;

class bb_jsondata_JSONBool extends bb_jsondata_JSONDataItem {
	boolean f_value;
	public bb_jsondata_JSONBool g_new(boolean t_value){
		f_value=t_value;
		return this;
	}
	/**
	 * Overrides the base accessor, which gives false, so m_GetItem5 reads the stored value. Read
	 * as an int, a bool still gives 0.
	 */
	public boolean m_ToBool(){
		return f_value;
	}
	public String m_ToJSONString(){
		return f_value ? "true" : "false";
	}
	public String m_ToString(){
		return m_ToJSONString();
	}
}
