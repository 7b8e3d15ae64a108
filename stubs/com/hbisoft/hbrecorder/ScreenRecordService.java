// Stand-in for com.hbisoft.hbrecorder.ScreenRecordService (HBRecorder, JitPack only, not served):
// the library's recording service. The app only checks whether it runs and stops it; recording
// itself is done by com.pelvalix.recording.services.RecordingService.
package com.hbisoft.hbrecorder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ScreenRecordService extends Service {
    /** Set once the maximum file size was reported. */
    public boolean hasMaxFileBeenReached;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
