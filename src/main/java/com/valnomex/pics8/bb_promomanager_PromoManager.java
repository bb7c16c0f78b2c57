/*
 * Chooses which promotion to show by keeping per-promotion shown and clicked counts in shared
 * preferences and favouring the least-used one. Counts live under a key prefix plus the promotion
 * index and read as 0 when absent; each increment reads, adds one and commits at once. The chosen
 * index is kept in g_currentPromo for later click handling.
 */
package com.valnomex.pics8;

class bb_promomanager_PromoManager extends Object{
	static String[][] g_promoTitle;
	static String[][] g_promoPitch;
	static String[][] g_promoIds;
	static String[] g_PROMO_ICON;
	static int g_currentPromo;
	
	bb_promomanager_PromoManager(){
	}

	public static int g_getClickedCount(int t_index){
		String t_key = "prClickedCount"+String.valueOf(t_index);
		return bb_director.bb_director_sharedPreferences.m_GetItem3(t_key,0);
	}
	
	public static int g_getShownCount(int t_index){
		String t_key = "prShownCount"+String.valueOf(t_index);
		return bb_director.bb_director_sharedPreferences.m_GetItem3(t_key,0);
	}
	
	/**
	 * The score is clicks times 4 plus shows, and the lowest score wins, with ties keeping the
	 * lower index because the comparison is strict; for example, clicked 1 and shown 2 scores 6,
	 * so clicked 0 and shown 5 (score 5) is chosen.
	 */
	public static int g_getNextPromoIndex(){
		int t_selected = -1;
		float t_minScore = 100000000.0f;
		// The loop bound comes from g_PROMO_ICON, so the title and id arrays need at least as many
		// rows, and rows without a title in the current language or an id in column 1 are skipped.
		for(int t_i=0;t_i<bb_std_lang.arrayLength(g_PROMO_ICON);t_i+=1){
			if(g_promoTitle[t_i][bb_data2_Data.g_language].length()!=0 && g_promoIds[t_i][1].length()!=0){
				float t_score = (float)(g_getClickedCount(t_i) * 4 + g_getShownCount(t_i));
				if(t_score<t_minScore){
					t_minScore = t_score;
					t_selected = t_i;
				}
			}
		}
		// When nothing qualifies, -1 is returned and g_currentPromo keeps its previous value.
		if(t_selected>=0){
			//found it!
			g_currentPromo = t_selected;
		}
		return t_selected;
	}
	
	public static void g_increaseShownCount(int t_index){
		String t_key = "prShownCount"+String.valueOf(t_index);
		bb_director.bb_director_sharedPreferences.m_AddPrim2(t_key,bb_director.bb_director_sharedPreferences.m_GetItem3(t_key,0)+1);
		bb_director.bb_director_sharedPreferences.m_commit();
	}
	
	public static void g_increaseClickedCount(int t_index){
		String t_key = "prClickedCount"+String.valueOf(t_index);
		bb_director.bb_director_sharedPreferences.m_AddPrim2(t_key,bb_director.bb_director_sharedPreferences.m_GetItem3(t_key,0)+1);
		bb_director.bb_director_sharedPreferences.m_commit();
	}
}
