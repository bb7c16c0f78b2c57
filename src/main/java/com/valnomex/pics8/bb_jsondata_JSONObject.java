/*
 * A JSON object: named items kept in insertion order, typed getters with defaults, and its JSON
 * text.
 */
package com.valnomex.pics8;

class bb_jsondata_JSONObject extends bb_jsondata_JSONDataItem {
	bb_map_StringMap2 f_values;
	public bb_jsondata_JSONObject g_new(){
		f_values=(new bb_map_StringMap2()).g_new();
		return this;
	}
	public void m_AddItem(String t_name,bb_jsondata_JSONDataItem t_dataItem){
		// A name that is already present keeps its place in the order and takes the new item.
		f_values.m_Set(t_name,t_dataItem);
	}
	public void m_AddPrim(String t_name,boolean t_value){
		m_AddItem(t_name,(new bb_jsondata_JSONBool()).g_new(t_value));
	}
	public void m_AddPrim2(String t_name,int t_value){
		m_AddItem(t_name,(new bb_jsondata_JSONInteger()).g_new(t_value));
	}
	public void m_AddPrim4(String t_name,String t_value){
		m_AddItem(t_name,(new bb_jsondata_JSONString()).g_new(t_value));
	}
	public bb_jsondata_JSONDataItem m_GetItem(String t_name){
		return f_values.m_Get(t_name);
	}
	/**
	 * The default is used only when the name is missing. A present item gives its plain text, so a
	 * JSON null reads as "null" and a nested object as its JSON.
	 */
	public String m_GetItem2(String t_name,String t_defaultValue){
		bb_jsondata_JSONDataItem t_item=f_values.m_Get(t_name);
		if(t_item==null){
			return t_defaultValue;
		}
		return t_item.m_ToString();
	}
	/**
	 * Any item under the name other than an int or a float gives 0, not the default, because only
	 * those two override the int accessor.
	 */
	public int m_GetItem3(String t_name,int t_defaultValue){
		bb_jsondata_JSONDataItem t_item=f_values.m_Get(t_name);
		if(t_item==null){
			return t_defaultValue;
		}
		return t_item.m_ToInt();
	}
	/**
	 * Only a bool item gives its value; any other item present under the name gives false.
	 */
	public boolean m_GetItem5(String t_name,boolean t_defaultValue){
		bb_jsondata_JSONDataItem t_item=f_values.m_Get(t_name);
		if(t_item==null){
			return t_defaultValue;
		}
		return t_item.m_ToBool();
	}
	/**
	 * A comma goes before every member after the first; a builder longer than the opening brace
	 * means one member is already written. Keys are escaped, and members come out in insertion
	 * order. Nested values write themselves at the raised tab count.
	 */
	public String m_ToJSONString(){
		StringBuilder t_sb=new StringBuilder();
		t_sb.append("{");
		bb_jsondata_JSONData.g_tabCount+=1;
		for(java.util.Map.Entry<String,bb_jsondata_JSONDataItem> t_entry : f_values.f_map.entrySet()){
			if(t_sb.length()>1){
				t_sb.append(",");
			}
			if(bb_jsondata_JSONData.g_humanReadable){
				t_sb.append(bb_jsondata_JSONData.g_Indent());
			}
			t_sb.append("\"");
			t_sb.append(bb_jsondata_JSONData.g_EscapeJSON(t_entry.getKey()));
			t_sb.append("\":");
			t_sb.append(t_entry.getValue().m_ToJSONString());
		}
		bb_jsondata_JSONData.g_tabCount-=1;
		if(bb_jsondata_JSONData.g_humanReadable && !f_values.f_map.isEmpty()){
			t_sb.append(bb_jsondata_JSONData.g_Indent());
		}
		t_sb.append("}");
		return t_sb.toString();
	}
	public String m_ToString(){
		return m_ToJSONString();
	}
}
