/*
 * Shows a list of liked items as cards of three kinds: events, looping videos and photos.
 * getItemViewType maps each AppLikePhotoObject subtype to a view type, onCreateViewHolder inflates
 * the matching binding and holder, and onBindViewHolder hands the item to that holder's bind. Each
 * bind ignores items of any other subtype. All video holders share one adapter-level MediaPlayer,
 * so starting a video releases whatever was playing before. stopPlayer, pausePlayer and
 * resumePlayer let the adapter's owner control that shared player.
 */
package su.lanvevel.skylove.adapters

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.TimeZone
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.SingleEventInfoActivity
import su.lanvevel.skylove.activities.UserActivity
import su.lanvevel.skylove.databinding.ItemLikeBinding
import su.lanvevel.skylove.databinding.ItemLikeEventBinding
import su.lanvevel.skylove.models.newmodels.AppLikePhotoObject
import su.lanvevel.skylove.network.retrofit.ApiClientInfo
import su.lanvevel.skylove.network.retrofit.NetworkExt
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.getTitleFromCache
import su.lanvevel.skylove.tools.CustomDateFormatter
import su.lanvevel.skylove.tools.LocalizationCache
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost
import su.lanvevel.skylove.utils.VideoCachingManager

class LikePhotoAdapter2(
	val items: List<AppLikePhotoObject>,
) : RecyclerView.Adapter<LikePhotoAdapter2.BaseHolder>() {

	/**
	 * Shared by every LikeVideoViewHolder, so at most one video plays at a time; a video bind
	 * replaces it, and stopPlayer nulls it.
	 */
	private var mediaPlayer: MediaPlayer? = null

	companion object {
		private const val TYPE_EVENT = 1
		private const val TYPE_VIDEO = 2
		private const val TYPE_PHOTO = 3

		const val DIRECTION_LEFT = 1
		const val DIRECTION_RIGHT = 2
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
		val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

		return when (viewType) {
			TYPE_EVENT -> {
				val binding = ItemLikeEventBinding.inflate(inflater, parent, false)
				LikeEventViewHolder(binding)
			}
			TYPE_VIDEO -> {
				val binding = ItemLikeBinding.inflate(inflater, parent, false)
				LikeVideoViewHolder(binding)
			}
			TYPE_PHOTO -> {
				val binding = ItemLikeBinding.inflate(inflater, parent, false)
				LikePhotoViewHolder(binding)
			}
			else -> throw IllegalArgumentException("Unknown viewType")
		}
	}

	override fun getItemViewType(
		position: Int
	): Int {
		// The when has no else branch, so it compiles only while these three subtypes cover
		// AppLikePhotoObject; a new subtype also needs a case in onCreateViewHolder, which
		// otherwise throws.
		return when (items[position]) {
			is AppLikePhotoObject.AppLikeEvent -> TYPE_EVENT
			is AppLikePhotoObject.AppLikeVideo -> TYPE_VIDEO
			is AppLikePhotoObject.AppLikePhoto -> TYPE_PHOTO
		}
	}

	override fun onBindViewHolder(
		holder: BaseHolder,
		position: Int
	) {
		holder.bind(items[position])
	}

	override fun getItemCount(): Int {
		return items.size
	}

	/**
	 * Stops, resets and releases the player, then clears the field so pausePlayer and resumePlayer
	 * become no-ops; with no player every call here does nothing.
	 */
	fun stopPlayer() {
		mediaPlayer?.stop()
		mediaPlayer?.reset()
		mediaPlayer?.release()
		mediaPlayer = null
	}

	fun pausePlayer() {
		if (mediaPlayer != null) {
			mediaPlayer?.pause()
		}
	}

	/**
	 * start resumes a paused player from where it stopped; it does nothing when no player exists.
	 */
	fun resumePlayer() {
		if (mediaPlayer != null) {
			mediaPlayer?.start()
		}
	}

	/**
	 * Lets the adapter bind any holder through one type while each subclass narrows binding to its
	 * own generated binding class.
	 */
	abstract class BaseHolder(
		open val binding: ViewBinding
	) : RecyclerView.ViewHolder(binding.root) {

		abstract fun bind(item: AppLikePhotoObject)

	}

	inner class LikeEventViewHolder(
		override val binding: ItemLikeEventBinding
	) : BaseHolder(binding) {

		override fun bind(item: AppLikePhotoObject) {
		    if (item is AppLikePhotoObject.AppLikeEvent) {
				val event = item.event
				val context = binding.root.context
				val glide = Glide.with(context)

				// The height is unknown until layout, so auto-size is set in a layout listener
				// with a maximum of 40% of the measured height, e.g. 100 px gives sizes 1 to 40
				// px. The listener removes itself only once that size exceeds 1, and each bind
				// adds a new listener.
				binding.textWhat.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
					override fun onGlobalLayout() {
						val size = (binding.textWhat.measuredHeight * 0.4f).toInt()
						if (size > 1) {
							TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.textWhat, 1, size, 1, TypedValue.COMPLEX_UNIT_PX)
							binding.textWhat.viewTreeObserver.removeOnGlobalLayoutListener(this)
						}
					}
				})

				// Background image
				glide
					.load(NetworkExt.ownedImageWithCropCdnToUrl(event.image.cover, "cover"))
					.transition(DrawableTransitionOptions.withCrossFade())
					.apply(RequestOptions()
						.format(DecodeFormat.PREFER_RGB_565)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.centerCrop()
						.downsample(DownsampleStrategy.AT_MOST))
					.into(binding.backgroundImage)

				// User Avatar
				glide
					.load(NetworkExt.imageIdToCdnUrl(event.user.avatar.id))
					.transition(DrawableTransitionOptions.withCrossFade())
					.apply(RequestOptions()
						.format(DecodeFormat.PREFER_RGB_565)
						.circleCrop())
					.into(binding.userAvatar)

				// User Avatar Frame
				val frameRes = if (event.user.vip.enabled) R.drawable.frame_vip else R.drawable.frame_default
				// Set as foreground so the VIP or default frame is drawn over the avatar image.
				binding.userAvatarFrame.foreground = ContextCompat.getDrawable(context, frameRes)

				// Event Title
				if (event.own) {
					binding.textWhat.text = event.subtitle
				} else {
					// Events the user does not own show the category title for the current locale,
					// looked up in LocalizationCache.
					binding.textWhat.text = LocalizationCache.eventCategories.getTitleFromCache(event.category, ApiClientInfo.locale)
				}

				// When
				val timestampMilliseconds = event.date / 1000000L

				val templateWhen = context.getString(R.string.events_when_text_template)
				val dateFormat = SimpleDateFormat()
				// Formatting in UTC keeps the shown date and time from shifting with the device
				// time zone. The same formatter is reused, so the date must be formatted before
				// the pattern changes to HH:mm.
				dateFormat.timeZone = TimeZone.getTimeZone("UTC")
				dateFormat.applyLocalizedPattern(CustomDateFormatter().getLocalizedDayMonthYearShortPattern(context))
				val datePart = dateFormat.format(timestampMilliseconds)

				dateFormat.applyLocalizedPattern("HH:mm")
				val timePart = dateFormat.format(timestampMilliseconds)


				// The template takes the date part first and the time part second.
				binding.buttonWhenText.text = String.format(templateWhen, datePart, timePart)

				// User name and age
				binding.textWhoName.text = event.user.name + " , " + event.user.age

				// Listeners
				binding.userAvatarFrame.setOnClickListener {
					// Opens the event author's profile; blockChatFromEvents is passed as true with
					// the user id.
					context.startActivity(Intent(context, UserActivity::class.java)
						.putExtra("user_id", event.user.id)
						.putExtra("blockChatFromEvents", true))
				}

				binding.buttonDetails.setOnClickListener {
					context.startActivity(Intent(context, SingleEventInfoActivity::class.java)
						.putExtra("openEventId", event.event_id))
				}
		    }
		}
	}

	inner class LikeVideoViewHolder(
		override val binding: ItemLikeBinding
	) : BaseHolder(binding) {

		/**
		 * Remembers the callback this holder added, so a rebind removes it before adding a new one
		 * and old callbacks do not pile up on the surface holder.
		 */
		private var currentSurfaceCallback: SurfaceHolder.Callback? = null

		/**
		 * Sizes the surface to the video's aspect ratio at the surface's current width, e.g. a
		 * 1080x1920 video on a 1080 px wide surface gets 1920 px of height. It needs a laid-out
		 * surface, which is why it runs from a posted block.
		 */
		private fun startPlayerFirstTime(mediaPlayer: MediaPlayer) {
			val videoWidth = mediaPlayer.videoWidth
			val videoHeight = mediaPlayer.videoHeight
			val videoProportion = videoHeight.toFloat() / videoWidth.toFloat()

			val screenWidth = binding.videoSurface.width

			val lp = binding.videoSurface.layoutParams
			lp.height = (screenWidth * videoProportion).toInt()
			binding.videoSurface.layoutParams = lp

			mediaPlayer.setDisplay(binding.videoSurface.holder)
			mediaPlayer.start()
		}

		override fun bind(item: AppLikePhotoObject) {
		    if (item is AppLikePhotoObject.AppLikeVideo) {
				// The listener is cleared before unchecking so the reset does not change the
				// shared player's volume; every video starts muted.
				binding.toggleSound.setOnCheckedChangeListener(null)
				binding.toggleSound.isChecked = false
				val context = binding.root.context
				val videoItem = item
				val content = videoItem.content

				// Only items flagged isPlaying download and start a video; other video cards get
				// no player.
				if (videoItem.isPlaying) {
					VideoCachingManager(context).getOrDownload(content.content_id) {
						VideoCachingManager(context).getOrDownload(content.content_id) {
							val surfaceCallback = object : SurfaceHolder.Callback {
								override fun surfaceCreated(holder: SurfaceHolder) {
									// When the surface is recreated, the current shared player is
									// attached to the new surface.
									mediaPlayer?.setDisplay(holder)
								}

								override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
								}

								override fun surfaceDestroyed(holder: SurfaceHolder) {
								}
							}

							currentSurfaceCallback?.let { cb -> binding.videoSurface.holder.removeCallback(cb) }
							binding.videoSurface.holder.addCallback(surfaceCallback)
							currentSurfaceCallback = surfaceCallback

							val uri = Uri.fromFile(it)
							// Releases the previous player from any holder before creating this
							// one, keeping a single player alive.
							stopPlayer()
							// MediaPlayer.create returns null when creation fails, so the calls
							// below are null-safe.
							val player = MediaPlayer.create(context, uri)
							mediaPlayer = player

							// Posting waits until the surface has been laid out. The identity
							// check drops this block if another bind has replaced the shared
							// player in the meantime.
							binding.videoSurface.post {
								if (mediaPlayer !== player) return@post
								player?.setVolume(0f, 0f)
								player?.isLooping = true
								player?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
								// The toggle changes the current shared player rather than the
								// captured one, so it stays bound to whatever is playing.
								binding.toggleSound.setOnCheckedChangeListener { _, isChecked ->
									if (isChecked) mediaPlayer?.setVolume(1f, 1f)
									else mediaPlayer?.setVolume(0f, 0f)
								}

								player?.let {
									startPlayerFirstTime(it)
								}
							}
						}
					}
				}
			}
		}
	}

	inner class LikePhotoViewHolder(
		override val binding: ItemLikeBinding
	) : BaseHolder(binding) {

		override fun bind(item: AppLikePhotoObject) {
			if (item is AppLikePhotoObject.AppLikePhoto) {
				val context = binding.root.context
				val glide = Glide.with(context)

				val photoContent = item.content

				// Distance
				val dist = photoContent.user.distance
				// Distances above 1000 show as whole kilometres by integer division, e.g. 2500
				// gives 2 with the kilometre label. Exactly 1000 or less shows the raw value with
				// the metre label.
				val distString = if (dist > 1000L) (dist / 1000).toString() + " " + context.getString(R.string.global_kilometers_no_dot) else dist.toString() + " " + context.getString(R.string.global_meters_no_dot)
				binding.likeCity.text = distString

				// Photos count
				binding.likePhotosCount.text = photoContent.user.count.photo.toString()

				// Photo preview
				glide
					.load(NetworkExt.imageIdToCdnUrl(photoContent.content_id))
					.transition(DrawableTransitionOptions.withCrossFade())
					.apply(RequestOptions()
						.format(DecodeFormat.PREFER_RGB_565)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.centerCrop()
						.downsample(DownsampleStrategy.AT_MOST))
					.into(binding.likeCover)

				// Background image
				glide
					.load(R.drawable.background_blur)
					.transition(DrawableTransitionOptions.withCrossFade())
					.apply(RequestOptions()
						.format(DecodeFormat.PREFER_RGB_565)
						.centerCrop()
						.downsample(CustomDownsampleStrategyAtMost((context.resources.displayMetrics.heightPixels * 0.3f).toInt())))
					.into(binding.likeCardBackground)
			}
		}

		/**
		 * Photo cards share ItemLikeBinding with video cards, so the video views are hidden once
		 * at creation. Separate view types keep this holder from being reused for video items.
		 */
		init {
			binding.likeVideoContainer.visibility = View.GONE
			binding.videoSurface.visibility = View.GONE
			binding.toggleSound.visibility = View.INVISIBLE
		}
	}
}
