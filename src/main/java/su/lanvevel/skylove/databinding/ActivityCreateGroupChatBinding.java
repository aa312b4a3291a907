/*
 * Holds typed references to the views of the activity_create_group_chat layout so callers avoid
 * repeated lookups. A caller gets an instance through inflate, which inflates that layout and
 * hands its root to bind, or calls bind directly on an existing root. bind looks up each required
 * id in a fixed order inside a labeled block, stops at the first one it cannot find, and throws
 * with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor. The instance then exposes the root through getRoot, each child as a final public
 * field, and a nested binding for the toolbar.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.InterceptableNestedScrollView;
import su.lanvevel.skylove.ui.RangeSeekBar;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set once by the constructor, so an instance never changes which views it points to.
 */
public final class ActivityCreateGroupChatBinding implements ViewBinding {
  /**
   * The layout's root view; bind casts the view it receives to RelativeLayout before storing it
   * here, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout additionalSectionContainer;

  @NonNull
  public final LinearLayout avatarSelectionLayout;

  @NonNull
  public final LinearLayout boysOnlyFieldLayout;

  /**
   * Each SwitchCompat field receives the view whose id matches its name; bind assigns the lookup
   * result straight to this type, so a view of another class under that id fails with
   * ClassCastException rather than through the null check.
   */
  @NonNull
  public final SwitchCompat boysOnlySwitch;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ImageView btnCreateArrow;

  @NonNull
  public final ImageView btnCreateArrow2;

  @NonNull
  public final FrameLayout btnCreateArrowContainer;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final ImageView chatNameBtn;

  @NonNull
  public final LinearLayout chatNameContainer;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView costBoysOnly;

  @NonNull
  public final RelativeLayout costBoysOnlyContainer;

  @NonNull
  public final TextView costCity;

  @NonNull
  public final TextView costGirlsOnly;

  @NonNull
  public final RelativeLayout costGirlsOnlyContainer;

  /**
   * costRadius, costTime, costCity and the other cost TextViews are located separately from the
   * radius and time seek bars; this class keeps no link between them, so any text they show must
   * be set by callers.
   */
  @NonNull
  public final TextView costRadius;

  @NonNull
  public final TextView costTime;

  @NonNull
  public final TextView costTotal;

  @NonNull
  public final LinearLayout costTotalLayout;

  @NonNull
  public final LinearLayout costTotalTitleLayout;

  @NonNull
  public final TextView editNameBtnOk;

  @NonNull
  public final LinearLayout editNameContainer;

  @NonNull
  public final TextView editNameCount;

  /**
   * Typed as EditText rather than TextView, so callers can read and change the user's input
   * through this field without a cast.
   */
  @NonNull
  public final EditText editNameText;

  @NonNull
  public final LinearLayout girlsOnlyFieldLayout;

  @NonNull
  public final SwitchCompat girlsOnlySwitch;

  /**
   * Typed as the app's InterceptableNestedScrollView, so callers get that class's own methods
   * without a cast.
   */
  @NonNull
  public final InterceptableNestedScrollView mainNestedScrollView;

  @NonNull
  public final LinearLayout nameAvatarAndCityLayout;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final FrameLayout photoImageFrame;

  @NonNull
  public final FrameLayout photoImageFrameContainer;

  /**
   * RangeSeekBar is the app's own widget; radiusRangeseekbar and timeRangeseekbar share that type
   * but are distinct views bound from separate ids.
   */
  @NonNull
  public final RangeSeekBar radiusRangeseekbar;

  @NonNull
  public final RelativeLayout radiusTitleLayout;

  @NonNull
  public final TextView radiusValue;

  @NonNull
  public final TextView radiusValueTitle;

  @NonNull
  public final LinearLayout scrollItemsLayout;

  @NonNull
  public final TextView selectAvatarText;

