/*
 * Drives VerificationActivity's selfie flow. takeSelfie registers a camera activity for
 * ACTION_IMAGE_CAPTURE, taps the hint's positive button, writes a PNG to the file behind the
 * FileProvider Uri the screen asked for, and returns the UCrop request that follows. The crop's
 * answer is delivered either with receiveResult or, after the activity is recreated, by calling
 * the new instance's onActivityResult. Both tests then press send and check that the backend
 * reports ON_VERIFICATION. FileProvider's static cache is cleared before each test.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static su.lanvevel.skylove.AppRun.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.VerificationActivity;
import su.lanvevel.skylove.fragments.VerificationPhotoSentFragment;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.directs.VerificationStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileStateResponse;

/** A selfie taken on VerificationActivity puts the profile on verification. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @Before
    public void freshFileProvider() {
        // FileProvider caches its roots statically from the first test's app dirs; each test is a
        // new process with new dirs
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @Test
    public void selfieSentPutsProfileOnVerification() throws Exception {
        Seed.user("verify-send@mail.example", "secret1", "Vera", 2, 27, 55.03, 82.92);
        // Signing in makes the screen and the Api checks below act as this seeded user.
        AppRun.signIn("verify-send@mail.example", "secret1");
        VerificationActivity screen = takeAndCropSelfie();

        screen.findViewById(R.id.btn_photo_send).performClick();
        // The fragment container switches to VerificationPhotoSentFragment only after the backend
        // accepts the photo.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof VerificationPhotoSentFragment);

        GetProfileStateResponse state = new Api().getProfile().getProfileState().execute().body();
        assertEquals(VerificationStatus.ON_VERIFICATION, state.getData().getVerification().getStatus());
    }

    @Test
    public void selfieIsSentWhenTheScreenWasRecreatedDuringTheCrop() throws Exception {
        Seed.user("verify-recreate@mail.example", "secret1", "Vera", 2, 27, 55.03, 82.92);
        AppRun.signIn("verify-recreate@mail.example", "secret1");
        // The controller is kept so the activity can be recreated while the crop is outstanding.
        ActivityController<VerificationActivity> controller = Robolectric.buildActivity(VerificationActivity.class).setup();
        ShadowActivity.IntentForResult crop = takeSelfie(controller.get());

        // The screen is recreated (a rotation) while the crop screen is open; the crop then answers.
        VerificationActivity screen = controller.recreate().get();
        // The Uri the crop was told to write to, taken from the old request.
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The answer goes straight to the new instance's onActivityResult with UCrop.REQUEST_CROP,
        // the request code asserted in takeSelfie.
        ReflectionHelpers.callInstanceMethod(screen, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, UCrop.REQUEST_CROP),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped)));
        // Idling lets the preview from the crop result finish before send is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.btn_photo_send).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof VerificationPhotoSentFragment);
        GetProfileStateResponse state = new Api().getProfile().getProfileState().execute().body();
        assertEquals(VerificationStatus.ON_VERIFICATION, state.getData().getVerification().getStatus());
    }

    /** Opens the screen, starts the camera from the hint and answers the camera and the crop. */
    private static VerificationActivity takeAndCropSelfie() throws Exception {
        VerificationActivity screen = Robolectric.buildActivity(VerificationActivity.class).setup().get();
        ShadowActivity.IntentForResult crop = takeSelfie(screen);
        ShadowActivity shadow = shadowOf(screen);
        // uCrop writes over the same file; handing its output back shows the preview
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Passing the recorded crop intent lets the shadow match the answer to its request code.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Starts the camera from the hint, answers it with a picture and returns the crop it starts. */
    private static ShadowActivity.IntentForResult takeSelfie(VerificationActivity screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With CAMERA granted, the hint's button goes straight to the capture intent instead of a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Registers an activity for ACTION_IMAGE_CAPTURE, so a lookup for that action finds one.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        screen.findViewById(R.id.button_positive).performClick();
        ShadowActivity shadow = shadowOf(screen);
        // The capture intent must be the first start made for a result.
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());

        // the camera app writes its picture where the screen asked: the FileProvider Uri's
        // "external_files" root is getExternalFilesDir (res/xml/file_paths.xml)
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("external_files", output.getPathSegments().get(0));
        // The "/external_files/" prefix is stripped, and the rest of the path is placed under
        // getExternalFilesDir(null); "/external_files/a.jpg" becomes a.jpg there.
        File file = new File(app.getExternalFilesDir(null), output.getPath().substring("/external_files/".length()));
        Bitmap selfie = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            selfie.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries the same output Uri that the camera was given.
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, new Intent().setData(output));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertNotNull(crop);
        // The crop request code is later reused to answer the recreated screen.
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        return crop;
    }
}
