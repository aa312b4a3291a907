/*
 * Runs one screen that creates a new group chat, or updates or takes over an existing one,
 * depending on the "update", "takeover" and "is_update" intent extras. The user sets a name, an
 * avatar picked from their profile photos, a city, a radius, a duration in days and an optional
 * single-gender restriction. Each change stores the value in a field and asks the server for a
 * fresh price, which fills the cost rows and total. The bottom button scrolls the page down until
 * its end is reached, then confirms and sends the matching create, update or takeover request. On
 * success it opens GroupChatActivity and finishes.
 */
package su.lanvevel.skylove.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.GroupChatCreationGalleryAdapter;
import su.lanvevel.skylove.dialogs.AvatarDoesNotComplyCustomAlertDialog;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OnlyProgressBarCustomAlertDialog;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.events.NotificationEvent;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.directs.PhotoStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.GroupChat;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomCostRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomCostResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomCreateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomCreateResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomInfoResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomTakeoverRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomTakeoverResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomTitleCheckRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomUpdateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomUpdateResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ApiPhoto;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithRadius;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserProfile;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfilePhotosResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotosRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ResponseKt;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.InterceptableNestedScrollView;
import su.lanvevel.skylove.ui.RangeSeekBar;

public class CreateGroupChatActivity extends BasicActivity {
    Context thisActivityContext;
    private Preferences mPref;
    Button btn_create;
    ImageView btn_create_arrow;
    ImageView btn_create_arrow2;
    FrameLayout btn_create_arrow_container;
    InterceptableNestedScrollView mainNestedScrollView;
    LinearLayout scroll_items_layout;
    LinearLayout name_avatar_and_city_layout;
    TextView chat_name;
    EditText edit_name_text;
    TextView edit_name_count;
    LinearLayout edit_name_container;
    TextView edit_name_btn_ok;
    LinearLayout chat_name_container;
    private View photo_image_frame_container;
    ImageView btn_photo;
    FrameLayout photo_image_frame;
    ImageView photo_image;
    private TextView select_avatar_text;
    LinearLayout user_photo_layout;
    RecyclerView user_photo_recycler;
    LinearLayoutManager photosLayoutManager;
    GroupChatCreationGalleryAdapter groupChatCreationGalleryAdapter;
    ImageView user_photo_recycler_btn_left;
    ImageView user_photo_recycler_btn_right;
    LinearLayout avatar_selection_layout;
    LinearLayout btn_city;
    TextView city_text;
    RelativeLayout radius_title_layout;
    TextView radius_value;
    RangeSeekBar radius_rangeSeekBar;
    TextView time_value;
    RangeSeekBar time_rangeSeekBar;
    LinearLayout additional_section_container;
    LinearLayout girls_only_field_layout;
    LinearLayout boys_only_field_layout;
    SwitchCompat girls_only_switchCompat;
    SwitchCompat boys_only_switchCompat;
    TextView cost_city;
    TextView cost_radius;
    TextView cost_time;
    RelativeLayout cost_girls_only_container;
    TextView cost_girls_only;
    RelativeLayout cost_boys_only_container;
    TextView cost_boys_only;
    LinearLayout cost_total_title_layout;
    TextView cost_total;
    HtmlTextView create_group_chat_my_name;
    AppCompatImageView create_group_chat_my_status;
    View top_banner_root;
    ImageView user_avatar;
    /**
     * One dialog serves both the create and the update confirmation. Its texts and its positive
     * listener are set again just before each show.
     */
    TwoButtonsMessageCustomAlertDialog creationConfirmationDialog;
    /**
     * One error dialog is reused for every message. showCreationErrorDialog dismisses it before
     * setting new text, so a second error replaces the first one.
     */
    OneButtonMessageCustomAlertDialog creationErrorDialog;
    /**
     * Shared progress dialog for the server calls. It is opened and closed only through the
     * guarded helpers below, so repeated show or dismiss calls are harmless. getCost and
     * getUserInfo never open it.
     */
    OnlyProgressBarCustomAlertDialog waitForServerRequestDialog;

    /**
     * Request-shaped copy of the form, keyed by server field names and rebuilt by
     * setCostParamsFromMemory. Keys are overwritten and never removed, so chat_id stays in the map
     * once takeover mode has written it.
     */
    HashMap<String, Object> costParams;
    /**
     * Filled by checkAndSetCreationParamsFromMemory. Title and photo_id go in first; location,
     * radius, gender and days are added only after the city check passes.
     */
    HashMap<String, Object> creationParams;
    /**
     * Filled by checkAndSetUpdateParamsFromMemory with radius, gender and an offset day count
     * before the update or takeover confirmation.
     */
    HashMap<String, Object> updateParams;

    /**
     * Mode flags read in onCreate. Both false means create mode. takeover wins over update_chat
     * wherever both are tested. is_update only changes the title, the radius snapping and the day
     * offset.
     */
    boolean update_chat = false;
    boolean takeover = false;
    private boolean is_update = false;

    private ArrayList<AppGalleryPhoto> photosArray = new ArrayList<>();

    /**
     * Chat identifier from the intent, null in create mode. It is sent with the cost, info and
     * takeover requests.
     */
    String chat_id = null;

    /**
     * Threshold for the inactive look of the button. With -1, the button counts as inactive only
     * when total_cost is at most -1, so a quote of 0 or more leaves it active.
     */
    int total_cost_inactive_limit = -1;
    /**
     * Total from the last successful cost response. It drives the inactivity check and is passed
     * on to GroupChatActivity after a successful request.
     */
    int total_cost = 0;
    /**
     * Gender restriction the existing chat had when getGroupChatInfoAndSetValues loaded it.
     * getCreateButtonInactivityConditionResult compares it with gender to see whether the user
     * changed the restriction. It stays 0 in create mode.
     */
    private int current_gender = 0;

    /**
     * Selected radius in metres. 5000 matches thumb position 0: floor(0/4) = 0, and 0 + 5 = 5 km.
     */
    private int radius = 5000;
    /**
     * Lower bound in kilometres, unlike radius. In create mode it stays 0, which
     * getRangeScrollBarValueFromRadius maps to position (0 − 5) * 4 = −20. That is below any thumb
     * value, so nothing snaps.
     */
    private int radius_lower_limit = 0;
    /**
     * Lower bound in days. It is 0 in create mode and set to 1 once chat info loads. The cost and
     * update params subtract it from days.
     */
    private int time_lower_limit = 0;
    /**
     * 0 means no restriction; otherwise it holds Gender.MALE or Gender.FEMALE, as set by the two
     * switches.
     */
    private int gender = 0;
    /**
     * 1 matches time thumb position 0: floor(0/3) = 0, and 0 + 1 = 1 day.
     */
    private int days = 1;
    /**
     * lat and lng both 0 mean no city has been picked yet. The parameter builders treat both
     * values within 0.1 of zero as that case.
     */
    private double lat = 0;
    private double lng = 0;
    /**
     * Content id of the photo picked in the gallery, null until one is selected.
     * checkAndSetCreationParamsFromMemory refuses to go on without it.
     */
    String photo_id = null;

