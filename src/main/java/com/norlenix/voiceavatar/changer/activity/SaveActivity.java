/*
 * Applies a chosen voice effect to a recorded audio file and saves the result as an mp3 in the
 * app's external files directory. initFromIntent must run first: it builds an EffectSelection for
 * the input path from the intent, loads it, fills its effect list from the bundled effects.json
 * asset and reads the other extras into fields. saveEffectAudio then picks the effect at
 * effectPosition and runs an ApplyEffectsTask that reports to an EffectSaveCallback. When ads and
 * native ads are enabled the activity also listens to notifier 4, and its event 1 posts a
 * TaskRunnable to the UI thread.
 */
package com.norlenix.voiceavatar.changer.activity;

import app.voicechanger.TrimState;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.reactlibrary.object.ModelEffects;
import com.norlenix.voiceavatar.changer.ads.AdsHelperClass;
import com.norlenix.voiceavatar.changer.ads.native_ads_event.EventListner;
import com.norlenix.voiceavatar.changer.ads.native_ads_event.NotifierFactoryApp;
import com.norlenix.voiceavatar.changer.allBaseAct.BaseFragment;

import audio.effects.task.ApplyEffectsTask;

import callbacks.EffectSaveCallback;

import app.task.TaskRunnable;

import app.work.ActivityHolder;

import engine.app.adshandler.AdsHandler;
import engine.app.server.v2.Slave;

import base.BaseBindingActivity;

import effects.EffectApplyJob;
import effects.EffectSelection;

import player.AudioEffectPlayer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SaveActivity extends BaseBindingActivity implements EventListner {

    /**
     * The String fields default to empty text so a missing extra leaves them non-null; videoPath
     * is the exception and can be null.
     */
    public String duration = "";
    public String effectFileName = "";
    public String videoPath = "";
    public String effectSize = "";
    /**
     * Index into the effect list built from effects.json; an extra of -1 or a missing one becomes
     * 0.
     */
    public int effectPosition;


    /**
     * Stays null when the intent has no voice path, which turns saveEffectAudio into a no-op.
     */
    public EffectSelection effectManager;


    /**
     * Left empty, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public Class getNextActivityClass() {
        return TrimState.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_save;
    }

    /**
     * Both branches show the same full-screen ad; the third argument is true only when Slave.ETC_5
     * equals "1".
     */
    static public void showSaveAd(SaveActivity saveActivity) {
        if (Slave.ETC_5.equals("1")) {

            AdsHandler.getInstance().showNavigationFullAd(saveActivity, "SAVE_ACTIVITY", true);
        } else {
            AdsHandler.getInstance().showNavigationFullAd(saveActivity, "SAVE_ACTIVITY", false);
        }
    }

    /**
     * Needs initFromIntent to have built effectManager; it returns without saving if the manager
     * is null or its audio has not been loaded.
     */
    @Override
    public void saveEffectAudio() {
        EffectSelection manager = effectManager;
        if (manager != null) {
            ActivityHolder holder = new ActivityHolder(this, 7);
            // Read before the loaded check, so the lookup runs even when nothing is saved.
            ModelEffects effect = (ModelEffects) manager.effects.get(effectPosition);
            // Only apply the effect once the input audio has been loaded
            if (manager.loadedAudio != null) {
                // The output name is the requested file name plus ".mp3", written into the
                // directory set in initFromIntent; for "voice1" the file is outputDir/voice1.mp3.
                manager.outputFileName = effectFileName + ".mp3";
                EffectSaveCallback callback = new EffectSaveCallback(manager, 23, effectFileName, holder);
                File outputFile = new File(manager.outputDir, manager.outputFileName);
                AudioEffectPlayer audioPlayer = new AudioEffectPlayer(manager.inputPath);
                // The task receives a player for the input path, the effect, the target file and
                // the callback that is told about the result.
                new ApplyEffectsTask(new EffectApplyJob(audioPlayer, effect, outputFile, callback)).execute(new Void[0]);
            }
        }
    }

    /**
     * Reads the intent into the effect manager and fields; any exception is printed and ends the
     * method, so extras after the failing step keep their defaults.
     */
    @Override
    public void initFromIntent() {
        // The listener is registered only when both flags equal 1.
        if (AdsHelperClass.getIsAdEnable() == 1 && AdsHelperClass.getShowNative() == 1) {
            NotifierFactoryApp.Companion
                    .getInstance()
                    .getNotifier(4)
                    .registerListener(this, 1000);
        }

        try {
            // Everything about effects depends on this extra; without it only the plain fields
            // below are filled.
            if (getIntent().getStringExtra("key_path_voice") != null) {
                effectManager = new EffectSelection(this);
                // getExternalFilesDir can return null when shared storage is unavailable; the
                // exists call would then throw and the outer catch ends the method.
                File outputDir = getExternalFilesDir(null);
                // Ensure the directory exists
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
                effectManager.outputDir = outputDir;

                effectManager.inputPath = getIntent().getStringExtra("key_path_voice");

                // Loading happens before the effect list is filled, and saveEffectAudio checks the
                // loaded audio before using it.
                effectManager.load();

                // Now read the JSON file content manually
                try {
                    String json = null;
                    try {
                        // available() is taken as the whole asset size and a single read fills the
                        // buffer; if opening or reading throws IOException, json stays null.
                        InputStream is = getAssets().open("effects.json");
                        int size = is.available();
                        byte[] buffer = new byte[size];
                        is.read(buffer);
                        is.close();
                        json = new String(buffer, StandardCharsets.UTF_8);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    JSONArray jsonArray = new JSONArray(json);
                    for (int i = 0; i < jsonArray.length(); ++i) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Each array element is passed to addEffect as its own JSON text, in file
                        // order.
                        effectManager.addEffect(jsonObject.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            // Any value other than -1 is kept as given, including indexes outside the effect list.
            effectPosition = getIntent().getIntExtra("key_position_effect", 0) != -1 ? getIntent().getIntExtra("key_position_effect", 0) : 0;
            effectFileName = getIntent().getStringExtra("key_filename_effect") != null ? String.valueOf(getIntent().getStringExtra("key_filename_effect")) : "";
            videoPath = getIntent().getStringExtra("videoPath");
            duration = getIntent().getStringExtra("key_duration_effect") != null ? String.valueOf(getIntent().getStringExtra("key_duration_effect")) : "";
            effectSize = getIntent().getStringExtra("key_size_effect") != null ? String.valueOf(getIntent().getStringExtra("key_size_effect")) : "";
        } catch (Exception e) {
            // The exception is printed only; the activity stays open with whatever state was set
            // before it.
            e.printStackTrace();
        }
    }


    @Override
    public void onFragmentSelected(BaseFragment baseFragment) {
    }

    /**
     * Reacts only to event 1, by posting a TaskRunnable with selector 26 to the UI thread and
     * returning 2; every other event returns 3 and does nothing.
     */
    @Override
    public int eventNotify(int i, Object obj) {
        if (i == 1) {
            runOnUiThread(new TaskRunnable(this, 26));
            return 2;
        } else {
            return 3;
        }
    }
}
