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
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;

/**
 * E3: the voice changer's file-type screen puts a top banner slot (banner height) over its options.
 * The providers are tried in order (AdMob, Facebook: no fill; the in-house server: not reachable),
 * the slot staying while one is left; after the last one it is hidden, so the user sees no empty box.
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
        Intent intent = new Intent(app, ChooseTypeActivity.class).putExtra("voiceType", "AUDIO");
        ActivityController<ChooseTypeActivity> controller = Robolectric.buildActivity(ChooseTypeActivity.class, intent);
        // the engine takes each provider from the list as it asks it: note which, and the slot's state then
        List<String> asked = new ArrayList<>();
        Slave.TOP_BANNER_providers = new ArrayList<AdsProviders>() {
            @Override
            public AdsProviders get(int index) {
                LinearLayout container = controller.get().findViewById(R.id.ads_container);
                boolean hidden = container.getChildCount() > 0 && container.getChildAt(0).getVisibility() == View.GONE;
                asked.add(super.get(index).provider_id + (hidden ? " (slot hidden)" : ""));
                return super.get(index);
            }
        };
        Slave.TOP_BANNER_providers.add(provider("Admob_Banner", "ca-app-pub-test/banner"));
        Slave.TOP_BANNER_providers.add(provider("Facebook_Banner", "fb-test-banner"));
        Slave.TOP_BANNER_providers.add(provider("Inhouse_Banner", ""));

        ChooseTypeActivity screen = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("each provider asked in turn, the slot shown meanwhile",
                List.of("Admob_Banner", "Facebook_Banner", "Inhouse_Banner"), asked);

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