  @NonNull
  public final RangeSeekBar timeRangeseekbar;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView timeValueTitle;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the toolbar view and
   * wraps it with ToolbarCreateGroupChatBinding.bind.
   */
  @NonNull
  public final ToolbarCreateGroupChatBinding toolbar;

  @NonNull
  public final LinearLayout userPhotoLayout;

  @NonNull
  public final LinearLayout userPhotoLayoutEx;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView; it only locates
   * the view.
   */
  @NonNull
  public final RecyclerView userPhotoRecycler;

  @NonNull
  public final ImageView userPhotoRecyclerBtnLeft;

  @NonNull
  public final ImageView userPhotoRecyclerBtnRight;

  /**
   * Private so instances come only from bind, which has already checked that every argument is a
   * located, non-null view of the declared type; the body only stores each argument in the
   * matching field.
   */
  private ActivityCreateGroupChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout additionalSectionContainer, @NonNull LinearLayout avatarSelectionLayout,
      @NonNull LinearLayout boysOnlyFieldLayout, @NonNull SwitchCompat boysOnlySwitch,
      @NonNull LinearLayout btnCity, @NonNull Button btnCreate, @NonNull ImageView btnCreateArrow,
      @NonNull ImageView btnCreateArrow2, @NonNull FrameLayout btnCreateArrowContainer,
      @NonNull ImageView btnPhoto, @NonNull TextView chatName, @NonNull ImageView chatNameBtn,
      @NonNull LinearLayout chatNameContainer, @NonNull TextView cityText,
      @NonNull TextView costBoysOnly, @NonNull RelativeLayout costBoysOnlyContainer,
      @NonNull TextView costCity, @NonNull TextView costGirlsOnly,
      @NonNull RelativeLayout costGirlsOnlyContainer, @NonNull TextView costRadius,
      @NonNull TextView costTime, @NonNull TextView costTotal,
      @NonNull LinearLayout costTotalLayout, @NonNull LinearLayout costTotalTitleLayout,
      @NonNull TextView editNameBtnOk, @NonNull LinearLayout editNameContainer,
      @NonNull TextView editNameCount, @NonNull EditText editNameText,
      @NonNull LinearLayout girlsOnlyFieldLayout, @NonNull SwitchCompat girlsOnlySwitch,
      @NonNull InterceptableNestedScrollView mainNestedScrollView,
      @NonNull LinearLayout nameAvatarAndCityLayout, @NonNull ImageView photoImage,
      @NonNull FrameLayout photoImageFrame, @NonNull FrameLayout photoImageFrameContainer,
      @NonNull RangeSeekBar radiusRangeseekbar, @NonNull RelativeLayout radiusTitleLayout,
      @NonNull TextView radiusValue, @NonNull TextView radiusValueTitle,
      @NonNull LinearLayout scrollItemsLayout, @NonNull TextView selectAvatarText,
      @NonNull RangeSeekBar timeRangeseekbar, @NonNull TextView timeValue,
      @NonNull TextView timeValueTitle, @NonNull ToolbarCreateGroupChatBinding toolbar,
      @NonNull LinearLayout userPhotoLayout, @NonNull LinearLayout userPhotoLayoutEx,
      @NonNull RecyclerView userPhotoRecycler, @NonNull ImageView userPhotoRecyclerBtnLeft,
      @NonNull ImageView userPhotoRecyclerBtnRight) {
    this.rootView = rootView;
    this.additionalSectionContainer = additionalSectionContainer;
    this.avatarSelectionLayout = avatarSelectionLayout;
    this.boysOnlyFieldLayout = boysOnlyFieldLayout;
    this.boysOnlySwitch = boysOnlySwitch;
    this.btnCity = btnCity;
    this.btnCreate = btnCreate;
    this.btnCreateArrow = btnCreateArrow;
    this.btnCreateArrow2 = btnCreateArrow2;
    this.btnCreateArrowContainer = btnCreateArrowContainer;
    this.btnPhoto = btnPhoto;
    this.chatName = chatName;
    this.chatNameBtn = chatNameBtn;
    this.chatNameContainer = chatNameContainer;
    this.cityText = cityText;
    this.costBoysOnly = costBoysOnly;
    this.costBoysOnlyContainer = costBoysOnlyContainer;
    this.costCity = costCity;
    this.costGirlsOnly = costGirlsOnly;
    this.costGirlsOnlyContainer = costGirlsOnlyContainer;
    this.costRadius = costRadius;
    this.costTime = costTime;
    this.costTotal = costTotal;
    this.costTotalLayout = costTotalLayout;
    this.costTotalTitleLayout = costTotalTitleLayout;
    this.editNameBtnOk = editNameBtnOk;
    this.editNameContainer = editNameContainer;
    this.editNameCount = editNameCount;
    this.editNameText = editNameText;
    this.girlsOnlyFieldLayout = girlsOnlyFieldLayout;
    this.girlsOnlySwitch = girlsOnlySwitch;
    this.mainNestedScrollView = mainNestedScrollView;
    this.nameAvatarAndCityLayout = nameAvatarAndCityLayout;
    this.photoImage = photoImage;
    this.photoImageFrame = photoImageFrame;
    this.photoImageFrameContainer = photoImageFrameContainer;
    this.radiusRangeseekbar = radiusRangeseekbar;
    this.radiusTitleLayout = radiusTitleLayout;
    this.radiusValue = radiusValue;
    this.radiusValueTitle = radiusValueTitle;
    this.scrollItemsLayout = scrollItemsLayout;
    this.selectAvatarText = selectAvatarText;
    this.timeRangeseekbar = timeRangeseekbar;
    this.timeValue = timeValue;
    this.timeValueTitle = timeValueTitle;
    this.toolbar = toolbar;
    this.userPhotoLayout = userPhotoLayout;
    this.userPhotoLayoutEx = userPhotoLayoutEx;
    this.userPhotoRecycler = userPhotoRecycler;
    this.userPhotoRecyclerBtnLeft = userPhotoRecyclerBtnLeft;
    this.userPhotoRecyclerBtnRight = userPhotoRecyclerBtnRight;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout as a covariant override, so callers
   * can use RelativeLayout methods on the root directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; with a null parent the inflater
   * cannot build layout params for the root, so the root's layout attributes take effect only once
   * the caller adds it to a container.
   */
  @NonNull
  public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, otherwise parent.addView
   * throws NullPointerException; when it is false, parent may be null and is used only during
   * inflation.
   */
  @NonNull
  public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller asked to attach, so the
    // inflater returns the layout's own root rather than the parent; passing parent still lets the
    // inflater create layout params matching the parent's type.
    View root = inflater.inflate(R.layout.activity_create_group_chat, parent, false);
    // Attaching by hand after inflation gives the same result as attachToRoot true while keeping
    // root pointing at the inflated view; the view is added before bind runs, so if bind throws,
    // it stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, so every id lookup in bind searches the freshly built
    // hierarchy.
    return bind(root);
  }

  /**
   * Can be called on any view already holding this layout; it throws NullPointerException naming
   * the first required id it cannot find, and ClassCastException if rootView is not a
   * RelativeLayout or a found view has another type.
   */
  @NonNull
  public static ActivityCreateGroupChatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies which
    // lookup failed.
    int id;
    // Each lookup writes id first, then searches, then breaks on null; the break jumps past the
    // return to the throw below, so these steps must keep their order, since assigning id after
    // the search would report the previous view's id.
    missingId: {
      id = R.id.additional_section_container;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, so an id set on the root would not be found here.
      LinearLayout additionalSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalSectionContainer == null) {
        break missingId;
      }

      id = R.id.avatar_selection_layout;
      LinearLayout avatarSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarSelectionLayout == null) {
        break missingId;
      }

      id = R.id.boys_only_field_layout;
      LinearLayout boysOnlyFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (boysOnlyFieldLayout == null) {
        break missingId;
      }

      id = R.id.boys_only_switch;
      SwitchCompat boysOnlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (boysOnlySwitch == null) {
        break missingId;
      }

      id = R.id.btn_city;
      LinearLayout btnCity = ViewBindings.findChildViewById(rootView, id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_create_arrow;
      ImageView btnCreateArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateArrow == null) {
        break missingId;
      }

      id = R.id.btn_create_arrow2;
      ImageView btnCreateArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateArrow2 == null) {
        break missingId;
      }

      id = R.id.btn_create_arrow_container;
      FrameLayout btnCreateArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateArrowContainer == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      ImageView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.chat_name_btn;
      ImageView chatNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatNameBtn == null) {
        break missingId;
      }

      id = R.id.chat_name_container;
      LinearLayout chatNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatNameContainer == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.cost_boys_only;
      TextView costBoysOnly = ViewBindings.findChildViewById(rootView, id);
      if (costBoysOnly == null) {
        break missingId;
      }

      id = R.id.cost_boys_only_container;
      RelativeLayout costBoysOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (costBoysOnlyContainer == null) {
        break missingId;
      }

      id = R.id.cost_city;
      TextView costCity = ViewBindings.findChildViewById(rootView, id);
      if (costCity == null) {
        break missingId;
      }

      id = R.id.cost_girls_only;
      TextView costGirlsOnly = ViewBindings.findChildViewById(rootView, id);
      if (costGirlsOnly == null) {
        break missingId;
      }

      id = R.id.cost_girls_only_container;
      RelativeLayout costGirlsOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (costGirlsOnlyContainer == null) {
        break missingId;
      }

      id = R.id.cost_radius;
      TextView costRadius = ViewBindings.findChildViewById(rootView, id);
      if (costRadius == null) {
        break missingId;
      }

      id = R.id.cost_time;
      TextView costTime = ViewBindings.findChildViewById(rootView, id);
      if (costTime == null) {
        break missingId;
      }

      id = R.id.cost_total;
      TextView costTotal = ViewBindings.findChildViewById(rootView, id);
      if (costTotal == null) {
        break missingId;
      }

      id = R.id.cost_total_layout;
      LinearLayout costTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (costTotalLayout == null) {
        break missingId;
      }

      id = R.id.cost_total_title_layout;
      LinearLayout costTotalTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (costTotalTitleLayout == null) {
        break missingId;
      }

      id = R.id.edit_name_btn_ok;
      TextView editNameBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtnOk == null) {
        break missingId;
      }

      id = R.id.edit_name_container;
      LinearLayout editNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (editNameContainer == null) {
        break missingId;
      }

      id = R.id.edit_name_count;
      TextView editNameCount = ViewBindings.findChildViewById(rootView, id);
      if (editNameCount == null) {
        break missingId;
      }

      id = R.id.edit_name_text;
      EditText editNameText = ViewBindings.findChildViewById(rootView, id);
      if (editNameText == null) {
        break missingId;
      }

      id = R.id.girls_only_field_layout;
      LinearLayout girlsOnlyFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (girlsOnlyFieldLayout == null) {
        break missingId;
      }

      id = R.id.girls_only_switch;
      SwitchCompat girlsOnlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (girlsOnlySwitch == null) {
        break missingId;
      }

      id = R.id.main_nested_scroll_view;
      InterceptableNestedScrollView mainNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainNestedScrollView == null) {
        break missingId;
      }

      id = R.id.name_avatar_and_city_layout;
      LinearLayout nameAvatarAndCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameAvatarAndCityLayout == null) {
        break missingId;
      }

      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.photo_image_frame;
      FrameLayout photoImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (photoImageFrame == null) {
        break missingId;
      }

      id = R.id.photo_image_frame_container;
      FrameLayout photoImageFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoImageFrameContainer == null) {
        break missingId;
      }

      id = R.id.radius_rangeseekbar;
      RangeSeekBar radiusRangeseekbar = ViewBindings.findChildViewById(rootView, id);
      if (radiusRangeseekbar == null) {
        break missingId;
      }

      id = R.id.radius_title_layout;
      RelativeLayout radiusTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiusTitleLayout == null) {
        break missingId;
      }

      id = R.id.radius_value;
      TextView radiusValue = ViewBindings.findChildViewById(rootView, id);
      if (radiusValue == null) {
        break missingId;
      }

      id = R.id.radius_value_title;
      TextView radiusValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (radiusValueTitle == null) {
        break missingId;
      }

      id = R.id.scroll_items_layout;
      LinearLayout scrollItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollItemsLayout == null) {
        break missingId;
      }

      id = R.id.select_avatar_text;
      TextView selectAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (selectAvatarText == null) {
        break missingId;
      }

      id = R.id.time_rangeseekbar;
      RangeSeekBar timeRangeseekbar = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeseekbar == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.time_value_title;
      TextView timeValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeValueTitle == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because only the nested binding, not this class,
      // needs its concrete type.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method at once, before the user_photo ids
      // below are checked, and does not pass through the missingId throw at the end.
      ToolbarCreateGroupChatBinding binding_toolbar = ToolbarCreateGroupChatBinding.bind(toolbar);

      id = R.id.user_photo_layout;
      LinearLayout userPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoLayout == null) {
        break missingId;
      }

      id = R.id.user_photo_layout_ex;
      LinearLayout userPhotoLayoutEx = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoLayoutEx == null) {
        break missingId;
      }

      id = R.id.user_photo_recycler;
      RecyclerView userPhotoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoRecycler == null) {
        break missingId;
      }

      id = R.id.user_photo_recycler_btn_left;
      ImageView userPhotoRecyclerBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoRecyclerBtnLeft == null) {
        break missingId;
      }

      // Last required lookup; getting past it means all views were found, which is the only way to
      // reach the constructor call.
      id = R.id.user_photo_recycler_btn_right;
      ImageView userPhotoRecyclerBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoRecyclerBtnRight == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a missing child id is reported
      // before a root of the wrong type is noticed. Argument order must match the constructor's
      // parameter list, with binding_toolbar in the toolbar slot.
      return new ActivityCreateGroupChatBinding((RelativeLayout) rootView,
          additionalSectionContainer, avatarSelectionLayout, boysOnlyFieldLayout, boysOnlySwitch,
          btnCity, btnCreate, btnCreateArrow, btnCreateArrow2, btnCreateArrowContainer, btnPhoto,
          chatName, chatNameBtn, chatNameContainer, cityText, costBoysOnly, costBoysOnlyContainer,
          costCity, costGirlsOnly, costGirlsOnlyContainer, costRadius, costTime, costTotal,
          costTotalLayout, costTotalTitleLayout, editNameBtnOk, editNameContainer, editNameCount,
          editNameText, girlsOnlyFieldLayout, girlsOnlySwitch, mainNestedScrollView,
          nameAvatarAndCityLayout, photoImage, photoImageFrame, photoImageFrameContainer,
          radiusRangeseekbar, radiusTitleLayout, radiusValue, radiusValueTitle, scrollItemsLayout,
          selectAvatarText, timeRangeseekbar, timeValue, timeValueTitle, binding_toolbar,
          userPhotoLayout, userPhotoLayoutEx, userPhotoRecycler, userPhotoRecyclerBtnLeft,
          userPhotoRecyclerBtnRight);
    }
    // Reached only through a break, when id holds the failed lookup's id; getResourceName turns it
    // into the package:type/entry form, for example ending in id/btn_create when the create button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the raw integer id, so the
    // failing view can be identified without looking up the number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
