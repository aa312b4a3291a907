/*
 * Single-choice list dialog: a SparseArray of id and text pairs becomes rows in a RecyclerView,
 * the row whose id equals the initial selectedId starts highlighted, tapping a row moves the
 * selection, and the positive button closes the dialog and reports the selected id to its
 * listener. The selection is held twice, in the selected flags of the row models and in the
 * selectedId field, and the row click handler updates both together.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.holders.CreateEventListDialogViewHolder;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.SmoothLinearLayoutManager;

public class CreateEventListCustomAlertDialog extends CustomAlertDialog {

    private PositiveButtonListener positiveButtonListener;

    private HtmlTextView
            title_bar_text
    ;
    private RecyclerView
            content_recycler
    ;
    /**
     * Id of the chosen entry, not a list position; if no key matches it, no row is highlighted but
     * this value is still reported.
     */
    private int selectedId = 0;

    public CreateEventListCustomAlertDialog(
            Activity contextActivity,
            final int selectedId,
            final SparseArray<String> whosPayingValuePairs,
            String titleBarText
    ) {
        super(contextActivity, R.layout.dialog_custom_create_event_list);

        setSelectedId(selectedId);

        //Основная кнопка (Вперед/Далее/Продолжить/Сохранить)
        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            // selectedId is read at click time, so the last tapped row wins; with no tap the
            // initial id is reported.
            @Override
            public void onClick(View v) {
                dismiss();
                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick(getSelectedId());
                }
            }
        });

        title_bar_text = getDialogView().findViewById(R.id.title_bar_text);
        setTitleBarText(titleBarText);

        //Recycler
        ArrayList<CreateEventDialogListItemModel>
                whosPayingListItemModels = new ArrayList<>()
        ;
        // Rows follow SparseArray order, which is ascending by key, e.g. keys 5 and 2 become rows
        // for 2 then 5.
        for (int x = 0; x < whosPayingValuePairs.size(); x++) {
            int id = whosPayingValuePairs.keyAt(x);
            String itemText = whosPayingValuePairs.get(id);
            whosPayingListItemModels.add(new CreateEventDialogListItemModel(id, itemText));
        }

        // Marks only the row whose id equals selectedId; SparseArray keys are unique, so at most
        // one row starts selected.
        for (CreateEventDialogListItemModel
                item : whosPayingListItemModels
                ) {
            if (getSelectedId() == item.getId()) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }

        content_recycler = getDialogView().findViewById(R.id.content_recycler);
        // The item count never changes after construction, so the recycler can use a fixed size.
        content_recycler.setHasFixedSize(true);
        content_recycler.setLayoutManager(new SmoothLinearLayoutManager(contextActivity));
        content_recycler.setAdapter(new RecyclerView.Adapter<CreateEventListDialogViewHolder>() {
            @NonNull
            @Override
            public CreateEventListDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_event_dialog_list, parent, false);

                return new CreateEventListDialogViewHolder(v);
            }

            @Override
            public void onBindViewHolder(final CreateEventListDialogViewHolder holder, final int position) {
                // слушатель
                holder.item_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Every row is cleared, the tapped row marked and its id recorded, then
                        // the other rows are refreshed through notifyItemChanged while the tapped
                        // view gets its selected state set directly, so only that row stays
                        // highlighted.
                        for (int x = 0; x < getItemCount(); x++) {
                            whosPayingListItemModels.get(x).setSelected(false);
                            whosPayingListItemModels.get(position).setSelected(true);
                            setSelectedId(whosPayingListItemModels.get(position).getId());

                            if (x != position) {
                                notifyItemChanged(x);
                            } else {
                                holder.item_container.setSelected(true);
                            }

                        }
                    }
                });

                // Binding restores the highlight from the model, which keeps recycled views
                // correct after scrolling.
                holder.item_container.setSelected(whosPayingListItemModels.get(position).isSelected());
                holder.item_container_text.setText(whosPayingListItemModels.get(position).getItemText());
            }

            @Override
            public int getItemCount() {
                return whosPayingListItemModels.size();
            }
        });

    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    //ACTION BUTTONS

    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public void setTitleBarText(String text) {
        title_bar_text.setText(text);
    }

    public interface PositiveButtonListener {
        void onClick(int selected_id);
    }

    /**
     * Non-static inner class, so each row model holds a reference to the enclosing dialog.
     */
    class CreateEventDialogListItemModel {
        private boolean selected = false;
        private int id = 0;
        private String itemText = "";

        public CreateEventDialogListItemModel(int id, String itemText) {
            setId(id);
            setItemText(itemText);
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setItemText(String itemText) {
            this.itemText = itemText;
        }

        public String getItemText() {
            return itemText;
        }

    }
}
