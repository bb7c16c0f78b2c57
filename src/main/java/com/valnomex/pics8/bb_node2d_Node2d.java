/*
 * A scene-graph node holding position, size, anchor, angle, alpha, visibility, a child list kept
 * in z order, and running actions. Each update steps its actions and then updates its children,
 * and drawing pushes this node's transform before drawing the children inside it. Actions added or
 * removed during an update are buffered or marked dead, then applied once the pass ends. Visible
 * nodes set the director's invalidated flag when they change, and coordinate conversion walks the
 * parent chain using shared scratch objects.
 */
package com.valnomex.pics8;

class bb_node2d_Node2d{
	boolean f__isUpdating=false;
	bb_collections_ArrayList3 f__actions=null;
	boolean f__removeAllActions=false;
	bb_collections_ArrayList3 f__newActions=null;
	public void m_removeAllActions(){
		// while updating, the clear is deferred until the update pass ends
		if( f__isUpdating ){
			f__removeAllActions=true;
		}else{
			f__actions.m_Clear();
			f__newActions.m_Clear();
		}
	}
	
	bb_collections_ArrayList4 f_children=null;
	
	public void m_update( int dt ){
		f__isUpdating=true;
		// Completion is checked right after each step, so an action finishes in the same tick its
		// time runs out; dead actions are skipped.
		for( int i=0;i<f__actions.m_Size();i=i+1 ){
			bb_action_Action ah=f__actions.m_Get(i);
			if( !ah.f_isDead ){
				ah.m_doStep( this,dt );
				if( ah.m_isDone( this,dt ) ){
					ah.f_isDead=true;
				}
				// Stops stepping the remaining actions once one of them has asked for all actions
				// to be removed.
				if( f__removeAllActions ){
					break;
				}
			}
		}
		f__isUpdating=false;
		if( !f__removeAllActions ){
			// drop finished actions, then take in those added during the update
			for( int i=0;i<f__actions.m_Size();i=i+1 ){
				bb_action_Action ah=f__actions.m_Get(i);
				if( ah.f_isDead ){
					f__actions.m_Remove(ah);
					// Step back one so the element shifted into this slot is not skipped.
					i-=1;
				}
			}
			for( int i=0;i<f__newActions.m_Size();i=i+1 ){
				bb_action_Action ah=f__newActions.m_Get(i);
				ah.f_isDead=false;
				f__actions.m_Add(ah);
			}
			f__newActions.m_Clear();
		}else{
			// The flag is cleared first; with the update flag already off, the call then clears
			// both lists at once.
			f__removeAllActions=false;
			m_removeAllActions();
		}
		for( int i=0;i<f_children.m_Size();i=i+1 ){
			bb_node2d_Node2d ch=f_children.m_Get(i);
			ch.m_update( dt );
		}
	}
	
	float f__alpha=1.0f;
	public float m_alpha(){
		return f__alpha;
	}
	
	float f__x=.0f;
	public float m_x(){
		return f__x;
	}
	
	public void m_x2( float value ){
		f__x=value;
		if( f__visible ){
			// Hidden nodes change silently; only visible ones ask the director to redraw.
			bb_director.bb_director_invalidated=true;
		}
	}
	
	float f__y=.0f;
	public float m_y(){
		return f__y;
	}
	
	public void m_y2( float value ){
		f__y=value;
		if( f__visible ){
			bb_director.bb_director_invalidated=true;
		}
	}
	
	float f__angle=.0f;
	public float m_angle(){
		return f__angle;
	}
	
	float f__width=.0f;
	public float m_width(){
		return f__width;
	}
	
	float f__anchorX=0.5f;
	public float m_anchorX(){
		return f__anchorX;
	}
	
	float f__height=.0f;
	public float m_height(){
		return f__height;
	}
	
	float f__anchorY=0.5f;
	public float m_anchorY(){
		return f__anchorY;
	}
	
	/**
	 * Draws only the children here. Alpha is set absolutely rather than multiplied by the
	 * parent's, and it is restored after the children.
	 */
	public void m_draw(){
		if( f__visible ){
			bb_graphics.bb_graphics_PushMatrix();
			float oldAlpha=bb_graphics.bb_graphics_GetAlpha();
			bb_graphics.bb_graphics_SetAlpha( m_alpha() );
			bb_graphics.bb_graphics_Translate( m_x(),m_y() );
			bb_graphics.bb_graphics_Rotate( m_angle() );
			// Moves the origin so the anchor sits at (x,y) and serves as the rotation pivot; width
			// 100 with anchor 0.5 shifts by -50.
			bb_graphics.bb_graphics_Translate( -m_width()*m_anchorX(),-m_height()*m_anchorY() );
			for( int i=0;i<f_children.m_Size();i=i+1 ){
				bb_node2d_Node2d ch=f_children.m_Get(i);
				ch.m_draw();
			}
			bb_graphics.bb_graphics_SetAlpha( oldAlpha );
			bb_graphics.bb_graphics_PopMatrix();
		}
	}
	
