// Stand-in for the video engine of a call (the other user's picture, one's own camera and the
// sound both ways), which the app does not ship: nothing is captured, sent or played. In the
// picture's place it shows that a video call runs and for how long, with the button that ends it.
package skylove.call;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.lanvevel.skylove.R;

public class VideoCall extends LinearLayout {

    public VideoCall(Context context, OnClickListener onEnd) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.BLACK);
        // Like a picture, it takes the touches meant for what lies under it.
        setClickable(true);
        TextView title = new TextView(context);
        title.setText(R.string.videocall_text);
        title.setTextColor(Color.WHITE);
        addView(title, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        Chronometer time = new Chronometer(context);
        time.setTextColor(Color.WHITE);
        time.start();
        addView(time, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        Button end = new Button(context);
        end.setId(R.id.end_call_btn);
        end.setText(R.string.calls_end);
        end.setOnClickListener(onEnd);
        addView(end, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
