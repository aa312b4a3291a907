package su.lanvevel.skylove.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SnappyRecyclerView extends RecyclerView {
        public SnappyRecyclerView(Context context) {
            super(context);
        }

        public SnappyRecyclerView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public SnappyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        /**
         * Consumes every fling on a non-empty list and replaces it with a snap that centres an edge
         * item, so the native fling never runs.
         */
        @Override
        public boolean fling(int velocityX, int velocityY) {

            // Requires a LinearLayoutManager. Any other layout manager throws here.
            final LinearLayoutManager llm = (LinearLayoutManager) getLayoutManager();
            // Centring is measured against the full display width, so it holds only when the list
            // spans the screen.
            final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

            //last item
            final View leftView = llm.findViewByPosition(llm.findLastVisibleItemPosition());
            //first item
            View rightView = llm.findViewByPosition(llm.findFirstVisibleItemPosition());
            if (leftView == null || rightView == null) return false;
            // This is the left edge leftView would have if centred. A 1080 px screen and an 800 px
            // item give 140, and rightViewMinRight is then 940.
            int leftViewMaxLeft = (screenWidth - leftView.getWidth()) / 2;
            int rightViewMinRight = (screenWidth - rightView.getWidth()) / 2 + rightView.getWidth();

            int leftViewLeft = leftView.getLeft();
            int rightViewRight = rightView.getRight();

            // Scrolling by leftViewOf centres leftView. Scrolling by -rightViewOf centres
            // rightView.
            int leftViewOf = leftViewLeft - leftViewMaxLeft;
            int rightViewOf = rightViewMinRight - rightViewRight;

            // Below 1000 px/s the snap follows item position. Faster flings pick the item by
            // direction alone.
            if(Math.abs(velocityX) < 1000){
                final int centerXScreen = screenWidth/2;
                // The item after the first visible one; it is leftView when only two items show.
                final View nextView = llm.findViewByPosition(Math.min(llm.findFirstVisibleItemPosition() + 1, llm.findLastVisibleItemPosition()));
                final int nextViewOf = nextView.getLeft() - (screenWidth - nextView.getWidth()) / 2;
                if (nextView.getLeft() > centerXScreen) {
                    smoothScrollBy(-rightViewOf,0); //Если левый элемент ушёл в центр, то двигаем вправо
                } else if (rightViewRight < centerXScreen) {
                    smoothScrollBy(nextViewOf,0); //Если правый элемент ушёл в центр, то двигаем влево
                } else {
                    if(velocityX >0) smoothScrollBy(-rightViewOf,0); //Если правый элемент ушёл дальше 1/2 вправо, то двигаем вправо
                    else smoothScrollBy(nextViewOf, 0); //Если левый элемент ушёл дальше 1/2 влево, то двигаем влево
                }
            }else{
                if(velocityX >0) smoothScrollBy(leftViewOf,0);
                else smoothScrollBy(-rightViewOf,0);

            }
            return true;
        }

        /**
         * выравнивает элементы, когда прокрутка остановилась
         */
        @Override
        public void onScrollStateChanged(int state) {
            super.onScrollStateChanged(state);
            // After a centred snap any scroll these tests ask for is zero, so the idle state the snap
            // ends in starts no further scroll.
            if(state == SCROLL_STATE_IDLE){
                final LinearLayoutManager llm = (LinearLayoutManager) getLayoutManager();
                final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                //item after the first visible one
                final View leftView = llm.findViewByPosition(Math.min(llm.findFirstVisibleItemPosition() + 1, llm.findLastVisibleItemPosition()));
                //first item
                View rightView = llm.findViewByPosition(llm.findFirstVisibleItemPosition());
                if (leftView == null || rightView == null) return;
                int leftViewMaxLeft = (screenWidth - leftView.getWidth()) / 2;
                int rightViewMinRight = (screenWidth - rightView.getWidth()) / 2 + rightView.getWidth();

                int leftViewLeft = leftView.getLeft();
                int rightViewRight = rightView.getRight();

                int leftViewOf = leftViewLeft - leftViewMaxLeft;
                int rightViewOf = rightViewMinRight - rightViewRight;

                final int centerOfScreen = screenWidth/2;
                if (leftViewLeft > centerOfScreen) {
                    smoothScrollBy(-rightViewOf, 0);
                } else if (rightViewRight < centerOfScreen) {
                    smoothScrollBy(leftViewOf, 0);
                }
            }
        }
}
