package su.lanvevel.skylove.activities;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.GalleryAdapter;
import su.lanvevel.skylove.dialogs.MessageProgressCustomAlertDialog;
import su.lanvevel.skylove.events.ChangePhotoEvent;
import su.lanvevel.skylove.events.DeletePhotoEvent;
import su.lanvevel.skylove.models.Info;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileStateResponse;
import su.lanvevel.skylove.services.datamodels.BasicNotificationData;
import su.lanvevel.skylove.services.datamodels.NewGift;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

public class ProfileActivity extends BasicNavigationScreenActivity implements VideoPickerCallback, MediaPlayer.OnPreparedListener {

    private LinearLayout ll_select_photo;
    private LinearLayout ll_verification;
    private int verification_int;
    private int verification_availability_state;
    

    private View.OnClickListener onClickListener;
    private View profile_info;


    private int profile_bottomSheet_peekHeight;
    private String main_photo;


    private BroadcastReceiver broadcastReceiver;

    private RecyclerView mGallery;

    private ImageView profile_cover;
    private LinearLayout btn_vip;
    private TextView text_vip;
    private SwitchCompat user_gift_visible_paid;

    private int state; //0 - gifts closed, 1 - gifts opened
    

    private MessageProgressCustomAlertDialog photoIsLoadingDialog;
    private boolean dismissPphotoIsLoadingDialogOnResume;

    AppCompatToggleButton toggleAudioButton;

    private boolean Animation;

    private void checkVerificationAvailability() {

        Call<GetProfileStateResponse> callGetProfileState = getApi().getProfile().getProfileState();
        callGetProfileState.enqueue(new Callback<GetProfileStateResponse>() {
            @Override
            public void onResponse(Call<GetProfileStateResponse> call, Response<GetProfileStateResponse> response) {
                // Only a 200 reply updates the view. The count check runs first: if it is zero,
                // the status is forced to 3 and the block is hidden. Otherwise it is shown only
                // for status 0 or 3.
                if(response.code() == 200){
                    runOnUiThread(()->{

                        if(response.body() != null){

                            if(response.body().getError()==0){

                                if(response.body().getData() != null){

                                    runOnUiThread(() -> {

                                        if(response.body().getData().getCount().getVerification()>0){

                                            verification_availability_state = response.body().getData().getVerification().getStatus();
                                            verification_int = verification_availability_state;

                                            ll_verification.setVisibility(verification_availability_state == 0 || verification_availability_state == 3 ? View.VISIBLE : View.GONE);


                                        }else{

                                            verification_availability_state = 3;
                                            verification_int = verification_availability_state;
                                            ll_verification.setVisibility(View.GONE);
                                        }



                                    });

                                }

                            }else {

                                runOnUiThread(()-> ll_verification.setVisibility(View.GONE));



                            }

                        }else {

                            runOnUiThread(()-> ll_verification.setVisibility(View.GONE));


                        }

                    });

                }

            }

            @Override
            public void onFailure(Call<GetProfileStateResponse> call, Throwable t) {
                // A failed request hides the verification block rather than leaving the old state.
                runOnUiThread(()-> ll_verification.setVisibility(View.GONE));


            }
        });


    }

    private ImageView btn_photo;
    private ImageView btn_add;
    private LinearLayout photo_recycler_top_gradient;


    private Info info1;

    private List<String> imagesEncodedList;
    private List<AppGalleryMedia> photos;
    private File tmp_cover; //временный файл для сохранения нового заднего фон
    private GalleryAdapter mGalleryAdapter;

    private boolean bootomSheetToBottomAnimationHasPlayed;

    private TextView points_text;

    private boolean giftsDefaultVisiblity;