	public bb_node2d_Node2d g_new(){
		f_children=new bb_collections_ArrayList4().g_new();
		f_children.m_Comparator2( new bb_node2d_NodeComparator().g_new() );
		f__actions=new bb_collections_ArrayList3().g_new();
		f__newActions=new bb_collections_ArrayList3().g_new();
		return this;
	}
	
	bb_scene_Scene f__scene=null;
	bb_node2d_Node2d f__parent=null;
	public void m_setPosition( float x,float y ){
		f__x=x;
		f__y=y;
		if( f__visible ){
			bb_director.bb_director_invalidated=true;
		}
	}
	
	/**
	 * Children are scaled by the ratio of new to old size: width 50 to 100 gives kx 2, moving a
	 * child at x 10 to 20. An axis whose old size is zero keeps ratio 1, and scaled children also
	 * scale their own children.
	 */
	public void m_setSize( float width,float height,boolean scaleChildren,boolean repositionChildren ){
		float kx=1.0f;
		if( f__width>0.0f ){
			kx=width/f__width;
		}
		float ky=1.0f;
		if( f__height>0.0f ){
			ky=height/f__height;
		}
		f__width=width;
		f__height=height;
		if( kx!=1.0f || ky!=1.0f ){
			for( int i=0;i<f_children.m_Size();i=i+1 ){
				bb_node2d_Node2d ch=f_children.m_Get(i);
				if( repositionChildren ){
					ch.m_setPosition( ch.m_x()*kx,ch.m_y()*ky );
				}
				if( scaleChildren ){
					ch.m_setSize( ch.m_width()*kx,ch.m_height()*ky,true,repositionChildren );
				}
			}
		}
		if( f__visible ){
			bb_director.bb_director_invalidated=true;
		}
	}
	
	boolean f__skipSorting=false;
	public void m_setAnchorPoint( float ax,float ay ){
		f__anchorX=ax;
		f__anchorY=ay;
		if( f__visible ){
			bb_director.bb_director_invalidated=true;
		}
	}
	
	public void m_setScene( bb_scene_Scene scene ){
		f__scene=scene;
		bb_collections_IEnumerator childEnumerator=f_children.m_ObjectEnumerator();
		while( childEnumerator.m_HasNext() ){
			bb_node2d_Node2d ch=childEnumerator.m_NextObject();
			ch.m_setScene( scene );
		}
		if( f__visible ){
			bb_director.bb_director_invalidated=true;
		}
	}
	
	public void m_parent( bb_node2d_Node2d parent ){
		f__parent=parent;
	}
	
	public bb_node2d_Node2d m_parent2(){
		return f__parent;
	}
	
	int f__zOrder=0;
	/**
	 * Only the neighbours are compared; if the node already fits between them, nothing moves.
	 */
	public void m_sortChildren( bb_node2d_Node2d node,int nodeIndex ){
		boolean orderValid=true;
		if( nodeIndex>0 ){
			bb_node2d_Node2d nbef=f_children.m_Get( nodeIndex-1 );
			if( f_children.m_Comparator().m_Compare3( nbef,node )>0 ){
				orderValid=false;
			}
		}
		if( orderValid && nodeIndex<f_children.m_Size()-1 ){
			bb_node2d_Node2d naft=f_children.m_Get( nodeIndex+1 );
			if( f_children.m_Comparator().m_Compare3( naft,node )<0 ){
				orderValid=false;
			}
		}
		if( !orderValid ){
			// reinsert before the first child that sorts after it
			f_children.m_RemoveAt( nodeIndex );
			// With no greater z the node goes last, so equal z values keep insertion order; z list
			// 0,2,5 with a new 3 becomes 0,2,3,5.
			int newIndex=f_children.m_Size();
			int q=f_children.m_Size();
			for( int i=0;i<q;i=i+1 ){
				bb_node2d_Node2d ch=f_children.m_Get(i);
				if( f_children.m_Comparator().m_Compare3( ch,node )>0 ){
					newIndex=i;
					break;
				}
			}
			f_children.m_Insert( newIndex,node );
			if( f__visible ){
				bb_director.bb_director_invalidated=true;
			}
		}
	}
	
