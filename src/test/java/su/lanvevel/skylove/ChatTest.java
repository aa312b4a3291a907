/*
 * Covers the one-to-one chat screen against the test server. Each test seeds users and messages
 * with Seed, signs in with AppRun.signIn, opens ChatActivity with different extras, and checks the
 * results through the app's own Retrofit Api calls. Most checks poll with PushTest.waitUntil
 * because server replies and pushes arrive off the main thread. The Api helpers read as whoever
 * signed in last, so a test can switch sides mid-way. The dialog helper finds resumed dialog
 * fragments by class, and the PNG bytes serve as the uploaded photo, compared with what the CDN
 * returns.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.ChatActivity;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.activities.UserActivity;
import su.lanvevel.skylove.activities.VipActivity;
import su.lanvevel.skylove.dialogs.ChatVipSuggestionDialogFragment;
import su.lanvevel.skylove.dialogs.ClearChatDialogFragment;
import su.lanvevel.skylove.dialogs.TranslationExpiredDialogFragment;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.ChatInfoData;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatMessagesRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PrivateChatMessage;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;

/** The 1:1 chat (ChatActivity) sends, loads, marks read, deletes and clears; its offers while unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Fixed image bytes fed to the content resolver as the picked photo; the test later checks
     * that the uploaded file equals these bytes exactly.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @Before
    public void frames() {
        PushTest.framesFollowTheClock();
    }

    @Test
    public void sentTextIsLoadedAndReadByTheOtherSideDeletedAndClearedOnTheServer() throws Exception {
        String me = Seed.user("chat-main-max@mail.example", "secret1", "Max", 1, 30, 55.03, 82.92);
        String ann = Seed.user("chat-main-ann@mail.example", "secret1", "Ann", 2, 25, 55.03, 82.92);
        // Seeding Ann's message first gives Max a conversation that already has one incoming text.
        Seed.message(ann, me, "Hi Max");
        signedInWithReviewedPhoto("chat-main-max@mail.example", me);

        // Ann's profile, as the home grid opens it; its chat tab opens the conversation.
        UserActivity profile = Robolectric.buildActivity(UserActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UserActivity.class).putExtra("user_id", ann)).setup().get();
        // Polling the name field makes sure the profile has loaded before its chat tab is clicked.
        PushTest.waitUntil(() -> "Ann, 25".equals(((TextView) profile.findViewById(R.id.user_name)).getText().toString()));
        profile.findViewById(R.id.user_tab_chat).performClick();
        ChatActivity chat = (ChatActivity) AppRun.open(PushTest.started(ChatActivity.class));
        RecyclerView list = chat.findViewById(R.id.message_recycler);
        PushTest.waitUntil(() -> PushTest.shows(list, "Hi Max"));

        send(chat, "Hello Ann");
        // Each send is awaited on the server before the next one, so the stored order matches the
        // order asserted below.
        PushTest.waitUntil(() -> texts(chat.getChat_id()).contains("Hello Ann"));
        send(chat, "Sent by mistake");
        PushTest.waitUntil(() -> texts(chat.getChat_id()).contains("Sent by mistake"));
        String chatId = chat.getChat_id();
        // The server lists newest first: the two sent texts sit above Ann's seeded greeting.
        assertEquals(List.of("Sent by mistake", "Hello Ann", "Hi Max"), texts(chatId));

        // A long press selects one's own message (once the server's copy replaced its placeholder);
        // the toolbar's bin deletes it on the server.
        PushTest.waitUntil(() -> PushTest.rowShowing(list, "Sent by mistake").findViewById(R.id.chat_item_text_link_preview_container)
                .performLongClick() && chat.findViewById(R.id.toolbar_chat_action_menu_container).getVisibility() == View.VISIBLE);
        // The remove button acts on the message the long press selected.
        chat.findViewById(R.id.toolbar_chat_additional_btn_right_remove).performClick();
        PushTest.waitUntil(() -> !texts(chatId).contains("Sent by mistake"));

        // Ann opens the chat as her new-message popup does: the load shows what is left and marks it read.
        AppRun.signIn("chat-main-ann@mail.example", "secret1");
        // Sockets are reopened for Ann after her sign-in; from here on the Api helpers read the
        // chat as Ann.
        PushTest.reopenSockets(ann);
        ChatActivity hers = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChatActivity.class).putExtra("chat_id", chatId)).setup().get();
        RecyclerView herList = hers.findViewById(R.id.message_recycler);
        PushTest.waitUntil(() -> PushTest.shows(herList, "Hello Ann"));
        // The message Max deleted must not reach Ann's load.
        assertFalse(PushTest.shows(herList, "Sent by mistake"));
        // Status 2 on Max's message, as Ann loads it, is checked as the read mark her load is
        // expected to set.
        PushTest.waitUntil(() -> messages(chatId).stream().anyMatch(m -> text(m).equals("Hello Ann") && m.getStatus() == 2));

        // Her menu's first item clears the chat, for her only.
        hers.findViewById(R.id.toolbar_chat_btn_right).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Menu.findItem looks up by item id, so 0 here is an id; the click goes straight to the
        // listener ShadowPopupMenu recorded.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(0));
        // In this dialog the negative button is the one that goes ahead with clearing.
        dialog(hers, ClearChatDialogFragment.class).findViewById(R.id.button_negative).performClick();
        // Cleared for Ann means both her server load and her list's adapter are empty.
        PushTest.waitUntil(() -> messages(chatId).isEmpty() && herList.getAdapter().getItemCount() == 0);
    }

    @Test
    public void photoIsUploadedAndSentThenAnUnansweredChatOffersVip() throws Exception {
        String me = Seed.user("chat-photo-max@mail.example", "secret1", "Max", 1, 30, 55.03, 82.92);
        String bea = Seed.user("chat-photo-bea@mail.example", "secret1", "Bea", 2, 27, 55.03, 82.92);
        signedInWithReviewedPhoto("chat-photo-max@mail.example", me);
        // As a profile with no chat yet opens it: the user, and no chat id.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChatActivity.class).putExtra("user_id", bea).putExtra("name", "Bea").putExtra("age", 27)
                .putExtra("chat_id", "").putExtra("lastMsg_id", 0).putExtra("use_onBackPressed", true)).setup().get();

        // The camera button picks an image; its bytes are uploaded and sent as a photo message.
        chat.findViewById(R.id.message_btn_camera).performClick();
        Intent[] next = new Intent[1];
        // The single-element array lets the lambda hand back the intent it read; the loop waits
        // until the camera button has asked for content with ACTION_GET_CONTENT.
        PushTest.waitUntil(() -> Intent.ACTION_GET_CONTENT.equals((next[0] = shadowOf(chat).getNextStartedActivityForResult().intent).getAction()));
        Intent pick = next[0];
        Uri picked = Uri.parse("content://media/external/images/1");
        // Registering the stream makes the shadow content resolver return the PNG bytes for the
        // picked URI.
        shadowOf(chat.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(PNG));
        // receiveResult delivers the pick as if the chooser had returned it, with the URI as the
        // intent's data.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // getChat_id is checked for null before loading, since the chat only gets an id once the
        // first message is sent.
        PushTest.waitUntil(() -> chat.getChat_id() != null && messages(chat.getChat_id()).size() == 1);
        PrivateChatMessage photo = messages(chat.getChat_id()).get(0);
        // Content type 1 is what the server stores for this photo message.
        assertEquals(1, photo.getContent().getType());
        // The file is fetched from the CDN URL built from the content's data id and must match the
        // original bytes exactly.
        assertArrayEquals(PNG, new OkHttpClient().newCall(new Request.Builder()
                .url(NetworkExt.imageIdToCdnUrl(photo.getContent().getData_id())).build()).execute().body().bytes());

        // Bea has not answered: a second message is refused with the VIP offer and not stored.
        send(chat, "Are you there?");
        View offer = dialog(chat, ChatVipSuggestionDialogFragment.class);
        assertTrue(PushTest.shows(offer, chat.getString(R.string.chat_vip_wait_for_reply_title)));
        // Still one message: the refused text was not stored.
        assertEquals(1, messages(chat.getChat_id()).size());
    }

    @Test
    public void usedUpTranslationTrialOffersVipOrAskingTheOther() throws Exception {
        String me = Seed.user("chat-tr-max@mail.example", "secret1", "Max", 1, 30, 55.03, 82.92);
        String eva = Seed.user("chat-tr-eva@mail.example", "secret1", "Eva", 2, 29, 55.03, 82.92);
        Seed.message(me, eva, "Hi Eva");
        Seed.message(eva, me, "Hallo Max");
        AppRun.signIn("chat-tr-max@mail.example", "secret1");
        PushTest.reopenSockets(me);
        // Called with a user id and no chat id, info returns the existing chat between Max and
        // Eva; later calls pass the chat id instead.
        String chatId = info(null, eva).getChat_id();
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chat_id", chatId)).setup();
        ChatActivity chat = controller.get();

        // The first tap starts the free trial of 10 translated messages.
        View off = chat.findViewById(R.id.toolbar_chat_btn_auto_translation_inactive);
        PushTest.waitUntil(() -> off.getVisibility() == View.VISIBLE);
        off.performClick();
        PushTest.waitUntil(() -> chat.findViewById(R.id.toolbar_chat_btn_auto_translation_active).getVisibility() == View.VISIBLE);
        // The server now reports the trial as started.
        assertTrue(info(chatId, null).getTranslate_trial().getStatus());

        // Ten more messages use it up; back on the screen the switch is off and offers the rest.
        for (int i = 0; i < 10; i++) Seed.message(eva, me, "Nachricht " + i);
        // The pause and resume round makes the screen load the chat info again, which by now shows
        // the trial expired and translation off.
        controller.pause().resume();
        PushTest.waitUntil(() -> off.getVisibility() == View.VISIBLE);
        assertTrue(info(chatId, null).getTranslate_trial().getExpired());
        assertFalse(info(chatId, null).getTranslate().getStatus());

        off.performClick();
        // The negative container is the choice that asks Eva to turn translation on.
        dialog(chat, TranslationExpiredDialogFragment.class).findViewById(R.id.button_negative_container).performClick();
        // Asking puts a translation request among Eva's chat notifications.
        PushTest.waitUntil(() -> Seed.chatNotifications(eva, chatId) == 1);
        // Each tap of the inactive switch opens the expired dialog again.
        off.performClick();
        dialog(chat, TranslationExpiredDialogFragment.class).findViewById(R.id.button_vip_container).performClick();
        // The VIP choice starts VipActivity and leaves translation off on the server.
        assertEquals(VipActivity.class.getName(), PushTest.started(VipActivity.class).getComponent().getClassName());
        assertFalse(info(chatId, null).getTranslate().getStatus());
    }

    @Test
    public void aRowThatShowedALinkShowsTheNextMessageItIsBoundTo() throws Exception {
        String me = Seed.user("chat-link-max@mail.example", "secret1", "Max", 1, 30, 55.03, 82.92);
        String lia = Seed.user("chat-link-lia@mail.example", "secret1", "Lia", 2, 26, 55.03, 82.92);
        Seed.message(lia, me, "Menu at http://example.com/menu");
        AppRun.signIn("chat-link-max@mail.example", "secret1");
        PushTest.reopenSockets(me);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChatActivity.class).putExtra("user_id", lia)).setup().get();
        RecyclerView list = chat.findViewById(R.id.message_recycler);
        // The link text must be on screen before the second message arrives.
        PushTest.waitUntil(() -> PushTest.shows(list, "http://example.com/menu"));

        // The new message rebinds the rows; the one that showed the link gets another message.
        Seed.message(lia, me, "Dinner at eight");
        // Both texts must show at the same time, so the new message is visible alongside the link
        // message.
        PushTest.waitUntil(() -> PushTest.shows(list, "Dinner at eight") && PushTest.shows(list, "http://example.com/menu"));
    }

    @Test
    public void oneChangedPrivacySwitchIsSavedOnTheServer() throws Exception {
        String me = Seed.user("chat-priv-max@mail.example", "secret1", "Max", 1, 30, 55.03, 82.92);
        String ida = Seed.user("chat-priv-ida@mail.example", "secret1", "Ida", 2, 24, 55.03, 82.92);
        AppRun.signIn("chat-priv-max@mail.example", "secret1");
        PushTest.reopenSockets(me);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChatActivity.class).putExtra("user_id", ida)).setup().get();

        // The menu's second item opens the chat's privacy settings; only "messages from VIPs" is turned on.
        chat.findViewById(R.id.toolbar_chat_btn_right).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item id 1 opens the chat's privacy dialog.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(1));
        ViewGroup switches = ShadowDialog.getLatestDialog().findViewById(R.id.scrollview_actions);
        // The dialog adds its two switch rows only after a server reply, hence the wait.
        PushTest.waitUntil(() -> switches.getChildCount() == 2);
        // Clicking the first row turns on the messages-from-VIPs switch.
        switches.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // Polls the profile on the server until the VIP-messages flag is on, which shows that the
        // single change was saved.
        PushTest.waitUntil(() -> new Api().getProfile().postProfileInfo(new PostProfileInfoRequest(me, false, false, false))
                .execute().body().getData().getConfidential().getMessage_from_vip());
    }

    /** Signs in and lets home load the profile, which keeps the main photo's review state sending needs. */
    private static void signedInWithReviewedPhoto(String email, String id) throws Exception {
        // Removing the flag first means the wait below passes only once this test's home load has
        // stored it again.
        App.getPreferences().edit().remove("user_review_state").apply();
        AppRun.signIn(email, "secret1");
        PushTest.reopenSockets(id);
        // Home is created here only for its profile load.
        Robolectric.buildActivity(HomeActivity.class).setup();
        PushTest.waitUntil(() -> App.getPreferences().getBoolean("user_review_state", false));
    }

    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.message_edit)).setText(text);
        // The text is set directly and the send button clicked, as a user would type and tap.
        chat.findViewById(R.id.message_btn_send).performClick();
    }

    /** The view of the dialog fragment of this class once it shows. */
    private static View dialog(FragmentActivity activity, Class<? extends Fragment> type) throws Exception {
        View[] found = new View[1];
        PushTest.waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only a resumed fragment with a view counts; if several match, the last one in
                // the manager's list wins.
                if (type.isInstance(f) && f.isResumed() && f.getView() != null) found[0] = f.getView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static ChatInfoData info(String chatId, String userId) throws Exception {
        // The callers here pass either a chat id or a user id, with the other left null.
        return new Api().getChat().postChatInfo(new PostChatInfoRequest(chatId, userId)).execute().body().getData();
    }

    /** The chat's messages as the signed-in user loads them, newest first. */
    private static List<PrivateChatMessage> messages(String chatId) throws Exception {
        // The result follows whichever user last signed in through AppRun.signIn; the main test
        // relies on this to read the chat as Ann.
        return new Api().getChat().postChatMessages(new PostChatMessagesRequest(chatId, null, 0, 30, false, false)).execute().body().getData();
    }

    private static List<String> texts(String chatId) throws Exception {
        List<String> out = new ArrayList<>();
        // A null chat id, as before the first message creates the chat, gives an empty list
        // without calling the server.
        if (chatId != null) for (PrivateChatMessage m : messages(chatId)) out.add(text(m));
        return out;
    }

    private static String text(PrivateChatMessage m) {
        // Messages without text content, such as photos, give an empty string; otherwise the
        // original text is used.
        return m.getContent().getText() == null ? "" : m.getContent().getText().getOriginal();
    }
}
