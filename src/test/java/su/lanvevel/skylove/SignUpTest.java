/*
 * Drives e-mail sign-up under Robolectric, from StartActivity through LoginActivity and
 * RegistrationActivity to the backend profile. The helpers open LoginActivity in registration mode
 * and feed the e-mail and the password twice through its single input field. Later screens are
 * reached by pulling their intents from AppRun's queue of started activities and opening them with
 * AppRun.open. Robolectric only records activity starts, so each child screen's answer (city pick,
 * gallery, UCrop, avatar crop) is handed back to RegistrationActivity with receiveResult.
 * started() and until() poll against a 10-second limit, and the final state is checked on the
 * backend through Seed.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCrop;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.AvatarCropActivity;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.activities.LoginActivity;
import su.lanvevel.skylove.activities.RegistrationActivity;
import su.lanvevel.skylove.activities.SelectCityActivity;
import su.lanvevel.skylove.activities.StartActivity;

/** Sign up with e-mail from StartActivity, through registration, to HomeActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostMaps.ShadowMapView.class, HostMaps.ShadowGoogleMap.class, HostMaps.ShadowCameraUpdateFactory.class})
public class SignUpTest {

    // Runs once for the class, so every test shares one backend; each test signs up with its own
    // e-mail address.
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    // Runs before every test; location stays ungranted, so RegistrationActivity asks for it at
    // start and denyLocation can answer that request.
    @Before
    public void newProcess() {
        // The user allows storage (photos) but not the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void emailSignUpMakesTheProfileAndOpensHome() throws Exception {
        // Returns the RegistrationActivity that the third step of the form opens: e-mail,
        // password, then the repeated password.
        Activity registration = signUpForm("signup-anna@mail.example", "secret9");

        // Location denied: the city is picked by hand.
        Intent cityPick = denyLocation(registration);
        // AppRun.open turns the recorded intent into a live SelectCityActivity, so the test drives
        // it like the real screen.
        Activity city = AppRun.open(cityPick);
        // SelectCityActivity shows its own dialog at start asking for the location; the positive
        // button must close it before the search field is used.
        Dialog askCity = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) askCity.findViewById(R.id.text_subtitle)).getText().toString()
                .contains(city.getString(R.string.dialog_registration_geolocation_please_specify_your_location)));
        // Typing only "Novosib" checks that a partial name finds the city through the search.
        askCity.findViewById(R.id.button_positive).performClick();
        ((EditText) city.findViewById(R.id.select_city_toolbar_edit)).setText("Novosib");
        RecyclerView places = city.findViewById(R.id.select_city_cities);
        // The search result arrives from the backend asynchronously; until() waits for items and
        // also for row 0's view holder, because findViewHolderForAdapterPosition returns null
        // before layout.
        until(() -> places.getAdapter().getItemCount() > 0 && places.findViewHolderForAdapterPosition(0) != null);
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        Button cityButton = city.findViewById(R.id.select_city_btn_city);
        // The button shows the full name "Novosibirsk" only after the row tap is processed;
        // pressing it then finishes the screen with that city as its result.
        until(() -> cityButton.getText().toString().equals("Novosibirsk"));
        cityButton.performClick();
        // The same cityPick intent is passed back, so RegistrationActivity matches the answer to
        // the request it made.
        shadowOf(registration).receiveResult(cityPick, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());

        // The photo: gallery, UCrop, then the app's own avatar crop.
        registration.findViewById(R.id.registration_btn_photo).performClick();
        registration.findViewById(R.id.registration_select_photo_gallery).performClick();
        // The gallery is opened through a chooser, so it is matched by the ACTION_CHOOSER action
        // rather than by a class name.
        Intent gallery = started(Intent.ACTION_CHOOSER);
        // A 400x600 image, returned as a file Uri in the data of the gallery result.
        File picked = png(400, 600);
        shadowOf(registration).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The UCrop screen is matched by its class name as a string, because its class is only
        // known here as an intent target.
        Intent ucrop = started("com.yalantis.ucrop.UCropActivity");
        // UCrop's screen, left as it is: the output is the picked image.
        Uri out = ucrop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // new File(out.getPath()) treats the output Uri as a plain file path; the copy puts the
        // picked pixels where RegistrationActivity will read the cropped image.
        copy(picked, new File(out.getPath()));
        shadowOf(registration).receiveResult(ucrop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        Intent cropIntent = started(AvatarCropActivity.class.getName());
        // The app's own crop screen is opened from its recorded intent, and its right toolbar
        // button confirms the crop.
        Activity crop = AppRun.open(cropIntent);
        crop.findViewById(R.id.avatar_crop_toolbar_btn_right).performClick();
        // The result code and intent are set while the screen finishes, so they are read only once
        // isFinishing() is true.
        until(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(registration).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());

        ((EditText) registration.findViewById(R.id.registration_edit_name)).setText("Anna");
        // The month is zero-based, as in DatePickerDialog: 4 means May, which matches "15.05.1994"
        // below.
        pickBirthDate(registration, 1994, 4, 15);
        registration.findViewById(R.id.registration_btn_woman).performClick();
        // Idling runs the posted form checks, so the button's enabled state reflects the photo,
        // name, date and gender entered.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(registration.findViewById(R.id.registration_btn_registration).isEnabled());

        registration.findViewById(R.id.registration_btn_registration).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Registration first shows an agreement dialog; the profile is sent only after the age box
        // is checked and the positive button is pressed.
        Dialog agreement = ShadowDialog.getLatestDialog();
        ((CheckBox) agreement.findViewById(R.id.age_approve_cb)).setChecked(true);
        agreement.findViewById(R.id.button_positive).performClick();

        Intent home = started(HomeActivity.class.getName());
        assertNotNull(home);
        // Midnight of 15 May 1994 in the default time zone, in milliseconds, times 1,000,000,
        // which is the value the backend reports for the birthday.
        long birthday = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse("15.05.1994").getTime() * 1_000_000L;
        // gender=2 comes from the woman button, and photos=1 from the single avatar that went
        // through the crop.
        assertEquals("name=Anna gender=2 birthday=" + birthday + " city=Novosibirsk photos=1 completed=true",
                Seed.profile("signup-anna@mail.example"));
        // The session LoginActivity stored survives registration, so the next start goes home.
        assertNotNull(App.getPreferences().getString("Refresh-Token", null));
    }

    @Test
    public void registrationIsRefusedWithoutPhoto() throws Exception {
        // The backend is reached only through the LoginActivity steps; the form is then left
        // without a photo, date or gender.
        Activity registration = signUpForm("signup-young@mail.example", "secret9");
        TextView error = registration.findViewById(R.id.registration_error);
        String[] errors = registration.getResources().getStringArray(R.array.registration_errors);
        ((EditText) registration.findViewById(R.id.registration_edit_name)).setText("Bo");
        // Idling lets the form re-check after the name change, so the error text is up to date.
        shadowOf(Looper.getMainLooper()).idle();
        // The photo comes first.
        assertEquals(errors[0], error.getText().toString());
        // The button stays disabled while any error is shown.
        assertFalse(registration.findViewById(R.id.registration_btn_registration).isEnabled());
    }

    @Test
    public void takenEmailAndShortPasswordAreRefused() throws Exception {
        // Seeding the address first makes the sign-up below hit an existing account.
        Seed.user("signup-taken@mail.example", "secret9", "Ira", 2, 25, 55.03, 82.92);
        Activity login = openRegistrationLogin();
        enter(login, "signup-taken@mail.example");
        enter(login, "secret9");
        enter(login, "secret9");
        // The refusal comes back from the backend, so the test polls. The toast uses a custom
        // layout, so its text is read from the txtMessage view.
        until(() -> ShadowToast.getLatestToast() != null && "This email already exists in system!".equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtMessage)).getText().toString()));

        enter(login, "signup-short@mail.example");
        enter(login, "abc");
        // A three-character password is refused before any request, so the toast is checked right
        // after enter() without polling.
        assertEquals(login.getString(R.string.global_error_password_is_too_short),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtMessage)).getText().toString());
        // No account exists for the short-password address.
        assertEquals(null, Seed.profile("signup-short@mail.example"));
    }

    /** StartActivity's registration button opens LoginActivity in registration mode. */
    private static Activity openRegistrationLogin() throws Exception {
        // setup() runs the full activity lifecycle up to resumed, so the start screen's buttons
        // are ready to click.
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.start_btn_registration).performClick();
        // Waits up to 2 seconds for the next recorded start.
        Intent login = AppRun.nextStarted(2000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The default of true means that a missing "state" extra also fails; false marks the
        // registration mode.
        assertFalse(login.getBooleanExtra("state", true));
        return AppRun.open(login);
    }

    /** E-mail, password and its repeat on LoginActivity; returns the RegistrationActivity opened. */
    private static Activity signUpForm(String email, String password) throws Exception {
        Activity login = openRegistrationLogin();
        enter(login, email);
        enter(login, password);
        enter(login, password);
        // started() skips the intents recorded before RegistrationActivity, such as permission
        // requests.
        return AppRun.open(started(RegistrationActivity.class.getName()));
    }

    private static void enter(Activity login, String text) {
        ((EditText) login.findViewById(R.id.login_edit)).setText(text);
        login.findViewById(R.id.login_btn_ok).performClick();
        // Idling runs whatever the OK button posted, so each step's outcome is visible before the
        // next text is typed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the location request RegistrationActivity makes at start with "deny"; returns the city pick it opens. */
    private static Intent denyLocation(Activity registration) throws Exception {
        // The request RegistrationActivity made at start; its first permission must be fine
        // location.
        ShadowActivity.PermissionsRequest request = shadowOf(registration).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Calling the callback directly with PERMISSION_DENIED for that request code plays the
        // user's "deny".
        registration.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        return started(SelectCityActivity.class.getName());
    }

    private static void pickBirthDate(Activity registration, int year, int month, int day) {
        registration.findViewById(R.id.registration_btn_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, like pickBirthDate's caller.
        picker.updateDate(year, month, day);
        // The positive button delivers the date to the registration screen's listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity started whose class or action is the given one, skipping others (permission requests). */
    private static Intent started(String what) throws Exception {
        // A single 10-second deadline covers every poll, and each nextStarted call gets only the
        // time left, so skipping many intents cannot extend the wait.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Intent next = AppRun.nextStarted(end - System.currentTimeMillis());
            // null means nothing was started within the remaining time, so the loop falls through
            // to the failure.
            if (next == null) break;
            // A match on the action covers implicit intents such as the chooser; those have no
            // component, which is checked before getClassName.
            if (what.equals(next.getAction()) || next.getComponent() != null && what.equals(next.getComponent().getClassName())) return next;
        }
        throw new AssertionError("not started: " + what);
    }

    /** A picture as the gallery hands it over: a PNG file in the app's cache. */
    private static File png(int width, int height) throws Exception {
        // Uses a fixed name, so each call overwrites the same cache file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // The blue channel 0xCC (204) plus x % 50, at most 49, reaches 253, so it never carries
        // into green; the columns differ and the image is not flat.
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, 0x3366CC + x % 50);
        ImageIO.write(image, "png", file);
        return file;
    }

    private static void copy(File from, File to) throws Exception {
        // The UCrop output path can point into a directory that doesn't exist yet.
        to.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            in.transferTo(out);
        }
    }

    /** Lets the main looper (with its delayed posts) and the backend's answers run until the condition holds. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round moves the looper clock 100 ms ahead, which runs delayed posts that a
            // plain idle() would leave waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            // The limit is 10 seconds of wall time, not looper time.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // The short real sleep gives backend threads time to answer between rounds.
            Thread.sleep(20);
        }
    }
}
