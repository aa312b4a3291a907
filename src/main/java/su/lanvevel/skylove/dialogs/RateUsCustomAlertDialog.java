/*
 * Shows a five-level rating prompt and routes the choice: ratings 1 to 3 open a feedback dialog
 * with that rating, and 4 and 5 open the store review dialog. Every rating button, the negative
 * area and the close cross dismiss this dialog first. The dismiss listener set in the constructor
 * stores the current time under "lastRateUsDialogDate". Face images keep the layout's defaults
 * unless the stored sex preference equals Gender.MALE.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import java.util.Calendar;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.network.retrofit.directs.Gender;

public class RateUsCustomAlertDialog extends CustomAlertDialog {

    private ImageView mImageViewRating5;
    private ImageView mImageViewRating4;
    private ImageView mImageViewRating3;
    private ImageView mImageViewRating2;
    private ImageView mImageViewRating1;

    /**
     * A missing "sex" value reads as 0; only an exact match with Gender.MALE swaps in the male
     * images, otherwise the layout's images stay.
     */
    private void setFaces() {
        if (App.getPreferences().getInt("sex", 0) == Gender.MALE) {
            mImageViewRating5.setImageResource(R.drawable.ic_m_rating_5);
            mImageViewRating4.setImageResource(R.drawable.ic_m_rating_4);
            mImageViewRating3.setImageResource(R.drawable.ic_m_rating_3);
            mImageViewRating2.setImageResource(R.drawable.ic_m_rating_2);
            mImageViewRating1.setImageResource(R.drawable.ic_m_rating_1);
        }
    }

    public RateUsCustomAlertDialog(Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_rate_us_new);

        View buttonRating5 =          getDialogView().findViewById(R.id.button_rating_5);
        View buttonRating4 =          getDialogView().findViewById(R.id.button_rating_4);
        View buttonRating3 =          getDialogView().findViewById(R.id.button_rating_3);
        View buttonRating2 =          getDialogView().findViewById(R.id.button_rating_2);
        View buttonRating1 =          getDialogView().findViewById(R.id.button_rating_1);
        // The image fields must be assigned before setFaces() runs below, or it would dereference
        // null.
        mImageViewRating5 =      getDialogView().findViewById(R.id.ic_face_rating_5);
        mImageViewRating4 =      getDialogView().findViewById(R.id.ic_face_rating_4);
        mImageViewRating3 =      getDialogView().findViewById(R.id.ic_face_rating_3);
        mImageViewRating2 =      getDialogView().findViewById(R.id.ic_face_rating_2);
        mImageViewRating1 =      getDialogView().findViewById(R.id.ic_face_rating_1);

        setFaces();

        getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Stores the dismissal time in milliseconds since the epoch, whichever button closed the
        // dialog.
        this.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
            @Override
            public void onDismiss() {
                App.getPreferences().edit().putLong("lastRateUsDialogDate", Calendar.getInstance().getTimeInMillis()).apply();
            }
        });
        // Ratings 1 to 3 go to the feedback dialog, passing the chosen score along.
        buttonRating1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                showGiveUsFeedbackDialog(1);
            }
        });
        buttonRating2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                showGiveUsFeedbackDialog(2);
            }
        });
        buttonRating3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                showGiveUsFeedbackDialog(3);
            }
        });
        // Ratings 4 and 5 go to the store review dialog, which stores the never-show flag once a
        // store page opens.
        buttonRating4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                showOpenMarketForReviewDialog(4);
            }
        });
        buttonRating5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                showOpenMarketForReviewDialog(5);
            }
        });
    }

    private void setToNeverShowRateUsDialogAgain() {
        App.getPreferences().edit().putBoolean("disableRateUsDialog", true).apply();
    }

    /**
     * A new feedback dialog is built and shown on each call, using the activity held by the
     * superclass.
     */
    private void showGiveUsFeedbackDialog(int rating) {
        new LeaveSuggestionCustomAlertDialog(getContextActivity(), rating).show();
    }

    /**
     * A fresh review dialog is created per call and receives the chosen rating.
     */
    private void showOpenMarketForReviewDialog(int rating) {
        new OpenMarketForReviewCustomAlertDialog(getContextActivity(), rating).show();
    }
}
