/*
 * Binds rows of a points-history list. Each position combines an event-type key, a signed point
 * amount, a left icon resource and a JSON metadata object. getView reuses row views through a
 * ViewHolder. It first resets the right-side photo frame, the subtitle, the click listener and the
 * text margin. It then branches on the type key to set the title, a right-hand image (a static
 * drawable or a Glide load) and, for some types, a click that opens another screen. Finally it
 * formats the amount, adding a K suffix for large values, and the date from a seconds timestamp in
 * the metadata.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.AchievementsActivity;
import su.lanvevel.skylove.activities.UserActivity;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.models.EventsModel;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

/**
 * Row count comes from values alone, and amounts, images and metadatas are read with the same
 * position, so each of them must hold at least as many entries as values.
 */
public class HistoryAdapter extends BaseAdapter {
    /**
     * Shared Glide request manager. Each branch calls clear on iconRightPhoto before binding, so a
     * load still pending from a recycled row cannot land on the new row's image.
     */
    private RequestManager glide;
    Context context;
    /**
     * Event-type keys such as "entry" or "send_gift". getView compares each with equals to pick a
     * branch, and any key it does not recognise is shown verbatim as the title.
     */
    private final ArrayList<String> values;
    private final ArrayList<String> numbers;
    /**
     * Drawable resource ids for the left icon, one per row.
     */
    private final ArrayList<Integer> images;
    private final ArrayList<Integer> imagesRight;
    /**
     * Signed point amounts. The sign selects the amount's font colour, and large magnitudes are
     * shortened to thousands.
     */
    private final ArrayList<Integer> amounts;
    /**
     * Per-row JSON. Branches read nested objects named achievement, gift, user and event, and the
     * date key holds seconds since the epoch.
     */
    private final ArrayList<JsonObject> metadatas;
    private File tmp_image;
    private int user_id;
    private String name;

    /**
     * Caches a row's child views and is stored as the row's tag, so findViewById runs once per
     * inflated row instead of on every bind.
     */
    private static class ViewHolder {
        ImageView icon;
        FrameLayout frameRight;
        TextView txtName;
        TextView txtVersion;
        ImageView iconRight;
        TextView amountText;
        FrameLayout frameRightPhoto;
        ImageView iconRightPhoto;
        TextView history_eventName_substring;
        RelativeLayout textContentLayout;
    }


