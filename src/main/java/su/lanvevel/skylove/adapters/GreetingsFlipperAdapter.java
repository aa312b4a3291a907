/*
 * Builds item views that each show one greeting: the sender's circular avatar and the message,
 * which opens the sender's profile on tap, plus a close button that deletes the greeting on the
 * server. getView inflates a fresh view per call and wires its listeners. closeGreeting sends the
 * delete and, when the server confirms, removes the item from the shared list on the UI thread,
 * calls notifyDataSetChanged, and hides greetings_container once the list is empty. The
 * constructor stores the caller's ArrayList itself, so removals here also change the caller's
 * list.
 */
package su.lanvevel.skylove.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.UserActivity;
import su.lanvevel.skylove.models.newmodels.AppGreetingItem;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileGreetingDeleteRequest;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.ui.HtmlTextView;

public class GreetingsFlipperAdapter extends BaseAdapter {

    private Context context;
    private RequestManager glide;
    /**
     * Shared with the caller and changed in place by closeGreeting.
     */
    private ArrayList<AppGreetingItem> greetingItems;
    private LayoutInflater inflater;
    /**
     * Assigned in getView. The touch listener reads this field when each event arrives.
     */
    private GestureDetector singleTapDetector;
    /**
     * Hidden by closeGreeting when the last greeting is removed.
     */
    private View greetings_container;
    /**
     * Receives every touch on the text container that the tap detector does not report as a single
     * tap.
     */
    private View.OnTouchListener greetings_containerOnTouchListener;

    public GreetingsFlipperAdapter(View greetings_container, RequestManager glide, Context ctx, ArrayList<AppGreetingItem> greetingItems, View.OnTouchListener greetings_containerOnTouchListener) {
        this.greetings_container = greetings_container;
        context = ctx;
        this.glide = glide;
        this.greetingItems = greetingItems;
        this.greetings_containerOnTouchListener = greetings_containerOnTouchListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return greetingItems.size();
    }

    @Override
    public AppGreetingItem getItem(int position) {
        return greetingItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * onSingleTapUp returns true, so GestureDetector.onTouchEvent reports true on the up event of
     * a tap. The inherited callbacks return false, so other events, including the tap's down
     * event, report false.
     */
    private class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    /**
     * Converts dp to whole pixels by truncating the float result. For example, 10 dp at density
     * 2.75 is 27.5, which is returned as 27.
     */
    public int getPixelValueFromDP(Context c, int dp) {
        Resources resources = c.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View getView(final int position, View view, ViewGroup parent) {
        view = inflater.inflate(R.layout.item_greeting, null);

        // With an empty list, the inflated layout is returned with no content and no listeners.
        if(greetingItems.size() > 0) {
            HtmlTextView textNoScroll = view.findViewById(R.id.item_greeting_text_no_scroll);
            HtmlTextView textInScroll = view.findViewById(R.id.item_greeting_text_in_scroll);
            NestedScrollView nestedScrollView = view.findViewById(R.id.item_greeting_scroll_view);
            // The scroll view starts hidden. Both text views receive the same message below, so
            // visibility alone decides which one is seen.
            nestedScrollView.setVisibility(View.GONE);
            String text = greetingItems.get(position).getMessage();

            // The avatar URL comes from the avatar's id. The placeholder depends on gender: man
            // for MALE, woman for any other value.
            String imageURL = NetworkExt.imageIdToCdnUrl(greetingItems.get(position).getAvatar().getId());
            ImageView image = view.findViewById(R.id.greeting_avatar);
            glide
                    .load(imageURL)
                    .apply(
                            new RequestOptions()
                                    .placeholder(greetingItems.get(position).getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .circleCrop()
                    )
                    .into(image);

            textNoScroll.setText(text);
            textInScroll.setText(text);

            // Opens the sender's profile only when the sender differs from the stored user_id. If
            // no user_id is stored, the lookup yields null, equals returns false, and the profile
            // opens.
            View avatar_frame = view.findViewById(R.id.greeting_avatar_frame);
            avatar_frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!greetingItems.get(position).getUserId().equals(App.getPreferences().getString("user_id", null))) {
                        context.startActivity(new Intent(context, UserActivity.class).putExtra("user_id", greetingItems.get(position).getUserId()));
                    }
                }
            });

            // Deletes by greeting id rather than position, so closeGreeting matches the item even
            // if the list has shifted since this view was built.
            view.findViewById(R.id.item_greeting_button_close).setOnClickListener(v -> closeGreeting(greetingItems.get(position).getId()));

            final View item_greeting_text_container = view.findViewById(R.id.item_greeting_text_container);
            // Applies the same profile-opening rule as the avatar. This listener runs when the
            // touch handler below calls performClick.
            item_greeting_text_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!greetingItems.get(position).getUserId().equals(App.getPreferences().getString("user_id", null))) {
                        context.startActivity(new Intent(context, UserActivity.class).putExtra("user_id", greetingItems.get(position).getUserId()));
                    }
                }
            });
            // Single taps open the profile; other gestures go to the container's touch listener
            singleTapDetector = new GestureDetector(context, new SingleTapConfirm());
            // Both branches return true, so the container consumes every event it receives.
            item_greeting_text_container.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A tap is confirmed only on its up event, so the down event of that tap has
                    // already been forwarded to the container listener.
                    if (singleTapDetector.onTouchEvent(event)) {
                        item_greeting_text_container.performClick();
                        return true;
                    } else {
                        greetings_containerOnTouchListener.onTouch(v, event);
                        return true;
                    }
                }
            });
        }

        return view;
    }

    /**
     * Sends the delete asynchronously. The list changes only on HTTP 200 with a non-null body
     * whose error is ErrorCode.OK. Any other response, or a failed call, leaves the list and views
     * unchanged.
     */
    private void closeGreeting(final String greeting_id) {
        new Api().getProfile().postProfileGreetingDelete(
                new PostProfileGreetingDeleteRequest(
                        greeting_id
                )
        ).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                if(response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK) {
                    // Removal and notifyDataSetChanged are posted to the UI thread, because the
                    // adapter's views read this list during layout.
                    AppExt.runOnUIThread(() -> {
                        for (AppGreetingItem greetingItem : greetingItems) {
                            if (greetingItem.getId().equals(greeting_id)) {
                                // Breaking right after remove is required. Continuing the for-each
                                // over the modified ArrayList would throw
                                // ConcurrentModificationException.
                                greetingItems.remove(greetingItem);
                                // Checks for an empty list: removing the only greeting leaves size
                                // 0, which is below 1, so the whole container is hidden.
                                if(greetingItems.size() < 1) {
                                    greetings_container.setVisibility(View.GONE);
                                }
                                notifyDataSetChanged();
                                break;
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {

            }
        });
    }
}
