/*
 * A screen for guessing one word from pictures. g_new builds the header, picture area, word slots,
 * letter tiles, star emitters and the hidden help and purchase dialogs. m_initWith then loads one
 * word into those parts, so it must run after g_new, because until then they are null.
 * m_receiveInput sends each input to the first visible popup before the play areas. Dialog buttons
 * come back through m_onButtonPressed, which spends or grants coins, saves progress, starts the
 * next word or leaves through m_exitScene. f_isRevisiting and f_wordStatusSaved together decide
 * whether progress is written on exit.
 */
package com.valnomex.pics8;

//${TRANSCODE_BEGIN}
class bb_scene_word_WordScene extends bb_scene_Scene implements bb_popup_IDialogCallback
{
	/**
	 * Stays null until the first m_showPopup call, which creates it; later calls reuse it.
	 */
	bb_popup_TextPopup f_msgPopup = null;
	bb_scene_word_PicArea f_picArea = null;
	bb_coincounter_CoinCounter f_coinCounter = null;
	bb_popup_PictureHelpDialog f_helpDialog = null;
	bb_popup_TextPopup f_helpPopup = null;
	bb_popup_PurchaseDialog f_purchaseDialog = null;
	bb_popup_RateUsDialog f_rateUsDialog = null;
	bb_popup_AdDialog f_adDialog = null;
	/**
	 * When true, no word status, coins or level unlock are stored, and m_startNextWord steps to
	 * the next index instead of asking for the next unsolved word.
	 */
	boolean f_isRevisiting = false;
	/**
	 * Set once the current word's status has been written, so m_exitScene does not write it twice;
	 * m_initWith clears it for each new word.
	 */
	boolean f_wordStatusSaved = false;
	int f_level = 0;
	int f_wordIndex = 0;
	bb_scene_word_WordArea f_wordArea = null;
	bb_scene_word_TileArea f_tileArea = null;
	String f_word = "";
	/**
	 * Filled in g_new; m_fireEmitter takes an index from 0 to 3.
	 */
	bb_particles_Emitter[] f_starEmitters = new bb_particles_Emitter[4];
	bb_label_Label f_levelLabel = null;
	bb_label_Label f_wordLabel = null;
	bb_sprite_Sprite f_exitButton = null;
	/**
	 * Only the text changes when the popup already exists. The first call sizes the popup from the
	 * picture area (0.8 and 0.6 of its height), centres it there and adds it hidden before it is
	 * shown. Because this scene is its callback, its button reaches m_onButtonPressed, which
	 * reopens the help dialog.
	 */
	public void m_showPopup(String t_header,String t_text){
		if(f_msgPopup!=null){
			f_msgPopup.m_setMsg(t_header, t_text);
		}else{
			f_msgPopup=(new bb_popup_TextPopup().g_new(f_picArea.m_height()*0.8f,f_picArea.m_height()*0.6f,t_header,t_text,this,0.15f));
			f_msgPopup.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
			f_msgPopup.m_visible2(false);
			m_addChild(f_msgPopup);
		}
		f_msgPopup.m_show(true);
	}
	public void m_onPurchaseSuccess(String t_itemId,int t_quantity,String t_userData){
		m_showPopup(bb_textmanager_TextManager.g_success[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][0]);
		// The counter is set to the stored total rather than increased, so it cannot drift from
		// the saved count.
		f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
		f_helpDialog.m_updateButtonStatus();
	}
	public void m_onPurchaseFailure(String t_title,String t_text,boolean t_showMessage){
		if(t_showMessage){
			m_showPopup(t_title,t_text);
		}else{
			// When no message is wanted, the picture area's help button is shown again instead.
			f_picArea.m_showHelpButton(true);
		}
	}
	/**
	 * Returns true only when the second market URI base is non-empty and the ad manager picks an
	 * ad. A positive coin reward adds a bonus line to the text, and each call builds a new dialog
	 * into f_adDialog.
	 */
	public boolean m_showAdDialog(){
		boolean t_shown=false;
		if(bb_.bb__marketUriBase[1].length()!=0){
			boolean t_hasAd=bb_.bb__adManager.m_chooseNextAd();
			if(t_hasAd){
				String t_text=bb_.bb__adManager.m_adText();
				if(bb_.bb__adManager.m_adCoins()>0){
					t_text=t_text+"\n"+bb_textmanager_TextManager.g_bonus[bb_data2_Data.g_language]+": "+bb_.bb__adManager.m_adCoins()+" "+bb_textmanager_TextManager.g_coins[bb_data2_Data.g_language];
				}
				f_adDialog=(new bb_popup_AdDialog().g_new(f_picArea.m_height()*0.95f,f_picArea.m_height()*0.85f,bb_.bb__adManager.m_adTitle(),t_text,this));
				f_adDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
				m_addChild(f_adDialog);
				f_adDialog.m_show(true);
				t_shown=true;
			}
		}
		return t_shown;
	}
	public void m_exitScene(boolean t_showAd){
		// If an ad dialog is shown, the exit waits; that dialog's buttons later call
		// m_exitScene(false), which skips the ad and leaves. Otherwise the word's status is saved
		// unless this is a revisit or it was already saved, and the level scene replaces this one.
		if((!t_showAd) || (!m_showAdDialog())){
			if(f_isRevisiting==false && f_wordStatusSaved==false){
				int t_lastOpen=f_picArea.m_getLastOpenPic();
				bb_data2_Data.g_updateWordStatus(f_level,f_wordIndex,f_wordArea.f_status,t_lastOpen);
				bb_data2_Data.g_saveData();
			}
			bb_director.bb_director_replaceScene((new bb_scene_levels_LevelScene().g_new()),true,true);
		}
	}
	public void m_fireEmitter(int t_index,float t_posX,float t_posY){
		// Zeroing the emitted count and turning emission back on restarts a burst of up to 15
		// stars; t_index outside 0 to 3 throws.
		f_starEmitters[t_index].m_setPosition(t_posX,t_posY);
		f_starEmitters[t_index].f_emittedParticleCount=0;
		f_starEmitters[t_index].f_emitting=true;
	}
	/**
	 * Also called by m_startNextWord on the same scene, which is why the saved flag is reset here.
	 */
	public void m_initWith(int t_level,int t_index,boolean t_revisiting){
		f_level=t_level;
		f_wordIndex=t_index;
		f_isRevisiting=t_revisiting;
		bb_data2_Data.g_loadWordData(t_level,t_index);
		f_word=bb_data2_Data.g_wordData.m_Get2("word");
		String t_folder=bb_data2_Data.g_wordData.m_Get2("folder");
		int t_lastOpenPic=0;
		// A revisit starts the picture area at 0 rather than at the saved last-open value.
		if(!t_revisiting){
			t_lastOpenPic=bb_data2_Data.g_getLastOpenPic2(t_level,t_index);
		}
		// The four picture ids are stored under the keys "0" to "3".
		String[] t_imgIds=bb_std_lang.stringArray(4);
		for(int t_i=0;t_i<bb_std_lang.arrayLength(t_imgIds);t_i=t_i+1){
			t_imgIds[t_i]=bb_data2_Data.g_wordData.m_Get2(String.valueOf(t_i));
		}
		f_picArea.m_initWith2(f_word,t_folder,t_lastOpenPic,t_imgIds);
		f_wordArea.m_initWith3(f_word);
		f_tileArea.m_initWith3(f_word);
		f_levelLabel.m_setText(bb_textmanager_TextManager.g_level[bb_data2_Data.g_language]+" "+String.valueOf(t_level+1));
		f_wordLabel.m_setText(bb_textmanager_TextManager.g_word[bb_data2_Data.g_language]+" "+String.valueOf(f_wordIndex+1)+" "+bb_textmanager_TextManager.g_of[bb_data2_Data.g_language]+" "+String.valueOf(bb_data2_Data.g_getWordCount(t_level)));
		f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
		f_wordStatusSaved=false;
		// Slot 2 is never set and stays 0.
		int[] t_costs=new int[3];
		t_costs[0]=bb_data2_Data.g_removeCost[t_level];
		t_costs[1]=bb_data2_Data.g_revealCost[t_level];
		f_helpDialog.m_setItemCosts(t_costs);
		f_helpDialog.m_updateButtonStatus();
		// The rules popup appears only for the first word of the first level. It is created with
		// no callback and is visible before show is called.
		if(t_level==0 && t_index==0){
			f_helpPopup=(new bb_popup_TextPopup().g_new(f_picArea.m_height()*0.8f,f_picArea.m_height()*0.8f,bb_textmanager_TextManager.g_rules[bb_data2_Data.g_language],bb_textmanager_TextManager.g_helpText[bb_data2_Data.g_language],null,0.1f));
			f_helpPopup.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
			f_helpPopup.m_visible2(true);
			m_addChild(f_helpPopup);
			f_helpPopup.m_show(true);
		}
	}
	/**
	 * Past the last word, the rate dialog appears only when market data is set and the player has
	 * not rated; otherwise the scene exits and may show an ad.
	 */
	public void m_startNextWord(){
		int t_nextIndex=f_wordIndex+1;
		if(!f_isRevisiting){
			t_nextIndex=bb_data2_Data.g_getNextUnsolved(f_level,f_wordIndex);
		}
		if(t_nextIndex<bb_data2_Data.g_getWordCount(f_level)){
			m_initWith(f_level,t_nextIndex,f_isRevisiting);
			// The countdown sets how often interstitials appear. With frequency 3, a shown ad sets
			// it to 3, the next three words lower it to 0, and the fourth word tries again. If no
			// ad is ready, it starts loading and leaves the count at 0, so the next word retries.
			if(bb_.bb__networkAdFrequency>0 && !bb_.bb__isPayingUser){
				if(bb_.bb__networkAdCountDown<=0){
					if(GoogleAdsNut.isInterstitialReady()){
						GoogleAdsNut.showInterstitial();
						bb_.bb__networkAdCountDown=bb_.bb__networkAdFrequency;
					}else{
						GoogleAdsNut.loadInterstitial();
					}
				}else{
					bb_.bb__networkAdCountDown-=1;
				}
			}
		}else{
			if(bb_.bb__marketUriBase[1].length()>0 && bb_.bb__packageId[1].length()>0 && !bb_data2_Data.g_hasRated()){
				f_rateUsDialog=(new bb_popup_RateUsDialog().g_new(f_picArea.m_height()*0.85f*0.9f,f_picArea.m_height()*0.85f,bb_textmanager_TextManager.g_bonus[bb_data2_Data.g_language],this));
				f_rateUsDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
				f_rateUsDialog.m_visible2(false);
				m_addChild(f_rateUsDialog);
				f_rateUsDialog.m_show(true);
			}else{
				m_exitScene(true);
			}
		}
	}
	/**
	 * Returns whether the input was used. The first visible popup takes all input, in this order:
	 * message, rules, help, purchase, rate, ad. Next comes key 27 (Escape) or JoyHit(6,0), which
	 * exits. A touch goes to the picture, tile and word areas in turn, and the first one that
	 * returns true stops the chain.
	 */
	public boolean m_receiveInput(){
		boolean t_processed=true;
		if(f_msgPopup!=null && f_msgPopup.m_visible()){
			t_processed=f_msgPopup.m_receiveInput();
		}else{
			if(f_helpPopup!=null && f_helpPopup.m_visible()){
				t_processed=f_helpPopup.m_receiveInput();
			}else{
				if(f_helpDialog.m_visible()){
					t_processed=f_helpDialog.m_receiveInput();
				}else{
					if(f_purchaseDialog!=null && f_purchaseDialog.m_visible()){
						t_processed=f_purchaseDialog.m_receiveInput();
					}else{
						if(f_rateUsDialog!=null && f_rateUsDialog.m_visible()){
							t_processed=f_rateUsDialog.m_receiveInput();
						}else{
							if(f_adDialog!=null && f_adDialog.m_visible()){
								t_processed=f_adDialog.m_receiveInput();
							}else{
								if(bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6,0)!=0){
									m_exitScene(true);
								}else{
									if(bb_input.bb_input_TouchHit(0)!=0){
										if(!f_picArea.m_receiveInput() && !f_tileArea.m_receiveInput() && !f_wordArea.m_receiveInput()){
											// The exit button is tested only when none of the
											// three areas claimed the touch.
											if(f_exitButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
												bb_director.bb_director_soundManager.m_playSound(0,-1);
												m_exitScene(true);
											}
											// This is false even when the exit button was hit.
											t_processed=false;
										}
									}else{
										t_processed=false;
									}
								}
							}
						}
					}
				}
			}
		}
		return t_processed;
	}
	/**
	 * The stored total and the display can change by different amounts. For 10 points, a 5-coin
	 * bonus and a last open picture of 1, m_onWordFound stores 10+2*5=20, but the counter rises by
	 * only 10.
	 */
	public void m_addCoins(int t_count,int t_displayCount){
		bb_data2_Data.g_addCoins(t_count);
		f_coinCounter.m_value(f_coinCounter.m_value2()+t_displayCount);
		f_helpDialog.m_updateButtonStatus();
	}
	public void m_addCoins2(int t_count){
		m_addCoins(t_count,t_count);
	}
	/**
	 * Returns true once a request for the index's SKU has been sent. Without billing support, a
	 * locked message is shown and false is returned.
	 */
	public boolean m_initPurchaseRequest(int t_index){
		boolean t_success=false;
		if(bb_.bb__billingManager.isInAppBillingSupported()){
			String t_sku=bb_data2_Data.g_getSku(t_index);
			bb_.bb__billingManager.requestPurchase(t_sku);
			t_success=true;
		}else{
			m_showPopup(bb_textmanager_TextManager.g_locked[bb_data2_Data.g_language],bb_textmanager_TextManager.g_inAppDisabled[bb_data2_Data.g_language]);
		}
		return t_success;
	}
	/**
	 * The sender popup is matched by identity. Help dialog button 0 removes extra letters and
	 * button 1 reveals a letter, each costing this level's price; when coins fall short, the
	 * purchase dialog opens instead.
	 */
	public void m_onButtonPressed(bb_popup_Popup t_popup,int t_index){
		if(t_popup==(f_helpDialog)){
			if(t_index==0){
				int t_coinCount=bb_data2_Data.g_getCoinCount();
				// An equal balance is enough: 30 coins against a cost of 30 leaves 0.
				if(t_coinCount>=bb_data2_Data.g_removeCost[f_level]){
					m_addCoins2(-bb_data2_Data.g_removeCost[f_level]);
					bb_data2_Data.g_saveData();
					f_tileArea.m_hideExtraLetters();
				}else{
					f_purchaseDialog.m_show(true);
				}
			}else{
				if(t_index==1){
					int t_coinCount2=bb_data2_Data.g_getCoinCount();
					if(t_coinCount2>=bb_data2_Data.g_revealCost[f_level]){
						m_addCoins2(-bb_data2_Data.g_revealCost[f_level]);
						bb_data2_Data.g_saveData();
						// Wrongly placed tiles go back to the tray before one letter is revealed.
						f_wordArea.m_sendWrongTilesHome();
						f_tileArea.m_revealOneLetter();
					}else{
						f_purchaseDialog.m_show(true);
					}
				}else{
					// Button 2 saves progress (unless revisiting) and marks it saved before
					// starting the next word. The flag keeps a later m_exitScene from writing
					// again.
					if(t_index==2){
						if(!f_isRevisiting){
							int t_lastOpen=f_picArea.m_getLastOpenPic();
							bb_data2_Data.g_updateWordStatus(f_level,f_wordIndex,f_wordArea.f_status,t_lastOpen);
							bb_data2_Data.g_saveData();
							f_wordStatusSaved=true;
						}
						m_startNextWord();
					}
				}
			}
		}else{
			if(t_popup==(f_rateUsDialog)){
				// Rate button 0 marks the game rated, grants 100 coins and opens the store page,
				// then leaves without an ad. Any other button leaves with a chance of an ad.
				if(t_index==0){
					bb_data2_Data.g_setRated(true);
					m_addCoins2(100);
					bb_data2_Data.g_saveData();
					if(bb_.bb__marketUriBase[1].length()>0 && bb_.bb__packageId[1].length()>0){
						nuts.launchBrowser(bb_.bb__marketUriBase[1]+bb_.bb__packageId[1]);
					}
					m_exitScene(false);
				}else{
					m_exitScene(true);
				}
			}else{
				if(t_popup==(f_adDialog)){
					// Button 0 records the click, grants any reward and opens the app's page, and
					// button 1 snoozes the ad. Every button then leaves without trying another ad.
					if(t_index==0){
						bb_.bb__adManager.m_setAdClicked();
						if(bb_.bb__adManager.m_adCoins()>0){
							m_addCoins2(bb_.bb__adManager.m_adCoins());
							bb_data2_Data.g_saveData();
						}
						nuts.launchBrowser(bb_.bb__marketUriBase[1]+bb_.bb__adManager.m_appId());
					}else{
						if(t_index==1){
							bb_.bb__adManager.m_snoozeAd();
						}
					}
					m_exitScene(false);
				}else{
					if(t_popup==(f_purchaseDialog)){
						// A negative index starts no purchase.
						if(t_index>=0){
							m_initPurchaseRequest(t_index);
						}
					}else{
						// Closing a message returns to the help dialog.
						if(t_popup==(f_msgPopup)){
							f_helpDialog.m_show(true);
						}
					}
				}
			}
		}
	}
	/**
	 * The layout follows the screen size. For 600x1000, the header is 75 tall and the picture area
	 * is min(550,600)=550, centred in the 550 band below the header. The word area then runs from
	 * y 625 to 745, and the tile area fills the remaining 255. Labels, exit button and coin
	 * counter are added to the header, so their positions are relative to it.
	 */
	public bb_scene_word_WordScene g_new(){
		super.g_new();
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.jpg",1));
		t_bg.m_setSize(m_width(),m_height(),true,true);
		t_bg.m_setAnchorPoint(0.0f,0.0f);
		m_addChild(t_bg);
		bb_sprite_Sprite t_headerBg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("header_bg.png",1));
		t_headerBg.m_setSize(m_width(),m_height()*0.075f,true,true);
		t_headerBg.m_setAnchorPoint(0.0f,0.0f);
		m_addChild(t_headerBg);
		f_picArea=(new bb_scene_word_PicArea().g_new(bb_math.bb_math_Min2(m_height()*0.55f,m_width())));
		f_picArea.m_setPosition(m_width()*0.5f,t_headerBg.m_bottom()+m_height()*0.55f*0.5f);
		m_addChild(f_picArea);
		f_wordArea=(new bb_scene_word_WordArea().g_new(m_width(),m_height()*0.12f));
		f_wordArea.m_setAnchorPoint(0.0f,0.0f);
		f_wordArea.m_setPosition(0.0f,t_headerBg.m_bottom()+m_height()*0.55f);
		m_addChild(f_wordArea);
		f_tileArea=(new bb_scene_word_TileArea().g_new(m_width(),m_height()-f_wordArea.m_bottom(),f_wordArea.f_standardTileHeight));
		f_tileArea.m_setAnchorPoint(0.0f,0.0f);
		f_tileArea.m_setPosition(0.0f,f_wordArea.m_bottom());
		m_addChild(f_tileArea);
		f_levelLabel=(new bb_label_Label().g_new("LEVEL",bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f));
		f_levelLabel.m_resizeBy2(t_headerBg.m_height()*0.55f/f_levelLabel.m_height(),true,true);
		f_levelLabel.m_setAnchorPoint(0.5f,0.0f);
		f_levelLabel.m_setPosition(t_headerBg.m_width()*0.5f,t_headerBg.m_height()*0.1f);
		t_headerBg.m_addChild(f_levelLabel);
		f_wordLabel=(new bb_label_Label().g_new("word",bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f));
		f_wordLabel.m_resizeBy2(t_headerBg.m_height()*0.45f/f_wordLabel.m_height(),true,true);
		f_wordLabel.m_setAnchorPoint(0.5f,0.0f);
		f_wordLabel.m_setPosition(t_headerBg.m_width()*0.5f,f_levelLabel.m_bottom()-f_levelLabel.m_height()*0.2f);
		f_wordLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
		t_headerBg.m_addChild(f_wordLabel);
		f_exitButton=(new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round_orange.png",1)));
		bb_sprite_Sprite t_arrow=(new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("back_triangle.png",1)));
		// The arrow is sized to half the button's height before the button itself is resized to
		// 0.9 of the header height.
		t_arrow.m_resizeBy2(f_exitButton.m_height()*0.5f/t_arrow.m_height(),true,true);
		t_arrow.m_setPosition(f_exitButton.m_width()*0.45f,f_exitButton.m_height()*0.5f);
		f_exitButton.m_addChild(t_arrow);
		f_exitButton.m_resizeBy2(t_headerBg.m_height()*0.9f/f_exitButton.m_height(),true,true);
		f_exitButton.m_setAnchorPoint(0.0f,0.5f);
		f_exitButton.m_setPosition(t_headerBg.m_height()*0.1f,t_headerBg.m_height()*0.45f);
		t_headerBg.m_addChild(f_exitButton);
		f_coinCounter=(new bb_coincounter_CoinCounter().g_new(t_headerBg.m_height()*0.7f,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW));
		f_coinCounter.m_setAnchorPoint(1.0f,0.5f);
		f_coinCounter.m_setPosition(t_headerBg.m_width()-t_headerBg.m_height()*0.1f,t_headerBg.m_height()*0.45f);
		f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
		t_headerBg.m_addChild(f_coinCounter);
		// Each emitter caches 15 particles, matching its cap of 15 per burst, and they are spread
		// over a full circle.
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_starEmitters);t_i=t_i+1){
			f_starEmitters[t_i]=(new bb_particles_Emitter().g_new(bb_imagemanager_ImageManager.g_getCached("star.png",1),null,null));
			f_starEmitters[t_i].m_setParticleSize(t_headerBg.m_height()*0.4f,0.5f);
			f_starEmitters[t_i].m_setFadeRate(-0.5f,0.1f);
			f_starEmitters[t_i].m_setEmissionRate(2000.0f,0.0f);
			f_starEmitters[t_i].f_maxEmittedParticles=15;
			f_starEmitters[t_i].f_emissionAngleVar=180.0f;
			f_starEmitters[t_i].m_setParticleSpeed(t_headerBg.m_height()*2.0f,t_headerBg.m_height());
			f_starEmitters[t_i].m_setParticleAngularVelocity(180.0f,180.0f);
			f_starEmitters[t_i].m_setParticleGrowthRate2(-t_headerBg.m_height()*0.4f);
			f_starEmitters[t_i].m_setParticleLifespan(1.0f,0.0f);
			f_starEmitters[t_i].f_particleAngleVar=180.0f;
			m_addChild(f_starEmitters[t_i]);
			f_starEmitters[t_i].m_cacheParticles(15);
		}
		// Both dialogs start hidden and are only shown from m_onButtonPressed or other callers.
		f_helpDialog=(new bb_popup_PictureHelpDialog().g_new(f_picArea.m_height()*0.85f*0.9f,f_picArea.m_height()*0.85f,bb_textmanager_TextManager.g_help[bb_data2_Data.g_language],this));
		f_helpDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
		f_helpDialog.m_visible2(false);
		m_addChild(f_helpDialog);
		f_purchaseDialog=(new bb_popup_PurchaseDialog().g_new(f_picArea.m_height()*0.85f*0.9f,f_picArea.m_height(),bb_textmanager_TextManager.g_getCoins[bb_data2_Data.g_language],this));
		f_purchaseDialog.m_setPosition(m_width()*0.5f,f_picArea.m_centerY());
		f_purchaseDialog.m_visible2(false);
		m_addChild(f_purchaseDialog);
		return this;
	}
	/**
	 * Revisits only hide the leftover tiles and show the next button. Otherwise the status is
	 * updated before the done count is read, coins are awarded and stars burst from the coin
	 * counter's centre. The next level unlocks once the unsolved words are at or below the
	 * threshold: with 20 words, 17 done and a threshold of 3, 3 ≤ 3 unlocks it, and the result is
	 * passed on to the next button.
	 */
	public void m_onWordFound(){
		boolean t_withUnlock=false;
		if(!f_isRevisiting){
			int t_lastOpen=f_picArea.m_getLastOpenPic();
			bb_data2_Data.g_updateWordStatus(f_level,f_wordIndex,f_wordArea.f_status,t_lastOpen);
			// base points plus a bonus for every picture that stayed closed
			m_addCoins(bb_data2_Data.g_points[f_level]+(3-f_picArea.m_getLastOpenPic())*bb_data2_Data.g_bonus[f_level],bb_data2_Data.g_points[f_level]);
			bb_geometry_Point t_pos=f_coinCounter.m_toScene(f_coinCounter.m_width()*0.5f,f_coinCounter.m_height()*0.5f);
			m_fireEmitter(0,t_pos.f_x,t_pos.f_y);
			f_picArea.m_showHelpButton(false);
			f_picArea.m_showBonus(true);
			if(bb_data2_Data.g_getWordCount(f_level)-bb_data2_Data.g_getDoneCount(f_level)<=bb_data2_Data.g_UNLOCK_THRESHOLD[f_level]){
				t_withUnlock=bb_data2_Data.g_unlockLevel(f_level+1);
			}
			bb_data2_Data.g_saveData();
			f_wordStatusSaved=true;
		}
		f_tileArea.m_hideLeftovers();
		f_tileArea.m_showNextButton(true,t_withUnlock);
		bb_director.bb_director_soundManager.m_playSound(1,-1);
	}
}
//${TRANSCODE_END}
