/*
 * Sells VIP subscriptions, or gifts them when the "isGift" extra is set, through a product list
 * and an auto-flipping banner of nine slides. onCreate picks one of two five-product lists and
 * hands it to BuyVipAdapter, whose row clicks come back to buyVip. buyVip turns the clicked
 * position into a BillingHandler purchase flow, a jump to the store's subscription page, or a
 * toast. Between onStart and onStop the activity listens to the handler's purchase updates and
 * sends accepted ones to onProductPurchasedLogic. ProfileAfterBillingIsInitialized fetches the
 * profile and fills isVIP, user_gender and vip_expires_at, which the purchase logic and free-trial
 * launch read.
 */
package su.lanvevel.skylove.activities;

import android.animation.ObjectAnimator;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.Purchase;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.kskylove.activities.PointsActivity;
import su.lanvevel.kskylove.alerts.AlertPurchaseMessage;
import su.lanvevel.kskylove.billing.BillingHandler;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.BuyVipAdapter;
import su.lanvevel.skylove.adapters.VipSlidesFlipperAdapter;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.NewVipObtainedCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OnlyProgressBarCustomAlertDialog;
import su.lanvevel.skylove.models.Product;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Suppresses the IDE's constant-condition and nullability inspections for the whole class, which
 * covers the many chained response.body() and findViewById results used below without a check.
 */
@SuppressWarnings("ConstantConditions")
public class VipActivity extends BasicActivity {

	// поле с классом настроек приложения
	private Preferences mPref;

	/**
	 * Obtained in onCreate and read only in onProductPurchasedLogic to log the gender-tagged
	 * purchase event.
	 */
	private FirebaseAnalytics mFirebaseAnalytics;

	/**
	 * Built once in onCreate and reused for every self-bought purchase, with its text reset
	 * through setAsSelfBought before each show.
	 */
	NewVipObtainedCustomAlertDialog vipObtainedDialog;

	/**
	 * The three toolbar title parts are filled in both onCreate and onResume, choosing the gift or
	 * the ordinary strings by an "isGift" value of exactly 1.
	 */
	private HtmlTextView mToolbarTitle1;
	private HtmlTextView mToolbarTitle2;
	private HtmlTextView mToolbarTitle3;

	private ImageButton mToolbarBtnLeft;
	private ImageButton mToolbarBtnRight;

	/**
	 * Holds the nine banner slides; the touch listener and MyGestureDetector both change its
	 * in/out animators and its flipping state.
	 */
	private AdapterViewFlipper vip_slides_adapter_view_flipper;

	private ImageView background;

	/**
	 * Receives every touch on the flipper from its touch listener, so fling detection sees the
	 * whole gesture.
	 */
	GestureDetector gestureDetector;

	/**
	 * Refers to this same activity and must be set before Preferences is built from it in
	 * onCreate.
	 */
	private Context thisActivityContext;

	// ObjectAnimator анимируемый объект для слайдов (въезд слева)
	private ObjectAnimator slide_in_left_animator;
	// ObjectAnimator анимируемый объект для слайдов (выезд вправо)
	private ObjectAnimator slide_out_right_animator;
	// ObjectAnimator анимируемый объект для слайдов (выезд влево)
	private ObjectAnimator slide_out_left_animator;
	// ObjectAnimator анимируемый объект для слайдов (въезд справа)
	private ObjectAnimator slide_in_right_animator;

	/**
	 * Stays 0 until a profile response arrives. A value of 1 selects the male event tag, any other
	 * positive value selects the female one, and 0 or less skips analytics logging.
	 */
	private int user_gender = 0;

	private boolean canBuyVip = false;

	private boolean bindTabTap = false;

	/**
	 * Written by the profile callback on the UI thread. While it is false there,
	 * checkOwnedSubscriptionsFromGooglePlay runs, and a "free_trial" extra of 1 starts the trial
	 * purchase.
	 */
	public boolean isVIP = false;
	/**
	 * Whole days of VIP left, rounded down and never below 0; recalculated only when the profile
	 * reports VIP enabled.
	 */
	public int vip_expires_at = 0;
	public String vip_target = "";

	/**
	 * Показывает диалог ожидания с крутилкой
	 */
	public void showLoadingDataFromServerDialog() {
		// Requires onCreate to have built waitForServerRequestDialog first. The isShowing check
		// keeps repeated calls from showing the same dialog again.
		if(!waitForServerRequestDialog.isShowing()) waitForServerRequestDialog.show();
	}

