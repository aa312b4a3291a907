package su.lanvevel.skylove.activities;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.InfoAdapter;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.MessageProgressCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.SimpleHintCustomAlertDialog;
import su.lanvevel.skylove.dialogs.VipSuggestionCustomAlertDialog;
import su.lanvevel.skylove.events.LocationEvent;
import su.lanvevel.skylove.events.SearchSettingsEvent;
import su.lanvevel.skylove.models.InfoItem;
import su.lanvevel.skylove.models.InfoList;
import su.lanvevel.skylove.models.Search;
import su.lanvevel.skylove.network.retrofit.ErrorCodeKt;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.AppGift;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Gift;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationGift;
import su.lanvevel.skylove.network.retrofit.kotlinx.media.PostMediaUploadResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileGiftsResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileStateResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotoAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ProfileVideoAvatarAddRequest;
import su.lanvevel.skylove.tools.LocalizationCache;

public class ProfileActivity extends BasicNavigationScreenActivity implements VideoPickerCallback, MediaPlayer.OnPreparedListener
{
    private Search search;

    private VipSuggestionCustomAlertDialog vipSuggestionCustomAlertDialog;
    private SimpleHintCustomAlertDialog doublePointsPromoCustomAlertDialog;
    private MessageProgressCustomAlertDialog photoIsLoadingDialog;

    private List<InfoList> info;
    private List<AppGift> gifts;
    private List<AppGift> regular_gifts;
    private List<AppGift> new_gifts;
    private InfoAdapter mAdapter;
    private CallbackManager callbackManager;

    private int gift;
    private int gift2;

    private TextView verification_text;
    private TextView facebook_text;
    private TextView vk_text;

    boolean isVipSuggestionDialogShowing;

