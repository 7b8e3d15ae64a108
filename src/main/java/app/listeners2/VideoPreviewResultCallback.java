/*
 * Receives the result of an activity launched from VideoPreviewActivity and, on success, moves on
 * to PreviewActivity. $r8$classId picks the extra that carries the output path: id 0 reads
 * trimmed_video_path and any other id reads VIDEO_URI. The path is passed on as filePath, the
 * activity is marked saved, a full-screen ad is requested, and VideoPreviewActivity finishes. A
 * result that is unsuccessful, carries no data or lacks the extra leaves the activity as it is.
 */
package app.listeners2;

import androidx.activity.result.ActivityResultCallback;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.norlenix.voiceavatar.changer.activity.PreviewActivity;
import com.norlenix.voiceavatar.changer.activity.VideoPreviewActivity;

import engine.app.adshandler.AdsHandler;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPreviewResultCallback<O> implements ActivityResultCallback<O> {

    public final int $r8$classId;
    public final VideoPreviewActivity activity;

    public VideoPreviewResultCallback(VideoPreviewActivity videoPreviewActivity, int i) {
        this.$r8$classId = i;
        this.activity = videoPreviewActivity;
    }

    /**
     * obj is cast to ActivityResult, so this callback suits only a contract that yields
     * ActivityResult. Any other type throws ClassCastException.
     */
    @Override
    public final void onActivityResult(O obj) {
        // str starts as null and stays null unless the returned Intent holds the expected extra,
        // and a null str skips the hand-off.
        String str = null;
        int i = this.$r8$classId;
        VideoPreviewActivity videoPreviewActivity = this.activity;
        switch (i) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(videoPreviewActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // The result is used only when it is Activity.RESULT_OK. Any other result is
                // ignored.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        str = intent.getStringExtra("trimmed_video_path");
                    }
                    if (str != null) {
                        // PreviewActivity is started while this activity is still alive, and saved
                        // is set before the ad request and finish run.
                        videoPreviewActivity.startActivity(new Intent(videoPreviewActivity, PreviewActivity.class).putExtra("filePath", str));
                        videoPreviewActivity.saved = true;
                        AdsHandler.getInstance().showNavigationFullAd(videoPreviewActivity, "GA_VDO_EDIT_ACTIVITY", false);
                        videoPreviewActivity.finish();
                    }
                }
                return;
            }
            default: {
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(videoPreviewActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "result");
                // This is the same sequence as id 0, except that it reads VIDEO_URI instead of
                // trimmed_video_path.
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult2.getData();
                    if (intent != null) {
                        str = intent.getStringExtra("VIDEO_URI");
                    }
                    if (str != null) {
                        videoPreviewActivity.startActivity(new Intent(videoPreviewActivity, PreviewActivity.class).putExtra("filePath", str));
                        videoPreviewActivity.saved = true;
                        AdsHandler.getInstance().showNavigationFullAd(videoPreviewActivity, "GA_VDO_EDIT_ACTIVITY", false);
                        videoPreviewActivity.finish();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
