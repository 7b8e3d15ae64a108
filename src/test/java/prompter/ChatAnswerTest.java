/*
 * Runs the teleprompter's AI chat screen against a local MockWebServer. The server either fails
 * with a chosen status code or forwards each request to ChatServerStandIn and relays its reply.
 * The server and the base URL property are set up once for the class. Each test opens the chat
 * from the add menu and asks its question through ask, which presses Go and continues past the
 * limit dialog. Whether a question left the app is judged by server.getRequestCount. Answers and
 * toasts arrive after the click returns, so the tests poll with waitFor or sleep loops.
 */
package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static prompter.PrompterScreens.idleJustOver;
import static prompter.PrompterScreens.openFromAddMenu;
import static prompter.PrompterScreens.texts;
import static prompter.PrompterScreens.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;

import chatserver.ChatServerStandIn;
import engine.app.fcm.GCMPreferences;
import network.ApiClient;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** T6: the AI chat sends the question to the chat server and shows its answer; its limit and error paths. */
@RunWith(RobolectricTestRunner.class)
public class ChatAnswerTest {
    // NetworkRequestHelper builds its service once, from the setting as it is then: one server for
    // the class. It answers the code a test sets, else passes the question on to the stand-in.
    private static final ChatServerStandIn chatServer = new ChatServerStandIn();
    /**
     * Listens on loopback; its request count shows what the app actually sent.
     */
    private static final MockWebServer server = new MockWebServer();
    /**
     * volatile because the dispatcher reads it on the server's thread while tests write it on the
     * test thread; 0 means forward the request.
     */
    private static volatile int errorCode;
    private Application app;

