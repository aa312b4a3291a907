/*
 * Takes one picture from the "imageUri" extra and has the user crop it three times in a row: a
 * 283:100 first crop, then 9:16, then 1:1. The field phase (0, 1, 2) decides what the
 * crop-complete listener does with each asynchronous result. Only the first crop's bitmap is kept;
 * the other two phases keep just their crop rectangles. finishCropping puts all three rectangles
 * as JSON arrays into the result intent, writes the kept bitmap to a private JPEG file and returns
 * RESULT_OK. Every failure path cancels, usually with a toast, and frees bitmaps through
 * recycleBitmaps; a hint dialog before each phase is throttled through counts and timestamps in
 * Preferences.
 */
package su.lanvevel.skylove.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.SimpleHintCustomAlertDialog;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.ui.HtmlTextView;

public class CreateEventPictureCropActivity extends BasicActivity {

    private View avatar_crop_toolbar_btn_left, avatar_crop_toolbar_btn_right;
    private HtmlTextView avatar_crop_toolbar_title;
    private CropImageView cropImageView;
    /**
     * Each holds the crop window from getCropRect at the moment its phase completes: banner in
     * phase 0, background in phase 1, avatar in phase 2.
     */
    private Rect avatarImageRect, bannerImageRect, backgroundImageRect;

    private Preferences mPreferences;

    /**
     * Advanced only inside the crop-complete listener, so each completed crop moves the flow
     * exactly one step.
     */
    private int phase;

    /**
     * originalBitmapFromUri is decoded once and shown in the view for all three phases;
     * eventAvatarBitmap is the bitmap produced by the phase 0 crop.
     */
    private Bitmap originalBitmapFromUri, eventAvatarBitmap;
    String eventAvatarPhotoId;

