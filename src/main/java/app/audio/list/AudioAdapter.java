/*
 * Adapter for the saved-audio list. It inflates item_audio_adapter rows and wraps each binding in
 * an AudioItemViewHolder of type 0. It also keeps the selection callback, which the holder's
 * onItemClick invokes with the tapped AudioModel.
 */
package app.audio.list;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.util.ArrayList;
import java.util.List;

import app.base.AudioListAdapter;
import app.binding.DualTextBinding;
import kotlin.jvm.functions.Function1;
import databinding.DataBinding;

import audioui.SelectAction;

public final class AudioAdapter extends AudioListAdapter {
    public final List audios;
    public final Function1 callback;

    /**
     * The same list goes to the base class and to audios, so both see later changes to it.
     */
    public AudioAdapter(ArrayList audios, SelectAction selectAction) {
        super(audios);
        this.audios = audios;
        this.callback = selectAction;
    }

    @Override
    public final AudioItemViewHolder createViewHolder(DataBinding dataBinding) {
        // The layout's binding must be a DualTextBinding, because type 0 binding writes both of
        // its text views and sets its variable 1.
        DualTextBinding labels_title = (DualTextBinding) dataBinding;
        return new AudioItemViewHolder(this, this, labels_title, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_audio_adapter;
    }
}
