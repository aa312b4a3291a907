/*
 * Shows a paged grid of users from the search endpoint, with a strip of greetings above it that
 * rotates on its own and can be swiped. Greetings are reloaded on every resume. Users are loaded
 * through getUsers, which runs on pull-to-refresh, on reaching the bottom of the grid, on a new
 * search location, on a search-settings event or on a call to refreshUsersList. The page counter,
 * the last scroll offset, the search settings and the refresh-button animation all live in the
 * host, which is cast to HomeActivity throughout. Page 0 replaces the static user list and later
 * pages are appended to it, while a failed next-page load moves the counter back.
 */
package su.lanvevel.skylove.fragments;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.CreateGreetingActivity;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.activities.UserActivity;
import su.lanvevel.skylove.adapters.GreetingsFlipperAdapter;
import su.lanvevel.skylove.adapters.UsersAdapter;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.events.BlockedUserEvent;
import su.lanvevel.skylove.events.SearchSettingsEvent;
import su.lanvevel.skylove.managers.AppLocationManager;
import su.lanvevel.skylove.models.newmodels.AppGreetingItem;
import su.lanvevel.skylove.models.newmodels.AppSearchUser;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.directs.SearchSortKind;
import su.lanvevel.skylove.network.retrofit.directs.VerificationStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.OwnedImageWithCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.PhotoCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileGreetingsResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.Greeting;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSearchUsersRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSearchUsersResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.UserFromSearch;
import su.lanvevel.skylove.tools.AppExt;

import static java.lang.Math.PI;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

@SuppressWarnings("ConstantConditions")
public class UsersFragment extends Fragment {

    /**
     * One client object per fragment, used for both the greetings request and the user search
     * request.
     */
    private final Api api = new Api();
    public RecyclerView mRecyclerView;
    public View greetings_container;
    /**
     * Page size of the search request and the multiplier for its offset: page 3 asks for 50 users
     * starting at offset 150.
     */
    private static final int ENTRIES_PER_ONE_PAGE = 50;
    /**
     * Direction of the most recent scroll delta, so that the bottom-of-list check loads more only
     * while the user moves downward.
     */
    private boolean scrolledUP = false;
    /**
     * Set when a next-page load comes back empty, which stops further scroll-triggered loads, and
     * cleared by any load that does not increase the page.
     */
    private boolean user_list_has_no_more_users = false;

    private UsersAdapter mAdapter;
    private GridLayoutManager mLayoutManager;

    ArrayList<AppGreetingItem> greetingItems;
    GreetingsFlipperAdapter greetingsFlipperAdapter;
    private SwipeRefreshLayout mRefresh;
    AdapterViewFlipper greetings_adapter_view_flipper;

    /**
     * Static, so every instance of this fragment shares one list and the list outlives a recreated
     * view. The adapter and the click handler both read this same list.
     */
    private static ArrayList<AppSearchUser> userItems = new ArrayList<>();
    GestureDetector gestureDetector;

    public void newInstance(int num) {
        UsersFragment fragment = new UsersFragment();
        Bundle args = new Bundle();
        args.putInt("num", num);
        fragment.setArguments(args);
    }

    private ObjectAnimator slide_in_left_animator;
    private ObjectAnimator slide_out_right_animator;

    ObjectAnimator fadeInAnimation;
    ObjectAnimator fadeOutAnimation;

