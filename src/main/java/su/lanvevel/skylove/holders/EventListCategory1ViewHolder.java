/*
 * Holds one top-level event category row and shows that category's subcategories in a nested list
 * inside it. The constructor finds the row's views and gives the inner RecyclerView its own layout
 * manager and an anonymous adapter that reads from this holder's eventSubcategories list. bind
 * must be called to fill that list. It then tells the adapter to redraw. Tapping a subcategory's
 * title passes that subcategory to the listener set through setOnItemViewClickListener, if one is
 * set. Each inner row is an EventListCategory2ViewHolder.
 */
package su.lanvevel.skylove.holders;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.network.retrofit.ApiClientInfo;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.EventCategory;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.ResponseKt;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.SmoothLinearLayoutManager;

public class EventListCategory1ViewHolder extends RecyclerView.ViewHolder {

    public View fade_overlay;
    public View containerTitle;
    public HtmlTextView text_title;
    public ImageView my_event_avatar, title_visibility_indicator;
    public View containerExpanded;
    public View cost_container;
    public HtmlTextView cost_text;

    public RecyclerView eventSubtypesRecycler;

    public SmoothLinearLayoutManager eventSubtypesRecyclerLayoutManager;
    /**
     * Read when a click happens rather than when a row is bound, so a listener set or replaced
     * after binding still receives later taps.
     */
    private EventListCategory1ViewHolder.OnItemViewClickListener onItemViewClickListener;
    public RecyclerView.Adapter<EventListCategory2ViewHolder> eventListCategory2ViewHolderAdapter;
    private EventCategory parentEventCategory;
    /**
     * The inner adapter's only data source; the same list instance is kept for the holder's life
     * and refilled in place by bind, so the adapter always sees the current subcategories.
     */
    private ArrayList<EventCategory> eventSubcategories = new ArrayList<EventCategory>();

    public EventListCategory1ViewHolder(@NonNull final View itemView) {
        super(itemView);

        fade_overlay = itemView.findViewById(R.id.fade_overlay);

        containerTitle = itemView.findViewById(R.id.container_title);

        text_title = itemView.findViewById(R.id.text_title);
        my_event_avatar = itemView.findViewById(R.id.my_event_avatar);
        title_visibility_indicator = itemView.findViewById(R.id.title_visibility_indicator);

        cost_container = itemView.findViewById(R.id.cost_container);
        cost_text = itemView.findViewById(R.id.cost_text);

        containerExpanded = itemView.findViewById(R.id.container_expanded);

        eventSubtypesRecycler = itemView.findViewById(R.id.event_subtypes_recycler);
        // Each nested recycler needs its own layout manager instance, so one is created per holder
        // instead of being shared between rows.
        eventSubtypesRecyclerLayoutManager = new SmoothLinearLayoutManager(itemView.getContext());
        eventSubtypesRecycler.setLayoutManager(eventSubtypesRecyclerLayoutManager);

        eventListCategory2ViewHolderAdapter = new RecyclerView.Adapter<EventListCategory2ViewHolder>() {

            @NonNull
            @Override
            public EventListCategory2ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated with attachToRoot false because the RecyclerView attaches the row
                // itself.
                View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_event_list_category2, parent, false);
                return new EventListCategory2ViewHolder(inflatedView);
            }

            @Override
            public void onBindViewHolder(@NonNull final EventListCategory2ViewHolder holder, final int position) {
                // Hides the divider under the last row only, using INVISIBLE so the row keeps its
                // height. With three subcategories, positions 0 and 1 show a divider and position
                // 2 does not. Both branches set visibility because holders are recycled and may
                // carry the previous row's state.
                if ( position == getItemCount() - 1 ) {
                    holder.event_item_bottom_divider.setVisibility(View.INVISIBLE);
                } else {
                    holder.event_item_bottom_divider.setVisibility(View.VISIBLE);
                }

                holder.itemView.findViewById(R.id.container_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The subcategory is looked up from the list when the tap happens, using
                        // the position captured at bind time.
                        if (onItemViewClickListener != null)
                            onItemViewClickListener.onClick(eventSubcategories.get(position));
                    }
                });

                // Picks the title text from the subcategory's locale data for the locale reported
                // by ApiClientInfo.
                holder.text_title.setText(ResponseKt.getTitleByLocale(eventSubcategories.get(position).getLocale(), ApiClientInfo.getLocale()));
                // Subcategories flagged by getMy_type get one text color and all others a second
                // one. Both are set explicitly so a recycled row never keeps the wrong color.
                if(eventSubcategories.get(position).getMy_type()){
                    holder.text_title.setTextColor(Color.parseColor("#5d8bac"));
                }else{
                    holder.text_title.setTextColor(Color.parseColor("#414141"));
                }

                // The null check comes first so the boxed price is never unboxed when missing. A
                // price of 150 shows "+150". A null or zero price removes the cost container with
                // GONE, so it takes no space.
                if (eventSubcategories.get(position).getPrice() != null && eventSubcategories.get(position).getPrice() > 0) {
                    holder.cost_container.setVisibility(View.VISIBLE);
                    holder.cost_text.setText("+"+ eventSubcategories.get(position).getPrice());
                } else {
                    holder.cost_container.setVisibility(View.GONE);
                }
            }

            @Override
            public int getItemCount() {
                // Row count follows the shared list, so it is zero until bind has been called.
                return eventSubcategories.size();
            }
        };

        eventSubtypesRecycler.setAdapter(eventListCategory2ViewHolderAdapter);
    }

    public void setOnItemViewClickListener(final EventListCategory1ViewHolder.OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public EventListCategory1ViewHolder.OnItemViewClickListener getOnItemViewClickListener() {
        return this.onItemViewClickListener;
    }

    /**
     * Callback for a tapped subcategory; it receives the subcategory, not its parent category.
     */
    public interface OnItemViewClickListener {
        void onClick(EventCategory eventCategory);
    }

    public void bind(EventCategory eventCategory) {

        parentEventCategory = eventCategory;

        // Cleared before refilling so a recycled holder does not keep rows from the category it
        // showed before.
        eventSubcategories.clear();
        eventSubcategories.addAll(eventCategory.getSubcategories());

        // The whole list was replaced, so a full data-set change is signalled rather than per-item
        // updates.
        eventSubtypesRecycler.getAdapter().notifyDataSetChanged();

    }
}
