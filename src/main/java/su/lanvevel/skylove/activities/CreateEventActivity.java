/*
 * Lets the user choose an event category and, optionally, a custom event picture before moving on
 * to the details screen. Categories come from LocalizationCache or, when it is empty, from the
 * localization endpoint. Each one is wrapped in EventCategoryWithExpand so that its row carries
 * expand and fade flags, which the inline adapter reads when it binds. The picture comes from the
 * user's profile photos: getGalleryPhotosAndOpenSelector fills the gallery panel, a tapped photo
 * is saved by getLocalBitmapUri and sent to CreateEventPictureCropActivity, and onActivityResult
 * stores what comes back. Those stored fields are forwarded with every later launch of
 * CreateEventDetailsActivity, and a RESULT_OK from that screen closes this one with RESULT_OK as
 * well.
 */
package su.lanvevel.skylove.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.GalleryAdapter;
import su.lanvevel.skylove.databinding.ActivityCreateEventBinding;
import su.lanvevel.skylove.dialogs.AddEventPhotoHintDialog;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.holders.EventListCategory1ViewHolder;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ApiClientInfo;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.PhotoStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ApiPhoto;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.EventCategory;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.GetLocalizationEventappResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.ResponseKt;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfilePhotosResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotosRequest;
import su.lanvevel.skylove.tools.LocalizationCache;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.ui.MyScalerConstraintLayout;
import su.lanvevel.skylove.ui.SmoothLinearLayoutManager;

public class CreateEventActivity extends BasicActivity {
	private ActivityCreateEventBinding binding;
	
	/**
	 * Forwarded unchanged to the details screen as the myAvatarUrl extra.
	 */
	private String myAvatarUrl;
	private Preferences mPreferences;
	
	/**
	 * Set only from crop or details results; null means no custom picture has been chosen, which
	 * decides whether picture extras are sent and whether category images may replace the preview.
	 */
	private Uri eventAvatarFileUriPath;
	/**
	 * Content id of the gallery photo the user cropped, as returned by the crop or details screen.
	 */
	private String eventAvatarPhotoId;
	/**
	 * Parsed from the JSON strings in the returned intent and turned back into strings with
	 * toString when the details screen is launched.
	 */
	private JsonArray backgroundImageRectCoordinates, bannerImageRectCoordinates, avatarImageRectCoordinates;
	
	/**
	 * Request codes that onActivityResult uses to tell crop results apart from details results.
	 */
	final int REQUEST_PICTURE_CROP = 23423;
	final int REQUEST_CREATE_EVENT_DETAILS = 23789;
	
	/**
	 * Backing list that the adapter reads by position, so it is refilled in place and then
	 * followed by notifyDataSetChanged.
	 */
	List<EventCategoryWithExpand> eventCategories = new ArrayList<>();
	
	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityCreateEventBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		mPreferences = new Preferences(this);