    Gson gson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes for BlockedUserEvent and SearchSettingsEvent for the whole fragment lifetime,
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        gson = new Gson();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the greetings strip each time the fragment comes to the foreground, not only on
        // first creation.
        getGreetings();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The page counter is kept in HomeActivity. Setting it to 0 makes the next request start at
     * offset 0 and replace the list instead of appending to it.
     */
    public void resetPage() {
        ((HomeActivity) requireActivity()).setCurrentHomeUsersPage(0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        View rootView = inflater.inflate(R.layout.fragment_home_users, container, false);

        mRefresh = rootView.findViewById(R.id.home_users_refresh);
        mRefresh.setColorSchemeResources(R.color.colorAccent);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only a pull made within 10 pixels of the top resets to page 0. Otherwise the
                // counter is kept and the request uses the current page's offset.
                if (mRecyclerView.computeVerticalScrollOffset() < 10) {
                    resetPage();
                }
                getUsers(false);

            }
        });
        rootView.findViewById(R.id.greetings_button_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), CreateGreetingActivity.class));
            }
        });

        greetingItems = new ArrayList<>();

        // Recognises horizontal flings on the greetings strip, and the touch listener below
        // consults it first.
        gestureDetector = new GestureDetector(getContext(), new MyGestureDetector());


        greetings_container = rootView.findViewById(R.id.greetings_container);
        // Stays hidden until getGreetings has at least one greeting to show.
        greetings_container.setVisibility(View.GONE);

        greetings_adapter_view_flipper = rootView.findViewById(R.id.greetings_adapter_view_flipper);


        // Shared by the greetings container and by each greeting view through the adapter.
        View.OnTouchListener isTouchedListener = new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // When the detector handles a fling, false is returned so the event is not claimed
                // here.
                if (gestureDetector.onTouchEvent(event)) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // With two or more greetings, a touch-down asks the home view pager not to
                    // steal the gesture, so horizontal swipes reach the flipper instead of
                    // changing tabs. A single greeting leaves paging to the pager.
                    if (greetingItems.size() > 1) {
                        ((HomeActivity) requireActivity()).mViewPager.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returning true on ACTION_DOWN keeps the following move and up events coming to
                // this listener, so the detector can see a whole fling.
                return true;

            }
        };

        // The adapter receives greetingItems itself, so getGreetings refills that list in place
        // and then notifies the adapter, rather than assigning a new list.
        greetingsFlipperAdapter = new GreetingsFlipperAdapter(greetings_container, Glide.with(requireContext()), requireContext(), greetingItems, isTouchedListener);
        greetings_adapter_view_flipper.setAdapter(greetingsFlipperAdapter);

        // The slide animators move a greeting by one full screen width. On a 1080-pixel screen,
        // sliding in from the left runs x from -1080 to 0 over 700 ms.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Created with no target; they are handed to the flipper, which runs them on the views it
        // swaps.
        slide_in_left_animator = ObjectAnimator.ofFloat(null, "x", -screenWidth, 0);
        slide_in_left_animator.setDuration(700);
        slide_out_right_animator = ObjectAnimator.ofFloat(null, "x", 0, screenWidth);

        slide_out_right_animator.setDuration(700);
        slide_out_left_animator = ObjectAnimator.ofFloat(null, "x", 0, -screenWidth);

        slide_out_left_animator.setDuration(700);
        slide_in_right_animator = ObjectAnimator.ofFloat(null, "x", screenWidth, 0);
        slide_in_right_animator.setDuration(700);
        // The interpolator returns 0 for the first half of the 1400 ms, so alpha stays at the
        // start value of -1 while the 700 ms fade-out runs. At the halfway mark the fraction jumps
        // to 0.5, which gives alpha -1 + 2 × 0.5 = 0, and it then rises to 1 by the end. At input
        // 0.75, for example, alpha is 0.5.
        fadeInAnimation = ObjectAnimator.ofFloat(null, View.ALPHA, -1, 1);
        fadeInAnimation.setDuration(1400);
        fadeInAnimation.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                if (input < 0.5f) {
                    return 0f;
                } else {
                    return input;
                }
            }
        });
        fadeOutAnimation = ObjectAnimator.ofFloat(null, View.ALPHA, 1, 0);
        fadeOutAnimation.setDuration(700);
        // The fades are the default pair used when flipping on its own; MyGestureDetector swaps in
        // the slide pair for a swipe and then restores these.
        greetings_adapter_view_flipper.setInAnimation(fadeInAnimation);
        greetings_adapter_view_flipper.setOutAnimation(fadeOutAnimation);
        // Switches greetings automatically every 10 seconds, starting as soon as the view is set
        // up.
        greetings_adapter_view_flipper.setFlipInterval(10000);
        greetings_adapter_view_flipper.setAutoStart(true);
        greetings_adapter_view_flipper.startFlipping();

        greetings_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        greetings_container.setOnTouchListener(isTouchedListener);

        mRecyclerView = rootView.findViewById(R.id.home_users_recycler);
        mRecyclerView.setHasFixedSize(true);
        // The number of columns comes from an integer resource, so it can differ by screen
        // configuration.
        mLayoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.search_count));
        mLayoutManager.setItemPrefetchEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new UsersAdapter(Glide.with(this), getContext(), userItems,
                new UsersAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int position) {
                        // Guards against a click position that is no longer in the list, for
                        // example after a blocked user was removed.
                        if (userItems.size() > position) {
                            startActivity(new Intent(getContext(), UserActivity.class).putExtra("user_id", userItems.get(position).getUserId()));
                        }
                    }
                });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A delta of zero counts as not scrolling up.
                if (dy < 0) {
                    scrolledUP = true;
                } else {

                    scrolledUP = false;
                }
                // canScrollVertically(1) is false only at the bottom edge. The isRefreshing check
                // keeps a second request from starting while one is still running, because every
                // load turns the spinner on and every ending path turns it off.
                if (!recyclerView.canScrollVertically(1) && !scrolledUP) {
                    if (!user_list_has_no_more_users) {
                        if (!mRefresh.isRefreshing()) {
                            mRefresh.setRefreshing(true);
                            getUsers(true);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });

        // Bound to the view lifecycle, so it stops when the view is destroyed. Because LiveData
        // hands an existing value to a newly active observer, a saved search location triggers a
        // page-0 load as soon as the view is created.
        AppLocationManager.getInstance().getLiveSearchLocation().observe(getViewLifecycleOwner(), location -> {
            resetPage();
            getUsers(false);
            mRefresh.setRefreshing(true);
        });
        return rootView;
    }

    public void getGreetings() {
        // The request is sent asynchronously. Each UI change is posted to the UI thread and checks
        // getActivity, so a response that arrives after the fragment has detached does nothing.
        api.getProfile().getProfileGreetings().enqueue(new Callback<GetProfileGreetingsResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetProfileGreetingsResponse> call, @NonNull Response<GetProfileGreetingsResponse> response) {
                // A non-2xx HTTP status is ignored here, leaving the current greetings as they
                // are. Only a body with an error code other than OK, or a network failure, shows
                // the error dialog.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                        AppExt.runOnUIThread(() -> {
                            if (getActivity() != null) {
                                List<Greeting> responseItems = response.body().getData() != null ? response.body().getData() : new ArrayList<Greeting>();

                                List<AppGreetingItem> userItemList = new ArrayList<>();

                                for (Greeting responseItem : responseItems) {
                                    // Each greeting's avatar is wrapped with a fixed 300 by 300
                                    // crop at the origin, whatever size the image really has.
                                    AppGreetingItem userItem = new AppGreetingItem(responseItem.getId(),
                                            responseItem.getUser_id(),
                                            responseItem.getMessage(),
                                            new OwnedImageWithCrop(responseItem.getAvatar_id(), true, new PhotoCrop(0, 0, 300, 300)),
                                            responseItem.getGender());
                                    userItemList.add(userItem);
                                }

                                // Refills the list the adapter already holds and then notifies it,
                                // so the flipper shows the new set.
                                greetingItems.clear();
                                greetingItems.addAll(userItemList);
                                userItemList.clear();

                                greetingsFlipperAdapter.notifyDataSetChanged();

                                // An empty result hides the strip and asks HomeActivity to show
                                // its greetings feature dialog instead.
                                if (greetingItems.size() > 0) {
                                    greetings_container.setVisibility(View.VISIBLE);
                                } else {
                                    greetings_container.setVisibility(View.GONE);
                                    ((HomeActivity) getActivity()).showNewFeatureGreetingsDialog();
                                }
                            }

                        });
                    } else {
                        AppExt.runOnUIThread(() -> {
                            if (getActivity() != null) {
                                new ErrorCustomAlertDialog(getActivity()).setAsErrorTextDialogWithDescription(getString(R.string.global_error_occurred), "").show();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetProfileGreetingsResponse> call, @NonNull Throwable t) {

                AppExt.runOnUIThread(() -> {
                    if (getActivity() != null) {
                        new ErrorCustomAlertDialog(getActivity()).setAsErrorTextDialogWithDescription(getString(R.string.global_error_occurred), "").show();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the register in onCreate, so no event is
        // delivered to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * POSTING runs this handler on whichever thread posted the event. Only the first user with a
     * matching id is removed, because of the break.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBlockedUserEvent(BlockedUserEvent event) {
        for (int i = 0; i < userItems.size(); i++) {
            if (userItems.get(i).getUserId() == event.user.getUserId()) {
                userItems.remove(i);
                // The recycled view pool is cleared before the notify, so no held-back view bound
                // to the old positions is reused.
                mRecyclerView.getRecycledViewPool().clear();
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Delivered on the main thread. It stores the new search in HomeActivity and reloads from page
     * 0 with the spinner showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchSettingsEvent(SearchSettingsEvent event) {
        ((HomeActivity) requireActivity()).search = event.search;
        mRefresh.setRefreshing(true);
        resetPage();
        getUsers(false);
    }

    /**
     * Public entry point for the host. The caller chooses whether the counter goes back to page 0
     * before the same-page load.
     */
    public void refreshUsersList(boolean reset_page) {
        mRefresh.setRefreshing(true);
        if (reset_page) {
            resetPage();
        }
        getUsers(false);
    }

    /**
     * Any exception thrown while building or sending the request lands here and turns off both
     * spinners. That includes a null location, or a detached fragment whose getActivity is null.
     * Exceptions in the asynchronous callbacks are not caught here.
     */
    private void getUsers(boolean increase_page) {
        try {
            getUsersUnsafe(increase_page);
        } catch (Exception e) {
            mRefresh.setRefreshing(false);
            stopLeftButtonRefreshAnimation();
            e.printStackTrace();
        }
    }

    /**
     * requireActivity throws when the fragment has no activity. That throw is swallowed, so it is
     * safe to call from late callbacks.
     */
    private void stopLeftButtonRefreshAnimation() {
        try {
            ((HomeActivity) requireActivity()).stopLeftButtonRefreshAnimation();
            ((HomeActivity) requireActivity()).setLeftButtonAsHomeButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets to page 0 either when there is no previous location or when the new point is more
     * than required_margin kilometres away, and sets the stored scroll offset to 1 in both cases.
     * The reset runs before the increment in getUsersUnsafe, so a scroll load after a move of more
     * than 50 metres asks for page 1.
     */
    private void checkIfCoordinatesHaveChangedAndResetIfNeeded(LatLng lastUserListUpdateLocation, double new_lat, double new_lon, double required_margin) {
        if (lastUserListUpdateLocation == null) {
            resetPage();
            ((HomeActivity) requireActivity()).setLastHomeScrollY(1);
            System.out.println("want_to_reset");

        } else {
            double checker = distanceInKmBetweenEarthCoordinates(
                    lastUserListUpdateLocation.latitude, lastUserListUpdateLocation.longitude, new_lat, new_lon);

            if (checker > required_margin) {
                resetPage();
                ((HomeActivity) requireActivity()).setLastHomeScrollY(1);
                System.out.println("want_to_reset");
            }
        }

    }

    /**
     * Haversine great-circle distance on a sphere of radius 6371 km. Example: moving 0.001 degrees
     * north gives dLat = 1.745e-5 rad, a ≈ 7.6e-11, c ≈ 1.745e-5 and a distance of about 0.111 km,
     * which passes the 0.05 km margin.
     */
    private double distanceInKmBetweenEarthCoordinates(
            double lat1,
            double lon1,
            double lat2,
            double lon2
    ) {
        double earthRadiusKm = 6371;

        // The differences are converted before the latitudes themselves, because lat1 and lat2 are
        // overwritten with their radian values just below.
        double dLat = degreesToRadians(lat2 - lat1);
        double dLon = degreesToRadians(lon2 - lon1);

        lat1 = degreesToRadians(lat1);
        lat2 = degreesToRadians(lat2);

        double a = sin(dLat / 2) * sin(dLat / 2) +
                sin(dLon / 2) * sin(dLon / 2) * cos(lat1) * cos(lat2);
        // The atan2 form stays accurate for tiny distances, where a is close to 0.
        double c = 2 * atan2(sqrt(a), sqrt(1 - a));

        return earthRadiusKm * c;
    }

    private void getUsersUnsafe(boolean increase_page) {
        // Prefers the chosen search location and falls back to the last known device location. If
        // both are null, the request build below throws and getUsers catches it.
        AppLocationManager.SimpleLocation live_search_location = AppLocationManager.getInstance().getSearchLocation();
        AppLocationManager.SimpleLocation goodLocation;

        if (live_search_location == null) {
            goodLocation = AppLocationManager.getInstance().getLastKnown();
        } else {
            goodLocation = live_search_location;
        }

        if (getActivity() != null && goodLocation != null) {
            checkIfCoordinatesHaveChangedAndResetIfNeeded(
                    lastHomeUserListRefreshLocation, goodLocation.getLat(),
                    goodLocation.getLon(), 0.05);
            // Remembers this point, so the next call measures movement from where the previous
            // request was made.
            lastHomeUserListRefreshLocation = new LatLng(goodLocation.getLat(), goodLocation.getLon());
        }

        final boolean final_increase_page = increase_page;
        // A next-page load increments the counter held in HomeActivity and saves the current
        // scroll offset there before sending.
        if (increase_page) {
            ((HomeActivity) getActivity()).setCurrentHomeUsersPage(((HomeActivity) getActivity()).getCurrentHomeUsersPage() + 1);
            ((HomeActivity) getActivity()).setLastHomeScrollY(mRecyclerView.computeVerticalScrollOffset());
        }
        try {
            ((HomeActivity) getActivity()).startLeftButtonRefreshAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The page is captured at send time. The callbacks use it to decide between replacing and
        // appending, and to step back only that page when the load fails.
        int final_page = ((HomeActivity) getActivity()).getCurrentHomeUsersPage();

        // The radius comes from the lastRadius preference and defaults to 5000. The sort order
        // comes from a preference and otherwise uses the activity's default. The city is the last
        // saved city or an empty string.
        api.getProfile().postProfileSearchUsers(
                new PostProfileSearchUsersRequest(
                        App.getPreferences().getInt("lastRadius", 5000),
                        ENTRIES_PER_ONE_PAGE * final_page,
                        ENTRIES_PER_ONE_PAGE,
                        App.getPreferences().getInt("home_screen_search_user_sorting", ((HomeActivity) getActivity()).search_user_default_sorting),
                        new LocationWithAddress(
                                goodLocation.getLat(),
                                goodLocation.getLon(),
                                App.getPreferences().getString("lastSavedCity", "") != null
                                        ? App.getPreferences().getString("lastSavedCity", "") :
                                        ""
                        )
                ))

                .enqueue(new Callback<PostProfileSearchUsersResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PostProfileSearchUsersResponse> call, @NonNull Response<PostProfileSearchUsersResponse> response) {
                        // A 2xx response with a null body changes nothing here, so neither spinner
                        // is turned off on that path.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                AppExt.runOnUIThread(() -> {
                                    mRefresh.setRefreshing(false);

                                    List<UserFromSearch> responseItems = response.body().getData() != null ? response.body().getData() : new ArrayList<UserFromSearch>();

                                    List<AppSearchUser> userItemList = new ArrayList<>();

                                    for (UserFromSearch responseItem : responseItems) {
                                        // The mutual flag is true only when both is_liked and
                                        // is_liked_me are true. The video flag is true when the
                                        // avatar video's content id is non-empty.
                                        AppSearchUser userItem = new AppSearchUser(responseItem.getId(),
                                                responseItem.getName(), responseItem.getAge(), responseItem.getOnline(),
                                                responseItem.getVip().getEnabled(),
                                                responseItem.getAvatar(),
                                                responseItem.getGender(),
                                                responseItem.is_liked() ,
                                                responseItem.is_liked() & responseItem.is_liked_me(),
                                                responseItem.getVerification() == VerificationStatus.VERIFIED,
                                                responseItem.getRating(),
                                                true,
                                                responseItem.getDistance(),
                                                true,
                                                !responseItem.getAvatar_video().getContent_id().isEmpty());
                                        userItemList.add(userItem);
                                    }

                                    // Only a next-page load can mark the list as exhausted, and
                                    // only when that page is empty. A reset or same-page load
                                    // always allows scrolling to load again.
                                    if (final_increase_page) {
                                        user_list_has_no_more_users = userItemList.isEmpty();
                                    } else {
                                        user_list_has_no_more_users = false;
                                    }

                                    if (getActivity() != null) {
                                        int currently_selected_sorting_filter = App.getPreferences().getInt("home_screen_search_user_sorting",
                                                ((HomeActivity) getActivity()).search_user_default_sorting);
                                        // Sort order picks which badge each card shows: signup and
                                        // recent show neither, popular shows rating, near shows
                                        // distance. Any other value leaves the flags as the
                                        // constructor set them.
                                        if (currently_selected_sorting_filter == SearchSortKind.SORT_SIGNUP || currently_selected_sorting_filter == SearchSortKind.SORT_RECENTLY) {
                                            for (AppSearchUser userItem : userItemList) {
                                                userItem.setShowRating(false);
                                                userItem.setShowDistance(false);
                                            }
                                        } else if (currently_selected_sorting_filter == SearchSortKind.SORT_POPULAR) {
                                            for (AppSearchUser userItem : userItemList) {
                                                userItem.setShowRating(true);
                                                userItem.setShowDistance(false);
                                            }
                                        } else if (currently_selected_sorting_filter == SearchSortKind.SORT_NEAR) {
                                            for (AppSearchUser userItem : userItemList) {
                                                userItem.setShowRating(false);
                                                userItem.setShowDistance(true);
                                            }
                                        }

                                    }
                                    // A page-0 response replaces the shared list. Any other page
                                    // is appended, so page 2 adds users 100–149 after the first
                                    // 100.
                                    if (final_page == 0) {
                                        userItems.clear();
                                    }
                                    userItems.addAll(userItemList);
                                    mRecyclerView.getRecycledViewPool().clear();
                                    mAdapter.notifyDataSetChanged();

                                    stopLeftButtonRefreshAnimation();
                                });

                            }

                        } else {

                            // A non-2xx response stops the spinners and, for a next-page load,
                            // steps the page back. The list is left as it was.
                            AppExt.runOnUIThread(() -> {
                                mRefresh.setRefreshing(false);
                                if (final_increase_page) stepBackFailedPage(final_page);
                                try {
                                    stopLeftButtonRefreshAnimation();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PostProfileSearchUsersResponse> call, @NonNull Throwable t) {
                        AppExt.runOnUIThread(() -> {
                            mRefresh.setRefreshing(false);
                            // final_page is compared with the current counter, so a counter that
                            // another load has already moved is left alone.
                            if (final_increase_page) stepBackFailedPage(final_page);
                            try {
                                stopLeftButtonRefreshAnimation();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    private double degreesToRadians(double degrees) {
        return degrees * PI / 180;
    }

    /**
     * Turns a horizontal fling on the greetings strip into a manual step, using slide animations
     * in the fling's direction.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        /**
         * These thresholds are in pixels, and the velocity threshold is in pixels per second, as
         * GestureDetector reports it.
         */
        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_MAX_OFF_PATH = 250;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // A fling that drifts more than 250 pixels vertically is not treated as a horizontal
            // swipe.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
                return false;
            }

            // Right to left, for example from x 500 to x 300 at -900 px/s: 200 > 120 and 900 >
            // 200, so the next greeting slides in from the right.
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                greetings_adapter_view_flipper.setInAnimation(slide_in_right_animator);
                greetings_adapter_view_flipper.setOutAnimation(slide_out_left_animator);
                greetings_adapter_view_flipper.showNext();
                // Restarts automatic flipping if it had stopped. The fade pair is then put back
                // for the automatic steps that follow.
                if (!greetings_adapter_view_flipper.isFlipping()) {
                    greetings_adapter_view_flipper.startFlipping();
                }
                greetings_adapter_view_flipper.setInAnimation(fadeInAnimation);
                greetings_adapter_view_flipper.setOutAnimation(fadeOutAnimation);
            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                greetings_adapter_view_flipper.setInAnimation(slide_in_left_animator);
                greetings_adapter_view_flipper.setOutAnimation(slide_out_right_animator);
                greetings_adapter_view_flipper.showPrevious();
                if (!greetings_adapter_view_flipper.isFlipping()) {
                    greetings_adapter_view_flipper.startFlipping();
                }
                greetings_adapter_view_flipper.setInAnimation(fadeInAnimation);
                greetings_adapter_view_flipper.setOutAnimation(fadeOutAnimation);
            }
            // The result comes from the base class, so a handled fling is not reported as consumed
            // through this return value.
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    /**
     * Set up in onCreateView together with the other slide animators, and used only by
     * MyGestureDetector.
     */
    private ObjectAnimator slide_out_left_animator;
    private ObjectAnimator slide_in_right_animator;
    /**
     * Null until the first request that has a location, which makes the first such request reset
     * to page 0.
     */
    private LatLng lastHomeUserListRefreshLocation;

    /**
     * A failed next-page load moves the page counter back, unless another load has moved it since,
     * so the next scroll asks for that page again.
     */
    private void stepBackFailedPage(int failedPage) {
        if (getActivity() != null && ((HomeActivity) getActivity()).getCurrentHomeUsersPage() == failedPage) {
            ((HomeActivity) getActivity()).setCurrentHomeUsersPage(failedPage - 1);
        }
    }
}
