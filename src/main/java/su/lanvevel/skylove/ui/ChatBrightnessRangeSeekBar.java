/*
 * Maps the base bar's event codes onto a listener typed to this class, so callers get the bar as a
 * ChatBrightnessRangeSeekBar; the scale bounds and a drawable resource go to RangeSeekBar in the
 * constructor.
 */
package su.lanvevel.skylove.ui;

import android.content.Context;
import android.util.AttributeSet;

import su.lanvevel.skylove.R;

/**
 * The chat background brightness bar: a one-thumb RangeSeekBar whose scale runs from 50 (darkest)
 * to 185 (the background unfiltered, the group chat's default of 50 + 135), with its own listener
 * type.
 */
public class ChatBrightnessRangeSeekBar extends RangeSeekBar {

    private static final float BRIGHTNESS_MIN = 50;
    private static final float BRIGHTNESS_MAX = 50 + 135;

    private RangeSeekBarListener listener;

    public ChatBrightnessRangeSeekBar(Context context) {
        // Delegates with null attrs, so a bar built in code gets the same 50 to 185 scale as one
        // inflated from XML.
        this(context, null);
    }

    public ChatBrightnessRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, BRIGHTNESS_MIN, BRIGHTNESS_MAX, R.drawable.icon_054);
    }

    public RangeSeekBarListener getListener() {
        return listener;
    }

    public void setListener(RangeSeekBarListener listener) {
        this.listener = listener;
    }

    @Override
    void dispatch(int event, int index, float value) {
        // With no listener set, events are dropped, not kept, so a listener set later gets no
        // onCreate for values already reported.
        if (listener == null) {
            return;
        }
        switch (event) {
            case EVENT_CREATE: listener.onCreate(this, index, value); break;
            case EVENT_SEEK_START: listener.onSeekStart(this, index, value); break;
            case EVENT_SEEK: listener.onSeek(this, index, value); break;
            // Every event code other than the three named ones ends up in onSeekStop, so any
            // further event type RangeSeekBar sends would be reported as a stop.
            default: listener.onSeekStop(this, index, value); break;
        }
    }

    public interface RangeSeekBarListener {
        void onCreate(ChatBrightnessRangeSeekBar rangeSeekBar, int index, float value);
        void onSeek(ChatBrightnessRangeSeekBar rangeSeekBar, int index, float value);
        void onSeekStart(ChatBrightnessRangeSeekBar rangeSeekBar, int index, float value);
        void onSeekStop(ChatBrightnessRangeSeekBar rangeSeekBar, int index, float value);
    }
}
