/*
 * Holds a chat text row for a RecyclerView; its constructor only hands the item view to the base
 * holder and assigns none of the three public fields.
 */
package su.lanvevel.skylove.adapters.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class TextViewHolder extends RecyclerView.ViewHolder{

    public LinearLayout ll;

    public FrameLayout fl;

    public TextView text;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