	/**
	 * Created in onCreate with a dimmed background, so it is null before then.
	 */
	private OnlyProgressBarCustomAlertDialog waitForServerRequestDialog;

	/**
	 * Decodes the background in RGB_565, at two bytes per pixel instead of four, center-cropped,
	 * and passes 80% of the screen height to CustomDownsampleStrategyAtMost. On a 2400-pixel-high
	 * screen that is (int)(2400 * 0.8f) = 1920.
	 */
	private void loadBackground() {
		Glide.with(this)
				.load(R.drawable.background_noblur3)
				.transition(DrawableTransitionOptions.withCrossFade())
				.apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).centerCrop().downsample(new CustomDownsampleStrategyAtMost((int)(getResources().getDisplayMetrics().heightPixels * 0.8f))))
				.listener(new RequestListener<Drawable>() {
					// Both callbacks return false, so Glide still does its default handling: it
					// puts the loaded drawable into the view with the crossfade, or applies its
					// failure handling.
					@Override
					public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						return false;
					}
					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						return false;
					}
				})
				.into(background);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vip);

		// The list of purchasable rows; each row's position is the index that buyVip switches on.
		final ListView oNewsList_view = findViewById(R.id.vip_list_view);

		final ArrayList<Product> products = new ArrayList<>();

		// Only 0, or a missing extra, picks the subscription SKUs here. Any other value picks the
		// "_sngl" gift SKUs, while the titles and buyVip test for exactly 1. The order week,
		// month, 3 months, 6 months, year must match the positions 0 to 4 in buyVip.
		if(getIntent().getIntExtra("isGift", 0) == 0) {
			products.add(Product.vip_1_week);
			products.add(Product.vip_1_month);
			products.add(Product.vip_3_month);
			products.add(Product.vip_6_month);
			products.add(Product.vip_1_year);
		} else {
			products.add(Product.vip_1_week_sngl);
			products.add(Product.vip_1_month_sngl);
			products.add(Product.vip_3_month_sngl);
			products.add(Product.vip_6_month_sngl);
			products.add(Product.vip_1_year_sngl);
		}

		// The adapter gets the recipient id, the gift flag, the products and a listener that
		// forwards clicks to buyVip. It also gets isVIP, vip_expires_at and vip_target as they are
		// now. The profile request only starts at the end of onCreate, so these are the initial
		// false, 0 and "" values.
		final BuyVipAdapter vipAdapter = new BuyVipAdapter(VipActivity.this, getIntent().getStringExtra("recipient_id"), getIntent().getIntExtra("isGift", 0), products, new BuyVipAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position, String subscription_sku, boolean isCurrentUserVip, String recipient_id) {
				buyVip(position, subscription_sku, isCurrentUserVip, recipient_id);
			}
		}, isVIP, vip_expires_at, vip_target);

		oNewsList_view.setAdapter(vipAdapter);

		thisActivityContext = this;

		// включение поддержки настроек
		mPref = new Preferences(thisActivityContext);

		// диалог "Подождите, загружаем данные..."
		waitForServerRequestDialog = new OnlyProgressBarCustomAlertDialog(VipActivity.this);
		// Dims the screen behind the spinner while it is shown.
		waitForServerRequestDialog.setDimBackground(true); // затемнение заднего фона

		// Инициализируем Firebase аналитику
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// диалог "Получен VIP статус"
		vipObtainedDialog = new NewVipObtainedCustomAlertDialog(this);

		// The detector forwards flings to MyGestureDetector, which swaps the flipper's animators
		// by swipe direction.
		gestureDetector =
			new GestureDetector(this, new MyGestureDetector());

		vip_slides_adapter_view_flipper = findViewById(R.id.vip_slides_adapter_view_flipper);

		// Создаем адаптер для анимированных бэкграундов слайдера на вкладке VIP
		VipSlidesFlipperAdapter vipSlidesFlipperAdapter = new VipSlidesFlipperAdapter(Glide.with(VipActivity.this), VipActivity.this, 9);
		// The adapter is built for 9 slides, matching the nine white and nine opaque indicators
		// wired up below.
		vip_slides_adapter_view_flipper.setAdapter(vipSlidesFlipperAdapter);

		// The screen width is the distance each slide travels. With a width of 1080, the
		// in-from-left animator moves x from -1080 to 0 and the out-to-right one moves it from 0
		// to 1080.
		int width = getResources().getDisplayMetrics().widthPixels;

		// set up the Animations
		slide_in_left_animator =
			ObjectAnimator.ofFloat(null, "x", -width, 0);
		// The animators are created without a target; the flipper points each one at the child
		// view it is showing or hiding when it runs them.
		slide_out_right_animator =
			ObjectAnimator.ofFloat(null, "x", 0, width);
		// инициализируем анимации в другую сторону
		slide_in_left_animator.setDuration(700);
		slide_out_right_animator.setDuration(700);
		// The mirrored pair, used for a leftward swipe: the old slide leaves to the left and the
		// new one enters from the right.
		slide_out_left_animator = ObjectAnimator.ofFloat(null, "x", 0, -width);
		slide_out_left_animator.setDuration(700);
		slide_in_right_animator = ObjectAnimator.ofFloat(null, "x", width, 0);
		slide_in_right_animator.setDuration(700);

		// The default pair brings the next slide in from the left. A fling replaces the pair, and
		// the new pair stays until the next fling.
		vip_slides_adapter_view_flipper.setInAnimation(slide_in_left_animator);
		vip_slides_adapter_view_flipper.setOutAnimation(slide_out_right_animator);

		// Flips every 4000 ms, with each 700 ms transition taking part of that interval.
		vip_slides_adapter_view_flipper.setFlipInterval(4000);
		// Auto-start begins flipping once the flipper is attached to the window, without an
		// explicit startFlipping call.
		vip_slides_adapter_view_flipper.setAutoStart(true);

		// Returning true for events the detector does not handle keeps the rest of the gesture,
		// the moves and the up, coming to this listener. The detector needs those events to
		// recognise a fling.
		vip_slides_adapter_view_flipper.setOnTouchListener(
			new View.OnTouchListener() {
				@Override
				public boolean onTouch(View arg0, MotionEvent event) {
					// pass touch events to gestureDetector
					if (gestureDetector.onTouchEvent(event))
						return false;
					else {
						// A plain tap while flipping works like this: the down stops flipping,
						// then the up finds it stopped, restarts it and advances one slide. If
						// flipping was already stopped, the down restarts it and the up does
						// nothing more.
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							if(vip_slides_adapter_view_flipper.isFlipping()) {
								vip_slides_adapter_view_flipper.stopFlipping();
							}
							else {
								vip_slides_adapter_view_flipper.startFlipping();
							}
						}
						else if(event.getAction() == MotionEvent.ACTION_UP)
						{
							if(!vip_slides_adapter_view_flipper.isFlipping()) {
								vip_slides_adapter_view_flipper.startFlipping();
								vip_slides_adapter_view_flipper.showNext();
							}
						}
						return true;
					}
				}
			}
		);

		// Список ImageView непрозрачных индикаторов положения в слайдере
		final ArrayList<ImageView> opaque_indicators = new ArrayList<ImageView>();
		// Index i of each indicator list corresponds to slide i of the flipper, so both lists must
		// stay in slide order with nine entries.
		opaque_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_opaque_1));
		opaque_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_opaque_2));
		opaque_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_opaque_3));
		opaque_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_opaque_4));
		opaque_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_opaque_5));
		opaque_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_opaque_6));
		opaque_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_opaque_7));
		opaque_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_opaque_8));
		opaque_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_opaque_9));

		// Список ImageView белых индикаторов положения в слайдере
		final ArrayList<ImageView> white_indicators = new ArrayList<ImageView>();
		white_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_1));
		white_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_2));
		white_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_3));
		white_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_4));
		white_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_5));
		white_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_6));
		white_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_7));
		white_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_8));
		white_indicators.add((ImageView) findViewById(R.id.vip_slides_indicator_9));

		// Слушатель для установки индикаторов после завершения анимации в слайдере
		vip_slides_adapter_view_flipper.addOnLayoutChangeListener(
			new View.OnLayoutChangeListener() {

				// A flip changes the displayed child and triggers a layout pass, so this listener
				// acts as the after-flip hook. With child 2 displayed, white indicator 2 is shown
				// and opaque indicator 2 hidden, and the other eight are reversed.
				@Override
				public void onLayoutChange(View v, int left, int top, int right, int bottom,
										   int oldLeft, int oldTop, int oldRight, int oldBottom) {
					// Перебираем все ImageView и устанавливаем нужным ImageView нужную видимость
					for(int i = 0; i < white_indicators.size(); i++) {
						if(i == vip_slides_adapter_view_flipper.getDisplayedChild()) {
							// отображаем текущий позиционный индикатора
							white_indicators.get(i).setVisibility(View.VISIBLE);
							opaque_indicators.get(i).setVisibility(View.INVISIBLE);
						}
						else {
							// Скрываем не текущие позиционные индикаторы
							white_indicators.get(i).setVisibility(View.INVISIBLE);
							opaque_indicators.get(i).setVisibility(View.VISIBLE);
						}

					}

				}

			}
		);

		mToolbarTitle1 = findViewById(R.id.vip_toolbar_title1);
		mToolbarTitle2 = findViewById(R.id.vip_toolbar_title2);
		mToolbarTitle3 = findViewById(R.id.vip_toolbar_title3);

		// Tests for exactly 1, unlike the product-list choice above, which tests for 0.
		if(!(getIntent().getIntExtra("isGift", 0) == 1)) {
			// Установка текста заголовка
			mToolbarTitle1.setText(getString(R.string.vip_title1));
			mToolbarTitle2.setText(getString(R.string.vip_title2));
			mToolbarTitle3.setText(getString(R.string.vip_title3));
		}
		else {
			// Установка текста заголовка
			mToolbarTitle1.setText(getString(R.string.vip_title_to1));
			mToolbarTitle2.setText(getString(R.string.vip_title_to2));
			mToolbarTitle3.setText(getString(R.string.vip_title_to3));
		}

		mToolbarBtnLeft = findViewById(R.id.vip_toolbar_btn_left);
		mToolbarBtnLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Runs the superclass back handling rather than any in this class, then finishes
				// explicitly.
				VipActivity.super.onBackPressed();
				VipActivity.this.finish();
			}
		});

		mToolbarBtnRight = findViewById(R.id.vip_toolbar_btn_right);
		// Turns the right toolbar button into the points icon, which opens PointsActivity on top
		// of this screen.
		mToolbarBtnRight.setImageResource(R.drawable.toolbar_ic_points);
		mToolbarBtnRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getApplicationContext(), PointsActivity.class);
				startActivity(intent);
			}
		});

		background = findViewById(R.id.background);

		 // Loads the background after findViewById has assigned the view, because the Glide
		 // request targets it.
		 loadBackground();

		// Запрашиваем профиль и статус VIP
		ProfileAfterBillingIsInitialized(true);
	}

	/**
	 * Returns a tab view inflated from points_buy_tab and tagged "buyVip_tab" only for that exact
	 * text, and null for any other. It is inflated with no parent, so the root's layout params
	 * from XML are not applied.
	 */
	private View createTabView(final Context context, final String text) {
		if (text.equals("buyVip_tab")) {
			View view = LayoutInflater.from(context).inflate(R.layout.points_buy_tab, null);
			view.setTag("buyVip_tab");
			return view;
		}
		else
			return null;
	}

	// при возврате на экран заново устанавливаем тексты заголовка
	@Override
	protected void onResume() {
		// This also runs right after onCreate, so on first display the titles are set twice with
		// the same strings.
		super.onResume();

		if(!(getIntent().getIntExtra("isGift", 0) == 1)) {
			// Установка текста заголовка
			mToolbarTitle1.setText(getString(R.string.vip_title1));
			mToolbarTitle2.setText(getString(R.string.vip_title2));
			mToolbarTitle3.setText(getString(R.string.vip_title3));
		}
		else {
			// Установка текста заголовка
			mToolbarTitle1.setText(getString(R.string.vip_title_to1));
			mToolbarTitle2.setText(getString(R.string.vip_title_to2));
			mToolbarTitle3.setText(getString(R.string.vip_title_to3));
		}
	}

	/**
	 * Класс для отслеживания свайпов в слайдене
	 */
	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

		// Минимальное растояние для засчитывания свайпа
		private static final int SWIPE_MIN_DISTANCE = 120;

		/**
		 * The largest vertical drift, in raw pixels, that still counts as a horizontal swipe.
		 */
		private static final int SWIPE_MAX_OFF_PATH = 250;

		/**
		 * The minimum horizontal speed, in pixels per second, for a fling to change slides.
		 */
		private static final int SWIPE_THRESHOLD_VELOCITY = 200;

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
							   float velocityX, float velocityY) {

			System.out.println(" in onFling() :: ");

			// Example: a start at (600, 500) and an end at (400, 560) with velocityX of -900. The
			// drift of 60 is within 250, the distance 200 exceeds 120 and the speed 900 exceeds
			// 200, so this is a leftward swipe that shows the next slide from the right.
			if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
				return false;

			// влево
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
				&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

				vip_slides_adapter_view_flipper.setInAnimation(slide_in_right_animator);
				vip_slides_adapter_view_flipper.setOutAnimation(slide_out_left_animator);

				vip_slides_adapter_view_flipper.showNext();

				// Resumes auto-flipping if an earlier tap left it stopped.
				if(!vip_slides_adapter_view_flipper.isFlipping())
					vip_slides_adapter_view_flipper.startFlipping();

			}
			// вправо
			else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
				&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

				// A rightward swipe reverses the animators so the previous slide enters from the
				// left.
				vip_slides_adapter_view_flipper.setInAnimation(slide_in_left_animator);
				vip_slides_adapter_view_flipper.setOutAnimation(slide_out_right_animator);

				vip_slides_adapter_view_flipper.showPrevious();

				if(!vip_slides_adapter_view_flipper.isFlipping())
					vip_slides_adapter_view_flipper.startFlipping();

			}

			// The superclass returns false, so the touch listener goes on to its own down/up
			// handling even after a swipe.
			return super.onFling(e1, e2, velocityX, velocityY);

		}

	}

	// Функция для покупки вип подписки в зависимости от id кнопки на которую нажали
	public void buyVip(int position, String target_product_id, boolean isCurrentUserVip, String recipient_id) {

		// Position is the row index in the list built in onCreate: 0 week, 1 month, 2 three
		// months, 3 six months, 4 year. Any other value does nothing. In the non-gift branch,
		// target_product_id equal to the row's own SKU opens the store's subscription page, and a
		// non-VIP user gets the purchase flow. A VIP user sees the toast only when
		// target_product_id matches none of the other known SKUs.
		switch(position) {
			case 0:
				if(!(getIntent().getIntExtra("isGift", 0) == 1)) {
					if(target_product_id.equals(Product.vip_1_week.getSku())) {
						openGooglePlaySubscriptions();
					}
					else if(!isCurrentUserVip) {
						BillingHandler.getInstance().launchPurchaseFlow(Product.vip_1_week.getSku(), null, VipActivity.this);
					}
					else {
						// Each case lists every known SKU except its own row's, so a VIP whose
						// target is another listed SKU gets no action at all. With an empty
						// target, the toast appears.
						if (!target_product_id.equals(Product.vip_1_month.getSku()) &&
							!target_product_id.equals(Product.vip_3_month.getSku()) &&
							!target_product_id.equals(Product.vip_3_month_free_trial.getSku()) &&
							!target_product_id.equals(Product.vip_6_month.getSku()) &&
							!target_product_id.equals(Product.vip_1_year.getSku()) &&
							!target_product_id.equals(Product.vip_1_year_free_trial.getSku()))
							App.makeToastText(this, getString(R.string.vip_vip_was_given_to_you_cant_buy), Toast.LENGTH_LONG);
					}
				}
				else {
					// The recipient is built as a Gson object, then reparsed into an org.json
					// JSONObject because launchPurchaseFlow takes that type. A JSONException is
					// only printed, and no purchase flow is started.
					JsonObject receiverUserID = new JsonObject();
					receiverUserID.addProperty("recipient", recipient_id);
					try {
						BillingHandler.getInstance().launchPurchaseFlow(Product.vip_1_week_sngl.getSku(), new JSONObject(receiverUserID.toString()), this);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			case 1:
				if(!(getIntent().getIntExtra("isGift", 0) == 1)) {
					if(target_product_id.equals(Product.vip_1_month.getSku())) {
						openGooglePlaySubscriptions();
					}
					else if(!isCurrentUserVip) {
						BillingHandler.getInstance().launchPurchaseFlow(Product.vip_1_month.getSku(), null, VipActivity.this);
					}
					else {
						if (!target_product_id.equals(Product.vip_1_week.getSku()) &&
							!target_product_id.equals(Product.vip_3_month.getSku()) &&
							!target_product_id.equals(Product.vip_3_month_free_trial.getSku()) &&
							!target_product_id.equals(Product.vip_6_month.getSku()) &&
							!target_product_id.equals(Product.vip_1_year.getSku()) &&
							!target_product_id.equals(Product.vip_1_year_free_trial.getSku()))
							App.makeToastText(this, getString(R.string.vip_vip_was_given_to_you_cant_buy), Toast.LENGTH_LONG);
					}
				}
				else {
					JsonObject receiverUserID = new JsonObject();
					receiverUserID.addProperty("recipient", recipient_id);
					try {
						BillingHandler.getInstance().launchPurchaseFlow(Product.vip_1_month_sngl.getSku(), new JSONObject(receiverUserID.toString()), this);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			case 2:
				if(!(getIntent().getIntExtra("isGift", 0) == 1)) {
					// The three-month row treats its free-trial SKU like its own, so either one
					// opens the subscription page.
					if(target_product_id.equals(Product.vip_3_month.getSku()) ||
						target_product_id.equals(Product.vip_3_month_free_trial.getSku())) {
						openGooglePlaySubscriptions();
					}
					else if(!isCurrentUserVip) {
						BillingHandler.getInstance().launchPurchaseFlow(Product.vip_3_month.getSku(), null, VipActivity.this);
					}
					else {
						if (!target_product_id.equals(Product.vip_1_week.getSku()) &&
							!target_product_id.equals(Product.vip_1_month.getSku()) &&
							!target_product_id.equals(Product.vip_6_month.getSku()) &&
							!target_product_id.equals(Product.vip_1_year.getSku()) &&
							!target_product_id.equals(Product.vip_1_year_free_trial.getSku()))
							App.makeToastText(this, getString(R.string.vip_vip_was_given_to_you_cant_buy), Toast.LENGTH_LONG);
					}
				}
				else {
					JsonObject receiverUserID = new JsonObject();
					receiverUserID.addProperty("recipient", recipient_id);
					try {
						BillingHandler.getInstance().launchPurchaseFlow(Product.vip_3_month_sngl.getSku(), new JSONObject(receiverUserID.toString()), this);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			case 3:
				if(!(getIntent().getIntExtra("isGift", 0) == 1)) {
					if(target_product_id.equals(Product.vip_6_month.getSku())) {
						openGooglePlaySubscriptions();
					}
					else if(!isCurrentUserVip) {
						BillingHandler.getInstance().launchPurchaseFlow(Product.vip_6_month.getSku(), null, VipActivity.this);
					}
					else {
						if (!target_product_id.equals(Product.vip_1_week.getSku()) &&
							!target_product_id.equals(Product.vip_1_month.getSku()) &&
							!target_product_id.equals(Product.vip_3_month.getSku()) &&
							!target_product_id.equals(Product.vip_3_month_free_trial.getSku()) &&
							!target_product_id.equals(Product.vip_1_year.getSku()) &&
							!target_product_id.equals(Product.vip_1_year_free_trial.getSku()))
							App.makeToastText(this, getString(R.string.vip_vip_was_given_to_you_cant_buy), Toast.LENGTH_LONG);
					}
				}
				else  {
					JsonObject receiverUserID = new JsonObject();
					receiverUserID.addProperty("recipient", recipient_id);
					try {
						BillingHandler.getInstance().launchPurchaseFlow(Product.vip_6_month_sngl.getSku(), new JSONObject(receiverUserID.toString()), this);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			case 4:
				if(!(getIntent().getIntExtra("isGift", 0) == 1)) {
					// The year row likewise treats the year free-trial SKU as its own.
					if (target_product_id.equals(Product.vip_1_year.getSku()) ||
						target_product_id.equals(Product.vip_1_year_free_trial.getSku())) {
						openGooglePlaySubscriptions();
					}
					else if (!isCurrentUserVip)
						BillingHandler.getInstance().launchPurchaseFlow(Product.vip_1_year.getSku(), null, VipActivity.this);
					else {
						if (!target_product_id.equals(Product.vip_1_week.getSku()) &&
							!target_product_id.equals(Product.vip_1_month.getSku()) &&
							!target_product_id.equals(Product.vip_3_month.getSku()) &&
							!target_product_id.equals(Product.vip_3_month_free_trial.getSku()) &&
							!target_product_id.equals(Product.vip_6_month.getSku()))
							App.makeToastText(this, getString(R.string.vip_vip_was_given_to_you_cant_buy), Toast.LENGTH_LONG);
					}
				}
				else {
					JsonObject receiverUserID = new JsonObject();
					receiverUserID.addProperty("recipient", recipient_id);
					try {
						BillingHandler.getInstance().launchPurchaseFlow(Product.vip_1_year_sngl.getSku(), new JSONObject(receiverUserID.toString()), this);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;

		}

	}

	/**
	 * Cancels the notification posted under id 15. Any exception from the lookup or the cancel is
	 * printed and swallowed, so purchase handling goes on.
	 */
	private void hideTrialVipPushNotification() {
		try {
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.cancel(15);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Проверяет какой товар купил пользователь, и в зависимости от этого открывает диалог
	 * с нужным текстом
	 */
	public void onProductPurchasedLogic(final Purchase purchase) {

		// The profile refresh below is asynchronous. user_gender used for analytics in this call
		// still holds the value from the previous profile response.
		if(!(getIntent().getIntExtra("isGift", 0) == 1)) {

			hideTrialVipPushNotification();

			// Повторно получаем профиль пользователя
			ProfileAfterBillingIsInitialized(true);

			// Текст с информацией о продолжительности
			String info = "";
			// Only the first product of the purchase is read. An id not matched here, such as a
			// gift SKU, leaves the duration text empty.
			switch (purchase.getProducts().get(0)) {
				case "vip_1_week":
					info = getString(R.string.dialog_vip_obtained_text_duration_1_week);
					break;
				case "vip_1_month":
					info = getString(R.string.dialog_vip_obtained_text_duration_1_month);
					break;
				case "vip_3_month":
					info = getString(R.string.dialog_vip_obtained_text_duration_3_month);
					break;
				case "vip_3_month_free_trial":
					info = getString(R.string.dialog_vip_obtained_text_duration_3_month_free_trial);
					break;
				case "vip_6_month":
					info = getString(R.string.dialog_vip_obtained_text_duration_6_month);
					break;
				case "vip_1_year":
					info = getString(R.string.dialog_vip_obtained_text_duration_1_year);
					break;
			}

			// Self-bought purchases log an analytics event only when gender is known and the
			// product is not the three-month free trial. Firebase gets product_id and a quantity
			// of 1, and AppsFlyer gets the same event name with af_content_id.
			if(user_gender > 0 && !purchase.getProducts().get(0).equals("vip_3_month_free_trial")) {
				Bundle params = new Bundle();
				params.putString("product_id", purchase.getProducts().get(0));
				params.putLong("quantity", 1);
				String eventTag = "";
				if(user_gender == 1) {
					eventTag = getString(R.string.male_VIP_purchase);
				}
				else {
					eventTag = getString(R.string.female_VIP_purchase);
				}
				mFirebaseAnalytics.logEvent(eventTag, params);
				Map<String, Object> afValues = new HashMap<>();
				afValues.put("af_content_id", purchase.getProducts().get(0));
				AppsFlyerLib.getInstance().logEvent(App.getAppContext(), eventTag, afValues);
			}

			vipObtainedDialog.setAsSelfBought(info);

			vipObtainedDialog.show();
		}
		else {
			// Gift purchases log for any product, free trial included, as long as gender is known.
			if(user_gender > 0) {
				Bundle params = new Bundle();
				params.putString("product_id", purchase.getProducts().get(0));
				params.putLong("quantity", 1);
				String eventTag = "";
				if(user_gender == 1) {
					eventTag = getString(R.string.male_VIP_purchase);
				}
				else {
					eventTag = getString(R.string.female_VIP_purchase);
				}
				mFirebaseAnalytics.logEvent(eventTag, params);
				Map<String, Object> afValues = new HashMap<>();
				afValues.put("af_content_id", purchase.getProducts().get(0));
				AppsFlyerLib.getInstance().logEvent(App.getAppContext(), eventTag, afValues);
			}
			// After a successful gift the activity finishes when the user dismisses this dialog.
			OneButtonMessageCustomAlertDialog successfulGift = new OneButtonMessageCustomAlertDialog(VipActivity.this, getString(R.string.vip_gift_successful));
			successfulGift.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
				@Override
				public void onDismiss() {
					finish(); // закрываем активити, поскольку отправка подарка выполнена успешно
				}
			});
			successfulGift.show();
		}

	}

	/**
	 * Posts the stored user_id, or "" when none is stored, with three false flags. Only a
	 * successful response that has a body and data changes state, and it does so on the UI thread.
	 * A failed call goes straight to tryToAcquirePrices whatever reinitializeTab is.
	 */
	public void ProfileAfterBillingIsInitialized(final boolean reinitializeTab) {
		getApi().getProfile().postProfileInfo(new PostProfileInfoRequest(mPref.getValue("user_id", ""), false, false, false)).enqueue(new Callback<PostProfileInfoResponse>() {
			@Override
			public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {

				if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {

					runOnUiThread(() -> {

						isVIP = response.body().getData().getVip().getEnabled();
						user_gender = response.body().getData().getGender();

						// Stores the review state from the response in preferences for the rest of
						// the app.
						mPref.setValue("user_review_state", response.body().getData().getReview());

						// Если данный пользователь VIP
						if (isVIP) {
							Calendar expiresAt = Calendar.getInstance(Locale.ENGLISH);
							// The expiry is in seconds, so it is scaled to milliseconds. Example:
							// an expiry 36 hours ahead gives 129,600,000 ms, and dividing by
							// 86,400,000 truncates that to 1 day. An expiry in the past gives a
							// negative count that is clamped to 0.
							expiresAt.setTimeInMillis(response.body().getData().getVip().getExpire() * 1000L);
							Calendar now = Calendar.getInstance(Locale.ENGLISH);
							now.setTimeInMillis(System.currentTimeMillis());
							long diff = expiresAt.getTimeInMillis() - now.getTimeInMillis();
							vip_expires_at = (int)(diff / (24 * 60 * 60 * 1000));
							if(vip_expires_at < 0) vip_expires_at = 0;
						}

						if (reinitializeTab) tryToAcquirePrices();

						if (!isVIP) checkOwnedSubscriptionsFromGooglePlay();

						// The extra is removed after launching, so later profile refreshes, such
						// as the one after a purchase, do not start the trial flow again.
						if (!isVIP && getIntent().getIntExtra("free_trial", 0) == 1) {
							BillingHandler.getInstance().launchPurchaseFlow(Product.vip_3_month_free_trial.getSku(), null, VipActivity.this);
							getIntent().removeExtra("free_trial");
						}

					});

				}

			}

			@Override
			public void onFailure(Call<PostProfileInfoResponse> call, Throwable t) {

				runOnUiThread(() -> {

					// On a network failure the VIP fields keep their previous values, and only the
					// price step runs.
					tryToAcquirePrices();

				});

			}
		});
	}


	/**
	 * Lives from onStart to onStop and is replaced on every start.
	 */
	private Disposable purchaseUpdatesDisposable;

	@Override
	protected void onStart() {
		super.onStart();
		// Updates are delivered on the main thread because they show dialogs. ACCEPTED runs the
		// purchase logic, PENDING and ACCEPT_ERROR share the message dialog, and any other status
		// is ignored.
		purchaseUpdatesDisposable = BillingHandler.getInstance().getPurchaseUpdates()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(purchaseUpdate -> {
				switch (purchaseUpdate.getStatus()) {
					case ACCEPTED:
						onProductPurchasedLogic(purchaseUpdate.getPurchase());
						break;
					case PENDING:
					case ACCEPT_ERROR:

						// Showing a dialog fragment on a destroyed fragment manager would throw.
						// The return leaves only this lambda, so the update is dropped and the
						// subscription stays.
						if(getSupportFragmentManager().isDestroyed()) return;

						AlertPurchaseMessage alertPurchaseMessage = new AlertPurchaseMessage();
						alertPurchaseMessage.setPurchaseUpdate(purchaseUpdate);
						// Removes any earlier "MESSAGE" dialog so that only one purchase message
						// is on screen. The removal is committed before show queues its own
						// transaction.
						Fragment prev = getSupportFragmentManager().findFragmentByTag("MESSAGE");
						if (prev != null) {
							getSupportFragmentManager().beginTransaction().remove(prev).commit();
						}
						alertPurchaseMessage.show(getSupportFragmentManager(), "MESSAGE");

						break;

				}
			});

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Disposing here pairs with subscribing in onStart, so callbacks do not reach the activity
		// while it is stopped and restarts do not stack subscriptions.
		if (purchaseUpdatesDisposable != null) {
			purchaseUpdatesDisposable.dispose();
		}
	}

	private void checkOwnedSubscriptionsFromGooglePlay() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Opens the store's subscription management page for this app through any handler of
	 * ACTION_VIEW.
	 */
	private void openGooglePlaySubscriptions() {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=su.lanvevel.skylove")));
		} catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=su.lanvevel.skylove")));
		}
	}

	public void tryToAcquirePrices() {
	}

}
