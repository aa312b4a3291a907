/*
 * Holds the process-wide setup and shared state of the client. When the process starts, and only
 * in the main process, it sets up the AppsFlyer, VK, Facebook, Firebase and Emoji libraries, the
 * Sugar ORM database, storage folders, the WebSocket handler, purchase reporting and notification
 * subscribers; it then starts the Koin container and Yandex Metrica. Static fields keep the
 * application context, helper objects and some UI state, so any class can reach them through
 * static getters, which return null until init has run in the main process. The PREF_ constants
 * are keys in the one private preferences file that getPreferences opens. Static helpers send
 * message-status commands over the WebSocket and pass message-queue calls to ORMDBHelper. A
 * process lifecycle observer turns location updates and version checks on and off as the app
 * enters and leaves the foreground.
 */
package su.lanvevel.skylove;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.SkuDetails;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.orm.SugarContext;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.one.EmojiOneProvider;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKTokenExpiredHandler;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.support.toast.ToastCompat;
import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.android.java.KoinAndroidApplication;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.kskylove.billing.BillingHandler;
import su.lanvevel.skylove.activities.LoginActivity;
import su.lanvevel.skylove.activities.SplashActivity;
import su.lanvevel.skylove.activities.VersionCheckActivity;
import su.lanvevel.skylove.managers.AppLocationManager;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.managers.LogHelper;
import su.lanvevel.skylove.managers.ORMDBHelper;
import su.lanvevel.skylove.managers.WebSocketHandler;
import su.lanvevel.skylove.models.db.QueuedOutgoingGroupChatMessageDBModel;
import su.lanvevel.skylove.models.db.QueuedOutgoingMessageDBModel;
import su.lanvevel.skylove.models.output.SimpleSocketCommand;
import su.lanvevel.skylove.network.retrofit.ApiClientInfo;
import su.lanvevel.skylove.network.retrofit.directs.MessageStatus;
import su.lanvevel.skylove.network.retrofit.koin.SLModuleKt;
import su.lanvevel.skylove.network.retrofit.websocket.WebSocketApi;
import su.lanvevel.skylove.tools.NotificationDisplay;
import su.lanvevel.skylove.tools.VersionChecker;
import su.lanvevel.skylove.ui.BottomSheetTab;

public class App extends Application {

    public static final String AMPLITUDE =
            "YOUR_AMPLITUDE_API_KEY";
    /**
     * Read only by AppsFlyerLib.init inside init, so it matters only in the main process.
     */
    private static final String APPSFLYER_DEV_KEY =
            "YOUR_APPSFLYER_DEV_KEY";

    public static final int REQUIRED_PHOTOS_COUNT = 3;

    /**
     * Name of the private preferences file behind getPreferences; within this class it is where
     * PREF_LAST_LOGIN_IN_MILLIS is written and PREF_USER_IDENTIFICATOR and PREF_USER_SEX are read.
     */
    public static final String PREFERENCE_NAME =
            "su.lanvevel.skylove_preferences";

