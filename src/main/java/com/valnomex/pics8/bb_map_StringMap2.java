/*
 * Maps String keys to JSON items in insertion order; setting a key already present replaces its
 * item in place.
 */
package com.valnomex.pics8;

class bb_map_StringMap2 {
	java.util.LinkedHashMap<String,bb_jsondata_JSONDataItem> f_map;
	public bb_map_StringMap2 g_new(){
		f_map=new java.util.LinkedHashMap<String,bb_jsondata_JSONDataItem>();
		return this;
	}
	public boolean m_Contains(String t_key){
		return f_map.containsKey(t_key);
	}
	public bb_jsondata_JSONDataItem m_Get(String t_key){
		return f_map.get(t_key);
	}
	public void m_Set(String t_key,bb_jsondata_JSONDataItem t_value){
		f_map.put(t_key,t_value);
	}
}
