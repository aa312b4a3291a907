/*
 * Shows an in-app gallery dialog built around a RecyclerView arranged as a grid. The binding is
 * inflated in onCreateView, and the grid layout manager is attached in onViewCreated.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import su.lanvevel.skylove.databinding.DialogFragmentGalleryBinding

class InAppGalleryDialogFragment : BasicDialogFragment() {
    private lateinit var binding: DialogFragmentGalleryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentGalleryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With GRID_COLUMN_COUNT at 2, items fill two per row, left to right.
        binding.galleryRecyclerView.layoutManager = GridLayoutManager(binding.root.context, GRID_COLUMN_COUNT)
    }

    companion object {
        /**
         * Span count passed to GridLayoutManager.
         */
        const val GRID_COLUMN_COUNT = 2
    }
}
