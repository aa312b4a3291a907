package su.lanvevel.skylove.activities;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.CustomScrollViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.AchievementsAdapter;
import su.lanvevel.skylove.adapters.GalleryAdapter;
import su.lanvevel.skylove.adapters.GiftsMediumAdapter;
import su.lanvevel.skylove.adapters.InfoAdapter;
import su.lanvevel.skylove.dialogs.AvatarDoesNotComplyCustomAlertDialog;
import su.lanvevel.skylove.dialogs.MessageProgressCustomAlertDialog;
import su.lanvevel.skylove.models.Info;
import su.lanvevel.skylove.models.InfoItem;
import su.lanvevel.skylove.models.InfoList;
import su.lanvevel.skylove.models.Search;
import su.lanvevel.skylove.models.newmodels.AppAchievement;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.models.newmodels.AppGalleryVideo;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ApiPhoto;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.AppGift;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Gift;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ProfileFeatures;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserAchievement;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationAchievement;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationGift;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ApiVideo;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ResponseKt;
import su.lanvevel.skylove.tools.LocalizationCache;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.utils.VideoCachingManager;

public class ProfileActivity extends BasicNavigationScreenActivity implements VideoPickerCallback, MediaPlayer.OnPreparedListener {
    private ImageView btn_photo;
    private TextView btn_select_facebook;
    private TextView btn_select_vk;
    private LinearLayout btn_vip;
    private TextView city;
    private TextView facebook_topTextView;
    private ImageView image_vip;
    private Info info1;
    private LinearLayout ll_all_gifts;
    private LinearLayout ll_facebook;
    private LinearLayout ll_gifts;
    private LinearLayout ll_vk;
    private InfoAdapter mAdapter;
    private AchievementsAdapter mAdapterAchievements;
    private GiftsMediumAdapter mAdapterGifts;
    private RecyclerView mGallery;
    private GalleryAdapter mGalleryAdapter;
    private GalleryAdapter.OnItemClickListener mGalleryAdapterClickListener;
    LinearLayoutManager mLayoutManagerGifts;
    private Preferences mPref;
    private CustomScrollViewPager mViewPager;
    private TextView name;
    private MessageProgressCustomAlertDialog photoIsLoadingDialog;
    private TextView points_text;
    private ImageView profile_cover;
    private int size;
    private Animation social_hide;
    private TextView tabs_profile_like_amount;
    private TextView tabs_profile_rating;
    private ImageView tabs_profile_rating_star1;
    private TextView text_vip;
    AppCompatToggleButton toggleAudioButton;
    private TextView verification_topTextView;
    VideoCachingManager videoCachingManager;
    VideoView videoView;
    private View vk_container;
    private ImageView vk_topImageView;
    private TextView vk_topTextView;
    private List<InfoList> info;
    private List<AppAchievement> achievements;
    private List<AppGift> gifts;
    private List<AppGift> regular_gifts;
    private List<AppGift> new_gifts;
    private List<AppGalleryMedia> photos;
    private Search search;
    private int gift;
    private int vk_int;
    private int facebook_int;
    private boolean vip;
    private boolean badMainPhotoDialogShown;
    private Integer rating;
    View videoViewContainer;
    private boolean hasVideoAvatar;
    boolean isVipSuggestionDialogShowing;
    int main_photo_likes;

