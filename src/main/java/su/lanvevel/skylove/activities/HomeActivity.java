/*
 * Runs the app's main home screen as a ViewPager of three pages: page 0 holds the map, page 1 the
 * user list with its two sort switches, and page 2 the blocked and favorite users. About 100 ms
 * after each page change, the toolbar, tabs and left button are set up for that page.
 * processIntent reads launch and push intents on every onNewIntent and onResume; it either opens
 * another activity or shows one of the dialogs built once in onCreate, then removes the extras it
 * used so each action runs only once. Profile and search settings are fetched over Retrofit and
 * cached in Preferences, and locations from AppLocationManager are turned into the city shown in
 * the toolbar. Optional prompts are weighed half a second after resume, so dialogs opened from the
 * intent win; the EventBus registration in onCreate is paired with the unregister in onDestroy.
 */
package su.lanvevel.skylove.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.CustomScrollViewPager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.billing.BillingHandler;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.HomePagesAdapter;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.EntryPointsCustomAlertDialog;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.GreetingsHintDialogFragment;
import su.lanvevel.skylove.dialogs.NewSectionFavoritesCustomAlertDialog;
import su.lanvevel.skylove.dialogs.NewVipObtainedCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.PointsGiftDialogFragment;
import su.lanvevel.skylove.dialogs.ProfileIsVerifiedDialogFragment;
import su.lanvevel.skylove.dialogs.RateUsCustomAlertDialog;
import su.lanvevel.skylove.dialogs.RefusedChatTranslationCustomAlertDialog;
import su.lanvevel.skylove.dialogs.SearchSettingsDialog;
import su.lanvevel.skylove.dialogs.TranslationRequestDialogFragment;
import su.lanvevel.skylove.dialogs.VipHasExpiredCustomAlertDialog;
import su.lanvevel.skylove.dialogs.YourGreetingCreatedCustomAlertDialog;
import su.lanvevel.skylove.events.BlockedUserEvent;
import su.lanvevel.skylove.events.ClickRadar;
import su.lanvevel.skylove.events.NotificationEvent;
import su.lanvevel.skylove.events.UpdateBadgesEvent;
import su.lanvevel.skylove.events.UpdateGreetingsEvent;
import su.lanvevel.skylove.fragments.BlockUsersFragment;
import su.lanvevel.skylove.fragments.MapFragment;
import su.lanvevel.skylove.fragments.UsersFragment;
import su.lanvevel.skylove.managers.AppLocationManager;
import su.lanvevel.skylove.managers.SimpleRequestInterface;
import su.lanvevel.skylove.models.Search;
import su.lanvevel.skylove.models.VipGiftAdminPush;
import su.lanvevel.skylove.models.VipGiftPush;
import su.lanvevel.skylove.models.newmodels.UserParcelable;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.MediaBuckets;
import su.lanvevel.skylove.network.retrofit.directs.DefaultScreenKind;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.directs.SearchSortKind;
import su.lanvevel.skylove.network.retrofit.directs.VerificationStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatTranslateRefusedRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.SearchPreferences;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserProfile;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserWithOnline;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.CountryData;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoReverseRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoReverseResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileSettingsSearchResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.services.FBMessagingServiceV2;
import su.lanvevel.skylove.services.datamodels.BasicNotificationData;
import su.lanvevel.skylove.services.datamodels.EventAnotherUserRaisedBid;
import su.lanvevel.skylove.services.datamodels.EventApprovedByModerator;
import su.lanvevel.skylove.services.datamodels.EventNewRequest;
import su.lanvevel.skylove.services.datamodels.EventRejectByModerator;
import su.lanvevel.skylove.services.datamodels.FavoriteOnline;
import su.lanvevel.skylove.services.datamodels.GivePointsByAdmin;
import su.lanvevel.skylove.services.datamodels.GiveVip;
import su.lanvevel.skylove.services.datamodels.GiveVipByAdmin;
import su.lanvevel.skylove.services.datamodels.LikedOnline;
import su.lanvevel.skylove.services.datamodels.NewAchievement;
import su.lanvevel.skylove.services.datamodels.NewEventNear;
import su.lanvevel.skylove.services.datamodels.NewGift;
import su.lanvevel.skylove.services.datamodels.NewLike;
import su.lanvevel.skylove.services.datamodels.NewMatch;
import su.lanvevel.skylove.services.datamodels.NewMessage;
import su.lanvevel.skylove.services.datamodels.NewView;
import su.lanvevel.skylove.services.datamodels.ProfileVerification;
import su.lanvevel.skylove.services.datamodels.RefusedTranslate;
import su.lanvevel.skylove.services.datamodels.RequestTranslate;
import su.lanvevel.skylove.services.datamodels.TrialVip;
import su.lanvevel.skylove.services.datamodels.VipByAdminExpired;
import su.lanvevel.skylove.tools.LocalizationCache;
import su.lanvevel.skylove.tools.Preferences;

/**
 * Fills the home layout into the base navigation activity's frame and configures the toolbar
 * buttons, tab container and sort-switch views that the base class provides, switching their look
 * and listeners whenever the selected page changes.
 */
public class HomeActivity extends BasicNavigationScreenActivity {

    /**
     * Intent extra key for a UserParcelable to focus on the map. processIntent reads it, removes
     * it, and calls TryToSwitchToMap when the value is non-null.
     */
    public static final String USER_TO_SHOW = "user_to_show";
    /**
     * Intent extra key for a LatLng that travels with USER_TO_SHOW; TryToSwitchToMap hands it to
     * the map fragment as the point to watch, and processIntent removes it after reading.
     */
    public static final String SHOW_USER_ON_MAP_COORDINATES = "show_user_on_map_coordinates";
    /**
     * Reassigned from every processed intent, so it is null after an intent without the extra;
     * TryToSwitchToMap passes its online user to the map, or null.
     */
    public UserParcelable userToShow = null;

    public LatLng userLocationToShow = null;

    /**
     * True after a page-0 selection found a MapFragment; while true, the search-location observer
     * keeps the my-location button hidden regardless of the search location.
     */
    private boolean mapFragmentActive = false;

    /**
     * Stays null until SearchSettings gets a good response. Both toolbar search-button listeners
     * return early while it is null, so the search settings dialog never opens without loaded
     * data.
     */
    public Search search = null;
    /**
     * Toolbar title for pages 0 and 1. It starts from the saved "lastSavedCity" preference and is
     * replaced by city selection in onActivityResult or by reverse geocoding in
     * setCityNameFromPosition.
     */
    public String city = "";
    public int count = 0;
    private boolean using_my_location_for_search = true;
    /**
     * Points amount taken from a positive "dailyPoints" intent extra. A value above 0 lets
     * prioritizeAndShowCertainDialogs show the entry-points dialog, and that dialog's dismissal
     * sets it back to 0 so it appears only once.
     */
    private int mDailyPointsAmount = 0;

    /**
     * Request code for SelectCityActivity, started from the toolbar title and matched in
     * onActivityResult.
     */
    private static final int ACTIVITY_REQUEST_CODE_SELECT_CITY = 0;

    private SearchSettingsDialog searchSettingsDialog;

    private RateUsCustomAlertDialog rateUsCustomAlertDialog;

    /**
     * Limits the favorites-section dialog to one showing per activity instance. Across launches,
     * the persisted flag and dismissal date in Preferences do the limiting.
     */
    boolean newSectionFavoritesDialog_has_shown = false;

    private VipHasExpiredCustomAlertDialog vipHasExpiredDialog;

    private NewVipObtainedCustomAlertDialog vipReceivedAsGift;

    private NewVipObtainedCustomAlertDialog vipReceivedAsAdminGiftNew;

    private NewVipObtainedCustomAlertDialog vipReceivedAsGiftNew;

    private PointsGiftDialogFragment pointsReceivedAsAdminGiftNew;

    /**
     * Sort kind derived from the "default_screen" preference in initSwitches; it decides which
     * sort switch starts activated and checked.
     */
    public int search_user_default_sorting = SearchSortKind.SORT_SIGNUP;

    private EntryPointsCustomAlertDialog entryPointsObtainedDialog;
    private NewSectionFavoritesCustomAlertDialog newSectionFavoritesDialog;
    private OneButtonMessageCustomAlertDialog geoDialog;
    private GreetingsHintDialogFragment newFeatureGreetingsCustomAlertDialog;
    private YourGreetingCreatedCustomAlertDialog yourGreetingCreatedCustomAlertDialog;
    private TranslationRequestDialogFragment askedChatTranslationCustomAlertDialog;
    private RefusedChatTranslationCustomAlertDialog refusedChatTranslationCustomAlertDialog;

    /**
     * Preferences wrapper created first in onCreate; dialogs, switches and callbacks all read and
     * write through it, so nothing that uses it may run before that line.
     */
    private Preferences mPref;

    /**
     * Avatar id from the last successful profile fetch. When it is null or empty,
     * showNewFeatureGreetingsDialog fetches the profile again before showing the hint.
     */
    private String cached_my_avatar;

    public CustomScrollViewPager mViewPager;
    private ViewPager.OnPageChangeListener mViewPagerListener;
    /**
     * Adapter for the three home pages; TryToSwitchToMap asks it directly for the fragment at
     * position 0.
     */
    HomePagesAdapter homePagesAdapter;

    /**
     * refreshUserList clears this when asked to block repeated refreshes. It is set back to true
     * after a failed refresh and whenever the GPS dialog is dismissed.
     */
    boolean needsToRefreshUserList = true;


    /**
     * Every touch on the activity also goes to the map fragment, when one exists, before normal
     * dispatch, so the map sees gestures even when they land on overlaying views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getMapFragment() != null) {
            getMapFragment().onMapTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Visible only while a custom search location is set and the map is not active. Clicking it
     * rewinds the user list and clears the search location, so searching falls back to the device
     * position.
     */
    private ImageView btn_my_location;
    /**
     * Fetches the saved search preferences, builds the Search model and copies gender and the age
     * bounds into Preferences on the UI thread. A non-200 code, a missing body, an error code or
     * missing data leaves search unchanged, and a network failure is ignored. After a successful
     * load, a non-zero "last_Map_userId_to_check" preference also switches to the map page.
     */
    private void SearchSettings() {
        getApi().getProfile().getProfileSettingsSearch().enqueue(new Callback<GetProfileSettingsSearchResponse>() {
            @Override
            public void onResponse(final Call<GetProfileSettingsSearchResponse> call, final Response<GetProfileSettingsSearchResponse> response) {
                if (response.code() != 200)
                    return;
                if ((response.body() == null) || (response.body().getError() != ErrorCode.OK) || (response.body().getData() == null))
                    return;

                runOnUiThread(() -> {
                    SearchPreferences data = response.body().getData();
                    search = new Search(data.getGender(), data.getAge_min(), data.getAge_max(), data.getRadius());

                    // Only gender and the two age bounds are persisted; the radius lives only in
                    // the Search object.
                    mPref.setValue("settings_search_gender", search.getGender());
                    mPref.setValue("settings_search_age_min", search.getAgeMin());
                    mPref.setValue("settings_search_age_max", search.getAgeMax());

                    if (mPref.getValue("last_Map_userId_to_check", 0) != 0)
                        TryToSwitchToMap();
                });
            }

            @Override
            public void onFailure(final Call<GetProfileSettingsSearchResponse> call, final Throwable t) {
            }
        });
    }

