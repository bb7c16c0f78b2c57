/*
 * Shows a row or column of tiles that the user can drag, fling and tap. Tiles are children of an
 * inner scroll layer, and moving that layer's x (horizontal) or y (vertical) scrolls them.
 * m_receiveInput tracks one touch from press to release. A drag moves the layer, clamped between
 * two scroll limits. A fast release hands the layer to the friction action. A release without
 * movement over a tile reports that tile to the callback. The arrow sprites are shown or hidden
 * from the scroll position after every drag step and when the friction action ends.
 */
package com.valnomex.pics8;

class bb_carousel_Carousel extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver,bb_action_IActionCallback{
	boolean f_isVertical;
	int f_id;
	bb_carousel_ICarouselCallback f_callback;
	/**
	 * All tiles are added to this node, and its position along the scroll axis is the current
	 * scroll offset.
	 */
	bb_node2d_Node2d f_scrollLayer;
	bb_accelerate_AccelerateAction f_friction;
	/**
	 * Minimum release speed in pixels per second that starts a fling: 5% of the screen diagonal.
	 * For example, on a 480x800 screen the diagonal is about 933, so the threshold is about 46.6.
	 */
	float f_speedThreshold;
	bb_collections_ArrayList4 f_tiles;
	float f_scrollLimitExtension;
	/**
	 * Largest allowed scroll offset, at the start of the strip. It is always equal to
	 * f_scrollLimitExtension.
	 */
	float f_forwardScrollLimit;
	/**
	 * Smallest (most negative) allowed scroll offset, at the end of the strip. It is never greater
	 * than f_forwardScrollLimit.
	 */
	float f_backScrollLimit;
	bb_sprite_Sprite f_backArrow;
	bb_sprite_Sprite f_forwardArrow;
	boolean f_enabled;
	boolean f_hadTouch;
	float f_downX;
	float f_downY;
	int f_downMs;
	float f_lastDownX;
	float f_lastDownY;
	float f_prevDownX;
	float f_prevDownY;
	int f_lastDownMs;
	int f_prevDownMs;
	boolean f_moveDetected;
	float f_scrollLayerPos;
	/**
	 * Seconds a fling takes to stop: the friction deceleration is the launch speed divided by this
	 * value.
	 */
	float f_slowdownTime;
	bb_carousel_Carousel(){
		super();
		f_isVertical=false;
		f_id=0;
		f_callback=null;
		f_scrollLayer=null;
		f_friction=null;
		f_speedThreshold=.0f;
		f_tiles=(new bb_collections_ArrayList4()).g_new();
		f_scrollLimitExtension=.0f;
		f_forwardScrollLimit=.0f;
		f_backScrollLimit=.0f;
		f_backArrow=null;
		f_forwardArrow=null;
		f_enabled=true;
		f_hadTouch=false;
		f_downX=.0f;
		f_downY=.0f;
		f_downMs=0;
		f_lastDownX=.0f;
		f_lastDownY=.0f;
		f_prevDownX=.0f;
		f_prevDownY=.0f;
		f_lastDownMs=0;
		f_prevDownMs=0;
		f_moveDetected=false;
		f_scrollLayerPos=.0f;
		f_slowdownTime=1.5f;
	}
	/**
	 * Sizes the carousel to the visible area and creates an empty scroll layer at the origin. The
	 * friction action is built once here and reused for every fling, with this carousel as its
	 * completion callback.
	 */
	public bb_carousel_Carousel g_new(int t_id,bb_carousel_ICarouselCallback t_callback,float t_carouselWidth,float t_carouselHeight,boolean t_isVertical){
		super.g_new();
		f_isVertical=t_isVertical;
		f_id=t_id;
		f_callback=t_callback;
		m_setSize(t_carouselWidth,t_carouselHeight,true,true);
		f_scrollLayer=(new bb_node2d_Node2d()).g_new();
		f_scrollLayer.m_setSize(0.0f,0.0f,true,true);
		f_scrollLayer.m_setAnchorPoint(0.0f,0.0f);
		f_scrollLayer.m_setPosition(0.0f,0.0f);
		m_addChild(f_scrollLayer);
		f_friction=(new bb_accelerate_AccelerateAction()).g_new(0.0f,0.0f,this);
		f_speedThreshold=(float)(Math.sqrt((float)(bb_graphics.bb_graphics_DeviceHeight()*bb_graphics.bb_graphics_DeviceHeight()+bb_graphics.bb_graphics_DeviceWidth()*bb_graphics.bb_graphics_DeviceWidth())))*.05f;
		return this;
	}
	public bb_carousel_Carousel g_new2(){
		super.g_new();
		return this;
	}
	/**
	 * Assumes every tile has the given size. For example, a carousel 800 wide with 5 tiles of 200
	 * and no extension gives back = 800 - 1000 = -200 and forward = 0. With only 3 tiles the back
	 * limit would be 200, so it is lowered to 0 and nothing can scroll.
	 */
	public void m_updateScrollLimits(float t_tileSize){
		f_forwardScrollLimit=f_scrollLimitExtension;
		if(f_isVertical){
			f_backScrollLimit=m_height()-(float)f_tiles.m_Size()*t_tileSize-f_scrollLimitExtension;
		}else{
			f_backScrollLimit=m_width()-(float)f_tiles.m_Size()*t_tileSize-f_scrollLimitExtension;
		}
		if(f_backScrollLimit>f_forwardScrollLimit){
			f_backScrollLimit=f_forwardScrollLimit;
		}
	}
	/**
	 * Places the tile right after the previous ones, at its index times its own size, so tiles are
	 * expected to share one size. The limits are recomputed from this tile's size.
	 */
	public void m_addTile(bb_node2d_Node2d t_tile){
		t_tile.m_setAnchorPoint(0.0f,0.0f);
		if(f_isVertical){
			t_tile.m_setPosition(0.0f,(float)f_tiles.m_Size()*t_tile.m_height());
		}else{
			t_tile.m_setPosition((float)f_tiles.m_Size()*t_tile.m_width(),0.0f);
		}
		f_tiles.m_Add2(t_tile);
		f_scrollLayer.m_addChild(t_tile);
		if(f_isVertical){
			m_updateScrollLimits(t_tile.m_height());
		}else{
			m_updateScrollLimits(t_tile.m_width());
		}
	}
	public float m_getScrollPosition(){
		return (f_isVertical?f_scrollLayer.m_y():f_scrollLayer.m_x());
	}
	/**
	 * The back arrow shows while the strip is scrolled away from its start. The forward arrow
	 * shows while more tiles remain past the end.
	 */
	public void m_setArrowVisibility(float t_pos){
		if((f_backArrow)!=null){
			f_backArrow.m_visible2(t_pos<f_forwardScrollLimit);
		}
		if((f_forwardArrow)!=null){
			f_forwardArrow.m_visible2(t_pos>f_backScrollLimit);
		}
	}
	public void m_setScrollPosition(float t_scrollPosition){
		// Every drag goes through this clamp, so manual scrolling never leaves the limits.
		float t_clamped=bb_math.bb_math_Clamp2(t_scrollPosition,f_backScrollLimit,f_forwardScrollLimit);
		if(f_isVertical){
			f_scrollLayer.m_setPosition(f_scrollLayer.m_x(),t_clamped);
		}else{
			f_scrollLayer.m_setPosition(t_clamped,f_scrollLayer.m_y());
		}
		m_setArrowVisibility(t_clamped);
	}
	public void m_returnTileTap(bb_node2d_Node2d t_tile,float t_touchX,float t_touchY){
		f_callback.m_onCarouselTileTap(f_id,t_tile,t_touchX,t_touchY);
	}
	public boolean m_receiveInput(){
		if(!m_visible() || !f_enabled){
			return false;
		}
		float t_touchX=bb_input.bb_input_TouchX(0);
		float t_touchY=bb_input.bb_input_TouchY(0);
		// A new press starts a gesture only inside the carousel's bounds. It stops any running
		// fling and remembers the layer offset so that drags are measured from it.
		if(bb_input.bb_input_TouchHit(0)!=0){
			if(!m_containsPoint(t_touchX,t_touchY)){
				return false;
			}
			f_hadTouch=true;
			f_downX=t_touchX;
			f_downY=t_touchY;
			f_downMs=bb_app.bb_app_Millisecs();
			f_lastDownX=f_downX;
			f_lastDownY=f_downY;
			f_prevDownX=f_downX;
			f_prevDownY=f_downY;
			f_lastDownMs=f_downMs;
			f_prevDownMs=f_downMs;
			f_moveDetected=false;
			f_scrollLayer.m_removeAction(f_friction);
			if(f_isVertical){
				f_scrollLayerPos=f_scrollLayer.m_y();
			}else{
				f_scrollLayerPos=f_scrollLayer.m_x();
			}
			return true;
		}else{
			if(f_hadTouch){
				if(bb_input.bb_input_TouchDown(0)!=0){
					float t_dX=t_touchX-f_downX;
					float t_dY=t_touchY-f_downY;
					// Only movement along the scroll axis counts, and once it passes the director
					// threshold the gesture stays a drag until release.
					if(!f_moveDetected && (!f_isVertical && bb_math.bb_math_Abs2(t_dX)>bb_director.bb_director_scrollThreshold || f_isVertical && bb_math.bb_math_Abs2(t_dY)>bb_director.bb_director_scrollThreshold)){
						f_moveDetected=true;
					}
					if(f_moveDetected){
						if(f_isVertical){
							// The offset follows the finger's total displacement from the press
							// point. The last two samples are kept so the release speed can be
							// measured.
							m_setScrollPosition(f_scrollLayerPos+t_dY);
							f_prevDownY=f_lastDownY;
							f_prevDownMs=f_lastDownMs;
							f_lastDownY=t_touchY;
							f_lastDownMs=bb_app.bb_app_Millisecs();
						}else{
							m_setScrollPosition(f_scrollLayerPos+t_dX);
							f_prevDownX=f_lastDownX;
							f_prevDownMs=f_lastDownMs;
							f_lastDownX=t_touchX;
							f_lastDownMs=bb_app.bb_app_Millisecs();
						}
					}
					return true;
				}else{
					if(f_moveDetected){
						// Released fast enough: keep scrolling with friction slowing the layer down
						float t_dtSec=(float)(bb_app.bb_app_Millisecs()-f_downMs)/1000.0f;
						float t_dtSecLast=(float)(bb_app.bb_app_Millisecs()-f_prevDownMs)/1000.0f;
						if(f_isVertical){
							if(bb_math.bb_math_Abs2(t_touchY-f_prevDownY)/t_dtSecLast>f_speedThreshold){
								f_scrollLayer.f_speed.f_x=0.0f;
								f_scrollLayer.f_speed.f_y=(t_touchY-f_downY)/t_dtSec;
								f_friction.m_init3(0.0f,-f_scrollLayer.f_speed.f_y/f_slowdownTime);
								float t_minSpeed=0.0f;
								// The speed bounds run from zero in the direction of travel, so
								// friction brings the layer to rest instead of reversing it. The
								// position bounds keep the fling within the scroll limits.
								if(f_scrollLayer.f_speed.f_y<=0.0f){
									t_minSpeed=-2000000.0f;
								}
								float t_maxSpeed=0.0f;
								if(f_scrollLayer.f_speed.f_y>0.0f){
									t_maxSpeed=2000000.0f;
								}
								f_friction.m_setSpeedBounds(-2000000.0f,t_minSpeed,2000000.0f,t_maxSpeed);
								f_friction.m_setPositionBounds(-2000000.0f,f_backScrollLimit,2000000.0f,f_forwardScrollLimit);
								f_scrollLayer.m_addAction(f_friction);
							}
						}else{
							if(bb_math.bb_math_Abs2(t_touchX-f_prevDownX)/t_dtSecLast>f_speedThreshold){
								f_scrollLayer.f_speed.f_x=(t_touchX-f_downX)/t_dtSec;
								f_scrollLayer.f_speed.f_y=0.0f;
								f_friction.m_init3(-f_scrollLayer.f_speed.f_x/f_slowdownTime,0.0f);
								float t_minSpeed2=0.0f;
								if(f_scrollLayer.f_speed.f_x<=0.0f){
									t_minSpeed2=-2000000.0f;
								}
								float t_maxSpeed2=0.0f;
								if(f_scrollLayer.f_speed.f_x>0.0f){
									t_maxSpeed2=2000000.0f;
								}
								f_friction.m_setSpeedBounds(t_minSpeed2,-2000000.0f,t_maxSpeed2,2000000.0f);
								f_friction.m_setPositionBounds(f_backScrollLimit,-2000000.0f,f_forwardScrollLimit,2000000.0f);
								f_scrollLayer.m_addAction(f_friction);
							}
						}
					}else{
						// A release without a drag is a tap: the first tile that contains the
						// release point is reported, and the input is consumed.
						if(m_containsPoint(f_downX,f_downY)){
							for(int t_i=0;t_i<f_tiles.m_Size();t_i=t_i+1){
								bb_node2d_Node2d t_tile=f_tiles.m_Get(t_i);
								if(t_tile.m_containsPoint(t_touchX,t_touchY)){
									m_returnTileTap(t_tile,t_touchX,t_touchY);
									f_hadTouch=false;
									return true;
								}
							}
						}
					}
					// Any other release ends the gesture and returns false.
					f_hadTouch=false;
				}
			}
			return false;
		}
	}
	/**
	 * Called when the friction action finishes, so that the arrows match where the fling stopped.
	 */
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node){
		float t_scrollPosition=f_scrollLayer.m_x();
		if(f_isVertical){
			t_scrollPosition=f_scrollLayer.m_y();
		}
		m_setArrowVisibility(t_scrollPosition);
	}
}
