/*
 * Lets a caller lock or unlock scrolling of this app bar by passing the flag to its
 * CoordinatorLayout behaviour, which must be a LockableAppBarLayoutBehavior.
 */
package su.lanvevel.skylove.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class LockableAppBarLayout extends AppBarLayout {

    boolean unlocked = true;
    public LockableAppBarLayout(Context context) {
        super(context);
    }

    public LockableAppBarLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnlocked(boolean unlocked)
    {
        try
        {
            final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) this.getLayoutParams();
            final LockableAppBarLayoutBehavior typedBehaviour = (LockableAppBarLayoutBehavior) lp.getBehavior();
            typedBehaviour.setScrollable(unlocked);

            // Reached only if the cast and call succeed; on any exception the trace is printed and
            // the recorded flag keeps its old value.
            this.unlocked = unlocked;
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public boolean isUnlocked() {
        return unlocked;
    }
}
