/*
 * Shows the signed-in user's likes and profile views as a paged grid, with a server alert banner
 * above it and counters for both lists. A switch selects the tab: field type (2 likes, 3 views)
 * chooses which of loadLikes and loadViews runs, and users, the list the adapter draws, is
 * refilled from likers or viewers after each page. Each list pages with a date cursor that is
 * reset to 0 to start again from the first page. getAlerts and the two loaders share one refresh
 * spinner through the pendingListLoads counter. Lifecycle hooks, EventBus events and billing
 * updates, subscribed in onStart and disposed in onStop, trigger the reloads.
 */
package su.lanvevel.skylove.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.PointsActivity;
import su.lanvevel.kskylove.alerts.AlertPurchaseMessage;
import su.lanvevel.kskylove.billing.BillingHandler;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.NotificationAdapter;
import su.lanvevel.skylove.dialogs.OnlyProgressBarCustomAlertDialog;
import su.lanvevel.skylove.events.LikeEvent;
import su.lanvevel.skylove.events.LocationEvent;
import su.lanvevel.skylove.events.NotificationEvent;
import su.lanvevel.skylove.events.UpdateBadgesEvent;
import su.lanvevel.skylove.models.newmodels.AppLikeView;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.directs.NotificationAlertPriority;
import su.lanvevel.skylove.network.retrofit.directs.NotificationAlertType;
import su.lanvevel.skylove.network.retrofit.directs.VerificationStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.notification.GetNotificationNotificationsResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.notification.NotificationAlert;
import su.lanvevel.skylove.network.retrofit.kotlinx.notification.PostNotificationAlertCloseRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileLikesRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileLikesResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileViewsRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileViewsResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ProfileLikeViewData;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.MyScaler;

/**
 * The screen lives inside the inherited navigation layout: its own layout is inflated into mFrame,
 * and it uses the inherited toolbar views, getApi, setButtons, getNotifyInfo and alerts_size.
 */
public class NotificationActivity extends BasicNavigationScreenActivity {

    /**
     * Page size sent with every likes and views request, together with the matching date cursor.
     */
    private static final int LIMIT = 50;
    /**
     * likers and viewers each hold every page loaded so far for their tab, including the optional
     * leading placeholder row; they are cleared only when a first page (cursor 0) arrives.
     */
    private ArrayList<AppLikeView> likers;
    private ArrayList<AppLikeView> viewers;
    private int newLikes;
    private int newViews;
    /**
     * These two hold the counts from the notifications endpoint's count block, which are what the
     * two counter labels show.
     */
    private int bluredLikesCount;
    private int bluredViewsCount;
    private SwipeRefreshLayout mRefresh;
    private TextView mText;
    private SwitchCompat mSwitchPosition;
    /**
     * Kept in step with the switch: checked means 3 (views), unchecked means 2 (likes). Loaders
     * read it when their response arrives, to decide whether the page should be shown.
     */
    private int type;
    private NotificationAdapter mAdapter;
    /**
     * The same list object is handed to the adapter in onCreate and afterwards only cleared and
     * refilled, never reassigned, so notifyDataSetChanged always refers to the data on screen.
     */
    private List<AppLikeView> users;
    private Preferences mPref;
    /**
     * Holds the activity itself for use inside anonymous listeners, where this would refer to the
     * listener.
     */
    private Context thisActivityContext;
    private TextView notification_count_views_numbers;
    private TextView notification_count_likes_numbers;
    HtmlTextView system_notification_title;
    HtmlTextView system_notification_text;
    private ImageButton system_notification_container_btn_close;
    private TextView notification_count_likes;
    private TextView notification_count_views;
    private View notification_count_likes_text_container;
    private View notification_count_views_text_container;
    private View system_notification_container;
    /**
     * Set in onStart and disposed in onStop, so purchase updates reach this screen only while it
     * is started.
     */
    Disposable purchaseUpdateDisposable;
    /**
     * Created in onCreate; the show and dismiss helpers below dereference it, so they may only run
     * after onCreate.
     */
    public OnlyProgressBarCustomAlertDialog waitForServerRequestDialog;
    public int user_gender = Gender.UNKNOWN;


    /**
     * Returns early when the dialog is already on screen, so repeated calls never stack a second
     * show.
     */
    public void showLoadingDataFromServerDialog(){
        if (waitForServerRequestDialog.isShowing())
            return;

        waitForServerRequestDialog.show();
    }


    /**
     * Any exception thrown by dismiss, for example when the dialog's window is no longer attached,
     * is printed and swallowed, so onResume, which calls this last, never fails here.
     */
    public void dismissLoadingDataFromServerDialog(){
        try {
            waitForServerRequestDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Loads the background drawable into frame_background_blur with a cross-fade. RGB_565 uses two
     * bytes per pixel instead of four, and the downsample bound is 60% of the screen height, e.g.
     * a 2400 px tall display gives (int)(2400 * 0.6f) = 1440.
     */
    private void loadBackground(){

        Glide.with(this).load(R.drawable.background)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .centerCrop()
                        .downsample(new CustomDownsampleStrategyAtMost((int)(getResources().getDisplayMetrics().heightPixels * 0.6f)))
                ).listener(new RequestListener<Drawable>() {
            // Both listener methods return false, which lets Glide go on and set the image or
            // error placeholder on the target itself.
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;


            }
        })
                .into(frame_background_blur);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because it builds mFrame, into which this screen's layout
        // is inflated on the next line.
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_notification, mFrame);

