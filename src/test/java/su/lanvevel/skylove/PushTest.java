package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import okhttp3.WebSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.ChatActivity;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.livedata.SocketLiveData;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatInfoRequest;
import su.lanvevel.skylove.network.retrofit.websocket.WebSocketApi;
import su.lanvevel.skylove.network.retrofit.websocket.WebSocketNotifications;
import su.lanvevel.skylove.services.FBMessagingServiceV2;

/** Socket announces update the open screen; an FCM push becomes its popup and screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @Before
    public void frames() {
        framesFollowTheClock();
    }

    /**
     * A notification popup closes itself 3 s after it shows, from a Timer thread; left open, that
     * dismiss lands in the next test's main looper. A tap on its image closes it now and cancels
     * its timer.
     */
    @After
    public void closePopups() {
        shadowOf(Looper.getMainLooper()).idle();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            View image = window.findViewById(R.id.notification_image);
            if (image != null && window.isAttachedToWindow()) image.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void announcesUpdateTheOpenChat() throws Exception {
        String me = Seed.user("push-chat@mail.example", "secret1", "Marta", 2, 26, 55.03, 82.92);
        String other = Seed.user("push-chat-other@mail.example", "secret1", "Artem", 1, 29, 55.03, 82.92);
        AppRun.signIn("push-chat@mail.example", "secret1");
        reopenSockets(me);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChatActivity.class).putExtra("user_id", other).putExtra("name", "Artem")).setup().get();
        RecyclerView list = chat.findViewById(R.id.message_recycler);

        Seed.message(other, me, "Privet, Marta"); // MessageNew
        waitUntil(() -> shows(list, "Privet, Marta"));
        String mine = Seed.message(me, other, "Hi from my tablet"); // MessageSync: sent from another device
        waitUntil(() -> shows(list, "Hi from my tablet"));
        Seed.read(other, mine); // MessageStatus 2
        waitUntil(() -> {
            ImageView status = rowShowing(list, "Hi from my tablet").findViewById(R.id.chat_item_textMsgStatus);
            return status.getDrawable() != null && shadowOf(status.getDrawable()).getCreatedFromResId() == R.mipmap.ic_message_read;
        });
    }

    @Test
    public void pushBecomesItsPopupThatOpensTheChat() throws Exception {
        String me = Seed.user("push-fcm@mail.example", "secret1", "Inna", 2, 30, 55.03, 82.92);
        String other = Seed.user("push-fcm-other@mail.example", "secret1", "Roman", 1, 32, 55.03, 82.92);
        Seed.message(other, me, "Are you there?");
        AppRun.signIn("push-fcm@mail.example", "secret1");
        String chatId = new Api().getChat().postChatInfo(new PostChatInfoRequest(null, other)).execute().body().getData().getChat_id();
        Robolectric.buildActivity(HomeActivity.class).setup();

        // Push type 1 (new message) as FCM delivers it: the JSON text under "data".
        RemoteMessage push = new RemoteMessage.Builder("skylove@fcm.googleapis.com").addData("data",
                "{\"push_type\":1,\"data\":{\"chat_id\":\"" + chatId + "\",\"notification\":"
                        + "{\"title\":\"Roman\",\"body\":\"Are you there?\",\"image\":\"\"}}}").build();
        Robolectric.setupService(FBMessagingServiceV2.class).onMessageReceived(push);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitUntil(() -> shows(popup, "Roman") && shows(popup, "Are you there?"));

        popup.findViewById(R.id.notification_root_view).performClick();
        assertEquals(chatId, started(ChatActivity.class).getStringExtra("chat_id"));
    }

    @Test
    public void pushWithoutADataEntryIsPassedOver() {
        // A notification-only FCM message carries no "data" entry in its data map.
        RemoteMessage push = new RemoteMessage.Builder("skylove@fcm.googleapis.com").addData("title", "Skylove").build();
        Robolectric.setupService(FBMessagingServiceV2.class).onMessageReceived(push);
    }

    /**
     * On a device each test is a new process whose sockets open with the signed-in user's token.
     * Here the app's socket singletons outlive a test, so they are reopened for this user; returns
     * once the server holds both notification sockets (WebSocketNotifications, SocketLiveData).
     */
    static void reopenSockets(String userId) throws Exception {
        WebSocketNotifications notifications = WebSocketNotifications.getInstance();
        WebSocketApi commands = WebSocketApi.getInstance();
        // A fresh WebSocketApi may read closed though open (its flag is set after its socket starts).
        waitUntil(notifications::isConnected);
        notifications.close();
        commands.close();
        Field field = SocketLiveData.class.getDeclaredField("webSocket");
        field.setAccessible(true);
        WebSocket pushes = (WebSocket) field.get(null);
        if (pushes != null) pushes.close(1000, null);
        waitUntil(() -> !notifications.isConnected() && !commands.isConnected()
                && (pushes == null || SocketLiveData.Companion.get().isDisconnected()));
        notifications.reconnect();
        commands.reconnect();
        SocketLiveData.Companion.get().connect();
        waitUntil(() -> notifications.isConnected() && commands.isConnected() && Seed.listening(userId) == 2);
    }

    /**
     * Screens here run endless view animations (the create button's arrows); Robolectric draws a
     * frame at once for each, so idling never ends. Paused, frames come as the clock moves.
     */
    static void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** Like AppRun.nextStarted, with frames: a pending layout holds back the main looper's messages. */
    static Intent nextStarted() throws Exception {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next activity of this class the app starts (others started meanwhile are passed over). */
    static Intent started(Class<?> activity) throws Exception {
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && activity.getName().equals(next[0].getComponent().getClassName());
        });
        return next[0];
    }

    /** Runs the main looper, a frame at a time, until the condition holds (5 s at most). */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) return;
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.call());
    }

    /** Whether a text shown under root contains the part. */
    static boolean shows(View root, String part) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), part)) return true;
            }
        }
        return false;
    }

    /** The list's row that shows the text. */
    static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }
}
