/*
 * A letter tile that moves between Place slots. m_sendTo claims the place, raises the tile,
 * enlarges it 1.5x and starts the move. When the move completes, the tile settles to the slot's
 * size with a 200 ms scale. When that scale completes, the scene's word area checks the word.
 * m_sendHome takes a free place from the parent TileArea and either animates there or snaps into
 * place at once.
 */
package com.valnomex.pics8;

class bb_scene_word_Tile extends bb_node2d_Node2d implements bb_action_IActionCallback{
	bb_label_Label f_letter;
	int f_index;
	bb_scene_word_Place f_target;
	public bb_scene_word_Tile g_new(float width, float height,String letter){
		super.g_new();
		this.m_setSize(width, height, true, true);
		bb_sprite_Sprite tile=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("letter_tile.png",1));
		tile.m_setSize(width, height, true, true);
		tile.m_setPosition(width*0.5f, height*0.5f);
		this.m_addChild2(tile, 1);
		this.f_letter=(new bb_label_Label()).g_new(letter, bb_.bb__letterFont, 1, 1, false, false, 0, 0);
		this.f_letter.m_resizeBy2(height*0.95f/this.f_letter.m_height(), true, true);
		this.f_letter.m_setPosition(width*0.5f, height*0.54f);
		this.m_addChild2(this.f_letter, 2);
		return this;
	}
	bb_scene_word_Tile(){
		this.f_letter=null;
		this.f_index=0;
		this.f_target=null;
	}
	public bb_scene_word_Tile g_new2(){
		super.g_new();
		return this;
	}
	public void m_sendHome(boolean show){
		this.f_target=bb_std_lang.as(bb_scene_word_TileArea.class,this.m_parent2()).m_getFreePlace();
		if(show){
			this.m_sendTo(this.f_target, this.f_target.m_x(), this.f_target.m_y());
		}else{
			// Without animation no callbacks run, so the slot is claimed and the size and position
			// are set directly.
			this.f_target.f_tile=this;
			this.m_setSize(this.f_target.m_width(), this.f_target.m_height(), true, true);
			this.m_setPosition(this.f_target.m_x(), this.f_target.m_y());
		}
	}
	public void m_onActionComplete(bb_action_Action action,bb_node2d_Node2d node){
		if(action instanceof bb_move_MoveToAction){
			this.m_setZOrder(0);
			// The tile is first reshaped to the target's aspect ratio at its current height, and
			// then scaled to the target's height. For a 100x120 place and a current height of 150,
			// width becomes 125, then a factor of 0.8 gives 100x120.
			this.m_setSize(this.f_target.m_width()*this.m_height()/this.f_target.m_height(), this.m_height(), true, true);
			this.m_addAction((new bb_scale_ScaleAction()).g_new(this, this.f_target.m_height()/this.m_height(), 200, this, 0));
			this.f_target=null;
		}else{
			if(action instanceof bb_scale_ScaleAction){
				bb_std_lang.as(bb_scene_word_WordScene.class,this.m_scene()).f_wordArea.m_checkWord();
			}
		}
	}
	public void m_sendTo(bb_scene_word_Place place,float x,float y){
		// The slot records this tile at once, before the move has finished.
		place.f_tile=this;
		this.f_target=place;
		this.m_setZOrder(1);
		this.m_addAction((new bb_move_MoveToAction()).g_new(this, x, y, bb_graphics.bb_graphics_DeviceWidth()*2, this));
		this.m_resizeBy2(1.5f, true, true);
	}
}
