/*
 * Runs a particle emitter that spawns particles at a rate set per unit of update time and hands
 * each one randomized size, life, angle, alpha, fade and velocity. Particles are added as siblings
 * under the emitter's parent at the emitter's z-order, and are not children of the emitter.
 * Retired particles go into a pool, which other emitters may share, and are taken from that pool
 * before new ones are built. A parent must be set before m_cacheParticles runs or before m_update
 * emits, because both add particles to m_parent2(). m_parent reclaims this emitter's particles
 * from the old parent before the emitter moves.
 */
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
	/**
	 * Hides the emitter node itself and takes the particle size from the image. Defaults are a
	 * life of 10000 and an emission rate of 0.01 per unit of dt. A pool passed in is shared rather
	 * than copied, and null gives this emitter its own pool.
	 */
	public bb_particles_Emitter g_new(bb_graphics_Image t_particleImage,bb_collections_ArrayList10 t_particlePool,bb_node2d_Node2d t_pinNode){
		super.g_new();
		m_visible2(false);
		f_particleImage=t_particleImage;
		f_particleWidth=t_particleImage.m_Width();
		f_particleHeight=t_particleImage.m_Height();
		f__particleLife=10000;
		f_particleAlpha=1.00000f;
		f__emissionRate=0.01000f;
		if(t_particlePool!=null){
			f__particlePool=t_particlePool;
		}else{
			f__particlePool=new bb_collections_ArrayList10().g_new();
		}
		f_pinToNode=t_pinNode;
		return this;
	}
	public bb_particles_Emitter g_new2(){
		super.g_new();
		return this;
	}
	public void m_setParticleSize(float t_particleSizePx,float t_particleSizeVar){
		f_particleWidth=t_particleSizePx;
		f_particleHeight=t_particleSizePx;
		f_sizeVarRelative=t_particleSizeVar;
	}
	/**
	 * This setter and the ones below divide the given rate by 1000, the same factor
	 * m_setParticleLifespan multiplies by, so rates and lifespans share the time unit of dt.
	 */
	public void m_setFadeRate(float t_value,float t_var){
		f__fadeRate=t_value*0.00100f;
		f__fadeRateVar=t_var*0.00100f;
	}
	public void m_setEmissionRate(float t_value,float t_var){
		f__emissionRate=t_value*0.00100f;
		f__emissionRateVar=t_var*0.00100f;
	}
	public void m_setParticleSpeed(float t_value,float t_var){
		f__particleSpeed=t_value*0.00100f;
		f__speedVar=t_var*0.00100f;
	}
	public void m_setParticleAngularVelocity(float t_value,float t_var){
		f__particleAngularVelocity=t_value*0.00100f;
		f__angularVelocityVar=t_var*0.00100f;
	}
	public void m_setParticleGrowthRate(float t_x,float t_y){
		f__particleGrowthX=t_x*0.00100f;
		f__particleGrowthY=t_y*0.00100f;
	}
	public void m_setParticleGrowthRate2(float t_both){
		m_setParticleGrowthRate(t_both,t_both);
	}
	public void m_setParticleLifespan(float t_value,float t_var){
		f__particleLife=(int)(t_value*1000.00000f);
		f__lifeVar=(int)(t_var*1000.00000f);
	}
	@Override
	public bb_node2d_Node2d m_parent2(){
		return super.m_parent2();
	}
	@Override
	public void m_parent(bb_node2d_Node2d t_parentNode){
		if(m_parent2()!=null){
			for(int t_i=0;t_i<m_parent2().f_children.m_Size();t_i=t_i+1){
				bb_node2d_Node2d t_child=m_parent2().f_children.m_Get(t_i);
				if(t_child instanceof bb_particles_Particle && ((bb_particles_Particle)t_child).f_emitter==this){
					m_parent2().m_removeChild(t_child);
					f__particlePool.m_Remove3((bb_particles_Particle)t_child);
					((bb_particles_Particle)t_child).f_emitter=null;
					t_i-=1;
				}
			}
		}
		super.m_parent(t_parentNode);
	}
	/**
	 * Pre-builds hidden particles so later emission can reuse them. The parent must already be
	 * set.
	 */
	public void m_cacheParticles(int t_amount){
		for(int t_i=0;t_i<t_amount;t_i=t_i+1){
			bb_particles_Particle t_particle=new bb_particles_Particle().g_new(f_particleImage,this);
			t_particle.m_visible2(false);
			m_parent2().m_addChild2(t_particle,m_zOrder());
			f__particlePool.m_Add9(t_particle);
		}
	}
	/**
	 * If bb_random_Rnd3(2) yields a value from 0 to 2, the result lies between -magnitude and
	 * +magnitude. For example, with magnitude 0.2 and a draw of 0.5, the result is (1-0.5)*0.2 =
	 * 0.1.
	 */
	public static float g_getVar(float t_magnitude){
		return ((1.00000f)-bb_random.bb_random_Rnd3(2.00000f))*t_magnitude;
	}
	public void m_prepareParticle(bb_particles_Particle t_particle){
		// One shared factor keeps the aspect ratio: with sizeVar 0.2, sizes range from 0.8 to 1.2
		// times the base.
		float t_size=((1.00000f)+g_getVar(f_sizeVarRelative));
		t_particle.m_setSize(f_particleWidth*t_size,f_particleHeight*t_size,true,true);
		t_particle.f_growthX=f__particleGrowthX;
		t_particle.f_growthY=f__particleGrowthY;
		t_particle.f_elapsed=0;
		t_particle.f_lifeSpan=(int)(f__particleLife+g_getVar((float)(f__lifeVar)));
		t_particle.m_setAngle(m_angle()+f_particleAngle+g_getVar(f_particleAngleVar));
		t_particle.f_angularVelocity=f__particleAngularVelocity+g_getVar(f__angularVelocityVar);
		t_particle.m_setAlpha(f_particleAlpha+g_getVar(f_alphaVar),true);
		t_particle.f_fadeRate=f__fadeRate+g_getVar(f__fadeRateVar);
		// Angles are in degrees and relative to the emitter's own angle. The y speed is negated,
		// so an angle of 90 gives a negative y velocity.
		float t_a=m_angle()+f_emissionAngle+g_getVar(f_emissionAngleVar);
		float t_v=f__particleSpeed+g_getVar(f__speedVar);
		t_particle.f_speed.f_x=(float)Math.cos(bb_std_lang.D2R*t_a)*t_v;
		t_particle.f_speed.f_y=-t_v*(float)Math.sin(bb_std_lang.D2R*t_a);
		t_particle.f_accelX=f__gravityX;
		t_particle.f_accelY=f__gravityY;
		t_particle.f_friction=f__friction;
	}
	@Override
	public void m_update(int t_dt){
		super.m_update(t_dt);
		if(!f_emitting){
			return;
		}
		// While the live cap is reached, time is not accumulated, so no burst of particles builds
		// up.
		if(f_maxLiveParticles>0 && f_liveParticleCount>=f_maxLiveParticles){
			return;
		}
		if(f_maxEmittedParticles>0 && f_emittedParticleCount>=f_maxEmittedParticles){
			f_emitting=false;
			return;
		}
		f__timeSinceLastEmittedParticle+=t_dt;
		float t_emitRate=f__emissionRate+g_getVar(f__emissionRateVar);
		// The whole number of particles owed for the accumulated time. With a rate of 0.01 and 250
		// accumulated, this gives 2, and (int)(2/0.01)=200 is subtracted, leaving 50 to carry
		// over. A zero or negative rate from the variance gives 0 and returns before the division.
		int t_newParticlesCount=(int)((float)(f__timeSinceLastEmittedParticle)*t_emitRate);
		if(t_newParticlesCount<=0){
			return;
		}
		f__timeSinceLastEmittedParticle-=(int)((float)t_newParticlesCount/t_emitRate);
		int t_i=0;
		while(t_i<t_newParticlesCount){
			bb_particles_Particle t_particle=null;
			// Pooled particles are reused from the end of the pool and given this emitter as their
			// owner. Only freshly built ones need adding to the parent.
			if(f__particlePool.m_Size()>0){
				t_particle=f__particlePool.m_RemoveLast();
				t_particle.f_emitter=this;
				t_particle.m_visible2(true);
			}else{
				t_particle=new bb_particles_Particle().g_new(f_particleImage,this);
				m_parent2().m_addChild2(t_particle,m_zOrder());
			}
			m_prepareParticle(t_particle);
			if(f_emissionDistance==0.00000f){
				t_particle.m_setPosition(m_x(),m_y());
			}else{
				// The offset draws its own variance and uses f_emissionAngle without the emitter's
				// angle, unlike the velocity direction set in m_prepareParticle.
				float t_d=f_emissionDistance+g_getVar(f_distanceVar);
				float t_a=f_emissionAngle+g_getVar(f_emissionAngleVar);
				t_particle.m_setPosition(m_x()+(float)Math.cos(bb_std_lang.D2R*t_a)*t_d,m_y()-(float)Math.sin(bb_std_lang.D2R*t_a)*t_d);
			}
			f_liveParticleCount+=1;
			// Emitted particles are counted only when a cap is set. Reaching the cap stops
			// emission for good until f_emitting is set again.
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
			t_i+=1;
		}
	}
	/**
	 * Called by a retiring particle. The particle stays a child of the parent but is hidden, and
	 * it waits in the pool for reuse.
	 */
	public void m_recycleParticle(bb_particles_Particle t_particle){
		f__particlePool.m_Add9(t_particle);
		f_liveParticleCount-=1;
		t_particle.f_emitter=null;
	}
}
