/*
 * Runs the sign-up form, where a new user sets a photo, a name, a birth date and a gender before a
 * profile is created on the server. A photo can come from four places: the camera, the gallery, a
 * Facebook or VK album, or an image URL passed in the starting intent. Local images pass through
 * UCrop and then AvatarCropActivity, while downloaded ones go straight to AvatarCropActivity; the
 * crop rectangle and preview come back through onActivityResult. Every field change calls
 * EnabledRegistration, which uses Error to pick a message and to enable the button once all checks
 * pass. Pressing the button first makes sure a device location or a hand-picked city exists, then
 * shows the agreement dialog, uploads tmp_cover, sends the profile with the returned media id, and
 * stores the returned profile before opening HomeActivity.
 */
package su.lanvevel.skylove.activities;

import android.Manifest.permission;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKApiCallback;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.sdk.api.photos.PhotosService;
import com.vk.sdk.api.photos.dto.PhotosGetAllResponse;
import com.vk.sdk.api.photos.dto.PhotosPhotoSizes;
import com.vk.sdk.api.photos.dto.PhotosPhotoXtrRealOffset;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.PermissionHandler;
import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.GalleryAdapter;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.MessageProgressCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.ProgressWithMessageDialogFragment;
import su.lanvevel.skylove.dialogs.UserAgreementCustomAlertDialog;
import su.lanvevel.skylove.managers.AppLocationManager;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.network.retrofit.ApiClientInfo;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.directs.MediaKind;
import su.lanvevel.skylove.network.retrofit.directs.SearchSortKind;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.PhotoCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserProfile;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.CountryData;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoReverseRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoReverseResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.media.PostMediaUploadResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.AdvancedLocation;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileCreateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileCreateResponse;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

/**
 * Acts as the click listener for every form button, switching on the view id in onClick, and as
 * the date picker's listener through onDateSet.
 */
public class RegistrationActivity extends BasicActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {




    //Экземпляр логгера FB
    private AppEventsLogger facebook_event_logger;
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Request codes for startActivityForResult. REQUEST_GALLERY tells onActivityResult to create a
     * fresh target file and read the picked URI, while any other OK result outside the crop codes
     * is treated as a camera capture into tmp_cover.
     */
    private static final int REQUEST_PHOTO = 0;
    private static final int REQUEST_GALLERY = 1;
    private static final int PERMISSION_CAMERA = 0;
    private static final int PERMISSION_GALLERY = 1;

    //Объекты авторизации
    private CallbackManager callbackManager;
    /**
     * Preferences wrapper into which profileCreationSuccessLogic writes the fields of the newly
     * created profile.
     */
    private Preferences mPref;

    /**
     * Refresh token from the "Refresh-Token" extra. It is null when the extra is absent, and then
     * nothing is written to the shared preferences on success.
     */
    private String token;
    private String user_id;

    //Имя
    private EditText mEditName;
    /**
     * Counter under the name field, kept as "length/max" by the name TextWatcher, for example "4/"
     * followed by the max-length integer resource for "Anna".
     */
    private TextView registration_edit_name_count;

    //Дата
    private TextView mBtnDate;
    /**
     * Birth date as "dd.MM.yyyy" text, or "" when none is chosen. It is set from the "date" extra
     * or by onDateSet, and read by Error, SqlDate, getBirthDate and the date picker's starting
     * value.
     */
    private String date;


    private TextView mError; //Ошибка
    private ProgressBar pb; //Загрузка изображения
    private ImageView mPhoto; //Фото
    /**
     * Frame around mPhoto. It is shown together with mPhoto once a cropped avatar arrives and
     * hidden again when a crop is cancelled.
     */
    private FrameLayout fl_photo;
    private ImageView mBtnPhoto; //Кнопка "Добавить фотографию"
    private ImageView registration_btn_photo_arrow; //Стрелка рядом с "Добавить фотографию"
    private ImageView mBtnMan; //Кнопка "Я мужчина"
    private ImageView mBtnWoman; //Кнопка "Я женщина"
    private Button mBtnRegistration; //Кнопка "Регистрация"


    /*
     * Для фото через facebook/vk
     * */
    private LinearLayout social_recycler_gallery_container;
    /**
     * Hides the social photo picker without choosing anything; tmp_cover and the form stay as they
     * were.
     */
    private Button close_social_recycler_btn;
    private RecyclerView social_recycler_gallery;
    private GalleryAdapter social_recycler_galleryAdapter;
    /**
     * Backing list of the social picker adapter, shared by the VK and Facebook loaders. Each
     * loader clears and refills it before notifyDataSetChanged, and an item click reads the
     * content URL at the clicked position.
     */
    private List<AppGalleryMedia> social_photos = new ArrayList<>();

    private final String TAG = getClass().getSimpleName();


    //Показывает ли кнопка добавления фотографии фото или кнопку
    private boolean isPhoto = false;

    //Данные из социальных сетей ---------------------------
    //-----------------------------------------------------


    String installReferrerResponse = "";
    /**
     * Target URI of Facebook deferred app link data, written from the fetch callback when the data
     * and its target URI are both non-null.
     */
    String facebookDeferredAppLinkData = "";

    /**
     * City and country names sent with the profile. They are filled by a successful reverse-geo
     * lookup or by the SelectCityActivity result, and setCityNameFromPosition acts only while city
     * is still "".
     */
    String city = "";
    String _country = "";