    private void uploadVideoAvatar(String videoPath) {
        try {
            // Showing a dialog can throw if the window is no longer valid. The exception is
            // swallowed so the upload still starts.
            photoIsLoadingDialog.setMessage("<font color='#FFFFFF'>Загрузка видео</font>");
            photoIsLoadingDialog.show();
        } catch (Exception ignored) { }

        getApi()
                .getMedia()
                .postMediaUpload(NetworkExt.fileToPart(new File(videoPath), NetworkExt.mediaTypeVideoAny()), 1, true)
                .enqueue(new Callback<PostMediaUploadResponse>() {
                    @Override
                    public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                        if (response.isSuccessful()) {
                            // A successful HTTP reply with a non-zero error code is handled like a
                            // failed upload and shows the same message.
                            if (response.body() != null && response.body().getError() == 0) {
                                if (response.body().getData() != null) {
                                    // Second step: the upload only stores the media. It becomes
                                    // the avatar once its content id and preview id are sent here.
                                    getApi().getProfile().addVideoAvatar(new ProfileVideoAvatarAddRequest(response.body().getData().getContent_id(), response.body().getData().getPreview_id(), true)).enqueue(new Callback<EmptyResponse>() {
                                        @Override
                                        public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                                            if (response.isSuccessful()) {
                                                if (response.body() != null) {
                                                    if (response.body().getError() == 0) {
                                                        runOnUiThread(() -> Profile());
                                                    } else {
                                                        runOnUiThread(() -> new ErrorCustomAlertDialog(ProfileActivity.this).setAsErrorTextDialogWithDescription(getString(ErrorCodeKt.getMessageByCode(response.body().getError())), "").show());
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<EmptyResponse> call, Throwable t) {
                                            // A failed avatar attach is only logged; no message is
                                            // shown to the user.
                                            Log.d(ProfileActivity.this.getClass().getSimpleName(), "Adding videoavatar failed");
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(() -> {
                                    if (photoIsLoadingDialog.isShowing()) {
                                        try {
                                            photoIsLoadingDialog.dismiss();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    // The progress dialog is dismissed before the error message so
                                    // the two never overlap. Dismiss failures are ignored.
                                    new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                                });
                            }
                        } else {
                            runOnUiThread(() -> {
                                if (photoIsLoadingDialog.isShowing()) {
                                    try {
                                        photoIsLoadingDialog.dismiss();
                                    } catch (Exception ignored) {
                                    }
                                }
                                new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                        runOnUiThread(() -> {
                            if (photoIsLoadingDialog.isShowing()) {
                                try {
                                    photoIsLoadingDialog.dismiss();
                                } catch (Exception ignored) {
                                }
                            }
                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                        });
                    }
                });
    }

    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        // Any exception, including parsing a null path, is logged and leaves the result null.
        try {
            Log.d("getLocalBitmapUri", "getLocalBitmapUri: start");
            // insertImage returns a URI string, or null if the insert fails. The millisecond
            // timestamp keeps titles distinct across calls.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "share_image_" + System.currentTimeMillis() + ".png", null);
            Log.d("getLocalBitmapUri", "getLocalBitmapUri: path = " + path);
            bmpUri = Uri.parse(path);
        } catch (Exception e) {
            Log.d("getLocalBitmapUri", "exception :(");
            e.printStackTrace();
        }
        return bmpUri;
    }

    private void uploadByUri(final Uri imageUri) {
        try {
            photoIsLoadingDialog.setMessage("<font color='#FFFFFF'>" + getString(R.string.dialog_global_photo_is_loading) + "</font>");
            photoIsLoadingDialog.show();
        } catch (Exception ignored) { }

        // The file from getFilePath may be null, and it goes to fileToPart unchecked. Images go up
        // with 0 and false, where videos use 1 and true.
        getApi().getMedia().postMediaUpload(NetworkExt.fileToPart(getFilePath(ProfileActivity.this, imageUri), NetworkExt.mediaTypeImageAny()), 0, false)
                .enqueue(new Callback<PostMediaUploadResponse>() {
                    @Override
                    public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().getError() == 0) {
                                if (response.body().getData() != null) {
                                    // Only the presence of "setLastPictureAsMain" on the launching
                                    // intent is checked, not its value, to decide whether the new
                                    // photo becomes main.
                                    getApi().getProfile().postProfilePhotoAdd(new PostProfilePhotoAddRequest(response.body().getData().getContent_id(), getIntent().hasExtra("setLastPictureAsMain"))).enqueue(new Callback<EmptyResponse>() {
                                        @Override
                                        public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                                            if (response.isSuccessful() && response.body() != null) {
                                                if (response.body().getError() == 0) {
                                                    // The flag is written onto this activity's own
                                                    // intent before Profile() runs, so anything that
                                                    // reads the intent afterwards sees it.
                                                    getIntent().putExtra("needsToSetLastPictureAsMain", true);
                                                    Profile();
                                                }
                                            }
                                        }

                                        // A failed photo add is ignored and the profile is not
                                        // reloaded.
                                        @Override
                                        public void onFailure(Call<EmptyResponse> call, Throwable t) {
                                            //do nothing
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(() -> {
                                    if (photoIsLoadingDialog.isShowing()) {
                                        try {
                                            photoIsLoadingDialog.dismiss();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                        runOnUiThread(() -> {
                            if (photoIsLoadingDialog.isShowing()) {
                                try {
                                    photoIsLoadingDialog.dismiss();
                                } catch (Exception ignored) {
                                }
                            }
                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                        });
                    }
                });
    }

    // Resolves the picked image to a file on disk and returns a compressed copy of it
    public File getFilePath(Context context, Uri uri) {
        // Returns null when the scheme is neither content nor file, when the cursor has no row, or
        // when compression throws.
        String selection = null;
        String[] selectionArgs = null;

        // A document id must have the form "type:rowId" with a colon, since split[1] is read
        // unchecked. The row id after the colon is then looked up in the external images table.
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            final String id = DocumentsContract.getDocumentId(uri);
            // Swapping uri for the images table here means the scheme test below always sees
            // "content", so document picks always take the cursor branch.
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            final String[] split = id.split(":");
            selection = "_id=?";
            selectionArgs = new String[]{split[1]};
        }

        if ("content".equalsIgnoreCase(uri.getScheme())) {

            String[] projection = {
                    MediaStore.Images.Media.DATA
            };

            Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

            if (cursor.moveToFirst()) {
                try {
                    // The compressed copy is what gets uploaded, not the picked file. The DATA
                    // column supplies the file path that Compressor needs.
                    return new Compressor(this).compressToFile(new File(cursor.getString(column_index)));
                } catch (IOException e) {
                    Log.d("getFilePath", "getFilePath: IOException content");
                    e.printStackTrace();
                    return null;
                }
            }
            cursor.close();
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            try {
                return new Compressor(this).compressToFile(new File(uri.getPath()));
            } catch (IOException e) {
                Log.d("getFilePath", "getFilePath: IOException ");
                e.printStackTrace();
            }
        }

        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchSettingsEvent(SearchSettingsEvent event)
    {
        search = event.search;
        // Slot 1 of info holds the search-settings group and is replaced whole, so info must
        // already hold at least two groups. The 0 in each item is passed as given.
        info.set(1, new InfoList(new InfoItem[]{
                new InfoItem("gender", search.getGender(),0),
                new InfoItem("age_min", search.getAgeMin(),0),
                new InfoItem("age_max", search.getAgeMax(),0),
        }));
        mAdapter.notifyDataSetChanged();
    }

    private void FacebookLogin() {
        System.out.println("FacebookLogin() called");
        // Logging out first means the login below always starts without a cached Facebook session.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        System.out.println("FacebookLogin() login success");
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        System.out.println("FacebookLogin() trying to bind");
                                        // The Graph reply object is not used. Only the login's
                                        // access token is passed to Bind, with "fb" as the
                                        // provider key.
                                        Bind("fb", loginResult.getAccessToken().getToken());
                                    }
                                });
                        Bundle parameters = new Bundle();
                        // Only the id field is requested, which keeps the Graph reply minimal
                        // since nothing from it is read.
                        parameters.putString("fields", "id");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        System.out.println("FacebookLogin() cancelled");
                        App.makeToastText(ProfileActivity.this, getString(R.string.global_facebook_logging_cancelled), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        System.out.println("FacebookLogin() error");
                        exception.printStackTrace();
                        App.makeToastText(ProfileActivity.this, getString(R.string.global_facebook_error_logging_in), Toast.LENGTH_SHORT);
                    }
                });

        // Only public_profile is requested, because the bind needs just the token.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array does nothing, and only the first grant result is checked. Code 0
        // leads to TakePhoto(false), 1 to TakeGallery and 5 posts LocationEvent(1). Other codes
        // are ignored.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 0) {
                TakePhoto(false);
            } else if (requestCode == 1) {
                TakeGallery();
            } else if (requestCode == 5) {
                EventBus.getDefault().post(new LocationEvent(1));
            }
        }

    }

    // Shows the VIP suggestion at most once a day
    private void showVipSuggestionDialog() {
        // The VIP suggestion never opens on top of the double-points promo while the promo is
        // visible.
        if (doublePointsPromoCustomAlertDialog != null) {
            if (doublePointsPromoCustomAlertDialog.isShowing()) {
                return;
            }
        }
        boolean isDialogShown = false;
        // A stored 0 means no time was ever recorded. The first visit only stores the current
        // time, so the dialog first appears at least a day later.
        long value = App.getPreferences().getLong("vipSuggestionMyProfileLastShowTimeMillis", 0);
        long currentTimeMillis = System.currentTimeMillis();
        if (value < 1) {
            App.getPreferences().edit().putLong("vipSuggestionMyProfileLastShowTimeMillis", currentTimeMillis).apply();
        } else {
            // 86400000 ms is 24 × 60 × 60 × 1000, one day. The gap must be strictly greater than
            // that.
            if (currentTimeMillis - value > 86400000L) {
                isDialogShown = true;
            }
        }
        if (isDialogShown) {
            // Set before show() and cleared only by the dismiss listener below.
            isVipSuggestionDialogShowing = true;
            vipSuggestionCustomAlertDialog.setOnShowListener(new CustomAlertDialog.OnShowListener() {
                @Override
                public void onShow() {
                    // The time is saved when the dialog actually shows, not when the decision is
                    // made. It uses the time captured before show(), so a show that never happens
                    // leaves the old timestamp.
                    App.getPreferences().edit().putLong("vipSuggestionMyProfileLastShowTimeMillis", currentTimeMillis).apply();
                }
            });

            vipSuggestionCustomAlertDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isVipSuggestionDialogShowing = false;
                }
            });
            vipSuggestionCustomAlertDialog.show();
        }
    }

    private void updateGiftsOnly() {
        getApi().getProfile().getProfileGifts().enqueue(new Callback<GetProfileGiftsResponse>() {
            @Override
            public void onResponse(Call<GetProfileGiftsResponse> call, Response<GetProfileGiftsResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getError() == 0) {
                        runOnUiThread(() -> {
                            List<Gift> incomingGifts = new ArrayList<>();
                            // A null data field is treated as an empty gift list.
                            if (response.body().getData() != null) {
                                incomingGifts = response.body().getData();
                            }
                            // Only gifts flagged new, whose reference id matches a cached
                            // localization gift, reach new_gifts. Price and image come from the
                            // cache. A gift matching several cache entries is added once per
                            // match.
                            for (Gift gift : incomingGifts) {
                                final boolean isNew = gift.getNew();
                                if (isNew)
                                {
                                    for (LocalizationGift localizationGift : LocalizationCache.getGifts()) {
                                        if (gift.getReference_id().equals(localizationGift.getId())) {
                                            AppGift appGift = new AppGift(gift.getReference_id(), localizationGift.getPrice(), localizationGift.getImage(), gift.getId(), gift.getUser(), gift.getNew(), gift.getMessage(), gift.getVisible(), gift.getCreate());
                                            new_gifts.add(appGift);
                                        }
                                    }
                                }
                            }
							
							// The "show_new_gifts" extra picks which list backs gifts. gifts is
							// cleared and refilled in place rather than reassigned, so every
							// holder of this list object sees the change.
							if (getIntent().getBooleanExtra("show_new_gifts", false))
							{
								gifts.clear();
								gifts.addAll(new_gifts);
							}
							else {
								gifts.clear();
								gifts.addAll(regular_gifts);
							}

                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileGiftsResponse> call, Throwable t) {
            }
        });
    }

    private void getRewards() {
        getApi().getProfile().getProfileState().enqueue(new Callback<GetProfileStateResponse>() {
            @Override
            public void onResponse(Call<GetProfileStateResponse> call, Response<GetProfileStateResponse> response) {
                // The three labels change only on HTTP 200 with error 0 and non-null data. Other
                // replies and failures leave them as they were.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getError() == 0 && response.body().getData() != null) {
                        runOnUiThread(() -> {
                            int verification_points = response.body().getData().getVerification().getPoints();
                            // Points above zero choose the text with points. Zero or less choose
                            // the no-points text. The same rule applies to vk and fb below.
                            verification_text.setText(verification_points > 0 ? getString(R.string.profile_verification) : getString(R.string.profile_verification_no_points));

                            int vk_points = response.body().getData().getVk().getPoints();
                            vk_text.setText(vk_points > 0 ? getString(R.string.profile_vk) : getString(R.string.profile_vk_no_points));

                            int fb_points = response.body().getData().getFb().getPoints();
                            facebook_text.setText(fb_points > 0 ? getString(R.string.profile_facebook) : getString(R.string.profile_facebook_no_points));
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileStateResponse> call, Throwable t) {
            }
        });
    }
}
