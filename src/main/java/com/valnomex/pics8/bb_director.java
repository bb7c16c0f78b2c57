/*
 * Holds shared runtime state: the activity, the active scene, a scene stack, sound, preferences,
 * frame rates and the redraw flag. Scene switches go through bb_director_replaceScene.
 */
package com.valnomex.pics8;

class bb_director
{
    static int bb_director_NORMAL_FPS;
    static float bb_director_scrollThreshold;
    static int bb_director_PAUSED_FPS;
    static boolean bb_director_invalidated;
    static bb_director_MainActivity bb_director_activity;
    static bb_scene_Scene bb_director_activeScene;
    static bb_soundmanager_SoundManager bb_director_soundManager;
    static bb_collections_ArrayList bb_director_sceneStack;
    static bb_preferences_SharedPreferences bb_director_sharedPreferences;

    public static void bb_director_onLayoutChanged(){
        // Notifies the active scene and every scene on the stack. Either may be null, as when the
        // activity is created before any scene exists.
        if(bb_director_activeScene != null){
            bb_director_activeScene.m_onLayoutChanged();
        }
        if(bb_director_sceneStack != null){
            for(int i = 0; i < bb_director_sceneStack.m_Size(); i = i + 1){
                bb_director_sceneStack.m_Get(i).m_onLayoutChanged();
            }
        }
    }

    public static void bb_director_replaceScene(bb_scene_Scene t_scene, boolean t_setup, boolean t_cleanup){
        // Pausing first and resuming afterwards lets the outgoing scene get onPause and the
        // incoming one onResume, unless the activity was already paused. t_cleanup destroys the
        // old scene and t_setup initialises the new one, which must then be non-null.
        if(bb_director_activity != null){
            bb_director_activity.m_pause();
        }
        if(t_cleanup && bb_director_activeScene != null){
            bb_director_activeScene.m_onDestroy();
        }
        bb_director_activeScene = t_scene;
        if(t_setup){
            bb_director_activeScene.m_init();
        }
        if(bb_director_activity != null){
            bb_director_activity.m_resume();
        }
    }

}
