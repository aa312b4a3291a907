/*
 * Shows a profile's info rows (city, gender, figure and so on) in a RecyclerView and lets the user
 * fill in a hidden row through a dialog. The constructor builds three lookup maps keyed by info
 * type: icon, title and option string array. onBindViewHolder reads each row's first InfoItem to
 * pick the icon, title and text, and gender rows also get an age range appended. A hidden row's
 * click opens MyInfoCustomAlertDialog with a one-row MyInfoDialogAdapter. Picks are kept in two
 * adapter-wide fields, and the positive button sends them as a PUT to profile/update.
 */
package su.lanvevel.skylove.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.UserActivity;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.MyInfoCustomAlertDialog;
import su.lanvevel.skylove.managers.IonHelper;
import su.lanvevel.skylove.models.InfoItem;
import su.lanvevel.skylove.models.InfoList;
import su.lanvevel.skylove.ui.NoScrollRecyclerView;
import su.lanvevel.skylove.ui.NonScrollListView;

/**
 * Each InfoList is one row, and its first InfoItem decides the row's type. Gender rows also read
 * items 1 and 2.
 */
public class Info2Adapter extends RecyclerView.Adapter<Info2Adapter.PersonViewHolder> {

    /**
     * Used for resources, theme attributes and the dialogs. Click handling casts it to Activity,
     * so a hidden row only works when it is one.
     */
    private Context context;
    private List<InfoList> info;
    /**
     * Icon resource per info type. setIcon never reads the zodiac entry, because zodiac rows pick
     * from zodiacIcons instead.
     */
    private Map<String, Integer> Icons = new HashMap<>();
    /**
     * Row title per info type, taken from fixed positions in R.array.user_list.
     */
    private Map<String, String> Title = new HashMap<>();
    /**
     * String-array resource id per info type. City and zodiac have no entry because their branches
     * never look here.
     */
    private Map<String, Integer> Items = new HashMap<>();

    /**
     * Thirteen zodiac icons. Index 0 is shown for a hidden zodiac row, and otherwise
     * additional_value picks one.
     */
    private final int[] zodiacIcons = {R.mipmap.ic_profile_zodiac_0,R.mipmap.ic_profile_zodiac_1,R.mipmap.ic_profile_zodiac_2,R.mipmap.ic_profile_zodiac_3,R.mipmap.ic_profile_zodiac_4,R.mipmap.ic_profile_zodiac_5,R.mipmap.ic_profile_zodiac_6,R.mipmap.ic_profile_zodiac_7,R.mipmap.ic_profile_zodiac_8,R.mipmap.ic_profile_zodiac_9,R.mipmap.ic_profile_zodiac_10,R.mipmap.ic_profile_zodiac_11,R.mipmap.ic_profile_zodiac_12};

    /**
     * Info type being edited in the open dialog. It is shared by every row, so only one dialog's
     * choice is tracked at a time.
     */
    String dialog_my_info_selected_info = "";
    /**
     * Option indexes picked in the open dialog. It holds a single entry except for purpose, and it
     * is reset to [0] when a dialog opens and after a successful save.
     */
    ArrayList<Integer> dialog_my_info_selected_value = new ArrayList<>();

    /**
     * Only passed to the dialog to choose its description, so setGender must run before a hidden
     * row is clicked for the right text.
     */
    int gender = 0;


