/*
 * Gives typed access to the buy-points layout, a FrameLayout root holding one RecyclerView. Both
 * inflate overloads build the view and end in bind, which can also wrap a view inflated elsewhere.
 * If the recycler is absent, bind throws rather than returning a binding with a null field.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ComponentPointsFragmentBuyPointsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView pointsObtainingRecycler;

  private ComponentPointsFragmentBuyPointsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView pointsObtainingRecycler) {
    this.rootView = rootView;
    this.pointsObtainingRecycler = pointsObtainingRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointsFragmentBuyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsFragmentBuyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params.
    // Attaching, when asked, is done by the addView below, so attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.component_points_fragment_buy_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsFragmentBuyPointsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.points_obtaining_recycler;
      RecyclerView pointsObtainingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pointsObtainingRecycler == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ComponentPointsFragmentBuyPointsBinding((FrameLayout) rootView,
          pointsObtainingRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
