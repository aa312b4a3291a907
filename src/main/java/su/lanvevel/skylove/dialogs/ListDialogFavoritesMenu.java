/*
 * Shows a string-array list in a top-right dialog below the status bar and toolbar, reports the
 * tapped position and then dismisses. It reuses the chat menu's dialog layout with its own row
 * layout, and it leaves the window's dim as the style sets it. Each show() builds a new adapter
 * and dialog.
 */
package su.lanvevel.skylove.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

@Deprecated
public class ListDialogFavoritesMenu {

    private Context context;
    private int array;
    private AlertDialog dialog;
    private ListDialogFavoritesMenu.OnItemClickListener listener;
    public interface OnItemClickListener {
        void onClick(int item);
    }

    /**
     * Nothing in this class changes it, so it stays true.
     */
    private boolean fullWidth = true;

    public ListDialogFavoritesMenu(Context context, int array, OnItemClickListener listener) {
        this.context = context;
        this.array = array;
        this.listener = listener;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_list_chat_menu, null);
        NonScrollListView listView = view.findViewById(R.id.dialog_list_non_scroll);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this.context, R.layout.item_dialog_list_favorites_menu, this.context.getResources().getStringArray(array));
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view1, position, id) -> {
            listener.onClick(position);
            // The listener runs first, then the dismiss. The dialog field is set by show() before
            // any row can be tapped.
            dialog.dismiss();
        });

        // With fullWidth true, this resolves to the full-width less600dp style when
        // is_sw600dp_or_more is 0, and to the full-width over600dp style otherwise.
        dialog = new AlertDialog.Builder(context, context.getResources().getInteger(R.integer.is_sw600dp_or_more) == 0 ? fullWidth ? R.style.DialogGreenListFullWidth_less600dp  : R.style.DialogGreenListFullWidth_less600dp_not_fullwidth : fullWidth ? R.style.DialogGreenListFullWidth_over600dp : R.style.DialogGreenListFullWidth_over600dp_not_fullwidth)
                .setView(view)
                .create();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP | Gravity.RIGHT;
        // For example, a 72 px status bar plus 37 dp at density 2.0 (74 px) gives y = 146.
        wmlp.y = getStatusBarHeight() + getToolbarHeight();
        dialog.show();
    }

    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private int getToolbarHeight() {
        int result;
        // Gives 37 dp when the resource is 0 and 72 dp otherwise. The int cast drops any fraction.
        if (context.getResources().getInteger(R.integer.is_sw600dp_or_more) == 0) {
            result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 37, context.getResources().getDisplayMetrics());
        } else {
            result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 72, context.getResources().getDisplayMetrics());
        }
        return result;
    }
}
