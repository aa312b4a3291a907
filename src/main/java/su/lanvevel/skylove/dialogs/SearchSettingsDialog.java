/*
 * Shows a top-anchored dialog where the user picks a gender to search for and an age range from 18
 * to 80+, then saves the choice locally, reports it to analytics and sends it to the server.
 * show() inflates the layout and wires listeners that edit the passed Search object in place, and
 * the button handler later reads that same object. The custom RangeSeekBar works on a 0–100 thumb
 * scale. parseRangeScrollBarValue turns thumb positions into ages and
 * getRangeBarThumbPositionFromAge turns ages back into positions. The last converted ages are kept
 * in lastSeekbarMinValue and lastSeekbarMaxValue until a seek stops, while the CrystalRangeSeekbar
 * works directly in ages and writes the same preference keys and Search fields.
 */
package su.lanvevel.skylove.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.appsflyer.AppsFlyerLib;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.events.SearchSettingsEvent;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.models.Search;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSearchUpdateRequest;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.ui.NonScrollListView;
import su.lanvevel.skylove.ui.RangeSeekBar;

/**
 * Keeps the context, inflated view and dialog in fields so the listeners made in show() and the
 * network callback in UpdateInfo can reach them; show() must run before UpdateInfo, which
 * dismisses the dialog.
 */
public class SearchSettingsDialog {
    private Context context;
    private View view;
    private TextView mTitleAge;
    FrameLayout age_display;
    TextView age_display_text;
    private AlertDialog dialog;

    /**
     * Ages last derived for each thumb of the custom bar; they hold 0 and 100 until the first
     * conversion, and onSeekStop saves them.
     */
    int lastSeekbarMinValue = 0;
    int lastSeekbarMaxValue = 100;
    int resultingValue = 0;

    /**
     * Converts a 0–100 thumb position into an age using three linear bands plus a cap, stores it
     * for thumb 0 (min) or 1 (max), and refreshes the title. For example, 6 gives floor(2)+18 =
     * 20, 30 gives floor(21 × 0.4716981 ≈ 9.9)+20 = 29, and 60 gives floor(10.3 × 0.9302326 ≈
     * 9.58)+40 = 49. Requires show() to have set mTitleAge.
     */
    public void parseRangeScrollBarValue(int position, float value) {
        if (value < 9f) {
            resultingValue = (int) Math.floor(value / 3f) + 18;
        } else if (value >= 9f && value <= 49.7f) {
            // 0.4716981 = 1/2.12
            resultingValue = (int) Math.floor((value - 9f) * 0.4716981f) + 20;
        } else if (value < 93.4f) {
            // 0.9302326 = 1/1.075
            resultingValue = (int) Math.floor((value - 49.7f) * 0.9302326f) + 40;
        } else {
            // Positions of 93.4 and above map to the cap, and values just below it already floor
            // to 80, since 43.69 × 0.9302326 ≈ 40.6.
            resultingValue = 80;
        }

        if (position == 0) {
            lastSeekbarMinValue = resultingValue;
        }
        if (position == 1) {
            lastSeekbarMaxValue = resultingValue;
        }

        // Below 80 the title uses the plain age suffix, and at the cap it uses the "and more"
        // suffix; both stored ages are shown, not only the thumb that moved.
        if (lastSeekbarMaxValue < 80) {
            mTitleAge.setText(String.format(context.getString(R.string.settings_search_actions_tiltle_searching_age) + " %s - %s "+ context.getString(R.string.settings_search_actions_of_age), lastSeekbarMinValue, lastSeekbarMaxValue));
        } else {
            mTitleAge.setText(String.format(context.getString(R.string.settings_search_actions_tiltle_searching_age) + " %s - %s "+ context.getString(R.string.settings_search_actions_of_age_and_more), lastSeekbarMinValue, lastSeekbarMaxValue));
        }
    }

