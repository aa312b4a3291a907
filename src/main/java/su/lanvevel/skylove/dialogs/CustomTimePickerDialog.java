/*
 * A time picker dialog in the Holo light theme. Once attached to its window, it finds the
 * platform's internal time picker view through reflection and blocks focus for that view's
 * children, so its number fields cannot take keyboard focus.
 */
package su.lanvevel.skylove.dialogs;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TimePicker;

import java.lang.reflect.Field;

public class CustomTimePickerDialog extends TimePickerDialog {

    private TimePicker mTimePicker;

    public CustomTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, THEME_HOLO_LIGHT, listener, hourOfDay, minute, is24HourView);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Any failure is caught and printed, such as a missing internal id field or a missing
            // view. The dialog then keeps the default focus behaviour.
            Class<?> classForid = Class.forName("com.android.internal.R$id");
            Field timePickerField = classForid.getField("timePicker");
            mTimePicker = findViewById(timePickerField.getInt(null));
            mTimePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
