/*
 * Shows a review prompt with a close cross that only dismisses it and a positive button that
 * dismisses it and opens the app's store page. After a launch succeeds, a preference is stored so
 * the rate-us dialog is marked as disabled.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.tools.Preferences;

public class OpenMarketForReviewCustomAlertDialog extends CustomAlertDialog {
    public OpenMarketForReviewCustomAlertDialog(Activity contextActivity, final int rating) {
        super(contextActivity, R.layout.dialog_custom_open_market_for_review_new);

        getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                openMarket();
            }
        });
    }

    /**
     * Tries the market: scheme first, which needs an installed store app. Only when no activity
     * handles it does it fall back to the web page.
     */
    private void openMarket() {
        try {
            getContextActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=su.lanvevel.skylove")));
        } catch (ActivityNotFoundException e) {
            getContextActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=su.lanvevel.skylove")));
        }

        // Reached only if one of the two launches did not throw, so the flag is stored just after
        // a store page was actually opened.
        setToNeverShowRateUsDialogAgain();
    }

    private void setToNeverShowRateUsDialogAgain() {
        // Writes the same "disableRateUsDialog" key name that the rate-us dialog uses.
        new Preferences(App.getAppContext()).setValue("disableRateUsDialog", true);
    }
}
