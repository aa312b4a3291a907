/*
 * Shows a vertical list for whatever RecyclerView adapter it is given, with a drawable divider
 * between rows. The recycler does not scroll vertically on its own. The adapter comes from the
 * constructor and is attached in onCreateView, so a fragment built with the default null adapter
 * shows an empty list.
 */
package su.lanvevel.kskylove.fragments.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import su.lanvevel.skylove.R

class PointsObtainingFragment<Holder : RecyclerView.ViewHolder,
        Adapter: RecyclerView.Adapter<Holder>>(
    private val adapter: Adapter? = null
): Fragment() {
    private lateinit var pointsObtainingRecycler: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With attachToRoot true and a non-null container, inflate returns the container itself,
        // so the lookup below searches the container and that container is what onCreateView
        // returns.
        val view = inflater.inflate(R.layout.component_points_fragment_buy_points, container, true)

        pointsObtainingRecycler = view.findViewById(R.id.points_obtaining_recycler)

        // Overriding canScrollVertically to return false stops the recycler from scrolling
        // vertically itself.
        pointsObtainingRecycler.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        val dividerItemDecoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)

        // The !! throws if the divider drawable cannot be loaded.
        val divider = ContextCompat.getDrawable(view.context, R.drawable.points_balance_history_list_divider)!!

        dividerItemDecoration.setDrawable(divider)

        pointsObtainingRecycler.addItemDecoration(dividerItemDecoration)

        pointsObtainingRecycler.adapter = adapter

        return view
    }

}
