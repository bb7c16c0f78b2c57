/*
 * A JSON array as the reader builds it: items in order, their count, and its JSON text.
 */
package com.valnomex.pics8;

class bb_jsondata_JSONArray extends bb_jsondata_JSONDataItem {
	java.util.ArrayList<bb_jsondata_JSONDataItem> f_items;
	public bb_jsondata_JSONArray g_new(){
		f_items=new java.util.ArrayList<bb_jsondata_JSONDataItem>();
		return this;
	}
	public void m_AddItem(bb_jsondata_JSONDataItem t_dataItem){
		f_items.add(t_dataItem);
	}
	public int m_Size(){
		return f_items.size();
	}
	public bb_jsondata_JSONDataItem m_Get(int t_index){
		return f_items.get(t_index);
	}
	/**
	 * Raises the shared tab count while items are written, so nested items indent one level
	 * deeper, and lowers it before the closing indent. In readable mode each item starts on a new
	 * line, and the closing bracket gets its own line only when there are items, so an empty array
	 * prints as [].
	 */
	public String m_ToJSONString(){
		StringBuilder t_sb=new StringBuilder();
		t_sb.append("[");
		bb_jsondata_JSONData.g_tabCount+=1;
		for(int t_i=0;t_i<f_items.size();t_i+=1){
			if(t_i>0){
				t_sb.append(",");
			}
			if(bb_jsondata_JSONData.g_humanReadable){
				t_sb.append(bb_jsondata_JSONData.g_Indent());
			}
			t_sb.append(f_items.get(t_i).m_ToJSONString());
		}
		bb_jsondata_JSONData.g_tabCount-=1;
		if(bb_jsondata_JSONData.g_humanReadable && !f_items.isEmpty()){
			t_sb.append(bb_jsondata_JSONData.g_Indent());
		}
		t_sb.append("]");
		return t_sb.toString();
	}
	public String m_ToString(){
		return m_ToJSONString();
	}
}
