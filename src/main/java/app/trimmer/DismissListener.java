/*
 * Reacts to a dialog closing by finishing the activity it holds. Type 0 first returns the trimmed
 * file path to the caller, and any other type only finishes the exit screen.
 */
package app.trimmer;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.gowtham.library.ui.ActVideoTrimmer;

import engine.app.exitapp.ExitAdsType2Activity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;

    public final AppCompatActivity activity;

    public DismissListener(AppCompatActivity appCompatActivity, int i) {
        this.type = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int fileCopyBufferSize = this.type;
        AppCompatActivity activity = this.activity;
        switch (fileCopyBufferSize) {
            case 0:
                ActVideoTrimmer trimmer = (ActVideoTrimmer) activity;
                Intent intent = new Intent();
                intent.putExtra("trimmed_video_path", trimmer.outputPath);
                // -1 is Activity.RESULT_OK. setResult must come before finish, or the caller does
                // not receive trimmed_video_path.
                trimmer.setResult(-1, intent);
                trimmer.finish();
                return;
            default:
                // A type other than 0 paired with a trimmer activity throws ClassCastException
                // here.
                ExitAdsType2Activity exitActivity = (ExitAdsType2Activity) activity;
                exitActivity.finish();
                return;
        }
    }

}