    // Loads the user's profile from the server and fills the screen: photos, videos, gifts,
    // achievements, social and VIP state.
    private void Profile() {
        getRewards();
        Call<PostProfileInfoResponse> call = getApi().getProfile().postProfileInfo(new PostProfileInfoRequest(mPref.getValue("user_id", ""), true, true, true));
        call.enqueue(new Callback<PostProfileInfoResponse>() {
            @Override
            public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {
                // Only an HTTP 200 response with a body, error 0 and non-null data updates
                // anything. Every other outcome, including onFailure, leaves the screen as it was.
                if (response.code() == 200) {
                    if (response.body() == null) {
                        return;
                    }

                    if (response.body().getError() == 0) {

                        if (response.body().getData() == null) {
                            return;
                        }

                        // Points are stored in preferences on the callback thread, before the UI
                        // work is posted.
                        App.getPreferences().edit().putInt("amountPoints", response.body().getData().getFinance().getPoints()).apply();

                        ProfileActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Any exception in this block is printed and ends the block. Views
                                // already updated keep their new values, and the remaining steps
                                // are skipped.
                                try {

                                    hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                                        @Override
                                        public void onFinished() {
                                        }
                                    });

                                    ApiPhoto media1 = null;
                                    // The loop does not break, so if several photos are flagged
                                    // main, the last one in server order becomes media1 and
                                    // supplies the like count.
                                    for (ApiPhoto item : response.body().getData().getPhotos()) {
                                        if (item.isMain()) {
                                            media1 = item;
                                            main_photo_likes = item.getLike_count();
                                        }
                                    }

                                    App.getPreferences().edit()
                                            .putInt("main_photo_status", ResponseKt.getMainPhotoStatus(response.body().getData().getPhotos()))
                                            .apply();

                                    long reg_date = response.body().getData().getReg_date();
                                    App.getPreferences().edit()
                                            .putLong("reg_date", reg_date)
                                            .apply();

                                    App.getPreferences().edit()
                                            .putBoolean("user_review_state", response.body().getData().getReview())
                                            .apply();

                                    // Selection is cleared before the list is rebuilt, so the
                                    // selection does not point at items that are about to be
                                    // replaced.
                                    unselectPhotos();

                                    // The gallery list is rebuilt from scratch on every load. It
                                    // holds photos and videos together as AppGalleryMedia.
                                    photos.clear();
                                    List<ApiPhoto> photoList = new ArrayList<>(response.body().getData().getPhotos());
                                    for (ApiPhoto item : photoList) {
                                        AppGalleryPhoto photo = new AppGalleryPhoto(
                                                item.getId(),
                                                item.getContent_id(),
                                                item.isMain(),
                                                item.isLiked(),
                                                item.getLike_count(),
                                                item.getStatus(),
                                                item.getVerification(),
                                                item.getCreate());

                                        // Photos and videos are mapped to CDN URLs differently:
                                        // photos by image id, videos by media id with the "video"
                                        // type.
                                        photo.setCustomContentUrl(NetworkExt.imageIdToCdnUrl(item.getContent_id()));
                                        photos.add(photo);
                                    }

                                    List<ApiVideo> videoList;
                                    // A missing video list is treated as empty, so the loop and
                                    // the avatar lookup below still get a list.
                                    if (response.body().getData().getVideos() != null) {
                                        videoList = new ArrayList<>(response.body().getData().getVideos());
                                    } else {
                                        videoList = new ArrayList<>();
                                    }
                                    for (ApiVideo item : videoList) {
                                        AppGalleryVideo video = new AppGalleryVideo(
                                                item.getId(),
                                                item.getContent_id(),
                                                item.getPreview_id(),
                                                item.isMain(),
                                                item.isLiked(),
                                                item.getLike_count(),
                                                item.getStatus(),
                                                item.getVerification(),
                                                item.getCreate());

                                        video.setCustomContentUrl(NetworkExt.mediaToCdnUrl(item.getContent_id(), "video"));
                                        photos.add(video);
                                    }

                                    // This overrides main_photo_likes set in the photo loop above.
                                    // When the avatar video is found among the videos, its like
                                    // count is shown instead of the main photo's. The video lookup
                                    // must therefore stay after the photo loop.
                                    ApiVideo avatarVideo = ResponseKt.getMainVideoByContentId(videoList, response.body().getData().getAvatar_video().getContent_id());
                                    if (avatarVideo != null) {
                                        main_photo_likes = avatarVideo.getLike_count();
                                    }

                                    // Newest first: t1 is compared against media, so larger create
                                    // values come earlier. Photos and videos share this list, so
                                    // create values 100, 300 and 200 end up as 300, 200, 100. The
                                    // delayed click on position 0 relies on this, because it
                                    // always picks the most recently created item of either kind.
                                    Collections.sort(photos, (media, t1) -> Long.compare(t1.getCreate(), media.getCreate()));

                                    // The listener removes itself on its first layout pass.
                                    // Without that, every later relayout would queue another 3000
                                    // ms task and repeat the click or the dismiss.
                                    mGallery.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                        @Override
                                        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                            mGallery.removeOnLayoutChangeListener(this);
                                            new Handler().postDelayed(() -> {

                                                boolean setLastPictureAsMain = getIntent().getBooleanExtra("setLastPictureAsMain", false);
                                                boolean needsToSetLastPictureAsMain = getIntent().getBooleanExtra("needsToSetLastPictureAsMain", false);

                                                // Both intent extras must be true to auto-select
                                                // item 0. In every other case the delayed task only
                                                // closes the loading dialog, if it is showing, and
                                                // ignores any error from dismiss.
                                                if (setLastPictureAsMain && needsToSetLastPictureAsMain) {
                                                    mGalleryAdapterClickListener.onItemClick(0);
                                                } else {
                                                    if (photoIsLoadingDialog != null) {
                                                        if (photoIsLoadingDialog.isShowing()) {
                                                            try {
                                                                photoIsLoadingDialog.dismiss();
                                                            } catch (Exception e) {
                                                            }
                                                        }
                                                    }
                                                }

                                            }, 3000);
                                        }
                                    });

                                    mGalleryAdapter.notifyDataSetChanged();

                                    // badMainPhotoDialogShown is never reset here, so one of these
                                    // dialogs appears at most once per activity instance, however
                                    // many times the profile is reloaded. Errors while showing it
                                    // are swallowed.
                                    if (media1.getStatus() == 4) {
                                        try {
                                            if (!badMainPhotoDialogShown) {
                                                showMainPhotoDoesntComplainDialog();
                                                badMainPhotoDialogShown = true;
                                            }
                                        } catch (Exception e) {
                                        }
                                    } else if (media1.getStatus() == 6) {
                                        try {
                                            if (!badMainPhotoDialogShown) {
                                                final AvatarDoesNotComplyCustomAlertDialog avatarDoesNotComplyCustomAlertDialog = new AvatarDoesNotComplyCustomAlertDialog(ProfileActivity.this, true);
                                                avatarDoesNotComplyCustomAlertDialog.setPositiveButtonListener(new AvatarDoesNotComplyCustomAlertDialog.PositiveButtonListener() {
                                                    @Override
                                                    public void onClick() {
                                                        TakePhoto(true);
                                                    }
                                                });
                                                avatarDoesNotComplyCustomAlertDialog.show();
                                                badMainPhotoDialogShown = true;
                                            }
                                        } catch (Exception e) {
                                        }
                                    }

                                    // Each one-shot extra is removed after it is acted on. A later
                                    // reload of the profile then does not reopen the upload menu.
                                    if (getIntent().getBooleanExtra("openUploadPhotoMenu", false)) {
                                        openGalleryForChangeMainPhoto();
                                        getIntent().removeExtra("openUploadPhotoMenu");
                                    }

                                    if (getIntent().getBooleanExtra("openUploadPhotoMenu_add_photo", false)) {
                                        openUploadPhotoMenuIfHasNoPhotos();
                                        getIntent().removeExtra("openUploadPhotoMenu_add_photo");
                                    }

                                    int status = media1.getStatus();
                                    // Cases 1, 2 and 5 have empty blocks and fall through into
                                    // default. They get the normal toolbar, like any status not
                                    // listed.
                                    switch (status) {
                                        case (0): {
                                            setToolbarAsProfileBeingReviewed();
                                            break;
                                        }
                                        case (3):
                                        case (4):
                                        case (6): {
                                            setToolbarAsChangeProfilePhoto();
                                            break;
                                        }
                                        case (1): {
                                        }
                                        case (2): {
                                        }
                                        case (5): {
                                        }
                                        default: {
                                            setToolbarAsNormal();
                                            break;
                                        }
                                    }

                                    tabs_profile_like_amount.setText("" + main_photo_likes);

                                    name.setText(response.body().getData().getName() + ", " + response.body().getData().getAge());
                                    city.setText(response.body().getData().getCity());

                                    verification_topTextView.setText(getString((response.body().getData().getVerification() == 2) ? R.string.profile_verification_active : R.string.profile_verification_disable));
                                    findViewById(R.id.tabs_profile_verification_image)
                                            .setEnabled(response.body().getData().getVerification() == 2);
                                    verification_topTextView.setEnabled(response.body().getData().getVerification() == 2);

                                    setVerificationContainerVisibility(View.VISIBLE);

                                    // Stored as 1 or 0 rather than as a boolean.
                                    facebook_int = response.body().getData().getSocial().getFb() ? 1 : 0;
                                    facebook_topTextView.setText(getString((response.body().getData().getSocial().getFb()) ? R.string.profile_facebook_active : R.string.profile_facebook_disable));
                                    facebook_topTextView.setEnabled(response.body().getData().getSocial().getFb());
                                    findViewById(R.id.tabs_profile_facebook_image)
                                            .setEnabled(response.body().getData().getSocial().getFb());
                                    btn_select_facebook.setEnabled(response.body().getData().getSocial().getFb());
                                    // The disabled color is white with alpha 0x41, which is 65 out
                                    // of 255, or about 25% opacity.
                                    btn_select_facebook.setTextColor(Color.parseColor(response.body().getData().getSocial().getFb() ? "#ffffff" : "#41ffffff"));

                                    setFacebookContainerVisibility(View.INVISIBLE);

                                    vk_int = response.body().getData().getSocial().getVk() ? 1 : 0;
                                    vk_topTextView.setText(getString(response.body().getData().getSocial().getVk() ? R.string.profile_vk_active : R.string.profile_vk_disable));
                                    vk_topTextView.setEnabled(response.body().getData().getSocial().getVk());
                                    vk_topImageView.setEnabled(response.body().getData().getSocial().getVk());
                                    vk_container.startAnimation(social_hide);
                                    btn_select_vk.setEnabled(response.body().getData().getSocial().getVk());
                                    btn_select_vk.setTextColor(Color.parseColor(!response.body().getData().getSocial().getVk() ? "#41ffffff" : "#ffffff"));

                                    setVkContainerVisibility(View.VISIBLE);
                                    resetVkFbAnimation();

                                    // Each link row is shown only while that account is not
                                    // linked. Linking hides it.
                                    ll_vk.setVisibility(response.body().getData().getSocial().getVk() ? View.GONE : View.VISIBLE);
                                    ll_facebook.setVisibility(response.body().getData().getSocial().getFb() ? View.GONE : View.VISIBLE);

                                    image_vip.setImageResource(!response.body().getData().getVip().getEnabled() ? R.drawable.profile_btn_vip_selectable : R.drawable.profile_btn_vip_selected);
                                    text_vip.setText(!response.body().getData().getVip().getEnabled() ? getString(R.string.profile_btn_vip) : getString(R.string.profile_btn_vip_is_active));
                                    btn_photo.setVisibility(View.VISIBLE);
                                    points_text.setText(String.valueOf(response.body().getData().getFinance().getPoints()));

                                    rating = response.body().getData().getRating();
                                    tabs_profile_rating.setText(String.valueOf(rating));
                                    tabs_profile_rating.setTextColor(Color.parseColor("#ffe272"));
                                    tabs_profile_rating_star1.setBackgroundResource(R.drawable.icon_016);
                                    tabs_profile_rating_star1.setVisibility(View.VISIBLE);

                                    // Points and the VIP button are shown only while the bottom
                                    // sheet is not hidden and the photo button is not selected.
                                    // Otherwise their current visibility is left alone.
                                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN && !btn_photo.isSelected()) {
                                        setPointsVisibility(View.VISIBLE);

                                        btn_vip.setVisibility(View.VISIBLE);
                                        text_vip.setVisibility(View.VISIBLE);
                                    }

                                    // A non-empty avatar video content id means the avatar is a
                                    // video. In that case the video view is shown and the cover
                                    // image is hidden; otherwise the reverse.
                                    hasVideoAvatar = !response.body().getData().getAvatar_video().getContent_id().isEmpty();

                                    videoViewContainer.setVisibility(hasVideoAvatar ? View.VISIBLE : View.GONE);
                                    videoView.setVisibility(hasVideoAvatar ? View.VISIBLE : View.GONE);
                                    profile_cover.setVisibility(hasVideoAvatar ? View.GONE : View.VISIBLE);
                                    // The audio toggle also stays hidden while the photo button is
                                    // selected, even when there is a video avatar.
                                    toggleAudioButton.setVisibility((hasVideoAvatar && !btn_photo.isSelected()) ? View.VISIBLE : View.GONE);

                                    if (!response.body().getData().getAvatar_video().getContent_id().isEmpty()) {
                                        videoCachingManager.getOrDownload(response.body().getData().getAvatar_video().getContent_id(), file -> {
                                            videoView.setVideoURI(Uri.fromFile(file));
                                            videoView.start();
                                        });
                                    } else {

                                        // RGB_565 uses 2 bytes per pixel instead of 4. A 2048×2048
                                        // cover then decodes to 8 MiB rather than 16 MiB.
                                        RequestOptions options = new RequestOptions()
                                                .format(DecodeFormat.PREFER_RGB_565)
                                                .centerCrop()
                                                .downsample(new CustomDownsampleStrategyAtMost(2048));

                                        Glide.with(ProfileActivity.this)
                                                .load(NetworkExt.imageIdToCdnUrl(media1.getContent_id()))
                                                .transition(DrawableTransitionOptions.withCrossFade())
                                                .apply(options)
                                                .into(profile_cover);
                                    }

                                    // This must be registered before the gift adapter is notified
                                    // below, or the current refresh would not reach it. It acts
                                    // only when there are items and show_new_gifts is set. It then
                                    // expands the sheet, opens the first gift, unregisters itself
                                    // and drops the extra, so this happens once.
                                    mAdapterGifts.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

                                        @Override
                                        public void onChanged() {
                                            super.onChanged();

                                            if (mLayoutManagerGifts.getItemCount() > 0) {
                                                if (getIntent().getBooleanExtra("show_new_gifts", false)) {
                                                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                                    onGiftItemClick(0);
                                                    mAdapterGifts.unregisterAdapterDataObserver(this);
                                                    getIntent().removeExtra("show_new_gifts");
                                                }
                                            }
                                        }

                                        @Override
                                        public void onItemRangeChanged(int positionStart, int itemCount) {
                                            super.onItemRangeChanged(positionStart, itemCount);
                                        }

                                        @Override
                                        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                                            super.onItemRangeChanged(positionStart, itemCount, payload);
                                        }

