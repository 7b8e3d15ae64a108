package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import engine.app.fcm.GCMPreferences;
import network.ApiClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** T6: the AI chat sends the question to the chat server and shows its answer. */
@RunWith(RobolectricTestRunner.class)
public class ChatAnswerTest {
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url("/api/").toString());
        ApiClient.apiService = null;
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        ApiClient.apiService = null;
        server.shutdown();
    }

    @Test
    public void questionGoesToServerAndAnswerIsShown() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"status\":\"200\",\"answer\":\"Hello viewers, welcome to our channel.\"}"));
        // An unpaid user with prompts left: the go-limitless dialog offers to continue.
        new GCMPreferences(app).setRemainingInAppPromptLimitCount(3);
        MainActivity activity = openChat();

        ((EditText) activity.findViewById(R.id.et_question)).setText("Write a YouTube intro");
        activity.findViewById(R.id.ll_go_click).performClick();
        idle(1);
        Dialog limit = ShadowDialog.getLatestDialog();
        assertNotNull("limit dialog shows", limit);
        limit.findViewById(R.id.text_continue).performClick();

        RecordedRequest request = null;
        RecyclerView messages = activity.findViewById(R.id.messageRecyclerView);
        for (int i = 0; i < 60 && !texts(messages).contains("welcome to our channel"); i++) {
            if (request == null) {
                request = server.takeRequest(50, TimeUnit.MILLISECONDS);
            } else {
                Thread.sleep(50);
            }
            idle(0);
        }
        assertNotNull("question sent to the chat server", request);
        assertEquals("POST", request.getMethod());
        assertEquals("/api/chatgpt", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("Write a YouTube intro"));
        String shown = texts(messages);
        assertTrue(shown, messages.isShown());
        assertTrue(shown, shown.contains("Write a YouTube intro"));
        assertTrue(shown, shown.contains("Hello viewers, welcome to our channel."));
    }

    @Test
    public void noPromptsLeftShowsPremiumDialogAndSendsNothing() throws Exception {
        MainActivity activity = openChat();
        ((EditText) activity.findViewById(R.id.et_question)).setText("Write a YouTube intro");
        activity.findViewById(R.id.ll_go_click).performClick();
        idle(1);
        Dialog premium = ShadowDialog.getLatestDialog();
        assertNotNull("premium dialog shows", premium);
        assertTrue(premium.isShowing());
        assertNotNull(premium.findViewById(R.id.btn_upgrade_to_premium));
        Thread.sleep(300);
        idle(1);
        assertEquals(0, server.getRequestCount());
    }

    /** The dashboard as the recorder opens it, then its add menu and the AI entry. */
    private MainActivity openChat() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        idle(2);
        activity.findViewById(R.id.actionAdd).performClick();
        idle(1);
        activity.findViewById(R.id.llAI).performClick();
        idle(2);
        assertEquals(R.id.chatFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        return activity;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 100));
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
