/*
 * Full-screen activity that shows one earned achievement from intent extras: title, description,
 * point count and an icon id that NetworkExt.imageIdToCdnUrl turns into a URL. Glide loads a fixed
 * frame drawable and the circle-cropped icon, both as RGB_565 with a gift placeholder. The
 * positive button finishes the activity, and the home menu item acts as back. Without extras only
 * the bare layout appears.
 */
package su.lanvevel.skylove.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.network.retrofit.NetworkExt;

public class NewAchievementActivity extends Activity {

    /**
     * Extra keys that callers must use when building the intent.
     */
    public final static String ARG_POINTS = "points";
    public final static String ARG_DESCRIPTION = "description";
    public final static String ARG_ICON = "icon";
    public final static String ARG_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getIntent().getExtras();

        // requestWindowFeature must run before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_achievement_large);

        if (args != null) {
            // getInt gives 0 for a missing points extra; getString gives null for the missing text
            // extras.
            int points = args.getInt(ARG_POINTS);
            String description = args.getString(ARG_DESCRIPTION);
            String icon = args.getString(ARG_ICON);
            String title = args.getString(ARG_TITLE);

            // create dialog;
            View dialog = findViewById(R.id.newAchievement_dialog);

            final ImageView iconFrame = dialog.findViewById(R.id.achievement_frame);
            final ImageView iconDialog = dialog.findViewById(R.id.achievement_icon);

            // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel.
            Glide
                    .with(this)
                    .load(R.drawable.frame_default)
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.gift_large))
                    .into(iconFrame);

            // The icon extra is only an id; the URL comes from NetworkExt.imageIdToCdnUrl.
            Glide
                    .with(this)
                    .load(NetworkExt.imageIdToCdnUrl(icon))
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.gift_large))
                    .circleCrop()
                    .into(iconDialog);

            ((TextView) dialog.findViewById(R.id.achievement_name)).setText(title);
            ((TextView) dialog.findViewById(R.id.achievement_description)).setText(description);
            ((TextView) dialog.findViewById(R.id.achievement_pointsAmount)).setText(String.valueOf(points));

            ((Button)findViewById(R.id.dialog_achievement_btn_positive)).setOnClickListener(onClickListener);

            // Asks for a new layout pass after the texts change.
            dialog.requestLayout();

        }

    }

    /**
     * Shared listener; the id check means only the positive button closes the screen.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.dialog_achievement_btn_positive) {
                finish();
            }

        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the action bar up button; it is routed through onBackPressed,
            // which finishes by default.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
