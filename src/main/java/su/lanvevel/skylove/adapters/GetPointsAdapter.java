/*
 * Feeds an AdapterView list of point-earning offers, one row per string key, where the key picks
 * the amount texts, their color, the reward image, which of four button layouts is switched on and
 * what its button does. Social-binding keys post a BindSocialEvent on the default EventBus for a
 * subscriber elsewhere to handle. The verification keys either open the verification screen or
 * first show a dialog that leads to photo upload on the profile screen, and the remaining key
 * opens achievements. Rows are inflated fresh on each getView call, so nothing set for one key
 * carries over to another.
 */
package su.lanvevel.skylove.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.AchievementsActivity;
import su.lanvevel.skylove.activities.ProfileActivity;
import su.lanvevel.skylove.activities.VerificationActivity;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.events.BindSocialEvent;
import su.lanvevel.skylove.ui.HtmlTextView;

public class GetPointsAdapter extends BaseAdapter {

    /**
     * Typed as Context but only ever assigned the Activity passed to the constructor, which is
     * what makes the later cast back to Activity for the dialog hold.
     */
    private Context contextActivity;
    /**
     * Each entry is expected to be one of the keys handled in getView; an entry outside that set
     * still produces a row, but with none of the switch's settings applied.
     */
    private ArrayList<String> values;

    private OnNeedUpdateListener listener;

