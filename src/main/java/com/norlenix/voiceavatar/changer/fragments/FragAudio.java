/*
 * Shows the audio list. onCreateView inflates the layout and binds it. onViewCreated then creates
 * an empty adapter, observes the view model's sortState, sets it to 1 and starts LoadFilesTask,
 * which loads the files into the view model. The AudioViewModel is scoped to the activity, so
 * other fragments of the same activity that request this class share its state.
 */
package com.norlenix.voiceavatar.changer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlenix.voiceavatar.changer.allBaseAct.BaseFragment;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.util.ArrayList;

import app.audio.list.AudioAdapter;
import app.binding.AudioListBinding;
import app.voicechanger.AudioViewModel;
import app.voicechanger.LoadFilesTask;
import audioui.LiveDataObserver;
import audioui.SelectAction;
import base.AdMobInitListener;

/**
 * The device's audio files (LoadFilesTask mode 1); a tap opens the effect screen on the file
 * (SelectAction 0). The order follows the view model's sortState (LiveDataObserver 0).
 */
public class FragAudio extends BaseFragment {
    /** The fragment that holds the list and its state (this one). */
    public final FragAudio owner = this;
    /**
     * Starts as an empty list and is replaced each time the view is created.
     */
    public AudioAdapter adapter;
    private AudioListBinding binding;
    private AudioViewModel state;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_list, container, false);
        binding = new AudioListBinding(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new AudioAdapter(new ArrayList(), new SelectAction(this, 0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Calls the override below, not the base version, so the cast cannot receive the base's
        // null.
        AudioViewModel model = (AudioViewModel) getViewModel();
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so recreated views do not stack observers.
        model.sortState.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 0));
        // This resets the sort to 1 each time the view is created, overriding any order already
        // held in the shared, activity-scoped model.
        model.sortState.setValue(1);
        // Mode 1 reads its arguments as a String[] (none here).
        new LoadFilesTask(model, requireContext(), binding.loadingLayout, binding.rootRelative, binding.loadingAnim, 1).execute(new String[0]);
    }

    @Override
    public Object getViewModel() {
        // Created once and then cached. Because the scope is the activity, the same instance
        // survives configuration changes, and the factory is used only when that instance is first
        // made.
        if (state == null) {
            state = new ViewModelProvider(requireActivity(), new AdMobInitListener(requireContext().getApplicationContext(), null, null))
                    .get(AudioViewModel.class);
        }
        return state;
    }
}
