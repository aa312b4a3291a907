/*
 * Shows a list of profile info questions, one row for each InfoList entry, with an icon, a title
 * and a NonScrollListView of choices. The constructor fills three lookup maps keyed by the info
 * type string: icons, titles and the string-array resources that hold each type's choices.
 * onBindViewHolder reads only the first value of each entry and uses those maps to build the row.
 * The "purpose" type gets a multi-choice list whose value is an int[] of checked indexes. Other
 * types get a single-choice list whose value is one index. Row clicks go to the first listener,
 * and choice clicks go to the second listener with the row, the info type and the choice index.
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

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.models.InfoItem;
import su.lanvevel.skylove.models.InfoList;
import su.lanvevel.skylove.ui.NonScrollListView;

public class MyInfoDialogAdapter extends RecyclerView.Adapter<MyInfoDialogAdapter.PersonViewHolder> {


    /**
     * Zodiac icons for indexes 0 to 12, picked in setIcon by the entry's additional value, which
     * must therefore be an Integer in that range.
     */
    private final int zodiacIcons[] = {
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
            R.mipmap.ic_profile_zodiac_12,
    };

    private Context context;
    /**
     * The list given to this adapter, read by this instance.
     */
    private List<InfoList> info;
    /**
     * Receives clicks on a whole row with the row position, while listener2 receives choice
     * clicks.
     */
    private OnItemClickListener listener;
    private OnItemInfoClickListener listener2;
    /**
     * Icon resource for each info type; setIcon reads the "zodiac" entry of zodiacIcons instead of
     * this map.
     */
    private Map<String, Integer> Icons = new HashMap<>();
    /**
     * Display title for each info type, filled from the profile_list string array.
     */
    private Map<String, String> Title = new HashMap<>();
    /**
     * String-array resource holding the choices for each info type; "city" has no entry here.
     */
    private Map<String, Integer> Items = new HashMap<>();

    /**
     * The three maps must be filled before the first bind, since onBindViewHolder reads them;
     * addTitle needs context, so context is assigned first.
     */
    public MyInfoDialogAdapter(Context context, List<InfoList> info, OnItemClickListener listener, OnItemInfoClickListener listener2) {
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
        Icons.put("zodiac", R.mipmap.ic_profile_zodiac_0);
        Icons.put("purpose", R.mipmap.ic_profile_purpose);
    }

    private void addTitle() {
        // profile_list needs at least ten strings, in the fixed order city, gender, figure,
        // children, smoking, alcohol, education, job, zodiac, purpose.
        String profile_list[] = context.getResources().getStringArray(R.array.profile_list);
        Title.put("city", profile_list[0]);
        Title.put("gender", profile_list[1]);
        Title.put("figure", profile_list[2]);
        Title.put("children", profile_list[3]);
        Title.put("smoking", profile_list[4]);
        Title.put("alcohol", profile_list[5]);
        Title.put("education", profile_list[6]);
        Title.put("job", profile_list[7]);
        Title.put("zodiac", profile_list[8]);
        Title.put("purpose", profile_list[9]);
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

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profile_info, parent, false);
        return new PersonViewHolder(view);
    }

    // Установка иконки
    private void setIcon(PersonViewHolder holder, String info_type, Object additional_value) {
        // Casting Object to int unboxes an Integer; for example, an additional value of 3 shows
        // ic_profile_zodiac_3.
        if (info_type.equals("zodiac")) {
            holder.icon.setImageResource(zodiacIcons[(int) additional_value]);
        } else {
            // The type must be a key of Icons, because a null from get cannot be unboxed to the
            // int resource id.
            holder.icon.setImageResource(Icons.get(info_type));
        }
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder holder, int current_position) {
        // Only the first element of each InfoList's values is read below, for its type, value and
        // additional value.
        holder.bind(current_position, listener);

        // Данные для этого пользователя
        InfoList info_list = info.get(current_position);
        // Тип информации
        String info_type = info_list.getValues().get(0).getInfo();
        // Значение
        Object value = info_list.getValues().get(0).getValue();
        // Дополнительное значение (индекс иконки знака зодиака)
        Object additional_value = info_list.getValues().get(0).getAdditional_value();

        // The bottom divider is hidden on every row.
        holder.itemView.findViewById(R.id.profile_item_bottom_divider).setVisibility(View.GONE);

        // Установка иконки
        setIcon(holder, info_type, additional_value);

        // Установка названия и значения
        holder.title.setText(Title.get(info_type));
        if (info_type.equals("purpose")) {
            final String items[] = context.getResources().getStringArray(Items.get(info_type));

            // An anonymous subclass attaches a click handler to each choice view it returns, so
            // the checked state is toggled here by hand.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                    R.layout.item_list_single_choice_with_switch,
                    R.id.item_single_choice_with_switch_checked_text_view,
                    items) {
                @Override
                public View getView(final int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips this choice and reports it. For example, tapping unchecked
                            // choice 2 checks it and calls onItemInfoClick(list, row, "purpose",
                            // 2).
                            holder.list.setItemChecked(position, !holder.list.isItemChecked(position));
                            listener2.onItemInfoClick(holder.list, current_position, info.get(current_position).getValues().get(0).getInfo(), position);
                        }
                    });
                    return view;
                }
            };
            // For "purpose" the value must be an int[], or this cast throws ClassCastException.
            int checked_items[] = (int[]) value;
            holder.text.setVisibility(View.GONE);
            holder.list.setVisibility(View.VISIBLE);
            holder.list.setAdapter(adapter);
            // The list is multi-choice, so each setItemChecked below adds a check without clearing
            // the others.
            holder.list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            // For example, {1, 3} checks choices 1 and 3, while an empty array falls back to
            // checking choice 0.
            if (checked_items.length > 0) {
                for (int i = 0; i < checked_items.length; i++) {
                    holder.list.setItemChecked(checked_items[i], true);
                }
            } else {
                holder.list.setItemChecked(0, true);
            }
        } else {
            // The type must be a key of Items, whose choice array fills a single-choice list.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                    R.layout.item_list_single_choice,
                    context.getResources().getStringArray(Items.get(info_type)));
            holder.text.setVisibility(View.GONE);
            holder.list.setVisibility(View.VISIBLE);
            holder.list.setAdapter(adapter);
            holder.list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // The value must be an Integer index; for example, 2 checks the third string and
            // unchecks any other choice.
            holder.list.setItemChecked((int) value, true);
        }
        // Sets the list's item click listener, which reports to listener2 the same way the purpose
        // choice handler does.
        holder.bind2(current_position, listener2);
    }

    @Override
    public int getItemCount() {
        return info.size();
    }

    /**
     * Holds the icon, title, text and list views found once in item_profile_info.
     */
    class PersonViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title, text;
        NonScrollListView list;


        PersonViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.profile_item_icon);
            title = view.findViewById(R.id.profile_item_title);
            text = view.findViewById(R.id.profile_item_text);
            list = view.findViewById(R.id.profile_item_list);
        }

        /**
         * The position is fixed when the row is bound, so the listener gets the row index as it
         * stood at the last bind.
         */
        void bind(final int current_position, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(current_position);
                }
            });
        }

        /**
         * The info type is read from info at click time, using the position captured at bind.
         */
        void bind2(final int current_position, final OnItemInfoClickListener listener) {
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    listener.onItemInfoClick(PersonViewHolder.this.list, current_position,
                            info.get(current_position).getValues().get(0).getInfo(), position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemInfoClickListener {
        void onItemInfoClick(NonScrollListView list, int position, String info, int value);
    }

}
