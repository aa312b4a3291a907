/*
 * Runs the screen where a user writes a greeting, picks one of their profile photos as its avatar
 * and pays for one of two greeting products. Text typed into the editor is mirrored into a
 * preview. Photos come from a profile request and fill a horizontal, snapping gallery, and the
 * photo that comes to rest in it becomes the avatar. Pressing the create button scrolls the page
 * until its end is reached; only then does a click check the inputs and start a billing purchase
 * that carries the photo id and text. The purchase outcome arrives on a stream watched between
 * onStart and onStop, and acceptance opens the home screen with the greeting details.
 */
package su.lanvevel.skylove.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.kskylove.alerts.AlertPurchaseMessage;
import su.lanvevel.kskylove.billing.BillingHandler;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.GreetingCreationGalleryAdapter;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OnlyProgressBarCustomAlertDialog;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.models.Product;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.directs.PhotoStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ApiPhoto;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfilePhotosResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotosRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ResponseKt;
import su.lanvevel.skylove.network.retrofit.newplatform.Profile;
import su.lanvevel.skylove.ui.InterceptableNestedScrollView;

/**
 * Keeps the greeting text, the chosen photo and the chosen product in fields that the text
 * watcher, gallery callbacks and price rows fill in, and that createGreeting reads when the user
 * confirms.
 */
public class CreateGreetingActivity extends BasicActivity {

    private InterceptableNestedScrollView mainNestedScrollView;
    private ImageView greeting_dummy_avatar;
    private TextView item_greeting_dummy_text_no_scroll, item_greeting_dummy_text_in_scroll;
    private NestedScrollView item_greeting_dummy_scroll_view;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Mirrors the editor's content on every change; createGreeting treats length zero as no text.
     */
    private String greeting_text_string = "";
    /**
     * Stays empty until a price row is chosen; onCreate chooses the first row straight away, so it
     * normally holds one of the two product keys.
     */
    private String payment_target = "";
    private EditText greeting_text;
    private ImageView greeting_text_btn_clear;
    private Button btn_create;
    private TextView greeting_text_symbol_count;
    private View photo_image_frame_container;
    private ImageView btn_photo;
    private FrameLayout photo_image_frame;
    private LinearLayout avatar_selection_layout;
    private ImageView photo_image;
    private TextView select_avatar_text;
    private LinearLayout user_photo_layout;
    private RecyclerView user_photo_recycler;
    private GreetingCreationGalleryAdapter groupChatCreationGalleryAdapter;
    private LinearLayoutManager photosLayoutManager;
    /**
     * Shared with the gallery adapter, so it is cleared and refilled in place rather than
     * replaced, and position indexes into it must stay in range.
     */
    private ArrayList<AppGalleryPhoto> photosArray = new ArrayList<>();
    private ImageView user_photo_recycler_btn_left;
    private ImageView user_photo_recycler_btn_right;
    private TextView greeting_creation_purchase_item1_price_amount;
    private TextView greeting_creation_purchase_item1_price_currency;
    private TextView greeting_creation_purchase_item2_price_amount;
    private TextView greeting_creation_purchase_item2_price_currency;
    private CheckBox greeting_creation_purchase_item1_checkbox;
    private CheckBox greeting_creation_purchase_item2_checkbox;
    private View greeting_creation_purchase_item1_container;
    private View greeting_creation_purchase_item2_container;
    private TextView greeting_creation_cost_total_amount;
    private TextView greeting_creation_cost_total_currency;
    /**
     * Index 0 belongs to the first price row and index 1 to the second, and
     * sendCreateGreetingRequest switches on exactly these two strings.
     */
    private ArrayList<String> payment_targets;
    /**
     * Null until the first photo list arrives and a position is applied; createGreeting refuses to
     * continue while it is null.
     */
    private AppGalleryPhoto photoToSet;
    /**
     * Created during construction on the main thread, so scrollRunnable runs there and can touch
     * the scroll view.
     */
    private Handler scrollRunnableHandler = new Handler();
    private ImageView btn_create_arrow;
    private ImageView btn_create_arrow2;
    private FrameLayout btn_create_arrow_container;
    /**
     * Replaced on each onStart and disposed in onStop, so purchase updates are handled only while
     * the screen is started.
     */
    private Disposable purchaseUpdateDisposable;
    private OnlyProgressBarCustomAlertDialog waitForServerRequestDialog;

