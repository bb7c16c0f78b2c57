/*
 * Keeps the sound and music on/off settings and plays sounds registered by integer id. Each
 * enabled flag is written to shared preferences and committed only when it actually changes, and
 * turning music off stops it at once. f__musicState follows playback as 0 stopped, 1 playing and 2
 * paused: pause only moves from 1 to 2, and resume only moves from 2 to 1 while music is enabled.
 * m_syncMusicState reloads the state from bb_audio. A sound must be loaded with m_loadSound before
 * m_playSound can find it.
 */
package com.valnomex.pics8;

class bb_soundmanager_SoundManager {
  boolean f__soundEnabled = true;
  boolean f__musicEnabled = true;
  int f__musicState = 0;
  bb_soundmanager_SoundPool f__soundPool = new bb_soundmanager_SoundPool().g_new();
  /**
   * Channel of the most recent play, whichever way it was chosen; it is the base for the rotating
   * (-2) channel choice.
   */
  int f__lastUsedChannel = 0;
  public bb_soundmanager_SoundManager g_new() {
    return this;
  }
  /**
   * The preference is written and committed only on a real change, so repeated calls with the same
   * value do no I/O.
   */
  public void m_soundEnabled(boolean t_enabled) {
    if(f__soundEnabled!=t_enabled){
      f__soundEnabled=t_enabled;
      bb_director.bb_director_sharedPreferences.m_AddPrim("sound_enabled",t_enabled);
      bb_director.bb_director_sharedPreferences.m_commit();
    }
  }
  public boolean m_soundEnabled2() {
    return f__soundEnabled;
  }
  public void m_stopMusic() {
    bb_audio.bb_audio_StopMusic();
    f__musicState=0;
  }
  public void m_musicEnabled(boolean t_enabled) {
    if(f__musicEnabled!=t_enabled){
      f__musicEnabled=t_enabled;
      bb_director.bb_director_sharedPreferences.m_AddPrim("music_enabled",t_enabled);
      bb_director.bb_director_sharedPreferences.m_commit();
      if(!t_enabled){
        m_stopMusic();
      }
    }
  }
  public boolean m_musicEnabled2() {
    return f__musicEnabled;
  }
  public void m_syncMusicState() {
    int t_internalState=bb_audio.bb_audio_MusicState();
    // Any value other than 0, 1 or 2 leaves f__musicState as it was.
    if(t_internalState==0){
      f__musicState=0;
    }else{
      if(t_internalState==1){
        f__musicState=1;
      }else{
        if(t_internalState==2){
          f__musicState=2;
        }
      }
    }
  }
  public void m_pauseMusic() {
    if(f__musicState==1){
      bb_audio.bb_audio_PauseMusic();
      f__musicState=2;
    }
  }
  public void m_resumeMusic() {
    if(m_musicEnabled2() && f__musicState==2){
      bb_audio.bb_audio_ResumeMusic();
      f__musicState=1;
    }
  }
  public void m_loadSound(int t_soundId,String t_path,int t_channel) {
    f__soundPool.m_put(t_soundId,t_path,t_channel);
  }
  public void m_playSound(int t_soundId,int t_channel) {
    if(!m_soundEnabled2()){
      return;
    }
    // An id that was never loaded gives null here, and nothing is played.
    bb_soundmanager_SoundConfig t_soundCfg=f__soundPool.m_Get(t_soundId);
    if(t_soundCfg!=null){
      // -1 uses the sound's configured channel, -2 rotates to the next channel
      if(t_channel==-1){
        t_channel=t_soundCfg.f_channel;
      }
      if(t_channel==-2){
        // Rotation continues from the previous play, so after channel 5 the candidate is 6, passed
        // through bb_utilities_wrapNumber with bounds 0 and 31.
        t_channel=bb_utilities.bb_utilities_wrapNumber(f__lastUsedChannel+1,0,31);
      }
      bb_audio.bb_audio_PlaySound(t_soundCfg.f_sound,t_channel,0);
      f__lastUsedChannel=t_channel;
    }
  }
}
