/*
 * Shows navigation icons in a RecyclerView that FanLayoutManager lays out as a fan of 80x80 dp
 * items. The adapter receives ten Navigation entries, five icon sets listed twice, each built from
 * an array of drawable ids. Tapping an item switches the fan to it unless it is already selected.
 * onCreate ends by sending a click for the middle position through the same listener, so the fan
 * starts centred.
 */
package su.lanvevel.skylove.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.NavigationAdapter;
import su.lanvevel.skylove.models.Navigation;
import su.lanvevel.skylove.tools.FanLayoutManager.FanLayoutManager;
import su.lanvevel.skylove.tools.FanLayoutManager.FanLayoutManagerSettings;

public class NavigationActivity extends BasicActivity {

    private RecyclerView mRecyclerView;
    private FanLayoutManager mFanLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);

        mRecyclerView = findViewById(R.id.navigation);

        // The settings are built first because the FanLayoutManager constructor takes them.
        FanLayoutManagerSettings fanLayoutManagerSettings = FanLayoutManagerSettings
                .newBuilder(getApplicationContext())
                .withFanRadius(true)
                .withViewWidthDp(80.0f)
                .withViewHeightDp(80.0f)
                .build();

        mFanLayoutManager = new FanLayoutManager(this, fanLayoutManagerSettings);
        mRecyclerView.setLayoutManager(mFanLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        NavigationAdapter nrAdapter = new NavigationAdapter(getApplicationContext());
        // Positions follow the order of add calls; entries six to ten repeat entries one to five.
        nrAdapter.add(new Navigation(new int[]{R.drawable.nav_profile_normal, R.drawable.nav_profile_selected}));
        nrAdapter.add(new Navigation(new int[]{R.drawable.nav_like_normal, R.drawable.nav_like_active}));
        nrAdapter.add(new Navigation(new int[]{R.drawable.nav_radar_normal, R.drawable.nav_radar_selected, R.drawable.nav_radar_compass, R.drawable.nav_radar_blocked}));
        nrAdapter.add(new Navigation(new int[]{R.drawable.nav_messages_normal, R.drawable.nav_messages_selected}));
        nrAdapter.add(new Navigation(new int[]{R.drawable.nav_notification_normal, R.drawable.nav_like_active}));
        nrAdapter.add(new Navigation(new int[]{R.drawable.nav_profile_normal, R.drawable.nav_profile_selected}));
        nrAdapter.add(new Navigation(new int[]{R.drawable.nav_like_normal, R.drawable.nav_like_active}));
        nrAdapter.add(new Navigation(new int[]{R.drawable.nav_radar_normal, R.drawable.nav_radar_selected, R.drawable.nav_radar_compass, R.drawable.nav_radar_blocked}));
        nrAdapter.add(new Navigation(new int[]{R.drawable.nav_messages_normal, R.drawable.nav_messages_selected}));
        nrAdapter.add(new Navigation(new int[]{R.drawable.nav_notification_normal, R.drawable.nav_like_active}));

        nrAdapter.setOnItemClickListener(new NavigationAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition) {
                // Skips switchItem when the tapped item is already the selected one.
                if (mFanLayoutManager.getSelectedItemPosition() != itemPosition) {
                    mFanLayoutManager.switchItem(mRecyclerView, itemPosition);
                }
            }
        });

        mRecyclerView.setAdapter(nrAdapter);

        // Integer division: 10 / 2 = 5, the sixth entry, which repeats the first profile icons.
        // The call is made after setAdapter so the items already exist, and it invokes the
        // listener directly rather than through a view click.
        int target = nrAdapter.getItemCount() / 2;
        nrAdapter.getOnItemClickListener().onItemClicked(target);
    }
}
