/*
 * Gives typed access to the views of one achievement list item. inflate builds the tree from
 * R.layout.item_achievement and passes its root to bind. bind looks up six required children by ID
 * and stores them with the root in public final fields, so callers read the fields instead of
 * searching the tree again. If any child is absent, bind throws a NullPointerException naming the
 * first missing ID.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemAchievementBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final TextView achievementItemDate;

   public final TextView achievementItemDescription;

   public final FrameLayout achievementItemFrame;

   public final ImageView achievementItemImage;

   public final TextView achievementItemName;

   public final TextView achievementItemPoints;

   private ItemAchievementBinding(LinearLayout rootView,
                                  TextView achievementItemDate,
                                  TextView achievementItemDescription,
                                  FrameLayout achievementItemFrame, ImageView achievementItemImage,
                                  TextView achievementItemName, TextView achievementItemPoints) {
      this.rootView = rootView;
      this.achievementItemDate = achievementItemDate;
      this.achievementItemDescription = achievementItemDescription;
      this.achievementItemFrame = achievementItemFrame;
      this.achievementItemImage = achievementItemImage;
      this.achievementItemName = achievementItemName;
      this.achievementItemPoints = achievementItemPoints;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Passes a null parent and false, so LayoutInflater has no container to build LayoutParams from
    * and drops the root's layout_ attributes.
    */
   public static ItemAchievementBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemAchievementBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
      // Attach is fixed to false and the root is added by hand afterwards, so root is always the
      // item's own view rather than the parent that LayoutInflater returns when it attaches.
      // parent must be non-null whenever attachToParent is true, or addView throws.
      View root = inflater.inflate(R.layout.item_achievement, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Searches children in a fixed order and keeps the ID being tried in id, so the error after the
    * nested checks names the first one not found. For example, if date and description are found
    * but the frame is not, id holds R.id.achievement_item_frame when the exception is built.
    */
   public static ItemAchievementBinding bind(View rootView) {
      int id = R.id.achievement_item_date;
      TextView achievementItemDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (achievementItemDate != null) {
         id = R.id.achievement_item_description;
         TextView achievementItemDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (achievementItemDescription != null) {
            id = R.id.achievement_item_frame;
            FrameLayout achievementItemFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (achievementItemFrame != null) {
               id = R.id.achievement_item_image;
               ImageView achievementItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
               if (achievementItemImage != null) {
                  id = R.id.achievement_item_name;
                  TextView achievementItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (achievementItemName != null) {
                     id = R.id.achievement_item_points;
                     TextView achievementItemPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
                     if (achievementItemPoints != null) {
                        // The root is cast to LinearLayout only after all children are found, so a
                        // root of another type fails with ClassCastException instead of the
                        // missing-view error.
                        return new ItemAchievementBinding((LinearLayout) rootView, achievementItemDate, achievementItemDescription, achievementItemFrame, achievementItemImage, achievementItemName, achievementItemPoints);
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the integer ID into its package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
