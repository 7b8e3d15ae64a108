/*
 * Switches which list observer listens to the audio view model's liveData, driven by a state
 * integer, and also serves as such a list observer itself. A kind 0 or 1 instance watches the
 * state. A value of 1 or 2 attaches a fresh list observer, and the one this instance attached
 * before is removed first, so only one stays active. Kind 0 attaches LiveDataObserver kinds 2 and
 * 3, which sort by DateComparator 0 and 1. Kind 1 attaches ListObserver kinds 0 and 1.
 */
package audioui;

import com.norlenix.voiceavatar.changer.fragments.FragAudio;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.core.util.Consumer;
import app.audio.list.AudioAdapter;
import app.audio.list.DateComparator;
import app.voicechanger.AudioViewModel;

/**
 * Behaviour depends on kind: 0 and 1 react to a state value, 2 and 3 to an audio list, and any
 * other kind forwards the value to a Consumer target.
 */
public final class LiveDataObserver
implements Observer {
    public final int kind;
    public final Object target;
    /**
     * The list observer this state-watching instance attached last, kept so it can be detached on
     * the next state change.
     */
    private Observer attached;

    public LiveDataObserver(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    private void attach(FragAudio fragAudio, Observer observer) {
        // The owner's view model must be an AudioViewModel or this cast throws ClassCastException.
        AudioViewModel viewModel = (AudioViewModel) fragAudio.owner.getViewModel();
        if (this.attached != null) {
            // Without this removal every state change would stack another observer, and each would
            // rewrite the adapter on every emission.
            viewModel.liveData.removeObserver(this.attached);
        }
        this.attached = observer;
        // With the activity as lifecycle owner the observer stays until removed here or the
        // activity is destroyed, and it gets the current list as soon as the activity is at least
        // started.
        viewModel.liveData.observe(fragAudio.owner.requireActivity(), observer);
    }

    @Override
    public final void onChanged(Object object) {
        int n = this.kind;
        Object target = this.target;
        switch (n) {
            case 0: {
                FragAudio fragAudio = (FragAudio) target;
                Integer state = (Integer) object;
                // Any other state, null included, keeps the observer already attached.
                if (state != null && state.intValue() == 1) {
                    this.attach(fragAudio, new LiveDataObserver(fragAudio, 2));
                } else if (state != null && state.intValue() == 2) {
                    this.attach(fragAudio, new LiveDataObserver(fragAudio, 3));
                }
                return;
            }
            case 1: {
                FragAudio fragAudio = (FragAudio) target;
                Integer state = (Integer) object;
                if (state != null && state.intValue() == 1) {
                    this.attach(fragAudio, new ListObserver(fragAudio, 0));
                } else if (state != null && state.intValue() == 2) {
                    this.attach(fragAudio, new ListObserver(fragAudio, 1));
                }
                return;
            }
            case 2: {
                FragAudio fragAudio = (FragAudio) target;
                List list = (List) object;
                AudioAdapter adapter = fragAudio.owner.adapter;
                if (adapter != null) {
                    List audios = adapter.audios;
                    audios.clear();
                    if (list.size() > 1) {
                        CollectionsKt.sortWith(list, new DateComparator(0));
                    }
                    audios.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 3: {
                FragAudio fragAudio = (FragAudio) target;
                List list = (List) object;
                if (list != null) {
                    AudioAdapter adapter = fragAudio.owner.adapter;
                    if (adapter != null) {
                        List audios = adapter.audios;
                        audios.clear();
                        if (list.size() > 1) {
                            CollectionsKt.sortWith(list, new DateComparator(1));
                        }
                        audios.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            default: {
                ((Consumer) target).accept(object);
                return;
            }
        }
    }
}
