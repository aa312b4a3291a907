/*
 * Builds a settings screen around a single switch and keeps it in step with the server. onCreate
 * sets up the toolbar, background and switch, then calls loadAutoDating, which fills the switch
 * and enables it only after a good reply. From then on, every user change passes through the
 * checked-change listener to sendAutoDating, and its failure paths call setSwitch to undo the
 * change. The settingFromServer flag is the state these paths share: setSwitch raises it around
 * each change made from code, and the listener skips sending while it is up.
 */
package su.lanvevel.skylove.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.databinding.ActivitySettingsAutoDatingBinding;
import su.lanvevel.skylove.databinding.ToolbarSettingsBinding;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileAutodatingResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileAutodatingUpdateRequest;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

/**
 * One switch for auto-dating. The state is read from the server when the screen opens, and every
 * change is sent at once; a failed update puts the switch back.
 */
public class SettingsAutoDatingActivity extends BasicActivity {

    /**
     * Created in onCreate before anything else touches the views; the network callbacks also reach
     * the switch through it.
     */
    private ActivitySettingsAutoDatingBinding binding;
    /**
     * Set while the switch is changed from code, so that change is not sent back to the server.
     */
    private boolean settingFromServer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySettingsAutoDatingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar is added when the layout does not include it, so the ids below always exist.
        if (findViewById(R.id.settings_toolbar_title) == null) {
            // Index 0 puts the toolbar first among the root's children, above the screen's own
            // content.
            binding.getRoot().addView(ToolbarSettingsBinding.inflate(getLayoutInflater(), binding.getRoot(), false).getRoot(), 0);
        }

        // The blurred background is decoded as RGB 565 and downsampled to at most 30% of the
        // screen height, e.g. 2000 px gives (int) 600.0 = 600.
        Glide.with(this).load(R.drawable.background_blur)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).centerCrop()
                        .downsample(new CustomDownsampleStrategyAtMost((int) (getResources().getDisplayMetrics().heightPixels * 0.3f))))
                .into(binding.background);

        // Row 4 of the account list is the entry that opens this screen.
        String title = getResources().getStringArray(R.array.settings_actions_account)[4];
        ((TextView) findViewById(R.id.settings_toolbar_title)).setText(title);
        binding.settingsSwitchItemTitle.setText(title);
        // The actions block of the layout is not used on this screen.
        binding.settingsAutoDatingActions.setVisibility(View.GONE);

        // Back and OK close without setResult, so the caller gets the default cancelled result and
        // only this screen closes.
        findViewById(R.id.settings_toolbar_btn_left).setOnClickListener(v -> finish());
        findViewById(R.id.settings_toolbar_btn_right).setOnClickListener(v -> {
            // 105 tells SettingsActivity to close as well, as the other settings screens do.
            setResult(SettingsActivity.RESULT_CODE_CLOSE_SETTINGS);
            finish();
        });
        binding.okBtn.setOnClickListener(v -> finish());

        // Disabled until loadAutoDating has the server's value, so a tap cannot send a state the
        // user has not yet seen.
        binding.autoDatingSwitch.setEnabled(false);
        // Taps on the whole row toggle the switch, but only once it is enabled; toggle() fires the
        // checked-change listener, so a row tap sends an update just like a tap on the switch
        // itself.
        binding.autoDatingSwitchItemContainer.setOnClickListener(v -> {
            if (binding.autoDatingSwitch.isEnabled()) {
                binding.autoDatingSwitch.toggle();
            }
        });
        binding.autoDatingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes made through setSwitch arrive here with the flag set and are not sent.
                if (!settingFromServer) {
                    sendAutoDating(isChecked);
                }
            }
        });

        loadAutoDating();
    }

    /**
     * setChecked calls the listener synchronously when the state really changes, so the flag must
     * be raised before it and lowered right after; setting the value the switch already has fires
     * nothing.
     */
    private void setSwitch(boolean checked) {
        settingFromServer = true;
        binding.autoDatingSwitch.setChecked(checked);
        settingFromServer = false;
    }

    private void loadAutoDating() {
        getApi().getProfile().getProfileAutodating().enqueue(new Callback<GetProfileAutodatingResponse>() {
            @Override
            public void onResponse(Call<GetProfileAutodatingResponse> call, Response<GetProfileAutodatingResponse> response) {
                // Views are touched only on the UI thread, so the result is posted there.
                runOnUiThread(() -> {
                    // The switch stays disabled unless the server answered with the current state.
                    if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK
                            && response.body().getData() != null) {
                        setSwitch(response.body().getData().getAuto_dating());
                        binding.autoDatingSwitch.setEnabled(true);
                    } else {
                        // On any bad reply the switch stays disabled and nothing retries the load.
                        App.makeToastText(SettingsAutoDatingActivity.this, getString(R.string.global_error_failed_to_load_data_from_server), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onFailure(Call<GetProfileAutodatingResponse> call, Throwable t) {
                runOnUiThread(() -> App.makeToastText(SettingsAutoDatingActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT));
            }
        });
    }

    /**
     * The switch already shows the new value when this runs, so success needs no UI work and only
     * a failure is handled.
     */
    private void sendAutoDating(final boolean enabled) {
        getApi().getProfile().postProfileAutodatingUpdate(new PostProfileAutodatingUpdateRequest(enabled)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                if (!(response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK)) {
                    runOnUiThread(() -> {
                        // Undoes the user's change without a new request, e.g. turning the switch
                        // on (enabled true) and getting an error sets it back to off with the flag
                        // up, so no second POST follows.
                        setSwitch(!enabled);
                        App.makeToastText(SettingsAutoDatingActivity.this, getString(R.string.global_error), Toast.LENGTH_SHORT);
                    });
                }
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    // A transport failure is undone the same way, with a connection message
                    // instead.
                    setSwitch(!enabled);
                    App.makeToastText(SettingsAutoDatingActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT);
                });
            }
        });
    }
}