    /**
     * Page index 1, the user list. It is the page shown at start, the page back navigation returns
     * to from the map, and the only page where the timed rate-us and favorites prompts may appear.
     */
    private final int DEFAULT_FRAGMENT_NUMBER = 1;
    /**
     * Written only inside the delayed onPageSelected runnable, so for about 100 ms after a page
     * change it still holds the previous page index.
     */
    private int current_fragment_number = DEFAULT_FRAGMENT_NUMBER;
    /**
     * Page that was selected before the current one; when it equals 2, the page handler drops
     * "fromSettings" and restores the default left-button listener.
     */
    private int last_fragment_number = DEFAULT_FRAGMENT_NUMBER;
    private boolean firstPagesLoad = true;

    private MapFragment mapFragment = null;

    /**
     * Scans the fragment manager for the first MapFragment and caches it, so later calls skip the
     * scan; it returns null, and caches nothing, while no map fragment is attached.
     */
    MapFragment getMapFragment() {
        if (mapFragment != null)
            return mapFragment;

        for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
            if (getSupportFragmentManager().getFragments().get(i) instanceof MapFragment) {
                mapFragment = (MapFragment) getSupportFragmentManager().getFragments().get(i);
                return mapFragment;
            }
        }

        return null;
    }

    /**
     * The order matters here. Preferences must exist before the dialogs and switches read them.
     * The page listener must be attached before setCurrentItem(DEFAULT_FRAGMENT_NUMBER) so that
     * selecting the default page runs it. SearchSettings is started last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes the @Subscribe methods below; onDestroy unregisters, and that unregister is
        // required for every register.
        EventBus.getDefault().register(this);
        mPref = new Preferences(this);
        LocalizationCache.loadEndpointsCache();

        // The home layout is inflated into the base class frame and kept as mainHomeView, whose
        // keep-screen-on flag the page handler switches on only for the map page.
        mainHomeView = getLayoutInflater().inflate(R.layout.activity_home, mFrame);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            getWindow().setSharedElementsUseOverlay(false);

        // Hardware acceleration is requested on every API level except 24 and 25 (N and N_MR1).
        if ((android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) || (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N_MR1))
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Dialogs are built once here and reused. Later code checks isShowing or isVisible on
        // these same instances so that repeated intents or resumes do not stack duplicates.
        geoDialog = new OneButtonMessageCustomAlertDialog(this, "");
        searchSettingsDialog = new SearchSettingsDialog(this);
        rateUsCustomAlertDialog = new RateUsCustomAlertDialog(this);
        vipHasExpiredDialog = new VipHasExpiredCustomAlertDialog(this);
        vipReceivedAsGift = new NewVipObtainedCustomAlertDialog(this);
        entryPointsObtainedDialog = new EntryPointsCustomAlertDialog(this);
        vipReceivedAsGiftNew = new NewVipObtainedCustomAlertDialog(this);
        vipReceivedAsAdminGiftNew = new NewVipObtainedCustomAlertDialog(this);
        // Created with amount 0; processIntent sets the real amount with setAmount just before
        // each show.
        pointsReceivedAsAdminGiftNew = PointsGiftDialogFragment.newInstance(0);
        permissionRequiredDialog = new OneButtonMessageCustomAlertDialog(this, "");
        permissionRequiredDialog.setCancelable(false);

        newSectionFavoritesDialog = new NewSectionFavoritesCustomAlertDialog(this);
        yourGreetingCreatedCustomAlertDialog = new YourGreetingCreatedCustomAlertDialog(HomeActivity.this);
        // The gender comes from the "sex" preference stored by an earlier profile fetch, or
        // Gender.UNKNOWN when none has been stored yet; the fetch started later in onCreate does
        // not affect this instance.
        newFeatureGreetingsCustomAlertDialog = GreetingsHintDialogFragment.newInstance(mPref.getValue("sex", Gender.UNKNOWN));
        // Starts empty; showAskedToEnableChatTranslationDialog fills in the asker details and the
        // click listeners before each show.
        askedChatTranslationCustomAlertDialog = TranslationRequestDialogFragment.newInstance("", "", 0, "");
        // SKU details are requested only when no cached copy exists, so resuming or recreating the
        // activity does not ask again once they are cached.
        if (BillingHandler.getCachedSkuDetails() == null) {
            BillingHandler.getInstance().requestSkuDetails();
        }

        refusedChatTranslationCustomAlertDialog = new RefusedChatTranslationCustomAlertDialog(this);
        refusedChatTranslationCustomAlertDialog.setEnableButtonCostInfo("?", "ERR");

        // Seeds the title city from the last saved value; an empty saved value keeps the empty
        // default.
        if (!mPref.getValue("lastSavedCity", "").equals(""))
            city = mPref.getValue("lastSavedCity", "");

        // Called without a callback, so it only refreshes the cached profile preferences and the
        // media base URL.
        getMyProfileInfo(null);

        // Search settings open only from pages 0 and 1; clicks on page 2, or before search has
        // loaded, are ignored.
        mToolbarBtnRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getScreenPositionNumber() == 2)
                    return;

                if (search == null)
                    return;

                searchSettingsDialog.show(search);
            }
        });
        // Tapping the city title clears any user selection and compass highlight on the map, then
        // opens city selection; the answer comes back in onActivityResult under
        // ACTIVITY_REQUEST_CODE_SELECT_CITY.
        mToolbarLLTitle.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (getScreenPositionNumber() == 2)
                    return;

                try {
                    for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                        if (getSupportFragmentManager().getFragments().get(i) instanceof MapFragment) {

                            ((MapFragment) getSupportFragmentManager().getFragments().get(i)).setUserToShow(null);
                            ((MapFragment) getSupportFragmentManager().getFragments().get(i)).CompassRemoveSelected(true);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                startActivityForResult(new Intent(HomeActivity.this, SelectCityActivity.class), ACTIVITY_REQUEST_CODE_SELECT_CITY);
            }
        });
        btn_my_location = findViewById(R.id.btn_my_location);
        btn_my_location.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewinding first resets the stored page and scroll offset, so the refreshed list
                // for the device position starts from the top.
                scrollUserListToTop();
                AppLocationManager.getInstance().setSearchLocation(null);
            }
        });

        // Observes the search location. The my-location button is shown only while a custom
        // location is set and the map page is not active, and each non-null location is
        // reverse-geocoded into the city title through handleReceivedLocation.
        AppLocationManager.getInstance().getLiveSearchLocation().observe(this, location -> {
            if (!mapFragmentActive) {
                if (AppLocationManager.getInstance().getSearchLocation() == null) {
                    btn_my_location.setVisibility(View.GONE);
                } else {
                    btn_my_location.setVisibility(View.VISIBLE);
                }
            } else btn_my_location.setVisibility(View.GONE);
            if (location != null) {
                handleReceivedLocation(location);
            }
        });

        // Switches are set up before the pager, so the stored default sort is already applied when
        // the list page is first shown.
        initSwitches();

        mViewPager = findViewById(R.id.home_container);

        // Keeps up to five pages on each side of the current one alive, so the map, user list and
        // blocked-users fragments stay attached and the fragment-manager scans in this class can
        // find them while they are off screen.
        mViewPager.setOffscreenPageLimit(5);

        // настройка ViewPager
        homePagesAdapter = new HomePagesAdapter(getSupportFragmentManager(), mToolbarTitle, null, this);

        mViewPager.setAdapter(homePagesAdapter);
        // Reconfigures the toolbar, tabs, switches and left button for the newly selected page;
        // all of this work runs inside one delayed runnable.
        mViewPagerListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(final int position) {

                // Даём странице время на анимацию
                mViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The home button blinks only while the user list page is selected.
                        if (position == 1) {
                            startHomeButtonBlinking();
                        } else {
                            stopHomeButtonBlinking();
                        }

                        // Before this assignment, getScreenPositionNumber still returns the old
                        // page, which the blocks below rely on through last_fragment_number.
                        current_fragment_number = position;
                        if (firstPagesLoad)
                            firstPagesLoad = false;

                        // setHomeState receives 3 for the map page and the page index itself for
                        // pages 1 and 2.
                        setHomeState((position == 0 ? 3 : position));

                        // Leaving page 2 drops the "fromSettings" extra and restores the default
                        // left listener, undoing the back-to-settings button set in processIntent
                        // or onResume.
                        if (last_fragment_number == 2) {
                            getIntent().removeExtra("fromSettings");
                            mToolbarBtnLeft.setOnClickListener(mToolbarBtnLeftListener);
                        }

                        last_fragment_number = getScreenPositionNumber();
                        // Map page: stores the list scroll offset before it goes off screen, finds
                        // the map fragment and tells it that it is visible, and keeps the screen
                        // on while the map is shown.
                        if (position == 0) {
                            btn_my_location.setVisibility(View.GONE);
                            rememberLastHomeScrollPosition();
                            // mapFragmentActive is reset on every pass and set to true only on a
                            // match that then breaks out, so it ends true exactly when some
                            // attached fragment is a MapFragment.
                            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                                mapFragmentActive = false;
                                if (getSupportFragmentManager().getFragments().get(i) instanceof MapFragment) {
                                    mapFragmentActive = true;
                                    ((MapFragment) getSupportFragmentManager().getFragments().get(i)).onMapFragmentVisible();
                                    break;
                                }
                            }
                            // Without a map fragment, the my-location button follows the search
                            // location just as it does on the list page.
                            if(!mapFragmentActive){
                                if (AppLocationManager.getInstance().getSearchLocation() == null) {
                                    btn_my_location.setVisibility(View.GONE);
                                } else {
                                    btn_my_location.setVisibility(View.VISIBLE);
                                }
                            }

                            mainHomeView.setKeepScreenOn(true);
                            setLeftButtonAsHomeButton();

                            // определяем показывать табы или нет
                            if ((bottom_sheet_visibility_value == View.GONE) && (bottomsheet_container.getVisibility() == View.VISIBLE)) {
                                hideTabs();
                                if (mPref != null && !mPref.getValue("currentLocationTitle", "").equals("")) {
                                    mToolbarTitle.setText(mPref.getValue("currentLocationTitle", ""));
                                    // When the is_sw600dp_or_more resource integer is below 1, the
                                    // title text size is reset to the toolbar dimension, since
                                    // other code may have changed it.
                                    if (getResources().getInteger(R.integer.is_sw600dp_or_more) < 1)
                                        mToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.activity_main_toolbar_title_text_size));
                                }
                            } else {
                                showTabs();
                            }

                            // The tab background drawable depends on whether the
                            // is_sw600dp_or_more integer equals 1.
                            tabs_container_background.setImageResource(getResources().getInteger(R.integer.is_sw600dp_or_more) != 1 ? R.drawable.tabs_background : R.drawable.tabs_background_line_vector);
                            mTabsShadow.setBackgroundResource(R.drawable.tabs_shadow);
                        } else if (position == 1) {
                            // On the list page the my-location button shows only while a custom
                            // search location is set; unlike on the map page, the map state is not
                            // checked.
                            if(AppLocationManager.getInstance().getSearchLocation() == null)
                            {
                                btn_my_location.setVisibility(View.GONE);
                            }
                            else{
                                btn_my_location.setVisibility(View.VISIBLE);
                            }
                            mainHomeView.setKeepScreenOn(false);
                            // setLeftButtonAsHomeButton first stops the spin and hides the refresh
                            // layer, then setLeftButtonAsRefreshButton shows that layer again;
                            // both only act when "fromSettings" is absent and
                            // "last_Map_userId_to_check" is non-zero.
                            setLeftButtonAsHomeButton();
                            showTabs();
                            setLeftButtonAsRefreshButton();
                            // Unless is_sw600dp_or_more equals 1, the tab background image is
                            // removed on the list page.
                            if (getResources().getInteger(R.integer.is_sw600dp_or_more) != 1)
                                tabs_container_background.setImageResource(0);

                            mTabsShadow.setBackgroundResource(R.drawable.tabs_shadow);

                        } else if (position == 2) {
                            // Blocked and favorites page: the scroll offset is saved, the toolbar
                            // gets its own colors, and the location arrow hides.
                            btn_my_location.setVisibility(View.GONE);
                            rememberLastHomeScrollPosition(); // запоминаем где мы были в списке
                            mainHomeView.setKeepScreenOn(false);
                            setLeftButtonAsHomeButton();
                            showTabs();
                            mAppBarLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar_blocked));
                            mToolbarTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar_title_blocked));
                            mToolbarArrow.setVisibility(View.GONE);
                            setLeftButtonAsHomeButton();
                            // BlockUsersFragment.onResume is called directly so its resume logic
                            // runs on every visit to page 2, not only when the fragment itself
                            // resumes.
                            try {
                                for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                                    if (getSupportFragmentManager().getFragments().get(i) instanceof BlockUsersFragment) {
                                        getSupportFragmentManager().getFragments().get(i).onResume();
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            tabs_container_background.setImageResource(getResources().getInteger(R.integer.is_sw600dp_or_more) != 1 ? R.drawable.tabs_background : R.drawable.tabs_background_line_vector);

                        }

                        // Pages 0 and 1 restore the normal toolbar colors and title and bind the
                        // search button again, undoing the styling and button state that page 2
                        // applied.
                        if (position != 2) {
                            mAppBarLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar_background));
                            mToolbarTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar_title2));
                            mToolbarTitle.setText(city);
                            if (getResources().getInteger(R.integer.is_sw600dp_or_more) < 1)
                                mToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.activity_main_toolbar_title_text_size));

                            // On the map page, a saved current-location title takes the place of
                            // the city just set above.
                            if ((position != 1) && (mPref != null) && !mPref.getValue("currentLocationTitle", "").equals("")) {
                                mToolbarTitle.setText(mPref.getValue("currentLocationTitle", ""));
                                if (getResources().getInteger(R.integer.is_sw600dp_or_more) < 1)
                                    mToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.activity_main_toolbar_title_text_size));
                            }

                            mToolbarBtnRight.setVisibility(View.VISIBLE);
                            mToolbarArrow.setVisibility(View.VISIBLE);
                            mToolbarBtnRight.setImageResource(R.drawable.toolbar_ic_search);

                            // Same listener as in onCreate, bound again because the right button's
                            // state may have changed while page 2 was shown.
                            mToolbarBtnRight.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (getScreenPositionNumber() == 2)
                                        return;

                                    if (search == null)
                                        return;

                                    searchSettingsDialog.show(search);
                                }
                            });

                            mTabsShadow.setVisibility(View.VISIBLE);
                            // Clears any pressed state the button kept from another page and
                            // resets its background.
                            mToolbarBtnRight.setPressed(false);
                            mToolbarBtnRight.setBackgroundResource(R.drawable.toolbar_btn_right);
                        }

                        // The sort switches are visible only on the list page.
                        home_users_switch_main_layout.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                    }
                }, 100);
            }

            // The tab shadow fades with the drag from page 0 toward page 1 (alpha equals the
            // offset, so halfway gives 0.5) and is fully opaque while scrolling from any later
            // page.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                if (position == 0)
                    mTabsShadow.setAlpha(positionOffset);
                else
                    mTabsShadow.setAlpha(1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    getScreenPositionNumber();
                }

            }
        };

        mViewPager.addOnPageChangeListener(mViewPagerListener);

        // Default left-button action: from any other page it animates to the list page; on the
        // list page it refreshes the list without resetting to page zero.
        mToolbarBtnLeftListener = new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getScreenPositionNumber() != 1)
                    mViewPager.setCurrentItem(1, true);
                else
                    refreshUserList(false, false);

            }
        };

        mToolbarBtnLeft.setOnClickListener(mToolbarBtnLeftListener);

        // Selecting the default page after the listener is attached runs the page handler, which
        // sets the toolbar and switches for the list page.
        mViewPager.setCurrentItem(DEFAULT_FRAGMENT_NUMBER);
        SearchSettings();
    }

    /**
     * Returns the page index recorded by the delayed page handler, not the pager's own current
     * item, so it lags about 100 ms behind a page change.
     */
    public int getScreenPositionNumber() {
        return current_fragment_number;
    }

    public int getSelectedFragmentNumber() {
        return getScreenPositionNumber();
    }

    /**
     * Root of the inflated home layout; the page handler switches its keep-screen-on flag.
     */
    View mainHomeView;

    /**
     * Kept in a field so processIntent, onResume, onClickRadar and the page handler can put it
     * back after the back-to-settings listener has replaced it.
     */
    View.OnClickListener mToolbarBtnLeftListener;

    /**
     * Two switches encode four sort kinds. The right one chooses near (checked) or sign-up
     * (unchecked), the left one popular (checked) or recently (unchecked), and the activated
     * switch is the one that counts. The style helpers redraw text and backgrounds from these
     * states, and the starting state comes from the "default_screen" preference.
     */
    public void initSwitches() {

        home_users_switch_main_layout.setVisibility(View.VISIBLE);

        // Move events are consumed so the switch cannot be dragged; every other touch action
        // reaches the switch as usual.
        home_users_switch_right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return event.getActionMasked() == MotionEvent.ACTION_MOVE;
            }
        });
        // A tap on the inactive right side only activates it and deactivates the left one, keeping
        // both checked states. A tap on the already active side flips its value and sets the left
        // switch to the opposite value. In both cases the list is rewound, the chosen sort is
        // saved, and the list is refreshed.
        home_users_switch_right_container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!home_users_switch_right.isActivated()) {
                    home_users_switch_right.setActivated(true);
                    setRightSwitchValues(home_users_switch_right.isChecked());
                    home_users_switch_left.setActivated(false);
                    setLeftSwitchValues(home_users_switch_left.isChecked());
                } else {
                    home_users_switch_right.setChecked(!home_users_switch_right.isChecked());
                    home_users_switch_left.setActivated(false);
                    home_users_switch_left.setChecked(!home_users_switch_right.isChecked());
                }
                scrollUserListToTop();
                // Saves SORT_NEAR when the right switch is checked, otherwise SORT_SIGNUP.
                mPref.setValue("home_screen_search_user_sorting", home_users_switch_right.isChecked() ? SearchSortKind.SORT_NEAR : SearchSortKind.SORT_SIGNUP);
                refreshUserList(false, false);
            }
        });
        // Any change of checked state, from code or from a touch, restyles the right switch's
        // label and background.
        home_users_switch_right.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                setRightSwitchValues(isChecked);
            }
        });

        home_users_switch_left.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return event.getActionMasked() == MotionEvent.ACTION_MOVE;
            }
        });
        home_users_switch_left_container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the right container's logic: the first tap activates the left side,
                // and later taps flip its value and set the right switch to the opposite.
                if (!home_users_switch_left.isActivated()) {
                    home_users_switch_left.setActivated(true);
                    setLeftSwitchValues(home_users_switch_left.isChecked());
                    home_users_switch_right.setActivated(false);
                    setRightSwitchValues(home_users_switch_right.isChecked());
                } else {
                    home_users_switch_left.setChecked(!home_users_switch_left.isChecked());
                    home_users_switch_right.setActivated(false);
                    home_users_switch_right.setChecked(!home_users_switch_left.isChecked());
                }
                scrollUserListToTop();
                // Saves SORT_POPULAR when the left switch is checked, otherwise SORT_RECENTLY.
                mPref.setValue("home_screen_search_user_sorting", home_users_switch_left.isChecked() ? SearchSortKind.SORT_POPULAR : SearchSortKind.SORT_RECENTLY);
                refreshUserList(false, false);
            }
        });

        home_users_switch_left.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                setLeftSwitchValues(isChecked);
            }
        });

        // The default screen preference maps to a sort kind; when no preference is stored,
        // FIRST_SCREEN_NEW_PEOPLE is used.
        search_user_default_sorting = SearchSortKind.getSortByDefaultScreen(mPref.getValue("default_screen", DefaultScreenKind.FIRST_SCREEN_NEW_PEOPLE));

        // Each case activates exactly one switch and gives it the checked state that encodes the
        // sort. For example, SORT_RECENTLY activates the left switch unchecked, which the left
        // click handler would save as SORT_RECENTLY again.
        switch (search_user_default_sorting) {
            case SearchSortKind.SORT_POPULAR:

                home_users_switch_right.setActivated(false);
                home_users_switch_right.setChecked(false);
                setRightSwitchValues(false);

                home_users_switch_left.setActivated(true);
                home_users_switch_left.setChecked(true);
                setLeftSwitchValues(true);

                break;
            case SearchSortKind.SORT_SIGNUP:

                home_users_switch_right.setActivated(true);
                home_users_switch_right.setChecked(false);
                setRightSwitchValues(false);

                home_users_switch_left.setActivated(false);
                home_users_switch_left.setChecked(true);
                setLeftSwitchValues(true);

                break;
            case SearchSortKind.SORT_RECENTLY:

                home_users_switch_right.setActivated(false);
                home_users_switch_right.setChecked(true);
                setRightSwitchValues(true);

                home_users_switch_left.setActivated(true);
                home_users_switch_left.setChecked(false);
                setLeftSwitchValues(false);

                break;
            // Any sort kind without its own case falls through to the near-people setup.
            default:
            case SearchSortKind.SORT_NEAR:

                home_users_switch_right.setActivated(true);
                home_users_switch_right.setChecked(true);
                setRightSwitchValues(true);

                home_users_switch_left.setActivated(false);
                home_users_switch_left.setChecked(false);
                setLeftSwitchValues(false);

                break;
        }
    }

    /**
     * isChecked picks the label and places the text at the start (checked) or end, with the two
     * margins swapped. The activated state picks full versus partly transparent white text, and a
     * gray background when inactive, otherwise blue when checked and green when not.
     */
    public void setRightSwitchValues(boolean isChecked) {
        home_users_switch_right_text.setText(getString(isChecked ? R.string.home_users_switch_people_nearby : R.string.home_users_switch_new_faces));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_width), FrameLayout.LayoutParams.WRAP_CONTENT);

        params.gravity = isChecked ? GravityCompat.START | Gravity.CENTER_VERTICAL : GravityCompat.END | Gravity.CENTER_VERTICAL;
        if (!isChecked) {
            params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_left));
            params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_right));
        } else {
            params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_right));
            params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_left));
        }
        home_users_switch_right_text.setLayoutParams(params);
        home_users_switch_right_text.setGravity(Gravity.CENTER);

        home_users_switch_right_text.setTextColor(Color.parseColor(home_users_switch_right.isActivated() ? "#ffffff" : "#AAffffff"));

        home_users_switch_right_container.setBackground(ContextCompat.getDrawable(getApplicationContext(), (home_users_switch_right.isActivated() ? (isChecked ? R.drawable.home_users_switch_background_blue : R.drawable.home_users_switch_background_green) : R.drawable.home_users_switch_background_gray)));
    }

    /**
     * Follows the same layout and color rules as setRightSwitchValues, with the popular and recent
     * labels.
     */
    public void setLeftSwitchValues(boolean isChecked) {
        home_users_switch_left_text.setText(getString(isChecked ? R.string.home_users_switch_popular : R.string.home_users_switch_recent));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_width), FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = isChecked ? GravityCompat.START | Gravity.CENTER_VERTICAL : GravityCompat.END | Gravity.CENTER_VERTICAL;

        if (!isChecked) {
            params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_left));
            params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_right));
        } else {
            params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_right));
            params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_left));
        }

        home_users_switch_left_text.setLayoutParams(params);
        home_users_switch_left_text.setGravity(Gravity.CENTER);
        home_users_switch_left_text.setTextColor(Color.parseColor(home_users_switch_left.isActivated() ? "#ffffff" : "#AAffffff"));

        home_users_switch_left_container.setBackground(ContextCompat.getDrawable(getApplicationContext(), (home_users_switch_left.isActivated() ? (isChecked ? R.drawable.home_users_switch_background_blue : R.drawable.home_users_switch_background_green) : R.drawable.home_users_switch_background_gray)));
    }

    /**
     * Request code shared by checkAndRequestPermissions and onRequestPermissionsResult; the result
     * handler ignores every other code.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 10000;

    /**
     * Collects the location and storage permissions not yet granted and asks for them in one
     * system prompt. It returns true only when all four are already granted, and false after
     * starting the request.
     */
    private boolean checkAndRequestPermissions() {
        int ACCESS_COARSE_LOCATION = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int ACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);


        List<String> listPermissionsNeeded = new ArrayList<>();

        if (ACCESS_FINE_LOCATION != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ACCESS_COARSE_LOCATION != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (READ_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (WRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }

        return true;
    }

    /**
     * For this request code, if any of the four permissions is still denied,
     * permissionRequiredDialog is shown. When the system would still show a rationale for one of
     * them, the dialog's button asks again; otherwise it opens the app's settings page. An empty
     * result array, which Android delivers for an interrupted request, shows nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            // Permissions missing from the result keep the granted default, so only ones the
            // system reports as denied fail the check below.
            Map<String, Integer> perms = new HashMap<>();
            // Initialize the map with all requested permissions
            perms.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            // Fill with actual results from user
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                if (perms.get(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || perms.get(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // показываем диалог
                    OneButtonMessageCustomAlertDialog deniedPermissionTwiceDialog;
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // Both branches reuse the single non-cancelable permissionRequiredDialog
                        // and do nothing while it is already showing, so a burst of results cannot
                        // stack dialogs.
                        deniedPermissionTwiceDialog = permissionRequiredDialog;
                        if (!deniedPermissionTwiceDialog.isShowing()) {
                            // проставляем уникальные данные диалога, например html текст
                            deniedPermissionTwiceDialog.setMessageText("<font color=#f87c70>" + getString(R.string.dialog_permissions_attention) + "</font>" + "<font color=#ffffff> " + getString(R.string.dialog_permissions_required) + "</font>");
                            deniedPermissionTwiceDialog.setCancelable(false);
                            deniedPermissionTwiceDialog.setPositiveButtonListener(new OneButtonMessageCustomAlertDialog.PositiveButtonListener() {
                                @Override
                                public void onClick() {
                                    deniedPermissionTwiceDialog.dismiss();
                                    // Asking again goes back through checkAndRequestPermissions,
                                    // so a further denial lands in this handler once more.
                                    checkAndRequestPermissions();
                                }
                            });
                            deniedPermissionTwiceDialog.show();
                        }
                    } else {
                        deniedPermissionTwiceDialog = permissionRequiredDialog;
                        if (!deniedPermissionTwiceDialog.isShowing()) {
                            // проставляем уникальные данные диалога, например html текст
                            deniedPermissionTwiceDialog.setMessageText("<font color=#ffffff>" + getString(R.string.dialog_permissions_go_to_settings) + "</font>");
                            deniedPermissionTwiceDialog.setCancelable(false);
                            deniedPermissionTwiceDialog.setPositiveButtonListener(new OneButtonMessageCustomAlertDialog.PositiveButtonListener() {
                                @Override
                                public void onClick() {
                                    deniedPermissionTwiceDialog.dismiss();
                                    Intent intent = new Intent();
                                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // Builds a package URI for the app details settings screen,
                                    // where the user can grant permissions the system will no
                                    // longer ask for.
                                    Uri uri = Uri.fromParts("package", "su.lanvevel.skylove", null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });
                            deniedPermissionTwiceDialog.show();
                        }
                    }
                }
            }
        }
    }


    /**
     * Only RESULT_OK city selections are handled. The list is rewound either way. A city that
     * differs from the current one is saved as both "lastSavedCity" and "currentLocationTitle";
     * when extras exist, its latitude and longitude become the search location (0.0 for a missing
     * key). The toolbar shows the city even when it has not changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ACTIVITY_REQUEST_CODE_SELECT_CITY:
                    scrollUserListToTop();
                    String temp_city = data.getStringExtra("city");
                    if (temp_city != null && !temp_city.equals(city)) {
                        city = temp_city;
                        mPref.setValue("lastSavedCity", city);
                        mPref.setValue("currentLocationTitle", city);
                        if (data.getExtras() != null) {
                            double lat = data.getExtras().getDouble("latitude");
                            double lon = data.getExtras().getDouble("longitude");
                            AppLocationManager.SimpleLocation searchLocation = new AppLocationManager.SimpleLocation(lat, lon);
                            AppLocationManager.getInstance().setSearchLocation(searchLocation);
                        }
                    }

                    mToolbarTitle.setText(city);
                    if (getResources().getInteger(R.integer.is_sw600dp_or_more) < 1)
                        mToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.activity_main_toolbar_title_text_size));
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBlockedUserEvent(BlockedUserEvent blockedUserEvent) {
    }

    @Subscribe
    public void onEvent(final NotificationEvent messageEvent) {
    }

    /**
     * Badge updates trigger getNotifyInfo on the base activity.
     */
    @Subscribe
    public void onEvent(final UpdateBadgesEvent messageEvent) {
        getNotifyInfo();
    }

    /**
     * Asks the first UsersFragment found to reload its greetings; a failure is only printed.
     */
    @Subscribe
    public void onEvent(final UpdateGreetingsEvent updateGreetingsEvent) {
        try {
            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                if (getSupportFragmentManager().getFragments().get(i) instanceof UsersFragment) {
                    ((UsersFragment) getSupportFragmentManager().getFragments().get(i)).getGreetings();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A radar click moves from the list to the map and from the map back to the list; from page 2
     * it returns to the list and undoes the back-to-settings button. POSTING delivers on the
     * poster's thread, hence runOnUiThread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onClickRadar(ClickRadar event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getScreenPositionNumber() == 1) {
                    mViewPager.setCurrentItem(0, true);
                } else if (getScreenPositionNumber() == 0) {
                    mViewPager.setCurrentItem(1, true);
                } else if (getScreenPositionNumber() == 2) {
                    mViewPager.setCurrentItem(1, true);
                    getIntent().removeExtra("fromSettings");
                    mToolbarBtnLeft.setOnClickListener(mToolbarBtnLeftListener);
                }
            }
        });
    }

    /**
     * The new intent is handled at once; processIntent stores it with setIntent, so the
     * processIntent call in the following onResume sees its stripped copy.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        processIntent(intent);
    }

    /**
     * Handles one intent in stages: a push payload under "data", a user to show on the map, a
     * daily-points amount, a request to open the blocked or favorites page, and a greeting-created
     * dialog. Consumed extras are removed before setIntent because onResume calls this again with
     * getIntent(), and each action should run only once.
     */
    private void processIntent(final Intent intent) {
        String data = null;
        int type = -1;

        Bundle extras = intent.getExtras();
        if (extras != null) {
            try {
                // The payload is a JSON string with an integer "push_type" and a nested "data"
                // object. Any parse error is swallowed and leaves data null, which skips all push
                // handling; the extra is removed only after a complete parse.
                JSONObject mainData = new JSONObject(extras.getString("data"));
                type = mainData.getInt("push_type");
                data = mainData.getJSONObject("data").toString();
                intent.removeExtra("data");
            } catch (Exception e) {
            }
        }

        if (data != null) {
            // parseNotification maps the type and data to a notification subclass. Each branch
            // handles one subclass, several by starting an activity and finishing this one, and
            // any result not matched here is posted on EventBus.
            BasicNotificationData parsedData = FBMessagingServiceV2.parseNotification(type, data);

            if (parsedData instanceof NewMessage) {
                NewMessage newMessage = (NewMessage) parsedData;
                startActivity(new Intent(getApplicationContext(), ChatActivity.class).putExtra("chat_id", newMessage.getChat_id()));
                finish();
            } else if (parsedData instanceof NewMatch) {
                NewMatch newMatch = (NewMatch) parsedData;

                // показываем в диалоге
                String url = (App.getPreferences().getString("avatar", ""));
                // The match dialog pairs this user's avatar, read from App preferences, with the
                // other user's id, avatar, name, gender and age from the push.
                showMatchingDialog(newMatch.getUser_id(), url, (newMatch.getUser_avatar()), newMatch.getUser_name(), newMatch.getGender(), newMatch.getUser_age());
            } else if (parsedData instanceof NewLike) {
                // Likes and views both switch to button set 2 and the activity view; they differ
                // only in the "notificationCheckerState" flag, false for likes and true for views.
                setButtons(2);
                mPref.setValue("notificationCheckerState", false);
                setActivity(true);
            } else if (parsedData instanceof NewView) {
                setButtons(2);
                mPref.setValue("notificationCheckerState", true);
                setActivity(true);
            } else if (parsedData instanceof NewGift) {
                startActivity(new Intent(this, ProfileActivity.class).putExtra("show_new_gifts", true));
                finish();
            } else if (parsedData instanceof NewAchievement) {
                NewAchievement newAchievement = (NewAchievement) parsedData;
                startActivity(new Intent(this, NewAchievementActivity.class).putExtra("description", newAchievement.getDescription()).putExtra("title", newAchievement.getNotification().getBody()).putExtra("icon", newAchievement.getNotification().getImage()).putExtra("points", newAchievement.getAmount_points()));
            } else if (parsedData instanceof GiveVip) {
                GiveVip newGiveVip = (GiveVip) parsedData;
                try {
                    // The "give_vip_needs_to_be_shown" flag is set to true when the dialog opens
                    // and cleared only by its positive action, so a dialog closed any other way
                    // leaves the flag true.
                    if (!vipReceivedAsGift.isShowing()) {
                        vipReceivedAsGift.setAsGiftToMe(newGiveVip.getUser_name(), newGiveVip.getUser_avatar(), newGiveVip.getVip_target(), newGiveVip.getUser_id(), newGiveVip.getVip_target_meta_value());
                        vipReceivedAsGift.setOnPositivePayload(new Runnable() {
                            @Override
                            public void run() {
                                mPref.setValue("give_vip_needs_to_be_shown", false);
                            }
                        });
                        vipReceivedAsGift.show();
                        mPref.setValue("give_vip_needs_to_be_shown", true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (parsedData instanceof GiveVipByAdmin) {
                GiveVipByAdmin admin = (GiveVipByAdmin) parsedData;
                try {
                    // Same pattern as the gift case, with the "give_vip_adm_needs_to_be_shown"
                    // flag and the VIP expiry time from the push.
                    if (!vipReceivedAsAdminGiftNew.isShowing()) {
                        vipReceivedAsAdminGiftNew.setAsAdminGift(admin.getVip_expired_time());
                        vipReceivedAsAdminGiftNew.setOnPositivePayload(new Runnable() {
                            @Override
                            public void run() {
                                mPref.setValue("give_vip_adm_needs_to_be_shown", false);
                            }
                        });
                        vipReceivedAsAdminGiftNew.show();
                        mPref.setValue("give_vip_adm_needs_to_be_shown", true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (parsedData instanceof VipByAdminExpired) {
                try {
                    if (!vipHasExpiredDialog.isShowing()) {
                        vipHasExpiredDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (parsedData instanceof GivePointsByAdmin) {
                GivePointsByAdmin admin = (GivePointsByAdmin) parsedData;
                try {
                    // This dialog is a fragment, so visibility rather than isShowing guards
                    // against showing it twice.
                    if (!pointsReceivedAsAdminGiftNew.isVisible()) {
                        pointsReceivedAsAdminGiftNew.setAmount(admin.getAmount_points());
                        pointsReceivedAsAdminGiftNew.show(getSupportFragmentManager());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (parsedData instanceof LikedOnline) {

                LikedOnline newLikedOnline = (LikedOnline) parsedData;
                startActivity(new Intent(getApplicationContext(), UserActivity.class).putExtra("user_id", newLikedOnline.getUser_id()));
            } else if (parsedData instanceof FavoriteOnline) {

                FavoriteOnline newFavoriteOnline = (FavoriteOnline) parsedData;
                startActivity(new Intent(getApplicationContext(), UserActivity.class).putExtra("user_id", newFavoriteOnline.getUser_id()));
            } else if (parsedData instanceof ProfileVerification) {
                ProfileVerification profileVerification = (ProfileVerification) parsedData;
                // Verification status is stored as VERIFIED right away, before the confirmation
                // dialog with the awarded points appears.
                App.getPreferences().edit().putInt("verification", VerificationStatus.VERIFIED).apply();
                int amountPoints = profileVerification.getAmount_points();
                ProfileIsVerifiedDialogFragment.newInstance(profileVerification.getUser_avatar(), amountPoints).show(getSupportFragmentManager());
            } else if (parsedData instanceof TrialVip) {
                // TrialVip is ignored here
            } else if (parsedData instanceof RequestTranslate) {
                RequestTranslate requestTranslate = (RequestTranslate) parsedData;
                try {
                    // The translation request dialog is filled and shown only when it is not
                    // already visible, so a second request arriving meanwhile is dropped.
                    if (!askedChatTranslationCustomAlertDialog.isVisible()) {
                        showAskedToEnableChatTranslationDialog(requestTranslate.getUser_name(), requestTranslate.getUser_age(), requestTranslate.getUser_avatar(), requestTranslate.getUser_city(), requestTranslate.getUser_id(), requestTranslate.getChat_id());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (parsedData instanceof RefusedTranslate) {
                RefusedTranslate refusedTranslate = (RefusedTranslate) parsedData;
                try {
                    String userCity = refusedTranslate.getUser_city();
                    // The refused-translation dialog is not refilled while it is showing; a new
                    // refusal then leaves the current one on screen.
                    if (!refusedChatTranslationCustomAlertDialog.isShowing()) {
                        showRefusedToEnableChatTranslationDialog(refusedTranslate.getUser_name(), refusedTranslate.getUser_avatar(), refusedTranslate.getUser_age(), refusedTranslate.getUser_id(), userCity, refusedTranslate.getChat_id());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (parsedData instanceof EventNewRequest) {
                // openEventsListActivity
                startActivity(new Intent(this, EventsActivity.class));
                finish();
            } else if (parsedData instanceof EventRejectByModerator) {
                // openNotificationsActivity
                startActivity(new Intent(this, NotificationActivity.class));
                finish();
            } else if (parsedData instanceof EventApprovedByModerator) {
                // openEventsListActivity
                startActivity(new Intent(this, EventsActivity.class));
                finish();
            } else if (parsedData instanceof EventAnotherUserRaisedBid) {
                EventAnotherUserRaisedBid eventAnotherUserRaisedBid = (EventAnotherUserRaisedBid) parsedData;
                // The outbid dialog gets the user's avatar, the event's avatar, owner, name and id
                // from the push.
                showYourBidIsOutbidDialog(eventAnotherUserRaisedBid.getUser_avatar(), eventAnotherUserRaisedBid.getEvent_avatar(), eventAnotherUserRaisedBid.getEvent_own(), eventAnotherUserRaisedBid.getEvent_name(), eventAnotherUserRaisedBid.getEvent_id());
            } else if (parsedData instanceof NewEventNear) {
                NewEventNear eventNear = (NewEventNear) parsedData;
                startActivity(new Intent(this, SingleEventInfoActivity.class).putExtra("openEventId", eventNear.getEvent_id()));
                finish();
            } else {
                EventBus.getDefault().post(parsedData);
            }
        }

        // Read on every pass; an intent without these extras resets both fields to null.
        userToShow = (UserParcelable) intent.getParcelableExtra(USER_TO_SHOW);
        userLocationToShow = (LatLng) intent.getParcelableExtra(SHOW_USER_ON_MAP_COORDINATES);

        if (userToShow != null) {
            TryToSwitchToMap();
        }

        // Removed so that the processIntent call from the next onResume does not switch to the map
        // again.
        intent.removeExtra(USER_TO_SHOW);
        intent.removeExtra(SHOW_USER_ON_MAP_COORDINATES);

        // Only a positive amount replaces mDailyPointsAmount, so an amount still pending survives
        // later intents that lack the extra.
        if (intent.getIntExtra("dailyPoints", 0) > 0) {
            mDailyPointsAmount = intent.getIntExtra("dailyPoints", 0);

            intent.removeExtra("dailyPoints");
        }

        intent.removeExtra("push_extras");
        // Storing the stripped intent means getIntent() and every later resume see only the extras
        // that were not consumed.
        setIntent(intent);

        // Neither extra is removed, so onResume reads them again and repeats this page switch and
        // left-button setup.
        boolean openToBlockedPersons = getIntent().getBooleanExtra("openBLockedUsers", false);
        boolean openToFavoritePersons = getIntent().getBooleanExtra("openFavoriteUsers", false);

        if (openToBlockedPersons || openToFavoritePersons) {
            // Switches straight to page 2 without animation; the page handler still runs after its
            // 100 ms delay.
            mViewPager.setCurrentItem(2);

            try {
                for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                    if (getSupportFragmentManager().getFragments().get(i) instanceof BlockUsersFragment) {
                        ((BlockUsersFragment) getSupportFragmentManager().getFragments().get(i)).onResume();
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // если открылся из настроек, то ставим возможность обратно отправиться в настройки из избранного/заблоченных
            if (getIntent().getBooleanExtra("fromSettings", false)) {
                // The replacement listener opens SettingsActivity. Leaving page 2, or onStop,
                // drops "fromSettings" and brings back the default listener.
                mToolbarBtnLeft.setImageResource(R.drawable.toolbar_ic_back);

                mToolbarBtnLeft.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                        startActivity(intent);
                        setLeftButtonAsHomeButton();
                    }
                });
            } else {
                mToolbarBtnLeft.setOnClickListener(mToolbarBtnLeftListener);
            }
        }

        // The flag extra is removed only after the dialog is shown without error, so a failed show
        // is tried again on the next resume.
        if (getIntent().getBooleanExtra("show_greeting_creation_dialog", false)) {
            try {
                yourGreetingCreatedCustomAlertDialog.setAvatar(getIntent().getStringExtra("greeting_creation_dialog_picture"));
                yourGreetingCreatedCustomAlertDialog.setGreetingText(getIntent().getStringExtra("greeting_creation_dialog_message"));
                yourGreetingCreatedCustomAlertDialog.show();

                getIntent().removeExtra("show_greeting_creation_dialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads a JSON array of objects, each with a "type" and a "data" string. "give_vip_adm" shows
     * the admin VIP dialog with expiry 0L, "give_vip" fills the gift dialog from the parsed
     * sender, and other types are skipped. A malformed array, or an entry without "type", ends the
     * whole pass in the outer catch; a bad "data" string only skips that entry.
     */
    public void checkPendingNotifications(String jsonNotificationsArrayAsString) {
        try {
            JSONArray jsonArray = new JSONArray(jsonNotificationsArrayAsString);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);

                if (obj.getString("type").equals("give_vip_adm")) {
                    // проверяем Выдать VIP(от админа)
                    try {
                        VipGiftAdminPush push = new Gson().fromJson(((JSONObject) jsonArray.getJSONObject(i)).getString("data"), VipGiftAdminPush.class);
                        // обработка и вывод диалога
                        System.out.println(jsonArray.toString());

                        if (!vipReceivedAsAdminGiftNew.isShowing()) {
                            vipReceivedAsAdminGiftNew.setAsAdminGift(0L);
                            vipReceivedAsAdminGiftNew.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (obj.getString("type").equals("give_vip")) {
                    // проверяем Выдать ВИП(подарок)
                    try {
                        VipGiftPush push = new Gson().fromJson(((JSONObject) jsonArray.getJSONObject(i)).getString("data"), VipGiftPush.class);
                        // обработка и вывод диалога
                        System.out.println(jsonArray.toString());

                        // Dismissing first lets the isShowing check pass every time, so each
                        // "give_vip" entry refills and shows the dialog, and with several such
                        // entries the last one stays on screen.
                        vipReceivedAsGiftNew.dismiss();

                        if (!vipReceivedAsGiftNew.isShowing()) {
                            vipReceivedAsGiftNew.setAsGiftToMe(push.getSimpleUser().getName(), push.getSimpleUser().getAvatar(), push.getTarget(), push.getSimpleUser().getUserId(), push.getVip_target_meta_value());
                            vipReceivedAsGiftNew.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Remembers the tab visibility chosen while on page 0. hideTabs and showTabs called from other
     * pages change the view but not this value, and the page-0 handler applies it again on return.
     */
    private int bottom_sheet_visibility_value = View.VISIBLE;

    public void hideTabs() {
        System.out.println("hiding tabs");
        bottomsheet_container.setVisibility(View.GONE);
        if (getScreenPositionNumber() == 0)
            bottom_sheet_visibility_value = View.GONE;
    }

    public void showTabs() {
        System.out.println("showing tabs");
        bottomsheet_container.setVisibility(View.VISIBLE);
        if (getScreenPositionNumber() == 0) {
            bottom_sheet_visibility_value = View.VISIBLE;
        }

    }

    /**
     * Unlike showTabs, records VISIBLE whatever page is current, so the next visit to the map
     * shows the tabs.
     */
    public void forceShowTabsFromMap() {
        System.out.println("showing tabs forcibly");
        showTabs();
        bottom_sheet_visibility_value = View.VISIBLE;
    }

    /**
     * Asks for both location permissions only when neither is granted. It uses request code 0,
     * which onRequestPermissionsResult above does not handle.
     */
    public void requestGeoPermissions() {
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        )) {
            App.getLogHelper().logInfo("MapFragment", "Нет прав на получение местоположения. Запрашиваю...");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    /**
     * The list page index is kept in Preferences under "current_homeUsers_page" with default 0;
     * scrollUserListToTop resets it.
     */
    public int getCurrentHomeUsersPage() {
        return mPref.getValue("current_homeUsers_page", 0);
    }

    public void setCurrentHomeUsersPage(int page) {
        mPref.setValue("current_homeUsers_page", page);
    }

    /**
     * The list scroll offset is kept in Preferences under "lastHomeScrollY" and written by
     * rememberLastHomeScrollPosition and scrollUserListToTop.
     */
    public void setLastHomeScrollY(int y) {
        mPref.setValue("lastHomeScrollY", y);
    }

    public int getLastHomeScrollY() {
        return mPref.getValue("lastHomeScrollY", 0);
    }

    public Preferences getPreferences() {
        return mPref;
    }

    /**
     * For the first UsersFragment found, resets the saved offset and page to 0, stops any fling,
     * and scrolls up by a very large negative offset so the list ends at its start. Without a
     * users fragment nothing happens.
     */
    public void scrollUserListToTop() {
        try {
            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                if (getSupportFragmentManager().getFragments().get(i) instanceof UsersFragment) {
                    setLastHomeScrollY(0);
                    setCurrentHomeUsersPage(0);
                    ((UsersFragment) getSupportFragmentManager().getFragments().get(i)).mRecyclerView.stopScroll();
                    ((UsersFragment) getSupportFragmentManager().getFragments().get(i)).mRecyclerView.scrollBy(0, -1000000000);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the current vertical offset of the first UsersFragment's list. Only positive offsets
     * are written, so at offset 0 the previous stored value stays; scrollUserListToTop is the path
     * that stores 0.
     */
    private void rememberLastHomeScrollPosition() {
        try {
            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                if (getSupportFragmentManager().getFragments().get(i) instanceof UsersFragment) {
                    int scrollOffset = ((UsersFragment) getSupportFragmentManager().getFragments().get(i)).mRecyclerView.computeVerticalScrollOffset();
                    Log.d("KILLMEPLEASE", "rememberLastHomeScrollPosition: " + scrollOffset);
                    if (scrollOffset > 0) {
                        System.out.println("rememberLastHomeScrollPosition: " + scrollOffset);
                        setLastHomeScrollY(scrollOffset);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when "fromSettings" is absent and the "last_Map_userId_to_check" preference is
     * non-zero. It stops the refresh spin, hides the refresh layer and sets the home icon;
     * otherwise the button is left unchanged.
     */
    public void setLeftButtonAsHomeButton() {
        if (!getIntent().getBooleanExtra("fromSettings", false) && (mPref.getValue("last_Map_userId_to_check", 0) != 0)) {
            findViewById(R.id.toolbar_btn_left_refresh_top_layer).clearAnimation();
            findViewById(R.id.toolbar_btn_left_refresh_container).setVisibility(View.GONE);
            mToolbarBtnLeft.setImageResource(R.drawable.toolbar_ic_villona);
        }
    }

    /**
     * Used once the map shows a user from an intent; the back button then closes the activity
     * instead of switching pages.
     */
    public void setLeftButtonAsBackButton() {
        findViewById(R.id.toolbar_btn_left_refresh_top_layer).clearAnimation();
        findViewById(R.id.toolbar_btn_left_refresh_container).setVisibility(View.GONE);
        mToolbarBtnLeft.setImageResource(R.drawable.toolbar_ic_back);

        mToolbarBtnLeft.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                finish();
            }
        });
    }

    /**
     * Under the same conditions as setLeftButtonAsHomeButton, the button image becomes fully
     * transparent so the refresh layer shown behind it is what the user sees.
     */
    public void setLeftButtonAsRefreshButton() {

        if (!getIntent().getBooleanExtra("fromSettings", false) && (mPref.getValue("last_Map_userId_to_check", 0) != 0)) {
            try {
                mToolbarBtnLeft.setImageDrawable(new ColorDrawable(Color.parseColor("#00FFFFFF")));
                findViewById(R.id.toolbar_btn_left_refresh_container).setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Spins the refresh layer one full turn per 1000 ms around its center, repeating until
     * stopLeftButtonRefreshAnimation or setLeftButtonAsHomeButton clears it; skipped while
     * "fromSettings" is set.
     */
    public void startLeftButtonRefreshAnimation() {
        if (!getIntent().getBooleanExtra("fromSettings", false)) {
            try {
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                findViewById(R.id.toolbar_btn_left_refresh_top_layer).startAnimation(rotateAnimation);
            } catch (Exception e) {
            }
        }
    }

    public void stopLeftButtonRefreshAnimation() {
        if (!getIntent().getBooleanExtra("fromSettings", false)) {
            findViewById(R.id.toolbar_btn_left_refresh_top_layer).clearAnimation();
        }
    }

    /**
     * True when one of the gift, VIP-expired, points or greeting-created dialogs opened from an
     * intent or pending notification is up; the timed prompts wait while it is true.
     */
    private boolean checkIfDialogFromIntentIsShowing() {
        return vipReceivedAsGift.isShowing() || vipReceivedAsAdminGiftNew.isShowing() || vipHasExpiredDialog.isShowing() || pointsReceivedAsAdminGiftNew.isVisible() || vipReceivedAsGiftNew.isShowing() || yourGreetingCreatedCustomAlertDialog.isShowing();
    }

    /**
     * True when the entry-points, rate-us or favorites-section dialog is showing;
     * showNewFeatureGreetingsDialog stands back while it is true.
     */
    private boolean checkIfPrioritizedDialogIsShowing() {
        return entryPointsObtainedDialog.isShowing() || rateUsCustomAlertDialog.isShowing() || newSectionFavoritesDialog.isShowing();
    }

    /**
     * Weighs the optional prompts in order: daily points, rate-us, then the favorites section. All
     * of them are skipped while the greetings hint is visible, and each avoids the GPS dialog and
     * the intent dialogs.
     */
    private void prioritizeAndShowCertainDialogs() {
        if (!newFeatureGreetingsCustomAlertDialog.isVisible()) {
            // Not shown while the GPS dialog, an intent dialog, or this same dialog is already up.
            if (mDailyPointsAmount > 0 && !geoDialog.isShowing() && !checkIfDialogFromIntentIsShowing() && !entryPointsObtainedDialog.isShowing()) {
                entryPointsObtainedDialog.setAmountOfPoints(mDailyPointsAmount, 300);
                entryPointsObtainedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(final DialogInterface dialog) {
                        mDailyPointsAmount = 0;
                    }
                });
                entryPointsObtainedDialog.show();
            }

            // Online time gates the later prompts: more than 20 minutes for rate-us and more than
            // 25 for the favorites section.
            long onlineTimeMinutes = App.getMyOnlineTimeMinutes();

            if (onlineTimeMinutes > 20 && !mPref.getValue("disableRateUsDialog", false) && getScreenPositionNumber() == DEFAULT_FRAGMENT_NUMBER) {

                // When no date is stored, it is set to three days back, so the dialog becomes due
                // one day later (3 + 1 = 4 days), on a later resume that still meets the other
                // conditions.
                long lastCheckMillis = mPref.getValue("lastRateUsDialogDate", 0L);

                // Days are whole days, from integer division of the millisecond gap by 86,400,000;
                // for example, a 95-hour gap gives 3, and the dialog keeps waiting.
                if ((Calendar.getInstance().getTimeInMillis() - lastCheckMillis) / (1000 * 60 * 60 * 24) >= 4 && lastCheckMillis != 0 && !entryPointsObtainedDialog.isShowing() && !geoDialog.isShowing() && !checkIfDialogFromIntentIsShowing())
                    rateUsCustomAlertDialog.show();
                else if (lastCheckMillis == 0)
                    mPref.setValue("lastRateUsDialogDate", Calendar.getInstance().getTimeInMillis() - (1000L * 60L * 60L * 24L * 3L));
            }

            // Limited to once per activity instance and to the list page, and stopped for good
            // once its positive button clears "showNewSectionFavoritesDialog".
            if (onlineTimeMinutes > 25 && !newSectionFavoritesDialog_has_shown && getScreenPositionNumber() == DEFAULT_FRAGMENT_NUMBER && mPref.getValue("showNewSectionFavoritesDialog", true)) {
                long lastCheckMillis = mPref.getValue("lastNewSectionFavoritesDialogDate", 0L);


                // Shown after at least two whole days since the last dismissal, or at once when no
                // dismissal date exists yet; the first-time path checks only the intent dialogs,
                // not rate-us or the GPS dialog.
                if ((Calendar.getInstance().getTimeInMillis() - lastCheckMillis) / (1000 * 60 * 60 * 24) >= 2 && lastCheckMillis != 0 && !rateUsCustomAlertDialog.isShowing() && !geoDialog.isShowing() && !checkIfDialogFromIntentIsShowing())
                    showNewSectionFavoritesDialog();
                else if (lastCheckMillis == 0 && !checkIfDialogFromIntentIsShowing())
                    showNewSectionFavoritesDialog();
            }
        }
    }

    public boolean isUsing_my_location_for_search() {
        return using_my_location_for_search;
    }

    /**
     * Resume order: GPS check, intent processing, pending notifications, then the optional prompts
     * 500 ms later, so dialogs from the intent are already showing when
     * checkIfDialogFromIntentIsShowing is asked.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startHomeButtonBlinking();

        if (getScreenPositionNumber() == 1)
            setLeftButtonAsRefreshButton();

        // Means page 1 or 2; on page 0 the shadow is left to onPageScrolled.
        if (getScreenPositionNumber() > DEFAULT_FRAGMENT_NUMBER - 1)
            mTabsShadow.setVisibility(View.VISIBLE);

        checkIfGPSIsTurnedOn();
        processIntent(getIntent());

        // Pending notifications are a stored JSON array string, handled once and then cleared.
        String pendingNotifications = mPref.getValue("pendingNotifications", "");
        if (!pendingNotifications.equals("")) {
            checkPendingNotifications(pendingNotifications);
            mPref.setValue("pendingNotifications", "");
        }

        mViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                prioritizeAndShowCertainDialogs();
            }
        }, 500);

        // The default listener comes back on every resume; the block below replaces it again only
        // when the intent still asks for the back-to-settings button.
        mToolbarBtnLeft.setOnClickListener(mToolbarBtnLeftListener);

        boolean openToBlockedPersons = getIntent().getBooleanExtra("openBLockedUsers", false);
        boolean openToFavoritePersons = getIntent().getBooleanExtra("openFavoriteUsers", false);

        // Repeats processIntent's page-2 handling, since these extras are still on the intent.
        if (openToBlockedPersons || openToFavoritePersons) {
            mViewPager.setCurrentItem(2);
            try {
                for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                    if (getSupportFragmentManager().getFragments().get(i) instanceof BlockUsersFragment) {
                        getSupportFragmentManager().getFragments().get(i).onResume();
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // если открылся из настроек, то ставим возможность обратно отправиться в настройки из избранного/заблоченных
            if (getIntent().getBooleanExtra("fromSettings", false)) {
                mToolbarBtnLeft.setImageResource(R.drawable.toolbar_ic_back);

                mToolbarBtnLeft.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                        startActivity(intent);
                        setLeftButtonAsHomeButton();
                    }
                });
            } else {
                mToolbarBtnLeft.setOnClickListener(mToolbarBtnLeftListener);
            }
        }
    }

    /**
     * VIP state from the last successful profile fetch; false until one succeeds.
     */
    private boolean amICurrentlyVip = false;

    public boolean getAmICurrentlyVip() {
        return amICurrentlyVip;
    }

    /**
     * Posts this user's id and, on a 200 response with an OK error code and data, stores the
     * profile fields in Preferences before calling onSuccess. Every other outcome calls onError
     * when a callback is given, and a network failure also shows a no-connection toast.
     */
    public void getMyProfileInfo(final SimpleRequestInterface simpleRequestInterface) {
        getApi().getProfile().postProfileInfo(new PostProfileInfoRequest(mPref.getValue("user_id", ""), false, false, false)).enqueue(new Callback<PostProfileInfoResponse>() {

            @Override
            public void onResponse(Call<PostProfileInfoResponse> call, final Response<PostProfileInfoResponse> response) {

                runOnUiThread(() -> {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getError() == ErrorCode.OK) {
                                if (response.body().getData() != null) {
                                    UserProfile data = response.body().getData();
                                    // The media base URL is replaced only by a CDN host that is
                                    // neither empty nor equal to one fixed host string.
                                    if (!TextUtils.isEmpty(data.getCdn()) && !data.getCdn().equals("cdn.media.example")) {
                                        MediaBuckets.INSTANCE.setMediaBaseUrl(data.getCdn());
                                    }
                                    mPref.setValue("sex", data.getGender());

                                    amICurrentlyVip = data.getVip().getEnabled();
                                    cached_my_avatar = data.getAvatar().getId();
                                    mPref.setValue("avatar", data.getAvatar().getId());
                                    cached_my_avatar = data.getAvatar().getId();
                                    mPref.setValue("verification", data.getVerification());
                                    mPref.setValue("birth_date", data.getBirthday());
                                    mPref.setValue("email", data.getEmail());
                                    mPref.setValue("user_id", data.getUser_id());
                                    mPref.setValue("name", data.getName());
                                    mPref.setValue("city", data.getCity());
                                    mPref.setValue("years", data.getAge());
                                    mPref.setValue("vip", data.getVip().getEnabled());
                                    mPref.setValue("fb", data.getSocial().getFb());
                                    mPref.setValue("vk", data.getSocial().getVk());
                                    // Stores 1 under "password" on every successful fetch.
                                    mPref.setValue("password", 1);
                                    mPref.setValue("user_review_state", data.getReview());
                                    mPref.setValue("amountPoints", data.getFinance().getPoints());

                                    // onSuccess runs only after all preferences are written, so a
                                    // caller such as showNewFeatureGreetingsDialog can read
                                    // "avatar" right away.
                                    if (simpleRequestInterface != null)
                                        simpleRequestInterface.onSuccess();
                                } else if (simpleRequestInterface != null)
                                    simpleRequestInterface.onError();
                            } else if (simpleRequestInterface != null)
                                simpleRequestInterface.onError();
                        } else if (simpleRequestInterface != null)
                            simpleRequestInterface.onError();
                    } else if (simpleRequestInterface != null)
                        simpleRequestInterface.onError();
                });
            }

            @Override
            public void onFailure(Call<PostProfileInfoResponse> call, final Throwable t) {
                runOnUiThread(() -> {
                    if (simpleRequestInterface != null)
                        simpleRequestInterface.onError();
                    Toast.makeText(HomeActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    @Override
    protected void onPause() {
        // The list offset is saved before the pause so a later return can restore it; blinking
        // stops here and restarts in onResume.
        rememberLastHomeScrollPosition();
        stopHomeButtonBlinking();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Dropping "fromSettings" on stop means a later return shows the default left button and
        // the default page-2 back behavior.
        getIntent().removeExtra("fromSettings");
        setLeftButtonAsHomeButton();
        super.onStop();
    }

    /**
     * Back is handled in stages: a user shown on the map returns to the list and clears the map, a
     * map with items only clears them, an intent that opened favorites leaves normally, the map
     * page alone returns to the list, and everything else goes to onBackPressedLogic.
     */
    @Override
    public void onBackPressed() {
        // проверим, открыта ли карта и может быть какой-то пользователь выбран

        UserWithOnline user = null;
        boolean mapHasSelected = false;
        try {
            // A MapFragment showing a user sets user and stops the scan; otherwise mapHasSelected
            // records whether that fragment's adapter has any items.
            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                if (getSupportFragmentManager().getFragments().get(i) instanceof MapFragment) {
                    if (((MapFragment) getSupportFragmentManager().getFragments().get(i)).getUserToShow() != null) {
                        user = ((MapFragment) getSupportFragmentManager().getFragments().get(i)).getUserToShow();
                        break;
                    } else
                        mapHasSelected = ((MapFragment) getSupportFragmentManager().getFragments().get(i)).mAdapter.getItemCount() > 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if ((user != null) && (getScreenPositionNumber() == 0)) {
            // The base back handling runs first; after 500 ms the map's clear button is clicked
            // and the list page is selected.
            onBackPressedSuper();
            mViewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                            if (getSupportFragmentManager().getFragments().get(i) instanceof MapFragment) {

                                ((MapFragment) getSupportFragmentManager().getFragments().get(i)).mBtnClear.callOnClick();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mViewPager.setCurrentItem(DEFAULT_FRAGMENT_NUMBER);
                }
            }, 500);
        } else {
            System.out.println("mapHasSelected? " + mapHasSelected + " | getScreenPositionNumber()? " + getScreenPositionNumber());
            // On the map page with items, back only clears the map through its clear button,
            // posted with a 1 ms delay.
            if ((getScreenPositionNumber() == 0) && mapHasSelected) {
                mViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                                if (getSupportFragmentManager().getFragments().get(i) instanceof MapFragment) {
                                    ((MapFragment) getSupportFragmentManager().getFragments().get(i)).mBtnClear.callOnClick();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1);
            } else if (getIntent().getBooleanExtra("openFavoriteUsers", false)) {
                // When the activity was opened straight into favorites, back leaves through the
                // base handling instead of switching pages.
                onBackPressedSuper();
            } else if (getScreenPositionNumber() == 0) {
                // Plain map page: back returns to the list page instead of leaving.
                mViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewPager.setCurrentItem(DEFAULT_FRAGMENT_NUMBER);
                    }
                }, 1);
            } else
                onBackPressedLogic();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register in onCreate; without it the bus would keep
        // delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);

        try {
            // commitAllowingStateLoss is used because the state may already be saved at this
            // point, when a plain commit would throw.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mViewPager != null) {
            // Listeners are removed so the pager holds no reference to this activity's callbacks.
            mViewPager.removeOnPageChangeListener(mViewPagerListener);
            mViewPager.clearOnPageChangeListeners();
            mViewPagerListener = null;
        }
        super.onDestroy();
    }

    /**
     * Callback for reverse geocoding; onSuccess may receive nulls for the name and country when
     * the server gives no usable answer.
     */
    private interface GetLocationNameByCoordinatesListener {
        void onSuccess(String location_name, CountryData country);

        void onError(Integer error_id);
    }

    /**
     * Reverse-geocodes a point, passing the device locale's country code. Any non-200 code, error
     * code or missing data or components calls onSuccess with nulls, so the caller falls back to
     * unknown names; a network failure calls neither listener method.
     */
    private void getLocationNameByCoordinates(double lat, double lon, final GetLocationNameByCoordinatesListener getLocationNameByCoordinatesListener) {
        getApi().getGeo().postGeoReverse(new PostGeoReverseRequest(lat, lon, Locale.getDefault().getCountry())).enqueue(new Callback<PostGeoReverseResponse>() {
            @Override
            public void onResponse(final Call<PostGeoReverseResponse> call, final Response<PostGeoReverseResponse> response) {
                runOnUiThread(() -> {
                    if (response.code() == 200) {
                        if ((response.body() != null) && (response.body().getError() == ErrorCode.OK) && (response.body().getData() != null)) {
                            if (response.body().getData().getComponents() != null) {
                                getLocationNameByCoordinatesListener.onSuccess(response.body().getData().getCity(), response.body().getData().getCountry());
                            } else getLocationNameByCoordinatesListener.onSuccess(null, null);
                        } else getLocationNameByCoordinatesListener.onSuccess(null, null);
                    } else getLocationNameByCoordinatesListener.onSuccess(null, null);
                });
            }

            @Override
            public void onFailure(Call<PostGeoReverseResponse> call, final Throwable t) {
            }
        });
    }

    /**
     * Names the city for a point. An empty or null name becomes the unknown-city string, the title
     * changes unless page 2 is shown, and the city and country name and code are saved, with
     * unknown-country strings used when no country came back.
     */
    private void setCityNameFromPosition(double lat, double lon) {
        getLocationNameByCoordinates(lat, lon, new GetLocationNameByCoordinatesListener() {
            @Override
            public void onSuccess(String location_name, CountryData country) {

                if ((location_name == null) || location_name.equals("")) {
                    location_name = getString(R.string.global_unknown_city);
                }

                city = location_name;

                if (getScreenPositionNumber() != 2) {
                    mToolbarTitle.setText(location_name);
                    if (getResources().getInteger(R.integer.is_sw600dp_or_more) < 1)
                        mToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.activity_main_toolbar_title_text_size));
                }

                if (mPref != null) {
                    mPref.setValue("lastSavedCity", city);
                    mPref.setValue("currentLocationTitle", city);
                    mPref.setValue("country", country != null ? country.getName() : getString(R.string.global_unknown_country_name));
                    mPref.setValue("country_code", country != null ? country.getCode() : getString(R.string.global_unknown_country_code));
                }
            }

            @Override
            public void onError(Integer error_id) {
                // Shows a numbered error dialog for the given error id.
                new ErrorCustomAlertDialog(HomeActivity.this).setAsErrorTextDialogWithNumber(null, error_id).show();
            }
        });
    }

    /**
     * Refreshes the first UsersFragment found: the left button switches to refresh mode and spins,
     * the scroll offset is saved, and the list reloads. toPageZero is passed through;
     * blockRefreshNeeded clears needsToRefreshUserList, and an exception sets it back to true.
     * Without a users fragment nothing happens.
     */
    public void refreshUserList(boolean blockRefreshNeeded, boolean toPageZero) {

        try {
            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                final Fragment fragment = getSupportFragmentManager().getFragments().get(i);

                if (fragment instanceof UsersFragment) {
                    setLeftButtonAsRefreshButton();
                    startLeftButtonRefreshAnimation();

                    rememberLastHomeScrollPosition();

                    ((UsersFragment) fragment).refreshUsersList(toPageZero);

                    if (blockRefreshNeeded)
                        needsToRefreshUserList = false;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (blockRefreshNeeded)
                needsToRefreshUserList = true;
        }
    }

    /**
     * With the location provider on, the GPS dialog is closed. With it off, the dialog is filled
     * and shown unless already up; its button opens the system location settings.
     */
    public void checkIfGPSIsTurnedOn() {
        boolean gpsEnabled = AppLocationManager.getInstance().isProviderEnabled();
        try {
            if (gpsEnabled) {
                if (geoDialog.isShowing()) {
                    geoDialog.dismiss();
                }
            } else {
                if (!geoDialog.isShowing()) {
                    geoDialog.setMessageText(getString(R.string.dialog_geocheck_text));
                    geoDialog.setPositiveButtonText(getString(R.string.dialog_geocheck_btn_turnon));

                    geoDialog.setPositiveButtonListener(new OneButtonMessageCustomAlertDialog.PositiveButtonListener() {
                        @Override
                        public void onClick() {
                            geoDialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }
                    });

                    // Dismissing marks the list for refresh and runs the check again, so while the
                    // provider stays off the dialog reopens immediately.
                    geoDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            needsToRefreshUserList = true;
                            checkIfGPSIsTurnedOn();
                        }
                    });

                    geoDialog.show();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fills the refused-translation dialog before showing it: the button opens the chat with
     * translation requested, and the info area opens the user's profile.
     */
    private void showRefusedToEnableChatTranslationDialog(final String name, final String avatar, final int age, final String userId, final String city, final String chat_id) {
        refusedChatTranslationCustomAlertDialog.setPositiveButtonListener(new RefusedChatTranslationCustomAlertDialog.PositiveButtonListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(getApplicationContext(), ChatActivity.class).putExtra("chat_id", chat_id).putExtra("asked_to_enable_translations", true));
                refusedChatTranslationCustomAlertDialog.dismiss();
            }
        });

        // The name line joins name and age, so age 25 gives "<name> (25)".
        refusedChatTranslationCustomAlertDialog.setAskedUserInfo(name + " (" + age + ")", city, avatar);

        refusedChatTranslationCustomAlertDialog.setInfoContainerClickListener(new RefusedChatTranslationCustomAlertDialog.InfoContainerClickListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(getApplicationContext(), UserActivity.class).putExtra("user_id", userId));
            }
        });

        refusedChatTranslationCustomAlertDialog.show();
    }

    /**
     * Fills the translation-request dialog before showing it. Declining sends the refusal without
     * waiting for a reply; accepting opens the chat with the asker's details and the translation
     * request. The Kotlin listeners return Unit.INSTANCE.
     */
    private void showAskedToEnableChatTranslationDialog(final String name, final int age, final String avatar, final String city, final String userId, final String chat_id) {
        askedChatTranslationCustomAlertDialog.setOnNegativeClickListener(() -> {
            getApi().getChat().postChatTranslateRefused(new PostChatTranslateRefusedRequest(chat_id)).executeAndForget();
            askedChatTranslationCustomAlertDialog.dismiss();
            return Unit.INSTANCE;
        });

        askedChatTranslationCustomAlertDialog.setOnPositiveClickListener(() -> {
            startActivity(new Intent(getApplicationContext(), ChatActivity.class).putExtra("avatar", avatar).putExtra("name", name).putExtra("user_id", userId).putExtra("age", age).putExtra("chat_id", chat_id).putExtra("asked_to_enable_translations", true));
            askedChatTranslationCustomAlertDialog.dismiss();
            return Unit.INSTANCE;
        });

        askedChatTranslationCustomAlertDialog.setAskerInfo(name, age, city, avatar);

        askedChatTranslationCustomAlertDialog.setOnAvatarClickListener(() -> {
            startActivity(new Intent(getApplicationContext(), UserActivity.class).putExtra("user_id", userId));
            return Unit.INSTANCE;
        });

        askedChatTranslationCustomAlertDialog.show(getSupportFragmentManager());
    }

    /**
     * Shows the greetings hint on the list page at most twice a day, at least 15 minutes apart,
     * only after more than 10 online minutes, and never over itself or a prioritized dialog. A
     * missing cached avatar triggers a profile fetch and the hint shows on success.
     */
    public void showNewFeatureGreetingsDialog() {
        if (App.getMyOnlineTimeMinutes() <= 10)
            return;

        if (newFeatureGreetingsCustomAlertDialog.isVisible())
            return;

        if (checkIfPrioritizedDialogIsShowing())
            return;

        int shows_amount = mPref.getValue("total_NewFeatureGreetingsDialog_shows_amount", 0);

        long lastShowDate = mPref.getValue("lastNewFeatureGreetingsDialogShowTime", 0L);
        long nowMillis = Calendar.getInstance().getTimeInMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        String lastShow = sdf.format(new Date(lastShowDate));
        String today = sdf.format(new Date(nowMillis));

        // A count of 2 left from an earlier day is reset. For example, two showings yesterday
        // followed by the first call today gives 0; one showing today allows a second one if more
        // than 15 minutes have passed.
        if (!today.equals(lastShow) && (shows_amount >= 2)) {
            mPref.setValue("total_NewFeatureGreetingsDialog_shows_amount", 0);
            shows_amount = 0;
        }

        long minutesSinceLastCheck = (nowMillis - lastShowDate) / (60 * 1000);

        if (current_fragment_number == 1 && (!today.equals(lastShow) || (shows_amount < 2)) && minutesSinceLastCheck > 15) {
            if ((cached_my_avatar != null) && !cached_my_avatar.equals("")) {
                mPref.setValue("total_NewFeatureGreetingsDialog_shows_amount", mPref.getValue("total_NewFeatureGreetingsDialog_shows_amount", 0) + 1);
                mPref.setValue("lastNewFeatureGreetingsDialogShowTime", Calendar.getInstance().getTimeInMillis());
                newFeatureGreetingsCustomAlertDialog.setAvatar(cached_my_avatar);
                newFeatureGreetingsCustomAlertDialog.show(getSupportFragmentManager());
            } else {
                getMyProfileInfo(new SimpleRequestInterface() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(() -> {
                            // Count and time are recorded only once the profile fetch succeeds, so
                            // a failed fetch does not use up a showing.
                            mPref.setValue("total_NewFeatureGreetingsDialog_shows_amount", mPref.getValue("total_NewFeatureGreetingsDialog_shows_amount", 0) + 1);
                            mPref.setValue("lastNewFeatureGreetingsDialogShowTime", Calendar.getInstance().getTimeInMillis());
                            newFeatureGreetingsCustomAlertDialog.setAvatar(mPref.getValue("avatar", ""));
                            newFeatureGreetingsCustomAlertDialog.show(getSupportFragmentManager());
                        });
                    }

                    @Override
                    public void onError() {
                        runOnUiThread(() -> {
                            new ErrorCustomAlertDialog(HomeActivity.this).setAsErrorTextDialogWithNumber(null, null).show();
                        });
                    }
                });

            }
        }
    }

    /**
     * Binds the favorites-section dialog each time before showing it. The arrow goes to page 2,
     * the positive button turns the dialog off for good, and dismissal records the date used by
     * the two-day check in prioritizeAndShowCertainDialogs.
     */
    private void showNewSectionFavoritesDialog() {
        try {
            newSectionFavoritesDialog.getDialogView().findViewById(R.id.arrow_button_container).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    newSectionFavoritesDialog.dismiss();

                    mViewPager.setCurrentItem(2, true);

                    // After 200 ms, giving the page change time to apply, the BlockUsersFragment's
                    // tab_switch is unchecked.
                    mViewPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                                    if (getSupportFragmentManager().getFragments().get(i) instanceof BlockUsersFragment) {
                                        ((BlockUsersFragment) getSupportFragmentManager().getFragments().get(i)).tab_switch.setChecked(false);

                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 200);
                }
            });

            newSectionFavoritesDialog.setPositiveButtonListener(new NewSectionFavoritesCustomAlertDialog.PositiveButtonListener() {
                @Override
                public void onClick() {
                    mPref.setValue("showNewSectionFavoritesDialog", false);
                }
            });

            newSectionFavoritesDialog.getDialogInstance().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(final DialogInterface dialog) {
                    mPref.setValue("lastNewSectionFavoritesDialogDate", Calendar.getInstance().getTimeInMillis());
                }
            });

            newSectionFavoritesDialog.show();
            // Set only after show() returns without throwing, so a failed show still allows
            // another try in this instance.
            newSectionFavoritesDialog_has_shown = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects page 0 and, once the map fragment has created its map, passes the user and the point
     * to watch, forces the map visible, turns on the compass, and turns the left button into a
     * back button. An exception is printed and rethrown unchecked from the posted runnable.
     */
    public void TryToSwitchToMap() {
        runOnUiThread(() -> {
            try {
                mViewPager.setCurrentItem(0);
                // Page 0 is taken from the adapter; nothing further happens when it is not a
                // MapFragment.
                Fragment fragment = homePagesAdapter.getItem(0);
                if (fragment instanceof MapFragment) {
                    MapFragment mapFragment = (MapFragment) fragment;
                    mapFragment.runAfterMapCreated(() -> {
                        mapFragment.setUserToShow(userToShow != null ? userToShow.getUserWithOnline() : null);
                        mapFragment.setUserLatLngToWatch(userLocationToShow);
                        mapFragment.switchVisibilityOnForcefully();
                        mapFragment.Compass(true);

                        setLeftButtonAsBackButton();
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Starts reverse geocoding for the new location, then closes the GPS dialog, since a location
     * has arrived.
     */
    public void handleReceivedLocation(AppLocationManager.SimpleLocation simpleLocation) {
        double cached_lat = simpleLocation.getLat();
        double cached_lon = simpleLocation.getLon();

        setCityNameFromPosition(cached_lat, cached_lon);

        try {
            if (geoDialog.isShowing())
                geoDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Shared by onRequestPermissionsResult and checkLocationPermission; it is created
     * non-cancelable in onCreate and refilled before each show.
     */
    OneButtonMessageCustomAlertDialog permissionRequiredDialog;

    /**
     * Shows the shared permission dialog with a button that opens the app's settings page; nothing
     * happens while it is already showing.
     */
    private void checkLocationPermission() {
        if (!permissionRequiredDialog.isShowing()) {
            permissionRequiredDialog.setMessageText("<font color=#ffffff>" + getString(R.string.dialog_permissions_go_to_settings) + "</font>");
            permissionRequiredDialog.setCancelable(false);
            permissionRequiredDialog.setPositiveButtonListener(new OneButtonMessageCustomAlertDialog.PositiveButtonListener() {
                @Override
                public void onClick() {
                    permissionRequiredDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", "su.lanvevel.skylove", null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
            permissionRequiredDialog.show();
        }
    }
}
