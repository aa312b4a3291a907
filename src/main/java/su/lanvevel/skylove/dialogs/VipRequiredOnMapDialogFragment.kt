/*
 * Shows a dialog saying VIP is needed on the map. The picture is chosen from the stored "sex"
 * preference, which reads as 0 when absent. The positive button opens VipActivity but leaves the
 * dialog open. The negative button stores a never-show-again flag and closes the dialog, and the
 * cross only closes it.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.VipActivity
import su.lanvevel.skylove.databinding.DialogVipRequiredOnMapBinding
import su.lanvevel.skylove.network.retrofit.directs.Gender

class VipRequiredOnMapDialogFragment : BasicDialogFragment() {

    private lateinit var binding: DialogVipRequiredOnMapBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogVipRequiredOnMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconContainer.setImageResource(
            if (App.getPreferences().getInt("sex", 0) == Gender.FEMALE) R.drawable.vip_required_on_map_woman
            else R.drawable.vip_required_on_map_man
        )
        binding.buttonPositive.setOnClickListener {
            val intent = Intent(context, VipActivity::class.java)
            // If the fragment has no context, the safe call skips the launch silently and the
            // dialog stays open.
            context?.startActivity(intent)
        }
        binding.buttonNegative.setOnClickListener {
            // Only the flag is written here. This class never checks it.
            App.getPreferences().edit().putBoolean("vip_required_on_map_never_show_again", true).apply()
            dismiss()
        }
        binding.btnCloseDialogVip.setOnClickListener {
            dismiss()
        }
    }
}
