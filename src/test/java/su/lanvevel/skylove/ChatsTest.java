/*
 * These Robolectric tests cover the chats list against a backend started once per class, with
 * users and messages created through Seed and the app signed in through AppRun. Each test seeds
 * its own users with distinct emails, opens ChatsActivity the way the bottom tabs do, drives the
 * list through long-press menus, the search box or the unread switch, and then checks both the
 * rows on screen and the server's copy. Waits go through AppRun.waitFor, because rows fill in only
 * after network answers arrive. The shared helpers confirm toolbar actions through their dialog
 * and read the signed-in user's chats straight from the server.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static su.lanvevel.skylove.PushTest.rowShowing;
import static su.lanvevel.skylove.PushTest.shows;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.ChatActivity;
import su.lanvevel.skylove.activities.ChatsActivity;
import su.lanvevel.skylove.activities.CreateGroupChatActivity;
import su.lanvevel.skylove.activities.GroupChatActivity;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatChatsRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomCreateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PrivateChat;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithRadius;

/** The chats list shows chats and rooms from the server; pin, delete and search act on it. */
@RunWith(RobolectricTestRunner.class)
public class ChatsTest {

    /**
     * The rule supplies the open() used by every test to start the activity under test.
     */
    @Rule
    public final Screens screens = new Screens();

