/*
 * Unrelated one-line helpers, each wrapping a single platform or library call. They cover path
 * building, notification and camera output setup, a sticky broadcast lookup, exception creation,
 * and two audio focus settings on a VideoPlayerView. They share no state and can be called in any
 * order.
 */
package app.platform;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

import com.unity3d.services.ads.video.VideoPlayerView;

import java.nio.file.FileSystemException;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class PlatformHelpers {
    public static Path buildRelativeParentPath(String[] parentPath) {
        // The elements are appended after "..", so {"a", "b"} yields ../a/b with the platform's
        // separator.
        return Paths.get("..", parentPath);
    }

    public static void requestTransientAudioFocus(VideoPlayerView view) {
        view.setAudioFocusRequest(2);
    }

    public static Notification.Builder createAssetPackNotificationBuilder(Context context) {
        return new Notification.Builder(context, "playcore-assetpacks-service-notification-channel");
    }

    public static Intent registerReceiverNotExported(Context context, IntentFilter filter) {
        // A null receiver registers nothing. The call only returns the current sticky Intent that
        // matches filter, or null if there is none.
        return context.registerReceiver(null, filter, 4);
    }

    public static OutputConfiguration newOutputConfiguration(Size size, Class klass) {
        return new OutputConfiguration(size, (Class<?>) klass);
    }

    public static FileSystemException newFileSystemException(String str) {
        return new FileSystemException(str);
    }

    public static Path buildPath(String[] parts) {
        return Paths.get("", parts);
    }

    public static void noop() {
    }

    public static void abandonAudioFocus(VideoPlayerView view) {
        view.setAudioFocusRequest(0);
    }
}