	public void m_sortChildren2( bb_node2d_Node2d node ){
		int index=f_children.m_IndexOf( node );
		if( index>=0 ){
			m_sortChildren( node,index );
		}
	}
	
	/**
	 * The scene is set down the whole subtree before the parent link is made; with sorting
	 * skipped, the node stays at the end.
	 */
	public void m_addChild( bb_node2d_Node2d node ){
		if( node!=null ){
			node.m_setScene( f__scene );
			node.m_parent( this );
			f_children.m_Add2( node );
			if( !f__skipSorting ){
				m_sortChildren( node,f_children.m_Size()-1 );
			}
			if( f__visible ){
				bb_director.bb_director_invalidated=true;
			}
		}
	}
	
	public void m_setZOrder( int zOrder ){
		if( f__zOrder!=zOrder ){
			f__zOrder=zOrder;
			// Re-sorts within the parent so its child list stays in z order.
			if( m_parent2()!=null && !f__skipSorting ){
				m_parent2().m_sortChildren2( this );
			}
			if( f__visible ){
				bb_director.bb_director_invalidated=true;
			}
		}
	}
	
	public void m_addChild2( bb_node2d_Node2d node,int zOrder ){
		if( node!=null ){
			// Z is set first so the sort in m_addChild places the node by its new z.
			node.m_setZOrder( zOrder );
			m_addChild( node );
		}
	}
	
	public bb_scene_Scene m_scene(){
		return f__scene;
	}
	
	public void m_resizeBy( float kx,float ky,boolean scaleChildren,boolean repositionChildren ){
		m_setSize( f__width*kx,f__height*ky,scaleChildren,repositionChildren );
	}
	
	public void m_resizeBy2( float k,boolean scaleChildren,boolean repositionChildren ){
		m_resizeBy( k,k,scaleChildren,repositionChildren );
	}
	
	boolean f__visible=true;
	public boolean m_visible(){
		return f__visible;
	}
	
	/**
	 * Any change, including hiding, invalidates, whereas the other setters invalidate only while
	 * visible.
	 */
	public void m_visible2( boolean v ){
		if( f__visible!=v ){
			bb_director.bb_director_invalidated=true;
		}
		f__visible=v;
	}
	
	public void m_setAlpha( float alpha,boolean children ){
		f__alpha=alpha;
		// Children get the same value, not a product, matching how draw sets alpha.
		if( children ){
			bb_collections_IEnumerator childEnumerator=f_children.m_ObjectEnumerator();
			while( childEnumerator.m_HasNext() ){
				bb_node2d_Node2d ch=childEnumerator.m_NextObject();
				ch.m_setAlpha( alpha,true );
			}
		}
		if( f__visible ){
			bb_director.bb_director_invalidated=true;
		}
	}
	
	public float m_bottom(){
		// With y 100, height 40 and anchorY 0.5, bottom is 120, top 80 and centerY 100.
		return f__y+f__height*(1.0f-f__anchorY);
	}
	
	public float m_top(){
		return f__y-f__height*f__anchorY;
	}
	
	public float m_centerY(){
		return m_top()+f__height*0.5f;
	}
	
	public void m_removeAction( bb_action_Action action ){
		// Mid-update the action is only marked dead, so the loop's list is not changed; the
		// cleanup after the pass removes it.
		f__newActions.m_Remove( action );
		if( f__isUpdating ){
			action.f_isDead=true;
		}else{
			f__actions.m_Remove( action );
		}
	}
	
	public void m_addAction( bb_action_Action action ){
		// Duplicates are ignored; while updating, new actions wait in the pending list until the
		// pass ends.
		if( f__isUpdating ){
			if( !f__newActions.m_Contains2( action ) ){
				f__newActions.m_Add( action );
				action.f_isDead=false;
			}
		}else{
			if( !f__actions.m_Contains2( action ) ){
				f__actions.m_Add( action );
				action.f_isDead=false;
			}
		}
	}
	
	public float m_right(){
		return f__x+f__width*(1.0f-f__anchorX);
	}
	
