/*
 * Gives a screen typed, non-null handles on the views of the activity_registration_remade layout,
 * so callers never look views up by id themselves. Control enters through either inflate overload,
 * which inflates the layout and hands its root to bind. bind looks up each required id under that
 * root in a fixed order. It then either passes every result to the private constructor or throws,
 * naming the first id it could not find. The resulting object holds no mutable state: every field
 * is final and is set once by the constructor.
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
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

/**
 * Implements ViewBinding so code written against that interface can reach the layout's root
 * through getRoot without knowing this concrete class.
 */
public final class ActivityRegistrationRemadeBinding implements ViewBinding {
  /**
   * Backs getRoot and is set from the same view that bind casts into the public root field, so
   * both always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline and Space fields are layout anchors that other views are constrained to; they
   * are exposed like every other id, so code can move a guideline at runtime, for example to
   * change a card's margins.
   */
  @NonNull
  public final Guideline cardviewGuidelineLeft;

  @NonNull
  public final Guideline cardviewGuidelineRight;

  @NonNull
  public final Space cardviewSpaceBottom;

  @NonNull
  public final Space cardviewSpaceTop;

  @NonNull
  public final Button closeSocialRecyclerBtn;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final Guideline contentContainerGuidelineLeft;

  @NonNull
  public final Guideline contentContainerGuidelineRight;

  @NonNull
  public final Guideline contentTopGuideline;

  /**
   * Declared as a TextView although named like a button, so only TextView methods are available on
   * it without a cast; clicks still work through the View listener API.
   */
  @NonNull
  public final TextView registrationBtnDate;

  @NonNull
  public final ImageView registrationBtnMan;

  @NonNull
  public final ConstraintLayout registrationBtnManContainer;

  @NonNull
  public final TextView registrationBtnManText;

  @NonNull
  public final ImageView registrationBtnPhoto;

  @NonNull
  public final ImageView registrationBtnPhotoArrow;

  @NonNull
  public final ConstraintLayout registrationBtnPhotoContainer;

  @NonNull
  public final Button registrationBtnRegistration;

  @NonNull
  public final ImageView registrationBtnWoman;

  @NonNull
  public final ConstraintLayout registrationBtnWomanContainer;

  @NonNull
  public final TextView registrationBtnWomanText;

  /**
   * The name field is an EditText, so its current text is read with getText and listeners such as
   * a TextWatcher attach here rather than to its LinearLayout container.
   */
  @NonNull
  public final EditText registrationEditName;

  @NonNull
  public final LinearLayout registrationEditNameContainer;

  @NonNull
  public final TextView registrationEditNameCount;

  @NonNull
  public final TextView registrationError;

  @NonNull
  public final ConstraintLayout registrationErrorContainer;

  @NonNull
  public final FrameLayout registrationFlPhoto;

  @NonNull
  public final ConstraintLayout registrationGenderMiddleContainer;

  @NonNull
  public final Guideline registrationGenderMiddleContainerLinesGuidelineBottom;

  @NonNull
  public final Guideline registrationGenderMiddleContainerLinesGuidelineTop;

  /**
   * Handed over as a ProgressBar with whatever initial visibility the layout gives it; showing or
   * hiding it is left to the calling code.
   */
  @NonNull
  public final ProgressBar registrationPb;

  @NonNull
  public final ImageView registrationPhoto;

  @NonNull
  public final LinearLayout registrationSelectPhoto;

  @NonNull
  public final Button registrationSelectPhotoCamera;

  @NonNull
  public final Button registrationSelectPhotoCancel;

  @NonNull
  public final Button registrationSelectPhotoFacebook;

  @NonNull
  public final Button registrationSelectPhotoGallery;

  @NonNull
  public final Button registrationSelectPhotoVk;

  /**
   * Typed as plain View because bind looks it up as View; any narrower API on the underlying
   * widget needs an explicit cast.
   */
  @NonNull
  public final View registrationYouLineLeftContainer;

  @NonNull
  public final View registrationYouLineRightContainer;

  @NonNull
  public final ConstraintLayout registrationYouTextContainer;

