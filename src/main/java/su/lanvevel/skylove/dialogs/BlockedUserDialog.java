/*
 * Shows a modal picker of reasons for blocking a user and reports the chosen reason string, the
 * optional free text and the row index through DismissListener. show() builds the view from the
 * blocked_user string array and shares the reason, edit, other and dialog fields among its
 * listeners. Row 5 reveals a free-text box whose content is sent only for that row. getDialog()
 * returns null until show() has run.
 */
package su.lanvevel.skylove.dialogs;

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

import androidx.appcompat.app.AlertDialog;

import su.lanvevel.skylove.R;

@Deprecated
public class BlockedUserDialog{
    private Context context;
    private DismissListener mListener;

    private int reason;
    private String reason_text;

    private FrameLayout other;
    private EditText edit;

    private AlertDialog dialog;

    public BlockedUserDialog(Context context, DismissListener mListener){
        this.context = context;
        this.mListener = mListener;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_blocked_user, null);
        final Button btn_positive = view.findViewById(R.id.blocked_user_btn_positive);
        btn_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only row 5 contributes typed text; any other row reports null.
                if(reason == 5) {
                    reason_text = edit.getText().toString();
                } else {
                    reason_text = null;
                }
                // The reported string is looked up from the same blocked_user array that fills the
                // list. For example, row 0 reports element 0 and id 0.
                mListener.onDialogDismiss(context.getResources().getStringArray(R.array.blocked_user)[reason], reason_text, reason);
                dialog.dismiss();
            }
        });
        other = view.findViewById(R.id.blocked_user_other);
        edit = view.findViewById(R.id.blocked_user_edit);
        ImageView clear = view.findViewById(R.id.blocked_user_btn_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.getText().clear();
            }
        });
        final ListView list = view.findViewById(R.id.blocked_user_list);
        list.setAdapter(new ArrayAdapter<>(context, R.layout.item_dialog_list_single_choice, context.getResources().getStringArray(R.array.blocked_user)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int value, long id) {
                reason = value;
                // Row 5 shows the free-text container, and any other row hides it.
                if(reason == 5) {
                    other.setVisibility(View.VISIBLE);
                } else {
                    other.setVisibility(View.GONE);
                }
                // The container's parent is asked to re-measure so the dialog resizes after the
                // visibility change.
                other.getParent().requestLayout();
                // Keeps the tapped row as the focused child of the list after the layout change.
                list.requestChildFocus(view, view);
                btn_positive.setEnabled(true);
            }
        });
        dialog = new AlertDialog.Builder(context, R.style.DialogLight)
                .setView(view)
                .create();
        dialog.show();
    }

    /**
     * Returns the AlertDialog created by the last show() call, or null if show() has not been
     * called.
     */
    public AlertDialog getDialog(){
        return dialog;
    }

    public interface DismissListener{
        void onDialogDismiss(String reason, String reason_text, int reason_id);
    }
}
