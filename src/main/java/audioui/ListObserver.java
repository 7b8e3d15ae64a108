/*
 * Keeps FragAudio's adapter in step with an audio list LiveData: each emission replaces the
 * adapter's items with the new list, sorted, and redraws. LiveDataObserver attaches kind 0 for
 * state 1 and kind 1 for state 2; the kinds differ only in sort mode.
 */
package audioui;

import com.norlenix.voiceavatar.changer.fragments.FragAudio;
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

import androidx.lifecycle.Observer;

import java.util.List;

import app.audio.list.SortComparator;

import kotlin.collections.CollectionsKt;

import app.audio.list.AudioAdapter;

public final class ListObserver
implements Observer {
    /**
     * 0 sorts with SortComparator(2), any other value with SortComparator(3).
     */
    public final int kind;
    public final FragAudio audio;

    public ListObserver(FragAudio fragAudio, int n) {
        this.kind = n;
        this.audio = fragAudio;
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
        FragAudio fragAudio = this.audio;
        switch (n) {
            case 0: {
                // A null list or a missing adapter leaves the shown items unchanged.
                if (list == null) return;
                AudioAdapter adapter = fragAudio.owner.adapter;
                if (adapter == null) return;
                List audios = adapter.audios;
                // Cleared before adding so the adapter holds exactly the new items, not the
                // previous emission's as well.
                audios.clear();
                if (list.size() > 1) {
                    // Sorts the emitted list in place, so the LiveData's own list is reordered
                    // too; zero or one item skips it.
                    CollectionsKt.sortWith(list, new SortComparator(2));
                }
                audios.addAll(list);
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                if (list == null) return;
                AudioAdapter adapter = fragAudio.owner.adapter;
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