        // Counters, tab and lists start from a known state on every creation; type is overwritten
        // from the saved switch state further down.
        newLikes = 0;
        newViews = 0;
        type = 2; // 2 - likes | 3 - views
        user_gender = Gender.UNKNOWN;
        // Reset first, then read from the "vip" preference; a non-VIP user gets a placeholder row
        // at the head of a first page that contains new items.
        iAmVip = false;
        users = new ArrayList<>();
        likers = new ArrayList<>();
        viewers = new ArrayList<>();

        thisActivityContext = this;

        /** Init of preferences */
        mPref = new Preferences(this);
        iAmVip = App.getPreferences().getBoolean("vip", false);
        // Stored in the public field so other code can log analytics through this screen.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        loadBackground();


        // The dialog dims the screen behind it; it is only dismissed in onResume here.
        waitForServerRequestDialog = new OnlyProgressBarCustomAlertDialog(this);
        waitForServerRequestDialog.setDimBackground(true);



        // A stored gender other than Gender.UNKNOWN is used directly; otherwise getUserInfo reads
        // the "sex" key again through the app-wide preferences. The default for a missing key is
        // 0.
        if (mPref.getValue("sex", 0) != Gender.UNKNOWN) {
            user_gender = mPref.getValue("sex", 0);
        } else {
            getUserInfo();
        }

        // The banner stays hidden until getAlerts finds at least one alert.
        system_notification_container = findViewById(R.id.system_notification_container);
        system_notification_container.setVisibility(View.GONE);

