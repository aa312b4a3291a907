/*
 * Drives the second step of event creation: a scrolling form where the user sets a subtitle, date
 * and time, place, payer, budget, radius, audience, description and picture, then submits the
 * event or starts a deposit flow. onCreate reads the category, cost and crop data from the
 * launching intent, wires every field's listener, fills defaults from LocalizationCache, and then
 * overlays either a draft saved under the "event_data" preference or values passed in for an
 * existing event. Each set*Param method stores a value in a param_ field and refreshes its label.
 * createEvent checks those fields against server time before requestEventCreation builds a
 * PostEventAddRequest and posts it. Replies from the place picker, the crop screen and the deposit
 * flow return through onActivityResult under three request codes.
 */
package su.lanvevel.skylove.activities;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.billingclient.api.SkuDetails;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.kskylove.billing.BillingHandler;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.GalleryAdapter;
import su.lanvevel.skylove.databinding.ActivityCreateEventDetailsBinding;
import su.lanvevel.skylove.dialogs.CreateEventListCustomAlertDialog;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.EventRadiusHintAlertDialog;
import su.lanvevel.skylove.dialogs.EventsMoneyHintDialogFragment;
import su.lanvevel.skylove.dialogs.GenericTwoButtonMessageDialogFragment;
import su.lanvevel.skylove.dialogs.GzEventCreatedCustomAlertDialog;
import su.lanvevel.skylove.dialogs.NotEnoughPointsCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.fragments.EventFragmentActivity;
import su.lanvevel.skylove.fragments.WebViewFragment;
import su.lanvevel.skylove.models.CreateEventDetailsShowToModel;
import su.lanvevel.skylove.models.MapCoordinates;
import su.lanvevel.skylove.models.Product;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Currency;
import su.lanvevel.skylove.network.retrofit.directs.PhotoStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ApiPhoto;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventBudget;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventImage;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventPeople;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.OwnedImageWithCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.PhotoCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAddResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationEventCreateResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfilePhotosResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotosRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ResponseKt;
import su.lanvevel.skylove.network.retrofit.kotlinx.service.GetServiceTimeResponse;
import su.lanvevel.skylove.tools.CustomDateFormatter;
import su.lanvevel.skylove.tools.LocalizationCache;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.ui.DottedRangeSeekBar;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.MyScalerXConstraintLayout;
import su.lanvevel.skylove.ui.SmoothLinearLayoutManager;
import su.lanvevel.skylove.utils.CurrencyExtKt;

/**
 * The param_ fields are what the request builders read. The on-screen labels are refreshed only by
 * the matching set*Param methods, so call those methods rather than writing the fields directly
 * whenever the label has to follow the value.
 */
public class CreateEventDetailsActivity extends BasicActivity {
    private ActivityCreateEventDetailsBinding binding;

    /**
     * Request codes keep the child-activity results apart in onActivityResult. Each one must
     * differ from GET_PLACE_REQUEST_CODE and REQUEST_CODE_DEPOSIT_EVENT_CREATION.
     */
    final int REQUEST_PICTURE_CROP = 23423;
    private final int GET_PLACE_REQUEST_CODE = 4001;

    /**
     * Uri of the cropped picture, taken from the launching intent or from the crop screen result.
     * It stays null when no picture was chosen, and the category's default image is then shown.
     */
    private Uri eventAvatarFileUriPath;
    /**
     * Id of the profile photo the crop was made from. getEventImage needs it, together with all
     * three rectangles, before it will send a custom picture.
     */
    private String eventAvatarPhotoId;
    /**
     * Each array holds four numbers read as left, top, right and bottom of a crop rectangle.
     * getEventImage and constructEventForDeposit turn them into x, y, width and height.
     */
    private JsonArray backgroundImageRectCoordinates, bannerImageRectCoordinates, avatarImageRectCoordinates;
    /**
     * Becomes true only after a successful crop result. It decides whether
     * finishWithCancelledResult hands the new picture back to the caller.
     */
    private boolean avatarHasChanged = false;
    /**
     * Image id used for all three event images when no custom crop is complete. It is also shown
     * through the CDN when no cropped file was passed in.
     */
    private String eventDefaultAvatarUrl;
    private GalleryAdapter recycler_galleryAdapter;
    private String myAvatarUrl;

    /**
     * Limit on the subtitle typed into the clarification field. It is enforced by an InputFilter
     * and shown in the n/25 counter.
     */
    private final int MAX_TOTAL_EVENT_NAME_LENGTH = 25;
    /**
     * Category name from the intent. textWhat falls back to it whenever the subtitle field is
     * emptied.
     */
    private String chosenEventName = "";
    /**
     * The budget input accepts at most ten characters. Ten digits can exceed Integer.MAX_VALUE,
     * and the budget watcher reports that case with an error instead of storing it.
     */
    private final int MAX_TOTAL_CURRENCY_LENGTH = 10;
    private final int DEFAULT_CURRENCY_AMOUNT = 0;
    private final int MAX_DESCRIPTION_LENGTH = 300;
    /**
     * Maps server keys to localized labels for the selection dialogs. It starts with one
     * "Undefined" entry under key 0 until getAndSetDefaultParams refills it from
     * LocalizationCache.
     */
    private SparseArray<String> howManyInvitedValuePairs = new SparseArray<>();
    private SparseArray<String> whosPayingValuePairs = new SparseArray<>();
    /**
     * Keys are positions in currencyList, so the id a dialog returns can be passed straight to
     * currencyList.get.
     */
    private SparseArray<String> currencyValuePairs = new SparseArray<>();
    /**
     * Rows of the audience list. The selected row's key becomes param_showTo.
     */
    private ArrayList<CreateEventDetailsShowToModel> createEventDetailsShowToModels = new ArrayList<>();
    private List<Currency> currencyList;

    /**
     * When true, createEvent refuses to continue until a non-blank subtitle has been typed.
     */
    private boolean isCustomEventCategoryName = false;

    /**
     * Category id and subtitle sent with the request. param_new_subtitle always holds trimmed
     * text.
     */
    private String param_chosenCategoryId = "", param_chosenNameKey = "", param_new_subtitle = "";
    /**
     * Place coordinates. (0, 0) marks an unset place, which createEvent rejects.
     */
    private MapCoordinates param_Location;

    /**
     * Own-type flag from the intent. It controls whether the clarification block is visible and
     * which created-dialog text is used.
     */
    private boolean paramOwnType = false;
    /**
     * Event start in milliseconds since the epoch, where 0 means not chosen. Both values are set
     * together by setDateTimeParams. createEvent checks the first for presence and the second
     * against server time.
     */
    private long param_selectedDateTime = 0, param_selectedDateTimeActual = 0;
    /**
     * param_showTo and param_whosPaying hold server keys. Analytics reads 0, 1 and anything else
     * as both, man, women and as host, guest, both.
     */
    private int param_howManyInvited = 1, param_whosPaying = 0, param_budgetAmount = 0, param_showTo = 0;
    /**
     * Replaced in onCreate by the first entry of CurrencyExtKt.getCurrencies().
     */
    private Currency param_budgetCurrency = new Currency(2,R.string.symbol_rub, "RUB");
    /**
     * Radius in kilometres as produced by getFormattedSeekBarValue, not the raw seek bar position.
     */
    private int param_radius = 0;
    private String param_description = "";
    /**
     * Event price passed in the "cost" extra. It is shown on screen and sent unchanged in every
     * request.
     */
    private Integer eventCost = 0;

    private Preferences mPreferences;

    /**
     * Backing list of the picture picker adapter. getGalleryPhotosAndOpenSelector refills it in
     * place, so the adapter must keep this same instance.
     */
    private ArrayList<AppGalleryMedia> galleryPhotos;
    /**
     * Debounce delay. Each keystroke cancels the pending cost runnable and posts it again, so it
     * only runs after a full second without typing.
     */
    private final int CLARIFICATION_GET_COST_RUNNABLE_DELAY = 1000;
    /**
     * Raw seek bar position used at start. getFormattedSeekBarValue maps 410 to 410/20 = 20 km.
     */
    private final int DEFAULT_RADIUS_SEEKBAR_VALUE = 410;
    private View.OnFocusChangeListener clarificationFocusChangeListener;
    private Runnable clarificationGetCostRunnable;
    /**
     * Runs repeatedly while the create button is held, scrolling the form 10dp at a time.
     */
    Runnable btn_createRunnable;
    private TranslateAnimation topToBottomArrowTranslateAnimation;
    private AlphaAnimation fadeInArrowAlphaAnimation, fadeOutArrowAlphaAnimation;
    private AnimationSet arrow1_animationSet, arrow2_animationSet;
    private final int DESCRIPTION_GET_COST_RUNNABLE_DELAY = 1000;
    private Runnable descriptionGetCostRunnable;
    private boolean dialogShownFlag = false;
    /**
     * Target y used when setTailContainerVisibility brings the tail container back on screen.
     */
    private float mTailContainerInitialPositionY = 0;
    /**
     * Request code for the deposit flow started by meetingGuarantee.
     */
    private Integer REQUEST_CODE_DEPOSIT_EVENT_CREATION = 100;