    public SearchSettingsDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds and displays the dialog for the given Search, which the listeners below edit
     * directly, so the caller's object holds the new choices even if the button is never pressed.
     */
    public void show(Search search) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_search_settings, null);
        float density = context.getResources().getDisplayMetrics().density;
        Button btn = view.findViewById(R.id.dialog_search_btn);
        // Preferences are written before the network call, so the local values change even when
        // the server update does not succeed.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Preferences preferences = new Preferences(context);

                preferences.setValue("settings_search_gender", search.getGender());
                preferences.setValue("settings_search_age_min", search.getAgeMin());
                preferences.setValue("settings_search_age_max", search.getAgeMax());

                UpdateInfo(search);
            }
        });

        // The list index is used directly as the gender code: the saved gender checks the matching
        // row, and a click stores the clicked row's index.
        NonScrollListView lvSex = view.findViewById(R.id.dialog_search_sex);
        ArrayAdapter sexAdapter = new ArrayAdapter<String>(context, R.layout.item_dialog_list_single_choice, context.getResources().getStringArray(R.array.user_gender));
        lvSex.setAdapter(sexAdapter);
        lvSex.setItemChecked(search.getGender(), true);
        lvSex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                search.setGender(i);
            }
        });
        mTitleAge = view.findViewById(R.id.dialog_search_title_age);

        // The floating age label starts hidden; each seek shows it and replays the hide animation,
        // whose end listener hides it again.
        age_display = this.view.findViewById(R.id.dialog_search_age_display);
        age_display.setVisibility(View.GONE);
        age_display_text = this.view.findViewById(R.id.dialog_search_age_display_text);
        final Animation ageDisplayHideAnimation = AnimationUtils.loadAnimation(context, R.anim.age_display_hide);
        ageDisplayHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                age_display.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        final RangeSeekBar rangeSeekBar = this.view.findViewById(R.id.dialog_search_rangebar);

        rangeSeekBar.setListener(new RangeSeekBar.RangeSeekBarListener() {
            @Override
            public void onCreate(RangeSeekBar rangeSeekBar, int position, float value) {

                // Places both thumbs from the saved ages, then runs them back through the
                // conversion so the stored min and max match the thumbs. For example, age 30
                // becomes position ≈30.21, which parses back to 30.
                rangeSeekBar.getThumbAt(0).setValue(getRangeBarThumbPositionFromAge(search.getAgeMin()));
                rangeSeekBar.getThumbAt(1).setValue(getRangeBarThumbPositionFromAge(search.getAgeMax()));

                parseRangeScrollBarValue(0, rangeSeekBar.getThumbAt(0).getValue());
                parseRangeScrollBarValue(1, rangeSeekBar.getThumbAt(1).getValue());

                // The title is then rewritten from the Search ages themselves, with any max above
                // 80 shown as 80.
                if (search.getAgeMax() < 80) {
                    mTitleAge.setText(String.format(context.getString(R.string.settings_search_actions_tiltle_searching_age) + " %s - %s "+ context.getString(R.string.settings_search_actions_of_age), search.getAgeMin(), search.getAgeMax()));
                } else {
                    mTitleAge.setText(String.format(context.getString(R.string.settings_search_actions_tiltle_searching_age) + " %s - %s "+ context.getString(R.string.settings_search_actions_of_age_and_more), search.getAgeMin(), search.getAgeMax() > 80 ? 80 : search.getAgeMax()));
                }
            }

            @Override
            public void onSeek(RangeSeekBar rangeSeekBar, int position, float value) {
                parseRangeScrollBarValue(position, value);
                // Centres the label over the moved thumb's drawable, offset by the seek bar
                // layout's X, then clamps it so it stays between that layout's left and right
                // edges.
                age_display.setX(rangeSeekBar.getThumbAt(position).getDrawable().getBounds().exactCenterX() - age_display.getWidth()/2f + view.findViewById(R.id.search_seekbar_layout).getX());
                if (age_display.getX() < view.findViewById(R.id.search_seekbar_layout).getX()) {
                    age_display.setX(view.findViewById(R.id.search_seekbar_layout).getX());
                }
                if (age_display.getX() > view.findViewById(R.id.search_seekbar_layout).getX()+view.findViewById(R.id.search_seekbar_layout).getWidth()- age_display.getWidth()/1f) {
                    age_display.setX(view.findViewById(R.id.search_seekbar_layout).getX()+view.findViewById(R.id.search_seekbar_layout).getWidth()- age_display.getWidth()/1f);
                }

                // Takes the age just stored for the thumb that moved, so 35 shows "35 " plus the
                // year suffix and 80 shows "80+ " plus the suffix.
                int seekbarValue = position == 0 ? lastSeekbarMinValue : lastSeekbarMaxValue;

                age_display_text.setText(seekbarValue + (seekbarValue < 80 ? "" : "+") + " " + HelpFuncs.getYearSuffix(context, seekbarValue));
                age_display.setVisibility(View.VISIBLE);
                age_display.startAnimation(ageDisplayHideAnimation);
            }

            @Override
            public void onSeekStart(RangeSeekBar rangeSeekBar, int position, float value) {}

            // The derived ages are committed only when a drag ends, to preferences and to the
            // Search object that the button later sends.
            @Override
            public void onSeekStop(RangeSeekBar rangeSeekBar, int position, float value) {
                Preferences preferences = new Preferences(context);

                preferences.setValue("settings_search_age_min", lastSeekbarMinValue);
                preferences.setValue("settings_search_age_max", lastSeekbarMaxValue);

                search.setAgeMin(lastSeekbarMinValue);
                search.setAgeMax(lastSeekbarMaxValue);
            }
        });

        // A second range bar that works directly in ages 18–80. Its change listener refreshes the
        // title, and its final-value listener commits the same keys and fields as the custom bar.
        final CrystalRangeSeekbar rangeSeekbar = view.findViewById(R.id.dialog_search_age);
        rangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                if (maxValue.intValue() < 80) {
                    mTitleAge.setText(String.format(context.getString(R.string.settings_search_actions_tiltle_searching_age) + " %s - %s "+ context.getString(R.string.settings_search_actions_of_age), minValue, maxValue));
                } else {
                    mTitleAge.setText(String.format(context.getString(R.string.settings_search_actions_tiltle_searching_age) + " %s - %s "+ context.getString(R.string.settings_search_actions_of_age_and_more), minValue, maxValue));
                }
            }
        });
        rangeSeekbar.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener() {
            @Override
            public void finalValue(Number minValue, Number maxValue) {
                Preferences preferences = new Preferences(context);

                preferences.setValue("settings_search_age_min", minValue.intValue());
                preferences.setValue("settings_search_age_max", maxValue.intValue());

                search.setAgeMin(minValue.intValue());
                search.setAgeMax(maxValue.intValue());
            }
        });
        //set values programmatically
        int ageMin = search.getAgeMin();
        // Clamped to 80 so a saved max above the bar's range still starts at the top; the bounds
        // are set before the start values, and apply() commits them.
        int ageMax = Math.min(search.getAgeMax(), 80);
        rangeSeekbar.setMinValue(18f);
        rangeSeekbar.setMaxValue(80f);
        rangeSeekbar.setMinStartValue(ageMin);
        rangeSeekbar.setMaxStartValue(ageMax).apply();



        dialog = new AlertDialog.Builder(context, R.style.DialogLight)
                .setView(view)
                .create();

        // Window attributes are edited after create() and before show(). With TOP gravity, y is an
        // offset from the top edge that places the dialog below the status bar and the toolbar
        // height.
        final WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

        wmlp.gravity = Gravity.TOP;
        wmlp.y = getStatusBarHeight() + getToolbarHeight();

        dialog.show();
    }

    /**
     * Reads the platform's status_bar_height dimension by name and returns 0 when that resource is
     * not found.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private int getToolbarHeight() {
        // Scales 44 by display density. For example, a density of 2 gives 88 px.
        return Math.round(context.getResources().getDisplayMetrics().density * 44f);
    }

    /**
     * Logs the chosen ages and gender to AppsFlyer and Firebase, then posts gender and ages to the
     * profile search endpoint. Only a 200 response whose body reports ErrorCode.OK broadcasts a
     * SearchSettingsEvent and dismisses the dialog; any other outcome leaves it open.
     */
    private void UpdateInfo(Search search) {
        HashMap<String, Object> mapshka = new HashMap<>();
        mapshka.put("gender", search.getGender());
        mapshka.put("age_min", search.getAgeMin());
        mapshka.put("age_max", search.getAgeMax());
        Bundle bundle = new Bundle();
        bundle.putInt("age_max", search.getAgeMax());
        bundle.putInt("age_min", search.getAgeMin());

        // AppsFlyer receives the ages plus the stored user_id, or an empty string if none is
        // stored; Firebase gets the same ages through the Bundle.
        HashMap<String, Object> map = new HashMap<>();
        map.put("age_min", search.getAgeMin());
        map.put("age_max", search.getAgeMax());
        map.put("user_id", App.getPreferences().getString("user_id", ""));

        HashMap<String, Object> mapho = new HashMap<>();
        mapho.put("user_id", App.getPreferences().getString("user_id", ""));

        AppsFlyerLib.getInstance().logEvent(context, "interest_age", map);
        FirebaseAnalytics.getInstance(context).logEvent("interest_age", bundle);

        // Gender 0 logs the "all" event, codes equal to Gender.MALE or Gender.FEMALE log their own
        // event, and any other code logs no gender event.
        switch (search.getGender()) {
            case 0:
                AppsFlyerLib.getInstance().logEvent(context, "interest_all", mapho);
                FirebaseAnalytics.getInstance(context).logEvent("interest_all", null);
                break;
            case Gender.MALE:
                AppsFlyerLib.getInstance().logEvent(context, "interest_man", mapho);
                FirebaseAnalytics.getInstance(context).logEvent("interest_man", null);
                break;
            case Gender.FEMALE:
                AppsFlyerLib.getInstance().logEvent(context, "interest_woman", mapho);
                FirebaseAnalytics.getInstance(context).logEvent("interest_woman", null);
                break;
        }

        new Api().getProfile()
                .postProfileSearchUpdate(new PostProfileSearchUpdateRequest(search.getGender(), search.getAgeMin(), search.getAgeMax()))
                .enqueue(new Callback<EmptyResponse>() {
                    @Override
                    public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                        if (response.code() == 200 && response.body().getError() == ErrorCode.OK) {
                            EventBus.getDefault().post(new SearchSettingsEvent(search));
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<EmptyResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Inverse of parseRangeScrollBarValue: maps an age onto the 0–100 thumb scale band by band.
     * For example, 19 gives 3, 20 gives 6, and 50 gives 10/0.9302326 + 49.71 ≈ 60.46, which parses
     * back to 50.
     */
    public float getRangeBarThumbPositionFromAge(int age) {

        if (age == 18) {
            // Edge min
            return 0f;

        } else if (age <= 20) {
            return (age - 18) * 3f;

        } else if (age < 40) {
            // The small offset keeps the position inside the age's range when parsed back.
            return ((age - 20f) / 0.4716981f) + 9f + 0.01f;

        } else if (age < 80) {
            return ((age - 40f) / 0.9302326f) + 49.7f + 0.01f;

        } else {
            return 100f;
        }
    }
}
