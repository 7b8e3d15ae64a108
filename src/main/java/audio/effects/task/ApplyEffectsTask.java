/*
 * Renders the session's source audio with its effect settings into an output file on a worker
 * thread, then sends the user onward on the UI thread. doInBackground frees the player's old
 * stream and rebuilds a chain on player.streamHandle: decode stream, then reverse stage, then
 * tempo stage. It applies every ModelEffects value to the player, pulls data through an encoder
 * until the stream ends, and then releases the player. onPostExecute shows the saved voice path,
 * then either opens PreviewActivity or hands a video file and an output path to an FfmpegTask on a
 * new thread.
 */
package audio.effects.task;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import callbacks.EffectSaveCallback;
import app.work.ActivityHolder;

import actions.DeferredAction;

import com.reactlibrary.object.ModelEffects;
import com.norlenix.voiceavatar.changer.activity.PreviewActivity;
import com.norlenix.voiceavatar.changer.activity.SaveActivity;
import com.un4seen.bass.BASS;
import com.un4seen.bass.BASS_FX;
import com.un4seen.bass.BASSenc;

import app.export.FfmpegTask;

import java.io.File;
import java.nio.ByteBuffer;

import player.AudioEffectPlayer;

import effects.EffectSelection;
import effects.EffectApplyJob;

import util.Preconditions2;

public final class ApplyEffectsTask extends AsyncTask<Void, Void, Void> {
    /**
     * Both phases read this; when it is null, doInBackground returns at once and onPostExecute
     * does nothing.
     */
    public final EffectApplyJob session;

    public ApplyEffectsTask(EffectApplyJob session) {
        this.session = session;
    }

    @Override
    public final void onPreExecute() {}