    /**
     * The maps are filled once here, and addTitle reads resources, so context must be usable at
     * construction.
     */
    public Info2Adapter(Context context, List<InfoList> info){
        this.context = context;
        this.info = info;
        addIcons();
        addTitle();
        addItems();
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_profile_info, viewGroup, false);
        return new PersonViewHolder(v);
    }

    /**
     * For zodiac, additional_value is cast to int and used directly as an index into zodiacIcons.
     * Any other type takes its entry from Icons.
     */
    private void setIcon(PersonViewHolder holder, InfoList InfoList, String info_type, Object value, Object additional_value) {

        if (info_type.equals("zodiac")) {
            // Zodiac Icons
            holder.icon.setImageResource(zodiacIcons[!InfoList.isHidden() ? (int) additional_value : 0]);
        } else {
            //other icons
            holder.icon.setImageResource(Icons.get(info_type));
        }

    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, final int position) {
        // Holders are recycled, so every branch below sets the text colour, background and click
        // listener again. Otherwise a row would keep them from an earlier binding.
        final InfoList InfoList = info.get(position);

        //title + icon
        String info_type = InfoList.getValues().get(0).getInfo();
        // The value's shape depends on the type: an int index for most types, and a list of ints
        // for purpose.
        Object value = InfoList.getValues().get(0).getValue();
        Object additional_value = InfoList.getValues().get(0).getAdditional_value();

        setIcon(holder, InfoList, info_type, value, additional_value);

        holder.title.setText(Title.get(info_type));
        //city = plain text, no click
        switch (info_type) {
            // City is shown as-is from its value, never hidden and never clickable.
            case "city":
                //own style and(!) empty standart setHiddenInfoClickListener
                holder.text.setTextColor(Color.parseColor("#FFFFFF"));
                holder.text.setText(String.valueOf(InfoList.getValues().get(0).getValue()));

                //for remove setHiddenInfoClickListener
                holder.itemView.findViewById(R.id.profile_item_info_main_container).setBackgroundResource(0);
                // Clears a listener a recycled holder may still carry from a hidden row.
                holder.itemView.setOnClickListener(null);
                break;

            default:
                // CUSTOM INFO+ICON
                if (InfoList.isHidden()) {
                    //hidden
                    //perform own style and standart setHiddenInfoClickListener in setHiddenInfoClickListener
                    holder.text.setTextColor(ContextCompat.getColor(context, R.color.blueish_points));
                    // Hidden rows show the reveal prompt in place of a value, styled as a link.
                    holder.text.setText(context.getString(R.string.user_info_item_reveal_now));

                    TypedValue outValue = new TypedValue();
                    // Resolves the theme's selectableItemBackground so the tappable row gets the
                    // standard press feedback.
                    context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
                    holder.itemView.findViewById(R.id.profile_item_info_main_container).setBackgroundResource(outValue.resourceId);
                    holder.setHiddenInfoClickListener(info_type);
                } else {
                    //not hidden
                    //own style and(!) empty standart setHiddenInfoClickListener

                    holder.text.setTextColor(Color.parseColor("#FFFFFF"));
                    // Zodiac text comes from R.array.user_zodiac_sign indexed by additional_value.
                    // The text is set only when the index is within the array.
                    if (info_type.equals("zodiac")) {
                        //only zodiac + not hidden
                        if (context.getResources().getStringArray(R.array.user_zodiac_sign).length > (int) additional_value) {
                            holder.text.setText(context.getResources().getStringArray(R.array.user_zodiac_sign)[(int) additional_value]);
                        }
                    } else if (info_type.equals("purpose")) {
                        // Purpose shows every picked option, one per line. An empty list, or one
                        // whose first entry is 0, shows option 0 instead.
                        String[] purpose_array = context.getResources().getStringArray(Items.get(info_type));
                        ArrayList purpose_value = ((ArrayList) value);
                        // Example: value [2, 5] with a 4-entry array gives purpose_array[2] only,
                        // because 5 is out of range and skipped.
                        if (purpose_value.size() > 0 && ((int) purpose_value.get(0)) != 0) {
                            String purposes = "";
                            for (int i = 0; i < purpose_value.size(); i++) {
                                if (i == 0) {
                                    if (purpose_array.length > ((int) purpose_value.get(0))) {
                                        purposes += purpose_array[((int) purpose_value.get(0))];
                                    }
                                } else {
                                    if (purpose_array.length > ((int) purpose_value.get(i))) {
                                        purposes += "\n" + purpose_array[((int) purpose_value.get(i))];
                                    }
                                }
                            }
                            holder.text.setText(purposes);
                        } else {
                            // Option 0 is the text shown when no purpose is picked.
                            holder.text.setText(purpose_array[0]);
                        }
                    } else {
                        //other items
                        if (context.getResources().getStringArray(Items.get(info_type)).length > (int) value) {
                            // Other types index their Items array with value as an int. Nothing is
                            // set when the index is out of range.
                            holder.text.setText(context.getResources().getStringArray(Items.get(info_type))[(int) value]);
                        }
                    }

                    //for remove setHiddenInfoClickListener
                    holder.itemView.findViewById(R.id.profile_item_info_main_container).setBackgroundResource(0);
                    holder.itemView.setOnClickListener(null);
                }
                break;
        }

        //gender = append the searched age range
        if (info_type.equals("gender")) {
            // Items 1 and 2 of a gender row hold the lower and upper age. An upper value of 50 or
            // more is shown with the literal "80" and the "and more" string.
            if (((int) InfoList.getValues().get(2).getValue()) >= 50) {
                if (((int) InfoList.getValues().get(1).getValue()) == 50) {
                    // Both bounds at 50 collapse to a single "from 80 and more" phrase.
                    holder.text.setText(String.format(holder.text.getText() + " (" + context.getString(R.string.assorted_from) + " %s " + context.getString(R.string.assorted_years_and_more) + ")", "80"));
                } else {
                    holder.text.setText(String.format(holder.text.getText() + " (" + context.getString(R.string.assorted_from) + " %s " + context.getString(R.string.assorted_to) + " %s " + context.getString(R.string.assorted_years_and_more) + ")", InfoList.getValues().get(1).getValue(), "80"));
                }
            } else {
                // Example: lower 25 and upper 40 give "<gender text> (from 25 to 40)", with the
                // words taken from string resources.
                holder.text.setText(holder.text.getText() + " (" + context.getString(R.string.assorted_from) + " " + InfoList.getValues().get(1).getValue() + " " + context.getString(R.string.assorted_to) + " " + InfoList.getValues().get(2).getValue() + ")");
            }
        }
    }

    @Override
    public int getItemCount() {
        return info.size();
    }

    /**
     * Keys here must match the info strings the server sends, or Icons.get returns null for that
     * row.
     */
    private void addIcons(){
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

    private void addTitle(){
        // R.array.user_list must have at least ten entries in this order, or the constructor
        // throws.
        String[] user_list = context.getResources().getStringArray(R.array.user_list);
        Title.put("city", user_list[0]);
        Title.put("gender", user_list[1]);
        Title.put("figure", user_list[2]);
        Title.put("children", user_list[3]);
        Title.put("smoking", user_list[4]);
        Title.put("alcohol", user_list[5]);
        Title.put("education", user_list[6]);
        Title.put("job", user_list[7]);
        Title.put("zodiac", user_list[8]);
        Title.put("purpose", user_list[9]);
    }

    private void addItems(){
        Items.put("gender", R.array.user_gender);
        Items.put("figure", R.array.user_figure);
        Items.put("children", R.array.user_children);
        Items.put("smoking", R.array.user_smoking);
        Items.put("alcohol", R.array.user_alcohol);
        Items.put("education", R.array.user_education);
        Items.put("job", R.array.user_job);
        Items.put("purpose", R.array.user_purpose);
    }

    /**
     * Caches the icon, title and text views of item_profile_info so binding does not look them up
     * again.
     */
    class PersonViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        TextView text;

        PersonViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.profile_item_icon);
            title = itemView.findViewById(R.id.profile_item_title);
            text = itemView.findViewById(R.id.profile_item_text);
        }

        /**
         * Called only for hidden rows. Each bind replaces the listener, so the dialog always uses
         * the row's current info_type.
         */
        private void setHiddenInfoClickListener(final String info_type){
            //hiddens = is onClick
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Each click builds a new dialog, its state wired through the shared selection
                    // fields.
                    final MyInfoCustomAlertDialog dialog_my_info = new MyInfoCustomAlertDialog((Activity) context);

                    //-  set gender description
                    dialog_my_info.setDescriptionByGender(gender);

                    final ScrollView dialog_my_info_user_recycler_info_scrollview = ((ScrollView)dialog_my_info.getDialogView().findViewById(R.id.dialog_my_info_user_recycler_info_scrollview));
                    // Keeps the dialog's ScrollView at the top on every layout until the first
                    // option click removes this listener.
                    final View.OnLayoutChangeListener scrollOnFirstLayoutChange = new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            dialog_my_info_user_recycler_info_scrollview.scrollTo(0, 0);
                        }

                    };
                    dialog_my_info_user_recycler_info_scrollview.addOnLayoutChangeListener(scrollOnFirstLayoutChange);

                    //-  Items
                    List<InfoList> data_info = new ArrayList<>();

                    Object val;
                    // Purpose starts with an int array, its multi-select shape, and every other
                    // type with a plain 0.
                    if(info_type.equals("purpose")){
                        // if multiget
                        val = new int[]{0};
                    }else{
                        val = 0;
                    }

                    InfoList InfoList = new InfoList(new InfoItem[]{
                            new InfoItem(info_type, val, 0),
                    });
                    // Opened so the dialog row shows its options directly.
                    InfoList.setOpen(true);
                    data_info.add(InfoList);

                    NoScrollRecyclerView dialog_my_info_user_recycler_info = dialog_my_info.getDialogView().findViewById(R.id.dialog_my_info_user_recycler_info);
                    // Nested scrolling is off so the outer ScrollView handles all scrolling of the
                    // list.
                    dialog_my_info_user_recycler_info.setNestedScrollingEnabled(false);
                    dialog_my_info_user_recycler_info.setHasFixedSize(true);
                    dialog_my_info_user_recycler_info.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

                    dialog_my_info_user_recycler_info.setAdapter(new MyInfoDialogAdapter(context, data_info, new MyInfoDialogAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    }, new MyInfoDialogAdapter.OnItemInfoClickListener() {
                        @Override
                        public void onItemInfoClick(NonScrollListView lv, int position, String info, int value) {
                            // From the first click on, the forced scroll to the top is dropped.
                            dialog_my_info_user_recycler_info_scrollview.removeOnLayoutChangeListener(scrollOnFirstLayoutChange);

                            //keep the current scroll position after the next layout
                            final int current_scroll_y = dialog_my_info_user_recycler_info_scrollview.getScrollY();
                            // One-shot listener: after the layout caused by the click, it restores
                            // the saved offset and removes itself, so the list does not jump.
                            final View.OnLayoutChangeListener restoreScrollListener = new View.OnLayoutChangeListener() {
                                @Override
                                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                    dialog_my_info_user_recycler_info_scrollview.scrollTo(0, current_scroll_y);
                                    dialog_my_info_user_recycler_info_scrollview.removeOnLayoutChangeListener(this);
                                }

                            };
                            dialog_my_info_user_recycler_info_scrollview.addOnLayoutChangeListener(restoreScrollListener);

                            dialog_my_info_selected_info = info;
                            // Purpose is multi-select: the checked positions of the list view
                            // become the new selection, and an empty set falls back to [0].
                            if(info.equals("purpose")) {
                                ArrayList<Integer> new_val = new ArrayList<>();
                                if (lv.getCheckedItemCount() > 0) {
                                    for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                                        if (lv.isItemChecked(i)) {
                                            new_val.add(i);
                                        }
                                    }
                                } else {
                                    new_val.add(0);
                                }

                                // When the reported value is 0, the selection resets to [0] with
                                // only item 0 checked. Example: checked {2,3}, then 0 is clicked,
                                // giving [0].
                                if(value == 0){
                                    new_val.clear();
                                    new_val.add(0);
                                    for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                                        if(i == 0){
                                            lv.setItemChecked(0, true);
                                        }else{
                                            lv.setItemChecked(i, false);
                                        }
                                    }
                                }else if(value != 0){
                                    // Any other value drops option 0. Example: checked {0,3}, then
                                    // 3 is clicked, giving [0,3], then [3], with item 0 unchecked.
                                    if (lv.isItemChecked(0)) {
                                        //remove the 0 entry
                                        for (int i = 0; i < new_val.size(); i++) {
                                            if(new_val.get(i) == 0){
                                                new_val.remove(i);
                                                break;
                                            }
                                        }
                                        //uncheck 0
                                        lv.setItemChecked(0, false);
                                    }
                                }

                                dialog_my_info_selected_value.clear();
                                dialog_my_info_selected_value.addAll(new_val);
                            }else{
                                // Single-choice types keep just the last value reported.
                                dialog_my_info_selected_value.clear();
                                dialog_my_info_selected_value.add(value);
                            }
                        }
                    }));

                    // Set after the adapter is created but before the dialog shows, so a save
                    // without any click sends this row's type with value 0.
                    dialog_my_info_selected_info = info_type;//set first
                    dialog_my_info_selected_value.clear();
                    dialog_my_info_selected_value.add(0);//set startup
                    //positive btn listener
                    dialog_my_info.setPositiveButtonListener(new MyInfoCustomAlertDialog.PositiveButtonListener() {
                        @Override
                        public void onClick() {
                            //send request

                            HashMap<String, Object> params = new HashMap<>();
                            // The info key is the last type reported by the dialog, or this row's
                            // type if nothing was clicked.
                            params.put("info", dialog_my_info_selected_info);
                            // The branch uses this row's type. Purpose is sent as indexed keys,
                            // for example [1,4] becomes value[0]=1 and value[1]=4. Other types
                            // send a single value.
                            if(info_type.equals("purpose")) {
                                for (int i = 0; i < dialog_my_info_selected_value.size(); i++) {
                                    params.put("value[" + i + "]", dialog_my_info_selected_value.get(i));
                                }
                            }else{
                                params.put("value", dialog_my_info_selected_value.get(0));
                            }

                            new IonHelper(context).sendRequest("PUT", "profile/update", params, true, new IonHelper.OnRequestListener() {
                                @Override
                                public void onSuccess(JsonObject result) {
                                    // On success the dialog closes and the shared selection goes
                                    // back to [0], ready for the next dialog.
                                    dialog_my_info.dismiss();
                                    dialog_my_info_selected_value.clear();
                                    dialog_my_info_selected_value.add(0);//set startup

                                    // The profile reloads only when the host is UserActivity. Any
                                    // other host keeps showing the old rows.
                                    if(context instanceof UserActivity){
                                        ((UserActivity)context).getUserInfo(false);
                                    }
                                }

                                @Override
                                public void onError(Exception e, String customErrorMessage, String server_error_message, Integer error_code) {
                                    // On failure the edit dialog stays open and an error dialog
                                    // shows the returned code.
                                    new ErrorCustomAlertDialog((Activity) context).setAsErrorTextDialogWithNumber(null, error_code).show();
                                }
                            }, true);
                        }
                    });

                    dialog_my_info.show();
                }
            });
        }
    }
}