    public static final String PREF_USER_VERIFICATION =
            "verification";
    /**
     * Read in init and by the purchase subscriber. A non-empty value becomes the user id in
     * Firebase Analytics and Crashlytics and is sent as user_id with AppsFlyer purchase events.
     * The empty-string default skips the user id assignment.
     */
    public static final String PREF_USER_IDENTIFICATOR =
            "user_id";
    public static final String PREF_USER_NAME =
            "name";
    /**
     * Stored as an int and compared with 1 when naming purchase events. 1 selects the male string
     * resources; any other value, including the missing-key default 0, selects the female ones.
     */
    public static final String PREF_USER_SEX =
            "sex";
    public static final String PREF_USER_VIP =
            "vip";
    public static final String PREF_USER_FB =
            "fb";
    public static final String PREF_USER_VK =
            "vk";
    public static final String PREF_USER_EMAIL =
            "email";
    public static final String PREF_USER_COUNTRY_CODE =
            "country_code";
    public static final String PREF_USER_COUNTRY =
            "country";
    public static final String PREF_USER_BIRTH_DATE =
            "birth_date";
    public static final String PREF_USER_YEARS =
            "years";
    public static final String PREF_USER_CITY =
            "city";
    public static final String PREF_USER_PASS =
            "password";
    public static final String PREF_USER_AVATAR =
            "avatar";
    public static final String PREF_USER_POINTS =
            "amountPoints";
    public static final String PREF_FIREBASE_TOKEN =
            "firebase-token";
    public static final String PREF_USER_CURRENT_LOCATION_TITLE =
            "currentLocationTitle";
    public static final String PREF_USER_LAST_SAVED_CITY =
            "lastSavedCity";
    public static final String PREF_COST =
            "cost";
    public static final String PREF_SHOW_EVENT_NOTIFICATIONS_HINT =
            "show_event_notification_string";
    public static final String PREF_EVENT_DATA =
            "event_data";
    public static final String PREF_EVENT_EDIT =
            "event_edit";
    public static final String PREF_EVENT_LOCATION =
            "location";
    public static final String PREF_EVENT_LOCATION_LAT =
            "lat";
    public static final String PREF_EVENT_LOCATION_LNG =
            "lng";
    public static final String PREF_EVENT_IS_OWN_TYPE =
            "own";
    public static final String PREF_EVENT_IS_DEPOSITED =
            "isDeposited";
    public static final String PREF_EVENT_MONEY_HINT_SHOWN =
            "event_money_hint_was_shown";
    public static final String PREF_EVENT_PAYER =
            "payer";
    public static final String PREF_EVENT_SHOW_TO =
            "showTo";
    public static final String PREF_EVENT_DATE =
            "eventDate";
    public static final String PREF_EVENT_DEP_CONDITION =
            "depCondition";
    public static final String PREF_EVENT_DEP_VALUE =
            "depValue";
    public static final String PREF_EVENT_DEP_CURRENCY =
            "depCurrency";
    public static final String PREF_SUCCESS_DEPOSIT =
            "depo_success";
    public static final String PREF_REFRESH_TOKEN =
            "Refresh-Token";
    public static final String PREF_VIP_SUGG_DIALOG_MY_PROFILE_LAST_SHOW_TIME_MILLIS = "vipSuggestionMyProfileLastShowTimeMillis";
    public static final String PREF_VIP_SUGG_DIALOG_CHATS_LAST_SHOW_TIME_MILLIS = "vipSuggestionChatsLastShowTimeMillis";
    public static final String PREF_VIP_SUGG_DIALOG_CHATS_ATTEMPTS_TODAY = "vipSuggestionChatsAttemptsToday";
    public static final String PREF_EVENT_CATEGORY_NAME = "chosenEventName";
    public static final String PREF_EVENT_CATEGORY_ID = "chosenEventCategoryId";
    public static final String PREF_EVENT_IS_CATEGORY_NAME_CUSTOM = "isCustomEventCategoryName";
    public static final String PREF_EVENT_DEFAULT_AVATAR_URL = "eventDefaultAvatarUrl";
    public static final String PREF_EVENT_AVATAR_PHOTO = "eventAvatarPhotoId";
    public static final String PREF_EVENT_RADIUS_HINT_DIALOG_SHOW_COUNT = "eventRadiusHintAvatarDialogShowCount";
    public static final String PREF_EVENT_RADIUS_HINT_LAST_SHOW_TIME_MILLIS = "eventRadiusHintForAvatarLastShowTime";

    public static final String PREF_ADD_EVENT_PHOTO_HINT_DIALOG_SHOW_COUNT = "addEventPhotoHintDialogShowCount";
    public static final String PREF_ADD_EVENT_PHOTO_HINT_LAST_SHOW_TIME_MILLIS = "addEventPhotoHintLastShowTime";

    public static final String PREF_CROP_EVENT_PHOTO_AVATAR_HINT_DIALOG_SHOW_COUNT = "cropEventPhotoHintAvatarDialogShowCount";
    public static final String PREF_CROP_EVENT_PHOTO_AVATAR_HINT_LAST_SHOW_TIME_MILLIS = "cropEventPhotoHintForAvatarLastShowTime";

    public static final String PREF_CROP_EVENT_PHOTO_FOR_LIST_HINT_DIALOG_SHOW_COUNT = "cropEventPhotoHintForListDialogShowCount";
    public static final String PREF_CROP_EVENT_PHOTO_FOR_LIST_HINT_LAST_SHOW_TIME_MILLIS = "cropEventPhotoHintForListLastShowTime";

    public static final String PREF_CROP_EVENT_PHOTO_FOR_BACKGROUND_HINT_DIALOG_SHOW_COUNT = "cropEventPhotoHintForBackgroundDialogShowCount";
    public static final String PREF_CROP_EVENT_PHOTO_FOR_BACKGROUND_HINT_LAST_SHOW_TIME_MILLIS = "cropEventPhotoHintForBackgroundLastShowTime";

    public static final String PREF_EVENT_CREATED_HINT_HAS_BEEN_SHOWN = "eventCreatedHintHasBeenShown";

    public static final String PREF_USER_REVIEW_STATE = "user_review_state";

    public static final String PREF_VIP_EVENT_NEW_USERS_HINT_DIALOG_SHOW_COUNT = "vipEventNewUsersHintDialogShowCount";
    public static final String PREF_VIP_EVENT_NEW_USERS_HINT_LAST_SHOW_TIME_MILLIS = "vipEventNewUsersHintLastShowTime";

    public static final String PREF_USER_MAIN_PHOTOSTATUS = "main_photo_status";
    public static final String PREF_USER_IS_ALLOWED_BDAY_CHANGE = "is_bday_change_allowed";

    /**
     * Epoch milliseconds written by setLastLoginTimeMillis. getMyOnlineTimeMinutes reads a missing
     * value as -1 and replaces it with the current time.
     */
    public static final String PREF_LAST_LOGIN_IN_MILLIS = "last_login_time_millis";

