/*
 * Lets the user pick a search gender and age range, saves each choice to Preferences right away,
 * and sends the final selection to the profile API when the screen is destroyed. onCreate reads
 * the saved values into searchData, clamping the maximum age to 80. There are two age controls.
 * One is a custom RangeSeekBar whose 0..100 thumb positions are turned into ages by
 * parseRangeScrollBarValue and back by getRangeBarThumbPositionFromAge; the other is a
 * CrystalRangeSeekbar with a linear 18..80 scale. Every input goes through Search into searchData,
 * so onDestroy posts whatever value any control set last.
 */
package su.lanvevel.skylove.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSearchUpdateRequest;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.NonScrollListView;
import su.lanvevel.skylove.ui.RangeSeekBar;

public class SettingsSearchActivity extends BasicActivity {

    /**
     * Floating bubble that shows the age under the thumb being dragged. It is hidden until onSeek
     * shows it, and hidden again when its animation ends.
     */
    FrameLayout age_display;
    TextView age_display_text;
    /**
     * Last ages decoded from the custom seekbar's two thumbs. The 0/100 starting values are
     * overwritten when the seekbar's onCreate callback decodes the saved ages.
     */
    int lastSeekbarMinValue = 0;
    int lastSeekbarMaxValue = 100;
    /**
     * Scratch result of the latest parseRangeScrollBarValue call, shared by both thumbs.
     */
    int resultingValue=0;
    /**
     * Current selection, and the only source of the values posted in onDestroy.
     */
    private final SearchData searchData = new SearchData();
    private Button ok_btn;
    private Preferences mPref;
    private Context thisActivityContext;
    private ImageView background;
    private TextView mTitleAge;

    // Maps a thumb position (0..100) to an age (18..80) piecewise
    public void parseRangeScrollBarValue(int minMax, float value){
        // Piecewise scale: 0..9 gives 18..20, 9..49.7 gives 20..39, and 49.7 and up gives 40..80.
        // So the 18..20 and 20..40 bands get more thumb travel per year than 40..80. Example: 30
        // gives floor(21 / 2.12) + 20 = 29.
        if(value<9)
            resultingValue = (int) Math.floor(value/3)+18;
        else if(value>=9 && value<49.7f)
            resultingValue = (int) Math.floor((value-9)*(1/2.12f))+20;
        else if(value<93.4f)
            resultingValue = (int) Math.floor((value-49.7f)*(1/1.075f))+40;
        else
            resultingValue = 80;

        // Index 0 is the lower thumb and 1 the upper. Any other index only recomputes
        // resultingValue and the title.
        if(minMax==0)lastSeekbarMinValue=resultingValue;
        if(minMax==1)lastSeekbarMaxValue=resultingValue;

        // The title uses the stored pair, so moving one thumb still shows the other thumb's last
        // age. At 80 the "and more" wording is used, because 80 stands for the open top end.
        if(lastSeekbarMaxValue<80)
            mTitleAge.setText(String.format(getString(R.string.settings_search_actions_tiltle_searching_age) + " %s - %s " + getString(R.string.settings_search_actions_of_age), lastSeekbarMinValue, lastSeekbarMaxValue));
        else
            mTitleAge.setText(String.format(getString(R.string.settings_search_actions_tiltle_searching_age)+" %s - %s "+getString(R.string.settings_search_actions_of_age_and_more), lastSeekbarMinValue, lastSeekbarMaxValue));
    }

