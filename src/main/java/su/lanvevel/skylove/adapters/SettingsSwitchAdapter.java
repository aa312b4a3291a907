/*
 * Backs a ListView of settings rows, each with a title and a SwitchCompat. titles and switches are
 * parallel arrays indexed by row position, and titles sets the row count. Each toggle is reported
 * to the listener. setChecked is the only method that writes the switches array, and it redraws
 * the list afterwards.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import su.lanvevel.skylove.R;

public class SettingsSwitchAdapter extends BaseAdapter {

    /**
     * The default row layout; the second constructor replaces it. Any layout used must contain
     * settings_switch_item_title and settings_switch_item_switch.
     */
    private int layout_id = R.layout.item_settings_switch;
    private Context context;
    private String[] titles;
    private boolean[] switches;
    private OnSwitchChangeListener listener;

    public SettingsSwitchAdapter(Context context,
                                 String[] titles,
                                 boolean[] switches,
                                 OnSwitchChangeListener listener) {
        this.context = context;
        this.titles = titles;
        this.switches = switches;
        this.listener = listener;
    }

    public SettingsSwitchAdapter(Context context,
                                 int layout_id,
                                 String[] titles,
                                 boolean[] switches,
                                 OnSwitchChangeListener listener) {
        this(context, titles, switches, listener);
        this.layout_id = layout_id;
    }

    @Override
    public int getCount() {
        // switches must be at least as long as titles, or getView fails at the last rows.
        return titles.length;
    }

    @Override
    public String getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored, so a new row is inflated on every call.
        View view = inflater.inflate(layout_id, parent, false);

        // Resolves the theme's selectableItemBackground attribute to a resource id, so rows show
        // the pressed feedback.
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(
                R.attr.selectableItemBackground, outValue, true);
        view.setBackgroundResource(outValue.resourceId);

        TextView textView = view.findViewById(R.id.settings_switch_item_title);
        textView.setText(getItem(position));

        final SwitchCompat mSwitch = view.findViewById(R.id.settings_switch_item_switch);
        // The state is set before the listener is attached, so restoring a row's saved state does
        // not report a change.
        mSwitch.setChecked(switches[position]);
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the listener is told; the switches array keeps its old value until
                // setChecked is called.
                listener.onSwitchChanged(position, isChecked);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row flips the switch, which then fires the same change
                // listener as a direct tap.
                mSwitch.setChecked(!mSwitch.isChecked());
            }
        });
        return view;
    }

    /**
     * Stores the new state and redraws; rebuilt rows set it before their listener exists, so this
     * does not call the listener back.
     */
    public void setChecked(int index, boolean isChecked) {
        switches[index] = isChecked;
        notifyDataSetChanged();
    }

    public interface OnSwitchChangeListener {
        void onSwitchChanged(int index, boolean isChecked);
    }

}
