package com.norlenix.voiceavatar.changer.recordingServices;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.norlenix.voiceavatar.changer.getApiData.allModel.RecordingModel;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.io.File;
import java.util.TimerTask;

import app.voicechanger.StateHolder;
import task.AdMobActivityNativeListener;

/**
 * The voice recorder's foreground service (microphone). RecordingActivity binds to it, starts it
 * in the foreground and drives its MediaRecorder; stopRecording ends the take and posts the file
 * to the screen state's helper, which RecordingActionHandler's stop observes.
 */
public class ServiceRecordingVoice extends Service {
    /** 1 while an instance is created, else 0. */
    public static int serviceFlag;

    public StateHolder stateHolder;
    public MediaRecorder recorder;
    /** The file of the current take (same as filePath). */
    public String outputFile;
    public String filePath;
    public boolean hasStarted;
    public boolean isActive;
    public boolean isRecording;
    public boolean isPaused;
    public long startTime;
    /** Milliseconds recorded in the current take. */
    public long elapsedTime;
    public TimerTask timerTask;

    public class LocalBinder extends Binder {
        public ServiceRecordingVoice getService() {
            return ServiceRecordingVoice.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        serviceFlag = 1;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    /** The ongoing notification of a recording (its channel is created here when needed). */
    public Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null && manager.getNotificationChannel(AdMobActivityNativeListener.CHANNEL_ID) == null) {
                android.app.NotificationChannel channel = AdMobActivityNativeListener.createChannel();
                AdMobActivityNativeListener.configureChannel(channel);
                manager.createNotificationChannel(channel);
            }
        }
        return new NotificationCompat.Builder(this, AdMobActivityNativeListener.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_audio_mic_icon)
                .setContentTitle(getString(R.string.audio_recording))
                .setOngoing(true)
                .build();
    }

    /** Prepares a new take: its file in the external cache "Recordings" folder and a clean state. */
    public void initialize() {
        File base = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File dir = new File(base, "Recordings");
        dir.mkdirs();
        filePath = new File(dir, "Recording_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        outputFile = filePath;
        elapsedTime = 0L;
        startTime = System.currentTimeMillis();
        isRecording = true;
        isPaused = false;
    }

    /** Ends the take, keeps its file and hands it to the screen state. */
    public void stopRecording() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
                if (filePath != null) {
                    new File(filePath).delete();
                }
            }
            recorder.release();
            recorder = null;
        }
        isRecording = false;
        isPaused = false;
        isActive = false;
        hasStarted = false;
        if (stateHolder != null) {
            stateHolder.state.isRecording.set(false);
            stateHolder.state.isPaused.set(false);
            if (filePath != null && new File(filePath).isFile()) {
                stateHolder.state.helper.postValue(new RecordingModel(filePath));
            }
        }
        stopForeground(true);
    }

    @Override
    public void onDestroy() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        serviceFlag = 0;
        super.onDestroy();
    }
}
