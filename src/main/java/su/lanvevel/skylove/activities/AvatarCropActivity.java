/*
 * Lets the user choose a square part of an image and returns the choice to the caller. onCreate
 * reads the extras, decodes the image from its Uri, sets up CropImageView with a fixed 1:1 ratio
 * and wires the two toolbar buttons. The right button starts a crop whose completion listener
 * checks the minimum size, builds the result and, when asked, writes the cropped bitmap to a file.
 * Every failure path ends in cancel().
 */
package su.lanvevel.skylove.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.theartofdev.edmodo.cropper.CropImageView;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.databinding.ActivityAvatarCropBinding;
import su.lanvevel.skylove.databinding.ToolbarAvatarCropBinding;

/**
 * Square avatar crop of the image at the "imageUri" extra. The result carries the crop corners
 * (start_x, start_y, end_x, end_y) in that image's pixels and passes "photo_id" back unchanged;
 * with "save_cropped_to_file" the cropped picture is also written to a private file whose Uri is
 * returned as "cropped_image_bitmap_uri_string".
 */
public class AvatarCropActivity extends BasicActivity {

    /**
     * Crops smaller than this on either side are refused, as in CreateEventPictureCropActivity.
     */
    private static final int MIN_CROP_SIDE_PX = 100;

    /**
     * Kept from onCreate to onDestroy so the decoded image can be recycled there; stays null when
     * the Uri is missing or unreadable.
     */
    private ActivityAvatarCropBinding binding;
    private Bitmap originalBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAvatarCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar goes in as the root's first child only when the layout lacks its right
        // button, so both buttons looked up below exist either way.
        if (findViewById(R.id.avatar_crop_toolbar_btn_right) == null) {
            binding.getRoot().addView(ToolbarAvatarCropBinding.inflate(getLayoutInflater(), binding.getRoot(), false).getRoot(), 0);
        }

        final String imageUri = getIntent().getStringExtra("imageUri");
        final String photoId = getIntent().getStringExtra("photo_id");
        final boolean saveCroppedToFile = getIntent().getBooleanExtra("save_cropped_to_file", false);
        // bitmapParams is only logged; it changes nothing about loading or cropping.
        if (getIntent().hasExtra("bitmapParams")) {
            App.getLogHelper().logInfo("AvatarCropActivity", getIntent().getStringExtra("bitmapParams"));
        }

        // With no image there is nothing to crop, so the caller gets RESULT_CANCELED at once.
        if (imageUri == null || imageUri.isEmpty()) {
            cancel();
            return;
        }
        try {
            // The whole image is decoded at full size; a provider refusing access throws
            // SecurityException and ends the screen like an unreadable file.
            originalBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(imageUri));
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            App.makeToastText(this, getString(R.string.global_error_file_cant_be_opened), Toast.LENGTH_LONG);
            cancel();
            return;
        }

        CropImageView cropImageView = binding.cropImageView;
        cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
        cropImageView.setGuidelines(CropImageView.Guidelines.ON_TOUCH);
        cropImageView.setAspectRatio(1, 1);
        cropImageView.setImageBitmap(originalBitmap);
        // Starts from the whole image; the 1:1 ratio then narrows it to the largest square.
        cropImageView.setCropRect(new Rect(0, 0, cropImageView.getWholeImageRect().right, cropImageView.getWholeImageRect().bottom));

        findViewById(R.id.avatar_crop_toolbar_btn_left).setOnClickListener(v -> cancel());
        // The crop finishes asynchronously; its result reaches the listener registered just below,
        // which is in place before any click can arrive.
        findViewById(R.id.avatar_crop_toolbar_btn_right).setOnClickListener(v -> cropImageView.getCroppedImageAsync());

        cropImageView.setOnCropImageCompleteListener(new CropImageView.OnCropImageCompleteListener() {
            @Override
            public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
                Rect cropRect = view.getCropRect();
                // An 80 by 120 crop is refused because its width is under 100; the screen stays
                // open so the user can enlarge the window and press again.
                if (cropRect.width() < MIN_CROP_SIDE_PX || cropRect.height() < MIN_CROP_SIDE_PX) {
                    App.makeToastText(AvatarCropActivity.this, getString(R.string.activity_create_event_avatar_crop_error_image_cant_be_smaller_than_100), Toast.LENGTH_LONG);
                    return;
                }

                Intent data = new Intent();
                data.putExtra("photo_id", photoId);
                data.putExtra("start_x", cropRect.left);
                data.putExtra("start_y", cropRect.top);
                data.putExtra("end_x", cropRect.right);
                data.putExtra("end_y", cropRect.bottom);

                // A failed save cancels the whole result, so the caller never gets corners without
                // the file it asked for.
                if (saveCroppedToFile) {
                    try {
                        data.putExtra("cropped_image_bitmap_uri_string", saveToFile(result.getBitmap()).toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        App.makeToastText(AvatarCropActivity.this, getString(R.string.global_error_saving_file_to_internal), Toast.LENGTH_LONG);
                        cancel();
                        return;
                    }
                }

                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Written to the app's private temp_output folder; the caller deletes the file once shown.
     */
    private Uri saveToFile(Bitmap bitmap) throws IOException {
        // The name comes from the current time in milliseconds, giving each save its own file.
        File file = new File(getDir("temp_output", Context.MODE_PRIVATE), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the JPEG as close to the cropped bitmap as the format allows; the
            // stream is closed before the Uri is built.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the decoded pixels once the screen is gone; null when onCreate returned before
        // decoding.
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
    }
}