    public GetPointsAdapter(Activity contextActivity, ArrayList<String> values, OnNeedUpdateListener listener) {
        this.contextActivity = contextActivity;
        this.values = values;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public String getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so an item's id changes whenever entries before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) contextActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and the passed convertView is overwritten, so no
        // earlier key's visibility, text, color or listener is carried into this row.
        convertView = inflater.inflate(R.layout.item_get_points, parent, false);

        // Four alternative button layouts; each case switches exactly one of them to visible.
        FrameLayout vkLayout = convertView.findViewById(R.id.bindVK_fl);
        FrameLayout fbLayout = convertView.findViewById(R.id.bindFB_fl);
        FrameLayout verificationPointsLayout = convertView.findViewById(R.id.verification_points_fl);
        FrameLayout skylovePointsLayout = convertView.findViewById(R.id.skylovePoints_fl);

        Button vkButton = convertView.findViewById(R.id.vk_btn);
        Button fbButton = convertView.findViewById(R.id.facebook_btn);
        Button verificationPointsButton = convertView.findViewById(R.id.verification_points_btn);
        Button skylovePointsButton = convertView.findViewById(R.id.skylovePoints_btn);

        ImageView pointsImage = convertView.findViewById(R.id.points_img);

        // Every case hides the spread text, shows text2, fills text1 and text2 with the amount
        // strings, and gives all three texts the case's color.
        HtmlTextView item_amount_short_info_text1 = convertView.findViewById(R.id.item_amount_short_info_text1);
        HtmlTextView item_amount_short_info_text2 = convertView.findViewById(R.id.item_amount_short_info_text2);
        HtmlTextView item_amount_short_info_text_spread = convertView.findViewById(R.id.item_amount_short_info_text_spread);

        // Declared final so the click handlers below can read it; a null entry makes the string
        // switch throw NullPointerException.
        final String current_value = values.get(position);

        switch (current_value) {
            // The "vk" and "fb" rows share the _200_ texts, the same color and the ball_200 image;
            // they differ only in the layout shown and the key sent in the event.
            case "vk":
                item_amount_short_info_text_spread.setVisibility(View.GONE);
                item_amount_short_info_text2.setVisibility(View.VISIBLE);

                item_amount_short_info_text1.setText(contextActivity.getString(R.string.item_get_points_short_info_200_number));
                item_amount_short_info_text2.setText(contextActivity.getString(R.string.item_get_points_short_info_200_text));

                item_amount_short_info_text1.setTextColor(Color.parseColor("#b4ecff"));
                item_amount_short_info_text2.setTextColor(Color.parseColor("#b4ecff"));
                item_amount_short_info_text_spread.setTextColor(Color.parseColor("#b4ecff"));

                vkLayout.setVisibility(View.VISIBLE);
                pointsImage.setImageResource(R.drawable.ball_200);
                vkButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Binding itself happens in whichever subscriber receives the event;
                        // "getPoints" travels in the event next to the key.
                        EventBus.getDefault().post(new BindSocialEvent("vk", "getPoints"));
                    }
                });
                break;

            case "fb":
                item_amount_short_info_text_spread.setVisibility(View.GONE);
                item_amount_short_info_text2.setVisibility(View.VISIBLE);

                item_amount_short_info_text1.setText(contextActivity.getString(R.string.item_get_points_short_info_200_number));
                item_amount_short_info_text2.setText(contextActivity.getString(R.string.item_get_points_short_info_200_text));

                item_amount_short_info_text1.setTextColor(Color.parseColor("#b4ecff"));
                item_amount_short_info_text2.setTextColor(Color.parseColor("#b4ecff"));
                item_amount_short_info_text_spread.setTextColor(Color.parseColor("#b4ecff"));

                fbLayout.setVisibility(View.VISIBLE);
                pointsImage.setImageResource(R.drawable.ball_200);
                fbButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new BindSocialEvent("fb", "getPoints"));
                    }
                });
                break;

            // Both verification keys build the same row from the _300_ texts and the ball_300
            // image; the key is tested again on click to choose the action.
            case "verification_photo_rejected":
            case "verification":
                item_amount_short_info_text_spread.setVisibility(View.GONE);
                item_amount_short_info_text2.setVisibility(View.VISIBLE);

                item_amount_short_info_text1.setText(contextActivity.getString(R.string.item_get_points_short_info_300_number));
                item_amount_short_info_text2.setText(contextActivity.getString(R.string.item_get_points_short_info_300_text));

                item_amount_short_info_text1.setTextColor(Color.parseColor("#9cffeb"));
                item_amount_short_info_text2.setTextColor(Color.parseColor("#9cffeb"));
                item_amount_short_info_text_spread.setTextColor(Color.parseColor("#9cffeb"));

                verificationPointsLayout.setVisibility(View.VISIBLE);
                pointsImage.setImageResource(R.drawable.ball_300);
                verificationPointsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // For a rejected verification photo the user is first asked to change the
                        // main photo instead of being sent straight to verification.
                        if(current_value.equals("verification_photo_rejected")) {

                            TwoButtonsMessageCustomAlertDialog dialog = new TwoButtonsMessageCustomAlertDialog((Activity) contextActivity, true, true,
                                    contextActivity.getString(R.string.dialog_main_photo_rejected_text),
                                    contextActivity.getString(R.string.dialog_global_btn_cancel),
                                    contextActivity.getString(R.string.dialog_main_photo_rejected_btn_change),
                                    contextActivity.getString(R.string.gallery_btn_change_main_photo)
                            );

                            // Only the positive button is given a listener here; it starts
                            // ProfileActivity with openUploadPhotoMenu set to true.
                            dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                                @Override
                                public void onClick() {
                                    contextActivity.startActivity(new Intent(contextActivity, ProfileActivity.class).putExtra("openUploadPhotoMenu", true));
                                }
                            });

                            dialog.show();

                        } else {
                            contextActivity.startActivity(new Intent(contextActivity, VerificationActivity.class));
                        }

                    }
                });
                break;

            // This row uses the _1000_ texts and the ball_1000 image, and its button passes
            // skylove=1 to AchievementsActivity.
            case "skylove":

                item_amount_short_info_text_spread.setVisibility(View.GONE);
                item_amount_short_info_text2.setVisibility(View.VISIBLE);

                item_amount_short_info_text1.setText(contextActivity.getString(R.string.item_get_points_short_info_1000_number));
                item_amount_short_info_text2.setText(contextActivity.getString(R.string.item_get_points_short_info_1000_text));

                item_amount_short_info_text1.setTextColor(Color.parseColor("#9cffa3"));
                item_amount_short_info_text2.setTextColor(Color.parseColor("#9cffa3"));
                item_amount_short_info_text_spread.setTextColor(Color.parseColor("#9cffa3"));

                skylovePointsLayout.setVisibility(View.VISIBLE);
                pointsImage.setImageResource(R.drawable.ball_1000);
                skylovePointsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        contextActivity.startActivity(new Intent(contextActivity, AchievementsActivity.class).putExtra("skylove", 1));
                    }
                });
                break;

        }
        // A key that matches no case skips every branch, and the row is returned exactly as
        // inflated.
        return convertView;
    }

    public interface OnNeedUpdateListener {
        void onNeedUpdate();
    }
}