		// Backing out reports RESULT_CANCELED to the caller, so it can tell this apart from a
		// created event.
		binding.topPanelToolbar.toolbarBtnLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CreateEventActivity.this.setResult(RESULT_CANCELED);
				finish();
			}
		});
		
		// Clipping to the outline lets the picture take its background's shape; the call exists
		// only from API 21.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			binding.myEventPicture.setClipToOutline(true);
		}
		binding.myEventBtnPhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getGalleryPhotosAndOpenSelector();
			}
		});
		
		// Kept in a local so the expand animation's end callback can call
		// smoothScrollToPositionEventList on it.
		SmoothLinearLayoutManager eventTypesRecyclerLayoutManager = new SmoothLinearLayoutManager(this);
		binding.eventTypesRecycler.setLayoutManager(eventTypesRecyclerLayoutManager);
		((SimpleItemAnimator) binding.eventTypesRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
		eventCategories = new ArrayList<>();
		binding.eventTypesRecycler.setAdapter(new RecyclerView.Adapter<EventListCategory1ViewHolder>() {
			@NonNull
			@Override
			public EventListCategory1ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_event_list_category1, parent, false);
				return new EventListCategory1ViewHolder(view);
			}
			
			@Override
			public void onBindViewHolder(@NonNull final EventListCategory1ViewHolder holder, final int position) {
				// Captured as final so every listener created for this row acts on this row's
				// wrapper.
				final EventCategoryWithExpand eventCategory = eventCategories.get(position);
				holder.bind(eventCategory.category);
				holder.setOnItemViewClickListener(new EventListCategory1ViewHolder.OnItemViewClickListener(){
					@Override
					public void onClick(EventCategory eventSubcategory) {
						final Intent intent = new Intent(CreateEventActivity.this, CreateEventDetailsActivity.class);
						// A null subcategory means the category itself was chosen, either by a
						// title tap on a my_type row or by the holder passing null. Both branches
						// send the same keys, and the id goes under three names.
						if(eventSubcategory!=null) {
							intent.putExtra("chosenEventName", ResponseKt.getTitleByLocale(eventSubcategory.getLocale(), ApiClientInfo.getLocale()));
							intent.putExtra("chosenEventNameKey", eventSubcategory.getId());
							intent.putExtra("isCustomEventCategoryName", eventSubcategory.getMy_type());
							intent.putExtra("cost", eventSubcategory.getPrice());
							intent.putExtra("category_id", eventSubcategory.getId());
							intent.putExtra("chosenEventCategoryId", eventSubcategory.getId());
							intent.putExtra("own", eventSubcategory.getMy_type());
						} else {
							intent.putExtra("chosenEventName", ResponseKt.getTitleByLocale(eventCategory.category.getLocale(), ApiClientInfo.getLocale()));
							intent.putExtra("chosenEventNameKey", eventCategory.category.getId());
							intent.putExtra("isCustomEventCategoryName", false);
							intent.putExtra("cost", eventCategory.category.getPrice());
							intent.putExtra("category_id", eventCategory.category.getId());
							intent.putExtra("chosenEventCategoryId", eventCategory.category.getId());
							intent.putExtra("own", eventCategory.category.getMy_type());
						}
						
						
						intent.putExtra("myAvatarUrl", myAvatarUrl);
						// When eventSubcategory is null, getImage throws NullPointerException, and
						// the catch sends the parent category's image instead.
						try {
							intent.putExtra("eventDefaultAvatarUrl", eventSubcategory.getImage());
						} catch (Exception e) {
							intent.putExtra("eventDefaultAvatarUrl", eventCategory.category.getImage());
							String eventAvatar = eventCategory.category.getImage();
							System.out.println("eventAvatar 2: " + eventAvatar);
						}
						// Picture extras are added only once a returned URI has been stored; the
						// three arrays are written by the same result code as the URI.
						if(eventAvatarFileUriPath != null){
							intent.putExtra("eventAvatarFileUriPath", eventAvatarFileUriPath.toString());
							intent.putExtra("eventAvatarPhotoId", eventAvatarPhotoId);
							intent.putExtra("backgroundImageRectCoordinates", backgroundImageRectCoordinates.toString());
							intent.putExtra("bannerImageRectCoordinates", bannerImageRectCoordinates.toString());
							intent.putExtra("avatarImageRectCoordinates", avatarImageRectCoordinates.toString());
						}
						startActivityForResult(intent, REQUEST_CREATE_EVENT_DETAILS);
					}
				});
				
				// A faded row has its overlay animated from 0 to 1 alpha over 200 ms on each bind,
				// while other rows hide the overlay.
				if(eventCategory.isFaded){
					holder.fade_overlay.setVisibility(View.VISIBLE);
					holder.fade_overlay.setAlpha(0f);
					holder.fade_overlay.animate().alpha(1f).setDuration(200);
				} else{
					holder.fade_overlay.setVisibility(View.INVISIBLE);
					holder.fade_overlay.setAlpha(1f);
				}
				
				// The chevron points one way when expanded (-90) and the other when collapsed
				// (90).
				holder.containerExpanded.setVisibility(eventCategory.isExpanded?View.VISIBLE:View.GONE);
				holder.title_visibility_indicator.setRotation(eventCategory.isExpanded ? -90f : 90f);
				
				if(eventCategory.isExpanded) {
					holder.text_title.setTextColor(Color.parseColor("#5f8aaa"));
					holder.text_title.setTypeface(ResourcesCompat.getFont(CreateEventActivity.this, R.font.san_francisco_display_regular));
				} else{
					// Collapsed my_type rows get a blue title, and all other collapsed rows a grey
					// one.
					if(eventCategory.category.getMy_type()) holder.text_title.setTextColor(Color.parseColor("#5d8bac"));
					else holder.text_title.setTextColor(Color.parseColor("#414141"));
					holder.text_title.setTypeface(ResourcesCompat.getFont(CreateEventActivity.this, R.font.san_francisco_display_light));
				}
				
				holder.text_title.setText(ResponseKt.getTitleByLocale(eventCategories.get(position).category.getLocale(), ApiClientInfo.getLocale()));
				// The cost label shows only for a positive price; a price of 5 shows "+5", while
				// null or 0 hides the container.
				if (eventCategories.get(position).category.getPrice() != null  &&  eventCategories.get(position).category.getPrice() > 0) {
					holder.cost_container.setVisibility(View.VISIBLE);
					holder.cost_text.setText("+" + eventCategories.get(position).category.getPrice());
				} else {
					holder.cost_container.setVisibility(View.GONE);
				}
				
				// The image id is turned into a CDN URL by NetworkExt and drawn circle-cropped in
				// the row's avatar.
				if(eventCategories.get(position).category.getImage() != null) {
					Glide.with(holder.my_event_avatar)
							.load(NetworkExt.imageIdToCdnUrl(eventCategories.get(position).category.getImage()))
							.transition(DrawableTransitionOptions.withCrossFade())
							.apply(new RequestOptions()
									.format(DecodeFormat.PREFER_RGB_565)
									.circleCrop()
							).into(holder.my_event_avatar);
				}
				
				// A title tap has three outcomes: my_type rows go straight to details, an expanded
				// row collapses everything, and a collapsed row expands.
				holder.containerTitle.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(eventCategory.category.getMy_type()){
							// No expansion happens here; passing null makes the click handler send
							// the category's own values.
							holder.getOnItemViewClickListener().onClick(null);
						} else if(holder.containerExpanded.getVisibility()==View.VISIBLE) {
							// The preview goes back to the default drawable only when no custom
							// picture has been chosen.
							if(eventAvatarFileUriPath==null) {
								Glide.with(CreateEventActivity.this)
										.load(R.drawable.create_event_default_avatar)
										.apply(new RequestOptions()
												.format(DecodeFormat.PREFER_RGB_565)
												.placeholder(R.drawable.create_event_default_avatar)
												.error(R.drawable.create_event_default_avatar)
										).into(binding.myEventPicture);
							}
							// Clearing every flag and rebinding every row returns the list to its
							// neutral state.
							for (EventCategoryWithExpand i : eventCategories) {
								i.isExpanded=false;
								i.isFaded=false;
							}
							for(int i=0;i<getItemCount();i++){
								notifyItemChanged(i);
							}
						} else {
							// The title is highlighted at once, before the flags change, because
							// the flags are set only when the animation ends.
							holder.text_title.setTextColor(Color.parseColor("#5f8aaa"));
							holder.text_title.setTypeface(ResourcesCompat.getFont(CreateEventActivity.this, R.font.san_francisco_display_regular));
							
							// The category image is shown in the preview only while no custom
							// picture exists and the category has an image.
							if(eventAvatarFileUriPath==null && eventCategory.category.getImage() != null) {
								Glide.with(CreateEventActivity.this)
										.load(NetworkExt.imageIdToCdnUrl(eventCategory.category.getImage()))
										.apply(new RequestOptions()
												.format(DecodeFormat.PREFER_RGB_565)
												.placeholder(R.drawable.create_event_default_avatar)
												.error(R.drawable.create_event_default_avatar)
										).into(binding.myEventPicture);
							}
							System.out.println("eventAvatarFileUriPath: "+eventAvatarFileUriPath);
							
							// The container is made visible first so the scale animation has a
							// view to draw.
							holder.containerExpanded.setVisibility(View.VISIBLE);
							final MyScalerConstraintLayout anim = new MyScalerConstraintLayout(1, 1, 0, 1, 200, holder.containerExpanded, false, false);
							anim.setAnimationListener(new Animation.AnimationListener() {
								@Override
								public void onAnimationStart(Animation animation) {
								}
								
								// At the end of the animation every row is collapsed and faded,
								// then this row is marked expanded and unfaded, and each row is
								// rebound so the bind code applies the flags.
								@Override public void onAnimationEnd(Animation animation) {
									for (EventCategoryWithExpand i : eventCategories) {
										i.isExpanded=false;
										i.isFaded=true;
									}
									eventCategory.isExpanded=true;
									eventCategory.isFaded=false;
									for(int i=0;i<getItemCount();i++){
										notifyItemChanged(i);
									}
									// Posting the scroll lets it run after the rebinds queued
									// above; position is the one this row was bound at.
									binding.eventTypesRecycler.postDelayed(new Runnable() {
										@Override public void run() {
											eventTypesRecyclerLayoutManager.smoothScrollToPositionEventList(CreateEventActivity.this, -1, position, 200);
										}
									}, 0);
								}
								
								@Override public void onAnimationRepeat(Animation animation) { }
							});
							
							holder.containerExpanded.startAnimation(anim);
						}
					}
				});
			}
			
			@Override
			public int getItemCount() {
				return eventCategories.size();
			}
		});

		// The gallery panel stays hidden until getGalleryPhotosAndOpenSelector has loaded photos.
		binding.createEventSelectPictureLayoutInclusion.getRoot().setVisibility(View.GONE);
		binding.createEventSelectPictureLayoutInclusion.closeGalleryRecyclerBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(binding.createEventSelectPictureLayoutInclusion.getRoot().getVisibility() == View.VISIBLE){
					binding.createEventSelectPictureLayoutInclusion.getRoot().setVisibility(View.GONE);
				}
			}
		});
		
		// The gallery is a two-column staggered grid; a null item animator makes
		// notifyDataSetChanged refresh it without animations.
		StaggeredGridLayoutManager galleryLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		binding.createEventSelectPictureLayoutInclusion.recyclerGallery.setLayoutManager(galleryLayoutManager);
		binding.createEventSelectPictureLayoutInclusion.recyclerGallery.setItemAnimator(null);
		
		galleryPhotos = new ArrayList<>();
		recycler_galleryAdapter = new GalleryAdapter(Glide.with(this), this, galleryPhotos, new GalleryAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(final int position) {
				// The tapped photo is fetched as a Bitmap so it can be written to MediaStore
				// before cropping.
				Glide.with(CreateEventActivity.this)
						.asBitmap()
						.load(galleryPhotos.get(position).getContentUrl())
						.apply(new RequestOptions()
								.format(DecodeFormat.PREFER_RGB_565))
						.listener(new RequestListener<Bitmap>() {
							@Override
							public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
								// On failure Glide's default handling runs (false), and the crop
								// screen is not opened.
								System.out.println("error in 'ChangeAvatar' method!");
								if (e != null) {
									e.printStackTrace();
								}
								return false;
							}
							
							@Override
							public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
								// Saving the bitmap and starting the crop screen are posted to the
								// UI thread with runOnUiThread.
								runOnUiThread(() -> {
									Uri imageUri = getLocalBitmapUri(resource);
									// A null URI, caused by a missing permission or a failed
									// insert, means the crop screen does not open; the user must
									// tap the photo again.
									if (imageUri != null) {
										final Intent intent = new Intent(CreateEventActivity.this, CreateEventPictureCropActivity.class);
										intent.putExtra("imageUri", imageUri.toString());
										intent.putExtra("eventAvatarPhotoId", galleryPhotos.get(position).getContentId());
										intent.putExtra("bitmapParams", "bitmapParams: w: "+resource.getWidth()+"h: "+resource.getHeight());
										startActivityForResult(intent, REQUEST_PICTURE_CROP);
									}
								});
								return false;
							}
						}).submit();
			}
		});
		binding.createEventSelectPictureLayoutInclusion.recyclerGallery.setAdapter(recycler_galleryAdapter);
		
		// Categories load here and again in onResume, so a first start runs getEventCategories
		// twice.
		getEventCategories();
		
		// The user's own avatar id is read from the app preferences key "avatar" and shown
		// circle-cropped.
		Glide.with(this)
				.load(NetworkExt.imageIdToCdnUrl(App.getPreferences().getString("avatar", "")))
				.apply( new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
				.into(binding.myEventAvatar);
	}
	
	/**
	 * Reads the show count and last show time, then anchors the hint dialog to the photo button's
	 * on-screen rectangle. For example, with count 1 and the last show 30 hours ago, 30 h exceeds
	 * 24 h, so the dialog shows and the count becomes 2. The positive button acts like tapping the
	 * photo button.
	 */
	private void showEventPhotoHintDialog(){
		final int howManyTimesTheDialogHasBeenShown = mPreferences.getValue("addEventPhotoHintDialogShowCount", 0);
		final long lastTimeTheDialogHasBeenShown = mPreferences.getValue("addEventPhotoHintLastShowTime", 0L);
		final long now = System.currentTimeMillis();
		
		// Shown the first time, again after a day, and a third time after three more days
		boolean showTheDialog =
				(howManyTimesTheDialogHasBeenShown < 1
						|| (
								(
										(howManyTimesTheDialogHasBeenShown == 1 && (now-lastTimeTheDialogHasBeenShown > 24*60*60*1000))
												|| (howManyTimesTheDialogHasBeenShown == 2 && (now-lastTimeTheDialogHasBeenShown > 3*24*60*60*1000))
								)
						)
				);
		
		if (showTheDialog) {
			final Rect rect = new Rect();
			// The global visible rect is in screen coordinates, which the dialog takes as a RectF
			// to place its hint.
			binding.myEventBtnPhoto.getGlobalVisibleRect(rect);
			final RectF rectF = new RectF();
			rectF.set(rect);
			final AddEventPhotoHintDialog dialog = new AddEventPhotoHintDialog(this, rectF);
			
			dialog.setOnShowListener(new CustomAlertDialog.OnShowListener() {
				@Override
				public void onShow() {
					// The count and time are written when the dialog actually shows, not when it
					// is built.
					mPreferences.setValue("addEventPhotoHintDialogShowCount", howManyTimesTheDialogHasBeenShown+1);
					mPreferences.setValue("addEventPhotoHintLastShowTime", now);
				}
			});
			
			dialog.setOnNegativeClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Storing a count above 2 makes none of the three conditions match, so the
					// hint never shows again.
					mPreferences.setValue("addEventPhotoHintDialogShowCount", 1488);
					dialog.dismiss();
				}
			});
			
			dialog.setOnPositiveClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the gallery selector exactly as a tap on the photo button would.
					binding.myEventBtnPhoto.callOnClick();
					dialog.dismiss();
				}
			});
			dialog.show();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Rebuilding the list creates new wrappers, so returning to this screen resets every
		// expand and fade flag.
		getEventCategories();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == REQUEST_PICTURE_CROP) {
			// A cancelled crop or a missing extra leaves the previous picture and fields
			// untouched.
			if (resultCode == Activity.RESULT_OK && data!=null && data.hasExtra("eventAvatarFileUriPath")) {
				String parsed = data.getStringExtra("eventAvatarFileUriPath");
				// An empty or null string clears the URI, and Glide then shows the default
				// drawable set as its error image.
				eventAvatarFileUriPath = parsed!=null && !parsed.equals("")?Uri.parse(parsed):null;
				Glide.with(this)
						.load(eventAvatarFileUriPath)
						.apply(new RequestOptions()
								.format(DecodeFormat.PREFER_RGB_565)
								.placeholder(R.drawable.create_event_default_avatar)
								.error(R.drawable.create_event_default_avatar)
						).into(binding.myEventPicture);
				eventAvatarPhotoId = data.getStringExtra("eventAvatarPhotoId");
				
				Gson gson = new Gson();
				// Gson returns null for a missing extra, so an absent array leaves its field null.
				backgroundImageRectCoordinates = (JsonArray) gson.fromJson(data.getStringExtra("backgroundImageRectCoordinates"),
						new TypeToken<JsonArray>() {
						}.getType());
				bannerImageRectCoordinates = (JsonArray) gson.fromJson(data.getStringExtra("bannerImageRectCoordinates"),
						new TypeToken<JsonArray>() {
						}.getType());
				avatarImageRectCoordinates = (JsonArray) gson.fromJson(data.getStringExtra("avatarImageRectCoordinates"),
						new TypeToken<JsonArray>() {
						}.getType());

				// A successful crop closes the gallery panel.
				if(binding.createEventSelectPictureLayoutInclusion.getRoot().getVisibility() == View.VISIBLE){
					binding.createEventSelectPictureLayoutInclusion.getRoot().setVisibility(View.GONE);
				}
				
			}
		}else if(requestCode == REQUEST_CREATE_EVENT_DETAILS){
			// A created event is passed up to this screen's caller, and the return skips any
			// picture update.
			if (resultCode == Activity.RESULT_OK) {
				setResult(RESULT_OK);
				finish();
				return;

			}
			// Otherwise the details screen may hand back a changed picture, which is parsed the
			// same way as a crop result.
			if (data!=null && data.hasExtra("eventAvatarFileUriPath")) {
				String parsed = data.getStringExtra("eventAvatarFileUriPath");
				eventAvatarFileUriPath = parsed!=null && !parsed.equals("")?Uri.parse(parsed):null;
				Glide.with(this)
						.load(eventAvatarFileUriPath)
						.apply(new RequestOptions()
								.format(DecodeFormat.PREFER_RGB_565)
								.placeholder(R.drawable.create_event_default_avatar)
								.error(R.drawable.create_event_default_avatar)
						).into(binding.myEventPicture);
				eventAvatarPhotoId = data.getStringExtra("eventAvatarPhotoId");
				
				Gson gson = new Gson();
				backgroundImageRectCoordinates = (JsonArray) gson.fromJson(data.getStringExtra("backgroundImageRectCoordinates"),
						new TypeToken<JsonArray>() {
						}.getType());
				bannerImageRectCoordinates = (JsonArray) gson.fromJson(data.getStringExtra("bannerImageRectCoordinates"),
						new TypeToken<JsonArray>() {
						}.getType());
				avatarImageRectCoordinates = (JsonArray) gson.fromJson(data.getStringExtra("avatarImageRectCoordinates"),
						new TypeToken<JsonArray>() {
						}.getType());

			}
		}
		
	}
	
	private ArrayList<AppGalleryMedia> galleryPhotos;
	private GalleryAdapter recycler_galleryAdapter;
	/**
	 * Writes the bitmap to MediaStore under a time-stamped title and returns the content URI it
	 * gets back. If insertImage returns null, Uri.parse throws, the exception is caught, and the
	 * method returns null. Without write permission it asks for both storage permissions with
	 * request code 0 and also returns null.
	 */
	public Uri getLocalBitmapUri(Bitmap bmp){
		Uri bmpUri = null;
		
		int permission1 = ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		if (permission1 == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			
			try {
				String path = MediaStore.Images.Media.insertImage(this.getContentResolver(),
						bmp, "share_image_" + System.currentTimeMillis() + ".png", null);
				bmpUri = Uri.parse(path);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
		}
		return bmpUri;
	}
	
	public void getGalleryPhotosAndOpenSelector(){
		// Requests the photos of the user_id stored in preferences; the failure callback does
		// nothing, so a failed request leaves the panel closed.
		getApi().getProfile().postProfilePhotos(new PostProfilePhotosRequest(mPreferences.getValue("user_id", ""))).enqueue(new Callback<GetProfilePhotosResponse>() {
			@Override
			public void onResponse(Call<GetProfilePhotosResponse> call, final Response<GetProfilePhotosResponse> response) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The panel opens only for a successful response with non-null data and an
						// OK error code.
						if (response.isSuccessful() && response.body() != null && response.body().getData()!=null) {
							if (response.body().getError() == ErrorCode.OK) {
								// Clearing first keeps repeated openings from piling up duplicate
								// photos.
								galleryPhotos.clear();
								// The main photo's status is saved to the app preferences as a
								// side effect of every successful load.
								App.getPreferences().edit().putInt("main_photo_status", su.lanvevel.skylove.network.retrofit.kotlinx.profile.ResponseKt.getMainPhotoStatus(response.body().getData())).apply();
								for (ApiPhoto contentItem : response.body().getData()) {
									// status 3 photos are left out of the picker
									if (contentItem.getStatus() != PhotoStatus.STATUS_FORBIDDEN_VIEW) {
										galleryPhotos.add(new AppGalleryPhoto(contentItem.getId(), contentItem.getContent_id(), contentItem.isMain(), contentItem.isLiked(), contentItem.getLike_count(), contentItem.getStatus(), contentItem.getVerification(), contentItem.getCreate()));
									}
								}
								recycler_galleryAdapter.notifyDataSetChanged();

								binding.createEventSelectPictureLayoutInclusion.getRoot().setVisibility(View.VISIBLE);
							}
						}
					}
				});
			}
			
			@Override
			public void onFailure(Call<GetProfilePhotosResponse> call, Throwable t) {
			
			}
		});
	}
	
	/**
	 * Pairs a category with the UI flags the adapter reads when binding; the title click handler
	 * leaves at most one row expanded.
	 */
	static class EventCategoryWithExpand{
		EventCategoryWithExpand(EventCategory _category){
			category=_category;
		}
		EventCategory category;
		boolean isExpanded =false;
		boolean isFaded =false;
	}
	
	private void getEventCategories(){
		// The cache is used when it has entries; otherwise the endpoint is queried, and its result
		// fills only this screen's list.
		if(LocalizationCache.getEventCategories() != null &&
				!LocalizationCache.getEventCategories().isEmpty()) {
			eventCategories.clear();
			for(EventCategory i: LocalizationCache.getEventCategories()){
				EventCategoryWithExpand a = new EventCategoryWithExpand(i);
				eventCategories.add(a);
			}
			if(binding.eventTypesRecycler.getAdapter()!=null)binding.eventTypesRecycler.getAdapter().notifyDataSetChanged();
		}else {
			api.getLocalization().getLocalizationEventapp().enqueue(new Callback<GetLocalizationEventappResponse>() {
				@Override
				public void onResponse(Call<GetLocalizationEventappResponse> call, Response<GetLocalizationEventappResponse> response) {
					if (response.isSuccessful() && response.body() != null && response.body().getEvents() != null) {
						// The list is changed on the UI thread because the adapter reads it there.
						runOnUiThread(() -> {
							eventCategories.clear();
							for (EventCategory i : response.body().getEvents()) {
								EventCategoryWithExpand a = new EventCategoryWithExpand(i);
								eventCategories.add(a);
							}
							if (binding.eventTypesRecycler.getAdapter() != null) binding.eventTypesRecycler.getAdapter().notifyDataSetChanged();
						});
					}
				}
				
				@Override
				public void onFailure(Call<GetLocalizationEventappResponse> call, Throwable t) {
					t.printStackTrace();
				}
			});
			
			
		}
	}
	
	/**
	 * A field initializer, so it exists before onCreate calls getEventCategories; the gallery
	 * request uses getApi() instead.
	 */
	private final Api api = new Api();
}
