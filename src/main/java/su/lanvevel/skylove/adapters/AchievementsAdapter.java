/*
 * Fills a RecyclerView with achievement cards from the list passed in, which it only reads. The
 * fromSkylove flag picks one of two row layouts and, when positive, replaces the obtained date
 * with a fixed prompt. Points and date are shown only when the signed-in user id saved in
 * preferences matches the user id passed in, and are hidden otherwise.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.models.newmodels.AppAchievement;
import su.lanvevel.skylove.network.retrofit.NetworkExt;

public class AchievementsAdapter extends RecyclerView.Adapter<AchievementsAdapter.PersonViewHolder> {

    private List<AppAchievement> achievements;
    private RequestManager glide;
    private Context context;
    private String user_id;
    /**
     * Any value above zero switches both the row layout and the date text; zero or below uses the
     * profile achievement layout.
     */
    private Integer fromSkylove;

    public AchievementsAdapter(RequestManager glide, Context context, List<AppAchievement> achievements, String user_id, Integer fromSkylove) {
        this.glide = glide;
        this.context = context;
        this.achievements = achievements;
        this.user_id = user_id;
        this.fromSkylove = fromSkylove;
    }

    static class PersonViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title, text, date, points;

        PersonViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.profile_achievements_item_image);
            title = itemView.findViewById(R.id.profile_achievements_item_title);
            text = itemView.findViewById(R.id.profile_achievements_item_text);
            date = itemView.findViewById(R.id.profile_achievements_item_date);
            points = itemView.findViewById(R.id.profile_achievements_item_balls);
        }
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (fromSkylove > 0){
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_possible_achievement, viewGroup, false);
            return new PersonViewHolder(v);
        }else{
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_profile_achievement, viewGroup, false);
            return new PersonViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(PersonViewHolder personViewHolder, int position) {

        AppAchievement item = achievements.get(position);
        personViewHolder.title.setText(item.getTitle());
        personViewHolder.text.setText(item.getDescription());
        // The label is the obtained prefix, a space, then the date in the device's default locale
        // format.
        String dateString = context.getString(R.string.achievements_item_obtained) + " ";
        DateFormat dateFormat = DateFormat.getDateInstance();
        // The server sends the date in nanoseconds
        Date date = new Date(item.getDate() / 1000000);
        // A value of 1,700,000,000,000,000,000 divided by 1,000,000 gives 1,700,000,000,000
        // milliseconds for Date.
        dateString += dateFormat.format(date);
        personViewHolder.date.setText(dateString);
        // A price of 50 is shown as "+ 50".
        personViewHolder.points.setText("+ " + item.getPrice());
        // An empty icon id cancels any load and shows the layout's default icon instead.
        if (!item.getIcon().equals(""))
            glide.load(NetworkExt.imageIdToCdnUrl(item.getIcon()))
                    .into(personViewHolder.icon);
        else {
            glide.clear(personViewHolder.icon);
            personViewHolder.icon.setImageResource(R.drawable.gift_large);
        }
        // This runs after the date label is filled, so for possible achievements the prompt
        // overwrites the obtained date.
        if (fromSkylove > 0){
            personViewHolder.date.setText(context.getString(R.string.points_achievements_obtain_achievement));
        }

        // A missing preference compares as an empty string, so points and date are hidden unless
        // the stored id matches this user id.
        if (App.getPreferences().getString("user_id", "").equals(user_id)){

            personViewHolder.points.setVisibility(View.VISIBLE);
            personViewHolder.date.setVisibility(View.VISIBLE);

            String title = item.getTitle();

            personViewHolder.title.setText(title);

            String description = item.getDescription();
            // One exact description gets a line break inserted so it wraps at a fixed point; every
            // other description is shown unchanged.
            if(description.equals("Купите 5000 баллов за один раз")){
                description = "Купите 5000 баллов\nза один раз";
            }

            personViewHolder.text.setText(description);
        }else{
            personViewHolder.points.setVisibility(View.GONE);
            personViewHolder.date.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return achievements.size();
    }
}
