/*
 * Drives the app loop. It creates shared services, forwards update and render ticks to the active
 * scene, and on suspend or resume pauses or resumes the scene, music and update rate together.
 * Pausing and resuming go through m_pause and m_resume, which the active scene can veto and which
 * bb_director_replaceScene also calls around a scene switch.
 */
package com.valnomex.pics8;

class bb_director_MainActivity extends bb_app_App
{
    boolean f__isPaused;
    int f__lastUpdateTime;
    /**
     * Frames drawn since the last invalidation; m_OnRender caps them at 300.
     */
    int f__drawCount;
    /**
     * Multiplier on each frame's elapsed time; 1.0 runs at real speed.
     */
    float f__accelerator;

    public bb_director_MainActivity(){
        f__isPaused = false;
        f__lastUpdateTime = 0;
        f__accelerator = 1.0f;
        f__drawCount = 0;
    }

    public bb_director_MainActivity g_new(){
        super.g_new();
        // Registers itself as the shared activity, then sends a layout change to any scenes
        // already present.
        bb_director.bb_director_activity = this;
        bb_director.bb_director_onLayoutChanged();
        return this;
    }

    public int m_OnCreate(){
        bb_app.bb_app_SetUpdateRate(bb_director.bb_director_NORMAL_FPS);

        bb_director.bb_director_soundManager = new bb_soundmanager_SoundManager().g_new();
        bb_director.bb_director_sharedPreferences = bb_preferences_SharedPreferences.g_init();
        // Sound and music default to enabled when no preference is stored.
        bb_director.bb_director_soundManager.m_soundEnabled(bb_director.bb_director_sharedPreferences.m_GetItem5("sound_enabled",true));
        bb_director.bb_director_soundManager.m_musicEnabled(bb_director.bb_director_sharedPreferences.m_GetItem5("music_enabled",true));

        // The scroll threshold is 1% of the larger screen side, e.g. 19.2 pixels on a 1920 by 1080
        // screen.
        bb_director.bb_director_scrollThreshold=bb_math.bb_math_Max(bb_graphics.bb_graphics_DeviceHeight(), bb_graphics.bb_graphics_DeviceWidth())*.01f;
        return 0;
    }

    public void m_pause(){
        if(!f__isPaused){
            boolean bResult = true;
            if(bb_director.bb_director_activeScene != null){
                // The scene can refuse the pause by returning false, and then nothing changes.
                bResult = bb_director.bb_director_activeScene.m_onPause();
            }
            if(bResult){
                f__isPaused = true;
                if(bb_director.bb_director_soundManager != null){
                    bb_director.bb_director_soundManager.m_syncMusicState();
                    bb_director.bb_director_soundManager.m_pauseMusic();
                }
                bb_app.bb_app_SetUpdateRate(bb_director.bb_director_PAUSED_FPS);
            }
        }
    }

    public int m_OnSuspend(){
        m_pause();
        return 0;
    }

    public void m_resume(){
        if(f__isPaused){
            boolean bResult = true;
            if(bb_director.bb_director_activeScene != null){
                // The scene can refuse to resume the same way, which leaves the activity paused at
                // the low frame rate.
                bResult = bb_director.bb_director_activeScene.m_onResume();
            }
            if(bResult){
                f__isPaused = false;
                if(bb_director.bb_director_soundManager != null){
                    bb_director.bb_director_soundManager.m_resumeMusic();
                }
                bb_app.bb_app_SetUpdateRate(bb_director.bb_director_NORMAL_FPS);
            }
        }
    }

    public int m_OnResume(){
        // Resetting the clock keeps the suspended time out of the first delta after resume.
        f__lastUpdateTime = bb_app.bb_app_Millisecs() ;
        m_resume();
        // Forces a draw on the next render.
        bb_director.bb_director_invalidated = true;
        return 0;
    }

    public int m_OnDestroy(){
        return 0;
    }

    public int m_OnUpdate(){
        int nCurr = bb_app.bb_app_Millisecs();
        // Elapsed milliseconds since the last update, scaled, e.g. 20 ms at 1.0 gives 20.
        int nDelta = (int)( (nCurr - f__lastUpdateTime) * f__accelerator);
        f__lastUpdateTime = nCurr;
        if(bb_director.bb_director_activeScene != null){
            // Input is delivered even while paused; only the scene update is skipped.
            bb_director.bb_director_activeScene.m_receiveInput();
        }
        if(!f__isPaused){
            if(bb_director.bb_director_activeScene != null){
                bb_director.bb_director_activeScene.m_update(nDelta);
            }
        }
        return 0;
    }

    public int m_OnRender(){
        if(bb_director.bb_director_activeScene != null){
            if(bb_director.bb_director_invalidated){
                bb_director.bb_director_activeScene.m_draw();
                bb_director.bb_director_invalidated = false;
                f__drawCount = 0;
            }else{
                // keep redrawing for a limited number of frames after the last invalidation
                if(f__drawCount < 300){
                    bb_director.bb_director_activeScene.m_draw();
                    bb_director.bb_director_invalidated = false;
                    f__drawCount += 1;
                }
            }
        }
        return 0;
    }

    public void m_exitApp(){
        // Music is stopped before the exit is triggered.
        bb_director.bb_director_soundManager.m_stopMusic();
        nuts.triggerExit();
    }

}
