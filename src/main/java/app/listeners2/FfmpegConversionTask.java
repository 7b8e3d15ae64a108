/*
 * Starts an FFmpeg re-encode of videoFilePath into outputPath with the given crf and AAC audio at
 * 128k, as an async FFmpegKit session on FFmpegKitConfig's shared executor. run() only queues the
 * work and returns at once; the result reaches callback through a SessionCompletionCallback that
 * also holds outputPath. The type field picks which handler variants go with the session, and the
 * two branches differ in nothing else.
 */
package app.listeners2;

import kotlin.jvm.functions.Function1;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import app.callbacks.MultiTypeCallback;
import app.tasks.AsyncSessionTask;
import app.session.SessionResult;
import kotlin.jvm.internal.Intrinsics;

public final class FfmpegConversionTask implements Runnable {
    public final int type;
    public final int crf;
    public final Function1 callback;
    public final String outputPath;
    public final String videoFilePath;

    /**
     * Argument order differs from field order: str is the input path, i the crf, str2 the output
     * path and i2 the type.
     */
    public FfmpegConversionTask(String str, int i, String str2, Function1 callback, int i2) {
        this.type = i2;
        this.videoFilePath = str;
        this.crf = i;
        this.outputPath = str2;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = this.type;
        int i2 = this.crf;
        Function1 callback = this.callback;
        String outputPath = this.outputPath;
        String videoFilePath = this.videoFilePath;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(videoFilePath, "$videoFilePath");
                Intrinsics.checkNotNullParameter(outputPath, "$outputVideoPath");
                Intrinsics.checkNotNullParameter(callback, "$callBack");
                // For input /a.mp4, crf 28 and output /b.mp4 this gives -i /a.mp4 -crf "28"
                // -acodec aac -b:a 128k /b.mp4. parseArguments splits at spaces outside quotes, so
                // a path stays one argument only if it holds no space.
                String command = "-i " + videoFilePath + " -crf \"" + i2 + "\" -acodec aac -b:a 128k " + outputPath;
                SessionCompletionCallback resultHandler = new SessionCompletionCallback(outputPath, callback, 0);
                MultiTypeCallback firstHandler = new MultiTypeCallback(8);
                MultiTypeCallback secondHandler = new MultiTypeCallback(9);
                String[] arguments = FFmpegKitConfig.parseArguments(command);
                SessionResult session = new SessionResult(arguments, resultHandler, firstHandler, secondHandler, FFmpegKitConfig.globalLogRedirectionStrategy);
                AsyncSessionTask task = new AsyncSessionTask(session);
                // run the session on the shared executor and keep its future
                session.future = FFmpegKitConfig.asyncExecutorService.submit(task);
                return;
            default:
                Intrinsics.checkNotNullParameter(videoFilePath, "$videoFilePath");
                Intrinsics.checkNotNullParameter(outputPath, "$outputVideoPath");
                Intrinsics.checkNotNullParameter(callback, "$callBack");
                String command2 = "-i " + videoFilePath + " -crf \"" + i2 + "\" -acodec aac -b:a 128k " + outputPath;
                SessionCompletionCallback resultHandler2 = new SessionCompletionCallback(outputPath, callback, 1);
                MultiTypeCallback firstHandler2 = new MultiTypeCallback(10);
                MultiTypeCallback secondHandler2 = new MultiTypeCallback(11);
                String[] arguments2 = FFmpegKitConfig.parseArguments(command2);
                SessionResult session2 = new SessionResult(arguments2, resultHandler2, firstHandler2, secondHandler2, FFmpegKitConfig.globalLogRedirectionStrategy);
                AsyncSessionTask task2 = new AsyncSessionTask(session2);
                // The future is set after submit returns, so the task may already be running while
                // session2.future is still null.
                session2.future = FFmpegKitConfig.asyncExecutorService.submit(task2);
                return;
        }
    }
}
