/*
 * Loads the achievement catalogue first and only then, unless skylove is above 0, the user's
 * profile, so the second request always has the catalogue to join against. The achievements list
 * is handed to the adapter once in onCreate, and each result refills that same list before
 * notifyDataSetChanged. A network failure shows a no-connection toast, while a bad reply goes
 * through showLoadError; in both cases the list keeps its previous content.
 */
package su.lanvevel.skylove.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.AchievementsAdapter;
import su.lanvevel.skylove.databinding.ActivityAchievementsBinding;
import su.lanvevel.skylove.models.newmodels.AppAchievement;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserAchievement;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.GetLocalizationAchievementappResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationAchievement;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;

/**
 * A user's achievements, newest first, joined from the user's profile and the achievement list of
 * admin/achievements. With the "skylove" extra above 0 it shows every achievement that can still
 * be earned instead.
 */
public class AchievementsActivity extends BasicActivity {

    private ActivityAchievementsBinding binding;
    /**
     * Refilled in place and never replaced, because this is the list the adapter was given in
     * onCreate.
     */
    private final List<AppAchievement> achievements = new ArrayList<>();
    private AchievementsAdapter adapter;
    private String userId;
    /**
     * Chooses the mode: 0 (also when the extra is absent) shows earned achievements, anything
     * above 0 shows the possible ones.
     */
    private int skylove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAchievementsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String ownUserId = App.getPreferences().getString("user_id", "");
        userId = getIntent().getStringExtra("user_id");
        // The points screen opens the possible achievements without a user, which are the own.
        if (userId == null || userId.isEmpty()) {
            userId = ownUserId;
        }
        skylove = getIntent().getIntExtra("skylove", 0);

        String name = getIntent().getStringExtra("name");
        // When the name extra is missing or empty, the title falls back to the third entry of the
        // settings_actions_points array.
        binding.achievementsToolbarTitle.setText(name != null && !name.isEmpty() ? name
                : getResources().getStringArray(R.array.settings_actions_points)[2]);
        binding.achievementsToolbarBtnLeft.setOnClickListener(v -> finish());
        binding.achievementsToolbarBtnRight.setVisibility(View.GONE);

        String cover = getIntent().getStringExtra("cover");
        // A cover is derived only for one's own profile: no cover extra, userId equal to the
        // stored id, and a non-empty stored avatar id, which is turned into a CDN URL.
        if (cover == null && userId.equals(ownUserId) && !App.getPreferences().getString("avatar", "").isEmpty()) {
            cover = NetworkExt.imageIdToCdnUrl(App.getPreferences().getString("avatar", ""));
        }
        if (cover != null) {
            Glide.with(this).load(cover)
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).centerCrop())
                    .into(binding.userCover);
        }

        // The adapter starts with the still-empty list; rows appear once a request fills it.
        binding.achievementsRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AchievementsAdapter(Glide.with(this), this, achievements, userId, skylove);
        binding.achievementsRecycler.setAdapter(adapter);

        loadAchievementList();
    }

    private void loadAchievementList() {
        getApi().getLocalization().getLocalizationAchievementapp().enqueue(new Callback<GetLocalizationAchievementappResponse>() {
            @Override
            public void onResponse(Call<GetLocalizationAchievementappResponse> call, Response<GetLocalizationAchievementappResponse> response) {
                // The list and adapter are only changed inside runOnUiThread, so all changes
                // happen on the UI thread.
                runOnUiThread(() -> {
                    // Only an exact 200 with a body and data counts; here the server's error code
                    // is not checked, unlike the profile reply below.
                    if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                        List<LocalizationAchievement> list = response.body().getData();
                        if (skylove > 0) {
                            showPossible(list);
                        } else {
                            loadUserAchievements(list);
                        }
                    } else {
                        showLoadError();
                    }
                });
            }

            @Override
            public void onFailure(Call<GetLocalizationAchievementappResponse> call, Throwable t) {
                runOnUiThread(() -> App.makeToastText(AchievementsActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT));
            }
        });
    }

    /**
     * Achievements made for one gender (gender != 0) are offered only to that gender.
     */
    private void showPossible(List<LocalizationAchievement> list) {
        // With no stored gender, sex is 0 and only gender-neutral items pass. For example, with
        // sex 2, an item of gender 1 is skipped and items of gender 0 or 2 are kept.
        int sex = App.getPreferences().getInt("sex", 0);
        achievements.clear();
        for (LocalizationAchievement item : list) {
            if (item.getGender() == 0 || item.getGender() == sex) {
                // Possible achievements are not earned yet, so they carry date 0.
                achievements.add(toAppAchievement(item, 0));
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void loadUserAchievements(final List<LocalizationAchievement> list) {
        getApi().getProfile().postProfileInfo(new PostProfileInfoRequest(userId, false, false, false)).enqueue(new Callback<PostProfileInfoResponse>() {
            @Override
            public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {
                runOnUiThread(() -> {
                    if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK
                            && response.body().getData() != null) {
                        // Indexes the catalogue by kind for the join; if two entries share a kind,
                        // the later one wins.
                        Map<Integer, LocalizationAchievement> byKind = new HashMap<>();
                        for (LocalizationAchievement item : list) {
                            byKind.put(item.getKind(), item);
                        }
                        achievements.clear();
                        // The profile's achievements come as map values, whose order is not relied
                        // on; the sort below sets the order.
                        for (UserAchievement owned : response.body().getData().getAchievement().values()) {
                            LocalizationAchievement item = byKind.get(owned.getKind());
                            // Only earned achievements that the list describes can be shown.
                            if (owned.getEnabled() && item != null) {
                                achievements.add(toAppAchievement(item, owned.getDate()));
                            }
                        }
                        // Newest first: dates 100, 300, 200 become 300, 200, 100. Long.compare
                        // avoids the overflow that subtracting two long dates could cause.
                        Collections.sort(achievements, (a, b) -> Long.compare(b.getDate(), a.getDate()));
                        adapter.notifyDataSetChanged();
                    } else {
                        showLoadError();
                    }
                });
            }

            @Override
            public void onFailure(Call<PostProfileInfoResponse> call, Throwable t) {
                runOnUiThread(() -> App.makeToastText(AchievementsActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT));
            }
        });
    }

    private AppAchievement toAppAchievement(LocalizationAchievement item, long date) {
        // Carries the catalogue's text, price, image and gender, with the date the user earned it.
        return new AppAchievement(item.getTitle(), item.getDescription(), item.getPrice(), item.getImage(), item.getGender(), date);
    }

    private void showLoadError() {
        App.makeToastText(this, getString(R.string.global_error_failed_to_load_data_from_server), Toast.LENGTH_SHORT);
    }
}
