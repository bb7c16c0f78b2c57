/*
 * A language picker: it shows a cover-scaled background and one centred button per active
 * language. A tap stores a changed language, reloads fonts and moves to the title scene, and the
 * back key or joystick button 6 quits the app.
 */
package com.valnomex.pics8;

class bb_scene_language_LanguageScene extends bb_scene_Scene{
	bb_collections_ArrayList5 f_buttons;
	
	bb_scene_language_LanguageScene(){
		f_buttons = new bb_collections_ArrayList5().g_new();
	}
	
	public bb_scene_language_LanguageScene g_new(){
		super.g_new();
		bb_sprite_Sprite t_bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.jpg",1));
		// Taking the larger ratio makes the background cover the screen, cropping one side; a
		// 1000x1000 image on a 480x800 screen scales by 0.8 to 800x800.
		float t_scale = bb_math.bb_math_Max2(m_width() / t_bg.m_width(), m_height() / t_bg.m_height());
		t_bg.m_resizeBy2(t_scale, true, true);
		t_bg.m_setPosition(m_width() * 0.5f, m_height() * 0.5f);
		m_addChild(t_bg);
		//add language buttons
		bb_bitmapfont_BitmapFont t_font = bb_bitmapfont_BitmapFont.g_Load("fonts/russo/russo_65_white_lang.txt",false);
		// Six language slots are checked and inactive ones get no button, so list positions can
		// differ from language ids, which is why f_id keeps the id.
		for(int i=0;i<6;i+=1){
			if(bb_data2_Data.g_langActive[i]!=0){
				bb_popup_SimpleButton t_button = new bb_popup_SimpleButton().g_new(m_width()*0.75f, m_width() * 0.75f * 0.2f, bb_textmanager_TextManager.g_language[i], t_font, bb_imagemanager_ImageManager.g_COLOR_WHITE, bb_imagemanager_ImageManager.g_COLOR_BTN_ORANGE, bb_imagemanager_ImageManager.g_COLOR_BTN_ORANGE_FRAME,0.6f,false, 0.52f);
				t_button.f_id = i;//language id
				f_buttons.m_Add3(t_button);
				m_addChild(t_button);
			}
		}
		//position
		int t_count = f_buttons.m_Size();
		// Buttons are stacked around the vertical centre at 1.25 button heights apart; with three
		// buttons t_mid is 1, giving offsets of -1.25h, 0 and +1.25h.
		float t_mid = (float)(t_count-1) * 0.5f;
		for (int i = 0; i < t_count; i+=1) {
			bb_popup_SimpleButton t_button = f_buttons.m_Get(i);
			t_button.m_setPosition(m_width() * 0.5f, m_height() * 0.5f + ((float)i - t_mid) * t_button.m_height() * 1.25f);
		}
		
		
		return this;
	}
	
	public boolean m_receiveInput() {
		if (bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6,0)!=0) {
			bb_director.bb_director_activity.m_exitApp();
			return true;
		}

		if (bb_input.bb_input_TouchHit(0) != 0) {
			//find out which button was hit
			for(int i=0;i<f_buttons.m_Size();i+=1){
				bb_popup_SimpleButton t_button = f_buttons.m_Get(i);
				if (t_button.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))) {
					//pressed!
					bb_director.bb_director_soundManager.m_playSound(0,-1);//tap
					// Saving and the font reload happen only when the language changes, but the
					// title scene follows either way, and the loop stops at the first button hit.
					if(t_button.f_id!=bb_data2_Data.g_language){
						//new language
						bb_data2_Data.g_setLanguage(t_button.f_id);
						bb_data2_Data.g_saveData();
						//reload fonts for the new language
						bb_std_lang.as(bb__GameActivity.class,bb_director.bb_director_activity).m_loadFonts();
					}
					//replace scene with title
					bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(), true, true);
					return true;//only one tap per tick through
				}
			}
		}		
		return false;
	}

}