  /**
   * Not looked up by id: bind casts the inflated root itself, so this is the same object returned
   * by getRoot and never a child view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The RecyclerView arrives without an adapter or layout manager set here; the caller must supply
   * both before it shows any items.
   */
  @NonNull
  public final RecyclerView socialRecyclerGallery;

  @NonNull
  public final LinearLayout socialRecyclerGalleryContainer;

  /**
   * Only reachable from bind, which has already checked every argument for null, so the
   * constructor just stores the references and does no validation of its own.
   */
  private ActivityRegistrationRemadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline cardviewGuidelineLeft, @NonNull Guideline cardviewGuidelineRight,
      @NonNull Space cardviewSpaceBottom, @NonNull Space cardviewSpaceTop,
      @NonNull Button closeSocialRecyclerBtn, @NonNull ConstraintLayout contentContainer,
      @NonNull Guideline contentContainerGuidelineLeft,
      @NonNull Guideline contentContainerGuidelineRight, @NonNull Guideline contentTopGuideline,
      @NonNull TextView registrationBtnDate, @NonNull ImageView registrationBtnMan,
      @NonNull ConstraintLayout registrationBtnManContainer,
      @NonNull TextView registrationBtnManText, @NonNull ImageView registrationBtnPhoto,
      @NonNull ImageView registrationBtnPhotoArrow,
      @NonNull ConstraintLayout registrationBtnPhotoContainer,
      @NonNull Button registrationBtnRegistration, @NonNull ImageView registrationBtnWoman,
      @NonNull ConstraintLayout registrationBtnWomanContainer,
      @NonNull TextView registrationBtnWomanText, @NonNull EditText registrationEditName,
      @NonNull LinearLayout registrationEditNameContainer,
      @NonNull TextView registrationEditNameCount, @NonNull TextView registrationError,
      @NonNull ConstraintLayout registrationErrorContainer,
      @NonNull FrameLayout registrationFlPhoto,
      @NonNull ConstraintLayout registrationGenderMiddleContainer,
      @NonNull Guideline registrationGenderMiddleContainerLinesGuidelineBottom,
      @NonNull Guideline registrationGenderMiddleContainerLinesGuidelineTop,
      @NonNull ProgressBar registrationPb, @NonNull ImageView registrationPhoto,
      @NonNull LinearLayout registrationSelectPhoto,
      @NonNull Button registrationSelectPhotoCamera, @NonNull Button registrationSelectPhotoCancel,
      @NonNull Button registrationSelectPhotoFacebook,
      @NonNull Button registrationSelectPhotoGallery, @NonNull Button registrationSelectPhotoVk,
      @NonNull View registrationYouLineLeftContainer,
      @NonNull View registrationYouLineRightContainer,
      @NonNull ConstraintLayout registrationYouTextContainer, @NonNull ConstraintLayout root,
      @NonNull RecyclerView socialRecyclerGallery,
      @NonNull LinearLayout socialRecyclerGalleryContainer) {
    // Assignments simply mirror the parameters; keeping the parameter order identical to the call
    // in bind matters because many parameters share a type, and a swapped pair would compile
    // silently.
    this.rootView = rootView;
    this.cardviewGuidelineLeft = cardviewGuidelineLeft;
    this.cardviewGuidelineRight = cardviewGuidelineRight;
    this.cardviewSpaceBottom = cardviewSpaceBottom;
    this.cardviewSpaceTop = cardviewSpaceTop;
    this.closeSocialRecyclerBtn = closeSocialRecyclerBtn;
    this.contentContainer = contentContainer;
    this.contentContainerGuidelineLeft = contentContainerGuidelineLeft;
    this.contentContainerGuidelineRight = contentContainerGuidelineRight;
    this.contentTopGuideline = contentTopGuideline;
    this.registrationBtnDate = registrationBtnDate;
    this.registrationBtnMan = registrationBtnMan;
    this.registrationBtnManContainer = registrationBtnManContainer;
    this.registrationBtnManText = registrationBtnManText;
    this.registrationBtnPhoto = registrationBtnPhoto;
    this.registrationBtnPhotoArrow = registrationBtnPhotoArrow;
    this.registrationBtnPhotoContainer = registrationBtnPhotoContainer;
    this.registrationBtnRegistration = registrationBtnRegistration;
    this.registrationBtnWoman = registrationBtnWoman;
    this.registrationBtnWomanContainer = registrationBtnWomanContainer;
    this.registrationBtnWomanText = registrationBtnWomanText;
    this.registrationEditName = registrationEditName;
    this.registrationEditNameContainer = registrationEditNameContainer;
    this.registrationEditNameCount = registrationEditNameCount;
    this.registrationError = registrationError;
    this.registrationErrorContainer = registrationErrorContainer;
    this.registrationFlPhoto = registrationFlPhoto;
    this.registrationGenderMiddleContainer = registrationGenderMiddleContainer;
    this.registrationGenderMiddleContainerLinesGuidelineBottom = registrationGenderMiddleContainerLinesGuidelineBottom;
    this.registrationGenderMiddleContainerLinesGuidelineTop = registrationGenderMiddleContainerLinesGuidelineTop;
    this.registrationPb = registrationPb;
    this.registrationPhoto = registrationPhoto;
    this.registrationSelectPhoto = registrationSelectPhoto;
    this.registrationSelectPhotoCamera = registrationSelectPhotoCamera;
    this.registrationSelectPhotoCancel = registrationSelectPhotoCancel;
    this.registrationSelectPhotoFacebook = registrationSelectPhotoFacebook;
    this.registrationSelectPhotoGallery = registrationSelectPhotoGallery;
    this.registrationSelectPhotoVk = registrationSelectPhotoVk;
    this.registrationYouLineLeftContainer = registrationYouLineLeftContainer;
    this.registrationYouLineRightContainer = registrationYouLineRightContainer;
    this.registrationYouTextContainer = registrationYouTextContainer;
    this.root = root;
    this.socialRecyclerGallery = socialRecyclerGallery;
    this.socialRecyclerGalleryContainer = socialRecyclerGalleryContainer;
  }

  /**
   * Returns the cast root layout rather than a plain View, so callers can use ConstraintLayout
   * methods on it directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen's own layout: with a null parent, LayoutInflater has no
   * container from which to build layout params, so the root's layout_ attributes are not resolved
   * until the view is added somewhere.
   */
  @NonNull
  public static ActivityRegistrationRemadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, which is why passing a null parent is allowed in this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it directly.
   */
  @NonNull
  public static ActivityRegistrationRemadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent instead of the inflated layout, and bind would then
    // search and cast the wrong view. Passing parent still lets the inflater build layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.activity_registration_remade, parent, false);
    // Attaching by hand after inflating gives the same on-screen result as inflating with
    // attachToRoot true. It also keeps a reference to the layout's own root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root passed on is the freshly inflated layout, whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view hierarchy built elsewhere, for example one already set as the content
   * view, as long as its root is a ConstraintLayout containing all the listed ids.
   */
  @NonNull
  public static ActivityRegistrationRemadeBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails and control leaves the labelled block,
    // id still holds the resource id that was missing; the error message after the block depends
    // on that.
    int id;
    // The labelled block gives one exit for every failure. Each null check breaks out to the
    // shared throw below, and only the success path returns from inside the block.
    missingId: {
      id = R.id.cardview_guideline_left;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view that exists under this id but has a different class fails with ClassCastException
      // here rather than with the missing-view error.
      Guideline cardviewGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      // Views are required in this order and checking stops at the first gap. If both
      // cardview_guideline_left and registration_pb are absent, only cardview_guideline_left is
      // reported, and views later in the list are never looked up.
      if (cardviewGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.cardview_guideline_right;
      Guideline cardviewGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGuidelineRight == null) {
        break missingId;
      }

      id = R.id.cardview_space_bottom;
      Space cardviewSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSpaceBottom == null) {
        break missingId;
      }

      id = R.id.cardview_space_top;
      Space cardviewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSpaceTop == null) {
        break missingId;
      }

      id = R.id.close_social_recycler_btn;
      Button closeSocialRecyclerBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeSocialRecyclerBtn == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_container_guideline_left;
      Guideline contentContainerGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.content_container_guideline_right;
      Guideline contentContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.content_top_guideline;
      Guideline contentTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentTopGuideline == null) {
        break missingId;
      }

      id = R.id.registration_btn_date;
      TextView registrationBtnDate = ViewBindings.findChildViewById(rootView, id);
      if (registrationBtnDate == null) {
        break missingId;
      }

      id = R.id.registration_btn_man;
      ImageView registrationBtnMan = ViewBindings.findChildViewById(rootView, id);
      if (registrationBtnMan == null) {
        break missingId;
      }

      id = R.id.registration_btn_man_container;
      ConstraintLayout registrationBtnManContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationBtnManContainer == null) {
        break missingId;
      }

      id = R.id.registration_btn_man_text;
      TextView registrationBtnManText = ViewBindings.findChildViewById(rootView, id);
      if (registrationBtnManText == null) {
        break missingId;
      }

      id = R.id.registration_btn_photo;
      ImageView registrationBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (registrationBtnPhoto == null) {
        break missingId;
      }

      id = R.id.registration_btn_photo_arrow;
      ImageView registrationBtnPhotoArrow = ViewBindings.findChildViewById(rootView, id);
      if (registrationBtnPhotoArrow == null) {
        break missingId;
      }

      id = R.id.registration_btn_photo_container;
      ConstraintLayout registrationBtnPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationBtnPhotoContainer == null) {
        break missingId;
      }

      id = R.id.registration_btn_registration;
      Button registrationBtnRegistration = ViewBindings.findChildViewById(rootView, id);
      if (registrationBtnRegistration == null) {
        break missingId;
      }

      id = R.id.registration_btn_woman;
      ImageView registrationBtnWoman = ViewBindings.findChildViewById(rootView, id);
      if (registrationBtnWoman == null) {
        break missingId;
      }

      id = R.id.registration_btn_woman_container;
      ConstraintLayout registrationBtnWomanContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationBtnWomanContainer == null) {
        break missingId;
      }

      id = R.id.registration_btn_woman_text;
      TextView registrationBtnWomanText = ViewBindings.findChildViewById(rootView, id);
      if (registrationBtnWomanText == null) {
        break missingId;
      }

      id = R.id.registration_edit_name;
      EditText registrationEditName = ViewBindings.findChildViewById(rootView, id);
      if (registrationEditName == null) {
        break missingId;
      }

      id = R.id.registration_edit_name_container;
      LinearLayout registrationEditNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationEditNameContainer == null) {
        break missingId;
      }

      id = R.id.registration_edit_name_count;
      TextView registrationEditNameCount = ViewBindings.findChildViewById(rootView, id);
      if (registrationEditNameCount == null) {
        break missingId;
      }

      id = R.id.registration_error;
      TextView registrationError = ViewBindings.findChildViewById(rootView, id);
      if (registrationError == null) {
        break missingId;
      }

      id = R.id.registration_error_container;
      ConstraintLayout registrationErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationErrorContainer == null) {
        break missingId;
      }

      id = R.id.registration_fl_photo;
      FrameLayout registrationFlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (registrationFlPhoto == null) {
        break missingId;
      }

      id = R.id.registration_gender_middle_container;
      ConstraintLayout registrationGenderMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderMiddleContainer == null) {
        break missingId;
      }

      id = R.id.registration_gender_middle_container_lines_guideline_bottom;
      Guideline registrationGenderMiddleContainerLinesGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderMiddleContainerLinesGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.registration_gender_middle_container_lines_guideline_top;
      Guideline registrationGenderMiddleContainerLinesGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderMiddleContainerLinesGuidelineTop == null) {
        break missingId;
      }

      // Same pattern as the lookups above; a layout variant that omits the progress bar would stop
      // here and report registration_pb, even if later views are also absent.
      id = R.id.registration_pb;
      ProgressBar registrationPb = ViewBindings.findChildViewById(rootView, id);
      if (registrationPb == null) {
        break missingId;
      }

      id = R.id.registration_photo;
      ImageView registrationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (registrationPhoto == null) {
        break missingId;
      }

      id = R.id.registration_select_photo;
      LinearLayout registrationSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (registrationSelectPhoto == null) {
        break missingId;
      }

      id = R.id.registration_select_photo_camera;
      Button registrationSelectPhotoCamera = ViewBindings.findChildViewById(rootView, id);
      if (registrationSelectPhotoCamera == null) {
        break missingId;
      }

      id = R.id.registration_select_photo_cancel;
      Button registrationSelectPhotoCancel = ViewBindings.findChildViewById(rootView, id);
      if (registrationSelectPhotoCancel == null) {
        break missingId;
      }

      id = R.id.registration_select_photo_facebook;
      Button registrationSelectPhotoFacebook = ViewBindings.findChildViewById(rootView, id);
      if (registrationSelectPhotoFacebook == null) {
        break missingId;
      }

      id = R.id.registration_select_photo_gallery;
      Button registrationSelectPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (registrationSelectPhotoGallery == null) {
        break missingId;
      }

      id = R.id.registration_select_photo_vk;
      Button registrationSelectPhotoVk = ViewBindings.findChildViewById(rootView, id);
      if (registrationSelectPhotoVk == null) {
        break missingId;
      }

      id = R.id.registration_you_line_left_container;
      // Looked up as a plain View, so this check passes for any widget class carrying the id,
      // unlike the typed lookups, which can fail their cast.
      View registrationYouLineLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationYouLineLeftContainer == null) {
        break missingId;
      }

      id = R.id.registration_you_line_right_container;
      View registrationYouLineRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationYouLineRightContainer == null) {
        break missingId;
      }

      id = R.id.registration_you_text_container;
      ConstraintLayout registrationYouTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationYouTextContainer == null) {
        break missingId;
      }

      // The root is cast instead of looked up, and this happens after the earlier lookups. So a
      // layout whose root is not a ConstraintLayout but which lacks an earlier view reports the
      // missing view first. Otherwise it fails here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // These two lookups come after the root cast, so their ids are checked only once the root
      // type has been accepted.
      id = R.id.social_recycler_gallery;
      RecyclerView socialRecyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (socialRecyclerGallery == null) {
        break missingId;
      }

      id = R.id.social_recycler_gallery_container;
      LinearLayout socialRecyclerGalleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialRecyclerGalleryContainer == null) {
        break missingId;
      }

      // The cast repeats the one made for root, so the private rootView field and the public root
      // field receive the same instance. The argument list must follow the constructor's parameter
      // order exactly.
      return new ActivityRegistrationRemadeBinding((ConstraintLayout) rootView,
          cardviewGuidelineLeft, cardviewGuidelineRight, cardviewSpaceBottom, cardviewSpaceTop,
          closeSocialRecyclerBtn, contentContainer, contentContainerGuidelineLeft,
          contentContainerGuidelineRight, contentTopGuideline, registrationBtnDate,
          registrationBtnMan, registrationBtnManContainer, registrationBtnManText,
          registrationBtnPhoto, registrationBtnPhotoArrow, registrationBtnPhotoContainer,
          registrationBtnRegistration, registrationBtnWoman, registrationBtnWomanContainer,
          registrationBtnWomanText, registrationEditName, registrationEditNameContainer,
          registrationEditNameCount, registrationError, registrationErrorContainer,
          registrationFlPhoto, registrationGenderMiddleContainer,
          registrationGenderMiddleContainerLinesGuidelineBottom,
          registrationGenderMiddleContainerLinesGuidelineTop, registrationPb, registrationPhoto,
          registrationSelectPhoto, registrationSelectPhotoCamera, registrationSelectPhotoCancel,
          registrationSelectPhotoFacebook, registrationSelectPhotoGallery, registrationSelectPhotoVk,
          registrationYouLineLeftContainer, registrationYouLineRightContainer,
          registrationYouTextContainer, root, socialRecyclerGallery, socialRecyclerGalleryContainer);
    }
    // Reached only through a break, so id is the first missing view's resource id. getResourceName
    // turns that numeric id into its package-qualified name, which is far more useful in a crash
    // report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null binding. For example, a
    // layout without the progress bar produces "Missing required view with ID:
    // su.lanvevel.skylove:id/registration_pb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
