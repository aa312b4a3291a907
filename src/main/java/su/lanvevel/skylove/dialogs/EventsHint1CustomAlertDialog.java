/*
 * Shows a three-step hint in a dialog. A ViewPager2 pages through three pictures, and a
 * page-change callback keeps the page indicators, the per-slide text blocks and the positive
 * button, which all sit outside the pager, in step with the selected page. On each selection the
 * callback replaces the button's click handler at once, and 200 ms later it updates the indicator
 * images, the text visibility and the button label. The button moves to the next page on the first
 * two slides. On the third it dismisses the dialog and then calls the optional final-action
 * listener, while the close cross only dismisses.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public class EventsHint1CustomAlertDialog extends CustomAlertDialog { // полноэкранный диалог с вьюпейджером, в котором три подсказки

    private ViewPager2 pager;

    /**
     * These field initializers run after the superclass constructor returns and before the rest of
     * this constructor's body, so they read from whatever dialog view that constructor built and
     * cannot be placed before the super call.
     */
    private ImageView page_indicator_1 = getDialogView().findViewById(R.id.page_indicator_1);
    private ImageView page_indicator_2 = getDialogView().findViewById(R.id.page_indicator_2);
    private ImageView page_indicator_3 = getDialogView().findViewById(R.id.page_indicator_3);

    /**
     * The three text containers below are set in the constructor and switched only by the page
     * callback, which keeps exactly one of them VISIBLE at a time.
     */
    private View slide_1_texts_container;
    private View slide_2_texts_container;
    private View slide_3_texts_container;

    private View button_positive_container;
    private View button_positive_text_outer_container;
    private HtmlTextView button_positive_text;
    private ImageView btn_close_cross = getDialogView().findViewById(R.id.btn_close_cross);

    /**
     * Stays null until set, and it is read only when the positive button is clicked on the last
     * page, so it can be set at any time before that click.
     */
    private PositiveButtonFinalActionListener positiveButtonFinalActionListener;

    public void setPositiveButtonFinalActionListener(PositiveButtonFinalActionListener positiveButtonFinalActionListener) {
        this.positiveButtonFinalActionListener = positiveButtonFinalActionListener;
    }

    public PositiveButtonFinalActionListener getPositiveButtonFinalActionListener() {
        return this.positiveButtonFinalActionListener;
    }

    public EventsHint1CustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_events_hint_one);

        btn_close_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventsHint1CustomAlertDialog.this.dismiss();
            }
        });

        // Only slide 1's texts start visible, matching page 0. INVISIBLE rather than GONE keeps
        // the hidden containers' space in the layout, so swapping them does not resize the area
        // they share.
        slide_1_texts_container = getDialogView().findViewById(R.id.slide_1_texts_container);
        slide_1_texts_container.setVisibility(View.VISIBLE);
        slide_2_texts_container = getDialogView().findViewById(R.id.slide_2_texts_container);
        slide_2_texts_container.setVisibility(View.INVISIBLE);
        slide_3_texts_container = getDialogView().findViewById(R.id.slide_3_texts_container);
        slide_3_texts_container.setVisibility(View.INVISIBLE);
        
        // The button container takes the clicks and the inner text view takes the per-slide label;
        // the page callback sets both.
        button_positive_container = getDialogView().findViewById(R.id.button_positive);
        button_positive_text_outer_container = getDialogView().findViewById(R.id.button_positive_text_outer_container);
        button_positive_text = getDialogView().findViewById(R.id.button_positive_text);

        pager = (ViewPager2) getDialogView().findViewById(R.id.pager);
        // отключение эффекта свечения по краям viewpager при перелистывании и дотягивании до края
        View child = pager.getChildAt(0); if(child instanceof RecyclerView) child.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER); // setOverScrollMode(View.OVER_SCROLL_NEVER) on RecyclerView child to disable edge effects in ViewPager2
        // установка адаптера для viewpager
        pager.setAdapter(new MyAdapter());
        // Positions 0 to 2 match getItemCount; any other position would fall through the switch
        // and change nothing.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0: {
                        // The visual update is posted to the pager's queue, so it runs on the UI
                        // thread 200 ms after selection, but the click handler below is replaced
                        // right away. For those 200 ms the button already acts for the new page
                        // while still showing the old label.
                        EventsHint1CustomAlertDialog.this.pager.postDelayed(new Runnable() { public void run() {
                            page_indicator_1.setImageResource(R.drawable.events_dialog_hint1_slide_indic_active);
                            page_indicator_2.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                            page_indicator_3.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                            slide_1_texts_container.setVisibility(View.VISIBLE);
                            slide_2_texts_container.setVisibility(View.INVISIBLE);
                            slide_3_texts_container.setVisibility(View.INVISIBLE);
                            button_positive_text.setText(getContext().getText(R.string.dialog_events_hint_one_slide1_btn_text));
                        }}, 200);

                        // On page 0 the button scrolls to page 1, which fires this callback again
                        // with position 1 and installs that page's handler.
                        button_positive_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pager.setCurrentItem(1, true);
                            }
                        });
                        break;
                    }
                    case 1: {
                        EventsHint1CustomAlertDialog.this.pager.postDelayed(new Runnable() { public void run() {
                            page_indicator_1.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                            page_indicator_2.setImageResource(R.drawable.events_dialog_hint1_slide_indic_active);
                            page_indicator_3.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                            slide_1_texts_container.setVisibility(View.INVISIBLE);
                            slide_2_texts_container.setVisibility(View.VISIBLE);
                            slide_3_texts_container.setVisibility(View.INVISIBLE);
                            button_positive_text.setText(getContext().getText(R.string.dialog_events_hint_one_slide2_btn_text));
                        }}, 200);

                        // On page 1 the button leads to page 2, whose handler closes the dialog.
                        button_positive_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pager.setCurrentItem(2, true);
                            }
                        });
                        break;
                    }
                    case 2:{
                        // Last page: the third indicator becomes active and the button gets its
                        // closing label.
                        EventsHint1CustomAlertDialog.this.pager.postDelayed(new Runnable() { public void run() {
                            page_indicator_1.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                            page_indicator_2.setImageResource(R.drawable.events_dialog_hint1_slide_indic_inactive);
                            page_indicator_3.setImageResource(R.drawable.events_dialog_hint1_slide_indic_active);
                            slide_1_texts_container.setVisibility(View.INVISIBLE);
                            slide_2_texts_container.setVisibility(View.INVISIBLE);
                            slide_3_texts_container.setVisibility(View.VISIBLE);
                            button_positive_text.setText(getContext().getText(R.string.dialog_events_hint_one_slide3_btn_text));
                        }}, 200);

                        button_positive_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dismiss comes before the listener, so the listener runs with
                                // the dialog already closing; with no listener set, the click just
                                // closes it.
                                EventsHint1CustomAlertDialog.this.dismiss();
                                if (getPositiveButtonFinalActionListener() != null) {
                                    getPositiveButtonFinalActionListener().onClick();
                                }
                            }
                        });
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // перемотка на первую страницу
        pager.setCurrentItem(0);
        // The three pages never change, so this rebind only sets the same pictures again through
        // onBindViewHolder.
        pager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Serves a fixed set of three pages, all inflated from one item layout and differing only in
     * the picture chosen by position.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the pager's RecyclerView adds the view itself;
            // ViewPager2 also needs each page root to fill the pager (match_parent) or it throws.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_dialog_event_hint_one, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Position maps straight to a picture (0 to slidepic1, 1 to slidepic2, 2 to
            // slidepic3), and a recycled holder always gets its image reset here, so no earlier
            // page's picture remains.
            switch (position) {
                case 0: {
                    holder.image.setImageResource(R.drawable.events_dialog_hint1_slidepic1);
                    break;
                }
                case 1: {
                    holder.image.setImageResource(R.drawable.events_dialog_hint1_slidepic2);
                    break;
                }
                case 2: {
                    holder.image.setImageResource(R.drawable.events_dialog_hint1_slidepic3);
                    break;
                }
            }
        }

        @Override
        public int getItemCount() {
            // Kept equal to the number of indicators, text containers and switch cases, which all
            // assume exactly three pages.
            return 3;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;

            public MyViewHolder(View view) {
                super(view);
                // itemView is the inflated page root handed to super, and the item layout must
                // contain the image id.
                image = itemView.findViewById(R.id.image);
            }
        }
    }

    /**
     * Called only when the positive button is pressed on the last slide, after the dismiss;
     * closing with the cross does not call it.
     */
    public interface PositiveButtonFinalActionListener {
        public void onClick();
    }

}
