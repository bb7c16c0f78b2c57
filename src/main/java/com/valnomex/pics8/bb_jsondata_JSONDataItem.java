/*
 * Base of the JSON values: each writes itself as JSON text and as plain text; the number and
 * bool values override the accessors that the object getters use.
 */
package com.valnomex.pics8;

abstract class bb_jsondata_JSONDataItem {
	public abstract String m_ToJSONString();
	public abstract String m_ToString();
	public int m_ToInt(){
		return 0;
	}
	public boolean m_ToBool(){
		return false;
	}
}