    /**
     * Loads the blurred background into the ImageView, decoding as RGB_565 (2 bytes per pixel
     * instead of 4) and passing 30% of the screen height to CustomDownsampleStrategyAtMost to
     * limit the decoded size.
     */
    private void loadBackground(){
        Glide.with(this)
                .load(R.drawable.background_blur)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .centerCrop()
                        .downsample(new CustomDownsampleStrategyAtMost((int) (getResources().getDisplayMetrics().heightPixels * 0.3f)))
                )
                .listener(new RequestListener<Drawable>() {
                    // Returning false in both callbacks lets Glide continue with its default
                    // handling of the target.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings_search);

        // Kept so the anonymous listeners below can reach the activity as a Context.
        thisActivityContext = this;

        float density = getResources().getDisplayMetrics().density;

        mPref = new Preferences(this);

        // Defaults are 18..80 and gender index 0 when nothing is stored.
        searchData.ageMin = mPref.getValue("settings_search_age_min", 18);
        searchData.gender = mPref.getValue("settings_search_gender", 0);
        // A stored maximum above 80 is clamped to 80 (a stored 95 becomes 80), matching the top of
        // both age controls.
        searchData.ageMax = mPref.getValue("settings_search_age_max", 80)<=80?mPref.getValue("settings_search_age_max", 80):80;

        background = findViewById(R.id.background);
        loadBackground();

        ((TextView) findViewById(R.id.settings_toolbar_title)).setText(getString(R.string.settings_search_title));
        ((ImageButton) findViewById(R.id.settings_toolbar_btn_left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back without setting a result, unlike the right toolbar button.
                SettingsSearchActivity.super.onBackPressed();
                finish();
            }
        });
        ((ImageButton) findViewById(R.id.settings_toolbar_btn_right)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets SettingsActivity.RESULT_CODE_CLOSE_SETTINGS as the result before finishing.
                setResult(SettingsActivity.RESULT_CODE_CLOSE_SETTINGS);
                finish();
            }
        });

        ok_btn = findViewById(R.id.ok_btn);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        NonScrollListView settingsList = findViewById(R.id.settings_search_actions);

        // List positions are indexes into the user_gender array, and that index is what gets
        // stored and sent as gender.
        settingsList.setAdapter(new ArrayAdapter<String>(this, R.layout.item_dialog_list_single_choice, getResources().getStringArray(R.array.user_gender)));
        settingsList.setItemChecked(mPref.getValue("settings_search_gender", 0), true);

        settingsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // Saves at once and updates searchData; the server only receives it in onDestroy.
                mPref.setValue("settings_search_gender", pos);
                Search("gender", pos);
            }
        });

        mTitleAge = findViewById(R.id.settings_search_title_age);

        age_display = findViewById(R.id.dialog_search_age_display);
        age_display.setVisibility(View.GONE);
        age_display_text = findViewById(R.id.dialog_search_age_display_text);
        // The hide animation restarts on every onSeek, and its end sets the bubble to GONE. So the
        // bubble disappears once dragging stops producing new seek events.
        Animation age_display_anim = AnimationUtils.loadAnimation(thisActivityContext, R.anim.age_display_hide);
        age_display_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                age_display.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });


        RangeSeekBar rangeBar = findViewById(R.id.dialog_search_rangebar);
        rangeBar.setListener(new RangeSeekBar.RangeSeekBarListener() {
            @Override
            public void onCreate(RangeSeekBar rangeSeekBar, int id, float progress) {
                // Places the thumbs from the saved ages using the inverse mapping, then decodes
                // them back to fill lastSeekbarMinValue/MaxValue. For example, age 20 gives
                // position 3*2 = 6, which decodes to floor(6/3)+18 = 20.
                rangeSeekBar.getThumbAt(0).setValue(getRangeBarThumbPositionFromAge(searchData.ageMin));
                rangeSeekBar.getThumbAt(1).setValue(getRangeBarThumbPositionFromAge(searchData.ageMax));
                parseRangeScrollBarValue(0, rangeSeekBar.getThumbAt(0).getValue());
                parseRangeScrollBarValue(1, rangeSeekBar.getThumbAt(1).getValue());
                // Rewrites the title from searchData directly, so it shows the saved ages even if
                // decoding the positions rounded them differently.
                if(searchData.ageMax<80)
                    mTitleAge.setText(String.format(thisActivityContext.getString(R.string.settings_search_actions_tiltle_searching_age) + " %s - %s " + thisActivityContext.getString(R.string.settings_search_actions_of_age), searchData.ageMin, searchData.ageMax));
                else
                    mTitleAge.setText(String.format(thisActivityContext.getString(R.string.settings_search_actions_tiltle_searching_age)+" %s - %s "+thisActivityContext.getString(R.string.settings_search_actions_of_age_and_more), searchData.ageMin, Math.min(searchData.ageMax,80)));
            }
            @Override
            public void onSeek(RangeSeekBar rangeSeekBar, int id, float progress) {
                // The thumb id doubles as the minMax index: 0 for the lower thumb, 1 for the
                // upper.
                parseRangeScrollBarValue(id, progress);
                // Centers the bubble on the thumb. The thumb bounds are relative to the seekbar
                // container, so the container's X is added.
                age_display.setX(rangeSeekBar.getThumbAt(id).getDrawable().getBounds().exactCenterX() - age_display.getWidth()/2.0f + findViewById(R.id.search_seekbar_layout).getX());
                // Keeps the bubble inside the container, first at its left edge and then at its
                // right edge.
                if (age_display.getX() < findViewById(R.id.search_seekbar_layout).getX())
                    age_display.setX(findViewById(R.id.search_seekbar_layout).getX());
                if (age_display.getX()>findViewById(R.id.search_seekbar_layout).getX()+findViewById(R.id.search_seekbar_layout).getWidth()-age_display.getWidth()/1)
                    age_display.setX(findViewById(R.id.search_seekbar_layout).getX()+findViewById(R.id.search_seekbar_layout).getWidth()-age_display.getWidth()/1);
                int age = (id==0)?lastSeekbarMinValue:lastSeekbarMaxValue;
                // An age of 80 gets a "+" to match the "and more" title.
                age_display_text.setText(age+(age<80?"":"+")+" "+ HelpFuncs.getYearSuffix(thisActivityContext, age));
                age_display.setVisibility(View.VISIBLE);
                age_display.startAnimation(age_display_anim);
            }

            @Override
            public void onSeekStart(RangeSeekBar rangeSeekBar, int id, float progress) {

            }

            @Override
            public void onSeekStop(RangeSeekBar rangeSeekBar, int id, float progress) {
                // Saving and updating searchData happen only when the drag ends, not on each
                // onSeek. Both ages are written whichever thumb moved.
                Preferences pref = new Preferences(thisActivityContext);
                pref.setValue("settings_search_age_min", lastSeekbarMinValue);
                pref.setValue("settings_search_age_max", lastSeekbarMaxValue);

                Search("age_min", lastSeekbarMinValue);
                Search("age_max", lastSeekbarMaxValue);
            }
        });

        // Second age control on a linear 18..80 scale. It writes the same preference keys as the
        // custom seekbar, so whichever control is released last decides the saved range.
        final CrystalRangeSeekbar daysRangeSeekbar = findViewById(R.id.settings_search_seek);
        daysRangeSeekbar.setMinValue(18);
        daysRangeSeekbar.setMaxValue(80);
        daysRangeSeekbar.setMinStartValue(searchData.ageMin);
        daysRangeSeekbar.setMaxStartValue(searchData.ageMax);
        // apply() makes the range and start values set above take effect.
        daysRangeSeekbar.apply();

        // get range seekbar values while sliding
        daysRangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                // Updates the title during the drag without saving anything.
                if(maxValue.intValue()<80)
                     mTitleAge.setText(String.format(getString(R.string.settings_search_actions_tiltle_searching_age) + " %s - %s " + getString(R.string.settings_search_actions_of_age), minValue, maxValue));
                else
                     mTitleAge.setText(String.format(getString(R.string.settings_search_actions_tiltle_searching_age) + " %s - %s " + getString(R.string.settings_search_actions_of_age_and_more), minValue, maxValue));
            }

        });

        // get range seekbar values result value after sliding
        daysRangeSeekbar.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener() {
            @Override
            public void finalValue(Number minValue, Number maxValue) {
                // Saves the final pair and updates searchData once the thumb is released.
                mPref.setValue("settings_search_age_min", minValue.intValue());
                mPref.setValue("settings_search_age_max", maxValue.intValue());
                Search("age_min", minValue.intValue());
                Search("age_max", maxValue.intValue());
            }
        });
    }

    /**
     * Routes a named value into searchData. The name must match one of the three keys exactly; any
     * other name changes nothing.
     */
    private void Search(String name, int val) {
        switch (name) {
            case "age_min":
                searchData.ageMin = val;
                break;
            case "age_max":
                searchData.ageMax = val;
                break;
            case "gender":
                searchData.gender = val;
                break;

        }
    }

    /**
     * Plain holder for the pending search request; onCreate replaces the zero defaults.
     */
    private static final class SearchData {
        int ageMin = 0;
        int ageMax = 0;
        int gender = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends gender, minimum and maximum age in one request without waiting for the result, so
        // edits reach the server only when the activity is destroyed.
        getApi().getProfile().postProfileSearchUpdate(new PostProfileSearchUpdateRequest(searchData.gender, searchData.ageMin, searchData.ageMax)).executeAndForget();
    }


    // Inverse of parseRangeScrollBarValue: maps an age to a thumb position
    public float getRangeBarThumbPositionFromAge(int age){
        if(age==18){
            return 0;
        }else if(age<=20){
            // Ages 19 and 20 map to 3 and 6, inside the 0..9 band where parseRangeScrollBarValue
            // divides by 3.
            return 3*(age-18);
        }else if(age<40){
            // Scales by 2.12 per year from position 9, e.g. age 30 gives 10*2.12+9 = 30.2.
            return (age-20.0f)/(1/2.12f)+9;
        }else if(age<=80){
            // Scales by 1.075 per year from 49.7, so 40 gives 49.7 and 80 gives 92.7, just under
            // the 93.4 cutoff in parseRangeScrollBarValue.
            return (age-40.0f)/(1/1.075f)+49.7f;
        }else{
            // Ages above 80 put the thumb at the far end, 100.
            return 100;
        }
    }

}