    /**
     * Жизненный цикл экрана при запуске
     * @param savedInstanceState - аргументы
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup order matters here: the layout must be inflated before the findViewById calls
        // below, and the dialogs must exist before any photo or location callback can show them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_remade);


        mPref = new Preferences(getApplicationContext());

        // Обнаружить событие для FB
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        facebook_event_logger = AppEventsLogger.newLogger(this);


        // The referrer connection is asynchronous, so the listener below runs after onCreate has
        // returned and writes installReferrerResponse whenever the service answers.
        mReferrerClient = InstallReferrerClient.newBuilder(this).build();
        installReferrerStateListener = new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Only the OK case reads the referrer and ends the connection; the other codes are
                // only logged.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            ReferrerDetails response = mReferrerClient.getInstallReferrer();
                            installReferrerResponse = response.getInstallReferrer();
                            System.out.print("InstallReferrer: " + response.getInstallReferrer());
                            mReferrerClient.endConnection();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        //API not available on the current Play Store app.
                        Log.w("TAG", "InstallReferrer not supported");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        //Connection couldn't be established.
                        Log.w("TAG", "InstallReferrer Unable to connect to the service");
                        break;
                    default:
                        Log.w("TAG", "InstallReferrer responseCode not found.");
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        };
        mReferrerClient.startConnection(installReferrerStateListener);

        try {
            // The deferred app link result arrives through a callback, so
            // facebookDeferredAppLinkData stays "" until it fires and also when there is no link
            // data or no target URI. A SecurityException thrown while starting the fetch is caught
            // and printed.
            AppLinkData.fetchDeferredAppLinkData(this,
                    new AppLinkData.CompletionHandler() {
                        @Override
                        public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                            if (appLinkData != null && appLinkData.getTargetUri() != null) {
                                facebookDeferredAppLinkData = appLinkData.getTargetUri().toString();

                                System.out.println(facebookDeferredAppLinkData);
                            }
                        }
                    }
            );
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        // The dialogs are built once and reused by the photo, upload, profile and location flows,
        // which only change their text and listeners before showing them.
        errorDialog = new OneButtonMessageCustomAlertDialog(RegistrationActivity.this, "");
        settingPhotoDialog = new MessageProgressCustomAlertDialog(RegistrationActivity.this);
        uploadingPhotoDialog = new MessageProgressCustomAlertDialog(RegistrationActivity.this);
        creatingProfileDialog = ProgressWithMessageDialogFragment.newInstance(getString(R.string.dialog_registration_creating_profile));
        licenseAgreementUniversalDialog = new UserAgreementCustomAlertDialog(RegistrationActivity.this);

        // Made non-cancelable, so it cannot be dismissed by the back key or by tapping outside it.
        permissionRequiredDialog = new OneButtonMessageCustomAlertDialog(RegistrationActivity.this, "");
        permissionRequiredDialog.setCancelable(false);

        geoDialog = new OneButtonMessageCustomAlertDialog(this, "");


        final Intent intent = getIntent();
        // "login" selects which social session survives. A value of 1 keeps VK logged in, 2 keeps
        // Facebook, and any other value logs out of both, so picking from the other network later
        // starts a fresh login.
        int login = intent.getIntExtra("login",0);
        // Compared against Gender.MALE and Gender.FEMALE below; the default 0 or any other value
        // leaves both gender buttons unselected.
        final int sex = intent.getIntExtra("sex",0);
        token = intent.getStringExtra("Refresh-Token");
        user_id = intent.getStringExtra("user_id");




        final String cover = intent.getStringExtra("cover"); //ссылка на фото из соц. сети



        date = intent.getStringExtra("date"); //дата рождения



        //Добавить фото
        ll_select_photo = findViewById(R.id.registration_select_photo);
        Button registration_select_photo_camera = findViewById(R.id.registration_select_photo_camera);
        Button registration_select_photo_gallery = findViewById(R.id.registration_select_photo_gallery);
        Button registration_select_photo_facebook = findViewById(R.id.registration_select_photo_facebook);
        Button registration_select_photo_vk = findViewById(R.id.registration_select_photo_vk);
        Button registration_select_photo_cancel = findViewById(R.id.registration_select_photo_cancel);
        // The camera option is enabled only when the device reports a camera feature.
        registration_select_photo_camera.setEnabled(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA));



        if(login != 1) VK.logout();
        if(login != 2) LoginManager.getInstance().logOut();
        registration_select_photo_vk.setEnabled(true);
        registration_select_photo_facebook.setEnabled(true);

        registration_select_photo_camera.setOnClickListener(this);
        registration_select_photo_gallery.setOnClickListener(this);
        registration_select_photo_facebook.setOnClickListener(this);
        registration_select_photo_vk.setOnClickListener(this);
        registration_select_photo_cancel.setOnClickListener(this);

        registration_edit_name_count = findViewById(R.id.registration_edit_name_count);
        //Имя
        mEditName = findViewById(R.id.registration_edit_name);
        // Each edit refreshes the counter and re-runs the form checks, so the button state follows
        // the name length as the user types.
        mEditName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                registration_edit_name_count.setText(s.length() + "/"+ getResources().getInteger(R.integer.registration_max_name_length));

                EnabledRegistration();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Enter on key-down hides the keyboard and returns true, so the key is consumed and goes
        // no further into the field.
        mEditName.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null)imm.hideSoftInputFromWindow(mEditName.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        // A tap anywhere on the root layout hides the keyboard and the name cursor.
        findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboardAndEditNameCursor();
            }
        });

        //Ошибка
        mError = findViewById(R.id.registration_error);
        pb = findViewById(R.id.registration_pb);
        mPhoto = findViewById(R.id.registration_photo);
        fl_photo = findViewById(R.id.registration_fl_photo);
        mBtnPhoto = findViewById(R.id.registration_btn_photo);
        registration_btn_photo_arrow = findViewById(R.id.registration_btn_photo_arrow);
        mBtnMan = findViewById(R.id.registration_btn_man);
        mBtnMan.setSelected(false);
        mBtnWoman = findViewById(R.id.registration_btn_woman);
        mBtnWoman.setSelected(false);
        mBtnRegistration = findViewById(R.id.registration_btn_registration);

        //Дата
        mBtnDate = findViewById(R.id.registration_btn_date);

        // Sets the starting counter. The setText of the name just after it fires the TextWatcher,
        // which then writes the real length and runs the first form check.
        registration_edit_name_count.setText("0/"+ getResources().getInteger(R.integer.registration_max_name_length));

        mEditName.setText(intent.getStringExtra("name"));
        // The cursor stays hidden until the field is tapped, and hideKeyboardAndEditNameCursor
        // hides it again.
        mEditName.setCursorVisible(false);
        mEditName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mEditName.isCursorVisible()) mEditName.setCursorVisible(true);
            }
        });

        //Дата
        if(date != null && !date.isEmpty()) {
            mBtnDate.setText(date);
            mBtnDate.setTextColor(Color.parseColor("#5E8AAA"));
        } else {
            date = "";
        }

        //Пол
        if (sex == Gender.MALE) {
            mBtnMan.setSelected(true);
            mBtnWoman.setSelected(false);
        } else if (sex == Gender.FEMALE) {
            mBtnWoman.setSelected(true);
            mBtnMan.setSelected(false);
        }
        else {
            mBtnMan.setSelected(false);
            mBtnWoman.setSelected(false);
        }


        mPhoto.setOnClickListener(this);
        mBtnDate.setOnClickListener(this);
        mBtnPhoto.setOnClickListener(this);
        mBtnMan.setOnClickListener(this);
        mBtnWoman.setOnClickListener(this);
        mBtnRegistration.setOnClickListener(this);


        // Facebook login results reach the FacebookCallback only through this manager, and
        // onActivityResult offers each result to it before anything else.
        callbackManager = CallbackManager.Factory.create(); //facebook callback

        //Контейнер для списка выбора фотографии из ВК/Facebook
        social_recycler_gallery_container = findViewById(R.id.social_recycler_gallery_container);
        social_recycler_gallery_container.setVisibility(View.GONE);
        close_social_recycler_btn = findViewById(R.id.close_social_recycler_btn);
        close_social_recycler_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                social_recycler_gallery_container.setVisibility(View.GONE);
            }
        });

        //Список для выбора из ВК/Facebook
        social_recycler_gallery = findViewById(R.id.social_recycler_gallery);
        social_recycler_gallery.setHasFixedSize(false);
        // Two vertical columns, so photos of different heights pack into a staggered grid.
        final StaggeredGridLayoutManager social_layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        social_recycler_gallery.setLayoutManager(social_layoutManager);
        social_recycler_gallery.setItemAnimator(null);
        // After any layout change, forces the staggered manager to reassign items to columns,
        // which keeps the columns from drifting out of balance when items are resized.
        social_recycler_gallery.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                StaggeredGridLayoutManager sm = (StaggeredGridLayoutManager)social_recycler_gallery.getLayoutManager();
                sm.invalidateSpanAssignments();
            }
        });

        social_recycler_gallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int scrollStateInPixels = social_recycler_gallery.computeVerticalScrollOffset();
                // Column reassignment runs only near the top of the list: with a 1000 px tall list
                // it happens at an offset of 300 px but not at 600 px.
                if(scrollStateInPixels < social_recycler_gallery.getHeight()/2){

                    StaggeredGridLayoutManager sm = (StaggeredGridLayoutManager)social_recycler_gallery.getLayoutManager();
                    sm.invalidateSpanAssignments();
                }
            }
        });


        //Адаптер для выбора фотографии из ВК/Facebook
        social_recycler_galleryAdapter = new GalleryAdapter(Glide.with(this), this,social_photos,  new GalleryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                setPassedPhotoFromSocialNetworks(social_photos.get(position).getContentUrl());
                social_recycler_gallery_container.setVisibility(View.GONE);
            }
        });
        social_recycler_gallery.setAdapter(social_recycler_galleryAdapter);



        /*
        Автоматическая установка фотографии из соц. сети
        */
        if(login > 0 && cover != null && !cover.equals("")){

            setPassedPhotoFromSocialNetworks(cover);
        }




