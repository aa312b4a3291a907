/*
 * Runs a three-stage photo verification held in current_stage. The hint fragment moves stage 1 to
 * 2, which asks for the camera permission and launches a camera app that writes into a private
 * file. The shot is cropped with UCrop back into that same file and shown as a preview. Send
 * uploads the file as media and then submits the returned content id for verification; success
 * swaps in the sent fragment and moves to stage 3. The stage and the photo path survive recreation
 * through the saved instance state, and one progress dialog covers both network calls.
 */
package su.lanvevel.skylove.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentContainerView;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.LoginLicenseAgreementCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OnlyProgressBarCustomAlertDialog;
import su.lanvevel.skylove.fragments.VerificationHintFragment;
import su.lanvevel.skylove.fragments.VerificationPhotoSentFragment;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.media.PostMediaUploadResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotoAddRequest;

public class VerificationActivity extends BasicActivity {


    /**
     * Created in onCreate, so the show and dismiss helpers must not run before that.
     */
    private OnlyProgressBarCustomAlertDialog waitForServerRequestDialog;
    /**
     * Shows only when not already showing, since upload and send each call this.
     */
    public void showLoadingDataFromServerDialog() {
        if (!waitForServerRequestDialog.isShowing()) {
            waitForServerRequestDialog.show();
        }
    }
    public void dismissLoadingDataFromServerDialog() {
        // Posted to the UI thread so network callbacks can call it directly; any exception from
        // dismiss, such as when the window is already gone, is printed and ignored.
        runOnUiThread(() -> {
            try {
                waitForServerRequestDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private Context thisActivityContext;

    private int user_gender=0;

    private TextView mToolbarTitle;
    private ImageButton mToolbarBtnLeft;
    private ImageButton mToolbarBtnRight;
    private TextView content_title;
    private LinearLayout content_stage_1;
    private LinearLayout content_stage_2;
    private Button btn_next;

    private FrameLayout photo_layout;
    private ImageView full_photo_image_view;
    private Button btn_photo_cancel;
    private Button btn_photo_send;

    private LinearLayout mainScreen_ll;

    /**
     * The file the camera writes to and the crop overwrites. It is null until takePhoto finds a
     * camera app, and uploadAndSendPhoto treats null as file not found.
     */
    private File tmp_photo;

    /**
     * Stage 1 shows the hint, 2 the photo preview, 3 the sent result; setStage keeps
     * photo_layout's visibility in step with it.
     */
    private int current_stage = 1;

    /**
     * Both request codes are 0, but one is matched in onActivityResult and the other in
     * onRequestPermissionsResult, so they never meet.
     */
    private final int REQUEST_PHOTO = 0;
    private final int PERMISSION_CAMERA = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);

        // After recreation, the stage and the photo path come back. The file itself stays on disk,
        // so a later crop or upload can still find it.
        if (savedInstanceState != null) {
            current_stage = savedInstanceState.getInt("current_stage", 1);
            String tmpPhotoPath = savedInstanceState.getString("tmp_photo");
            if (tmpPhotoPath != null) {
                tmp_photo = new File(tmpPhotoPath);
            }
        }

        App.getPreferences().getInt("reward_for_photo_verification", 0);

        thisActivityContext = this;
        // Dimmed so the screen behind reads as blocked while a request runs.
        waitForServerRequestDialog = new OnlyProgressBarCustomAlertDialog(this);
        waitForServerRequestDialog.setDimBackground(true);

        mToolbarTitle = findViewById(R.id.verification_toolbar_title);
        mToolbarTitle.setText(getString(R.string.verification_title));

        mToolbarBtnLeft = findViewById(R.id.vip_toolbar_btn_left);
        mToolbarBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back steps down one stage. A press at stage 1 or below, or on the sent screen at
                // stage 3, leaves the screen.
                if (current_stage <= 1 || current_stage == 3) {
                    VerificationActivity.super.onBackPressed();
                    finish();
                } else {
                    // Only stage 2 reaches this branch, and it drops back to stage 1.
                    current_stage--;
                    setStage(current_stage);
                }

            }
        });

