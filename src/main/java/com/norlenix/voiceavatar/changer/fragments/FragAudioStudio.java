/*
 * Studio screen. onViewCreated builds an AudioMenuHost whose row actions go to AudioActionHandler
 * and FragAudioActionHandler, then observes the fragment's own sortState and loads the saved
 * voices with LoadFilesTask into a fragment-scoped AudioFilesState. toggleSort flips the order and
 * reloadAudios reloads the list. setAudioAs looks up the file's MediaStore id with getMediaId and
 * installs it as a system sound, falling back to a file Uri.
 */
package com.norlenix.voiceavatar.changer.fragments;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlenix.voiceavatar.changer.allBaseAct.BaseFragment;
import com.norlenix.voiceavatar.changer.custUi.MobileState;
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.io.File;
import java.util.ArrayList;

import app.audio.list.AudioMenuHost;
import app.binding.FragmentStudioAudioBinding;
import app.listeners2.FragAudioActionHandler;
import app.voicechanger.AudioFilesState;
import app.voicechanger.LoadFilesTask;
import audioui.AudioActionHandler;
import audioui.StudioStateObserver;
import base.AdMobInitListener;
import ui.dialog.RenameDialog;

/**
 * The studio: the saved voices (LoadFilesTask mode 0) in an AudioMenuHost list. A row plays its
 * voice; the row menu sets it as a phone sound, shares, deletes or renames it. sortState (1 newest
 * first, 2 oldest first) picks the order (StudioStateObserver).
 */
public class FragAudioStudio extends BaseFragment {
    public Activity activity;
    public AudioMenuHost adapter;
    /**
     * A public list that other classes change directly.
     */
    public final ArrayList audioList = new ArrayList();
    public final ArrayList uriList = new ArrayList();
    public AudioModel selectedAudio;
    public RenameDialog renameDialog;
    public File originalFile;
    /**
     * This sortState belongs to the fragment itself, unlike FragAudio, whose sortState lives in a
     * shared view model.
     */
    public final MutableLiveData<Integer> sortState = new MutableLiveData<>();
    private FragmentStudioAudioBinding binding;
    private AudioFilesState state;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_studio_audio, container, false);
        binding = new FragmentStudioAudioBinding(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        // The list observers fill the adapter's own list; audioList is DeleteAction's, apart from it.
        adapter = new AudioMenuHost(activity, new ArrayList(),
                new AudioActionHandler(this, 0),
                new FragAudioActionHandler(3, this, activity),
                new AudioActionHandler(this, 2),
                new AudioActionHandler(this, 3),
                new AudioActionHandler(this, 1));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // The observer is attached before the value is set to 1 and before the load starts, so the
        // first list is sorted newest first.
        sortState.observe(getViewLifecycleOwner(), new StudioStateObserver(this, activity));
        sortState.setValue(1);
        reloadAudios();
    }

    @Override
    public Object getViewModel() {
        if (state == null) {
            // Scoped to this fragment, not the activity, so the studio's file state is not shared
            // with the activity's other fragments.
            state = new ViewModelProvider(this, new AdMobInitListener(requireContext().getApplicationContext(), null, null))
                    .get(AudioFilesState.class);
        }
        return state;
    }

    /** Flips between newest first (1) and oldest first (2). */
    public void toggleSort() {
        Integer current = sortState.getValue();
        // A null or 2 becomes 1, and 1 becomes 2. Any other value also becomes 1.
        sortState.setValue(current != null && current == 1 ? 2 : 1);
    }

    public void reloadAudios() {
        // Before onCreateView has run there is no binding to show loading on, so a reload request
        // is ignored.
        if (binding == null) {
            return;
        }
        new LoadFilesTask((AudioFilesState) getViewModel(), requireContext(), binding.loadingLayout,
                binding.rootRelative, binding.loadingAnim, 0).execute();
    }

    /** The MediaStore id of an audio file, or -1. */
    public static long getMediaId(Context context, String path) {
        // Matches the DATA column exactly against the path string, so the same file written
        // differently is not found. Only the first matching row is read.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID}, MediaStore.Audio.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Column 0 is _ID because the projection asks for nothing else.
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1L;
    }

    /** Makes the voice the phone's ringtone, alarm or notification sound. */
    public void setAudioAs(Context context, String path, MobileState state) {
        // STATE_ALARM and STATE_NOTIFICATION pick their types, and anything else, including null,
        // becomes the ringtone.
        int type = state == MobileState.STATE_ALARM ? RingtoneManager.TYPE_ALARM
                : state == MobileState.STATE_NOTIFICATION ? RingtoneManager.TYPE_NOTIFICATION
                : RingtoneManager.TYPE_RINGTONE;
        long id = getMediaId(context, path);
        // With no MediaStore entry, for example when getMediaId returned -1, the sound is set
        // through a file Uri.
        Uri uri = id >= 0 ? ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                : Uri.fromFile(new File(path));
        try {
            // Writing the default sound needs the system-settings write permission. Without it
            // this call throws, and the catch shows vc_failed.
            RingtoneManager.setActualDefaultRingtoneUri(context, type, uri);
            Toast.makeText(context, R.string.Successfully, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, R.string.vc_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
