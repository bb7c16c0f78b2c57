/*
 * Times a delay in milliseconds on a node. m_doStep adds each step's dt, and m_isDone compares the
 * total with the delay. When the delay is reached, it notifies the callback receiver, queues
 * f_nextAction on f_nextNode, and then either restarts the count for a repeated timer or reports
 * completion.
 */
package com.valnomex.pics8;

class bb_timer_TimerAction extends bb_action_Action {
  int f_elapsedTime = 0;
  int f__delay = 0;
  bb_action_IActionCallback f_callbackReceiver = null;
  int f_timerId = 0;
  boolean f_repeated = false;
  bb_action_Action f_nextAction = null;
  bb_node2d_Node2d f_nextNode = null;
  public void m_reset() {
    f_elapsedTime=0;
  }
  public bb_timer_TimerAction g_new(int t_delayMs,int t_timerId,bb_action_IActionCallback t_receiver,boolean t_repeated) {
    super.g_new();
    f__delay=t_delayMs;
    f_callbackReceiver=t_receiver;
    f_timerId=t_timerId;
    f_repeated=t_repeated;
    return this;
  }
  public bb_timer_TimerAction g_new2() {
    super.g_new();
    return this;
  }
  public boolean m_isDone(bb_node2d_Node2d t_node,int t_dt) {
    // Overshoot is dropped, because m_reset sets the count to 0, so each repeat waits a full delay
    // again from that point.
    if(f_elapsedTime>=f__delay){
      if(f_callbackReceiver!=null){
        f_callbackReceiver.m_onActionComplete(this,t_node);
      }
      if(f_nextAction!=null){
        // f_nextNode must be set whenever f_nextAction is, since it receives the queued action.
        f_nextNode.m_addAction(f_nextAction);
      }
      if(f_repeated==true){
        m_reset();
      }else{
        return true;
      }
    }
    return false;
  }
  public void m_doStep(bb_node2d_Node2d t_node,int t_dt) {
    f_elapsedTime+=t_dt;
  }
}
