/*
 * Cross-promotion ads: loads the ad list from g_dataURL+"ads.json" on a background thread and
 * chooses an ad that has a title and text in the current language and is neither clicked (kept
 * in the preferences) nor snoozed (until the game starts again).
 */
package com.valnomex.pics8;

import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;

class bb_admanager_AdManager
{
	/**
	 * Joined directly with "ads.json", so it must end with the path separator; the launcher may
	 * replace it from the intent before the manager is built.
	 */
	static String g_dataURL;
	ArrayList<bb_jsondata_JSONObject> f_ads = new ArrayList<bb_jsondata_JSONObject>();
	/**
	 * Kept only in memory, so snoozed ads show again after the process restarts.
	 */
	HashSet<String> f_snoozed = new HashSet<String>();
	bb_jsondata_JSONObject f_ad = null;
	public bb_admanager_AdManager g_new(){
		final String t_url=g_dataURL+"ads.json";
		final Handler t_main=new Handler(Looper.getMainLooper());
		// The download runs on its own thread because Android forbids network I/O on the main
		// thread; any failure is dropped and leaves f_ads empty.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try{
					HttpURLConnection t_con=(HttpURLConnection)new URL(t_url).openConnection();
					final String t_text;
					try(InputStream t_in=t_con.getInputStream()){
						t_text=new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
					}finally{
						t_con.disconnect();
					}
					// The list is filled on the main thread, the same thread that reads it in
					// m_chooseNextAd.
					t_main.post(new Runnable() {
						@Override
						public void run() {
							try{
								m_setAds(t_text);
							}catch(RuntimeException e){
							}
						}
					});
				}catch(Exception e){
				}
			}
		}).start();
		return this;
	}
	/**
	 * Only a top-level object with an "ads" array counts; entries that are not objects are
	 * skipped, and new ads are appended to any already held.
	 */
	public void m_setAds(String t_text){
		bb_jsondata_JSONDataItem t_doc=bb_jsondata_JSONData.g_ReadJSON(t_text);
		if(t_doc instanceof bb_jsondata_JSONObject){
			bb_jsondata_JSONDataItem t_list=((bb_jsondata_JSONObject)t_doc).m_GetItem("ads");
			if(t_list instanceof bb_jsondata_JSONArray){
				bb_jsondata_JSONArray t_array=(bb_jsondata_JSONArray)t_list;
				for(int t_i=0;t_i<t_array.m_Size();t_i=t_i+1){
					if(t_array.m_Get(t_i) instanceof bb_jsondata_JSONObject){
						f_ads.add((bb_jsondata_JSONObject)t_array.m_Get(t_i));
					}
				}
			}
		}
	}
	public String m_localText(bb_jsondata_JSONObject t_ad,String t_name){
		bb_jsondata_JSONDataItem t_item=t_ad.m_GetItem(t_name);
		if(t_item instanceof bb_jsondata_JSONObject){
			// The field is an object of texts keyed by the current language's key; a missing key
			// or a non-object field gives "".
			return ((bb_jsondata_JSONObject)t_item).m_GetItem2(bb_data2_Data.g_langKey[bb_data2_Data.g_language],"");
		}
		return "";
	}
	public boolean m_chooseNextAd(){
		// Cleared first, so a false result leaves no ad chosen and the m_ad... getters must not be
		// called.
		f_ad=null;
		for(bb_jsondata_JSONObject t_ad : f_ads){
			String t_id=t_ad.m_GetItem2("id","");
			if(m_localText(t_ad,"title").length()>0 && m_localText(t_ad,"text").length()>0 && !f_snoozed.contains(t_id) && !bb_director.bb_director_sharedPreferences.m_GetItem5("adClicked_"+t_id,false)){
				f_ad=t_ad;
				return true;
			}
		}
		return false;
	}
	public String m_adTitle(){
		return m_localText(f_ad,"title");
	}
	public String m_adText(){
		return m_localText(f_ad,"text");
	}
	public int m_adCoins(){
		return f_ad.m_GetItem3("coins",0);
	}
	public String m_appId(){
		return f_ad.m_GetItem2("id","");
	}
	public void m_setAdClicked(){
		// Committed to the preferences, so a clicked ad stays excluded after a restart.
		bb_director.bb_director_sharedPreferences.m_AddPrim("adClicked_"+m_appId(),true);
		bb_director.bb_director_sharedPreferences.m_commit();
	}
	public void m_snoozeAd(){
		f_snoozed.add(m_appId());
	}
}
