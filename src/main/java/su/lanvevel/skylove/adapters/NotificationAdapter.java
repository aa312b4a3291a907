/*
 * Binds a list of AppLikeView entries into fixed-width notification cards. Each card is either a
 * user card or an ad card that offers to open all likes or all views for purchase.
 * onBindViewHolder fills the text, badges and a Glide-loaded avatar, then installs a click
 * listener: ad cards show a cached OpenAllLikesOrViewsDialogFragment priced from cached
 * SkuDetails, and new user cards call revealNewUser, which posts to the profile API and updates
 * the card on the UI thread. Server replies can arrive after a card has been recycled, so
 * boundPosition rechecks that the holder still shows the same user before any view is touched. The
 * context is cast to Activity, AppCompatActivity and NotificationActivity, so it must work as all
 * three.
 */
package su.lanvevel.skylove.adapters;

import android.graphics.Bitmap;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.PointsActivity;
import su.lanvevel.kskylove.billing.BillingHandler;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.NotificationActivity;
import su.lanvevel.skylove.activities.UserActivity;
import su.lanvevel.skylove.activities.VipActivity;
import su.lanvevel.skylove.dialogs.NotEnoughPointsCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OpenAllLikesOrViewsDialogFragment;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.VipSuggestionCustomAlertDialog;
import su.lanvevel.skylove.events.LikeEvent;
import su.lanvevel.skylove.models.Product;
import su.lanvevel.skylove.models.newmodels.AppLikeView;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileUnmarkNewRequest;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.ui.HtmlTextView;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.PersonViewHolder> {

    /**
     * Besides loading resources, this is used to start activities and show dialogs, and it is cast
     * to Activity, AppCompatActivity and NotificationActivity, so it must be that activity rather
     * than an application context.
     */
    private Context context;
    /**
     * Held by reference, not copied; getItemCount, onBindViewHolder and boundPosition all read it,
     * so any change the caller makes must be followed by the matching notify call on this adapter.
     */
    private List<AppLikeView> users;
    /**
     * Created lazily on the first tap of a likes ad card and reused afterwards, so its listeners
     * and price are set again on each tap while it is not visible.
     */
    private OpenAllLikesOrViewsDialogFragment openAllLikesCustomAlertDialog;
    private OpenAllLikesOrViewsDialogFragment openAllViewsCustomAlertDialog;
    /**
     * Cached by showCustomAlertDialog and reset to null only by its positive button, so the next
     * call after that button builds a new dialog.
     */
    private NotEnoughPointsCustomAlertDialog mNotEnoughDialog;
    private RequestManager glide;
    private AvatarWasOpennedListener avatarWasOpennedListener;

    public NotificationAdapter(RequestManager glide, Context context, List<AppLikeView> users, AvatarWasOpennedListener avatarWasOpennedListener) {
        this.glide = glide;
        this.context = context;
        this.users = users;
        this.avatarWasOpennedListener = avatarWasOpennedListener;
    }

    @Override
    public NotificationAdapter.PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Inflates with the parent but does not attach, so the layout params exist and their width
        // can be overridden below.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notifications, viewGroup, false);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        float proportion;
        // Cards take a third of the parent width on smaller screens and a quarter when the sw600dp
        // resource flag is set; a 1080 px parent gives 360 px or 270 px.
        if(context.getResources().getInteger(R.integer.is_sw600dp_or_more) < 1)
            proportion = 0.333333f;
        else
            proportion = 1 / 4f;
        // The parent's current width is used, so if the RecyclerView has not been laid out yet its
        // width is 0 and so is the card's.
        params.width = (int) (viewGroup.getWidth() * proportion);
        v.setLayoutParams(params);
        // The holder constructor reads the width set just above to size the name text, so the
        // params must be applied before the holder is built.
        return new NotificationAdapter.PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(NotificationAdapter.PersonViewHolder holder, final int position)
    {
        AppLikeView user = users.get(position);
        final String name;
        // Names longer than 11 characters are cut to their first 9 plus an ellipsis, so a
        // 12-character name is shown as 9 characters and "...", and names of up to 11 characters
        // are kept whole.
        if (user.getName().length() > 11) {
            name = user.getName().substring(0, 9) + "...";
        } else {
            name = user.getName();
        }
        String userNameWithAge = name + ", " + user.getAge();
        holder.name.setText(userNameWithAge);
        String distanceMessage;
        // Distances of 1000 and more are divided by 1000 and labelled with the kilometres string;
        // smaller values keep the meters string.
        if (user.getDistance() >= 1000) {
            distanceMessage = user.getDistance()/1000 + " " +
                    context.getString(R.string.global_kilometers_no_dot);
        } else {
            distanceMessage = user.getDistance() + " " +
                    context.getString(R.string.global_meters_no_dot);
        }
        holder.city.setText(distanceMessage);

        // The foreground frame, not the background, marks VIP users, so it draws over the avatar.
        holder.frame.setForeground(ContextCompat.getDrawable(context, user.getVip() ? R.drawable.frame_vip_shadow : R.drawable.frame_default_shadow));

        holder.verification.setVisibility(user.getVerification() ? View.VISIBLE : View.GONE);
        // Enabled means the last visit counts as recent, and selected means the online flag is on;
        // both are false when there is no online data, and the two states are set separately.
        holder.status.setEnabled(user.getOnline() != null && AppExt.isWasOnlineRecently(user.getOnline().getLast_visit()));
        holder.status.setSelected(user.getOnline() != null && user.getOnline().getEnabled());

        // On like cards the match badge appears only when the like is mutual. On view cards it
        // appears when either side has liked, showing match2 if both have and match if only one
        // has.
        if(user.getType() == AppLikeView.TYPE_LIKE){
            holder.match.setVisibility(user.isLikedMe() && user.isLiked() ? View.VISIBLE : View.GONE);
            holder.match.setImageResource(R.drawable.match2);
        }else if(user.getType() == AppLikeView.TYPE_VIEW){
            holder.match.setVisibility(!user.isLikedMe() && !user.isLiked() ? View.GONE : View.VISIBLE);
            holder.match.setImageResource(user.isLikedMe() && user.isLiked() ? R.drawable.match2 : R.drawable.match);
        }

        ArrayList<Transformation<Bitmap>> transformations = new ArrayList<>();
        // Blur is added only for non-VIP viewers looking at a new, blurred entry; CircleCrop is
        // always added last, so a blurred image is blurred first and then cropped to a circle.
        if(!App.getPreferences().getBoolean("vip", false) && user.isNew() && user.is_blurred()){
            transformations.add(new BlurTransformation());
        }
        transformations.add(new CircleCrop());
        MultiTransformation multi = new MultiTransformation<>(transformations);

        // With no avatar nothing is loaded, and the gender placeholder is shown instead.
        if (user.getAvatar() != null) {
            // The listeners return false, so Glide still sets the result or its error state on the
            // ImageView, and the listener's own view changes happen as well.
            glide
                .load(NetworkExt.imageIdToCdnUrl(user.getAvatar().getId()))
                .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.bitmapTransform(multi))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the gender drawable replaces the image, and the overlays
                            // and distance visibility are recomputed just as when there is no
                            // avatar.
                            showGenderPlaceholder(holder, user);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            setQuestionNewOverlay(holder, user);
                            // INVISIBLE rather than GONE keeps the distance line's space, so the
                            // card layout does not shift when the question overlay covers the
                            // card.
                            holder.city.setVisibility(holder.question.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                            return false;
                        }
                    })
                    .into(holder.image);
        } else {
            // Clearing cancels any load still running from the holder's previous binding, so an
            // old avatar cannot land over the placeholder.
            glide.clear(holder.image);
            showGenderPlaceholder(holder, user);
        }

        // Read once per bind and captured by the click listener; because the dialogs are cached
        // after creation, a later change to this value does not reach a dialog that already
        // exists.
        int userSex = new Preferences(context).getValue("sex", 0);
        // Ad cards hide the user container and the regular ripple and show the ad ripple plus one
        // open-all panel; a userSex above 1 picks the male artwork, anything else the female one.
        if(user.getType() == AppLikeView.TYPE_AD_VIEW){
            holder.notification_item_open_all_views.setVisibility(View.VISIBLE);
            ((ImageView)holder.itemView.findViewById(R.id.notification_item_open_all_views_image1)).setImageResource(userSex > 1 ? R.drawable.open_02_blue_male : R.drawable.open_02_blue_female);
            holder.notification_item_open_all_likes.setVisibility(View.GONE);
            holder.notification_item_user_container.setVisibility(View.GONE);
            ((FrameLayout)holder.itemView.findViewById(R.id.notification_item_regular_ripple_container)).setVisibility(View.GONE);
            ((FrameLayout)holder.itemView.findViewById(R.id.notification_item_ad_ripple_container)).setVisibility(View.VISIBLE);
        }else if(user.getType() == AppLikeView.TYPE_AD_LIKE){
            holder.notification_item_open_all_views.setVisibility(View.GONE);
            holder.notification_item_open_all_likes.setVisibility(View.VISIBLE);
            ((ImageView)holder.itemView.findViewById(R.id.notification_item_open_all_likes_image1)).setImageResource(userSex > 1 ? R.drawable.open_02_male : R.drawable.open_02_female);
            holder.notification_item_user_container.setVisibility(View.GONE);
            ((FrameLayout)holder.itemView.findViewById(R.id.notification_item_regular_ripple_container)).setVisibility(View.GONE);
            ((FrameLayout)holder.itemView.findViewById(R.id.notification_item_ad_ripple_container)).setVisibility(View.VISIBLE);
        }else {
            holder.notification_item_open_all_views.setVisibility(View.GONE);
            holder.notification_item_open_all_likes.setVisibility(View.GONE);
            holder.notification_item_user_container.setVisibility(View.VISIBLE);
            ((FrameLayout)holder.itemView.findViewById(R.id.notification_item_regular_ripple_container)).setVisibility(View.VISIBLE);
            ((FrameLayout)holder.itemView.findViewById(R.id.notification_item_ad_ripple_container)).setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("ConstantConditions")
            public void onClick(View v) {
                // Raw types 1 and 0 open the views and likes purchase dialogs; types 2 and 3 are
                // user cards; any other type does nothing on click.
                if(user.getType() == 0 || user.getType() == 1){
                    // These defaults are shown when no SkuDetails is cached for the SKU or reading
                    // it throws.
                    String price = "?", currency = "ERR";
                    Product product;
                    if(user.getType() == 1){
                        if(openAllViewsCustomAlertDialog == null)
                            openAllViewsCustomAlertDialog = OpenAllLikesOrViewsDialogFragment.newInstance(userSex, 1);

                        // The isVisible check keeps a second tap from showing the same fragment
                        // again while it is on screen.
                        if(!openAllViewsCustomAlertDialog.isVisible()){
                            openAllViewsCustomAlertDialog.setVipButtonListener((v1) -> {
                                openAllViewsCustomAlertDialog.dismiss();
                                Intent intent = new Intent(context, VipActivity.class);
                                intent.putExtra("isGift", 0);
                                ((NotificationActivity) context).showLoadingDataFromServerDialog();
                                context.startActivity(intent);
                            });

                            try{
                                product = Product.reveal_views;
                                SkuDetails skuDetails = BillingHandler.getCachedSkuDetails().get(product.getSku());
                                if(skuDetails != null){
                                    currency = skuDetails.getPriceCurrencyCode();
                                    // RUB is swapped for the app's own rouble string only when the
                                    // localized currency string equals "руб.".
                                    if(currency.equals("RUB") && context.getString(R.string.global_currency).equals("руб."))
                                        currency = context.getString(R.string.global_currency_rub);
                                    // Micros are divided by one million as a long, dropping any
                                    // fraction: 149000000 becomes "149", and 990000 becomes "0",
                                    // which this views branch shows as "<1".
                                    price = skuDetails.getPriceAmountMicros() / 1000000l + "";
                                    if(price.equals("0"))
                                        price = "<1";
                                }
                            }catch(Exception e){ e.printStackTrace(); }

                            openAllViewsCustomAlertDialog.setCostInfo(price, currency);
                            openAllViewsCustomAlertDialog.setOpenButtonListener((v1) -> {
                                // The analytics events and the dismissal run in onSuccess, which
                                // buyProduct calls right after it launches the purchase flow.
                                buyProduct((Activity)context, Product.reveal_views, new BuyProductListener(){
                                    @Override
                                    public void onSuccess(){
                                        AppsFlyerLib.getInstance().logEvent(context, "open_all_watches", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                                        FirebaseAnalytics.getInstance(context).logEvent("open_all_watches", null);
                                        openAllViewsCustomAlertDialog.dismiss();
                                    }
                                    @Override
                                    public void onError(){}
                                });
                            });
                            openAllViewsCustomAlertDialog.show(((AppCompatActivity)context).getSupportFragmentManager());
                        }

                    }else if(user.getType() == 0){
                        if(openAllLikesCustomAlertDialog == null)
                            openAllLikesCustomAlertDialog = OpenAllLikesOrViewsDialogFragment.newInstance(userSex, 0);

                        if(!openAllLikesCustomAlertDialog.isVisible()){
                            openAllLikesCustomAlertDialog.setVipButtonListener((v1) -> {
                                openAllLikesCustomAlertDialog.dismiss();
                                Intent intent = new Intent(context, VipActivity.class);
                                intent.putExtra("isGift", 0);
                                ((NotificationActivity) context).showLoadingDataFromServerDialog();
                                context.startActivity(intent);
                            });

                            try{
                                product = Product.reveal_likes;
                                SkuDetails skuDetails = BillingHandler.getCachedSkuDetails().get(product.getSku());
                                if(skuDetails != null){
                                    currency = skuDetails.getPriceCurrencyCode();
                                    if(currency.equals("RUB") && context.getString(R.string.global_currency).equals("руб."))
                                        currency = context.getString(R.string.global_currency_rub);
                                    // Unlike the views branch, a sub-unit price here stays "0",
                                    // because there is no "<1" replacement.
                                    price = skuDetails.getPriceAmountMicros() / 1000000l + "";
                                }
                            }catch(Exception e){ e.printStackTrace(); }

                            openAllLikesCustomAlertDialog.setCostInfo(price, currency);
                            openAllLikesCustomAlertDialog.setOpenButtonListener((v1) -> {
                                buyProduct((Activity)context, Product.reveal_likes, new BuyProductListener(){
                                    @Override
                                    public void onSuccess(){
                                        AppsFlyerLib.getInstance().logEvent(context, "open_all_likes", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                                        FirebaseAnalytics.getInstance(context).logEvent("open_all_likes", null);
                                        openAllLikesCustomAlertDialog.dismiss();
                                    }
                                    @Override
                                    public void onError(){}
                                });
                            });
                            openAllLikesCustomAlertDialog.show(((AppCompatActivity)context).getSupportFragmentManager());
                        }
                    }

                }else if(user.getType() == 2 || user.getType() == 3){
                    // New entries are revealed right away: the question overlay stays up unless
                    // the like is mutual, and the new badge is hidden before the request is sent.
                    if(user.isNew()){
                        holder.question.setVisibility(user.isLiked() && user.isLikedMe() ? View.GONE : View.VISIBLE);
                        holder.newShadow.setVisibility(View.GONE);
                        holder.newText.setVisibility(View.GONE);
                        // The current position is passed; the server callback checks the holder
                        // again before touching it.
                        int current = boundPosition(holder, user.getUserId());
                        if(current != RecyclerView.NO_POSITION)
                            revealNewUser(user.getUserId(), current, holder);
                    }else {
                        // Entries that are not new open the full profile directly, keyed by user
                        // id.
                        context.startActivity(new Intent(context, UserActivity.class).putExtra("user_id", user.getUserId()));
                    }

                }
            }
        });
    }

    private void setQuestionNewOverlay(PersonViewHolder holder, AppLikeView user){
        // For new entries, non-VIP viewers see the question overlay and VIP viewers see the shadow
        // and "new" text; entries that are not new get none of them.
        holder.question.setVisibility(!App.getPreferences().getBoolean("vip", false) && user.isNew() ? View.VISIBLE : View.GONE);
        holder.newShadow.setVisibility(App.getPreferences().getBoolean("vip", false) && user.isNew() ? View.VISIBLE : View.GONE);
        // The new text follows the shadow's visibility just set, so the two always match.
        holder.newText.setVisibility(holder.newShadow.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public interface BuyProductListener{
        void onSuccess();
        void onError();
    }

    public void buyProduct(final Activity activity, Product product, BuyProductListener buyProductListener){
        // The listener's onSuccess runs as soon as launchPurchaseFlow returns; this method waits
        // for no purchase result, and onError is never called here.
        BillingHandler.getInstance().launchPurchaseFlow(product.getSku(), null, activity);
        buyProductListener.onSuccess();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    private void showGenderPlaceholder(PersonViewHolder holder, AppLikeView user){
        // Any gender other than Gender.MALE, including a missing one, gets the woman drawable.
        holder.image.setImageResource(user.getGender() == Gender.MALE ?
                R.drawable.man : R.drawable.woman);
        setQuestionNewOverlay(holder, user);
        holder.city.setVisibility(holder.question.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Returns the holder's adapter position only if it is inside the list and that row still
     * belongs to userId. For example, a holder at position 5 in a list shrunk to 5 items, or one
     * rebound to another user, yields NO_POSITION.
     */
    private int boundPosition(PersonViewHolder holder, String userId){
        int current = holder.getAdapterPosition();
        if(current == RecyclerView.NO_POSITION || current >= users.size() || !userId.equals(users.get(current).getUserId()))
            return RecyclerView.NO_POSITION;
        return current;
    }

    private void revealNewUser(String userId, final int position, final PersonViewHolder holder){
        // 0 = like, 1 = view
        int kind;
        // The request kind is taken from the row at the position passed in, which the caller has
        // just checked with boundPosition.
        if(users.get(position).getType() == 2)
            kind = 0;
        else
            kind = 1;
        final int finalKind = kind;

        // The request is sent asynchronously; the callbacks switch to the UI thread through
        // AppExt.runOnUIThread before touching views or showing toasts.
        new Api()
                .getProfile()
                .postProfileUnmarkNew(
                        new PostProfileUnmarkNewRequest(userId, kind))
                .enqueue(new Callback<EmptyResponse>(){
                    @Override
                    public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response){
                        AppExt.runOnUIThread(() -> {
                            // A status other than 200 or an empty body is dropped without any
                            // message to the user.
                            if(response.code() != 200 || response.body() == null)
                                return;

                            if(response.body().getError() == 0){
                                clearNotifications(finalKind);
                                AppExt.runOnUIThread(() -> {
                                    // The position is checked again inside this UI task, because
                                    // the list or the holder may have changed while the request
                                    // was in flight.
                                    final int current = boundPosition(holder, userId);
                                    if(current == RecyclerView.NO_POSITION)
                                        return;
                                    AppLikeView user = users.get(current);
                                    // The listener is told before the avatar reload and again when
                                    // it finishes, whether it succeeds or fails, if there is an
                                    // avatar to reload.
                                    avatarWasOpennedListener.onOpened(current);
                                    // The overlays are recomputed from the entry's current flags
                                    // and the preferences.
                                    setQuestionNewOverlay(holder, user);

                                    // Kind 0 logs a single-like open and kind 1 a single-view
                                    // open, to both AppsFlyer and Firebase, with the stored user
                                    // id.
                                    if(finalKind == 0){
                                        AppsFlyerLib.getInstance().logEvent(context, "open_one_like", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                                        FirebaseAnalytics.getInstance(context).logEvent("open_one_like", null);
                                    }else if(finalKind == 1){
                                        AppsFlyerLib.getInstance().logEvent(context, "open_one_watch", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                                        FirebaseAnalytics.getInstance(context).logEvent("open_one_watch", null);
                                    }

                                    // The reload applies only CircleCrop, not blur, so the
                                    // revealed avatar is shown clear; the position captured in
                                    // current is used in both listeners even if the list moves
                                    // later.
                                    if(user.getAvatar() != null)
                                    glide
                                            .load(NetworkExt.imageIdToCdnUrl(user.getAvatar().getId()))
                                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                            .listener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    avatarWasOpennedListener.onOpened(current);
                                                    setQuestionNewOverlay(holder, user);
                                                    return false;
                                                }
                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    avatarWasOpennedListener.onOpened(current);
                                                    setQuestionNewOverlay(holder, user);
                                                    return false;
                                                }
                                            })
                                            .into(holder.image);
                                    // Set right after the load starts, from the overlay state that
                                    // setQuestionNewOverlay has just applied.
                                    holder.city.setVisibility(holder.question.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                                });
                            }else if(response.body().getError() == 4007){
                                AppExt.runOnUIThread(() -> {
                                    // Only the overlay depends on the holder check;
                                    // incrementTrialVipCounter runs either way.
                                    if(boundPosition(holder, userId) != RecyclerView.NO_POSITION)
                                        holder.question.setVisibility(View.VISIBLE);
                                    incrementTrialVipCounter();
                                });
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<EmptyResponse> call, Throwable t){
                        AppExt.runOnUIThread(() -> {
                            Toast.makeText(context, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                        });
                    }
                });
    }

    /**
     * The not-enough-points dialog is shown after the request finishes, whether it succeeds, fails
     * or returns an error body.
     */
    public void incrementTrialVipCounter(){
        new Api()
                .getProfile()
                .updateTrialVipCounter()
                .enqueue(new Callback<EmptyResponse>(){
                    @Override
                    public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response){
                        AppExt.runOnUIThread(() -> {
                            showCustomAlertDialog();
                        });
                    }

                    @Override
                    public void onFailure(Call<EmptyResponse> call, Throwable t){
                        AppExt.runOnUIThread(() -> {
                            showCustomAlertDialog();
                        });
                    }
                });
    }

    private void showCustomAlertDialog() {
        if (mNotEnoughDialog == null) {
            mNotEnoughDialog = new NotEnoughPointsCustomAlertDialog((Activity)context);
            mNotEnoughDialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                @Override
                public void onClick() {
                    // The field is cleared before leaving, so a later call builds a new dialog and
                    // new listeners.
                    mNotEnoughDialog = null;
                    Intent intent = new Intent(context, PointsActivity.class);
                    context.startActivity(intent);
                }
            });
            mNotEnoughDialog.setNegativeButtonListener(new TwoButtonsMessageCustomAlertDialog.NegativeButtonListener() {
                @Override
                public void onClick() {
                    // The negative button opens a new VipSuggestionCustomAlertDialog each time and
                    // leaves the cached dialog in place.
                    new VipSuggestionCustomAlertDialog((Activity)context).show();
                }
            });
        }
        // The message is set on every call, including when the cached dialog is reused.
        mNotEnoughDialog.setMessageText(context.getString(R.string.dialog_seeprofile_not_enough_points));
        mNotEnoughDialog.show();
    }

    public void refreshUserList(){
        // Posts a LikeEvent with -1 on the default EventBus; this adapter only posts it and does
        // not subscribe.
        EventBus.getDefault().post(new LikeEvent(-1));
    }

    private void clearNotifications(final int kind){
    }

    static class PersonViewHolder extends RecyclerView.ViewHolder {

        FrameLayout frame;
        ImageView image, verification;
        HtmlTextView name;
        View status;
        TextView city;
        ImageView question;
        ImageView newShadow;
        TextView newText;
        ImageView match;
        View notification_item_user_container;
        View notification_item_open_all_views;
        View notification_item_open_all_likes;

        PersonViewHolder(View v) {
            super(v);

            frame = v.findViewById(R.id.notification_item_frame);
            image = v.findViewById(R.id.notification_item_image);
            name = v.findViewById(R.id.notification_item_name);
            // Text size is a tenth of the card width in pixels, so a 360 px card gets 36 px text;
            // this depends on onCreateViewHolder having set the width before building the holder.
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getLayoutParams().width * 0.1f);
            city = v.findViewById(R.id.notification_item_distance);
            verification = v.findViewById(R.id.notification_item_verification);
            status = v.findViewById(R.id.notification_item_status);
            question = v.findViewById(R.id.notification_item_question);
            newShadow = v.findViewById(R.id.notification_item_new_shadow);
            newText = v.findViewById(R.id.notification_item_new_text);
            match = v.findViewById(R.id.notification_item_like);
            notification_item_user_container = v.findViewById(R.id.notification_item_user_container);
            notification_item_open_all_views = v.findViewById(R.id.notification_item_open_all_views);
            notification_item_open_all_likes = v.findViewById(R.id.notification_item_open_all_likes);
        }
    }

    /**
     * Called with the adapter position of a revealed entry: once when the reveal succeeds and
     * again when its avatar reload finishes.
     */
    public interface AvatarWasOpennedListener{
        void onOpened(int position);
    }
}
