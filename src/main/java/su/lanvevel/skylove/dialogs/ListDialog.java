/*
 * Shows the strings of a string-array resource in a dialog pinned to the top of the screen, just
 * below the status bar and toolbar, and reports the tapped row's position to the caller's
 * listener. show() builds a new view, adapter and dialog on each call, and the two height helpers
 * supply the vertical offset.
 */
package su.lanvevel.skylove.dialogs;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

@Deprecated
public class ListDialog {

    private Context context;
    private int array;
    /**
     * Assigned by show(). The row click handler reads it, so rows can only be tapped after show()
     * has set it.
     */
    private AlertDialog dialog;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(int item);
    }

    public ListDialog(Context context, int array, OnItemClickListener listener) {
        this.context = context;
        this.array = array;
        this.listener = listener;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_list, null);
        NonScrollListView listView = view.findViewById(R.id.dialog_list_non_scroll);

        // The array field is a resource id and is resolved to strings here, so the reported
        // position indexes into that string array.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.context, R.layout.item_dialog_list, this.context.getResources().getStringArray(array));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener runs before the dismiss and receives the zero-based row position.
                listener.onClick(position);
                dialog.dismiss();
            }
        });

        dialog = new AlertDialog.Builder(this.context, R.style.DialogDarkList)
                .setView(view)
                .create();
        // Clears the window's dim flag, so the content behind the dialog stays undimmed.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP;
        // This is the offset from the top edge. For example, a 63 px status bar plus 40 dp at
        // density 2.0 (80 px) gives y = 143.
        wmlp.y = getStatusBarHeight() + getToolbarHeight();
        dialog.show();
    }

    private int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, which leaves the height at
        // 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private int getToolbarHeight() {
        int result;
        // A value of 0 in is_sw600dp_or_more selects 40 dp, and any other value selects 72 dp.
        // applyDimension multiplies by the density, and the int cast truncates the result.
        if (context.getResources().getInteger(R.integer.is_sw600dp_or_more) == 0) {
            result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 40, context.getResources().getDisplayMetrics());
        } else {
            result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 72, context.getResources().getDisplayMetrics());
        }

        return result;
    }
}