    /**
     * Requires waitForServerRequestDialog, which onCreate creates; the isShowing check keeps
     * repeated calls from showing it twice.
     */
    public void showLoadingDataFromServerDialog() {
        if (!waitForServerRequestDialog.isShowing()) {
            waitForServerRequestDialog.show();

            // Being cancelable lets the user close the spinner with back if no reply ends it.
            waitForServerRequestDialog.setCancelable(true);
        }
    }

    /**
     * Safe to call when nothing is shown, because the dismiss happens only while the dialog is
     * visible.
     */
    public void dismissLoadingDataFromServerDialog() {
        if (waitForServerRequestDialog.isShowing()) {
            waitForServerRequestDialog.dismiss();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_greeting);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        payment_targets = new ArrayList<>();
        payment_targets.add("user_greeting_10");
        payment_targets.add("user_greeting_40");

        ImageButton settings_toolbar_btn_left = findViewById(R.id.settings_toolbar_btn_left);
        settings_toolbar_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing right after the back handling makes sure the screen closes even if the
                // back handling does not finish it.
                CreateGreetingActivity.this.onBackPressed();
                CreateGreetingActivity.this.finish();
            }
        });

        final ImageButton settings_toolbar_btn_right = findViewById(R.id.settings_toolbar_btn_right);
        settings_toolbar_btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Must exist before any request path can call show or dismiss on it.
        waitForServerRequestDialog = new OnlyProgressBarCustomAlertDialog(CreateGreetingActivity.this);
        waitForServerRequestDialog.setDimBackground(false);

        mainNestedScrollView = findViewById(R.id.main_nested_scroll_view);
        // Each scroll re-checks whether more content lies below, which switches the create button
        // between its arrow state and its labelled state.
        mainNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                setCreateButtonTextVisibility();
                System.out.println("current scroll Y: " + mainNestedScrollView.getScrollY() + " " + mainNestedScrollView.getVerticalScrollbarPosition());
            }
        });

        greeting_dummy_avatar = findViewById(R.id.greeting_dummy_avatar);
        item_greeting_dummy_text_no_scroll = findViewById(R.id.item_greeting_dummy_text_no_scroll);
        item_greeting_dummy_scroll_view = findViewById(R.id.item_greeting_dummy_scroll_view);
        item_greeting_dummy_text_in_scroll = findViewById(R.id.item_greeting_dummy_text_in_scroll);
        greeting_text_symbol_count = findViewById(R.id.greeting_text_symbol_count);
        String symbolsCountTxt = getString(R.string.greeting_creation_title1_text_count);
        // The count resource is a format string with one numeric slot, filled with zero until the
        // user types.
        greeting_text_symbol_count.setText(String.format(symbolsCountTxt, 0));

        greeting_text = findViewById(R.id.greeting_text);
        greeting_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the text on every keystroke so the field is always current when
                // createGreeting checks it.
                greeting_text_string = String.valueOf(s);
                String symbolsCountTxt = getString(R.string.greeting_creation_title1_text_count);
                greeting_text_symbol_count.setText(String.format(symbolsCountTxt, greeting_text_string.length()));
                // An empty editor falls back to the stock sample text, so the preview is never
                // blank.
                setDummyText(greeting_text_string.length() > 0 ? greeting_text_string : getString(R.string.new_feature_greeting_item_dummy_text));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        greeting_text_btn_clear = findViewById(R.id.greeting_text_btn_clear);
        greeting_text_btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the editable also runs the watcher above; the explicit setDummyText
                // keeps the preview reset either way.
                greeting_text.getText().clear();
                setDummyText(getString(R.string.new_feature_greeting_item_dummy_text));
            }
        });

        photo_image_frame_container = findViewById(R.id.photo_image_frame_container);
        btn_photo = findViewById(R.id.btn_photo);
        photo_image_frame = findViewById(R.id.photo_image_frame);
        photo_image = findViewById(R.id.photo_image);
        select_avatar_text = findViewById(R.id.select_avatar_text);
        user_photo_layout = findViewById(R.id.user_photo_layout);
        // The gallery starts hidden; tapping the avatar area opens it through getPhotos(true,
        // false).
        user_photo_layout.setVisibility(View.GONE);
        user_photo_recycler = findViewById(R.id.user_photo_recycler);
        user_photo_recycler.setHasFixedSize(true);

        // PagerSnapHelper makes each fling land on exactly one photo, so the first visible
        // position is the photo on show.
        final SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(user_photo_recycler);

        photosLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        user_photo_recycler.setLayoutManager(photosLayoutManager);
        groupChatCreationGalleryAdapter = new GreetingCreationGalleryAdapter(Glide.with(this), this, photosArray, new GreetingCreationGalleryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                photo_image_frame_container.setVisibility(View.VISIBLE);
                select_avatar_text.setGravity(Gravity.CENTER_VERTICAL);
                select_avatar_text.setText(R.string.greeting_creation_select_avatar_description);
                user_photo_layout.setVisibility(View.GONE);
            }
        });
        user_photo_recycler.setAdapter(groupChatCreationGalleryAdapter);
        user_photo_recycler_btn_left = findViewById(R.id.user_photo_recycler_btn_left);
        user_photo_recycler_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One step left of the photo on show; at the first photo this gives -1, the list
                // lookup throws, and the catch below absorbs it.
                try {
                    int new_position = photosLayoutManager.findFirstVisibleItemPosition() - 1; // left
                    setPhotoRecyclerPositionAndChangeAvatar(new_position, false);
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
                    // One step right; past the last photo the index equals the list size, and the
                    // lookup failure is caught the same way.
                    int new_position = photosLayoutManager.findFirstVisibleItemPosition() + 1; // right
                    setPhotoRecyclerPositionAndChangeAvatar(new_position, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        user_photo_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acting only once scrolling stops avoids swapping the avatar for every photo that
                // passes by during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setPhotoRecyclerPositionAndChangeAvatar(photosLayoutManager.findFirstVisibleItemPosition(), false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        avatar_selection_layout = findViewById(R.id.avatar_selection_layout);
        avatar_selection_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the photos, opens the gallery and starts at position 0 rather than at
                // the main photo.
                getPhotos(true, false);
            }
        });

        // начало инфы о покупке

        greeting_creation_purchase_item1_price_amount = findViewById(R.id.greeting_creation_purchase_item1_price_amount);
        // Price rows read from cached product details; a missing entry shows "?" and the currency
        // text "ERR".
        SkuDetails skuDetails = BillingHandler.getCachedSkuDetails().get(Product.user_greeting_10.getSku());
        String currency_currency;
        String price_int;
        if (skuDetails != null) {
            currency_currency = skuDetails.getPriceCurrencyCode();
            // A RUB price code is shown with the app's own rouble label, but only when the
            // global_currency resource equals the fixed string compared here.
            if (currency_currency.equals("RUB")) {
                if (getString(R.string.global_currency).equals("\u0440\u0443\u0431.")) {
                    currency_currency = getString(R.string.global_currency_rub);
                }
            }
            // Micros divided by 1,000,000 in integer maths, so whole units only: 149,000,000
            // micros gives "149", and 990,000 gives "0".
            price_int = skuDetails.getPriceAmountMicros() / (1000 * 1000) + "";
            // A price under one whole unit would read "0", so the first row shows "<1" in that
            // case.
            if (price_int.equals("0")) {
                price_int = "<1";
            }
        } else {
            price_int = "?";
            currency_currency = "ERR";
        }

        greeting_creation_purchase_item1_price_amount.setText(price_int + "");

        greeting_creation_purchase_item1_price_currency = findViewById(R.id.greeting_creation_purchase_item1_price_currency);
        greeting_creation_purchase_item1_price_currency.setText(currency_currency);

        greeting_creation_purchase_item2_price_amount = findViewById(R.id.greeting_creation_purchase_item2_price_amount);
        skuDetails = BillingHandler.getCachedSkuDetails().get(Product.user_greeting_40.getSku());
        String currency_currency2 = "ERR";
        price_int = "?";
        if (skuDetails != null) {
            currency_currency2 = skuDetails.getPriceCurrencyCode();
            if (currency_currency2.equals("RUB")) {
                if (getString(R.string.global_currency).equals("\u0440\u0443\u0431.")) {
                    currency_currency2 = getString(R.string.global_currency_rub);
                }
            }
            // The same whole-unit conversion as the first row, without the "<1" substitution.
            price_int = skuDetails.getPriceAmountMicros() / (1000 * 1000) + "";
        }

        greeting_creation_purchase_item2_price_amount.setText(price_int + "");

        greeting_creation_purchase_item2_price_currency = findViewById(R.id.greeting_creation_purchase_item2_price_currency);
        greeting_creation_purchase_item2_price_currency.setText(currency_currency2);

        greeting_creation_purchase_item1_checkbox = findViewById(R.id.greeting_creation_purchase_item1_checkbox);
        // The checkboxes do nothing on their own; the row containers below set both boxes
        // together, which keeps exactly one checked.
        greeting_creation_purchase_item1_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        greeting_creation_purchase_item2_checkbox = findViewById(R.id.greeting_creation_purchase_item2_checkbox);
        greeting_creation_purchase_item2_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        greeting_creation_purchase_item1_container = findViewById(R.id.greeting_creation_purchase_item1_container);
        greeting_creation_purchase_item1_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                greeting_creation_purchase_item1_checkbox.setChecked(true);
                greeting_creation_purchase_item2_checkbox.setChecked(false);

                // The chosen row uses the full color and the other row the same RGB with alpha
                // byte 0x60, which dims it.
                greeting_creation_purchase_item1_price_amount.setTextColor(Color.parseColor("#7999ae"));
                greeting_creation_purchase_item1_price_currency.setTextColor(Color.parseColor("#7999ae"));

                greeting_creation_purchase_item2_price_amount.setTextColor(Color.parseColor("#607999ae"));
                greeting_creation_purchase_item2_price_currency.setTextColor(Color.parseColor("#607999ae"));

                // Reads greeting_creation_cost_total_amount, which is assigned further down, so
                // this listener may only run after that assignment.
                greeting_creation_cost_total_amount.setText(greeting_creation_purchase_item1_price_amount.getText());
                // Links the row to its product key, which sendCreateGreetingRequest later maps to
                // a billing product.
                payment_target = payment_targets.get(0);
            }
        });

        greeting_creation_purchase_item2_container = findViewById(R.id.greeting_creation_purchase_item2_container);
        greeting_creation_purchase_item2_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                greeting_creation_purchase_item1_checkbox.setChecked(false);
                greeting_creation_purchase_item2_checkbox.setChecked(true);

                greeting_creation_purchase_item1_price_amount.setTextColor(Color.parseColor("#607999ae"));
                greeting_creation_purchase_item1_price_currency.setTextColor(Color.parseColor("#607999ae"));

                greeting_creation_purchase_item2_price_amount.setTextColor(Color.parseColor("#7999ae"));
                greeting_creation_purchase_item2_price_currency.setTextColor(Color.parseColor("#7999ae"));

                greeting_creation_cost_total_amount.setText(greeting_creation_purchase_item2_price_amount.getText());
                payment_target = payment_targets.get(1);
            }
        });

        greeting_creation_cost_total_amount = findViewById(R.id.greeting_creation_cost_total_amount);
        greeting_creation_cost_total_currency = findViewById(R.id.greeting_creation_cost_total_currency);
        // The total's currency label is set once, from the first row's currency code.
        greeting_creation_cost_total_currency.setText(currency_currency);

        // Picks the first product by default; this must stay after the total views are found,
        // because the click handler writes into them.
        greeting_creation_purchase_item1_container.callOnClick();

        // конец инфы о покупке

        btn_create_arrow_container = findViewById(R.id.btn_create_arrow_container);

        btn_create_arrow = findViewById(R.id.btn_create_arrow);
        btn_create_arrow2 = findViewById(R.id.btn_create_arrow2);

        // The first arrow fades from almost opaque to transparent every 1.5 seconds, forever;
        // fill-after keeps its last frame between cycles.
        AlphaAnimation arrowBlinAnimation = new AlphaAnimation(.99f, 0f);
        arrowBlinAnimation.setRepeatCount(Animation.INFINITE);
        arrowBlinAnimation.setDuration(1500L);
        arrowBlinAnimation.setFillEnabled(true);
        arrowBlinAnimation.setFillAfter(true);
        btn_create_arrow.startAnimation(arrowBlinAnimation);

        // The second arrow slides down from one of its own heights above its spot to its spot.
        Animation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        translate.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alpha = new AlphaAnimation(0f, .99f);
        alpha.setRepeatCount(Animation.INFINITE);
        // Both child animations repeat on their own, and the set's 1.5-second duration is passed
        // to both, so the slide and fade-in stay in step.
        AnimationSet arrowBlinAnimation2 = new AnimationSet(true);
        arrowBlinAnimation2.addAnimation(translate);
        arrowBlinAnimation2.addAnimation(alpha);
        arrowBlinAnimation2.setDuration(1500L);

        btn_create_arrow2.startAnimation(arrowBlinAnimation2);

        btn_create = findViewById(R.id.btn_create);
        // Starts in the "more below" state; setCreateButtonTextVisibility fixes it on onResume and
        // on every scroll once layout is known.
        btn_create.setText("");
        btn_create_arrow_container.setVisibility(View.VISIBLE);
        btn_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateGreetingActivity.this.setCreateButtonTextVisibility();
            // While content remains below, a click only refreshes the button; the greeting is
            // submitted only from the bottom of the page.
            if (!mainNestedScrollView.canScrollVertically(1)) {
                createGreeting();
            }
                }
            });

            btn_create.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                // Holding the button keeps the page scrolling and marks it activated; lifting the
                // finger stops both.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    CreateGreetingActivity.this.startContinuousScroll();
                    btn_create.setActivated(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    CreateGreetingActivity.this.stopContinuousScroll();
                    btn_create.setActivated(false);
                }

                    // Returning true consumes the touch, so no click is delivered while the page
                    // can still scroll down; at the bottom it returns false unless hovered,
                    // letting the click through.
                    return CreateGreetingActivity.this.mainNestedScrollView.canScrollVertically(1) || btn_create.isHovered();
                }
            });

            // First load keeps the gallery closed and picks the user's main photo as the starting
            // avatar.
            getPhotos(false, true);
    }

    /**
     * Writes the text into both the plain preview and the scrolling preview, then shows just one
     * of them.
     */
    private void setDummyText(String dummyText) {
        item_greeting_dummy_text_no_scroll.setText(dummyText);
        item_greeting_dummy_text_in_scroll.setText(dummyText);
        // The scrolling preview is used only when the plain view reports three or more lines and
        // its text size is at or below the minimum dimension; otherwise the plain view is shown.
        if (item_greeting_dummy_text_no_scroll.getLineCount() >= 3 && item_greeting_dummy_text_no_scroll.getTextSize() <= getResources().getDimensionPixelSize(R.dimen.item_greeting_min_text_size)) {
            item_greeting_dummy_text_no_scroll.setVisibility(View.GONE);
            item_greeting_dummy_scroll_view.setVisibility(View.VISIBLE);
            // Scrolls to the end so the newest typed text is in sight.
            item_greeting_dummy_scroll_view.fullScroll(ScrollView.FOCUS_DOWN);
            item_greeting_dummy_text_in_scroll.setVisibility(View.VISIBLE);
        } else {
            item_greeting_dummy_text_no_scroll.setVisibility(View.VISIBLE);
            item_greeting_dummy_scroll_view.setVisibility(View.GONE);
            item_greeting_dummy_text_in_scroll.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the spinner, hands the photo URL and text to the home screen as extras, and closes
     * this screen.
     */
    private void showPaymentSuccessfulDialog() {
        showLoadingDataFromServerDialog();

        Intent startHome = new Intent(getApplicationContext(), HomeActivity.class)
                .putExtra("show_greeting_creation_dialog", true)
                .putExtra("greeting_creation_dialog_picture", photoToSet.getContentUrl())
                .putExtra("greeting_creation_dialog_message", greeting_text_string);
        startActivity(startHome);

        finish(); // end activity
    }

    private void createGreeting() {
        // Checks run in a fixed order, so when several inputs are missing the user sees the
        // message for the first one: text, then photo, then product.
        if (greeting_text_string.length() > 0 && photoToSet != null && !payment_target.equals("")) {
            sendCreateGreetingRequest(); // все заполнено нормально
        } else if (greeting_text_string.length() <= 0) {
            new OneButtonMessageCustomAlertDialog(this, getString(
                    R.string.greeting_creation_error_no_text)).show();
        } else if (photoToSet == null) {
            new OneButtonMessageCustomAlertDialog(this, getString(
                    R.string.greeting_creation_error_no_photo)).show();
        } else if (payment_target.equals("")) {
            new OneButtonMessageCustomAlertDialog(this, getString(
                    R.string.greeting_creation_error_no_purchase_target)).show();
        }
    }

  /**
   * Only starts the billing flow; the outcome arrives later through the purchase update stream
   * subscribed in onStart.
   */
  private void sendCreateGreetingRequest() {
      showLoadingDataFromServerDialog();

      final Product article;

      // The keys match payment_targets exactly; any other value throws, so a new product needs a
      // case here as well as an entry there.
      switch (payment_target) {
          case "user_greeting_10":
              article = Product.user_greeting_10;
              break;
          case "user_greeting_40":
              article = Product.user_greeting_40;
              break;
          default:
              throw new RuntimeException("Invalid product");
      }

      try {
          // The payload carries the chosen photo's content id and the greeting text with the
          // purchase, so the greeting can be built from it.
          JSONObject developerPayload = new JSONObject();
          developerPayload.put("photo_id", photoToSet.getContentId());
          developerPayload.put("message", greeting_text_string);
          BillingHandler.getInstance().launchPurchaseFlow(article.getSku(), developerPayload, this);
      } catch (JSONException exception) {
          // A JSON failure is rethrown unchecked instead of being shown to the user.
          throw new RuntimeException(exception);
      }
  }

    private void stopContinuousScroll() {
        // Removes every pending post of the runnable, which ends the self-reposting loop.
        scrollRunnableHandler.removeCallbacks(scrollRunnable);
    }

    private void startContinuousScroll() {
        scrollRunnableHandler.post(scrollRunnable);
    }

    /**
     * Each run scrolls 4 dp, converted to pixels, then posts itself again, so scrolling goes on
     * until stopContinuousScroll removes it.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {

            mainNestedScrollView.smoothScrollBy(0, 4 * HelpFuncs.getPixelValueFromDP(CreateGreetingActivity.this, 1));
            scrollRunnableHandler.post(this);
        }
    };

    /**
     * canScrollVertically(1) is true while content is left below; the button then shows only the
     * arrows, and at the bottom it shows its label and hides the arrows.
     */
    public void setCreateButtonTextVisibility() {
        if (mainNestedScrollView.canScrollVertically(1)) {
            btn_create.setText("");
            btn_create_arrow_container.setVisibility(View.VISIBLE);
            btn_create.setHovered(false);
        } else {
            btn_create.setText(getString(R.string.greeting_creation_btn_place));
            btn_create_arrow_container.setVisibility(View.INVISIBLE);
            btn_create.setHovered(false);
        }
    }

    /**
     * Scrolls the gallery to the index if it is not already showing it, makes that photo the
     * avatar, loads it into both circles, and updates the side arrows.
     */
    private void setPhotoRecyclerPositionAndChangeAvatar(int new_position, boolean setMainPhoto) {
        // Skipping the scroll when already there avoids re-triggering the idle listener, which
        // calls back here with the same position.
        if (new_position != photosLayoutManager.findFirstVisibleItemPosition()) {
            user_photo_recycler.smoothScrollToPosition(new_position);
        }
        // An out-of-range index throws here, before any view changes; the arrow handlers catch it.
        photoToSet = photosArray.get(new_position);
        if (setMainPhoto) {
            // When the main photo is requested, the loop overrides the indexed photo, and if
            // several are marked main the last one wins; the gallery itself stays at new_position.
            for (AppGalleryPhoto aPhoto : photosArray) {
                if (aPhoto.isMain()) {
                    photoToSet = aPhoto;
                }
            }
        }

        // Both images get the same circular crop in RGB_565, which uses less memory than full
        // ARGB.
        Glide.with(this)
                .load(photoToSet.getContentUrl())
                .apply(
                        new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .circleCrop()
                )
                .into(greeting_dummy_avatar);

        Glide.with(this)
                .load(photoToSet.getContentUrl())
                .apply(
                        new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .circleCrop()
                )
                .into(photo_image);

        // Once a photo is chosen, the placeholder button gives way to the framed avatar.
        btn_photo.setVisibility(View.INVISIBLE);
        photo_image_frame.setVisibility(View.VISIBLE);

        // With 3 photos, position 0 hides the left arrow, position 2 hides the right one, and
        // position 1 shows both; a single photo hides both.
        if (photosArray.size() > 1) {
            if (new_position <= 0) {
                user_photo_recycler_btn_left.setVisibility(View.INVISIBLE);
                user_photo_recycler_btn_right.setVisibility(View.VISIBLE);
            } else if (new_position >= photosArray.size() - 1) {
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
     * Asks for the user's profile photos, rebuilds photosArray from the reply, and selects a
     * photo; makeGalleryVisible opens the gallery and setMainPhoto chooses the main photo instead
     * of the first.
     */
    private void getPhotos(final boolean makeGalleryVisible, final boolean setMainPhoto) {
        getApi().getProfile()
                .postProfilePhotos(
                        new PostProfilePhotosRequest(App.getPreferences().getString("user_id", ""))
                )
                .enqueue(new Callback<GetProfilePhotosResponse>() {
                    @Override
                    public void onResponse(Call<GetProfilePhotosResponse> call, Response<GetProfilePhotosResponse> response) {
                        // A 200 reply whose error code is not OK, or whose data is null, is
                        // dropped with no message; only non-200 or empty bodies show the
                        // connection toast.
                        if (response.code() == 200 && response.body() != null) {
                           if (response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                               runOnUiThread(() -> {
                                   final List<ApiPhoto> apiPhotos = response.body().getData();
                                   photosArray.clear();
                                   // Saves the main photo status from the reply so other screens
                                   // can read it from preferences.
                                   App.getPreferences().edit()
                                       .putInt("main_photo_status", ResponseKt.getMainPhotoStatus(apiPhotos))
                                       .apply();
                                   for (ApiPhoto apiPhoto : apiPhotos) {
                                       // Photos whose status forbids viewing are left out, so the
                                       // gallery may hold fewer photos than the reply.
                                       if (apiPhoto.getStatus() != PhotoStatus.STATUS_FORBIDDEN_VIEW) {
                                           photosArray.add(new AppGalleryPhoto(apiPhoto.getId(),
                                                   apiPhoto.getContent_id(), apiPhoto.isMain(), apiPhoto.isLiked(),
                                                   apiPhoto.getLike_count(), apiPhoto.getStatus(), apiPhoto.getVerification(),
                                                   apiPhoto.getCreate()));
                                       }
                                   }

                                   // With nothing usable, the spinner is closed and the user is
                                   // told no photo fits as a greeting avatar; no selection is
                                   // made.
                                   if (photosArray.size() < 1) {
                                       try {
                                           dismissLoadingDataFromServerDialog();
                                       } catch (Exception e) {
                                           e.printStackTrace();
                                       }
                                       new OneButtonMessageCustomAlertDialog(CreateGreetingActivity.this, CreateGreetingActivity.this.getString(R.string.assorted_error_you_have_no_valid_photo_suitable_for_avatar_greeting)).show();
                                   } else {
                                       try {
                                           // The adapter shares photosArray, so it only needs
                                           // notifying after the in-place refill.
                                           groupChatCreationGalleryAdapter.notifyDataSetChanged();

                                           if (makeGalleryVisible) {
                                               photo_image_frame_container.setVisibility(View.GONE);
                                               select_avatar_text.setGravity(Gravity.CENTER);
                                               select_avatar_text.setText(R.string.greeting_creation_select_avatar_description_when_open);
                                               user_photo_layout.setVisibility(View.VISIBLE);
                                               // The 150 ms delay lets the just-shown gallery be
                                               // laid out before the scroll view is asked to bring
                                               // it into view.
                                               mainNestedScrollView.postDelayed(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       mainNestedScrollView.requestChildFocus(user_photo_layout, user_photo_layout);
                                                   }
                                               }, 150);
                                       }
                                           // Always starts at index 0, which exists because the
                                           // list is non-empty here.
                                           setPhotoRecyclerPositionAndChangeAvatar(0, setMainPhoto);
                                   } catch (Exception e) {
                                           e.printStackTrace();
                                           dismissLoadingDataFromServerDialog();

                                           App.makeToastText(CreateGreetingActivity.this, getString(R.string.global_error_occurred), Toast.LENGTH_SHORT);
                           }
                           }
                               });
                           }
                        } else {
                            runOnUiThread(() -> {
                                Toast.makeText(CreateGreetingActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                            });
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetProfilePhotosResponse> call, @NonNull Throwable t) {
                        runOnUiThread(() -> {
                            Toast.makeText(CreateGreetingActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                        });
                    }
                });
    }

    /**
     * Checks whether this user may create greetings; when the profile's review flag is false it
     * shows a message and closes the screen once the message is dismissed.
     */
    private void getUserInfo() {
        Profile profile = getApi().getProfile();
        String _userId = App.getPreferences().getString("user_id", null);
        // A missing user id throws here before any request is made.
        Objects.requireNonNull(_userId);
        String userId = _userId;

        profile.postProfileInfo(new PostProfileInfoRequest(userId, false, false, false))
            .enqueue(new Callback<PostProfileInfoResponse>() {
                @Override
                public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {
                    // Any reply other than a 200 with an OK error and data is ignored, so the
                    // screen stays open.
                    if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                        runOnUiThread(() -> {
                            if (!response.body().getData().getReview()) {
                                // greeting creation is not allowed: show the message and close the screen
                                OneButtonMessageCustomAlertDialog alertDialog = new OneButtonMessageCustomAlertDialog(CreateGreetingActivity.this, CreateGreetingActivity.this.getString(R.string.assorted_you_cant_create_greeting_cos_ure_checked_dialog_message));
                                alertDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        finish();
                                    }
                                });
                                alertDialog.show();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PostProfileInfoResponse> call, @NonNull Throwable t) {
                    runOnUiThread(() -> Toast.makeText(CreateGreetingActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show());
                }
            });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the button state, because the scroll position or layout may have changed
        // while the screen was away.
        setCreateButtonTextVisibility();
        // Runs on every resume, so the permission check repeats each time the user returns.
        getUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Updates are handled on the main thread because each branch touches views, dialogs or
        // fragments.
        purchaseUpdateDisposable = BillingHandler.getInstance().getPurchaseUpdates().observeOn(AndroidSchedulers.mainThread()).subscribe(
                update -> {
                    switch (update.getStatus()) {

                        // Only ACCEPTED, ACCEPT_ERROR and PENDING have cases; any other status is
                        // ignored.
                        case ACCEPTED:
                            showPaymentSuccessfulDialog();
                            break;
                        case ACCEPT_ERROR:
                        case PENDING:
                            // Skipped once the fragment manager is destroyed, where showing a
                            // dialog fragment would fail.
                            if (!getSupportFragmentManager().isDestroyed()) {
                                AlertPurchaseMessage alertPurchaseMessage = new AlertPurchaseMessage();
                                alertPurchaseMessage.setPurchaseUpdate(update);

                                // Removing the fragment tagged "MESSAGE" first keeps only one
                                // purchase message on screen.
                                final Fragment oldMessage = getSupportFragmentManager().findFragmentByTag("MESSAGE");
                                if (oldMessage != null) {
                                    getSupportFragmentManager().beginTransaction().remove(oldMessage).commit();
                                }

                                alertPurchaseMessage.show(getSupportFragmentManager(), "MESSAGE");
                            }
                    }
                }
        );
    }

    @Override
    protected void onStop() {

        // The null check covers a stop without a matching subscription; disposing here ends
        // delivery until the next onStart subscribes again.
        if (purchaseUpdateDisposable != null) {
            purchaseUpdateDisposable.dispose();
        }

        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
