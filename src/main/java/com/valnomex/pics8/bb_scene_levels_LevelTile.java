/*
 * Builds one level-selection tile for a level index. The constructor reads the level's progress
 * from bb_data2_Data: how many words are done, the word count, the lock status and the category
 * id. From these it lays out a colored background and a thumbnail or lock icon, plus a progress
 * bar. It then adds the level label, a count or "locked" label and an optional category label. All
 * sizes derive from the background's height and width, so later elements depend on the positions
 * of earlier ones.
 */
package com.valnomex.pics8;

class bb_scene_levels_LevelTile extends bb_node2d_Node2d
{
	int f_index;
	boolean f_isComplete;
	boolean f_isLocked;
	bb_label_Label f_levelLabel;
	bb_label_Label f_countLabel;
	
	public bb_scene_levels_LevelTile()
	{
		this.f_index = 0;
		this.f_isComplete = false;
		this.f_isLocked = false;
		this.f_levelLabel = null;
		this.f_countLabel = null;
	}
	/**
	 * The tile's fields are set here and nowhere else, so call this and not g_new2 to get a
	 * complete tile.
	 */
	public bb_scene_levels_LevelTile g_new(int t_index,float t_width,float t_height)
	{
		super.g_new();
		this.f_index = t_index;
		this.m_setSize(t_width,t_height,true,true);
		int t_doneCount = bb_data2_Data.g_getDoneCount(t_index);
		// The tile is complete once the done count reaches or exceeds the level's word count.
		this.f_isComplete = t_doneCount >= bb_data2_Data.g_getWordCount(t_index);
		int[][] t_bgColors = new int[][]{bb_imagemanager_ImageManager.g_COLOR_BTN_ORANGE,bb_imagemanager_ImageManager.g_COLOR_BTN_BLUE_FRAME,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN};
		bb_sprite_Sprite t_bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		// The background color cycles through the three colors by index, so index 4 gives 4 % 3 =
		// 1, the blue frame color.
		t_bg.m_setColor2(t_bgColors[(t_index % 3)]);
		t_bg.m_setSize(t_width,t_height*0.85f,true,true);
		t_bg.m_setPosition(t_width*0.5f,t_height*0.5f);
		this.m_addChild(t_bg);
		bb_sprite_Sprite t_shadow = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		// The shadow is a copy two units larger, added through addChild2 with -1, the same call
		// later used for the thumbnail's outline.
		t_shadow.m_setSize(t_bg.m_width()+2.0f,t_bg.m_height()+2.0f,true,true);
		t_shadow.m_setPosition(t_width*0.5f,t_height*0.5f);
		this.m_addChild2(t_shadow,-1);
		// A level status of 0 marks the tile locked. A locked tile keeps the cached lock image,
		// and an unlocked one loads images/t<index>.jpg.
		this.f_isLocked = bb_data2_Data.g_getLevelStatus(t_index) == 0;
		bb_graphics_Image t_thumbImg = bb_imagemanager_ImageManager.g_getCached("lock.png",1);
		if(!this.f_isLocked)
		{
			t_thumbImg = bb_graphics.bb_graphics_LoadImage("images/t"+String.valueOf(t_index)+".jpg",1,bb_graphics_Image.g_DefaultFlags);
		}
		//- thumb
		bb_sprite_Sprite t_thumb = new bb_sprite_Sprite().g_new(t_thumbImg);
		if(this.f_isLocked)
		{
			t_thumb.m_setSize(t_bg.m_height()*0.7f,t_bg.m_height()*0.7f,true,true);
		}
		else
		{
			t_thumb.m_setSize(t_bg.m_height()*0.8f,t_bg.m_height()*0.8f,true,true);
		}
		// Both coordinates use the background height, so the thumbnail is centered in a square of
		// that height at the background's left end.
		t_thumb.m_setPosition(t_bg.m_height()*0.5f,t_bg.m_height()*0.5f);
		t_bg.m_addChild(t_thumb);
		// Only an unlocked thumbnail gets the two-unit outline behind it.
		if(!this.f_isLocked)
		{
			t_shadow = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
			t_shadow.m_setSize(t_thumb.m_width()+2.0f,t_thumb.m_height()+2.0f,true,true);
			t_shadow.m_setPosition(t_thumb.m_x(),t_thumb.m_y());
			t_bg.m_addChild2(t_shadow,-1);
		}
		//- progress bar
		float t_barWidth = t_bg.m_width()*0.95f-t_bg.m_height();
		float t_barHeight = t_bg.m_height()*0.08f;
		float t_barMarginX = t_bg.m_width()*0.025f+t_bg.m_height();
		float t_barMarginY = t_bg.m_height()*0.13f;
		// The green part is the done fraction of the bar. For example, 3 of 10 words on a 280-unit
		// bar gives 84.
		float t_doneWidth = (float)(t_doneCount)/bb_data2_Data.g_getWordCount(t_index)*t_barWidth;
		// No green sprite is made when nothing is done, and the dark remainder then spans the
		// whole bar.
		if(t_doneWidth > 0.0f)
		{
			bb_sprite_Sprite t_doneBar = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
			t_doneBar.m_setSize(t_doneWidth,t_barHeight,true,true);
			t_doneBar.m_setAnchorPoint(0.0f,1.0f);
			t_doneBar.m_setPosition(t_barMarginX,t_bg.m_height()-t_barMarginY);
			t_doneBar.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_GREEN);
			t_bg.m_addChild(t_doneBar);
		}
		bb_sprite_Sprite t_leftBar = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_black.png",1));
		t_leftBar.m_setSize(t_barWidth-t_doneWidth,t_barHeight,true,true);
		t_leftBar.m_setAnchorPoint(0.0f,1.0f);
		// The remainder starts where the green part ends, so the two sprites together always cover
		// t_barWidth.
		t_leftBar.m_setPosition(t_barMarginX+t_doneWidth,t_bg.m_height()-t_barMarginY);
		t_leftBar.m_setAlpha(0.5f,true);
		t_bg.m_addChild(t_leftBar);
		//- labels
		float t_availHeight = t_leftBar.m_top()-t_barMarginY;
		float t_lblY = t_barMarginY+t_availHeight*0.45f;
		// The level number is shown one-based, so index 0 reads as level 1.
		this.f_levelLabel = new bb_label_Label().g_new(bb_textmanager_TextManager.g_level[bb_data2_Data.g_language]+" "+String.valueOf(t_index+1),bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		this.f_levelLabel.m_resizeBy2(t_availHeight*0.65f/this.f_levelLabel.m_height(),true,true);
		this.f_levelLabel.m_setAnchorPoint(0.0f,0.4f);
		this.f_levelLabel.m_setPosition(t_barMarginX,t_lblY);
		t_bg.m_addChild(this.f_levelLabel);
		// Completion takes precedence: a complete tile is yellow even if it is also locked.
		if(this.f_isComplete)
		{
			this.f_levelLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_YELLOW);
		}
		else
		{
			if(this.f_isLocked)
			{
				this.f_levelLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
			}
			else
			{
				this.f_levelLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_WHITE);	
			}
		}
		if(this.f_isLocked)
		{
			this.f_countLabel = new bb_label_Label().g_new(bb_textmanager_TextManager.g_locked[bb_data2_Data.g_language],bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
			this.f_countLabel.m_resizeBy2(t_availHeight*0.4f/this.f_countLabel.m_height(),true,true);
			this.f_countLabel.m_setAnchorPoint(1.0f,0.4f);
			// The count label is right-anchored at the bar's right end, so it grows leftward
			// toward the level label.
			this.f_countLabel.m_setPosition(t_leftBar.m_right(),t_lblY);
			this.f_countLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
			t_bg.m_addChild(this.f_countLabel);
		}
		else
		{	
			this.f_countLabel = new bb_label_Label().g_new(String.valueOf(t_doneCount)+"/"+String.valueOf(bb_data2_Data.g_getWordCount(t_index)),bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
			this.f_countLabel.m_resizeBy2(t_availHeight*0.5f/this.f_countLabel.m_height(),true,true);
			this.f_countLabel.m_setAnchorPoint(1.0f,0.4f);
			this.f_countLabel.m_setPosition(t_leftBar.m_right(),t_lblY);
			this.f_countLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_WHITE);
			t_bg.m_addChild(this.f_countLabel);
		}
		//- category label
		int t_catId = bb_data2_Data.g_categoryId[t_index];
		if(t_catId >= 0)
		{
			// The level label moves by a quarter of its height to make room for the category label
			// under it.
			this.f_levelLabel.m_setPosition(this.f_levelLabel.m_x(),this.f_levelLabel.m_y()-this.f_levelLabel.m_height()*0.25f);
			bb_label_Label t_catLabel = new bb_label_Label().g_new(bb_textmanager_TextManager.g_category[bb_data2_Data.g_language][t_catId],bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
			// The category label is limited to 80% of the level label's height and 95% of the gap
			// between the two labels' left edges, whichever scale is smaller.
			float t_lblScale = bb_math.bb_math_Min2(this.f_levelLabel.m_height()*0.8f/t_catLabel.m_height(),(this.f_countLabel.m_left()-this.f_levelLabel.m_left())*0.95f/t_catLabel.m_width());
			t_catLabel.m_resizeBy2(t_lblScale,true,true);
			t_catLabel.m_setAnchorPoint(0.0f,0.0f);
			t_catLabel.m_setPosition(this.f_levelLabel.m_left(),this.f_levelLabel.m_bottom()-this.f_levelLabel.m_height()*0.28f);
			t_bg.m_addChild(t_catLabel);
			if(this.f_isLocked)
			{
				t_catLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_GREY);
			}
			else
			{
				t_catLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
			}
		}
		return this;
	}
	/**
	 * This constructor only runs the base constructor, so it leaves the labels null and the flags
	 * false.
	 */
	public bb_scene_levels_LevelTile g_new2()
	{
		super.g_new();
		return this;
	}
}
