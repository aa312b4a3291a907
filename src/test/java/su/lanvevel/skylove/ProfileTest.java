/*
 * Exercises the user's own profile screen against a local backend. Each test seeds a user, signs
 * in, opens the profile through home's bottom navigation, acts on the screen and reads the stored
 * profile back with server(). Picker results are delivered by hand through the activity's shadow,
 * using files written to the app's cache directory. openProfile, openProfileTab and server are
 * package-visible, and PointsTest reuses openProfileTab. Frames are paused before each test, so
 * looping animations advance only when the looper clock is idled.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static su.lanvevel.skylove.AppRun.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.activities.ProfileActivity;
import su.lanvevel.skylove.activities.SelectCityActivity;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileGiftAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotoDeleteRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserProfile;
import su.lanvevel.skylove.ui.BottomSheetTab;
import su.lanvevel.skylove.utils.VideoCachingManager;

/** The own profile (ProfileActivity) edits what the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @Before
    public void frames() {
        // The profile's VK/Facebook hint animates forever; frames then only run as the clock moves.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void chosenInfoValueIsStoredAndShown() throws Exception {
        ProfileActivity profile = openProfile("profile-info@mail.example");
        RecyclerView info = profile.findViewById(R.id.profile_recycler_info);
        // The list has ten info rows, and row 5's holder must be bound before it is tapped.
        waitFor(() -> info.getAdapter().getItemCount() == 10 && info.findViewHolderForAdapterPosition(5) != null);

        // Row 5 is smoking: a tap opens its choices, a choice closes it and is sent.
        info.findViewHolderForAdapterPosition(5).itemView.performClick();
        // The choice list inside the row gets its adapter only after the tap opens it.
        waitFor(() -> list(info, 5).getAdapter() != null);
        ListView choices = list(info, 5);
        // In performItemClick(view, position, id), position and id 2 pick the third choice, which
        // the server stores as smoking value 2.
        choices.performItemClick(choices.getAdapter().getView(2, null, choices), 2, 2);

        waitFor(() -> server().getFeatures().getSmoking() == 2);
        waitFor(() -> "Smoke sometimes".equals(text(info, 5)));
    }

    @Test
    public void pickedPhotosAreUploadedAndListed() throws Exception {
        ProfileActivity profile = openProfile("profile-photos@mail.example");
        RecyclerView gallery = profile.findViewById(R.id.profile_gallery);
        // A fresh user has only the one seeded photo.
        waitFor(() -> gallery.getAdapter().getItemCount() == 1);

        pickFromGallery(profile);
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        // Two picked images plus the seeded photo make the three awaited on the server and in the
        // gallery.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, picked(2));

        waitFor(() -> server().getPhotos().size() == 3);
        waitFor(() -> gallery.getAdapter().getItemCount() == 3);
    }

    @Test
    public void longPressedPhotoIsDeleted() throws Exception {
        // One extra photo on top of the seeded one gives a gallery of two.
        ProfileActivity profile = openProfile("profile-delete@mail.example", 1);
        profile.findViewById(R.id.profile_btn_photo).performClick();
        RecyclerView gallery = profile.findViewById(R.id.profile_gallery);
        waitFor(() -> gallery.getAdapter().getItemCount() == 2 && gallery.findViewHolderForAdapterPosition(0) != null);
        // The id is kept so that, after deletion, the check can tell which photo was removed.
        String newest = server().getPhotos().get(1).getId();

        // A long press selects the newest photo; the toolbar's bin asks, "delete" deletes.
        gallery.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        profile.findViewById(R.id.toolbar_additional_btn_right_remove).performClick();
        // The latest ShadowDialog is the delete confirmation that the bin opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();

        waitFor(() -> gallery.getAdapter().getItemCount() == 1);
        assertEquals(1, server().getPhotos().size());
        assertEquals(false, server().getPhotos().get(0).getId().equals(newest));
    }

    @Test
    public void moreThanFivePickedPhotosAreRefused() throws Exception {
        ProfileActivity profile = openProfile("profile-six@mail.example");
        pickFromGallery(profile);
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, picked(6));
        // Half a second of looper time lets the result be handled and the refusal dialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.text_title);
        assertEquals(profile.getString(R.string.error_max_photo_upload_title), title.getText().toString());
        // Six is over the limit and none of them is uploaded, so only the seeded photo remains.
        assertEquals(1, server().getPhotos().size());
    }

    @Test
    public void pickedCityIsStored() throws Exception {
        ProfileActivity profile = openProfile("profile-city@mail.example");
        RecyclerView info = profile.findViewById(R.id.profile_recycler_info);
        // Row 0 of the info list opens the city picker.
        waitFor(() -> info.findViewHolderForAdapterPosition(0) != null);

        info.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent cityPick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(SelectCityActivity.class.getName(), cityPick.getComponent().getClassName());
        // What SelectCityActivity hands back once Kazan is picked (the pick itself is the sign-up's job).
        Intent picked = new Intent().putExtra("city", "Kazan").putExtra("latitude", 55.7963).putExtra("longitude", 49.1088);
        shadowOf(profile).receiveResult(cityPick, Activity.RESULT_OK, picked);

        // The city must be saved on the server and also shown under the name.
        waitFor(() -> "Kazan".equals(server().getCity()));
        assertEquals("Kazan", ((TextView) profile.findViewById(R.id.tabs_profile_city)).getText().toString());
    }

    @Test
    public void pickedShortVideoBecomesTheVideoAvatar() throws Exception {
        ProfileActivity profile = openProfile("profile-video@mail.example");
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.profile_btn_photo).performClick();
        profile.findViewById(R.id.profile_btn_add).performClick();
        profile.findViewById(R.id.select_video).performClick();
        // Confirms the dialog that the video choice opens. Only after this is the content picker
        // started.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // The picker's result carries the file's URI as its data, the form ACTION_GET_CONTENT
        // results take.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));

        // The upload must become the main video, and the avatar video must point to the same
        // content.
        waitFor(() -> server().getVideos().size() == 1 && server().getVideos().get(0).isMain());
        assertEquals(server().getVideos().get(0).getContent_id(), server().getAvatar_video().getContent_id());
        waitFor(() -> profile.findViewById(R.id.profile_video_avatar_container).getVisibility() == View.VISIBLE);
        // Once a video avatar is shown, the cover image is hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.profile_cover).getVisibility());
    }

    @Test
    public void sheetDraggedUpAfterNewGiftsOpensAtItsTopAndScrollsToItsLastRow() throws Exception {
        String olga = Seed.user("profile-gifts@mail.example", "secret1", "Olga", 2, 25, 55.0, 82.9);
        Seed.user("profile-gifts-ann@mail.example", "secret1", "Ann", 1, 30, 55.0, 82.9);
        AppRun.signIn("profile-gifts-ann@mail.example", "secret1");
        // Two gifts are sent to the owner while signed in as the other user.
        for (String gift : new String[] {"rose", "chocolate"})
            new Api().getProfile().postProfileGiftAdd(new PostProfileGiftAddRequest(olga, gift, 10, true, "hi")).execute();
        AppRun.signIn("profile-gifts@mail.example", "secret1");
        ProfileActivity profile = openProfileTab();
        // Opening the profile shows the first new gift's large page.
        waitFor(() -> profile.findViewById(R.id.gift_large_root).getVisibility() == View.VISIBLE);

        // Both new gifts' pages closed, then the name dragged up: the sheet shows its first rows,
        // and scrolled to its end, its last row comes onto the screen.
        profile.findViewById(R.id.gift_large_btn_close).performClick();
        // The close button is tapped once per new gift, since each gift gets its own page.
        profile.findViewById(R.id.gift_large_btn_close).performClick();
        // Idle time lets the closing finish before the drag starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The drag goes 1200 px upward from the name, in twenty steps (see dragUp).
        dragUp(profile, profile.findViewById(R.id.tabs_profile_name), 1200);
        // Three seconds of looper time let the sheet settle at its final position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View scroll = profile.findViewById(R.id.profile_scroll);
        assertEquals(0, scroll.getScrollY());
        // A huge target is clamped to the bottom of the scroll range.
        scroll.scrollTo(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View last = profile.findViewById(R.id.profile_btn_facebook);
        int[] at = new int[2];
        last.getLocationInWindow(at);
        // The view's bottom edge, in window coordinates, must lie within the window's height.
        assertTrue(at[1] + last.getHeight() <= profile.getWindow().getDecorView().getHeight());
    }

    @Test
    public void profileWithoutPhotosStillShowsItsNameCityAndInfo() throws Exception {
        Seed.user("profile-nophoto@mail.example", "secret1", "Olga", 2, 25, 55.0, 82.9);
        AppRun.signIn("profile-nophoto@mail.example", "secret1");
        // Deleting the only seeded photo leaves the user with none before the profile opens.
        new Api().getProfile().postProfilePhotoDelete(new PostProfilePhotoDeleteRequest(server().getPhotos().get(0).getId())).execute();

        // No photo is the main one: the name (awaited by openProfileTab), the city and the info rows still fill in.
        ProfileActivity profile = openProfileTab();
        // The city shown is the one the server holds for the seeded coordinates.
        assertEquals("Novosibirsk", ((TextView) profile.findViewById(R.id.tabs_profile_city)).getText().toString());
        RecyclerView info = profile.findViewById(R.id.profile_recycler_info);
        waitFor(() -> info.getAdapter().getItemCount() == 10);
    }

    @Test
    public void videoTheServerDoesNotHaveIsNotCached() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "no-such-video");
        List<File> got = new ArrayList<>();
        // got::add is the success callback, and the test checks for a cache file named after the
        // key.
        new VideoCachingManager(RuntimeEnvironment.getApplication()).getOrDownload("no-such-video", got::add);
        // The stand-in's CDN answers 404 at once; two seconds see the answer handled.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Neither a callback nor a cached file follows the failed download.
        assertTrue(got.isEmpty());
        assertFalse(cached.exists());
    }

    @Test
    public void pictureThatFailsToLoadIsReportedAsASaveError() throws Exception {
        List<String> errors = new ArrayList<>();
        // mediaToCdnUrl builds the media URL for a name that doesn't exist, so the download fails.
        HelpFuncs.downloadImageIntoSDCard(RuntimeEnvironment.getApplication(), NetworkExt.mediaToCdnUrl("no-such-photo.jpg", "image"),
                new HelpFuncs.OnTempImageSavedListener() {
                    @Override
                    public void onImageSaved(File resultImageFile) {
                    }

                    @Override
                    public void onSaveError(String exceptionMessage) {
                        errors.add(exceptionMessage);
                    }
                });
        // Only onSaveError fills the list, so a non-empty list means the failure was reported.
        waitFor(() -> !errors.isEmpty());
    }

    /** Signs a seeded user (one photo) in, then the profile tab of home's bottom navigation. */
    static ProfileActivity openProfile(String email) throws Exception {
        return openProfile(email, 0);
    }

    /** The same, for a user who has uploaded that many photos besides the first. */
    static ProfileActivity openProfile(String email, int morePhotos) throws Exception {
        // Seed.user returns the new user's id, which Seed.photos uses to add the extra photos.
        Seed.photos(Seed.user(email, "secret1", "Olga", 2, 25, 55.0, 82.9), morePhotos);
        AppRun.signIn(email, "secret1");
        return openProfileTab();
    }

    /** Home, then a tap on the profile tab of its bottom navigation, for the signed-in user. */
    static ProfileActivity openProfileTab() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // Cleared so that a launch made while home was being set up isn't taken for the tab's
        // launch.
        shadowOf(home.getApplication()).clearNextStartedActivities();
        home.onBottomSheetTabClick(BottomSheetTab.BottomSheetTabTypes.ProfileActivity);
        Intent tab = null;
        // Polls for up to five seconds and skips started intents without a component until the
        // profile launch appears.
        for (long end = System.currentTimeMillis() + 5000; tab == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(home.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) tab = next;
        }
        // A null tab means nothing was launched, and the test fails here.
        assertEquals(ProfileActivity.class.getName(), tab.getComponent().getClassName());
        ProfileActivity profile = (ProfileActivity) AppRun.open(tab);
        // Every user opened this way is seeded aged 25, so a name ending in ", 25" shows the
        // profile has loaded.
        waitFor(() -> ((TextView) profile.findViewById(R.id.tabs_profile_name)).getText().toString().endsWith(", 25"));
        // Cleared again so the callers' next() sees only launches from their own taps.
        shadowOf(profile.getApplication()).clearNextStartedActivities();
        return profile;
    }

    /** The signed-in user as the server keeps it, read through the app's own call. */
    static UserProfile server() {
        // Each call builds a fresh Api and runs a blocking execute, so every waitFor poll rereads
        // the server.
        return new Api().getProfile().postProfileInfo(new PostProfileInfoRequest("", true, true, true)).execute().body().getData();
    }

    /** Gallery mode, "add", "from the gallery" (the user has allowed reading photos). */
    private static void pickFromGallery(ProfileActivity profile) {
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        profile.findViewById(R.id.profile_btn_photo).performClick();
        profile.findViewById(R.id.profile_btn_add).performClick();
        profile.findViewById(R.id.select_photo_gallery).performClick();
    }

    /** What the gallery picker hands back: that many picked image files. */
    private static Intent picked(int count) throws Exception {
        // The first file creates the ClipData with its PNG type, and each later file is added as
        // an item.
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + i + ".png");
            BufferedImage image = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
            // Pixels vary with the index i and with x, so no two picked files hold the same image.
            for (int x = 0; x < 300; x++) for (int y = 0; y < 400; y++) image.setRGB(x, y, 0x3366CC + i * 40 + x % 30);
            ImageIO.write(image, "png", file);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) clip = new ClipData("photos", new String[] {"image/png"}, item);
            else clip.addItem(item);
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    /** A finger put on the view, moved up by that many pixels and lifted. */
    private static void dragUp(Activity activity, View view, int by) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch starts at the view's centre, in window coordinates.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // All events share one down time, so they form a single gesture.
        long down = SystemClock.uptimeMillis();
        // Sends 22 events: DOWN at i = 0, MOVE for 1 to 20 and UP at 21. With by = 1200, each move
        // goes 60 px higher, and UP lands at the full 1200.
        for (int i = 0; i <= 21; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 21 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y - by * Math.min(i, 20) / 20f, 0);
            activity.dispatchTouchEvent(event);
            event.recycle();
            // Idling 16 ms of looper time after each event, about one frame, lets the view react
            // between moves.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static ListView list(RecyclerView info, int position) {
        // Returns the choice list nested in the row. Callers first wait for the row's holder to
        // exist.
        return info.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.profile_item_list);
    }

    private static String text(RecyclerView info, int position) {
        RecyclerView.ViewHolder row = info.findViewHolderForAdapterPosition(position);
        // Returns null when the row isn't bound, which a waitFor comparison treats as not yet
        // equal.
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.profile_item_text)).getText().toString();
    }
}
