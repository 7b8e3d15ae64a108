package com.norlenix.voiceavatar.changer.activity;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.session.SessionResult;
import app.tasks.AsyncSessionTask;

/** The voice changer's blocking file work for its save coroutines (run on a background thread). */
public final class VideoCompression {
    private VideoCompression() {
    }

    /**
     * Re-encodes the video at the given constant rate factor (0 or less: a plain copy) with AAC
     * audio at 128 kb/s; true when the output was written.
     */
    public static boolean compress(String input, String output, int crf) {
        if (input == null || !new File(input).isFile()) {
            return false;
        }
        if (crf <= 0) {
            return copy(input, output);
        }
        new File(output).getParentFile().mkdirs();
        SessionResult session = new SessionResult(
                new String[]{"-i", input, "-crf", String.valueOf(crf), "-acodec", "aac", "-b:a", "128k", output},
                null, null, null, FFmpegKitConfig.globalLogRedirectionStrategy);
        new AsyncSessionTask(session).run();
        return session.returnCode != null && session.returnCode == 0 && new File(output).isFile();
    }

    public static boolean copy(String input, String output) {
        File out = new File(output);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(input); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