    /**
     * new Handler() binds to the looper of the thread that builds the activity, the main thread,
     * so the scroll runnable touches views on the UI thread.
     */
    private Handler scrollRunnableHandler = new Handler();
    /**
     * Each run scrolls 4 dp down and posts itself again with no delay. It therefore keeps
     * scrolling once per message-loop pass until stopContinuousScroll removes it.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // The 1 dp pixel value is multiplied by 4 after conversion. On a 3x screen, for
            // example, that is 3 * 4 = 12 px per step.
            mainNestedScrollView.smoothScrollBy(0, HelpFuncs.getPixelValueFromDP(thisActivityContext, 1)*4);
            scrollRunnableHandler.post(this);
        }
    };

    private void stopContinuousScroll() {
        // The runnable always reposts itself, so removing its pending post is the only way the
        // scroll loop ends. removeCallbacks clears every pending copy at once.
        scrollRunnableHandler.removeCallbacks(scrollRunnable);
    }
    private void startContinuousScroll() {
        // Each call starts one more self-reposting chain. Two DOWN events without an UP between
        // them would scroll at double speed until the stop call.
        scrollRunnableHandler.post(scrollRunnable);
    }
    // Maps the seek bar position to a radius in meters on a piecewise scale
    public int getRadiusRangeScrollBarValue(float scrollbarvalue) {
        int parsedvalue;

        // The bar moves in steps of 4 units, and floor(v/4) picks the step. Steps 0–5 give 5–10
        // km, 6–10 give 20–50, 11–14 give 75–150, 15 gives 200, 16–21 give 300–800, and later
        // steps add 200 each. Example: v = 50 gives step 12, then (12 − 10) * 25 + 50 = 100 km,
        // which returns 100000.
        int floor_scrollbarvalue = (int)Math.floor(scrollbarvalue/4f);

        if (floor_scrollbarvalue <= 5) {
            parsedvalue = floor_scrollbarvalue + 5;

        } else if (floor_scrollbarvalue <= 10) {
            parsedvalue = (floor_scrollbarvalue - 5) * 10 + 10;
            // Step 10 would give (10 − 5) * 10 + 10 = 60. It is cut to 50, so steps 9 and 10 both
            // mean 50 km.
            if (parsedvalue > 50) {
                parsedvalue = 50;
            }

        } else if (floor_scrollbarvalue < 15) {
            parsedvalue = (floor_scrollbarvalue - 10) * 25 + 50;

        } else if (floor_scrollbarvalue == 15) {
            parsedvalue = 200;

        } else if (floor_scrollbarvalue <= 21) {
            parsedvalue = 200 + (floor_scrollbarvalue - 15) * 100;

        } else {
            // Step 22 gives 1000 km and step 24 gives 1400. Step 25 would give 1600 and is clamped
            // to 1500 just below.
            parsedvalue = 800 + (floor_scrollbarvalue - 21) * 200;
        }

        if (parsedvalue > 1500) {
            parsedvalue = 1500;
        }

        // Converted to metres to match the radius field and the requests. The label divides by
        // 1000 again to show kilometres.
        parsedvalue *= 1000;

        return parsedvalue;
    }
    public void parseRadiusRangeScrollBarValue(float scrollbarvalue) {
        // Updates the label and the radius field only. Price requests come from the seek-stop
        // handler, not from here.
        int parsedvalue = getRadiusRangeScrollBarValue(scrollbarvalue);

        radius_value.setText(String.valueOf(parsedvalue/1000) + " "
                + getString(R.string.global_kilometers_no_dot));

        setRadius(parsedvalue);
    }
    public int getTimeRangeScrollBarValue(float scrollbarvalue) {
        int parsedvalue;
        // Steps are 3 units wide. Steps 0–14 give 1–15 days and steps 15–30 give the step number
        // itself, so steps 14 and 15 both mean 15 days; anything above 30 is capped at 30.
        // Example: v = 20 gives step 6, which is 7 days.
        int floor_scrollbarvalue = (int)Math.floor(scrollbarvalue/3);

        if (floor_scrollbarvalue <= 14) {
            parsedvalue = floor_scrollbarvalue + 1;
        } else if (floor_scrollbarvalue <= 30) {
            parsedvalue = floor_scrollbarvalue;
        } else {
            parsedvalue = 30;
        }

        return parsedvalue;
    }
    public void parseTimeRangeScrollBarValue(float scrollbarvalue) {
        // Shows the day count with a suffix from HelpFuncs.getDaySuffix and stores it in days.
        // Like the radius version, it sends no request.
        int parsedvalue = getTimeRangeScrollBarValue(scrollbarvalue);

        time_value.setText(parsedvalue + " " + HelpFuncs.getDaySuffix(thisActivityContext,parsedvalue));

        setDays(parsedvalue);
    }
    public void showNameEditMenu() {
        // Acts only when the editor is hidden, so a second tap while editing does nothing. Focus
        // is requested before showSoftInput, which needs a focused view to attach the keyboard to.
        // Failures are printed and ignored.
        if (edit_name_container.getVisibility() == View.GONE) {
            edit_name_container.setVisibility(View.VISIBLE);
            try {
                edit_name_text.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_name_text, InputMethodManager.SHOW_IMPLICIT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group_chat);

        mPref = new Preferences(this);
        thisActivityContext = this;

        // A missing extra gives null or false, so a plain launch runs in create mode with no
        // chat_id.
        chat_id = getIntent().getStringExtra("chat_id");
        update_chat = getIntent().getBooleanExtra("update",false);
        takeover = getIntent().getBooleanExtra("takeover",false);
        is_update = getIntent().getBooleanExtra("is_update", false);

        // The dialogs are built once here with empty texts, which later calls fill in. The
        // progress dialog leaves the screen undimmed.
        waitForServerRequestDialog = new OnlyProgressBarCustomAlertDialog(this);
        waitForServerRequestDialog.setDimBackground(false);
        creationErrorDialog = new OneButtonMessageCustomAlertDialog(this,"");
        creationConfirmationDialog = new TwoButtonsMessageCustomAlertDialog(this,true,true,"","","","");

        costParams = new HashMap<>();
        creationParams = new HashMap<>();
        updateParams = new HashMap<>();

        TextView title = findViewById(R.id.settings_toolbar_title);
        title.setText(getString(R.string.group_chat_creation_title));
        // Title priority: is_update first, then takeover, otherwise the default creation title.
        if (is_update) {
            title.setText(getString(R.string.group_chat_creation_title_update));
        } else if (takeover) {
            title.setText(getString(R.string.group_chat_creation_title_takeover));
        }

        ImageButton back = findViewById(R.id.settings_toolbar_btn_left);
        // Back runs the normal back handling and then finish().
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        mainNestedScrollView = findViewById(R.id.main_nested_scroll_view);

        // Any scroll of the page rechecks whether the end is reached, so the button shows its
        // label only at the bottom and its arrows everywhere else.
        mainNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                setCreateButtonTextVisibility();

                System.out.println("current scroll Y: "+mainNestedScrollView.getScrollY()+" "+mainNestedScrollView.getVerticalScrollbarPosition());

            }
        });
        top_banner_root = findViewById(R.id.top_banner_root);
        user_avatar = top_banner_root.findViewById(R.id.avatar);
        create_group_chat_my_name = top_banner_root.findViewById(R.id.create_group_chat_my_name);
        create_group_chat_my_status = top_banner_root.findViewById(R.id.create_group_chat_my_status);
        create_group_chat_my_status.setEnabled(true);
        create_group_chat_my_status.setSelected(true);
        scroll_items_layout = findViewById(R.id.scroll_items_layout);
        name_avatar_and_city_layout = findViewById(R.id.name_avatar_and_city_layout);

        chat_name_container = findViewById(R.id.chat_name_container);
        // Tapping either the name row or the name text opens the same inline editor.
        chat_name_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameEditMenu();
            }
        });

        edit_name_container = findViewById(R.id.edit_name_container);

        chat_name = findViewById(R.id.chat_name);
        chat_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameEditMenu();
            }
        });
        int maxLength = getResources().getInteger(R.integer.group_chat_name_max_length);
        edit_name_text = findViewById(R.id.edit_name_text);
        // Mirrors every edit into the chat_name label and the counter. For example, seven
        // characters show "7/" followed by the resource maximum. The watcher reads
        // edit_name_count, which is assigned a few lines down; that works because the watcher runs
        // only on later text changes.
        edit_name_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                chat_name.setText(s);
                edit_name_count.setText(String.format("%s/" + maxLength, s.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edit_name_count = findViewById(R.id.edit_name_count);
        edit_name_count.setText("0/"+ maxLength);

        edit_name_btn_ok = findViewById(R.id.edit_name_btn_ok);
        // Closing the editor hides the keyboard and then sends the title to the server check.
        // Nothing is sent if the editor was already closed.
        edit_name_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edit_name_container.getVisibility() == View.VISIBLE) {
                    edit_name_container.setVisibility(View.GONE);

                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edit_name_text.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    checkTitleForEligibility();
                }
            }
        });

        photo_image_frame_container = findViewById(R.id.photo_image_frame_container);
        btn_photo = findViewById(R.id.btn_photo);
        photo_image_frame = findViewById(R.id.photo_image_frame);
        photo_image = findViewById(R.id.photo_image);
        select_avatar_text = findViewById(R.id.select_avatar_text);

        user_photo_layout = findViewById(R.id.user_photo_layout);
        // The gallery stays hidden until getPhotos has loaded at least one usable photo.
        user_photo_layout.setVisibility(View.GONE);

        user_photo_recycler = findViewById(R.id.user_photo_recycler);
        user_photo_recycler.setHasFixedSize(true);
        // The snap helper settles the recycler on one photo at a time. The idle-state listener
        // below then treats the first visible item as the selection.
        PagerSnapHelper linearSnapHelper = new PagerSnapHelper();
        linearSnapHelper.attachToRecyclerView(user_photo_recycler);
        photosLayoutManager = new LinearLayoutManager(thisActivityContext, LinearLayoutManager.HORIZONTAL, false);
        user_photo_recycler.setLayoutManager(photosLayoutManager);
        // The adapter and the activity share the photosArray list: getPhotos refills it and then
        // notifies the adapter. An item tap only closes the gallery and shows the preview frame,
        // because the selection was already made by scrolling or the arrows.
        groupChatCreationGalleryAdapter = new GroupChatCreationGalleryAdapter(Glide.with(this),thisActivityContext, photosArray, new GroupChatCreationGalleryAdapter.OnItemClickListener() {
            @Override public void onItemClick(int position) {
                photo_image_frame_container.setVisibility(View.VISIBLE);
                select_avatar_text.setGravity(Gravity.CENTER_VERTICAL);
                select_avatar_text.setText(R.string.group_chat_creation_menu_choose_avatar);
                user_photo_layout.setVisibility(View.GONE);
            }
        });
        user_photo_recycler.setAdapter(groupChatCreationGalleryAdapter);

        user_photo_recycler_btn_left = findViewById(R.id.user_photo_recycler_btn_left);
        user_photo_recycler_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Steps one photo back from the first visible one.
                    // setPhotoRecyclerPositionAndChangeAvatar hides this button at index 0, and
                    // any exception from a bad position is printed and ignored.
                    int position = photosLayoutManager.findFirstVisibleItemPosition()-1;

                    setPhotoRecyclerPositionAndChangeAvatar(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        user_photo_recycler_btn_right = findViewById(R.id.user_photo_recycler_btn_right);
        user_photo_recycler_btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Steps one photo forward. This button is hidden on the last photo, and
                    // exceptions are printed and ignored as on the left.
                    int position = photosLayoutManager.findFirstVisibleItemPosition()+1;

                    setPhotoRecyclerPositionAndChangeAvatar(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        user_photo_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // State 0 is RecyclerView.SCROLL_STATE_IDLE. When a drag, fling or arrow-driven
                // smooth scroll settles, the photo then first visible becomes the avatar.
                if (newState == 0) {
                    int position = photosLayoutManager.findFirstVisibleItemPosition();

                    setPhotoRecyclerPositionAndChangeAvatar(position);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        avatar_selection_layout = findViewById(R.id.avatar_selection_layout);
        // Each tap fetches the photo list again, so photos changed elsewhere show up the next time
        // the gallery opens.
        avatar_selection_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhotos();
            }
        });

        btn_city = findViewById(R.id.btn_city);
        btn_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is the one onActivityResult matches to read the chosen city.
                startActivityForResult(new Intent(getApplicationContext(), SelectCityActivity.class), 0);
            }
        });
        city_text = findViewById(R.id.city_text);

        radius_title_layout = findViewById(R.id.radius_title_layout);

        radius_value = findViewById(R.id.radius_value);
        radius_value.setText(String.valueOf(radius/1000)
                + " " + getString(R.string.global_kilometers_no_dot));

        radius_rangeSeekBar = findViewById(R.id.radius_rangeseekbar);
        radius_rangeSeekBar.setCanvasSideOffsetToHalfThumb(getResources().getDrawable(R.drawable.seek_thumb).getIntrinsicWidth());
        radius_rangeSeekBar.setListener(new RangeSeekBar.RangeSeekBarListener() {
            @Override
            public void onCreate(RangeSeekBar rangeSeekBar, int i, float v) {
                // The thumb starts at position 0, which is 5 km, matching the default radius of
                // 5000.
                radius_rangeSeekBar.getThumbAt(0).setValue(0);
            }

            @Override
            public void onSeek(RangeSeekBar rangeSeekBar, int i, float v) {

                // Outside is_update mode, positions below the lower limit snap back to it.
                // Example: a limit of 50 km sits at position 36, so a drag to 20 returns the thumb
                // to 36 and shows 50 km. In is_update mode any position is accepted.
                if (!is_update) {
                    if (v < getRangeScrollBarValueFromRadius(radius_lower_limit)) {
                        setRadiusSeekBarValueToLimit();
                    } else {
                        parseRadiusRangeScrollBarValue(v);
                    }
                } else {
                    parseRadiusRangeScrollBarValue(v);
                }
            }

            @Override
            public void onSeekStart(RangeSeekBar rangeSeekBar, int i, float v) {
                // Scrolling of the outer page is turned off during a drag so that a vertical slip
                // does not scroll it instead of moving the thumb. onSeekStop turns it back on.
                mainNestedScrollView.setEnableScrolling(false);
            }

            @Override
            public void onSeekStop(RangeSeekBar rangeSeekBar, int i, float v) {
                if (!is_update) {
                    if (v < getRangeScrollBarValueFromRadius(radius_lower_limit)) {
                        setRadiusSeekBarValueToLimit();
                    }
                }

                mainNestedScrollView.setEnableScrolling(true);

                // The price is requested once per drag, on release, not at every step.
                setCostParamsFromMemory();
                getCost();
            }
        });

        time_value = findViewById(R.id.time_value);
        time_value.setText(days + " " + HelpFuncs.getDaySuffix(thisActivityContext,days));
        time_rangeSeekBar = findViewById(R.id.time_rangeseekbar);
        time_rangeSeekBar.setListener(new RangeSeekBar.RangeSeekBarListener() {
            @Override
            public void onCreate(RangeSeekBar rangeSeekBar, int i, float v) {
                rangeSeekBar.getThumbAt(0).setValue(0);
            }

            @Override
            public void onSeek(RangeSeekBar rangeSeekBar, int i, float v) {
                parseTimeRangeScrollBarValue(v);

                // Positions below the day limit snap back to it. With the limit of 1 set after
                // chat info loads, the limit position is (1 − 1) * 3 = 0, the start of the bar.
                if (v < getTimeRangeScrollBarValueFromTime(time_lower_limit)) {
                    setTimeSeekBarValueToLimit();
                } else {
                    parseTimeRangeScrollBarValue(v);
                }

            }

            @Override
            public void onSeekStart(RangeSeekBar rangeSeekBar, int i, float v) {
                mainNestedScrollView.setEnableScrolling(false);
            }

            @Override
            public void onSeekStop(RangeSeekBar rangeSeekBar, int i, float v) {
                if (v < getTimeRangeScrollBarValueFromTime(time_lower_limit)) {
                    setTimeSeekBarValueToLimit();
                }

                mainNestedScrollView.setEnableScrolling(true);

                setCostParamsFromMemory();
                getCost();
            }
        });

        additional_section_container = findViewById(R.id.additional_section_container);
        girls_only_field_layout = findViewById(R.id.girls_only_field_layout);
        boys_only_field_layout = findViewById(R.id.boys_only_field_layout);
        girls_only_switchCompat = findViewById(R.id.girls_only_switch);
        // Checking one gender switch unchecks the other, and that fires the other listener with
        // false. This one then sets its own gender and requests a price. The row alpha shows which
        // restriction applies.
        girls_only_switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cost_girls_only_container.setAlpha(isChecked ? 1 : 0.28f);
                if (isChecked) {
                    boys_only_switchCompat.setChecked(false);
                    setGender(Gender.FEMALE);

                    setCostParamsFromMemory();
                    getCost();

                } else {
                    // Gender is reset to 0 only when both switches end up off. When the user turns
                    // the other switch on, it already reads as checked while this listener runs,
                    // so gender is not reset and no extra cost request is sent.
                    if (!boys_only_switchCompat.isChecked()){
                        setGender(0);

                        setCostParamsFromMemory();
                        getCost();
                    }
                }
            }
        });

        boys_only_switchCompat = findViewById(R.id.boys_only_switch);
        boys_only_switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cost_boys_only_container.setAlpha(isChecked ? 1 : 0.28f);
                if (isChecked) {
                    girls_only_switchCompat.setChecked(false);
                    setGender(Gender.MALE);

                    setCostParamsFromMemory();
                    getCost();
                } else {
                    if (!girls_only_switchCompat.isChecked()) {
                        setGender(0);

                        setCostParamsFromMemory();
                        getCost();
                    }
                }
            }
        });

        cost_city = findViewById(R.id.cost_city);
        cost_radius = findViewById(R.id.cost_radius);
        cost_time = findViewById(R.id.cost_time);

        cost_girls_only_container = findViewById(R.id.cost_girls_only_container);
        // Both gender price rows start dimmed to 0.28 because no restriction is chosen at first.
        cost_girls_only_container.setAlpha(0.28f);
        cost_girls_only = findViewById(R.id.cost_girls_only);

        cost_boys_only_container = findViewById(R.id.cost_boys_only_container);
        cost_boys_only_container.setAlpha(0.28f);
        cost_boys_only = findViewById(R.id.cost_boys_only);

        cost_total_title_layout = findViewById(R.id.cost_total_title_layout);
        cost_total = findViewById(R.id.cost_total);

        btn_create_arrow_container = findViewById(R.id.btn_create_arrow_container);
        btn_create_arrow = findViewById(R.id.btn_create_arrow);
        btn_create_arrow2 = findViewById(R.id.btn_create_arrow2);
        // The first arrow fades from nearly opaque to invisible every 1500 ms and repeats forever.
        AlphaAnimation fadeAnimation = new AlphaAnimation(0.99F ,0.00F);
        fadeAnimation.setRepeatCount(RotateAnimation.INFINITE);
        fadeAnimation.setDuration(1500);
        fadeAnimation.setFillEnabled(true);
        fadeAnimation.setFillAfter(true);
        btn_create_arrow.startAnimation(fadeAnimation);
        // The second arrow slides down by its own height into place while fading in, over the same
        // 1500 ms, and loops forever. Together the two arrows suggest scrolling down.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF,-1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0F ,0.99F);
        fadeInAnimation.setRepeatCount(RotateAnimation.INFINITE);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(fadeInAnimation);
        animationSet.setDuration(1500);
        btn_create_arrow2.startAnimation(animationSet);

        btn_create = findViewById(R.id.btn_create);
        // The button starts with no label and with the arrows shown, as if more content lay below.
        // setCreateButtonTextVisibility corrects this on the first scroll or click.
        btn_create.setText("");
        btn_create_arrow_container.setVisibility(View.VISIBLE);
        btn_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCreateButtonTextVisibility();

                // A click acts only when the page cannot scroll further down. Create mode runs the
                // field checks; update and takeover modes also require the button not to be in its
                // inactive state.
                if (!mainNestedScrollView.canScrollVertically(1)) {
                    if (!update_chat && !takeover) {
                        checkAndSetCreationParamsFromMemory();
                    } else {
                        if (!getCreateButtonInactivityConditionResult()) {
                            checkAndSetUpdateParamsFromMemory();
                        }
                    }
                }
            }
        });
        // DOWN starts the auto-scroll and marks the button activated; UP or CANCEL stops both.
        // When this returns true the event never reaches the button's own handling, so no click
        // happens while content remains below or the button is hovered (inactive). At the bottom
        // with an active button it returns false and the click goes through.
        btn_create.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    startContinuousScroll();
                    btn_create.setActivated(true);
                }
                if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                    stopContinuousScroll();
                    btn_create.setActivated(false);
                }


                return mainNestedScrollView.canScrollVertically(1) || btn_create.isHovered();
            }
        });

        // Update and takeover hide the name, avatar and city section and load the existing chat.
        // Its callback sets the limits and then asks for the price. Create mode asks for the price
        // at once.
        if (update_chat || takeover) {
            setAsUpdateMenu();
        }

        setCostParamsFromMemory();
        if (!update_chat && !takeover) {
            getCost();
        } else {
            getGroupChatInfoAndSetValues();
        }
    }
    public void setAsUpdateMenu() {
        // Name, avatar and city cannot be edited outside create mode, so their section is hidden
        // and the radius title takes the dialog_title background.
        name_avatar_and_city_layout.setVisibility(View.GONE);
        radius_title_layout.setBackgroundResource(R.drawable.dialog_title);
    }
    public void showLoadingDataFromServerDialog() {
        // Guarded show, so overlapping requests keep a single progress dialog open.
        if (!waitForServerRequestDialog.isShowing()) {
            waitForServerRequestDialog.show();
        }
    }
    public void dismissLoadingDataFromServerDialog() {
        if (waitForServerRequestDialog.isShowing()) {
            waitForServerRequestDialog.dismiss();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, including back from SelectCityActivity. The profile
        // eligibility checks and the top banner are therefore refreshed each time.
        getUserInfo();
    }
    public void setCreateButtonTextVisibility() {
        // canScrollVertically(1) is true while content remains below the view. In that case the
        // button is a scroll control: no label, arrows shown and never hovered.
        if (mainNestedScrollView.canScrollVertically(1)) {
            btn_create.setText("");
            btn_create_arrow_container.setVisibility(View.VISIBLE);
            btn_create.setHovered(false);
        } else {

            // At the bottom it shows the create label in create mode and the update label
            // otherwise. Hovered marks the inactive look that also blocks the click in the touch
            // listener.
            btn_create.setText((!update_chat && !takeover) ? getString(R.string.group_chat_creation_btn_create_chat) : getString(R.string.group_chat_creation_btn_update_chat_parameters));
            btn_create_arrow_container.setVisibility(View.INVISIBLE);
            btn_create.setHovered(getCreateButtonInactivityConditionResult());
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 is the city picker. The extras "city", "latitude" and "longitude" update
        // the label and location, then a new price is requested. Missing coordinates default to 0,
        // which later reads as no city.
        if (resultCode == RESULT_OK && requestCode == 0) {
            String sityName = data.getStringExtra("city");
            city_text.setText(sityName);

            setLocation(data.getDoubleExtra("latitude", 0),data.getDoubleExtra("longitude", 0));

            setCostParamsFromMemory();
            getCost();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
    public void setRadius_lower_limit(int radius_lower_limit) {
        this.radius_lower_limit = radius_lower_limit;
    }
    public void setTime_lower_limit(int time_lower_limit) {
        this.time_lower_limit = time_lower_limit;
    }
    public void setGender(int gender) {
        this.gender = gender;
    }
    public void setDays(int days) {
        this.days = days;
    }
    public void setLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
    private void setCostParamsFromMemory() {
        // The action starts as "create" and is overwritten in order, so takeover wins over update
        // when both flags are set.
        costParams.put("action", "create");

        if (update_chat) {
            costParams.put("action", "update");
        }
        if (takeover) {
            costParams.put("chat_id", chat_id);
            costParams.put("action", "takeover");
        }


        costParams.put("radius", radius);
        costParams.put("gender", gender);
        // Days are sent as an offset from the lower limit. For 5 days: create mode (limit 0) sends
        // 5, update sends 5 − 1 = 4, and takeover without is_update sends 5 − 1 + 1 = 5.
        if (takeover && !is_update) {
            costParams.put("days", days - time_lower_limit + 1);
        } else {
            costParams.put("days", days - time_lower_limit);
        }

        // Both coordinates within 0.1 of zero are treated as no city and sent as
        // empty strings. 0/0 is the value before a city is picked.
        if (Math.abs(lat) < 0.1 && Math.abs(lng) < 0.1) {
            costParams.put("lat", "");
            costParams.put("lng", "");
        } else {
            costParams.put("lat", lat);
            costParams.put("lng", lng);
        }
    }
    private void checkAndSetCreationParamsFromMemory() {
        // Checks run in order: name, then avatar, then city. The first failure shows its message
        // and stops. Entries already put into creationParams by an earlier attempt remain there.
        if (!edit_name_text.getText().toString().equals("")) {
            creationParams.put("title", edit_name_text.getText().toString());

            if (photo_id != null) {
                creationParams.put("photo_id", photo_id);

                // Same test as in setCostParamsFromMemory: both coordinates within 0.1 of zero
                // mean no city was picked.
                if (Math.abs(lat) < 0.1 && Math.abs(lng) < 0.1) {
                    showCreationErrorDialog("<br>"
                            + getString(R.string.group_chat_creation_error_no_location)
                            + "<br>");
                } else {
                    creationParams.put("lat",lat);
                    creationParams.put("lng",lng);

                    creationParams.put("radius",radius);
                    creationParams.put("gender",gender);
                    creationParams.put("days",days);

                    System.out.println("Ready to create with creationParams: "+creationParams);

                    creationConfirmationDialog.setTexts(null, getString(R.string.group_chat_creation_confirmation),
                            getString(R.string.global_no),getString(R.string.global_yes));
                    // A "yes" in the confirmation runs createChat. "No" only closes the dialog,
                    // leaving every field as it was.
                    creationConfirmationDialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                        @Override
                        public void onClick() {
                            createChat();
                        }
                    });
                    creationConfirmationDialog.show();
                }
            } else {
                showCreationErrorDialog("<br>"
                        + getString(R.string.group_chat_creation_error_no_avatar)
                        + "<br>");
            }
        } else {
            showCreationErrorDialog("<br>"
                    + getString(R.string.group_chat_creation_error_no_name)
                    + "<br>");
        }
    }
    private void checkAndSetUpdateParamsFromMemory() {
        // Uses the same day offset as setCostParamsFromMemory in takeover mode, with +1 there.
        // Here it keys only on takeover, without the is_update check.
        updateParams.put("radius", radius);
        updateParams.put("gender", gender);
        if (takeover) {
            updateParams.put("days", days - time_lower_limit + 1);
        } else {
            updateParams.put("days", days - time_lower_limit);
        }

        creationConfirmationDialog.setTexts(null, getString(R.string.group_chat_update_confirmation),
                getString(R.string.global_no), getString(R.string.global_yes));
        // A "yes" runs updateChat, or takeoverChat when takeover is set.
        creationConfirmationDialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
            @Override
            public void onClick() {
                if (!takeover) {
                    updateChat();
                } else {
                    takeoverChat();
                }
            }
        });
        creationConfirmationDialog.show();
    }
    private void showCreationErrorDialog(String message) {
        // Any dialog already showing is dismissed first, so the new message replaces the old one.
        // Exceptions from showing are printed and ignored.
        dismissCreationErrorDialog();

        try {
            creationErrorDialog.setMessageText(message);
            creationErrorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void dismissCreationErrorDialog() {
        try {
            if (creationErrorDialog.isShowing()) {
                creationErrorDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void checkTitleForEligibility() {
        // Sends the typed name for a server check. Only a 200 response whose body carries
        // CHAT_ROOM_TITLE_INVALID does anything: it clears the name in both views and shows an
        // error. Any other answer leaves the name in place.
        showLoadingDataFromServerDialog();

        getApi().getChat().postChatRoomTitleCheck(
                new PostChatRoomTitleCheckRequest(edit_name_text.getText().toString())
        ).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                runOnUiThread(() -> {
                    dismissLoadingDataFromServerDialog();

                    if (response.code() == 200) {
                        if (response.body() != null && response.body().getError() == ErrorCode.CHAT_ROOM_TITLE_INVALID) {
                            String error = getString(R.string.global_error_incorrect_text);
                            chat_name.setText("");
                            edit_name_text.setText("");
                            edit_name_count.setText("0/20");
                            showCreationErrorDialog(error);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    Toast.makeText(CreateGroupChatActivity.this,getString(R.string.global_error_no_connection_to_the_server),
                            Toast.LENGTH_SHORT).show();

                    dismissLoadingDataFromServerDialog();
                });
            }
        });
    }
    private void getCost() {
        // Mode code for the cost request: 0 for create, 1 for update, 2 for takeover, and takeover
        // overrides update. The request is built from the fields: unadjusted days, gender, the
        // city label text, radius in metres and the coordinates. chat_id is null in create mode.
        int create_or_update = (update_chat) ? 1 : 0;
        if (takeover) {
            create_or_update = 2;
        }

        PostChatRoomCostRequest request = new PostChatRoomCostRequest(
                chat_id,
                create_or_update,
                days, gender,
                new LocationWithRadius(
                        city_text.getText().toString(),
                        radius, lat, lng
                )
        );

        getApi().getChat().postChatRoomCost(request).enqueue(new Callback<PostChatRoomCostResponse>() {
            @Override
            public void onResponse(Call<PostChatRoomCostResponse> call, Response<PostChatRoomCostResponse> response) {
                runOnUiThread(() -> {

                    if (response.code() == 200) {
                        if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                            if (response.body().getData() != null) {
                                // The city price is filled only in create mode, the only mode
                                // where a city can be picked.
                                if (!update_chat && !takeover) {
                                    cost_city.setText("+"+response.body().getData().getCost().getCity());
                                }

                                cost_radius.setText("+"+response.body().getData().getCost().getRadius());
                                cost_time.setText("+"+response.body().getData().getCost().getDays());

                                // The gender price goes to the row of the active switch and the
                                // other row shows +0. With no restriction both rows show +0.
                                if (gender == 0) {
                                    cost_girls_only.setText("+0");
                                    cost_boys_only.setText("+0");
                                } else if (gender == Gender.MALE) {
                                    cost_girls_only.setText("+0");
                                    cost_boys_only.setText("+"+response.body().getData().getCost().getGender());
                                } else if (gender == Gender.FEMALE) {
                                    cost_girls_only.setText("+"+response.body().getData().getCost().getGender());
                                    cost_boys_only.setText("+0");
                                }

                                // Stored for the inactivity check and for the extras sent to
                                // GroupChatActivity after success.
                                total_cost = response.body().getData().getTotal();
                                cost_total.setText(""+total_cost);

                                // The hovered state is touched only when the button shows its
                                // label, that is at the bottom of the page. The next call
                                // recomputes label and state either way.
                                if (!btn_create.getText().equals("")) {
                                    btn_create.setHovered(getCreateButtonInactivityConditionResult());
                                }
                                setCreateButtonTextVisibility();
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<PostChatRoomCostResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    Toast.makeText(CreateGroupChatActivity.this,
                            getString(R.string.global_error_no_connection_to_the_server),
                            Toast.LENGTH_SHORT).show();
                });
            }
        });
    }
    private boolean getCreateButtonInactivityConditionResult() {
        // Returns true when the button should look inactive and refuse clicks. Create mode, and
        // unchanged gender without is_update, compare total_cost with the limit. Under is_update
        // with unchanged gender, the comparison also needs radius in metres to be at least the
        // kilometre limit times 1000: 50000 ≥ 50 * 1000 passes. A changed gender always gives
        // false.
        System.out.println("genders: "+current_gender+" "+gender);
        if (!update_chat && !takeover) {
            return total_cost <= total_cost_inactive_limit;
        } else {
            if (!is_update && current_gender == gender) {
                return total_cost <= total_cost_inactive_limit;
            } else if (is_update && current_gender == gender && radius >= radius_lower_limit * 1000) {
                return total_cost <= total_cost_inactive_limit;
            } else {
                return false;
            }
        }
    }
    private void createChat() {
        // Sends title, picked photo, days, gender and the city with radius and coordinates. A
        // successful answer opens the new chat screen and closes this one.
        showLoadingDataFromServerDialog();

        getApi().getChat().postChatRoomCreate(new PostChatRoomCreateRequest(
                edit_name_text.getText().toString(),
                photo_id,
                days,
                gender,
                new LocationWithRadius(city_text.getText().toString(), radius, lat, lng)
        )).enqueue(new Callback<PostChatRoomCreateResponse>() {
            @Override
            public void onResponse(Call<PostChatRoomCreateResponse> call, Response<PostChatRoomCreateResponse> response) {
                dismissLoadingDataFromServerDialog();

                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getError() == ErrorCode.OK) {
                            if (response.body().getData() != null) {
                                // The chat screen is filled from the server's answer, not from the
                                // form. total_cost travels under
                                // "showCongratulationsCreationDialog"; update and takeover pass
                                // the same value under their own keys.
                                Intent produceChatIntent = new Intent(getApplicationContext(), GroupChatActivity.class)
                                        .putExtra("avatar",response.body().getData().getAvatar_id())
                                        .putExtra("name", response.body().getData().getTitle())
                                        .putExtra("user_id", new Preferences(App.getAppContext()).getValue("user_id", ""))
                                        .putExtra("age", 0)
                                        .putExtra("online", 0)
                                        .putExtra("chat_id", response.body().getData().getChat_id())
                                        .putExtra("lastMsg_id", 0)
                                        .putExtra("owner", true)
                                        .putExtra("showCongratulationsCreationDialog", total_cost)
                                        .putExtra("chatAvatarId", response.body().getData().getAvatar_id())
                                        .putExtra("chatDuration", response.body().getData().getLifetime().getDays_left())
                                        .putExtra("chatName", response.body().getData().getTitle())
                                        .putExtra("cityName", response.body().getData().getLocation().getAddress())
                                        .putExtra("chatRadius", response.body().getData().getLocation().getRadius())
                                        .putExtra("chatGender",response.body().getData().getGender());

                                startActivity(produceChatIntent);

                                // The "start_group_chat" event is logged to both AppsFlyer and
                                // Firebase, the AppsFlyer one with the stored user id. Both are
                                // logged after the new screen starts and before finish().
                                AppsFlyerLib.getInstance().logEvent(
                                        CreateGroupChatActivity.this,
                                        "start_group_chat",
                                        Collections.singletonMap(
                                                "user_id",
                                                App.getPreferences().getString("user_id", "")));
                                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(CreateGroupChatActivity.this);
                                mFirebaseAnalytics.logEvent("start_group_chat", null);

                                finish();
                            }
                        } else if (response.body().getError() == ErrorCode.PROFILE_POINTS_NOT_ENOUGH) {
                            String error = getString(R.string.global_error_not_enough_funds);
                            showCreationErrorDialog(error);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PostChatRoomCreateResponse> call, Throwable t) {
                dismissLoadingDataFromServerDialog();

                Toast.makeText(CreateGroupChatActivity.this, getString(R.string.global_error_no_connection_to_the_server),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void updateChat() {
        showLoadingDataFromServerDialog();

        // The update request carries days, gender and radius but no chat_id, unlike the takeover
        // request.
        PostChatRoomUpdateRequest request = new PostChatRoomUpdateRequest(days, gender, radius);

        getApi().getChat().postChatRoomUpdate(request).enqueue(new Callback<PostChatRoomUpdateResponse>() {
            @Override
            public void onResponse(Call<PostChatRoomUpdateResponse> call, Response<PostChatRoomUpdateResponse> response) {
                runOnUiThread(() -> {
                    dismissLoadingDataFromServerDialog();

                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getError() == ErrorCode.OK) {
                                if (response.body().getData() != null) {
                                    // Same hand-off as after creation, except that total_cost goes
                                    // under "showGroupChatUpdatedDialog".
                                    Intent produceChatIntent = new Intent(getApplicationContext(), GroupChatActivity.class)
                                            .putExtra("avatar",response.body().getData().getAvatar_id())
                                            .putExtra("name", response.body().getData().getTitle())
                                            .putExtra("user_id", new Preferences(App.getAppContext()).getValue("user_id", ""))
                                            .putExtra("age", 0)
                                            .putExtra("online", 0)
                                            .putExtra("chat_id", response.body().getData().getChat_id())
                                            .putExtra("lastMsg_id", 0)
                                            .putExtra("owner", true)
                                            .putExtra("showGroupChatUpdatedDialog", total_cost)
                                            .putExtra("chatAvatarId", response.body().getData().getAvatar_id())
                                            .putExtra("chatDuration", response.body().getData().getLifetime().getDays_left())
                                            .putExtra("chatName", response.body().getData().getTitle())
                                            .putExtra("cityName", response.body().getData().getLocation().getAddress())
                                            .putExtra("chatRadius", response.body().getData().getLocation().getRadius())
                                            .putExtra("chatGender",response.body().getData().getGender());

                                    startActivity(produceChatIntent);

                                    finish();
                                }
                            } else if (response.body().getError() == ErrorCode.PROFILE_POINTS_NOT_ENOUGH) {
                                String error = getString(R.string.global_error_not_enough_funds);
                                showCreationErrorDialog(error);
                            }
                        }
                    }
                });

            }

            @Override
            public void onFailure(Call<PostChatRoomUpdateResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    dismissLoadingDataFromServerDialog();

                    Toast.makeText(CreateGroupChatActivity.this,getString(R.string.global_error_no_connection_to_the_server),
                            Toast.LENGTH_SHORT).show();
                });

            }
        });
    }
    private void takeoverChat() {
        showLoadingDataFromServerDialog();

        // Takeover names the target chat by chat_id along with the new days, gender and radius in
        // metres.
        getApi().getChat().postChatRoomTakeover(new PostChatRoomTakeoverRequest(
                chat_id, days, gender,
                radius
        )).enqueue(new Callback<PostChatRoomTakeoverResponse>() {
            @Override
            public void onResponse(Call<PostChatRoomTakeoverResponse> call, Response<PostChatRoomTakeoverResponse> response) {
                runOnUiThread(() -> {
                    dismissLoadingDataFromServerDialog();
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getError() == ErrorCode.OK) {
                                if (response.body().getData() != null) {
                                    // Same hand-off as the other modes, with total_cost under
                                    // "showCongratulationsModeratorDialog".
                                    Intent produceChatIntent = new Intent(getApplicationContext(), GroupChatActivity.class)
                                            .putExtra("avatar",response.body().getData().getAvatar_id())
                                            .putExtra("name", response.body().getData().getTitle())
                                            .putExtra("user_id", new Preferences(App.getAppContext()).getValue("user_id", ""))
                                            .putExtra("age", 0)
                                            .putExtra("online", 0)
                                            .putExtra("chat_id", response.body().getData().getChat_id())
                                            .putExtra("lastMsg_id", 0)
                                            .putExtra("owner", true)
                                            .putExtra("showCongratulationsModeratorDialog", total_cost)
                                            .putExtra("chatAvatarId", response.body().getData().getAvatar_id())
                                            .putExtra("chatDuration", response.body().getData().getLifetime().getDays_left())
                                            .putExtra("chatName", response.body().getData().getTitle())
                                            .putExtra("cityName", response.body().getData().getLocation().getAddress())
                                            .putExtra("chatRadius", response.body().getData().getLocation().getRadius())
                                            .putExtra("chatGender",response.body().getData().getGender());

                                    startActivity(produceChatIntent);

                                    finish();
                                }
                            } else if (response.body().getError() == ErrorCode.PROFILE_POINTS_NOT_ENOUGH) {
                                String error = getString(R.string.global_error_not_enough_funds);
                                showCreationErrorDialog(error);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<PostChatRoomTakeoverResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    dismissLoadingDataFromServerDialog();

                    Toast.makeText(CreateGroupChatActivity.this,getString(R.string.global_error_no_connection_to_the_server),
                            Toast.LENGTH_SHORT).show();
                });

            }
        });
    }
    private void setRoundBackgroundsForScrollAndTotalCost() {
        // Used when the gender section is hidden. The scroll area then ends at the total row,
        // which gets the rounded dialog_title background.
        scroll_items_layout.setBackgroundResource(R.drawable.create_group_chat_menu_background_no_bottom_padding_round);
        cost_total_title_layout.setBackgroundResource(R.drawable.dialog_title);
    }
    private void getGroupChatInfoAndSetValues() {
        // Loads the existing chat so that its radius, duration and gender become the starting
        // values and lower bounds before the first price request.
        showLoadingDataFromServerDialog();

        getApi().getChat().postChatRoomInfo(new PostChatRoomInfoRequest(chat_id))
                .enqueue(new Callback<PostChatRoomInfoResponse>() {
                    @Override
                    public void onResponse(Call<PostChatRoomInfoResponse> call, Response<PostChatRoomInfoResponse> response) {
                        runOnUiThread(() -> {
                            dismissLoadingDataFromServerDialog();

                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    if (response.body().getError() == ErrorCode.OK) {
                                        if (response.body().getData() != null) {
                                            GroupChat groupChat = response.body().getData().getChat();
                                            // Must be set before setRadiusSeekBarValueToLimit,
                                            // which reads it to place the thumb.
                                            // The chat keeps metres; the bar's scale is in kilometres.
                                            setRadius_lower_limit(groupChat.getLocation().getRadius() / 1000);
                                            setRadiusSeekBarValueToLimit();

                                            // A limit of 1 day puts the time thumb at (1 − 1) * 3
                                            // = 0, which shows 1 day.
                                            setTime_lower_limit(1);
                                            setTimeSeekBarValueToLimit();

                                            // The loaded gender becomes both the current selection
                                            // and the baseline that the inactivity check compares
                                            // against.
                                            gender = groupChat.getGender();
                                            current_gender = gender;

                                            // A chat with no restriction cannot gain one here:
                                            // both switches are disabled and the whole extra
                                            // section is hidden.
                                            if (gender == 0) {
                                                boys_only_switchCompat.setEnabled(false);
                                                girls_only_switchCompat.setEnabled(false);

                                                additional_section_container.setVisibility(View.GONE);
                                                setRoundBackgroundsForScrollAndTotalCost();
                                            } else if (gender == Gender.MALE) {
                                                boys_only_switchCompat.setEnabled(true);
                                                girls_only_switchCompat.setEnabled(false);

                                                girls_only_field_layout.setVisibility(View.GONE);
                                                boys_only_switchCompat.setChecked(true);
                                            } else if (gender == Gender.FEMALE) {
                                                boys_only_switchCompat.setEnabled(false);
                                                boys_only_field_layout.setVisibility(View.GONE);

                                                girls_only_switchCompat.setEnabled(true);
                                                girls_only_switchCompat.setChecked(true);
                                            }

                                            setCostParamsFromMemory();
                                            getCost();
                                        }
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<PostChatRoomInfoResponse> call, Throwable t) {
                        runOnUiThread(() -> {
                            dismissLoadingDataFromServerDialog();

                            Toast.makeText(CreateGroupChatActivity.this,getString(R.string.global_error_no_connection_to_the_server),
                                    Toast.LENGTH_SHORT).show();
                        });
                    }
                });
    }
    private void setRadiusSeekBarValueToLimit() {
        // Moves the thumb to the limit position and reads the value back through the normal
        // parser. Example: a limit of 50 km gives position 36, floor(36/4) = 9, so the label shows
        // 50 km and radius becomes 50000.
        radius_rangeSeekBar.getThumbAt(0).setValue(getRangeScrollBarValueFromRadius(radius_lower_limit));
        parseRadiusRangeScrollBarValue(radius_rangeSeekBar.getThumbAt(0).getValue());
    }
    private void setTimeSeekBarValueToLimit() {
        // Same for days: the thumb goes to the limit position and the label and days field follow
        // from it.
        time_rangeSeekBar.getThumbAt(0).setValue(getTimeRangeScrollBarValueFromTime(time_lower_limit));
        parseTimeRangeScrollBarValue(time_rangeSeekBar.getThumbAt(0).getValue());
    }
    private void getUserInfo() {
        // Requests the current user's profile by the stored user_id. The three booleans are passed
        // as they stand to PostProfileInfoRequest.
        getApi().getProfile().postProfileInfo(new PostProfileInfoRequest(
                mPref.getValue("user_id",""),
                true,
                false,
                false
        )).enqueue(new Callback<PostProfileInfoResponse>() {
            @Override
            public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {
                runOnUiThread(() -> {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getError() == ErrorCode.OK) {
                                if (response.body().getData() != null) {
                                        // Only the main photo is checked. If it is temporarily
                                        // blocked or flagged as under 18, a dialog explains why
                                        // and closes the screen when dismissed. The return leaves
                                        // the runnable, skipping the review check, name, banner
                                        // and avatar.
                                        for(ApiPhoto photo : response.body().getData().getPhotos()) {
                                            if (photo.isMain()) {
                                                switch (photo.getStatus()) {
                                                    case PhotoStatus.STATUS_TEMPORARY_BLOCKED: {
                                                        AvatarDoesNotComplyCustomAlertDialog dialog = new AvatarDoesNotComplyCustomAlertDialog(CreateGroupChatActivity.this, false);
                                                        dialog.setOnDismissListener(() -> {
                                                            finish();
                                                        });
                                                        dialog.show();
                                                        return;
                                                    }
                                                    case PhotoStatus.STATUS_AGE_UNDER_18: {
                                                        AvatarDoesNotComplyCustomAlertDialog dialog = new AvatarDoesNotComplyCustomAlertDialog(CreateGroupChatActivity.this, true);
                                                        dialog.setOnDismissListener(() -> {
                                                            finish();
                                                        });
                                                        dialog.show();
                                                        return;
                                                    }
                                                }
                                            }

                                        }
                                    UserProfile userProfile = response.body().getData();
                                    userProfile.getVerification();

                                    // The review flag is stored in preferences under
                                    // "user_review_state" before it is acted on.
                                    mPref.setValue("user_review_state", userProfile.getReview());

                                    // A profile without review cannot create a chat. The error
                                    // dialog gets a finish-on-dismiss listener, then shows the
                                    // message.
                                    if (!userProfile.getReview()) {
                                        creationErrorDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                            @Override public void onDismiss() {
                                                finish();
                                            }
                                        });
                                        showCreationErrorDialog(getString(
                                                R.string.assorted_you_cant_create_group_chat_cos_ure_checked_dialog_message));
                                    }

                                    String name = userProfile.getName();

                                    // The name is shown only when it is present and non-empty;
                                    // otherwise the banner keeps its existing text.
                                    if (name != null) {
                                        if (!name.equals("")) {
                                            create_group_chat_my_name.setText(name);
                                        }
                                    }
                                    int gender = userProfile.getGender();
                                    setTopBannerValues(gender);

                                    // The profile avatar is fetched as a 240-size CDN crop,
                                    // decoded in RGB_565 and cropped to a circle for the banner.
                                    Glide.with(CreateGroupChatActivity.this).load(NetworkExt.imageWithCropCdnToUrl(
                                            userProfile.getAvatar(),
                                            240)
                                    ).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
                                    .into(user_avatar);

                                    // Returns the page to the top, so the bottom button starts out
                                    // as a scroll control.
                                    mainNestedScrollView.scrollTo(0,0);
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<PostProfileInfoResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    Toast.makeText(CreateGroupChatActivity.this,
                            getString(R.string.global_error_no_connection_to_the_server),
                            Toast.LENGTH_SHORT).show();
                    dismissLoadingDataFromServerDialog();
                });
            Log.e("DICK", "SUKABLYAD SUKABLYAD SUKABLYAD SUKABLYAD");
                t.printStackTrace();
                Log.e("DICK", "SUKABLYAD SUKABLYAD SUKABLYAD SUKABLYAD");
            }
        });
    }
    private void setTopBannerValues(int gender) {
        // A female profile gets the female banner images and texts. Every other gender value, 0
        // included, gets the male set.
        ImageView image_layer2 = top_banner_root.findViewById(R.id.image_layer2);
        ImageView image_layer1 = top_banner_root.findViewById(R.id.image_layer1);
        HtmlTextView layer2_text1 =  top_banner_root.findViewById(R.id.layer2_text1);
        HtmlTextView layer1_text1 =  top_banner_root.findViewById(R.id.layer1_text1);
        if (gender == Gender.FEMALE) {
            image_layer2.setImageResource(R.drawable.group_chat_creation_top_banner_female_layer2);
            image_layer1.setImageResource(R.drawable.group_chat_creation_top_banner_female_layer1);

            layer2_text1.setText(getString(R.string.group_chat_creation_top_banner_layer2_name_female));
            layer1_text1.setText(getString(R.string.group_chat_creation_top_banner_layer1_name_female));
        } else {
            image_layer2.setImageResource(R.drawable.group_chat_creation_top_banner_male_layer2);
            image_layer1.setImageResource(R.drawable.group_chat_creation_top_banner_male_layer1);

            layer2_text1.setText(getString(R.string.group_chat_creation_top_banner_layer2_name_male));
            layer1_text1.setText(getString(R.string.group_chat_creation_top_banner_layer1_name_male));
        }
    }

    private void getPhotos() {
        // requireNonNull throws before any request is sent if no user_id is stored in preferences.
        showLoadingDataFromServerDialog();

        getApi().getProfile().postProfilePhotos(new PostProfilePhotosRequest(
                Objects.requireNonNull(
                        App.getPreferences().getString("user_id", null)
                )
        )).enqueue(new Callback<GetProfilePhotosResponse>() {
            @Override
            public void onResponse(Call<GetProfilePhotosResponse> call, Response<GetProfilePhotosResponse> response) {
                runOnUiThread(() -> {
                    dismissLoadingDataFromServerDialog();
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getError() == ErrorCode.OK) {
                                if (response.body().getData() != null) {
                                    // The shared list is emptied before refilling, so the adapter
                                    // never shows photos from an older load. The main photo's
                                    // status is saved in preferences under "main_photo_status".
                                    photosArray.clear();
                                    App.getPreferences().edit()
                                            .putInt("main_photo_status", ResponseKt.getMainPhotoStatus(response.body().getData()))
                                            .apply();
                                    for (ApiPhoto photo : response.body().getData()) {
                                        // Photos with STATUS_FORBIDDEN_VIEW are left out. Every
                                        // other status can be picked as the chat avatar.
                                        if (photo.getStatus() != PhotoStatus.STATUS_FORBIDDEN_VIEW) {
                                            photosArray.add(new AppGalleryPhoto(
                                                    photo.getId(),
                                                    photo.getContent_id(),
                                                    photo.isMain(),
                                                    photo.isLiked(),
                                                    photo.getLike_count(),
                                                    photo.getStatus(),
                                                    photo.getVerification(),
                                                    photo.getCreate()
                                            ));
                                        }
                                    }

                                    // When no photo qualifies, a one-button message explains it,
                                    // unless the error dialog is already showing. The gallery
                                    // stays hidden.
                                    if (photosArray.size() < 1) {
                                        if (!creationErrorDialog.isShowing()) {
                                            new OneButtonMessageCustomAlertDialog(CreateGroupChatActivity.this,
                                                    getString(R.string.assorted_error_you_have_no_valid_photo_suitable_for_avatar_group_chat))
                                                    .show();
                                        }
                                    } else {
                                        try {
                                            groupChatCreationGalleryAdapter.notifyDataSetChanged();
                                            photo_image_frame_container.setVisibility(View.GONE);
                                            select_avatar_text.setGravity(Gravity.CENTER);
                                            select_avatar_text.setText(R.string.group_chat_creation_menu_choose_avatar_when_gallery_visible);
                                            user_photo_layout.setVisibility(View.VISIBLE);

                                            // requestChildFocus makes the outer scroll view bring
                                            // the gallery into view. It runs 150 ms later, after
                                            // the layout that has just been made visible.
                                            mainNestedScrollView.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mainNestedScrollView.requestChildFocus(user_photo_layout,user_photo_layout);
                                                }
                                            },150);
                                            // The first photo becomes the selection right away, so
                                            // photo_id is set even if the user never scrolls.
                                            setPhotoRecyclerPositionAndChangeAvatar(0);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            dismissLoadingDataFromServerDialog();
                                            App.makeToastText(thisActivityContext,getString(R.string.global_error_occurred), Toast.LENGTH_SHORT);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

            }

            @Override
            public void onFailure(Call<GetProfilePhotosResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    dismissLoadingDataFromServerDialog();
                    Toast.makeText(CreateGroupChatActivity.this,
                            getString(R.string.global_error_no_connection_to_the_server),
                            Toast.LENGTH_SHORT).show();
                });
            }
        });
    }
    private void setPhotoRecyclerPositionAndChangeAvatar(int position) {
        // The recycler scrolls only when the target is not already first visible. The scroll's
        // idle callback then calls this method again for the same position.
        if (position != photosLayoutManager.findFirstVisibleItemPosition()) {
            user_photo_recycler.smoothScrollToPosition(position);
        }

        // Stores the content id, not the photo id. This is what createChat sends as photo_id.
        photo_id = photosArray.get(position).getContentId();

        // The chosen photo is shown both in the banner avatar and in the preview frame, which
        // replaces the add-photo button.
        Glide.with(this)
                .load(photosArray.get(position).getContentUrl())
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
                .into(user_avatar);
        Glide.with(this)
                .load(photosArray.get(position).getContentUrl())
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
                .into(photo_image);

        btn_photo.setVisibility(View.INVISIBLE);
        photo_image_frame.setVisibility(View.VISIBLE);

        // The arrows show only where a neighbour exists. With 3 photos, position 0 shows only
        // right, position 2 only left and position 1 both; with a single photo both are hidden.
        if (photosArray.size() > 1) {
            if (position <= 0) {
                user_photo_recycler_btn_left.setVisibility(View.INVISIBLE);
                user_photo_recycler_btn_right.setVisibility(View.VISIBLE);
            } else if (position >= photosArray.size()-1) {
                user_photo_recycler_btn_right.setVisibility(View.INVISIBLE);
                user_photo_recycler_btn_left.setVisibility(View.VISIBLE);
            } else {
                user_photo_recycler_btn_right.setVisibility(View.VISIBLE);
                user_photo_recycler_btn_left.setVisibility(View.VISIBLE);
            }
        } else {
            user_photo_recycler_btn_right.setVisibility(View.INVISIBLE);
            user_photo_recycler_btn_left.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Inverse of getRadiusRangeScrollBarValue, taking kilometres and returning a thumb position.
     * Example: 100 km gives (50/25) + 10 = 12, and 12 * 4 = 48. 1500 km or more returns 100
     * directly, and 100/4 = 25 maps back to 1500. 0 km gives −20.
     */
    public float getRangeScrollBarValueFromRadius(int radius) {
        float scrollbarvalue = 0f;
        if (radius <= 10) {
            scrollbarvalue = radius - 5;
        } else if (radius <= 50) {
            scrollbarvalue = ((radius - 10)/10f)+5;
        } else if (radius < 200) {
            scrollbarvalue = ((radius - 50)/25f)+10;
        } else if (radius <= 800) {
            scrollbarvalue = ((radius - 200)/100f)+15;
        } else if (radius >= 1500) {
            return 100;
        } else {
            scrollbarvalue = ((radius - 800)/200f)+21;
        }

        scrollbarvalue *= 4;
        return scrollbarvalue;
    }
    public float getTimeRangeScrollBarValueFromTime(int time) {
        // Inverse of getTimeRangeScrollBarValue. Example: 15 days gives 15 * 3 = 45, which maps
        // back to 15. Both 0 and 1 day give position 0.
        float scrollbarvalue;
        if (time == 0) {
            scrollbarvalue = 0;
        } else if (time <= 14) {
            scrollbarvalue = time-1;
        } else {
            scrollbarvalue = time;
        }

        scrollbarvalue *= 3;

        return scrollbarvalue;
    }

    /**
     * Any NotificationEvent delivered to this method is ignored.
     */
    @Subscribe
    public void onEvent(final NotificationEvent event){}
}
