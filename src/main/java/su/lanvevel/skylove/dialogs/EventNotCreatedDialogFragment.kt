/*
 * Offers two actions for an event identified by id: reopen it in CreateEventDetailsActivity or
 * delete it on the server. newInstance stores the id and an optional JSON copy of the event in the
 * arguments bundle, and onCreate requires the id. The positive button parses that JSON into
 * PostEventAddRequest and copies its fields into intent extras. The negative button sends a delete
 * request through Api and, on success, clears the stored event preference and closes the dialog.
 * Network callbacks run on the UI thread and show an error dialog only while the fragment is still
 * attached.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.CreateEventDetailsActivity
import su.lanvevel.skylove.databinding.EventNotCreatedDialogFragmentBinding
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ApiClientInfo
import su.lanvevel.skylove.network.retrofit.kotlinx.events.DeleteEventResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAddRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventInfoRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.getTitleFromCache
import su.lanvevel.skylove.tools.LocalizationCache
import su.lanvevel.skylove.tools.runOnUIThread

class EventNotCreatedDialogFragment : BasicDialogFragment() {

    private lateinit var eventId: String
    private lateinit var binding: EventNotCreatedDialogFragmentBinding
    /**
     * Api is built on the first delete request and then reused for later ones.
     */
    private val api: Api by lazy { Api() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing id throws IllegalArgumentException here, before any view exists.
        eventId = requireNotNull(arguments?.getString(ARG_EVENT_ID))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EventNotCreatedDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCloseCross.setOnClickListener { this.dismiss() }
        binding.buttonPositive.setOnClickListener {
            // Each extra calls getSavedEventFromPreferences again, so the argument JSON is parsed
            // once per extra on every click. If no usable JSON was passed, parsing yields null and
            // every extra except openEventId is null. Several keys receive the same value, for
            // example the category key and the avatar id.
            val intent =
                Intent(binding.root.context, CreateEventDetailsActivity::class.java)
                    .putExtra(
                        "openEventId",
                        eventId
                    ).putExtra(
                        "chosenEventName",
                        getSavedEventFromPreferences()?.category?.let {
                            // The category key is turned into a display title from the
                            // localization cache for the current client locale; a null category
                            // skips the lookup, leaving the extra null.
                            LocalizationCache.eventCategories.getTitleFromCache(
                                it,
                                ApiClientInfo.locale
                            )
                        }
                    )
                    .putExtra(
                        "chosenEventNameKey",
                        getSavedEventFromPreferences()?.category
                    )
                    .putExtra(
                        "isCustomEventCategoryName",
                        getSavedEventFromPreferences()?.own
                    )
                    .putExtra(
                        "cost",
                        getSavedEventFromPreferences()?.cost
                    )
                    .putExtra(
                        "category_id",
                        getSavedEventFromPreferences()?.category
                    )
                    .putExtra(
                        "chosenEventCategoryId",
                        getSavedEventFromPreferences()?.category
                    )
                    .putExtra(
                        "own",
                        getSavedEventFromPreferences()?.own
                    )
                    .putExtra(
                        "eventAvatarFileUriPath",
                        getSavedEventFromPreferences()?.image?.avatar?.id
                    )
                    .putExtra(
                        "eventAvatarPhotoId",
                        getSavedEventFromPreferences()?.image?.avatar?.id
                    )
                    .putExtra(
                        "eventDefaultAvatarUrl",
                        getSavedEventFromPreferences()?.image?.avatar?.id
                    )
                    .putExtra(
                        "eventDate",
                        getSavedEventFromPreferences()?.date
                    )
                    .putExtra(
                        "lat",
                        getSavedEventFromPreferences()?.location?.lat
                    )
                    .putExtra(
                        "lng",
                        getSavedEventFromPreferences()?.location?.lng
                    )
                    .putExtra(
                        "location",
                        getSavedEventFromPreferences()?.location?.address
                    )
                    .putExtra(
                        "payer",
                        getSavedEventFromPreferences()?.payer
                    )
                    .putExtra(
                        "showTo",
                        getSavedEventFromPreferences()?.people?.gender
                    )
            // Launched with request code 0; the dialog itself stays open after starting the
            // activity.
            this@EventNotCreatedDialogFragment.startActivityForResult(
                intent,
                0
            )
        }
        binding.buttonNegative.setOnClickListener {
            requestMyEventDeletion(eventId)
        }
    }

    /**
     * Wraps the id in PostEventInfoRequest and enqueues the call asynchronously, so the click
     * returns at once and the outcome is handled in the callbacks below.
     */
    private fun requestMyEventDeletion(eventId: String) {
        val request = PostEventInfoRequest(event_id = eventId)

        api.event.deleteEvent(request).enqueue(object : Callback<DeleteEventResponse> {
            override fun onResponse(
                call: Call<DeleteEventResponse>,
                response: Response<DeleteEventResponse>
            ) = runOnUIThread {
                // A 2xx response means deletion succeeded. Any other status code shows a generic
                // error, but only if the fragment is still attached, because requireActivity would
                // throw otherwise.
                if (response.isSuccessful) {
                    // Removes the app-wide saved event under KEY_EVENT_DATA, a different key from
                    // the argument key ARG_EVENT_DATA; apply writes asynchronously.
                    App.getPreferences().edit().remove(KEY_EVENT_DATA).apply()
                    this@EventNotCreatedDialogFragment.dismiss()
                }
                else if (isAdded)
                    ErrorCustomAlertDialog(this@EventNotCreatedDialogFragment.requireActivity())
                        .setAsErrorTextDialogWithDescription(getString(R.string.global_error), "")
                        .show()
            }

            override fun onFailure(call: Call<DeleteEventResponse>, t: Throwable) = runOnUIThread {
                // A network or parsing failure after the fragment has been detached is ignored,
                // since there is no activity to host the error dialog.
                if (!isAdded) return@runOnUIThread
                ErrorCustomAlertDialog(this@EventNotCreatedDialogFragment.requireActivity())
                    .setAsErrorTextDialogWithDescription(getString(R.string.global_error), "")
                    .show()
            }
        })
    }

    /**
     * Reads the event JSON from the arguments bundle, not from shared preferences, and maps it
     * onto PostEventAddRequest with Gson.
     */
    private fun getSavedEventFromPreferences() : PostEventAddRequest? =
        Gson().fromJson<PostEventAddRequest>(arguments?.getString(ARG_EVENT_DATA), PostEventAddRequest::class.java)

    companion object {
        private const val ARG_EVENT_ID = "event_id"
        private const val ARG_EVENT_DATA = "event"
        // Shared-preferences key for the locally stored event, cleared only after a successful
        // delete.
        private const val KEY_EVENT_DATA = "event_data"

        @JvmStatic
        fun newInstance(eventId: String, data: String = "") =
            EventNotCreatedDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EVENT_ID, eventId)
                    putString(ARG_EVENT_DATA, data)
                }
            }
    }
}
