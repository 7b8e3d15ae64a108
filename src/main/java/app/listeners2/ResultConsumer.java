/*
 * LiveData observer whose kind decides both the type of target and the reaction to each value.
 * Kind 0 refills the effect list adapter of a ChangeEffectActivity. Kind 1 resets the record
 * screen, then turns a finished RecordingModel into navigation to ChangeEffectActivity. Other
 * kinds switch a FragAudioStudio between two StudioListObserver modes on its view model's
 * liveData.
 */
package app.listeners2;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.view.View;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.fragments.FragAudioStudio;
import com.norlenix.voiceavatar.changer.getApiData.allModel.RecordingModel;

import app.voicechanger.AudioFilesState;
import app.audio.list.EffectAdapter;
import app.binding.RecordBaseBinding;
import audioui.StudioListObserver;

import java.util.List;

public final class ResultConsumer<T> implements Observer<T> {
    /**
     * Selects the branch in onChanged and fixes how target is cast; a target of the wrong type
     * throws ClassCastException on the first non-null value.
     */
    public final int kind;
    public final Object target;
    /**
     * Observer most recently added by this consumer, kept so the next mode switch can remove it
     * before adding another.
     */
    private StudioListObserver studioObserver;

    public ResultConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                List list = (List) obj;
                // Null lists are ignored. Otherwise the adapter's items are replaced wholesale and
                // the whole list is redrawn, so an empty list clears it.
                if (list != null) {
                    EffectAdapter effectAdapter = ((ChangeEffectActivity) obj2).context.effectAdapter;
                    if (effectAdapter != null) {
                        effectAdapter.items.clear();
                        effectAdapter.items.addAll(list);
                        effectAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                RecordingModel recordingModel = (RecordingModel) obj;
                if (recordingModel != null) {
                    // The bundle for ChangeEffectActivity carries the recording's path and the
                    // source screen name RecordActivity.
                    Bundle bundle = new Bundle();
                    bundle.putString("key_path_voice", recordingModel.getPath());
                    bundle.putString("key_screen_into_voice_effect", "RecordActivity");
                    // Restores the record controls to their start state (clickable icon, Start
                    // Record label, visible timer, start icon) before opening the next screen.
                    RecordingActionHandler recordingActionHandler = (RecordingActionHandler) obj2;
                    ((RecordBaseBinding) recordingActionHandler.activity.getBinding()).firstIcon.setClickable(true);
                    ((RecordBaseBinding) recordingActionHandler.activity.getBinding()).statusText.setText("Start Record");
                    ((RecordBaseBinding) recordingActionHandler.activity.getBinding()).timerText.setVisibility(View.VISIBLE);
                    ((RecordBaseBinding) recordingActionHandler.activity.getBinding()).firstIcon.setImageResource(R.drawable.ic_start_record);
                    recordingActionHandler.activity.openActivity(ChangeEffectActivity.class, bundle);
                    return;
                }
                return;
            default:
                Integer num = (Integer) obj;
                // Values 1 and 2 each pass a new StudioListObserver (mode 0 and mode 1) to
                // liveData, tied to the host activity. Null or any other value does nothing. Each
                // call replaces the observer added by the previous call.
                if (num != null && num.intValue() == 1) {
                    FragAudioStudio fragAudioStudio = (FragAudioStudio) obj2;
                    if (this.studioObserver != null) {
                        ((AudioFilesState) fragAudioStudio.getViewModel()).liveData.removeObserver(this.studioObserver);
                    }
                    this.studioObserver = new StudioListObserver(this, 0);
                    ((AudioFilesState) fragAudioStudio.getViewModel()).liveData.observe(fragAudioStudio.requireActivity(), this.studioObserver);
                    return;
                } else if (num != null && num.intValue() == 2) {
                    FragAudioStudio fragAudioStudio2 = (FragAudioStudio) obj2;
                    if (this.studioObserver != null) {
                        ((AudioFilesState) fragAudioStudio2.getViewModel()).liveData.removeObserver(this.studioObserver);
                    }
                    this.studioObserver = new StudioListObserver(this, 1);
                    ((AudioFilesState) fragAudioStudio2.getViewModel()).liveData.observe(fragAudioStudio2.requireActivity(), this.studioObserver);
                    return;
                } else {
                    return;
                }
        }
    }
}
