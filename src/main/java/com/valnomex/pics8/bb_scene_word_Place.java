/*
 * A slot that can hold one letter tile, sized width by height. With showTile it also draws an
 * empty tile and a shadow 7% of the width larger, e.g. 107 by 107 for a 100 by 100 slot. f_tile
 * records the occupying Tile, which the Tile itself sets.
 */
package com.valnomex.pics8;

class bb_scene_word_Place extends bb_node2d_Node2d{
	bb_scene_word_Tile f_tile;
	public bb_scene_word_Place g_new(float width,float height,boolean showTile){
		super.g_new();
		this.m_setSize(width, height, true, true);
		if(showTile){
			bb_sprite_Sprite place=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("empty_tile.png",1));
			place.m_setSize(width, height, true, true);
			place.m_setPosition(width*0.5f, height*0.5f);
			this.m_addChild2(place, 1);
			bb_sprite_Sprite pshadow=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png",1));
			float shadowSize=width*0.07f;
			pshadow.m_setSize(width+shadowSize, height+shadowSize, true, true);
			pshadow.m_setPosition(width*0.5f, height*0.5f);
			this.m_addChild(pshadow);
		}
		return this;
	}
	bb_scene_word_Place(){
		this.f_tile=null;
	}
	public bb_scene_word_Place g_new2(){
		super.g_new();
		return this;
	}
}
