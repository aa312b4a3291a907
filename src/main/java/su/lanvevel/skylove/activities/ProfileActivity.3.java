package su.lanvevel.skylove.activities;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.CustomScrollViewPager;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKApiCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.sdk.api.photos.PhotosService;
import com.vk.sdk.api.photos.dto.PhotosGetAllResponse;
import com.vk.sdk.api.photos.dto.PhotosPhotoSizes;
import com.vk.sdk.api.photos.dto.PhotosPhotoXtrRealOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

import su.lanvevel.kskylove.activities.PointsActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.GalleryAdapter;
import su.lanvevel.skylove.adapters.GiftsMediumAdapter;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.MessageProgressCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.SimpleHintCustomAlertDialog;
import su.lanvevel.skylove.dialogs.VipSuggestionCustomAlertDialog;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.AppGift;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileGiftViewRequest;
import su.lanvevel.skylove.tools.KeyboardHeightProvider;
import su.lanvevel.skylove.ui.NoScrollRecyclerView;
import su.lanvevel.skylove.ui.StoppableNestedScrollView;

public class ProfileActivity extends BasicNavigationScreenActivity implements
        VideoPickerCallback,
        MediaPlayer.OnPreparedListener {

    private LinearLayout social_recycler_gallery_container;

    private String gift_user_id;

    private ConstraintLayout profile_gift;
    private List<AppGift> regular_gifts;
    private List<AppGift> new_gifts;
    private List<AppGift> gifts;

    private TextView text_vip;
    private LinearLayout btn_vip;
    private ImageView btn_add;

    private NoScrollRecyclerView mAchievements;
    private GiftsMediumAdapter mAdapterGifts;

    AppCompatToggleButton toggleAudioButton;

    private int gift;
    private int state;
    private TextView points_text;
    private ConstraintLayout tabs_profile_points_container;
    private LinearLayout tabs_profile_rating_container;
    private View tabs_profile_rating_star_container;
    private LinearLayout tabs_profile_likes_container;
    private TextView city;
    private TextView name;

    private TextView verification_topTextView;
    private TextView vk_topTextView;
    private TextView facebook_topTextView;
    private View vk_container;
    private View facebook_container;
    private NoScrollRecyclerView mInfo;
    private RecyclerView mGallery;
    private GalleryAdapter social_recycler_galleryAdapter;

    private StoppableNestedScrollView scroll;

    private LinearLayout ll_verification;
    private LinearLayout ll_vk;
    private LinearLayout ll_facebook;
    private LinearLayout ll_gifts;
    private LinearLayout ll_all_gifts;
    private RecyclerView mAllGifts;

    private CustomScrollViewPager mViewPager;
    private View profile_info;
    private TextView profileGifts_txt;
    private TextView profileGiftsCount_txt;
    private TextView profileGiftsEnd_txt;

    private int size;

    private ImageView vk_topImageView;

    private CallbackManager callbackManager;

    private MessageProgressCustomAlertDialog progressDialog;

    private Animation social_hide;


    int main_photo_likes;


    //Информация о количестве рейтинга
    private Integer rating;
    private LinearLayout photo_recycler_top_gradient;
    private ConstraintLayout user_rl_gift_user_paid;
    private EditText user_gift_edit_paid;

    private VipSuggestionCustomAlertDialog vipSuggestionCustomAlertDialog;
    private SimpleHintCustomAlertDialog doublePointsPromoCustomAlertDialog;

    int initialEditTextFramePosition;

    private KeyboardHeightProvider provider;
    int contentRootInitialPos;

    private List<AppGalleryMedia> photos;

    /**
     * Открытие меню загрузки фото при смене главного фото
     */
    public void openGalleryForChangeMainPhoto() {
        // photos must be non-null. An empty list opens the first-upload menu instead of the
        // gallery menu.
        if(photos.size() > 0) {
            openUploadPhotoMenuInGalleryActivity();
        } else {
            openUploadPhotoMenuIfHasNoPhotos();
        }
    }

    public void resetVkFbAnimation() {
        // A NullPointerException from views or an animation not yet set is swallowed. Steps that
        // ran before it stay applied.
        try {
            facebook_container.clearAnimation();
            setFacebookContainerVisibility(View.INVISIBLE);
            vk_container.startAnimation(social_hide);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Hides the profile sections and shows only the full gift list. It also records the sender of
     * the selected gift.
     */
    private void profile_btn_send_giftBehaviorShowAllGifts() {
        profile_gift.setVisibility(View.GONE);
        findViewById(R.id.profile_line).setVisibility(View.GONE);
        scroll.setVisibility(View.VISIBLE);
        ll_verification.setVisibility(View.GONE);
        ll_vk.setVisibility(View.GONE);
        ll_facebook.setVisibility(View.GONE);
        ll_gifts.setVisibility(View.GONE);
        mAchievements.setVisibility(View.GONE);
        mInfo.setVisibility(View.GONE);
        mAllGifts.setNestedScrollingEnabled(true);
        mAllGifts.setHasFixedSize(true);
        ll_all_gifts.setVisibility(View.VISIBLE);
        // gift must be a valid index into gifts, or get throws.
        gift_user_id = gifts.get(gift).getSender().getUser_id();
    }

    private void showGallery() {
        mGallery.setVisibility(View.VISIBLE);
        photo_recycler_top_gradient.setVisibility(View.VISIBLE);
        setPointsVisibility(View.INVISIBLE);
        btn_add.setVisibility(View.VISIBLE);
        btn_vip.setVisibility(View.INVISIBLE);
        text_vip.setVisibility(View.INVISIBLE);
        toggleAudioButton.setVisibility(View.GONE);
        // STATE_HIDDEN is only honoured on a hideable sheet, so setHideable(true) must come first.
        mBottomSheetBehavior.setHideable(true);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private List<AppGalleryMedia> social_photos;

    private void getVKPhotosAndShowSocialGallery() {
        // When not logged in, this only starts the VK login and asks the user to repeat the
        // action. No photos are fetched on this call.
        if (VK.isLoggedIn()) {
            progressDialog.show();
            final List<Integer> requiredPhotosSizes = new ArrayList<>();
            // The size list is handed to takeExactSizesUrl for each photo.
            requiredPhotosSizes.add(1280);
            requiredPhotosSizes.add(807);
            requiredPhotosSizes.add(604);

            VK.execute(new PhotosService().photosGetAll(VK.getUserId(), 0, 20, false, false, true, false), new VKApiCallback<PhotosGetAllResponse>() {
                @Override
                public void success(PhotosGetAllResponse photosGetAllResponse) {
                    // Cleared first so that repeated requests replace the gallery instead of
                    // appending to it.
                    social_photos.clear();
                    // A null response or null item list is treated as empty. The container is
                    // still shown, with no photos.
                    List<PhotosPhotoXtrRealOffset> vkPhotosBrutto = photosGetAllResponse != null && photosGetAllResponse.getItems() != null ? photosGetAllResponse.getItems() : new ArrayList<>();
                    for (PhotosPhotoXtrRealOffset photo : vkPhotosBrutto) {
                        // Photos without sizes pass an empty list to the URL picker.
                        List<PhotosPhotoSizes> sizes = photo.getSizes() != null ? photo.getSizes() : new ArrayList<>();
                        AppGalleryPhoto photoObject = new AppGalleryPhoto("", "", false, false, 0, 0, 0, 0L);
                        photoObject.setCustomContentUrl(NetworkExt.takeExactSizesUrl(sizes, requiredPhotosSizes));
                        social_photos.add(photoObject);
                    }
                    social_recycler_galleryAdapter.notifyDataSetChanged();
                    social_recycler_gallery_container.setVisibility(View.VISIBLE);
                    // The progress dialog closes 400 ms after the gallery container becomes
                    // visible.
                    social_recycler_gallery_container.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    }, 400);
                }

                @Override
                public void fail(@NonNull Exception e) {
                    progressDialog.dismiss();
                    new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_occurred)).show();
                }
            });
        } else {
            VK.login(this, Collections.singletonList(VKScope.PHOTOS));
            App.makeToastText(ProfileActivity.this, getString(R.string.global_authorize_to_VK_and_repeat_the_action), Toast.LENGTH_LONG);
        }
    }

    private void getFacebookPhotosAndShowSocialGallery() {
        App.makeToastText(this, getString(R.string.global_please_wait_for_facebook_response), Toast.LENGTH_LONG);
        // The progress dialog is shown without its positive button while waiting for Facebook.
        progressDialog.hidePositiveButton();
        progressDialog.show();

        // Logging out first clears the current token, so the login below runs again and the
        // callback receives a fresh result.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                System.out.println("token_permissions: " + loginResult.getAccessToken().getPermissions());
                social_photos.clear();
                GraphRequest request =
                        GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                try {
                                    // The height is 1.5 times the width: 1280 * 3 / 2 = 1920.
                                    String url = "https://graph.facebook.com/" + object.getString("id") + "/picture?width=" + 1280 + "&height=" + (1280 * 3 / 2);
                                    AppGalleryPhoto photoObject = new AppGalleryPhoto("", "", false, false, 0, 0, 0, 0L);
                                    photoObject.setCustomContentUrl(url);
                                    social_photos.add(photoObject);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // This is a separate try, so a response without albums still keeps
                                // the profile picture added above. Any missing key inside stops
                                // the album walk at that point.
                                try {
                                    JSONArray albums_list = object.getJSONObject("albums").getJSONArray("data");
                                    for (int i = 0; i < albums_list.length(); i++) {
                                        if (albums_list.getJSONObject(i).has("photos")) {
                                            JSONArray photos_list = albums_list.getJSONObject(i).getJSONObject("photos").getJSONArray("data");
                                            for (int j = 0; j < photos_list.length(); j++) {

                                                JSONArray image_list = photos_list.getJSONObject(j).getJSONArray("images");

                                                String largest_url = null;
                                                String medium_url = null;

                                                // This takes the first image under 2048 in both
                                                // dimensions, in the order the response lists them.
                                                // It is not necessarily the biggest such image.
                                                for (int f = 0; f < image_list.length(); f++) {
                                                    if (image_list.getJSONObject(f).getInt("width") < 2048 && image_list.getJSONObject(f).getInt("height") < 2048) {
                                                        largest_url = image_list.getJSONObject(f).getString("source");
                                                        System.out.println(largest_url);
                                                        break;
                                                    }
                                                }

                                                // Same scan with a 700 limit. If nothing qualifies,
                                                // the large URL is reused below.
                                                for (int f = 0; f < image_list.length(); f++) {
                                                    if (image_list.getJSONObject(f).getInt("width") < 700 && image_list.getJSONObject(f).getInt("height") < 700) {
                                                        medium_url = image_list.getJSONObject(f).getString("source");
                                                        System.out.println(medium_url);
                                                        break;
                                                    }
                                                }

                                                //если подходящего среднего размера нет
                                                if (medium_url == null && largest_url != null) {
                                                    medium_url = largest_url;
                                                }

                                                if (medium_url != null && largest_url != null) {
                                                    AppGalleryPhoto photo = new AppGalleryPhoto("", "", false, false, 0, 0, 0, 0L);
                                                    photo.setCustomContentUrl(largest_url);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // An empty list means neither the profile picture nor any album
                                // photo was obtained. The user gets a toast instead of an empty
                                // gallery.
                                if (social_photos.size() > 0) {
                                    social_recycler_galleryAdapter.notifyDataSetChanged();
                                    social_recycler_gallery_container.setVisibility(View.VISIBLE);
                                    social_recycler_gallery_container.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                        }
                                    }, 400);
                                } else {
                                    progressDialog.dismiss();
                                    App.makeToastText(ProfileActivity.this, getString(R.string.global_error_you_have_no_photos), Toast.LENGTH_SHORT);
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // Asks for the user's id plus nested albums, each with its photos and their image
                // variants.
                parameters.putString("fields", "albums{photos{images}},id");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                App.makeToastText(ProfileActivity.this, getString(R.string.global_facebook_logging_cancelled), Toast.LENGTH_SHORT);
                progressDialog.dismiss();
            }

            @Override
            public void onError(FacebookException error) {
                App.makeToastText(ProfileActivity.this, getString(R.string.global_facebook_error_logging_in), Toast.LENGTH_SHORT);
                progressDialog.dismiss();
            }
        });

        // Only public_profile is requested.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    public void setPointsVisibility(int visibility) {
        points_text.setVisibility(visibility);
        tabs_profile_points_container.setVisibility(visibility);
        // rating must be set before this runs, because the comparison unboxes it. The star row
        // appears only from 10 upward, and likes only when above zero.
        tabs_profile_rating_star_container.setVisibility(rating >= 10 ? visibility : View.GONE);
        tabs_profile_likes_container.setVisibility(main_photo_likes > 0 ? visibility : View.GONE);
        // The rating row is hidden whenever both children are gone, whatever visibility was
        // requested.
        if (tabs_profile_rating_star_container.getVisibility() == View.GONE && tabs_profile_likes_container.getVisibility() == View.GONE) {
            tabs_profile_rating_container.setVisibility(View.GONE);
        } else {
            tabs_profile_rating_container.setVisibility(visibility);
        }
    }

    /**
     * Star and likes rows are not touched individually; they fade together with the rating
     * container.
     */
    public void setPointsAlpha(float alpha) {
        points_text.setAlpha(alpha);
        tabs_profile_points_container.setAlpha(alpha);
        tabs_profile_rating_container.setAlpha(alpha);
    }

    public void setVerificationContainerVisibility(int visibility) {
        verification_topTextView.setVisibility(visibility);
        // The container is looked up by id on each call rather than cached.
        findViewById(R.id.tabs_profile_verification_container).setVisibility(visibility);
    }

    public void setVerificationContainerAlpha(float alpha) {
        verification_topTextView.setAlpha(alpha);
        findViewById(R.id.tabs_profile_verification_container).setAlpha(alpha);
    }

    public void setVkContainerVisibility(int visibility) {
        vk_topTextView.setVisibility(visibility);
        // The VK icon follows visibility here, but the alpha setter leaves it untouched.
        vk_topImageView.setVisibility(visibility);
        vk_container.setVisibility(visibility);
    }

    public void setVkContainerAlpha(float alpha) {
        vk_topTextView.setAlpha(alpha);
        vk_container.setAlpha(alpha);
    }

    public void setFacebookContainerVisibility(int visibility) {
        facebook_topTextView.setVisibility(visibility);
        facebook_container.setVisibility(visibility);
    }

    public void setFacebookContainerAlpha(float alpha) {
        facebook_topTextView.setAlpha(alpha);
        facebook_container.setAlpha(alpha);
    }

    private void closeGifts() {
        state = 0;
        profile_gift.setVisibility(View.GONE);
        findViewById(R.id.profile_line).setVisibility(View.VISIBLE);
        scroll.setVisibility(View.VISIBLE);
        profile_info.setVisibility(View.VISIBLE);
        name.setVisibility(View.VISIBLE);
        city.setVisibility(View.VISIBLE);
        name.setAlpha(1.0f);
        city.setAlpha(1.0f);
        // Regular gifts are restored only when the shown list has the same size as the new-gifts
        // list. Otherwise the list and title stay as they are.
        if (gifts.size() == new_gifts.size()) {
            gifts.clear();
            gifts.addAll(regular_gifts);
            // The pager adapter must exist here, or this throws.
            mViewPager.getAdapter().notifyDataSetChanged();
            mAdapterGifts.notifyDataSetChanged();
            setMyGiftsTitleWithCount();
        }
    }

    /**
     * The title is built from three views. With 3 gifts they read "<title> (", "3" and ")". With
     * none, only the plain title remains.
     */
    private void setMyGiftsTitleWithCount() {
        profileGifts_txt.setText(getResources().getString(R.string.profile_gifts));

        if (gifts.size() > 0) {
            profileGifts_txt.setText(profileGifts_txt.getText().toString() + " (");
            profileGiftsCount_txt.setText(Integer.toString(gifts.size()));
            profileGiftsEnd_txt.setText(")");
        } else {
            profileGiftsCount_txt.setText("");
            profileGifts_txt.setText(getResources().getString(R.string.profile_gifts));
            profileGiftsEnd_txt.setText("");
        }
    }

    private void setGiftAsSeen(AppGift gift) {
        final PostProfileGiftViewRequest params = new PostProfileGiftViewRequest(gift.getGiftId());
        // The request is sent without waiting for or checking its result.
        getApi().getProfile().postProfileGiftView(params).executeAndForget();
    }

    private void showDoublePointsPromoDialog(long registrationDateTimestamp) {
        // Skipped while the VIP dialog is open, so the two dialogs never stack. A skipped call
        // also leaves the saved show time untouched.
        if (this.vipSuggestionCustomAlertDialog != null && this.vipSuggestionCustomAlertDialog.isShowing()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSeconds = currentTimeMillis / 1000;
        long lastShowTimeMillis = App.getPreferences().getLong("x2PointsLastShowTime", 0L);

        // The first call only records a baseline time and returns, so the dialog never appears on
        // the very first visit. Later calls measure from that time.
        if (lastShowTimeMillis < 1L) {
            App.getPreferences().edit().putLong("x2PointsLastShowTime", currentTimeMillis).apply();
            return;
        }

        long lastShowTimeSeconds = lastShowTimeMillis / 1000;
        final int inProfileFirstDayShowCountSave = App.getPreferences().getInt("x2PointsInProfileDialogFirstDayShowCount", 0);

        long secondsSinceRegistration = currentTimeSeconds - registrationDateTimestamp;

        // Windows are counted in seconds from registration. Under 86400 (one day) nothing is
        // shown. Strictly between one and two days the dialog may show once every day. From then
        // on it may show once every 259200 seconds (three days). Exactly 86400 falls into the
        // three-day branch. For example, 30 hours after registration it shows if the last show was
        // over 24 hours ago.
        boolean last_day = secondsSinceRegistration > 86400 && secondsSinceRegistration < 86400 * 2;
        if (secondsSinceRegistration < 86400) {
            return;
        } else {
            if (last_day) {
                if (!(currentTimeSeconds - lastShowTimeSeconds > 86400)) {
                    return;
                }
            } else {
                if (!(currentTimeSeconds - lastShowTimeSeconds > 86400 * 3)) {
                    return;
                }
            }
        }

        doublePointsPromoCustomAlertDialog.setOnPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doublePointsPromoCustomAlertDialog.dismiss();
                startActivity(new Intent(getApplicationContext(), PointsActivity.class).putExtra("x2", true));
            }
        });

        doublePointsPromoCustomAlertDialog.setOnShowListener(new CustomAlertDialog.OnShowListener() {
            @Override
            public void onShow() {
                // This writes back the same count that was read before the checks. The last-show
                // time is saved only when the dialog actually appears, so calls that return early
                // leave the timer unchanged.
                App.getPreferences().edit().putInt("x2PointsInProfileDialogFirstDayShowCount", inProfileFirstDayShowCountSave).apply();
                App.getPreferences().edit().putLong("x2PointsLastShowTime", currentTimeMillis).apply();
            }
        });

        doublePointsPromoCustomAlertDialog.show();
    }

    private void setupGiftKeyboardHeightProvider() {
        final View contentRoot = findViewById(android.R.id.content);
        provider = new KeyboardHeightProvider(this, false);
        provider.setKeyboardHeightObserver(new KeyboardHeightProvider.KeyboardHeightListener() {
            @Override
            public void onKeyboardHeightChanged(int height, int orientation) {
                // The keyboard height is compared with the field's initial Y, and the whole
                // content root is lifted by the overlap. For example, height 800 and position 600
                // move the root up by 200. A zero or negative overlap puts the root back at its
                // saved Y.
                int heightDiff = height - initialEditTextFramePosition;
                if (heightDiff > 0) {
                    contentRoot.setY(contentRootInitialPos - heightDiff);
                } else {
                    contentRoot.setY(contentRootInitialPos);
                }

            }
        });

        user_gift_edit_paid = findViewById(R.id.user_gift_edit_paid);
        user_gift_edit_paid.setShowSoftInputOnFocus(true);
        user_gift_edit_paid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (user_rl_gift_user_paid.getVisibility() == View.VISIBLE) {
                    // The listener removes itself on the first layout in which the paid-gift frame
                    // is visible, so the text size is copied only once.
                    user_gift_edit_paid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    TextView invisible_textview = findViewById(R.id.user_gift_edit_paid_invisible_textview);
                    // getTextSize returns pixels, so the size must be applied with COMPLEX_UNIT_PX
                    // to match the hidden sizing TextView exactly.
                    user_gift_edit_paid.setTextSize(TypedValue.COMPLEX_UNIT_PX, invisible_textview.getTextSize());
                }
            }
        });

        user_gift_edit_paid.post(new Runnable() { // Can't get position of a View from onCreate
            // So use post() to wait for the layout phase to get the location of the View.
            @Override
            public void run() {
                initialEditTextFramePosition = (int) user_gift_edit_paid.getY();
                //save initial position where we want to avoid
                contentRootInitialPos = (int) contentRoot.getY();
            }
        });

        // Any focus change, gained or lost, hides the soft keyboard for this field.
        user_gift_edit_paid.setOnFocusChangeListener((view, hasFocus) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        });

    }
}
