/*
 * Observer that StudioStateObserver attaches to the studio view model's liveData: kind 0 for state
 * 1, kind 1 for state 2. Each emitted list replaces the adapter's items after an in-place sort,
 * SortComparator(2) for kind 0 and SortComparator(3) otherwise, and the adapter is redrawn.
 */
package audioui;

import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

import androidx.lifecycle.Observer;

import java.util.List;

import app.audio.list.AudioMenuHost;
import app.audio.list.SortComparator;

import kotlin.collections.CollectionsKt;

public final class StudioListUpdater
implements Observer {
    public final int kind;
    /**
     * The studio fragment is reached through this owner's studio field.
     */
    public final StudioStateObserver owner;

    public StudioListUpdater(StudioStateObserver studioStateObserver, int n) {
        this.kind = n;
        this.owner = studioStateObserver;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                this.updateList((List<AudioModel>) object);
                return;
            }
            default: {
                this.updateList((List<AudioModel>) object);
                return;
            }
        }
    }

    public final void updateList(List<AudioModel> list) {
        int n = this.kind;
        StudioStateObserver studioStateObserver = this.owner;
        switch (n) {
            case 0: {
                // A null list or a missing adapter leaves the shown items as they were.
                if (list == null) return;
                AudioMenuHost adapter = studioStateObserver.studio.adapter;
                if (adapter == null) return;
                List audios = adapter.audios;
                // Cleared before adding so items from the previous emission do not remain.
                audios.clear();
                if (list.size() > 1) {
                    // Lists of zero or one item skip the sort; longer ones are reordered in place,
                    // including the LiveData's own list.
                    CollectionsKt.sortWith(list, new SortComparator(2));
                }
                audios.addAll(list);
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                if (list == null) return;
                AudioMenuHost adapter = studioStateObserver.studio.adapter;
                if (adapter == null) return;
                List audios = adapter.audios;
                audios.clear();
                if (list.size() > 1) {
                    CollectionsKt.sortWith(list, new SortComparator(3));
                }
                audios.addAll(list);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
