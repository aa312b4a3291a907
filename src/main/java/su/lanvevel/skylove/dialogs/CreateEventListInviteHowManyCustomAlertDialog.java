/*
 * Shows a picker with four option containers, of which exactly one is marked selected at a time.
 * The positive button reports the chosen number, 1 to 4, to an optional listener. Tapping a
 * container stores its number and updates the selected state of all four. The constructor wires
 * every click handler before applying the caller's initial position, because setSelectedItem
 * writes to the container fields and they must already be looked up.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import su.lanvevel.skylove.R;

public class CreateEventListInviteHowManyCustomAlertDialog extends CustomAlertDialog {

    // variables
    private PositiveButtonListener positiveButtonListener;
    // --

    // views
    private int selectedParam = 1;
    private View item_1_container, item_2_container, item_3_container, item_4_container;
    // --

    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public CreateEventListInviteHowManyCustomAlertDialog(final Activity contextActivity, int selectedPosition) {
        super(contextActivity, R.layout.dialog_custom_create_event_list_how_many_invite);

        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first clears the shared showing flag in CustomAlertDialog, so the
                // listener can open another CustomAlertDialog from inside onClick.
                dismiss();
                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick(selectedParam);
                }
            }
        });

        item_1_container = getDialogView().findViewById(R.id.item_1_container);
        item_1_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedItem(1);
            }
        });

        item_2_container = getDialogView().findViewById(R.id.item_2_container);
        item_2_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedItem(2);
            }
        });

        item_3_container = getDialogView().findViewById(R.id.item_3_container);
        item_3_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedItem(3);
            }
        });

        item_4_container = getDialogView().findViewById(R.id.item_4_container);
        item_4_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedItem(4);
            }
        });

        // Must run after all four containers are found; calling it earlier would dereference null
        // fields. A position outside 1 to 4 marks nothing but is still stored and reported.
        setSelectedItem(selectedPosition);
    }

    private void setSelectedItem(int selectedItem)
    {
        // Stored before the switch, so any number becomes the result even when no case matches.
        // For example, 0 leaves every container's selected state unchanged and is then passed to
        // the listener on confirm.
        selectedParam = selectedItem;

        switch (selectedItem)
        {
            case 1:
                item_1_container.setSelected(true);
                item_2_container.setSelected(false);
                item_3_container.setSelected(false);
                item_4_container.setSelected(false);
                break;
            case 2:
                item_1_container.setSelected(false);
                item_2_container.setSelected(true);
                item_3_container.setSelected(false);
                item_4_container.setSelected(false);
                break;
            case 3:
                item_1_container.setSelected(false);
                item_2_container.setSelected(false);
                item_3_container.setSelected(true);
                item_4_container.setSelected(false);
                break;
            case 4:
                item_1_container.setSelected(false);
                item_2_container.setSelected(false);
                item_3_container.setSelected(false);
                item_4_container.setSelected(true);
                break;
        }
    }

    // interfaces
    public interface PositiveButtonListener {
        /**
         * Receives the last stored selection, for example 3 after the third container was tapped.
         */
        void onClick(int selectedItem);
    }
}
