/*
 * Replaces the items of FragAudioStudio's adapter with each emitted audio list, sorted, and
 * redraws. The fragment is reached through the ResultConsumer's target. The two kinds differ only
 * in sort mode: 0 uses SortComparator(0), any other value SortComparator(1).
 */
package audioui;

import com.norlenix.voiceavatar.changer.fragments.FragAudioStudio;
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

import androidx.lifecycle.Observer;

import java.util.List;

import app.audio.list.AudioMenuHost;
import app.audio.list.SortComparator;
import app.listeners2.ResultConsumer;

import kotlin.collections.CollectionsKt;

public final class StudioListObserver
implements Observer {
    public final int kind;
    /**
     * Its target must be a FragAudioStudio, or the cast in updateList throws ClassCastException.
     */
    public final ResultConsumer holder;

    public StudioListObserver(ResultConsumer resultConsumer, int n) {
        this.kind = n;
        this.holder = resultConsumer;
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
        ResultConsumer resultConsumer = this.holder;
        switch (n) {
            case 0: {
                // A null list throws NullPointerException here, before the adapter is touched.
                list.size();
                AudioMenuHost adapter = ((FragAudioStudio) resultConsumer.target).adapter;
                // Without an adapter the emission is dropped.
                if (adapter == null) return;
                List audios = adapter.audios;
                // Cleared first so the adapter ends with exactly the new items.
                audios.clear();
                if (list.size() > 1) {
                    // Sorting is in place and skipped for zero or one item.
                    CollectionsKt.sortWith(list, new SortComparator(0));
                }
                audios.addAll(list);
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                list.size();
                AudioMenuHost adapter = ((FragAudioStudio) resultConsumer.target).adapter;
                if (adapter == null) return;
                List audios = adapter.audios;
                audios.clear();
                if (list.size() > 1) {
                    CollectionsKt.sortWith(list, new SortComparator(1));
                }
                audios.addAll(list);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
