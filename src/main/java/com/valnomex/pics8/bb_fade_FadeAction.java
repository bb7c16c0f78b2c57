/*
 * Fades a node's alpha linearly from its value at init time to a target over a set duration, then
 * reports completion to an optional receiver.
 */
package com.valnomex.pics8;

class bb_fade_FadeAction extends bb_action_Action
{
    float f__finalAlpha;
    float f__origAlpha;
    int f__timeMs;
    float f__rate;
    bb_action_IActionCallback f__receiver;
    int f__elapsedTime;

    public bb_fade_FadeAction(){
        f__finalAlpha = 0.0f;
        f__origAlpha = 0.0f;
        f__timeMs = 0;
        f__rate = 0.0f;
        f__receiver = null;
        f__elapsedTime = 0;
    }

    public void m_init4(bb_node2d_Node2d node, float finalAlpha, float timeSeconds, bb_action_IActionCallback receiver){
        f__finalAlpha = finalAlpha;
        f__origAlpha = node.m_alpha();
        // The rate is alpha change per millisecond, e.g. 1.0 to 0.0 over 0.5 s gives 500 ms and a
        // rate of -0.002.
        f__timeMs = (int)(timeSeconds * 1000.0f);
        f__rate = (f__finalAlpha - f__origAlpha) / (float)(f__timeMs);
        f__receiver = receiver;
        f__elapsedTime = 0;
    }

    public bb_fade_FadeAction g_new(bb_node2d_Node2d node, float finalAlpha, float timeSeconds, bb_action_IActionCallback receiver){
        super.g_new();
        m_init4(node, finalAlpha, timeSeconds, receiver);
        return this;
    }

    /**
     * Leaves all fields at zero, so m_init4 must run before the action is used.
     */
    public bb_fade_FadeAction g_new2(){
        super.g_new();
        return this;
    }

    public boolean m_isDone(bb_node2d_Node2d node, int dt){
        boolean t = false;
        // Once the duration is reached, alpha snaps to the target, which corrects any overshoot
        // from the last step, and the receiver is notified.
        if(f__elapsedTime >= f__timeMs){
            node.m_setAlpha(f__finalAlpha, true);
            if(f__receiver != null){
                f__receiver.m_onActionComplete(this, node);
            }
            t = true;
        }else{
            t = false;
        }
        return t;
    }

    public void m_doStep(bb_node2d_Node2d node, int dt){
        f__elapsedTime += dt;
        // Alpha comes from the total elapsed time rather than per-step increments, so uneven frame
        // times do not build up error.
        node.m_setAlpha(f__origAlpha + f__rate * (float)(f__elapsedTime), true);
    }

}