    @Override
    public void onClick(View v) {

        // A click on tabs_tab_22 is ignored. Every other tab goes to the base handler.
        if (v.getId() == R.id.tabs_tab_22){

        }else {
            super.onClick(v);

            if(getResources().getInteger(R.integer.is_sw600dp_or_more) == 1){
                try {
                    profile_cover.setImageResource(0);

                    // On sw600dp layouts the sheet drop animation plays only once, and the flag
                    // keeps it from replaying on later tab clicks.
                    if (!bootomSheetToBottomAnimationHasPlayed){
                        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bottom_sheet_to_bottom);
                        mBottomSheet.startAnimation(anim);
                        bootomSheetToBottomAnimationHasPlayed = true;

                        profile_info.setVisibility(View.GONE);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    restartFromSplashScreen();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        ll_select_photo.setVisibility(View.INVISIBLE);
        try {
            // Back undoes the innermost mode first: photo selection, then open gifts, then a fully
            // expanded sheet. Only after that does it leave the screen. Any exception falls back
            // to the default back action.
            if (btn_photo.isSelected()) { // если мы в состояние выбора фото
                this.onClickListener.onClick(btn_photo);
            } else if (state == 1) { // если подарки открыты то
                closeGifts();
            } else if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) { // если шторка профила развернута полностью, то маленькая
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }
    }

    @Subscribe
    public void onEvent(final BasicNotificationData event) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(event instanceof NewGift){

                    // The whole profile is reloaded only while the user is not looking at the
                    // sheet or the gallery. Otherwise only the gifts are refreshed, so the visible
                    // layout does not jump.
                    if(mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED && mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_DRAGGING && mGallery.getVisibility() != View.VISIBLE){
                        // The extra is put on the intent before Profile() is called.
                        getIntent().putExtra("show_new_gifts", true);
                        Profile();
                    }else {
                        updateGiftsOnly();
                    }
                }
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDeletedPhotoEvent(DeletePhotoEvent event){
        hideAdditionalToolbar(() -> {

        });
        unselectPhotos();

        // Only the first photo with a matching id is removed. If none matches, the list stays as
        // it was but the adapter is still refreshed.
        for(int i = 0; i < photos.size(); i++){
            AppGalleryMedia model = photos.get(i);
            if(model.getId().equals(event.photo_id)){
                photos.remove(i);
                break;

            }
        }
        mGalleryAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onChangePhotoEvent(ChangePhotoEvent event){
        main_photo = event.photo_id;
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888. The downsample caps the
        // decoded size at 2048, which keeps the cover bitmap small.
        Glide.with(this).load(event.photo).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).centerCrop().downsample(new CustomDownsampleStrategyAtMost(2048))).into(profile_cover);
    }

    private File createImageFile() {
        // The name has seconds resolution, for example "yyyyMMdd_HHmmss" gives 15 characters plus
        // ".jpg". Two captures in the same second reuse one file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(storageDir, timeStamp + ".jpg");

        String path = file.getAbsolutePath();
        // The path is recorded in imagesEncodedList before the camera writes anything, so the list
        // can hold a path whose file stays empty if the capture is cancelled.
        imagesEncodedList.add(path);
        return file;
    }

    public void TakePhoto(Boolean is_main) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // When no app can handle ACTION_IMAGE_CAPTURE, nothing is started and no file is created.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // The authority string must match the FileProvider declared for the app, or
            // getUriForFile throws. tmp_cover is assigned inline, so it always names the file just
            // handed to the camera.
            Uri photoURI = FileProvider.getUriForFile(this,
                    "su.lanvevel.skylove.fileprovider",
                    tmp_cover = createImageFile());
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

            // Before Lollipop the EXTRA_OUTPUT uri is not copied into the intent's ClipData, so it
            // is attached by hand here; otherwise the grant flags would not reach the camera app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                ClipData clip =
                        ClipData.newUri(getContentResolver(), "A mPhoto", photoURI);

                takePictureIntent.setClipData(clip);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // Request code 12 marks a main-photo capture and 0 a gallery capture. The gallery
            // picker uses 1 for both its single and multiple modes.
            startActivityForResult(takePictureIntent, is_main ? 12 : 0);
        }
    }

    @SuppressWarnings("deprecation")
    private void TakeGalleryBase(boolean allow_multiple_photos){
        Intent intent_get = new Intent(Intent.ACTION_PICK);

        intent_get.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent_get.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent_get.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allow_multiple_photos);
        intent_get.setType("image/jpeg");

