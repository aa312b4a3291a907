package su.lanvevel.skylove.activities;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import java.util.List;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.AppGift;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserWithDistance;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

public class ProfileActivity extends BasicNavigationScreenActivity implements
        VideoPickerCallback,
        MediaPlayer.OnPreparedListener {

    private List<AppGift> gifts;


    private int size;




    /**
     * Pages the gifts list one gift per page, inflating a fresh view each time instead of reusing
     * old ones.
     */
    private class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        @NonNull
        @Override
        public Object instantiateItem(final @NonNull ViewGroup container, int position) {

            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_gift_large, container, false);
            ((TextView) view.findViewById(R.id.gift_large_message)).setText(gifts.get(position).getMessage());
            ImageView imageView = view.findViewById(R.id.gift_large_icon);
            // RGB_565 uses 2 bytes per pixel instead of 4, with no alpha channel.
            Glide.with(ProfileActivity.this).load(NetworkExt.imageIdToCdnUrl(gifts.get(position).getImage())).apply(
                    new RequestOptions()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .placeholder(R.drawable.gift_large)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))).into(imageView);
            // Final so the click listener can capture it.
            final UserWithDistance user = gifts.get(position).getSender();
            // With no sender, the frame turns INVISIBLE, keeping its layout space so the page
            // doesn't shift.
            if(user != null) {
                FrameLayout frameLayout = view.findViewById(R.id.gift_large_user_frame);
                frameLayout.setForeground(ContextCompat.getDrawable(getApplicationContext(), (user.getVip().getEnabled()) ? R.drawable.frame_vip_medium : R.drawable.frame_default_medium));
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ProfileActivity.this, UserActivity.class).putExtra("user_id", user.getUser_id()).putExtra("name", user.getName()).putExtra("years", user.getAge()));
                    }
                });

                ((TextView) view.findViewById(R.id.gift_large_user_sex)).setText(getString((user.getGender() == 1) ? R.string.gift_global_sender_male : R.string.gift_global_sender_female));
                ((TextView) view.findViewById(R.id.gift_large_user_name)).setText(user.getName() + " (" + user.getAge() + ")");
                // Gender 1 gets the male placeholder; any other value gets the female one.
                Glide.with(ProfileActivity.this).load(NetworkExt.imageWithCropCdnToUrl(user.getAvatar(), 720)).apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder((user.getGender() == 1) ? R.drawable.man : R.drawable.woman)
                        .circleCrop().downsample(new CustomDownsampleStrategyAtMost(300))).into((ImageView) view.findViewById(R.id.gift_large_user_avatar));
            } else {
                ((TextView) view.findViewById(R.id.gift_large_user_sex)).setText("");
                ((TextView) view.findViewById(R.id.gift_large_user_name)).setText("");
                ((FrameLayout) view.findViewById(R.id.gift_large_user_frame)).setVisibility(View.INVISIBLE);
            }
            // A PagerAdapter must attach its own page; inflation passes false, so without this the
            // page never shows.
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // The page key is the inflated view itself, as returned by instantiateItem.
            return o == view;
        }



        @Override
        public int getCount() {
            // Read on every call, so gifts must be non-null before the adapter is attached.
            return gifts.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the view added in instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the ViewPager drop and re-instantiate every page on
            // notifyDataSetChanged, so edits to gifts appear even when the count stays the same.
            return POSITION_NONE;
        }

    }

    private interface AnimateLeftAndRightButtonsToTopListener {
        void onFinished();
    }
}