        // At start a location is requested. If it is granted, the first location delivered by the
        // live data is turned into a city, and the observer is removed so later updates are
        // ignored. If it is denied, SelectCityActivity opens with request code 5 and reports that
        // detection failed.
        permissionHandler.requestSingle(permission.ACCESS_FINE_LOCATION, isGranted -> {
            if(isGranted){
                AppLocationManager.getInstance().getLiveLocation().observe(RegistrationActivity.this, location -> {
                    setCityNameFromPosition(location.getLat(), location.getLon());
                    AppLocationManager.getInstance().getLiveLocation().removeObservers(RegistrationActivity.this);
                });
                AppLocationManager.getInstance().requestSingleUpdate();
            }
            else{
                //Запускаем подбор города, в котором будет показано, что определить местоположение не удалось
                Intent chooseCityIntent = new Intent(getApplicationContext(), SelectCityActivity.class);
                chooseCityIntent.putExtra("showDefineLocationDialog", true);//показывать ли диалог ошибки определения геолокации
                startActivityForResult(chooseCityIntent,5);
            }
        });
    }

    /**
     * Hides the soft keyboard for the name field and its cursor; it is used by the root tap and by
     * the photo toggles.
     */
    private void hideKeyboardAndEditNameCursor() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null)imm.hideSoftInputFromWindow(mEditName.getWindowToken(), 0);
        mEditName.setCursorVisible(false);
    }

    private OneButtonMessageCustomAlertDialog geoDialog;
    /**
     * Called from onResume. When the location provider is on, an open prompt is dismissed; when it
     * is off, a prompt is shown whose button opens the system location settings. Dismissing the
     * prompt checks again and asks for one location update, so it reappears while the provider
     * stays off. Exceptions from the dialog are only printed.
     */
    public void checkIfGPSIsTurnedOn(){

        if(AppLocationManager.getInstance().isProviderEnabled()) {
            try {
                if (geoDialog.isShowing()) {
                    geoDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            try {
                if (!geoDialog.isShowing()) {
                    geoDialog.setMessageText("<font color='#FFFFFF'>" + getString(R.string.dialog_geocheck_text) + "</font>");
                    geoDialog.setPositiveButtonText(getString(R.string.dialog_geocheck_btn_turnon));
                    geoDialog.setPositiveButtonListener(() -> {
                        geoDialog.dismiss();
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    });
                    geoDialog.setOnDismissListener(() -> {
                        checkIfGPSIsTurnedOn();
                        AppLocationManager.getInstance().requestSingleUpdate();
                    });
                    geoDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }




    // Включение кнопки регистрации
    private void EnabledRegistration() {
        // Runs on the UI thread because it is called both from view listeners and from
        // activity-result code paths.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                int err = Error();

                //Стрелка у кнопки добавления фото видна, только пока фото не выбрано
                if(err != 0){
                    // An error code other than 0 means a photo is already set, so the arrow next
                    // to the add-photo button is hidden.
                    registration_btn_photo_arrow.setVisibility(View.INVISIBLE);
                }
                else if(err == 0){
                    registration_btn_photo_arrow.setVisibility(View.VISIBLE);
                }


                // The registration_errors array is indexed by the code from Error, so it needs at
                // least six entries for the codes 0 to 5. Code 5 is the only one that enables the
                // button.
                mError.setText(getResources().getStringArray(R.array.registration_errors)[err]);
                mBtnRegistration.setEnabled(err == 5);
            }
        });
    }


    // Проверка всех условий для активации кнопки регистрации
    private int Error() {
        // Checks run in a fixed order, and the first failure decides the code. For example, with a
        // photo set, the name "Al" and no date, the result is 2. A one-letter name gives 1, an age
        // under 18 gives 3, and no gender gives 4.
        if (isPhoto == false) {
            return 0;
        } else if (mEditName.getText().toString().length() < 2) {
            return 1;
        } else if (date.isEmpty()) {
            return 2;
        } else if (Age() < 18) {
            return 3;
        } else if ((mBtnMan.isSelected() == false) && (mBtnWoman.isSelected() == false)) {
            return 4;
        } else {
            return 5;
        }
    }

    //Конвертация года для БД
    private String SqlDate() {
        // Converts date from "dd.MM.yyyy" to "yyyy-MM-dd", so "05.03.<year>" becomes
        // "<year>-03-05". A parse failure returns "".
        String birth_date = "";
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat inputFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        try {
            Date dateSql = inputFormat.parse(date);
            birth_date = outputFormat.format(dateSql);
        } catch (ParseException e) {

        }
        return birth_date;
    }

    //Конвертация года для API
    private long getBirthDate() {
        long birth_date = 0;
        try {
            Date dateSql = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(date);
            Objects.requireNonNull(dateSql);
            birth_date = dateSql.getTime();
        } catch (Exception e) {


        }
        return birth_date * 1000000;
    }


    //Определение пола
    private int Sex() {
        int sex = Gender.MALE;
        if (mBtnMan.isSelected()) {
            sex = Gender.MALE;
        } else {
            sex = Gender.FEMALE;
        }

        return sex;
    }

    //Проссчет возраста
    private int Age() {
        Calendar today = Calendar.getInstance();
        Calendar dob = Calendar.getInstance();
        try {
            dob.setTime(new SimpleDateFormat("dd.MM.yyyy").parse(mBtnDate.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        final int todayMonth = today.get(Calendar.MONTH);
        final int dobMonth = dob.get(Calendar.MONTH);
        if (todayMonth < dobMonth || (todayMonth == dobMonth && today.get(Calendar.DATE) < dob.get(Calendar.DATE))) {
            age--;
        }
        return age;
    }

    /**
     * Генерация имени файла на основе времяни
     */
    private File createImageFile() {
        // Only builds a File path in the app's external pictures directory and does not create the
        // file. Two calls within the same second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(storageDir, timeStamp  + ".jpg");// префикс, суффикс, папка
    }


    /**
     * Dialogs built in onCreate and shared by the upload, profile creation, agreement and
     * permission flows.
     */
    OneButtonMessageCustomAlertDialog errorDialog;
    MessageProgressCustomAlertDialog settingPhotoDialog;
    MessageProgressCustomAlertDialog uploadingPhotoDialog;
    ProgressWithMessageDialogFragment creatingProfileDialog;
    UserAgreementCustomAlertDialog licenseAgreementUniversalDialog;
    OneButtonMessageCustomAlertDialog permissionRequiredDialog;


    /**
     * Downloads an image URL into a temp file through HelpFuncs. When the file is saved, it
     * becomes tmp_cover and AvatarCropActivity opens on the UI thread, skipping UCrop. A save
     * error or any exception closes the progress dialog, shows an error and hides the spinner.
     */
    private void setPassedPhotoFromSocialNetworks(final String passed_social_cover_link){

            pb.setVisibility(View.VISIBLE);
            settingPhotoDialog.setMessage(getString(R.string.dialog_registration_photo_is_downloading));
            settingPhotoDialog.setCancelable(false);
            settingPhotoDialog.show();
            try {

            HelpFuncs.downloadImageIntoSDCard(RegistrationActivity.this, passed_social_cover_link, new HelpFuncs.OnTempImageSavedListener() {
                @Override
                public void onImageSaved(final File savedTempFile) {

                    // tmp_cover is set before switching threads, so the crop result and a later
                    // upload both use this downloaded file.
                    tmp_cover = savedTempFile;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            settingPhotoDialog.dismiss();

                            Uri UriForCrop = Uri.fromFile(tmp_cover);
                            Intent intent = new Intent(RegistrationActivity.this, AvatarCropActivity.class);
                            intent.putExtra("imageUri", UriForCrop.toString());
                            intent.putExtra("save_cropped_to_file", true);
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivityForResult(intent, REQUEST_AVATAR_CROP);

                        }
                    });

                }

                @Override
                public void onSaveError(final String errorText) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            settingPhotoDialog.dismiss();
                            new OneButtonMessageCustomAlertDialog(RegistrationActivity.this, getString(R.string.global_error_downloading_photo_try_other_source)).show();
                            pb.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            settingPhotoDialog.dismiss();
            new OneButtonMessageCustomAlertDialog(RegistrationActivity.this, getString(R.string.global_error_downloading_photo_try_other_source)).show();
            pb.setVisibility(View.INVISIBLE);
        }

    }


    // Съёмка фото камерой
    private void TakePhoto() {
        // Clears tmp_cover first. If no camera app can handle the intent, nothing starts and
        // tmp_cover stays null, which the agreement and upload steps report as no photo.
        tmp_cover = null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            photoFile = createImageFile();
            tmp_cover = photoFile;

            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws. The camera app writes its capture to this URI, which is tmp_cover.
            Uri photoURI = FileProvider.getUriForFile(this,
                    "su.lanvevel.skylove.fileprovider",
                    photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // On Lollipop and later the grant flags are enough for the camera app to write
            // EXTRA_OUTPUT. Older versions also need the URI placed in ClipData for the grant to
            // apply to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setClipData(ClipData.newUri(getContentResolver(), "A mPhoto", photoURI));
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivityForResult(intent, REQUEST_PHOTO);
        }
    }

    /**
     * The local image that is cropped and then uploaded. It is written by the camera, the gallery
     * result, the social download and UCrop, and it is set to null when a crop is cancelled.
     */
    private File tmp_cover;
    //Перейти к галереи
    private void TakeGallery() {
        // Leaves tmp_cover null. The gallery result creates a new target file, and the picked URI
        // is used only as the crop source.
        tmp_cover = null;
        Intent intent = new Intent(Intent.ACTION_PICK);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Restricts the picker to JPEG images.
        intent.setType("image/jpeg");

        //Выборное окно для выбора приложения загрузчика фото.
        Intent chooserIntent = Intent.createChooser(intent, getString(R.string.global_get_picture_app_chooser_title));

        startActivityForResult(chooserIntent, REQUEST_GALLERY);
    }



    /**
     * Built as a field initializer with this activity. requestSingle passes one boolean to its
     * callback, telling whether the permission was granted.
     */
    private final PermissionHandler permissionHandler = new PermissionHandler(this);


    /**
     * Sends tmp_cover as a multipart image upload. Only a 200 response with data leads on, passing
     * the content id to doFinishRegistration. Any other response or a network failure shows an
     * upload error and leaves the form as it was. A null tmp_cover shows the no-photo dialog and
     * sends nothing.
     */
    void uploadAvatar() {
        if (tmp_cover != null) {
            uploadingPhotoDialog.setMessage("<font color='#FFFFFF'>" + getString(R.string.dialog_registration_photo_is_uploading) + "...</font>");
            uploadingPhotoDialog.show();
            getApi().getMedia().postMediaUpload(NetworkExt.fileToPart(tmp_cover, NetworkExt.mediaTypeImageAny()), MediaKind.IMAGE, false).enqueue(new Callback<PostMediaUploadResponse>() {
                @Override
                public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                    runOnUiThread(() -> {
                        if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                            uploadingPhotoDialog.dismiss();
                            doFinishRegistration(response.body().getData().getContent_id());
                        }
                        else {
                            new OneButtonMessageCustomAlertDialog(RegistrationActivity.this, getString(R.string.global_error_uploading_file_to_server)+".").show();
                            uploadingPhotoDialog.dismiss();
                            // Logs the server error code, or Integer.MIN_VALUE when there is no
                            // body.
                            Log.d("RegistrationActivity", "Photo uploading failed:" + (response.body() == null ? Integer.MIN_VALUE : response.body().getError()));
                        }
                    });
                }

                @Override
                public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                    runOnUiThread(() -> {
                        uploadingPhotoDialog.dismiss();
                        new OneButtonMessageCustomAlertDialog(RegistrationActivity.this, getString(R.string.global_error_uploading_file_to_server)+".").show();
                    });

                    Log.d("RegistrationActivity", "Photo uploading failed:" + t.getMessage());
                    t.printStackTrace();
                }
            });
        } else {
            errorDialog.setMessageText("<font color='#FFFFFF'>" + getString(R.string.dialog_registration_error_no_photo) + "</font>");
            errorDialog.show();
        }

    }

    /**
     * Runs on the UI thread after the server accepts the profile. It records the login time,
     * stores the token and the returned profile fields, reconnects the web socket, logs analytics
     * events and replaces this screen with HomeActivity.
     */
    private void profileCreationSuccessLogic(UserProfile data){
        App.utm_was_sent_to_registration = true;

        App.setLastLoginTimeMillis(System.currentTimeMillis());
        // Only the 4004 path hands the token over as an extra; e-mail sign-up has stored it already.
        if (token != null) App.getPreferences().edit().putString("Refresh-Token", token).apply();

        // These keys hold what later screens read about the signed-in user. The values come
        // straight from the server's profile, not from the form.
        mPref.setValue("name", data.getName());
        mPref.setValue("sex", data.getGender());
        mPref.setValue("avatar", data.getAvatar().getId());
        mPref.setValue("verification", data.getVerification());
        mPref.setValue("birth_date", data.getBirthday());
        mPref.setValue("email", data.getEmail());
        mPref.setValue("user_id", data.getUser_id());
        mPref.setValue("name", data.getName());
        mPref.setValue("city", data.getCity());
        mPref.setValue("years", data.getAge());

        //vip статус
        mPref.setValue("vip",data.getVip().getEnabled());

        //Соц сети
        mPref.setValue("fb",data.getSocial().getFb());
        mPref.setValue("vk",data.getSocial().getVk());

        mPref.setValue("password", 1);

        mPref.setValue("user_review_state", data.getReview());
        mPref.setValue("default_screen", data.getScreen());
        // The default search sort follows the default screen chosen by the server.
        mPref.setValue("home_screen_search_user_sorting", SearchSortKind.getSortByDefaultScreen(data.getScreen()));

        App.getWebSocketHandler().forceReconnect();

        // The event name depends on the gender chosen in the form, not on the gender in the
        // returned profile.
        String aFEventId;
        if(Sex()==Gender.MALE){
            aFEventId = getString(R.string.appsflyer_event_registration_male);
        }
        else{
            aFEventId = getString(R.string.appsflyer_event_registration_female);
        }

        final Map<String, Object> eventValue = new HashMap<String, Object>();
        // The server birthday is in nanoseconds, so dividing by 1,000,000 gives milliseconds.
        // DateFormat.format accepts a Number as milliseconds.
        eventValue.put("user_birthdate", new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(data.getBirthday()/1000000));
        eventValue.put("user_id", data.getUser_id());

        Bundle bundle = new Bundle();
        bundle.putString("user_birthdate", new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(data.getBirthday()/1000000));

        mFirebaseAnalytics.setUserId(data.getUser_id());
        mFirebaseAnalytics.logEvent(aFEventId, new Bundle());
        //Запись событий в AppsFlyer и Firebase
        AppsFlyerLib.getInstance().logEvent(App.getAppContext(), aFEventId, new HashMap<>());
        AppsFlyerLib.getInstance().logEvent(App.getAppContext(), "user_id", Collections.singletonMap("user_id", data.getUser_id()));
        AppsFlyerLib.getInstance().logEvent(App.getAppContext(), "user_birthdate", eventValue);
        AppsFlyerLib.getInstance().logEvent(App.getAppContext(), data.getGender()==Gender.MALE ? "user_gender_male" : "user_gender_female", Collections.singletonMap("user_id", data.getUser_id()));
        mFirebaseAnalytics.logEvent("user_birthdate", bundle);
        mFirebaseAnalytics.logEvent(data.getGender()==Gender.MALE ? "user_gender_male" : "user_gender_female", bundle);


        facebook_event_logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION);


        // The progress dialog closes before navigation, and finish removes this screen so back
        // does not return to the form.
        creatingProfileDialog.dismiss();

        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        finish();
    }

    /**
     * Corners of the avatar crop returned by AvatarCropActivity. Each defaults to 0 when its extra
     * is missing.
     */
    int avatar_start_x, avatar_start_y, avatar_end_x, avatar_end_y;

    /**
     * Builds the crop from the stored corners: a start of (100, 50) and an end of (700, 950) give
     * x 100, y 50, width 600 and height 900. The profile request then carries the uploaded media
     * id with that crop, the form fields, the resolved city and country, and a location.
     */
    private void doFinishRegistration(String mediaId) {
        creatingProfileDialog.show(getSupportFragmentManager());

        int cropX = avatar_start_x;
        int cropY = avatar_start_y;
        int cropWidth = avatar_end_x - cropX;
        int cropHeight = avatar_end_y - cropY;

        AppLocationManager.SimpleLocation lastKnownLocation = AppLocationManager.getInstance().getLastKnown();
        // Falls back to the coordinates of the city picked by hand when the location manager has
        // none.
        if (lastKnownLocation == null) lastKnownLocation = pickedCityLocation;
        // "not_set" is sent when no AppsFlyer conversion data was saved.
        String appsflyer_conversion_data = App.getPreferences().getString("appsflyer_conversion_data", "not_set");

        getApi().getProfile().postProfileCreate(new PostProfileCreateRequest(mEditName.getText().toString().trim(),
                Sex(),
                getBirthDate(),
                new ImageWithCrop(mediaId, new PhotoCrop(cropX, cropY, cropWidth, cropHeight)),
                city,
                new CountryData(App.getPreferences().getString("country_code", ""), _country),
                appsflyer_conversion_data,
                new AdvancedLocation(lastKnownLocation.getLat(), lastKnownLocation.getLon(), new CountryData(App.getPreferences().getString("country_code", ""), _country), city, App.getPreferences().getString("currentLocationTitle", "")),
                ApiClientInfo.getApplicationTimeShiftInMinutes()
        )).enqueue(new Callback<PostProfileCreateResponse>() {
            @Override
            public void onResponse(Call<PostProfileCreateResponse> call, Response<PostProfileCreateResponse> response) {
                // A profile is accepted only when the HTTP call succeeds and the body's error
                // equals ErrorCode.OK. An HTTP failure or any other error code shows the generic
                // error and closes the progress dialog.
                if(response.isSuccessful()){
                    if(response.body() != null && response.body().getError() == ErrorCode.OK){
                        if(response.body().getData() != null){
                            runOnUiThread(() -> {
                                profileCreationSuccessLogic(response.body().getData());
                            });
                        }
                    }
                    else {
                        runOnUiThread(() -> {
                            errorDialog.setMessageText(getString(R.string.global_error));
                            errorDialog.show();
                            creatingProfileDialog.dismiss();
                        });
                    }
                } else {
                    runOnUiThread(() -> {
                        errorDialog.setMessageText(getString(R.string.global_error));
                        errorDialog.show();
                        creatingProfileDialog.dismiss();
                    });
                }
            }

            @Override
            public void onFailure(Call<PostProfileCreateResponse> call, Throwable t) {
                Log.d(TAG, "Profile creation failed:" + t.getMessage());
                runOnUiThread(() -> {
                    errorDialog.setMessageText(getString(R.string.global_error));
                    errorDialog.show();
                    creatingProfileDialog.dismiss();
                });
            }
        });
    }

    /**
     * Callback for getLocationNameByCoordinates, which reports both lookup results and unusable
     * responses through onSuccess.
     */
    private interface GetLocationNameByCoordinatesListener{
        void onSuccess(String location_name, CountryData CountryData);
        void onError(Integer error_code);
    }

    /**
     * Sends the coordinates together with the device locale's country to the reverse-geo API. A
     * usable response passes the city and country, and any other response passes (null, null). The
     * caller then turns a null city into the unknown-city text. A network failure is only logged,
     * and the listener is not called.
     */
    private void getLocationNameByCoordinates(double lat, double lng, final GetLocationNameByCoordinatesListener getLocationNameByCoordinatesListener){
        getApi().getGeo().postGeoReverse(new PostGeoReverseRequest(lat, lng, Locale.getDefault().getCountry())).enqueue(new Callback<PostGeoReverseResponse>() {
            @Override
            public void onResponse(Call<PostGeoReverseResponse> call, Response<PostGeoReverseResponse> response) {
                runOnUiThread(() -> {
                    if(response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                        getLocationNameByCoordinatesListener.onSuccess(response.body().getData().getCity(), response.body().getData().getCountry());
                    } else {
                        getLocationNameByCoordinatesListener.onSuccess(null, null);
                    }
                });
            }

            @Override
            public void onFailure(Call<PostGeoReverseResponse> call, Throwable t) {
                Log.d(TAG, "Geo fetching failed:" + t.getMessage());
                t.printStackTrace();
            }
        });
    }

    /**
     * Works only while city is still "", so a city picked by hand or resolved earlier is never
     * replaced. On success an empty or null name becomes the unknown-city text, which also stops
     * later calls from running. The result is saved to the shared preferences under the city,
     * location title and country keys.
     */
    private void setCityNameFromPosition(double lat, double lng){
        if((city.equals("") && _country != null)) {
            getLocationNameByCoordinates(lat, lng, new GetLocationNameByCoordinatesListener() {
                @Override
                public void onSuccess(String location_name, CountryData CountryData) {
                    if (location_name == null || location_name.equals("")) location_name = getString(R.string.global_unknown_city);
                    city = location_name;
                    _country = CountryData != null ? CountryData.getName() : "";
                    //Сохраняем определённое местоположение пользователя
                    App.getPreferences().edit()
                            .putString("lastSavedCity", city)
                            .putString("currentLocationTitle", city)
                            .putString("country", _country)
                            .putString("country_code", CountryData != null ? CountryData.getCode() : "")
                            .apply();
                }

                @Override
                public void onError(Integer error_code) {
                    new ErrorCustomAlertDialog(RegistrationActivity.this)
                            .setAsErrorTextDialogWithNumber(null, error_code)
                            .show();
                }
            });
        }
    }

    /**
     * Replaces the positive listener on every call, then shows the dialog. Accepting it closes the
     * dialog and uploads tmp_cover. If no photo file exists, it shows the
     * no-photo-or-still-loading message instead.
     */
    private void ShowLicenseAgreementDialog() {
        licenseAgreementUniversalDialog.setPositiveButtonListener(new UserAgreementCustomAlertDialog.PositiveButtonListener() {
            @Override
            public void onClick() {
                try {

                    licenseAgreementUniversalDialog.dismiss();
                    if(tmp_cover != null) {
                        uploadAvatar();
                    }
                    else{

                        errorDialog.setMessageText("<font color='#FFFFFF'>" + getString(R.string.dialog_registration_error_no_photo_or_still_loading) + "</font>");
                        errorDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    App.makeToastText(RegistrationActivity.this, getString(R.string.global_error_error_creating_dialog)+" #2", Toast.LENGTH_LONG);
                }
            }
        });

        licenseAgreementUniversalDialog.hideUserAgreement();

        licenseAgreementUniversalDialog.show();
    }

    /**
     * The GPS check runs on every resume, so the prompt reappears after the user comes back from
     * the settings screen with location still off.
     */
    @Override
    public void onResume(){
        super.onResume();
        checkIfGPSIsTurnedOn();
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.registration_btn_date:

                // Latest allowed birth date: today minus 18 years.
                Calendar max_date = Calendar.getInstance();
                max_date.add(Calendar.YEAR, -18);

                Calendar calendar = Calendar.getInstance();
                // An empty or unreadable date makes the picker start at today minus 18 years.
                try {
                    calendar.setTime(new SimpleDateFormat("dd.MM.yyyy").parse(date));
                } catch (ParseException e) {
                    Log.d("mlg", calendar.get(Calendar.YEAR)+"");
                    calendar.add(Calendar.YEAR, -18);
                    Log.d("mlg", calendar.get(Calendar.YEAR)+"");
                }

                // A start later than the limit is moved to 10 seconds before it. This keeps the
                // starting day within the maximum set on the picker.
                if(calendar.getTimeInMillis() > (max_date.getTimeInMillis() - 10000)){
                    calendar.setTimeInMillis(max_date.getTimeInMillis()-10000);
                }

                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // If setting the maximum throws, the picker is moved to the limit date first, and
                // the maximum is then set 10 seconds past it.
                try{
                    datePickerDialog.getDatePicker().setMaxDate(max_date.getTimeInMillis());
                }catch (Exception e){
                    datePickerDialog.getDatePicker().updateDate(max_date.get(Calendar.YEAR),
                            max_date.get(Calendar.MONTH),
                            max_date.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.getDatePicker().setMaxDate(max_date.getTimeInMillis()+10000);
                }

                datePickerDialog.show();
                break;

            // Picking a gender deselects the other one, logs the choice, and re-runs the form
            // checks.
            case R.id.registration_btn_man:
                mBtnMan.setSelected(true);
                mBtnWoman.setSelected(false);

                AppsFlyerLib.getInstance().logEvent(App.getAppContext(), getString(R.string.appsflyer_event_select_gender_male), new HashMap<>());
                mFirebaseAnalytics.logEvent(getString(R.string.appsflyer_event_select_gender_male), null);
                EnabledRegistration();
                break;

            case R.id.registration_select_photo_camera:
                // The camera opens only after the permission is granted. A denial does nothing.
                permissionHandler.requestSingle(permission.CAMERA, granted -> {
                    if(granted){
                        TakePhoto();
                    }
                });
                break;

            case R.id.registration_select_photo_gallery:
                // The gallery opens only after the storage permission is granted.
                permissionHandler.requestSingle(permission.WRITE_EXTERNAL_STORAGE, granted -> {
                    if(granted){
                        TakeGallery();
                    }
                });
                break;

            case R.id.registration_select_photo_facebook:
                // Closes the source panel and resets the photo button before the Facebook login
                // begins.
                ll_select_photo.setVisibility(View.INVISIBLE);
                mBtnPhoto.setSelected(false);

                takePhotoFromFacebookGallery();
                break;

            case R.id.registration_select_photo_vk:
                ll_select_photo.setVisibility(View.INVISIBLE);
                mBtnPhoto.setSelected(false);

                takePhotoFromVkGallery();
                break;

            case R.id.registration_select_photo_cancel:
                mBtnPhoto.setSelected(false);
                ll_select_photo.setVisibility(View.INVISIBLE);
                break;

            case R.id.registration_btn_woman:
                mBtnWoman.setSelected(true);
                mBtnMan.setSelected(false);

                AppsFlyerLib.getInstance().logEvent(App.getAppContext(), getString(R.string.appsflyer_event_select_gender_female), new HashMap<>());
                mFirebaseAnalytics.logEvent(getString(R.string.appsflyer_event_select_gender_female), null);
                EnabledRegistration();
                break;

            // When neither a device location nor a hand-picked city exists, a location is
            // requested first. If it is granted, the first location delivered resolves the city
            // and then opens the agreement. If it is denied, SelectCityActivity opens, and its
            // result only stores the city, so the user presses the button again to reach the
            // agreement.
            case R.id.registration_btn_registration:

                try {

                    //Определение геолокации до показа соглашения, если она ещё неизвестна
                    if(AppLocationManager.getInstance().getLastKnown() == null && pickedCityLocation == null){
                        permissionHandler.requestSingle(permission.ACCESS_FINE_LOCATION, isGranted -> {
                            if(isGranted){
                                MutableLiveData<AppLocationManager.SimpleLocation> ld = AppLocationManager.getInstance().getLiveLocation();
                                ld.observe(RegistrationActivity.this, (Observer) location -> {
                                    setCityNameFromPosition(((AppLocationManager.SimpleLocation) location).getLat(), ((AppLocationManager.SimpleLocation) location).getLon());
                                    ShowLicenseAgreementDialog();
                                    ld.removeObservers(RegistrationActivity.this);
                                });
                                AppLocationManager.getInstance().requestSingleUpdate();
                            }
                            else{
                                //Запускаем подбор города, в котором будет показано, что определить местоположение не удалось
                                Intent chooseCityIntent = new Intent(getApplicationContext(), SelectCityActivity.class);
                                chooseCityIntent.putExtra("showDefineLocationDialog", true);//показывать ли диалог ошибки определения геолокации
                                startActivityForResult(chooseCityIntent,5);
                            }
                        });
                    }
                    else{
                        ShowLicenseAgreementDialog();
                    }



                } catch (Exception e) {
                    e.printStackTrace();
                    try{
                        App.makeToastText(RegistrationActivity.this, getString(R.string.global_error_error_creating_dialog), Toast.LENGTH_LONG);
                    }catch (Exception e2){
                        e2.printStackTrace();
                    }

                }

                break;
            case R.id.registration_btn_photo:
                // Tapping the add-photo button or the shown photo toggles the source panel and
                // hides the keyboard.
                mBtnPhoto.setSelected(!mBtnPhoto.isSelected());
                ll_select_photo.setVisibility(ll_select_photo.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE);
                hideKeyboardAndEditNameCursor();
                break;
            case R.id.registration_photo:
                mPhoto.setSelected(!mPhoto.isSelected());
                ll_select_photo.setVisibility(ll_select_photo.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE);
                hideKeyboardAndEditNameCursor();
                break;
        }
    }

    /**
     * When a VK session exists, it loads up to 20 of the user's photos into the social picker.
     * Without a session it starts a VK login, and a successful login, reported through
     * onActivityResult, calls this method again.
     */
    private void takePhotoFromVkGallery() {
        if(VK.isLoggedIn()) {
            settingPhotoDialog.setMessage(getString(R.string.dialog_registration_photo_is_downloading));
            settingPhotoDialog.setCancelable(false);
            settingPhotoDialog.show();

            // The wanted sizes and each photo's size list go to NetworkExt.takeExactSizesUrl,
            // whose result becomes that item's URL.
            List<Integer> requiredPhotosSizes = new ArrayList<>();
            requiredPhotosSizes.add(1280);
            requiredPhotosSizes.add(807);
            requiredPhotosSizes.add(604);
            int req_amount = 20;
            VK.execute(new PhotosService().photosGetAll(VK.getUserId(), 0, req_amount, true, false, true, false), new VKApiCallback<PhotosGetAllResponse>() {
                @Override
                public void success(PhotosGetAllResponse photos) {

                    // A null response or item list becomes an empty list, which leaves the picker
                    // empty.
                    List<PhotosPhotoXtrRealOffset> listVKIncomingItems = photos != null && photos.getItems() != null ? photos.getItems() : new ArrayList<>();


                    social_photos.clear();
                    for(PhotosPhotoXtrRealOffset vkItem : listVKIncomingItems) {

                        final List<PhotosPhotoSizes> listVkSizes = vkItem.getSizes() != null ? vkItem.getSizes() : new ArrayList<>();
                        // Only the custom content URL is read when a picker item is clicked, so
                        // the other constructor fields hold placeholder values.
                        final AppGalleryPhoto photoItem = new AppGalleryPhoto("", "", false, false, 0, 0, 0, 0);
                        photoItem.setCustomContentUrl(NetworkExt.takeExactSizesUrl(listVkSizes, requiredPhotosSizes));
                        social_photos.add(photoItem);
                    }


                    social_recycler_galleryAdapter.notifyDataSetChanged();

                    social_recycler_gallery_container.setVisibility(View.VISIBLE);

                    // The picker is shown at once, and the progress dialog closes 400 ms later.
                    social_recycler_gallery_container.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            settingPhotoDialog.dismiss();
                        }
                    }, 400);
                }

                @Override
                public void fail(Exception e) {
                    settingPhotoDialog.dismiss();
                    new OneButtonMessageCustomAlertDialog(RegistrationActivity.this, getString(R.string.global_error_occurred)).show();
                }
            });
        }
        else {
            VK.login(this, Collections.singletonList(VKScope.PHOTOS));
            App.makeToastText(RegistrationActivity.this, getString(R.string.global_authorize_to_VK_and_repeat_the_action), Toast.LENGTH_LONG);
        }
    }

    /**
     * Registers a new login callback on every call, then starts a login with public_profile. The
     * outcome comes back through callbackManager in onActivityResult.
     */
    private void takePhotoFromFacebookGallery() {
        App.makeToastText(RegistrationActivity.this, getString(R.string.global_please_wait_for_facebook_response), Toast.LENGTH_LONG);

        settingPhotoDialog.setMessage(getString(R.string.dialog_registration_photo_is_downloading));
        settingPhotoDialog.setCancelable(false);
        settingPhotoDialog.show();

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {

                        System.out.println("token_permissions: " + loginResult.getAccessToken().getPermissions()); // SUCCESSFUL LOGIN

                        social_photos.clear();
                        // The Graph request asks for the user id and, for each album, its photos
                        // with their image sizes. The profile picture URL is added first, followed
                        // by one URL per album photo.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(
                                            JSONObject object,
                                            GraphResponse response) {

                                        System.out.println("photosobject: " + object.toString());
                                        //Ссылки на аватар
                                        try {
                                            // Profile picture URL built from the user id, asking
                                            // for a 1280 by 1920 image.
                                            final String current_fb_avatar = "https://graph.facebook.com/" + object.getString("id") + "/picture?" + "width=1280&height=1920";

                                            AppGalleryPhoto item = new AppGalleryPhoto("", "", false, false, 0, 0, 0, 0);
                                            item.setCustomContentUrl(current_fb_avatar);
                                            social_photos.add(item);
                                        }
                                        catch (Exception e){
                                            e.printStackTrace();
                                        }

                                        //albums
                                        try {
                                            JSONArray photosArrayUnpack = object.getJSONObject("albums").getJSONArray("data");
                                            for(int i = 0; i < photosArrayUnpack.length(); i++){
                                                // Albums without a "photos" entry are skipped.
                                                if(!photosArrayUnpack.getJSONObject(i).has("photos")) continue;
                                                JSONArray albumsArrayUnpack = photosArrayUnpack.getJSONObject(i).getJSONObject("photos").getJSONArray("data");

                                                for(int j = 0; j < albumsArrayUnpack.length(); j++){
                                                    JSONArray imagesArrayUnpack = albumsArrayUnpack.getJSONObject(j).getJSONArray("images"); //размеры для одной фотки

                                                    String current_fb_large_photo = null;
                                                    for(int g = 0; g < imagesArrayUnpack.length(); g++){
                                                        // Takes the first listed size whose width and height
                                                        // are both under 2048 px. If none qualifies, the
                                                        // photo is left out.
                                                        if(imagesArrayUnpack.getJSONObject(g).getInt("width") < 2048 && imagesArrayUnpack.getJSONObject(g).getInt("height") < 2048){
                                                            current_fb_large_photo = imagesArrayUnpack.getJSONObject(g).getString("source");
                                                            System.out.println(current_fb_large_photo);
                                                            break;
                                                        }
                                                    }



                                                    //Первый размер меньше 700x700
                                                    String current_fb_small_photo = null;
                                                    for(int g = 0; g < imagesArrayUnpack.length(); g++){
                                                        // Takes the first size under 700 px each way. If
                                                        // there is none, the large URL is used in its place.
                                                        if(imagesArrayUnpack.getJSONObject(g).getInt("width") < 700 && imagesArrayUnpack.getJSONObject(g).getInt("height") < 700){
                                                            current_fb_small_photo = imagesArrayUnpack.getJSONObject(g).getString("source");
                                                            System.out.println(current_fb_small_photo);
                                                            break;
                                                        }
                                                    }


                                                    if(current_fb_small_photo == null && current_fb_large_photo != null){
                                                        current_fb_small_photo = current_fb_large_photo;
                                                    }

                                                    //Добавляем
                                                    if(current_fb_small_photo != null && current_fb_large_photo != null){

                                                        AppGalleryPhoto item = new AppGalleryPhoto("", "", false, false, 0, 0, 0, 0);
                                                        item.setCustomContentUrl(current_fb_large_photo);
                                                        social_photos.add(item);
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // With no photos at all, the progress dialog closes and a
                                        // no-photos toast is shown instead of the picker.
                                        if(social_photos.size() > 0){
                                            social_recycler_galleryAdapter.notifyDataSetChanged();

                                            social_recycler_gallery_container.setVisibility(View.VISIBLE);

                                            social_recycler_gallery_container.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    settingPhotoDialog.dismiss();
                                                }
                                            }, 400);
                                        }
                                        else {
                                            settingPhotoDialog.dismiss();
                                            App.makeToastText(RegistrationActivity.this, getString(R.string.global_error_you_have_no_photos), Toast.LENGTH_SHORT);
                                        }

                                    }
                                });
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "albums{photos{images}},id");
                        request.setParameters(parameters);
                        request.executeAsync();

                    }

                    @Override
                    public void onCancel() {
                        App.makeToastText(RegistrationActivity.this, getString(R.string.global_facebook_logging_cancelled), Toast.LENGTH_SHORT);
                        settingPhotoDialog.dismiss();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        App.makeToastText(RegistrationActivity.this, getString(R.string.global_facebook_error_logging_in), Toast.LENGTH_SHORT);
                        settingPhotoDialog.dismiss();
                    }
                });

        LoginManager.getInstance().logInWithReadPermissions(
                this,
                Arrays.asList("public_profile"));
    }

    /**
     * The picker's month is zero-based, the same as Calendar's, so (year, 2, 5) formats as
     * "05.03.<year>". The date text and button are updated, and the form checks re-run.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(i, i1, i2);
        date = new SimpleDateFormat("dd.MM.yyyy").format(calendar.getTime());
        mBtnDate.setText(date);
        mBtnDate.setTextColor(Color.parseColor("#5E8AAA"));
        EnabledRegistration();
    }

    /**
     * Request code for AvatarCropActivity. Its result carries the crop corners and the URI of the
     * cropped preview bitmap.
     */
    final int REQUEST_AVATAR_CROP = 23423;
    private LinearLayout ll_select_photo;
    /** Where the city picked in SelectCityActivity lies; null until one is picked. */
    private AppLocationManager.SimpleLocation pickedCityLocation;
    /**
     * Results are offered in order: first to the Facebook callback manager, then to the VK auth
     * handler, then to the city picker with code 5, and finally to the photo chain. In that chain,
     * a UCrop result opens AvatarCropActivity, and the avatar crop result sets the preview.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (callbackManager.onActivityResult(requestCode, resultCode, data)){
            return;
        }

        // Returns true when the result belongs to VK auth. A successful login reloads the VK photo
        // list.
        boolean some_callback = VK.onActivityResult(requestCode, resultCode, data, new VKAuthCallback() {
            @Override
            public void onLogin(@NonNull VKAccessToken token) {
                takePhotoFromVkGallery();
            }

            @Override
            public void onLoginFailed(int errorCode) {
                App.makeToastText(RegistrationActivity.this, getString(R.string.global_error_authorizing_to_VK), Toast.LENGTH_SHORT);
            }
        });

        if (some_callback) return;

        // The city picked by hand (code 5, location denied) is the profile's city and position.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK && data != null) {
                city = data.getStringExtra("city");
                _country = App.getPreferences().getString("country", "");
                pickedCityLocation = new AppLocationManager.SimpleLocation(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0));
            }
            return;
        }

        // These UCrop options are used only by the camera and gallery branch below.
        if (resultCode == RESULT_OK) {
            UCrop.Options options = new UCrop.Options();
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
            options.setToolbarColor(ContextCompat.getColor(this, R.color.colorAccent));
            options.setHideBottomControls(true);
            options.setMaxBitmapSize(2048);
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setCompressionQuality(80);



            // A finished avatar crop swaps the add button for the preview, stores the crop
            // corners, and marks the photo as set.
            if(requestCode == REQUEST_AVATAR_CROP) {



                AppsFlyerLib.getInstance().logEvent(this, getString(R.string.appsflyer_event_add_avatar), new HashMap<>());
                mFirebaseAnalytics.logEvent(getString(R.string.appsflyer_event_add_avatar), null);
                ll_select_photo.setVisibility(View.INVISIBLE);
                mBtnPhoto.setSelected(false);
                mBtnPhoto.setVisibility(View.INVISIBLE);
                mPhoto.setVisibility(View.VISIBLE);
                fl_photo.setVisibility(View.VISIBLE);

                avatar_start_x = data.getIntExtra("start_x", 0);
                avatar_start_y = data.getIntExtra("start_y", 0);
                avatar_end_x = data.getIntExtra("end_x", 0);
                avatar_end_y = data.getIntExtra("end_y", 0);


                final String avatar_bitmap_uri_string = data.getStringExtra("cropped_image_bitmap_uri_string");

                Uri uri = null;
                if (avatar_bitmap_uri_string != null && !avatar_bitmap_uri_string.equals("")) {
                    uri = Uri.parse(avatar_bitmap_uri_string);
                }

                final Uri file_uri = uri;

                // Loads the cropped preview as a circle, downsampled for display. Once the image
                // is ready, the temp bitmap file behind the URI is deleted. If loading fails, a
                // placeholder drawable is shown.
                Glide.with(this)
                        .load(uri)
                        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                .circleCrop()
                                .downsample(new CustomDownsampleStrategyAtMost(300))
                        )
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                mPhoto.setImageResource(R.drawable.man);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                try{
                                    File tmp_bitmap_file = new File(file_uri.getPath());
                                    if(tmp_bitmap_file.exists()) tmp_bitmap_file.delete();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                return false;
                            }
                        })
                        .into(mPhoto);



                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pb.setVisibility(View.INVISIBLE);
                        isPhoto = true;
                        EnabledRegistration();
                    }
                });
            }
            else if (requestCode == UCrop.REQUEST_CROP) {



                Uri uri = null;
                try {
                    uri = FileProvider.getUriForFile(this, "su.lanvevel.skylove.fileprovider", tmp_cover);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        uri = Uri.fromFile(tmp_cover);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                if(uri != null) {
                    Intent intent = new Intent(RegistrationActivity.this, AvatarCropActivity.class);
                    intent.putExtra("imageUri", uri.toString());
                    intent.putExtra("save_cropped_to_file", true);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, REQUEST_AVATAR_CROP);
                }
                else{
                    App.makeToastText(this, getString(R.string.global_error_file_cant_be_opened), Toast.LENGTH_LONG);
                }
            }
            else {
                try {
                    // Define file to write in
                    Uri photoURI;

                    // For the gallery, a new target file is created and the picked URI is the
                    // source. For the camera, the captured file is both the source and the target,
                    // so the crop overwrites it.
                    if(requestCode ==  REQUEST_GALLERY) {
                        tmp_cover = createImageFile();
                        photoURI = data.getData(); //<--- getting temporary data link.
                    }
                    else {
                        photoURI = Uri.fromFile(tmp_cover);
                    }

                    //This must be started only for the gallery and acamera.


                    options.setToolbarTitle(getString(R.string.registration_crop_photo));
                    options.setMaxBitmapSize(2048);
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                    options.setCompressionQuality(80);
                    // Crops to a 2:3 ratio and caps the output at 1280 by 1920, written as JPEG at
                    // quality 80.
                    UCrop.of(photoURI, Uri.fromFile(tmp_cover))
                            .withAspectRatio(2, 3)
                            .withOptions(options)
                            .withMaxResultSize(1280,1920)
                            .start(RegistrationActivity.this);
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            App.makeToastText(RegistrationActivity.this, getString(R.string.global_error_error_uploading_file), Toast.LENGTH_LONG);
                        }
                    });
                }
            }

        } else if (resultCode == RESULT_CANCELED) {
            // Cancelling either crop step clears tmp_cover and the preview and shows the add
            // button again. Error then reports that no photo is set.
            if (requestCode == UCrop.REQUEST_CROP || requestCode == REQUEST_AVATAR_CROP) {
                pb.setVisibility(View.INVISIBLE);
                isPhoto = false;
                EnabledRegistration();

                tmp_cover = null;
                mPhoto.setImageDrawable(null);
                mBtnPhoto.setVisibility(View.VISIBLE);
                mPhoto.setVisibility(View.INVISIBLE);
                fl_photo.setVisibility(View.INVISIBLE);
            }
        }
    }
    /**
     * Back always opens StartActivity and closes this screen instead of returning to the previous
     * one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), StartActivity.class));
        finish();
        super.onBackPressed();
    }

    //Referal
    InstallReferrerClient mReferrerClient;
    InstallReferrerStateListener installReferrerStateListener;

}
