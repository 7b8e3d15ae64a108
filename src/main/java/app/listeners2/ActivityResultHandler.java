/*
 * Handles activity results for two pickers and one permission request, choosing the branch by the
 * integer type given at construction. Type 0 turns a picked video into audio on a background
 * thread behind a blocking progress dialog. Type 1 sends a picked audio file's path straight to
 * ChangeEffectActivity. Any other type reads a permission-request map. The generic result is cast
 * per branch to ActivityResult or Map, and the host to ChooseTypeActivity (types 0 and 1) or
 * TextToSpeechActivity (others), so type, contract and host must match or the casts throw
 * ClassCastException.
 */
package app.listeners2;

import androidx.activity.result.ActivityResultCallback;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.activity.ChooseTypeActivity;
import com.norlenix.voiceavatar.changer.activity.TextToSpeechActivity;

import java.util.Iterator;
import java.util.Map;

import storage.UriUtils;
import app.helpers.ActionRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler<O> implements ActivityResultCallback<O> {
    /**
     * Selects the branch in onActivityResult: 0 and 1 are pick results, and every other value is
     * treated as a permission result.
     */
    public final int type;
    /**
     * Held as the base type and cast to the concrete host inside each branch.
     */
    public final AppCompatActivity activity;

    public ActivityResultHandler(AppCompatActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(O obj) {
        String path;
        switch (this.type) {
            case 0:
                ChooseTypeActivity activity = (ChooseTypeActivity) this.activity;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // Cancelled or failed picks return without any action.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // The dialog cannot be cancelled, so it stays up while extraction runs;
                    // ConversionCallback type 0 dismisses it when audio is ready or when the video
                    // has no audio stream.
                    final ProgressDialog progressDialog = new ProgressDialog(activity);
                    progressDialog.setMessage(activity.getString(R.string.please_wait));
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    Intent intent = activityResult.getData();
                    Intrinsics.checkNotNull(intent);
                    Uri data = intent.getData();
                    Intrinsics.checkNotNull(data);
                    // UriUtils turns the content URI into a file path for the conversion; a null
                    // intent, URI or path fails its non-null check with a NullPointerException
                    // before the thread starts.
                    path = UriUtils.getPath(activity, data);
                    Intrinsics.checkNotNull(path);
                    final ConversionCallback conversionCallback = new ConversionCallback(activity, progressDialog, 0);
                    // The work runs on a new thread rather than the UI thread, and
                    // conversionCallback is handed over so the outcome can come back to this
                    // activity and its dialog.
                    new Thread(new ActionRunnable(activity, 6, path, conversionCallback)).start();
                    return;
                }
                return;
            case 1:
                ChooseTypeActivity activity2 = (ChooseTypeActivity) this.activity;
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "result");
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    Intent intent2 = activityResult2.getData();
                    Intrinsics.checkNotNull(intent2);
                    // No dialog or thread is used here: the resolved path goes directly into the
                    // extra for ChangeEffectActivity.
                    path = UriUtils.getPath(activity2, intent2.getData());
                    Intent intent3 = new Intent(activity2, (Class<?>) ChangeEffectActivity.class);
                    intent3.putExtra("key_path_voice", path);
                    // effectPosition is copied from the host, so the effect chosen there travels
                    // along with the path.
                    intent3.putExtra("effectPosition", activity2.effectPosition);
                    activity2.startActivity(intent3);
                    return;
                }
                return;
            default:
                TextToSpeechActivity textToSpeechActivity = (TextToSpeechActivity) this.activity;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(textToSpeechActivity, "this$0");
                Intrinsics.checkNotNull(map);
                // The loop stops at the first denied entry. An empty map leaves allGranted true
                // and opens the sheet. Example: {RECORD_AUDIO=true, WRITE=false} ends with
                // allGranted false and shows the toast.
                Iterator it = map.entrySet().iterator();
                boolean allGranted = true;
                while (true) {
                    if (it.hasNext()) {
                        if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            allGranted = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!allGranted) {
                    Context context = textToSpeechActivity;
                    Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The text-to-speech bottom sheet opens only when every requested permission
                    // was granted.
                    textToSpeechActivity.openBottomSheet();
                    return;
                }
        }
    }
}
