package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static prompter.PrompterScreens.idleJustOver;
import static prompter.PrompterScreens.openFromAddMenu;
import static prompter.PrompterScreens.texts;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.chatgpt.retrofit.interfaces.ApiService;
import com.example.chatgpt.retrofit.interfaces.OnNetworkListener;
import com.example.chatgpt.retrofit.request.ChatGptRequest;
import com.example.chatgpt.retrofit.responce.ErrorResponse;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import chatserver.ChatServerStandIn;
import engine.app.fcm.GCMPreferences;
import network.ApiClient;
import network.NetworkRequestHelper;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** T6: the AI chat sends the question to the chat server and shows its answer; its limit and error paths. */
@RunWith(RobolectricTestRunner.class)
public class ChatAnswerTest {
    // NetworkRequestHelper builds its service once, from the setting as it is then: one server for the class.
    private static final ChatServerStandIn chatServer = new ChatServerStandIn();
    private Application app;

    @BeforeClass
    public static void startChatServer() throws Exception {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, chatServer.start());
    }

    @AfterClass
    public static void stopChatServer() {
        chatServer.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void questionGoesToServerAndAnswerIsShown() throws Exception {
        // An unpaid user with prompts left: the go-limitless dialog offers to continue.
        new GCMPreferences(app).setRemainingInAppPromptLimitCount(3);
        MainActivity activity = openFromAddMenu(app, R.id.llAI, R.id.chatFragment);

        ((EditText) activity.findViewById(R.id.et_question)).setText("Write a YouTube intro");
        activity.findViewById(R.id.ll_go_click).performClick();
        idleJustOver(1);
        Dialog limit = ShadowDialog.getLatestDialog();
        assertNotNull("limit dialog shows", limit);
        limit.findViewById(R.id.text_continue).performClick();

        RecyclerView messages = activity.findViewById(R.id.messageRecyclerView);
        TextView answer = null;
        for (int i = 0; i < 100 && answer == null; i++) {
            Thread.sleep(50);
            idleJustOver(0);
            answer = messages.findViewById(R.id.messageText);
        }
        assertNotNull("answer shown", answer);
        String shown = texts(messages);
        assertTrue(shown, shown.contains("Write a YouTube intro"));
        // The stand-in writes its script about the question's subject.
        assertTrue(shown, answer.isShown() && answer.getText().toString().contains("YouTube intro"));
        assertTrue("next / regenerate offered", activity.findViewById(R.id.ll_button).isShown());
    }

    @Test
    public void noPromptsLeftShowsPremiumDialogAndSendsNothing() throws Exception {
        MainActivity activity = openFromAddMenu(app, R.id.llAI, R.id.chatFragment);
        ((EditText) activity.findViewById(R.id.et_question)).setText("Write a YouTube intro");
        activity.findViewById(R.id.ll_go_click).performClick();
        idleJustOver(1);
        Dialog premium = ShadowDialog.getLatestDialog();
        assertNotNull("premium dialog shows", premium);
        assertTrue(premium.isShowing());
        assertNotNull(premium.findViewById(R.id.btn_upgrade_to_premium));
        Thread.sleep(300);
        idleJustOver(1);
        assertEquals("no question listed", "", texts(activity.findViewById(R.id.messageRecyclerView)));
        assertEquals("Write a YouTube intro",
                ((EditText) activity.findViewById(R.id.et_question)).getText().toString());
    }

    /** 500, 502 and 403 toast "Internal Server Issue", other codes don't; each reaches the listener. */
    @Test
    public void serverErrorCodesShowTheServerToast() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getLoopbackAddress(), 0);
        try {
            ApiService service = serviceAt(server);
            for (int code : new int[] {500, 502, 403, 404}) {
                ShadowToast.reset();
                server.enqueue(new MockResponse().setResponseCode(code)
                        .setBody("{\"status\":\"" + code + "\",\"message\":\"busy\"}"));
                Object[] result = send(activity, service);
                assertEquals(code, result[0]);
                assertEquals("busy", ((ErrorResponse) result[1]).getMessage());
                assertEquals(code == 404 ? null : "Internal Server Issue", ShadowToast.getTextOfLatestToast());
                assertFalse("progress closed", ShadowDialog.getLatestDialog().isShowing());
            }
        } finally {
            server.shutdown();
        }
    }

    /** Offline: -3 with the text "null", nothing sent, no progress. Unreachable: -1 with the failure's message. */
    @Test
    public void offlineAndUnreachableReachTheListenerAsWritten() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getLoopbackAddress(), 0);
        ApiService service = serviceAt(server);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Dialog before = ShadowDialog.getLatestDialog();
        Object[] offline = send(activity, service);
        assertEquals(-3, offline[0]);
        assertEquals("null", offline[1]);
        assertEquals(0, server.getRequestCount());
        assertEquals("no progress dialog", before, ShadowDialog.getLatestDialog());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        server.shutdown();
        Object[] unreachable = send(activity, service);
        assertEquals(-1, unreachable[0]);
        assertNotNull(unreachable[1]);
        assertFalse("progress closed", ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The app's ApiService on the given server. Retrofit answers on the main thread on Android (on
     * the JVM on OkHttp's thread, where RetrofitCallback's toast can't be made), so as there.
     */
    private static ApiService serviceAt(MockWebServer server) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(server.url("/api/")).callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }

    /** Sends a question as Repository.postChatGPTApi does; returns {code, body or error}. */
    private static Object[] send(Context context, ApiService service) throws Exception {
        BlockingQueue<Object[]> results = new LinkedBlockingQueue<>();
        NetworkRequestHelper.showAndEnqueue(context,
                service.postGPTApi(new ChatGptRequest("app", "Write a YouTube intro", "1", "1", "1.0", "US")),
                new OnNetworkListener() {
                    @Override
                    public void onSuccess(int code, Object response) {
                        results.add(new Object[] {code, response});
                    }

                    @Override
                    public void onError(int code, Object error) {
                        results.add(new Object[] {code, error});
                    }
                });
        Object[] result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            result = results.poll(50, TimeUnit.MILLISECONDS);
            idleJustOver(0);
        }
        assertNotNull("listener called", result);
        return result;
    }
}
