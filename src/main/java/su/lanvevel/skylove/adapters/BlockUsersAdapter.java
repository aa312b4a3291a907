/*
 * Shows blocked users as circular avatar tiles and lets the user unblock or re-block each one by
 * tapping, sending the change to the server through Retrofit. After a successful unblock, the
 * server's delay value goes into the user's countdown and the row is rebound. The rebind starts a
 * CountDownTimer that shows the remaining time in place of the name. Running timers are tracked
 * both in the timers map by user id and on each holder, so a rebind or a recycled holder cancels a
 * stale timer before starting a new one. When a countdown ends, the adapter posts an
 * UnblockedUserEvent and tells OnCallbackListener whether anyone is still blocked; a successful
 * re-block posts a BlockedUserEvent instead.
 */
package su.lanvevel.skylove.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.events.BlockedUserEvent;
import su.lanvevel.skylove.events.UnblockedUserEvent;
import su.lanvevel.skylove.models.input.SimpleUser;
import su.lanvevel.skylove.models.newmodels.AppBlockedUser;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.BanUserDeleteResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileBanUserDeleteRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileBanUserRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileBanUserResponse;
import su.lanvevel.skylove.tools.AppExt;

public class BlockUsersAdapter extends RecyclerView.Adapter<BlockUsersAdapter.PersonViewHolder> {

    /**
     * Shared with the caller; unblockUser edits entries in place by user id and notifies the
     * changed row.
     */
    private List<AppBlockedUser> blockedUsers;
    private RequestManager glide;
    /**
     * Unblock grace period in milliseconds, 60 seconds, counted from the moment stored in the
     * countdown.
     */
    private static final int UNBAN_DELAY_MILLS = 60000;
    private Context context;
    /**
     * Running countdown timers keyed by user id; entries leave when a timer finishes, is cancelled
     * on rebind, or is replaced on a recycled holder.
     */
    HashMap<String, CountDownTimer> timers = new HashMap<>();

    /**
     * onFinish calls this directly, so it has to be set before any countdown runs out.
     */
    private OnCallbackListener callback;

    public interface OnCallbackListener {
        /**
         * Receives true while at least one user in the list is not marked unblocked.
         */
        void updateBlockUsers(Boolean isHaveActiveUsers);
    }

    public void setOnCallbackListener(OnCallbackListener listener) {
        this.callback = listener;
    }

    public BlockUsersAdapter(RequestManager glide, Context context, List<AppBlockedUser> blockedUsers) {
        this.glide = glide;
        this.context = context;
        this.blockedUsers = blockedUsers;
    }

    static class PersonViewHolder extends RecyclerView.ViewHolder {

        FrameLayout frame;
        ImageView image;
        TextView name;
        /**
         * The timer currently updating this holder's label, or null; it is kept so a recycled
         * holder can cancel a timer left over from its previous user.
         */
        CountDownTimer timer;

