/*
 * Runs one of three click actions on a ChangeEffectActivity, chosen by kind when invoked. Kind 0
 * toggles playback and updates pauseIcon, while any kind other than 0 or 1 toggles it and updates
 * playIcon. Kind 1 either opens the type chooser or pauses everything and moves toward saving: the
 * save screen opens at once when Slave.hasPurchased is true. Otherwise a usage limit read from
 * Slave.ETC_2 and a stored counter is handed to FeatureGateCallback, and then
 * activity.afterLimitCheck runs.
 */
package app.listeners2;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.activity.ChooseTypeActivity;
import com.norlenix.voiceavatar.changer.activity.SaveActivity;
import com.norlenix.voiceavatar.changer.getApiData.allModel.EffectModel;

import engine.app.server.v2.Slave;

import app.binding.VideoPlayerBinding;
import kotlin.jvm.internal.Intrinsics;
import app.export.ExportPreferences;
import app.imaging.SnapshotHolder;
import speech.listener.FileNameHelper;

import java.io.File;
import java.util.List;

public final class EffectActionListener implements Function1 {
  public final int kind;
  public final ChangeEffectActivity activity;

  public EffectActionListener(ChangeEffectActivity activity, int i) {
    this.kind = i;
    this.activity = activity;
  }

  /**
   * Reads and writes the activity's shared state (isPaused, binding views, selections) and always
   * returns null.
   */
  public final Unit runAction() {
    switch (kind) {
      case 0:
        // ^= true flips isPaused and tests the new value: false becomes true and the media pauses,
        // true becomes false and it resumes.
        if (activity.isPaused ^= true) {
          activity.pauseAudio();
          ((VideoPlayerBinding) activity.getBinding()).videoView.pause();
          ((VideoPlayerBinding) activity.getBinding()).pauseIcon.setImageResource(
              R.drawable.ic_play_media);
        } else {
          activity.playAudio();
          ((VideoPlayerBinding) activity.getBinding()).videoView.start();
          ((VideoPlayerBinding) activity.getBinding()).pauseIcon.setImageResource(
              R.drawable.ic_pause_effect);
        }
        return null;
      case 1:
        // In chooseTypeMode the chooser opens at effect position 0, and playback is left as it is.
        if (activity.chooseTypeMode) {
          Intent intent = new Intent((Context) activity,
              ChooseTypeActivity.class);
          intent.putExtra("effectPosition", 0);
          activity.startActivity(intent);
        } else {
          activity.pauseAudio();
          ((VideoPlayerBinding) activity.getBinding()).videoView.pause();
          // Setting isPaused to true matches the paused media, so the next toggle by kind 0 or 2
          // resumes playback.
          activity.isPaused = true;
          ((VideoPlayerBinding) activity.getBinding()).playIcon.setImageResource(
              R.drawable.ic_play_media);
          ((VideoPlayerBinding) activity.getBinding()).pauseIcon.setImageResource(
              R.drawable.ic_play_media);
          ((VideoPlayerBinding) activity.getBinding()).lottieView.pauseAnimation();
          // Purchasers skip the limit check and go straight to building the save request.
          if (Slave.hasPurchased((Context) activity)) {
            Bundle value = new Bundle();
            StringBuilder sb = new StringBuilder();
            // The name is "Voice_change_", the current millis, "_" and the effect's origin name
            // with spaces removed; e.g. at 1000 ms with "Deep Voice" it is
            // "Voice_change_1000_DeepVoice".
            sb.append("Voice_change_");
            sb.append(System.currentTimeMillis());
            sb.append('_');
            EffectModel effect = ChangeEffectActivity.selectedEffect;
            String filename = null;
            String nameOrg = (effect != null)
                ? effect.getNameOrigin()
                : null;
            if (nameOrg != null) {
              filename = StringsKt.replace(nameOrg, " ", "", false);
            }
            // With no selected effect or origin name, filename is still null here and
            // StringBuilder appends the text "null".
            sb.append(filename);
            filename = sb.toString();
            // If the output file already has this name, a toast is shown and the save screen is
            // not opened.
            if (FileNameHelper.getFileName(
                ChangeEffectActivity.outputPath).equals((Object) filename)) {
              Toast.makeText(activity.context, activity.context.getString(
                  R.string.this_audio_already_exists),
                  Toast.LENGTH_SHORT
              ).show();
            } else {
              Integer eff = (activity.effectSelection != null)
                  ? activity.effectSelection.selectedPosition
                  : null;
              // With no effectSelection, checkNotNull throws NullPointerException.
              Intrinsics.checkNotNull(eff);
              value.putInt("key_position_effect", eff);
              // The bundle carries the voice path from this activity's intent, the new name, the
              // video path, the duration text shown in titleText and the formatted size of the
              // output file.
              value.putString("key_path_voice", activity.getIntent
                      ().getStringExtra("key_path_voice"));
              value.putString("key_filename_effect", filename);
              value.putString("videoPath", activity.videoPath);
              value.putString("key_duration_effect",
                  ((VideoPlayerBinding) activity.getBinding()).titleText.getText().toString()
              );
              // File.length() is 0 for a missing file, so the size becomes formatSize(0).
              value.putString("key_size_effect",
                  activity.formatSize(new File(ChangeEffectActivity.outputPath).length())
              );
              activity.openActivity(SaveActivity.class, value);
            }
          } else {
            // Every branch below ends in a call to this callback, passing a Boolean and a count,
            // before afterLimitCheck runs.
            FeatureGateCallback block = new FeatureGateCallback(this);
            String ETCstring = Slave.ETC_2;
            Intrinsics.checkNotNull(ETCstring);
            // A value shorter than 3 characters or without "#" skips the limit and sends (TRUE,
            // 0).
            if (ETCstring.length() > 0
                && ETCstring.length() >= 3
                && StringsKt.contains(ETCstring, "#", false)) {
              // E.g. "1#5" splits into ["1", "5"], turning on a limit of 5, while "0#5" sends
              // (TRUE, 0).
              List parts = StringsKt.split(ETCstring, new String[]{"#"}, false, 0);
              // A part that is not a number, such as the empty second part of "12#", throws, and
              // the catch then sends (TRUE, 0).
              try {
                if (Integer.parseInt((String) parts.get(0)) == 1) {
                  int limit = Integer.parseInt((String) parts.get(1));
                  // The shared ExportPreferences in SnapshotHolder is created once, from this
                  // activity, on first use.
                  if (SnapshotHolder.exportPreferences == null) {
                    SnapshotHolder.exportPreferences = ExportPreferences.VERSION.getAdsManager(
                        (Context) activity
                    );
                  }
                  // count stays 0 when the preferences, their SharedPreferences or the stored key
                  // are missing.
                  int count = 0;
                  ExportPreferences prefs = SnapshotHolder.exportPreferences;
                  if (prefs != null) {
                    SharedPreferences shared = prefs.prefs;
                    if (shared != null) {
                      count = shared.getInt("KEY_REMAINING_LIMIT_COUNT", 0);
                    }
                  }
                  // Below the limit the callback gets count + 1, and at or above it gets 0; e.g.
                  // with limit 5, a stored 2 sends (FALSE, 3) and a stored 5 sends (FALSE, 0).
                  if (count < limit) {
                    block.invoke(Boolean.FALSE, count + 1);
                  } else {
                    block.invoke(Boolean.FALSE, 0);
                  }
                } else {
                  block.invoke(Boolean.TRUE, 0);
                }
              } catch (Exception ex) {
                block.invoke(Boolean.TRUE, 0);
              }
            } else {
              block.invoke(Boolean.TRUE, 0);
            }
            // Runs on every path for users who have not purchased, whatever the limit result was.
            activity.afterLimitCheck();
          }
        }
        return null;
      default:
        // Same flip-and-test toggle as kind 0, but the icon changed is playIcon.
        if (activity.isPaused ^= true) {
          activity.pauseAudio();
          ((VideoPlayerBinding) activity.getBinding()).videoView.pause();
          ((VideoPlayerBinding) activity.getBinding()).playIcon.setImageResource(
              R.drawable.ic_play_media
          );
        } else {
          activity.playAudio();
          ((VideoPlayerBinding) activity.getBinding()).videoView.start();
          ((VideoPlayerBinding) activity.getBinding()).playIcon.setImageResource(
              R.drawable.ic_pause_effect
          );
        }
        return null;
    }
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument must be a View, or the cast throws ClassCastException; what runs depends only
    // on kind.
    View view = (View) obj;
    // Every branch runs runAction and returns null.
    switch (kind) {
      case 0:
        runAction();
        return null;
      case 1:
        runAction();
        return null;
      default:
        runAction();
        return null;
    }
  }
}
