/*
 * Process-wide LiveData of the recorder state, empty until a value is set.
 */
package app.recorder2;

import androidx.lifecycle.MutableLiveData;

public abstract class RecorderStateHolder {

  public static final MutableLiveData stateStore;

  static {
    stateStore = new MutableLiveData();
  }
}