        system_notification_container_btn_close = findViewById(R.id.system_notification_container_btn_close);
        // Closing a verification-reject alert depends on alerts_size: with 2 or more it collapses
        // and removes the alert like any other type; below 2 it shows
        // showMainPhotoDoesntComplainDialog and the alert stays.
        system_notification_container_btn_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(current_alert_type == NotificationAlertType.TYPE_VERIFICATION_REJECT){
                    if(alerts_size >= 2){
                        collapseSystemNotificationZone(true);
                    }else{
                        showMainPhotoDoesntComplainDialog();
                    }
                }else{
                    collapseSystemNotificationZone(true);
                }

            }
        });

        // Both banner views get placeholder content before any alert is known; showAlert replaces
        // it.
        system_notification_title = system_notification_container.findViewById(R.id.system_notification_title);
        system_notification_title.setText(" ");

        system_notification_text = system_notification_container.findViewById(R.id.system_notification_text);
        system_notification_text.setText(" <br><br><br><br><br><br>");

        mRefresh = findViewById(R.id.notification_refresh);
        mRefresh.setColorSchemeResources(R.color.colorAccent);
        mRefresh.setRefreshing(true);
        // Pull-to-refresh reloads the alert and restarts the active tab from its first page;
        // resetting both cursors to 0 makes the loader clear its list instead of appending.
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAlerts();
                lastLikeDate = 0;
                lastViewDate = 0;
                if (type == 2) {
                    loadLikes();
                } else if (type == 3) {
                    loadViews();
                }
            }
        });

        mText = findViewById(R.id.notification_text);

        // Column count comes from an integer resource, so it can differ per screen configuration.
        RecyclerView recycler = findViewById(R.id.notification_recycler);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.search_count)));

        // Opening an avatar clears the new mark on the same position in users and in the active
        // source list. The positions match because users is filled with addAll from likers or
        // viewers in the same order. Counters are then fetched again.
        mAdapter = new NotificationAdapter(Glide.with(this), this, users, new NotificationAdapter.AvatarWasOpennedListener() {
            @Override
            public void onOpened(int position) {
                try {
                    users.get(position).setNew(false);
                    if(type == 2){
                        likers.get(position).setNew(false);
                    }else if(type == 3){
                        viewers.get(position).setNew(false);
                    }
                    countBluredAndNewLikesAndViews();
                } catch (Exception e) {
                    try {
                        App.makeToastText(thisActivityContext, getString(R.string.global_error_try_again), Toast.LENGTH_SHORT);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        recycler.setAdapter(mAdapter);

        // Infinite scroll: canScrollVertically(1) is false at the bottom and dy > 0 means a
        // downward scroll. The isRefreshing check stops a second page request while one is
        // running. mSwitchPosition is assigned later in onCreate but is only read when this
        // callback fires.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!recyclerView.canScrollVertically(1) && dy > 0) {
                    if (!mRefresh.isRefreshing()) {
                        mRefresh.setRefreshing(true);
                        if (mSwitchPosition.isChecked()) {
                            loadViews();
                        } else {
                            loadLikes();
                        }
                    }
                }
            }
        });

        notification_count_likes = findViewById(R.id.notification_count_likes);
        notification_count_views = findViewById(R.id.notification_count_views);

        notification_count_likes_text_container = findViewById(R.id.notification_count_likes_text_container);
        notification_count_views_text_container = findViewById(R.id.notification_count_views_text_container);

        // Tapping a counter label selects its tab by setting the switch; the switch's change
        // listener then does the work, and it fires only when the state actually changes.
        notification_count_likes_text_container.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mSwitchPosition.setChecked(false);
            }
        });
        notification_count_views_text_container.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mSwitchPosition.setChecked(true);
            }
        });
        notification_count_likes_numbers = findViewById(R.id.notification_count_likes_numbers);
        notification_count_views_numbers = findViewById(R.id.notification_count_views_numbers);

        mSwitchPosition = findViewById(R.id.notification_switch);
        // Restores the tab saved in onPause. It is set before the change listener is attached, so
        // no load starts here; onResume loads the first page.
        mSwitchPosition.setChecked(mPref.getValue("notificationCheckerState", false));
        type = mSwitchPosition.isChecked() ? 3 : 2;
        // On a tab change, the active counter turns fully opaque white and the other gets the
        // second colour. The shown list is emptied, both cursors return to 0 and the first page of
        // the new tab is requested.
        mSwitchPosition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                type = isChecked ? 3 : 2;

                notification_count_likes.setTextColor(isChecked ? 0xffa7cbd4 : 0xffffffff);
                notification_count_likes_numbers.setTextColor(isChecked ? 0xffa7cbd4 : 0xffffffff);

                notification_count_views.setTextColor(isChecked ? 0xffffffff : 0xffa7cbd4);
                notification_count_views_numbers.setTextColor(isChecked ? 0xffffffff : 0xffa7cbd4);

                // Emptied without notifying the adapter; the loader's response calls
                // notifyDataSetChanged when the new page arrives.
                users.clear();

                lastLikeDate = 0;
                lastViewDate = 0;

                if (type == 2) {
                    loadLikes();
                } else {
                    loadViews();
                }
                countBluredAndNewLikesAndViews();
            }
        });

        mSwitchPosition.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mSwitchPosition.setChecked(mSwitchPosition.isChecked());
                System.out.println("clicked");
            }
        });

        /** If location permissions are missing, request them */
        if (ActivityCompat.checkSelfPermission(thisActivityContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(thisActivityContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            App.getLogHelper().logInfo("NotificationActivity", "Нет прав на получение местоположения. Запрашиваю...");
            // Request code 0 is what onRequestPermissionsResult checks for.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        }



    }

    public FirebaseAnalytics mFirebaseAnalytics;

    private boolean iAmVip = false;



    /**
     * Fills user_gender from the app-wide preferences' "sex" key, defaulting to 0.
     */
    private void getUserInfo() {
        /** Init of user info */
        user_gender = App.getPreferences().getInt("sex", 0);
    }

    /**
     * A badge update only refreshes the inherited badge info, not the lists or the banner.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(final UpdateBadgesEvent event) {
        getNotifyInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults[0] belongs to ACCESS_FINE_LOCATION, the first permission in the request, so
        // only a granted fine location posts LocationEvent(1).
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(new LocationEvent(1));
        }
    }

    /**
     * Fetches the notifications endpoint and copies its like and view counts into the fields and
     * labels. The response must be HTTP 200 with a non-null body and ErrorCode.OK; missing data or
     * count leaves the old numbers on screen. A network failure shows a toast.
     */
    private void countBluredAndNewLikesAndViews() {

        getApi().getNotification().getNotificationNotifications().enqueue(new Callback<GetNotificationNotificationsResponse>() {
            @Override
            public void onResponse(Call<GetNotificationNotificationsResponse> call, final Response<GetNotificationNotificationsResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                        if (response.body() != null) {
                            // Label changes are posted through AppExt.runOnUIThread so the
                            // TextViews are touched on the main thread.
                            AppExt.runOnUIThread(() ->  {
                                if (response.body().getData() != null && response.body().getData().getCount() != null) {
                                    bluredLikesCount = response.body().getData().getCount().getLike();
                                    bluredViewsCount = response.body().getData().getCount().getView();
                                    // Concatenating with "" turns the int into text; passing the
                                    // int to setText would look it up as a string resource id.
                                    notification_count_likes_numbers.setText("" + bluredLikesCount);
                                    notification_count_views_numbers.setText("" + bluredViewsCount);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetNotificationNotificationsResponse> call, Throwable t) {
                AppExt.runOnUIThread(() -> {
                    Toast.makeText(NotificationActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                });            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving the switch state here is what onCreate's restore reads the next time the screen
        // is created.
        mPref.setValue("notificationCheckerState", mSwitchPosition.isChecked());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the navigation entry for this screen and sets up the toolbar; the right button
        // opens PointsActivity.
        setButtons(2);

        mToolbarTitle.setText(getString(R.string.notifications_title));

        mToolbarBtnRight.setImageResource(R.drawable.toolbar_ic_points);
        mToolbarBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent2 = new Intent(getApplicationContext(), PointsActivity.class);
                startActivity(myIntent2);
            }
        });

        mTabsShadow.setBackgroundResource(R.drawable.tabs_shadow_notifications);
        mTabsShadow.setVisibility(View.VISIBLE);
        // Loads the active tab with whatever cursor is current; on the first resume both cursors
        // are 0, so this fetches the first page.
        if (mSwitchPosition.isChecked()) {
            loadViews();
        } else {
            loadLikes();
        }

        countBluredAndNewLikesAndViews();

        mRefresh.setRefreshing(true);


        // The alert request runs alongside the list request; pendingListLoads decides which of the
        // two callbacks finally stops the spinner.
        getAlerts();

        dismissLoadingDataFromServerDialog();
    }

    /**
     * Fills and shows the banner for one alert. Text visibility is reset and the type-0 special
     * block hidden first, so every case starts from the same layout. A type matching no case
     * leaves the banner content as it was and does not expand it. The local type shadows the tab
     * field, which is not touched.
     */
    private void showAlert(NotificationAlert current_alert){

        system_notification_text.setVisibility(View.VISIBLE);
        system_notification_container.findViewById(R.id.system_notification_type_1_special_text).setVisibility(View.GONE);

        int type = current_alert.getType();
        switch(type){
            case NotificationAlertType.TYPE_VERIFICATION_REJECT:
                ((FrameLayout)system_notification_container.findViewById(R.id.icon_container)).setBackground(ContextCompat.getDrawable(thisActivityContext, R.drawable.system_notification_icon_container_background_yellow));
                ((ImageView)system_notification_container.findViewById(R.id.icon)).setImageResource(R.drawable.sys_not_icon_1);


                // Count used in the message; only the ranges checked below decide the word, colour
                // and sentence.
                int value = current_alert.getValue();

                system_notification_title.setText(getString(R.string.system_notification_not_verified_title));

                String last_value_word = getString(R.string.system_notification_not_verified_description_try_popitok);


                // The word resource is chosen by the last digit: 1 gives popitka, 2 to 4 give
                // popitki, anything else popitok. A negative value has a negative remainder in
                // Java and falls to default, e.g. -3 % 10 = -3 gives popitok.
                switch (value%10){
                    case 0: last_value_word = getString(R.string.system_notification_not_verified_description_try_popitok); break;
                    case 1: last_value_word = getString(R.string.system_notification_not_verified_description_try_popitka); break;
                    case 2: last_value_word = getString(R.string.system_notification_not_verified_description_try_popitki); break;
                    case 3: last_value_word = getString(R.string.system_notification_not_verified_description_try_popitki); break;
                    case 4: last_value_word = getString(R.string.system_notification_not_verified_description_try_popitki); break;
                    case 5: last_value_word = getString(R.string.system_notification_not_verified_description_try_popitok); break;
                    case 6: last_value_word = getString(R.string.system_notification_not_verified_description_try_popitok); break;
                    case 7: last_value_word = getString(R.string.system_notification_not_verified_description_try_popitok); break;
                    case 8: last_value_word = getString(R.string.system_notification_not_verified_description_try_popitok); break;
                    case 9: last_value_word = getString(R.string.system_notification_not_verified_description_try_popitok); break;
                    default: last_value_word = getString(R.string.system_notification_not_verified_description_try_popitok); break;
                }

                // Values 10 to 20 always use popitok, overriding the digit rule: 12 gives popitki
                // by its last digit, then popitok here; 21 ends in 1 and keeps popitka.
                if(value >= 10 && value <=20){
                    last_value_word = getString(R.string.system_notification_not_verified_description_try_popitok);
                }


                String bold_text_color = "#7997af";

                // Values above 1 get the first colour, 1 and below (including 0 and negatives) the
                // second.
                if(value > 1){
                    bold_text_color = "#7997af";
                }else{
                    bold_text_color = "#f67b6b";
                }


                // Default sentence: try_count text, then the number and word, e.g. value 5 gives
                // try_count followed by "5" and the popitok word. Values 1 and 0 replace it with
                // their own fixed strings.
                String bold_string = value + " " + last_value_word;

                String bold_string_final = "<font color=" + bold_text_color + "><b>" + getString(R.string.system_notification_not_verified_description_try_count) + " " + bold_string + ".</b></font>";

                if(value == 1){
                    bold_string_final = "<font color=" + bold_text_color + "><b>" + getString(R.string.system_notification_not_verified_description_try_count_one) + ".</b></font>";
                }
                else if(value == 0){
                    bold_string_final = "<font color=" + bold_text_color + "><b>" + getString(R.string.system_notification_not_verified_description_try_count_zero) + ".</b></font>";
                }

                system_notification_text.setVisibility(View.VISIBLE);
                // The description and the coloured bold sentence are joined with an HTML line
                // break; the markup is passed as is to the HtmlTextView.
                system_notification_text.setText(getString(R.string.system_notification_not_verified_description)+ " <br>" + bold_string_final);

                // Expanding only when hidden avoids replaying the grow animation when a new alert
                // replaces one already on screen.
                if(system_notification_container.getVisibility() != View.VISIBLE) {
                    expandSystemNotificationZone();
                }

                break;


            // Type 0 uses a fixed title and the special text block in place of the message text;
            // its link opens SettingsTextActivity with position 2.
            case 0:

                ((FrameLayout)system_notification_container.findViewById(R.id.icon_container)).setBackground(ContextCompat.getDrawable(thisActivityContext, R.drawable.system_notification_icon_container_background_red));
                ((ImageView)system_notification_container.findViewById(R.id.icon)).setImageResource(R.drawable.alert_icon_3_with_padding);

                system_notification_title.setText(getString(R.string.alert_blocked_photo_title));

                system_notification_text.setVisibility(View.GONE);

                system_notification_container.findViewById(R.id.system_notification_type_1_special_text).setVisibility(View.VISIBLE);

                system_notification_container.findViewById(R.id.system_notification_type_1_text3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The extra "text" carries the string resource id of url_community_rules
                        // as an int, not the resolved string.
                        Intent intent = new Intent(getApplicationContext(), SettingsTextActivity.class)
                                .putExtra("position", 2)
                                .putExtra("text", R.string.url_community_rules);
                        startActivity(intent);
                    }
                });


                // mutate gives this view its own drawable state, so the colour filter does not
                // tint other views that share the same background drawable.
                system_notification_container.findViewById(R.id.system_notification_type_1_text3_opaque).getBackground().mutate().setColorFilter(Color.parseColor("#5ca2d3"), PorterDuff.Mode.SRC_IN);



                if(system_notification_container.getVisibility() != View.VISIBLE) {
                    expandSystemNotificationZone();
                }

                break;
            // Type 2 shows a fixed title with the message text sent by the server.
            case 2:

                ((FrameLayout)system_notification_container.findViewById(R.id.icon_container)).setBackground(ContextCompat.getDrawable(thisActivityContext, R.drawable.system_notification_icon_container_background_red));
                ((ImageView)system_notification_container.findViewById(R.id.icon)).setImageResource(R.drawable.alert_icon_3_with_padding_red);

                system_notification_title.setText(getString(R.string.alert_admin_msg_title));

                system_notification_text.setVisibility(View.VISIBLE);
                system_notification_text.setText(current_alert.getMessage());

                if(system_notification_container.getVisibility() != View.VISIBLE) {
                    expandSystemNotificationZone();
                }

                break;

            // Priority picks the icon: low is green, medium yellow, and every other value,
            // including unknown ones, red. Title and message both come from the server.
            case NotificationAlertType.TYPE_INFO:

                // icon colour depends on the alert priority
                int priority = current_alert.getPriority();
                if (priority == NotificationAlertPriority.PRIORITY_LOW) {
                    ((FrameLayout)system_notification_container.findViewById(R.id.icon_container)).setBackground(ContextCompat.getDrawable(thisActivityContext, R.drawable.system_notification_icon_container_background_green));
                    ((ImageView)system_notification_container.findViewById(R.id.icon)).setImageResource(R.drawable.alert_icon_3_with_padding_green);
                } else if (priority == NotificationAlertPriority.PRIORITY_MEDIUM) {
                    ((FrameLayout)system_notification_container.findViewById(R.id.icon_container)).setBackground(ContextCompat.getDrawable(thisActivityContext, R.drawable.system_notification_icon_container_background_yellow));
                    ((ImageView)system_notification_container.findViewById(R.id.icon)).setImageResource(R.drawable.alert_icon_3_with_padding);
                } else {
                    ((FrameLayout)system_notification_container.findViewById(R.id.icon_container)).setBackground(ContextCompat.getDrawable(thisActivityContext, R.drawable.system_notification_icon_container_background_red));
                    ((ImageView)system_notification_container.findViewById(R.id.icon)).setImageResource(R.drawable.alert_icon_3_with_padding_red);
                }

                system_notification_title.setText(current_alert.getTitle());

                system_notification_text.setVisibility(View.VISIBLE);
                system_notification_text.setText(current_alert.getMessage());

                if(system_notification_container.getVisibility() != View.VISIBLE) {
                    expandSystemNotificationZone();
                }

                break;

            // Type 4 uses only fixed resource strings with a yellow icon.
            case 4:

                ((FrameLayout)system_notification_container.findViewById(R.id.icon_container)).setBackground(ContextCompat.getDrawable(thisActivityContext, R.drawable.system_notification_icon_container_background_yellow));
                ((ImageView)system_notification_container.findViewById(R.id.icon)).setImageResource(R.drawable.alert_icon_5);

                system_notification_title.setText(getString(R.string.alert_type_5_title));

                system_notification_text.setVisibility(View.VISIBLE);
                system_notification_text.setText(getString(R.string.alert_type_5_text1));

                if(system_notification_container.getVisibility() != View.VISIBLE) {
                    expandSystemNotificationZone();
                }

                break;
        }
    }

    /**
     * Uses the same notifications endpoint as the counters but reads its alerts. Only the first
     * alert is shown; its id and type are kept for the close button and removeAlert. An empty or
     * missing alert list clears the id and hides the banner.
     */
    public void getAlerts() {

        getApi().getNotification().getNotificationNotifications().enqueue(new Callback<GetNotificationNotificationsResponse>() {
            @Override
            public void onResponse(Call<GetNotificationNotificationsResponse> call, final Response<GetNotificationNotificationsResponse> response) {
                // All UI work here runs on the main thread. The refresh spinner is stopped
                // whatever the response is, unless a likes or views page is still loading.
                AppExt.runOnUIThread(() -> {

                        // Example: pull-to-refresh starts getAlerts and loadLikes, so the counter
                        // is 1. If the alerts answer first the spinner keeps turning; the likes
                        // callback brings the counter to 0 and stops it.
                        if (pendingListLoads <= 0) mRefresh.setRefreshing(false);
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                                runOnUiThread(() -> {

                                    List<NotificationAlert> current_alerts = response.body().getData().getAlerts();

                                    if(current_alerts != null && !current_alerts.isEmpty()) {
                                        // Later alerts wait their turn: once this one is closed,
                                        // removeAlert calls getAlerts, which returns the next one
                                        // first.
                                        NotificationAlert current_alert = current_alerts.get(0);

                                        current_alert_id = current_alert.getId();
                                        current_alert_type = current_alert.getType();

                                        showAlert(current_alert);
                                    }else{
                                        current_alert_id = null;
                                        system_notification_container.setVisibility(View.GONE);
                                    }
                                });

                            }

                        }

                });
            }

            @Override
            public void onFailure(Call<GetNotificationNotificationsResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    Toast.makeText(NotificationActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT).show();
                });
            }


        });
    }




    /**
     * Plays the MyScaler grow animation on the banner container; its listener is empty, so nothing
     * runs when it ends, unlike the collapse.
     */
    public void expandSystemNotificationZone(){

        ScaleAnimation scaleAnimation = new MyScaler(1.0f,1.0f,0,1.0f, 200, system_notification_container, false, false);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        system_notification_container.startAnimation(scaleAnimation);
    }

    @Override
    protected void onStop() {
        // Disposing before super.onStop ends the subscription made in onStart, so a stopped screen
        // no longer reacts to purchases.
        if (purchaseUpdateDisposable != null) {
            purchaseUpdateDisposable.dispose();
        }
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Purchase updates are observed on the main thread because they start requests and
        // fragment transactions. ACCEPTED reloads the alert; ACCEPT_ERROR and PENDING show a
        // message; other statuses are ignored.
        purchaseUpdateDisposable = BillingHandler.getInstance()
                .getPurchaseUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purchaseUpdate -> {
                    switch (purchaseUpdate.getStatus()) {
                        case ACCEPTED:
                            getAlerts();
                            break;
                        case ACCEPT_ERROR:
                        case PENDING:
                            // A destroyed fragment manager cannot take transactions, so no message
                            // is shown then. An earlier message with the tag "MESSAGE" is removed
                            // first, so only one is on screen.
                            if (!getSupportFragmentManager().isDestroyed()) {
                                AlertPurchaseMessage alertMessage = new AlertPurchaseMessage();
                                alertMessage.setPurchaseUpdate(purchaseUpdate);
                                Fragment fragment = getSupportFragmentManager().findFragmentByTag("MESSAGE");
                                if (fragment != null) {
                                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                                }
                                alertMessage.show(getSupportFragmentManager(), "MESSAGE");
                            }
                            break;
                    }
                });
    }

    /**
     * Plays the MyScaler shrink animation; only after it ends, and only when alert_removed is
     * true, is the alert closed on the server. Both callers in this class pass true.
     */
    public void collapseSystemNotificationZone(final boolean alert_removed){

        ScaleAnimation scaleAnimation = new MyScaler(1.0f,1.0f, 1.0f, 0.0f, 300, system_notification_container, true, true);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(alert_removed){
                    removeAlert();

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        system_notification_container.startAnimation(scaleAnimation);
    }




    /**
     * Id and type of the alert on the banner: set by getAlerts, cleared when the list is empty or
     * a close succeeds. Type 0 is the cleared value.
     */
    String current_alert_id = null;
    int current_alert_type = 0;
    /**
     * Sends a close request for current_alert_id. On ErrorCode.OK the stored alert is cleared and
     * badges and alerts are fetched again, which shows the next alert or hides the banner. Any
     * other answer leaves the state as it was; a network failure shows a toast.
     */
    private void removeAlert(){

        getApi().getNotification().postNotificationAlertClose(new PostNotificationAlertCloseRequest(current_alert_id)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, final Response<EmptyResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getError() == ErrorCode.OK) {

                            current_alert_type = 0;
                            current_alert_id = null;
                            getNotifyInfo();
                            getAlerts();
                    }
                }
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    Toast.makeText(NotificationActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT).show();
                });
            }


        });
    }

    /**
     * Paging cursors: the date of the last item on the latest page, sent with the next request; 0
     * asks for the first page.
     */
    long lastLikeDate = 0;
    long lastViewDate = 0;
    // Number of likes/views page requests whose callbacks have not run yet.
    private int pendingListLoads = 0;

    /**
     * Requests a likes page after lastLikeDate. The counter goes up before the request and down in
     * either callback on the UI thread. The result is applied to users only while the likes tab is
     * active, so a reply arriving after a tab switch still updates likers but does not replace the
     * views on screen.
     */
    private void loadLikes() {


        pendingListLoads++;
        getApi().getProfile().postProfileLikes(new PostProfileLikesRequest(lastLikeDate, LIMIT)).enqueue(new Callback<PostProfileLikesResponse>() {
            @Override
            public void onResponse(Call<PostProfileLikesResponse> call, Response<PostProfileLikesResponse> response) {
                runOnUiThread(() -> {
                    pendingListLoads--;
                    mRefresh.setRefreshing(false);
                    if (response.isSuccessful()) {
                        if (response.body() != null) {

                            // No data on a first page means no likes: the grid is emptied and the
                            // empty text shown. On a later page nothing changes and the loaded
                            // rows stay.
                            if (response.body().getData() == null) {
                                if (type == 2 && lastLikeDate == 0) {
                                    users.clear();
                                    mAdapter.notifyDataSetChanged();
                                    mText.setText(getString(R.string.notification_likes_noneyet));
                                }
                            } else {
                                if (response.body().getError() == ErrorCode.OK) {
                                    List<ProfileLikeViewData> data;
                                    if (response.body().getData() != null) {
                                        data = response.body().getData();
                                    } else {
                                        data = new ArrayList<>();
                                    }

                                    // Set to 1 when any item on the page is new; with the first
                                    // page and a non-VIP user this adds the placeholder row.
                                    int newLike = 0;
                                    for (ProfileLikeViewData item : data) {
                                        if (item.is_new()) {
                                            newLike = 1;
                                            break;
                                        }
                                    }

                                    // A first page rebuilds likers; later pages append, e.g. pages
                                    // of 50 and 12 items give 62 rows, plus one if a placeholder
                                    // was added.
                                    if (lastLikeDate == 0) {
                                        likers.clear();
                                    }

                                    AppLikeView request = null;

                                    // non-VIP users get a leading placeholder item when there are new likes
                                    if (!iAmVip && newLike == 1 && lastLikeDate == 0) {
                                        // Placeholder row of type TYPE_AD_LIKE with empty and zero
                                        // fields; it shifts every real item one position down in
                                        // likers and users.
                                        request = new AppLikeView(AppLikeView.TYPE_AD_LIKE, "", 0, 0, false, false, null, false, false, null, 0, false, "", 0, false);
                                        likers.add(request);
                                    }
                                    // Each server item becomes a TYPE_LIKE row built from its
                                    // user, plus the item's new flag, date and blurred flag.
                                    for (ProfileLikeViewData item : data) {
                                        likers.add(new AppLikeView(
                                                AppLikeView.TYPE_LIKE,
                                                item.getUser().getName(),
                                                item.getUser().getAge(),
                                                item.getUser().getDistance(),
                                                item.getUser().getVip().getEnabled(),
                                                item.getUser().getVerification() == VerificationStatus.VERIFIED,
                                                item.getUser().getOnline(),
                                                item.getUser().is_liked(),
                                                item.getUser().is_liked_me(),
                                                item.getUser().getAvatar(),
                                                item.getUser().getGender(),
                                                item.is_new(),
                                                item.getUser().getId(),
                                                item.getDate(),
                                                item.is_blurred()
                                        ));
                                    }

                                    if (type == 2) {
                                        users.clear();
                                        users.addAll(likers);
                                        mAdapter.notifyDataSetChanged();

                                        if (users.size() == 0) {
                                            mText.setText(getString(R.string.notification_likes_noneyet));
                                        } else {
                                            mText.setText("");
                                        }
                                    }

                                    // Advances the cursor to the last item's date. An empty page
                                    // leaves it unchanged, so the next scroll sends the same
                                    // request again.
                                    if (!data.isEmpty()) {
                                        lastLikeDate = data.get(data.size() - 1).getDate();
                                    }
                                }
                            }

                        }
                    } else {
                        // An unsuccessful HTTP status empties the likes tab only if it is still
                        // the active one.
                        if (type == 2) {
                            users.clear();
                            mAdapter.notifyDataSetChanged();
                            mText.setText(getString(R.string.notification_likes_noneyet));
                        }
                    }
                    // Counters are refreshed after every likes response, whatever its outcome.
                    countBluredAndNewLikesAndViews();
                });
            }

            @Override
            public void onFailure(Call<PostProfileLikesResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    pendingListLoads--;
                    mRefresh.setRefreshing(false);
                    if (type == 2) {
                        users.clear();
                        mAdapter.notifyDataSetChanged();
                        mText.setText(getString(R.string.notification_likes_noneyet));
                    }
                    Toast.makeText(NotificationActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                    countBluredAndNewLikesAndViews();
                });
            }
        });
    }

    /**
     * Same flow as loadLikes for views: lastViewDate, viewers, TYPE_VIEW rows, the TYPE_AD_VIEW
     * placeholder and tab value 3.
     */
    private void loadViews() {


        pendingListLoads++;
        getApi().getProfile().postProfileViews(new PostProfileViewsRequest(lastViewDate, LIMIT)).enqueue(new Callback<PostProfileViewsResponse>() {
            @Override
            public void onResponse(Call<PostProfileViewsResponse> call, Response<PostProfileViewsResponse> response) {
                runOnUiThread(() -> {
                    pendingListLoads--;
                    mRefresh.setRefreshing(false);
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.body().getData() == null) {
                                if (type == 3 && lastViewDate == 0) {
                                    users.clear();
                                    mAdapter.notifyDataSetChanged();
                                    mText.setText(getString(R.string.notification_views_noneyet));
                                }
                            } else {
                                if (response.body().getError() == ErrorCode.OK) {

                                    List<ProfileLikeViewData> data;
                                    if (response.body().getData() != null) {
                                        data = response.body().getData();
                                    } else {
                                        data = new ArrayList<>();
                                    }

                                    int newView = 0;
                                    for (ProfileLikeViewData item : data) {
                                        if (item.is_new()) {
                                            newView = 1;
                                            break;
                                        }
                                    }

                                    // A first page (cursor 0) rebuilds viewers; later pages
                                    // append.
                                    if (lastViewDate == 0) {
                                        viewers.clear();
                                    }

                                    AppLikeView request = null;

                                    // non-VIP users get a leading placeholder item when there are new views
                                    if (!iAmVip && newView == 1 && lastViewDate == 0) {
                                        request = new AppLikeView(AppLikeView.TYPE_AD_VIEW, "", 0, 0, false, false, null, false, false, null, 0, false, "", 0, false);
                                        viewers.add(request);
                                    }
                                    for (ProfileLikeViewData item : data) {
                                        viewers.add(new AppLikeView(
                                                AppLikeView.TYPE_VIEW,
                                                item.getUser().getName(),
                                                item.getUser().getAge(),
                                                item.getUser().getDistance(),
                                                item.getUser().getVip().getEnabled(),
                                                item.getUser().getVerification() == VerificationStatus.VERIFIED,
                                                item.getUser().getOnline(),
                                                item.getUser().is_liked(),
                                                item.getUser().is_liked_me(),
                                                item.getUser().getAvatar(),
                                                item.getUser().getGender(),
                                                item.is_new(),
                                                item.getUser().getId(),
                                                item.getDate(),
                                                item.is_blurred()
                                        ));
                                    }

                                    // users is replaced only while the views tab is active.
                                    if (type == 3) {
                                        users.clear();
                                        users.addAll(viewers);
                                        mAdapter.notifyDataSetChanged();

                                        if (users.size() == 0) {
                                            mText.setText(getString(R.string.notification_views_noneyet));
                                        } else {
                                            mText.setText("");
                                        }
                                    }

                                    // The cursor advances only on a non-empty page.
                                    if (!data.isEmpty()) {
                                        lastViewDate = data.get(data.size() - 1).getDate();
                                    }
                                }
                            }
                        }
                    } else {
                        if (type == 3) {
                            users.clear();
                            mAdapter.notifyDataSetChanged();
                            mText.setText(getString(R.string.notification_views_noneyet));
                        }
                    }
                    countBluredAndNewLikesAndViews();

                });
            }

            @Override
            public void onFailure(Call<PostProfileViewsResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    pendingListLoads--;
                    mRefresh.setRefreshing(false);
                    if (type == 3) {
                        users.clear();
                        mAdapter.notifyDataSetChanged();
                        mText.setText(getString(R.string.notification_views_noneyet));
                    }
                    Toast.makeText(NotificationActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                    countBluredAndNewLikesAndViews();
                });
            }
        });
    }

    /**
     * The event's userId is used as a tab selector: 1 selects views, any other value 0 or above
     * selects likes, and a negative value keeps the current tab. Example: userId 1 saves true and
     * checks the switch, which sets type to 3 and loads views if the state changed.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(final LikeEvent event) {
        final int userId = event.userId;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The spinner is switched on before the alert request, whose callback turns it off
                // when no list page is pending.
                mRefresh.setRefreshing(true);

                if (userId >= 0) {
                    mPref.setValue("notificationCheckerState", userId == 1);
                    mSwitchPosition.setChecked(userId == 1);
                }
                getAlerts();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The handler body is empty, so a NotificationEvent has no effect on this screen.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(final NotificationEvent event) {
    }
}
