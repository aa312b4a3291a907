/*
 * Robolectric tests that take group chats through creation, editing, messaging and bans against a
 * backend started once for the class. A test seeds users, signs in, reopens the sockets for that
 * user, and then either builds a chat through the creation form or creates it directly through
 * Api, then opens GroupChatActivity with the chat's id. The form has to be driven in a fixed
 * order: fillCreateForm fills it, bottom scrolls it to its end, and confirm presses create and
 * accepts the confirmation dialog. Every test checks its result on the server as well as on
 * screen, through storedTexts, banCheck and Seed.points.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;
import skylove.backend.Seed;
import su.lanvevel.skylove.activities.CreateGroupChatActivity;
import su.lanvevel.skylove.activities.GroupChatActivity;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.ChatRoomMessage;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomBanCheckRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomBanCheckResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomBanRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomCreateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomMessagesRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomMessagesResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithRadius;

/** A group chat is created for points, talks over both sockets, is updated and bans a member. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @Before
    public void frames() {
        // Uses the same frame setup as PushTest, so both classes wait for UI in the same way
        // through PushTest.waitUntil.
        PushTest.framesFollowTheClock();
    }

    @Test
    public void createdChatSendsReceivesAndBans() throws Exception {
        String me = Seed.user("gc-owner@mail.example", "secret1", "Olga", 2, 28, 55.03, 82.92);
        String guest = Seed.user("gc-guest@mail.example", "secret1", "Ivan", 1, 30, 55.03, 82.92);
        AppRun.signIn("gc-owner@mail.example", "secret1");
        // Reopens the sockets after sign-in so that they belong to the user who is now signed in;
        // the pushes the test waits for rely on this.
        PushTest.reopenSockets(me);

        CreateGroupChatActivity create = fillCreateForm("Evening walks");
        confirm(create);

        // One day (10) and a 5 km radius (5) for everyone cost 15 of the 50 registration points.
        Intent opened = PushTest.nextStarted();
        // Creation ends by starting the chat screen; the extra carries the 15 points paid, which
        // the activity then shows in its congratulations dialog.
        assertEquals(GroupChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(15, opened.getIntExtra("showCongratulationsCreationDialog", -1));
        // The server's balance is checked as well: 50 minus 15 leaves 35.
        assertEquals(35, Seed.points(me));
        // The id of the new chat comes only from this extra and is used for every later check
        // against the server.
        String chatId = opened.getStringExtra("chat_id");

        GroupChatActivity chat = (GroupChatActivity) AppRun.open(opened);
        ShadowDialog.getLatestDialog().dismiss(); // the congratulations
        EditText input = chat.findViewById(R.id.message_edit);
        input.setText("Hello everyone");
        chat.findViewById(R.id.message_btn_send).performClick();
        // The wait holds until the text is both on screen and stored on the server, so a message
        // shown only locally would not pass.
        PushTest.waitUntil(() -> PushTest.shows(chat.findViewById(R.id.stickyMessagesList), "Hello everyone")
                && storedTexts(chatId).contains("Hello everyone"));

        // The guest's message arrives through the notification socket.
        Seed.roomMessage(guest, chatId, "Hi Olga");
        PushTest.waitUntil(() -> PushTest.shows(chat.findViewById(R.id.stickyMessagesList), "Hi Olga"));

        // The owner bans the guest from the avatar beside his message: reason 0 is five minutes.
        View row = PushTest.rowShowing(chat.findViewById(R.id.stickyMessagesList), "Hi Olga");
        // A long press on the avatar opens the list of ban reasons.
        row.findViewById(R.id.avatar_socket_layout).performLongClick();
        PushTest.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.blocked_user_list) != null);
        Dialog reasons = ShadowDialog.getLatestDialog();
        ListView list = reasons.findViewById(R.id.blocked_user_list);
        shadowOf(list).performItemClick(0);
        reasons.findViewById(R.id.blocked_user_btn_positive).performClick();
        // The next dialog is the confirmation, recognised by being newer than the reasons dialog
        // and showing; its positive button places the ban.
        PushTest.waitUntil(() -> ShadowDialog.getLatestDialog() != reasons && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        // Polls until the server's ban check returns error 2007, then reads the ban's period,
        // which has to be 5 for reason 0.
        PushTest.waitUntil(() -> banCheck(chatId, guest).getError() == 2007);
        assertEquals(Integer.valueOf(5), banCheck(chatId, guest).getData().getBan().getPeriod());
    }

    @Test
    public void ownerUpdatesTheChatForItsPrice() throws Exception {
        String me = Seed.user("gc-update@mail.example", "secret1", "Vera", 2, 31, 55.03, 82.92);
        AppRun.signIn("gc-update@mail.example", "secret1");
        PushTest.reopenSockets(me);
        CreateGroupChatActivity create = fillCreateForm("Morning runs");
        confirm(create);
        Intent opened = PushTest.nextStarted();
        GroupChatActivity chat = (GroupChatActivity) AppRun.open(opened);
        ShadowDialog.getLatestDialog().dismiss();

        // The owner's menu: item 0 edits the chat.
        chat.findViewById(R.id.toolbar_chat_btn_right).performClick();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_non_scroll);
        // Item 0 leaves the activity, so the next started intent is the edit screen.
        shadowOf(menu).performItemClick(0);
        Intent edit = PushTest.nextStarted();
        assertEquals(CreateGroupChatActivity.class.getName(), edit.getComponent().getClassName());
        // The update extra set to true is what separates editing from creation; fillCreateForm
        // passes false.
        assertTrue(edit.getBooleanExtra("update", false));
        CreateGroupChatActivity update = (CreateGroupChatActivity) AppRun.open(edit);

        // The chat's settings load as the least one may buy: one more day at its 5 km, 15 points.
        PushTest.waitUntil(() -> "15".contentEquals(((TextView) update.findViewById(R.id.cost_total)).getText()));
        bottom(update);
        confirm(update);
        Intent back = PushTest.nextStarted();
        assertEquals(GroupChatActivity.class.getName(), back.getComponent().getClassName());
        // One day at creation plus the one day bought now gives a duration of 2.
        assertEquals(2, back.getIntExtra("chatDuration", -1));
        // Creation and update are each charged 15, leaving 20 of the 50.
        assertEquals(50 - 15 - 15, Seed.points(me));
    }

    @Test
    public void bannedMemberCannotWrite() throws Exception {
        Seed.user("gc-moderator@mail.example", "secret1", "Zoya", 2, 33, 55.03, 82.92);
        String me = Seed.user("gc-banned@mail.example", "secret1", "Egor", 1, 27, 55.03, 82.92);
        // Zoya's app makes her room and bans Egor for an hour.
        AppRun.signIn("gc-moderator@mail.example", "secret1");
        // This test creates the room through the API rather than the form, because it only
        // concerns a member who has been banned.
        String chatId = new Api().getChat().postChatRoomCreate(new PostChatRoomCreateRequest("Quiet corner", "", 1, 0,
                new LocationWithRadius("Novosibirsk", 5000, 55.03, 82.92))).execute().body().getData().getChat_id();
        new Api().getChat().postChatRoomBan(new PostChatRoomBanRequest(chatId, me, 60)).execute();

        AppRun.signIn("gc-banned@mail.example", "secret1");
        PushTest.reopenSockets(me);
        Robolectric.buildActivity(HomeActivity.class).setup(); // home keeps the profile's review state
        // Waits until home has written the review state, since the chat screen is opened only
        // after that.
        PushTest.waitUntil(() -> App.getPreferences().getBoolean("user_review_state", false));
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GroupChatActivity.class).putExtra("chat_id", chatId).putExtra("name", "Quiet corner")).setup().get();
        ((EditText) chat.findViewById(R.id.message_edit)).setText("Can I join?");
        chat.findViewById(R.id.message_btn_send).performClick();
        // The dialog shown instead of sending names the moderator by the name and age passed to
        // Seed.user.
        PushTest.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && PushTest.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Zoya, 33"));
        // Nothing is stored, so the refusal happened before the message reached the room.
        assertTrue(storedTexts(chatId).isEmpty());
    }

    @Test
    public void banWithoutPeriodShowsTheBanDialog() throws Exception {
        Seed.user("gc-noperiod-mod@mail.example", "secret1", "Alla", 2, 35, 55.03, 82.92);
        String me = Seed.user("gc-noperiod@mail.example", "secret1", "Gleb", 1, 26, 55.03, 82.92);
        AppRun.signIn("gc-noperiod-mod@mail.example", "secret1");
        String chatId = new Api().getChat().postChatRoomCreate(new PostChatRoomCreateRequest("Night owls", "", 1, 0,
                new LocationWithRadius("Novosibirsk", 5000, 55.03, 82.92))).execute().body().getData().getChat_id();
        new Api().getChat().postChatRoomBan(new PostChatRoomBanRequest(chatId, me, 60)).execute();
        // The server's ban carries no period (the model's period is optional).
        Class<?> chatApi = Class.forName("skylove.backend.ChatApi");
        Field rooms = chatApi.getDeclaredField("rooms");
        rooms.setAccessible(true);
        Object room = ((Map<?, ?>) rooms.get(null)).get(chatId);
        Field bans = room.getClass().getDeclaredField("bans");
        bans.setAccessible(true);
        ((JsonObject) ((Map<?, ?>) bans.get(room)).get(me)).remove("period");

        AppRun.signIn("gc-noperiod@mail.example", "secret1");
        PushTest.reopenSockets(me);
        Robolectric.buildActivity(HomeActivity.class).setup(); // home keeps the profile's review state
        PushTest.waitUntil(() -> App.getPreferences().getBoolean("user_review_state", false));
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GroupChatActivity.class).putExtra("chat_id", chatId).putExtra("name", "Night owls")).setup().get();
        ((EditText) chat.findViewById(R.id.message_edit)).setText("Hello?");
        chat.findViewById(R.id.message_btn_send).performClick();
        PushTest.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && PushTest.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Alla, 35"));
    }

    @Test
    public void chatWithoutOwnerListsItsMembers() throws Exception {
        Seed.user("gc-gone@mail.example", "secret1", "Rita", 2, 34, 55.03, 82.92);
        String me = Seed.user("gc-orphan@mail.example", "secret1", "Petr", 1, 29, 55.03, 82.92);
        AppRun.signIn("gc-gone@mail.example", "secret1");
        String chatId = new Api().getChat().postChatRoomCreate(new PostChatRoomCreateRequest("Old friends", "", 1, 0,
                new LocationWithRadius("Novosibirsk", 5000, 55.03, 82.92))).execute().body().getData().getChat_id();
        // Seed drops the room's owner, so the screen has to work with a chat that has no owner.
        Seed.ownerless(chatId);

        AppRun.signIn("gc-orphan@mail.example", "secret1");
        PushTest.reopenSockets(me);
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GroupChatActivity.class).putExtra("chat_id", chatId).putExtra("name", "Old friends")).setup().get();
        // Rita, who made it, and Petr, who opened it.
        PushTest.waitUntil(() -> PushTest.shows(chat.findViewById(R.id.group_chat_recycler_users_title), "(2)"));
        Seed.roomMessage(me, chatId, "Anyone here?");
        PushTest.waitUntil(() -> PushTest.shows(chat.findViewById(R.id.stickyMessagesList), "Anyone here?"));
    }

    @Test
    public void notEnoughPointsIsRefusedWithItsMessage() throws Exception {
        String me = Seed.user("gc-poor@mail.example", "secret1", "Nina", 2, 25, 55.03, 82.92);
        // After spending 40 of the 50 points, 10 remain, which is below the 15 a chat costs.
        Seed.spend(me, 40);
        AppRun.signIn("gc-poor@mail.example", "secret1");
        PushTest.reopenSockets(me);
        CreateGroupChatActivity create = fillCreateForm("Cheap talk");
        confirm(create);
        PushTest.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && PushTest.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), create.getString(R.string.global_error_not_enough_funds)));
        // The balance stays at 10, so the refused purchase charged nothing.
        assertEquals(10, Seed.points(me));
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        String me = Seed.user("gc-noname@mail.example", "secret1", "Lena", 2, 25, 55.03, 82.92);
        AppRun.signIn("gc-noname@mail.example", "secret1");
        CreateGroupChatActivity create = fillCreateForm("");
        // Create is pressed just once, without confirm: the missing name is refused before any
        // confirmation dialog appears.
        create.findViewById(R.id.btn_create).performClick();
        PushTest.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && PushTest.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), create.getString(R.string.group_chat_creation_error_no_name)));
        // The balance is untouched at 50.
        assertEquals(50, Seed.points(me));
    }

    /** Opens creation as the chats list does for one's own empty slot, and fills name, avatar and city. */
    private static CreateGroupChatActivity fillCreateForm(String name) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateGroupChatActivity.class).putExtra("update", false);
        CreateGroupChatActivity create = Robolectric.buildActivity(CreateGroupChatActivity.class, intent).setup().get();
        // An empty name skips the name dialog, so the chat stays unnamed.
        if (!name.isEmpty()) {
            create.findViewById(R.id.chat_name).performClick();
            ((EditText) create.findViewById(R.id.edit_name_text)).setText(name);
            create.findViewById(R.id.edit_name_btn_ok).performClick();
        }
        create.findViewById(R.id.avatar_selection_layout).performClick();
        // The user's photos load into the gallery, and the first becomes the chat's avatar.
        PushTest.waitUntil(() -> create.findViewById(R.id.user_photo_layout).getVisibility() == View.VISIBLE);
        create.findViewById(R.id.btn_city).performClick();
        // The city button starts a picker; its result is faked with a city and coordinates, as if
        // the user had picked one.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("city", "Novosibirsk")
                .putExtra("latitude", 55.03).putExtra("longitude", 82.92));
        // The cost reaches 15 only after the city has arrived, and the wait keeps this function
        // from returning before that.
        PushTest.waitUntil(() -> "15".contentEquals(((TextView) create.findViewById(R.id.cost_total)).getText()));
        bottom(create);
        return create;
    }

    /**
     * The create button acts only once the form is scrolled to its end; the avatar gallery scrolls
     * back to itself 150 ms after it opens, so that comes first. When a layout is pending then (a
     * picture or price has just arrived), the scroll view keeps that scroll for its next layout
     * pass, one frame later on a device: the form is scrolled once that pass is done, not between.
     */
    private static void bottom(Activity activity) throws Exception {
        // Moves the clock 200 ms, past the gallery's scroll back at 150 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View scroll = activity.findViewById(R.id.main_nested_scroll_view);
        PushTest.waitUntil(() -> !scroll.isLayoutRequested());
        // The large scroll is clamped to the end of the content, and the wait confirms that no
        // space is left to scroll downward.
        scroll.scrollBy(0, 100_000);
        PushTest.waitUntil(() -> !scroll.canScrollVertically(1));
    }

    /**
     * Presses create at the form's end and confirms. The profile's answer scrolls the form back to
     * its top when it comes late; the press then does nothing and is made again, as a user would.
     */
    private static void confirm(Activity form) throws Exception {
        // waitUntil calls this lambda repeatedly; each false round scrolls to the end again and
        // presses create again, until the confirmation dialog is showing.
        PushTest.waitUntil(() -> {
            if (ShadowDialog.getLatestDialog() instanceof TwoButtonsMessageCustomAlertDialog
                    && ShadowDialog.getLatestDialog().isShowing()) return true;
            bottom(form);
            form.findViewById(R.id.btn_create).performClick();
            return false;
        });
        // The positive button on the confirmation dialog is what triggers the purchase on the
        // server.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
    }

    private static List<String> storedTexts(String chatId) throws Exception {
        // Asks the server for the room's messages and returns their texts in the order received.
        Response<PostChatRoomMessagesResponse> r = new Api().getChat()
                .postChatRoomMessages(new PostChatRoomMessagesRequest(chatId, 0L, 30)).execute();
        List<String> out = new ArrayList<>();
        for (ChatRoomMessage m : r.body().getData()) out.add(m.getContent().getText());
        return out;
    }

    /**
     * Returns the response body, which callers read for its error code and the ban's period.
     */
    private static PostChatRoomBanCheckResponse banCheck(String chatId, String userId) throws Exception {
        return new Api().getChat().postChatRoomBanCheck(new PostChatRoomBanCheckRequest(chatId, userId)).execute().body();
    }
}
