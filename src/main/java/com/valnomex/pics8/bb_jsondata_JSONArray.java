/*
 * A JSON array as the reader builds it: items in order, their count, and its JSON text.
 */
package com.valnomex.pics8;

class bb_jsondata_JSONArray extends bb_jsondata_JSONDataItem {
	bb_jsondata_JSONDataItem[] f_items;
	int f_size;
	public bb_jsondata_JSONArray g_new(){
		f_items=new bb_jsondata_JSONDataItem[4];
		f_size=0;
		return this;
	}
	public void m_AddItem(bb_jsondata_JSONDataItem t_dataItem){
		if(f_size==f_items.length){
			bb_jsondata_JSONDataItem[] t_items=new bb_jsondata_JSONDataItem[f_size*2];
			System.arraycopy(f_items,0,t_items,0,f_size);
			f_items=t_items;
		}
		f_items[f_size]=t_dataItem;
		f_size+=1;
	}
	public int m_Size(){
		return f_size;
	}
	public bb_jsondata_JSONDataItem m_Get(int t_index){
		return f_items[t_index];
	}
	public String m_ToJSONString(){
		StringBuilder t_sb=new StringBuilder();
		t_sb.append("[");
		bb_jsondata_JSONData.g_tabCount+=1;
		for(int t_i=0;t_i<f_size;t_i+=1){
			if(t_i>0){
				t_sb.append(",");
			}
			if(bb_jsondata_JSONData.g_humanReadable){
				t_sb.append(bb_jsondata_JSONData.g_Indent());
			}
			t_sb.append(f_items[t_i].m_ToJSONString());
		}
		bb_jsondata_JSONData.g_tabCount-=1;
		if(bb_jsondata_JSONData.g_humanReadable && f_size>0){
			t_sb.append(bb_jsondata_JSONData.g_Indent());
		}
		t_sb.append("]");
		return t_sb.toString();
	}
	public String m_ToString(){
		return m_ToJSONString();
	}
}
