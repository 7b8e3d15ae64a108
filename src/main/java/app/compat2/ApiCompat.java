/*
 * Static wrappers that each forward one call or field write to an Android framework API: view
 * outline shadow colors, a stream's minimum volume, job scheduling options, display cutout
 * handling and a media session user record. None of the methods checks the platform version or
 * guards against null arguments. Each one simply delegates to the framework.
 */
package app.compat2;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.net.NetworkRequest;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;

public abstract class ApiCompat {
    public static void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static int getMinStreamVolume(AudioManager audioManager) {
        // The stream type is fixed at 3 rather than taken as a parameter, so every caller gets the
        // minimum for that same stream.
        return audioManager.getStreamMinVolume(3);
    }

    public static void setSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }


    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }


    public static void getSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        // Writes the public field directly. It has an effect only when these params are later
        // applied to a window.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }


    public static void createRemoteUserInfo(String packageName, int pid, int uid) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
