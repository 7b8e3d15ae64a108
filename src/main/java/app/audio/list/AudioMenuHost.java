/*
 * Supplies the saved-voice list's row layout and holder to AudioListAdapter, which inflates and
 * binds each row. Every holder is an AudioItemViewHolder of type 2, so the base adapter's click
 * handler sends a row tap to onItemClick with that row's AudioModel. The four action callbacks are
 * only stored here, for the holder to reach through this adapter.
 */
package app.audio.list;

import android.content.Context;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.util.ArrayList;
import java.util.List;

import app.base.AudioListAdapter;
import app.base.BaseViewHolder;
import app.binding.ItemAudioMenuBinding;
import databinding.DataBinding;
import kotlin.jvm.functions.Function1;

/**
 * The studio list of saved voices (type 2 rows of item_audio_menu with avatar and menu). A row tap
 * goes to itemClickCallback; the row menu's options go to the first..fourth callbacks
 * (SheetOptionClickListener 0..3).
 */
public class AudioMenuHost extends AudioListAdapter {
    public final Context context;
    public final List audios;
    public final Function1 itemClickCallback;
    public final Function1 firstActionCallback;
    public final Function1 secondActionCallback;
    public final Function1 thirdActionCallback;
    public final Function1 fourthActionCallback;

    public AudioMenuHost(Context context, ArrayList audios, Function1 itemClickCallback,
                         Function1 firstActionCallback, Function1 secondActionCallback,
                         Function1 thirdActionCallback, Function1 fourthActionCallback) {
        // The same list goes to the base adapter, which reads rows from it, and is also kept in
        // audios, so a change through either reference is seen by both.
        super(audios);
        this.context = context;
        this.audios = audios;
        this.itemClickCallback = itemClickCallback;
        this.firstActionCallback = firstActionCallback;
        this.secondActionCallback = secondActionCallback;
        this.thirdActionCallback = thirdActionCallback;
        this.fourthActionCallback = fourthActionCallback;
    }

    @Override
    public BaseViewHolder createViewHolder(DataBinding binding) {
        // This adapter is passed as both adapter arguments; the cast holds only while
        // getLayoutId's layout maps to an ItemAudioMenuBinding.
        return new AudioItemViewHolder(this, this, (ItemAudioMenuBinding) binding, 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_audio_menu;
    }
}