                                        @Override
                                        public void onItemRangeInserted(int positionStart, int itemCount) {
                                            super.onItemRangeInserted(positionStart, itemCount);
                                        }

                                        @Override
                                        public void onItemRangeRemoved(int positionStart, int itemCount) {
                                            super.onItemRangeRemoved(positionStart, itemCount);
                                        }

                                        @Override
                                        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                                            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                                        }
                                    });

                                    List<Gift> gifts1 = response.body().getData().getGifts();
                                    List<AppGift> gifts = new ArrayList<>();
                                    regular_gifts.clear();
                                    if (gifts1 != null) {
                                        for (Gift item : gifts1) {
                                            // A server gift is kept only if some localized gift
                                            // has the same reference id. Gifts with no match are
                                            // dropped. A gift matching several localized entries
                                            // is added once per match.
                                            for (LocalizationGift giftItem : LocalizationCache.getGifts()) {
                                                if (item.getReference_id().equals(giftItem.getId())) {
                                                    gifts.add(new AppGift(item.getReference_id(), giftItem.getPrice(), giftItem.getImage(), item.getId(), item.getUser(), item.getNew(), item.getMessage(), item.getVisible(), item.getCreate()));
                                                }
                                            }
                                        }
                                    }
                                    regular_gifts.addAll(gifts);
                                    new_gifts.clear();
                                    for (AppGift item : gifts) {
                                        if (item.isNew()) {
                                            new_gifts.add(item);
                                        }
                                    }

                                    // The extra is read here before the gift observer runs. The
                                    // observer fires on the notifyDataSetChanged below, so the
                                    // extra is still present at this point. With it set, only new
                                    // gifts are listed; otherwise all matched gifts are listed.
                                    if (getIntent().getBooleanExtra("show_new_gifts", false)) {
                                        ProfileActivity.this.gifts.clear();
                                        ProfileActivity.this.gifts.addAll(new_gifts);
                                    } else {
                                        ProfileActivity.this.gifts.clear();
                                        ProfileActivity.this.gifts.addAll(regular_gifts);
                                    }

                                    mAdapterGifts.notifyDataSetChanged();

                                    // The gifts section is hidden whenever the list actually shown
                                    // is empty. That can happen when only new gifts were requested
                                    // and there are none.
                                    ll_gifts.setVisibility(ProfileActivity.this.gifts.size() > 0 ? View.VISIBLE : View.GONE);

                                    setMyGiftsTitleWithCount();

                                    ProfileFeatures profileFeatures = response.body().getData().getFeatures();
                                    info1 = new Info();
                                    info1.setHeight(profileFeatures.getHeight());
                                    info1.setFigure(profileFeatures.getFigure());
                                    info1.setChildren(profileFeatures.getChildren());
                                    info1.setSmoking(profileFeatures.getSmoking());
                                    info1.setAlcohol(profileFeatures.getAlcohol());
                                    info1.setEducation(profileFeatures.getEducation());
                                    info1.setJob(profileFeatures.getJob());
                                    info1.setZodiac(profileFeatures.getZodiac());
                                    info1.setZodiac_sign(response.body().getData().getZodiac());

                                    // Purposes arrive as a collection, so they are copied through
                                    // an iterator into the int array that Info expects, keeping
                                    // iteration order.
                                    int[] purpose = new int[profileFeatures.getPurposes().size()];
                                    Iterator<Integer> iterator = profileFeatures.getPurposes().iterator();
                                    for (int i = 0; i < profileFeatures.getPurposes().size(); i++)
                                        purpose[i] = iterator.next();

                                    info1.setPurpose(purpose);
                                    info1.setFacebook(response.body().getData().getSocial().getFb() ? 1 : 0);
                                    info1.setVk(response.body().getData().getSocial().getVk() ? 1 : 0);
                                    // Only verification value 2 counts as verified here, matching
                                    // the text and enabled state set above.
                                    info1.setVerification(response.body().getData().getVerification() == 2 ? 1 : 0);
                                    info1.setEmail(response.body().getData().getEmail());
                                    info1.setName(response.body().getData().getName());

                                    achievements.clear();
                                    // An achievement is listed only if it is enabled and the
                                    // localization cache has an entry for its kind. Others are
                                    // skipped silently. The list order follows the map's iteration
                                    // order.
                                    for (Map.Entry<String, UserAchievement> item : response.body().getData().getAchievement().entrySet()) {

                                        if (item.getValue().getEnabled()) {
                                            LocalizationAchievement achievementsItem = LocalizationCache.getAchievementsByKind().get(item.getValue().getKind());
                                            if (achievementsItem != null) {
                                                achievements.add(new AppAchievement(
                                                        achievementsItem.getTitle(),
                                                        achievementsItem.getDescription(),
                                                        achievementsItem.getPrice(),
                                                        achievementsItem.getImage(),
                                                        achievementsItem.getGender(),
                                                        item.getValue().getDate())
                                                );
                                            }
                                        }
                                    }

                                    mAdapterAchievements.notifyDataSetChanged();

                                    info.clear();
                                    // Each InfoList is one group of rows, and the order of the add
                                    // calls is the order shown. Only the zodiac row passes a
                                    // non-zero third value, the zodiac sign.
                                    InfoList item = new InfoList(new InfoItem[]{
                                            new InfoItem("city", response.body().getData().getCity(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("gender", response.body().getData().getSearch().getGender(), 0),
                                            new InfoItem("age_min", response.body().getData().getSearch().getAge_min(), 0),
                                            new InfoItem("age_max", response.body().getData().getSearch().getAge_max(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("purpose", info1.getPurpose(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("figure", info1.getFigure(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("children", info1.getChildren(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("smoking", info1.getSmoking(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("alcohol", info1.getAlcohol(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("education", info1.getEducation(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("job", info1.getJob(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("zodiac", info1.getZodiac(), info1.getZodiac_sign()),  // zodiac_sign
                                    });
                                    info.add(item);

                                    // The search filter is rebuilt from the server's search
                                    // settings on every load.
                                    search = new Search(
                                            response.body().getData().getSearch().getGender(),
                                            response.body().getData().getSearch().getAge_min(),
                                            response.body().getData().getSearch().getAge_max(),
                                            null
                                    );

                                    mAdapter.notifyDataSetChanged();
                                    // The pager is notified as well, so its pages pick up the
                                    // rebuilt info list.
                                    mViewPager.getAdapter().notifyDataSetChanged();

                                    // If the all-gifts panel is open, it is refreshed so it shows
                                    // the reloaded gifts.
                                    if (ll_all_gifts.getVisibility() == View.VISIBLE) {
                                        profile_btn_send_giftBehaviorShowAllGifts();
                                    }

                                    vip = response.body().getData().getVip().getEnabled();

                                    // The VIP suggestion is offered only to non-VIP users. The
                                    // double-points promo is checked afterwards and shown only if
                                    // isVipSuggestionDialogShowing is false at that point. Neither
                                    // runs while the 7-day VIP trial is showing.
                                    if (!isVip7dTrialShowing) {
                                        if (!vip) {
                                            showVipSuggestionDialog();
                                        }

                                        if (!isVipSuggestionDialogShowing) {
                                            showDoublePointsPromoDialog(reg_date);
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<PostProfileInfoResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
