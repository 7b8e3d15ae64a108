package ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.activity.ChooseTypeActivity;
import com.norlenix.voiceavatar.changer.activity.TextToSpeechActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;

import admob.AdTimeUtils;
import engine.app.fcm.GCMPreferences;
import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;

/**
 * E2: the navigation interstitial on the voice changer's file-type screen ("Convert text" opens
 * text to speech, then AdsHandler.showNavigationFullAd). The count and time rules decide when a
 * full ad is attempted (the navigation counter is reset on an attempt): AdMob is asked on those
 * clicks only; its stand-in has no fill, and each click still reaches the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationFullAdTest {

    @After
    public void resetConfig() {
        Slave.FULL_ADS_providers = new ArrayList<>();
        Slave.FULL_ADS_nevigation = "0";
        Slave.FULL_ADS_nevigation_time = "0";
    }

    @Test
    public void countAndTimeRulesDecideTheAttemptAndTheFlowGoesOn() {
        Application app = RuntimeEnvironment.getApplication();
        AdsProviders admob = new AdsProviders();
        admob.provider_id = "Admob_FullAds";
        admob.ad_id = "ca-app-pub-test/full";
        Slave.FULL_ADS_providers = new ArrayList<>();
        Slave.FULL_ADS_providers.add(admob);
        Slave.FULL_ADS_nevigation = "3";
        Slave.FULL_ADS_nevigation_time = "3600";
        GCMPreferences gcm = new GCMPreferences(app);
        gcm.setFullAdsTimingExits(System.currentTimeMillis());

        Intent intent = new Intent(app, ChooseTypeActivity.class).putExtra("voiceType", "AUDIO");
        ChooseTypeActivity screen = Robolectric.buildActivity(ChooseTypeActivity.class, intent).setup().get();
        // what the screen's start posted runs first (with the app in the foreground, the app-open
        // ad's check counts a navigation); the clicks count from 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AdTimeUtils.setNavigationCount(screen, 0);

        int[] countAfterClick = new int[3];
        int[] adMobAnswers = new int[3];
        for (int i = 0; i < 3; i++) {
            int before = adMobAnswers();
            screen.findViewById(R.id.convert_text).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals("click " + (i + 1) + " opens text to speech",
                    TextToSpeechActivity.class.getName(), next.getComponent().getClassName());
            countAfterClick[i] = AdTimeUtils.getNavigationCount(screen);
            adMobAnswers[i] = adMobAnswers() - before;
        }
        // within the hour: clicks 1 and 2 only count; click 3 reaches the count of 3 and asks AdMob
        assertArrayEquals(new int[] {1, 2, 0}, countAfterClick);
        assertArrayEquals(new int[] {0, 0, 1}, adMobAnswers);

        // the interval has passed: the next click attempts at once
        gcm.setFullAdsTimingExits(System.currentTimeMillis() - 3_601_000L);
        int before = adMobAnswers();
        screen.findViewById(R.id.convert_text).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(TextToSpeechActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, AdTimeUtils.getNavigationCount(screen));
        assertEquals("AdMob asked", 1, adMobAnswers() - before);
    }

    /** AdMob's answers to full-ad loads so far, as the app's load callback logs them. */
    private static int adMobAnswers() {
        return (int) ShadowLog.getLogsForTag("AppAnalytics").stream()
                .filter(log -> log.msg.contains("FULL_ADS_FAILED_WITH_CODE_")).count();
    }
}
