/*
 * Shows a screen whose positive button opens the home activity and whose footer shows an HTML
 * string resource that opens a rules text dialog when tapped. The binding is set in onCreateView,
 * and onViewCreated needs that to have happened first.
 */
package su.lanvevel.skylove.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.HomeActivity
import su.lanvevel.skylove.databinding.FragmentRatingDowngradeBinding
import su.lanvevel.skylove.dialogs.TextDialogFragment

class RatingDowngradeFragment : BaseFragment() {
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRatingDowngradeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRatingDowngradeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonPositive.setOnClickListener {
            // The application context only resolves the package for the explicit intent; the
            // launch goes through this fragment.
            startActivity(Intent(binding.root.context.applicationContext, HomeActivity::class.java))
        }

        // Legacy mode turns the markup in the string resource into styled text.
        binding.textFooter.text = HtmlCompat.fromHtml(
            getString(R.string.how_it_works),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // The listener covers the whole footer view, not single links inside the HTML.
        binding.textFooter.setOnClickListener {
            TextDialogFragment.newInstance(TextDialogFragment.TYPE_EVENT_GUARANTEE_RULES).show(
                parentFragmentManager
            )
        }
    }
}
