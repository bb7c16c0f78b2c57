/*
 * Draws an image as a scene node, then draws the node's children inside the sprite's local
 * transform. Setting an image resizes the node to the image's pixel size. Every later m_setSize
 * recomputes the image scale factors, so the drawn image always fills the node's width and height.
 * m_draw pushes translation, rotation and alpha, optionally tints and mirrors only the image,
 * restores the tint and mirror matrix, and then draws children relative to the sprite's top-left
 * corner. g_new2 also stores an animation setup: first frame, frame delay, looping and restore
 * flags.
 */
package com.valnomex.pics8;

class bb_sprite_Sprite extends bb_node2d_Node2d {
  bb_graphics_Image f__image = null;
  float f__imgScaleX = 1.0f;
  float f__imgScaleY = 1.0f;
  int f__firstFrame = 0;
  float f__frameDelay = 0.0f;
  boolean f__isLooping = true;
  boolean f__mustRestoreOriginal = false;
  boolean f__hasCustomColor = false;
  /**
   * RGB tint in the 0 to 255 range, applied only while f__hasCustomColor is set.
   */
  float[] f__color = new float[3];
  boolean f_mirrorX = false;
  boolean f_mirrorY = false;
  int f__frameIndex = 0;
  public void m_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren) {
    super.m_setSize(t_width,t_height,t_scaleChildren,t_repositionChildren);
    if(f__image!=null){
      // Example: a 64-pixel-wide image sized to 128 gets a horizontal scale of 2.0. Without an
      // image, the scale factors keep their previous values.
      f__imgScaleX=t_width/(float)f__image.m_Width();
      f__imgScaleY=t_height/(float)f__image.m_Height();
    }
  }
  public void m_setImage(bb_graphics_Image t_img,boolean t_scaleChildren,boolean t_repositionChildren) {
    f__image=t_img;
    m_setSize((float)t_img.m_Width(),(float)t_img.m_Height(),t_scaleChildren,t_repositionChildren);
  }
  public bb_sprite_Sprite g_new(bb_graphics_Image t_img) {
    super.g_new();
    m_setImage(t_img,true,true);
    return this;
  }
  public void m_setFPS(float t_fps) {
    // Converts frames per second into milliseconds per frame, e.g. 20 fps gives 50.0. Under float
    // division, an fps of 0 gives infinity.
    f__frameDelay=1000.0f/t_fps;
  }
  public bb_sprite_Sprite g_new2(bb_graphics_Image t_img,float t_fps,int t_firstFrame,boolean t_loop,boolean t_restoreOriginal) {
    super.g_new();
    m_setImage(t_img,true,true);
    f__firstFrame=t_firstFrame;
    m_setFPS(t_fps);
    f__isLooping=t_loop;
    f__mustRestoreOriginal=t_restoreOriginal;
    return this;
  }
  /**
   * Leaves f__image null, and m_draw dereferences it, so an image must be set before a visible
   * sprite is drawn.
   */
  public bb_sprite_Sprite g_new3() {
    super.g_new();
    return this;
  }
  public void m_setColor(int t_r,int t_g,int t_b) {
    f__hasCustomColor=true;
    f__color[0]=(float)t_r;
    f__color[1]=(float)t_g;
    f__color[2]=(float)t_b;
    // Only a visible sprite marks the scene for redrawing.
    if(m_visible()){
      bb_director.bb_director_invalidated=true;
    }
  }
  public void m_setColor2(int[] t_color) {
    m_setColor(t_color[0],t_color[1],t_color[2]);
  }
  public void m_draw() {
    // An invisible sprite skips both itself and all of its children.
    if(!m_visible()){
      return;
    }
    bb_graphics.bb_graphics_PushMatrix();
    float t_oldAlpha=bb_graphics.bb_graphics_GetAlpha();
    bb_graphics.bb_graphics_SetAlpha(m_alpha());
    bb_graphics.bb_graphics_Translate(m_x(),m_y());
    bb_graphics.bb_graphics_Rotate(m_angle());
    if(f_mirrorX || f_mirrorY){
      bb_graphics.bb_graphics_PushMatrix();
      // Offset from the anchor to the image centre, so mirroring flips about the centre; e.g.
      // width 100 with anchor 0 gives dx 50.
      float t_dx=m_width()*(0.5f-m_anchorX());
      float t_dy=m_height()*(0.5f-m_anchorY());
      bb_graphics.bb_graphics_Translate(t_dx,t_dy);
      if(f_mirrorX){
        bb_graphics.bb_graphics_Transform(-1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
      }
      if(f_mirrorY){
        bb_graphics.bb_graphics_Transform(1.0f,0.0f,0.0f,-1.0f,0.0f,0.0f);
      }
      bb_graphics.bb_graphics_Translate(-t_dx,-t_dy);
    }
    // The handle is placed at the anchor in unscaled image pixels, because DrawImage2 applies
    // f__imgScaleX and f__imgScaleY afterwards.
    f__image.m_SetHandle((float)(f__image.m_Width())*m_anchorX(),(float)(f__image.m_Height())*m_anchorY());
    if(f__hasCustomColor){
      bb_graphics.bb_graphics_SetColor(f__color[0],f__color[1],f__color[2]);
    }
    bb_graphics.bb_graphics_DrawImage2(f__image,0.0f,0.0f,0.0f,f__imgScaleX,f__imgScaleY,f__frameIndex);
    if(f__hasCustomColor){
      // Resets the colour to white so that later drawing is not tinted.
      bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
    }
    if(f_mirrorX || f_mirrorY){
      bb_graphics.bb_graphics_PopMatrix();
    }
    // The mirror matrix has already been popped, so children are never mirrored, and they are laid
    // out from the sprite's top-left corner rather than its anchor.
    bb_graphics.bb_graphics_Translate(-m_width()*m_anchorX(),-m_height()*m_anchorY());
    for(int t_index=0;t_index<f_children.m_Size();t_index=t_index+1){
      bb_node2d_Node2d t_child=f_children.m_Get(t_index);
      t_child.m_draw();
    }
    // Restoring alpha and the matrix keeps siblings drawn after this sprite unaffected.
    bb_graphics.bb_graphics_SetAlpha(t_oldAlpha);
    bb_graphics.bb_graphics_PopMatrix();
  }
}
