/*
 * Menu dialog built on CustomAlertDialog that lists ListDialogEventsMenuItemModel entries in a
 * RecyclerView, placed at the top right below the status bar and toolbar with a 0.7 dim. The
 * constructor positions the window and attaches an adapter that reads the private model list, and
 * setListModels replaces that list's contents and refreshes the adapter. Each row shows its text
 * and icon and greys out when inactive. On tap it hands the model's own id, not its row position,
 * to that model's listener.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.holders.ListDialogEventsMenuHolder;
import su.lanvevel.skylove.ui.SmoothLinearLayoutManager;

public class ListDialogEventsMenu extends CustomAlertDialog {
    private RecyclerView dialog_list_recycler;
    /**
     * Shared with the adapter below. It is never reassigned, only cleared and refilled, so the
     * adapter always reads the current rows.
     */
    private ArrayList<ListDialogEventsMenuItemModel> listDialogEventsMenuItemModels;

    public ListDialogEventsMenu(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_list_events_menu);

        getWindow().setDimAmount(0.7f);
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP | Gravity.RIGHT;
        // Because of the TOP gravity, y is measured down from the top edge. The toolbar term is 37
        // dp or 72 dp depending on is_sw600dp_or_more.
        wmlp.y = getStatusBarHeight() + getToolbarHeight();

        listDialogEventsMenuItemModels = new ArrayList<>();
        dialog_list_recycler = getDialogView().findViewById(R.id.dialog_list_recycler);
        dialog_list_recycler.setHasFixedSize(true);
        dialog_list_recycler.setLayoutManager(new SmoothLinearLayoutManager(contextActivity));
        dialog_list_recycler.setAdapter(new RecyclerView.Adapter<ListDialogEventsMenuHolder>() {
            @Override
            public ListDialogEventsMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_dialog_events_menu, parent, false);
                return new ListDialogEventsMenuHolder(view);
            }

            @Override
            public void onBindViewHolder(ListDialogEventsMenuHolder holder, int position) {
                ListDialogEventsMenuItemModel listDialogEventsMenuItemModel = listDialogEventsMenuItemModels.get(position);
                int id = listDialogEventsMenuItemModel.getId();
                // Setting a click listener also makes the view clickable again, which re-enables
                // rows recycled from an inactive item. It must stay before setClickable(false), or
                // inactive rows would become tappable.
                holder.item_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A model built with a null listener gives a row whose taps do nothing.
                        if (listDialogEventsMenuItemModel.getListItemClickListener() != null) {
                            // Reports the model's id, so the value does not depend on where the
                            // item sits in the list.
                            listDialogEventsMenuItemModel.getListItemClickListener().onClick(id);
                        }
                    }
                });
                holder.item_container_text.setText(listDialogEventsMenuItemModel.getItemText());
                holder.item_container_image.setImageResource(listDialogEventsMenuItemModel.getDrawableId());
                // Inactive rows get a half-transparent icon and text (alpha 0x80 in the colour)
                // and refuse clicks. Active rows reset both, so recycled holders do not keep the
                // greyed look.
                if(!listDialogEventsMenuItemModel.isActive()) {
                    holder.item_container_image.setAlpha(0.5f);
                    holder.item_container_text.setTextColor(Color.parseColor("#80ffffff"));
                    holder.item_container.setClickable(false);
                } else {
                    holder.item_container_image.setAlpha(1f);
                    holder.item_container_text.setTextColor(Color.WHITE);
                }
            }

            @Override
            public int getItemCount() {
                return listDialogEventsMenuItemModels.size();
            }
        });
    }

    public void setListModels(final ArrayList<ListDialogEventsMenuItemModel> listDialogEventsMenuItemModelsLocal) {
        // Copies the given elements into the existing list instead of keeping the caller's list,
        // so later changes to the caller's list are not seen until the next call.
        listDialogEventsMenuItemModels.clear();
        listDialogEventsMenuItemModels.addAll(listDialogEventsMenuItemModelsLocal);
        // A full refresh that rebinds every visible row.
        dialog_list_recycler.getAdapter().notifyDataSetChanged();
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Returns 0 when the dimen is absent.
        int resourceId = getContextActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getContextActivity().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private int getToolbarHeight() {
        int result;
        // A value of 0 in is_sw600dp_or_more gives 37 dp, and any other value gives 72 dp. At
        // density 3.0 that is 111 or 216 px after truncation.
        if (getContextActivity().getResources().getInteger(R.integer.is_sw600dp_or_more) == 0) {
            result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 37, getContextActivity().getResources().getDisplayMetrics());
        } else {
            result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 72, getContextActivity().getResources().getDisplayMetrics());
        }
        return result;
    }

    /**
     * Plain holder for one row. The constructor routes every argument through its setter, so the
     * field initialisers are overwritten at once.
     */
    public static class ListDialogEventsMenuItemModel {
        private int id = 0;
        private String itemText = "";
        private int drawableId;
        private boolean active = false;
        private ListItemClickListener listItemClickListener;

        public ListDialogEventsMenuItemModel(int id, String itemText, int drawableId, boolean active, ListItemClickListener listItemClickListener) {
            setId(id);
            setItemText(itemText);
            setDrawableId(drawableId);
            setActive(active);
            setListItemClickListener(listItemClickListener);
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setItemText(final String itemText) {
            this.itemText = itemText;
        }

        public String getItemText() {
            return itemText;
        }

        public int getDrawableId() {
            return drawableId;
        }

        public void setDrawableId(int drawableId) {
            this.drawableId = drawableId;
        }

        public void setListItemClickListener(ListItemClickListener listItemClickListener) {
            this.listItemClickListener = listItemClickListener;
        }

        public ListItemClickListener getListItemClickListener() {
            return listItemClickListener;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    /**
     * Receives the id of the tapped model.
     */
    public interface ListItemClickListener {
        void onClick(int id);
    }
}