    @BeforeClass
    public static void startChatServer() throws Exception {
        // start returns the base URL that forwarded requests are sent to.
        HttpUrl standIn = HttpUrl.get(chatServer.start());
        OkHttpClient client = new OkHttpClient();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // A nonzero code answers at once with that status and a JSON message body, so the
                // app's error path runs without reaching the chat server.
                if (errorCode != 0) {
                    return new MockResponse().setResponseCode(errorCode).setBody("{\"message\":\"busy\"}");
                }
                // Keeps the app's path, swaps in the chat server's host and re-posts the body as
                // JSON; every forwarded call is a POST whatever method the app used.
                Request passed = new Request.Builder().url(standIn.newBuilder().encodedPath(request.getPath()).build())
                        .post(RequestBody.create(request.getBody().readByteArray(), MediaType.get("application/json")))
                        .build();
                try (Response answer = client.newCall(passed).execute()) {
                    return new MockResponse().setResponseCode(answer.code()).setBody(answer.body().string());
                } catch (IOException e) {
                    // If the chat server cannot be reached, the app sees a 502.
                    return new MockResponse().setResponseCode(502);
                }
            }
        });
        // Port 0 lets the system pick a free port.
        server.start(InetAddress.getLoopbackAddress(), 0);
        // Points ApiClient at the mock server's /api/ path before any test builds the network
        // service.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url("/api/").toString());
    }

    @AfterClass
    public static void stopChatServer() throws IOException {
        server.shutdown();
        chatServer.stop();
        // Clearing the property stops other test classes from aiming at a server that has been
        // shut down.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Back to forwarding, since the error test leaves its last code set.
        errorCode = 0;
    }

    @Test
    public void questionGoesToServerAndAnswerIsShown() throws Exception {
        // A fresh unpaid user: the go-limitless dialog offers to continue.
        MainActivity activity = openFromAddMenu(app, R.id.llAI, R.id.chatFragment);
        ask(activity);

        RecyclerView messages = activity.findViewById(R.id.messageRecyclerView);
        TextView answer = null;
        // Up to 100 tries of 50 ms each, about 5 s in all, idling the looper each time so the
        // answer's row can be bound.
        for (int i = 0; i < 100 && answer == null; i++) {
            Thread.sleep(50);
            idleJustOver(0);
            answer = messages.findViewById(R.id.messageText);
        }
        assertNotNull("answer shown", answer);
        String shown = texts(messages);
        // The question itself is listed alongside the answer.
        assertTrue(shown, shown.contains("Write a YouTube intro"));
        // The stand-in writes its script about the question's subject.
        assertTrue(shown, answer.isShown() && answer.getText().toString().contains("YouTube intro"));
        assertTrue("next / regenerate offered", activity.findViewById(R.id.ll_button).isShown());
    }

    /** The shipped config's limit (Slave.ETC_2 "1#3"): three questions through "continue", then the premium dialog. */
    @Test
    public void freshUserSendsThreeQuestionsThenMeetsPremiumDialog() throws Exception {
        MainActivity activity = openFromAddMenu(app, R.id.llAI, R.id.chatFragment);
        EditText question = activity.findViewById(R.id.et_question);
        for (int i = 1; i <= 3; i++) {
            int sent = server.getRequestCount();
            ask(activity);
            // Each question must reach the server and empty the input box before the next one is
            // asked.
            assertTrue("question " + i + " sent", waitFor(50, Duration.ofMillis(100),
                    () -> server.getRequestCount() > sent && question.getText().length() == 0));
        }
        int sent = server.getRequestCount();
        question.setText("Write a YouTube intro");
        activity.findViewById(R.id.ll_go_click).performClick();
        idleJustOver(1);
        Dialog premium = ShadowDialog.getLatestDialog();
        assertNotNull("premium dialog shows", premium);
        assertTrue(premium.isShowing());
        assertNotNull(premium.findViewById(R.id.btn_upgrade_to_premium));
        // Sleeps and idles again so that a late send would show up in the request count.
        Thread.sleep(300);
        idleJustOver(1);
        assertEquals("nothing sent", sent, server.getRequestCount());
        assertEquals("Write a YouTube intro", question.getText().toString());
    }

    /** 500, 502 and 403 toast "Internal Server Issue", other codes don't; offline, nothing is sent. */
    @Test
    public void serverErrorsToastAndOfflineSendsNothing() throws Exception {
        MainActivity activity = openFromAddMenu(app, R.id.llAI, R.id.chatFragment);
        for (int code : new int[] {500, 502, 403, 404}) {
            // Each question is a fresh user's first.
            new GCMPreferences(app).setRemainingInAppPromptLimitCount(0);
            ShadowToast.reset();
            errorCode = code;
            int sent = server.getRequestCount();
            ask(activity);
            assertTrue(code + " answered", waitFor(50, Duration.ofMillis(100), () -> server.getRequestCount() > sent));
            // The toast may come after the request; the wait's result is ignored because a 404
            // produces no toast.
            waitFor(10, Duration.ofMillis(100), () -> ShadowToast.shownToastCount() > 0);
            // For 500, 502 and 403 the message is expected. For 404 no toast is shown, so after
            // the reset the latest toast text is null.
            assertEquals(code == 404 ? null : "Internal Server Issue", ShadowToast.getTextOfLatestToast());
        }
        // None of the error codes produced an answer row.
        assertNull("no answer shown", activity.findViewById(R.id.messageRecyclerView).findViewById(R.id.messageText));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        new GCMPreferences(app).setRemainingInAppPromptLimitCount(0);
        int sent = server.getRequestCount();
        ask(activity);
        // Waits out any send that might happen; the result is ignored because none is expected.
        waitFor(10, Duration.ofMillis(100), () -> server.getRequestCount() > sent);
        assertEquals("offline: nothing sent", sent, server.getRequestCount());
    }

    /** Types a question, presses Go and continues on the prompt-limit dialog. */
    private static void ask(MainActivity activity) {
        ((EditText) activity.findViewById(R.id.et_question)).setText("Write a YouTube intro");
        activity.findViewById(R.id.ll_go_click).performClick();
        idleJustOver(1);
        // ask expects the limit dialog on every press of Go; if Go skipped the dialog, this
        // assertion fails.
        Dialog limit = ShadowDialog.getLatestDialog();
        assertNotNull("limit dialog shows", limit);
        limit.findViewById(R.id.text_continue).performClick();
    }
}
