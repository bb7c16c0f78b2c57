/*
 * Maps int keys to sound configs. A missing key reads as null.
 */
package com.valnomex.pics8;

class bb_map_IntMap{
	java.util.HashMap<Integer,bb_soundmanager_SoundConfig> f_map;
	bb_map_IntMap(){
		f_map=new java.util.HashMap<Integer,bb_soundmanager_SoundConfig>();
	}
	public bb_map_IntMap g_new(){
		return this;
	}
	/**
	 * Stores or replaces; true when the key was new.
	 */
	public boolean m_Set2(int t_key,bb_soundmanager_SoundConfig t_value){
		return f_map.put(t_key,t_value)==null;
	}
	public bb_soundmanager_SoundConfig m_Get(int t_key){
		return f_map.get(t_key);
	}
}
