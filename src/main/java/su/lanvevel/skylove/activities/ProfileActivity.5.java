package su.lanvevel.skylove.activities;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.CustomScrollViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gowtham.library.utils.CompressOption;
import com.gowtham.library.utils.TrimType;
import com.gowtham.library.utils.TrimVideo;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenVideo;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.GalleryAdapter;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OnlyProgressBarCustomAlertDialog;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.events.UpdateBadgesEvent;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.AppGift;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.DeleteVideoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotoDeleteRequest;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.BottomSheetTab;
import su.lanvevel.skylove.ui.StoppableNestedScrollView;

public class ProfileActivity extends BasicNavigationScreenActivity implements VideoPickerCallback, MediaPlayer.OnPreparedListener {
    private View profile_info;
    private TextView name;
    private TextView city;
    private FrameLayout arrow_container;
    private ImageView btn_left_gift;
    private ImageView btn_right_gift;
    private ConstraintLayout profile_gift;

    ActivityResultLauncher<Intent> startForResult;

    private StoppableNestedScrollView scroll;
    AppCompatToggleButton toggleAudioButton;

    private CustomScrollViewPager mViewPager;
    private int state, gift;
    private boolean Animation;

    /*screen state.
     * 1 - Gift
     */

    private List<AppGift> gifts;
    private List<AppGalleryMedia> photos;
    private GalleryAdapter mGalleryAdapter;
    private  OnlyProgressBarCustomAlertDialog waitForServerRequestDialog;

    private ArrayList<AppGalleryMedia> selectedPhotos;


    private int size;
    AlphaAnimation arrow1AlphaAnimation, arrow2AlphaAnimation;
    TranslateAnimation arrow1TranslateAnimation, arrow2TranslateAnimation;
    AnimationSet arrow1AnimationSet, arrow2AnimationSet;
    float[] initialTabsLeftButtonPosition, initialTabsRightButtonPosition;



    /**
     * Called once the buttons have moved back to the top, or once that move is cancelled.
     */
    private interface AnimateLeftAndRightButtonsToTopListener
    {
        void onFinished();
    }

    private Handler arrowAnimationRunnableHandler;
    private Runnable arrowAnimationRunnable;

    /**
     * Moves the outer bottom sheet tabs and the two side stacks to the bottom sockets together
     * over 300 ms. bottomSheetTabs must not be empty, and both saved-position arrays need at least
     * two slots.
     */
    public void animateLeftAndRightButtonsToBottom()
    {
        // getX and getY include any current translation. The move is the socket position minus the
        // current position, e.g. x 40 and socket 200 give a translation of 160.
        float desired_tab_left_stack_bottom = bottomSheetTabs.get(0).getTab_container().getX();
        float destination_tab_left_stack_bottom = findViewById(R.id.tab_left_bottom_socket).getX();
        float initial_left_stack_bottom_y = bottomSheetTabs.get(0).getTab_container().getY();
        float destination_left_stack_bottom_y = findViewById(R.id.tab_left_bottom_socket).getY();
        float tab_left_stack_desired_x = destination_tab_left_stack_bottom-desired_tab_left_stack_bottom;
        float tab_left_stack_desired_y = destination_left_stack_bottom_y-initial_left_stack_bottom_y;

        float desired_tab_right_stack_bottom = bottomSheetTabs.get(bottomSheetTabs.size() - 1).getTab_container().getX();
        float destination_tab_right_stack_bottom = findViewById(R.id.tab_right_bottom_socket).getX();
        float initial_right_stack_bottom_y = bottomSheetTabs.get(bottomSheetTabs.size() - 1).getTab_container().getY();
        float destination_right_stack_bottom_y = findViewById(R.id.tab_right_bottom_socket).getY();
        float tab_right_stack_desired_x = destination_tab_right_stack_bottom-desired_tab_right_stack_bottom;
        float tab_right_stack_desired_y = destination_right_stack_bottom_y-initial_right_stack_bottom_y;

        // The start positions must be saved before any movement, because
        // animateLeftAndRightButtonsToTop returns the buttons to exactly these coordinates.
        initialTabsLeftButtonPosition[0] = desired_tab_left_stack_bottom;
        initialTabsLeftButtonPosition[1] = initial_left_stack_bottom_y;

        initialTabsRightButtonPosition[0] = desired_tab_right_stack_bottom;
        initialTabsRightButtonPosition[1] = initial_right_stack_bottom_y;

        tab_left_stack.getTab_container().animate()
                .translationX(tab_left_stack_desired_x)
                .translationY(tab_left_stack_desired_y)
                .setDuration(300)
                .start();

        bottomSheetTabs.get(0).getTab_container().animate()
                .translationX(tab_left_stack_desired_x)
                .translationY(tab_left_stack_desired_y)
                .setDuration(300)
                .start();

        tab_right_stack.getTab_container().animate()
                .translationX(tab_right_stack_desired_x)
                .translationY(tab_right_stack_desired_y)
                .setDuration(300)
                .start();

        // Only the last tab's animation carries the listener, so the flag is set when that one
        // ends. A cancelled move leaves the flag false.
        bottomSheetTabs.get(bottomSheetTabs.size() - 1).getTab_container().animate()
                .translationX(tab_right_stack_desired_x)
                .translationY(tab_right_stack_desired_y)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        areBackNextButtonsAtBottom = true;
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .start();
    }

