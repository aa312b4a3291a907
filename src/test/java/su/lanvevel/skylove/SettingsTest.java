/*
 * Drives the settings hub and the screens reached from it, checking results on the server through
 * the app's own Api client and Seed's records, not only on screen. Each test seeds its own user
 * through signedIn and reaches a screen through fromHub: a click on a hub row starts an intent,
 * started checks the intent's class, and that same intent is then set up as a new activity.
 * Conditions that depend on a server answer go to AppRun.waitFor, while dialogText and errorTitle
 * idle the main looper before reading the latest dialog, so a dialog shown from a posted step is
 * already there when it is read.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static su.lanvevel.skylove.AppRun.waitFor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.SettingsActivity;
import su.lanvevel.skylove.activities.SettingsAutoDatingActivity;
import su.lanvevel.skylove.activities.SettingsConfidentialityActivity;
import su.lanvevel.skylove.activities.SettingsDeleteAccountActivity;
import su.lanvevel.skylove.activities.SettingsDetailsActivity;
import su.lanvevel.skylove.activities.SettingsFaqActivity;
import su.lanvevel.skylove.activities.SettingsFeedbackActivity;
import su.lanvevel.skylove.activities.SettingsNotificationsActivity;
import su.lanvevel.skylove.activities.SettingsSearchActivity;
import su.lanvevel.skylove.activities.SettingsTextActivity;
import su.lanvevel.skylove.activities.StartActivity;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserProfile;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginEmailRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.tools.AES;
import su.lanvevel.skylove.tools.LocalizationCache;

/** The settings hub and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @Test
    public void accountDetailsChangeNameEmailAndBirthday() throws Exception {
        // Each test seeds its own e-mail address, so a profile one test changes or deletes is
        // never the one another test reads.
        String id = signedIn("settings-details@mail.example", "secret1");
        Activity details = openFromHub(R.id.settings_actions_account, 0, SettingsDetailsActivity.class);
        // Waiting for the seeded e-mail to appear means the screen holds its profile before any
        // field is edited.
        waitFor(() -> text(details, R.id.settings_details_email).equals("settings-details@mail.example"));

        details.findViewById(R.id.settings_details_ll_name).performClick();
        ((EditText) details.findViewById(R.id.settings_details_edit_name)).setText("Olga Petrova");
        details.findViewById(R.id.settings_details_edit_name_btn_ok).performClick();
        // Read through a fresh profile request, so the name must have reached the server, not only
        // the screen.
        waitFor(() -> profile(id).getName().equals("Olga Petrova"));

        details.findViewById(R.id.settings_details_ll_email).performClick();
        ((EditText) details.findViewById(R.id.settings_details_edit_email)).setText("settings-olga@mail.example");
        details.findViewById(R.id.settings_details_edit_email_btn_ok).performClick();
        waitFor(() -> profile(id).getEmail().equals("settings-olga@mail.example"));

        details.findViewById(R.id.settings_details_birth_date).performClick();
        // The first dialog is a confirmation; its positive button opens the DatePickerDialog taken
        // as the latest dialog on the next line.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the stored birthday must format as
        // 15.05.1990.
        picker.updateDate(1990, 4, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The profile's birthday is read as nanoseconds; day() scales it to milliseconds before
        // formatting.
        waitFor(() -> day(profile(id).getBirthday()).equals("15.05.1990"));

        // one change of the birth date is allowed; the next tap only says so
        details.findViewById(R.id.settings_details_birth_date).performClick();
        assertEquals(details.getString(R.string.dialog_global_change_birth_date_cannot_message), dialogText());
    }

    @Test
    public void reopenedDetailsShowTheChangedBirthDate() throws Exception {
        signedIn("settings-bday@mail.example", "secret1");
        Activity details = openFromHub(R.id.settings_actions_account, 0, SettingsDetailsActivity.class);
        waitFor(() -> text(details, R.id.settings_details_email).equals("settings-bday@mail.example"));
        details.findViewById(R.id.settings_details_birth_date).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the picker's callback run and keep the date before a second screen is built.
        shadowOf(Looper.getMainLooper()).idle();

        // Opened again, the screen shows the date it keeps before the server answers.
        Activity again = Robolectric.buildActivity(SettingsDetailsActivity.class).create().get();
        // Only create() runs on the new screen and the looper is not idled, so nothing posted
        // after onCreate can change the text before it is read.
        assertEquals("15.05.1990", text(again, R.id.settings_details_birth_date_text));
    }

    @Test
    public void passwordChangeChecksTheOldOneAndTheLength() throws Exception {
        signedIn("settings-password@mail.example", "secret1");
        Activity details = openFromHub(R.id.settings_actions_account, 0, SettingsDetailsActivity.class);
        waitFor(() -> text(details, R.id.settings_details_email).equals("settings-password@mail.example"));
        EditText field = details.findViewById(R.id.settings_details_edit_password);
        View ok = details.findViewById(R.id.settings_details_edit_password_btn_ok);

        // Opens the password editor; the same field and OK button serve every step below, first
        // for the old password, then for the new one.
        details.findViewById(R.id.settings_details_password).performClick();
        field.setText("wrong-one");
        ok.performClick();
        // The error is set asynchronously, so the test waits for it before comparing its text with
        // the incorrect-password string.
        waitFor(() -> field.getError() != null);
        assertEquals(details.getString(R.string.auth_incorrect_password), field.getError().toString());

        field.setText("secret1");
        ok.performClick();
        // An emptied field is the sign the old password was accepted and the editor now wants the
        // new one.
        waitFor(() -> field.getText().length() == 0);
        field.setText("abc");
        ok.performClick();
        // A three-character password is refused with a dialog straight away; dialogText idles the
        // main looper, which is enough here without waitFor.
        assertEquals(details.getString(R.string.settings_details_data_assorted_password_must_be_more), dialogText());
        ShadowDialog.getLatestDialog().dismiss();

        // The new password is entered twice, as value and repetition; the test takes the editor
        // row turning GONE as the end of the change.
        field.setText("better-secret");
        ok.performClick();
        field.setText("better-secret");
        ok.performClick();
        waitFor(() -> details.findViewById(R.id.settings_details_ll_edit_password).getVisibility() == View.GONE);
        // A fresh login with the new password must return error code 0, so the change reached the
        // server.
        assertEquals(0, new Api().getLogin().postLoginEmail(new PostLoginEmailRequest(
                "settings-password@mail.example", "better-secret", AES.encode("better-secret"))).execute().body().getError());
    }

    @Test
    public void deleteAccountWithReasonAndPasswordSignsOut() throws Exception {
        signedIn("settings-delete@mail.example", "secret1");
        Activity details = openFromHub(R.id.settings_actions_account, 0, SettingsDetailsActivity.class);
        waitFor(() -> text(details, R.id.settings_details_email).equals("settings-delete@mail.example"));
        details.findViewById(R.id.settings_details_btn_delete).performClick();
        // The Delete button starts the delete screen; AppRun.open turns that intent into a live
        // activity.
        Activity delete = AppRun.open(started(SettingsDeleteAccountActivity.class));
        // The screen and its confirm dialog take their title from the Delete button.
        String title = text(delete, R.id.settings_toolbar_title);
        assertFalse(title.isEmpty());

        ListView reasons = delete.findViewById(R.id.settings_delete_account_list);
        // Waits until the list holds its 3 reasons, so item 1 exists when it is clicked.
        waitFor(() -> reasons.getCount() == 3);
        shadowOf(reasons).performItemClick(1);
        ((EditText) delete.findViewById(R.id.settings_delete_account_password_edit)).setText("not-mine");
        delete.findViewById(R.id.settings_delete_account_list_btn_delete).performClick();
        // Before any request a confirmation titled like the screen appears; its positive button
        // then sends the deletion with the wrong password.
        assertEquals(title, errorTitle());
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        // The failed deletion shows an error dialog whose title is the incorrect-password string;
        // it is waited on because it follows the server's answer.
        waitFor(() -> delete.getString(R.string.auth_incorrect_password).equals(errorTitle()));
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) delete.findViewById(R.id.settings_delete_account_password_edit)).setText("secret1");
        delete.findViewById(R.id.settings_delete_account_list_btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        started(StartActivity.class);
        // With the right password the app starts StartActivity and drops the stored user_id, so
        // the default "" comes back.
        assertEquals("", App.getPreferences().getString("user_id", ""));
        // the server now refuses the account
        assertEquals(4006, new Api().getLogin().postLoginEmail(new PostLoginEmailRequest(
                "settings-delete@mail.example", "secret1", AES.encode("secret1"))).execute().body().getError());
    }

    @Test
    public void searchNotificationsAndConfidentialityAreStoredWhenLeft() throws Exception {
        String id = signedIn("settings-switches@mail.example", "secret1");

        // Position 2 of the account list opens search settings; the test expects item 2 there to
        // leave the profile's search gender at 2.
        ActivityController<?> search = fromHub(R.id.settings_actions_account, 2, SettingsSearchActivity.class);
        shadowOf((ListView) search.get().findViewById(R.id.settings_search_actions)).performItemClick(2);
        // The choice is stored when the screen is left, so the activity goes through pause, stop
        // and destroy before the server is asked.
        search.pause().stop().destroy();
        waitFor(() -> profile(id).getSearch().getGender() == 2);

        ActivityController<?> push = fromHub(R.id.settings_actions_account, 1, SettingsNotificationsActivity.class);
        ListView pushList = push.get().findViewById(R.id.settings_notifications_actions);
        // The latest dialog must have closed before any row is clicked, so the list is not clicked
        // while the screen is still loading.
        waitFor(() -> !progressShowing());
        // Row 1 turns the like notification off; the message notification must stay on, so only
        // one switch changed.
        pushList.getChildAt(1).performClick();
        push.pause().stop().destroy();
        waitFor(() -> !profile(id).getPush().getLike());
        assertTrue(profile(id).getPush().getMessage());

        ActivityController<?> privacy = fromHub(R.id.settings_actions_account, 3, SettingsConfidentialityActivity.class);
        waitFor(() -> !progressShowing());
        ListView profileList = privacy.get().findViewById(R.id.settings_confidentiality_actions_profile);
        // Row 0 of the profile list turns gifts visibility off, again stored only once the screen
        // is destroyed.
        profileList.getChildAt(0).performClick();
        privacy.pause().stop().destroy();
        waitFor(() -> !profile(id).getConfidential().getGifts_visible());
    }

    @Test
    public void vipOnlyPrivacyOptionShowsTheVipOffer() throws Exception {
        signedIn("settings-vip@mail.example", "secret1");
        ActivityController<?> privacy = fromHub(R.id.settings_actions_account, 3, SettingsConfidentialityActivity.class);
        waitFor(() -> !progressShowing());
        ListView vipList = privacy.get().findViewById(R.id.settings_confidentiality_actions_vip);
        // For the seeded user this row is refused: the VIP offer dialog appears and the switch
        // stays unchecked.
        vipList.getChildAt(0).performClick();
        waitFor(() -> privacy.get().getString(R.string.dialog_global_to_be_incognito_you_need_vip).equals(dialogText()));
        assertFalse(((SwitchCompat) vipList.getChildAt(0).findViewById(R.id.settings_switch_item_switch)).isChecked());
    }

    @Test
    public void autoDatingSwitchIsStored() throws Exception {
        signedIn("settings-auto@mail.example", "secret1");
        Activity auto = openFromHub(R.id.settings_actions_account, 4, SettingsAutoDatingActivity.class);
        SwitchCompat toggle = auto.findViewById(R.id.auto_dating_switch);
        // The switch is enabled once the screen has its value, which must start unchecked.
        waitFor(toggle::isEnabled);
        assertFalse(toggle.isChecked());
        // The container, not the switch itself, takes the click; the server's auto_dating flag
        // must then read true.
        auto.findViewById(R.id.auto_dating_switch_item_container).performClick();
        waitFor(() -> {
            try {
                return new Api().getProfile().getProfileAutodating().execute().body().getData().getAuto_dating();
            } catch (Exception e) {
                // A failed request fails the test at once, with its cause, instead of being
                // retried until the wait runs out.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void faqAndTextPages() throws Exception {
        signedIn("settings-help@mail.example", "secret1");
        Activity faq = openFromHub(R.id.settings_actions_help, 0, SettingsFaqActivity.class);
        // The question row does not exist until the questions are shown, so its view is waited on
        // before it is read.
        waitFor(() -> faq.findViewById(R.id.question_title) != null);
        TextView question = faq.findViewById(R.id.question_title);
        assertEquals("How do I change my password?", question.getText().toString());
        View answer = faq.findViewById(R.id.content_layout);
        assertEquals(View.GONE, answer.getVisibility());
        // A tap on the question row turns its answer from GONE to VISIBLE, checked with no looper
        // idle in between.
        faq.findViewById(R.id.main_layout).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());

        Activity rules = openFromHub(R.id.settings_actions_help, 2, SettingsTextActivity.class);
        assertEquals("Community rules", text(rules, R.id.settings_toolbar_title));
        // Idling lets the page load the screen requests be recorded before getLastLoadedUrl is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rules.getString(R.string.url_community_rules),
                shadowOf((WebView) rules.findViewById(R.id.settings_text)).getLastLoadedUrl());
    }

    @Test
    public void feedbackIsSentWithItsRequestType() throws Exception {
        String id = signedIn("settings-feedback@mail.example", "secret1");
        // HomeActivity loads the dictionaries once signed in; the request types come from there
        LocalizationCache.loadEndpointsCache();
        // Waits for 4 request types so the subject list is full when the feedback screen is built.
        waitFor(() -> LocalizationCache.getFeedbackRequestTypes().size() == 4);
        Activity feedback = openFromHub(R.id.settings_actions_help, 1, SettingsFeedbackActivity.class);
        // The feedback screen first offers the FAQ in a dialog fragment; its negative button
        // closes the offer so the form can be used.
        closeFaqOffer((FragmentActivity) feedback);
        waitFor(() -> text(feedback, R.id.settings_feedback_data_edit_email).equals("settings-feedback@mail.example"));

        // Each mistake is named by its own message: no subject, a bad e-mail, no text.
        EditText email = feedback.findViewById(R.id.settings_feedback_data_edit_email);
        EditText message = feedback.findViewById(R.id.settings_feedback_data_edit_message);
        feedback.findViewById(R.id.settings_feedback_data_btn_send).performClick();
        // endsWith allows the dialog message to carry a prefix before the no-subject text.
        assertTrue(dialogText().endsWith(feedback.getString(R.string.dialog_feedback_error_error1)));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf((ListView) feedback.findViewById(R.id.settings_feedback_subjects_list)).performItemClick(1);
        email.setText("settings-feedback@");
        feedback.findViewById(R.id.settings_feedback_data_btn_send).performClick();
        // "settings-feedback@" has no domain, so the e-mail check fails next, while the subject
        // picked at position 1 now passes.
        assertEquals("The message was not sent Please enter a correct e-mail", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        email.setText("settings-feedback@mail.example");
        feedback.findViewById(R.id.settings_feedback_data_btn_send).performClick();
        assertEquals("The message was not sent Please write your message", dialogText());
        ShadowDialog.getLatestDialog().dismiss();

        message.setText("The map does not open");
        feedback.findViewById(R.id.settings_feedback_data_btn_send).performClick();
        // Waits until the server has a feedback record at all and one naming this user's id, since
        // other tests may store feedback too.
        waitFor(() -> !Seed.records("feedback").isEmpty() && Seed.records("feedback").toString().contains(id));
        String sent = Seed.records("feedback").toString();
        // Subject position 1 must be sent as reason_code 1; the record text is the assertion
        // message, so a failure shows what was sent.
        assertTrue(sent, sent.contains("\"reason_code\":1"));
        assertTrue(sent, sent.contains("The map does not open"));
    }

    @Test
    public void hubRowsFollowTheProfileAnswerOnTheFirstVisit() throws Exception {
        signedIn("settings-rows@mail.example", "secret1");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // No favourites and no blocked users yet: both rows are dimmed and disabled.
        ListView lists = settings.findViewById(R.id.settings_user_lists);
        // Row 1 turning disabled is the sign the profile answer has been applied; row 0 is checked
        // only after that.
        waitFor(() -> lists.getChildAt(1) != null && !lists.getChildAt(1).isEnabled());
        assertFalse(lists.getChildAt(0).isEnabled());
        // Row 3 of the points list must be drawn at alpha 0.5; a delta of 0 demands the exact
        // value.
        assertEquals(0.5f, ((ListView) settings.findViewById(R.id.settings_actions_points)).getChildAt(3).getAlpha(), 0f);
    }

    @Test
    public void logOutEndsTheSessionAndOpensStart() throws Exception {
        signedIn("settings-logout@mail.example", "secret1");
        // The refresh token is kept before log-out so it can be tried against the server
        // afterwards.
        String refresh = App.getPreferences().getString("Refresh-Token", "");
        FragmentActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf((ListView) settings.findViewById(R.id.settings_actions_logout)).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = dialogFragment(settings);
        // In this confirm dialog the negative button is the one that logs out.
        confirm.getDialog().findViewById(R.id.button_negative).performClick();

        Intent start = started(StartActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so the start screen replaces the task instead of
        // stacking on the settings.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", App.getPreferences().getString("Refresh-Token", ""));
        // The old refresh token must now get HTTP 401, so log-out also ended the session on the
        // server.
        assertEquals(401, new Api(refresh).getLogin().getLoginToken().execute().code());
    }

    // ---- helpers ----

    private static String signedIn(String email, String password) throws Exception {
        // Every settings user gets the same seed values apart from e-mail and password; the id
        // AppRun.signIn returns is what tests pass to profile().
        Seed.user(email, password, "Olga", 2, 30, 55.0, 82.9);
        return AppRun.signIn(email, password);
    }

    /** Opens the settings hub, taps a row of one of its lists and opens the screen it starts. */
    private static ActivityController<? extends Activity> fromHub(int listId, int position,
            Class<? extends Activity> expected) throws Exception {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The click only records a started intent; Robolectric does not launch it, so the next
        // line sets that same intent up as a new activity with its extras.
        shadowOf((ListView) settings.findViewById(listId)).performItemClick(position);
        return Robolectric.buildActivity(expected, started(expected)).setup();
    }

    private static Activity openFromHub(int listId, int position, Class<? extends Activity> expected) throws Exception {
        return fromHub(listId, position, expected).get();
    }

    private static Intent started(Class<? extends Activity> expected) throws InterruptedException {
        // Waits up to 10 s; fails when nothing starts or when the next started activity is of
        // another class.
        Intent next = AppRun.nextStarted(10000);
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static UserProfile profile(String id) {
        try {
            return new Api().getProfile().postProfileInfo(new PostProfileInfoRequest(id, false, false, false))
                    .execute().body().getData();
        } catch (Exception e) {
            // Turns the checked exception into a test failure, so callers need no throws clause
            // and a failed request fails the test.
            throw new AssertionError(e);
        }
    }

    private static String day(long nanos) {
        // Example: 1_000_000_000_000_000 ns becomes 1_000_000_000 ms; Locale.US keeps the digits
        // plain, and the default time zone decides the day.
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date(nanos / 1_000_000L));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean progressShowing() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // Any latest dialog still showing counts, not only a progress one, so a lingering alert
        // also keeps the wait going.
        return latest != null && latest.isShowing();
    }

    /** The message of the latest CustomAlertDialog shown. */
    private static String dialogText() {
        // Idling first lets a dialog shown from a posted step exist; null when no dialog was shown
        // or it has no subtitle view.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        TextView subtitle = latest == null ? null : latest.findViewById(R.id.text_subtitle);
        return subtitle == null ? null : subtitle.getText().toString();
    }

    /** The title of the latest ErrorCustomAlertDialog shown. */
    private static String errorTitle() {
        // Same as dialogText but reads the title view, which the error dialog uses for its
        // message.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        TextView title = latest == null ? null : latest.findViewById(R.id.text_title);
        return title == null ? null : title.getText().toString();
    }

    private static DialogFragment dialogFragment(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first DialogFragment in the manager's list; the test fails when none is
            // attached.
            if (f instanceof DialogFragment) return (DialogFragment) f;
        }
        throw new AssertionError("no dialog fragment");
    }

    private static void closeFaqOffer(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles before so the offer is attached, and after so its dismissal finishes before the
        // form is touched.
        dialogFragment(activity).getDialog().findViewById(R.id.button_negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
