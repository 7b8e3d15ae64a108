package app.recorder2;

import livedata.LiveEvent;

public abstract class RecorderStateHolder {

  /**
   * Process-wide current recorder state, read by RecorderController.currentState.
   */
  public static final LiveEvent stateStore;

  static {
    stateStore = new LiveEvent();
  }
}
