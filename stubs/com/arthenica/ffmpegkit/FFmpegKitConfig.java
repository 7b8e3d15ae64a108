// Stand-in for FFmpegKit's com.arthenica.ffmpegkit.FFmpegKitConfig (FFmpegKit is not served; the
// library was retired). Sessions built from parseArguments run Debian's `ffmpeg` program on
// asyncExecutorService (see app.tasks.AsyncSessionTask); nativeFFmpegCancel stops running ones.
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FFmpegKitConfig {

    /** The program every session runs. */
    public static String ffmpegProgram = "ffmpeg";

    public static final ExecutorService asyncExecutorService = Executors.newFixedThreadPool(2);

    public static LogRedirectionStrategy globalLogRedirectionStrategy =
            LogRedirectionStrategy.PRINT_LOGS_WHEN_NO_CALLBACKS_DEFINED;

    /** Processes of the sessions that are running now. */
    public static final Set<Process> running = ConcurrentHashMap.newKeySet();

    private FFmpegKitConfig() {
    }

    /**
     * Splits a command line into arguments on spaces outside quotes; single or double quotes group
     * an argument and are removed.
     */
    public static String[] parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder current = null;
        char quote = 0;
        for (int k = 0; k < command.length(); k++) {
            char c = command.charAt(k);
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '\'' || c == '"') {
                quote = c;
                if (current == null) {
                    current = new StringBuilder();
                }
            } else if (c == ' ') {
                if (current != null) {
                    args.add(current.toString());
                    current = null;
                }
            } else {
                if (current == null) {
                    current = new StringBuilder();
                }
                current.append(c);
            }
        }
        if (current != null) {
            args.add(current.toString());
        }
        return args.toArray(new String[0]);
    }

    /** Stops every running session's process (the execution id is not tracked). */
    public static void nativeFFmpegCancel(long executionId) {
        for (Process p : running) {
            p.destroy();
        }
    }
}
