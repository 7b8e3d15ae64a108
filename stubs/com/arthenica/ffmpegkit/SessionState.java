// Stand-in for FFmpegKit's com.arthenica.ffmpegkit.SessionState (FFmpegKit is not served; the
// library was retired). Callers switch on the declaration order: CREATED, RUNNING, FAILED, COMPLETED.
package com.arthenica.ffmpegkit;

public enum SessionState {
    CREATED,
    RUNNING,
    FAILED,
    COMPLETED
}
