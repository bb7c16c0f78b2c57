/*
 * Maps String keys to String values. A missing key reads as "".
 */
package com.valnomex.pics8;

class bb_map_StringMap3{
	java.util.HashMap<String,String> f_map;
	bb_map_StringMap3(){
		f_map=new java.util.HashMap<String,String>();
	}
	public bb_map_StringMap3 g_new(){
		return this;
	}
	public void m_Clear(){
		f_map.clear();
	}
	/**
	 * Stores only a new key: an existing key keeps its value and false is returned.
	 */
	public boolean m_Add5(String t_key,String t_value){
		if(f_map.containsKey(t_key)){
			return false;
		}
		f_map.put(t_key,t_value);
		return true;
	}
	/**
	 * Stores or replaces; true when the key was new.
	 */
	public boolean m_Set4(String t_key,String t_value){
		return f_map.put(t_key,t_value)==null;
	}
	public String m_Get2(String t_key){
		String t_value=f_map.get(t_key);
		if(t_value==null){
			return "";
		}
		return t_value;
	}
}