    /**
     * Fetches the server clock and passes it to the listener on the UI thread. The response time
     * is divided by 1,000,000, the same factor the request builders multiply milliseconds by, so
     * onSuccess receives milliseconds. A body with a non-OK code reports that code, a non-2xx
     * reply reports Integer.MIN_VALUE, and a transport failure reports the wrapped Throwable with
     * a null code.
     */
    private void getServerTimeMillis(final GetServerTimeMillisListener getServerTimeMillisListener) {
        getApi().getService().getServiceTime().enqueue(new Callback<GetServiceTimeResponse>() {
            @Override
            public void onResponse(Call<GetServiceTimeResponse> call, Response<GetServiceTimeResponse> response) {
                if (response.isSuccessful()) {
                    // Only a present body carrying ErrorCode.OK counts as success. Any other code
                    // in the body is passed on as the error number.
                    if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                        runOnUiThread(() -> {
                            getServerTimeMillisListener.onSuccess(response.body().getData().getTime_utc()/1000_000L);
                        });
                    } else {
                        runOnUiThread(() -> {
                            getServerTimeMillisListener.onError(null, "", "", response.body().getError());
                        });
                    }
                } else {
                    runOnUiThread(() -> {
                        getServerTimeMillisListener.onError(null, "", "", Integer.MIN_VALUE);
                    });
                }
            }

            @Override
            public void onFailure(Call<GetServiceTimeResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    getServerTimeMillisListener.onError(new Exception(t), "", "", null);
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before any view is touched below, since every listener
        // reads its views through it.
        binding = ActivityCreateEventDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mPreferences = new Preferences(this);

        // Crop data is read only when the caller passed an avatar path. Otherwise the three
        // rectangle arrays stay null and getEventImage falls back to the default picture.
        if (getIntent().hasExtra("eventAvatarFileUriPath")) {
            String eventAvatarFileUriPathString = getIntent().getStringExtra("eventAvatarFileUriPath");
            eventAvatarFileUriPath = eventAvatarFileUriPathString != null && !eventAvatarFileUriPathString.equals("") ?
                    Uri.parse(eventAvatarFileUriPathString) : null;
            eventAvatarPhotoId = getIntent().getStringExtra("eventAvatarPhotoId");
            Gson gson = new Gson();
            // Gson turns each JSON string back into an array. An absent extra yields null.
            backgroundImageRectCoordinates = gson.fromJson(getIntent().getStringExtra("backgroundImageRectCoordinates"), new TypeToken<JsonArray>(){}.getType());
            bannerImageRectCoordinates = gson.fromJson(getIntent().getStringExtra("bannerImageRectCoordinates"), new TypeToken<JsonArray>(){}.getType());
            avatarImageRectCoordinates = gson.fromJson(getIntent().getStringExtra("avatarImageRectCoordinates"), new TypeToken<JsonArray>(){}.getType());
        }
        // Read even without crop data, because the default picture is used whenever no complete
        // crop exists.
        eventDefaultAvatarUrl = getIntent().getStringExtra("eventDefaultAvatarUrl");
        myAvatarUrl = getIntent().getStringExtra("myAvatarUrl");
        //init model pairs
        howManyInvitedValuePairs.put(0, "Undefined");
        whosPayingValuePairs.put(0, "Undefined");
        // Placeholder row so the audience list has an entry if the localization book is not
        // cached.
        CreateEventDetailsShowToModel createEventDetailsShowToModel = new CreateEventDetailsShowToModel();
        createEventDetailsShowToModel.setKey(0);
        createEventDetailsShowToModel.setValue("Undefined");
        createEventDetailsShowToModels.add(createEventDetailsShowToModel);
        SkuDetails skuDetails = BillingHandler.getCachedSkuDetails().get(Product.points_50.getSku());
        if(skuDetails != null)
            CurrencyExtKt.currencyByIsoCode(skuDetails.getPriceCurrencyCode());
        // The currency list must hold at least one entry, because get(0) here and in
        // setDefaultParams would otherwise throw.
        currencyList = CurrencyExtKt.getCurrencies();
        // Position i in currencyList is stored under key i, which the currency dialog relies on.
        for(int i = 0; i < currencyList.size(); i++) {
            currencyValuePairs.put(i, currencyList.get(i).getCurrencyIsoCode());
        }
        param_budgetCurrency = currencyList.get(0);
        // Starts at (0, 0), the unset marker.
        param_Location = new MapCoordinates();

        // Category, own-type flag, name, custom-name flag, cost and an existing event id all come
        // from the launching intent. A missing cost reads as 0.
        param_chosenCategoryId = getIntent().getStringExtra("chosenEventCategoryId");
        paramOwnType = getIntent().getBooleanExtra("own", false);
        chosenEventName = getIntent().getStringExtra("chosenEventName");
        isCustomEventCategoryName = getIntent().getBooleanExtra("isCustomEventCategoryName", false);
        eventCost = getIntent().getIntExtra("cost",0);
        eventId = getIntent().getStringExtra("openEventId");

        // The cost appears twice: with a plus sign in the clarification block and as a bare number
        // in the cost badge.
        binding.eventDetailsClarificationContainerExpandedContainerCostText.setText("+"+eventCost);
        binding.costNumbersText.setText(""+eventCost);

        binding.topPanelToolbar.toolbarBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back button uses the same exit path as the system back key,
                // including its animation.
                onBackPressed();
            }
        });
        // The create button starts as an arrow hint. setCreateButtonTextAndArrowVisibility swaps
        // in the text once the form has been scrolled to the end.
        binding.btnCreateText.setVisibility(View.INVISIBLE);
        binding.btnCreateArrowContainer.setVisibility(View.VISIBLE);
        // Posts itself again after 1 ms while the button stays pressed, scrolling 10dp each time,
        // and stops once the press ends. removeCallbacks in the touch listener also cuts it off on
        // release.
        btn_createRunnable = new Runnable() {
            @Override
            public void run() {
                if(binding.btnCreate.isPressed()) {
                    binding.rootScroll.scrollBy(0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10, getResources().getDisplayMetrics()));
                    binding.btnCreate.postDelayed(btn_createRunnable, 1);
                } else {
                    binding.btnCreate.removeCallbacks(btn_createRunnable);
                }
            }
        };
        // A press while the form can still scroll down starts the auto-scroll. A press at the very
        // bottom arms creation, which fires on release. Returning false leaves the button's own
        // press handling in place.
        binding.btnCreate.setOnTouchListener(new View.OnTouchListener() {
            // Remembers whether the last press began at the bottom, so only a press that started
            // there creates the event.
            private boolean couldNotScrollOnDown = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 1 = scroll direction down
                        if(binding.rootScroll.canScrollVertically(1)) {
                            binding.btnCreate.setPressed(true);
                            binding.btnCreate.post(btn_createRunnable);
                            couldNotScrollOnDown = false;
                        } else {
                            // The press started at the end of the form, so there is no scrolling
                            // and ACTION_UP will call createEvent.
                            couldNotScrollOnDown = true;
                            binding.btnCreate.removeCallbacks(btn_createRunnable);
                        }
                        break;
                    // Release always stops the auto-scroll before deciding whether to create.
                    case MotionEvent.ACTION_UP:
                        binding.btnCreate.removeCallbacks(btn_createRunnable);
                        if(couldNotScrollOnDown)
                            createEvent();
                        break;
                }

                return false;
            }
        });
        // Two arrows cycle. startArrowAnimations fades arrow 1 out while arrow 2 slides down from
        // one own-height above and fades in. When that ends, arrow 2 fades out and arrow 1 plays
        // the same slide, and its end restarts the cycle. Both sets share one translate and one
        // fade-in instance, each lasting 1500 ms.
        arrow1_animationSet = new AnimationSet(true);
        arrow2_animationSet = new AnimationSet(true);
        // Y moves from -1 to 0 of the view's own height, so the arrow drops into its resting
        // place.
        topToBottomArrowTranslateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                                                                    TranslateAnimation.RELATIVE_TO_SELF, 0,
                                                                    TranslateAnimation.RELATIVE_TO_SELF, -1f,
                                                                    TranslateAnimation.RELATIVE_TO_SELF, 0);
        fadeInArrowAlphaAnimation = new AlphaAnimation(0, 1);
        fadeOutArrowAlphaAnimation = new AlphaAnimation(1, 0);
        fadeOutArrowAlphaAnimation.setDuration(1500);
        arrow1_animationSet.addAnimation(topToBottomArrowTranslateAnimation);
        arrow1_animationSet.addAnimation(fadeInArrowAlphaAnimation);
        arrow1_animationSet.setDuration(1500);
        arrow2_animationSet.addAnimation(topToBottomArrowTranslateAnimation);
        arrow2_animationSet.addAnimation(fadeInArrowAlphaAnimation);
        arrow2_animationSet.setDuration(1500);
        arrow2_animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.btnCreateArrow2.startAnimation(fadeOutArrowAlphaAnimation);

                // The listener is set again on every cycle. It is what chains the end of arrow 1
                // back to startArrowAnimations.
                arrow1_animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        startArrowAnimations();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.btnCreateArrow.startAnimation(arrow1_animationSet);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starts the arrow cycle at once, since the button begins in arrow mode.
        startArrowAnimations();
        // Every scroll checks again whether the bottom has been reached, to toggle between text
        // and arrows.
        binding.rootScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setCreateButtonTextAndArrowVisibility();
            }
        });
        // Entry animation for the category title. A 1 ms animation with fillAfter holds it scaled
        // by 1.435 and shifted down 70% of its height. Then, 1 ms later, a 400 ms animation
        // shrinks it back to normal size and position. onBackPressed plays a near mirror of this
        // before finishing.
        AnimationSet scalerAndTranslatorAnimationTemp;
        scalerAndTranslatorAnimationTemp = new AnimationSet(true);
        scalerAndTranslatorAnimationTemp.setFillAfter(true);
        scalerAndTranslatorAnimationTemp.setDuration(1);
        scalerAndTranslatorAnimationTemp.addAnimation(new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,   //from
                TranslateAnimation.RELATIVE_TO_SELF, 0,   //to
                TranslateAnimation.RELATIVE_TO_SELF, 0.7f,   //from
                TranslateAnimation.RELATIVE_TO_SELF, 0.7f));   //to

        scalerAndTranslatorAnimationTemp.addAnimation(new ScaleAnimation(1.435f, 1.435f, 1.435f, 1.435f));
        binding.textCategoryTitle.startAnimation(scalerAndTranslatorAnimationTemp);
        binding.textCategoryTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationSet scalerAndTranslatorAnimation;
                scalerAndTranslatorAnimation = new AnimationSet(true);
                scalerAndTranslatorAnimation.setDuration(400);
                scalerAndTranslatorAnimation.addAnimation(new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,   //from
                                                                                 TranslateAnimation.RELATIVE_TO_SELF, 0,   //to
                                                                                 TranslateAnimation.RELATIVE_TO_SELF, 0.7f,   //from
                                                                                 TranslateAnimation.RELATIVE_TO_SELF, 0));   //to

                scalerAndTranslatorAnimation.addAnimation(new ScaleAnimation(1.435f, 1f, 1.435f, 1f));
                binding.textCategoryTitle.startAnimation(scalerAndTranslatorAnimation);
            }
        }, 1);

        // textWhat shows the category name until a subtitle is typed.
        binding.textWhat.setText(chosenEventName);

        // Expands textWhat horizontally from 0 to full width over 400 ms. It is hidden until the
        // animation starts, so it never flashes at full size first.
        MyScalerXConstraintLayout editButtonIconAnimationRepeat = new MyScalerXConstraintLayout(0f, 1f, 400, binding.textWhat);
        editButtonIconAnimationRepeat.setAnimationListener(new Animation.AnimationListener() {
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
        binding.textWhat.setVisibility(View.INVISIBLE);
        binding.textWhat.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.textWhat.setVisibility(View.VISIBLE);
                binding.textWhat.startAnimation(editButtonIconAnimationRepeat);
            }
        }, 1);

        // Clipping to the outline lets the picture follow the shape of the view's background. The
        // API exists only from Lollipop on.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            binding.myEventPicture.setClipToOutline(true);

        // Shows the cropped picture when one was passed in, otherwise the category's default image
        // from the CDN. The drawable placeholder covers loading and failure in both cases.
        if (eventAvatarFileUriPath != null) {
            String eventAvatarFileUriPathString = getIntent().getStringExtra("eventAvatarFileUriPath");
            eventAvatarFileUriPath = eventAvatarFileUriPathString != null && !eventAvatarFileUriPathString.equals("") ?
                    Uri.parse(eventAvatarFileUriPathString) : null;

            Glide.with(this)
                    .load(eventAvatarFileUriPath)
                    .apply(new RequestOptions()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .placeholder(R.drawable.create_event_default_avatar)
                            .error(R.drawable.create_event_default_avatar)
                    )
                    .into(binding.myEventPicture);
        } else {
            Glide.with(this)
                    .load(NetworkExt.imageIdToCdnUrl(eventDefaultAvatarUrl))
                    .apply(new RequestOptions()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .placeholder(R.drawable.create_event_default_avatar)
                            .error(R.drawable.create_event_default_avatar)
                    )
                    .into(binding.myEventPicture);
        }
        //load current user avatar
        Glide.with(this)
            .load(NetworkExt.imageIdToCdnUrl(App.getPreferences().getString("avatar", "")))
            .apply(new RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .circleCrop())
            .into(binding.myEventAvatar);

        // Opens the picture picker only after the user's photos have been fetched, see
        // getGalleryPhotosAndOpenSelector.
        binding.myEventBtnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getGalleryPhotosAndOpenSelector();
            }
        });

        // Tapping anywhere in the input row focuses the field, which triggers the focus listener
        // below.
        binding.eventDetailsClarificationContainerInputContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.eventDetailsClarificationContainerInputEdittext.requestFocus();
            }
        });
        // The clear icon empties the subtitle, moves focus to the scroll root and calls the focus
        // listener directly. That applies the collapsed layout and hides the keyboard at once.
        binding.eventDetailsClarificationContainerInputContainerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.eventDetailsClarificationContainerInputEdittext.setText("");
                binding.inScrollRoot.requestFocus();
                binding.eventDetailsClarificationContainerInputEdittext.clearFocus();
                clarificationFocusChangeListener.onFocusChange(binding.eventDetailsClarificationContainerInputEdittext, false);
            }
        });

        // param_new_subtitle is still empty here, so the field starts blank with a 0/25 counter.
        binding.eventDetailsClarificationContainerInputEdittext.setText(param_new_subtitle);
        binding.eventDetailsClarificationContainerInputEdittextCountText.setVisibility(View.VISIBLE);
        binding.eventDetailsClarificationContainerInputEdittextCountText.setText(binding.eventDetailsClarificationContainerInputEdittext.getText().length() + "/" + MAX_TOTAL_EVENT_NAME_LENGTH);
        binding.eventDetailsClarificationContainerInputEdittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TOTAL_EVENT_NAME_LENGTH)});
        // The edit text stays invisible until a hidden sizing view has been laid out. The layout
        // listener below copies that view's text size to both inputs and then reveals the field.
        binding.eventDetailsClarificationContainerInputEdittext.setVisibility(View.INVISIBLE);
        binding.eventDetailsClarificationContainerInputEdittextApproximation.setText("APPRX");
        binding.eventDetailsClarificationContainerInputEdittextApproximation.setVisibility(View.VISIBLE);
        // One-shot listener that removes itself after the first layout. It also hides the whole
        // clarification block unless the event is of the own type.
        binding.eventDetailsClarificationContainerInputEdittextApproximation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.eventDetailsClarificationContainerInputEdittext.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.eventDetailsClarificationContainerInputEdittextApproximation.getTextSize());
                binding.eventDetailsClarificationContainerInputEdittext.setVisibility(View.VISIBLE);
                binding.eventDetailsClarificationContainerInputEdittextApproximation.setVisibility(View.INVISIBLE);
                binding.descriptionContainerInputEdittext.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.eventDetailsClarificationContainerInputEdittextApproximation.getTextSize());
                if(paramOwnType == false) {
                    binding.eventDetailsClarificationContainer.setVisibility(View.GONE);
                } else {
                    binding.eventDetailsClarificationContainer.setVisibility(View.VISIBLE);
                }
                binding.eventDetailsClarificationContainerInputEdittextApproximation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Search, done, send or a hardware Enter all drop focus to the scroll root. That triggers
        // the focus listener, which hides the keyboard.
        binding.eventDetailsClarificationContainerInputEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || event != null
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                    binding.inScrollRoot.requestFocus();
                    binding.eventDetailsClarificationContainerInputEdittext.clearFocus();
                    return true;
                }
                return false;
            }
        });
        // Back while typing only removes focus. The key is consumed, so the activity is not left.
        binding.eventDetailsClarificationContainerInputEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction()==KeyEvent.ACTION_DOWN)
                {
                    switch (keyCode)
                    {
                        case KeyEvent.KEYCODE_BACK:
                            binding.inScrollRoot.requestFocus();
                            binding.eventDetailsClarificationContainerInputEdittext.clearFocus();
                            return true;
                    }
                }
                return false;
            }
        });
        // Shared by the focus change and the clear icon. Gaining focus hides the tail container
        // and shows the keyboard. Losing focus hides the keyboard and brings the tail container
        // back after 400 ms, which is the length of the layout transition started at the end of
        // both branches.
        clarificationFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //gain the focus
                    binding.tailContainer.setVisibility(View.GONE);
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(binding.eventDetailsClarificationContainerInputEdittext, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The cursor is shown only while the field has focus, so an unfocused field
                    // looks like plain text.
                    binding.eventDetailsClarificationContainerInputEdittext.setCursorVisible(true);
                    binding.eventDetailsClarificationContainerExpandedContainer.setVisibility(View.VISIBLE);

                    binding.eventDetailsClarificationContainerBottomDividerCollapsed.setVisibility(View.INVISIBLE);
                    binding.eventDetailsClarificationContainerBottomDividerExpanded.setVisibility(View.VISIBLE);

                    binding.eventDetailsClarificationContainerInputEdittextCountText.setVisibility(View.VISIBLE);
                    binding.eventDetailsClarificationContainerInputEdittextCountText.setText(binding.eventDetailsClarificationContainerInputEdittext.getText().length() + "/" + MAX_TOTAL_EVENT_NAME_LENGTH);

                    TransitionManager.beginDelayedTransition(binding.rootScroll, new AutoTransition().setDuration(400));
                } else {
                    //lost focus
                    binding.tailContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.tailContainer.setVisibility(View.VISIBLE);
                        }
                    }, 400);
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(binding.eventDetailsClarificationContainerInputEdittext.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.eventDetailsClarificationContainerInputEdittext.setCursorVisible(false);

                    binding.eventDetailsClarificationContainerExpandedContainer.setVisibility(View.VISIBLE);

                    binding.eventDetailsClarificationContainerBottomDividerCollapsed.setVisibility(View.INVISIBLE);
                    binding.eventDetailsClarificationContainerBottomDividerExpanded.setVisibility(View.VISIBLE);

                    binding.eventDetailsClarificationContainerInputEdittextCountText.setVisibility(View.VISIBLE);
                    binding.eventDetailsClarificationContainerInputEdittextCountText.setText(binding.eventDetailsClarificationContainerInputEdittext.getText().length() + "/" + MAX_TOTAL_EVENT_NAME_LENGTH);

                    TransitionManager.beginDelayedTransition(binding.rootScroll, new AutoTransition().setDuration(400));
                }
            }
        };
        binding.eventDetailsClarificationContainerInputEdittext.setOnFocusChangeListener(clarificationFocusChangeListener);
        // Mirrors the subtitle into textWhat, falling back to the category name when empty. It
        // also stores the trimmed text and debounces the cost request.
        binding.eventDetailsClarificationContainerInputEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() < 1) {
                    // The field is checked again 100 ms later. If it is still empty, focus is
                    // dropped, so clearing the text collapses the block, while typing again within
                    // that window keeps focus.
                    binding.eventDetailsClarificationContainerInputEdittext.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                if(binding.eventDetailsClarificationContainerInputEdittext.getText().toString().length() < 1) {
                                    binding.inScrollRoot.requestFocus();
                                    binding.eventDetailsClarificationContainerInputEdittext.clearFocus();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }, 100);
                    binding.textWhat.setText(chosenEventName);
                } else {
                    binding.textWhat.setText(s + "");   //s is converted to a string by concatenating ""
                    binding.eventDetailsClarificationContainerInputEdittextCountText.setText(s.length() + "/" + MAX_TOTAL_EVENT_NAME_LENGTH);
                }
                // Stores the trimmed text, so a subtitle made only of spaces counts as empty in
                // createEvent.
                setClarificationParam(s.toString());

                //reschedule the get-cost runnable
                binding.eventDetailsClarificationContainerInputEdittext.removeCallbacks(clarificationGetCostRunnable);
                binding.eventDetailsClarificationContainerInputEdittext.postDelayed(clarificationGetCostRunnable, CLARIFICATION_GET_COST_RUNNABLE_DELAY);
            }
        });
        // Sets the initial state of the clarification block: expanded divider shown and cost label
        // blanked. This overwrites the cost text set earlier in onCreate.
        binding.eventDetailsClarificationContainerBottomDividerCollapsed.setVisibility(View.INVISIBLE);
        binding.eventDetailsClarificationContainerBottomDividerExpanded.setVisibility(View.VISIBLE);
        binding.eventDetailsClarificationContainerExpandedContainerCostText.setText(" ");
        binding.eventDetailsClarificationContainerExpandedContainer.setVisibility(View.VISIBLE);
        // Date selection needs the server clock first. A failure shows an error dialog and no
        // picker.
        binding.eventDetailsDateAndTimeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getServerTimeMillis(new GetServerTimeMillisListener() {
                    @Override
                    public void onSuccess(final long serverTimeMillis) {
                        // A notice dialog comes first, and the pickers open only after it is
                        // dismissed.
                        OneButtonMessageCustomAlertDialog warningDialog = new OneButtonMessageCustomAlertDialog(CreateEventDetailsActivity.this, "");
                        warningDialog.setMessageText(getString(R.string.activity_create_event_details_params_date_warning_dialog_text));
                        warningDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                boolean mustWarnUserTimeIncorrect = Math.abs(System.currentTimeMillis() - serverTimeMillis) > 5*60*1_000L; //device and server time differ by more than 5 minutes
                                // All limits are computed from server time: the minimum date is
                                // now plus one hour and the maximum is now plus seven days.
                                final long correctCurrentTimeUTC = serverTimeMillis;
                                final Calendar calendar_current = Calendar.getInstance();
                                final Calendar calendar_in1Hour = Calendar.getInstance();
                                final Calendar calendar_tomorrowIn1Hour = Calendar.getInstance();
                                final Calendar calendar_max_inAWeek = Calendar.getInstance();
                                final Calendar calendar_selected = Calendar.getInstance();
                                calendar_current.setTimeInMillis(correctCurrentTimeUTC);
                                calendar_in1Hour.setTimeInMillis(correctCurrentTimeUTC);
                                calendar_in1Hour.add(Calendar.HOUR, 1);
                                calendar_tomorrowIn1Hour.setTimeInMillis(correctCurrentTimeUTC);
                                // fallback initial date, one day after calendar_in1Hour
                                calendar_tomorrowIn1Hour.add(Calendar.HOUR, 1);
                                calendar_tomorrowIn1Hour.add(Calendar.DATE, 1);
                                calendar_max_inAWeek.setTimeInMillis(correctCurrentTimeUTC);
                                // Seven days ahead is the last date the picker offers, matching
                                // the range check after a time is picked.
                                calendar_max_inAWeek.add(Calendar.DATE, 7);
                                // date picker dialog
                                DatePickerDialog dpd = new DatePickerDialog(CreateEventDetailsActivity.this, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, (view, year, month, dayOfMonth) -> {
                                    // time picker dialog
                                    int initialHour = calendar_current.get(Calendar.HOUR_OF_DAY);
                                    // On today's date the time picker starts one hour ahead and
                                    // wraps past midnight. At 23:40 the initial hour is 24 - 24 =
                                    // 0.
                                    if (dayOfMonth == calendar_current.get(Calendar.DAY_OF_MONTH)) {
                                        initialHour = calendar_current.get(Calendar.HOUR_OF_DAY) + 1;
                                        if (initialHour > 23)
                                            initialHour -= 24;
                                    }
                                    // Checks the chosen moment against server time. Example: with
                                    // server time 10:00, picking 10:30 is under the one-hour
                                    // minimum and shows the too-early notice, and picking 8 days
                                    // ahead exceeds 7*24 hours and shows the range notice.
                                    // Anything between is stored.
                                    TimePickerDialog tpd = new TimePickerDialog(CreateEventDetailsActivity.this, TimePickerDialog.THEME_HOLO_LIGHT, (view1, hourOfDay, minute) -> {
                                        final Calendar current = Calendar.getInstance();
                                        current.setTimeInMillis(correctCurrentTimeUTC);

                                        Calendar selectedC = Calendar.getInstance();
                                        selectedC.set(year, month, dayOfMonth, hourOfDay, minute);

                                        if (selectedC.getTimeInMillis() - (current.getTimeInMillis() + 1_000L*60*60) < 0) {
                                            OneButtonMessageCustomAlertDialog customAlertDialog = new OneButtonMessageCustomAlertDialog(CreateEventDetailsActivity.this, "");
                                            customAlertDialog.setMessageText(getString(R.string.activity_create_event_details_params_date_warning_too_early_dialog_text));
                                            customAlertDialog.show();
                                        } else if (selectedC.getTimeInMillis() - current.getTimeInMillis() > 1_000L*60*60*24*7) {
                                            OneButtonMessageCustomAlertDialog customAlertDialog = new OneButtonMessageCustomAlertDialog(CreateEventDetailsActivity.this, "");
                                            customAlertDialog.setMessageText(getString(R.string.activity_create_event_details_params_date_warning_dialog_text));
                                            customAlertDialog.show();
                                        } else {
                                            // The picked local time is stored as both values of
                                            // the date pair, in milliseconds from the device
                                            // calendar.
                                            calendar_selected.set(year, month, dayOfMonth, hourOfDay, minute);
                                            long timeOffsetNew = TimeZone.getDefault().getOffset(calendar_selected.getTimeInMillis());
                                            long timeInMillis_UTC = calendar_selected.getTimeInMillis();
                                            setDateTimeParams(timeInMillis_UTC, calendar_selected.getTimeInMillis());
                                        }
                                    }, initialHour, calendar_current.get(Calendar.MINUTE), true);
                                    SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM yyyy (HH:mm:ss) zzz", Locale.getDefault());
                                    tpd.show();
                                }, calendar_in1Hour.get(Calendar.YEAR), calendar_in1Hour.get(Calendar.MONTH), calendar_in1Hour.get(Calendar.DAY_OF_MONTH));
                                // If the picker rejects these bounds with
                                // IllegalArgumentException, the catch moves the shown date one day
                                // further and sets the maximum before the minimum.
                                try {
                                    dpd.getDatePicker().updateDate(calendar_in1Hour.get(Calendar.YEAR), calendar_in1Hour.get(Calendar.MONTH), calendar_in1Hour.get(Calendar.DAY_OF_MONTH));
                                    dpd.getDatePicker().setMinDate(calendar_in1Hour.getTimeInMillis());
                                    dpd.getDatePicker().setMaxDate(calendar_max_inAWeek.getTimeInMillis());
                                } catch (IllegalArgumentException e) {
                                    dpd.getDatePicker().updateDate(calendar_tomorrowIn1Hour.get(Calendar.YEAR), calendar_tomorrowIn1Hour.get(Calendar.MONTH), calendar_tomorrowIn1Hour.get(Calendar.DAY_OF_MONTH));
                                    dpd.getDatePicker().setMaxDate(calendar_max_inAWeek.getTimeInMillis());
                                    dpd.getDatePicker().setMinDate(calendar_in1Hour.getTimeInMillis());
                                }
                                dpd.show();
                                SimpleDateFormat formatter = new SimpleDateFormat("EE MMM dd HH:mm:ss zzz yyyy", Locale.US);
                                // The skew warning is shown after the date picker, so it appears
                                // on top of it.
                                if (mustWarnUserTimeIncorrect) {
                                    OneButtonMessageCustomAlertDialog customAlertDialog = new OneButtonMessageCustomAlertDialog(CreateEventDetailsActivity.this, "");
                                    customAlertDialog.setMessageText(getString(R.string.events_creation_your_device_time_incorrect));
                                    customAlertDialog.show();
                                }
                            }
                        });
                        warningDialog.show();
                    }

                    @Override
                    public void onError(Exception exception, String customError, String server_error_message, Integer errorCode) {
                        // errorCode may be null for a transport failure or Integer.MIN_VALUE for
                        // an HTTP error.
                        new ErrorCustomAlertDialog(CreateEventDetailsActivity.this)
                            .setAsErrorTextDialogWithNumber(getString(R.string.events_error_obtaining_server_time), errorCode)
                            .show();
                    }
                });
            }
        });
        binding.eventDetailsPlaceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the city screen for an address. Its reply returns under
                // GET_PLACE_REQUEST_CODE with city, latitude and longitude extras.
                Intent intent = new Intent(CreateEventDetailsActivity.this, SelectCityActivity.class);
                intent.putExtra("getEventAddress", true);
                startActivityForResult(intent, GET_PLACE_REQUEST_CODE);
            }
        });
        binding.eventDetailsHowManyInvitedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the current value and lists howManyInvitedValuePairs. The
                // chosen key goes to setHowManyInvitedParam.
                CreateEventListCustomAlertDialog selectDialog = new CreateEventListCustomAlertDialog(CreateEventDetailsActivity.this,
                                                                                                     param_howManyInvited,
                                                                                                     howManyInvitedValuePairs,
                                                                                                     getString(R.string.activity_create_event_details_params_how_many_invited_dialog_title));
                selectDialog.setPositiveButtonListener(new CreateEventListCustomAlertDialog.PositiveButtonListener() {
                    @Override
                    public void onClick(int selectedId) {
                        setHowManyInvitedParam(selectedId);
                    }
                });
                selectDialog.show();
            }
        });
        binding.eventDetailsWhosPayingContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payer choices come from whosPayingValuePairs. The chosen key is stored and shown
                // by setWhosPayingParam.
                CreateEventListCustomAlertDialog selectDialog = new CreateEventListCustomAlertDialog(CreateEventDetailsActivity.this,
                        param_whosPaying, whosPayingValuePairs,
                        getString(R.string.activity_create_event_details_params_whos_paying_dialog_title));
                selectDialog.setPositiveButtonListener(new CreateEventListCustomAlertDialog.PositiveButtonListener() {
                    @Override
                    public void onClick(int selectedId) {
                        setWhosPayingParam(selectedId);
                    }
                });
                selectDialog.show();
            }
        });
        // Tapping the budget row opens an inline overlay and focuses the amount field.
        binding.eventDetailsBudgetContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.eventDetailsBudgetContainerEditOverlayContainer.setVisibility(View.VISIBLE);
                binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.requestFocus();
            }
        });
        // The overlay starts hidden and is only opened from the budget row.
        binding.eventDetailsBudgetContainerEditOverlayContainer.setVisibility(View.GONE);
        binding.eventDetailsBudgetContainerEditOverlayContainerOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.eventDetailsBudgetContainerEditOverlayContainer.setVisibility(View.GONE);
                // Closing refreshes the row label from the amount the watcher stored and the
                // currency chosen in the dialog.
                setBudgetParams(param_budgetAmount, param_budgetCurrency.getCurrencyIsoCode());
            }
        });
        binding.eventDetailsBudgetContainerEditOverlayContainerAmountContainerClicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.requestFocus();
            }
        });
        // Sizes the amount text from its own height once it is measured: 30% padding at top and
        // bottom, and text that auto-sizes up to 40%. A 100 px field gets 30 px padding and at
        // most 40 px text. The listener stays attached until the height allows a size above 1 px.
        binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int maxTextSize = (int) (binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.getMeasuredHeight()*0.4f);
                if(maxTextSize > 1) {
                    int desiredPaddings = (int) (binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.getMeasuredHeight()*0.3f);
                    binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.setPadding(0, desiredPaddings, 0, desiredPaddings);
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.eventDetailsBudgetContainerEditOverlayContainerAmountText,
                                                                               1,
                                                                               maxTextSize,
                                                                               1,
                                                                               TypedValue.COMPLEX_UNIT_PX);
                    binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TOTAL_CURRENCY_LENGTH)});
        // The counter starts at 0/10 and is updated by the watcher below.
        binding.eventDetailsBudgetContainerEditOverlayContainerAmountCountText.setText("0/" + MAX_TOTAL_CURRENCY_LENGTH);
        // Focus drives the keyboard and cursor the same way as for the subtitle field, without any
        // layout transition.
        binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(binding.eventDetailsBudgetContainerEditOverlayContainerAmountText, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.setCursorVisible(true);
                } else {
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.setCursorVisible(false);
                }
            }
        });
        // Back while editing the amount only drops focus. The overlay stays open until OK is
        // pressed.
        binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction()==KeyEvent.ACTION_DOWN)
                {
                    switch (keyCode)
                    {
                        case KeyEvent.KEYCODE_BACK:
                            binding.inScrollRoot.requestFocus();
                            binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.clearFocus();
                            return true;
                    }
                }
                return false;
            }
        });
        binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || event != null
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                    binding.inScrollRoot.requestFocus();
                    binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.clearFocus();
                    return true;
                }
                return false;
            }
        });
        // Parses the amount on every change. An empty field resets it to DEFAULT_CURRENCY_AMOUNT.
        // Text that does not fit an int, such as 9999999999, sets an error and leaves the previous
        // amount in place.
        binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.eventDetailsBudgetContainerEditOverlayContainerAmountCountText.setText(s.length() + "/" + MAX_TOTAL_CURRENCY_LENGTH);
                if (s.length() > 0) {
                    try {
                        param_budgetAmount = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        binding.eventDetailsBudgetContainerEditOverlayContainerAmountText.setError(getString(R.string.event_budget_limit_error));
                    }
                } else
                    param_budgetAmount = DEFAULT_CURRENCY_AMOUNT;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The label first shows the ISO code. After a choice in the dialog it shows the currency
        // symbol instead.
        binding.eventDetailsBudgetContainerEditOverlayContainerCurrencyText.setText(param_budgetCurrency.getCurrencyIsoCode());
        // Matches the currency label's size to the hidden sizing view once, then detaches.
        binding.eventDetailsBudgetContainerEditOverlayContainerCurrencyText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.eventDetailsBudgetContainerEditOverlayContainerCurrencyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.eventDetailsClarificationContainerInputEdittextApproximation.getTextSize());
                binding.eventDetailsBudgetContainerEditOverlayContainerCurrencyText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.eventDetailsBudgetContainerEditOverlayContainerCurrencyContainerClicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preselects the current currency by looking up its ISO code among the pair
                // values. The returned key indexes currencyList directly.
                CreateEventListCustomAlertDialog selectDialog = new CreateEventListCustomAlertDialog(CreateEventDetailsActivity.this,
                        currencyValuePairs.indexOfValue(param_budgetCurrency.getCurrencyIsoCode()), currencyValuePairs,
                        getString(R.string.activity_create_event_details_params_budget_choose_currecy_dialog_title));
                selectDialog.setPositiveButtonListener(new CreateEventListCustomAlertDialog.PositiveButtonListener() {
                    @Override
                    public void onClick(int selectedId) {
                        param_budgetCurrency = currencyList.get(selectedId);
                        binding.eventDetailsBudgetContainerEditOverlayContainerCurrencyText.setText(getString(param_budgetCurrency.getSymbolResId()));
                    }
                });
                selectDialog.show();
            }
        });
        // Dragging is capped at 97% of the bar's maximum. A larger value is stored first, and then
        // the thumb is pushed back to the cap, so param_radius may briefly reflect the larger
        // position.
        final float radius_seekbarMaxDragRightValue = binding.radiusSeekbar.getScaleRangeMax()*0.97f;
        binding.radiusSeekbar.setListener(new DottedRangeSeekBar.RangeSeekBarListener() {
            @Override
            public void onCreate(DottedRangeSeekBar rangeSeekBar, int index, float value) {
                // When the bar is created, the thumb moves to the default position of 410, which
                // is 20 km.
                setRadiusParam(DEFAULT_RADIUS_SEEKBAR_VALUE);
            }

            @Override
            public void onSeek(DottedRangeSeekBar rangeSeekBar, int index, float value) {
                setRadiusParam(value);
                if (value > radius_seekbarMaxDragRightValue) {
                    binding.radiusSeekbar.getThumbAt(0).setValue(radius_seekbarMaxDragRightValue);
                }
            }

            @Override
            public void onSeekStart(DottedRangeSeekBar rangeSeekBar, int index, float value) {
                // Stops the scroll view from taking over the drag while the thumb moves. The hold
                // is released again on stop.
                binding.rootScroll.requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onSeekStop(DottedRangeSeekBar rangeSeekBar, int index, float value) {
                binding.rootScroll.requestDisallowInterceptTouchEvent(false);
                setRadiusParam(value);
                if (value > radius_seekbarMaxDragRightValue) {
                    binding.radiusSeekbar.getThumbAt(0).setValue(radius_seekbarMaxDragRightValue);
                }
            }
        });
        setRadiusParam(DEFAULT_RADIUS_SEEKBAR_VALUE);
        // Nested scrolling is off so the list scrolls with the outer form instead of on its own.
        binding.showToRecycler.setNestedScrollingEnabled(false);
        SmoothLinearLayoutManager linearLayoutManager = new SmoothLinearLayoutManager(this);
        binding.showToRecycler.setLayoutManager(linearLayoutManager);
        // Inline adapter over createEventDetailsShowToModels, with one row per audience option.
        binding.showToRecycler.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_event_details_show_to_list, parent, false);
                return new RecyclerView.ViewHolder(view) {};
            }

            @Override
            public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
                View item_container = holder.itemView.findViewById(R.id.item_container);
                // The selection state comes from the model, so rebinding after notifyItemChanged
                // shows the current choice.
                item_container.setSelected(createEventDetailsShowToModels.get(position).isSelected());
                HtmlTextView item_container_text = holder.itemView.findViewById(R.id.item_container_text);
                item_container_text.setText(createEventDetailsShowToModels.get(position).getValue());
                // A click clears every selection, marks the clicked row and rebinds the other
                // rows. It updates the clicked view and param_showTo directly without rebinding
                // that row.
                item_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for(int i = 0; i < getItemCount(); i++) {
                            createEventDetailsShowToModels.get(i).setSelected(false);
                            createEventDetailsShowToModels.get(position).setSelected(true);
                            if(i != position) {
                                notifyItemChanged(i);
                            } else {
                                param_showTo = createEventDetailsShowToModels.get(position).getKey();
                                item_container.setSelected(true);
                            }
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return createEventDetailsShowToModels.size();
            }
        });
        // param_description is empty at this point, so the field starts blank.
        binding.descriptionContainerInputEdittext.setText(param_description);
        // setRawInputType changes only the keyboard type, leaving the view's line settings from
        // the layout in place.
        binding.descriptionContainerInputEdittext.setRawInputType(InputType.TYPE_CLASS_TEXT);
        binding.descriptionContainerInputEdittext.setFilters(new InputFilter[] {new InputFilter.LengthFilter(MAX_DESCRIPTION_LENGTH)});
        // On focus, the form scrolls 200 ms later over one second toward twice the scroll view's
        // bottom, a target past the end, so it stops at the bottom above the keyboard. Losing
        // focus hides the keyboard and cursor.
        binding.descriptionContainerInputEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    final int realBottom = binding.rootScroll.getBottom();
                    binding.rootScroll.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.rootScroll.smoothScrollTo(0, realBottom*2, 1000);
                        }
                    },200);
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(binding.descriptionContainerInputEdittext, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.descriptionContainerInputEdittext.setCursorVisible(true);
                } else {
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(binding.descriptionContainerInputEdittext.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.descriptionContainerInputEdittext.setCursorVisible(false);
                }
            }
        });
        binding.descriptionContainerInputEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction()==KeyEvent.ACTION_DOWN)
                {
                    switch (keyCode)
                    {
                        case KeyEvent.KEYCODE_BACK:
                            binding.inScrollRoot.requestFocus();
                            binding.descriptionContainerInputEdittext.clearFocus();
                            return true;
                    }
                }
                return false;
            }
        });
        // Unlike the other fields, a hardware Enter is not caught here, so it reaches the
        // multi-line field as a key press.
        binding.descriptionContainerInputEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND) {

                    binding.inScrollRoot.requestFocus();
                    binding.descriptionContainerInputEdittext.clearFocus();
                    return true;
                }
                return false;
            }
        });
        // Keeps the description within bounds: whitespace-only input is wiped, a change that
        // pushes the text past ten laid-out lines loses its last character, and the trimmed text
        // is stored.
        binding.descriptionContainerInputEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().trim().length() < 1) {
                    // Deleting inside afterTextChanged calls this watcher again with the now empty
                    // text, which passes both checks and ends the chain.
                    binding.descriptionContainerInputEdittext.getText().delete(0, binding.descriptionContainerInputEdittext.getText().length());
                }
                if(binding.descriptionContainerInputEdittext.getLayout() != null
               &&  binding.descriptionContainerInputEdittext.getLayout().getLineCount() > 10) {
                    // Removing one character at a time works because every deletion calls the
                    // watcher again and checks the line count anew.
                    binding.descriptionContainerInputEdittext.getText().delete(binding.descriptionContainerInputEdittext.getText().length()-1, binding.descriptionContainerInputEdittext.getText().length());
                }
                setDescriptionParam(binding.descriptionContainerInputEdittext.getText() != null ? binding.descriptionContainerInputEdittext.getText().toString() : "");

                //reschedule the get-cost runnable
                binding.descriptionContainerInputEdittext.removeCallbacks(descriptionGetCostRunnable);
                binding.descriptionContainerInputEdittext.postDelayed(descriptionGetCostRunnable, DESCRIPTION_GET_COST_RUNNABLE_DELAY);
            }
        });
        // The eraser clears the text, which fires the watcher, and then drops focus to close the
        // keyboard.
        binding.descriptionContainerEraserContainerContainerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.descriptionContainerInputEdittext.setText("");
                binding.inScrollRoot.requestFocus();
                binding.descriptionContainerInputEdittext.clearFocus();
            }
        });

        // The picture picker overlay stays hidden until the photo list arrives.
        binding.createEventSelectPictureLayoutInclusion.getRoot().setVisibility(View.GONE);
        binding.createEventSelectPictureLayoutInclusion.closeGalleryRecyclerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.createEventSelectPictureLayoutInclusion.getRoot().getVisibility() == View.VISIBLE)
                    binding.createEventSelectPictureLayoutInclusion.getRoot().setVisibility(View.GONE);
            }
        });

        // Two-column staggered grid. Item animations are off so the whole list can be replaced
        // with notifyDataSetChanged without flicker.
        final StaggeredGridLayoutManager mGalleryRecyclerViewLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        binding.createEventSelectPictureLayoutInclusion.recyclerGallery.setLayoutManager(mGalleryRecyclerViewLayoutManager);
        binding.createEventSelectPictureLayoutInclusion.recyclerGallery.setItemAnimator(null);
        galleryPhotos = new ArrayList<AppGalleryMedia>();
        recycler_galleryAdapter = new GalleryAdapter(Glide.with(this), this, galleryPhotos, new GalleryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Loads the full bitmap in the background, writes it to MediaStore and opens the
                // crop screen with its Uri and photo id. The result comes back under
                // REQUEST_PICTURE_CROP. A failed load is only logged.
                Glide
                .with(CreateEventDetailsActivity.this)
                .asBitmap()
                .load(galleryPhotos.get(position).getContentUrl())
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        System.out.println("error in 'ChangeAvatar' method!");
                        if(e != null)
                            e.printStackTrace();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Saving the bitmap and starting the crop screen are posted to the UI
                        // thread.
                        runOnUiThread(() -> {
                            // getLocalBitmapUri returns null when storage permission is missing or
                            // the save fails, and then nothing opens.
                            Uri localBitmapUri = getLocalBitmapUri(resource);
                            if (localBitmapUri != null) {
                                Intent intent = new Intent(CreateEventDetailsActivity.this, CreateEventPictureCropActivity.class);
                                intent.putExtra("imageUri", localBitmapUri.toString());
                                intent.putExtra("eventAvatarPhotoId", galleryPhotos.get(position).getContentId());
                                intent.putExtra("bitmapParams", "bitmapParams: w: "+resource.getWidth()+"h: "+resource.getHeight());
                                startActivityForResult(intent, REQUEST_PICTURE_CROP);
                            }
                        });
                        return false;
                    }
                })
                .submit();
            }
        });
        binding.createEventSelectPictureLayoutInclusion.recyclerGallery.setAdapter(recycler_galleryAdapter);

        // Fills the option lists and resets every field. It must run before the draft below so the
        // draft's values overwrite the defaults.
        getAndSetDefaultParams();

        // A draft saved before a deposit is applied only when it carries a deposit. It restores
        // the banner picture, the deposit summary and every field.
        if(getSavedEventFromPreferences() != null) {
            PostEventAddRequest s_event = getSavedEventFromPreferences();
            if (s_event.getDeposit() != null) {
                Glide.with(this)
                        .load(NetworkExt.ownedImageWithCropCdnToUrl(s_event.getImage().getBanner(), 720))
                        .apply(new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .placeholder(R.drawable.create_event_default_avatar)
                                .error(R.drawable.create_event_default_avatar)
                        ).into(binding.myEventPicture);
                // With a deposit in place, the summary block replaces the deposit button.
                binding.guarantyContentLayout.setVisibility(View.VISIBLE);
                binding.depositMeetingBtn.setVisibility(View.GONE);
                binding.sumValueTv.setText(Html.fromHtml(String.format(getString(R.string.event_deposit_sum_text)
                        , getString(CurrencyExtKt.currencySymbolById(s_event.getDeposit().getCurrency())) + " " + s_event.getDeposit().getValue())));
                // Durations above 1 and up to 4 use a separate plural string. For example, 3
                // selects the 2to4 text, while 1 or 5 select the general one.
                boolean s_isDepoDuartionBetween2And4 = s_event.getDeposit().getTime() <= 4 & s_event.getDeposit().getTime() > 1;
                binding.conditionValueTv.setText(s_isDepoDuartionBetween2And4 ? getString(R.string.event_duration_picker_text_2to4, String.valueOf(s_event.getDeposit().getTime()))
                        : getString(R.string.event_duration_picker_text, String.valueOf(s_event.getDeposit().getTime())));

                if(s_event.getSubtitle() != null && s_event.getSubtitle().length() > 0) {
                    binding.eventDetailsClarificationContainerInputEdittext.setCursorVisible(false);
                    binding.eventDetailsClarificationContainerExpandedContainer.setVisibility(View.VISIBLE);
                    binding.eventDetailsClarificationContainerBottomDividerCollapsed.setVisibility(View.INVISIBLE);
                    binding.eventDetailsClarificationContainerBottomDividerExpanded.setVisibility(View.VISIBLE);
                    binding.eventDetailsClarificationContainerInputEdittext.setText(s_event.getSubtitle());
                    binding.eventDetailsClarificationContainerInputEdittextCountText.setVisibility(View.VISIBLE);
                    binding.eventDetailsClarificationContainerInputEdittextCountText.setText(binding.eventDetailsClarificationContainerInputEdittext.getText().length() + "/" + MAX_TOTAL_EVENT_NAME_LENGTH);
                }
                // Saved dates are stored multiplied by 1,000,000, so dividing gives milliseconds
                // again.
                setDateTimeParams(s_event.getDate() / 1000000, s_event.getDate() / 1000000);
                setPlaceParams(s_event.getLocation().getLat(), s_event.getLocation().getLng(), s_event.getLocation().getAddress());
                setHowManyInvitedParam(s_event.getPeople().getAmount());
                setWhosPayingParam(s_event.getPayer());
                setBudgetParams(s_event.getBudget().getValue(), CurrencyExtKt.currencyById(s_event.getBudget().getCurrency()).getCurrencyIsoCode());
                setShowToParam(s_event.getPeople().getGender());
            }
        }
       // Editing an existing event: the id from the intent takes priority over any draft. The
       // deposit summary, date, place, payer and audience come from extras, and date extras use
       // the same 1,000,000 scale.
       if(getIntent().hasExtra("openEventId")) {
            eventId = getIntent().getStringExtra("openEventId");
           if(getIntent().getBooleanExtra("isDeposited", false)) {
               binding.guarantyContentLayout.setVisibility(View.VISIBLE);
               binding.depositMeetingBtn.setVisibility(View.GONE);
               binding.sumValueTv.setText(Html.fromHtml(String.format(getString(R.string.event_deposit_sum_text)
                       , getString(CurrencyExtKt.currencySymbolById(getIntent().getIntExtra("depCurrency", 0))) + " " + getIntent().getFloatExtra("depValue", 0f))));
               // Same 2-to-4 rule as for the draft, applied to the depCondition extra, which
               // defaults to 0 and so selects the general text.
               boolean s_isDepoDuartionBetween2And4 = getIntent().getIntExtra("depCondition", 0) <= 4 & getIntent().getIntExtra("depCondition", 0) > 1;
               binding.conditionValueTv.setText(s_isDepoDuartionBetween2And4 ? getString(R.string.event_duration_picker_text_2to4, String.valueOf(getIntent().getIntExtra("depCondition", 0)))
                       : getString(R.string.event_duration_picker_text, String.valueOf(getIntent().getIntExtra("depCondition", 0))));
           }
           setDateTimeParams(getIntent().getLongExtra("eventDate", 0)/ 1000000, getIntent().getLongExtra("eventDate", 0)/ 1000000);
           setPlaceParams(getIntent().getDoubleExtra("lat", 0d), getIntent().getDoubleExtra("lng",0.0), getIntent().getStringExtra("location"));
           setWhosPayingParam(getIntent().getIntExtra("payer",0));
           setShowToParam(getIntent().getIntExtra("showTo",0));
        }
        // Logs the press to both analytics services. It then saves the current form as the
        // "event_data" draft before leaving for the deposit flow, so onActivityResult and a later
        // onCreate can rebuild it.
        binding.depositMeetingBtn.setOnClickListener(view -> {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("user_id", mPreferences.getValue("user_id",""));
            AppsFlyerLib.getInstance().logEvent(this, "user_press_guarantee", eventValues);
            FirebaseAnalytics.getInstance(this).logEvent("user_press_guarantee", null);
            mPreferences.setValue("event_data", constructEventForDeposit());
            meetingGuarantee();
        });
    }

    /**
     * Opens gift selection for the deposit. When the event_money_hint_was_shown flag is false, it
     * starts directly. When the flag is true, a hint dialog comes first and its positive button
     * starts the same screen. Either way, the reply arrives under
     * REQUEST_CODE_DEPOSIT_EVENT_CREATION.
     */
    void meetingGuarantee(){
        if(!App.getPreferences().getBoolean("event_money_hint_was_shown", false)) {
            startActivityForResult(new Intent(getApplicationContext(),
                            EventFragmentActivity.class)
                            .putExtra("fragment",EventFragmentActivity.FRAGMENT_SELECT_EVENT_GIFT),
                    REQUEST_CODE_DEPOSIT_EVENT_CREATION);
        } else {
            EventsMoneyHintDialogFragment moneyHintDialogFragment = EventsMoneyHintDialogFragment.newInstance(mPreferences.getValue("sex", 0));
            moneyHintDialogFragment.setPositiveClick(() -> {
                startActivityForResult(new Intent(getApplicationContext(), EventFragmentActivity.class).putExtra("fragment",EventFragmentActivity.FRAGMENT_SELECT_EVENT_GIFT),
                        REQUEST_CODE_DEPOSIT_EVENT_CREATION);
            });
            moneyHintDialogFragment.show(getSupportFragmentManager());
        }

    }

    /**
     * Hiding slides the tail container below the physical screen bottom and sets it GONE only when
     * the slide ends. Showing makes it visible and slides it back to
     * mTailContainerInitialPositionY. Clearing the listener there stops an unfinished hide from
     * setting it GONE afterwards.
     */
    private void setTailContainerVisibility(final boolean visibility){
        if(visibility){
            binding.tailContainer.setVisibility(View.VISIBLE);
            binding.tailContainer.animate()
                    .y(mTailContainerInitialPositionY)
                    .setListener(null);
        }else {
            binding.tailContainer.animate()
                    .y(App.getPhysicalScreenSize().y + binding.tailContainer.getHeight())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            binding.tailContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
        }
    }

    /**
     * Shows the radius hint at most three times. The first time is immediate, the second only
     * after more than 24 hours (86,400,000 ms) since the last showing, and the third after more
     * than 72 hours (259,200,000 ms). The count and the time are saved when the dialog appears.
     */
    private void showEventRadiusHintDialog() {
      int shownCount = App.getPreferences().getInt("eventRadiusHintAvatarDialogShowCount", 0);
      long lastShown = App.getPreferences().getLong("eventRadiusHintForAvatarLastShowTime", 0L);
      long currentTime = System.currentTimeMillis();
      boolean shouldShowDialog = (shownCount < 1) || (shownCount == 1 && (currentTime - lastShown) > 86400000L) || (shownCount == 2 && (currentTime - lastShown) > 259200000L);
      if (shouldShowDialog) {

          // Captured before the tail container is hidden, so the bottom used in the scroll math is
          // the one with the container still in place.
          final int rootScrollBottom = binding.tailContainer.getBottom();

          setTailContainerVisibility(false);
          View descView = findViewById(R.id.event_radius_container);
          final int[] descLoc = new int[2];
          descView.getLocationOnScreen(descLoc);

          // How far the radius block's bottom lies below that line. A positive value means the
          // block is partly hidden, so the form is scrolled by that amount first. Example: a block
          // bottom at 1900 px and a limit at 1700 px give a 200 px scroll.
          final int desiredScrollValue = descLoc[1] + descView.getHeight() - rootScrollBottom;

          // Reads the block's position again after any scroll, so the dialog highlights its
          // current on-screen rectangle.
          final Runnable scrolledDescShowRunnable = new Runnable() {
              @Override
              public void run() {
                  descView.getLocationOnScreen(descLoc);
                  Rect rectOfInterest = new Rect(descLoc[0], descLoc[1], descLoc[0] + descView.getWidth(), descLoc[1] + descView.getHeight());

                  Log.d("хуй", "showEventRadiusHintDialog:  rect bottom: " + rectOfInterest.bottom);
                  Log.d("хуй", "showEventRadiusHintDialog:  display bottom: " + rootScrollBottom);

                  RectF rectF = new RectF();
                  rectF.set(rectOfInterest);

                  final EventRadiusHintAlertDialog dialog = new EventRadiusHintAlertDialog(CreateEventDetailsActivity.this, rectF);

                  // Counting on show rather than on request means a dialog that never appears does
                  // not use up one of the three showings.
                  dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                      @Override
                      public void onShow(DialogInterface dialog) {
                            App.getPreferences()
                                    .edit()
                                    .putInt("eventRadiusHintAvatarDialogShowCount", shownCount+1)
                                    .putLong("eventRadiusHintForAvatarLastShowTime", currentTime)
                                    .apply();
                      }
                  });
                  // Dismissal restores the tail container and, if the form had been scrolled,
                  // scrolls back to the top.
                  dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                      @Override
                      public void onDismiss(DialogInterface interf) {
                          setTailContainerVisibility(true);
                          if(desiredScrollValue > 0)
                              binding.rootScroll.smoothScrollTo(0, 0, 500);
                      }
                  });
                  dialog.setOnNegativeClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          // Stores a count above 2, so none of the conditions in shouldShowDialog
                          // hold again.
                          App.getPreferences().edit().putInt("eventRadiusHintAvatarDialogShowCount", 1488).apply();
                          dialog.dismiss();
                      }
                  });
                  dialog.show();
              }
          };
          Log.d("TAG", "showEventRadiusHintDialog: calculated bottom: " + (descLoc[1] + descView.getHeight()));
          Log.d("TAG", "showEventRadiusHintDialog: scroll value: " + desiredScrollValue);
          // The hint waits 510 ms, just past the 500 ms scroll, before measuring.
          if(desiredScrollValue > 0) {
              binding.rootScroll.smoothScrollBy(0, desiredScrollValue, 500);
              binding.rootScroll.postDelayed(scrolledDescShowRunnable, 510);
          } else {
              scrolledDescShowRunnable.run();
          }
      }
    }

    /**
     * Back first drops focus from the subtitle field. Otherwise it plays a 200 ms exit animation
     * that enlarges the title to 1.41 and moves it down 71%, collapses textWhat, and finishes with
     * a cancelled result when the title animation ends.
     */
    @Override
    public void onBackPressed() {
        if(binding.eventDetailsClarificationContainerInputEdittext.hasFocus()) {
            binding.inScrollRoot.requestFocus();
            binding.eventDetailsClarificationContainerInputEdittext.clearFocus();
        } else {
            AnimationSet scalerAndTranslatorAnimation;
            scalerAndTranslatorAnimation = new AnimationSet(true);
            scalerAndTranslatorAnimation.setFillAfter(true);
            scalerAndTranslatorAnimation.setDuration(200);
            scalerAndTranslatorAnimation.addAnimation(new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,   //from
                    TranslateAnimation.RELATIVE_TO_SELF, 0,   //to
                    TranslateAnimation.RELATIVE_TO_SELF, 0,   //from
                    TranslateAnimation.RELATIVE_TO_SELF, 0.71f));   //to

            scalerAndTranslatorAnimation.addAnimation(new ScaleAnimation(1f, 1.41f, 1f, 1.41f));
            scalerAndTranslatorAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    finishWithCancelledResult();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.textCategoryTitle.startAnimation(scalerAndTranslatorAnimation);

            MyScalerXConstraintLayout editButtonIconAnimationRepeat = new MyScalerXConstraintLayout(1f, 0f, 200, binding.textWhat);
            editButtonIconAnimationRepeat.setAnimationListener(new Animation.AnimationListener() {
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
            binding.textWhat.startAnimation(editButtonIconAnimationRepeat);
        }
    }

    /**
     * Even on cancel, a picture cropped during this visit is returned with its photo id and the
     * three rectangles as JSON strings, so the caller can keep it.
     */
    private void finishWithCancelledResult() {
        Intent cancelledResult = new Intent();
        if(avatarHasChanged) {
            cancelledResult.putExtra("eventAvatarFileUriPath", eventAvatarFileUriPath.toString());
            cancelledResult.putExtra("eventAvatarPhotoId", eventAvatarPhotoId);
            cancelledResult.putExtra("backgroundImageRectCoordinates", backgroundImageRectCoordinates.toString());
            cancelledResult.putExtra("bannerImageRectCoordinates", bannerImageRectCoordinates.toString());
            cancelledResult.putExtra("avatarImageRectCoordinates", avatarImageRectCoordinates.toString());
        }
        setResult(Activity.RESULT_CANCELED, cancelledResult);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moves focus off the inputs so none of them reopens the keyboard on return.
        binding.inScrollRoot.requestFocus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A place reply without a city name is ignored.
        if (requestCode == GET_PLACE_REQUEST_CODE) {
            if(resultCode == Activity.RESULT_OK && data != null) {
                if(data.getStringExtra("city") != null) {
                    String placeName = data.getStringExtra("city");
                    setPlaceParams(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0), placeName);
                }
            }
        } else if (requestCode == REQUEST_PICTURE_CROP) {
            // Applies the crop result: it shows the new picture, replaces the photo id and all
            // three rectangles, marks the avatar as changed and closes the picker overlay.
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("eventAvatarFileUriPath")) {
                String eventAvatarFileUriPathString = data.getStringExtra("eventAvatarFileUriPath");
                eventAvatarFileUriPath = eventAvatarFileUriPathString != null && !eventAvatarFileUriPathString.equals("") ?
                        Uri.parse(eventAvatarFileUriPathString) : null;

                //actual set avatar, which user just cropped
                Glide.with(this)
                        .load(eventAvatarFileUriPath)
                        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                        .into(binding.myEventPicture);

                //get images params for avatar + background + banner from avatarCrop
                eventAvatarPhotoId = data.getStringExtra("eventAvatarPhotoId");
                // The rectangles arrive as JSON strings and are parsed the same way as in
                // onCreate.
                Gson gson = new Gson();
                backgroundImageRectCoordinates = gson.fromJson(data.getStringExtra("backgroundImageRectCoordinates"), new TypeToken<JsonArray>(){}.getType());
                bannerImageRectCoordinates = gson.fromJson(data.getStringExtra("bannerImageRectCoordinates"), new TypeToken<JsonArray>(){}.getType());
                avatarImageRectCoordinates = gson.fromJson(data.getStringExtra("avatarImageRectCoordinates"), new TypeToken<JsonArray>(){}.getType());

                avatarHasChanged = true;
                if (binding.createEventSelectPictureLayoutInclusion.getRoot().getVisibility() == View.VISIBLE)
                    binding.createEventSelectPictureLayoutInclusion.getRoot().setVisibility(View.GONE);
            }
        } else if (requestCode == REQUEST_CODE_DEPOSIT_EVENT_CREATION) {
            // Deposit reply. Success clears the draft and closes this screen with RESULT_OK.
            // Otherwise the draft saved before leaving is loaded back into the form and the
            // deposit summary is shown.
            if(resultCode == Activity.RESULT_OK) {

                if (data.getBooleanExtra("depo_success", false)) {
                    App.getPreferences().edit().remove("event_data").apply();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    PostEventAddRequest event = getSavedEventFromPreferences();
                    binding.guarantyContentLayout.setVisibility(View.VISIBLE);
                    binding.depositMeetingBtn.setVisibility(View.GONE);
                    binding.sumValueTv.setText(Html.fromHtml(String.format(getString(R.string.event_deposit_sum_text)
                            , getString(CurrencyExtKt.currencySymbolById(event.getDeposit().getCurrency())) + " " + event.getDeposit().getValue())));
                    boolean s_isDepoDuartionBetween2And4 = event.getDeposit().getTime() <= 4 & event.getDeposit().getTime() > 1;
                    binding.conditionValueTv.setText(s_isDepoDuartionBetween2And4 ? getString(R.string.event_duration_picker_text_2to4, String.valueOf(event.getDeposit().getTime()))
                            : getString(R.string.event_duration_picker_text, String.valueOf(event.getDeposit().getTime())));

                    if (event.getSubtitle() != null && event.getSubtitle().length() > 0) {
                        binding.eventDetailsClarificationContainerInputEdittext.setCursorVisible(false);
                        binding.eventDetailsClarificationContainerExpandedContainer.setVisibility(View.VISIBLE);
                        binding.eventDetailsClarificationContainerBottomDividerCollapsed.setVisibility(View.INVISIBLE);
                        binding.eventDetailsClarificationContainerBottomDividerExpanded.setVisibility(View.VISIBLE);
                        binding.eventDetailsClarificationContainerInputEdittextCountText.setVisibility(View.VISIBLE);
                        binding.eventDetailsClarificationContainerInputEdittextCountText.setText(binding.eventDetailsClarificationContainerInputEdittext.getText().length() + "/" + MAX_TOTAL_EVENT_NAME_LENGTH);
                    }
                    // The shown date comes from the draft, while the actual time keeps its current
                    // value.
                    setDateTimeParams(event.getDate() / 1000000, param_selectedDateTimeActual);
                    setPlaceParams(event.getLocation().getLat(), event.getLocation().getLng(), event.getLocation().getAddress());
                    setHowManyInvitedParam(event.getPeople().getAmount());
                    setWhosPayingParam(event.getPayer());
                    setBudgetParams(event.getBudget().getValue(), CurrencyExtKt.currencyById(event.getBudget().getCurrency()).getCurrencyIsoCode());
                    setShowToParam(event.getPeople().getGender());
                }
            }
        }
    }

    /**
     * Writes the bitmap to MediaStore as a PNG named with the current time and returns its content
     * Uri. Without write permission it asks for read and write access and returns null, so the
     * user has to tap the photo again after granting. Any exception during the insert also yields
     * null.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, 	Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED){
            Uri bmpUri = null;
            try {
                String savedimage = MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "share_image_"
                        + System.currentTimeMillis() + ".png", null);
                bmpUri = Uri.parse(savedimage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bmpUri;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 0);
            return null;
        }
    }

    /**
     * Requests the user's profile photos. On an OK reply it replaces galleryPhotos with every
     * photo not marked STATUS_FORBIDDEN_VIEW, stores the main photo status in preferences and
     * shows the picker overlay. Other replies and failures leave the overlay hidden with no
     * message.
     */
    public void getGalleryPhotosAndOpenSelector() {
        getApi()
                .getProfile()
                .postProfilePhotos(new PostProfilePhotosRequest(App.getPreferences().getString("user_id", "")))
                .enqueue(new Callback<GetProfilePhotosResponse>() {
                    @Override
                    public void onResponse(Call<GetProfilePhotosResponse> call, Response<GetProfilePhotosResponse> response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (response.code() == 200 && response.body() != null
                                        && response.body().getError() == ErrorCode.OK) {
                                    // The list is cleared in place because the adapter holds this
                                    // same instance.
                                    galleryPhotos.clear();
                                    if (response.body().getData() != null) {
                                        App.getPreferences().edit().putInt("main_photo_status", ResponseKt.getMainPhotoStatus(response.body().getData())).apply();

                                        for (ApiPhoto item : response.body().getData()) {
                                            if(item.getStatus() != PhotoStatus.STATUS_FORBIDDEN_VIEW) {
                                                galleryPhotos.add(new AppGalleryPhoto(item.getId(),
                                                        item.getContent_id(),
                                                        item.isMain(),
                                                        item.isLiked(),
                                                        item.getLike_count(),
                                                        item.getStatus(),
                                                        item.getVerification(),
                                                        item.getCreate()));
                                            }
                                        }
                                    }
                                    recycler_galleryAdapter.notifyDataSetChanged();
                                    binding.createEventSelectPictureLayoutInclusion.getRoot().setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<GetProfilePhotosResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Callback used by getServerTimeMillis, with both methods invoked on the UI thread. onSuccess
     * gets milliseconds. onError gets either an exception with a null code or a null exception
     * with a code.
     */
    public interface GetServerTimeMillisListener {
        void onSuccess(long serverTimeMillis);
        void onError(Exception exception, String customError, String server_error_message, Integer errorCode);
    }

    /**
     * Starting point of the arrow loop. The listener on arrow2_animationSet continues it from
     * here.
     */
    private void startArrowAnimations() {
        binding.btnCreateArrow.startAnimation(fadeOutArrowAlphaAnimation);
        binding.btnCreateArrow2.startAnimation(arrow2_animationSet);
    }

    /**
     * Clears both arrows and restarts after 1 ms, so the cleared state is applied before the new
     * cycle begins.
     */
    private void reStartArrowAnimations() {
        binding.btnCreateArrow.clearAnimation();
        binding.btnCreateArrow2.clearAnimation();
        binding.btnCreateArrowContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                startArrowAnimations();
            }
        }, 1);
    }

    /**
     * When the form can still scroll down, the arrows show, and they restart only if they were
     * hidden. At the bottom, the button text replaces them.
     */
    private void setCreateButtonTextAndArrowVisibility() {
        // 1 = scroll direction down
        if(binding.rootScroll.canScrollVertically(1)) {
            if(binding.btnCreateArrowContainer.getVisibility() != View.VISIBLE) {
                reStartArrowAnimations();
            }
            binding.btnCreateText.setVisibility(View.INVISIBLE);
            binding.btnCreateArrowContainer.setVisibility(View.VISIBLE);
        } else {
            binding.btnCreateText.setVisibility(View.VISIBLE);
            binding.btnCreateArrowContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resets date, place, invited count, payer and budget to empty values through the setters, so
     * the labels match. The subtitle block is only expanded when a subtitle is already stored.
     */
    private void setDefaultParams() {
        if(param_new_subtitle.length() > 0) {
            binding.eventDetailsClarificationContainerInputEdittext.setCursorVisible(false);
            binding.eventDetailsClarificationContainerExpandedContainer.setVisibility(View.VISIBLE);
            binding.eventDetailsClarificationContainerBottomDividerCollapsed.setVisibility(View.INVISIBLE);
            binding.eventDetailsClarificationContainerBottomDividerExpanded.setVisibility(View.VISIBLE);
            binding.eventDetailsClarificationContainerInputEdittextCountText.setVisibility(View.VISIBLE);
            binding.eventDetailsClarificationContainerInputEdittextCountText.setText(binding.eventDetailsClarificationContainerInputEdittext.getText().length() + "/" + MAX_TOTAL_EVENT_NAME_LENGTH);
        }
        param_selectedDateTime = 0;
        param_selectedDateTimeActual = 0;
        setDateTimeParams(param_selectedDateTime, param_selectedDateTimeActual);
        param_Location.setLatitude(0d);
        param_Location.setLongitude(0d);
        // Zero coordinates leave the place label untouched, see setPlaceParams.
        setPlaceParams(param_Location.getLatitude(), param_Location.getLongitude(), "");
        param_howManyInvited = 1;
        setHowManyInvitedParam(param_howManyInvited);
        param_whosPaying = 0;
        setWhosPayingParam(param_whosPaying);
        param_budgetAmount = 0;
        param_budgetCurrency = currencyList.get(0);
        setBudgetParams(param_budgetAmount, param_budgetCurrency.getCurrencyIsoCode());
    }

    /**
     * Rebuilds the invited, payer and audience lists from the cached localization book and then
     * resets the fields. Without a cached book, the payer and audience placeholders from onCreate
     * remain and the fields are not reset. The invited list is cleared in either case.
     */
    private void getAndSetDefaultParams() {
        //howManyInvited
        howManyInvitedValuePairs.clear();
        if(LocalizationCache.getEventCreationBook() != null) {
            for (LocalizationEventCreateResponse.EventBook.PeopleAmount pair : LocalizationCache.getEventCreationBook().getEventBook().getPeopleAmount()) {
                howManyInvitedValuePairs.put(pair.getKey(), pair.getValue());
            }
            //whosPaying
            whosPayingValuePairs.clear();
            for (LocalizationEventCreateResponse.EventBook.WhoPay pair : LocalizationCache.getEventCreationBook().getEventBook().getWhoPay()) {
                whosPayingValuePairs.put(pair.getKey(), pair.getValue());
            }
            //showTo
            createEventDetailsShowToModels.clear();
            CreateEventDetailsShowToModel createEventDetailsShowToModel;
            for (LocalizationEventCreateResponse.EventBook.AvailableFor pair : LocalizationCache.getEventCreationBook().getEventBook().getAvailableFor()) {
                createEventDetailsShowToModel = new CreateEventDetailsShowToModel();
                createEventDetailsShowToModel.setKey(pair.getKey());
                createEventDetailsShowToModel.setValue(pair.getValue());
                createEventDetailsShowToModels.add(createEventDetailsShowToModel);
            }
            setDefaultParams();
        }

    }

    private void setClarificationParam(String value) {
        // Trimming here makes a blank subtitle equal to "" for the createEvent check.
        param_new_subtitle = value.trim();
    }

    /**
     * A 0 in either value shows the unknown-date label. Otherwise the date is formatted with the
     * device's localized short day-month-year pattern and the time as 24-hour HH:mm, both in the
     * default time zone.
     */
    private void setDateTimeParams(long value, long value_actual) {
        param_selectedDateTime = value;
        param_selectedDateTimeActual = value_actual;
        if (value == 0 || value_actual == 0) {
            binding.eventDetailsDateAndTimeContainerText.setText(getString(R.string.activity_create_event_details_params_date_and_time_unknown));
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat();
            dateFormat.applyLocalizedPattern(new CustomDateFormatter().getLocalizedDayMonthYearShortPattern(this));
            String date = dateFormat.format(param_selectedDateTime);
            dateFormat.applyLocalizedPattern("HH:mm");
            String time = dateFormat.format(param_selectedDateTime);
            binding.eventDetailsDateAndTimeContainerText.setText(String.format(getString(R.string.activity_create_event_details_params_date_and_time), date, time));
        }
    }

    /**
     * Coordinates are always stored as floats, but the label changes only when at least one of
     * them is non-zero. (0, 0) is the unset marker that createEvent rejects.
     */
    private void setPlaceParams(double latitude, double longitude, String address) {
        param_Location.setLatitude(Double.valueOf(latitude).floatValue());
        param_Location.setLongitude(Double.valueOf(longitude).floatValue());
        if (Math.abs(latitude) + Math.abs(longitude) != 0) {
            binding.eventDetailsPlaceContainerPlaceText.setText(address);
        }
    }

    private void setHowManyInvitedParam(int value) {
        param_howManyInvited = DEFAULT_CURRENCY_AMOUNT + 1;
        binding.eventDetailsHowManyInvitedContainerText.setText( howManyInvitedValuePairs.get(value) );
        binding.eventDetailsHowManyInvitedContainer.setVisibility(View.GONE);
    }

    /**
     * The label is the payer's localized name from whosPayingValuePairs placed into a format
     * string. An unknown key gets null from the SparseArray.
     */
    private void setWhosPayingParam(int value) {
        param_whosPaying = value;
        binding.eventDetailsWhosPayingContainerText.setText(String.format(getString(R.string.activity_create_event_details_params_whos_paying), whosPayingValuePairs.get(value)));
    }

    /**
     * Shows the amount and currency in the budget row. A RUB budget uses the global_currency_rub
     * string when the localized global_currency text is "руб."; otherwise the ISO code is shown as
     * is.
     */
    private void setBudgetParams(long budget, String currency) {
        String cur = currency;
        if(currency.equals("RUB") && getString(R.string.global_currency).equals("руб.")) {
            cur = getString(R.string.global_currency_rub);
        }
        binding.eventDetailsBudgetContainerText.setText(String.format(getString(R.string.activity_create_event_details_params_budget), budget + " "+ cur));
    }

    /**
     * Maps a raw seek bar position to kilometres in piecewise steps. Below 211 it is pos/40 + 5,
     * so 100 gives 7. Below 411 it is pos/20, so 410 gives 20. Below 605 it is pos/6 - 49 clamped
     * to 20..50, so 500 gives 34 and 411 gives 20. From 605 on it is pos/4 - 100, so 605 gives 51
     * and 804 gives 101.
     */
    private int getFormattedSeekBarValue(float value) {
        int intValue = (int)value;
        int formattedValue = 0;
        if(intValue < 211) {
            formattedValue = intValue/40+5;
        } else if(intValue < 411) {
            formattedValue = intValue/20;
        } else if (intValue < 605) {
            formattedValue = intValue/6-49;
            if(formattedValue < 20) {
                formattedValue = 20;
            } else if(formattedValue > 50) {
                formattedValue = 50;
            }
        } else if(intValue < 805) {
            formattedValue = intValue/4-100;
        } else {
            formattedValue = intValue/4-100;
        }
        return formattedValue;
    }

    /**
     * Moves the thumb, prints the kilometre value in the radius title and stores the same value in
     * param_radius.
     */
    private void setRadiusParam(float value) {
        binding.radiusSeekbar.getThumbAt(0).setValue(value);
        binding.eventRadiusTitleText.setText(String.format(getString(R.string.activity_create_event_details_params_radius_title), getFormattedSeekBarValue(value) + " " + getString(R.string.global_kilometers_no_dot)));
        param_radius = getFormattedSeekBarValue(value);
    }

    /**
     * value serves both as the stored key and as the list position to mark, so keys must match row
     * order. The adapter is then rebound to show the mark.
     */
    private void setShowToParam(int value) {
        param_showTo = value;
        createEventDetailsShowToModels.get(param_showTo).setSelected(true);
        binding.showToRecycler.getAdapter().notifyDataSetChanged();
    }

    private void setDescriptionParam(String value) {
        // Trimmed text is what the request sends, while the field keeps what was typed.
        param_description = value.trim();
    }

    /**
     * Checks run in order: a subtitle when the name is custom, then a chosen date, then a place
     * other than (0, 0). Only then is server time fetched to check that the start is at least one
     * hour and at most seven days away. A passing check shows a confirmation whose positive button
     * calls requestEventCreation.
     */
    private void createEvent() {
        if(isCustomEventCategoryName && (param_new_subtitle == null || param_new_subtitle.equals(""))) {
            OneButtonMessageCustomAlertDialog customAlertDialog = new OneButtonMessageCustomAlertDialog(CreateEventDetailsActivity.this, "");
            customAlertDialog.setMessageText(getString(R.string.activity_create_event_details_dialog_no_new_subtitle_specified_text));
            customAlertDialog.show();
        } else if (param_selectedDateTime == 0) {
            OneButtonMessageCustomAlertDialog customAlertDialog = new OneButtonMessageCustomAlertDialog(CreateEventDetailsActivity.this, "");
            customAlertDialog.setMessageText(getString(R.string.activity_create_event_details_dialog_no_date_specified_text));
            customAlertDialog.show();
        } else if (param_Location.getLatitude() == 0 && param_Location.getLongitude() == 0) {
            OneButtonMessageCustomAlertDialog customAlertDialog = new OneButtonMessageCustomAlertDialog(CreateEventDetailsActivity.this, "");
            customAlertDialog.setMessageText(getString(R.string.activity_create_event_details_dialog_no_place_specified_text));
            customAlertDialog.show();
        } else {
            getServerTimeMillis(new GetServerTimeMillisListener() {
                @Override
                public void onSuccess(long serverTimeMillis) {
                    // Example: a server time of 12:00 means the start must be no earlier than
                    // 13:00 and no later than the same time seven days on.
                    if (param_selectedDateTimeActual < serverTimeMillis + 1_000L*60*60) {
                        OneButtonMessageCustomAlertDialog customAlertDialog = new OneButtonMessageCustomAlertDialog(CreateEventDetailsActivity.this, "");
                        customAlertDialog.setMessageText(getString(R.string.activity_create_event_details_params_date_warning_too_early_dialog_text));
                        customAlertDialog.show();
                    } else if (param_selectedDateTimeActual > serverTimeMillis + 1_000L*60*60*24*7) {
                        OneButtonMessageCustomAlertDialog customAlertDialog = new OneButtonMessageCustomAlertDialog(CreateEventDetailsActivity.this, "");
                        customAlertDialog.setMessageText(getString(R.string.activity_create_event_details_params_date_warning_dialog_text));
                        customAlertDialog.show();
                    } else {
                        TwoButtonsMessageCustomAlertDialog twoButtonsMessageCustomAlertDialog = new TwoButtonsMessageCustomAlertDialog(CreateEventDetailsActivity.this, true, true,
                                "", "", "", null);
                        twoButtonsMessageCustomAlertDialog.setMessageText(null, getString(R.string.activity_create_event_details_dialog_create_confirmation_text));
                        twoButtonsMessageCustomAlertDialog.setPositiveButtonText(getString(R.string.activity_create_event_details_dialog_create_confirmation_btn_positive));
                        twoButtonsMessageCustomAlertDialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                            @Override
                            public void onClick() {
                                requestEventCreation();
                            }
                        });
                        twoButtonsMessageCustomAlertDialog.setNegativeButtonText(getString(R.string.dialog_global_btn_cancel));
                        twoButtonsMessageCustomAlertDialog.show();
                    }
                }

                @Override
                public void onError(Exception exception, String customError, String server_error_message, Integer errorCode) {
                    new ErrorCustomAlertDialog(CreateEventDetailsActivity.this)
                        .setAsErrorTextDialogWithNumber(getString(R.string.events_error_obtaining_server_time), errorCode)
                        .show();
                }
            });
        }
    }

    /**
     * Parses the "event_data" draft. An empty or missing value gives null, which callers treat as
     * no draft.
     */
    private PostEventAddRequest getSavedEventFromPreferences() {
        Gson gson = new Gson();
        return gson.fromJson(mPreferences.getValue("event_data",""), PostEventAddRequest.class);
    }

    /**
     * Builds the picture part of the request. With no draft, it uses the cropped photo when its id
     * and all three rectangles exist, converting [left, top, right, bottom] to x, y, width and
     * height, so [10, 20, 110, 220] becomes (10, 20, 100, 200). If any piece is missing, all three
     * images use the default picture with a false flag and an empty crop. With a draft, the
     * draft's avatar, cover and banner are reused unchanged.
     */
    private EventImage getEventImage(){
        if (getSavedEventFromPreferences() == null) {
            EventImage eventImage;
            if (eventAvatarPhotoId == null || avatarImageRectCoordinates == null
                    || backgroundImageRectCoordinates == null || bannerImageRectCoordinates == null)
                eventImage = new EventImage(
                        new OwnedImageWithCrop(eventDefaultAvatarUrl, false, new PhotoCrop(0, 0, 0, 0)),
                        new OwnedImageWithCrop(eventDefaultAvatarUrl, false, new PhotoCrop(0, 0, 0, 0)),
                        new OwnedImageWithCrop(eventDefaultAvatarUrl, false, new PhotoCrop(0, 0, 0, 0))
                );
            else
                eventImage = new EventImage(
                        new OwnedImageWithCrop(eventAvatarPhotoId, true, new PhotoCrop(
                                avatarImageRectCoordinates.get(0).getAsInt(),
                                avatarImageRectCoordinates.get(1).getAsInt(),
                                avatarImageRectCoordinates.get(2).getAsInt() - avatarImageRectCoordinates.get(0).getAsInt(),
                                avatarImageRectCoordinates.get(3).getAsInt() - avatarImageRectCoordinates.get(1).getAsInt()
                        )),
                        new OwnedImageWithCrop(eventAvatarPhotoId, true, new PhotoCrop(
                                backgroundImageRectCoordinates.get(0).getAsInt(),
                                backgroundImageRectCoordinates.get(1).getAsInt(),
                                backgroundImageRectCoordinates.get(2).getAsInt() - backgroundImageRectCoordinates.get(0).getAsInt(),
                                backgroundImageRectCoordinates.get(3).getAsInt() - backgroundImageRectCoordinates.get(1).getAsInt()
                        )),
                        new OwnedImageWithCrop(eventAvatarPhotoId, true, new PhotoCrop(
                                bannerImageRectCoordinates.get(0).getAsInt(),
                                bannerImageRectCoordinates.get(1).getAsInt(),
                                bannerImageRectCoordinates.get(2).getAsInt() - bannerImageRectCoordinates.get(0).getAsInt(),
                                bannerImageRectCoordinates.get(3).getAsInt() - bannerImageRectCoordinates.get(1).getAsInt()
                        )));
            return eventImage;
        } else {
            return new EventImage(
                    getSavedEventFromPreferences().getImage().getAvatar(),
                    getSavedEventFromPreferences().getImage().getCover(),
                    getSavedEventFromPreferences().getImage().getBanner()
                    );
        }
    }

    /**
     * Builds the draft JSON saved before the deposit flow. Unlike getEventImage, it always takes
     * the picture from the current state. It sends no event id, and it carries over an existing
     * draft's deposit.
     */
    private String constructEventForDeposit(){
        PostEventAddRequest s_event = getSavedEventFromPreferences();
        EventImage eventImage;
        if (eventAvatarPhotoId == null || avatarImageRectCoordinates == null
                || backgroundImageRectCoordinates == null || bannerImageRectCoordinates == null)
            eventImage = new EventImage(
                    new OwnedImageWithCrop(eventDefaultAvatarUrl, false, new PhotoCrop(0, 0, 0, 0)),
                    new OwnedImageWithCrop(eventDefaultAvatarUrl, false, new PhotoCrop(0, 0, 0, 0)),
                    new OwnedImageWithCrop(eventDefaultAvatarUrl, false, new PhotoCrop(0, 0, 0, 0))
            );
        else
            eventImage = new EventImage(
                    new OwnedImageWithCrop(eventAvatarPhotoId, true, new PhotoCrop(
                            avatarImageRectCoordinates.get(0).getAsInt(),
                            avatarImageRectCoordinates.get(1).getAsInt(),
                            avatarImageRectCoordinates.get(2).getAsInt() - avatarImageRectCoordinates.get(0).getAsInt(),
                            avatarImageRectCoordinates.get(3).getAsInt() - avatarImageRectCoordinates.get(1).getAsInt()
                    )),
                    new OwnedImageWithCrop(eventAvatarPhotoId, true, new PhotoCrop(
                            backgroundImageRectCoordinates.get(0).getAsInt(),
                            backgroundImageRectCoordinates.get(1).getAsInt(),
                            backgroundImageRectCoordinates.get(2).getAsInt() - backgroundImageRectCoordinates.get(0).getAsInt(),
                            backgroundImageRectCoordinates.get(3).getAsInt() - backgroundImageRectCoordinates.get(1).getAsInt()
                    )),
                    new OwnedImageWithCrop(eventAvatarPhotoId, true, new PhotoCrop(
                            bannerImageRectCoordinates.get(0).getAsInt(),
                            bannerImageRectCoordinates.get(1).getAsInt(),
                            bannerImageRectCoordinates.get(2).getAsInt() - bannerImageRectCoordinates.get(0).getAsInt(),
                            bannerImageRectCoordinates.get(3).getAsInt() - bannerImageRectCoordinates.get(1).getAsInt()
            )));
        Gson gson= new Gson();
        // The date is stored as milliseconds times 1,000,000. When none was chosen, it falls back
        // to the current time on the same scale.
        long actualDateTime = param_selectedDateTime * 1_000_000L;
        if(actualDateTime <= 0){
            actualDateTime = System.currentTimeMillis() * 1_000_000L;
        }
        return gson.toJson(
                new PostEventAddRequest(
                        null,
                        null,
                        param_chosenCategoryId,
                        eventCost,
                        actualDateTime,
                        param_whosPaying,
                        param_new_subtitle,
                        param_description,
                        paramOwnType,
                        eventImage,
                        new LocationWithAddress(Double.valueOf(param_Location.getLatitude()).floatValue(), Double.valueOf(param_Location.getLongitude()).floatValue(), binding.eventDetailsPlaceContainerPlaceText.getText().toString()),
                        new EventBudget(param_budgetCurrency.getCurrencyId(), param_budgetAmount),
                        new EventPeople(param_showTo, param_howManyInvited),
                        (s_event != null && s_event.getDeposit() != null) ? s_event.getDeposit() : null
                )
        );
    }

    /**
     * Id of the event being edited, from the openEventId extra. When non-empty, it takes priority
     * over the draft's id in requestEventCreation.
     */
    private String eventId = "";

    /**
     * Disables the create button until the server replies, builds the request from the param_
     * fields, and sends it either at once or after the notification settings prompt is dismissed.
     */
    private void requestEventCreation() {
        binding.btnCreate.setEnabled(false);
        String s_eventId;
        if(getSavedEventFromPreferences() != null)
            s_eventId = getSavedEventFromPreferences().getEvent_id();
        else
            s_eventId = "";
        String event_id;
        // With neither an extra nor a draft id, an empty string is sent as the id.
        if(eventId != null && !eventId.isEmpty())
            event_id = eventId;
        else
            event_id = s_eventId;
        // The request carries the date scaled by 1,000,000 and the draft's deposit when a draft
        // exists.
        PostEventAddRequest eventRequest = new PostEventAddRequest(event_id,
                null,
                param_chosenCategoryId,
                eventCost,
                param_selectedDateTime * 1_000_000L,
                param_whosPaying,
                param_new_subtitle,
                param_description,
                paramOwnType,
                getEventImage(),
                new LocationWithAddress(Double.valueOf(param_Location.getLatitude()).floatValue(), Double.valueOf(param_Location.getLongitude()).floatValue(), binding.eventDetailsPlaceContainerPlaceText.getText().toString()),
                new EventBudget(param_budgetCurrency.getCurrencyId(), param_budgetAmount),
                new EventPeople(param_showTo, param_howManyInvited),
                (getSavedEventFromPreferences() != null) ? getSavedEventFromPreferences().getDeposit() : null
                );
        // Every reply re-enables the button. An OK reply logs analytics and then either opens the
        // returned redirect in a WebViewFragment or shows the created dialog, whose dismissal
        // finishes with RESULT_OK. The draft is removed only on the dialog path.
        // PROFILE_POINTS_NOT_ENOUGH opens the points dialog, and HTTP or network errors show a
        // generic error.
        Callback<PostEventAddResponse> callback = new Callback<PostEventAddResponse>() {
            @Override
            public void onResponse(Call<PostEventAddResponse> call, Response<PostEventAddResponse> response) {
                runOnUiThread(() -> {
                    binding.btnCreate.setEnabled(true);
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                            App.getPreferences().edit().putInt("newSectionEventsDialogShowCount", 9000).apply();
                            // Analytics labels: the own flag gives own or subsidiary, audience key
                            // 0, 1 or other gives both, man or women, and payer key 0, 1 or other
                            // gives host, guest or both.
                            String what = paramOwnType ? "own" : "subsidiary ";
                            String eventShow = param_showTo == 0 ? "both" : param_showTo == 1 ? "man" : "women";
                            String payer = param_whosPaying == 0 ? "host" : param_whosPaying == 1 ? "guest" : "both";
                            Map<String, Object> params = new HashMap<>();
                            params.put("type", what);
                            // Deposit amount and duration are logged only when the draft carries a
                            // deposit. The Firebase bundle uses 0 where the AppsFlyer map uses
                            // null.
                            params.put("deposit", (getSavedEventFromPreferences() != null &&
                                    getSavedEventFromPreferences().getDeposit() != null)
                                    ? getSavedEventFromPreferences().getDeposit().getValue_with_tax() : null);
                            params.put("event_duration", (getSavedEventFromPreferences() != null &&
                                    getSavedEventFromPreferences().getDeposit() != null)
                                    ? getSavedEventFromPreferences().getDeposit().getTime() : null);
                            params.put("event_show", eventShow);
                            params.put("start_dttm", new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(param_selectedDateTime));
                            params.put("payer", payer);
                            Bundle bundleForFirebase = new Bundle();
                            bundleForFirebase.putString("type", what);
                            bundleForFirebase.putFloat("deposit", (getSavedEventFromPreferences() != null &&
                                    getSavedEventFromPreferences().getDeposit() != null)
                                    ? getSavedEventFromPreferences().getDeposit().getValue_with_tax() : 0f);
                            bundleForFirebase.putInt("event_duration", (getSavedEventFromPreferences() != null &&
                                    getSavedEventFromPreferences().getDeposit() != null)
                                    ? getSavedEventFromPreferences().getDeposit().getTime() : 0);
                            bundleForFirebase.putString("event_show", eventShow);
                            bundleForFirebase.putString("start_dttm", new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(param_selectedDateTime));
                            bundleForFirebase.putString("payer", payer);
                            // The event name depends on whether the launching intent carried an
                            // event_edit extra.
                            AppsFlyerLib.getInstance().logEvent(CreateEventDetailsActivity.this,
                                    getIntent().hasExtra("event_edit") ? "user_event_edit" : "event_create", params);
                            FirebaseAnalytics.getInstance(CreateEventDetailsActivity.this).logEvent(getIntent().hasExtra("event_edit") ? "user_event_edit" : "event_create", bundleForFirebase);
                            if (response.body().getData().getRedirect() != null && !response.body().getData().getRedirect().isEmpty()) {
                                getSupportFragmentManager().beginTransaction()
                                        .add(
                                                R.id.root_container,
                                                WebViewFragment.Companion.newInstance(response.body().getData().getRedirect(), 0))
                                        .addToBackStack(WebViewFragment.Companion.getBACK_STACK_TAG())
                                        .setReorderingAllowed(true)
                                        .commit();
                            } else {
                                GzEventCreatedCustomAlertDialog customAlertDialog = new GzEventCreatedCustomAlertDialog(CreateEventDetailsActivity.this);
                                // Events that are not of the own type get their own icon, title
                                // and message in the created dialog.
                                if (!paramOwnType) {
                                    customAlertDialog.setIconIv(ContextCompat.getDrawable(CreateEventDetailsActivity.this, R.drawable.dialog_event_created_hint_image));
                                    customAlertDialog.setTitle(getString(R.string.dialog_custom_event_created_hint_title_text));
                                    customAlertDialog.setMessage(getString(R.string.dialog_custom_event_created_hint_text));
                                }
                                customAlertDialog.show();
                                customAlertDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        setResult(Activity.RESULT_OK);
                                        CreateEventDetailsActivity.this.finish();
                                    }
                                });
                                App.getPreferences().edit().remove("event_data").apply();
                            }
                        } else if (response.body() != null && response.body().getError() == ErrorCode.PROFILE_POINTS_NOT_ENOUGH) {
                            NotEnoughPointsCustomAlertDialog customAlertDialog = new NotEnoughPointsCustomAlertDialog(CreateEventDetailsActivity.this);
                            customAlertDialog.show();
                        }
                    } else {
                        new ErrorCustomAlertDialog(CreateEventDetailsActivity.this)
                                .setAsErrorTextDialogWithNumber("", Integer.MIN_VALUE)
                                .show();
                    }
                });
            }

            @Override
            public void onFailure(Call<PostEventAddResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    binding.btnCreate.setEnabled(true);
                    new ErrorCustomAlertDialog(CreateEventDetailsActivity.this)
                            .setAsErrorTextDialogWithNumber("", Integer.MIN_VALUE)
                            .show();
                });
            }
        };

        // While the show_event_notification_string flag is true, a prompt about notification
        // settings is shown first. The request is sent when the prompt is dismissed, whichever
        // button was used, and "don't show again" clears the flag for later runs.
        if(App.getPreferences().getBoolean("show_event_notification_string", true)) {
            GenericTwoButtonMessageDialogFragment dialogFragment = new GenericTwoButtonMessageDialogFragment();
            dialogFragment.setTextTitle(getString(R.string.warning));
            dialogFragment.setTextSubtitle(getString(R.string.event_check_notification_settings));
            dialogFragment.setButtonPositiveText(getString(R.string.settings_title));
            dialogFragment.setButtonNegativeText(getString(R.string.global_dont_show_again));
            dialogFragment.setPositiveListener(view -> {
                dialogFragment.dismiss();
                Intent intent;
                // Above API 25 the app's notification settings page opens, while older versions
                // open the app details page.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getApplicationContext().getPackageName());
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                }
                startActivity(intent);
            });
            dialogFragment.setNegativeListener(view -> {
                dialogFragment.dismiss();
                App.getPreferences().edit().putBoolean("show_event_notification_string", false).apply();
            });
            dialogFragment.show(getSupportFragmentManager());
            dialogFragment.setOnDismissListener(dialogInterface -> getApi()
                            .getEvent()
                            .postEventAdd(eventRequest)
                            .enqueue(callback));
        } else {
            getApi()
                    .getEvent()
                    .postEventAdd(eventRequest)
                    .enqueue(callback);
        }
    }
}
