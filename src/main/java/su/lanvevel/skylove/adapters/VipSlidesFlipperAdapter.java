/*
 * Supplies the pages of a VIP slide flipper through the BaseAdapter contract: the host asks
 * getCount for the page total, which is whatever slides_amount the caller set, then calls getView
 * for each position. For each position from 0 to 8, getView inflates a fresh slide layout and has
 * the injected Glide RequestManager load that position's drawable into the slide image with a
 * cross-fade. It then fills the HtmlTextView from a string resource. Text size and line spacing
 * switch on the integer resource is_sw600dp_or_more, and getPixelValueFromDP turns dp spacing into
 * pixels.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public class VipSlidesFlipperAdapter extends BaseAdapter {

    /**
     * Public, and read by getCount on every call, so changing it changes the page total; only
     * positions 0 through 8 have slide content in getView.
     */
    public int slides_amount;

    /**
     * Shared by every image request made in getView.
     */
    private RequestManager glide;
    /**
     * Source of the strings, integer resources and display metrics used by every slide.
     */
    private Context context;
    /**
     * Created once from the context in the constructor and reused for every slide inflation.
     */
    private LayoutInflater inflater;

    public VipSlidesFlipperAdapter(RequestManager glide, Context context, int slides_amount) {

        this.glide = glide;
        this.context = context;
        this.slides_amount = slides_amount;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return slides_amount;
    }

    /**
     * Slides carry no data object because getView picks content purely from the position, so this
     * returns null and every item id is 0.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Converts a dp amount to pixels using the context's display density, and the int cast
     * truncates the result: with density 2.0, 6 dp gives 12 px and 12 dp gives 24 px, while with
     * density 1.5, 1 dp gives 1 px rather than 1.5.
     */
    public int getPixelValueFromDP(Context context, int desiredDPAmount) {
        //noinspection UnnecessaryLocalVariable
        int pixelValue = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, desiredDPAmount, context.getResources().getDisplayMetrics()
        );
        return pixelValue;
    }

    /**
     * For positions 0 to 8 a recycled convertView is ignored and a new layout is inflated each
     * time, so no view state carries over between slides; for any other position, convertView is
     * returned as given, which may be null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;

        // Resource names do not follow the position: for example, case 5 loads vip_04 with
        // text_vip_slide_2_2, and case 4 shows no drawable at all.
        switch (position) {

            case 0: {

                // Passing a null root means the layout's root gets no parent-based layout params
                // at inflation time.
                view = inflater.inflate(R.layout.item_vip_slide, null);
                ImageView slide_image = view.findViewById(R.id.slide_image);
                HtmlTextView slide_text = view.findViewById(R.id.slide_text);

                // PREFER_RGB_565 lets Glide decode images without alpha at 2 bytes per pixel
                // instead of 4, and FIT_CENTER downsampling decodes near the target view size; the
                // load finishes asynchronously after getView returns, and the cross-fade then
                // animates the drawable in.
                glide.load(R.drawable.vip_01)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .fitCenter()
                                .downsample(DownsampleStrategy.FIT_CENTER))
                        .into(slide_image);

                slide_text.setText(context.getString(R.string.text_vip_slide_1));

                float default_text_size = 24.3f;
                // Any is_sw600dp_or_more value of 1 or more selects 49 sp, and otherwise 24.3 sp
                // is used; the integer is read from resources for the current configuration on
                // every call.
                slide_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1? 49f : default_text_size);

                // Zero extra pixels and a multiplier of 1 give the font's natural line height,
                // replacing whatever spacing the layout XML set.
                slide_text.setLineSpacing(0, 1);

                break;
            }


            case 1: {

                view = inflater.inflate(R.layout.item_vip_slide, null);
                ImageView slide_image = view.findViewById(R.id.slide_image);
                HtmlTextView slide_text = view.findViewById(R.id.slide_text);

                glide.load(R.drawable.vip_02)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .fitCenter()
                                .downsample(DownsampleStrategy.FIT_CENTER))
                        .into(slide_image);

                slide_text.setText(context.getString(R.string.text_vip_slide_2));

                float default_text_size = 24.3f;
                slide_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1? 49f : default_text_size);

                slide_text.setLineSpacing(0, 1);

                break;
            }


            case 2: {

                // The autotranslation layout must still define views with the ids slide_image and
                // slide_text, because both are looked up and used below.
                view = inflater.inflate(R.layout.item_vip_slide_autotranslation, null);
                ImageView slide_image = view.findViewById(R.id.slide_image);
                HtmlTextView slide_text = view.findViewById(R.id.slide_text);

                glide.load(R.drawable.vip_auto_translation_new)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .fitCenter()
                                .downsample(DownsampleStrategy.FIT_CENTER))
                        .into(slide_image);

                slide_text.setText(context.getString(R.string.text_vip_slide_auto_translation));

                // This slide uses 44 sp or 22 sp, which is smaller than the 49 sp or 24.3 sp used
                // on most other slides.
                float default_text_size_600dp_or_more = 44;
                float default_text_size_less_600dp = 22;
                slide_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1 ? default_text_size_600dp_or_more : default_text_size_less_600dp);

                if (context.getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1) {
                    // Line height becomes 0.6 times the font's natural height plus a fixed 12 dp
                    // extra converted to pixels, while narrower screens get only 6 dp extra.
                    slide_text.setLineSpacing(getPixelValueFromDP(context, 12), 0.6f);
                } else {
                    slide_text.setLineSpacing(getPixelValueFromDP(context, 6), 0.6f);
                }

                break;
            }


            case 3: {

                view = inflater.inflate(R.layout.item_vip_slide, null);
                ImageView slide_image = view.findViewById(R.id.slide_image);
                HtmlTextView slide_text = view.findViewById(R.id.slide_text);

                glide.load(R.drawable.vip_02_5)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .fitCenter()
                                .downsample(DownsampleStrategy.FIT_CENTER))
                        .into(slide_image);

                slide_text.setText(context.getString(R.string.text_vip_slide_2_5));

                float default_text_size = 24.3f;
                slide_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1? 49f : default_text_size);

                // Uses the same tight spacing as the autotranslation slide: a 0.6 multiplier plus
                // 12 dp or 6 dp of extra, chosen by the same resource flag.
                if (context.getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1) {
                    slide_text.setLineSpacing(getPixelValueFromDP(context, 12), 0.6f);
                } else {
                    slide_text.setLineSpacing(getPixelValueFromDP(context, 6), 0.6f);
                }

                break;
            }


            case 4: {

                // This layout is used without any slide_image lookup or Glide request; only the
                // text view is filled.
                view = inflater.inflate(R.layout.item_vip_slide_messages_on_top, null);
                HtmlTextView slide_text = view.findViewById(R.id.slide_text);


                slide_text.setText(context.getString(R.string.text_vip_slide_3));

                float default_text_size = 24.3f;
                slide_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1? 49f : default_text_size);

                if (context.getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1) {
                    slide_text.setLineSpacing(getPixelValueFromDP(context, 12), 0.6f);
                } else {
                    slide_text.setLineSpacing(getPixelValueFromDP(context, 6), 0.6f);
                }

                break;
            }


            case 5: {

                view = inflater.inflate(R.layout.item_vip_slide, null);
                ImageView slide_image = view.findViewById(R.id.slide_image);
                HtmlTextView slide_text = view.findViewById(R.id.slide_text);

                glide.load(R.drawable.vip_04)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .fitCenter()
                                .downsample(DownsampleStrategy.FIT_CENTER))
                        .into(slide_image);

                slide_text.setText(context.getString(R.string.text_vip_slide_2_2));

                float default_text_size = 24.3f;
                slide_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1? 49f : default_text_size);

                slide_text.setLineSpacing(0, 1);

                break;
            }


            case 6: {

                view = inflater.inflate(R.layout.item_vip_slide, null);
                ImageView slide_image = view.findViewById(R.id.slide_image);
                HtmlTextView slide_text = view.findViewById(R.id.slide_text);

                glide.load(R.drawable.vip_05)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .fitCenter()
                                .downsample(DownsampleStrategy.FIT_CENTER))
                        .into(slide_image);

                slide_text.setText(context.getString(R.string.text_vip_slide_5));

                // Sizes text at 48 sp or 24 sp instead of the common 49 sp or 24.3 sp.
                float default_text_size_600dp_or_more = 48;
                float default_text_size_less_600dp = 24;
                slide_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1 ? default_text_size_600dp_or_more : default_text_size_less_600dp);

                if (context.getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1) {
                    slide_text.setLineSpacing(getPixelValueFromDP(context, 12), 0.6f);
                } else {
                    slide_text.setLineSpacing(getPixelValueFromDP(context, 6), 0.6f);
                }

                break;
            }


            case 7: {

                view = inflater.inflate(R.layout.item_vip_slide, null);
                ImageView slide_image = view.findViewById(R.id.slide_image);
                HtmlTextView slide_text = view.findViewById(R.id.slide_text);

                glide.load(R.drawable.vip_06)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .fitCenter()
                                .downsample(DownsampleStrategy.FIT_CENTER))
                        .into(slide_image);

                slide_text.setText(context.getString(R.string.text_vip_slide_6));

                float default_text_size = 24.3f;
                slide_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1? 49f : default_text_size);

                slide_text.setLineSpacing(0, 1);

                break;
            }


            case 8: {

                view = inflater.inflate(R.layout.item_vip_slide, null);
                ImageView slide_image = view.findViewById(R.id.slide_image);
                HtmlTextView slide_text = view.findViewById(R.id.slide_text);

                // This is the last case, so any position past 8 matches no case in the switch.
                glide.load(R.drawable.vip_07)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .fitCenter()
                                .downsample(DownsampleStrategy.FIT_CENTER))
                        .into(slide_image);

                slide_text.setText(context.getString(R.string.text_vip_slide_7));

                float default_text_size = 24.3f;
                slide_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1? 49f : default_text_size);

                // Reads the same resource flag a second time to choose 12 dp or 6 dp of extra line
                // spacing.
                if (context.getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1) {
                    slide_text.setLineSpacing(getPixelValueFromDP(context, 12), 0.6f);
                } else {
                    slide_text.setLineSpacing(getPixelValueFromDP(context, 6), 0.6f);
                }

                break;
            }
        }
        // For positions 0 to 8 this is the freshly inflated slide; otherwise it is the unchanged
        // convertView.
        return view;
    }
}
