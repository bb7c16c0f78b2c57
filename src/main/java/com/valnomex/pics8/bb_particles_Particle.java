/*
 * Moves one pooled particle sprite each update by its emitter's settings, changing its size,
 * rotation, alpha and velocity in proportion to dt. It hands itself back to its emitter through
 * m_retire when its life runs out, its width or height drops to zero or below, or its alpha
 * reaches zero or below. Hidden particles are skipped, which is what keeps pooled ones inert.
 */
package com.valnomex.pics8;

class bb_particles_Particle extends bb_sprite_Sprite
{
	public bb_particles_Particle() {
	}
	bb_particles_Emitter f_emitter;
	float f_growthX;
	float f_growthY;
	int f_elapsed;
	int f_lifeSpan;
	float f_angularVelocity;
	float f_fadeRate;
	float f_accelX;
	float f_accelY;
	float f_friction;
	public bb_particles_Particle g_new(bb_graphics_Image t_img,bb_particles_Emitter t_emitter){
		super.g_new(t_img);
		f_emitter=t_emitter;
		return this;
	}
	public bb_particles_Particle g_new2(){
		super.g_new3();
		return this;
	}
	/**
	 * Needs a non-null f_emitter, because the emitter puts the particle back in its pool and
	 * lowers its live count.
	 */
	public void m_retire(){
		m_visible2(false);
		f_emitter.m_recycleParticle(this);
	}
	@Override
	public void m_update(int t_dt){
		super.m_update(t_dt);
		if(!m_visible()){
			return;
		}
		f_elapsed+=t_dt;
		if(f_elapsed>f_lifeSpan){
			m_retire();
			return;
		}
		if(f_growthX!=0.00000f || f_growthY!=0.00000f){
			float t_w=m_width()+f_growthX*(float)(t_dt);
			float t_h=m_height()+f_growthY*(float)(t_dt);
			if(t_w<=0.00000f || t_h<=0.00000f){
				m_retire();
				return;
			}
			m_setSize(t_w,t_h,true,true);
		}
		if(f_angularVelocity!=0.00000f){
			m_setAngle(m_angle()+f_angularVelocity*(float)(t_dt));
		}
		if(f_fadeRate!=0.00000f){
			// A negative fade rate fades the particle out; once alpha would be zero or less, the
			// particle retires.
			float t_newAlpha=m_alpha()+f_fadeRate*(float)(t_dt);
			if(t_newAlpha<=0.00000f){
				m_retire();
				return;
			}
			m_setAlpha(t_newAlpha,true);
		}
		f_speed.f_x+=f_accelX*(float)(t_dt);
		f_speed.f_y+=f_accelY*(float)(t_dt);
		// Friction removes a share of speed in proportion to dt. For example, friction 0.001 with
		// dt 16 keeps 98.4% of the speed.
		if(f_friction>0.00000f){
			f_speed.f_x-=f_friction*f_speed.f_x*(float)(t_dt);
			f_speed.f_y-=f_friction*f_speed.f_y*(float)(t_dt);
		}
		m_setPosition(m_x()+f_speed.f_x*(float)(t_dt),m_y()+f_speed.f_y*(float)(t_dt));
	}
}
