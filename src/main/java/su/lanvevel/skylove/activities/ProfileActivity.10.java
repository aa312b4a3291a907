package su.lanvevel.skylove.activities;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.NotEnoughPointsCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.VerificationPhotoSentDialogFragment;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.CountryData;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationGift;
import su.lanvevel.skylove.network.retrofit.kotlinx.media.PostMediaUploadResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileCityUpdateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFeatureUpdateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileGiftAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotoAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSocialUpdateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSocialUpdateResponse;
import su.lanvevel.skylove.tools.LocalizationCache;
import su.lanvevel.skylove.tools.Preferences;

public class ProfileActivity extends BasicNavigationScreenActivity implements VideoPickerCallback , MediaPlayer.OnPreparedListener
{
    private List<AppGalleryMedia> photos;

    private TextView btn_select_vk, btn_select_facebook, vk_topTextView, facebook_topTextView;
    private SwitchCompat user_gift_visible_paid;
    private LinearLayout ll_facebook, ll_vk;

    private ImageView btn_add, btn_photo, vk_topImageView;
    private File tmp_photo;
    private EditText user_gift_edit_paid;
    private int vk_int;
    private int facebook_int;

    private int size;

    private Preferences mPref;
    private List<LocalizationGift> all_gifts;
    private String gift_user_id;
    private int gift2;

    /**
     * Uploads tmp_photo and then submits the returned content id for verification. When the file
     * is missing or the upload fails, the user is sent back to take a new photo. The camera
     * permission is requested first if it has not been granted.
     */
    private void uploadAndSendPhoto() {
        showLoadingDataFromServerDialog();

        if (tmp_photo != null) {
            getApi().getMedia().postMediaUpload(
                    NetworkExt.fileToPart(tmp_photo, NetworkExt.mediaTypeImageAny()),
                    0,
                    false).enqueue(new Callback<PostMediaUploadResponse>() {
                @Override
                public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                    runOnUiThread(() -> {
                        // A successful response without a body or data sends nothing. The loading
                        // dialog is still dismissed below.
                        if (response.isSuccessful()) {
                            if (response.body() != null &&
                                    response.body().getData() != null)
                                sendPhoto(response.body().getData().getContent_id());
                        } else {
                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                                    getString(R.string.global_error_uploading_file_to_server)).show();
                            // Request code 0 is used for the camera permission. The permission
                            // result handler must use the same code to resume the photo flow.
                            if (ContextCompat.checkSelfPermission(ProfileActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                                ActivityCompat.requestPermissions(ProfileActivity.this,
                                        new String[]{
                                                Manifest.permission.CAMERA
                                        }, 0);
                            else
                                try {
                                    TakePhoto(true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                        }
                        dismissLoadingDataFromServerDialog();
                    });
                }

                @Override
                public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                    runOnUiThread(() -> {
                        dismissLoadingDataFromServerDialog();
                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                                getString(R.string.global_error_uploading_file_to_server)).show();
                        if (ContextCompat.checkSelfPermission(ProfileActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                            ActivityCompat.requestPermissions(ProfileActivity.this,
                                    new String[]{
                                            Manifest.permission.CAMERA
                                    }, 0);
                        else
                            try {
                                TakePhoto(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    });
                }
            });
        } else {
            dismissLoadingDataFromServerDialog();
            try {
                App.makeToastText(this, getString(R.string.global_error_file_not_found), Toast.LENGTH_SHORT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            TakePhoto(true);
        }
    }

    /**
     * Submits an uploaded content id for verification. On success the confirmation dialog is
     * opened with that same id.
     */
    private void sendPhoto(String contentId) {
        showLoadingDataFromServerDialog();

        getApi().getProfile().sendPhotoOnVerification(new PostProfilePhotoAddRequest(contentId)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                if (response.isSuccessful()) {
                    runOnUiThread(() -> {
                        dismissLoadingDataFromServerDialog();
                        VerificationPhotoSentDialogFragment.newInstance(contentId).show(getSupportFragmentManager());
                    });
                }
                else if (response.errorBody() != null)
                    runOnUiThread(() -> {
                        dismissLoadingDataFromServerDialog();
                        new ErrorCustomAlertDialog(ProfileActivity.this)
                                .setAsErrorTextDialogWithNumber(null, null)
                                .show();
                    });
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    dismissLoadingDataFromServerDialog();
                    // Network failures pass the throwable's message with Integer.MIN_VALUE in
                    // place of a response code.
                    new ErrorCustomAlertDialog(ProfileActivity.this)
                            .setAsErrorTextDialogWithNumber(t.getLocalizedMessage(), Integer.MIN_VALUE)
                            .show();
                });
            }
        });
    }

    /**
     * The photo list goes to GalleryActivity1 as a JSON string, so AppGalleryMedia must stay
     * serialisable with Gson. user_id is null if it was never stored.
     */
    private void openUploadPhotoMenuInGalleryActivity()
    {
        String photosJson = new Gson().toJson(photos);
        startActivity(
                new Intent(getApplicationContext(), GalleryActivity1.class)
                        .putExtra("index", 0)
                        .putExtra("user_id", App.getPreferences().getString("user_id", null))
                        .putExtra("profile", true)
                        .putExtra("photos", photosJson)
                        .putExtra("openUploadPhotoMenu", true));
    }

    /**
     * Runs btn_photo's click handler and then btn_add's, synchronously and in that order.
     */
    private void openUploadPhotoMenuIfHasNoPhotos() {
        btn_photo.callOnClick();
        btn_add.callOnClick();
    }

    /**
     * Sends the whole purpose list as feature 8, right after the seven single-value features of
     * UpdateInfo. The result is ignored.
     */
    private void UpdatePurposeInfo(final ArrayList<Integer> value) {

        getApi().getProfile().postProfileFeatureUpdate(new PostProfileFeatureUpdateRequest(8, value)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
            }
        });

    }

