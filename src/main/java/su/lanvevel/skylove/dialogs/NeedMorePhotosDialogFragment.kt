/*
 * Asks the user to add more photos, and picks the background picture from a gender value passed in
 * when the dialog is created. newInstance stores that value in the fragment arguments. onCreate
 * reads it back into a non-null delegate, and onViewCreated uses it to choose the image. The
 * positive button dismisses the dialog and starts ProfileActivity with a boolean extra set to
 * true. The close cross only dismisses the dialog.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlin.properties.Delegates

import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.ProfileActivity
import su.lanvevel.skylove.databinding.DialogFragmentNeedMorePhotosBinding
import su.lanvevel.skylove.network.retrofit.directs.Gender

class NeedMorePhotosDialogFragment : BasicDialogFragment() {

    companion object {

        private const val ARG_GENDER = "gender"

        /**
         * The gender goes into the arguments bundle rather than a constructor, so it is still
         * there when the system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(gender: Int): NeedMorePhotosDialogFragment {
            val fragment = NeedMorePhotosDialogFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_GENDER, gender)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: DialogFragmentNeedMorePhotosBinding
    /**
     * Reading this before onCreate assigns it throws IllegalStateException.
     */
    private var gender by Delegates.notNull<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is absent, so requireNotNull only fails when the arguments
        // bundle itself is null, as happens for an instance made without newInstance.
        gender = requireNotNull(arguments?.getInt(ARG_GENDER))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentNeedMorePhotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonPositive.setOnClickListener {
            this.dismiss()
            startActivity(
                Intent(requireActivity(), ProfileActivity::class.java)
                    .putExtra("openUploadPhotoMenu_add_photo", true)
            )
        }
        binding.btnCloseCross.setOnClickListener { dismiss() }

        // gender 2 shows the female picture, anything else the male one
        binding.imageViewBackground.setImageResource(if (gender == Gender.FEMALE) R.drawable.upload_photos_female else R.drawable.upload_photos_male)
    }
}
