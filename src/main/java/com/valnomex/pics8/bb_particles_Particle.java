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
	public bb_particles_Particle g_new(bb_graphics_Image bb_particles_img_,bb_particles_Emitter bb_particles_emitter_){
		super.g_new(bb_particles_img_);
		f_emitter=bb_particles_emitter_;
		return this;
	}
	public bb_particles_Particle g_new2(){
		super.g_new3();
		return this;
	}
	public void m_retire(){
		m_visible2(false);
		f_emitter.m_recycleParticle(this);
	}
	@Override
	public void m_update(int bb_particles_dt_){
		super.m_update(bb_particles_dt_);
		if(!m_visible()){
			return;
		}
		f_elapsed+=bb_particles_dt_;
		if(f_elapsed>f_lifeSpan){
			m_retire();
			return;
		}
		if(f_growthX!=0.00000f || f_growthY!=0.00000f){
			float bb_particles_w_=m_width()+f_growthX*(float)(bb_particles_dt_);
			float bb_particles_h_=m_height()+f_growthY*(float)(bb_particles_dt_);
			if(bb_particles_w_<=0.00000f || bb_particles_h_<=0.00000f){
				m_retire();
				return;
			}
			m_setSize(bb_particles_w_,bb_particles_h_,true,true);
		}
		if(f_angularVelocity!=0.00000f){
			m_setAngle(m_angle()+f_angularVelocity*(float)(bb_particles_dt_));
		}
		if(f_fadeRate!=0.00000f){
			float bb_particles_newAlpha_=m_alpha()+f_fadeRate*(float)(bb_particles_dt_);
			if(bb_particles_newAlpha_<=0.00000f){
				m_retire();
				return;
			}
			m_setAlpha(bb_particles_newAlpha_,true);
		}
		f_speed.f_x+=f_accelX*(float)(bb_particles_dt_);
		f_speed.f_y+=f_accelY*(float)(bb_particles_dt_);
		if(f_friction>0.00000f){
			f_speed.f_x-=f_friction*f_speed.f_x*(float)(bb_particles_dt_);
			f_speed.f_y-=f_friction*f_speed.f_y*(float)(bb_particles_dt_);
		}
		m_setPosition(m_x()+f_speed.f_x*(float)(bb_particles_dt_),m_y()+f_speed.f_y*(float)(bb_particles_dt_));
	}
}
