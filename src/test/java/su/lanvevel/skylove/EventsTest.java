/*
 * These Robolectric tests cover the events feature against a backend started once per class, using
 * Seed to create users, points and records and the Api client to act as a signed-in user. Tests
 * that walk through screens build each activity themselves, then pass results by hand from the
 * started child intent back to its parent, and use dismissDialogs to clear hint dialogs that would
 * block later ones. Server state is then checked through event(), myEvents() and Seed, either the
 * event's stored fields, a user's points, or request records. A group of helpers stands in for
 * user actions that the environment cannot produce: reflection writes a deposit into the backend's
 * event map and calls a fragment's nearby-message listener. The Choreographer stays paused and the
 * main looper is advanced in fixed steps, so timing comes from idle(), settle() and waitFor.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static su.lanvevel.skylove.AppRun.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.CreateEventActivity;
import su.lanvevel.skylove.activities.CreateEventDetailsActivity;
import su.lanvevel.skylove.activities.CreateEventPictureCropActivity;
import su.lanvevel.skylove.activities.EventsActivity;
import su.lanvevel.skylove.activities.SingleEventInfoActivity;
import su.lanvevel.skylove.activities.VerificationActivity;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.EventRequestConfirmationCustomAlertDialog;
import su.lanvevel.skylove.dialogs.EventYouWereOutbidCustomAlertDialog;
import su.lanvevel.skylove.dialogs.EventsInviteUserCustomAlertDialog;
import su.lanvevel.skylove.dialogs.EventsRejectUserCustomAlertDialog;
import su.lanvevel.skylove.dialogs.GzEventRequestSentCustomAlertDialog;
import su.lanvevel.skylove.dialogs.NotEnoughPointsCustomAlertDialog;
import su.lanvevel.skylove.dialogs.SimpleNotificationDialogFragment;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.VerificationRequiredForEventDialog;
import su.lanvevel.skylove.fragments.EventFragmentActivity;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Event;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventBudget;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventImage;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventInvites;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventPeople;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.OwnedImageWithCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.PhotoCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.GetEventEventsResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAcceptRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventApproveRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventEventsRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotoAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.EventCategory;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.Locale;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.ResponseKt;
import su.lanvevel.skylove.tools.LocalizationCache;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.ui.DottedRangeSeekBar;

/** Events are created, listed, joined with a bid, approved, and met. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /**
     * One backend serves every test here, so each test signs up users with its own email
     * addresses.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    /**
     * This runs before each test, so the localization dictionaries are loaded even when a test
     * never opens HomeActivity.
     */
    @Before
    public void dictionaries() throws Exception {
        // frames only as the clock moves: the create screen's arrows animate without end
        ShadowChoreographer.setPaused(true);
        // HomeActivity loads the dictionaries (event categories, who pays, ...) before the tabs open
        LocalizationCache.loadEndpointsCache();
        // Screens read categories and the creation book from LocalizationCache, so the test waits
        // until both have arrived from the server.
        waitFor(() -> !LocalizationCache.getEventCategories().isEmpty() && LocalizationCache.getEventCreationBook() != null);
    }

    @Test
    public void createdEventWithCroppedPictureIsListed() throws Exception {
        // The owner is verified and signed in; creating an event requires verification (see
        // unverifiedUserIsSentToVerificationToCreate).
        String owner = verifiedUser("events-create@mail.example", "Olga", 2);
        File picture = png(400, 400);
        // The photo is uploaded before the create screen opens, so the gallery lists it.
        String photo = uploadPhoto(picture);

        EventsActivity events = openEvents();
        events.findViewById(R.id.toolbar_btn_right).performClick();
        // EventsActivity starts the create screen for a result; the recorded intent is kept so the
        // result can be returned to it at the end.
        ShadowActivity.IntentForResult createStart = shadowOf(events).getNextStartedActivityForResult();
        assertEquals(CreateEventActivity.class.getName(), createStart.intent.getComponent().getClassName());
        // The child activity is built by hand from the recorded intent, because Robolectric does
        // not launch started activities by itself.
        CreateEventActivity create = Robolectric.buildActivity(CreateEventActivity.class, createStart.intent).setup().get();

        // the picture: a photo of the user's own gallery, saved to the media store and cropped
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric's media store keeps the picture the app saves as its first entry, written to
        // memory (its file descriptors cannot be closed on this JDK); its decoder takes the size
        // of a stored picture from a hint
        Uri stored = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        // The in-memory stream takes what the app writes for entry "1".
        shadowOf(create.getContentResolver()).registerOutputStream(stored, new ByteArrayOutputStream());
        ShadowBitmapFactory.provideWidthAndHeightHints(stored, 400, 400);
        create.findViewById(R.id.my_event_btn_photo).performClick();
        RecyclerView gallery = create.findViewById(R.id.recycler_gallery);
        // the uploaded photo comes after the one the profile started with
        waitFor(() -> gallery.findViewHolderForAdapterPosition(1) != null);
        gallery.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The gallery click hands off to the crop screen only after saving the picture, so this
        // polls until the start is recorded.
        ShadowActivity.IntentForResult cropStart = waitForStartedForResult(create);
        assertEquals(photo, cropStart.intent.getStringExtra("eventAvatarPhotoId"));
        assertEquals(stored.toString(), cropStart.intent.getStringExtra("imageUri"));
        // The exact text is compared, so any change in how the create screen formats the bitmap
        // size breaks this check.
        assertEquals("bitmapParams: w: 400h: 400", cropStart.intent.getStringExtra("bitmapParams"));
        CreateEventPictureCropActivity crop = Robolectric.buildActivity(CreateEventPictureCropActivity.class, cropStart.intent).setup().get();
        TextView cropTitle = crop.findViewById(R.id.avatar_crop_toolbar_title);
        // The crop screen moves through three steps on its right toolbar button; each pass waits
        // until the title changes or the screen finishes, and dialogs are cleared first so none
        // blocks the click.
        for (int phase = 0; phase < 3; phase++) {
            dismissDialogs();
            String before = cropTitle.getText().toString();
            crop.findViewById(R.id.avatar_crop_toolbar_btn_right).performClick();
            waitFor(() -> crop.isFinishing() || !before.equals(cropTitle.getText().toString()));
        }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The crop result is passed back by hand, since the two activities are not linked by
        // Robolectric.
        shadowOf(create).receiveResult(cropStart.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());

        // the category: "Walk" in the "Going out" group
        RecyclerView categories = create.findViewById(R.id.event_types_recycler);
        // Position 0 is the category group the test expects to be "Going out"; the walk is
        // searched for by title below.
        waitFor(() -> categories.findViewHolderForAdapterPosition(0) != null);
        View group = categories.findViewHolderForAdapterPosition(0).itemView;
        group.findViewById(R.id.container_title).performClick();
        // One second on the main looper lets the expand click's posted work run before the nested
        // list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The holder at position 0 is fetched again after the expand, because the earlier item
        // view may have been rebound.
        RecyclerView subtypes = categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.event_subtypes_recycler);
        View walk = null;
        // Subcategory rows are found by title, scrolling each into view, so the test does not
        // depend on the walk's position.
        for (int i = 0; i < subtypes.getAdapter().getItemCount() && walk == null; i++) {
            View row = itemAt(subtypes, i);
            if ("Walk".equals(((TextView) row.findViewById(R.id.text_title)).getText().toString())) walk = row;
        }
        assertNotNull("Walk is offered", walk);
        walk.findViewById(R.id.container_title).performClick();
        // Choosing a subcategory opens the details screen for a result.
        ShadowActivity.IntentForResult detailsStart = shadowOf(create).getNextStartedActivityForResult();
        CreateEventDetailsActivity details = Robolectric.buildActivity(CreateEventDetailsActivity.class, detailsStart.intent).setup().get();
        // One frame runs first so the screen's own hints are shown and can then be dismissed.
        idle();
        dismissDialogs();

        // when: tomorrow at this time, through the warning and the date and time pickers
        Calendar when = Calendar.getInstance();
        // The test asks for the same time of day, one day later.
        when.add(Calendar.DATE, 1);
        details.findViewById(R.id.event_details_date_and_time_container).performClick();
        // A warning dialog comes before the date picker; its positive button must be pressed to
        // reach the picker.
        waitFor(() -> latestShowing() instanceof CustomAlertDialog);
        latestShowing().findViewById(R.id.button_positive).performClick();
        waitFor(() -> latestShowing() instanceof DatePickerDialog);
        DatePickerDialog date = (DatePickerDialog) latestShowing();
        // Calendar months are zero-based, which is also what DatePickerDialog.updateDate expects,
        // so they are passed as is.
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> latestShowing() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) latestShowing();
        // Only hours and minutes are set, so the stored time can differ from `when` by up to a
        // minute of seconds, which the 60_000 ms tolerance below allows.
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        dismissDialogs();

        // where: the place picked on the map screen
        details.findViewById(R.id.event_details_place_container).performClick();
        // The map screen is not built; its result is given straight back with the extras the
        // details screen reads.
        ShadowActivity.IntentForResult place = shadowOf(details).getNextStartedActivityForResult();
        shadowOf(details).receiveResult(place.intent, Activity.RESULT_OK, new Intent()
                .putExtra("city", "Novosibirsk, Krasny prospekt 1").putExtra("latitude", 55.03).putExtra("longitude", 82.92));

        // create: confirm, leave the notification reminder, then the congratulation closes the screen
        // the form is taller than the screen: the button creates only once the form is scrolled to
        // its end (a user scrolls there, or holds the button down, which scrolls the form)
        NestedScrollView form = details.findViewById(R.id.root_scroll);
        // Scrolling by the height of the form's only child puts the end of the form in view.
        form.scrollTo(0, form.getChildAt(0).getHeight());
        idle();
        View button = details.findViewById(R.id.btn_create);
        // A DOWN at time 0 and an UP at 10 ms at the same point make a tap as the button's touch
        // handling sees it.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        // The first CustomAlertDialog is the create confirmation.
        waitFor(() -> latestShowing() instanceof CustomAlertDialog);
        latestShowing().findViewById(R.id.button_positive).performClick();
        // The notification reminder is a DialogFragment, not a plain Dialog, so it is found
        // through the fragment manager.
        DialogFragment reminder = waitForDialogFragment(details);
        reminder.getDialog().findViewById(R.id.button_negative).performClick();
        // The second CustomAlertDialog is the congratulation; the title_text check tells it apart
        // from the confirmation.
        waitFor(() -> latestShowing() instanceof CustomAlertDialog && latestShowing().findViewById(R.id.title_text) != null);
        latestShowing().findViewById(R.id.button_positive).performClick();
        idle();
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Results travel up by hand: details to create, then create to events, and each parent
        // finishes or refreshes on RESULT_OK.
        shadowOf(create).receiveResult(detailsStart.intent, Activity.RESULT_OK, null);
        assertTrue(create.isFinishing());
        shadowOf(events).receiveResult(createStart.intent, Activity.RESULT_OK, null);

        // the server keeps the event with the cropped picture, paid with the walk's price
        Event mine = myEvents().getData().getMyEvents().get(0);
        assertEquals("walk", mine.getCategory());
        // The server stores the date in nanoseconds (milliseconds × 1_000_000), so dividing by
        // 1_000_000 gives milliseconds to compare with the picked time.
        assertTrue(Math.abs(mine.getDate() / 1_000_000L - when.getTimeInMillis()) < 60_000);
        // The banner keeps the uploaded photo's content id and is marked as the user's own.
        assertEquals(photo, mine.getImage().getBanner().getId());
        assertTrue(mine.getImage().getBanner().getOwn());
        // The crop width is the 400 px of the square test picture.
        assertEquals(400, mine.getImage().getBanner().getCrop().getWidth());
        assertEquals("Novosibirsk, Krasny prospekt 1", mine.getLocation().getAddress());
        // The expected balance is the seeded 50 + 30 less the walk's price of 5.
        assertEquals(50 + 30 - 5, Seed.points(owner));

        // refreshing the events tab shows it as the user's own event
        events.findViewById(R.id.toolbar_btn_left).performClick();
        View card = events.findViewById(R.id.item_my_event_inclusion_container);
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("Walk", ((TextView) card.findViewById(R.id.text_what)).getText().toString());
    }

    @Test
    public void requestWithBidIsApprovedByOwner() throws Exception {
        // The owner is signed in while walkTomorrow runs, so the event belongs to her.
        verifiedUser("events-approve-owner@mail.example", "Alla", 2);
        String eventId = walkTomorrow();
        // Signing up the guest also signs the app in as him, so the next steps act as the guest.
        String guest = verifiedUser("events-approve-guest@mail.example", "Ivan", 1);

        // The owner's row label is "name, age"; every user here is seeded at age 28.
        int bid = requestToJoin("Alla, 28", eventId);
        // The bid is taken from the guest's points when the request is sent, before any approval.
        assertEquals(50 + 30 - bid, Seed.points(guest));

        // The session switches to the owner to act on the request.
        AppRun.signIn("events-approve-owner@mail.example", "secret1");
        EventsActivity events = openEvents();
        // This container shows the pending requester once the events tab has loaded the owner's
        // event.
        waitFor(() -> events.findViewById(R.id.many_users_not_vip_container).getVisibility() == View.VISIBLE);
        assertEquals("Ivan, 28", ((TextView) events.findViewById(R.id.many_users_not_vip_text_who)).getText().toString());
        events.findViewById(R.id.my_event_btn_approve).performClick();
        waitFor(() -> latestShowing() instanceof EventsInviteUserCustomAlertDialog);
        latestShowing().findViewById(R.id.button_positive).performClick();
        // Waiting for the toast confirms that the approve call returned.
        waitFor(() -> "Approved!".equals(ShadowToast.getTextOfLatestToast()));

        EventInvites invite = event(eventId).getInvites().get(0);
        assertEquals(guest, invite.getUser().getId());
        // After approval the invite carries the guest, status 1 and the same bid the guest sent.
        assertEquals(1, invite.getStatus());
        assertEquals(bid, invite.getBid());
    }

    @Test
    public void rejectedRequestGivesTheBidBack() throws Exception {
        verifiedUser("events-reject-owner@mail.example", "Rita", 2);
        String eventId = walkTomorrow();
        String guest = verifiedUser("events-reject-guest@mail.example", "Ivan", 1);
        // The bid is not needed here: the check below expects the guest's full balance back.
        requestToJoin("Rita, 28", eventId);

        AppRun.signIn("events-reject-owner@mail.example", "secret1");
        EventsActivity events = openEvents();
        waitFor(() -> events.findViewById(R.id.many_users_not_vip_container).getVisibility() == View.VISIBLE);
        events.findViewById(R.id.my_event_btn_reject).performClick();
        waitFor(() -> latestShowing() instanceof EventsRejectUserCustomAlertDialog);
        latestShowing().findViewById(R.id.button_positive).performClick();
        // The guest's points return to the seeded 50 + 30, which shows the whole bid was refunded.
        waitFor(() -> Seed.points(guest) == 50 + 30);
        // The pending-request container hides once the rejection is handled.
        waitFor(() -> events.findViewById(R.id.many_users_not_vip_container).getVisibility() != View.VISIBLE);
    }

    @Test
    public void sliderEndBidsTheRangesMax() throws Exception {
        verifiedUser("events-max-owner@mail.example", "Zoya", 2);
        String eventId = walkTomorrow();
        verifiedUser("events-max-guest@mail.example", "Ivan", 1);
        // The guest is signed in last, so the event opens as someone who can bid on it.
        SingleEventInfoActivity info = openEventFromList("Zoya, 28", eventId);
        SeekBar slider = info.findViewById(R.id.accept_controls_seekbar);
        // Setting the bar to its max must map to the top of the event's bid range.
        slider.setProgress(slider.getMax());
        String shown = ((TextView) info.findViewById(R.id.accept_controls_seekbar_text)).getText().toString();
        // Only digits are kept before parsing, so any label text around the number is dropped; the
        // value must equal the bid maximum the server reports.
        assertEquals(event(eventId).getBid().getMax(), Integer.parseInt(shown.replaceAll("[^0-9]", "")));
    }

    @Test
    public void bidBeyondThePointsShowsNotEnoughPoints() throws Exception {
        verifiedUser("events-poor-owner@mail.example", "Vera", 2);
        String eventId = walkTomorrow();
        String guest = verifiedUser("events-poor-guest@mail.example", "Ivan", 1);
        // Spending 70 of the seeded 80 leaves the guest 10 points.
        Seed.spend(guest, 50 + 30 - 10);

        SingleEventInfoActivity info = openEventFromList("Vera, 28", eventId);
        sendRequest(info);
        // The app refuses the request locally; the checks below show nothing reached the server.
        waitFor(() -> latestShowing() instanceof NotEnoughPointsCustomAlertDialog);
        // The balance is still 10, so no bid was taken.
        assertEquals(10, Seed.points(guest));
        assertTrue(event(eventId).getInvites().isEmpty());
    }

    @Test
    public void unverifiedUserIsSentToVerificationToCreate() throws Exception {
        Seed.user("events-unverified@mail.example", "secret1", "Nina", 2, 25, 55.03, 82.92);
        AppRun.signIn("events-unverified@mail.example", "secret1");
        EventsActivity events = openEvents();
        events.findViewById(R.id.toolbar_btn_right).performClick();
        // Pressing create shows the verification dialog instead of the create screen.
        DialogFragment required = waitForDialogFragment(events);
        assertTrue(required instanceof VerificationRequiredForEventDialog);
        // No create screen was started, so the dialog came before any navigation.
        assertNull(shadowOf(events).peekNextStartedActivityForResult());
        required.getDialog().findViewById(R.id.positive_button).performClick();
        // The verification screen is started through a plain startActivity, which is seen on the
        // application's shadow.
        Intent next = waitForStarted();
        assertEquals(VerificationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void meetingDayReportReachesTheServer() throws Exception {
        verifiedUser("events-meet-owner@mail.example", "Olga", 2);
        String eventId = walkTomorrow();
        String guest = verifiedUser("events-meet-guest@mail.example", "Ivan", 1);
        // The guest asks to join with a bid of 5 through the API while still signed in.
        new Api().getEvent().postEventAccept(new PostEventAcceptRequest(guest, eventId, 5)).execute();
        AppRun.signIn("events-meet-owner@mail.example", "secret1");
        // Approval must be sent as the owner, hence the new sign-in.
        new Api().getEvent().postEventApprove(new PostEventApproveRequest(guest, eventId)).execute();
        // The backend marks the event as started so the tab sees a meeting in progress.
        Seed.eventStarted(eventId, 10);

        // the events tab notices the started meeting and opens its screen
        openEvents();
        // Six seconds of looper time let timed work that the tab posts run, which leads to
        // starting the meeting screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent meeting = waitForStarted();
        assertEquals(EventFragmentActivity.class.getName(), meeting.getComponent().getClassName());
        assertEquals("Ivan", meeting.getStringExtra(EventFragmentActivity.ARG_USER_NAME));
        // AppRun opens the recorded intent as a live activity.
        FragmentActivity screen = (FragmentActivity) AppRun.open(meeting);
        idle();

        // Picking "other" brings up the free-text field filled in next.
        screen.findViewById(R.id.other).performClick();
        ((TextView) screen.findViewById(R.id.edit_text_issue_description)).setText("We met at another entrance");
        screen.findViewById(R.id.button_positive).performClick();
        // The backend records the request body; the record must mention both the event and the
        // entered text.
        waitFor(() -> Seed.records("event/report").stream()
                .anyMatch(r -> r.contains(eventId) && r.contains("We met at another entrance")));
        // The thanks is a DialogFragment on the same screen.
        DialogFragment thanks = waitForDialogFragment(screen);
        assertTrue(thanks instanceof SimpleNotificationDialogFragment);
    }

    @Test
    public void giftFeedbackIsSentAndLeadsToEvents() throws Exception {
        verifiedUser("events-feedback@mail.example", "Olga", 2);
        // The gift-feedback fragment is picked through the ARG_FRAGMENT extra; it needs no event
        // id.
        FragmentActivity screen = Robolectric.buildActivity(EventFragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), EventFragmentActivity.class)
                .putExtra(EventFragmentActivity.ARG_FRAGMENT, EventFragmentActivity.FRAGMENT_GIFT_FEEDBACK)).setup().get();
        ((TextView) screen.findViewById(R.id.email_edit_text)).setText("olga@mail.example");
        ((TextView) screen.findViewById(R.id.feedback_edit_text)).setText("The gift never came");
        screen.findViewById(R.id.button_positive).performClick();
        // Sending the feedback leads on to the events screen.
        Intent next = waitForStarted();
        assertEquals(EventsActivity.class.getName(), next.getComponent().getClassName());
        // A plain assert follows the navigation because the request was already recorded by the
        // time the next screen started.
        assertTrue(Seed.records("feedback").stream()
                .anyMatch(r -> r.contains("olga@mail.example") && r.contains("The gift never came")));
    }

    @Test
    public void ownEventCountsTheRequestsNotYetSeen() throws Exception {
        verifiedUser("events-unseen-owner@mail.example", "Dina", 2);
        String eventId = walkTomorrow();
        String guest = verifiedUser("events-unseen-guest@mail.example", "Ivan", 1);
        // The request is made as the guest; as a new request, it has not been viewed yet.
        new Api().getEvent().postEventAccept(new PostEventAcceptRequest(guest, eventId, 5)).execute();

        // the owner has not seen Ivan's request yet: the toolbar counts it and the server hears it is seen
        AppRun.signIn("events-unseen-owner@mail.example", "secret1");
        EventsActivity events = openEvents();
        waitFor(() -> events.findViewById(R.id.many_users_not_vip_container).getVisibility() == View.VISIBLE);
        // The toolbar counter shows one request the owner has not seen.
        assertEquals("+1", ((TextView) events.findViewById(R.id.count_all_events_has_my_event_text)).getText().toString());
        assertEquals(View.VISIBLE, events.findViewById(R.id.count_all_events_has_my_event_container).getVisibility());
        // event() throws checked exceptions; they are rethrown as AssertionError so a failed
        // server call fails the test instead of being swallowed by the wait.
        waitFor(() -> {
            try {
                return event(eventId).getInvites().get(0).getViewed();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void editedEventKeepsItsDateAndCanBeSaved() throws Exception {
        verifiedUser("events-edit-owner@mail.example", "Lena", 2);
        String eventId = walkTomorrow();
        // The server's copy gives the stored date, passed to the edit screen just as it is
        // returned.
        Event mine = event(eventId);

        // the details screen as the events tab's edit item opens it, the date not picked again
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), CreateEventDetailsActivity.class)
                .putExtra("openEventId", eventId).putExtra("chosenEventName", "Walk")
                .putExtra("isCustomEventCategoryName", false).putExtra("chosenEventCategoryId", "walk").putExtra("own", false)
                .putExtra("eventAvatarPhotoId", "walk").putExtra("eventDefaultAvatarUrl", "walk")
                .putExtra("showTo", 0).putExtra("payer", 0).putExtra("eventDate", mine.getDate())
                .putExtra("location", "Novosibirsk").putExtra("lat", 55.03).putExtra("lng", 82.92)
                .putExtra("isDeposited", false).putExtra("event_edit", true);
        // The extras copy what the edit item sends, with event_edit set and the event's date
        // already chosen.
        CreateEventDetailsActivity details = Robolectric.buildActivity(CreateEventDetailsActivity.class, edit).setup().get();
        idle();
        dismissDialogs();
        NestedScrollView form = details.findViewById(R.id.root_scroll);
        // As in the create test, the form is scrolled to its end so the button acts.
        form.scrollTo(0, form.getChildAt(0).getHeight());
        idle();
        View button = details.findViewById(R.id.btn_create);
        // A tap made of DOWN then UP events, 10 ms apart.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        // tomorrow is within the window: the save is asked to be confirmed, not refused as too early
        waitFor(() -> latestShowing() instanceof CustomAlertDialog);
        // The dialog shown must be the two-button confirmation, not the refusal for a date that is
        // too early.
        assertTrue(latestShowing() instanceof TwoButtonsMessageCustomAlertDialog);
    }

    // ---- helpers ----

    /** The signed-in guest opens the event from the events tab and asks to join; returns the bid. */
    private static int requestToJoin(String owner, String eventId) throws Exception {
        // The signed-in user must be someone other than the owner, or the bid controls would not
        // show.
        SingleEventInfoActivity info = openEventFromList(owner, eventId);
        TextView shown = info.findViewById(R.id.accept_controls_seekbar_text);
        // The first value comes from the screen, so the test does not assume the event's starting
        // bid.
        int start = Integer.parseInt(shown.getText().toString().replaceAll("[^0-9]", ""));
        info.findViewById(R.id.accept_controls_seekbar_btn_plus).performClick();
        // The same view is read again after the + click.
        int bid = Integer.parseInt(shown.getText().toString().replaceAll("[^0-9]", ""));
        // The bid starts where the screen says and + adds one.
        assertEquals(start + 1, bid);
        sendRequest(info);
        // The congratulation dialog appears only once the server has accepted the request.
        waitFor(() -> latestShowing() instanceof GzEventRequestSentCustomAlertDialog);
        latestShowing().findViewById(R.id.button_positive).performClick();
        idle();
        // Closing the congratulation ends the event screen.
        assertTrue(info.isFinishing());
        return bid;
    }

    /** Opens the event of the owner ("name, age") from the events tab. */
    private static SingleEventInfoActivity openEventFromList(String owner, String eventId) throws Exception {
        // Each call builds a new EventsActivity, so the list reflects the currently signed-in
        // user.
        EventsActivity events = openEvents();
        RecyclerView list = events.findViewById(R.id.events_recycler);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        View row = null;
        // Rows are scrolled into view one at a time, so an event further down the list is still
        // found.
        for (int i = 0; i < list.getAdapter().getItemCount() && row == null; i++) {
            View item = itemAt(list, i);
            if (owner.equals(((TextView) item.findViewById(R.id.text_who_name)).getText().toString())) row = item;
        }
        assertNotNull(owner + "'s event is listed", row);
        // The collapsed row's clicker opens the event screen with startActivity.
        row.findViewById(R.id.item_collapsed_root_clicker).performClick();
        Intent open = waitForStarted();
        // The intent must carry the event id, which makes sure the right row was opened.
        assertEquals(eventId, open.getStringExtra(SingleEventInfoActivity.INTENT_EXTRA_OPEN_EVENT_ID));
        SingleEventInfoActivity info = (SingleEventInfoActivity) AppRun.open(open);
        // The bid controls show only for a user who can still join.
        waitFor(() -> info.findViewById(R.id.accept_controls_container).getVisibility() == View.VISIBLE);
        // once the bid controls are laid out (they have a size now) the screen shows its bid hint
        waitFor(() -> info.findViewById(R.id.bid_group_container).getWidth() > 0);
        idle();
        // Hints shown on first layout are closed, so the request dialogs can appear.
        dismissDialogs();
        return info;
    }

    /** Taps the request button, confirms, and leaves the notification reminder. */
    private static void sendRequest(SingleEventInfoActivity info) throws Exception {
        // Three steps: the request button, its confirmation dialog, then the reminder
        // DialogFragment, which is declined.
        info.findViewById(R.id.button_accept_invitation).performClick();
        waitFor(() -> latestShowing() instanceof EventRequestConfirmationCustomAlertDialog);
        latestShowing().findViewById(R.id.button_positive).performClick();
        waitForDialogFragment(info).getDialog().findViewById(R.id.button_negative).performClick();
    }

    private static EventsActivity openEvents() throws Exception {
        // setup() runs create, start and resume in order.
        EventsActivity events = Robolectric.buildActivity(EventsActivity.class).setup().get();
        // One frame runs so the screen's first posted work shows any hints, which are then closed.
        idle();
        dismissDialogs();
        return events;
    }

    /** A finished user the moderator has verified, signed in. */
    private static String verifiedUser(String email, String name, int gender) throws Exception {
        // All users are seeded at the same age and coordinates, so "name, 28" labels their rows
        // and every event is nearby.
        String id = Seed.user(email, "secret1", name, gender, 28, 55.03, 82.92);
        // Verification is set on the backend directly, before signing in, so the session sees a
        // verified user.
        Seed.verified(id);
        AppRun.signIn(email, "secret1");
        return id;
    }

    /** The signed-in user's walk tomorrow (through event/add as the details screen sends it); returns its id. */
    private static String walkTomorrow() throws Exception {
        // The picture is the built-in "walk" image (own = false) with an empty crop, used for the
        // banner and the other two image slots.
        OwnedImageWithCrop picture = new OwnedImageWithCrop("walk", false, new PhotoCrop(0, 0, 0, 0));
        // The date is now plus 86_400_000 ms (one day), multiplied by 1_000_000 into the
        // nanoseconds the server stores; the 5 is the price later subtracted from points.
        return new Api().getEvent().postEventAdd(new PostEventAddRequest("", null, "walk", 5,
                (System.currentTimeMillis() + 24 * 3600_000L) * 1_000_000L, 0, "", "", false,
                new EventImage(picture, picture, picture), new LocationWithAddress(55.03, 82.92, "Novosibirsk"),
                new EventBudget(0, 0), new EventPeople(0, 1), null)).execute().body().getData().getEvent_id();
    }

    private static Event event(String id) throws Exception {
        // Each call reads the event fresh, so polling with it sees server changes.
        return new Api().getEvent().postEventInfo(new PostEventInfoRequest(id)).execute().body().getData();
    }

    /** A real PNG in the cache dir. */
    private static File png(int width, int height) throws Exception {
        // The file goes in the app's cache directory, where the app can read it.
        File file = File.createTempFile("picture", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        // An all-black RGB image of the given size, written as a real PNG by ImageIO.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Uploads the file and adds it to the signed-in user's photos; returns its content id. */
    private static String uploadPhoto(File file) throws Exception {
        // The media id comes back in the upload response; adding it to the profile puts it in the
        // user's gallery.
        String content = new Api().getMedia().postMediaUpload(
                NetworkExt.fileToPart(file, NetworkExt.mediaTypeImageAny()), 0, false).execute().body().getData().getContent_id();
        new Api().getProfile().postProfilePhotoAdd(new PostProfilePhotoAddRequest(content)).execute();
        return content;
    }

    private static GetEventEventsResponse myEvents() throws Exception {
        // The request time is sent in nanoseconds, as the server's dates are.
        return new Api().getEvent().postEventEvents(new PostEventEventsRequest(System.currentTimeMillis() * 1_000_000L, false)).execute().body();
    }

    /** The row at a position, scrolled into view. */
    private static View itemAt(RecyclerView list, int position) {
        // Scrolling first and running the looper for 100 ms lets the row get a view holder; for a
        // position off screen the lookup would otherwise return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Dialog latestShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog that was closed is treated as none, so instanceof checks wait for one that is
        // actually shown.
        return d != null && d.isShowing() ? d : null;
    }

    /** Closes the hints a screen opens on its own (they keep other dialogs from showing). */
    private static void dismissDialogs() {
        // Every dialog still showing is closed, not just the latest.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        // The shared flag is cleared by hand as well, so later dialogs are allowed to show.
        CustomAlertDialog.anyDialogShowing = false;
        idle();
    }

    private static DialogFragment waitForDialogFragment(FragmentActivity activity) throws InterruptedException {
        // The array holds the result, since the lambda can only capture effectively final locals.
        DialogFragment[] found = new DialogFragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The last fragment with a live dialog wins, in the fragment manager's order.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) found[0] = (DialogFragment) f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Intent waitForStarted() throws InterruptedException {
        Intent[] found = new Intent[1];
        // Reading from the shadow takes the intent off the queue, so each started activity is
        // returned once.
        waitFor(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    private static ShadowActivity.IntentForResult waitForStartedForResult(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        // Only starts for a result made by this activity are seen here.
        waitFor(() -> (found[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return found[0];
    }

    /** Runs the main looper one frame on. */
    private static void idle() {
        // 16 ms is about one frame at 60 Hz; with the Choreographer paused, this is the only way
        // frames advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** Runs twenty frames with real time between, so a server's answer arrives and is handled. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 16 ms looper time and 20 ms real sleep, about 320 ms of looper time and
        // 400 ms of wall time.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void issueReportFromTheMeetingScreenIsThanked() throws Exception {
        verifiedUser("events-issue-owner@mail.example", "Olga", 2);
        String eventId = walkTomorrow();
        // The screen is built straight onto the phone-in-zone step; .get() gives the live
        // activity.
        FragmentActivity screen = meetingScreen(EventFragmentActivity.FRAGMENT_EVENT_START_PHONE_IN_ZONE, eventId).get();

        screen.findViewById(R.id.button_positive).performClick();
        // The issue form is the dialog of a DialogFragment that the positive button opens.
        Dialog issue = waitForDialogFragment(screen).getDialog();
        issue.findViewById(R.id.issue_option_3).performClick();
        ((TextView) issue.findViewById(R.id.edit_text_issue_description)).setText("Nobody at the gate");
        issue.findViewById(R.id.button).performClick();
        // The report record must carry both the event id and the entered text.
        waitFor(() -> Seed.records("event/report").stream()
                .anyMatch(r -> r.contains(eventId) && r.contains("Nobody at the gate")));
        // the thanks shows on the meeting screen (before, showing it threw)
        waitFor(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SimpleNotificationDialogFragment));
    }

    @Test
    public void lateNoticeAnsweredAfterTheMeetingScreenClosedDoesNotCrash() throws Exception {
        verifiedUser("events-late-owner@mail.example", "Olga", 2);
        String eventId = walkTomorrow();
        // The controller is kept, not just the activity, so the test can take the screen through
        // its lifecycle.
        ActivityController<EventFragmentActivity> meeting = meetingScreen(EventFragmentActivity.FRAGMENT_EVENT_START_PHONE_NOT_IN_ZONE, eventId);

        meeting.get().findViewById(R.id.im_late).performClick();
        meeting.get().findViewById(R.id.button_positive).performClick();
        // the user leaves the screen before the server answers
        meeting.pause().stop().destroy();
        // The request reached the server, so an answer is on its way to the destroyed screen.
        waitFor(() -> Seed.records("event/notification").stream().anyMatch(r -> r.contains(eventId)));
        // the answer comes to the closed screen (before, opening the event from it threw)
        settle();
        // No screen was started from the closed activity, and the test reached this line without
        // an exception.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void meetingFoundNearbyIsSentOnceAndTheScreenStays() throws Exception {
        verifiedUser("events-nearby-owner@mail.example", "Olga", 2);
        String eventId = walkTomorrow();
        FragmentActivity screen = meetingScreen(EventFragmentActivity.FRAGMENT_EVENT_START_PHONE_NOT_IN_ZONE, eventId).get();
        // Answering "everything is fine" moves on to the in-zone step that listens for nearby
        // messages.
        screen.findViewById(R.id.everything_is_fine).performClick();
        screen.findViewById(R.id.button_positive).performClick();
        idle();

        // the guest's phone, showing the same event, is found nearby: the meeting reaches the server
        Fragment inZone = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        nearbyFound(inZone, eventId);
        // A replaced fragment shows that the found message was handled.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != inZone);
        // The meeting time is stored once; the second check compares against this value.
        long meeting = event(eventId).getMeeting();
        assertTrue(meeting > 0);

        // the approved screen hears the same phone again: nothing more is sent, the screen stays
        Fragment approved = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The same event id heard a second time by the approved screen.
        nearbyFound(approved, eventId);
        // Twenty frames give time for any wrongly sent request and its answer, so an unchanged
        // result means nothing was sent.
        settle();
        assertSame(approved, screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        // An unchanged meeting time shows no second report reached the server.
        assertEquals(meeting, event(eventId).getMeeting());
    }

    @Test
    public void outbidNoticeShowsTheEventsPicture() throws Exception {
        verifiedUser("events-outbid@mail.example", "Olga", 2);
        // A small 40 × 40 picture is uploaded so the dialog has an image to load.
        String picture = uploadPhoto(png(40, 40));
        EventYouWereOutbidCustomAlertDialog dialog = new EventYouWereOutbidCustomAlertDialog(openEvents());
        // The picture is passed as its CDN URL, built from the content id.
        dialog.setValues("Walk", NetworkExt.imageIdToCdnUrl(picture), true, null, 2);
        dialog.show();
        ImageView shown = dialog.findViewById(R.id.event_picture);
        // Layer 1 of the transition turns into a bitmap once the loaded image replaces the
        // placeholder.
        waitFor(() -> shown.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) shown.getDrawable()).getDrawable(1) instanceof BitmapDrawable);
    }

    @Test
    public void depositSwitchFiltersTheListedEvents() throws Exception {
        verifiedUser("events-deposit-owner@mail.example", "Mila", 2);
        // The deposit is written into the backend's stored event before the guest views the list.
        withDeposit(walkTomorrow());
        verifiedUser("events-deposit-guest@mail.example", "Ivan", 1);
        EventsActivity events = openEvents();
        RecyclerView list = events.findViewById(R.id.events_recycler);
        // the switch starts on the events with a deposit: Mila's is listed
        waitFor(() -> listed(list, "Mila, 28"));
        // switched to the free events, it is left out
        events.events_deposit_switch.performClick();
        // A fixed settle is used before asserting absence, since waiting for a row to vanish would
        // pass even before the list had reloaded.
        settle();
        assertFalse(listed(list, "Mila, 28"));
    }

    @Test
    public void currencyScreenShowsTheCurrencyChosenBefore() throws Exception {
        // The gift screen reads "event_data" from preferences; an empty JSON object gives it
        // something to parse.
        new Preferences(RuntimeEnvironment.getApplication()).setValue("event_data", "{}");
        FragmentActivity screen = Robolectric.buildActivity(EventFragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), EventFragmentActivity.class)
                .putExtra(EventFragmentActivity.ARG_FRAGMENT, EventFragmentActivity.FRAGMENT_SELECT_EVENT_GIFT)).setup().get();
        screen.findViewById(R.id.change_currency).performClick();
        // The currency list is replaced into the same activity, so its views are looked up again
        // each poll.
        waitFor(() -> screen.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) screen.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1) != null);
        ((RecyclerView) screen.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.selectable_item).performClick();
        // The blue button returns to the gift screen, which shows the change-currency control
        // again.
        screen.findViewById(R.id.blue_button).performClick();
        waitFor(() -> screen.findViewById(R.id.change_currency) != null);

        // The screen opened again shows euro, which the trip back kept.
        screen.findViewById(R.id.change_currency).performClick();
        // On reopening, the chosen currency shows in selected_text_view.
        waitFor(() -> screen.findViewById(R.id.selected_text_view) != null);
        assertEquals(screen.getString(R.string.money_euro), ((TextView) screen.findViewById(R.id.selected_text_view)).getText().toString());
    }

    /** A category without subcategories is found by its own id, with its title and price. */
    @Test
    public void categoryWithoutSubcategoriesIsFoundByItsId() {
        // The two nulls stand for the subcategory lists, so lookups must match the top-level id
        // "own".
        List<EventCategory> categories = Arrays.asList(
                new EventCategory("own", Arrays.asList(new Locale("en", "My own idea")), null, null, true, 15));
        // The title comes from the locale entry whose language code matches "en".
        assertEquals("My own idea", ResponseKt.getTitleFromCache(categories, "own", "en"));
        // The price is the last constructor argument.
        assertEquals(15, ResponseKt.getPriceByCategory(categories, "own"));
    }

    @Test
    public void wrapContentRadiusBarIsAsTallAsItsThumb() {
        // Built in code with no layout params, so only measure and layout below set its size.
        DottedRangeSeekBar bar = new DottedRangeSeekBar(RuntimeEnvironment.getApplication());
        // Width is fixed at 400; the height limit of 800 is only an upper bound, so the bar
        // chooses its own height.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        // Layout uses the measured height, which is what getThumbHeight is computed against.
        bar.layout(0, 0, 400, bar.getMeasuredHeight());
        assertEquals(bar.getThumbDrawable().getIntrinsicHeight(), bar.getMeasuredHeight());
        // The thumb height is a float; a delta of 0 demands an exact match.
        assertEquals(bar.getThumbDrawable().getIntrinsicHeight(), bar.getThumbHeight(), 0f);
    }

    /** A deposit on the event, as one paid by card has (the stand-in takes no card payment). */
    private static void withDeposit(String eventId) throws Exception {
        // Reflection reaches the backend's static map of events by id; both field names must match
        // the backend class exactly.
        Field events = Class.forName("skylove.backend.EventApi").getDeclaredField("events");
        events.setAccessible(true);
        Object event = ((Map<?, ?>) events.get(null)).get(eventId);
        // Each stored event keeps its JSON in a private "data" field.
        Field data = event.getClass().getDeclaredField("data");
        data.setAccessible(true);
        ((JsonObject) data.get(event)).add("deposit", JsonParser.parseString(
                "{\"payment_system\":0,\"currency\":0,\"tax\":0,\"value\":100,\"value_with_tax\":100,\"time\":2}"));
    }

    /** Whether the events list shows an event of the owner ("name, age"). */
    private static boolean listed(RecyclerView list, String owner) {
        // Every position is scrolled to and given 100 ms to bind; a row that still has no holder
        // is skipped, not treated as an error.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && owner.equals(((TextView) row.itemView.findViewById(R.id.text_who_name)).getText().toString())) return true;
        }
        return false;
    }

    /** Nearby Messages hears the message of another phone showing the event (no radio here). */
    private static void nearbyFound(Fragment screen, String eventId) throws Exception {
        // getDeclaredField searches only the fragment's own class, so the listener must be
        // declared there and not in a superclass.
        Field listener = screen.getClass().getDeclaredField("messageListener");
        listener.setAccessible(true);
        ((MessageListener) listener.get(screen)).onFound(new Message(eventId.getBytes()));
    }

    /** The meeting-day screen of an event, as the events tab opens it for its organizer. */
    private static ActivityController<EventFragmentActivity> meetingScreen(int fragment, String eventId) {
        // setup() takes the activity through create, start and resume; the controller is returned
        // so callers can take it further, as
        // lateNoticeAnsweredAfterTheMeetingScreenClosedDoesNotCrash does.
        return Robolectric.buildActivity(EventFragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), EventFragmentActivity.class)
                .putExtra(EventFragmentActivity.ARG_FRAGMENT, fragment)
                .putExtra(EventFragmentActivity.ARG_EVENT_AVATAR, "walk")
                .putExtra(EventFragmentActivity.ARG_DURATION_HOURS, 2)
                .putExtra(EventFragmentActivity.ARG_PUSH_RECIPIENT, 0)
                .putExtra(EventFragmentActivity.ARG_USER_NAME, "Ivan")
                .putExtra(EventFragmentActivity.ARG_GENDER, 1)
                .putExtra(EventFragmentActivity.ARG_EVENT_ID, eventId)).setup();
    }
}
