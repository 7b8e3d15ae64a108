/*
 * Handles the two buttons of the go-limitless dialog that FeatureGateCallback builds: mode 0 opens
 * billing and any other mode runs the save flow. The save flow builds an output name from the
 * current time and the selected effect. It packs the effect position, voice path, video path,
 * duration text and file size into a Bundle for SaveActivity, then adds one to a stored export
 * counter. Both modes end by dismissing the dialog passed in at construction.
 */
package app.listeners2;

import engine.app.adshandler.AdsHandler;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.activity.SaveActivity;
import com.norlenix.voiceavatar.changer.getApiData.allModel.EffectModel;

import app.binding.VideoPlayerBinding;
import app.export.ExportPreferences;
import effects.EffectSelection;
import speech.listener.FileNameHelper;

import java.io.File;

public final class DialogActionListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final EffectActionListener owner;

    /**
     * mode picks the branch in onClick; the owner supplies the ChangeEffectActivity that every
     * read and every navigation goes through.
     */
    public DialogActionListener(EffectActionListener effectActionListener, Dialog dialog, int i) {
        this.mode = i;
        this.owner = effectActionListener;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Dialog dialog = this.dialog;
        EffectActionListener effectActionListener = this.owner;
        switch (i) {
            case 0:
                effectActionListener.getClass();
                AdsHandler.getInstance().getClass();
                // Starts the billing flow from the owner's activity with the fixed placement tag,
                // then closes the dialog so it does not stay on top.
                AdsHandler.openBilling(effectActionListener.activity, "GA_BINDING_FRAGMENT_INAPP");
                dialog.dismiss();
                return;
            default:
                effectActionListener.getClass();
                Bundle bundle = new Bundle();
                // Name is Voice_change_<millis>_<effect name without spaces>; for example 12345
                // and Robot Voice give Voice_change_12345_RobotVoice. With no selected effect or
                // no name, StringBuilder appends the text null, giving Voice_change_12345_null.
                String str = "Voice_change_" + System.currentTimeMillis();
                StringBuilder append = new StringBuilder().append(str).append('_');
                EffectModel effectModel = ChangeEffectActivity.selectedEffect;
                String str2 = null;
                if (effectModel != null) {
                    String nameOrigin = effectModel.getNameOrigin();
                    str2 = nameOrigin != null ? StringsKt.replace(nameOrigin, " ", "", false) : null;
                }
                String sb = append.append(str2).toString();
                // Compares against the name FileNameHelper reports for the file currently at
                // outputPath, and shows a toast when they match.
                if (FileNameHelper.getFileName(ChangeEffectActivity.outputPath).equals(sb)) {
                    Toast.makeText(effectActionListener.activity.context, effectActionListener.activity.context.getString(R.string.this_audio_already_exists), Toast.LENGTH_SHORT).show();
                }
                EffectSelection effectSelection = effectActionListener.activity.effectSelection;
                Integer valueOf = effectSelection != null ? effectSelection.selectedPosition : null;
                // Throws NullPointerException when there is no EffectSelection or it has no
                // selected position, so the bundle is never built without a position.
                Intrinsics.checkNotNull(valueOf);
                bundle.putInt("key_position_effect", valueOf.intValue());
                bundle.putString("key_path_voice", effectActionListener.activity.getIntent().getStringExtra("key_path_voice"));
                bundle.putString("key_filename_effect", sb);
                bundle.putString("videoPath", effectActionListener.activity.videoPath);
                // Duration is whatever text the player's title view shows, not a value measured
                // from the file.
                bundle.putString("key_duration_effect", ((VideoPlayerBinding) effectActionListener.activity.getBinding()).titleText.getText().toString());
                bundle.putString("key_size_effect", effectActionListener.activity.formatSize(new File(ChangeEffectActivity.outputPath).length()));
                effectActionListener.activity.openActivity(SaveActivity.class, bundle);
                // Counter update: reads the stored count, defaulting to 0 when prefs is null or
                // the key is absent, and writes count plus one, so a stored 3 becomes 4. apply()
                // saves asynchronously. When exportPreferences itself is null, nothing is counted.
                int i2 = 0;
                if (effectActionListener.activity.exportPreferences != null) {
                    ExportPreferences exportPreferences = effectActionListener.activity.exportPreferences;
                    SharedPreferences sharedPreferences = exportPreferences.prefs;
                    if (sharedPreferences != null) {
                        i2 = sharedPreferences.getInt("KEY_REMAINING_LIMIT_COUNT", 0);
                    }
                    ExportPreferences exportPreferences2 = effectActionListener.activity.exportPreferences;
                    int i3 = i2 + 1;
                    SharedPreferences.Editor editor = exportPreferences2.editor;
                    if (editor != null) {
                        editor.putInt("KEY_REMAINING_LIMIT_COUNT", i3);
                    }
                    ExportPreferences exportPreferences3 = effectActionListener.activity.exportPreferences;
                    SharedPreferences.Editor editor2 = exportPreferences3.editor;
                    if (editor2 != null) {
                        editor2.apply();
                    }
                }
                dialog.dismiss();
                return;
        }
    }
}