	/**
	 * Scratch list filled by m_getAncestors, which never clears it; the conversion methods clear
	 * it after use.
	 */
	bb_collections_ArrayList4 f__ancestors=new bb_collections_ArrayList4().g_new();
	public void m_getAncestors( boolean includeSelf ){
		if( includeSelf ){
			f__ancestors.m_Add2( this );
		}
		bb_node2d_Node2d p=m_parent2();
		while( p!=null ){
			f__ancestors.m_Add2( p );
			p=p.m_parent2();
		}
	}
	
	/**
	 * Always 1 here, so the matrix scale steps leave the transform unchanged unless a subclass
	 * overrides it.
	 */
	public float m_scaleX(){
		return 1.0f;
	}
	
	bb_geometry_Matrix f__matrix=new bb_geometry_Matrix().g_new();
	public float m_scaleY(){
		return 1.0f;
	}
	
	bb_geometry_Point f__point=new bb_geometry_Point().g_new();
	/**
	 * Returns the shared f__point, which the next conversion call overwrites.
	 */
	public bb_geometry_Point m_toLocal( float x,float y ){
		m_getAncestors( true );
		f__matrix.m_setIdentity();
		// inverse transforms, from this node up to the root
		int q=f__ancestors.m_Size()-1;
		for( int i=0;i<=q;i=i+1 ){
			bb_node2d_Node2d ah=f__ancestors.m_Get(i);
			f__matrix.m_translate( ah.m_width()*ah.m_anchorX(),ah.m_height()*ah.m_anchorY() );
			f__matrix.m_rotate( -ah.m_angle() );
			f__matrix.m_scale( 1.0f/ah.m_scaleX(),1.0f/ah.m_scaleY() );
			f__matrix.m_translate( -ah.m_x(),-ah.m_y() );
		}
		f__ancestors.m_Clear();
		f__point.f_x=f__matrix.m_transformX( x,y );
		f__point.f_y=f__matrix.m_transformY( x,y );
		return f__point;
	}
	
	public boolean m_containsPoint( float x,float y ){
		f__point=m_toLocal( x,y );
		// Local space runs from 0 to width and from 0 to height, bounds included, since the anchor
		// shift has been undone.
		return f__point.f_x>=0.0f && f__point.f_x<=m_width() && f__point.f_y>=0.0f && f__point.f_y<=m_height();
	}
	
	public boolean m_containsPoint2( float x,float y,float xpad,float ypad ){
		f__point=m_toLocal( x,y );
		// Padding widens the box on every side; width 100 with xpad 10 accepts x from -10 to 110.
		return f__point.f_x>=0.0f-xpad && f__point.f_x<=m_width()+xpad && f__point.f_y>=0.0f-ypad && f__point.f_y<=m_height()+ypad;
	}
	
	public int m_zOrder(){
		return f__zOrder;
	}
	
	public float m_left(){
		return f__x-f__width*f__anchorX;
	}
	
	public bb_geometry_Point m_toScene( float x,float y ){
		m_getAncestors( true );
		f__matrix.m_setIdentity();
		// forward transforms, from the root down to this node
		for( int i=f__ancestors.m_Size()-1;i>=0;i=i+-1 ){
			bb_node2d_Node2d ah=f__ancestors.m_Get(i);
			// Same order as m_draw: translate, scale, rotate, then anchor shift.
			f__matrix.m_translate( ah.m_x(),ah.m_y() );
			f__matrix.m_scale( ah.m_scaleX(),ah.m_scaleY() );
			f__matrix.m_rotate( ah.m_angle() );
			f__matrix.m_translate( -ah.m_width()*ah.m_anchorX(),-ah.m_height()*ah.m_anchorY() );
		}
		f__ancestors.m_Clear();
		f__point.f_x=f__matrix.m_transformX( x,y );
		f__point.f_y=f__matrix.m_transformY( x,y );
		return f__point;
	}
	
	public void m_removeChild( bb_node2d_Node2d node ){
		if( node!=null ){
			// The parent link is cleared only if this node holds it; the child's scene is left as
			// is.
			if( node.m_parent2()==this ){
				node.m_parent( null );
			}
			f_children.m_Remove2( node );
			if( f__visible ){
				bb_director.bb_director_invalidated=true;
			}
		}
	}
	
	public void m_setAngle( float v ){
		// The angle is normalized by the utility before it is stored.
		f__angle=bb_utilities.bb_utilities_normalizeAngle( v );
		if( f__visible ){
			bb_director.bb_director_invalidated=true;
		}
	}
	
	/**
	 * Velocity written by MoveToAction setup and read back by its steps.
	 */
	bb_geometry_Point f_speed=new bb_geometry_Point().g_new();
}
