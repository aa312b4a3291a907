/*
 * Supplies a pager with three fixed pages: MapFragment, UsersFragment and BlockUsersFragment, in
 * that order. They are created once in the constructor and returned by position. The title view
 * and user passed in are only stored.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import su.lanvevel.skylove.fragments.BlockUsersFragment;
import su.lanvevel.skylove.fragments.MapFragment;
import su.lanvevel.skylove.fragments.UsersFragment;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserWithOnline;

public class HomePagesAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragmentList;
    TextView title;
    UserWithOnline userToShow;

    public HomePagesAdapter(FragmentManager manager, TextView title, UserWithOnline userToShow, Context context) {
        super(manager);
        fragmentList = new ArrayList<Fragment>();
        this.title = title;
        this.userToShow = userToShow;

        fragmentList.add(new MapFragment());
        fragmentList.add(new UsersFragment());
        fragmentList.add(new BlockUsersFragment());
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 2 are valid, and the same fragment instance is returned on every call for
        // a given position.
        return fragmentList.get(position);
    }
}