        PersonViewHolder(View itemView) {
            super(itemView);
            frame = itemView.findViewById(R.id.home_block_users_grid_frame);
            image = itemView.findViewById(R.id.home_block_users_grid_image);
            name = itemView.findViewById(R.id.home_block_users_grid_name);
            // Text size follows the tile width set in onCreateViewHolder: a 270 px tile gets 0.11
            // × 270 ≈ 29.7 px text.
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.11f * itemView.getLayoutParams().width);
        }
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_block_users, viewGroup, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        float widthRatio = 0.2f;
        // Tiles take a fifth of the parent width on sw600dp-or-larger screens and a quarter
        // otherwise; a 1080 px parent on a phone gives 270 px tiles.
        if (context.getResources().getInteger(R.integer.is_sw600dp_or_more) < 1) widthRatio = 0.25f;
        params.width = (int) (viewGroup.getWidth() * widthRatio);
        view.setLayoutParams(params);
        return new PersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder holder, int position) {
        final AppBlockedUser blockedUser = blockedUsers.get(position);

        // Cancels any timer this user already has, even one running on another holder, so only one
        // timer per user updates a label.
        CountDownTimer timer = timers.get(blockedUser.getUserId());
        if (timer != null) {
            timer.cancel();
            timers.remove(blockedUser.getUserId());
        }
        setupUnblockCountdown(holder, blockedUser);

        // A positive countdown means an unblock is pending and shows the unblocked frame; zero
        // shows the blocked frame.
        holder.frame.setForeground(ContextCompat.getDrawable(context, (blockedUser.getUnblockCountdown() > 0) ?
                R.drawable.frame_unblocked : R.drawable.frame_blocked));

        // The avatar is requested cropped to 240 from the CDN and decoded as RGB_565, which uses
        // two bytes per pixel. A gender-based placeholder shows while it loads.
        glide.load(NetworkExt.imageWithCropCdnToUrl(blockedUser.getAvatar(), 240))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(blockedUser.getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman)
                        .circleCrop())
                .into(holder.image);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A still-blocked user gets a confirmation dialog first; a user already in the
                // unblock grace period is blocked again at once, without a dialog.
                if (!blockedUser.isUnblocked()) {
                    // The tile stays highlighted while the dialog is open; closing the dialog any
                    // way other than its buttons restores the blocked frame through the dismiss
                    // listener.
                    holder.frame.setForeground(ContextCompat.getDrawable(context, R.drawable.frame_block_selected));
                    final TwoButtonsMessageCustomAlertDialog unblockDialog =
                            new TwoButtonsMessageCustomAlertDialog((Activity) context, false, false,
                                    context.getString(R.string.dialog_unblock_message) + " " + blockedUser.getName() + "?",
                                    context.getString(R.string.dialog_unblock_btn_negative),
                                    context.getString(R.string.dialog_unblock_btn_positive),
                                    context.getString(R.string.dialog_unblock_title));
                    unblockDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            holder.frame.setForeground(ContextCompat.getDrawable(context, R.drawable.frame_blocked));
                        }
                    });
                    unblockDialog.setNegativeButtonListener(new TwoButtonsMessageCustomAlertDialog.NegativeButtonListener() {
                        @Override
                        public void onClick() {
                            holder.frame.setForeground(ContextCompat.getDrawable(context, R.drawable.frame_blocked));
                            // The dismiss listener is swapped for an empty one before dismissing,
                            // so it cannot overwrite the frame this button just set.
                            unblockDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                @Override
                                public void onDismiss() { }
                            });
                            unblockDialog.dismiss();
                        }
                    });
                    unblockDialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                        @Override
                        public void onClick() {
                            holder.frame.setForeground(ContextCompat.getDrawable(context, R.drawable.frame_unblocked));
                            // The frame changes before the server answers; the countdown starts
                            // only when unblockUser gets a successful response and rebinds the
                            // row.
                            unblockUser(blockedUser.getUserId());
                            // Same swap as in the negative branch, so the unblocked frame set
                            // above stays after the dialog closes.
                            unblockDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                @Override
                                public void onDismiss() { }
                            });
                            unblockDialog.dismiss();
                        }
                    });
                    unblockDialog.show();
                } else {
                    // Clearing the unblocked mark makes the next tap show the unblock dialog
                    // again.
                    blockedUser.setUnblocked(false);
                    holder.frame.setForeground(ContextCompat.getDrawable(context, R.drawable.frame_blocked));
                    holder.frame.setForeground(ContextCompat.getDrawable(context, R.drawable.frame_blocked));
                    blockedUser.setBlockReasonText("fast block (timer | android)");
                    // Re-blocking ends the pending unblock: the zeroed countdown stops the running
                    // timer and the label shows the name again.
                    blockedUser.setUnblockCountdown(0L);
                    setupUnblockCountdown(holder, blockedUser);
                    // Sent with the user's stored reason code and the text set above; the tile
                    // already shows as blocked before the server replies.
                    blockUser(blockedUser.getUserId(), blockedUser);
                }
            }
        });
    }

    private void setupUnblockCountdown(final PersonViewHolder holder, final AppBlockedUser blockedUser) {
        // A recycled holder may still run a timer for its previous user. That timer is cancelled
        // and removed from the map by value, since its user id key is not known here.
        if (holder.timer != null) {
            holder.timer.cancel();
            timers.values().remove(holder.timer);
            holder.timer = null;
        }
        if (blockedUser.getUnblockCountdown() == 0) {
            String userName = blockedUser.getName();
            // Names longer than nine characters are cut to seven plus a dot, so "Abcdefghij"
            // becomes "Abcdefg."; names of nine or fewer characters stay whole.
            if (userName.length() > 9) userName = userName.substring(0, 7) + ".";
            holder.name.setText(userName + ", " + blockedUser.getAge());
        } else {
            // The countdown value is a nanosecond timestamp of the unblock moment
            long timerMills = UNBAN_DELAY_MILLS - (System.currentTimeMillis() - (blockedUser.getUnblockCountdown() / 1000000));
            CountDownTimer timer = new CountDownTimer(timerMills, 1000) {

                public void onTick(long millisUntilFinished) {
                    // The model is checked on every tick, so a re-block that zeroes the countdown
                    // stops this timer and brings back the name label.
                    if (blockedUser.getUnblockCountdown() == 0) {
                        cancel();
                        String userName = blockedUser.getName();
                        if (userName.length() > 9) userName = userName.substring(0, 7) + ".";
                        holder.name.setText(userName + ", " + blockedUser.getAge());
                    } else {
                        // Shows minutes and zero-padded seconds. 40,000 ms left gives 40 s and 0
                        // minutes, shown as "0:40"; 59,500 ms truncates to "0:59".
                        long seconds = millisUntilFinished / 1000;
                        long minutes = seconds / 60;
                        holder.name.setText(String.format("%d:%02d", minutes, seconds - (minutes * 60)));
                    }
                }

                // Zeroes the countdown so later binds show the name and the blocked frame, drops
                // the map entry, then reports whether anyone is still blocked.
                public void onFinish() {
                    EventBus.getDefault().post(new UnblockedUserEvent(blockedUser.getUserId()));
                    blockedUser.setUnblockCountdown(0L);
                    timers.remove(blockedUser.getUserId());
                    callback.updateBlockUsers(haveBlockUsers());
                }

            }.start();
            timers.put(blockedUser.getUserId(), timer);
            holder.timer = timer;
        }
    }

    @Override
    public int getItemCount() {
        return blockedUsers.size();
    }

    /**
     * Only an HTTP 200 with an OK error code updates the model; any other response changes
     * nothing, and a network failure shows a toast.
     */
    private void unblockUser(final String userId) {
        Api api = new Api();
        retrofit2.Call<BanUserDeleteResponse> call = api.getProfile().postProfileBanUserDelete(new PostProfileBanUserDeleteRequest(userId));
        call.enqueue(new Callback<BanUserDeleteResponse>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<BanUserDeleteResponse> call, @NonNull Response<BanUserDeleteResponse> response) {
                if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK) {
                    final long unban_delay = response.body().getData().getUnban_delay();
                    AppExt.runOnUIThread(() -> {
                        // Finds the row by user id when the response arrives, not by a position
                        // captured earlier; the first match is updated and rebound, which starts
                        // its countdown.
                        for (int i = 0; i < blockedUsers.size(); i++) {
                            AppBlockedUser blockedUser = blockedUsers.get(i);
                            if (blockedUser.getUserId().equals(userId)) {
                                // A zero delay leaves the user marked as blocked and with no
                                // countdown.
                                blockedUser.setUnblocked(unban_delay > 0);
                                blockedUser.setUnblockCountdown(unban_delay);
                                notifyItemChanged(i);
                                break;
                            }
                        }
                    });
                }
            }
            @Override
            public void onFailure(@NonNull retrofit2.Call<BanUserDeleteResponse> call, @NonNull Throwable t) {
                AppExt.runOnUIThread(() -> Toast.makeText(context,
                        R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show());
            }
        });
    }

    /**
     * True if any entry is not marked unblocked; an empty list gives false.
     */
    private Boolean haveBlockUsers() {
        for (int i = 0; i < blockedUsers.size(); i++) {
            if (!blockedUsers.get(i).isUnblocked()) return true;
        }
        return false;
    }

    /**
     * The response is checked on the UI thread. A 2xx OK reply posts a BlockedUserEvent built from
     * the cached name, age and block date, and a network failure shows a toast.
     */
    private void blockUser(final String user_id, final AppBlockedUser block) {
        Api api = new Api();
        retrofit2.Call<PostProfileBanUserResponse> call = api.getProfile().postProfileBanUser(new PostProfileBanUserRequest(
                user_id, block.getBlockReasonCode(), block.getBlockReasonText()));
        call.enqueue(new Callback<PostProfileBanUserResponse>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<PostProfileBanUserResponse> call, @NonNull final Response<PostProfileBanUserResponse> response) {
                AppExt.runOnUIThread(() -> {
                    if (response.isSuccessful() && response.body() != null &&
                            response.body().getError() == ErrorCode.OK) {
                        final SimpleUser simpleUser = new SimpleUser();
                        simpleUser.setUser_id(user_id);
                        simpleUser.setAge(block.getAge());
                        simpleUser.setName(block.getName());
                        EventBus.getDefault().post(new BlockedUserEvent(simpleUser, block.getDate()));
                    }
                });
            }
            @Override
            public void onFailure(@NonNull retrofit2.Call<PostProfileBanUserResponse> call, @NonNull Throwable t) {
                AppExt.runOnUIThread(() -> Toast.makeText(context,
                        R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show());
            }
        });
    }
}
