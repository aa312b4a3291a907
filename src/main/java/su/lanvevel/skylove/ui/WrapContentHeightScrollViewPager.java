package su.lanvevel.skylove.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager inside a scroll view that takes the height of the page being shown, so the scroll
 * view scrolls exactly that page. The height is measured again whenever the page changes.
 */
public class WrapContentHeightScrollViewPager extends WrapContentViewPager {

    public WrapContentHeightScrollViewPager(Context context) {
        super(context);
        init();
    }

    public WrapContentHeightScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View current = findCurrentPage();
        if (current != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = measurePage(current, widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The page laid out at the current item's offset. ViewPager places page n at
     * n * (content width + page margin) from the left padding, so that page is the one on screen.
     */
    private View findCurrentPage() {
        int pageWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
        int expectedLeft = getPaddingLeft() + getCurrentItem() * pageWidth;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (!lp.isDecor && Math.abs(child.getLeft() - expectedLeft) <= 1) {
                return child;
            }
        }
        return null;
    }
}
