package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static su.lanvevel.skylove.AppRun.waitFor;
import static su.lanvevel.skylove.HomeTest.dialogText;
import static su.lanvevel.skylove.HomeTest.getString;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.AvatarCropActivity;
import su.lanvevel.skylove.activities.GalleryActivity1;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.activities.ProfileActivity;
import su.lanvevel.skylove.activities.UserActivity;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ApiPhoto;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotoAddRequest;
import su.lanvevel.skylove.tools.LocalizationCache;

/** The gallery (GalleryActivity1) as a tap on one's own or another user's photo opens it. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @Before
    public void frames() {
        PushTest.framesFollowTheClock();
    }

    @Test
    public void ownPhotoIsDeletedAndMadeTheAvatarOthersIsLikedAndReported() throws Exception {
        String me = Seed.user("gallery-me@mail.example", "secret1", "Olga", 2, 25, 55.0, 82.9);
        Seed.photos(me, 2);
        String ann = Seed.user("gallery-ann@mail.example", "secret1", "Ann", 2, 27, 55.0, 82.9);
        AppRun.signIn("gallery-me@mail.example", "secret1");
        ProfileActivity profile = ProfileTest.openProfileTab();

        // Own photo: delete it from the menu.
        GalleryActivity1 gallery = openOwnPhoto(profile, 3);
        String shown = id(gallery, 0), next = id(gallery, 1);
        menu(gallery, 0); // Delete
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        waitFor(() -> ProfileTest.server().getPhotos().size() == 2);
        assertTrue(ProfileTest.server().getPhotos().stream().noneMatch(p -> p.getId().equals(shown)));
        // The server's answer reaches the gallery after the server itself has changed.
        TextView title = gallery.findViewById(R.id.toolbar_gallery_title);
        waitFor(() -> "1 of 2".equals(title.getText().toString()));

        // The next photo has slid into its place: make it the main one; the crop's corners reach the server.
        Intent crop = cropFor(gallery);
        assertEquals(next, crop.getStringExtra("photo_id"));
        shadowOf(gallery).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("photo_id", next)
                .putExtra("start_x", 10).putExtra("start_y", 20).putExtra("end_x", 310).putExtra("end_y", 320));
        waitFor(() -> getString(R.string.dialog_main_photo_and_avatar_changed_succeessfully).equals(dialogText()));
        ApiPhoto main = ProfileTest.server().getPhotos().stream().filter(p -> p.getId().equals(next)).findFirst().get();
        assertEquals(main.getContent_id(), ProfileTest.server().getAvatar().getId());
        assertEquals(300, ProfileTest.server().getAvatar().getCrop().getWidth());
        ShadowDialog.getLatestDialog().dismiss();

        // Another user's photo, from her profile: like it, then report it.
        UserActivity user = Robolectric.buildActivity(UserActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UserActivity.class).putExtra("user_id", ann)).setup().get();
        GalleryActivity1 hers = openFirstPhoto(user);
        View page = page(hers);
        page.findViewById(R.id.gallery_item2_btn_like).performClick();
        waitFor(() -> page.findViewById(R.id.gallery_item2_btn_like).isSelected());
        assertEquals("1", ((TextView) page.findViewById(R.id.gallery_item2_like_amount)).getText().toString());
        ApiPhoto liked = photoOf(ann);
        assertTrue(liked.isLiked());
        assertEquals(1, liked.getLike_count());

        waitFor(() -> !LocalizationCache.getBlockPhotoReasons().isEmpty());
        menu(hers, 1); // Report
        Dialog report = ShadowDialog.getLatestDialog();
        ListView reasons = report.findViewById(R.id.blocked_photo_list);
        reasons.performItemClick(reasons.getAdapter().getView(0, null, reasons), 0, 0);
        ((TextView) report.findViewById(R.id.blocked_photo_edit)).setText("not her");
        report.findViewById(R.id.blocked_photo_btn_positive).performClick();
        waitFor(() -> getString(R.string.dialog_report_text_your_report_is_sent).equals(dialogText()));
        String claim = Seed.records("photo-claim").stream().filter(c -> c.contains(liked.getId())).findFirst().get();
        assertTrue(claim, claim.contains("\"reason_code\":" + LocalizationCache.getBlockPhotoReasons().get(0).getReason_code()));
        assertTrue(claim, claim.contains("\"reason_text\":\"not her\"") && claim.contains(ann));
    }

    @Test
    public void likeWithoutPointsIsRefusedWithItsMessage() throws Exception {
        String me = Seed.user("gallery-poor@mail.example", "secret1", "Vera", 2, 25, 55.0, 82.9);
        String bob = Seed.user("gallery-bob@mail.example", "secret1", "Bob", 1, 30, 55.0, 82.9);
        AppRun.signIn("gallery-poor@mail.example", "secret1");
        Robolectric.buildActivity(HomeActivity.class).setup(); // home keeps the profile's review state
        waitFor(() -> App.getPreferences().getBoolean("user_review_state", false));
        Seed.spend(me, Seed.points(me)); // down to 0

        UserActivity user = Robolectric.buildActivity(UserActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UserActivity.class).putExtra("user_id", bob)).setup().get();
        View page = page(openFirstPhoto(user));
        page.findViewById(R.id.gallery_item2_btn_like).performClick();
        waitFor(() -> getString(R.string.global_error_not_enough_funds).equals(dialogText()));
        assertFalse(page.findViewById(R.id.gallery_item2_btn_like).isSelected());
        assertEquals(0, photoOf(bob).getLike_count());
    }

    @Test
    public void avatarChangeWhileOnVerificationAsksFirstAndACancelledCropChangesNothing() throws Exception {
        String me = Seed.user("gallery-verify@mail.example", "secret1", "Olga", 2, 25, 55.0, 82.9);
        Seed.photos(me, 1);
        AppRun.signIn("gallery-verify@mail.example", "secret1");
        String avatar = ProfileTest.server().getAvatar().getId();
        new Api().getProfile().sendPhotoOnVerification(new PostProfilePhotoAddRequest(avatar)).execute();
        ProfileActivity profile = ProfileTest.openProfileTab();

        GalleryActivity1 gallery = openOwnPhoto(profile, 2);
        allowStorage(gallery);
        menu(gallery, 1); // Make main photo
        waitFor(() -> getString(R.string.dialog_change_photo_confirmation_cos_in_verification_text).equals(dialogText()));
        assertNull(startedForResult(gallery, AvatarCropActivity.class, false));

        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        Intent crop = cropStarted(gallery);
        shadowOf(gallery).receiveResult(crop, Activity.RESULT_CANCELED, null);
        waitFor(() -> dialogText().startsWith(getString(R.string.dialog_operation_not_successful_photo_not_changed_text1)));
        assertEquals(avatar, ProfileTest.server().getAvatar().getId());
    }

    @Test
    public void uploadMenuAsksToReadPhotosAndTheGrantGoesOnToTheProfilesPicker() throws Exception {
        String me = Seed.user("gallery-grant@mail.example", "secret1", "Olga", 2, 25, 55.0, 82.9);
        Seed.photos(me, 1);
        AppRun.signIn("gallery-grant@mail.example", "secret1");
        GalleryActivity1 gallery = openOwnPhoto(ProfileTest.openProfileTab(), 2);

        // "From the gallery" before reading photos is allowed: the screen stays and asks.
        gallery.findViewById(R.id.select_photo_gallery).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(gallery).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        assertFalse(gallery.isFinishing());

        // Allowed: the profile opens its picker for the new main photo, and the gallery closes.
        shadowOf(gallery.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        gallery.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(PushTest.started(ProfileActivity.class).getBooleanExtra("takeGallery", false));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void deletingTheOnlyItemLeftClosesTheGallery() throws Exception {
        String me = Seed.user("gallery-last@mail.example", "secret1", "Olga", 2, 25, 55.0, 82.9);
        Seed.photos(me, 1);
        AppRun.signIn("gallery-last@mail.example", "secret1");
        // The own gallery holding one photo, not the main one.
        ApiPhoto only = ProfileTest.server().getPhotos().stream().filter(p -> !p.isMain()).findFirst().get();
        String photos = new Gson().toJson(List.of(new AppGalleryPhoto(only.getId(), only.getContent_id(), false, false, 0,
                only.getStatus(), only.getVerification(), only.getCreate())));
        GalleryActivity1 gallery = (GalleryActivity1) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), GalleryActivity1.class)
                .putExtra("index", 0).putExtra("user_id", me).putExtra("profile", true).putExtra("photos", photos));
        menu(gallery, 0); // Delete
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        waitFor(gallery::isFinishing);
    }

    // ---- helpers ----

    /** Gallery mode on the own profile, then a tap on its first tile; returns the gallery it opens. */
    private static GalleryActivity1 openOwnPhoto(ProfileActivity profile, int photos) throws Exception {
        RecyclerView tiles = profile.findViewById(R.id.profile_gallery);
        profile.findViewById(R.id.profile_btn_photo).performClick();
        waitFor(() -> tiles.getAdapter().getItemCount() == photos && tiles.findViewHolderForAdapterPosition(0) != null);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = PushTest.started(GalleryActivity1.class);
        // The tapped photo is not the main one (the seeded first photo is).
        assertFalse(JsonParser.parseString(intent.getStringExtra("photos")).getAsJsonArray().get(0)
                .getAsJsonObject().get("isMain").getAsBoolean());
        return (GalleryActivity1) AppRun.open(intent);
    }

    /** A tap on the first photo of another user's profile; returns the gallery it opens. */
    private static GalleryActivity1 openFirstPhoto(UserActivity user) throws Exception {
        RecyclerView tiles = user.findViewById(R.id.user_recycler_gallery);
        // The photos show on the photo tab.
        user.findViewById(R.id.user_tab_photo).performClick();
        waitFor(() -> tiles.getAdapter().getItemCount() == 1 && tiles.findViewHolderForAdapterPosition(0) != null);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        return (GalleryActivity1) AppRun.open(startedForResult(user, GalleryActivity1.class, true));
    }

    /** The pager's page of the photo shown, once the photos are there. */
    private static View page(GalleryActivity1 gallery) throws InterruptedException {
        View pager = gallery.findViewById(R.id.gallery_viewpager);
        waitFor(() -> pager.findViewWithTag("my_view0") != null);
        return pager.findViewWithTag("my_view0");
    }

    /** The toolbar's menu, then its item at that position. */
    private static void menu(GalleryActivity1 gallery, int item) {
        gallery.findViewById(R.id.toolbar_gallery_btn_right).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_non_scroll);
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
    }

    /** "Make main photo", storage allowed; returns the crop screen's intent. */
    private static Intent cropFor(GalleryActivity1 gallery) throws Exception {
        allowStorage(gallery);
        menu(gallery, 1);
        return cropStarted(gallery);
    }

    private static Intent cropStarted(GalleryActivity1 gallery) throws Exception {
        return startedForResult(gallery, AvatarCropActivity.class, true);
    }

    /** The next activity of this class started for a result (others started before are passed over), or null. */
    private static Intent startedForResult(Activity from, Class<?> activity, boolean wait) throws Exception {
        Intent[] found = new Intent[1];
        BooleanSupplier seen = () -> {
            for (ShadowActivity.IntentForResult next; (next = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                if (activity.getName().equals(next.intent.getComponent().getClassName())) found[0] = next.intent;
            }
            return found[0] != null;
        };
        if (wait) waitFor(seen);
        else seen.getAsBoolean();
        return found[0];
    }

    /** The user allows storage, where the photo is copied (insertImage) for the crop screen. */
    private static void allowStorage(GalleryActivity1 gallery) {
        shadowOf(gallery.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric has no media store: the stream it opens for a new entry needs java.io open to
        // reflection on JDK 17. The entry the copy makes next (its first) gets a plain stream instead.
        ShadowContentResolver media = shadowOf(gallery.getContentResolver());
        media.setNextDatabaseIdForInserts(0);
        media.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), new ByteArrayOutputStream());
    }

    /** The id of the photo at that position of the list the profile handed the gallery. */
    private static String id(GalleryActivity1 gallery, int position) {
        return JsonParser.parseString(gallery.getIntent().getStringExtra("photos")).getAsJsonArray().get(position)
                .getAsJsonObject().get("id").getAsString();
    }

    /** The user's first photo as the server shows it to the signed-in user. */
    private static ApiPhoto photoOf(String userId) throws Exception {
        return new Api().getProfile().postProfileInfo(new PostProfileInfoRequest(userId, true, false, false))
                .execute().body().getData().getPhotos().get(0);
    }
}
