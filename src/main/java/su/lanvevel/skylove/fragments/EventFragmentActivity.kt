/*
 * An activity that shows one fragment, chosen by an integer extra on the intent that starts it.
 * onCreate reads ARG_FRAGMENT and calls the matching show method. That method reads the extras it
 * needs, removes each one, and puts the built fragment into the container as the first back-stack
 * entry. Back handling and onFragmentDetach close the activity once that entry or every fragment
 * is gone. onActivityResult passes a successful deposit result on to the caller before finishing.
 */
package su.lanvevel.skylove.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import su.lanvevel.kskylove.activities.BasicActivity
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.ActivityMainFragmentBinding
import su.lanvevel.skylove.dialogs.EventStartPhoneInZoneFragment
import su.lanvevel.skylove.dialogs.TextDialogFragment
import su.lanvevel.skylove.tools.Preferences

class EventFragmentActivity : BasicActivity(), FragmentListener {

    companion object {
        /**
         * These values, passed under ARG_FRAGMENT, pick the fragment that onCreate shows.
         */
        const val FRAGMENT_SELECT_EVENT_GIFT = 1
        const val FRAGMENT_RATING_DOWNGRADE = 2
        const val FRAGMENT_FIX_CARD_FOR_GIFT = 3
        const val FRAGMENT_PAYMENT_FEEDBACK = 4
        const val FRAGMENT_GIFT_FEEDBACK = 5
        const val FRAGMENT_EVENT_START_PHONE_IN_ZONE = 6
        const val FRAGMENT_EVENT_START_PHONE_NOT_IN_ZONE = 7
        const val FRAGMENT_CONFIRM_YOUR_STATUS_WITH_PHOTO = 8

        /**
         * Keys of the intent extras that the show methods read and then remove.
         */
        const val ARG_GENDER = "gender"
        const val ARG_USER_NAME = "user_name"
        const val ARG_EVENT_ID = "event_id"
        const val ARG_PUSH_RECIPIENT = "push_recipient"
        const val ARG_EVENT_AVATAR = "event_avatar"
        const val ARG_EVENT_AVATAR_OWN = "is_event_avatar_own"
        const val ARG_DURATION_HOURS = "duration_hours"

        const val ARG_FRAGMENT = "fragment"

        /**
         * onActivityResult checks for this code before it passes a successful deposit result back
         * to the caller.
         */
        private const val REQUEST_CODE_DEPOSIT_EVENT_CREATION = 101
    }

    /**
     * Set in onCreate and used only by onBackPressed to remove the stored "event_data" entry.
     */
    private var prefs: Preferences? = null

    private lateinit var binding: ActivityMainFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefs = Preferences(this)

        // A restored instance skips this, because the FragmentManager brings back its own
        // fragments and showing one again would add a second entry. A missing key gives 0 and
        // missing extras give null, and neither matches a branch, so the container stays empty.
        if (savedInstanceState == null) when (intent.extras?.getInt(ARG_FRAGMENT)) {
            FRAGMENT_SELECT_EVENT_GIFT -> showSelectEventGiftFragment()
            FRAGMENT_RATING_DOWNGRADE -> showRatingDowngradeFragment()
            FRAGMENT_FIX_CARD_FOR_GIFT -> showEnterCardNumberForGiftFragment()
            FRAGMENT_PAYMENT_FEEDBACK -> showPaymentFeedbackFragment()
            FRAGMENT_GIFT_FEEDBACK -> showFeedbackGiftFragment()
            FRAGMENT_EVENT_START_PHONE_IN_ZONE -> showEventStartPhoneInZoneFragment()
            FRAGMENT_EVENT_START_PHONE_NOT_IN_ZONE -> showEventStartPhoneNotInZoneFragment()
            FRAGMENT_CONFIRM_YOUR_STATUS_WITH_PHOTO -> showConfirmYourStatusWithPhotoFragment()
        }
        // The selection is cleared from the intent after the fragment is chosen, so a later read
        // of the intent no longer finds it.
        intent.removeExtra(ARG_FRAGMENT)

        binding.topPanelToolbar.toolbarTitle.text = getString(R.string.event)
        binding.topPanelToolbar.toolbarBtnRight.setOnClickListener {
            // The right toolbar button opens the event guarantee rules as a text dialog.
            TextDialogFragment.newInstance(TextDialogFragment.TYPE_EVENT_GUARANTEE_RULES).show(supportFragmentManager)
        }

