/*
 * Binds the views of the activity_create_greeting layout to typed fields so callers can reach them
 * without looking each one up by id. The inflate overloads expand the layout and pass its top view
 * to bind. bind searches beneath that top view for every required id in a fixed order and builds
 * the holder only if all of them are found; otherwise it throws, naming the first id that was
 * absent. The toolbar is the one field that is itself a binding: its view is located like the
 * others and then handed to ToolbarCreateGreetingBinding.bind. Every field is final and is set
 * once by the private constructor, which only bind calls.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.InterceptableNestedScrollView;

/**
 * Implements ViewBinding, so getRoot is the contract other code relies on to obtain the view that
 * should be attached, for example passed to setContentView.
 */
public final class ActivityCreateGreetingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the bound view to RelativeLayout
   * when it stores it here, so the layout's top-level element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout additionalSectionContainer;

  @NonNull
  public final LinearLayout avatarSelectionLayout;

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
  public final LinearLayout costTotalLayout;

  @NonNull
  public final RelativeLayout costTotalTitleLayout;

  /**
   * The amount and currency are separate TextViews, so a caller that updates the total has to set
   * both.
   */
  @NonNull
  public final TextView greetingCreationCostTotalAmount;

  @NonNull
  public final TextView greetingCreationCostTotalCurrency;

  /**
   * The six greetingCreationPurchaseItem1 fields and the six greetingCreationPurchaseItem2 fields
   * form two parallel groups with the same kinds of views in the same order: checkbox, container,
   * name, price amount, price container and price currency. Code that handles one item can be
   * repeated for the other by switching the group.
   */
  @NonNull
  public final CheckBox greetingCreationPurchaseItem1Checkbox;

  @NonNull
  public final RelativeLayout greetingCreationPurchaseItem1Container;

  @NonNull
  public final TextView greetingCreationPurchaseItem1Name;

  @NonNull
  public final TextView greetingCreationPurchaseItem1PriceAmount;

  @NonNull
  public final LinearLayout greetingCreationPurchaseItem1PriceContainer;

  @NonNull
  public final TextView greetingCreationPurchaseItem1PriceCurrency;

  @NonNull
  public final CheckBox greetingCreationPurchaseItem2Checkbox;

  @NonNull
  public final RelativeLayout greetingCreationPurchaseItem2Container;

  @NonNull
  public final TextView greetingCreationPurchaseItem2Name;

  @NonNull
  public final TextView greetingCreationPurchaseItem2PriceAmount;

  @NonNull
  public final LinearLayout greetingCreationPurchaseItem2PriceContainer;

  @NonNull
  public final TextView greetingCreationPurchaseItem2PriceCurrency;

  @NonNull
  public final EditText greetingText;

  @NonNull
  public final ImageView greetingTextBtnClear;

  @NonNull
  public final LinearLayout greetingTextContainer;

  @NonNull
  public final FrameLayout greetingTextLayoutContainer;

  @NonNull
  public final TextView greetingTextSymbolCount;

  /**
   * Typed as the project's InterceptableNestedScrollView, not a platform class. The layout must
   * therefore declare that exact class for this id, or the typed assignment in bind fails.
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

  @NonNull
  public final LinearLayout scrollItemsLayout;

  @NonNull
  public final TextView selectAvatarText;

  /**
   * Holds a nested binding, not a View. Its views are reached through this object's own fields,
   * and this class does not keep the toolbar's raw view.
   */
  @NonNull
  public final ToolbarCreateGreetingBinding toolbar;

  @NonNull
  public final LinearLayout userPhotoLayout;

  /**
   * Only the RecyclerView reference is stored here. No adapter or layout manager is set in this
   * class, so the caller has to configure both before the list shows anything.
   */
  @NonNull
  public final RecyclerView userPhotoRecycler;

  @NonNull
  public final ImageView userPhotoRecyclerBtnLeft;

  @NonNull
  public final ImageView userPhotoRecyclerBtnRight;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate. That
   * makes the non-null annotations hold, because bind returns early with an exception before
   * reaching this call if any lookup gave null.
   */
  private ActivityCreateGreetingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout additionalSectionContainer,
      @NonNull LinearLayout avatarSelectionLayout, @NonNull Button btnCreate,
      @NonNull ImageView btnCreateArrow, @NonNull ImageView btnCreateArrow2,
      @NonNull FrameLayout btnCreateArrowContainer, @NonNull ImageView btnPhoto,
      @NonNull LinearLayout costTotalLayout, @NonNull RelativeLayout costTotalTitleLayout,
      @NonNull TextView greetingCreationCostTotalAmount,
      @NonNull TextView greetingCreationCostTotalCurrency,
      @NonNull CheckBox greetingCreationPurchaseItem1Checkbox,
      @NonNull RelativeLayout greetingCreationPurchaseItem1Container,
      @NonNull TextView greetingCreationPurchaseItem1Name,
      @NonNull TextView greetingCreationPurchaseItem1PriceAmount,
      @NonNull LinearLayout greetingCreationPurchaseItem1PriceContainer,
      @NonNull TextView greetingCreationPurchaseItem1PriceCurrency,
      @NonNull CheckBox greetingCreationPurchaseItem2Checkbox,
      @NonNull RelativeLayout greetingCreationPurchaseItem2Container,
      @NonNull TextView greetingCreationPurchaseItem2Name,
      @NonNull TextView greetingCreationPurchaseItem2PriceAmount,
      @NonNull LinearLayout greetingCreationPurchaseItem2PriceContainer,
      @NonNull TextView greetingCreationPurchaseItem2PriceCurrency, @NonNull EditText greetingText,
      @NonNull ImageView greetingTextBtnClear, @NonNull LinearLayout greetingTextContainer,
      @NonNull FrameLayout greetingTextLayoutContainer, @NonNull TextView greetingTextSymbolCount,
      @NonNull InterceptableNestedScrollView mainNestedScrollView,
      @NonNull LinearLayout nameAvatarAndCityLayout, @NonNull ImageView photoImage,
      @NonNull FrameLayout photoImageFrame, @NonNull FrameLayout photoImageFrameContainer,
      @NonNull LinearLayout scrollItemsLayout, @NonNull TextView selectAvatarText,
      @NonNull ToolbarCreateGreetingBinding toolbar, @NonNull LinearLayout userPhotoLayout,
      @NonNull RecyclerView userPhotoRecycler, @NonNull ImageView userPhotoRecyclerBtnLeft,
      @NonNull ImageView userPhotoRecyclerBtnRight) {
    // Plain assignments with no checks. The non-null guarantee comes from bind's checks, not from
    // this constructor.
    this.rootView = rootView;
    this.additionalSectionContainer = additionalSectionContainer;
    this.avatarSelectionLayout = avatarSelectionLayout;
    this.btnCreate = btnCreate;
    this.btnCreateArrow = btnCreateArrow;
    this.btnCreateArrow2 = btnCreateArrow2;
    this.btnCreateArrowContainer = btnCreateArrowContainer;
    this.btnPhoto = btnPhoto;
    this.costTotalLayout = costTotalLayout;
    this.costTotalTitleLayout = costTotalTitleLayout;
    this.greetingCreationCostTotalAmount = greetingCreationCostTotalAmount;
    this.greetingCreationCostTotalCurrency = greetingCreationCostTotalCurrency;
    this.greetingCreationPurchaseItem1Checkbox = greetingCreationPurchaseItem1Checkbox;
    this.greetingCreationPurchaseItem1Container = greetingCreationPurchaseItem1Container;
    this.greetingCreationPurchaseItem1Name = greetingCreationPurchaseItem1Name;
    this.greetingCreationPurchaseItem1PriceAmount = greetingCreationPurchaseItem1PriceAmount;
    this.greetingCreationPurchaseItem1PriceContainer = greetingCreationPurchaseItem1PriceContainer;
    this.greetingCreationPurchaseItem1PriceCurrency = greetingCreationPurchaseItem1PriceCurrency;
    this.greetingCreationPurchaseItem2Checkbox = greetingCreationPurchaseItem2Checkbox;
    this.greetingCreationPurchaseItem2Container = greetingCreationPurchaseItem2Container;
    this.greetingCreationPurchaseItem2Name = greetingCreationPurchaseItem2Name;
    this.greetingCreationPurchaseItem2PriceAmount = greetingCreationPurchaseItem2PriceAmount;
    this.greetingCreationPurchaseItem2PriceContainer = greetingCreationPurchaseItem2PriceContainer;
    this.greetingCreationPurchaseItem2PriceCurrency = greetingCreationPurchaseItem2PriceCurrency;
    this.greetingText = greetingText;
    this.greetingTextBtnClear = greetingTextBtnClear;
    this.greetingTextContainer = greetingTextContainer;
    this.greetingTextLayoutContainer = greetingTextLayoutContainer;
    this.greetingTextSymbolCount = greetingTextSymbolCount;
    this.mainNestedScrollView = mainNestedScrollView;
    this.nameAvatarAndCityLayout = nameAvatarAndCityLayout;
    this.photoImage = photoImage;
    this.photoImageFrame = photoImageFrame;
    this.photoImageFrameContainer = photoImageFrameContainer;
    this.scrollItemsLayout = scrollItemsLayout;
    this.selectAvatarText = selectAvatarText;
    this.toolbar = toolbar;
    this.userPhotoLayout = userPhotoLayout;
    this.userPhotoRecycler = userPhotoRecycler;
    this.userPhotoRecyclerBtnLeft = userPhotoRecyclerBtnLeft;
    this.userPhotoRecyclerBtnRight = userPhotoRecyclerBtnRight;
  }

  /**
   * Returns the same RelativeLayout that bind received, so after inflate(inflater, parent, true)
   * it is the view that was added to parent, not parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the top view's
   * layout_ attributes have no parent LayoutParams to be resolved against. That suits an activity
   * that passes getRoot() to setContentView.
   */
  @NonNull
  public static ActivityCreateGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expands the layout and binds it. When attachToParent is true, parent must be non-null because
   * it is dereferenced to add the view. When parent is given but attachToParent is false, it still
   * supplies the LayoutParams type for the root's layout attributes.
   */
  @NonNull
  public static ActivityCreateGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated view, and bind would then receive
    // the parent and look for ids under the wrong view.
    View root = inflater.inflate(R.layout.activity_create_greeting, parent, false);
    // Attachment is done by hand after inflation, so root keeps pointing at the layout's own top
    // view while still ending up inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the freshly inflated layout surfaces here as the exception thrown by bind,
    // so a layout edit that drops or renames an id breaks every caller of inflate.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and returns a filled binding, or throws
   * NullPointerException naming the first id not found. rootView must be a RelativeLayout. That
   * cast only happens after all lookups succeed, so a wrong root type shows up as
   * ClassCastException only when no id is missing.
   */
  @NonNull
  public static ActivityCreateGreetingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still holding the id that failed. Reaching the end of the block normally means returning the
    // binding, so the code after the block runs only on failure.
    missingId: {
      // id is reassigned before every lookup because the error path reads whatever id holds at the
      // moment of the break. Reordering a lookup without updating id first would report the wrong
      // view.
      id = R.id.additional_section_container;
      // ViewBindings.findChildViewById is generic in the return type, so the result is cast to the
      // declared local type on assignment. If the layout has a view with this id but of another
      // class, this line throws ClassCastException instead of taking the missing-id path.
      LinearLayout additionalSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalSectionContainer == null) {
        break missingId;
      }

      id = R.id.avatar_selection_layout;
      LinearLayout avatarSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarSelectionLayout == null) {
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

      // Checked in sequence like every other entry. If both btn_create_arrow2 and greeting_text
      // were absent, the exception would name btn_create_arrow2, because it is checked first and
      // the break stops all later lookups.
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

      id = R.id.cost_total_layout;
      LinearLayout costTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (costTotalLayout == null) {
        break missingId;
      }

      id = R.id.cost_total_title_layout;
      RelativeLayout costTotalTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (costTotalTitleLayout == null) {
        break missingId;
      }

      id = R.id.greeting_creation_cost_total_amount;
      TextView greetingCreationCostTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (greetingCreationCostTotalAmount == null) {
        break missingId;
      }

      id = R.id.greeting_creation_cost_total_currency;
      TextView greetingCreationCostTotalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (greetingCreationCostTotalCurrency == null) {
        break missingId;
      }

      id = R.id.greeting_creation_purchase_item1_checkbox;
      CheckBox greetingCreationPurchaseItem1Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (greetingCreationPurchaseItem1Checkbox == null) {
        break missingId;
      }

      id = R.id.greeting_creation_purchase_item1_container;
      RelativeLayout greetingCreationPurchaseItem1Container = ViewBindings.findChildViewById(rootView, id);
      if (greetingCreationPurchaseItem1Container == null) {
        break missingId;
      }

      id = R.id.greeting_creation_purchase_item1_name;
      TextView greetingCreationPurchaseItem1Name = ViewBindings.findChildViewById(rootView, id);
      if (greetingCreationPurchaseItem1Name == null) {
        break missingId;
      }

      id = R.id.greeting_creation_purchase_item1_price_amount;
      TextView greetingCreationPurchaseItem1PriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (greetingCreationPurchaseItem1PriceAmount == null) {
        break missingId;
      }

      id = R.id.greeting_creation_purchase_item1_price_container;
      LinearLayout greetingCreationPurchaseItem1PriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (greetingCreationPurchaseItem1PriceContainer == null) {
        break missingId;
      }

      id = R.id.greeting_creation_purchase_item1_price_currency;
      TextView greetingCreationPurchaseItem1PriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (greetingCreationPurchaseItem1PriceCurrency == null) {
        break missingId;
      }

      id = R.id.greeting_creation_purchase_item2_checkbox;
      CheckBox greetingCreationPurchaseItem2Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (greetingCreationPurchaseItem2Checkbox == null) {
        break missingId;
      }

      id = R.id.greeting_creation_purchase_item2_container;
      RelativeLayout greetingCreationPurchaseItem2Container = ViewBindings.findChildViewById(rootView, id);
      if (greetingCreationPurchaseItem2Container == null) {
        break missingId;
      }

      id = R.id.greeting_creation_purchase_item2_name;
      TextView greetingCreationPurchaseItem2Name = ViewBindings.findChildViewById(rootView, id);
      if (greetingCreationPurchaseItem2Name == null) {
        break missingId;
      }

      id = R.id.greeting_creation_purchase_item2_price_amount;
      TextView greetingCreationPurchaseItem2PriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (greetingCreationPurchaseItem2PriceAmount == null) {
        break missingId;
      }

      id = R.id.greeting_creation_purchase_item2_price_container;
      LinearLayout greetingCreationPurchaseItem2PriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (greetingCreationPurchaseItem2PriceContainer == null) {
        break missingId;
      }

      id = R.id.greeting_creation_purchase_item2_price_currency;
      TextView greetingCreationPurchaseItem2PriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (greetingCreationPurchaseItem2PriceCurrency == null) {
        break missingId;
      }

      // Typed as EditText, so the view under greeting_text has to be an EditText or a subclass for
      // the assignment to succeed.
      id = R.id.greeting_text;
      EditText greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = R.id.greeting_text_btn_clear;
      ImageView greetingTextBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextBtnClear == null) {
        break missingId;
      }

      id = R.id.greeting_text_container;
      LinearLayout greetingTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextContainer == null) {
        break missingId;
      }

      id = R.id.greeting_text_layout_container;
      FrameLayout greetingTextLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextLayoutContainer == null) {
        break missingId;
      }

      id = R.id.greeting_text_symbol_count;
      TextView greetingTextSymbolCount = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextSymbolCount == null) {
        break missingId;
      }

      // The lookup is generic, so this assignment casts the view to InterceptableNestedScrollView.
      // A plain NestedScrollView with this id would fail here with ClassCastException rather than
      // being reported as missing.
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

      id = R.id.toolbar;
      // Kept as a plain View because the toolbar is an included layout whose root type is handled
      // by its own binding. Only its presence is checked here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups below. Whatever it does on a missing
      // toolbar child happens before user_photo_layout and the later ids are checked.
      ToolbarCreateGreetingBinding binding_toolbar = ToolbarCreateGreetingBinding.bind(toolbar);

      id = R.id.user_photo_layout;
      LinearLayout userPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoLayout == null) {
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

      // Last lookup in the chain. Passing this check means every required view was found and the
      // constructor call below cannot receive a null.
      id = R.id.user_photo_recycler_btn_right;
      ImageView userPhotoRecyclerBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoRecyclerBtnRight == null) {
        break missingId;
      }

      // The only successful exit from bind. Arguments follow the constructor's parameter order
      // exactly, and since many are the same type, swapping two of one type would compile and
      // silently bind the wrong views to fields.
      return new ActivityCreateGreetingBinding((RelativeLayout) rootView, additionalSectionContainer,
          avatarSelectionLayout, btnCreate, btnCreateArrow, btnCreateArrow2,
          btnCreateArrowContainer, btnPhoto, costTotalLayout, costTotalTitleLayout,
          greetingCreationCostTotalAmount, greetingCreationCostTotalCurrency,
          greetingCreationPurchaseItem1Checkbox, greetingCreationPurchaseItem1Container,
          greetingCreationPurchaseItem1Name, greetingCreationPurchaseItem1PriceAmount,
          greetingCreationPurchaseItem1PriceContainer, greetingCreationPurchaseItem1PriceCurrency,
          greetingCreationPurchaseItem2Checkbox, greetingCreationPurchaseItem2Container,
          greetingCreationPurchaseItem2Name, greetingCreationPurchaseItem2PriceAmount,
          greetingCreationPurchaseItem2PriceContainer, greetingCreationPurchaseItem2PriceCurrency,
          greetingText, greetingTextBtnClear, greetingTextContainer, greetingTextLayoutContainer,
          greetingTextSymbolCount, mainNestedScrollView, nameAvatarAndCityLayout, photoImage,
          photoImageFrame, photoImageFrameContainer, scrollItemsLayout, selectAvatarText,
          binding_toolbar, userPhotoLayout, userPhotoRecycler, userPhotoRecyclerBtnLeft,
          userPhotoRecyclerBtnRight);
    }
    // Converts the numeric id into its resource name in the package:type/entry form, so the
    // message names the layout id rather than a bare integer. Reaching here needs a valid
    // Resources from rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a partly
    // filled binding. The message concatenates the fixed prefix with the name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
