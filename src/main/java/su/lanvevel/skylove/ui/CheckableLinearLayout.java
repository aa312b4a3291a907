/*
 * setChecked does two jobs: it updates this row's own drawable state, adding state_checked so
 * selectors on the row react, and it pushes the value down the view tree. toggle goes through
 * setChecked, so both steps run either way.
 */
package su.lanvevel.skylove.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A list row that a choice-mode ListView can check. ListView checks the row's root view, so the
 * root passes the checked state on to every Checkable inside it (the text and the switch).
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean checked = false;

    public CheckableLinearLayout(Context context) {
        super(context);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // The drawable state is refreshed only on a real change, but children are set on every
        // call, so a child changed on its own is brought back in line with the row.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
        setCheckedRecursive(this, checked);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so mergeDrawableStates has room for state_checked in the
        // returned array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    private static void setCheckedRecursive(ViewGroup parent, boolean checked) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A Checkable child is set and not searched further, so Checkables nested inside it
            // are left to that child; only plain ViewGroups are walked into.
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            } else if (child instanceof ViewGroup) {
                setCheckedRecursive((ViewGroup) child, checked);
            }
        }
    }
}
