/*
 * Builds the help screen and fills it with question rows. onCreate sets up the toolbar and
 * background, then either passes the cached FAQ to showFaq or calls loadFaq, which stores a
 * successful reply in the cache and hands it to showFaq too. showFaq clears the content column and
 * adds a title row per section, followed by one row per question, each made by addQuestion. Every
 * question row starts collapsed and toggles its answer with its own click listener; no other state
 * is kept.
 */
package su.lanvevel.skylove.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.databinding.ActivitySettingsFaqBinding;
import su.lanvevel.skylove.databinding.ItemSettingsFaqQuestionBinding;
import su.lanvevel.skylove.databinding.ItemSettingsFaqTitleBinding;
import su.lanvevel.skylove.databinding.ToolbarSettingsFaqBinding;
import su.lanvevel.skylove.network.retrofit.ApiClientInfo;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.GetLocalizationFaqappResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.Question;
import su.lanvevel.skylove.tools.LocalizationCache;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

/**
 * The FAQ: sections with their questions, each answer opening under its question on a tap. The
 * FAQ cached by LocalizationCache at start is shown at once; without it the FAQ is fetched and
 * cached.
 */
public class SettingsFaqActivity extends BasicActivity {

    /**
     * Set in onCreate; showFaq and addQuestion add rows to its contentLinearLayout.
     */
    private ActivitySettingsFaqBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySettingsFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (findViewById(R.id.settings_toolbar_title) == null) {
            // This screen uses its own FAQ toolbar layout when the page lacks one, placed first in
            // the root.
            binding.getRoot().addView(ToolbarSettingsFaqBinding.inflate(getLayoutInflater(), binding.getRoot(), false).getRoot(), 0);
        }
        // Row 0 of the help list is the entry that opens this screen.
        ((TextView) findViewById(R.id.settings_toolbar_title))
                .setText(getResources().getStringArray(R.array.settings_actions_help)[0]);
        findViewById(R.id.settings_toolbar_btn_left).setOnClickListener(v -> finish());
        findViewById(R.id.settings_toolbar_btn_right).setOnClickListener(v -> {
            setResult(SettingsActivity.RESULT_CODE_CLOSE_SETTINGS);
            finish();
        });

        // Same background load as the other settings screens: height * 0.3, e.g. 1920 px gives
        // 576.
        Glide.with(this).load(R.drawable.background_blur)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).centerCrop()
                        .downsample(new CustomDownsampleStrategyAtMost((int) (getResources().getDisplayMetrics().heightPixels * 0.3f))))
                .into(binding.background);

        // The cache is checked with isEmpty, so it must hand back a list, not null; an empty list
        // means nothing is cached yet.
        if (!LocalizationCache.getFaq().isEmpty()) {
            showFaq(LocalizationCache.getFaq());
        } else {
            loadFaq();
        }
    }

    private void loadFaq() {
        // The current locale from ApiClientInfo is passed with the request.
        getApi().getLocalization().getLocalizationFaqapp(ApiClientInfo.getLocale()).enqueue(new Callback<GetLocalizationFaqappResponse>() {
            @Override
            public void onResponse(Call<GetLocalizationFaqappResponse> call, Response<GetLocalizationFaqappResponse> response) {
                runOnUiThread(() -> {
                    if (response.code() == 200 && response.body() != null && response.body().getFaq() != null) {
                        // Cached before showing, so later openings build the list at once without
                        // a request.
                        LocalizationCache.setFaq(response.body().getFaq());
                        showFaq(response.body().getFaq());
                    } else {
                        // On a bad reply the content column stays empty.
                        App.makeToastText(SettingsFaqActivity.this, getString(R.string.global_error_failed_to_load_data_from_server), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onFailure(Call<GetLocalizationFaqappResponse> call, Throwable t) {
                runOnUiThread(() -> App.makeToastText(SettingsFaqActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT));
            }
        });
    }

    /**
     * Each map holds section titles with their questions, in the server's order.
     */
    private void showFaq(List<Map<String, List<Question>>> faq) {
        // Clearing first keeps a repeated call from adding a second copy of every row.
        binding.contentLinearLayout.removeAllViews();
        for (Map<String, List<Question>> sections : faq) {
            for (Map.Entry<String, List<Question>> section : sections.entrySet()) {
                // attachToRoot true appends each title to the column at once, so its questions,
                // added next, follow it in order.
                ItemSettingsFaqTitleBinding title = ItemSettingsFaqTitleBinding.inflate(getLayoutInflater(), binding.contentLinearLayout, true);
                title.textView.setText(section.getKey());
                for (Question question : section.getValue()) {
                    addQuestion(question);
                }
            }
        }
    }

    private void addQuestion(Question question) {
        // Appended straight after the title of its section, in the same column.
        ItemSettingsFaqQuestionBinding item = ItemSettingsFaqQuestionBinding.inflate(getLayoutInflater(), binding.contentLinearLayout, true);
        item.questionTitle.setText(question.getQuestion());
        // The answer is parsed as HTML in legacy mode, so markup such as <b>yes</b> shows as bold
        // text instead of tags.
        item.contentLayoutText1.setText(HtmlCompat.fromHtml(question.getAnswer(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // The extra buttons and picture of the row belong to special entries the server FAQ does
        // not describe, so plain questions hide them.
        item.contentBtnDelete.getRoot().setVisibility(View.GONE);
        item.contentBtnSyncPurchases.setVisibility(View.GONE);
        item.contentLayoutImage1.setVisibility(View.GONE);
        // Every answer starts collapsed.
        item.contentLayout.setVisibility(View.GONE);
        item.mainLayout.setOnClickListener(v -> {
            // The new state is read from the current visibility: on the first tap the content is
            // GONE, so open is true, the answer shows and the indicator turns 180 degrees; the
            // next tap reverses both.
            boolean open = item.contentLayout.getVisibility() != View.VISIBLE;
            item.contentLayout.setVisibility(open ? View.VISIBLE : View.GONE);
            item.questionTitleVisibilityIndicator.setRotation(open ? 180f : 0f);
        });
    }
}