    /**
     * Keeps references to the caller's lists without copying them, so changes the caller makes
     * show up in later binds.
     */
    public HistoryAdapter(RequestManager glide, Context context, ArrayList<Integer> amounts, ArrayList<String> values, ArrayList<String> numbers, 
                          ArrayList<Integer> images, ArrayList<Integer> imagesRight, ArrayList<JsonObject> metadatas) {
        this.glide = glide;
        this.context = context;
        this.values = values;
        this.numbers=numbers;
        this.images=images;
        this.imagesRight=imagesRight;
        this.amounts=amounts;
        this.metadatas=metadatas;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself boxed as an Integer, not the row's data; anything needing
        // the row's contents must read the lists.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id changes whenever rows are inserted or removed
        // before it.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no recycled row. Inflating with the parent gives correct
        // layout params, and attachToRoot false leaves attaching to the AdapterView.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_history, viewGroup, false);

            holder.txtName = view.findViewById(R.id.history_eventName);
            holder.history_eventName_substring = view.findViewById(R.id.history_eventName_substring);
            holder.txtVersion = view.findViewById(R.id.history_eventDate);
            holder.icon = view.findViewById(R.id.history_eventIcon);
            holder.frameRight =  view.findViewById(R.id.history_frameRight);
            holder.iconRight =  view.findViewById(R.id.history_eventDetailsIconRight);
            // The two right-side image elements start hidden. Branches later show frameRightPhoto
            // as needed, while iconRight is only ever set to GONE.
            holder.iconRight.setVisibility(View.GONE);
            holder.frameRightPhoto = view.findViewById(R.id.history_frameRightPhoto);
            holder.iconRightPhoto = view.findViewById(R.id.history_eventDetailsIconRightPhoto);
            holder.frameRightPhoto.setVisibility(View.GONE);
            holder.amountText = view.findViewById(R.id.history_pointsAmount);

            holder.textContentLayout = view.findViewById(R.id.history_textContentLayout);

            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }
        // Resets the text block's right margin to 38dp on every bind, because a recycled row may
        // still carry 68dp or 12dp from a previous type. Branches that show a photo then widen it
        // to 68dp.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.textContentLayout.getLayoutParams();
        lp.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38f, context.getResources().getDisplayMetrics()), 0);
        holder.textContentLayout.setLayoutParams(lp);

        // Restores defaults that an earlier binding of a recycled row may have changed: hidden
        // photo frame and subtitle, no click listener, visible right frame. Without this, a row
        // reused from a gift entry would keep opening that user's profile.
        holder.iconRight.setVisibility(View.GONE);
        holder.frameRightPhoto.setVisibility(View.GONE);
        holder.frameRightPhoto.setOnClickListener(null);
        holder.history_eventName_substring.setVisibility(View.GONE);
        holder.frameRight.setVisibility(View.VISIBLE);

        // Image branches for account links, point purchases, likes, verification and
        // message_without_mutual_like, plus achievement, send_gift and showuser when their object
        // is present, also set the 68dp margin. Text-only and event types keep 38dp.
        if (values.get(i).equals("entry")) {
            holder.txtName.setText(context.getString(R.string.points_history_item_name_daily_signin));
        } else if (values.get(i).equals("bind_fb")) {
            holder.txtName.setText(context.getString(R.string.points_history_item_name_linked_fb));
            // Cancels any Glide load still aimed at this view before setting a static drawable;
            // otherwise a slower network image from the view's previous row could replace it.
            glide.clear(holder.iconRightPhoto);
            holder.iconRightPhoto.setImageResource(R.drawable.new_history_icon_fb);
            // Removes the frame_default foreground left by gift, user or event rows; static icons
            // are drawn without it.
            holder.frameRightPhoto.setForeground(null);
            holder.frameRightPhoto.setVisibility(View.VISIBLE);
            lp.setMargins(0, 0, HelpFuncs.getPixelValueFromDP(context, 68), 0);
            holder.textContentLayout.setLayoutParams(lp);
        } else if (values.get(i).equals("bind_vk")) {
            holder.txtName.setText(context.getString(R.string.points_history_item_name_linked_vk));
            glide.clear(holder.iconRightPhoto);
            holder.iconRightPhoto.setImageResource(R.drawable.new_history_icon_vk);
            holder.frameRightPhoto.setForeground(null);
            holder.frameRightPhoto.setVisibility(View.VISIBLE);
            lp.setMargins(0, 0, HelpFuncs.getPixelValueFromDP(context, 68), 0);
            holder.textContentLayout.setLayoutParams(lp);
        } else if (values.get(i).equals("pay_points")) {
            holder.txtName.setText(context.getString(R.string.points_history_item_name_bought_points));
            glide.clear(holder.iconRightPhoto);
            holder.iconRightPhoto.setImageResource(R.drawable.new_history_icon_point_purchase);
            holder.frameRightPhoto.setForeground(null);
            holder.frameRightPhoto.setVisibility(View.VISIBLE);
            lp.setMargins(0, 0, HelpFuncs.getPixelValueFromDP(context, 68), 0);
            holder.textContentLayout.setLayoutParams(lp);
        } else if (values.get(i).equals("achievement")) {
            glide.clear(holder.iconRightPhoto);
            holder.txtName.setText(context.getString(R.string.points_history_item_name_achievement_obtained));
            // Without an achievement object the row shows only the title, with the frame hidden
            // and the 38dp margin.
            if (metadatas.get(i).has("achievement")) {
                String image = metadatas.get(i).getAsJsonObject("achievement").getAsJsonPrimitive("image").getAsString().replaceAll("\\\\", "");
                // RGB_565 uses two bytes per pixel instead of four, circleCrop gives a round
                // thumbnail, and the custom downsample strategy is given 300 as its limit.
                glide.load(image)
                        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop().downsample(new CustomDownsampleStrategyAtMost(300)))
                        .into(holder.iconRightPhoto);
                holder.frameRightPhoto.setVisibility(View.VISIBLE);
                lp.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68f, context.getResources().getDisplayMetrics()), 0);
                holder.textContentLayout.setLayoutParams(lp);

                // Opens the achievements screen for the user stored in Preferences, read at click
                // time with empty-string defaults, not for a user from the metadata.
                holder.frameRightPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        context.startActivity(new Intent(context, AchievementsActivity.class)
                                .putExtra("user_id", new Preferences(context).getValue("user_id", ""))
                                .putExtra("name", new Preferences(context).getValue("name", ""))
                        );
                    }
                });
            }
        }  else if (values.get(i).equals("send_gift")) {
            glide.clear(holder.iconRightPhoto);
            holder.txtName.setText(context.getString(R.string.points_history_item_name_gift_to));
            // When a gift object is present, the metadata must also carry a user object with
            // user_id, name, avatar and age. These are read at bind time, so a missing field fails
            // inside getView rather than on click.
            if (metadatas.get(i).has("gift")) {
                String image = metadatas.get(i).getAsJsonObject("gift").getAsJsonObject("images").getAsJsonPrimitive("small").getAsString().replaceAll("\\\\", "");
                glide.load(image).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop()).into(holder.iconRightPhoto);

                holder.frameRightPhoto.setVisibility(View.VISIBLE);
                // The frame_default foreground is drawn over photo thumbnails; the static-icon
                // branches clear it.
                holder.frameRightPhoto.setForeground(ContextCompat.getDrawable(context, R.drawable.frame_default));
                lp.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68f, context.getResources().getDisplayMetrics()), 0);
                holder.textContentLayout.setLayoutParams(lp);

                // Copied into final locals so the anonymous listener captures this row's values
                // instead of reading metadatas again when clicked.
                final int user_id=metadatas.get(i).getAsJsonObject("user").getAsJsonPrimitive("user_id").getAsInt();
                final String user_name=metadatas.get(i).getAsJsonObject("user").getAsJsonPrimitive("name").getAsString();
                final String user_avatar=metadatas.get(i).getAsJsonObject("user").getAsJsonPrimitive("avatar").getAsString();
                final int user_years=metadatas.get(i).getAsJsonObject("user").getAsJsonPrimitive("age").getAsInt();

                holder.frameRightPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        context.startActivity(new Intent(context, UserActivity.class)
                                .putExtra("user_id", user_id)
                                .putExtra("name", user_name)
                                .putExtra("avatar", user_avatar)
                                .putExtra("years", user_years));
                    }
                });
            }
        }  else if (values.get(i).equals("showuser")) {
            glide.clear(holder.iconRightPhoto);
            holder.txtName.setText(context.getString(R.string.points_history_item_name_view_hidden_photos));
            // The user object supplies both the avatar shown here and the extras passed to
            // UserActivity, so it must hold user_id, name, avatar and age.
            if (metadatas.get(i).has("user")) {
                String image = metadatas.get(i).getAsJsonObject("user").getAsJsonPrimitive("avatar").getAsString().replaceAll("\\\\", "");
                // An IllegalArgumentException from the Glide call is caught, so binding continues
                // and the frame shows the image that was just cleared.
                try {
                    if (image != null)
                        glide.load(image).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop().downsample(new CustomDownsampleStrategyAtMost(300))).into(holder.iconRightPhoto);
                }
                catch (IllegalArgumentException e){

                }
                holder.frameRightPhoto.setVisibility(View.VISIBLE);
                holder.frameRightPhoto.setForeground(ContextCompat.getDrawable(context, R.drawable.frame_default));
                lp.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68f, context.getResources().getDisplayMetrics()), 0);
                holder.textContentLayout.setLayoutParams(lp);

                final int user_id=metadatas.get(i).getAsJsonObject("user").getAsJsonPrimitive("user_id").getAsInt();
                final String user_name=metadatas.get(i).getAsJsonObject("user").getAsJsonPrimitive("name").getAsString();
                final String user_avatar=metadatas.get(i).getAsJsonObject("user").getAsJsonPrimitive("avatar").getAsString();
                final int user_years=metadatas.get(i).getAsJsonObject("user").getAsJsonPrimitive("age").getAsInt();

                holder.frameRightPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        context.startActivity(new Intent(context, UserActivity.class)
                                .putExtra("user_id", user_id)
                                .putExtra("name", user_name)
                                .putExtra("avatar", user_avatar)
                                .putExtra("years", user_years));
                    }
                });
            }
        }   else if (values.get(i).equals("adm_add")) {
            glide.clear(holder.iconRightPhoto);
            // Hides the whole right frame and narrows the text margin to 12dp, converted by hand
            // from display density, e.g. 36 px at a density of 3.0.
            holder.frameRight.setVisibility(View.GONE);
            final float scale = context.getResources().getDisplayMetrics().density;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.textContentLayout
                    .getLayoutParams();
            // layoutParams is the same params object fetched as lp, so this replaces the 38dp
            // margin set at the top of getView.
            layoutParams.rightMargin = (int) (12 * scale);
            holder.txtName.setText(context.getString(R.string.points_history_item_name_gift_from_administration));
        } else if (values.get(i).equals("create_group_chat")) {
            glide.clear(holder.iconRightPhoto);
            holder.txtName.setText(context.getString(R.string.points_history_item_name_group_chat_creation));
        } else if (values.get(i).equals("update_group_chat")) {
            glide.clear(holder.iconRightPhoto);
            holder.txtName.setText(context.getString(R.string.points_history_item_name_group_chat_update));
        } else if (values.get(i).equals("takeover_group_chat")) {
            glide.clear(holder.iconRightPhoto);
            holder.txtName.setText(context.getString(R.string.points_history_item_name_group_chat_takeover));
        } else if (values.get(i).equals("like_received")) {
            glide.clear(holder.iconRightPhoto);
            // The title is the string resource, a newline, then the count and its suffix; an
            // amount of 3 gives the text, a line break and "3 " followed by the suffix for 3.
            holder.txtName.setText(String.format(context.getString(R.string.points_history_item_name_like_received)+"\n%s " + HelpFuncs.getLikeSuffix(context, amounts.get(i)), amounts.get(i)));
            holder.iconRightPhoto.setImageResource(R.drawable.new_history_icon_like_received);
            holder.frameRightPhoto.setForeground(null);
            holder.frameRightPhoto.setVisibility(View.VISIBLE);
            lp.setMargins(0, 0, HelpFuncs.getPixelValueFromDP(context, 68), 0);
            holder.textContentLayout.setLayoutParams(lp);
        } else if (values.get(i).equals("like_given")) {
            glide.clear(holder.iconRightPhoto);
            // Math.abs makes a negative amount such as -3 display as 3 and picks the suffix for 3.
            holder.txtName.setText(String.format(context.getString(R.string.points_history_item_name_like_given)+"\n%s " + HelpFuncs.getLikeSuffix(context, Math.abs(amounts.get(i))), Math.abs(amounts.get(i))));
            holder.iconRightPhoto.setImageResource(R.drawable.new_history_icon_like_sent);
            holder.frameRightPhoto.setForeground(null);
            holder.frameRightPhoto.setVisibility(View.VISIBLE);
            lp.setMargins(0, 0, HelpFuncs.getPixelValueFromDP(context, 68), 0);
            holder.textContentLayout.setLayoutParams(lp);
        } else if (values.get(i).equals("verification_photo")) {
            glide.clear(holder.iconRightPhoto);
            holder.txtName.setText(context.getString(R.string.points_history_item_name_verification_photo));
            holder.iconRightPhoto.setImageResource(R.drawable.new_history_icon_verification);
            holder.frameRightPhoto.setForeground(null);
            holder.frameRightPhoto.setVisibility(View.VISIBLE);
            lp.setMargins(0, 0, HelpFuncs.getPixelValueFromDP(context, 68), 0);
            holder.textContentLayout.setLayoutParams(lp);
        } else if (values.get(i).equals("mass_messaging")) {
            glide.clear(holder.iconRightPhoto);
            holder.txtName.setText(context.getString(R.string.points_history_item_name_mass_messaging));
        }
        else if (values.get(i).equals("event_create") 
                || values.get(i).equals("event_create_own_from_child") || values.get(i).equals("event_create_own_from_root")) {
            glide.clear(holder.iconRightPhoto);
            // Defaults for missing or malformed event metadata: any exception while parsing or in
            // the getter chain leaves the title "#No data" and an empty avatar URL.
            String event_title = "#No data", event_avatar = "";
            try {
                // Gson maps the event JSON onto EventsModel, and the anonymous TypeToken subclass
                // supplies the target type.
                EventsModel event = (new Gson()).fromJson(metadatas.get(i).getAsJsonObject("event"),
                        new TypeToken<EventsModel>() {}.getType());
                event_title = event.get_source().getTitle().getLocalized();
                event_avatar = event.get_source().getAvatar_image().replaceAll("\\\\", "");
            }
            catch (Exception e){}
            holder.txtName.setText(context.getString(R.string.points_history_item_name_event_create));
            holder.history_eventName_substring.setVisibility(View.VISIBLE);
            holder.history_eventName_substring.setText(event_title);
            // Event rows show the photo frame but keep the 38dp text margin set at the top of
            // getView.
            holder.frameRightPhoto.setVisibility(View.VISIBLE);
            holder.frameRightPhoto.setForeground(ContextCompat.getDrawable(context, R.drawable.frame_default));
            // error() sets the skylove_avatar drawable shown when the avatar load fails.
            glide.load(event_avatar)
                    .apply(new RequestOptions()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .error(R.drawable.skylove_avatar)
                            .circleCrop()
                            .downsample(new CustomDownsampleStrategyAtMost(300)))
                    .into(holder.iconRightPhoto);
        }
        else if (values.get(i).equals("event_accepted")) {
            glide.clear(holder.iconRightPhoto);
            String event_title = "#No data", event_avatar = "";
            try {
                EventsModel event = (new Gson()).fromJson(metadatas.get(i).getAsJsonObject("event"),
                        new TypeToken<EventsModel>() {}.getType());
                event_title = event.get_source().getTitle().getLocalized();
                event_avatar = event.get_source().getAvatar_image().replaceAll("\\\\", "");
            }
            catch (Exception e){}
            holder.txtName.setText(context.getString(R.string.points_history_item_name_event_accepted));
            holder.history_eventName_substring.setVisibility(View.VISIBLE);
            holder.history_eventName_substring.setText(event_title);
            holder.frameRightPhoto.setVisibility(View.VISIBLE);
            holder.frameRightPhoto.setForeground(ContextCompat.getDrawable(context, R.drawable.frame_default));
            glide.load(event_avatar)
                    .apply(new RequestOptions()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .error(R.drawable.skylove_avatar)
                            .circleCrop()
                            .downsample(new CustomDownsampleStrategyAtMost(300)))
                    .into(holder.iconRightPhoto);
        }
        else if (values.get(i).equals("event_raise_bid")) {
            glide.clear(holder.iconRightPhoto);
            String event_title = "#No data", event_avatar = "";
            try {
                EventsModel event = (new Gson()).fromJson(metadatas.get(i).getAsJsonObject("event"),
                        new TypeToken<EventsModel>() {}.getType());
                event_title = event.get_source().getTitle().getLocalized();
                event_avatar = event.get_source().getAvatar_image().replaceAll("\\\\", "");
            }
            catch (Exception e){}
            holder.txtName.setText(context.getString(R.string.points_history_item_name_event_raise_bid));
            holder.history_eventName_substring.setVisibility(View.VISIBLE);
            holder.history_eventName_substring.setText(event_title);
            holder.frameRightPhoto.setVisibility(View.VISIBLE);
            holder.frameRightPhoto.setForeground(ContextCompat.getDrawable(context, R.drawable.frame_default));
            glide.load(event_avatar)
                    .apply(new RequestOptions()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .error(R.drawable.skylove_avatar)
                            .circleCrop()
                            .downsample(new CustomDownsampleStrategyAtMost(300)))
                    .into(holder.iconRightPhoto);
        }
        else if (values.get(i).equals("registration_bonus")) {
            glide.clear(holder.iconRightPhoto);
            holder.txtName.setText(context.getString(R.string.points_history_item_name_registration_bonus));
        } else if (values.get(i).equals("message_without_mutual_like")) {
            glide.clear(holder.iconRightPhoto);
            holder.txtName.setText(context.getString(R.string.points_history_item_name_message_without_mutual_like));
            holder.iconRightPhoto.setImageResource(R.drawable.new_history_icon_message_no_like);
            holder.frameRightPhoto.setForeground(null);
            holder.frameRightPhoto.setVisibility(View.VISIBLE);
            lp.setMargins(0, 0, HelpFuncs.getPixelValueFromDP(context, 68), 0);
            holder.textContentLayout.setLayoutParams(lp);
        } else {
            // For an unrecognised key, the raw key becomes the title and the photo frame is made
            // visible with the image that was just cleared.
            glide.clear(holder.iconRightPhoto);
            holder.txtName.setText(values.get(i));
            holder.iconRight.setVisibility(View.GONE);
            holder.frameRightPhoto.setForeground(null);
            holder.frameRightPhoto.setVisibility(View.VISIBLE);
        }

        // Applied to every row after the branches, including adm_add rows where frameRight is
        // hidden.
        holder.frameRight.setForeground(ContextCompat.getDrawable(context, R.drawable.vip_item_background_transparent));
        // The left icon is taken by position from images as a drawable resource id.
        holder.icon.setImageResource(images.get(i));

        // Magnitudes of 10000 or more are shown in thousands with a K suffix; smaller ones are
        // shown in full.
        String potential_K = "";
        if (Math.abs(amounts.get(i))>=10000)
            potential_K = "K";
            

        // Non-negative amounts use the first font colour and negative ones the second, with the
        // minus sign dropped. Integer division truncates, so 12345 shows 12K, -15999 shows 15K and
        // 9999 shows 9999.
        if (amounts.get(i)>=0)
            holder.amountText.setText(Html.fromHtml(
                    "<font color='#fce571'>"+(amounts.get(i)<10000 ? amounts.get(i).toString() : amounts.get(i)/1000)+potential_K+"</font>"
            ));
        else
            holder.amountText.setText(Html.fromHtml(
                    "<font color='#b0ebfb'>"+(
                            Math.abs(amounts.get(i))<10000 ? String.valueOf(Math.abs(amounts.get(i))) : Math.abs(amounts.get(i))/1000
                    )+potential_K+"</font>"
            ));

        // date holds seconds. Multiplying by 1000L widens to long before the multiplication; as
        // int, any value above about 2.1 million seconds would overflow once turned into
        // milliseconds.
        if (metadatas.get(i).has("date")) {
            // SimpleDateFormat uses the device's default locale and time zone, so month
            // abbreviations follow the system language. The year resource string is appended after
            // the date.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
            String currentDateandTime = sdf.format(metadatas.get(i).getAsJsonPrimitive("date").getAsInt() * 1000L);
            holder.txtVersion.setText(currentDateandTime + " " + context.getString(R.string.points_history_item_date_year));
        }
        else {
            // Rows without a date key show a fixed English label instead of a string resource.
            holder.txtVersion.setText("date unavailable");
            System.out.println(metadatas.get(i));
            System.out.println(metadatas.get(i));
            System.out.println(metadatas.get(i));
            System.out.println(metadatas.get(i));
        }

        return view;
    }

}
