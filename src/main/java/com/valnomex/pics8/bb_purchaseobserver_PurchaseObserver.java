/*
 * Receives purchase results, credits coins and marks the player as paying on success, then tells
 * the active word scene the outcome.
 */
package com.valnomex.pics8;

class bb_purchaseobserver_PurchaseObserver extends BillingObserver{
	public bb_purchaseobserver_PurchaseObserver g_new(){
		return this;
	}
	
	@Override
	public void onPurchaseResult(int code, String productId, int type, String payload) {
		bb_scene_Scene t_scene = bb_director.bb_director_activeScene;
		bb_scene_word_WordScene t_sc = null;
		// t_sc stays null when there is no active scene, and then no scene is told the result.
		if(t_scene!=null){
			t_sc = (bb_scene_word_WordScene)bb_std_lang.as(bb_scene_word_WordScene.class, t_scene);
		}
		String t_sku = "";
		if(bb_data2_Data.g_language>=0){
			t_sku = bb_data2_Data.g_langKey[bb_data2_Data.g_language];
		}

		// Code 0 is success: coins for the product are added, the paying flag is stored both in
		// preferences and in a static, and data is saved before the scene is notified.
		if(code==0){
			bb_data2_Data.g_addCoins(bb_data2_Data.g_getSkuCoins(productId));
			bb_data2_Data.g_getCoinCount();
			bb_director.bb_director_sharedPreferences.m_AddPrim("hadIAP", true);
			bb_.bb__isPayingUser = true;
			bb_data2_Data.g_saveData();
			if(t_sc!=null){
				t_sc.m_onPurchaseSuccess(productId, type, payload);
			}
		}else{
			// Codes 1 and 3 get the cancelled title and false as the last argument, while other
			// codes get the error title and true; the code also indexes g_iapMsg, so that row
			// needs an entry for every code that can arrive.
			if(t_sc!=null){
				//codes 1 and 3 are reported as a cancellation
				if(code==3 || code==1)
					t_sc.m_onPurchaseFailure(bb_textmanager_TextManager.g_cancelled[bb_data2_Data.g_language], bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][code],false);
				else //general error
					t_sc.m_onPurchaseFailure(bb_textmanager_TextManager.g_error[bb_data2_Data.g_language], bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][code], true);
			}
		}
	}
}