        mToolbarBtnRight = findViewById(R.id.vip_toolbar_btn_right);
        mToolbarBtnRight.setImageResource(R.drawable.ic_event_list_menu_details);
        mToolbarBtnRight.setColorFilter(getResources().getColor(R.color.all_messages_switch_text_color));
        mToolbarBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right toolbar button opens the license agreement dialog.
                new LoginLicenseAgreementCustomAlertDialog(VerificationActivity.this).show();
            }
        });

        photo_layout = findViewById(R.id.photo_layout);
        full_photo_image_view = findViewById(R.id.full_photo_image_view);
        mainScreen_ll = findViewById(R.id.mainScreen_ll);

        FragmentContainerView frag = findViewById(R.id.fragment);

        // The hint fragment is found through the container view's tag, so the layout must declare
        // that fragment with that tag and it must exist when onCreate runs.
        VerificationHintFragment verificationHintFragment =
                (VerificationHintFragment) getSupportFragmentManager().findFragmentByTag(frag.getTag().toString());
        // Each hint click advances one stage. Only when the new stage is 2, for example after a
        // click at stage 1, does it start the camera. It first requests the permission if missing,
        // and onRequestPermissionsResult then carries on. Unit.INSTANCE is returned to satisfy the
        // Kotlin function type the fragment takes.
        verificationHintFragment.setOnClickListener(() -> {
            current_stage++;
            setStage(current_stage);
            if (current_stage == 2) {
                int hasWRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(thisActivityContext, Manifest.permission.CAMERA);
                if (!(hasWRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(VerificationActivity.this,
                            new String[]{android.Manifest.permission.CAMERA},
                            PERMISSION_CAMERA);
                } else {
                    try{
                        takePhoto();
                    } catch (Exception e) {

                    }

                }
            }
            return Unit.INSTANCE;
        });

        btn_photo_cancel = findViewById(R.id.btn_photo_cancel);
        btn_photo_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel goes straight back to stage 1 and keeps tmp_photo; the next takePhoto
                // replaces it.
                current_stage = 1;
                setStage(current_stage);
            }
        });
        btn_photo_send = findViewById(R.id.btn_photo_send);
        btn_photo_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadAndSendPhoto();
            }
        });

        // Applied after every view is found, so a restored stage gets the right visibility.
        setStage(current_stage);
    }

    /**
     * Sending takes two requests. The file is uploaded as a multipart image, and only the content
     * id from that answer is sent on. A successful upload with no data stops silently. An HTTP
     * error or a network failure shows a message and reopens the camera for a new shot.
     */
    private void uploadAndSendPhoto() {
        showLoadingDataFromServerDialog();
        if (tmp_photo != null) {

            getApi().getMedia().postMediaUpload(
                    NetworkExt.fileToPart(tmp_photo, NetworkExt.mediaTypeImageAny()),
                    0, false).enqueue(new Callback<PostMediaUploadResponse>() {
                @Override
                public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                    runOnUiThread(() -> {
                        // The dialog closes even on success; sendPhoto shows it again for the
                        // second request.
                        dismissLoadingDataFromServerDialog();
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().getData() != null) {
                                sendPhoto(response.body().getData().getContent_id());
                            }
                        } else {
                            new OneButtonMessageCustomAlertDialog(VerificationActivity.this, getString(R.string.global_error_uploading_file_to_server)).show();
                            // The permission is checked again before retaking, because it may have
                            // been revoked meanwhile.
                            int hasWRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(thisActivityContext,
                                    Manifest.permission.CAMERA);
                            if (!(hasWRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED)) {
                                ActivityCompat.requestPermissions(VerificationActivity.this,
                                        new String[]{android.Manifest.permission.CAMERA},
                                        PERMISSION_CAMERA);
                            } else {
                                try{
                                    takePhoto();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    });
                }

                @Override
                public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                    runOnUiThread(() -> {
                        dismissLoadingDataFromServerDialog();
                        new OneButtonMessageCustomAlertDialog(VerificationActivity.this, getString(R.string.global_error_uploading_file_to_server)).show();
                        int hasWRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(thisActivityContext,
                                Manifest.permission.CAMERA);
                        if (!(hasWRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED)) {
                            ActivityCompat.requestPermissions(VerificationActivity.this,
                                    new String[]{android.Manifest.permission.CAMERA},
                                    PERMISSION_CAMERA);
                        } else {
                            try{
                                takePhoto();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            });
        } else {
            // With no file, the user is told it was not found and the camera opens again;
            // takePhoto requests the permission itself if needed.
            dismissLoadingDataFromServerDialog();
            try {
                App.makeToastText(thisActivityContext, getString(R.string.global_error_file_not_found), Toast.LENGTH_SHORT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            takePhoto();
        }
    }

    /**
     * Takes the content id from the upload and logs the request with AppsFlyer, using the stored
     * user id or an empty string, and with Firebase. It then submits the id. Success replaces the
     * hint fragment with the sent fragment for the same id and sets stage 3, where back leaves the
     * screen. A failed answer with an error body shows a generic error dialog. A network failure
     * shows the throwable's message, with Integer.MIN_VALUE as the number.
     */
    private void sendPhoto(String selfie) {
        showLoadingDataFromServerDialog();
        AppsFlyerLib.getInstance().logEvent(thisActivityContext, "verification_request", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
        FirebaseAnalytics.getInstance(thisActivityContext).logEvent("verification_request", null);

        getApi().getProfile().sendPhotoOnVerification(new PostProfilePhotoAddRequest(selfie)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                if (response.isSuccessful()) {

                    runOnUiThread(() -> {
                        VerificationPhotoSentFragment verificationPhotoSentFragment =
                                VerificationPhotoSentFragment.newInstance(selfie);
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment, verificationPhotoSentFragment)
                                .commit();
                        setStage(3);
                    });
                } else if (response.errorBody() != null) {
                    runOnUiThread(() -> {
                        new ErrorCustomAlertDialog(VerificationActivity.this)
                                .setAsErrorTextDialogWithNumber(null, null)
                                .show();
                    });
                }
                // Runs for every answer; the helper posts itself to the UI thread, so calling it
                // from this callback is fine.
                dismissLoadingDataFromServerDialog();
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    dismissLoadingDataFromServerDialog();
                    new ErrorCustomAlertDialog(VerificationActivity.this)
                            .setAsErrorTextDialogWithNumber(t.getLocalizedMessage(), Integer.MIN_VALUE)
                            .show();
                });

            }
        });
    }

    /**
     * The name is the local time to the second plus .jpg, so a shot at 09:30:00 ends in
     * _093000.jpg and two shots within one second share a name. The app-specific Pictures
     * directory is used.
     */
    private File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), timeStamp + ".jpg");
    }

    /**
     * tmp_photo is cleared first, so it stays null when no camera app can handle the intent. The
     * photo goes through a FileProvider URI whose authority must match the provider declared for
     * the app. The camera starts only with the permission granted; otherwise the permission is
     * requested and onRequestPermissionsResult calls this method again.
     */
    private void takePhoto() {
        tmp_photo = null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            tmp_photo = createImageFile();

            Uri photoURI = FileProvider.getUriForFile(this,
                    "su.lanvevel.skylove.fileprovider",
                    tmp_photo);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // From Lollipop on, the platform copies EXTRA_OUTPUT into ClipData for this action by
            // itself; older releases need the ClipData set here so the grant flags cover the URI.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }else {
                intent.setClipData(ClipData.newUri(getContentResolver(), "A mPhoto", photoURI));
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // These extras are not part of the documented capture intent, so camera apps that
            // ignore them open their default lens.
            if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)){
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            }
            if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.CAMERA},
                        PERMISSION_CAMERA);
            } else {
                startActivityForResult(intent, REQUEST_PHOTO);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CAMERA: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    takePhoto();
                }
                break;
            }
        }
    }

    /**
     * Only stage 2 shows the preview, and stages 1 and 3 hide it; any other value is stored but
     * leaves visibility unchanged.
     */
    private void setStage(int stage) {
        current_stage = stage;
        switch (stage) {
            case 1: {
                photo_layout.setVisibility(View.GONE);
                break;
            }
            case 2: {
                photo_layout.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                photo_layout.setVisibility(View.GONE);
                break;
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current_stage", current_stage);
        if (tmp_photo != null) {
            outState.putString("tmp_photo", tmp_photo.getAbsolutePath());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            UCrop.Options options = new UCrop.Options();
            options.setStatusBarColor(ContextCompat.getColor(VerificationActivity.this, R.color.colorAccent));
            options.setToolbarColor(ContextCompat.getColor(VerificationActivity.this, R.color.colorAccent));
            options.setHideBottomControls(true);
            options.setMaxBitmapSize(2048);
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setCompressionQuality(80);
            options.setCropGridColumnCount(0);
            options.setCropGridRowCount(0);
            if (requestCode == UCrop.REQUEST_CROP) {
                Glide.with(this).load(Uri.fromFile(tmp_photo)).apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565).fitCenter()).into(full_photo_image_view);
            } else {
                try {
                    Uri sourceUri = Uri.fromFile(tmp_photo);
                    options.setToolbarTitle(getString(R.string.verification_title));
                    options.setMaxBitmapSize(2048);
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                    options.setCompressionQuality(80);
                    // The 2:3 ratio matches the 1280x1920 cap, since 1280/1920 = 2/3, so a large
                    // shot is scaled down to that size without distortion; JPEG quality is 80.
                    UCrop ucrop = UCrop.of(sourceUri, Uri.fromFile(tmp_photo))
                            .withAspectRatio(2, 3)
                            .withOptions(options)
                            .withMaxResultSize(1280, 1920);
                    ucrop.start(this);
                } catch (Exception e) {
                    // A crop that fails to start is recorded in Crashlytics and shown as a long
                    // toast; the stage stays at 2.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    try {
                        App.makeToastText(thisActivityContext, getString(R.string.global_error_error_uploading_file), Toast.LENGTH_LONG);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Cancelling either the camera or the crop goes back to stage 1, so the hint can start
            // over.
            setStage(1);
        }
    }
}
