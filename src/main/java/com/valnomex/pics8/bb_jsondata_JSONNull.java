/*
 * A JSON null.
 */
package com.valnomex.pics8;

class bb_jsondata_JSONNull extends bb_jsondata_JSONDataItem {
	public bb_jsondata_JSONNull g_new(){
		return this;
	}
	/**
	 * Gives null both as JSON and as plain text, not an empty string.
	 */
	public String m_ToJSONString(){
		return "null";
	}
	public String m_ToString(){
		return "null";
	}
}
