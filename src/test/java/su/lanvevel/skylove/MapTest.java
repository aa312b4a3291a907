package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static su.lanvevel.skylove.AppRun.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.activities.SingleEventInfoActivity;
import su.lanvevel.skylove.activities.VipActivity;
import su.lanvevel.skylove.dialogs.VipRequiredOnMapDialogFragment;
import su.lanvevel.skylove.fragments.MapFragment;
import su.lanvevel.skylove.models.newmodels.AppMapMarker;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventBudget;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventImage;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventPeople;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.OwnedImageWithCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.PhotoCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAddRequest;

/** The home screen's map page (MapFragment) on the stand-in map renderer of HostMaps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostMaps.ShadowMapView.class, HostMaps.ShadowGoogleMap.class, HostMaps.ShadowCameraUpdateFactory.class,
        HostMaps.ShadowMarker.class, HostMaps.ShadowBitmapDescriptorFactory.class})
public class MapTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @Test
    public void mapShowsTheEventsWithinItsRadiusAndOpensOne() throws Exception {
        // About 300 m and 5 km north of where the user searches; Ann herself is a user 300 m away.
        String near = eventBy("map-near-ann@mail.example", "Ann", -33.2973, 151.20, "Picnic");
        eventBy("map-far-bea@mail.example", "Bea", -33.255, 151.20, "Concert");
        HomeTest.signedInAt("map-me@mail.example", -33.30, 151.20);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        MapFragment page = swipeToMap(home);
        // The map opens at the server's search radius, 50 km; the bar dragged down to 1 km around the needle.
        waitFor(() -> titles(page).containsAll(Arrays.asList("Picnic", "Concert")));
        dragRadiusTo(page, 1000);
        waitFor(() -> titles(page).equals(Arrays.asList("Picnic")));
        // Neither the far event nor Ann: people on the map are for VIP users only.
        assertEquals(Arrays.asList("Picnic"), titles(page));

        // A tap on the marker puts the event in the strip under the map; the strip opens it.
        HostMaps.tap(page.getMap(), marker(page, "Picnic"));
        RecyclerView strip = page.getView().findViewById(R.id.home_map_recycler);
        waitFor(() -> strip.getAdapter().getItemCount() == 1);
        HomeTest.row(strip, HomeTest.rows(strip).get(0)).performClick();
        Intent next = AppRun.nextStarted(5000);
        assertEquals(SingleEventInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(near, next.getStringExtra("openEventId"));
    }

    @Test
    public void showingOthersOnTheMapOnlyOffersVip() throws Exception {
        HomeTest.signedInAt("map-vip-me@mail.example", -33.20, 151.20);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        MapFragment page = swipeToMap(home);
        // The page offers VIP as it opens; closed, it comes back when "others" is switched on.
        offer(page).getView().findViewById(R.id.btn_close_dialog_vip).performClick();
        waitFor(() -> offerShown(page) == null);
        page.getView().findViewById(R.id.home_map_geo_ll).performClick();
        assertFalse(page.switchShowOtherUsers.isChecked());
        offer(page).getView().findViewById(R.id.button_positive).performClick();
        Intent next = AppRun.nextStarted(5000);
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNewUsersFirstSearchSettingsListTheUsersAround() throws Exception {
        // About 150 m away; the new user has no map radius saved yet.
        Seed.user("map-new-ann@mail.example", "secret1", "Ann", 2, 25, -33.101, 151.201);
        Seed.user("map-new-carl@mail.example", "secret1", "Carl", 1, 31, -33.102, 151.202);
        HomeTest.signedInAt("map-new-me@mail.example", -33.10, 151.20);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // The map page is made beside the users grid, as the pager keeps it.
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MapFragment && ((MapFragment) f).getMap() != null));
        waitFor(() -> HomeTest.grid(home).contains("Ann, 25"));

        // Everyone instead of women: the grid searches at the map's radius.
        waitFor(() -> home.search != null);
        home.mToolbarBtnRight.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf((ListView) dialog.findViewById(R.id.dialog_search_sex)).performItemClick(0);
        dialog.findViewById(R.id.dialog_search_btn).performClick();
        waitFor(() -> HomeTest.grid(home).containsAll(Arrays.asList("Ann, 25", "Carl, 31")));
    }

    @Test
    public void aRadiusWithNoEventLeftShowsNoMarkers() throws Exception {
        // About 300 m north of where the user searches; nothing else is near.
        eventBy("map-gone-ann@mail.example", "Ann", -34.2973, 151.20, "Brunch");
        HomeTest.signedInAt("map-gone-me@mail.example", -34.30, 151.20);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        MapFragment page = swipeToMap(home);
        waitFor(() -> titles(page).contains("Brunch"));
        // The bar dragged to its least, 100 m: no event is left within it, so no marker either.
        dragRadiusTo(page, 0);
        waitFor(() -> titles(page).isEmpty());
    }

    // ---- helpers ----

    /** An own-idea event tomorrow at (lat, lng), made by a new user through event/add as the app sends it; returns its id. */
    private static String eventBy(String email, String name, double lat, double lng, String title) throws Exception {
        Seed.user(email, "secret1", name, 2, 25, lat, lng);
        AppRun.signIn(email, "secret1");
        OwnedImageWithCrop picture = new OwnedImageWithCrop("own", false, new PhotoCrop(0, 0, 0, 0));
        return new Api().getEvent().postEventAdd(new PostEventAddRequest("", null, "own", 15,
                (System.currentTimeMillis() + 24 * 3600_000L) * 1_000_000L, 0, title, "", true,
                new EventImage(picture, picture, picture), new LocationWithAddress(lat, lng, "Sydney"),
                new EventBudget(0, 0), new EventPeople(0, 1), null)).execute().body().getData().getEvent_id();
    }

    /** The first page, as a swipe to it shows it, once its map is ready. */
    private static MapFragment swipeToMap(HomeActivity home) throws InterruptedException {
        home.mViewPager.setCurrentItem(0);
        waitFor(() -> home.getScreenPositionNumber() == 0);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MapFragment) {
                waitFor(() -> ((MapFragment) f).getMap() != null);
                return (MapFragment) f;
            }
        }
        throw new AssertionError("no map page");
    }

    /** A finger drag of the radius bar shown under the map, to about meters. */
    private static void dragRadiusTo(MapFragment page, int meters) {
        SeekBar bar = page.getView().findViewById(page.getView().findViewById(R.id.home_map_seek).isShown() ? R.id.home_map_seek : R.id.home_map_seek2);
        float x = bar.getPaddingLeft() + (float) meters / bar.getMax() * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() - bar.getPaddingRight(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The titles of the users and events the map shows markers for. */
    private static List<String> titles(MapFragment page) {
        List<String> out = new ArrayList<>();
        for (Marker m : HostMaps.shown(page.getMap())) {
            if (m.getTag() instanceof AppMapMarker) out.add(((AppMapMarker) m.getTag()).getMarkerTitle());
        }
        return out;
    }

    private static Marker marker(MapFragment page, String title) {
        for (Marker m : HostMaps.shown(page.getMap())) {
            if (m.getTag() instanceof AppMapMarker && title.equals(((AppMapMarker) m.getTag()).getMarkerTitle())) return m;
        }
        throw new AssertionError("no marker " + title);
    }

    private static VipRequiredOnMapDialogFragment offer(MapFragment page) throws InterruptedException {
        waitFor(() -> offerShown(page) != null);
        return offerShown(page);
    }

    private static VipRequiredOnMapDialogFragment offerShown(MapFragment page) {
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof VipRequiredOnMapDialogFragment && f.isAdded()) return (VipRequiredOnMapDialogFragment) f;
        }
        return null;
    }
}
