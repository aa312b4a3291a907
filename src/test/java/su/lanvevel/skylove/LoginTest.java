/*
 * Runs the StartActivity and LoginActivity flows against the backend with users made by Seed. The
 * flows are e-mail and password sign-in, refusals, password recovery with the code read from
 * Backend.mailbox, and cancelled VK and Facebook logins. Two tests also check the Api from the
 * Koin container and IonHelper's logging. Screens are chained through AppRun.nextStarted, which
 * gives the intent the current activity started, or null when none started in time. until waits
 * out asynchronous steps by idling the main looper between checks, while enter idles it once after
 * each OK click.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.koin.java.KoinJavaComponent;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import skylove.backend.Backend;
import skylove.backend.Seed;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.activities.LoginActivity;
import su.lanvevel.skylove.activities.SplashActivity;
import su.lanvevel.skylove.activities.StartActivity;
import su.lanvevel.skylove.managers.IonHelper;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginEmailRequest;
import su.lanvevel.skylove.tools.AES;

/** Sign in with e-mail and password from StartActivity; restore the password; VK and Facebook cancelled. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    /** StartActivity's sign-in button opens LoginActivity in sign-in mode. */
    private static Activity openLogin() throws Exception {
        // The user allows the storage access LoginActivity asks for at start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup runs the activity through create, start and resume, so its button can be clicked.
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.start_btn_authorization).performClick();
        // The click only records the started intent; AppRun.open then brings LoginActivity up from
        // it, as Robolectric does not launch started activities itself.
        Intent login = AppRun.nextStarted(2000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        return AppRun.open(login);
    }

    /** Types into the form's single field and presses OK, as each step of the form asks. */
    private static void enter(Activity login, String text) {
        ((EditText) login.findViewById(R.id.login_edit)).setText(text);
        // Each OK click moves the form one step, e-mail first, then password. The idle runs what
        // the click posted before the next text is typed.
        login.findViewById(R.id.login_btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emailAndPasswordOpenHome() throws Exception {
        String id = Seed.user("login-ok@mail.example", "secret7", "Olga", 2, 30, 55.03, 82.92);
        Activity login = openLogin();
        enter(login, "login-ok@mail.example");
        enter(login, "secret7");
        // A successful sign-in starts HomeActivity and stores the user id and a refresh token in
        // the app's preferences.
        Intent next = AppRun.nextStarted(5000);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, App.getPreferences().getString("user_id", null));
        assertNotNull(App.getPreferences().getString("Refresh-Token", null));
    }

    @Test
    public void wrongPasswordOrUnknownEmailIsRefused() throws Exception {
        Seed.user("login-wrong@mail.example", "secret7", "Olga", 2, 30, 55.03, 82.92);
        Activity login = openLogin();
        enter(login, "login-wrong@mail.example");
        enter(login, "secret8");
        // A wrong password starts no activity within 2000 ms; the refusal shows only as a toast.
        assertNull(AppRun.nextStarted(2000));
        assertEquals("Incorrect Password!", latestToast());

        // The test expects the form back at its e-mail step after a refusal, so the e-mail is
        // typed again before the password.
        enter(login, "login-nobody@mail.example");
        enter(login, "secret7");
        assertNull(AppRun.nextStarted(2000));
        assertEquals("Incorrect Email!", latestToast());
    }

    /** The text of LoginActivity's error toast. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // The toast has a custom view, so its text is read from txtMessage. This line throws if no
        // toast was shown.
        return ((TextView) toast.getView().findViewById(R.id.txtMessage)).getText().toString();
    }

    @Test
    public void restoredPasswordSignsIn() throws Exception {
        String id = Seed.user("login-restore@mail.example", "forgotten1", "Olga", 2, 30, 55.03, 82.92);
        Activity login = openLogin();
        ((EditText) login.findViewById(R.id.login_edit)).setText("login-restore@mail.example");
        // The bottom button opens the restore dialog, filled with the e-mail already typed in the
        // form.
        login.findViewById(R.id.login_btn_bottom).performClick();
        Dialog restore = ShadowDialog.getLatestDialog();
        EditText field = restore.findViewById(R.id.login_dialog_edit);
        assertEquals("login-restore@mail.example", field.getText().toString());

        restore.findViewById(R.id.login_dialog_btn).performClick();
        // Waits for both the mailed code and the hint changing to the code prompt, which marks the
        // dialog's second step.
        until(() -> Backend.mailbox("login-restore@mail.example") != null
                && field.getHint().toString().equals(login.getString(R.string.dialog_restore_password_edit_code)));
        // The code-sent message dialog is on top and is closed before the code is typed.
        pressOk(login.getString(R.string.dialog_global_restore_code_sent_to_email));
        // The sixth digit sends the code by itself.
        field.setText(Backend.mailbox("login-restore@mail.example"));
        // The hint changing to the password prompt with the field enabled shows that the code was
        // accepted.
        until(() -> field.getHint().toString().equals(login.getString(R.string.login_edit_password)) && field.isEnabled());
        // The new password is typed and sent twice, once as the password and once as its repeat.
        field.setText("renewed22");
        restore.findViewById(R.id.login_dialog_btn).performClick();
        field.setText("renewed22");
        restore.findViewById(R.id.login_dialog_btn).performClick();
        // After the password changes, the app restarts at SplashActivity; the password-updated
        // message is then confirmed.
        Intent splash = AppRun.nextStarted(5000);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        pressOk(login.getString(R.string.dialog_update_password_text));

        // A fresh sign-in with the new password shows that the change reached the server.
        Activity again = openLogin();
        enter(again, "login-restore@mail.example");
        enter(again, "renewed22");
        Intent next = AppRun.nextStarted(5000);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, App.getPreferences().getString("user_id", null));
    }

    @Test
    public void wrongRestoreCodeIsRefused() throws Exception {
        Seed.user("login-code@mail.example", "forgotten1", "Olga", 2, 30, 55.03, 82.92);
        Activity login = openLogin();
        ((EditText) login.findViewById(R.id.login_edit)).setText("login-code@mail.example");
        login.findViewById(R.id.login_btn_bottom).performClick();
        Dialog restore = ShadowDialog.getLatestDialog();
        EditText field = restore.findViewById(R.id.login_dialog_edit);
        restore.findViewById(R.id.login_dialog_btn).performClick();
        until(() -> field.getHint().toString().equals(login.getString(R.string.dialog_restore_password_edit_code)));
        pressOk(login.getString(R.string.dialog_global_restore_code_sent_to_email));
        String code = Backend.mailbox("login-code@mail.example");
        // Picks a six-digit code sure to differ from the mailed one: if the mailbox holds 999999
        // it types 999998, otherwise 999999. The sixth digit sends the code by itself.
        field.setText(code.equals("999999") ? "999998" : "999999");
        TextInputLayout error = restore.findViewById(R.id.login_dialog_edit_error);
        // The refusal shows as the TextInputLayout's error, not as a dialog.
        until(() -> error.getError() != null);
        assertEquals(login.getString(R.string.auth_incorrect_recovery_code), error.getError().toString());
    }

    @Test
    public void vkAndFacebookEndInTheirCancelPath() throws Exception {
        Activity login = openLogin();
        login.findViewById(R.id.login_btn_vk).performClick();
        Intent vk = AppRun.nextStarted(2000);
        assertNotNull(vk);
        // Delivers a cancelled result with no data to the activity, as when the user backs out of
        // the other login. The idle then runs the resulting toast.
        shadowOf(login).receiveResult(vk, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.global_error_failed_to_load_data_from_server), ShadowToast.getTextOfLatestToast());
        // The button is enabled again, so the user can retry.
        assertTrue(login.findViewById(R.id.login_btn_vk).isEnabled());

        login.findViewById(R.id.login_btn_facebook).performClick();
        Intent fb = AppRun.nextStarted(2000);
        assertNotNull(fb);
        shadowOf(login).receiveResult(fb, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.global_facebook_logging_cancelled), ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.login_btn_facebook).isEnabled());
    }

    /** The Api that the app's Koin container hands out is built and signs in. */
    @Test
    public void apiFromTheAppContainerSignsIn() throws Exception {
        Seed.user("login-koin@mail.example", "secret7", "Olga", 2, 30, 55.03, 82.92);
        // The Api is taken from the app's Koin container rather than built here. An error of 0 in
        // the reply is what the test takes as an accepted sign-in.
        Api api = KoinJavaComponent.get(Api.class);
        assertEquals(0, api.getLogin().postLoginEmail(new PostLoginEmailRequest(
                "login-koin@mail.example", "secret7", AES.encode("secret7"))).execute().body().getError());
    }

    /** A signed-in request the server refuses is logged without the user's token. */
    @Test
    public void refusedRequestLogsNoToken() throws Exception {
        Seed.user("login-log@mail.example", "secret7", "Olga", 2, 30, 55.03, 82.92);
        AppRun.signIn("login-log@mail.example", "secret7");
        // The token saved by the sign-in; no log message may contain it.
        String token = App.getPreferences().getString("token", "");
        HashMap<String, Object> params = new HashMap<>();
        // The unknown field makes the server refuse the update, so onError runs.
        params.put("info", "unknown");
        params.put("value", 1);
        // The anonymous listener can only change state through a final holder, hence the
        // AtomicBoolean.
        AtomicBoolean refused = new AtomicBoolean();
        new IonHelper(RuntimeEnvironment.getApplication()).sendRequest("PUT", "profile/update", params, true, new IonHelper.OnRequestListener() {
            @Override
            public void onSuccess(JsonObject response) {
            }

            @Override
            public void onError(Exception e, String apiError, String apiErrorMessage, Integer code) {
                refused.set(true);
            }
        });
        until(refused::get);
        // String.contains matches an empty string in every message, so the log check is meaningful
        // only with a non-empty token.
        assertFalse(token.isEmpty());
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(token)));
    }

    /** The app's message dialog on top shows this text; the user presses its OK. */
    private static void pressOk(String message) {
        // The text is checked before pressing, so a different dialog on top fails the test instead
        // of being closed.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) shown.findViewById(R.id.text_subtitle)).getText().toString());
        shown.findViewById(R.id.button_positive).performClick();
    }

    /** Lets the main looper and the backend's answers run until the condition holds. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // A 5000 ms deadline. Each round idles the main looper, tests the condition, then sleeps
        // 20 ms so backend replies can arrive. That is roughly 250 rounds before the
        // AssertionError.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