    @Override
    public final Void doInBackground(Void... voids) {
        if(session == null) return null;
        AudioEffectPlayer player = session.player;
        // The previous stream is freed before it is replaced, and the new one is a decode-only
        // channel that is read with BASS_ChannelGetData rather than played.
        BASS.BASS_StreamFree(player.streamHandle);
        player.streamHandle = BASS.BASS_StreamCreateFile(player.sourcePath, 0L, 0L, BASS.BASS_STREAM_DECODE);
        // Any failed stage clears this; a false value skips effects and encoding, but the player
        // is still released.
        boolean done = true;
        if (player.streamHandle != 0) {
            // Kept so that later failures can free the base decode stream, which the wrapping
            // stages replace in player.streamHandle.
            int decodeHandle = player.streamHandle;
            // A reversed player hands this stage to prepareReverse; otherwise a reverse stream
            // with 2-second decode blocks wraps the decode stream.
            if (player.reversed) {
                player.prepareReverse();
            } else {
                player.streamHandle = BASS_FX.BASS_FX_ReverseCreate(player.streamHandle, 2.0F, BASS.BASS_STREAM_DECODE);
            }

            if (player.streamHandle != 0) {
                int sourceHandle = player.streamHandle;
                // The tempo stage wraps whatever handle the previous step left, so this final
                // handle is the one the effects and the encoder use.
                player.streamHandle = BASS_FX.BASS_FX_TempoCreate(player.streamHandle, BASS.BASS_STREAM_DECODE);
                if (player.streamHandle == 0) {
                    (new Exception("DBMediaPlayer Couldnt create a resampled stream!")).printStackTrace();
                    // On failure the handle goes back to the prior stage and is freed;
                    // decodeHandle is freed separately only when it differs, so no handle is freed
                    // twice.
                    player.streamHandle = sourceHandle;
                    BASS.BASS_StreamFree(player.streamHandle);
                    if (decodeHandle != sourceHandle) BASS.BASS_StreamFree(decodeHandle);
                    done = false;
                }
            } else {
                (new Exception("DBMediaPlayer Couldnt create a resampled stream!")).printStackTrace();
                // Reaching here means the reverse stage left a zero handle, so the base decode
                // stream is restored and freed.
                player.streamHandle = decodeHandle;
                BASS.BASS_StreamFree(player.streamHandle);
                done = false;
            }
        } else {
            done = false;
        }

        if(done) {
            ModelEffects effects = session.effects;
            player.setReverse(effects.isReverseBool());
            int pitch = effects.getIntPitch();
            if (player.streamHandle != 0) {
                // tempo pitch attribute
                BASS.BASS_ChannelSetAttribute(player.streamHandle, 65537, pitch);
            }
            player.setCompressor(effects.getFloatCompressor());
            float rate = effects.getFloatRate();
            if (player.streamHandle != 0) {
                // tempo attribute
                BASS.BASS_ChannelSetAttribute(player.streamHandle, 65536, rate);
            }
            player.setEcho1(effects.getFloatyEcho1());
            player.setEq2(effects.getFloatEq2());
            player.setEq3(effects.getFloatEq3());
            player.setPhaser(effects.getFloatPhaser());
            player.setAutoWah(effects.getFloatAutoWah());
            player.setReverb(effects.getFloatReverb());
            player.setEcho4(effects.getFloatEcho4());
            player.setEcho(effects.getFloatEcho());
            player.setFilter(effects.getFloatFilter());
            player.setFlange(effects.getFloatFlange());
            player.setChorus(effects.getFloatChorus());
            player.setAmplify(effects.getFloatAmplify());
            player.setDistort(effects.getFloatDistort());
            player.setRotate(effects.getFloatRotate());

            String outputPath = session.outputFile.getAbsolutePath();
            // Encoding starts only for a non-empty output path and a live final stream.
            if (outputPath != null && !outputPath.equals("")) {
                int buffersize;
                if (player.streamHandle != 0) {
                    // The encoder attaches to the final tempo stream and writes to outputPath; a
                    // zero return means it did not start, so no data is read.
                    int CHANNEL_INFO = BASSenc.BASS_Encode_Start(player.streamHandle, outputPath, 262208, null, 0);
                    if (CHANNEL_INFO != 0) {
                        try {
                            // One 20000-byte direct buffer is reused for each read; its contents
                            // are discarded, because reading only serves to feed the attached
                            // encoder.
                            ByteBuffer bbuff = ByteBuffer.allocateDirect(20000);
                            // pull the decoded data through the encoder until the stream ends
                            do {
                                buffersize = BASS.BASS_ChannelGetData(player.streamHandle, bbuff, bbuff.capacity());
                            } while (buffersize != -1 && buffersize != 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Release runs only after the read loop has finished, or after a failed stream stage.
        player.release();
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        EffectApplyJob current = session;
        if(current != null) {
            EffectSaveCallback menu = current.menu;
            if(menu != null) {
                // The voice file is expected at selection.directory/voiceFileName.mp3, and the
                // path toast appears only if that file already exists.
                File file = new File(((EffectSelection) menu.selection).directory, menu.voiceFileName + ".mp3");
                if (file.exists()) {
                    EffectSelection selection = (EffectSelection) menu.selection;
                    Toast t = Toast.makeText(selection.context, String.format("Your voice path is %1$s", file.getAbsolutePath()), Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.BOTTOM, 0, 0);
                    t.show();
                }
                ActivityHolder holder = (ActivityHolder) menu.holder;
                // Milliseconds make the export name differ between calls made at least 1 ms apart.
                String fileName = "Voice_change_" + System.currentTimeMillis();
                SaveActivity activity = (SaveActivity) holder.activity;
                File externalFilesDir = activity.getExternalFilesDir(null);
                if (!externalFilesDir.exists()) {
                    externalFilesDir.mkdirs();
                }
                String outputName = Preconditions2.concat(".mp3", activity.effectFileName);
                String path = new File(externalFilesDir, outputName).getPath();
                Bundle bundle = new Bundle();
                bundle.putString("filePath", path);
                bundle.putString("key_filename_effect", activity.effectFileName);
                bundle.putString("key_duration_effect", activity.duration);
                bundle.putString("key_size_effect", activity.effectSize);
                // The literal text "null" means there is no video: the preview opens with the
                // bundle, this activity finishes, then the save ad shows; otherwise the FFmpeg
                // export runs on a plain thread so the UI thread is not blocked.
                if (activity.videoPath.equals("null")) {
                    activity.openActivity(PreviewActivity.class, bundle);
                    activity.finish();
                    SaveActivity.showSaveAd(activity);
                } else {
                    File inputFile = new File(activity.videoPath);
                    File outputFile = new File(path);
                    DeferredAction callback = new DeferredAction(holder, 0);
                    FfmpegTask exportTask = new FfmpegTask(activity, fileName, inputFile, outputFile, callback, 0);
                    new Thread(exportTask).start();
                }
            }
        }
    }
}
