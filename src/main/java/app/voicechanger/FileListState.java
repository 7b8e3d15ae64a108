package app.voicechanger;

import app.base.BaseState;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * State holding a list of items
 * and a list of selected items.
 */
public final class FileListState extends BaseState {
   /**
    * items is the full list and selectedItems the chosen subset. ClearListsAction clears each
    * separately.
    */
   public final ArrayList items = new ArrayList();
   public final ArrayList selectedItems = new ArrayList();
   public final MutableLiveData liveData = new MutableLiveData();
}
