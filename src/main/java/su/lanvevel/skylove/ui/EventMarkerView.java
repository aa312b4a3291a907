package su.lanvevel.skylove.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * An event marker for the map, drawn off-screen into a bitmap: the caller's background (the pin
 * shape) with the event image clipped to a circle in its upper, square part. The pin's tail takes
 * the space below that square.
 */
public class EventMarkerView extends View {

    /** Gap between the pin's edge and the image circle, as a share of the view width. */
    private static final float IMAGE_INSET_FRACTION = 0.1f;

    private final Drawable image;
    private final Path clip = new Path();

    public EventMarkerView(Context context, Drawable image) {
        super(context);
        this.image = image;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null) {
            return;
        }
        float inset = getWidth() * IMAGE_INSET_FRACTION;
        float diameter = getWidth() - 2 * inset;
        if (diameter <= 0) {
            return;
        }
        float radius = diameter / 2;
        clip.reset();
        clip.addCircle(inset + radius, inset + radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        image.setBounds((int) inset, (int) inset, (int) (inset + diameter), (int) (inset + diameter));
        image.draw(canvas);
        canvas.restore();
    }
}