    /**
     * Class-level setup: one backend serves all four tests, so every test uses its own email
     * addresses to keep the seeded data apart.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @Test
    public void chatsArePinnedDeletedAndSearched() throws Exception {
        // All three users share the same coordinates, so each one is near the others.
        String me = Seed.user("chats-me@mail.example", "secret1", "Lida", 2, 27, 55.03, 82.92);
        String anton = Seed.user("chats-anton@mail.example", "secret1", "Anton", 1, 31, 55.03, 82.92);
        String boris = Seed.user("chats-boris@mail.example", "secret1", "Boris", 1, 34, 55.03, 82.92);
        Seed.message(anton, me, "See you at eight");
        Seed.message(boris, me, "Hello there");
        AppRun.signIn("chats-me@mail.example", "secret1");

        ChatsActivity chats = open();
        RecyclerView list = chats.findViewById(R.id.chats_list);
        // Both the name-with-age label and the last message text must appear before the list is
        // used, which shows each chat row has been bound with server data.
        AppRun.waitFor(() -> shows(list, "Anton, 31") && shows(list, "See you at eight")
                && shows(list, "Boris, 34") && shows(list, "Hello there"));

        // Anton's chat is pinned from the long-press menu: the server keeps it first, the row marks it.
        rowShowing(list, "Anton, 31").performLongClick();
        // The pin action appears in the toolbar only after the long press selects a row, which is
        // why confirm first waits for it to become visible.
        confirm(chats.findViewById(R.id.toolbar_additional_btn_right_pin));
        // The condition is checked on both sides: the server's first chat is pinned, and the row
        // on screen shows its pinned marker.
        AppRun.waitFor(() -> serverChats().get(0).getPinned()
                && rowShowing(list, "Anton, 31").findViewById(R.id.chats_item_pinned_container).getVisibility() == View.VISIBLE);
        // Pinning moved Anton to the front even though Boris's message was seeded later.
        assertEquals("Anton", serverChats().get(0).getUser().getName());

        // Boris's chat is deleted: gone from the list and from the server.
        rowShowing(list, "Boris, 34").performLongClick();
        // The row is looked up by its label again, not reused, because the list may rebind views
        // after pinning.
        confirm(chats.findViewById(R.id.toolbar_additional_btn_right_remove));
        // The server count drops from 2 to 1, which shows the delete reached the backend and did
        // not only hide the row.
        AppRun.waitFor(() -> !shows(list, "Boris, 34") && serverChats().size() == 1);

        // Search by a part of the name finds only that chat.
        Seed.message(boris, me, "Are you there?");
        // A new message from Boris is seeded first, so his chat exists again before the search
        // opens.
        chats.findViewById(R.id.toolbar_btn_right).performClick();
        ((EditText) chats.findViewById(R.id.chats_search_toolbar_edit)).setText("ant");
        // "ant" matches "Anton" but not "Boris", so only one row stays.
        AppRun.waitFor(() -> shows(list, "Anton, 31") && !shows(list, "Boris, 34"));
        // The server still lists 2 chats, so Boris's row is missing only because of the search
        // filter and not because it was removed.
        assertEquals(2, serverChats().size());
    }

    /**
     * The room is created through the API, signed in as its host, and the list is then viewed as a
     * second user within the room's radius.
     */
    @Test
    public void roomsNearbyAreListedAndOpen() throws Exception {
        // In Kazan, out of reach of the rooms other tests open in Novosibirsk.
        Seed.user("chats-rooms@mail.example", "secret1", "Maya", 2, 29, 55.79, 49.12);
        // Gleb is about 1.4 km from Maya (0.01° of latitude is about 1.1 km, and 0.01° of
        // longitude at this latitude is about 0.6 km), well inside the 5000 m radius passed below.
        Seed.user("chats-host@mail.example", "secret1", "Gleb", 1, 35, 55.80, 49.13);
        // Gleb's app opens a room for everyone within 5 km.
        AppRun.signIn("chats-host@mail.example", "secret1");
        // The response body and its data are read directly, so a failed create call fails the test
        // with an exception.
        String roomId = new Api().getChat().postChatRoomCreate(new PostChatRoomCreateRequest("Board games", "", 1, 0,
                new LocationWithRadius("Kazan", 5000, 55.80, 49.13))).execute().body().getData().getChat_id();
        // Signing in again switches the app's session from the host to the viewer.
        AppRun.signIn("chats-rooms@mail.example", "secret1");

        ChatsActivity chats = open();
        RecyclerView list = chats.findViewById(R.id.chats_list);
        // The rooms strip is a nested RecyclerView inside the chats list, so it may not exist
        // until the list binds it; the null check comes first.
        AppRun.waitFor(() -> list.findViewById(R.id.chats_recycler_group_chats) != null
                && shows(list.findViewById(R.id.chats_recycler_group_chats), "Board games"));
        // This is looked up again after the wait, because the lambda's lookup is not kept.
        RecyclerView rooms = list.findViewById(R.id.chats_recycler_group_chats);
        // The first slot is her own room, not made yet: it offers creation.
        assertTrue(shows(rooms.getChildAt(0), chats.getString(R.string.chats_group_chats_my_chat_icon_text_create)));
        // Tapping the creation slot starts CreateGroupChatActivity, which Robolectric records
        // instead of launching.
        rooms.getChildAt(0).performClick();
        Intent create = shadowOf(chats).getNextStartedActivity();
        assertEquals(CreateGroupChatActivity.class.getName(), create.getComponent().getClassName());
        // The default passed is true, so the assertion passes only if the extra is present and set
        // to false.
        assertFalse(create.getBooleanExtra("update", true));

        // The room row is found by its name and not by position, because slot 0 belongs to the
        // creation item.
        rowShowing(rooms, "Board games").performClick();
        Intent room = shadowOf(chats).getNextStartedActivity();
        assertEquals(GroupChatActivity.class.getName(), room.getComponent().getClassName());
        // The id passed to the room screen must match the one the server returned at creation.
        assertEquals(roomId, room.getStringExtra("chat_id"));
        assertEquals("Board games", room.getStringExtra("name"));
    }

    @Test
    public void searchFindsMessageTextOrSaysNothingFound() throws Exception {
        // Both messages come from Oleg, so the chat's last message is "Bring an umbrella" and the
        // older one is reached only through search.
        String me = Seed.user("chats-search@mail.example", "secret1", "Rita", 2, 24, 55.03, 82.92);
        String oleg = Seed.user("chats-oleg@mail.example", "secret1", "Oleg", 1, 28, 55.03, 82.92);
        // The id of the older message is kept to check the extra that opens the chat at that
        // message.
        String found = Seed.message(oleg, me, "The concert starts at nine");
        Seed.message(oleg, me, "Bring an umbrella");
        AppRun.signIn("chats-search@mail.example", "secret1");

        ChatsActivity chats = open();
        RecyclerView list = chats.findViewById(R.id.chats_list);
        // The list shows the newest message first; the search below must bring up the older text.
        AppRun.waitFor(() -> shows(list, "Bring an umbrella"));
        chats.findViewById(R.id.toolbar_btn_right).performClick();
        EditText search = chats.findViewById(R.id.chats_search_toolbar_edit);

        // A word of an older message shows that message, and the chat opens at it.
        search.setText("concert");
        // "concert" matches only the older message, so the row now shows that text instead of the
        // latest one.
        AppRun.waitFor(() -> shows(list, "The concert starts at nine"));
        rowShowing(list, "Oleg, 28").performClick();
        Intent opened = shadowOf(chats).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        // The chat opens with the found message's id, not just with the chat.
        assertEquals(found, opened.getStringExtra("found_message_id"));

        // No name or message holds the word: the list empties and says so.
        search.setText("theatre");
        // The empty-state text view is shared by the screen's empty cases; the string check below
        // tells which case is shown.
        TextView none = chats.findViewById(R.id.frame_has_none_text);
        // Zero child views together with a visible empty text means the list was cleared, not that
        // it is still loading.
        AppRun.waitFor(() -> list.getChildCount() == 0 && none.getVisibility() == View.VISIBLE);
        assertEquals(chats.getString(R.string.chats_search_nothing_found), none.getText().toString());
    }