        // The picker is limited to image/jpeg, so other image types are not offered.
        startActivityForResult(
                Intent.createChooser(intent_get, getString(R.string.global_get_picture_app_chooser_title)),
                1);
    }

    private void TakeGallery(){
        TakeGalleryBase(true);
    }

    private void TakeGallerySinglePhoto(){
        TakeGalleryBase(false);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This is skipped in photo selection mode, where the sheet is hidden.
        if(hasFocus && profile_info != null && !btn_photo.isSelected()){

            if(getResources().getInteger(R.integer.profile_tabs_height_difference_modifier)!= 0){
                profile_bottomSheet_peekHeight = findViewById(R.id.tabs_container_root).getMeasuredHeight();

            }
            else
                profile_bottomSheet_peekHeight = findViewById(R.id.tabs_container_root).getMeasuredHeight() ;


                // Posting with a 1 ms delay lets the pending layout pass run first, so the peek
                // height uses the measured tab height.
                mBottomSheet.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if(getResources().getInteger(R.integer.is_sw600dp_or_more) == 1 && !areBackNextButtonsAtBottom)
                                animateLeftAndRightButtonsToBottom();

                        adjustPeekHeight(profile_bottomSheet_peekHeight, 10);

                    }
                }, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        resetVkFbAnimation();

        if (user_gift_visible_paid != null) {
            // Gifts are visible by default when the setting has never been saved.
            this.giftsDefaultVisiblity = App.getPreferences().getBoolean("settings_confidentiality_gifts_visible", true);
            user_gift_visible_paid.setChecked(giftsDefaultVisiblity);

        }

        setButtons(3);
        mTabsShadow.setVisibility(View.INVISIBLE);


        setToolbarAsNormal();
        mToolbarBtnRight.setImageResource(R.drawable.toolbar_ic_settings);
        mToolbarBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                if (points_text != null) {
                    if (points_text.getText() != null) {
                        // When points_text exists but has no text, "0" is sent. When points_text
                        // is null, no points extra is sent at all.
                        intent.putExtra("points", points_text.getText());
                    } else {
                        intent.putExtra("points", "0");
                    }
                }

                if (info1 != null){
                    Gson gson = new Gson();
                    intent.putExtra("settingsInfo", gson.toJson(info1, Info.class));
                }
                startActivity(intent);
            }
        });
        Profile();

        try {
            if (btn_photo.isSelected()) {
                mGallery.setVisibility(View.VISIBLE);
                photo_recycler_top_gradient.setVisibility(View.VISIBLE);
                setPointsVisibility(View.INVISIBLE);
                btn_add.setVisibility(View.VISIBLE);
                btn_vip.setVisibility(View.INVISIBLE);
                text_vip.setVisibility(View.INVISIBLE);
                toggleAudioButton.setVisibility(View.GONE);
                // STATE_HIDDEN only applies to a hideable sheet, so hideable is set before the
                // state.
                mBottomSheetBehavior.setHideable(true);
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }catch (Exception e){
            e.printStackTrace();
            startActivity(new Intent(this, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }


        // показать или добавить главный из камеры
        if (getIntent().getBooleanExtra("takePhoto", false)) {

            // сделать фотку
            TakePhoto(false);
            // удалить флаг из намерения
            getIntent().removeExtra("takePhoto");
            getIntent().putExtra("setLastPictureAsMain", true);
            btn_photo.setSelected(true);
            mGallery.setVisibility(View.VISIBLE);
            photo_recycler_top_gradient.setVisibility(View.VISIBLE);
            setPointsVisibility(View.INVISIBLE);
            btn_add.setVisibility(View.VISIBLE);
            btn_vip.setVisibility(View.INVISIBLE);
            text_vip.setVisibility(View.INVISIBLE);
            mBottomSheetBehavior.setHideable(true);
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (getIntent().getBooleanExtra("takeGallery", false)) {
            // тоже самое что и camera но просто из галереи
            TakeGallerySinglePhoto();
            // Removed for the same reason as takePhoto, so that returning from the picker does not
            // reopen it.
            getIntent().removeExtra("takeGallery");
            getIntent().putExtra("setLastPictureAsMain", true);
            btn_photo.setSelected(true);
            mGallery.setVisibility(View.VISIBLE);
            photo_recycler_top_gradient.setVisibility(View.VISIBLE);
            setPointsVisibility(View.INVISIBLE);
            btn_add.setVisibility(View.VISIBLE);
            btn_vip.setVisibility(View.INVISIBLE);
            text_vip.setVisibility(View.INVISIBLE);

            toggleAudioButton.setVisibility(View.GONE);

            mBottomSheetBehavior.setHideable(true);
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

        if (this.dismissPphotoIsLoadingDialogOnResume) {
            if (photoIsLoadingDialog.isShowing()) {
                photoIsLoadingDialog.dismiss();
            }
            // The flag is cleared so that the dialog is dismissed on at most one resume.
            dismissPphotoIsLoadingDialogOnResume = false;
        }

        if(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED){
            try {
                playBottomSheetArrowAnimation();
            }catch (Exception e){
                e.printStackTrace();
                restartFromSplashScreen();
            }
        }

        startContinuousArrowAnimationCycle();
        checkVerificationAvailability();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // This stops the arrow cycle that onResume starts, so it never runs while the screen is
        // paused.
        stopContinuousArrowAnimationCycle();

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // unregisterReceiver throws IllegalArgumentException if broadcastReceiver is not currently
        // registered.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

}