    /**
     * When true, finishCropping writes eventAvatarBitmap to a file and adds its URI to the result;
     * otherwise only the id and the rectangles are returned.
     */
    boolean save_cropped_to_file = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_event_picture_crop);
        mPreferences = new Preferences(this);

        // Starting at 0 makes the first completed crop the 283:100 one.
        phase = 0;

        // The id is not used for cropping; finishCropping passes it back unchanged so the caller
        // can match the result.
        eventAvatarPhotoId = getIntent().getStringExtra("eventAvatarPhotoId");
        // A missing extra makes getStringExtra return null; both a missing and an empty id take
        // this cancel path.
        if (eventAvatarPhotoId == null || eventAvatarPhotoId.isEmpty()) {
            setResult(RESULT_CANCELED);
            App.makeToastText(this, "Error. Photo_id is invalid", Toast.LENGTH_LONG);
            finish();
            return;
        }

        // setStatusBarColor exists only from API 21 (Lollipop).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
        }

        // Shared by every listener below; extras are added to it only in finishCropping, so cancel
        // paths return it empty.
        final Intent resultDataIntent = new Intent();

        avatar_crop_toolbar_btn_left = findViewById(R.id.avatar_crop_toolbar_btn_left);
        avatar_crop_toolbar_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED, resultDataIntent);
                finish();

                recycleBitmaps();
            }
        });

        avatar_crop_toolbar_btn_right = findViewById(R.id.avatar_crop_toolbar_btn_right);
        avatar_crop_toolbar_btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result arrives in the OnCropImageCompleteListener set further down, where
                // the phase logic runs; one tap completes one phase.
                cropImageView.getCroppedImageAsync();
            }
        });

        avatar_crop_toolbar_title = findViewById(R.id.avatar_crop_toolbar_title);
        avatar_crop_toolbar_title.setText(getString(R.string.activity_create_event_avatar_crop_title_for_lenta));



        //CROP
        final String imageUriXXX = getIntent().getStringExtra("imageUri");
        // A missing or empty image URI cancels silently, unlike the photo id check above, which
        // shows a toast.
        if (imageUriXXX == null || imageUriXXX.equals("")) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        cropImageView = findViewById(R.id.cropImageView);
        cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
        cropImageView.setGuidelines(CropImageView.Guidelines.ON_TOUCH);
        // First phase uses a 283:100 window; later phases switch to 9:16 and then 1:1.
        cropImageView.setAspectRatio(283, 100);
        cropImageView.adjustZoom(1.0f);

        try {
            // Decodes the whole image at full size; an IOException cancels with a toast before any
            // crop view state is used.
            originalBitmapFromUri = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(imageUriXXX));
        } catch (IOException e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            App.makeToastText(this, getString(R.string.global_error_file_cant_be_opened), Toast.LENGTH_LONG);
            finish();
            return;
        }
        cropImageView.setImageBitmap(originalBitmapFromUri);

        // Starts the crop window from the full image bounds instead of the library's default
        // window.
        cropImageView.setCropRect(new Rect(0, 0, cropImageView.getWholeImageRect().right, cropImageView.getWholeImageRect().bottom));


        // Each phase passes its own pair of preference keys, so the three hints are throttled
        // independently.
        showCropEventPhotoHintCustomAlertDialog(R.layout.dialog_custom_crop_event_photo_for_list_hint, "cropEventPhotoHintForListDialogShowCount", "cropEventPhotoHintForListLastShowTime");


        cropImageView.setOnCropImageCompleteListener(new CropImageView.OnCropImageCompleteListener() {
            @Override
            public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
                final Rect cropRect = view.getCropRect();
                // Both sides must be at least 100 px. For example, a 283x100 window passes, while
                // 282x99 goes to the else branch and cancels the whole flow; there is no retry.
                if (cropRect.width() >= 100 && cropRect.height() >= 100) {

                    switch (phase) {
                        case 0:
                            // The only crop whose pixels are kept; later phases read only the
                            // rectangle from the result.
                            eventAvatarBitmap = result.getBitmap();

                            phase = 1;
                            bannerImageRect = cropRect;

                            avatar_crop_toolbar_title.setText(getString(R.string.activity_create_event_avatar_crop_title_for_background));
                            // The window is reset to the full image before the aspect ratio
                            // changes to 9:16 for the background phase.
                            cropImageView.resetCropRect();
                            cropImageView.setCropRect(new Rect(0, 0, cropImageView.getWholeImageRect().right, cropImageView.getWholeImageRect().bottom));
                            cropImageView.adjustZoom(1.0f);
                            cropImageView.setAspectRatio(9, 16);

                            showCropEventPhotoHintCustomAlertDialog(R.layout.dialog_custom_crop_event_photo_for_background_hint, "cropEventPhotoHintForBackgroundDialogShowCount", "cropEventPhotoHintForBackgroundLastShowTime");
                            break;

                        case 1:
                            phase = 2;
                            backgroundImageRect = cropRect;

                            avatar_crop_toolbar_title.setText(getString(R.string.activity_create_event_avatar_crop_title_for_avatar_new));
                            cropImageView.setAspectRatio(1, 1);
                            // Auto zoom is off while zoom and the window are reset for the 1:1
                            // phase, then turned back on.
                            cropImageView.setAutoZoomEnabled(false);
                            cropImageView.adjustZoom(1.0f);
                            cropImageView.setCropRect(new Rect(0, 0, cropImageView.getWholeImageRect().right, cropImageView.getWholeImageRect().bottom));
                            cropImageView.setAutoZoomEnabled(true);

                            showCropEventPhotoHintCustomAlertDialog(R.layout.dialog_custom_crop_event_photo_avatar_hint, "cropEventPhotoHintAvatarDialogShowCount", "cropEventPhotoHintForAvatarLastShowTime");

                            break;

                        case 2:
                            // All three rectangles are now set, which finishCropping relies on.
                            avatarImageRect = cropRect;

                            finishCropping(resultDataIntent, result);

                            break;

                        // phase is only ever set to 0, 1 or 2 here, so this branch runs only if
                        // that invariant breaks.
                        default:
                            setResult(RESULT_CANCELED, resultDataIntent);
                            App.makeToastText(CreateEventPictureCropActivity.this, "illegal state", Toast.LENGTH_LONG);
                            finish();

                            recycleBitmaps();
                            break;
                    }

                } else {
                    // A too-small window in any phase ends the activity; bitmaps from earlier
                    // phases are freed by recycleBitmaps.
                    setResult(RESULT_CANCELED, resultDataIntent);
                    App.makeToastText(CreateEventPictureCropActivity.this, getString(R.string.activity_create_event_avatar_crop_error_image_cant_be_smaller_than_100), Toast.LENGTH_LONG);
                    finish();

                    recycleBitmaps();
                }

            }
        });

    }

    /**
     * The hint shows on the first call for a key, again only after more than a day, and a third
     * time only after more than three days. For example, with a count of 1 and a last show 25
     * hours ago, 90,000,000 ms exceeds 86,400,000, so the hint shows and the count becomes 2. With
     * a count of 3 or more it never shows.
     */
    private void showCropEventPhotoHintCustomAlertDialog(final int layout, final String countPref, final String timePref) {
        final int cropHintDialogShowCount = mPreferences.getValue(countPref, 0);              // сколько раз диалоговое окно было показано
        final long cropHintLastShowTime = mPreferences.getValue(timePref, 0L);             // когда диалоговое окно было показано в последний раз
        // Read once, so the value compared against the last show time is the same one stored in
        // onShow.
        final long CURRENT_SYSTEM_TIME = System.currentTimeMillis();

        final boolean cropHintDialogShowCondition =
                (cropHintDialogShowCount < 1) ||
                        (cropHintDialogShowCount == 1 && CURRENT_SYSTEM_TIME - cropHintLastShowTime > 1000 * 60 * 60 * 24) || //in 1 day
                        (cropHintDialogShowCount == 2 && CURRENT_SYSTEM_TIME - cropHintLastShowTime > 1000 * 60 * 60 * 24 * 3); //in 3 days

        if (cropHintDialogShowCondition) {
            final SimpleHintCustomAlertDialog dialog = new SimpleHintCustomAlertDialog(this, layout);

            dialog.setOnShowListener(new CustomAlertDialog.OnShowListener() {
                @Override
                public void onShow() {
                    // Count and time are written only when the dialog actually appears, not when
                    // it is built.
                    mPreferences.setValue(countPref, cropHintDialogShowCount + 1);
                    mPreferences.setValue(timePref, CURRENT_SYSTEM_TIME);
                }
            });
            dialog.setOnNegativeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any count above 2 fails all three conditions; only the hint for this key is
                    // affected.
                    mPreferences.setValue(countPref, 1488); //dialogs will not be shown anymore
                    dialog.dismiss();
                }
            });
            dialog.setOnPositiveClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }
    }

    /**
     * Each rectangle is stored as a JSON string [left, top, right, bottom], for example
     * "[0,0,283,100]". The last two values are edges, not width and height.
     */
    private void finishCropping(Intent resultDataIntent, CropImageView.CropResult result) {
        resultDataIntent.putExtra("eventAvatarPhotoId", eventAvatarPhotoId);

        JsonArray backgroundImageRectCoordinatesJA = new JsonArray();
        backgroundImageRectCoordinatesJA.add(backgroundImageRect.left);
        backgroundImageRectCoordinatesJA.add(backgroundImageRect.top);
        backgroundImageRectCoordinatesJA.add(backgroundImageRect.right);
        backgroundImageRectCoordinatesJA.add(backgroundImageRect.bottom);
        resultDataIntent.putExtra("backgroundImageRectCoordinates", backgroundImageRectCoordinatesJA.toString());

        JsonArray bannerImageRectCoordinatesJA = new JsonArray();
        bannerImageRectCoordinatesJA.add(bannerImageRect.left);
        bannerImageRectCoordinatesJA.add(bannerImageRect.top);
        bannerImageRectCoordinatesJA.add(bannerImageRect.right);
        bannerImageRectCoordinatesJA.add(bannerImageRect.bottom);
        resultDataIntent.putExtra("bannerImageRectCoordinates", bannerImageRectCoordinatesJA.toString());

        JsonArray avatarImageRectCoordinatesJA = new JsonArray();
        avatarImageRectCoordinatesJA.add(avatarImageRect.left);
        avatarImageRectCoordinatesJA.add(avatarImageRect.top);
        avatarImageRectCoordinatesJA.add(avatarImageRect.right);
        avatarImageRectCoordinatesJA.add(avatarImageRect.bottom);
        resultDataIntent.putExtra("avatarImageRectCoordinates", avatarImageRectCoordinatesJA.toString());


        if (save_cropped_to_file) {
            try {
                // The file name comes from the current time in milliseconds, so each run writes a
                // new file in the private temp_output directory.
                File directory = getDir("temp_output", Context.MODE_PRIVATE);
                String name = System.currentTimeMillis() + ".jpg";
                File mypath = new File(directory, name);

                // Create a new file output stream; it is closed when the block ends
                try (FileOutputStream fos = new FileOutputStream(mypath)) {
                    // use the compress method on the BitMap object to write image to the OutputStream
                    eventAvatarBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }

                // Recycled as soon as it is written; setting it to null makes the later
                // recycleBitmaps call skip it.
                eventAvatarBitmap.recycle();
                eventAvatarBitmap = null;


                resultDataIntent.putExtra("eventAvatarFileUriPath", Uri.fromFile(mypath).toString());

                System.out.println("SAVED TO: " + mypath.getAbsolutePath());
            } catch (Exception exception) {
                exception.printStackTrace();

                // On a write failure the rectangles are already in the intent, but the result is
                // RESULT_CANCELED.
                setResult(RESULT_CANCELED, resultDataIntent);
                App.makeToastText(this, getString(R.string.global_error_saving_file_to_internal), Toast.LENGTH_LONG);
                finish();

                recycleBitmaps();
                return;
            }
        }

        setResult(RESULT_OK, resultDataIntent);
        finish();

        recycleBitmaps();
    }

    /**
     * Fields are set to null after recycling, so the repeated calls from the click handlers,
     * finishCropping and onDestroy are harmless. The crop view lets go of the original first: a
     * finishing screen is still drawn until it is destroyed.
     */
    private void recycleBitmaps() {
        if (originalBitmapFromUri != null) {
            cropImageView.setImageBitmap(null);
            originalBitmapFromUri.recycle();
            originalBitmapFromUri = null;
        }
        if (eventAvatarBitmap != null) {
            eventAvatarBitmap.recycle();
            eventAvatarBitmap = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        recycleBitmaps();
    }

    public class ImageParams {
        int start_x, start_y, end_x, end_y;
    }
}
