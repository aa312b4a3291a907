/*
 * Runs the home map screen: a map whose zoom is tied to a search radius in metres, two seek bars
 * and zoom buttons that set that radius, and a pool of map markers drawn from the user and event
 * lists the server returns for the camera target. Compass sends each load either to CompassBase,
 * which issues the profile and event compass requests in parallel and merges both answers into
 * mapMarkers under a generation counter, or to CompassBaseOneUser when a single watched user is
 * set. refreshMarkers and addMarkers_v2 then copy mapMarkers onto the reused markerList pool and
 * into the horizontal RecyclerView adapter, which shares the same list. Two switches swap the
 * screen between a plain map and a label-free mode covered by a background image, and they persist
 * their state in Preferences, while the rotation sensor turns the camera or the view with the
 * device heading. Work that needs the map waits for onMapReady, and runAfterMapCreated queues
 * callers until then.
 */
package su.lanvevel.skylove.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.arasthel.asyncjob.AsyncJob;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.activities.SingleEventInfoActivity;
import su.lanvevel.skylove.activities.UserActivity;
import su.lanvevel.skylove.adapters.MapUserAdapter;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.VipRequiredOnMapDialogFragment;
import su.lanvevel.skylove.events.BlockedUserEvent;
import su.lanvevel.skylove.events.GeoEvent;
import su.lanvevel.skylove.events.LocationEvent;
import su.lanvevel.skylove.events.SearchSettingsEvent;
import su.lanvevel.skylove.managers.AppLocationManager;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.models.Search;
import su.lanvevel.skylove.models.newmodels.AppMapMarker;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ApiClientInfo;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.PreferenceState;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Event;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.OwnedImageWithCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserWithDistance;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserWithOnline;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventCompassRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventCompassResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.CountryData;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoReverseRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoReverseResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.ResponseKt;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileSettingsSearchResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileCompassRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileCompassResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileConfidentialUpdateRequest;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.tools.LocalizationCache;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.tools.RotatingLinearLayout;
import su.lanvevel.skylove.ui.EventMarkerView;
import su.lanvevel.skylove.ui.SmoothLinearLayoutManager;

/**
 * Every view and the map exist only after onCreateView and onMapReady, so most methods check mMap
 * for null. mMapView receives the fragment lifecycle calls (onStart, onResume, onPause, onStop,
 * onLowMemory, onDestroy), as a MapView requires.
 */
public class MapFragment extends Fragment {
    /**
     * Built over mapMarkers itself, so each change to that list is followed by
     * notifyDataSetChanged.
     */
    public MapUserAdapter mAdapter;
    /**
     * Upper radius bound in metres. Both seek bars get a max of this minus MIN_MAP_SIZE_M, which
     * is 49950, and getMapMinZoomPreference uses twice this value, 100100, as its diameter.
     */
    private static final int MAX_MAP_SIZE_M = 50050;
    private int WIDTH;
    /**
     * Passed as the max zoom preference on every API level except 22 and 23, which get 16 instead.
     */
    private static final float MAP_MAX_ZOOM_PREFERENCE = 2134147.5f;
    /**
     * Direction flags for computeZoomNextZoomStep. SIGN_PLUS adds one step and SIGN_MINUS removes
     * one.
     */
    private static final boolean SIGN_PLUS = true;
    private static final boolean SIGN_MINUS = false;
    /**
     * Model list for both the marker pool and the adapter. Loads clear and refill it, and
     * addMarkers_v2 re-sorts it after every paint.
     */
    private final List<AppMapMarker> mapMarkers = new ArrayList<>();
    /**
     * Pool of map markers reused by index. addMarkers_v2 grows it with hidden markers,
     * shrinkMarkerList trims the tail, and onDestroy removes every marker and sets the field to
     * null.
     */
    private List<Marker> markerList = new ArrayList<>();
    private Preferences mPref;
    private SmoothLinearLayoutManager mLayoutManager;
    private ImageView mBearing, mBtnLeftMatches, mBtnRightMatches, mForeground, mNeedle;
    private ImageButton mBtnDullSwiper, mBtnDullSwiperBottom, mBtnDullSwiperBottomBottom, mBtnDullSwiperTop, mBtnDullSwiperTopTop;
    private View mForegroundTop, mForegroundBottom;
    TextView toolbarTitle;
    private TextView mRadius, mCountUsers, mSwitchPositionText, mSwitchVisibleText;
    public ImageView mBtnClear;
    private Button mBtnZoomPlus, mBtnZoomMinus;
    private LinearLayout home_map_geo_ll, home_map_switch_users_ll;
    private NumberFormat formatter;
    public SwitchCompat switchShowOtherUsers, switchShowMyLocation;
    private AppCompatSeekBar mSeek, mSeek2;
    private RecyclerView mRecyclerView;
    private View measurementView;
    /**
     * When set, together with userLocationToShow, the map shows only this user and the area loads
     * are skipped.
     */
    UserWithOnline userToShow = null;
    /**
     * Filled from the selected markers inside the users response of CompassBase and read again by
     * the events response so it can re-select entries.
     */
    public ArrayList<String> selectedUserIDs = new ArrayList<>();
    public ArrayList<String> selectedEventsIDs = new ArrayList<>();
    View rootView;
    protected Api api;
    private OnMapReadyCallback onMapReadyCallback;
    private GoogleMap mMap;
    private MapView mMapView;
    private SensorManager mSensorManager;
    private RotatingLinearLayout rotatingLinearLayout;
    private boolean compassRefreshing = false;
    /**
     * Added to seek progress when the radius text is built. A minus step stops once progress is at
     * or below this value.
     */
    private int MIN_MAP_SIZE_M = 100, MAX = 50000;
    /**
     * While true, sensor readings turn the camera or the map view and the needle. setBearing
     * switches it and registers or unregisters the sensor to match.
     */
    private boolean bearing = false;
    /**
     * Refreshed from the "vip" preference in onMapFragmentVisible. While false, the other-users
     * switch cannot stay on, and CompassBase skips the users request unless that switch is on.
     */
    private boolean isVip = false;
    /**
     * Repeat interval in milliseconds for the held zoom buttons, so one held second gives about
     * twenty 1000 m steps.
     */
    private final int mBtnZoomHeldRunnableDelay = 50;
    private View buttonUseMyLocation;

    private RecyclerView.OnScrollListener onScrollListener;
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;
    GoogleMap.OnCameraIdleListener onCameraIdleListener;
    private ItemTouchHelper.SimpleCallback simpleItemTouchCallback;
    private Runnable mBtnZoomPlusHeldRunnable;
    private Runnable mBtnZoomMinusHeldRunnable;
    /**
     * Stays at -1 until registerOrientationSensor finds a rotation vector or geomagnetic rotation
     * vector sensor. onResume registers whatever type it holds.
     */
    int USED_SENSOR_TYPE = -1;
    private Boolean useExtParamsForSearch = false;
    private Boolean checkCity = true;
    private float mScaleFactor = 1.f;
    private boolean inScale = false;
    int cameraMoveReason = 3;// reason of the last camera move: 1 - gesture, 2 - API animation, 3 - developer animation / default
    private String currentCity = "";
    private float lastAzimuth = 0f;
    boolean useCamPosition = false;
    boolean clearSelected = false;
    /**
     * Gate for CompassBase and CompassBaseOneUser. A load starts only while this is true, and the
     * load clears it until both answers are merged or a current request fails.
     */
    boolean compassUpdateFinished = true;
    /**
     * Set by whichever of the two compass responses arrives. The second response to arrive sees
     * the other flag already true and finishes the load.
     */
    boolean usersUpdateFinished = false;
    boolean eventUpdateFinished = false;
    /**
     * Counts marker loads; responses from an earlier load are ignored.
     */
    private int compassGeneration = 0;

    private TwoButtonsMessageCustomAlertDialog dialog;

    /**
     * Position of the watched user. While non-null, Compass takes the one-user path, camera-idle
     * gestures do not move the search location, and the non-VIP dialog is suppressed.
     */
    private LatLng userLocationToShow = null;

    /**
     * Makes setCameraToUserPosition center the camera only once per watched user. setUserToShow
     * resets it.
     */
    boolean cameraPositionWasSetToUser = false;

    private AppMapMarker currentUser;

    /**
     * One dialog instance reused for each showing. showDialogIfNotVip checks by its default tag
     * whether it is already shown.
     */
    private final VipRequiredOnMapDialogFragment notVipDialog = new VipRequiredOnMapDialogFragment();
    /**
     * Set by every seek bar change, including programmatic ones, so the next gesture-driven camera
     * idle does not overwrite the bars. onCameraIdle clears it.
     */
    boolean camPosAdjustedWithSeek = false;
    /**
     * True only during the first setup in onCreateView, so setAllInfoStateOnMap does not tick
     * switchShowMyLocation there.
     */
    boolean isFirstChecking = true;

    /**
     * Work queued by runAfterMapCreated before the map exists. onMapReady runs the entries in
     * order and then clears the list.
     */
    ArrayList<Runnable> runAfterCreateList = new ArrayList<>();

    /**
     * Becomes true at the end of onMapReady, after the listeners, zoom and search-location
     * observer are in place.
     */
    boolean mapCreated=false;
    private boolean mapFragmentVisible=false;
    /**
     * Set by the gesture detector on a one-finger scroll. On the following camera idle this keeps
     * the zoom at lastRadius instead of taking a new radius from the zoom.
     */
    boolean cameraAnimationByMapScroll=false;
    GestureDetectorCompat mapGestureDetector=null;

    /**
     * Scratch buffers reused on every sensor event, so no arrays are allocated per reading.
     */
    float[] orientation = new float[3];
    float[] rMat = new float[9];
    float azimuth = 0f;
    /**
     * Current search radius in metres. It is stored under the "lastRadius" preference on pause and
     * on each radius-checking load, and read back when the map is ready.
     */
    int lastRadius = 0;
    private boolean isOrientationSensorRegistered = false;

    public boolean isBearing() {
        return bearing;
    }

    /**
     * Each time the fragment's menu becomes visible, the two switches may not both be on: the
     * other-users switch is turned off and the non-VIP dialog is offered.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if(menuVisible == false){
            return;
        }

        if(switchShowOtherUsers != null && switchShowMyLocation != null) {
            boolean locationEnabled = switchShowOtherUsers.isChecked();
            boolean visibilityEnabled = switchShowMyLocation.isChecked();

            if (locationEnabled && visibilityEnabled) {
                showDialogIfNotVip();
                switchShowOtherUsers.setChecked(false);
            }
        }
    }

    public void setTitleInstance(TextView title) {
        toolbarTitle = title;
    }

    public UserWithOnline getUserToShow() {
        return userToShow;
    }

    /**
     * Also reopens the load gate, so the next Compass runs at once, and clears
     * cameraPositionWasSetToUser so the new user is centered again.
     */
    public void setUserToShow(UserWithOnline userToShow) {
        cameraPositionWasSetToUser = false;
        this.userToShow = userToShow;
        compassUpdateFinished = true;
    }

    /**
     * Passing null also drops userToShow, which sends Compass back to the area load.
     */
    public void setUserLatLngToWatch(LatLng latLng) {
        this.userLocationToShow = latLng;
        if(latLng == null){
            userToShow = null;
        }
    }

    /**
     * Progress is set directly in metres. The seek bar clamps values to its 0..49950 range, and
     * each call fires onSeekBarChangeListener with fromUser false.
     */
    private void setSeek(int meters) {
        if(mSeek != null) mSeek.setProgress(meters);
        if(mSeek2 != null) mSeek2.setProgress(meters);
    }