    public static final String PREF_USER_SEARCH_SORT = "home_screen_search_user_sorting";

    public static final String PREF_EVENTS_NEW_SECT_DIALOG_SHOW_COUNT = "newSectionEventsDialogShowCount";
    public static final String PREF_EVENTS_NEW_SECT_DIALOG_LAST_SHOW_TIME_MILLIS = "newSectionEventsDialogLastShowTimeMillis";

    public static final String PREF_VIP_7_DAY_TRIAL_DIALOG_SHOW_COUNT = "vip7DayTrialDialogShowCount";
    public static final String PREF_VIP_7_DAY_TRIAL_DIALOG_SECTION_OPEN_COUNT = "vip7DayTrialDialogSectionOpenCount";
    public static final String PREF_VIP_7_DAY_TRIAL_DIALOG_LAST_SHOW_TIME_MILLIS = "vip7DayTrialDialogLastShowTimeMillis";
    public static final String PREF_VIP_7_DAY_TRIAL_DIALOG_NEVER_SHOW_AGAIN = "vip7DayTrialDialogNeverShowAgain";

    public static final String PREF_DEFAULT_SCREEN_TO_SHOW = "default_screen";
    public static final String PREF_DONT_SHOW_NEW_FEATURE_VIDEOCHAT = "videochat_dialog_never_show_again";
    public static final String PREF_DONT_SHOW_VIP_REQUIRED_ON_MAP = "vip_required_on_map_never_show_again";

    public static final String PREF_SHOW_MAP_VIP_REQUIRED = "show_map_vip_required";


    public static final String PREF_NOT_ENOUGH_POINTS_DIALOG_SHOW_COUNT = "notEnoughPointsDialogShowCount";

    public static final String PREF_X2_POINTS_LAST_SHOW_TIME_MILLIS = "x2PointsLastShowTime";
    public static final String PREF_X2_POINTS_IN_PROFILE_DIALOG_FIRST_DAY_SHOW_COUNT = "x2PointsInProfileDialogFirstDayShowCount";

    public static final String CHAT_GIFT_REQUEST_KEY = "chatGiftRequestKey";

    /**
     * Client-side code. getGlobalErrorApiDescription returns the dedicated timeout string for it
     * before any resource lookup.
     */
    public static final int ERROR_CODE_TIMEOUT = -100;

    /**
     * Has no special branch in getGlobalErrorApiDescription, so it goes through the lookup of a
     * resource named global_api_error_-101 like any other code.
     */
    public static final int ERROR_CODE_RESULT_IS_NULL = -101;

    public static final String MEETING = "meeting_id";

    public static final String MEETING_INFO_TKN = "meeting_info_tkn";

    public static final String MEETING_CALLER_ID = "meeting_caller_id";

    public static final String CALL_INFO = "call_info";

    public static final String GIFT_ID = "giftId";

    public static final String GIFT_IMAGE_ID =  "giftImage";

    public static final String GIFT_MESSAGE =  "giftMessage";

    public static final int REQUEST_AGE_VERIFICATION_PHOTO = 22222;

    public static final String EXTRA_PROFILE_SHOW_NEW_GIFT = "show_new_gifts";

    /**
     * Held only in memory, so it is false again after every process restart.
     */
    public static boolean utm_was_sent_to_registration = false;

    private static HelpFuncs helpFuncs;
    private static WebSocketHandler webSocketHandler;
    public static BasicActivity foregroundActivity;
    /**
     * Assigned only inside init's main-process branch. Until then, and in any other process of the
     * package, getAppContext returns null and getPreferences has no context to open the file from.
     */
    private static App appContext;
    public static boolean dialog_global_restore_code_sent_to_emailIsShowing;
    /**
     * Created in init and kept so that both EventBus subscribers registered there belong to one
     * instance.
     */
    private NotificationDisplay notificationDisplay;
    // 1 - delivered, 2 - read
    private static int setMessagesAs = MessageStatus.STATUS_SEEN_READ;
    /**
     * Null until init installs a LogHelper. The status-reply callbacks below call getLogHelper
     * directly, so they rely on init having run.
     */
    private static LogHelper logHelper;
    private static String unread = "0";