    @Override
    public void onVideosChosen(List<ChosenVideo> videos) {
        // Each chosen video is handled on its own, so several long clips open one trim dialog
        // each.
        for (ChosenVideo video : videos) {
            // toSeconds truncates, so only clips of 16 s or longer ask for trimming; 15999 ms
            // gives 15 and is uploaded as it is.
            if (TimeUnit.MILLISECONDS.toSeconds(video.getDuration()) > 15) {
                TwoButtonsMessageCustomAlertDialog dialog = new TwoButtonsMessageCustomAlertDialog(ProfileActivity.this,
                        true, true
                        , getString(R.string.edit_video_request_title)
                        , getString(R.string.cancel), getString(R.string.ok), getString(R.string.edit_video_title));
                dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                    @Override
                    public void onClick() {
                        // The trimmer only accepts a cut of 5 to 15 seconds, and its result comes
                        // back through startForResult rather than this callback.
                        TrimVideo.activity(video.getQueryUri())
                                .setTitle(getString(R.string.edit_video_title))
                                .setCompressOption(new CompressOption(30,"1M",1080,1920))
                                .setAccurateCut(true)
                                .setTrimType(TrimType.MIN_MAX_DURATION).setMinToMax(5,15).start(ProfileActivity.this, startForResult);
                    }
                });
                dialog.show();
            } else {
                uploadVideoAvatar(video.getOriginalPath());
            }
        }
    }

    /**
     * Toggling sound only changes the volume of the given player. Playback keeps running.
     */
    private void turnSound(MediaPlayer mp) {
        toggleAudioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mp.setVolume(1f, 1f);
            } else {
                mp.setVolume(0, 0);
            }
        });
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        mp.setVolume(toggleAudioButton.isChecked()?1f:0f, !toggleAudioButton.isChecked()?0f:1f);
        mp.setLooping(true);
        // The toggle listener is rebound to this player, replacing any listener that held an
        // earlier one.
        turnSound(mp);

    }

    /**
     * Works in reverse of animateLeftAndRightButtonsToBottom. It moves by the difference to the
     * saved start positions, so it relies on that method having run first.
     */
    public void animateLeftAndRightButtonsToTop(final AnimateLeftAndRightButtonsToTopListener animateLeftAndRightButtonsToTopListener)
    {
        float desired_tab_left_stack_bottom = bottomSheetTabs.get(0).getTab_container().getX();
        float destination_tab_left_stack_bottom = initialTabsLeftButtonPosition[0];
        float initial_left_stack_bottom_y = bottomSheetTabs.get(0).getTab_container().getY();
        float destination_left_stack_bottom_y = initialTabsLeftButtonPosition[1];
        float tab_left_stack_desired_x = destination_tab_left_stack_bottom-desired_tab_left_stack_bottom;
        float tab_left_stack_desired_y = destination_left_stack_bottom_y-initial_left_stack_bottom_y;

        float desired_tab_right_stack_bottom = bottomSheetTabs.get(bottomSheetTabs.size() - 1).getTab_container().getX();
        float destination_tab_right_stack_bottom = initialTabsRightButtonPosition[0];
        float initial_right_stack_bottom_y = bottomSheetTabs.get(bottomSheetTabs.size() - 1).getTab_container().getY();
        float destination_right_stack_bottom_y = initialTabsRightButtonPosition[1];
        float tab_right_stack_desired_x = destination_tab_right_stack_bottom-desired_tab_right_stack_bottom;
        float tab_right_stack_desired_y = destination_right_stack_bottom_y-initial_right_stack_bottom_y;

        tab_left_stack.getTab_container().animate()
                .translationXBy(tab_left_stack_desired_x)
                .translationYBy(tab_left_stack_desired_y)
                .setDuration(300)
                .start();

        bottomSheetTabs.get(0).getTab_container().animate()
                .translationXBy(tab_left_stack_desired_x)
                .translationYBy(tab_left_stack_desired_y)
                .setDuration(300)
                .start();

        tab_right_stack.getTab_container().animate()
                .translationXBy(tab_right_stack_desired_x)
                .translationYBy(tab_right_stack_desired_y)
                .setDuration(300)
                .start();

        bottomSheetTabs.get(bottomSheetTabs.size() - 1).getTab_container().animate()
                .translationXBy(tab_right_stack_desired_x)
                .translationYBy(tab_right_stack_desired_y)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    // onFinished is called on both end and cancel, so the deferred tab click is
                    // never lost.
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        animateLeftAndRightButtonsToTopListener.onFinished();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        animateLeftAndRightButtonsToTopListener.onFinished();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .start();
    }

    @Override
    public void onBottomSheetTabClick(final BottomSheetTab.BottomSheetTabTypes bottomSheetTabType)
    {
        // Every tab except the profile tab expands the sheet to default_peek_height, unless the
        // buttons are in the middle of a move.
        if(!bottomSheetTabType.equals(BottomSheetTab.BottomSheetTabTypes.ProfileActivity) && !areButtonsBeingAnimated) adjustPeekHeight(default_peek_height, BottomSheetBehavior.STATE_EXPANDED);
        // On sw600dp and wider screens, buttons parked at the bottom are brought back up first.
        // The parent handling waits until they arrive.
        if(getResources().getInteger(R.integer.is_sw600dp_or_more) == 1 && areBackNextButtonsAtBottom)
        {
            animateLeftAndRightButtonsToTop(new AnimateLeftAndRightButtonsToTopListener() {
                @Override
                public void onFinished() {
                    // The flag is cleared before the parent handles the click, so a second click
                    // takes the direct path.
                    areBackNextButtonsAtBottom = false;
                    ProfileActivity.super.onBottomSheetTabClick(bottomSheetTabType);
                }
            });
        }
        else super.onBottomSheetTabClick(bottomSheetTabType);
    }

    /**
     * Opens the gallery on the given photo with the option to make it the main photo. user_id is
     * null if the preference was never stored.
     */
    private void setPhotoAsAvatar(String photos_, int index){
        startActivity(new Intent(getApplicationContext(), GalleryActivity1.class)
                .putExtra("index",index)
                .putExtra("user_id",App.getPreferences().getString("user_id",null))
                .putExtra("profile",true)
                .putExtra("photos",photos_)
                .putExtra("set_this_as_main",true));
    }

    public void showLoadingDataFromServerDialog()
    {
        // The check keeps a second show() off a dialog that is already visible.
        if(!waitForServerRequestDialog.isShowing()) waitForServerRequestDialog.show();
    }

    public void dismissLoadingDataFromServerDialog()
    {
        // Any exception from dismissing is printed and ignored, so a failed dismiss never escapes
        // this method.
        try
        {
            waitForServerRequestDialog.dismiss();
        }
        catch (Exception e){e.printStackTrace();}
    }

    /**
     * Loads the image at url as a bitmap and offers it to other apps through the system chooser.
     * The wait dialog stays up until the load fails or the chooser opens.
     */
    public void shareItem(String url)
    {
        showLoadingDataFromServerDialog();
        Glide.with(this).asBitmap().load(url)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).downsample(new CustomDownsampleStrategyAtMost(2048)))
                        .listener(new RequestListener<Bitmap>()
                        {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                // Glide listener callbacks may run off the main thread, so dialog
                                // and intent work is posted to the UI thread.
                                runOnUiThread(() -> dismissLoadingDataFromServerDialog());
                                // Returning false leaves Glide's normal handling of the result in
                                // place.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource)
                            {
                                runOnUiThread(() -> {
                                    try
                                    {
                                        dismissLoadingDataFromServerDialog();
                                        Intent share = new Intent();
                                        share.setAction(Intent.ACTION_SEND);
                                        // The read grant lets the receiving app open the content
                                        // URI put in EXTRA_STREAM.
                                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        share.putExtra(Intent.EXTRA_TEXT, "Отправлено из приложения SkyLove");
                                        share.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(resource));
                                        share.setType("image/*");
                                        startActivity(Intent.createChooser(share, "Поделиться фотографией в..."));
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                        App.makeToastText(ProfileActivity.this, getString(R.string.global_error_occurred),Toast.LENGTH_SHORT);
                                    }
                                });
                                return false;
                            }
                        }).submit();
    }

    /**
     * Deletes a photo when mediaObjectType is 0 and a video for any other value. Both paths clear
     * the selection and reload the profile on success, and show the same error message otherwise.
     */
    private void deleteMediaObject(final String photo_id, int mediaObjectType) {
        // 0 - photo, anything else - video
        if (mediaObjectType == 0) {
            getApi().getProfile().postProfilePhotoDelete(new PostProfilePhotoDeleteRequest(photo_id)).enqueue(new Callback<EmptyResponse>() {
                @Override
                public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                    runOnUiThread(() -> {
                        if (response.isSuccessful()) {
                            unselectPhotos();
                            Profile();
                        } else {
                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.delete_photo_error_string)).show();
                        }
                    });
                }

                @Override
                public void onFailure(Call<EmptyResponse> call, Throwable t) {
                    runOnUiThread(() -> {
                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.delete_photo_error_string)).show();
                    });
                }
            });
        } else {
            getApi().getProfile().deleteVideo(new DeleteVideoRequest("", photo_id)).enqueue(new Callback<EmptyResponse>() {
                @Override
                public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                    runOnUiThread(() -> {
                        if (response.isSuccessful()) {
                            unselectPhotos();
                            Profile();
                        } else {
                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.delete_photo_error_string)).show();
                        }
                    });
                }

                @Override
                public void onFailure(Call<EmptyResponse> call, Throwable t) {
                    runOnUiThread(() -> {
                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.delete_photo_error_string)).show();
                    });
                }
            });
        }
    }
    /**
     * Clears the selection flag on every gallery item, refreshes the adapter, and empties
     * selectedPhotos, all on the UI thread.
     */
    private void unselectPhotos()
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for(AppGalleryMedia app_photo: photos){
                    app_photo.setApplicationSelected(false);
                }
                mGalleryAdapter.notifyDataSetChanged();
                selectedPhotos.clear();
            }
        });
    }

    /**
     * Switches the screen to gift view (state 1). The profile block is hidden and the pager jumps
     * to the tapped gift without scrolling.
     */
    public void onGiftItemClick(int position){
        state = 1;
        gift = position;
        mViewPager.setCurrentItem(position, false);
        scroll.setVisibility(View.GONE);
        findViewById(R.id.profile_line).setVisibility(View.GONE);
        profile_info.setVisibility(View.GONE);
        name.setVisibility(View.INVISIBLE);
        city.setVisibility(View.INVISIBLE);
        profile_gift.setVisibility(View.VISIBLE);
        // The left arrow is hidden on the first gift and the right arrow on the last, so a single
        // gift shows neither.
        btn_left_gift.setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
        btn_right_gift.setVisibility(position != gifts.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        // Only gifts still flagged as new are reported as seen.
        if(gifts.get(mViewPager.getCurrentItem()).isNew()){
            setGiftAsSeen(gifts.get(mViewPager.getCurrentItem()));
        }
    }

    public void setToolbarAsChangeProfilePhoto()
    {
        // The title fades between full and 10% opacity every second, back and forth, with no end.
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.1f);
        anim.setDuration(1000);
        anim.setRepeatCount(AlphaAnimation.INFINITE);
        anim.setRepeatMode(AlphaAnimation.REVERSE);

        mAppBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_my_profile_change_main_photo));
        mToolbarTitle.setText(getString(R.string.profile_title_change_photo_pls));
        mToolbarTitle.startAnimation(anim);
    }

    public void setToolbarAsProfileBeingReviewed()
    {
        mAppBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_my_profile_change_main_photo));
        mToolbarTitle.setText(getString(R.string.profile_title_being_reviewed));
    }

    public void setToolbarAsNormal()
    {
        mAppBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_background));
        mToolbarTitle.setText(getString(R.string.profile_title));
    }

    /**
     * Any badge update event triggers a fresh fetch of notification info.
     */
    @Subscribe
    public void onEvent(final UpdateBadgesEvent event) {
        getNotifyInfo();
    }

    /**
     * Two arrows slide up from one own height below their place. The second arrow starts later and
     * fades after its slide.
     */
    private void playBottomSheetArrowAnimation() {
        ImageView arrow = findViewById(R.id.arrow);
        ImageView arrow2 = findViewById(R.id.arrow2);
        arrow_container.setVisibility(View.VISIBLE);
        // The city label is hidden while the arrows are visible and comes back only after the
        // second arrow has faded.
        city.setVisibility(View.INVISIBLE);
        arrow1AlphaAnimation = new AlphaAnimation(0.99f, 0.0f);
        arrow1AlphaAnimation.setStartOffset(700);
        arrow1AlphaAnimation.setDuration(800);
        arrow1TranslateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF,0.0f);
        arrow1AnimationSet = new AnimationSet(true);
        arrow1AnimationSet.addAnimation(arrow1TranslateAnimation);
        arrow1AnimationSet.addAnimation(arrow1AlphaAnimation);
        arrow1AnimationSet.setDuration(1500);
        arrow1AnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The first arrow is removed once done, so it does not reappear at full opacity
                // after its fade.
                arrow.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        arrow.startAnimation(arrow1AnimationSet);


        arrow2TranslateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF,0.0f);
        arrow2AnimationSet = new AnimationSet(true);
        arrow2AnimationSet.addAnimation(arrow2TranslateAnimation);
        arrow2AnimationSet.setDuration(1500);
        arrow2AnimationSet.setStartOffset(550);
        arrow2AnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fade is started from the slide's end, so it runs only after the second arrow
                // has come to rest.
                arrow2AlphaAnimation = new AlphaAnimation(0.99f, 0.0f);
                arrow2AlphaAnimation.setDuration(1000);
                arrow2AlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        arrow_container.setVisibility(View.GONE);
                        city.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                arrow2.startAnimation(arrow2AlphaAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        arrow2.startAnimation(arrow2AnimationSet);

    }


    /**
     * Drops any pending run of the arrow cycle that has not started yet.
     */
    private void stopContinuousArrowAnimationCycle() {
        arrowAnimationRunnableHandler.removeCallbacks(arrowAnimationRunnable);
    }

    private void startContinuousArrowAnimationCycle() {
        // The next run of the arrow cycle comes 10 s (10000 ms) after this call.
        arrowAnimationRunnableHandler.postDelayed(arrowAnimationRunnable, 10 * 1000);
    }
}