    /**
     * Dismisses the permission dialog, turns the other-users switch on (its listener may turn it
     * off again for non-VIP users) and leaves the map in plain mode by unchecking
     * switchShowMyLocation.
     */
    public void switchVisibilityOnForcefully() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        switchShowOtherUsers.setChecked(true);
        switchShowMyLocation.setChecked(false);
    }

    /**
     * Converts a radius to a zoom level. The measured circle diameter in dp must span twice the
     * radius, and the constant, scaled by cos(latitude), is divided by that metres-per-dp value
     * before log2. Example at the equator with a 360 dp circle and 1000 m: 2000/360 = 5.556 m per
     * dp, 156543.03392/5.556 ≈ 28178, and log2 gives about 14.78.
     */
    public float getZoomFromMeters(int meters) {
        double predictedDigit = meters * 2.0 / getMapCircleDiameterDp();
        double zoom = 156543.03392 * Math.cos(mMap.getCameraPosition().target.latitude * Math.PI / 180) / predictedDigit;
        return (float) log2(zoom);
    }

    /**
     * Inverse of getZoomFromMeters: circle width in dp times metres per dp at the current zoom,
     * halved. At zoom 14.78 on the equator with 360 dp this gives 360 × 5.556 / 2 ≈ 1000 m; the
     * int cast drops the fraction.
     */
    public int getMetersFromZoom() {
        return (int) (getMapCircleDiameterDp() * getMetersPerDp(mMap.getCameraPosition())) / 2;
    }

    /**
     * Width of measurementView in dp. Before layout the width is 0, and the zoom formulas then
     * divide by zero.
     */
    int getMapCircleDiameterDp() {
        return new HelpFuncs().pxToDp(measurementView.getWidth(), requireContext());
    }

    /**
     * Change of base: log2(8) = 0.903 / 0.301 = 3.
     */
    double log2(double number) {
        return Math.log10(number) / Math.log10(2);
    }

    /**
     * Metres per dp at the given camera: the constant times cos(latitude), halved once per zoom
     * level. At the equator and zoom 10 that is 156543.03392 / 1024 ≈ 152.9.
     */
    double getMetersPerDp(CameraPosition cameraPosition) {
        return 156543.03392 * Math.cos(cameraPosition.target.latitude * Math.PI / 180) / Math.pow(2, cameraPosition.zoom);
    }

    /**
     * Same formula as getZoomFromMeters with a fixed 100100 m diameter, twice MAX_MAP_SIZE_M, so
     * the map cannot zoom out past the largest radius. At the equator with 360 dp: 100100/360 ≈
     * 278.1, 156543/278.1 ≈ 563, and log2 gives a minimum zoom of about 9.14.
     */
    float getMapMinZoomPreference(CameraPosition cameraPosition) {
        double predictedDiameterDp = 100100.0;
        double predictedDigit = predictedDiameterDp / getMapCircleDiameterDp();
        return (float) (log2(156543.03392 * Math.cos(cameraPosition.target.latitude * Math.PI / 180) / predictedDigit));
    }

    /**
     * With true, the map-hidden state is kept: switchShowMyLocation is ticked (except during the
     * first setup) and the selection controls are refreshed. With false, the colours, foreground
     * image and second bar of the plain map are applied, and the radius text is rebuilt from
     * mSeek2. Both branches repaint the markers.
     */
    private void setAllInfoStateOnMap(boolean visible) {
        if (visible) {
            if (!isFirstChecking) {
                switchShowMyLocation.setChecked(true);
            }

            visibleUsers();
            mRadius.setText("");
        } else {
            mSwitchPositionText.setTextColor(Color.BLACK);
            mRadius.setTextColor(0xFF414141);
            mSwitchVisibleText.setTextColor(Color.BLACK);
            mForeground.setImageResource(R.drawable.home_map_foreground2);
            mForegroundTop.setBackgroundColor(Color.TRANSPARENT);
            mForegroundBottom.setBackgroundColor(Color.TRANSPARENT);
            mBtnZoomMinus.setVisibility(View.VISIBLE);
            mBtnZoomPlus.setVisibility(View.VISIBLE);
            mSeek.setVisibility(View.GONE);
            mSeek2.setVisibility(View.VISIBLE);
            mRadius.setText(getPeopleCountWithText(mSeek2.getProgress() + MIN_MAP_SIZE_M) + " "
                    + distance(mSeek2.getProgress() + MIN_MAP_SIZE_M));
            visibleUsers();
            mAdapter.notifyDataSetChanged();
            click(true);
        }
        addMarkers_v2();
    }

    /**
     * A checked switchShowMyLocation hides the user, so callers pass its inverse. Only the first
     * field of the confidential update changes, the other six are sent as UNCHANGED, and the
     * result is not read here.
     */
    private void setMyVisibility(boolean visible) {

        int state = visible ? PreferenceState.ENABLED : PreferenceState.DISABLED;

        api.getProfile()
                .postProfileConfidentialUpdate(new PostProfileConfidentialUpdateRequest(state, PreferenceState.UNCHANGED, PreferenceState.UNCHANGED, PreferenceState.UNCHANGED, PreferenceState.UNCHANGED, PreferenceState.UNCHANGED, PreferenceState.UNCHANGED))
                .executeAndForget();
    }


    /**
     * Registers with EventBus, which onDestroy undoes, and builds the listeners that onCreateView
     * later attaches to views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
        api = new Api();
        mPref = new Preferences(getContext());
        formatter = DecimalFormat.getInstance(Locale.US);

        onScrollListener = new RecyclerView.OnScrollListener() {
            // Sign of the last non-zero horizontal scroll. It starts at 0, which counts as a
            // forward scroll.
            int scrollDirection = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a scroll settles, the list snaps: a forward scroll ends on the last visible
                // item and a backward scroll on the first, at the 600f speed of
                // SmoothLinearLayoutManager. A position of -1, meaning no items, skips the snap.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mRecyclerView != null && mLayoutManager != null) {
                        if (scrollDirection >= 0) {
                            if (mLayoutManager.findLastVisibleItemPosition() >= 0)
                                mLayoutManager.smoothScrollToPosition(mRecyclerView, new RecyclerView.State(), mLayoutManager.findLastVisibleItemPosition(), 600f);
                        } else {
                            if (mLayoutManager.findFirstVisibleItemPosition() >= 0)
                                mLayoutManager.smoothScrollToPosition(mRecyclerView, new RecyclerView.State(), mLayoutManager.findFirstVisibleItemPosition(), 600f);
                        }
                    }

                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                // The arrows follow what is on screen. Example with 5 items showing 0..2: left is
                // hidden, right is shown. With 3 or fewer items, or once the last item is visible,
                // right is hidden.
                mBtnLeftMatches.setVisibility((firstVisibleItem > 0) ? View.VISIBLE : View.INVISIBLE);
                mBtnRightMatches.setVisibility((totalItemCount <= 3 || lastVisibleItem == totalItemCount - 1) ? View.INVISIBLE : View.VISIBLE);

                if (dx > 0) {
                    this.scrollDirection = 1;
                } else if (dx < 0) {
                    this.scrollDirection = -1;
                }
            }
        };

        onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                camPosAdjustedWithSeek = true;
                if (fromUser) {
                    if (mMap != null) {
                        cameraMoveReason = 3;
                        mMap.moveCamera(CameraUpdateFactory.zoomTo(getZoomFromMeters(progress)));
                    }
                    if (mSeek != null) mSeek.setProgress(progress);
                    if (mSeek2 != null) mSeek2.setProgress(progress);
                }
                if (mMap != null)
                    mRadius.setText(getPeopleCountWithText(progress) + " " + distance(progress + MIN_MAP_SIZE_M));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                Compass(true);
            }
        };

        // Dragging is disabled (onMove returns false) and only a downward swipe is handled. The
        // swipe removes a card from the selection.
        simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.DOWN) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // Turns the card position into a mapMarkers index by counting selected entries.
                // Example: position 1 with selected entries at indices 2, 5 and 7 gives i = 0 at k
                // = 2 and -1 at k = 5, so index 5 is used. With fewer selected entries than
                // position + 1, i stays at position minus that count.
                int i = viewHolder.getLayoutPosition();
                for (int k = 0; k < mapMarkers.size(); k++) {
                    if (mapMarkers.get(k).isSelected()) {
                        i--;
                    }
                    if (i == -1) {
                        i = k;
                        break;
                    }
                }

                mapMarkers.get(i).setSelected(false);

                // The pool marker is found by identity of its tag, which addMarkers_v2 set to the
                // model, and its icon is redrawn in the deselected style.
                for (Marker marker : markerList) {
                    if (marker.getTag() == mapMarkers.get(i)) {
                        if (mapMarkers.get(i).getType() == AppMapMarker.TYPE_USER) {
                            marker.setIcon(getUserIconByType(mapMarkers.get(i).getIconType()));
                        } else {
                            setEventMarkerIcon(mapMarkers.get(i), marker);
                        }
                        break;
                    }

                }

                mAdapter.notifyDataSetChanged();

                // Swiping away the last selected card leaves selection mode and runs the same path
                // as the clear button.
                if (getSize() == 0) {
                    visibleUsers();
                    wholeFragmentOnClick(mBtnClear);
                }

            }
        };
    }

    /**
     * Runs the task at once if onMapReady has finished. Otherwise the task waits in
     * runAfterCreateList and runs in queue order at the end of onMapReady.
     */
    public void runAfterMapCreated(Runnable r){
        if(mapCreated){
            r.run();
        }
        else {
            runAfterCreateList.add(r);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_home_map, container, false);
        switchShowOtherUsers = rootView.findViewById(R.id.home_map_geo);

        buttonUseMyLocation = rootView.findViewById(R.id.map_button_show_my_location);

        // Clearing the search location makes the observer registered in onMapReady hide this
        // button again.
        buttonUseMyLocation.setOnClickListener((v) -> {
            AppLocationManager.getInstance().setSearchLocation(null);
        });

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WIDTH = displayMetrics.widthPixels;

        FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(displayMetrics.widthPixels, displayMetrics.widthPixels);
        mLayoutParams.gravity = Gravity.CENTER;
        measurementView = rootView.findViewById(R.id.measurement_view);
        // The radar image toggles bearing through wholeFragmentOnClick.
        mBearing = rootView.findViewById(R.id.home_map_radar);
        mBearing.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                wholeFragmentOnClick(view);
            }
        });
        mNeedle = rootView.findViewById(R.id.home_map_image);
        mForeground = rootView.findViewById(R.id.home_map_foreground);
        mForegroundTop = rootView.findViewById(R.id.home_map_view_top);
        mForegroundBottom = rootView.findViewById(R.id.home_map_view_bottom);
        mRadius = rootView.findViewById(R.id.home_map_radius);
        home_map_geo_ll = rootView.findViewById(R.id.home_map_geo_ll);

        home_map_geo_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wholeFragmentOnClick(view);
            }
        });
        home_map_switch_users_ll = rootView.findViewById(R.id.home_map_switch_users_ll);

        home_map_switch_users_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wholeFragmentOnClick(view);
            }
        });
        // The choice is stored before anything else. For a non-VIP user, turning the switch on
        // also starts location updates, then shows the dialog and turns the switch off again,
        // which re-enters this listener with false and stores false.
        switchShowOtherUsers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                mPref.setValue("settings_confidentiality_location",isChecked);

                if(isChecked) {
                    AppLocationManager.getInstance().startLocationUpdates();
                    if(!isVip){
                        showDialogIfNotVip();
                        switchShowOtherUsers.setChecked(false);
                        mPref.setValue("settings_confidentiality_location",false);
                    }
                }

                getActivity();
                mCountUsers.setText("");
                // Each toggle syncs the bars to the current zoom, then reloads and repaints, so
                // user markers appear or hide at once.
                if (mMap != null && mMap.getCameraPosition() != null) {
                    setSeek(getMetersFromZoom());
                }
                Compass(true);
                addMarkers_v2();
            }
        });

        mSwitchPositionText = rootView.findViewById(R.id.home_map_geo_text);
        mSwitchVisibleText = rootView.findViewById(R.id.home_map_switch_users_text);
        mSwitchVisibleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wholeFragmentOnClick(view);
            }
        });
        switchShowMyLocation = rootView.findViewById(R.id.home_map_switch_users);
        switchShowMyLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // The stored visibility and the server value are both the inverse of the switch.
                // Checked means the user is hidden.
                mPref.setValue("settings_confidentiality_visibility", !isChecked);
                setMyVisibility(!isChecked);


                if (getActivity() != null) {

                    // Either way the camera is rebuilt with bearing 0. Checking the switch also
                    // resets the view rotation and leaves selection mode through the clear button
                    // if it is showing.
                    if (mMap != null && mMapView != null && AppLocationManager.getInstance().getLastKnown() != null) {
                        CameraPosition cameraPosition;
                        if (mMap.getCameraPosition() != null && mMap.getCameraPosition().target != null) {
                            if(!switchShowMyLocation.isChecked()) {
                                cameraPosition = new CameraPosition.Builder(mMap.getCameraPosition())
                                        .target(mMap.getCameraPosition().target)
                                        .bearing(0f)
                                        .tilt(mMap.getCameraPosition().tilt)
                                        .zoom(mMap.getCameraPosition().zoom)
                                        .build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                            }
                            else {
                                mMapView.setRotation(0f);
                                cameraPosition = new CameraPosition.Builder(mMap.getCameraPosition())
                                        .target(mMap.getCameraPosition().target)
                                        .bearing(0f)
                                        .tilt(mMap.getCameraPosition().tilt)
                                        .zoom(mMap.getCameraPosition().zoom)
                                        .build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                if (mBtnClear.getVisibility() == View.VISIBLE) {
                                    mBtnClear.callOnClick();
                                }
                            }

                        }

                    }
                    // The look below changes only with both location permissions. Without them,
                    // only the camera reset above and the bar sync run.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {


                        // When both switches end up off, VIP users get other users turned back on,
                        // and the zoom buttons and radius text return.
                        if (!isChecked && !switchShowOtherUsers.isChecked()) {
                            if (isVip) {
                                switchShowOtherUsers.setChecked(true);
                            }

                            mBtnZoomMinus.setVisibility(View.VISIBLE);
                            mBtnZoomPlus.setVisibility(View.VISIBLE);

                            mRadius.setText(getPeopleCountWithText(mSeek.getProgress() + MIN_MAP_SIZE_M)
                                    + " " + distance(mSeek.getProgress() + MIN_MAP_SIZE_M));
                        }

                        mMapView.setVisibility(View.VISIBLE);

                        // Checked gives the label-free look: black text, the second foreground,
                        // clear top and bottom bands, mSeek2 and no side buttons. Unchecked gives
                        // white text, bands tinted 0xBF30454D, mSeek and the five side buttons.
                        mSwitchPositionText.setTextColor(isChecked ? Color.BLACK : Color.WHITE);
                        mRadius.setTextColor(isChecked ? 0xFF414141 : Color.WHITE);
                        mSwitchVisibleText.setTextColor(isChecked ? Color.BLACK : Color.WHITE);
                        mForeground.setImageResource(isChecked ? R.drawable.home_map_foreground2 : R.drawable.home_map_foreground);
                        mForegroundTop.setBackgroundColor(isChecked ? Color.TRANSPARENT : 0xBF30454D);
                        mForegroundBottom.setBackgroundColor(isChecked ? Color.TRANSPARENT : 0xBF30454D);
                        mSeek.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                        mSeek2.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        if (isChecked) {
                            mBtnDullSwiper.setVisibility(View.GONE);
                            mBtnDullSwiperTop.setVisibility(View.GONE);
                            mBtnDullSwiperBottom.setVisibility(View.GONE);
                            mBtnDullSwiperTopTop.setVisibility(View.GONE);
                            mBtnDullSwiperBottomBottom.setVisibility(View.GONE);
                        } else {
                            // Carries the radius of the bar being hidden over to the bar being
                            // shown.
                            setSeek(mSeek2.getProgress());
                            mBtnDullSwiper.setVisibility(View.VISIBLE);
                            mBtnDullSwiperTop.setVisibility(View.VISIBLE);
                            mBtnDullSwiperBottom.setVisibility(View.VISIBLE);
                            mBtnDullSwiperTopTop.setVisibility(View.VISIBLE);
                            mBtnDullSwiperBottomBottom.setVisibility(View.VISIBLE);
                        }
                        visibleUsers();
                        mAdapter.notifyDataSetChanged();

                        click(isChecked);

                        // Checked turns map details off, which covers the map and stops its scroll
                        // and zoom gestures.
                        setMapDetailsVisibility(!isChecked);


                    }
                } else switchShowMyLocation.setChecked(true);
                if (mMap != null && mMap.getCameraPosition() != null) {
                    setSeek(getMetersFromZoom());
                }
            }
        });


        mBtnClear = rootView.findViewById(R.id.home_map_all_clear);
        mBtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                wholeFragmentOnClick(v);

            }
        });
        mBtnZoomMinus = rootView.findViewById(R.id.home_map_zoom_minus);
        mBtnZoomPlus = rootView.findViewById(R.id.home_map_zoom_plus);
        mBtnZoomMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                wholeFragmentOnClick(v);
            }
        });
        mBtnZoomPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                wholeFragmentOnClick(v);
            }
        });
        // Holding starts the repeating step. Returning false leaves the long press unconsumed, so
        // the view still performs its click on release.
        mBtnZoomMinus.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mBtnZoomMinus.post(mBtnZoomMinusHeldRunnable);
                return false;
            }
        });
        mBtnZoomPlus.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mBtnZoomPlus.post(mBtnZoomPlusHeldRunnable);
                return false;
            }
        });
        // Steps once, then posts itself again every mBtnZoomHeldRunnableDelay ms for as long as
        // the button reports pressed.
        mBtnZoomMinusHeldRunnable = new Runnable() {
            @Override
            public void run() {
                if (mBtnZoomMinus.isPressed()) {
                    wholeFragmentOnClick(mBtnZoomMinus);
                    mBtnZoomMinus.postDelayed(mBtnZoomMinusHeldRunnable, mBtnZoomHeldRunnableDelay);
                } else {
                    mBtnZoomMinus.removeCallbacks(mBtnZoomMinusHeldRunnable);
                }
            }
        };
        mBtnZoomPlusHeldRunnable = new Runnable() {
            @Override
            public void run() {
                if (mBtnZoomPlus.isPressed()) {
                    wholeFragmentOnClick(mBtnZoomPlus);
                    mBtnZoomPlus.postDelayed(mBtnZoomPlusHeldRunnable, mBtnZoomHeldRunnableDelay);
                } else {
                    mBtnZoomPlus.removeCallbacks(mBtnZoomMinusHeldRunnable);
                }
            }
        };

        mBtnDullSwiper = rootView.findViewById(R.id.swiper_dullButton);
        mBtnDullSwiperTop = rootView.findViewById(R.id.swiper_dullButtonTop);
        mBtnDullSwiperBottom = rootView.findViewById(R.id.swiper_dullButtonBottom);
        mBtnDullSwiperTopTop = rootView.findViewById(R.id.swiper_dullButtonTopTop);
        mBtnDullSwiperBottomBottom = rootView.findViewById(R.id.swiper_dullButtonBottomBottom);

        // while a finger is on one of these buttons the map must not scroll or zoom
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        if(mMapView.getVisibility() == View.VISIBLE) {
                            mMap.getUiSettings().setScrollGesturesEnabled(false);
                            mMap.getUiSettings().setZoomGesturesEnabled(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_BUTTON_RELEASE || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    try {
                        if(mMapView.getVisibility() == View.VISIBLE) {
                            mMap.getUiSettings().setScrollGesturesEnabled(true);
                            mMap.getUiSettings().setZoomGesturesEnabled(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        if(mMapView.getVisibility() == View.VISIBLE) {
                            mMap.getUiSettings().setScrollGesturesEnabled(true);
                            mMap.getUiSettings().setZoomGesturesEnabled(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_POINTER_UP) {
                    try {
                        if(mMapView.getVisibility() == View.VISIBLE) {
                            mMap.getUiSettings().setScrollGesturesEnabled(true);
                            mMap.getUiSettings().setZoomGesturesEnabled(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning false lets each button still handle the event itself.
                return false;
            }
        };
        mBtnDullSwiper.setOnTouchListener(onTouchListener);
        mBtnDullSwiperTop.setOnTouchListener(onTouchListener);
        mBtnDullSwiperBottom.setOnTouchListener(onTouchListener);
        mBtnDullSwiperTopTop.setOnTouchListener(onTouchListener);
        mBtnDullSwiperBottomBottom.setOnTouchListener(onTouchListener);

        mCountUsers = rootView.findViewById(R.id.home_map_count_users);

        mSeek2 = rootView.findViewById(R.id.home_map_seek2);
        mSeek = rootView.findViewById(R.id.home_map_seek);
        // Both bars share one listener, so a change on either bar drives the camera and the radius
        // text the same way.
        mSeek2.setOnSeekBarChangeListener(onSeekBarChangeListener);
        mSeek.setOnSeekBarChangeListener(onSeekBarChangeListener);
        mRecyclerView = rootView.findViewById(R.id.home_map_recycler);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new SmoothLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mapMarkers.clear();
        // The adapter reads mapMarkers directly. A tap opens the user's profile with "user_id" or
        // the event screen with "openEventId", depending on the marker type.
        mAdapter = new MapUserAdapter(Glide.with(this), getContext(), mapMarkers, new MapUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                try {
                    if (mapMarkers.get(pos).getType() == AppMapMarker.TYPE_USER) {
                        startActivity(new Intent(getContext(), UserActivity.class).putExtra("user_id", mapMarkers.get(pos).getUserId()));
                    }else {
                        startActivity(new Intent(getContext(), SingleEventInfoActivity.class).putExtra("openEventId", mapMarkers.get(pos).getEventId()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(onScrollListener);
        // Enables the downward swipe set up in onCreate.
        new ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(mRecyclerView);

        mBtnLeftMatches = rootView.findViewById(R.id.home_map_left_users);
        mBtnLeftMatches.setVisibility(View.INVISIBLE);
        mBtnRightMatches = rootView.findViewById(R.id.home_map_right_users);
        mBtnRightMatches.setVisibility(View.INVISIBLE);
        mBtnLeftMatches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wholeFragmentOnClick(view);
            }
        });
        mBtnRightMatches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wholeFragmentOnClick(view);
            }
        });
        dialog = new TwoButtonsMessageCustomAlertDialog(getActivity(), true, true, "", "", "", "");
        // The positive button asks for fine location with request code 0, which
        // onRequestPermissionsResult checks.
        dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
            @Override
            public void onClick() {
                if (getActivity() != null) {


                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                }
            }
        });


        mMapView = rootView.findViewById(R.id.home_map);
        // The MapView must get onCreate with the saved state before getMapAsync. onMapReady then
        // arrives later on the main thread.
        mMapView.onCreate(savedInstanceState);

        onMapReadyCallback = new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                MapFragment.this.onMapReady(googleMap);
            }
        };
        mMapView.getMapAsync(onMapReadyCallback);
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // The sensor is registered here and then switched by setBearing(true) in onMapReady.
        registerOrientationSensor();

        // Setting a switch fires its listener, so restoring the other-users switch already runs
        // the VIP check and the reload.
        boolean locationPu = (boolean) mPref.getValue("settings_confidentiality_location", false);
        switchShowOtherUsers.setChecked(locationPu);

        boolean setVisible = (boolean) mPref.getValue("settings_confidentiality_visibility", false);

        // setChecked fires the listener only on a real change. Setting the saved value and then
        // its inverse guarantees exactly one run that ends with the switch at !setVisible, the
        // state matching the stored inverse.
        switchShowMyLocation.setChecked(setVisible);
        switchShowMyLocation.setChecked(!setVisible);
        if (!locationPu) {
            setAllInfoStateOnMap(true);
        }

        forceTurnOnLocationAndVisibilitySwitches();

        isFirstChecking = false;


        // Bars count metres above zero up to 49950. They start at 0, and the other-users switch
        // ends off whatever was stored; setMenuVisibility, LocationEvent or the permission result
        // can turn it on later.
        mSeek.setMax(MAX_MAP_SIZE_M - MIN_MAP_SIZE_M);
        mSeek2.setMax(MAX_MAP_SIZE_M - MIN_MAP_SIZE_M);
        setSeek(0);
        switchShowOtherUsers.setChecked(false);

        return rootView;
    }

    /**
     * Runs once per install: until the "force turn on" flag is stored, it turns other users on
     * (undone by the listener for non-VIP users), sets the map to plain mode and stores the flag.
     */
    public void forceTurnOnLocationAndVisibilitySwitches(){

        boolean forceOn = (boolean) mPref.getValue("settings_confidentiality_force_turn_on_location", false);

        if (!forceOn) {
            switchShowOtherUsers.setChecked(true);
            switchShowMyLocation.setChecked(false);
            mPref.setValue("settings_confidentiality_force_turn_on_location", true);
        }

    }

    /**
     * The dialog shows only for a non-VIP user, while no watched user is set, after
     * onMapFragmentVisible has marked the fragment visible, and when no fragment with its tag is
     * already present.
     */
    private void showDialogIfNotVip(){
        if(!isVip && getParentFragmentManager().findFragmentByTag(notVipDialog.getDefaultTag()) == null && userLocationToShow == null && mapFragmentVisible) {
            notVipDialog.show(getChildFragmentManager());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(isVisibleToUser) {
            if (getActivity() != null) {
                if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    switchShowOtherUsers.setChecked(false);
                    showDialogIfNotVip();
                }
            }
        }
    }

    /**
     * Receives the reverse-geocoding result on the UI thread. A city of null means the server had
     * no answer, and onError carries Integer.MIN_VALUE for transport failures.
     */
    private interface GetLocationNameByCoordinatesListener
    {
        void onSuccess(final String location_name, final CountryData country);
        void onError(final Integer error_code);
    }

    /**
     * Sends the coordinates with the device country code. A body that is missing, not OK or
     * without data still reaches onSuccess, with null city and country; only a failed call reaches
     * onError.
     */
    private void getLocationNameByCoordinates(final double latitude, final double longitude, final GetLocationNameByCoordinatesListener getLocationNameByCoordinatesListener) {
        api.getGeo().postGeoReverse(new PostGeoReverseRequest(latitude, longitude, Locale.getDefault().getCountry())).enqueue(new Callback<PostGeoReverseResponse>() {
            @Override
            public void onResponse(Call<PostGeoReverseResponse> call, final Response<PostGeoReverseResponse> response) {

                AppExt.runOnUIThread(() -> {
                    if (response.body() != null && response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                        getLocationNameByCoordinatesListener.onSuccess(response.body().getData().getCity(),response.body().getData().getCountry());
                    } else {
                        getLocationNameByCoordinatesListener.onSuccess(null, null);
                    }
                });
            }

            @Override
            public void onFailure(Call<PostGeoReverseResponse> call, Throwable t) {
                AppExt.runOnUIThread(() -> getLocationNameByCoordinatesListener.onError(Integer.MIN_VALUE));
            }
        });
    }


    /**
     * Centers the camera on the location at the zoom of lastRadius. On the first call, with no
     * saved city, it also asks for a city name. It then honours a stored ban flag and reloads the
     * markers.
     */
    public void onLocationChangedLogic(AppLocationManager.SimpleLocation location) {

        // move map
        if (mMap != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLat(), location.getLon()), getZoomFromMeters(lastRadius)));
        }
        // on first location:
        if (checkCity) {
            // The flag drops before the request, so overlapping location updates start only one
            // lookup. The empty-name and error paths set it again, so a later location retries.
            checkCity = false;
            String city = mPref.getValue("city", "");
            if (city.equals("")) {
                if (mMap != null) {
                    CameraPosition map_camera_position = mMap.getCameraPosition();
                    getLocationNameByCoordinates(map_camera_position.target.latitude, map_camera_position.target.longitude, new GetLocationNameByCoordinatesListener()
                    {

                        @Override
                        public void onSuccess(final String location_name, final CountryData country)
                        {
                            // If the map tab is not the selected page, or the view is gone, the
                            // result is dropped and checkCity stays false, so the lookup is not
                            // repeated.
                            if (toolbarTitle == null || mMap == null || getActivity() == null || ((HomeActivity) getActivity()).getSelectedFragmentNumber() != 0)
                                return;

                            if (location_name != null && !location_name.equals("")) {
                                saveCity(location_name, country);
                            } else {
                                saveCity(getString(R.string.global_unknown_city), country);
                                checkCity = true;
                            }
                        }

                        @Override
                        public void onError(final Integer error_code)
                        {
                            if (getActivity() == null)
                                return;
                            new ErrorCustomAlertDialog(getActivity())
                                    .setAsErrorTextDialogWithNumber(null, error_code)
                                    .show();
                            checkCity = true;
                        }
                    });
                }
            }
        }

        // A stored "banned" flag is consumed once: it is removed and the activity finishes.
        if(mPref != null && (boolean) mPref.getValue("banned", false)){

            mPref.remove("banned");

            if(getActivity() != null) {
                getActivity().finish();
            }
        }

        Compass(true);
    }

    /**
     * Stores the city, then country name and code, falling back to the unknown-country strings
     * when country is null. It then posts a GeoEvent from the camera target, which this fragment's
     * own onGeoEvent also receives, re-centering and reloading.
     */
    private void saveCity(final String city_, CountryData country) {
        mPref.setValue("city", city_);

        // Only a stored non-empty city stops further lookups.
        if (!mPref.getValue("city", "").equals(""))
            checkCity = false;
        else checkCity = true;

        mPref.setValue("country",country != null?country.getName() : getString(R.string.global_unknown_country_name));
        mPref.setValue("country_code", country != null? country.getCode() : getString(R.string.global_unknown_country_code));
        AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                                    @Override
                                    public void doInUIThread() {
                                        EventBus.getDefault().post(new GeoEvent(mMap.getCameraPosition().target.latitude, mMap.getCameraPosition().target.longitude, true));
                                    }
                                }
        );
    }

    /**
     * Called when the map page comes into view. A reload is forced one second later, VIP state is
     * re-read, and the dialog is offered unless the user chose never to see it again.
     */
    public void onMapFragmentVisible(){
        if(mMap != null){
            mMapView.postDelayed(() -> {
                compassUpdateFinished = true;
                Compass(true);
            }, 1000);
        }
        mapFragmentVisible = true;
        isVip = (boolean) mPref.getValue("vip", false);
        if(!(boolean) mPref.getValue("vip_required_on_map_never_show_again",false)) {
            showDialogIfNotVip();
        }
    }

    /**
     * Loads the avatar as a circle in RGB_565 and, once it arrives, builds the composite marker
     * bitmap on the UI thread before setting it. A failed load leaves the current icon in place.
     */
    private void loadAvatarAndSetEventMarkerIcon(final Marker markerOptions, String url, final boolean selected, boolean isDeposited){
        Glide.with(mMapView).load(url).apply((new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if(markerOptions!=null) {
                    requireActivity().runOnUiThread(() -> {
                        markerOptions.setIcon(BitmapDescriptorFactory.fromBitmap(constructBitmapEventMarkerFromAvatar(selected, resource, isDeposited)));
                    });
                }
                return false;
            }
        }).submit();
    }

    /**
     * Maps the four event icon types to the selected and deposit flags. Any other icon type leaves
     * the marker icon untouched.
     */
    private void setEventMarkerIcon(AppMapMarker marker, final Marker markerOptions){
        switch (marker.getIconType()) {
            case AppMapMarker.ICON_TYPE_DEPOSIT_EVENT_SELECTED:
                loadAvatarAndSetEventMarkerIcon(markerOptions, NetworkExt.ownedImageWithCropCdnToUrl(marker.getImage(),"avatar"), true, true);
                break;
            case AppMapMarker.ICON_TYPE_DEPOSIT_EVENT:
                loadAvatarAndSetEventMarkerIcon(markerOptions, NetworkExt.ownedImageWithCropCdnToUrl(marker.getImage(),"avatar"), false, true);
                break;
            case AppMapMarker.ICON_TYPE_EVENT_SELECTED:
                loadAvatarAndSetEventMarkerIcon(markerOptions, NetworkExt.ownedImageWithCropCdnToUrl(marker.getImage(),"avatar"), true, false);
                break;
            case AppMapMarker.ICON_TYPE_EVENT:
                loadAvatarAndSetEventMarkerIcon(markerOptions, NetworkExt.ownedImageWithCropCdnToUrl(marker.getImage(),"avatar"), false, false);
                break;
        }
    }

    /**
     * Fed from outside with raw map touches. Only one-finger scrolls matter, and they set
     * cameraAnimationByMapScroll.
     */
    public void onMapTouchEvent(MotionEvent event){
        if (mapGestureDetector != null) {
            mapGestureDetector.onTouchEvent(event);
        }
    }

    /**
     * Configures the map, installs the marker, camera and gesture listeners, restores the radius,
     * turns on bearing and observes the search location. It then marks the map created and drains
     * the queued work.
     */
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);

        mMap.getUiSettings().setScrollGesturesEnabled(true);
        mMap.getUiSettings().setZoomGesturesEnabled(true);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(false);

        mMap.setBuildingsEnabled(false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
            mMap.setMaxZoomPreference(16);
        else mMap.setMaxZoomPreference(MAP_MAX_ZOOM_PREFERENCE);
        // Posted so the minimum zoom is computed after layout, when measurementView has a width.
        mMapView.post(()->{
            mMap.setMinZoomPreference(getMapMinZoomPreference(mMap.getCameraPosition()));
        });
        mMap.getUiSettings().setTiltGesturesEnabled(false);

        // Marker bitmaps are built once per map. getUserIconByType returns these by icon type, and
        // onDestroy drops them.
        userIcon0 = BitmapDescriptorFactory.fromResource(R.drawable.map_marker_vip_select);
        userIcon1 = BitmapDescriptorFactory.fromResource(R.drawable.map_marker_select);
        userIcon2 = BitmapDescriptorFactory.fromResource(R.drawable.map_marker_vip);
        userIcon3 = BitmapDescriptorFactory.fromResource(R.drawable.map_marker_man);
        userIcon4 = BitmapDescriptorFactory.fromResource(R.drawable.map_marker_woman);

        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                // Only pool markers carry an AppMapMarker tag. The background marker's String tag
                // fails the instanceof check and is ignored.
                if (marker.getTag() instanceof AppMapMarker) {
                    AppMapMarker appMapMarker = (AppMapMarker) marker.getTag();
                    if (appMapMarker != null) {
                        if(appMapMarker.getType() == AppMapMarker.TYPE_USER) {
                            marker.setIcon(getUserIconByType(appMapMarker.getIconType()));
                        } else {
                            setEventMarkerIcon(appMapMarker, marker);
                        }
                        // Tapping toggles a whole cluster. If any marker within a 200 px square
                        // around the tapped one is selected, all selected markers in that square
                        // are deselected. Otherwise every marker in the square is selected.
                        // Example: tapping at (500,500) covers markers strictly between 400 and
                        // 600 on both axes.
                        boolean removedMarker = false;
                        Projection projection = mMap.getProjection();
                        Point markerScreenPoint = projection.toScreenLocation(marker.getPosition());
                        for (Marker marker2 : markerList) {
                            Point screenPosition = projection.toScreenLocation(marker2.getPosition());
                            if (screenPosition.x > markerScreenPoint.x - 100 && screenPosition.x < markerScreenPoint.x + 100) {
                                if (screenPosition.y > markerScreenPoint.y - 100 && screenPosition.y < markerScreenPoint.y + 100) {
                                    AppMapMarker markerModel = (AppMapMarker) marker2.getTag();
                                    if (markerModel != null && markerModel.isSelected()) {
                                        markerModel.setSelected(false);
                                        removedMarker = true;
                                    }
                                }
                            }
                        }
                        if (!removedMarker) {
                            for (Marker marker2 : markerList) {
                                Point screenPosition = projection.toScreenLocation(marker2.getPosition());
                                if (screenPosition.x > markerScreenPoint.x - 100 && screenPosition.x < markerScreenPoint.x + 100) {
                                    if (screenPosition.y > markerScreenPoint.y - 100 && screenPosition.y < markerScreenPoint.y + 100) {
                                        AppMapMarker markerModel = (AppMapMarker) marker2.getTag();
                                        if (markerModel != null && !markerModel.isSelected()) {
                                            markerModel.setSelected(true);
                                        }
                                    }
                                }
                            }
                        }

                        // Repaints every pool marker without shrinking. Returning true consumes
                        // the tap, so the map's own marker-click handling does not run.
                        refreshMarkers(false);
                    }
                }
                return true;
            }
        });

        onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // Only a finished gesture, with no watched user, moves the search location to the
                // camera target. Other moves just reset the reason to 3.
                if (cameraMoveReason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE && userLocationToShow == null) {
                    AppLocationManager.SimpleLocation newLocation = new AppLocationManager.SimpleLocation(mMap.getCameraPosition().target.latitude, mMap.getCameraPosition().target.longitude);
                    AppLocationManager.getInstance().setSearchLocation(newLocation);
                    // After a drag, the zoom snaps back to lastRadius so panning keeps the radius.
                    // After a pinch, the new zoom becomes the radius.
                    if(cameraAnimationByMapScroll) {
                        mMap.setMinZoomPreference(getMapMinZoomPreference(mMap.getCameraPosition()));
                        mMap.moveCamera(CameraUpdateFactory.zoomTo(getZoomFromMeters(lastRadius)));
                    }
                    else {
                        lastRadius = getMetersFromZoom();
                    }
                    // The bars follow the new radius unless the seek bar caused this move. Both
                    // flags are then cleared for the next gesture.
                    if(!camPosAdjustedWithSeek) {
                        setSeek(lastRadius);
                    }
                    cameraAnimationByMapScroll = false;
                    camPosAdjustedWithSeek=false;
                    Compass(true);
                    onLocationChangedLogic(newLocation);
                }
                cameraMoveReason = 3;
            }
        };
        mMap.setOnCameraIdleListener(onCameraIdleListener);

        mMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                // The covering marker follows the camera target on every frame of a move.
                updateGroundOverlay();
                if(cameraMoveReason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    useCamPosition = true;
                }
            }
        });

        mMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int i) {
                // Stored so the idle and sensor handlers can tell gestures from code-driven moves.
                // A gesture also clears the needle count.
                cameraMoveReason = i;
                if(cameraMoveReason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    mCountUsers.setText("");
                }
            }
        });

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The location layer is turned off only with both permissions granted, because the
            // maps API rejects the call without them.
            mMap.setMyLocationEnabled(false);
        }

        if (this.mMap != null && this.mMap.getCameraPosition().target != null) {
            if (this.mMap.getCameraPosition().target.longitude + this.mMap.getCameraPosition().target.latitude > 0.2 || this.mMap.getCameraPosition().target.longitude + this.mMap.getCameraPosition().target.latitude <0.2) {
                // A position built from target and zoom alone has bearing and tilt 0, so this
                // clears any rotation left from before.
                CameraPosition d = new CameraPosition.Builder()
                        .target(this.mMap.getCameraPosition().target)
                        .zoom(this.mMap.getCameraPosition().zoom)
                        .build();
                this.mMap.moveCamera(CameraUpdateFactory.newCameraPosition(d));
            }

        }

        // The covering marker is created, then shown or hidden to match switchShowMyLocation.
        addGroundOverlay();
        setMapDetailsVisibility(!switchShowMyLocation.isChecked());
        GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if(e1.getPointerCount()==1 && e2.getPointerCount()==1) cameraAnimationByMapScroll=true;

                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        };
        mapGestureDetector = new GestureDetectorCompat(requireContext(), onGestureListener);

        // Restores the radius before bearing starts turning the camera.
        restoreLocallySavedLastRadius();
        setBearing(true);

        // Bound to this fragment's lifecycle. Each new search location re-centers the map at
        // lastRadius and reloads, except while a user is watched. The my-location button shows
        // only while a custom search location is set.
        AppLocationManager.getInstance().getLiveSearchLocation().observe(this, (simpleLocation) -> {
            if(simpleLocation != null && userLocationToShow == null) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(simpleLocation.getLat(), simpleLocation.getLon()), getZoomFromMeters(lastRadius)));
                Compass(true);
            }

            if(AppLocationManager.getInstance().getSearchLocation() == null) {
                buttonUseMyLocation.setVisibility(View.GONE);
            }
            else {
                buttonUseMyLocation.setVisibility(View.VISIBLE);
            }
        });

        // From here on, runAfterMapCreated runs tasks at once, and the queued ones run in the
        // order they were added.
        mapCreated=true;

        for(Runnable r:runAfterCreateList){
            r.run();
        }

        runAfterCreateList.clear();

    }

    /**
     * When nothing is saved yet (a new user), the radius of the server's search settings is loaded
     * by getLastRadius instead. The bars are set before the camera moves, and cameraMoveReason 3
     * keeps the move from counting as a gesture.
     */
    private void restoreLocallySavedLastRadius(){
        try{
            // The default is the field's current value, 0 before anything was saved, which
            // triggers the server lookup.
            Integer lastRadius=mPref.getValue("lastRadius", this.lastRadius);
            if(lastRadius == 0) getLastRadius();
            this.lastRadius=lastRadius;
            cameraMoveReason=3;
            setSeek(lastRadius);
            mMap.moveCamera(CameraUpdateFactory.zoomTo(getZoomFromMeters(this.lastRadius)));
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Called on pause and on each radius-checking load, so the radius restored on the next map
     * start is the last one used.
     */
    private void saveLastRadiusLocally(){
        try{
            mPref.setValue("lastRadius", lastRadius);
            System.out.println("last radius saved: " + lastRadius);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Request code 0 is the one sent by the dialog's positive button. Once fine location is
        // granted, the other-users switch is turned on.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 0) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    switchShowOtherUsers.setChecked(true);
                    switchShowOtherUsers.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onStart() {
        mMapView.onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        mMapView.onStop();
        super.onStop();
    }

    /**
     * Re-registers the chosen sensor. With a map present, the camera is rebuilt without bearing or
     * tilt when |lat + lon| exceeds 0.2, the covering marker is moved to the target, and a reload
     * is forced by opening the gate.
     */
    @Override
    public void onResume() {
        mMapView.onResume();
        mSensorManager.registerListener(sensorEventListener, mSensorManager.getDefaultSensor(USED_SENSOR_TYPE), 0);
        super.onResume();

        if (mMap != null) {
            if (mMap.getCameraPosition().target != null && Math.abs(mMap.getCameraPosition().target.longitude + mMap.getCameraPosition().target.latitude) > 0.2) {
                CameraPosition d = new CameraPosition.Builder()
                        .target(mMap.getCameraPosition().target)
                        .zoom(mMap.getCameraPosition().zoom)
                        .build();
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(d));
            }

            if(mMap.getCameraPosition().target != null) {
                updateGroundOverlay();
            }

            compassUpdateFinished = true;
            Compass(true);
        }

    }

    /**
     * Stops sensor updates while paused and saves the radius.
     */
    @Override
    public void onPause() {
        mMapView.onPause();
        mSensorManager.unregisterListener(sensorEventListener);
        super.onPause();
        saveLastRadiusLocally();
    }

    /**
     * Removes pool markers past the model count, from the end. Example: 10 pool markers and 6
     * models removes indices 9 down to 6, leaving 6.
     */
    public void shrinkMarkerList() {
        if (markerList.size() > mapMarkers.size()) {
            for (int i = markerList.size() - 1; i >= mapMarkers.size(); i--) {
                Marker marker = markerList.get(i);
                marker.remove();
                markerList.remove(marker);
            }
            System.out.println("markerlist is shrunk");
        }

    }

    /**
     * Unregisters from EventBus and the sensor, removes every marker, clears and destroys the map
     * and its view, and drops icons and listeners. Later callbacks find mMap, mMapView and
     * markerList null.
     */
    @Override
    public void onDestroy() {

        EventBus.getDefault().unregister(this);

        mSensorManager.unregisterListener(sensorEventListener);
        if (sensorEventListener != null) sensorEventListener = null;

        if (markerList != null) {
            for (Marker marker : markerList) {
                marker.remove();
            }
            markerList.clear();
            markerList = null;
        }
        if (this.onMapReadyCallback != null)
            onMapReadyCallback = null;
        if (this.mMap != null) {
            mMap.clear();
            mMap = null;
        }

        if (mMapView != null) {
            mMapView.removeAllViews();
            mMapView.destroyDrawingCache();
            mMapView.onDestroy();
            mMapView = null;
        }

        userIcon0 = null;
        userIcon1 = null;
        userIcon2 = null;
        userIcon3 = null;
        userIcon4 = null;

        onScrollListener = null;
        onSeekBarChangeListener = null;

        if (mSensorManager != null) {
            unRegisterOrientationSensor();
            mSensorManager = null;
        }


        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        mMapView.onLowMemory();
        super.onLowMemory();
    }

    /**
     * Hops to the main thread. Readings apply only when the map is the selected page and the pager
     * cannot scroll further left.
     */
    private void onSensorChanged(final SensorEvent event) {

        AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
            @Override
            public void doInUIThread() {
        boolean canScrollLeft = false;
        int fragmentPosition = -1;

        if (getActivity() != null) {
            fragmentPosition = ((HomeActivity) getActivity()).getSelectedFragmentNumber();
            if (((HomeActivity) getActivity()).mViewPager != null) {
                canScrollLeft = ((HomeActivity) getActivity()).mViewPager.canScrollHorizontally(-1);
            }

        }
        if (getActivity() != null && fragmentPosition <= 0 && !canScrollLeft) {
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ROTATION_VECTOR:
                    // Azimuth is the first orientation angle, converted to degrees in the range
                    // -180..180.
                    SensorManager.getRotationMatrixFromVector(rMat, event.values);
                    azimuth = (float) Math.toDegrees(SensorManager.getOrientation(rMat, orientation)[0]);
                    break;

                case Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR:
                    SensorManager.getRotationMatrixFromVector(rMat, event.values);
                    azimuth = (float) Math.toDegrees(SensorManager.getOrientation(rMat, orientation)[0]);

                    // Small changes are ignored for the geomagnetic sensor. The test compares
                    // absolute values, so 10° followed by -12° gives |10 - 12| = 2 < 3, and 10 is
                    // kept.
                    if(Math.abs(Math.abs(lastAzimuth)-Math.abs(azimuth)) < 3f){
                        azimuth=lastAzimuth;
                    }
                    break;
            }
            lastAzimuth=azimuth;

            // During a gesture the sensor leaves the camera alone. From API 28 the camera itself
            // turns. Older versions rotate the MapView view instead.
            if (mMapView != null && mMap != null && cameraMoveReason != GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    float zoom;
                    float max_x_zoom = 17.0f;
                    float max_x_y_zoom = 13.82f;
                    float max_x_y_z_zoom = 10.44f;
                    float max_x_y_z_q_zoom = 0.0f;
                    int maxFractionDigits = 5;
                    if ((mMap.getCameraPosition() != null) && (mMap.getCameraPosition().target != null)) {
                        mMapView.setRotation(0f);
                        zoom = mMap.getCameraPosition().zoom;
                        // Coordinate precision falls with zoom: above 17, 5 digits; above 13.82,
                        // 4; above 10.44, 3; above 0, 2. Example at zoom 12: 55.75583 becomes
                        // 55.756. Rounding the target keeps tiny drifts from moving the camera.
                        if (!(zoom > max_x_zoom)) {
                            if (zoom > max_x_y_zoom) {
                                maxFractionDigits = 4;
                            } else if (zoom > max_x_y_z_zoom) {
                                maxFractionDigits = 3;
                            } else if (zoom > max_x_y_z_q_zoom) {
                                maxFractionDigits = 2;
                            }
                        }
                        formatter.setMaximumFractionDigits(maxFractionDigits);
                        double old_lat = mMap.getCameraPosition().target.latitude;
                        double old_long = mMap.getCameraPosition().target.longitude;
                        // The formatter uses Locale.US, so the text has a dot decimal separator
                        // that Double.parseDouble accepts. Latitudes and longitudes stay below
                        // 1000, so no grouping separator appears.
                        LatLng new_latLng = new LatLng(Double.parseDouble(formatter.format(old_lat)), Double.parseDouble(formatter.format(old_long)));
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(new_latLng)
                                .bearing(bearing ? azimuth : 0.0f)
                                .tilt(mMap.getCameraPosition().tilt)
                                .zoom(mMap.getCameraPosition().zoom)
                                .build();
                        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    }
                } else {
                    mMapView.setRotation(bearing ? -azimuth : 0.0f);
                }
            }
            // The needle turns against the heading, so it keeps its direction on screen.
            if (bearing) {
                mNeedle.setRotation(-azimuth);
            }
        }
            }
        });
    }

    /**
     * A watched user sends the load to CompassBaseOneUser. Otherwise the area is loaded with the
     * previous selection kept.
     */
    public void Compass(boolean is_seek) {
        if (userLocationToShow == null) {
            CompassBase(is_seek, false, false);
        } else {
            getUser(is_seek, false, false);
        }
    }

    /**
     * Forces a new area load even while one is running, and skips re-selecting the old markers.
     */
    public void CompassRemoveSelected(boolean is_seek) {
        CompassBase(is_seek, false, true);
    }

    /**
     * false means the map is hidden: the no-labels style is applied, the covering marker is shown,
     * and scroll and zoom gestures stop. true restores the default style and gestures and hides
     * the cover.
     */
    public void setMapDetailsVisibility(boolean enabled)
    {
        if(enabled == false) {
            if(mMap != null) {
                mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(App.getAppContext(), R.raw.mapstyle_no_labels));

                if(groundOverlay != null) {
                    groundOverlay.setVisible(true);
                }

                mMap.getUiSettings().setScrollGesturesEnabled(false);
                mMap.getUiSettings().setZoomGesturesEnabled(false);
            }
        }
        else {
            if(mMap != null) {
                mMap.setMapStyle(null);

                if(groundOverlay != null) {
                    groundOverlay.setVisible(false);
                }

                mMap.getUiSettings().setScrollGesturesEnabled(true);
                mMap.getUiSettings().setZoomGesturesEnabled(true);
            }
        }
    }

    /**
     * A marker used as a cover. It sits at z-index -1 under the pool markers, is centered on the
     * camera target and is tagged "MapHidingBackground".
     */
    private Marker groundOverlay;

    /**
     * Loads the background at screen height and width height/1.0666667, for example 1800 × 1920 px
     * on a 1920 px screen, center-cropped. If the sized load fails, the raw resource is used as
     * the icon. Either way, visibility follows switchShowMyLocation.
     */
    public void addGroundOverlay() {

        if (mMap != null) {
            Glide.with(this).asBitmap().load(R.drawable.background_blur)
                    .apply((new RequestOptions().override((int) (getResources().getDisplayMetrics().heightPixels / 1.0666667F), getResources().getDisplayMetrics().heightPixels)).centerCrop())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                            try {
                                MarkerOptions markerOptions = new MarkerOptions().position(mMap.getCameraPosition().target)
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.background_blur))
                                        .anchor(0.5f, 0.5f)
                                        .zIndex(-1f);
                                groundOverlay = mMap.addMarker(markerOptions);
                                groundOverlay.setTag("MapHidingBackground");
                                if(groundOverlay != null && switchShowMyLocation != null) {
                                    groundOverlay.setVisible(switchShowMyLocation.isChecked());
                                }
                            } catch (RuntimeException ignore) {

                            }

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            // The marker is added on the UI thread, because map objects may only
                            // be changed there.
                            requireActivity().runOnUiThread(()->{
                                try {
                                    MarkerOptions markerOptions = new MarkerOptions().position(mMap.getCameraPosition().target)
                                            .icon(BitmapDescriptorFactory.fromBitmap(resource))
                                            .anchor(0.5f, 0.5f)
                                            .zIndex(-1f);
                                    groundOverlay = mMap.addMarker(markerOptions);
                                    groundOverlay.setTag("MapHidingBackground");

                                    if(groundOverlay != null && switchShowMyLocation != null) {
                                        groundOverlay.setVisible(switchShowMyLocation.isChecked());
                                    }
                                } catch (RuntimeException e) {
                                    e.printStackTrace();
                                }
                            });

                            return false;
                        }

                    }).submit();
        }
    }

    public void updateGroundOverlay() {
        try {
            if(this.groundOverlay != null && this.mMap != null) {
                this.groundOverlay.setPosition(mMap.getCameraPosition().target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ArrayList<String> selectedMarkers = new ArrayList<>();

    /**
     * Loads users and events around the camera target at the radius of the current zoom and merges
     * them into mapMarkers. A new load replaces the previous one's results, because each response
     * checks its generation.
     */
    private void CompassBase(final boolean need_to_check_radius, final boolean need_to_update_data_alone, final boolean removeOld) {
        // Both callbacks share this one-element array, so mapMarkers is cleared only by whichever
        // successful response arrives first; the other response appends to the list.
        boolean[] removedAllMarkers = {false};
        Runnable UICollectiveAdditionToMarkerList = new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
                refreshMarkers(true);
            }
        };
        // Selected IDs are captured before any response changes the list. refreshMarkers later
        // uses them to re-select the matching new markers.
        selectedMarkers.clear();
        for (AppMapMarker selectedMarker : mapMarkers) {
            if(selectedMarker.isSelected()) {
                if (selectedMarker.getType() == AppMapMarker.TYPE_USER) {
                    selectedMarkers.add(selectedMarker.getUserId());
                } else if(selectedMarker.getType() == AppMapMarker.TYPE_EVENT){
                    selectedMarkers.add(selectedMarker.getEventId());
                }
            }
        }
        if (userLocationToShow != null)
            return;
        if (removeOld)
            compassUpdateFinished = true;
        if (compassUpdateFinished && mMap != null) {
            compassUpdateFinished = false;
            // Responses and failures of older loads compare this number and give up, so a slow
            // answer cannot overwrite a newer list or reopen the gate early.
            final int generation = ++compassGeneration;
            final Runnable hideProgressOnError = () -> {
                setProgressBarVisibility(View.GONE);
                if (generation == compassGeneration) compassUpdateFinished = true;
            };
            usersUpdateFinished = false;
            eventUpdateFinished = false;
            setProgressBarVisibility(View.VISIBLE);
            if (mMap != null) {
                // The radius is re-read from the zoom. Only radius-checking loads save it.
                lastRadius = getMetersFromZoom();
                if (need_to_check_radius) {
                    saveLastRadiusLocally();
                }
            }

            // Without VIP and with other users off, the users half counts as done at once. The
            // load then finishes as soon as the events answer is merged.
            if (!isVip && !switchShowOtherUsers.isChecked()) {
                usersUpdateFinished = true;
            } else {
                api.getProfile()
                        .postProfileCompass(
                                new PostProfileCompassRequest(lastRadius,
                                        new LocationWithAddress(mMap.getCameraPosition().target.latitude,
                                                mMap.getCameraPosition().target.longitude,
                                                App.getPreferences().getString("currentLocationTitle", "") != null ? App.getPreferences().getString("currentLocationTitle", "") : "")
                                ))
                        .enqueue(new Callback<PostProfileCompassResponse>() {
                            @Override
                            public void onResponse(Call<PostProfileCompassResponse> call, Response<PostProfileCompassResponse> response) {
                                if (response.isSuccessful()) {

                                    if ((response.body() != null && response.body().getError() == ErrorCode.OK)) {

                                        AppExt.runOnUIThread(() -> {

                                            if (generation != compassGeneration) return;
                                            List<UserWithDistance> userWithDistanceList = (response.body().getData() != null && !response.body().getData().isEmpty())
                                                    ? response.body().getData()
                                                    : new ArrayList<>();
                                            // IDs are gathered from the old list before it is
                                            // cleared. The events response reads the same lists
                                            // for its re-selection pass.
                                            selectedUserIDs.clear();
                                            selectedEventsIDs.clear();
                                            if (!removeOld) {
                                                if(mapMarkers.size() > 0) {
                                                    for (int i = 0; i < mapMarkers.size(); i++) {
                                                        if(mapMarkers.get(i).isSelected()){
                                                            if(mapMarkers.get(i).getType() == AppMapMarker.TYPE_USER) {
                                                                selectedUserIDs.add(mapMarkers.get(i).getUserId());
                                                            } else if(mapMarkers.get(i).getType() == AppMapMarker.TYPE_EVENT) {
                                                                selectedEventsIDs.add(mapMarkers.get(i).getEventId());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (!removeOld) {
                                                if (selectedUserIDs.size() > 0) {
                                                    for (int i = 0; i < mapMarkers.size(); i++) {
                                                        if (selectedUserIDs.contains(mapMarkers.get(i).getUserId())) {
                                                            mapMarkers.get(i).setSelected(true);
                                                        }
                                                    }
                                                }
                                                if (selectedEventsIDs.size() > 0) {
                                                    for (int i = 0; i < mapMarkers.size(); i++) {
                                                        if (selectedEventsIDs.contains(mapMarkers.get(i).getEventId())) {
                                                            mapMarkers.get(i).setSelected(true);
                                                        }
                                                    }
                                                }
                                            }
                                            if(!removedAllMarkers[0]) {
                                                mapMarkers.clear();
                                                removedAllMarkers[0] = true;
                                            }
                                            // Each user becomes a user marker with "name, age",
                                            // VIP flag, avatar, online state, position, ID, gender
                                            // and verification, starting deselected.
                                            for (UserWithDistance userWithDistance : userWithDistanceList) {

                                                mapMarkers.add(new AppMapMarker(AppMapMarker.TYPE_USER, userWithDistance.getName() + ", " + userWithDistance.getAge(),
                                                        userWithDistance.getVip().getEnabled(), new OwnedImageWithCrop(userWithDistance.getAvatar().getId(), true, userWithDistance.getAvatar().getCrop()), userWithDistance.getOnline(),
                                                        new LatLng(userWithDistance.getLocation().getLat(), userWithDistance.getLocation().getLng()), null,
                                                        userWithDistance.getUser_id(), userWithDistance.getGender(), userWithDistance.getVerification(),
                                                        false));
                                            }

                                            usersUpdateFinished = true;

                                            // The second response to finish repaints with
                                            // shrinking, reopens the gate, hides the progress bar
                                            // and resets both half flags for the next load.
                                            if(eventUpdateFinished) {
                                                UICollectiveAdditionToMarkerList.run();

                                                compassUpdateFinished = true;
                                                compassRefreshing = false;
                                                setProgressBarVisibility(View.GONE);
                                                eventUpdateFinished = false;
                                                usersUpdateFinished = false;
                                            }
                                        });

                                    } else {
                                        AppExt.runOnUIThread(hideProgressOnError);

                                    }
                                } else {
                                    AppExt.runOnUIThread(hideProgressOnError);
                                }
                            }

                            @Override
                            public void onFailure(Call<PostProfileCompassResponse> call, Throwable t) {
                                t.printStackTrace();
                                AppExt.runOnUIThread(hideProgressOnError);
                            }
                        });
            }

            api.getEvent()
                    .postEventsCompass(
                            new PostEventCompassRequest(lastRadius,
                                    new LocationWithAddress(mMap.getCameraPosition().target.latitude,
                                            mMap.getCameraPosition().target.longitude,
                                            App.getPreferences().getString("currentLocationTitle", "") != null ? App.getPreferences().getString("currentLocationTitle", "") : ""))
                            )
                    .enqueue(new Callback<PostEventCompassResponse>() {
                        @Override
                        public void onResponse(Call<PostEventCompassResponse> call, Response<PostEventCompassResponse> response) {
                            if (response.isSuccessful()) {
                                if ((response.body() != null && response.body().getError() == ErrorCode.OK)) {
                                    AppExt.runOnUIThread(() -> {

                                        if (generation != compassGeneration) return;
                                        // The clear happens before the loop, so an empty event
                                        // list still replaces the previous list.
                                        if(!removedAllMarkers[0]) {
                                            mapMarkers.clear();
                                            removedAllMarkers[0] = true;
                                        }
                                        List<Event> eventList = (response.body().getData() != null && !response.body().getData().isEmpty())
                                                ? response.body().getData()
                                                : new ArrayList<>();
                                        for (Event event : eventList) {
                                            // Own events are titled by subtitle, then description,
                                            // then empty text. Other events use the localized
                                            // category title from the cache.
                                            String titleForEvent = event.getOwn()
                                                    ? (event.getSubtitle() != null ? event.getSubtitle() : (event.getDescription() != null ? event.getDescription() : ""))
                                                    : ResponseKt.getTitleFromCache(LocalizationCache.getEventCategories(), event.getCategory(), ApiClientInfo.getLocale());
                                            // Deposit events get their own marker type, which
                                            // setEventMarkerIcon draws with the deposit
                                            // backgrounds.
                                            if(event.isDepositEvent()) {
                                                mapMarkers.add(new AppMapMarker(AppMapMarker.TYPE_DEPOSIT_EVENT, titleForEvent, false,
                                                        event.getImage().getAvatar(), null, new LatLng(event.getLocation().getLat(), event.getLocation().getLng()),
                                                        event.getEvent_id(), null, 0, 0, false));
                                            }
                                            else {
                                                mapMarkers.add(new AppMapMarker(AppMapMarker.TYPE_EVENT, titleForEvent, false,
                                                        event.getImage().getAvatar(), null, new LatLng(event.getLocation().getLat(), event.getLocation().getLng()),
                                                        event.getEvent_id(), null, 0, 0, false));
                                            }

                                        }
                                        if (!removeOld) {
                                            if (selectedUserIDs.size() > 0) {
                                                for (int i = 0; i < mapMarkers.size(); i++) {
                                                    if (selectedUserIDs.contains(mapMarkers.get(i).getUserId())) {
                                                        mapMarkers.get(i).setSelected(true);
                                                    }
                                                }
                                            }
                                            if (selectedEventsIDs.size() > 0) {
                                                for (int i = 0; i < mapMarkers.size(); i++) {
                                                    if (selectedEventsIDs.contains(mapMarkers.get(i).getEventId())) {
                                                        mapMarkers.get(i).setSelected(true);
                                                    }
                                                }
                                            }
                                        }

                                        eventUpdateFinished = true;

                                        if(usersUpdateFinished) {
                                            UICollectiveAdditionToMarkerList.run();

                                            compassUpdateFinished = true;
                                            compassRefreshing = false;
                                            setProgressBarVisibility(View.GONE);
                                            eventUpdateFinished = false;
                                            usersUpdateFinished = false;
                                        }
                                    });

                                } else {
                                    AppExt.runOnUIThread(hideProgressOnError);

                                }
                            } else {
                                AppExt.runOnUIThread(hideProgressOnError);
                            }
                        }

                        @Override
                        public void onFailure(Call<PostEventCompassResponse> call, Throwable t) {
                            t.printStackTrace();
                            AppExt.runOnUIThread(hideProgressOnError);
                        }
                    });
        }
    }

    /**
     * Counts pool markers inside a square of needle width centered on the camera target. It runs
     * only while other users are shown, and a count of zero shows as empty text.
     */
    public void calculateAmountOfMarkersUnderNeedle(){
        AppExt.runOnUIThread(() -> {

            if (mMap != null && getActivity() != null && switchShowOtherUsers.isChecked() ) {
                Projection projection = mMap.getProjection();
                Point needleScreenPoint = projection.toScreenLocation(mMap.getCameraPosition().target);
                int needleRadius = mNeedle.getWidth() / 2;
                int markersUnderNeedle = 0;
                for (Marker marker : markerList) {
                    Point markerScreenPoint = projection.toScreenLocation(marker.getPosition());
                    if (markerScreenPoint.x < needleScreenPoint.x + needleRadius
                            && markerScreenPoint.x > needleScreenPoint.x - needleRadius
                            && markerScreenPoint.y < needleScreenPoint.y + needleRadius
                            && markerScreenPoint.y > needleScreenPoint.y - needleRadius) {
                        markersUnderNeedle++;
                    }
                }
                mCountUsers.setText( (markersUnderNeedle > 0) ? "" + markersUnderNeedle : "");
            }
        });
    }

    /**
     * The progress bar is looked up in rootView on each call.
     */
    public void setProgressBarVisibility(int visibility) {
        rootView.findViewById(R.id.home_map_progress_bar_circle).setVisibility(visibility);
    }

    /**
     * Replaces mapMarkers with one selected marker for the watched user at userLocationToShow.
     * Raising the generation makes in-flight area responses drop their results.
     */
    private void CompassBaseOneUser(final boolean removeOld) {
        if (removeOld)
            compassUpdateFinished = true;
        if (compassUpdateFinished && mMap != null && userToShow != null) {
            compassUpdateFinished = false;
            compassGeneration++;

            selectedUserIDs.clear();
            if (!removeOld) {
                if (mapMarkers.size() > 0) {
                    for (int i = 0; i < mapMarkers.size(); i++) {
                        if (mapMarkers.get(i).isSelected()) {
                            selectedUserIDs.add(mapMarkers.get(i).getUserId());
                        }
                    }
                }
            }
            mapMarkers.clear();
            currentUser = new AppMapMarker(AppMapMarker.TYPE_USER, userToShow.getName() + ", " + userToShow.getAge(),
                    userToShow.getVip().getEnabled(), new OwnedImageWithCrop(userToShow.getAvatar().getId(), true, userToShow.getAvatar().getCrop()), userToShow.getOnline(), userLocationToShow,
                    null, userToShow.getId(), userToShow.getGender(), userToShow.getVerification(), false);
            currentUser.setSelected(true);
            mapMarkers.add(currentUser);
            // Centers only the first time for this user. Later calls just repaint.
            setCameraToUserPosition();
            if (!removeOld) {
                if (selectedUserIDs.size() > 0) {
                    for (int i = 0; i < mapMarkers.size(); i++) {
                        if (selectedUserIDs.contains(mapMarkers.get(i).getUserId())) {
                            mapMarkers.get(i).setSelected(true);
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
            refreshMarkers(false);
            compassUpdateFinished = true;
            compassRefreshing = false;

        }
    }

    /**
     * Only removeOld reaches the one-user load. The other two flags are not read.
     */
    private void getUser(final boolean need_to_check_radius, final boolean need_to_update_data_alone, final boolean removeOld) {
        CompassBaseOneUser(removeOld);
    }

    public void setCameraToUserPosition() {
        if (!cameraPositionWasSetToUser) {
            // The camera goes to a point 0.005° off the user on each axis, with a random sign per
            // axis, at the zoom for a 1000 m radius. 0.005° of latitude is about 556 m.
            mapMarkers.get(0).setSelected(true);

            Random random = new Random();

            boolean first = random.nextBoolean();
            boolean second = random.nextBoolean();

            int plus1 = first ? 1 : -1;
            int plus2 = second ? 1 : -1;

            LatLng target = new LatLng(mapMarkers.get(0).getPosition().latitude + plus1 * 0.005, mapMarkers.get(0).getPosition().longitude + plus2 * 0.005);

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(target)
                    .zoom(getZoomFromMeters(1000))
                    .build();

            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            cameraPositionWasSetToUser = true;

            // The bars take the radius the new zoom gives, about 1000 m, and the text is rebuilt
            // from the bar that is showing.
            setSeek(getMetersFromZoom());

            if (!switchShowOtherUsers.isChecked()) {
                mRadius.setText( getPeopleCountWithText(mSeek2.getProgress() + MIN_MAP_SIZE_M)
                        + " " + distance(mSeek2.getProgress() + MIN_MAP_SIZE_M));
            } else {
                mRadius.setText( getPeopleCountWithText(mSeek.getProgress() + MIN_MAP_SIZE_M)
                        + " " + distance(mSeek.getProgress() + MIN_MAP_SIZE_M));
            }
        }
    }

    private void click(boolean isChecked) {
    }

    private void setLastRadius() {
    }

    /**
     * Fetches the server's search radius. On success the radius, bars and zoom are set and saved.
     * A failure keeps the radius already applied.
     */
    private void getLastRadius() {

        api.getProfile().getProfileSettingsSearch().enqueue(new Callback<GetProfileSettingsSearchResponse>() {
            @Override
            public void onResponse(Call<GetProfileSettingsSearchResponse> call, Response<GetProfileSettingsSearchResponse> response) {
                if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                    AppExt.runOnUIThread(() -> {


                        lastRadius = response.body().getData().getRadius();
                        setSeek(lastRadius);

                        mMap.moveCamera(CameraUpdateFactory.zoomTo(getZoomFromMeters(lastRadius)));
                        // Saved at once: the first load, made before this answer came, saved the few metres of its zoom.
                        saveLastRadiusLocally();


                    });


                }
            }

            @Override
            public void onFailure(Call<GetProfileSettingsSearchResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The number comes only from markerList: every visible pool marker counts. The plural string
     * is used when the last digit is 2–4 and the last two digits are not 11–19. Examples: 3 and 22
     * get the plural, 5 and 12 the singular.
     */
    private String getPeopleCountWithText(int meters) {
        int calculatedCount = 0;
        for (Marker marker : markerList) {
            if (marker.isVisible()) {
                calculatedCount++;
            }
        }
        int lastDigit = calculatedCount % 10;
        int lastTwoDigits = calculatedCount % 100;
        return String.format(Locale.getDefault(), "%d %s",
                calculatedCount,
                getString(lastDigit > 1 && lastDigit < 5 && (lastTwoDigits <= 10 || lastTwoDigits >= 20) ? R.string.activity_maps_people_plural : R.string.activity_maps_people_singular)
        );
    }

    /**
     * Above 999 m the value is shown in whole kilometres by integer division, so 1500 shows as 1
     * and 999 as metres. getString throws IllegalStateException when the fragment is detached, and
     * then an empty string is returned.
     */
    private String distance(int meters) {
        try {
            if (meters > 999) {
                return getString(R.string.activity_maps_in_radius_of) + " " + meters / 1000 + " " + getString(R.string.activity_maps_kilometers);
            } else {
                return getString(R.string.activity_maps_in_radius_of) + " " + meters + " " + getString(R.string.activity_maps_meters);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Deselects every model and forgets the captured selection, so refreshMarkers does not
     * re-select anything, then repaints with shrinking.
     */
    private void clearAllLocal() {

        for (AppMapMarker marker : mapMarkers) {
            marker.setSelected(false);
            selectedMarkers.clear();
        }

        mAdapter.notifyDataSetChanged();
        refreshMarkers(true);
    }

    /**
     * Single click dispatcher for the screen's buttons, chosen by view ID. Switch labels toggle
     * their switch, so the switch listeners do the real work.
     */
    public void wholeFragmentOnClick(View view) {
        switch (view.getId()) {

            case R.id.home_map_all_clear:
                // Clearing drops the watched user here and in HomeActivity, deselects everything,
                // rebuilds the radius text and forces an area load without re-selection.
                userToShow = null;
                setUserLatLngToWatch(null);
                setUserToShow(null);
                HomeActivity activity = (HomeActivity) getActivity();
                if(activity != null) {
                    activity.userToShow = null;
                    activity.userLocationToShow = null;
                }
                clearAllLocal();
                for (AppMapMarker marker : mapMarkers) {
                    marker.setSelected(false);
                }
                try {
                    if (!switchShowOtherUsers.isChecked()) {
                        mRadius.setText(getPeopleCountWithText(mSeek2.getProgress() + MIN_MAP_SIZE_M)
                                + " " + distance(mSeek2.getProgress() + MIN_MAP_SIZE_M));
                    } else {
                        mRadius.setText(getPeopleCountWithText(mSeek.getProgress() + MIN_MAP_SIZE_M)
                                + " " + distance(mSeek.getProgress() + MIN_MAP_SIZE_M));
                    }
                    setUserLatLngToWatch(null);
                    setUserToShow(null);
                    CompassRemoveSelected(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.home_map_geo_ll:
                switchShowOtherUsers.setChecked(!switchShowOtherUsers.isChecked());
                break;
            case R.id.home_map_left_users:

                if (mRecyclerView != null && mLayoutManager != null && mLayoutManager.findFirstVisibleItemPosition() > 0) {
                    mRecyclerView.smoothScrollToPosition(mLayoutManager.findFirstVisibleItemPosition() - 1);
                }
                break;
            case R.id.home_map_radar:

                setBearing(!bearing);
                break;
            case R.id.home_map_right_users:

                if (mRecyclerView != null && mLayoutManager != null && mLayoutManager.findLastVisibleItemPosition() < mLayoutManager.getItemCount() - 1) {
                    mRecyclerView.smoothScrollToPosition(mLayoutManager.findLastVisibleItemPosition() + 1);
                }
                break;
            case R.id.home_map_switch_users_ll:
                switchShowMyLocation.setChecked(!switchShowMyLocation.isChecked());
                break;
            case R.id.home_map_switch_users_text:
                switchShowMyLocation.setChecked(!switchShowMyLocation.isChecked());
                break;
            // Minus shrinks the radius by one step, which zooms in. Plus widens it, which zooms
            // out. Both bars step, the camera moves with reason 3 so it is not taken for a
            // gesture, and the markers reload.
            case R.id.home_map_zoom_minus:
                if ((mMap != null)
                        && (mSeek != null)
                        && (mSeek2 != null)) {

                    cameraMoveReason = 3;
                    mSeek.setProgress(computeZoomNextZoomStep(mSeek.getProgress(), SIGN_MINUS));
                    mSeek2.setProgress(computeZoomNextZoomStep(mSeek2.getProgress(), SIGN_MINUS));

                    mMap.moveCamera(CameraUpdateFactory.zoomTo(getZoomFromMeters(mSeek.getProgress())));

                    Compass(true);
                }
                break;
            case R.id.home_map_zoom_plus:
                if ((mMap != null)
                        && (mSeek != null)
                        && (mSeek2 != null)) {

                    cameraMoveReason = 3;
                    mSeek.setProgress(computeZoomNextZoomStep(mSeek.getProgress(), SIGN_PLUS));
                    mSeek2.setProgress(computeZoomNextZoomStep(mSeek2.getProgress(), SIGN_PLUS));

                    mMap.moveCamera(CameraUpdateFactory.zoomTo(getZoomFromMeters(mSeek.getProgress())));

                    Compass(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets the camera's bearing and the view and needle rotations to 0 in both cases. Only true
     * keeps the sensor registered so it can turn them again.
     */
    public void setBearing(boolean bearing) {

        this.bearing = bearing;
        this.mBearing.setImageResource(this.bearing ? R.drawable.radar2 : R.drawable.radar1);

        if(mMap != null) {
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(mMap.getCameraPosition().target)
                    .zoom(mMap.getCameraPosition().zoom)
                    .build();
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }

        if (!this.bearing) {
            unRegisterOrientationSensor();
        } else {
            registerOrientationSensor();
        }

        mMapView.setRotation(0f);
        mNeedle.setRotation(0f);
    }

    public boolean getIsOrientationSensorRegistered() {
        return isOrientationSensorRegistered;
    }

    private SensorEventListener sensorEventListener = null;

    /**
     * Registers at most once. The first call picks the rotation vector sensor, or else the
     * geomagnetic one, and remembers it. If neither exists, USED_SENSOR_TYPE stays -1 while the
     * flag still becomes true.
     */
    public void registerOrientationSensor() {

        if (!isOrientationSensorRegistered) {
            if (null == sensorEventListener) {
                sensorEventListener = new SensorEventListener() {

                    @Override
                    public void onSensorChanged(final SensorEvent event) {
                        // A reading after the fragment has left its activity unregisters the
                        // listener and drops the sensor manager. The flag is set first so
                        // unRegisterOrientationSensor goes ahead.
                        if(getActivity() != null) {
                            MapFragment.this.onSensorChanged(event);
                        }
                        else {
                            isOrientationSensorRegistered = true;
                            unRegisterOrientationSensor();
                            mSensorManager = null;
                        }
                    }

                    @Override
                    public void onAccuracyChanged(Sensor sensor, int i) {

                    }

                };
            }

            if (USED_SENSOR_TYPE == -1) {

                List<Integer> sensors = new ArrayList<>();

                for (Sensor sensor : mSensorManager.getSensorList(Sensor.TYPE_ALL)) {
                    sensors.add(sensor.getType());
                }

                if (sensors.contains(Sensor.TYPE_ROTATION_VECTOR)) {
                    mSensorManager.registerListener(sensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), 0);
                    USED_SENSOR_TYPE = Sensor.TYPE_ROTATION_VECTOR;
                } else if (sensors.contains(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR)) {
                    mSensorManager.registerListener(sensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR), 0);
                    USED_SENSOR_TYPE = Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR;
                }

                System.out.println("available sensors: " + mSensorManager.getSensorList(Sensor.TYPE_ALL));

            } else {
                mSensorManager.registerListener(sensorEventListener, mSensorManager.getDefaultSensor(USED_SENSOR_TYPE), 0);
            }
            isOrientationSensorRegistered = true;
        }

    }

    /**
     * Also drops the listener, so the next registration builds a new one.
     */
    public void unRegisterOrientationSensor() {

        if (isOrientationSensorRegistered) {
            if (null != mSensorManager) {
                mSensorManager.unregisterListener(this.sensorEventListener);
            }
            if (null != sensorEventListener) sensorEventListener = null;
            isOrientationSensorRegistered = false;
        }

    }

    /**
     * Runs on the posting thread. Only the first marker with the blocked user's ID is removed, and
     * removing the last selected one leaves selection mode.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBlockedUserEvent(BlockedUserEvent event) {
        for (int i = 0; i < mapMarkers.size(); i++) {
            if (event.user.getUserId().equals(mapMarkers.get(i).getUserId())) {
                mapMarkers.remove(i);
                mAdapter.notifyDataSetChanged();
                if (getSize() == 0) {
                    visibleUsers();
                }
                break;
            }
        }
    }

    /**
     * In selection mode, the watched user is dropped, a load without re-selection runs if other
     * users are shown, and the tabs come back. The activity then takes a copy of the new search,
     * and visible users reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchSettingsEvent(SearchSettingsEvent event) {
        if (mBtnClear.getVisibility() == View.VISIBLE) {
            userToShow = null;
            if(switchShowOtherUsers.isChecked()) {
                CompassRemoveSelected(true);
            }
            try {
                if (((HomeActivity) getActivity()).getScreenPositionNumber() < 1) {
                    ((HomeActivity) getActivity()).forceShowTabsFromMap();
                }
            }catch (NullPointerException npe){

            }
        }
        ((HomeActivity) getActivity()).search = new Search(event.search);
        if (switchShowOtherUsers.isChecked()){
            Compass(false);
        }
    }

    /**
     * Turning the switch on runs its listener, with the VIP check and the reload, on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLocationEvent(LocationEvent event) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switchShowOtherUsers.setChecked(true);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGeoEvent(GeoEvent event) {
        LatLng latLng = new LatLng(event.lat, event.lng);
        if (mMap != null) {
            if (!event.useCurrentPosition) {
                useExtParamsForSearch = true;
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    mMap.setMyLocationEnabled(false);
                }
            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mMap.setMyLocationEnabled(true);
            }

            if(switchShowOtherUsers.isChecked()) {
                Compass(false);
            }
            CameraPosition d = new CameraPosition.Builder()
                    .target(latLng)
                    .zoom(mMap.getCameraPosition().zoom)
                    .build();
            this.mMap.moveCamera(CameraUpdateFactory.newCameraPosition(d));
            compassUpdateFinished = true;
            Compass(true);
        }
    }

    /**
     * Works on the absolute value. Minus stops at or below MIN_MAP_SIZE_M and plus at or above
     * MAX_MAP_SIZE_M; otherwise the step is 1000. Example: 4000 gives 5000 for plus and 3000 for
     * minus. A result below 0 is clamped by the seek bar.
     */
    private int computeZoomNextZoomStep (final int input, final boolean sign) {

        int progress = Math.abs(input);

        if (sign == SIGN_MINUS) {
            if (progress <= MIN_MAP_SIZE_M)
                return progress;
        }
        else if (progress >= MAX_MAP_SIZE_M)
            return progress;

        int STEP_X_PEOPLE = 1000;

        progress += STEP_X_PEOPLE*(sign == SIGN_PLUS ? 1 : -1);

        return progress;
    }

    /**
     * Number of selected models. Zero means the map is not in selection mode.
     */
    private int getSize() {
        int size = 0;
        for (AppMapMarker marker : mapMarkers) {
            if (marker.isSelected()) {
                size++;
            }
        }
        return size;
    }

    /**
     * With a selection, the tabs hide, the radius text, bars and zoom buttons give way, and the
     * clear button shows. Without one, the tabs return, the arrows hide and the controls come
     * back. In both cases the bar shown follows switchShowMyLocation.
     */
    public void visibleUsers() {
        if (getSize() > 0) {
            if ((getActivity() != null)
                    && (((HomeActivity) getActivity()).getScreenPositionNumber() < 1)) {
                ((HomeActivity) getActivity()).hideTabs();
            }

            mRadius.setVisibility(View.INVISIBLE);
            mSeek.setVisibility(this.switchShowMyLocation.isChecked() ? View.GONE : View.INVISIBLE);
            mSeek2.setVisibility(this.switchShowMyLocation.isChecked() ? View.INVISIBLE : View.GONE);
            mSeek.requestFocus();
            mSeek2.requestFocus();
            mBtnZoomMinus.setVisibility(View.INVISIBLE);
            mBtnZoomPlus.setVisibility(View.INVISIBLE);
            mBtnClear.setVisibility(View.VISIBLE);
        } else {
            if ((getActivity() != null)
                    && (((HomeActivity) getActivity()).getScreenPositionNumber() < 1)) {
                System.out.println("showing tabs in here MF2767");

                ((HomeActivity) getActivity()).showTabs();
            }
            mBtnLeftMatches.setVisibility(View.INVISIBLE);
            mBtnRightMatches.setVisibility(View.INVISIBLE);
            mRadius.setVisibility(View.VISIBLE);
            mSeek.setVisibility(this.switchShowMyLocation.isChecked() ? View.GONE : View.VISIBLE);
            mSeek2.setVisibility(this.switchShowMyLocation.isChecked() ? View.VISIBLE : View.GONE);
            mBtnZoomMinus.setVisibility(View.VISIBLE);
            mBtnZoomPlus.setVisibility(View.VISIBLE);
            mSeek.requestFocus();
            mSeek2.requestFocus();
            mBtnClear.setVisibility(View.GONE);
        }
    }

    private BitmapDescriptor userIcon0;
    private BitmapDescriptor userIcon1;
    private BitmapDescriptor userIcon2;
    private BitmapDescriptor userIcon3;
    private BitmapDescriptor userIcon4;

    /**
     * Unknown icon types fall back to the male icon. The icons stay null until onMapReady builds
     * them.
     */
    private BitmapDescriptor getUserIconByType(int type) {
        switch (type) {
            case AppMapMarker.ICON_TYPE_SELECTED_VIP:
                return userIcon0;
            case AppMapMarker.ICON_TYPE_SELECTED:
                return userIcon1;
            case AppMapMarker.ICON_TYPE_VIP:
                return userIcon2;
            case AppMapMarker.ICON_TYPE_MALE:
                return userIcon3;
            case AppMapMarker.ICON_TYPE_FEMALE:
                return userIcon4;
            default:
                return userIcon3;
        }
    }


    /**
     * Draws an EventMarkerView with the avatar over the background for its selected and deposit
     * state into a 60 × 68 dp bitmap, for example 180 × 204 px at density 3.
     */
    private Bitmap constructBitmapEventMarkerFromAvatar(boolean selected, Drawable image, boolean isDeposited) {
        Drawable background = null;
        if (selected)
            background = isDeposited ? ContextCompat.getDrawable(requireContext(), R.drawable.deposit_event_marker_selected) : ContextCompat.getDrawable(requireContext(), R.drawable.event_marker_selected);
        else
            background = isDeposited ? ContextCompat.getDrawable(requireContext(), R.drawable.deposit_event_marker_normal) : ContextCompat.getDrawable(requireContext(), R.drawable.event_marker_normal);

        EventMarkerView eventMarkerView = new EventMarkerView(getContext(), image);
        eventMarkerView.setBackground(background);

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        int width = (int) (60 * metrics.density);
        int height = (int) (68 * metrics.density);

        eventMarkerView.layout(0, 0, width, height);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        eventMarkerView.draw(canvas);

        return bitmap;
    }

    /**
     * Linear search of the captured selection. Objects.equals lets a null ID match a null entry.
     */
    boolean findSelectedMarker(String id){
        for (String selectedMarker : selectedMarkers) {
            if (Objects.equals(selectedMarker, id)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Index of the next pool marker for addMarkers_v2 to paint. refreshMarkers resets it to 0.
     */
    private int lastMarkerIteration=0;

    /**
     * Resets lastMarkerIteration so addMarkers_v2 repaints the pool from index 0. User and event
     * markers whose IDs were captured in selectedMarkers are selected again.
     */
    private void refreshMarkers(boolean shrinkMarkers) {

        lastMarkerIteration=0;

        for (AppMapMarker marker : mapMarkers) {
            if ((marker.getType() == AppMapMarker.TYPE_USER && findSelectedMarker(marker.getUserId()))
                    || (marker.getType() == AppMapMarker.TYPE_EVENT && findSelectedMarker(marker.getEventId()))) {
                marker.setSelected(true);
            }

        }
        addMarkers_v2();
    }

    private int DEFAULT_MARKER_ADD_IN_BATCH_SIZE = 1500;
    private int DEFAULT_MARKER_ADD_DELAY = 10;

    /**
     * Hidden pool markers wait here, at (0, 0).
     */
    private LatLng nullPosition = new LatLng(0.0, 0.0);

    /**
     * Runs on the main thread. It grows the pool to the model count, then walks the pool from
     * lastMarkerIteration, placing each marker on its model or hiding it. Counts, text, order and
     * the selection controls are updated afterwards.
     */
    private void addMarkers_v2()
    {
        AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {

            @Override
            public void doInUIThread() {
                // A watched user replaces the list with that one selected marker, as
                // CompassBaseOneUser does.
                if(null != userToShow){
                    mapMarkers.clear();
                    currentUser = new AppMapMarker(AppMapMarker.TYPE_USER, userToShow.getName() + ", " + userToShow.getAge(),
                            userToShow.getVip().getEnabled(), new OwnedImageWithCrop(userToShow.getAvatar().getId(), true, userToShow.getAvatar().getCrop()), userToShow.getOnline(), userLocationToShow,
                            null, userToShow.getId(), userToShow.getGender(), userToShow.getVerification(), false);
                    currentUser.setSelected(true);
                    mapMarkers.add(currentUser);
                }
                if( null != mapMarkers && null != markerList && null != mMap && null != getActivity() ) {
                    // if we have less markers, than we need to add
                    if (mapMarkers.size() > markerList.size())
                    {
                        for (int i = 0; i < ( mapMarkers.size() - markerList.size() ) ; i++)
                        {
                            MarkerOptions markerOptions = new MarkerOptions().position(nullPosition)
                                    .anchor(0.5f, 0.5f);
                            markerOptions.visible(false);
                            Marker marker = mMap.addMarker(markerOptions);
                            markerList.add(marker);
                        }
                    }

                    // we have enough markers, so now we can move them to (and color them if hes user marker type)
                    for (int i = 0; i < markerList.size(); i++)
                    {
                        // Starting mid-pool, the walk wraps once it passes the end: the cursor
                        // resets and surplus markers are removed. Example: 5 markers and cursor 3
                        // paints 3 and 4, then resets and shrinks.
                        if (lastMarkerIteration > markerList.size() - 1)
                        {
                            lastMarkerIteration = 0;
                            shrinkMarkerList();
                            break;
                        }
                        Marker marker = markerList.get(lastMarkerIteration);
                        if (lastMarkerIteration <= mapMarkers.size() - 1) {
                            marker.setPosition(mapMarkers.get(lastMarkerIteration).getPosition());
                            // User markers are centered and hidden while other users are off.
                            // Event markers anchor near their bottom edge and always show.
                            if (mapMarkers.get(lastMarkerIteration).getType() == AppMapMarker.TYPE_USER) {
                                marker.setAnchor(0.5f, 0.5f);
                                marker.setIcon(getUserIconByType(mapMarkers.get(lastMarkerIteration).getIconType()));

                                if (!switchShowOtherUsers.isChecked()) {
                                    marker.setVisible(false);
                                } else marker.setVisible(true);

                            } else {
                                marker.setAnchor(0.5f, 0.9f);
                                setEventMarkerIcon(mapMarkers.get(lastMarkerIteration), marker);
                                marker.setVisible(true);
                            }

                            // The tag is how marker taps and swipes find the model.
                            marker.setTag(mapMarkers.get(lastMarkerIteration));
                        }
                        else {
                            marker.setPosition(nullPosition);
                            marker.setVisible(false);
                        }

                        lastMarkerIteration++;
                    }
                }
                if( null != mMap && null != getActivity() ) {
                    calculateAmountOfMarkersUnderNeedle();
                    if(!switchShowOtherUsers.isChecked()) {
                        mRadius.setText(getPeopleCountWithText(mSeek2.getProgress() + MIN_MAP_SIZE_M) + " " + distance(mSeek2.getProgress() + MIN_MAP_SIZE_M));
                    } else {
                        mRadius.setText(getPeopleCountWithText(mSeek.getProgress() + MIN_MAP_SIZE_M) + " " + distance(mSeek.getProgress() + MIN_MAP_SIZE_M));
                    }

                    // Collections.sort is stable, so after both passes markers are ordered by
                    // type, highest first, with VIP entries first within each type.
                    Collections.sort(mapMarkers, (item1, item2) -> Boolean.compare(item2.getVip(), item1.getVip()));
                    Collections.sort(mapMarkers, (item1, item2) -> Integer.compare(item2.getType(), item1.getType()));

                    mAdapter.notifyDataSetChanged();

                    visibleUsers();

                    // Repaints again if the models still outnumber the pool markers.
                    if (mapMarkers.size() > markerList.size()){
                        addMarkers_v2();
                    }
                }
            }

        });

    }

    public GoogleMap getMap() {
        return mMap;
    }
}
