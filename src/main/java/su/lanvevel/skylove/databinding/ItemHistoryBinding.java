/*
 * Holds typed references to the views of the R.layout.item_history row, so callers use fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree and hands
 * it to bind, which looks up each required child by ID and only then calls the private
 * constructor. The first lookup that comes back empty stops bind and throws with that ID's
 * resource name, so a binding exists only when every field is set. The root is reached both
 * through getRoot and through xStart, which hold the same object.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView historyEventDate;

  @NonNull
  public final ImageView historyEventDetailsIconRight;

  @NonNull
  public final ImageView historyEventDetailsIconRightPhoto;

  @NonNull
  public final ImageView historyEventIcon;

  @NonNull
  public final TextView historyEventName;

  @NonNull
  public final TextView historyEventNameSubstring;

  @NonNull
  public final FrameLayout historyFrameRight;

  @NonNull
  public final FrameLayout historyFrameRightPhoto;

  @NonNull
  public final TextView historyPointsAmount;

  @NonNull
  public final RelativeLayout historyTextContentLayout;

  @NonNull
  public final LinearLayout x1;

  @NonNull
  public final RelativeLayout xStart;

  private ItemHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView historyEventDate,
      @NonNull ImageView historyEventDetailsIconRight,
      @NonNull ImageView historyEventDetailsIconRightPhoto, @NonNull ImageView historyEventIcon,
      @NonNull TextView historyEventName, @NonNull TextView historyEventNameSubstring,
      @NonNull FrameLayout historyFrameRight, @NonNull FrameLayout historyFrameRightPhoto,
      @NonNull TextView historyPointsAmount, @NonNull RelativeLayout historyTextContentLayout,
      @NonNull LinearLayout x1, @NonNull RelativeLayout xStart) {
    this.rootView = rootView;
    this.historyEventDate = historyEventDate;
    this.historyEventDetailsIconRight = historyEventDetailsIconRight;
    this.historyEventDetailsIconRightPhoto = historyEventDetailsIconRightPhoto;
    this.historyEventIcon = historyEventIcon;
    this.historyEventName = historyEventName;
    this.historyEventNameSubstring = historyEventNameSubstring;
    this.historyFrameRight = historyFrameRight;
    this.historyFrameRightPhoto = historyFrameRightPhoto;
    this.historyPointsAmount = historyPointsAmount;
    this.historyTextContentLayout = historyTextContentLayout;
    this.x1 = x1;
    this.xStart = xStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the layout_
    // attributes on the XML root are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID it tried, so
    // the code after the block reports only the first missing view in this order. The block is
    // otherwise left only by the return at its end.
    missingId: {
      id = R.id.history_eventDate;
      // The generic result is cast to the declared type when assigned, so a view with this ID but
      // of another class throws ClassCastException instead of reaching the missing-view message.
      TextView historyEventDate = ViewBindings.findChildViewById(rootView, id);
      if (historyEventDate == null) {
        break missingId;
      }

      id = R.id.history_eventDetailsIconRight;
      ImageView historyEventDetailsIconRight = ViewBindings.findChildViewById(rootView, id);
      if (historyEventDetailsIconRight == null) {
        break missingId;
      }

      id = R.id.history_eventDetailsIconRightPhoto;
      ImageView historyEventDetailsIconRightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (historyEventDetailsIconRightPhoto == null) {
        break missingId;
      }

      id = R.id.history_eventIcon;
      ImageView historyEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyEventIcon == null) {
        break missingId;
      }

      id = R.id.history_eventName;
      TextView historyEventName = ViewBindings.findChildViewById(rootView, id);
      if (historyEventName == null) {
        break missingId;
      }

      id = R.id.history_eventName_substring;
      TextView historyEventNameSubstring = ViewBindings.findChildViewById(rootView, id);
      if (historyEventNameSubstring == null) {
        break missingId;
      }

      id = R.id.history_frameRight;
      FrameLayout historyFrameRight = ViewBindings.findChildViewById(rootView, id);
      if (historyFrameRight == null) {
        break missingId;
      }

      id = R.id.history_frameRightPhoto;
      FrameLayout historyFrameRightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (historyFrameRightPhoto == null) {
        break missingId;
      }

      id = R.id.history_pointsAmount;
      TextView historyPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (historyPointsAmount == null) {
        break missingId;
      }

      id = R.id.history_textContentLayout;
      RelativeLayout historyTextContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyTextContentLayout == null) {
        break missingId;
      }

      id = R.id.x1;
      LinearLayout x1 = ViewBindings.findChildViewById(rootView, id);
      if (x1 == null) {
        break missingId;
      }

      // The root needs no lookup or null check; the cast throws ClassCastException if the inflated
      // root is not a RelativeLayout.
      RelativeLayout xStart = (RelativeLayout) rootView;

      return new ItemHistoryBinding((RelativeLayout) rootView, historyEventDate,
          historyEventDetailsIconRight, historyEventDetailsIconRightPhoto, historyEventIcon,
          historyEventName, historyEventNameSubstring, historyFrameRight, historyFrameRightPhoto,
          historyPointsAmount, historyTextContentLayout, x1, xStart);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:type/entry
    // form, so a missing date view is reported under the history_eventDate entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
