/*
 * A JSON string value: plain text as held, escaped and quoted as JSON.
 */
package com.valnomex.pics8;

class bb_jsondata_JSONString extends bb_jsondata_JSONDataItem {
	String f_value;
	public bb_jsondata_JSONString g_new(String t_value){
		f_value=t_value;
		return this;
	}
	public String m_ToJSONString(){
		return "\""+bb_jsondata_JSONData.g_EscapeJSON(f_value)+"\"";
	}
	public String m_ToString(){
		return f_value;
	}
}
