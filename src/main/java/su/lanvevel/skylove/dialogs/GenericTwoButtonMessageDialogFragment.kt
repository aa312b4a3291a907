/*
 * A reusable dialog with a title, optional subtitle, zeppelin picture and two buttons, configured
 * through mutable properties. Each setter stores its value and pushes it onto the matching view at
 * once, but only after the view binding exists; before that the value just waits in its backing
 * field. onViewCreated then reads every stored field and applies them in one pass. So callers may
 * set properties before showing the dialog or while it is visible. Colour and picture choices are
 * integer codes from the companion object, mapped to resources by when expressions.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import su.lanvevel.kskylove.compatGetColor
import su.lanvevel.kskylove.compatGetDrawable
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentGenericMessageBinding

open class GenericTwoButtonMessageDialogFragment : BasicDialogFragment() {
    /**
     * Assigned in onCreateView; every setter checks isInitialized to know whether the views exist
     * yet.
     */
    private lateinit var binding: DialogFragmentGenericMessageBinding

    /**
     * Takes a BUTTON_COLOR_* code: setting BUTTON_COLOR_RED (2) on a visible dialog swaps the
     * positive button background to button_red, while any code outside 1..3 reaches the else
     * branch.
     */
    var positiveButtonColor: Int = BUTTON_COLOR_BLUE
        set(value) {
            field = value
            if (::binding.isInitialized) {
                val drawable = when (value) {
                    BUTTON_COLOR_BLUE -> R.drawable.button_blue
                    BUTTON_COLOR_RED -> R.drawable.button_red
                    BUTTON_COLOR_YELLOW -> R.drawable.button_yellow
                    else -> R.color.blue
                }
                binding.buttonPositive.background = compatGetDrawable(binding.root.context, drawable)
            }
        }

    /**
     * Changes only the negative button's text colour, not its background. It expects the codes 4
     * or 5, so passing BUTTON_COLOR_RED (2) here reaches the else branch and gives R.color.blue.
     */
    var negativeButtonColor: Int = BUTTON_NEGATIVE_COLOR_GRAY
        set(value) {
            field = value
            if (::binding.isInitialized) {
                val colorId = when (value) {
                    BUTTON_NEGATIVE_COLOR_GRAY -> R.color.middle
                    BUTTON_NEGATIVE_COLOR_RED -> R.color.red
                    else -> R.color.blue
                }
                binding.buttonNegative.setTextColor(compatGetColor(binding.root.context, colorId))
            }
        }

    /**
     * Any code other than DIALOG_PICTURE_COLOR_RED ends up showing the blue zeppelin.
     */
    var pictureColor: Int = DIALOG_PICTURE_COLOR_BLUE
        set(value) {
            field = value
            if (::binding.isInitialized) {
                val drawable = when (value) {
                    DIALOG_PICTURE_COLOR_RED -> R.drawable.zeppelin_red
                    DIALOG_PICTURE_COLOR_BLUE -> R.drawable.zeppelin_blue
                    else -> R.drawable.zeppelin_blue
                }
                binding.zeppelinImage.setImageResource(drawable)
            }
        }

    /**
     * The button runs only this listener when tapped; nothing here dismisses the dialog, so the
     * handler must call dismiss itself if needed.
     */
    var positiveListener: View.OnClickListener? = null
        set(value) {
            field = value
            if (::binding.isInitialized) {
                binding.buttonPositive.setOnClickListener(value)
            }
        }

    var negativeListener: View.OnClickListener? = null
        set(value) {
            field = value
            if (::binding.isInitialized) {
                binding.buttonNegative.setOnClickListener(value)
            }
        }

    var buttonPositiveText: String = ""
        set(value) {
            field = value
            if (::binding.isInitialized) {
                binding.buttonPositive.text = value
            }
        }

    var buttonNegativeText: String = ""
        set(value) {
            field = value
            if (::binding.isInitialized) {
                binding.buttonNegative.text = value
            }
        }

    /**
     * Null hides the subtitle with GONE so it takes no layout space; any non-null value, even an
     * empty one, makes it visible.
     */
    var textSubtitle: CharSequence? = null
        set(value) {
            field = value
            if (::binding.isInitialized) {
                if (value != null) {
                    binding.textSubtitle.text = value
                    binding.textSubtitle.visibility = View.VISIBLE
                } else {
                    binding.textSubtitle.visibility = View.GONE
                }
            }
        }

    var textTitle: String = ""
        set(value) {
            field = value
            if (::binding.isInitialized) {
                binding.textTitle.text = value
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        binding = DialogFragmentGenericMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Replays all stored properties onto the fresh views, covering values set before the view
     * existed. These mappings mirror the setters' when blocks, so a new code must be added in both
     * places.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val buttonBackgroundResId = when (positiveButtonColor) {
            BUTTON_COLOR_BLUE -> R.drawable.button_blue
            BUTTON_COLOR_RED -> R.drawable.button_red
            BUTTON_COLOR_YELLOW -> R.drawable.button_yellow
            else -> R.color.blue
        }
        binding.buttonPositive.background = compatGetDrawable(binding.root.context, buttonBackgroundResId)

        val negativeButtonColorResId = when (negativeButtonColor) {
            BUTTON_NEGATIVE_COLOR_GRAY -> R.color.middle
            BUTTON_NEGATIVE_COLOR_RED -> R.color.red
            else -> R.color.blue
        }
        binding.buttonNegative.setTextColor(compatGetColor(binding.root.context, negativeButtonColorResId))

        val drawableResId = when (pictureColor) {
            DIALOG_PICTURE_COLOR_RED -> R.drawable.zeppelin_red
            else -> R.drawable.zeppelin_blue
        }
        binding.zeppelinImage.setImageResource(drawableResId)

        // The close cross always dismisses, whatever the two configurable listeners do.
        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }

        binding.buttonNegative.setOnClickListener(negativeListener)
        binding.buttonPositive.setOnClickListener(positiveListener)

        binding.buttonPositive.text = buttonPositiveText
        binding.buttonNegative.text = buttonNegativeText

        if (textSubtitle != null) {
            binding.textSubtitle.text = textSubtitle
            binding.textSubtitle.visibility = View.VISIBLE
        } else {
            binding.textSubtitle.visibility = View.GONE
        }
        binding.textTitle.text = textTitle
    }

    /**
     * The codes are distinct across the three groups, so each property recognises only the codes
     * of its own group.
     */
    companion object {
        const val BUTTON_COLOR_BLUE = 1
        const val BUTTON_COLOR_RED = 2
        const val BUTTON_COLOR_YELLOW = 3
        const val BUTTON_NEGATIVE_COLOR_GRAY = 4
        const val BUTTON_NEGATIVE_COLOR_RED = 5
        const val DIALOG_PICTURE_COLOR_RED = 6
        const val DIALOG_PICTURE_COLOR_BLUE = 7
    }
}
