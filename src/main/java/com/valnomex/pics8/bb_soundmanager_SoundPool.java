/*
 * Maps integer sound ids to configs that hold the loaded sound and its default channel, loading
 * the file when the id is registered.
 */
package com.valnomex.pics8;

class bb_soundmanager_SoundPool extends bb_map_IntMap {
  public bb_soundmanager_SoundPool g_new() {
    super.g_new();
    return this;
  }
  public void m_put(int t_id,String t_path,int t_channel) {
    m_Set2(t_id,new bb_soundmanager_SoundConfig().g_new(bb_audio.bb_audio_LoadSound(t_path),t_channel));
  }
}
