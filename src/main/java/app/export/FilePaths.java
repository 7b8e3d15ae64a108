/*
 * Builds output file paths under the app's external files directory, creating the Video or
 * Watermark subfolder when it is absent. Each name is the folder name, then fileName, then a
 * suffix picked from mediaType.
 */
package app.export;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public abstract class FilePaths {

    public static final int UNSET = 0;

    static {
        new DecimalFormat("#.##");
    }

    public static String getVideoFilePath(Context context, String mediaType, String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        File videoDir = new File(String.valueOf(context.getExternalFilesDir("Video")));
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        // IMAGE gives a %03d placeholder for numbered images, VIDEO .mp4, GIF .gif and MP3 .mp3;
        // any other value leaves suffix null, which concatenation writes as the text null.
        String suffix = TextUtils.equals(mediaType, "IMAGE") ? "%03d.jpg"
                : TextUtils.equals(mediaType, "VIDEO") ? ".mp4"
                : TextUtils.equals(mediaType, "GIF") ? ".gif"
                : TextUtils.equals(mediaType, "MP3") ? ".mp3" : null;
        // Example: VIDEO and fileName "clip" give <Video dir>/Videoclip.mp4, with the folder name
        // repeated as a prefix and no separator before fileName.
        String absolutePath = new File(videoDir.getPath() + File.separator + "Video" + fileName + suffix).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    public static String getWatermarkFilePath(Context context, String mediaType, String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        File watermarkDir = new File(String.valueOf(context.getExternalFilesDir("Watermark")));
        if (!watermarkDir.exists()) {
            watermarkDir.mkdirs();
        }
        // Same choice as in getVideoFilePath, except that IMAGE ends in .png.
        String suffix = TextUtils.equals(mediaType, "IMAGE") ? "%03d.png"
                : TextUtils.equals(mediaType, "VIDEO") ? ".mp4"
                : TextUtils.equals(mediaType, "GIF") ? ".gif"
                : TextUtils.equals(mediaType, "MP3") ? ".mp3" : null;
        // Example: VIDEO and "clip" give <Watermark dir>/Watermarkclip.mp4.
        String absolutePath = new File(watermarkDir.getPath() + File.separator + "Watermark" + fileName + suffix).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

}
