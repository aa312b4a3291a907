/*
 * Shows a modal picker of ban reasons for a named user and reports the choice through
 * DismissListener. The constructor only stores its arguments, and nothing appears until show() is
 * called. show() inflates the layout and fills the list from the ban_user_from_chat string array.
 * It then wires listeners that share the reason, edit, other and dialog fields. A row tap records
 * the index and toggles the free-text box, and the positive button reports the chosen string, the
 * typed text and the index before dismissing.
 */
package su.lanvevel.skylove.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import su.lanvevel.skylove.R;

@Deprecated
public class BanUserFromChatDialog {
    private Context context;
    private DismissListener mListener;

    /**
     * Row position in the ban_user_from_chat array. It starts at 0 and is overwritten by each row
     * tap.
     */
    private int reason;
    private String reason_text;
    private String userName;

    private FrameLayout other;
    private EditText edit;

    private AlertDialog dialog;

    public BanUserFromChatDialog(Context context, String userName, DismissListener mListener){
        this.context = context;
        this.mListener = mListener;
        this.userName = userName;
    }

    public void show() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.dialog_blocked_user, null);
        final Button btn_positive = view.findViewById(R.id.blocked_user_btn_positive);
        btn_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only position 5 sends the typed text; any other choice sends null, so text left
                // in the box after switching rows is dropped.
                if(reason == 5) {
                    reason_text = edit.getText().toString();
                } else {
                    reason_text = null;
                }
                // The same string array feeds both the adapter and this lookup, so the reported
                // string always matches the tapped row. For example, tapping the third row yields
                // reason 2 and element 2 of the array.
                mListener.onDialogDismiss(context.getResources().getStringArray(R.array.ban_user_from_chat)[reason], reason_text, reason);
                dialog.dismiss();
            }
        });
        TextView title = view.findViewById(R.id.blocked_user_title);
        // The user name is wrapped in double quotes after the localized title text.
        title.setText(context.getString(R.string.ban_user_from_chat_title) + " \"" + userName + "\"");
        other = view.findViewById(R.id.blocked_user_other);
        edit = view.findViewById(R.id.blocked_user_edit);
        ImageView clear = view.findViewById(R.id.blocked_user_btn_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.getText().clear();
            }
        });
        ListView list = view.findViewById(R.id.blocked_user_list);
        list.setAdapter(new ArrayAdapter<>(context, R.layout.item_dialog_list_single_choice, context.getResources().getStringArray(R.array.ban_user_from_chat)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int value, long id) {
                reason = value;
                // Only row 5 reveals the free-text container, matching the check in the
                // positive-button handler.
                if(reason == 5) {
                    other.setVisibility(View.VISIBLE);
                } else {
                    other.setVisibility(View.GONE);
                }
                // The button is enabled once any row has been chosen.
                btn_positive.setEnabled(true);
            }
        });
        dialog = new AlertDialog.Builder(context, R.style.DialogLight)
                .setView(view)
                .create();
        dialog.show();
    }

    public interface DismissListener {
        void onDialogDismiss(String text, String text2, int value);
    }
}