    /**
     * Opens the file on every call. Android caches SharedPreferences per file name, so repeated
     * calls return the same object and edits applied through one are seen by the others.
     */
    public static SharedPreferences getPreferences() {
        return appContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * getRealSize reports the full panel, including system bars, unlike getSize. For example, a
     * 1080x2340 display reports 1080x2340 even when the usable window is shorter.
     */
    public static Point getPhysicalScreenSize() {
        Display display = ((WindowManager) App.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static LogHelper getLogHelper() {
        return logHelper;
    }

    public static void setLogHelper(LogHelper helper) {
        logHelper = helper;
    }

    public static HelpFuncs getHelpFuncs() {
        return helpFuncs;
    }

    public static void setHelpFuncs(HelpFuncs help) {
        helpFuncs = help;
    }

    /**
     * Null until init creates the handler in the main process; each status-sending method below
     * calls sendMessage on it.
     */
    public static WebSocketHandler getWebSocketHandler() {
        return webSocketHandler;
    }

    /**
     * Позволяет установить какой-то конкретный статус (отметка о прочтении - 2, отметка о доставке - 1)
     */
    public static void setMessageStatus(int message_id, final int status) {
        // Builds the payload command=send_message_status, data.message={message_id, status}. The
        // data map is filled directly here, so SimpleSocketCommand must create it itself.
        SimpleSocketCommand simpleSocketCommand = new SimpleSocketCommand();
        simpleSocketCommand.command = "send_message_status";
        Map<String, Object> message = new HashMap<>();
        message.put("message_id", message_id);
        message.put("status", status);
        simpleSocketCommand.data.put("message", message);

        // The reply is only logged. A flag other than ok is ignored, and nothing is resent.
        App.getWebSocketHandler().sendMessage(simpleSocketCommand, new WebSocketHandler.MessageCallbackListener() {
            @Override
            public void OnResult(String outdata_flag, String outdata_code, String outdata_chat_id, JsonElement result) {
                if (outdata_flag.equals("ok")) {
                    // Status values other than delivered or read are still sent but produce no log
                    // line.
                    if (status == MessageStatus.STATUS_DELIVERED) {
                        getLogHelper().logInfo("Application", "Установлен новый статус входящего сообщения - доставлено.");
                    } else if (status == MessageStatus.STATUS_SEEN_READ) {
                        getLogHelper().logInfo("Application", "Установлен новый статус входящего сообщения - прочитано.");
                    }
                }
            }
        });
    }

    /**
     * Позволяет поставить одну установку (отметил как прочитанные или доставленные) на всё: на все сообщения, уведомления и т.п.
     */
    public static void setMessageStatusDefault(int status) {
        // Any value other than STATUS_DELIVERED, unknown codes included, falls back to
        // STATUS_SEEN_READ, so the default can only hold those two statuses. For example, passing
        // 5 stores the read status.
        if (status == MessageStatus.STATUS_DELIVERED) {
            setMessagesAs = status;
        } else {
            setMessagesAs = MessageStatus.STATUS_SEEN_READ;
        }
    }

    /**
     * Фактически, ставит отметку о прочтении или доставке в соответствие с настройками, которые ранее были установлены.
     * Это реализует "Установить как прочитанное или доставленное на всё"
     */
    public static void setMessageStatusApplicationGoverned(String message_id) {
        // Same payload as setMessageStatus, but the id is sent as a String and the status is the
        // process-wide default set by setMessageStatusDefault, which is the read status at
        // startup.
        SimpleSocketCommand simpleSocketCommand = new SimpleSocketCommand();
        simpleSocketCommand.command = "send_message_status";
        Map<String, Object> message = new HashMap<>();
        message.put("message_id", message_id);
        message.put("status", setMessagesAs);
        simpleSocketCommand.data.put("message", message);

        App.getWebSocketHandler().sendMessage(simpleSocketCommand, new WebSocketHandler.MessageCallbackListener() {
            @Override
            public void OnResult(String outdata_flag, String outdata_code, String outdata_chat_id, JsonElement result) {
                if (outdata_flag.equals("ok")) {
                    // This check reads setMessagesAs when the reply arrives, not the value placed
                    // in the payload.
                    if (setMessagesAs == MessageStatus.STATUS_DELIVERED) {
                        getLogHelper().logInfo("Application", "Установлен новый статус входящего сообщения - доставлено.");
                    } else if (setMessagesAs == MessageStatus.STATUS_SEEN_READ) {
                        getLogHelper().logInfo("Application", "Установлен новый статус входящего сообщения - прочитано.");
                    }
                }
            }
        });
    }

    /**
     * Static but assigned only in init; the purchase subscriber logs through this field.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    /**
     * Used by AppLifecycleListener. init creates it before registering the observer, so the first
     * ON_RESUME finds it set.
     */
    private VersionChecker versionChecker;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Each path is the external storage root with a string-resource suffix appended directly, so
     * each suffix must begin with a path separator. mkdir creates one level only and its result is
     * ignored. A folder whose parent is missing stays missing without an error, and the folders
     * are made in the order listed, the app folder first.
     */
    private void createDirectories() {
        File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getAppContext().getString(R.string.skyloveFolder));
        if (!root.exists()) {
            root.mkdir();
        }

        File dataFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getAppContext().getString(R.string.dataFolder));
        if (!dataFolder.exists()) {
            dataFolder.mkdir();
        }

        File tempPhotoFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getAppContext().getString(R.string.tempImagesURIFolder));
        if (!tempPhotoFolder.exists()) {
            tempPhotoFolder.mkdir();
        }

        File tempVideoFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getAppContext().getString(R.string.tempVideosURIFolder));
        if (!tempVideoFolder.exists()) {
            tempVideoFolder.mkdir();
        }