    /**
     * Maps a feature name to its server id, from 1 for "figure" to 7 for "zodiac". An unknown name
     * is still sent, with id 0. For example, UpdateInfo("smoking", 2) sends feature 3 with the
     * list [2].
     */
    private void UpdateInfo(final String str, final int value) {
        int id = 0;
        switch (str) {
            case "figure":
                id = 1;
                break;
            case "children":
                id = 2;
                break;
            case "smoking":
                id = 3;
                break;
            case "alcohol":
                id = 4;
                break;
            case "education":
                id = 5;
                break;
            case "job":
                id = 6;
                break;
            case "zodiac":
                id = 7;
                break;
        }
        ArrayList<Integer> ids = new ArrayList<>(1);
        ids.add(value);

        // The result is ignored in both callbacks. The local selection stays as chosen even if the
        // server rejects it.
        getApi().getProfile().postProfileFeatureUpdate(new PostProfileFeatureUpdateRequest(id, ids)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Any network other than "fb" is sent as 1. The UI and preferences are updated only for "vk"
     * and "fb".
     */
    private void Bind(final String network, String params) {
        int netw = 1;
        if (network.equals("fb")) {
            netw = 0;
        }

        getApi().getProfile().postProfileSocialUpdate(new PostProfileSocialUpdateRequest(netw, params)).enqueue(new Callback<PostProfileSocialUpdateResponse>() {
            @Override
            public void onResponse(Call<PostProfileSocialUpdateResponse> call, final Response<PostProfileSocialUpdateResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getError() == 0) {
                            runOnUiThread(() -> {
                                // Stays Integer.MIN_VALUE when the response has no data, so the
                                // points > 0 check falls through to the plain "already linked"
                                // message.
                                int points = Integer.MIN_VALUE;
                                if (response.body().getData() != null) {
                                    points = response.body().getData().getPoints();
                                }

                                if (network.equals("vk")) {
                                    ProfileActivity.this.vk_topTextView.setText(getString(R.string.profile_vk_active));
                                    ProfileActivity.this.vk_topTextView.setEnabled(true);
                                    ProfileActivity.this.vk_topImageView.setEnabled(true);
                                    ProfileActivity.this.btn_select_vk.setEnabled(true);
                                    ProfileActivity.this.btn_select_vk.setTextColor(Color.parseColor("#ffffff"));
                                    ProfileActivity.this.ll_vk.setVisibility(View.GONE);
                                    // The linked state is stored in preferences as well as in
                                    // vk_int, so it outlives this screen.
                                    App.getPreferences().edit().putInt("vk", 1).apply();
                                    ProfileActivity.this.vk_int = 1;
                                    if (points > 0) {
                                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                                                ProfileActivity.this.getString(R.string.settings_details_data_assorted_vklink_successful) +
                                                        Integer.toString(points) +
                                                        ProfileActivity.this.getString(R.string.settings_details_data_assorted_points)).show();
                                    } else {
                                        String mes = getApplicationContext().getResources().getString(R.string.settings_details_data_assorted_vk_is_linked);
                                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this, mes).show();
                                    }

                                    AppsFlyerLib.getInstance().logEvent(ProfileActivity.this, "vk_add", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                                    FirebaseAnalytics.getInstance(ProfileActivity.this).logEvent("vk_add", null);
                                } else if (network.equals("fb")) {
                                    ProfileActivity.this.facebook_topTextView.setText(getString(R.string.profile_facebook_active));
                                    ProfileActivity.this.facebook_topTextView.setEnabled(true);
                                    ProfileActivity.this.findViewById(R.id.tabs_profile_facebook_image).setEnabled(true);
                                    ProfileActivity.this.btn_select_facebook.setEnabled(true);
                                    ProfileActivity.this.btn_select_facebook.setTextColor(Color.parseColor("#ffffff"));
                                    ProfileActivity.this.ll_facebook.setVisibility(View.GONE);
                                    App.getPreferences().edit().putInt("fb", 1).apply();
                                    ProfileActivity.this.facebook_int = 1;
                                    if (points > 0) {
                                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                                                ProfileActivity.this.getString(R.string.settings_details_data_assorted_fblink_successful) +
                                                        Integer.toString(points) +
                                                        ProfileActivity.this.getString(R.string.settings_details_data_assorted_points)).show();
                                    } else {
                                        String mes = getApplicationContext().getResources().getString(R.string.settings_details_data_assorted_fb_is_linked);
                                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this, mes).show();
                                    }

                                    AppsFlyerLib.getInstance().logEvent(ProfileActivity.this, "facebook_add", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                                    FirebaseAnalytics.getInstance(ProfileActivity.this).logEvent("facebook_add", null);
                                }
                            });
                        } else if (response.body().getError() == 4013) {
                            runOnUiThread(() -> new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                                    ProfileActivity.this.getString(R.string.settings_details_data_assorted_social_network_already_linked)).show());
                        } else {
                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                                    ProfileActivity.this.getString(R.string.bind_social_error_string)).show();
                        }
                    } else {
                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                                ProfileActivity.this.getString(R.string.bind_social_error_string)).show();
                    }
                } else {
                    runOnUiThread(() -> new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                            ProfileActivity.this.getString(R.string.bind_social_error_string)).show());
                }
            }

            @Override
            public void onFailure(Call<PostProfileSocialUpdateResponse> call, Throwable t) {
                runOnUiThread(() -> new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                        ProfileActivity.this.getString(R.string.bind_social_error_string)).show());
            }
        });
    }

    /**
     * Refills all_gifts in place rather than assigning a new list, so PagerAdapter2 keeps reading
     * the same object. all_gifts must already be non-null.
     */
    private void AllGifts() {
        all_gifts.clear();
        all_gifts.addAll(LocalizationCache.getGifts());
    }

    /**
     * Country code and name come from preferences and fall back to empty strings. Only the city
     * name comes from the caller, and the response is ignored.
     */
    private void setNewCity(String city_name) {
        getApi().getProfile().postProfileCityUpdate(new PostProfileCityUpdateRequest(new CountryData(
                App.getPreferences().getString("country_code", ""),
                App.getPreferences().getString("country", "")),
                city_name)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
            }
        });
    }

    private class PagerAdapter2 extends androidx.viewpager.widget.PagerAdapter {
        @Override
        public int getCount() {
            return all_gifts.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_gift_large_paid, container, false);
            final ImageView ico = view.findViewById(R.id.gift_large_icon_paid);

            Glide.with(ProfileActivity.this)
                    .load(NetworkExt.imageIdToCdnUrl(all_gifts.get(position).getImage()))
                    .apply(((RequestOptions) new RequestOptions().format(DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.gift_large))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(14))))
                    .into(ico);

            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return object == view;
        }
    }

    /**
     * Sends the gift at index gift2 of all_gifts, so gift2 must be a valid index when this runs.
     * The visibility flag is the inverse of the switch: a checked switch is sent as false.
     */
    private void SendGift() {
        getApi().getProfile().postProfileGiftAdd(new PostProfileGiftAddRequest(gift_user_id,
                all_gifts.get(gift2).getId(), all_gifts.get(gift2).getPrice(), !user_gift_visible_paid.isChecked())).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                // Only HTTP 200 is handled. Any other status code leaves the form and the bottom
                // sheet unchanged and shows nothing.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getError() == 0) {
                            runOnUiThread(() -> {
                                Map<String, Object> eventValues = new HashMap<>();
                                eventValues.put("price", all_gifts.get(gift2).getPrice());
                                eventValues.put("user_id", mPref.getValue("user_id", ""));
                                AppsFlyerLib.getInstance().logEvent(ProfileActivity.this, "gift", eventValues);
                                Bundle bundle = new Bundle();
                                bundle.putInt("price", ProfileActivity.this.all_gifts.get(gift2).getPrice());
                                FirebaseAnalytics.getInstance(ProfileActivity.this).logEvent("gift", bundle);


                                // The message and the visibility switch are reset only after a
                                // confirmed send, so the next gift starts from an empty form.
                                ProfileActivity.this.user_gift_edit_paid.getText().clear();
                                user_gift_visible_paid.setChecked(false);

                                new OneButtonMessageCustomAlertDialog(ProfileActivity.this, ProfileActivity.this.getString(R.string.gift_sent_successfully)).show();
                            });
                        } else if (response.body().getError() == 4007) {
                            runOnUiThread(() -> new NotEnoughPointsCustomAlertDialog(ProfileActivity.this).show());
                        }
                    } else {
                        runOnUiThread(() -> {
                            ProfileActivity.this.user_gift_edit_paid.getText().clear();
                            final OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(ProfileActivity.this, ProfileActivity.this.getString(R.string.send_gift_error_string));
                            dialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    ProfileActivity.this.updateGiftsOnly();
                                    ProfileActivity.this.mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                }
                            });
                            dialog.show();
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    ProfileActivity.this.user_gift_edit_paid.getText().clear();
                    final OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(ProfileActivity.this, ProfileActivity.this.getString(R.string.send_gift_error_string));
                    dialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ProfileActivity.this.updateGiftsOnly();
                            ProfileActivity.this.mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    });
                    dialog.show();
                });
            }
        });
    }

    /**
     * Picker errors are ignored, so a failed video pick leaves the screen unchanged.
     */
    @Override
    public void onError(String s)
    {

    }
}
