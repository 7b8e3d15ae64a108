// Stand-in for FFmpegKit's AsyncFFmpegExecuteTask (FFmpegKit is not served), under the name the
// app's callers use. It runs Debian's `ffmpeg` program with the session's arguments (answering yes
// to overwrites), stores its real return code and calls the session's complete callback:
// COMPLETED when ffmpeg ran to its end (whatever the code), FAILED when it could not be run.
package app.tasks;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.SessionState;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.session.SessionResult;

public class AsyncSessionTask implements Runnable {
    public final SessionResult session;

    public AsyncSessionTask(SessionResult session) {
        this.session = session;
    }

    @Override
    public void run() {
        List<String> command = new ArrayList<>();
        command.add(FFmpegKitConfig.ffmpegProgram);
        command.add("-y");
        command.add("-nostdin");
        command.add("-hide_banner");
        command.addAll(Arrays.asList(session.arguments));
        session.state = SessionState.RUNNING;
        Process process = null;
        try {
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
            FFmpegKitConfig.running.add(process);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    session.output.append(line).append('\n');
                }
            }
            session.returnCode = process.waitFor();
            session.state = SessionState.COMPLETED;
        } catch (Exception e) {
            session.failTrace = String.valueOf(e);
            session.state = SessionState.FAILED;
        } finally {
            if (process != null) {
                FFmpegKitConfig.running.remove(process);
            }
        }
        if (session.completeCallback != null) {
            session.completeCallback.onSessionCompleted(session);
        }
    }
}