        File inputDataFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getAppContext().getString(R.string.inputDataFolder));
        if (!inputDataFolder.exists()) {
            inputDataFolder.mkdir();
        }

        File outputDataFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getAppContext().getString(R.string.outputDataFolder));
        if (!outputDataFolder.exists()) {
            outputDataFolder.mkdir();
        }
    }

    /**
     * On API 28 and newer, asks Application.getProcessName. Older releases reach the hidden static
     * ActivityThread.currentProcessName by reflection, invoked with a null receiver because the
     * method is static. Any reflection failure is rethrown unchecked, which stops init and
     * therefore onCreate.
     */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName();
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method m = activityThread.getDeclaredMethod("currentProcessName");
            return (String) m.invoke(null);
        } catch (ClassNotFoundException | InvocationTargetException | IllegalAccessException | NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Android creates this Application in every process of the package. Comparing the process name
     * with the package name limits all setup to the main process; other processes skip it and keep
     * every static helper null.
     */
    private void init() {
        //Содержимое этого спец метода выполняется один раз, инициализируя множество полезных, системных инструментов
        if (getProcessName().equals("su.lanvevel.skylove")) {
            // Set first because the getPreferences, getAppContext and getHelpFuncs calls later in
            // this method depend on it.
            appContext = this;

            // Copies AppsFlyer's conversion map into a JSONObject and stores its text under
            // appsflyer_conversion_data, replacing any earlier value. The failure and attribution
            // callbacks do nothing.
            AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
                @Override
                public void onConversionDataSuccess(Map<String, Object> conversionData) {
                    JSONObject convertedData = new JSONObject();

                    try {
                        for (String key : conversionData.keySet()) {
                            convertedData.put(key, conversionData.get(key));
                        }

                        getPreferences().edit().putString("appsflyer_conversion_data", convertedData.toString()).apply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConversionDataFail(String s) {

                }

                @Override
                public void onAppOpenAttribution(Map<String, String> map) {

                }

                @Override
                public void onAttributionFailure(String s) {

                }
            };

            // init must come before start. The listener is passed at init so the conversion data
            // delivered after start reaches it.
            AppsFlyerLib.getInstance().init(
                    APPSFLYER_DEV_KEY,
                    conversionListener,
                    this
            );
            AppsFlyerLib.getInstance().start(this);

            // One-time removal of the ZoomTables.data file
            SharedPreferences prefs = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE);
            // Keeping the marker key in its own preferences file makes the deletion run once per
            // install: once fixed is present, the block is skipped. The result of delete is
            // ignored, so a missing file is harmless.
            if (!prefs.contains("fixed")) {
                File f = new File(getFilesDir(), "ZoomTables.data");
                //noinspection ResultOfMethodCallIgnored
                f.delete();
                prefs.edit().putBoolean("fixed", true).apply();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            setLogHelper(new LogHelper()); // запуск парсеров записей Лога
            setHelpFuncs(new HelpFuncs());// запуск Полезных функций

            versionChecker = new VersionChecker(getApplicationContext());

            // ProcessLifecycleOwner sends ON_RESUME when the first activity resumes and ON_PAUSE
            // shortly after the last one pauses, so the listener reacts to the app as a whole
            // rather than to single screens.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());

            // Sugar ORM must be initialised before the ORMDBHelper queue methods below are used;
            // onTerminate calls the matching terminate.
            SugarContext.init(this);
            createDirectories(); //просто создает все необходимые директорий, если таковые не имеются
            // The device id comes from HelpFuncs, so setHelpFuncs must run above this line.
            ApiClientInfo.setDeviceId(getHelpFuncs().getDeviceID(getAppContext()));
            // The version name is a fixed literal and does not follow the package's version.
            ApiClientInfo.setVersionName("Android/2.0.44");
            ApiClientInfo.setLocale(Locale.getDefault().getLanguage());

            VK.initialize(this);
            // Field initializers run when the object is constructed, before onCreate, so
            // vkAccessTokenTracker is already set when it is registered here.
            VK.addTokenExpiredHandler(vkAccessTokenTracker);

            AppEventsLogger.activateApp(this);

            // Resets these navigation and scroll keys on every main-process start, so saved
            // positions do not carry over a restart.
            getPreferences().edit().putInt("lastActivityN", 0).apply();
            getPreferences().edit().putInt("lastActivityNNumberOfPasses", 0).apply();
            getPreferences().edit().putInt("lastActivityNRelativeDirection", 1).apply();
            getPreferences().edit().putInt("lastHomeScrollY", 0).apply();

            //emoji one
            EmojiManager.install(new EmojiOneProvider());

            // The handler gets the application context. The WebSocketApi.getInstance call is made
            // only for its side effects, and its return value is discarded.
            webSocketHandler = new WebSocketHandler(getApplicationContext());
            WebSocketApi.getInstance();

            firebaseAnalytics = FirebaseAnalytics.getInstance(this);

            // An empty stored id leaves the Firebase and Crashlytics user id unset.
            if (!getPreferences().getString(PREF_USER_IDENTIFICATOR, "").isEmpty()) {
                firebaseAnalytics.setUserId(getPreferences().getString(PREF_USER_IDENTIFICATOR, ""));
                FirebaseCrashlytics.getInstance().setUserId(getPreferences().getString(PREF_USER_IDENTIFICATOR, ""));
            }

            // The subscription is kept in purchaseUpdatesDisposable so onTerminate can dispose of
            // it. Only ACCEPTED updates are reported; every other status is dropped silently.
            purchaseUpdatesDisposable = BillingHandler.getInstance().getPurchaseUpdates().subscribe(purchaseUpdate -> {
                if (purchaseUpdate.getStatus() == BillingHandler.PurchaseStatus.ACCEPTED) {
                    String firebaseEvent;

                    // Sex value 1 picks the male event name, and anything else picks the female
                    // one. The same rule supplies the AppsFlyer fallback below.
                    if (getPreferences().getInt(App.PREF_USER_SEX, 0) == 1) {
                        firebaseEvent = getString(R.string.male_any_purchase);
                    } else {
                        firebaseEvent = getString(R.string.female_any_purchase);
                    }
                    String appsFlyerEvent;

                    // Only the first product id of the purchase decides the AppsFlyer event name.
                    // For example, points_500 becomes purchase_coins, vip_3_month_sngl becomes
                    // user_send_vip, and an unlisted id falls back to the male or female string
                    // used for Firebase.
                    switch (purchaseUpdate.getPurchase().getProducts().get(0)) {
                        case "vip_1_week":
                        case "vip_1_month":
                        case "vip_3_month":
                        case "vip_6_month":
                        case "vip_1_year":
                            appsFlyerEvent = "purchase_vip";
                            break;
                        case "points_50":
                        case "points_250":
                        case "points_500":
                        case "points_1000":
                        case "points_2500":
                        case "points_5000":
                            appsFlyerEvent = "purchase_coins";
                            break;
                        case "vip_1_week_sngl":
                        case "vip_1_month_sngl":
                        case "vip_3_month_sngl":
                        case "vip_6_month_sngl":
                        case "vip_1_year_sngl":
                            appsFlyerEvent = "user_send_vip";
                            break;
                        case "user_greeting_10":
                        case "user_greeting_40":
                            appsFlyerEvent = "greet_create";
                            break;
                        case "chat_translate":
                            appsFlyerEvent = "purchase_translate";
                            break;
                        default:
                            if (getPreferences().getInt(App.PREF_USER_SEX, 0) == 1) {
                                appsFlyerEvent = getString(R.string.male_any_purchase);
                            } else {
                                appsFlyerEvent = getString(R.string.female_any_purchase);
                            }
                            break;
                    }

                    Bundle eventData = new Bundle();
                    eventData.putString("product_id", purchaseUpdate.getPurchase().getProducts().get(0));
                    // Each accepted purchase is reported as quantity 1.
                    eventData.putLong("quantity", 1);

                    firebaseAnalytics.logEvent(firebaseEvent, eventData);

                    // The price comes from BillingHandler's SkuDetails cache, keyed by product id.
                    // The cache must already hold the product when the purchase is accepted.
                    SkuDetails skuDetails = BillingHandler.getCachedSkuDetails().get(purchaseUpdate.getPurchase().getProducts().get(0));

                    // Play Billing prices are in micros. For example, 4990000 micros gives a
                    // revenue of 4.99f.
                    Float revenue = skuDetails.getPriceAmountMicros() / 1000000.0f;

                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("af_revenue", revenue);
                    eventValue.put("af_content_id", skuDetails.getSku());
                    eventValue.put("af_currency", skuDetails.getPriceCurrencyCode());
                    eventValue.put("user_id", getPreferences().getString(PREF_USER_IDENTIFICATOR, ""));

                    AppsFlyerLib.getInstance().logEvent(
                            getApplicationContext(),
                            appsFlyerEvent,
                            eventValue
                    );
                }

            });

            // Fills the SkuDetails cache that the purchase subscriber above reads prices from.
            BillingHandler.getInstance().requestSkuDetails();

            notificationDisplay = new NotificationDisplay();

            // Both subscribers come from the same NotificationDisplay; registering them on the
            // default bus lets any post on it reach them.
            EventBus.getDefault().register(this.notificationDisplay.getNotificationSubscriber());
            EventBus.getDefault().register(this.notificationDisplay.getPushNotificationSubscriber());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // init runs first, but its guard covers only its own body. The Koin and Metrica setup
        // below also runs in secondary processes.
        init();

        // Builds the container with the slModule definitions and an Android logger; androidLogger
        // then raises the log level to DEBUG.
        KoinApplication koinApplication = KoinAndroidApplication.create(this)
                .modules(SLModuleKt.getSlModule())
                .logger(new AndroidLogger());
        KoinExtKt.androidLogger(koinApplication, Level.DEBUG);

        // Registers this container as the global one. Koin allows only one start per process, and
        // a second start throws.
        GlobalContext.INSTANCE.startKoin(koinApplication);

        // Metrica is activated with this config and then tracks activity lifecycles by itself.
        YandexMetricaConfig metricaConfig = YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY").build();
        YandexMetrica.activate(this, metricaConfig);
        YandexMetrica.enableActivityAutoTracking(this);
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only on emulated processes, not on real devices, so this
        // cleanup does not run when a device kills the process.
        super.onTerminate();

        // The disposable stays null outside the main process, which is why it is checked here.
        if (purchaseUpdatesDisposable != null) {
            purchaseUpdatesDisposable.dispose();
        }
        SugarContext.terminate();
    }


    /**
     *
     * @param pickedMsg - message to be added to queue
     */
    public static void addMessageToQueue(QueuedOutgoingMessageDBModel pickedMsg) {
        // The local send-time stamp becomes part of the entry's key:
        // removeOutgoingMessageFromQueue and hasMessageInQueue find the entry by recipient, this
        // stamp and sender.
        pickedMsg.setQueue_sending_local_date(System.currentTimeMillis()); //Сделали дату отправки аналогично дате отправки уже
        // абсолютно корректно посланных сообщений из фоновой очереди

        ORMDBHelper.saveMessageToQueue(pickedMsg);
    }

    /**
     * Saves without a new stamp, so an entry that is already queued keeps the key it was stored
     * under.
     */
    public static void saveQueuedMessage(QueuedOutgoingMessageDBModel pickedMsg) {
        ORMDBHelper.saveMessageToQueue(pickedMsg);
    }

    /**
     * Filters by both recipient and sender; swapping the two ids returns the other direction's
     * queue.
     */
    public static ArrayList<QueuedOutgoingMessageDBModel> getMessagesQueue(String adressed_user_id, String sender_user_id) {
        return ORMDBHelper.getMessageQueue(adressed_user_id, sender_user_id);
    }

    /**
     * All three values must match the stored entry, including the exact millisecond stamp set by
     * addMessageToQueue.
     */
    public static void removeOutgoingMessageFromQueue(String adressed_user_id, long queue_sending_local_date, String sender_user_id) { //Deletes the sent message from the queue
        ORMDBHelper.removeMessageFromQueue(adressed_user_id, queue_sending_local_date, sender_user_id);
    }

    public static boolean hasMessageInQueue(String adressed_user_id, long queue_sending_local_date, String sender_user_id) {
        return ORMDBHelper.hasMessageInQueue(adressed_user_id,  queue_sending_local_date, sender_user_id);
    }

    /**
     * Group messages are stamped the same way, so that stamp and the chat id later identify the
     * entry.
     */
    public static void addGroupChatMessageToQueue(QueuedOutgoingGroupChatMessageDBModel pickedMsg) {
        pickedMsg.setQueue_sending_local_date(System.currentTimeMillis()); //Сделали дату отправки аналогично дате отправки уже
        // абсолютно корректно посланных сообщений из фоновой очереди

        ORMDBHelper.saveGroupChatMessageToQueue(pickedMsg);
    }

    public static void saveQueuedGroupChatMessage(QueuedOutgoingGroupChatMessageDBModel pickedMsg) {
        ORMDBHelper.saveGroupChatMessageToQueue(pickedMsg);
    }

    /**
     * The group queue is looked up by chat id alone, with no sender filter, unlike the one-to-one
     * queue.
     */
    public static ArrayList<QueuedOutgoingGroupChatMessageDBModel> getGroupChatMessagesQueue(String chatId) {
        return ORMDBHelper.getGroupChatMessageQueue(chatId);
    }

    /**
     * Takes two key values, not three: there is no sender id, unlike
     * removeOutgoingMessageFromQueue.
     */
    public static void removeOutgoingGroupChatMessageFromQueue(String adressed_user_id, long queue_sending_local_date) { //Deletes the sent message from the queue
        ORMDBHelper.removeGroupChatMessageFromQueue(adressed_user_id, queue_sending_local_date);
    }

    public static boolean hasGroupChatMessageInQueue(String adressed_user_id, long queue_sending_local_date) {
        return ORMDBHelper.hasGroupChatMessageInQueue(adressed_user_id,  queue_sending_local_date);
    }

    /**
     * ShortcutBadger shows the count on the launcher icon where the launcher supports badges; a
     * count of 0 removes the badge.
     */
    public static void setIconBadgeCount(int count) {
        ShortcutBadger.applyCount(getAppContext(), count);
    }

    /**
     * Looks up a string resource named global_api_error_ followed by the code. For example, code
     * 403 looks up global_api_error_403, and -101 looks up global_api_error_-101.
     */
    public static String getGlobalErrorApiDescription(int erro_code) {
        int resId_code;

        // The timeout code is answered before any lookup and needs no numbered resource.
        if (erro_code == ERROR_CODE_TIMEOUT) {
            return getAppContext().getString(R.string.global_api_error_timeout);
        }

        try {
            // getIdentifier returns 0 instead of throwing when no such resource exists, so the
            // catch here covers only other failures.
            resId_code = getAppContext().getResources().getIdentifier("global_api_error_" + erro_code, "string", getAppContext().getPackageName());
        } catch (Exception e) {
            return getAppContext().getString(R.string.global_api_error_error)+" #" + erro_code;
        }

        // getString(0) throws Resources.NotFoundException, so an unknown code falls into the else
        // branch and gets the generic error text. A positive id that still fails gets the
        // no-description text. Both results append the code, for example generic text plus "
        // #503".
        try {
            return getAppContext().getString(resId_code);
        } catch (Resources.NotFoundException e) {
            if (resId_code > 0) {
                return getAppContext().getString(R.string.global_api_error_no_description) + " #" + erro_code;
            } else {
                return getAppContext().getString(R.string.global_api_error_error)+" #" + erro_code;
            }
        } catch (Exception e) {
            return getAppContext().getString(R.string.global_api_error_error)+" #" + erro_code;
        }
    }

    public static void setLastLoginTimeMillis(long current_time_millis) {
        getPreferences().edit().putLong(App.PREF_LAST_LOGIN_IN_MILLIS, current_time_millis).apply();
    }

    /**
     * Returns whole minutes since the stored login time, rounded down by toMinutes; for example,
     * 150000 ms elapsed gives 2. With no stored time, it stores now and returns 0.
     */
    public static long getMyOnlineTimeMinutes() {
        long last_login_in_millis = getPreferences().getLong(App.PREF_LAST_LOGIN_IN_MILLIS, -1);

        if (last_login_in_millis < 0) {
            setLastLoginTimeMillis(System.currentTimeMillis());
            last_login_in_millis = System.currentTimeMillis();
        }

        long diff = System.currentTimeMillis() - last_login_in_millis;

        return TimeUnit.MILLISECONDS.toMinutes(diff);
    }

    public static void makeToastText(Context ctx, CharSequence toastText, @ToastDuration int toastDuration) {
        // Only API 25 (N_MR1) goes through ToastCompat; every other level uses the platform Toast
        // directly.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastCompat.makeText(ctx, toastText, toastDuration).show();
        }  else {
            Toast.makeText(ctx, toastText, toastDuration).show();
        }
    }

    /**
     * Held only in process memory: null after each restart until a caller sets it.
     */
    private static BottomSheetTab.BottomSheetTabTypes lastActiveTabType = null;

    public static void setLastActiveTabType(BottomSheetTab.BottomSheetTabTypes bottomSheetTabType) {
        App.lastActiveTabType = bottomSheetTabType;
    }

    public static BottomSheetTab.BottomSheetTabTypes getLastActiveTabType() {
        return App.lastActiveTabType;
    }

    private Disposable purchaseUpdatesDisposable;

    /**
     * When the VK SDK reports an expired token, this shows a toast and opens LoginActivity.
     * NEW_TASK is required because the activity is started from the application context, and
     * CLEAR_TOP drops any activities above an existing LoginActivity.
     */
    VKTokenExpiredHandler vkAccessTokenTracker = new VKTokenExpiredHandler() {
        @Override
        public void onTokenExpired() {
            // Any failure while showing the toast is caught, so the redirect to login still
            // happens.
            try {
                makeToastText(App.this, "AccessToken invalidated", Toast.LENGTH_LONG);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Intent intent = new Intent(App.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    };

    /**
     * This is an inner class, so it uses the outer App's versionChecker and startActivity.
     */
    public class AppLifecycleListener implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onMoveToForeground() {
            // Location updates run only while some activity is in the foreground;
            // onMoveToBackground stops them again.
            AppLocationManager.getInstance().startLocationUpdates();

            // Every return to the foreground triggers a version check. needs_update opens
            // VersionCheckActivity, and an error opens SplashActivity instead. Both use NEW_TASK
            // because they start outside an activity.
            versionChecker.checkAppVersion(new VersionChecker.AppVersionRequestListener() {
                @Override
                public void onSuccess(boolean needs_update) {
                    if (needs_update) {
                        Intent intent = new Intent(getApplicationContext(), VersionCheckActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }

                @Override
                public void onError() {
                    startActivity(new Intent(getApplicationContext(), SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onMoveToBackground() {
            Log.d("ApplicationLifecycle", "onMoveToBackground: ");
            AppLocationManager.getInstance().stopLocationUpdates();
        }
    }

    /**
     * Restricts makeToastText's duration argument to the two Toast constants at compile time.
     * SOURCE retention means the annotation is gone at runtime.
     */
    @IntDef({Toast.LENGTH_LONG, Toast.LENGTH_SHORT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ToastDuration { }
}
