package engine.app.inapp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.util.ArrayList;

import app.ads3.CacheAndTimerTask;
import engine.app.fcm.GCMPreferences;

/**
 * The premium (billing) page, opened by AdsHandler.openBilling with extras "FromSplash" and
 * "Billing_PageId". While the in-app experiment runs (Slave.INAPP_EXPERIMENT_END_DATE) a countdown
 * ticks every second (CacheAndTimerTask kind 1). "Do not show again" stores the choice for the
 * launch billing page.
 */
public class BillingListActivityNew extends AppCompatActivity {
    public static final int REQUEST_CODE = 1001;
    public static final int INITIAL_VALUE = 0;

    public final long millisPerSecond = 1000L;
    public final long millisPerMinute = 60_000L;
    public final long millisPerHour = 3_600_000L;
    public final long millisPerDay = 86_400_000L;

    public GCMPreferences gcmPreferences;
    public GCMPreferences preferences;
    public String pageId;
    public boolean fromSplash;
    public ArrayList<Object> itemList = new ArrayList<>();

    public View videoLayout;
    public View videoView;
    public ImageView placeholderImage;
    public View loadingView;

    public Handler timerHandler;
    public CacheAndTimerTask timerRunnable;
    public View countdownLayout;
    public View countdownView;
    public TextView hoursText;
    public TextView hoursLabel;
    public TextView minutesText;
    public TextView minutesLabel;
    public TextView secondsText;
    public TextView secondsLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_list_new);
        gcmPreferences = new GCMPreferences(this);
        preferences = gcmPreferences;
        pageId = getIntent().getStringExtra("Billing_PageId");
        fromSplash = "true".equals(getIntent().getStringExtra("FromSplash"));

        videoLayout = findViewById(R.id.billing_video_layout);
        videoView = findViewById(R.id.billing_video);
        placeholderImage = findViewById(R.id.billing_placeholder);
        loadingView = findViewById(R.id.billing_loading);
        countdownLayout = findViewById(R.id.billing_countdown_layout);
        countdownView = findViewById(R.id.billing_countdown_title);
        hoursText = findViewById(R.id.billing_hours);
        hoursLabel = findViewById(R.id.billing_hours_label);
        minutesText = findViewById(R.id.billing_minutes);
        minutesLabel = findViewById(R.id.billing_minutes_label);
        secondsText = findViewById(R.id.billing_seconds);
        secondsLabel = findViewById(R.id.billing_seconds_label);

        Button close = findViewById(R.id.billing_close);
        close.setOnClickListener(v -> closeScreen());
        Button doNotShow = findViewById(R.id.billing_do_not_show);
        doNotShow.setOnClickListener(v -> {
            preferences.setDoNotShow("true");
            closeScreen();
        });

        timerHandler = new Handler(Looper.getMainLooper());
        timerRunnable = new CacheAndTimerTask(this, 1);
        timerHandler.post(timerRunnable);
    }

    /** Closes the page (the launch flow continues behind it). */
    public void closeScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timerHandler != null && timerRunnable != null) {
            timerHandler.removeCallbacks(timerRunnable);
        }
        super.onDestroy();
    }
}