        // The left button goes through onBackPressed, so the last-entry check below also applies
        // here.
        binding.topPanelToolbar.toolbarBtnLeft.setOnClickListener { onBackPressed() }
    }

    private fun showSelectEventGiftFragment() {
        // Each show method replaces the container and adds to the back stack, so the first
        // fragment becomes entry 1, which onBackPressed depends on.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, SelectEventGiftFragment())
            .addToBackStack("SelectEventGiftFragment")
            .commit()
    }

    private fun showRatingDowngradeFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, RatingDowngradeFragment())
            .addToBackStack("RatingDowngradeFragment")
            .commit()
    }

    private fun showEnterCardNumberForGiftFragment() {
        // requireNotNull throws IllegalArgumentException when the extras or the event id are
        // missing.
        val eventId = requireNotNull(intent.extras?.getString(ARG_EVENT_ID))
        intent.extras?.remove(ARG_EVENT_ID)

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, FixCreditCardForGift.newInstance(eventId))
            .addToBackStack("FixCreditCardForGift")
            .commit()
    }

    private fun showPaymentFeedbackFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, FeedbackPaymentFragment())
            .addToBackStack("FeedbackPaymentFragment")
            .commit()
    }

    private fun showFeedbackGiftFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, FeedbackGiftFragment())
            .addToBackStack("FeedbackGiftFragment")
            .commit()
    }

    private fun showEventStartPhoneInZoneFragment() {
        val avatar       = requireNotNull(intent.extras?.getString(ARG_EVENT_AVATAR))
        intent.extras?.remove(ARG_EVENT_AVATAR)

        // getBoolean and getInt return false or 0 for a missing key, so for these values
        // requireNotNull only fails when the whole extras bundle is absent.
        val isAvatarOwn  = requireNotNull(intent.extras?.getBoolean(ARG_EVENT_AVATAR_OWN))
        intent.extras?.remove(ARG_EVENT_AVATAR_OWN)

        val duration     = requireNotNull(intent.extras?.getInt(ARG_DURATION_HOURS))
        intent.extras?.remove(ARG_DURATION_HOURS)

        val uid          = requireNotNull(intent?.extras?.getInt(ARG_PUSH_RECIPIENT))
        intent.extras?.remove(ARG_PUSH_RECIPIENT)

        val name         = requireNotNull(intent.extras?.getString(ARG_USER_NAME))
        intent.extras?.remove(ARG_USER_NAME)

        val gender       = requireNotNull(intent.extras?.getInt(ARG_GENDER))
        intent.extras?.remove(ARG_GENDER)

        val eventId      = requireNotNull(intent.extras?.getString(ARG_EVENT_ID))
        intent.extras?.remove(ARG_EVENT_ID)

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, EventStartPhoneInZoneFragment.newInstance(avatar, isAvatarOwn, duration, uid, name, gender, eventId))
            .addToBackStack("EventStartPhoneInZoneFragment")
            .commit()
    }

    /**
     * This reads the same seven extras as the in-zone method, in the same order, and passes them
     * to a different fragment.
     */
    private fun showEventStartPhoneNotInZoneFragment() {
        val avatar       = requireNotNull(intent.extras?.getString(ARG_EVENT_AVATAR))
        intent.extras?.remove(ARG_EVENT_AVATAR)

        val isAvatarOwn  = requireNotNull(intent.extras?.getBoolean(ARG_EVENT_AVATAR_OWN))
        intent.extras?.remove(ARG_EVENT_AVATAR_OWN)

        val duration     = requireNotNull(intent.extras?.getInt(ARG_DURATION_HOURS))
        intent.extras?.remove(ARG_DURATION_HOURS)

        val uid          = requireNotNull(intent?.extras?.getInt(ARG_PUSH_RECIPIENT))
        intent.extras?.remove(ARG_PUSH_RECIPIENT)

        val name         = requireNotNull(intent.extras?.getString(ARG_USER_NAME))
        intent.extras?.remove(ARG_USER_NAME)

        val gender       = requireNotNull(intent.extras?.getInt(ARG_GENDER))
        intent.extras?.remove(ARG_GENDER)

        val eventId      = requireNotNull(intent.extras?.getString(ARG_EVENT_ID))
        intent.extras?.remove(ARG_EVENT_ID)

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, EventStartPhoneNotInZoneFragment.newInstance(avatar, isAvatarOwn, duration, uid, name, gender, eventId))
            .addToBackStack("EventStartPhoneNotInZoneFragment")
            .commit()
    }

    private fun showConfirmYourStatusWithPhotoFragment() {
        // The value stored under ARG_EVENT_ID is passed on as the chat id.
        val chatId       = requireNotNull(intent.extras?.getString(ARG_EVENT_ID))
        intent.extras?.remove(ARG_EVENT_ID)

        // A missing recipient key gives 0 here rather than an exception.
        val imageHolderUid = requireNotNull(intent?.extras?.getInt(ARG_PUSH_RECIPIENT))
        intent.extras?.remove(ARG_PUSH_RECIPIENT)

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ConfirmYourStatusWithPhotoFragment.newInstance(imageHolderUid, chatId))
            .addToBackStack("ConfirmYourStatusWithPhotoFragment")
            .commit()
    }

    override fun onBackPressed() {
        // One entry means only the first fragment is left, and popping it would leave an empty
        // container. For example, after launching with FRAGMENT_RATING_DOWNGRADE the count is 1,
        // so one back press removes "event_data" and finishes the activity.
        if (supportFragmentManager.backStackEntryCount == 1) {
            prefs?.remove("event_data")
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onFragmentDetach() {
        // This is called from FragmentListener; the activity finishes once no fragment is attached
        // at all.
        if (supportFragmentManager.fragments.size == 0) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_DEPOSIT_EVENT_CREATION -> {
                // For this request code, any result other than RESULT_OK is ignored and the
                // activity stays open. Other request codes are only handled by the superclass.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }
}
