package com.valnomex.pics8;

class bb_particles_Emitter extends bb_node2d_Node2d
{
	public bb_particles_Emitter() {
	}
	int f_emittedParticleCount;
	boolean f_emitting;
	bb_graphics_Image f_particleImage;
	float f_particleWidth;
	float f_particleHeight;
	int f__particleLife;
	float f_particleAlpha;
	float f__emissionRate;
	bb_collections_ArrayList10 f__particlePool;
	bb_node2d_Node2d f_pinToNode;
	float f_sizeVarRelative;
	float f__fadeRate;
	float f__fadeRateVar;
	float f__emissionRateVar;
	int f_maxEmittedParticles;
	float f_emissionAngleVar;
	float f__particleSpeed;
	float f__speedVar;
	float f__particleAngularVelocity;
	float f__angularVelocityVar;
	float f__particleGrowthX;
	float f__particleGrowthY;
	int f__lifeVar;
	float f_particleAngleVar;
	int f_maxLiveParticles;
	int f_liveParticleCount;
	int f__timeSinceLastEmittedParticle;
	float f_particleAngle;
	float f_alphaVar;
	float f_emissionAngle;
	float f__gravityX;
	float f__gravityY;
	float f__friction;
	float f_emissionDistance;
	float f_distanceVar;
	public bb_particles_Emitter g_new(bb_graphics_Image bb_particles_particleImage_,bb_collections_ArrayList10 bb_particles_particlePool_,bb_node2d_Node2d bb_particles_pinNode_){
		super.g_new();
		m_visible2(false);
		f_particleImage=bb_particles_particleImage_;
		f_particleWidth=bb_particles_particleImage_.m_Width();
		f_particleHeight=bb_particles_particleImage_.m_Height();
		f__particleLife=10000;
		f_particleAlpha=1.00000f;
		f__emissionRate=0.01000f;
		if(bb_particles_particlePool_!=null){
			f__particlePool=bb_particles_particlePool_;
		}else{
			f__particlePool=new bb_collections_ArrayList10().g_new();
		}
		f_pinToNode=bb_particles_pinNode_;
		return this;
	}
	public bb_particles_Emitter g_new2(){
		super.g_new();
		return this;
	}
	public void m_setParticleSize(float bb_particles_particleSizePx_,float bb_particles_particleSizeVar_){
		f_particleWidth=bb_particles_particleSizePx_;
		f_particleHeight=bb_particles_particleSizePx_;
		f_sizeVarRelative=bb_particles_particleSizeVar_;
	}
	public void m_setFadeRate(float bb_particles_value_,float bb_particles_var_){
		f__fadeRate=bb_particles_value_*0.00100f;
		f__fadeRateVar=bb_particles_var_*0.00100f;
	}
	public void m_setEmissionRate(float bb_particles_value_,float bb_particles_var_){
		f__emissionRate=bb_particles_value_*0.00100f;
		f__emissionRateVar=bb_particles_var_*0.00100f;
	}
	public void m_setParticleSpeed(float bb_particles_value_,float bb_particles_var_){
		f__particleSpeed=bb_particles_value_*0.00100f;
		f__speedVar=bb_particles_var_*0.00100f;
	}
	public void m_setParticleAngularVelocity(float bb_particles_value_,float bb_particles_var_){
		f__particleAngularVelocity=bb_particles_value_*0.00100f;
		f__angularVelocityVar=bb_particles_var_*0.00100f;
	}
	public void m_setParticleGrowthRate(float bb_particles_x_,float bb_particles_y_){
		f__particleGrowthX=bb_particles_x_*0.00100f;
		f__particleGrowthY=bb_particles_y_*0.00100f;
	}
	public void m_setParticleGrowthRate2(float bb_particles_both_){
		m_setParticleGrowthRate(bb_particles_both_,bb_particles_both_);
	}
	public void m_setParticleLifespan(float bb_particles_value_,float bb_particles_var_){
		f__particleLife=(int)(bb_particles_value_*1000.00000f);
		f__lifeVar=(int)(bb_particles_var_*1000.00000f);
	}
	@Override
	public bb_node2d_Node2d m_parent2(){
		return super.m_parent2();
	}
	@Override
	public void m_parent(bb_node2d_Node2d bb_particles_parentNode_){
		if(m_parent2()!=null){
			for(int bb_particles_i_=0;bb_particles_i_<m_parent2().f_children.m_Size();bb_particles_i_=bb_particles_i_+1){
				bb_node2d_Node2d bb_particles_child_=m_parent2().f_children.m_Get(bb_particles_i_);
				if((bb_particles_child_ instanceof bb_particles_Particle ? (bb_particles_Particle)bb_particles_child_ : null)!=null && ((bb_particles_Particle)bb_particles_child_).f_emitter==this){
					m_parent2().m_removeChild(bb_particles_child_);
					f__particlePool.m_Remove3(bb_particles_child_ instanceof bb_particles_Particle ? (bb_particles_Particle)bb_particles_child_ : null);
					((bb_particles_Particle)bb_particles_child_).f_emitter=null;
					bb_particles_i_-=1;
				}
			}
		}
		super.m_parent(bb_particles_parentNode_);
	}
	public void m_cacheParticles(int bb_particles_amount_){
		for(int bb_particles_i_=0;bb_particles_i_<bb_particles_amount_;bb_particles_i_=bb_particles_i_+1){
			bb_particles_Particle bb_particles_particle_=new bb_particles_Particle().g_new(f_particleImage,this);
			bb_particles_particle_.m_visible2(false);
			m_parent2().m_addChild2(bb_particles_particle_,m_zOrder());
			f__particlePool.m_Add9(bb_particles_particle_);
		}
	}
	public static float g_getVar(float bb_particles_magnitude_){
		return ((1.00000f)-bb_random.bb_random_Rnd3(2.00000f))*bb_particles_magnitude_;
	}
	public void m_prepareParticle(bb_particles_Particle bb_particles_particle_){
		float bb_particles_size_=((1.00000f)+g_getVar(f_sizeVarRelative));
		bb_particles_particle_.m_setSize(f_particleWidth*bb_particles_size_,f_particleHeight*bb_particles_size_,true,true);
		bb_particles_particle_.f_growthX=f__particleGrowthX;
		bb_particles_particle_.f_growthY=f__particleGrowthY;
		bb_particles_particle_.f_elapsed=0;
		bb_particles_particle_.f_lifeSpan=(int)(f__particleLife+g_getVar((float)(f__lifeVar)));
		bb_particles_particle_.m_setAngle(m_angle()+f_particleAngle+g_getVar(f_particleAngleVar));
		bb_particles_particle_.f_angularVelocity=f__particleAngularVelocity+g_getVar(f__angularVelocityVar);
		bb_particles_particle_.m_setAlpha(f_particleAlpha+g_getVar(f_alphaVar),true);
		bb_particles_particle_.f_fadeRate=f__fadeRate+g_getVar(f__fadeRateVar);
		float bb_particles_a_=m_angle()+f_emissionAngle+g_getVar(f_emissionAngleVar);
		float bb_particles_v_=f__particleSpeed+g_getVar(f__speedVar);
		bb_particles_particle_.f_speed.f_x=(float)Math.cos(bb_std_lang.D2R*bb_particles_a_)*bb_particles_v_;
		bb_particles_particle_.f_speed.f_y=-bb_particles_v_*(float)Math.sin(bb_std_lang.D2R*bb_particles_a_);
		bb_particles_particle_.f_accelX=f__gravityX;
		bb_particles_particle_.f_accelY=f__gravityY;
		bb_particles_particle_.f_friction=f__friction;
	}
	@Override
	public void m_update(int bb_particles_dt_){
		super.m_update(bb_particles_dt_);
		if(!f_emitting){
			return;
		}
		if(f_maxLiveParticles>0 && f_liveParticleCount>=f_maxLiveParticles){
			return;
		}
		if(f_maxEmittedParticles>0 && f_emittedParticleCount>=f_maxEmittedParticles){
			f_emitting=false;
			return;
		}
		f__timeSinceLastEmittedParticle+=bb_particles_dt_;
		float bb_particles_emitRate_=f__emissionRate+g_getVar(f__emissionRateVar);
		int bb_particles_newParticlesCount_=(int)((float)(f__timeSinceLastEmittedParticle)*bb_particles_emitRate_);
		if(bb_particles_newParticlesCount_<=0){
			return;
		}
		f__timeSinceLastEmittedParticle-=(int)((float)bb_particles_newParticlesCount_/bb_particles_emitRate_);
		int bb_particles_i_=0;
		while(bb_particles_i_<bb_particles_newParticlesCount_){
			bb_particles_Particle bb_particles_particle_=null;
			if(f__particlePool.m_Size()>0){
				bb_particles_particle_=f__particlePool.m_RemoveLast();
				bb_particles_particle_.f_emitter=this;
				bb_particles_particle_.m_visible2(true);
			}else{
				bb_particles_particle_=new bb_particles_Particle().g_new(f_particleImage,this);
				m_parent2().m_addChild2(bb_particles_particle_,m_zOrder());
			}
			m_prepareParticle(bb_particles_particle_);
			if(f_emissionDistance==0.00000f){
				bb_particles_particle_.m_setPosition(m_x(),m_y());
			}else{
				float bb_particles_d_=f_emissionDistance+g_getVar(f_distanceVar);
				float bb_particles_a_=f_emissionAngle+g_getVar(f_emissionAngleVar);
				bb_particles_particle_.m_setPosition(m_x()+(float)Math.cos(bb_std_lang.D2R*bb_particles_a_)*bb_particles_d_,m_y()-(float)Math.sin(bb_std_lang.D2R*bb_particles_a_)*bb_particles_d_);
			}
			f_liveParticleCount+=1;
			if(f_maxEmittedParticles>0){
				f_emittedParticleCount+=1;
				if(f_emittedParticleCount>=f_maxEmittedParticles){
					f_emitting=false;
					return;
				}
			}
			if(f_maxLiveParticles>0 && f_liveParticleCount>=f_maxLiveParticles){
				return;
			}
			bb_particles_i_+=1;
		}
	}
	public void m_recycleParticle(bb_particles_Particle bb_particles_particle_){
		f__particlePool.m_Add9(bb_particles_particle_);
		f_liveParticleCount-=1;
		bb_particles_particle_.f_emitter=null;
	}
}
