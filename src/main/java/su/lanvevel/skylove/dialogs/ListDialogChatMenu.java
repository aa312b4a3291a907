/*
 * Shows a string-array list in a top-right dialog below the status bar and toolbar, reports the
 * tapped position and then dismisses. Instead of dimming the window, it toggles the activity's own
 * view_black overlay from the show, dismiss and cancel callbacks. The overlay is placed below
 * topPanelToolbar so the toolbar stays undimmed. The style comes from the is_sw600dp_or_more
 * resource and the fullWidth flag, and getDialog exposes the dialog built by the last show().
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

@Deprecated
public class ListDialogChatMenu {

    /**
     * This must be an Activity that contains views with the ids view_black and topPanelToolbar,
     * because the dim helpers cast it and look up both views.
     */
    private Context context;
    private int array;
    private AlertDialog dialog;
    private boolean fullWidth;
    private ListDialogChatMenu.OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(int item);
    }

    public ListDialogChatMenu(Context context, int array, OnItemClickListener listener, boolean fullWidth) {
        this.context = context;
        this.array = array;
        this.listener = listener;
        this.fullWidth = fullWidth;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_list_chat_menu, null);
        NonScrollListView listView = view.findViewById(R.id.dialog_list_non_scroll);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this.context, R.layout.item_dialog_list_chat_menu, this.context.getResources().getStringArray(array));
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view1, position, id) -> {
            listener.onClick(position);
            dialog.dismiss();
        });

        // Picks one of four styles. The outer test chooses the less600dp pair when
        // is_sw600dp_or_more is 0, and the inner test chooses the full-width or not_fullwidth
        // member of that pair.
        dialog = new AlertDialog.Builder(context, context.getResources().getInteger(R.integer.is_sw600dp_or_more) == 0 ? fullWidth ? R.style.DialogGreenListFullWidth_less600dp  : R.style.DialogGreenListFullWidth_less600dp_not_fullwidth : fullWidth ? R.style.DialogGreenListFullWidth_over600dp : R.style.DialogGreenListFullWidth_over600dp_not_fullwidth)
                .setView(view)
                .create();
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The window's dim is set to zero because showDim supplies the darkening instead.
        dialog.getWindow().setDimAmount(0);
        // Both dismiss and cancel hide the overlay, so it never stays visible after the dialog
        // closes by either route.
        dialog.setOnDismissListener(dialogInterface -> {
            hideDim();
        });

        dialog.setOnShowListener(dialogInterface -> {
            showDim();
        });

        dialog.setOnCancelListener(dialogInterface -> {
            hideDim();
        });

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP | Gravity.RIGHT;
        // Same top offset as the other menus, but the toolbar part is 37 dp when
        // is_sw600dp_or_more is 0.
        wmlp.y = getStatusBarHeight() + getToolbarHeight();
        dialog.show();
    }

    private void showDim() {
        Activity activity = (Activity) context;
        View view_black = activity.findViewById(R.id.view_black);
        View topPanelToolbar = activity.findViewById(R.id.topPanelToolbar);

        // Copies view_black's current params into FrameLayout params, so its parent must be a
        // FrameLayout. Only the top margin is changed.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view_black.getLayoutParams());
        // Pushes the overlay down by the toolbar's measured height; for example, 112 px leaves the
        // top 112 px uncovered. A toolbar that has not been laid out yet reports 0.
        params.topMargin = topPanelToolbar.getHeight();
        view_black.setLayoutParams(params);

        view_black.setVisibility(View.VISIBLE);
    }

    private void hideDim() {
        Activity activity = (Activity) context;
        View view_black = activity.findViewById(R.id.view_black);
        view_black.setVisibility(View.GONE);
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
        if (context.getResources().getInteger(R.integer.is_sw600dp_or_more) == 0) {
            result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 37, context.getResources().getDisplayMetrics());
        } else {
            result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 72, context.getResources().getDisplayMetrics());
        }
        return result;
    }

    /**
     * Null until show() has run, and each later show() replaces it.
     */
    public AlertDialog getDialog() {
        return dialog;
    }
}
