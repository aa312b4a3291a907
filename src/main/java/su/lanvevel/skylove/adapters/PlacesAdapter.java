/*
 * Shows one row per Places entry with its city text and reports taps to the activity as adapter
 * positions, which index the same list the activity owns. The adapter keeps no copy: getItemCount
 * and onBindViewHolder read the shared list directly, so its contents and the notify calls must
 * stay in step.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import su.lanvevel.skylove.databinding.ItemSelectCityBinding;
import su.lanvevel.skylove.models.Places;

/**
 * City suggestions of SelectCityActivity's search, one text row per place.
 */
public class PlacesAdapter extends RecyclerView.Adapter<PlacesAdapter.PlaceViewHolder> {

    private final Context context;
    /**
     * The activity's own list, changed in place before each notify.
     */
    private final List<Places> places;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int adapterPosition);
    }

    /**
     * The list is stored as given, not copied, so every change the activity makes is what the next
     * bind reads.
     */
    public PlacesAdapter(Context context, List<Places> places, OnItemClickListener listener) {
        this.context = context;
        this.places = places;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, and attachToParent is false
        // because RecyclerView attaches the row itself.
        return new PlaceViewHolder(ItemSelectCityBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceViewHolder holder, int position) {
        // The text and the listener are replaced on every bind, so a recycled row never keeps the
        // previous place's city.
        holder.binding.itemSelectCityCity.setText(places.get(position).getCity());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, since the list is refilled on every keystroke.
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClick(adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's size at call time; it matches the rows shown only
        // after the activity's notify.
        return places.size();
    }

    static class PlaceViewHolder extends RecyclerView.ViewHolder {
        final ItemSelectCityBinding binding;

        PlaceViewHolder(ItemSelectCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
