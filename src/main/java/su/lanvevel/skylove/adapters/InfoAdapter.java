/*
 * Binds profile info rows, one per InfoList, each keyed by the info string of that list's first
 * value. The constructor fills three lookup maps from that key to an icon, a title and a
 * choice-array resource. onBindViewHolder uses these maps to set the icon and title, then either
 * writes a text summary of the value or, when the row is open, fills the embedded list with the
 * choices and checks the current ones. Row taps go to the first listener and choice taps to the
 * second, both with the row position and a key read from the shared info list at click time.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.models.InfoItem;
import su.lanvevel.skylove.models.InfoList;
import su.lanvevel.skylove.ui.NonScrollListView;

public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.PersonViewHolder> {

    /**
     * The list given to this adapter, read by this instance and by its holders' click handlers.
     */
    private List<InfoList> info;

    /**
     * Used for resource lookups in addTitle and while binding, and for the choice adapters and the
     * toast; it must be set before addTitle runs.
     */
    private Context context;

    /**
     * Receives taps on a whole row; it is attached again on every bind.
     */
    private OnItemClickListener listener;
    /**
     * Receives taps on a choice inside an open row, both from bind2 and from the purpose rows' own
     * click handlers.
     */
    private OnItemInfoClickListener listener2;

    /**
     * Index 0 is the default icon; indices 1 to 12 are picked by the zodiac row's additional value
     * when its value is above 0.
     */
    private final int[] zodiacIcons = {
            R.mipmap.ic_profile_zodiac_0,
            R.mipmap.ic_profile_zodiac_1,
            R.mipmap.ic_profile_zodiac_2,
            R.mipmap.ic_profile_zodiac_3,
            R.mipmap.ic_profile_zodiac_4,
            R.mipmap.ic_profile_zodiac_5,
            R.mipmap.ic_profile_zodiac_6,
            R.mipmap.ic_profile_zodiac_7,
            R.mipmap.ic_profile_zodiac_8,
            R.mipmap.ic_profile_zodiac_9,
            R.mipmap.ic_profile_zodiac_10,
            R.mipmap.ic_profile_zodiac_11,
            R.mipmap.ic_profile_zodiac_12
    };

    /**
     * Maps each info key to its row icon; "zodiac" holds only the default, since setIcon picks
     * zodiac icons from zodiacIcons.
     */
    private Map<String, Integer> Icons = new HashMap<>();
    /**
     * Maps each info key to a title taken by fixed position from the profile_list string array, so
     * that array needs at least ten entries in this order.
     */
    private Map<String, String> Title = new HashMap<>();
    /**
     * Maps each key to the string-array resource listing its choices; "city" has no entry, and
     * every branch that reads this map skips city, so a new key needs an entry here unless it is
     * handled the same way.
     */
    private Map<String, Integer> Items = new HashMap<>();

    /**
     * Stores context before filling the maps, because addTitle reads resources through it.
     */
    public InfoAdapter(Context context, List<InfoList> info, OnItemClickListener listener, OnItemInfoClickListener listener2) {
        this.context = context;
        this.info = info;
        this.listener = listener;
        this.listener2 = listener2;
        addIcons();
        addTitle();
        addItems();
    }

    private void addIcons() {
        Icons.put("city", R.mipmap.ic_profile_city);
        Icons.put("gender", R.mipmap.ic_profile_search);
        Icons.put("figure", R.mipmap.ic_profile_height);
        Icons.put("children", R.mipmap.ic_profile_children);
        Icons.put("smoking", R.mipmap.ic_profile_smoking);
        Icons.put("alcohol", R.mipmap.ic_profile_alcohol);
        Icons.put("education", R.mipmap.ic_profile_education);
        Icons.put("job", R.mipmap.ic_profile_job);
        Icons.put("zodiac", R.mipmap.ic_profile_zodiac_0); // 0 - default
        Icons.put("purpose", R.mipmap.ic_profile_purpose);
    }

    /**
     * Reads profile_list once and assigns entries 0 to 9 to the keys; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    private void addTitle() {
        String[] array = context.getResources().getStringArray(R.array.profile_list);

        Title.put("city", array[0]);
        Title.put("gender", array[1]);
        Title.put("figure", array[2]);
        Title.put("children", array[3]);
        Title.put("smoking", array[4]);
        Title.put("alcohol", array[5]);
        Title.put("education", array[6]);
        Title.put("job", array[7]);
        Title.put("zodiac", array[8]);
        Title.put("purpose", array[9]);
    }

    private void addItems() {
        Items.put("gender", R.array.user_gender);
        Items.put("figure", R.array.user_figure);
        Items.put("children", R.array.user_children);
        Items.put("smoking", R.array.user_smoking);
        Items.put("alcohol", R.array.user_alcohol);
        Items.put("education", R.array.user_education);
        Items.put("job", R.array.user_job);
        Items.put("zodiac", R.array.user_zodiac);
        Items.put("purpose", R.array.user_purpose);
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_info, parent, false);
        return new PersonViewHolder(v);
    }

    /**
     * For zodiac, a value above 0 selects zodiacIcons by value2, so value 1 with value2 5 shows
     * ic_profile_zodiac_5, while 0 or less shows the default; value2 must lie in 0 to 12. Other
     * keys look up Icons and the Integer is unboxed, so the key must be present there.
     */
    private void setIcon(PersonViewHolder holder, String info_type, Object value, Object value2) {
        if (info_type.equals("zodiac")) {
            if ((int) value > 0) {
                holder.icon.setImageResource(zodiacIcons[(int) value2]);
            } else {
                holder.icon.setImageResource(zodiacIcons[0]);
            }
        } else {
            holder.icon.setImageResource(Icons.get(info_type));
        }
    }

    /**
     * Reads the row's key, value and additional value from its first InfoList entry. The value is
     * an int for most keys, an int array for purpose, and is printed as is for city; gender also
     * reads the lower and upper ages from entries 1 and 2.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder holder, int current_position) {
        // Rebinds the row click on every bind so a recycled holder reports its new position.
        holder.bind(current_position, listener);

        InfoList list = info.get(current_position);
        String info_type = list.getValues().get(0).getInfo();
        Object value = list.getValues().get(0).getValue();
        Object value2 = list.getValues().get(0).getAdditional_value();

        setIcon(holder, info_type, value, value2);

        holder.title.setText(Title.get(info_type));

        // A closed row hides the list and shows a one-line summary; an open row does the reverse.
        if (!info.get(current_position).isOpen()) {
            holder.list.setVisibility(View.GONE);
            holder.text.setVisibility(View.VISIBLE);

            switch (info_type) {
                case "city":
                    holder.text.setText(String.valueOf(value));
                    break;
                case "gender": {
                    String[] array = context.getResources().getStringArray(Items.get(info_type));

                    // A gender index out of range falls back to the first entry instead of
                    // throwing.
                    if (array.length > (int) value)
                        holder.text.setText(array[(int) value]);
                    else
                        holder.text.setText(array[0]);

                    // An upper age of 80 or more is shown as open-ended: with a lower age of 80
                    // the text names only 80, otherwise it names the lower age and 80, each
                    // followed by assorted_years_and_more.
                    if ((int) list.getValues().get(2).getValue() >= 80) {

                        if ((int) list.getValues().get(1).getValue() == 80) {
                            holder.text.setText(
                                    String.format(
                                            holder.text.getText()
                                                    + " (" + context.getText(R.string.assorted_from)
                                                    + " %s " + context.getText(R.string.assorted_years_and_more) + ")",
                                            "80"
                                    )
                            );
                        } else {
                            // Example: ages 25 and 90 produce the gender text followed by a
                            // bracket with assorted_from, 25, assorted_to, 80 and
                            // assorted_years_and_more, so the upper age is shown as 80.
                            holder.text.setText(
                                    String.format(
                                            holder.text.getText()
                                                    + " (" + context.getText(R.string.assorted_from)
                                                    + " %s " + context.getText(R.string.assorted_to)
                                                    + " %s " + context.getText(R.string.assorted_years_and_more) + ")",
                                            list.getValues().get(1).getValue(), "80"
                                    )
                            );
                        }
                    } else {
                        // Below 80 both ages are shown as stored; for example, 25 and 35 give the
                        // gender text, then a bracket with assorted_from 25 assorted_to 35.
                        holder.text.setText(
                                holder.text.getText()
                                        + " (" + context.getText(R.string.assorted_from)
                                        + " " + list.getValues().get(1).getValue()
                                        + " " + context.getText(R.string.assorted_to)
                                        + " " + list.getValues().get(2).getValue() + ")"
                        );
                    }
                }
                break;
                case "zodiac": {
                    String[] array = context.getResources().getStringArray(Items.get(info_type));

                    // Entry 1 of the zodiac choices is replaced by the sign name at value2, so
                    // value 1 with value2 3 displays user_zodiac_sign entry 3, while other values
                    // show their own user_zodiac entry.
                    array[1] = context.getResources().getStringArray(R.array.user_zodiac_sign)[(int) value2];

                    if (array.length > (int) value) {
                        holder.text.setText(array[(int) value]);
                    } else {
                        holder.text.setText(array[0]);
                    }
                }
                break;
                case "purpose": {
                    String text = "";
                    String listDelimiter = "\n";

                    String[] array = context.getResources().getStringArray(Items.get(info_type));

                    // Purpose values are the indices of the selected choices.
                    int[] array2 = (int[]) value;

                    // An empty selection, or one that starts with 0, shows choice 0 alone.
                    if (array2.length > 0) {
                        if (array2[0] != 0) {
                            // Each in-range index adds its choice name, with a newline before
                            // every added name except the first. For example, [2, 5] with six
                            // choices gives choice 2, a newline, then choice 5. Entries after the
                            // first are also skipped when their position in the selection is not
                            // below the choice count.
                            for (int item = 0; item < array2.length; item++) {
                                if (item == 0) {
                                    if (array.length > 0 && array.length > array2[0])
                                        text += array[array2[0]];
                                } else {
                                    if (array.length > item && array.length > array2[item]) {
                                        text += ((!text.equals("") ? listDelimiter : "")) + "" + array[array2[item]];
                                    }
                                }
                            }

                            holder.text.setText(text);
                        } else {
                            holder.text.setText(array[0]);
                        }
                    } else {
                        holder.text.setText(array[0]);
                    }
                }
                break;
                default: {
                    // The remaining keys treat the value as a single index into their choice
                    // array, falling back to entry 0.
                    String[] array = context.getResources().getStringArray(Items.get(info_type));

                    if (array.length > (int) value)
                        holder.text.setText(array[(int) value]);
                    else
                        holder.text.setText(array[0]);
                }
                break;
            }
        } else {
            holder.text.setVisibility(View.GONE);
            holder.list.setVisibility(View.VISIBLE);

            // City and gender rows set nothing on the list here, only its visibility and the
            // choice listener.
            switch (info_type) {
                case "city":
                case "gender":
                    break;
                case "purpose": {
                    String[] array = context.getResources().getStringArray(Items.get(info_type));

                    // Each row view gets its own click handler, which toggles the tapped choice
                    // and reports it to listener2 with the row position, key and additional value;
                    // holder and current_position are captured from this bind.
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.item_list_single_choice_with_switch, R.id.item_single_choice_with_switch_checked_text_view, array) {
                        @NonNull
                        @Override
                        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                            View view = super.getView(position, convertView, parent);

                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View v) {
                                    holder.list.setItemChecked(position, !holder.list.isItemChecked(position));
                                    listener2.onItemInfoClick(holder.list, current_position, info.get(current_position).getValues().get(0).getInfo(), position, info.get(current_position).getValues().get(0).getAdditional_value());
                                }
                            });

                            return view;
                        }
                    };

                    int[] checked_values = (int[]) value;

                    holder.list.setAdapter(adapter);
                    // Choice mode is set after the adapter and before any check, because ListView
                    // ignores setItemChecked while the choice mode is none.
                    holder.list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

                    // Checks every stored index; with an empty selection, choice 0 is checked
                    // instead.
                    if (checked_values.length > 0) {
                        for (int i = 0; i < checked_values.length; i++)
                            holder.list.setItemChecked(checked_values[i], true);
                    } else {
                        holder.list.setItemChecked(0, true);
                    }
                }
                break;
                default: {
                    String[] array = context.getResources().getStringArray(Items.get(info_type));

                    // Other keys show a single-choice list with the stored index checked.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_list_single_choice, array);

                    int checked_value = (int) value;

                    holder.list.setAdapter(adapter);
                    holder.list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

                    // An index past the end of the array shows a toast with the row title and the
                    // wrong-value message, then checks choice 0.
                    if (array.length > checked_value) {
                        holder.list.setItemChecked(checked_value, true);
                    } else {
                        App.makeToastText(context, Title.get(info_type) + ": " + context.getString(R.string.global_error_set_value_is_wrong), Toast.LENGTH_LONG);
                        holder.list.setItemChecked(0, true);
                    }
                }
                break;
            }

            // Attached after the adapter, so list item taps report the row position, key, tapped
            // index and additional value.
            holder.bind2(current_position, listener2);
        }
    }

    @Override
    public int getItemCount() {
        // Reads this adapter's own list.
        return info.size();
    }

    /**
     * An inner, non-static class, so its click handlers can read the adapter's info list at the
     * moment of the tap.
     */
    class PersonViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView text;

        NonScrollListView list;

        PersonViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.profile_item_icon);
            title = v.findViewById(R.id.profile_item_title);
            text = v.findViewById(R.id.profile_item_text);
            list = v.findViewById(R.id.profile_item_list);
        }

        /**
         * Reads the key at click time from the info list, using the captured position.
         */
        void bind(final int position, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    listener.onItemClick(v, position, info.get(position).getValues().get(0).getInfo());
                }
            });
        }

        void bind2(final int position, final OnItemInfoClickListener listener) {
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int index_string, long id) {
                    listener.onItemInfoClick(list, position, info.get(position).getValues().get(0).getInfo(), index_string, info.get(position).getValues().get(0).getAdditional_value());
                }
            });
        }
    }

    /**
     * Reports a tap on a row with its view, position and info key.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String info_name);
    }

    /**
     * Reports a choice tap with the list, the row position, the info key, the chosen index and the
     * row's additional value.
     */
    public interface OnItemInfoClickListener {
        void onItemInfoClick(NonScrollListView list, int parent_position, String info_name, int info_position, Object data);
    }
}
