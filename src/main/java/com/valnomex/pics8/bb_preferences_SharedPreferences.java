/*
 * Holds app preferences as a JSON object read from, and written back to, the saved app state as
 * one JSON string.
 */
package com.valnomex.pics8;

class bb_preferences_SharedPreferences extends bb_jsondata_JSONObject
{
	public bb_preferences_SharedPreferences g_new()
	{
		super.g_new();
		return this;
	}
	
	/*creates preferences loaded from the saved app state*/
	 public static bb_preferences_SharedPreferences g_init()
	 {
		 String data = bb_app.bb_app_LoadState();
		 bb_preferences_SharedPreferences prefs=new bb_preferences_SharedPreferences().g_new();
		 // An empty saved state skips parsing and leaves the preferences empty.
		 if (data.length() > 0)
		 {
			 bb_jsondata_JSONDataItem item = bb_jsondata_JSONData.g_ReadJSON(data);
			 // A top-level value that is not a JSON object is ignored, leaving the preferences
			 // empty.
			 if (item instanceof bb_jsondata_JSONObject) prefs.f_values = ((bb_jsondata_JSONObject)item).f_values;
		 }
		
		 return prefs;
	 }
	
	 
	public void m_commit()
	{
		   bb_app.bb_app_SaveState(m_ToJSONString());
	}
	
	public String m_ToString()
	{
			return super.m_ToString(); 
	}
}
