package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.norlenix.voiceavatar.changer.activity.ChooseTypeActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;

/**
 * E3: the voice changer's file-type screen puts a top banner slot (banner height) over its options.
 * The providers are tried in order (AdMob, Facebook: no fill; the in-house server: not reachable);
 * after the last one the slot is hidden, so the user sees no empty box.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerWaterfallTest {

    @After
    public void resetConfig() {
        Slave.TOP_BANNER_providers = new ArrayList<>();
    }

    @Test
    public void topBannerTriesEveryProviderThenHidesTheSlot() {
        Application app = RuntimeEnvironment.getApplication();
        Slave.TOP_BANNER_providers = new ArrayList<>();
        Slave.TOP_BANNER_providers.add(provider("Admob_Banner", "ca-app-pub-test/banner"));
        Slave.TOP_BANNER_providers.add(provider("Facebook_Banner", "fb-test-banner"));
        Slave.TOP_BANNER_providers.add(provider("Inhouse_Banner", ""));

        Intent intent = new Intent(app, ChooseTypeActivity.class).putExtra("voiceType", "AUDIO");
        ChooseTypeActivity screen = Robolectric.buildActivity(ChooseTypeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        LinearLayout container = screen.findViewById(R.id.ads_container);
        assertEquals(1, container.getChildCount());
        View slot = container.getChildAt(0);
        assertEquals("the banner slot", app.getResources().getDimensionPixelOffset(R.dimen.banner_height), slot.getMinimumHeight());

        assertEquals("no provider filled it: the slot is hidden", View.GONE, slot.getVisibility());
        assertEquals(0, ((LinearLayout) slot).getChildCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.convert_text).getVisibility());
    }

    private static AdsProviders provider(String id, String adId) {
        AdsProviders p = new AdsProviders();
        p.provider_id = id;
        p.ad_id = adId;
        return p;
    }
}
