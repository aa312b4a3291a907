/*
 * Exercises the video-call flow end to end. Seed places calls and answers on the server, the app
 * receives them as socket pushes, and the tests click the ringing screen, the chat's call button
 * and the end button. Each test then reads the meeting's state back with Seed.meeting. That string
 * carries an answer code and an ended flag; the assertions use -1 while ringing, 1 for answered
 * and 2 for declined. The helpers share one order: sign in, reopen the push sockets for that user,
 * then open a screen.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.CallActivity;
import su.lanvevel.skylove.activities.ChatActivity;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.dialogs.VideoChatNewDialogFragment;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.viewmodels.PrivateChatViewModel;

/** Calls ring through socket push 43, answers go back as push 44, minutes cost the caller. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @Before
    public void frames() {
        // Applies PushTest's frame setup before every test; the rotation test changes the
        // choreographer again itself.
        PushTest.framesFollowTheClock();
    }

    @Test
    public void incomingCallOpensCallScreenAndAnswerReachesServer() throws Exception {
        String me = Seed.user("call-answer@mail.example", "secret1", "Maria", 2, 27, 55.03, 82.92);
        String caller = Seed.user("call-answer-caller@mail.example", "secret1", "Pavel", 1, 33, 55.03, 82.92);
        CallActivity screen = ringing("call-answer@mail.example", me, caller);
        // The ringing screen labels the caller as name followed by age in brackets, here Pavel and
        // 33 from the seed.
        assertEquals("Pavel(33)", ((TextView) screen.findViewById(R.id.caller_name)).getText().toString());

        screen.findViewById(R.id.answer_btn).performClick();
        PushTest.waitUntil(screen::isFinishing);
        // Answering leaves the meeting open: answer code 1 with ended false.
        assertEquals("answer=1 ended=false", Seed.meeting(Seed.lastMeeting(me)));
    }

    @Test
    public void declineEndsTheCall() throws Exception {
        String me = Seed.user("call-decline@mail.example", "secret1", "Daria", 2, 24, 55.03, 82.92);
        String caller = Seed.user("call-decline-caller@mail.example", "secret1", "Oleg", 1, 35, 55.03, 82.92);
        CallActivity screen = ringing("call-decline@mail.example", me, caller);
        screen.findViewById(R.id.decline_btn).performClick();
        PushTest.waitUntil(screen::isFinishing);
        // Declining records answer code 2 and also ends the meeting.
        assertEquals("answer=2 ended=true", Seed.meeting(Seed.lastMeeting(me)));
    }

    @Test
    public void callerHangingUpClosesTheRingingScreen() throws Exception {
        String me = Seed.user("call-hangup@mail.example", "secret1", "Alla", 2, 29, 55.03, 82.92);
        String caller = Seed.user("call-hangup-caller@mail.example", "secret1", "Gleb", 1, 31, 55.03, 82.92);
        CallActivity screen = ringing("call-hangup@mail.example", me, caller);
        // Here the caller's side sends code 2 through Seed.answer, and the callee's ringing screen
        // is expected to close on the resulting push.
        Seed.answer(caller, me, 2);
        PushTest.waitUntil(screen::isFinishing);
    }

    @Test
    public void oneRingStartsOneCallScreenAndLaterScreensNone() throws Exception {
        String me = Seed.user("call-once@mail.example", "secret1", "Inna", 2, 26, 55.03, 82.92);
        String caller = Seed.user("call-once-caller@mail.example", "secret1", "Kirill", 1, 32, 55.03, 82.92);
        ringing("call-once@mail.example", me, caller);
        Robolectric.buildActivity(HomeActivity.class).setup(); // another screen opened after the ring
        // ringing already took the one call-screen intent from the queue, so any call screen
        // counted here would be a second start after the home screen was built.
        assertEquals(0, callScreensStarted());
    }

    @Test
    public void minuteWithoutPointsEndsTheCall() throws Exception {
        String me = Seed.user("call-poor@mail.example", "secret1", "Kirill", 1, 30, 55.03, 82.92);
        String other = Seed.user("call-poor-callee@mail.example", "secret1", "Yana", 2, 26, 55.03, 82.92);
        // Spending 45 points leaves the caller short for a call minute; the balance asserted
        // afterwards is 5.
        Seed.spend(me, 45);
        ActivityController<ChatActivity> chat = answeredCall("call-poor@mail.example", me, other);
        PrivateChatViewModel call = new ViewModelProvider(chat.get()).get(PrivateChatViewModel.class);
        String meeting = Seed.lastMeeting(me);

        call.sendMinutePass();
        // 4007 is the error code the view model publishes when the minute is refused; it is polled
        // because the reply arrives off the main thread.
        PushTest.waitUntil(() -> Integer.valueOf(4007).equals(call.getErrorCode().getValue()));
        // The refused minute ends a meeting that had been answered (code 1), and the caller still
        // has 5 points.
        assertEquals("answer=1 ended=true", Seed.meeting(meeting));
        assertEquals(5, Seed.points(me));
        chat.destroy(); // leaving the chat stops the minutes
    }

    @Test
    public void callButtonRingsAndTheAnsweredCallRunsInTheChat() throws Exception {
        String me = Seed.user("call-button@mail.example", "secret1", "Lev", 1, 31, 55.03, 82.92);
        String other = Seed.user("call-button-callee@mail.example", "secret1", "Vera", 2, 27, 55.03, 82.92);
        ActivityController<ChatActivity> chat = chatWith("call-button@mail.example", me, other);
        chat.get().findViewById(R.id.video_call_btn).performClick();
        AppRun.waitFor(() -> chat.get().getSupportFragmentManager().findFragmentByTag("OutgoingCallDialogFragment") != null);
        // The outgoing dialog shows the callee as name and age, here Vera(27).
        assertEquals("Vera(27)", ((TextView) chat.get().getSupportFragmentManager().findFragmentByTag("OutgoingCallDialogFragment")
                .requireView().findViewById(R.id.caller_name)).getText().toString());
        // The meeting is found through the callee's id; while it rings, its answer code is -1 and
        // it is not ended.
        String meeting = Seed.lastMeeting(other);
        assertEquals("answer=-1 ended=false", Seed.meeting(meeting));

        Seed.answer(other, me, 1);
        Intent answered = PushTest.started(ChatActivity.class);
        // Push 44 opens a new ChatActivity carrying the same meeting id that was created when the
        // button rang.
        assertEquals(meeting, answered.getStringExtra("meeting_id"));
        ChatActivity talk = (ChatActivity) AppRun.open(answered);
        chat.pause().stop(); // under the call's chat
        // The caller's points are expected to drop to 40 while the call's chat runs. waitFor keeps
        // moving the looper clock so timed work gets to run.
        AppRun.waitFor(() -> Seed.points(me) == 40);
        talk.findViewById(R.id.end_call_btn).performClick();
        // The end button vanishing from the talk screen marks the call as ended on the client
        // before the server state is checked.
        AppRun.waitFor(() -> talk.findViewById(R.id.end_call_btn) == null);
        assertEquals("answer=1 ended=true", Seed.meeting(meeting));
    }

    @Test
    public void callingAUserWhoseCallRingsShowsTheServersError() throws Exception {
        String me = Seed.user("call-busy@mail.example", "secret1", "Egor", 1, 34, 55.03, 82.92);
        String other = Seed.user("call-busy-callee@mail.example", "secret1", "Lida", 2, 28, 55.03, 82.92);
        // A third user calls Lida first, so her call is already ringing when Egor calls.
        Seed.call(Seed.user("call-busy-first@mail.example", "secret1", "Stas", 1, 36, 55.03, 82.92), other);
        ChatActivity chat = chatWith("call-busy@mail.example", me, other).get();
        chat.findViewById(R.id.video_call_btn).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && PushTest.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), chat.getString(R.string.user_busy_error)));
        // No outgoing dialog may be shown once the server has refused the call.
        assertNull(chat.getSupportFragmentManager().findFragmentByTag("OutgoingCallDialogFragment"));
    }

    /** How many call screens the app starts within a second. */
    private static int callScreensStarted() {
        // Moves the looper clock by one second instead of waiting in real time, then drains every
        // queued started intent. Intents for other activities are dropped from the queue as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int count = 0;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Intents without a component are skipped rather than counted.
            if (next.getComponent() != null && CallActivity.class.getName().equals(next.getComponent().getClassName())) count++;
        }
        return count;
    }

    /** Signs in and opens the chat with the other user once its info is in. */
    private static ActivityController<ChatActivity> chatWith(String email, String me, String other) throws Exception {
        AppRun.signIn(email, "secret1");
        PushTest.reopenSockets(me);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("user_id", other)).setup();
        PrivateChatViewModel model = new ViewModelProvider(chat.get()).get(PrivateChatViewModel.class);
        // Waits for the chat info so that callers can click or drive the view model on a loaded
        // chat.
        AppRun.waitFor(() -> model.getChatInfoLiveData().getValue() != null);
        return chat;
    }

    /** Signs in, sits on the home screen and lets the caller ring: push 43 opens the call screen. */
    private static CallActivity ringing(String email, String me, String caller) throws Exception {
        AppRun.signIn(email, "secret1");
        PushTest.reopenSockets(me);
        // The home screen is created before the call so that the app is showing a screen when push
        // 43 arrives.
        Robolectric.buildActivity(HomeActivity.class).setup();
        Seed.call(caller, me);
        // The started intent is opened as a real activity so the test can click its buttons.
        return (CallActivity) AppRun.open(PushTest.started(CallActivity.class));
    }

    /**
     * The caller calls from the chat with the other user, its view model driven as the call button
     * and the answered call's chat would. The other answers, and push 44 opens the chat of the call
     * with its meeting.
     */
    private static ActivityController<ChatActivity> answeredCall(String email, String me, String other) throws Exception {
        ActivityController<ChatActivity> chat = chatWith(email, me, other);
        PrivateChatViewModel call = new ViewModelProvider(chat.get()).get(PrivateChatViewModel.class);
        call.sendCall();
        // The view model's message turning into showDialogMessage is taken as the sign that
        // sendCall went through.
        PushTest.waitUntil(() -> PrivateChatViewModel.showDialogMessage.equals(call.getMessage().getValue()));

        Seed.answer(other, me, 1);
        Intent talk = PushTest.started(ChatActivity.class);
        // The answered call's intent names the callee and the caller's latest meeting.
        assertEquals(other, talk.getStringExtra("user_id"));
        assertEquals(Seed.lastMeeting(me), talk.getStringExtra("meeting_id"));
        // The talk screen is not opened. Instead its meeting id and the caller id are copied into
        // the first chat's view model, so sendMinutePass in the calling test works on this
        // meeting.
        call.setMeetingId(talk.getStringExtra("meeting_id"));
        call.setCallerId(me);
        // Returns only once the meeting id LiveData holds the copied value.
        PushTest.waitUntil(() -> talk.getStringExtra("meeting_id").equals(call.getMeetingId().getValue()));
        return chat;
    }

    @Test
    public void videoCallOfferComesBackAfterRotation() {
        // Recreation asks for window focus, which needs a drawn frame.
        ShadowChoreographer.setPaused(false);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        VideoChatNewDialogFragment.newInstance(Gender.FEMALE, new Rect(10, 20, 110, 60)).show(host.get().getSupportFragmentManager());
        // recreate destroys and rebuilds the activity, as a rotation does; finding the dialog
        // again under its tag with a non-null view shows the fragment manager restored it.
        host.recreate();
        assertNotNull(host.get().getSupportFragmentManager().findFragmentByTag("VideoChatNewDialogFragment").getView());
    }
}