    @Test
    public void unreadSwitchKeepsOnlyUnreadChats() throws Exception {
        // Only Pavel's message stays unread; Ilya's is marked read by Seed.read right after it is
        // sent.
        String me = Seed.user("chats-unread@mail.example", "secret1", "Tanya", 2, 26, 55.03, 82.92);
        String pavel = Seed.user("chats-pavel@mail.example", "secret1", "Pavel", 1, 30, 55.03, 82.92);
        String ilya = Seed.user("chats-ilya@mail.example", "secret1", "Ilya", 1, 33, 55.03, 82.92);
        String pavels = Seed.message(pavel, me, "Still up?");
        Seed.read(me, Seed.message(ilya, me, "Thanks for today"));
        AppRun.signIn("chats-unread@mail.example", "secret1");

        ChatsActivity chats = open();
        RecyclerView list = chats.findViewById(R.id.chats_list);
        // Each click on this switch flips between all chats and unread-only chats, so the number
        // of clicks below decides the mode.
        View unreadOnly = chats.findViewById(R.id.home_users_switch_right);
        AppRun.waitFor(() -> shows(list, "Pavel, 30") && shows(list, "Ilya, 33"));
        // First click: unread-only mode, which drops Ilya.
        unreadOnly.performClick();
        AppRun.waitFor(() -> shows(list, "Pavel, 30") && !shows(list, "Ilya, 33"));

        // Once Pavel's message is read too, the unread list is empty and says so.
        unreadOnly.performClick();
        // The second click goes back to all chats; waiting for Ilya confirms the mode has switched
        // before Pavel's message is marked read.
        AppRun.waitFor(() -> shows(list, "Ilya, 33"));
        Seed.read(me, pavels);
        // The third click returns to unread-only mode, and the list is fetched again now that
        // nothing is unread.
        unreadOnly.performClick();
        TextView none = chats.findViewById(R.id.frame_has_none_text);
        AppRun.waitFor(() -> !shows(list, "Pavel, 30") && none.getVisibility() == View.VISIBLE);
        // The empty text must be the unread-specific message, not the one search uses.
        assertEquals(chats.getString(R.string.no_unread_messages_text), none.getText().toString());
    }

    /**
     * The flags match how the tab bar starts the screen, so the activity goes through the same
     * path as in the app.
     */
    private ChatsActivity open() {
        // As the bottom tabs start it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatsActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The rule starts the activity with this intent and returns the live instance.
        return screens.open(ChatsActivity.class, intent);
    }

    /** Presses a toolbar action and agrees in its confirmation. */
    private static void confirm(View action) throws Exception {
        // The action view may be in the layout but hidden until a selection exists; clicking it
        // while hidden would do nothing.
        AppRun.waitFor(() -> action.getVisibility() == View.VISIBLE);
        action.performClick();
        // The latest dialog can be an earlier one that was closed, so it must also be showing
        // before its button is pressed.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The positive button is found by id in the dialog's own layout.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
    }

    /** The signed-in user's chats as the server lists them. */
    private static List<PrivateChat> serverChats() {
        // A new request is made on each call, so a waitFor that calls this polls the server again
        // every time it checks.
        return new Api().getChat().postChatChats(new PostChatChatsRequest(1, false), 2).execute().body().getData();
    }
}
