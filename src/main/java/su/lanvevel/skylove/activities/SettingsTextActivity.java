/*
 * Shows a help page in a WebView. The toolbar title is taken from the settings_actions_help array
 * using the "position" extra, and the "text" extra names a string resource whose value is loaded
 * as a URL. Glide fetches the blurred background and sets it on the content view once decoded. The
 * left toolbar button goes back; the right one finishes with
 * SettingsActivity.RESULT_CODE_CLOSE_SETTINGS.
 */
package su.lanvevel.skylove.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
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

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.dialogs.MessageProgressCustomAlertDialog;
import su.lanvevel.skylove.models.UserModel;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

public class SettingsTextActivity extends BasicActivity {

    TextView mToolbarTitle;
    WebView contentTextView;

    private MessageProgressCustomAlertDialog loadingDialog;
    private Context context;
    private UserModel user;
    private ImageView background;

    /**
     * Uses submit() rather than into(), so no view is bound to the request and onResourceReady
     * applies the decoded drawable instead. The decode is RGB_565 and sized against 30% of the
     * screen height.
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
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Posted to the UI thread because view changes must run there. Returning
                        // false lets the request complete normally.
                        runOnUiThread(() -> SettingsTextActivity.this.findViewById(android.R.id.content).setBackground(resource));
                        return false;
                    }
                }).submit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings_text);

        context = this;
        loadingDialog = new MessageProgressCustomAlertDialog(this);

        Intent intent = getIntent();

        background = findViewById(R.id.background);
        loadBackground();

        mToolbarTitle = ((TextView) findViewById(R.id.settings_toolbar_title));
        // If "position" is missing it defaults to index 0, the first help title.
        mToolbarTitle.setText(getResources().getStringArray(R.array.settings_actions_help)[intent.getIntExtra("position", 0)]);
        ((ImageButton) findViewById(R.id.settings_toolbar_btn_left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsTextActivity.super.onBackPressed();
                finish();
            }
        });
        ((ImageButton) findViewById(R.id.settings_toolbar_btn_right)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the left button, this sets SettingsActivity.RESULT_CODE_CLOSE_SETTINGS as
                // the result before finishing.
                setResult(SettingsActivity.RESULT_CODE_CLOSE_SETTINGS);
                finish();
            }
        });

        contentTextView = findViewById(R.id.settings_text);
        // The "text" extra is a string resource id whose value is passed to WebView.loadUrl, so it
        // must hold a loadable URL.
        loadText(getString(intent.getIntExtra("text", -1)));

    }

    /**
     * runOnUiThread runs the load immediately when called on the UI thread, as from onCreate, and
     * posts it otherwise.
     */
    private void loadText(String text) {
        runOnUiThread(() -> contentTextView.loadUrl(text));
    }
}
