package su.lanvevel.skylove.activities;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.facebook.CallbackManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.kbeanie.multipicker.api.VideoPicker;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.GalleryAdapter;
import su.lanvevel.skylove.adapters.InfoAdapter;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.MessageProgressCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.models.InfoItem;
import su.lanvevel.skylove.models.InfoList;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.media.PostMediaUploadResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotoAddRequest;

/**
 * Profile screen. It binds a VK account, picks, crops and uploads profile photos, changes the city
 * and picks videos, all through activity results.
 */
public class ProfileActivity extends BasicNavigationScreenActivity implements
        MediaPlayer.OnPreparedListener, VideoPickerCallback {

    // region - Views
    private TextView city;

    private RecyclerView mGallery;

    private InfoAdapter mAdapter;
    private GalleryAdapter mGalleryAdapter;

    private List<InfoList> info;
    private List<AppGalleryMedia> photos;
    /**
     * Photo URIs, kept as strings, that are waiting for upload in the current batch.
     */
    private List<String> photos1;
    /**
     * Output file paths for chained crops, matched by position to mArrayUri.
     */
    private List<String> imagesEncodedList;
    private ArrayList<Uri> mArrayUri;

    private CallbackManager callbackManager;

    private ImageView btn_add;
    private ImageView btn_photo;

    /**
     * Used both as the capture target and as the crop output for single photos.
     */
    private File tmp_cover;

    private VideoPicker mVideoPicker;

    // endregion
    private MessageProgressCustomAlertDialog photoIsLoadingDialog;
    private MessageProgressCustomAlertDialog multiplePhotoIsLoadingDialog;

    /**
     * Number of photos in the current batch.
     */
    private int size;
    /**
     * Uploads finished so far in the current batch. It is reset to 0 by PhotoMultiple.
     */
    private int upload;

    private boolean VKTokenWasNull = false;
    private LinearLayout ll_select_photo;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // VK.onActivityResult returns true when it consumed the result. Only results it did not
        // consume reach the photo, city and video handling below.
        if (!VK.onActivityResult(requestCode, resultCode, data, new VKAuthCallback() {
            @Override
            public void onLogin(VKAccessToken vkAccessToken) {
                // While VKTokenWasNull is set, a successful login only clears the flag and does
                // not call Bind. A failed login clears it too and always shows the error toast.
                if (VKTokenWasNull) {
                    VKTokenWasNull = false;
                } else {
                    Bind("vk", vkAccessToken.getAccessToken());
                }
            }
            @Override
            public void onLoginFailed(int errorCode) {
                if (VKTokenWasNull) {
                    VKTokenWasNull = false;
                }
                App.makeToastText(ProfileActivity.this, getString(R.string.global_error_authorizing_to_VK), Toast.LENGTH_SHORT);
            }
        })) {
            // Only RESULT_OK results are handled. A cancelled crop, pick or capture leaves the
            // views and lists unchanged, apart from the final callbackManager call.
            if (resultCode == RESULT_OK) {
                UCrop.Options options = new UCrop.Options();
                options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
                options.setToolbarColor(ContextCompat.getColor(this, R.color.colorAccent));
                options.setToolbarTitle(getString(R.string.registration_crop_photo));
                options.setMaxBitmapSize(2048);
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                options.setCompressionQuality(80);
                if (requestCode == UCrop.REQUEST_CROP) {
                    // Each UCrop.REQUEST_CROP result consumes the head of mArrayUri. The list must
                    // be non-empty here, and the next crop always takes index 0.
                    mArrayUri.remove(0);
                    if (mArrayUri.size() == 0){
                        ll_select_photo.setVisibility(View.INVISIBLE);
                        btn_add.setVisibility(View.VISIBLE);
                        btn_photo.setVisibility(View.VISIBLE);

                        mGallery.scrollToPosition(0);
                        hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                            @Override
                            public void onFinished() {

                            }
                        });
                        unselectPhotos();
                        // The cropped images are reported as inserted at the top of the gallery,
                        // one per output path.
                        mGalleryAdapter.notifyItemRangeInserted(0, imagesEncodedList.size());
                    } else {
                        // Crops the queue head into the next output path. The index is the count
                        // already cropped, e.g. with 3 output paths and 2 URIs left, this writes
                        // to path 1. mArrayUri and imagesEncodedList must stay aligned, with
                        // imagesEncodedList at least as long.
                        UCrop.of(mArrayUri.get(0), Uri.fromFile(new File(imagesEncodedList.get(imagesEncodedList.size() - mArrayUri.size()))))
                                .withOptions(options)
                                .start(this);
                    }
                } else if (requestCode == 1) {

                    // If the views cannot be updated, the app restarts from the splash screen, but
                    // the pick is still processed below.
                    try{
                        ll_select_photo.setVisibility(View.INVISIBLE);
                        btn_add.setVisibility(View.VISIBLE);
                        btn_photo.setVisibility(View.VISIBLE);
                    }catch (Exception e){
                        restartFromSplashScreen();
                    }

                    // Cleared so photos from an earlier pick are not uploaded again.
                    photos1.clear();

                    try {
                        // When an Image is picked
                        if (resultCode == RESULT_OK && null != data) {
                            // Get the Image from data
                            if (null != data.getClipData()){
                                ClipData mClipData = data.getClipData();
                                // More than 5 selected items shows an error and adds nothing.
                                // photos1 stays empty, so size becomes 0 and nothing is cropped or
                                // uploaded.
                                if (data.getClipData().getItemCount() > 5) {
                                    new ErrorCustomAlertDialog(ProfileActivity.this)
                                            .setAsErrorTextDialogWithDescription(getString(R.string.error_max_photo_upload_title), getString(R.string.error_max_photo_upload_message))
                                            .show();
                                } else {

                                    // This local list shadows the field mArrayUri, so the crop
                                    // queue used for UCrop.REQUEST_CROP is not changed by a
                                    // gallery pick.
                                    ArrayList<Uri> mArrayUri = new ArrayList<Uri>();
                                    for (int i = 0; i < mClipData.getItemCount(); i++) {
                                        ClipData.Item item = mClipData.getItemAt(i);
                                        Uri uri = item.getUri();
                                        mArrayUri.add(uri);

                                    }
                                    for (int i = 0; i < mArrayUri.size(); i++){
                                        photos1.add(mArrayUri.get(i).toString());
                                    }
                                    System.out.println("Selected Images" + mArrayUri.size());
                                }
                            } else {
                                if (null != data.getData()){
                                    photos1.add(data.getData().toString());
                                }
                            }

                        } else {
                            App.makeToastText(this, "You haven't picked Image", Toast.LENGTH_LONG);
                        }
                    } catch (Exception e) {
                        App.makeToastText(this, "Something went wrong", Toast.LENGTH_LONG);
                    }

                    // size is read later by PhotoMultiple and showUploadNotification as the batch
                    // total, so it must be set before either runs.
                    size = photos1.size();


                    if (size > 0) {
                        if (size == 1) {
                            // A single pick is cropped into tmp_cover under request code 11, and
                            // that result uploads tmp_cover. Two to five picks skip cropping and
                            // upload as they are.
                            tmp_cover = createImageFile();
                            System.out.println("Trying to crop");
                            cropImage(Uri.parse(photos1.get(0)), Uri.fromFile(tmp_cover), 11);
                        } else {
                            try{
                                PhotoMultiple();
                            } catch (Exception e){
                                App.makeToastText(this, getString(R.string.global_error_error_uploading_file), Toast.LENGTH_LONG);
                            }
                        }
                    }
                } else if (requestCode == 11) {
                    System.out.println("Trying to upload");
                    try {
                        photos1.clear();
                        photos1.add(Uri.fromFile(tmp_cover).toString());

                        // data must be non-null here. A null result throws, which the catch turns
                        // into an upload error toast.
                        Log.d("CropResult", "Cropped image offsetX: "
                                + data.getIntExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, Integer.MIN_VALUE) + " offsetY: "
                                + data.getIntExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, Integer.MIN_VALUE)
                                + " width: " + data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, Integer.MIN_VALUE)
                                + " height " + data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, Integer.MIN_VALUE)
                                + " output filepath: " + data.getStringExtra(UCrop.EXTRA_OUTPUT_URI)
                                + " original filepath: " + data.getStringExtra(UCrop.EXTRA_INPUT_URI));
                        Photo();
                    } catch (Exception e) {
                        App.makeToastText(this, getString(R.string.global_error_error_uploading_file), Toast.LENGTH_LONG);
                    }

                } else if (requestCode == 0) {
                    try {
                        // Crops tmp_cover in place, with source and destination the same file. The
                        // result returns under request code 10.
                        cropImage(Uri.fromFile(tmp_cover), Uri.fromFile(tmp_cover), 10);
                    } catch (Exception e1) {
                        try {
                            // Fall back to a content URI from the FileProvider
                            Uri photoUri = FileProvider.getUriForFile(this, "su.lanvevel.skylove.fileprovider", tmp_cover);
                            cropImage(photoUri, photoUri, 10);
                        } catch (Exception e2) {

                        }
                    }
                } else if (requestCode == 10) {
                    ll_select_photo.setVisibility(View.INVISIBLE);
                    btn_add.setVisibility(View.VISIBLE);
                    btn_photo.setVisibility(View.VISIBLE);
                    // photos1 is replaced rather than cleared here. Unlike request 11, this path
                    // has no try, so a null data throws.
                    photos1 = new ArrayList<>();
                    photos1.add(Uri.fromFile(tmp_cover).toString());

                    Log.d("CropResult", "Cropped image offsetX: "
                            + data.getIntExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, Integer.MIN_VALUE) + " offsetY: "
                            + data.getIntExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, Integer.MIN_VALUE)
                            + " width: " + data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, Integer.MIN_VALUE)
                            + " height " + data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, Integer.MIN_VALUE)
                            + " output filepath: " + data.getStringExtra(UCrop.EXTRA_OUTPUT_URI)
                            + " original filepath: " + data.getStringExtra(UCrop.EXTRA_INPUT_URI));
                    size = photos1.size();

                    if (size > 0) {
                        // photos1 was just rebuilt with one entry, so size is 1 here and Photo()
                        // always runs.
                        if (size < 2) {
                            Photo();
                        }
                    }
                } else if (requestCode == 5) {
                    try {
                        city.setText(data.getStringExtra("city"));
                        // The city row is always at index 0 of info and is replaced as a whole
                        // with a single item.
                        info.set(0, new InfoList(new InfoItem[]{new InfoItem("city", data.getStringExtra("city"), 0)}));
                        mAdapter.notifyDataSetChanged();

                        AppsFlyerLib.getInstance().logEvent(this, "location_add", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                        FirebaseAnalytics.getInstance(this).logEvent("location_add", null);

                        setNewCity(data.getStringExtra("city"));
                        callbackManager.onActivityResult(requestCode, resultCode, data);
                    } catch (Exception e2) {
                        restartFromSplashScreen();
                    }
                } else if (requestCode == 5333) {
                    // The video picker reports back through the VideoPickerCallback methods of
                    // this activity.
                    mVideoPicker.submit(data);
                } else if (requestCode == 12) {
                    uploadAndSendPhoto();
                }
            }
        }
        // This runs for every result, including those VK consumed and cancelled ones.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    private void restartFromSplashScreen() {
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing SplashActivity in the
        // task. This is used as recovery when this screen's state is unusable.
        startActivity(new Intent(this, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    private void cropImage(Uri fileUriSource, Uri fileUriDestination, int code) {
        UCrop.Options options = new UCrop.Options();
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorAccent));
        // A single space leaves the crop toolbar title blank.
        options.setToolbarTitle(" ");
        // Both crop paths cap the decoded bitmap at 2048 and save as JPEG at quality 80.
        options.setMaxBitmapSize(2048);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(80);
        UCrop.of(fileUriSource, fileUriDestination)
                .withOptions(options)
                .start(ProfileActivity.this, code);
    }

    // region - Methods
    public void setLastPictureAsMain(int position) {
        // The whole photos list is passed to GalleryActivity1 as a JSON string extra. A large
        // gallery makes this Intent larger.
        String list = new Gson().toJson(photos);
        Intent intent = new Intent(getApplicationContext(), GalleryActivity1.class)
                .putExtra("index", position)
                .putExtra("user_id", App.getPreferences().getString("user_id", null))
                .putExtra("profile", true)
                .putExtra("photos", list)
                .putExtra("setLastPictureAsMain", true);
        startActivity(intent);

        // Both extras are removed so a later Photo() call neither re-requests the main-picture
        // flag nor repeats this navigation.
        getIntent().removeExtra("needsToSetLastPictureAsMain");
        getIntent().removeExtra("setLastPictureAsMain");
        try {
            // The dismiss is wrapped in a try because this can run when the dialog was never shown
            // or its window is gone.
            photoIsLoadingDialog.dismiss();
        } catch (Exception e) {

        }
    }

    private void showUploadNotification() {
        if (!multiplePhotoIsLoadingDialog.isShowing()) {
            // The resource string becomes part of the format pattern, so it must not contain a
            // bare '%'. upload and size fill the counter, e.g. upload 2 and size 5 give "(2 из
            // 5)".
            multiplePhotoIsLoadingDialog.setMessage("<font color='#FFFFFF'>" + String.format(Locale.getDefault(), getString(R.string.dialog_global_photo_is_loading) + " (%d из %d)", upload, size) + "</font>");
            multiplePhotoIsLoadingDialog.setCancelable(true);
            multiplePhotoIsLoadingDialog.show();
        } else {
            multiplePhotoIsLoadingDialog.setMessage("<font color='#FFFFFF'>" + String.format(Locale.getDefault(), getString(R.string.dialog_global_photo_is_loading) + " (%d из %d)", upload, size) + "</font>");
        }
    }

    private void PhotoMultiple() {
        upload = 0;
        if (!multiplePhotoIsLoadingDialog.isShowing()) {
            // Before any response, the counter shows upload + 1, so the first photo reads as 1 of
            // size rather than 0.
            multiplePhotoIsLoadingDialog.setMessage("<font color='#FFFFFF'>" + String.format(Locale.getDefault(), getString(R.string.dialog_global_photo_is_loading) + " (%d из %d)", upload + 1, size) + "</font>");
            multiplePhotoIsLoadingDialog.setCancelable(true);
            multiplePhotoIsLoadingDialog.show();
        } else {
            multiplePhotoIsLoadingDialog.setMessage("<font color='#FFFFFF'>" + String.format(Locale.getDefault(), getString(R.string.dialog_global_photo_is_loading) + " (%d из %d)", upload + 1, size) + "</font>");
        }
        // All uploads are enqueued at once and may finish in any order. The counter only counts
        // completions, not which photo finished.
        for (int i = 0; i < photos1.size(); i++) {
            getApi().getMedia().postMediaUpload(NetworkExt.fileToPart(getFilePath(this, Uri.parse(photos1.get(i))), NetworkExt.mediaTypeImageAny()), 0, false).enqueue(new Callback<PostMediaUploadResponse>() {
                @Override
                public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().getError() == 0) {
                            if (response.body().getData() != null) {
                                getApi().getProfile().postProfilePhotoAdd(new PostProfilePhotoAddRequest(response.body().getData().getContent_id())).enqueue(new Callback<EmptyResponse>() {
                                    @Override
                                    public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                                        if (response.isSuccessful() && response.body() != null && response.body().getError() == 0) {
                                            // upload is only changed inside runOnUiThread, so
                                            // increments from concurrent callbacks never
                                            // interleave.
                                            runOnUiThread(() -> {
                                                upload += 1;
                                                // The dialog is dismissed and then re-shown by
                                                // showUploadNotification to refresh its count. It is
                                                // dismissed again once upload reaches size.
                                                multiplePhotoIsLoadingDialog.dismiss();
                                                showUploadNotification();
                                                // Profile() runs only when the completion that
                                                // brings upload to size is a successful add. The
                                                // add-failure path advances the counter but never
                                                // calls it.
                                                if (upload >= size) {
                                                    if (multiplePhotoIsLoadingDialog != null) {
                                                        multiplePhotoIsLoadingDialog.dismiss();
                                                    }
                                                    Profile();
                                                }
                                                AppsFlyerLib.getInstance().logEvent(ProfileActivity.this, "add_photo", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                                                FirebaseAnalytics.getInstance(ProfileActivity.this).logEvent("add_photo", null);
                                            });
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<EmptyResponse> call, Throwable t) {
                                        runOnUiThread(() -> {
                                            multiplePhotoIsLoadingDialog.dismiss();
                                            // An add-photo failure still counts toward the batch,
                                            // so the counter can reach size without every photo
                                            // being added.
                                            upload += 1;
                                            showUploadNotification();
                                            if (upload >= size) {
                                                if (multiplePhotoIsLoadingDialog != null) {
                                                    multiplePhotoIsLoadingDialog.dismiss();
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        } else {
                            // A failed media upload shows an error and does not advance upload.
                            // The batch counter then stays below size.
                            runOnUiThread(() -> {
                                multiplePhotoIsLoadingDialog.dismiss();
                                new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                            });
                        }
                    } else {
                        runOnUiThread(() -> {
                            multiplePhotoIsLoadingDialog.dismiss();
                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                        });
                    }

                }

                @Override
                public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                    runOnUiThread(() -> {
                        multiplePhotoIsLoadingDialog.dismiss();
                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                    });
                }
            });
        }

    }


    private void Photo() {
        try {
            // Showing the dialog may throw if the activity window is no longer valid. The upload
            // is still sent in that case.
            photoIsLoadingDialog.setMessage("<font color='#FFFFFF'>" + getString(R.string.dialog_global_photo_is_loading) + "</font>");
            photoIsLoadingDialog.show();
        } catch (Exception e) {

        }

        // Only the first entry of photos1 is uploaded. Callers must leave the cropped file at
        // index 0.
        getApi().getMedia().postMediaUpload(NetworkExt.fileToPart(getFilePath(this, Uri.parse(photos1.get(0))), NetworkExt.mediaTypeImageAny()), 0, false).enqueue(new Callback<PostMediaUploadResponse>() {
            @Override
            public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getError() == 0) {
                        if (response.body().getData() != null) {
                            // The second argument reflects whether this screen was opened with
                            // setLastPictureAsMain. setLastPictureAsMain() removes that extra, so
                            // later uploads pass false.
                            getApi().getProfile().postProfilePhotoAdd(new PostProfilePhotoAddRequest(response.body().getData().getContent_id(), getIntent().hasExtra("setLastPictureAsMain"))).enqueue(new Callback<EmptyResponse>() {
                                @Override
                                public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                                    if (response.isSuccessful() && response.body() != null && response.body().getError() == 0) {
                                        runOnUiThread(() -> {
                                            // This marks the intent before Profile() runs.
                                            // setLastPictureAsMain() removes this extra again.
                                            getIntent().putExtra("needsToSetLastPictureAsMain", true);
                                            Profile();

                                            AppsFlyerLib.getInstance().logEvent(ProfileActivity.this, "add_photo", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                                            FirebaseAnalytics.getInstance(ProfileActivity.this).logEvent("add_photo", null);
                                        });
                                    }
                                }

                                @Override
                                public void onFailure(Call<EmptyResponse> call, Throwable t) {
                                }
                            });
                        }
                    } else {
                        runOnUiThread(() -> {
                            if (photoIsLoadingDialog.isShowing()) {
                                try {
                                    photoIsLoadingDialog.dismiss();
                                } catch (Exception e) {

                                }
                            }

                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                        });
                    }
                } else {
                    runOnUiThread(() -> {
                        if (photoIsLoadingDialog.isShowing()) {
                            try {
                                photoIsLoadingDialog.dismiss();
                            } catch (Exception e) {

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
                        } catch (Exception e) {

                        }
                    }
                    new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                });
            }
        });

    }

    // endregion
}
