/*
 * Maps String keys to JSON items in insertion order; setting a key already present replaces its
 * item in place.
 */
package com.valnomex.pics8;

class bb_map_StringMap2 {
	String[] f_keys;
	bb_jsondata_JSONDataItem[] f_items;
	int f_size;
	public bb_map_StringMap2 g_new(){
		f_keys=new String[8];
		f_items=new bb_jsondata_JSONDataItem[8];
		f_size=0;
		return this;
	}
	public int m_IndexOf(String t_key){
		for(int t_i=0;t_i<f_size;t_i+=1){
			if(f_keys[t_i].compareTo(t_key)==0){
				return t_i;
			}
		}
		return -1;
	}
	public boolean m_Contains(String t_key){
		return m_IndexOf(t_key)!=-1;
	}
	public bb_jsondata_JSONDataItem m_Get(String t_key){
		int t_i=m_IndexOf(t_key);
		if(t_i==-1){
			return null;
		}
		return f_items[t_i];
	}
	public void m_Set(String t_key,bb_jsondata_JSONDataItem t_value){
		int t_i=m_IndexOf(t_key);
		if(t_i!=-1){
			f_items[t_i]=t_value;
			return;
		}
		if(f_size==f_keys.length){
			String[] t_keys=new String[f_size*2];
			bb_jsondata_JSONDataItem[] t_items=new bb_jsondata_JSONDataItem[f_size*2];
			System.arraycopy(f_keys,0,t_keys,0,f_size);
			System.arraycopy(f_items,0,t_items,0,f_size);
			f_keys=t_keys;
			f_items=t_items;
		}
		f_keys[f_size]=t_key;
		f_items[f_size]=t_value;
		f_size+=1;
	}
}
