/*
 * Lets the user pick an event duration of at least 2 with a seek bar and plus/minus buttons. A
 * title shows the value, and its wording changes above 4. The value is reported through a callback
 * when OK is pressed.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogEventDurationPickerBinding

class EventDurationPickerDialog: BasicDialogFragment() {

    lateinit var binding: DialogEventDurationPickerBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogEventDurationPickerBinding.inflate(inflater)

        return binding.root
    }

    /**
     * Assigning a non-null callback calls it at once with the current duration. If it is set right
     * after construction, before the view exists, it reports the default 2.
     */
    var durationSelectedCallback: ((Int) -> Unit)? = null
        set(value) {
            field = value
            value?.invoke(duration)
        }

    var duration: Int = 2


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seek bar progress 0 corresponds to the minimum duration of 2
        duration = binding.seekBar.progress + 2
        // Durations 2 to 4 use their own string and larger ones the general string. For example,
        // progress 3 gives duration 5 and the general text.
        binding.pickerTitle.text =
            if (duration <= 4) getString(R.string.event_duration_picker_text_2to4, duration.toString())
            else getString(R.string.event_duration_picker_text, duration.toString())

        binding.seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This also runs for changes made in code by the plus and minus buttons, which
                // keeps the duration and the title in step.
                duration = progress + 2

                binding.pickerTitle.text =
                    if (duration <= 4) getString(R.string.event_duration_picker_text_2to4, duration.toString())
                    else getString(R.string.event_duration_picker_text, duration.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        // The callback receives the last duration set by the seek bar, then the dialog closes.
        binding.okButton.setOnClickListener {
            durationSelectedCallback?.invoke(duration)
            dismiss()
        }

        binding.buttonPlus.setOnClickListener {
            // SeekBar clamps progress to its range, so pressing plus at the maximum, or minus at
            // 0, leaves the duration unchanged.
            binding.seekBar.progress++
        }

        binding.buttonMinus.setOnClickListener {
            binding.seekBar.progress--
        }
    }
}
