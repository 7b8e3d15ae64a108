package com.norlenix.voiceavatar.changer.activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;

import app.listeners2.FfmpegConversionTask;
import kotlin.Unit;

/** The voice changer's blocking file work for its save coroutines (run on a background thread). */
public final class VideoCompression {
    private VideoCompression() {
    }

    /**
     * Re-encodes the video at the given constant rate factor (0 or less: a plain copy) with AAC
     * audio at 128 kb/s through FfmpegConversionTask (type 0 for PreviewActivity, 1 for
     * VideoPreviewActivity), waiting for its callback; true when the output was written.
     */
    public static boolean compress(String input, String output, int crf, int type) {
        if (input == null || !new File(input).isFile()) {
            return false;
        }
        if (crf <= 0) {
            return copy(input, output);
        }
        new File(output).getParentFile().mkdirs();
        CountDownLatch done = new CountDownLatch(1);
        boolean[] ok = new boolean[1];
        new FfmpegConversionTask(input, crf, output, result -> {
            ok[0] = Boolean.TRUE.equals(result);
            done.countDown();
            return Unit.INSTANCE;
        }, type).run();
        try {
            done.await();
        } catch (InterruptedException e) {
            return false;
        }
        return ok[0] && new File(output).isFile();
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
