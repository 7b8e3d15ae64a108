/*
 * Runs one MainActivity menu action per instance, and $r8$classId, fixed at construction, picks
 * the action. invoke receives the clicked View, casts it and hands off to performMenuAction. That
 * method opens a screen, opens or closes the start drawer, or fires an outside intent such as the
 * store page, a share sheet or a web page. Actions that leave for another screen or app first
 * close the drawer through MainActivity.closeDrawer. Every path returns null rather than Unit.
 */
package app.listeners2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.binding.DrawerBinding;
import tasks.AsyncSessionTask;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.activity.CreationActivity;
import com.norlenix.voiceavatar.changer.activity.LangActivity;
import com.norlenix.voiceavatar.changer.activity.MainActivity;
import com.norlenix.voiceavatar.changer.activity.OpenFileActivity;
import com.norlenix.voiceavatar.changer.activity.RecordingActivity;
import com.norlenix.voiceavatar.changer.activity.TxtToAudioActivity;


public final class MainMenuAction implements Function1 {

    public final int $r8$classId;
    public final MainActivity activity;

    public MainMenuAction(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.activity = mainActivity;
    }

    /**
     * Ids 0, 6 and 7 open CreationActivity, RecordingActivity and OpenFileActivity. Any id from 8
     * up, or any negative id, falls through to TxtToAudioActivity.
     */
    public final Unit performMenuAction() {
        int i = this.$r8$classId;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.openScreen(CreationActivity.class, null);
                return null;
            case 1: {
                DrawerLayout drawer = ((DrawerBinding) mainActivity.getBinding()).drawer;
                // 8388611 is Gravity.START. A missing start-side drawer is an error here and
                // throws, unlike the click listener that just ignores it.
                drawer.openDrawer(8388611);
                return null;
            }
            case 2:
                MainActivity.closeDrawer(mainActivity);
                mainActivity.startActivity(new Intent(mainActivity, LangActivity.class));
                return null;
            case 3:
                MainActivity.closeDrawer(mainActivity);
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + mainActivity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
                }
                return null;
            case 4:
                MainActivity.closeDrawer(mainActivity);
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The share text is the appShare string, a blank line, the store link for this
                    // package and two newlines.
                    String shareText = mainActivity.getResources().getString(R.string.appShare)
                            + "\n\nhttps://play.google.com/store/apps/details?id=" + mainActivity.getPackageName() + "\n\n";
                    intent.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    // The intent goes to an AsyncSessionTask that is posted 250 ms later on the
                    // calling thread's Looper, after the drawer has been told to close. The catch
                    // covers only building and posting, not what the task does when it runs.
                    new Handler().postDelayed(new AsyncSessionTask(21, mainActivity, intent), 250L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            case 5: {
                MainActivity.closeDrawer(mainActivity);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.google.com/"));
                mainActivity.startActivity(intent);
                return null;
            }
            case 6:
                mainActivity.openScreen(RecordingActivity.class, null);
                return null;
            case 7:
                mainActivity.openScreen(OpenFileActivity.class, null);
                return null;
            default:
                mainActivity.openScreen(TxtToAudioActivity.class, null);
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for an argument that is not a View, and the view
        // itself is not used after that.
        View view = (View) obj;
        // Every id takes the same path here, and performMenuAction does the per-id dispatch.
        switch (this.$r8$classId) {
            case 0:
                return performMenuAction();
            case 1:
                return performMenuAction();
            case 2:
                return performMenuAction();
            case 3:
                return performMenuAction();
            case 4:
                return performMenuAction();
            case 5:
                return performMenuAction();
            case 6:
                return performMenuAction();
            case 7:
                return performMenuAction();
            default:
                return performMenuAction();
        }
    }
}
