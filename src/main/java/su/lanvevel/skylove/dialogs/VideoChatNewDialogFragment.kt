/*
 * Shows the video chat offer as a dialog: newInstance puts the gender and a highlight rectangle
 * into arguments, and the fragment reads them back when it is built. onCreateView inflates the
 * layout and starts an asynchronous Glide load of an oval highlight drawable, which becomes the
 * window background once it arrives. onViewCreated picks the picture and wires the three buttons.
 * The try listener is held only in a field, so setOnClickListener must be called on each new
 * instance before the positive button can reach the caller.
 */
package su.lanvevel.skylove.dialogs

import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentVideocallsFeatureBinding
import su.lanvevel.skylove.network.retrofit.directs.Gender
import su.lanvevel.skylove.tools.AppExt
import su.lanvevel.skylove.tools.DialogHighlightBackground

class VideoChatNewDialogFragment : BasicDialogFragment() {

    private lateinit var binding: DialogFragmentVideocallsFeatureBinding

    /**
     * Stays null until setOnClickListener is called, and it is not saved in arguments.
     */
    private var tryBtnClickListener: TryClickListener? = null

    /**
     * Set by newInstance and kept in arguments, so a recreated dialog reads it back.
     */
    private val mHighlightRect: Rect?
        get() = arguments?.getParcelable(ARG_HIGHLIGHT_RECT)

    fun setOnClickListener(listener: TryClickListener) {
        tryBtnClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it is set in onCreate rather than in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppTheme_TransparentActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentVideocallsFeatureBinding.inflate(inflater, container, false)
        // Only starts the load. The window background changes later, in the Glide callback, after
        // the dialog exists.
        setBackground(mHighlightRect)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments are missing, the safe call yields null, and if the key is missing getInt
        // yields 0. In either case the male picture is shown unless 0 equals Gender.FEMALE.
        binding.iconContainer.setImageResource(
            if (arguments?.getInt(ARG_GENDER) == Gender.FEMALE) R.drawable.checkout_videochat_female
            else R.drawable.checkout_videochat_male
        )
        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }
        binding.buttonPositive.setOnClickListener {
            // The listener runs before dismiss. With no listener set, the button only closes the
            // dialog.
            tryBtnClickListener?.onTryClicked()
            dismiss()
        }
        binding.buttonNegative.setOnClickListener {
            // apply() saves the flag in the background. This dialog never reads the flag back.
            App.getPreferences().edit().putBoolean("videochat_dialog_never_show_again", true).apply()
            dismiss()
        }
    }

    // Renders the oval highlight and applies it as the dialog window background once loaded
    private fun setBackground(highlightRect: Rect?) {
        // With a null rectangle no load starts, and the window keeps the background from its
        // theme.
        if (highlightRect != null)
            // RectF.set copies the integer Rect into float coordinates, so Rect(10, 20, 110, 220)
            // becomes RectF(10f, 20f, 110f, 220f).
            Glide.with(this).load(
                DialogHighlightBackground.drawOvalHighlightBackground(RectF().apply {
                    set(highlightRect)
                })
            ).listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // dialog and window are null-checked because the fragment may already be
                    // dismissed when the load completes. In that case nothing is set.
                    AppExt.runOnUIThread {
                        dialog?.window?.decorView?.background = resource
                    }
                    // Returning true tells Glide the result is handled here, so it is not passed
                    // on to a target.
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load is swallowed: nothing is logged and the background stays
                    // unchanged.
                    return true
                }
            }).submit()
    }

    /**
     * Implemented by whoever opens the dialog. It is called only from the positive button.
     */
    interface TryClickListener {
        fun onTryClicked()
    }

    companion object {
        private const val ARG_GENDER = "gender"
        private const val ARG_HIGHLIGHT_RECT = "highlight_rect"

        @JvmStatic
        fun newInstance(gender: Int, highlightRect: Rect): VideoChatNewDialogFragment {
            return VideoChatNewDialogFragment().apply {
                arguments = Bundle().apply {
                    // The gender and the highlight both go into arguments.
                    putInt(ARG_GENDER, gender)
                    putParcelable(ARG_HIGHLIGHT_RECT, highlightRect)
                }
            }
        }
    }
}
