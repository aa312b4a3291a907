/*
 * Shows a modal picker of reasons for blocking a photo, plus an optional switch to also block the
 * user, and reports the result through DismissListener. show() inflates the layout and fills the
 * list from LocalizationCache.getBlockPhotoReasonsStrings(). A row tap maps the position into
 * LocalizationCache.getBlockPhotoReasons() to pick the BlockReason, and the switch sets
 * user_block. The positive button sends the reason code, the typed text and the switch state, then
 * dismisses.
 */
package su.lanvevel.skylove.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.BlockReason;
import su.lanvevel.skylove.tools.LocalizationCache;
import su.lanvevel.skylove.ui.NonScrollListView;

@Deprecated
public class BlockedPhotoDialog {
    private Context context;
    private DismissListener mListener;

    /**
     * Null until a row is tapped; set from the cached reason list at the tapped position.
     */
    private BlockReason reason;
    private String reason_text;
    /**
     * Mirrors the switch state and starts false, matching an untouched switch.
     */
    private boolean user_block = false;

    private FrameLayout other;
    private EditText edit;

    private AlertDialog dialog;

    public BlockedPhotoDialog(Context context, DismissListener mListener){
        this.context = context;
        this.mListener = mListener;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_blocked_photo, null);
        final Button btn_positive = view.findViewById(R.id.blocked_photo_btn_positive);
        btn_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text box content is sent for every reason, not only a specific row.
                reason_text = edit.getText().toString();
                // The callback receives the numeric reason code from the chosen BlockReason rather
                // than its display string.
                mListener.onDialogDismiss(reason.getReason_code(), reason_text, user_block);
                dialog.dismiss();
            }
        });
        other = view.findViewById(R.id.blocked_photo_other);
        edit = view.findViewById(R.id.blocked_photo_edit);
        ImageView clear = view.findViewById(R.id.blocked_photo_btn_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.getText().clear();
            }
        });
        NonScrollListView list = view.findViewById(R.id.blocked_photo_list);
        list.setAdapter(new ArrayAdapter<>(context, R.layout.item_dialog_list_single_choice, LocalizationCache.getBlockPhotoReasonsStrings()));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int value, long id) {
                // The display strings and this reason list are read by the same position, so both
                // must come in the same order from LocalizationCache.
                reason = LocalizationCache.getBlockPhotoReasons().get(value);
                btn_positive.setEnabled(true);
            }
        });
        SwitchCompat user_block_switch = view.findViewById(R.id.blocked_photo_switch_item_switch);
        user_block_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The flag changes as the switch is toggled and is read only when the positive
                // button is pressed.
                user_block = b;
            }
        });
        dialog = new AlertDialog.Builder(context, R.style.DialogLight)
                .setView(view)
                .create();
        dialog.show();
    }

    public interface DismissListener{
        void onDialogDismiss(int reasonCode, String reason_text, boolean block_user);
    }
}
