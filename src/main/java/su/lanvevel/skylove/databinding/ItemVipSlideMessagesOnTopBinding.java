/*
 * Holds typed references to the views of the item_vip_slide_messages_on_top layout: three layer
 * containers with two HtmlTextView texts each, a pair of Guideline views for every text, three
 * slide images, two online-layer views and a slide text. Either inflate overload builds the view
 * tree and then calls bind; callers that already hold an inflated root call bind directly. bind
 * looks up each child by ID in a fixed order. It builds the object only when every lookup
 * succeeds, and otherwise throws naming the first ID it could not find. The fields are final, so a
 * binding stays tied to the one tree it was built from.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Instances come only from bind, since the constructor is private. Every public field is therefore
 * non-null, because bind stops before construction on the first null lookup.
 */
public final class ItemVipSlideMessagesOnTopBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to ConstraintLayout, and only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on this and chatsItemOnlineLayer3
   * without a further cast.
   */
  @NonNull
  public final View chatsItemOnlineLayer2;

  @NonNull
  public final View chatsItemOnlineLayer3;

  @NonNull
  public final ConstraintLayout layer1Container;

  @NonNull
  public final HtmlTextView layer1Text1;

  /**
   * Layer 1 and layer 3 texts each have a left and a top Guideline, while layer 2 texts have a
   * right and a top one. The field types must match the view classes in the layout, or the lookup
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final Guideline layer1Text1GuidelineLeft;

  @NonNull
  public final Guideline layer1Text1GuidelineTop;

  @NonNull
  public final HtmlTextView layer1Text2;

  @NonNull
  public final Guideline layer1Text2GuidelineLeft;

  @NonNull
  public final Guideline layer1Text2GuidelineTop;

  @NonNull
  public final ConstraintLayout layer2Container;

  @NonNull
  public final HtmlTextView layer2Text1;

  @NonNull
  public final Guideline layer2Text1GuidelineRight;

  @NonNull
  public final Guideline layer2Text1GuidelineTop;

  @NonNull
  public final HtmlTextView layer2Text2;

  @NonNull
  public final Guideline layer2Text2GuidelineRight;

  @NonNull
  public final Guideline layer2Text2GuidelineTop;

  @NonNull
  public final ConstraintLayout layer3Container;

  @NonNull
  public final HtmlTextView layer3Text1;

  @NonNull
  public final Guideline layer3Text1GuidelineLeft;

  @NonNull
  public final Guideline layer3Text1GuidelineTop;

  @NonNull
  public final HtmlTextView layer3Text2;

  @NonNull
  public final Guideline layer3Text2GuidelineLeft;

  @NonNull
  public final Guideline layer3Text2GuidelineTop;

  @NonNull
  public final ImageView slideImageLayer1;

  @NonNull
  public final ImageView slideImageLayer2;

  @NonNull
  public final ImageView slideImageLayer3;

  @NonNull
  public final HtmlTextView slideText;

  /**
   * Stores the references exactly as given and does no checks of its own. Many parameters share a
   * type, for example twelve Guideline arguments, so swapping two in the call from bind would
   * still compile while wiring fields to the wrong views.
   */
  private ItemVipSlideMessagesOnTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chatsItemOnlineLayer2, @NonNull View chatsItemOnlineLayer3,
      @NonNull ConstraintLayout layer1Container, @NonNull HtmlTextView layer1Text1,
      @NonNull Guideline layer1Text1GuidelineLeft, @NonNull Guideline layer1Text1GuidelineTop,
      @NonNull HtmlTextView layer1Text2, @NonNull Guideline layer1Text2GuidelineLeft,
      @NonNull Guideline layer1Text2GuidelineTop, @NonNull ConstraintLayout layer2Container,
      @NonNull HtmlTextView layer2Text1, @NonNull Guideline layer2Text1GuidelineRight,
      @NonNull Guideline layer2Text1GuidelineTop, @NonNull HtmlTextView layer2Text2,
      @NonNull Guideline layer2Text2GuidelineRight, @NonNull Guideline layer2Text2GuidelineTop,
      @NonNull ConstraintLayout layer3Container, @NonNull HtmlTextView layer3Text1,
      @NonNull Guideline layer3Text1GuidelineLeft, @NonNull Guideline layer3Text1GuidelineTop,
      @NonNull HtmlTextView layer3Text2, @NonNull Guideline layer3Text2GuidelineLeft,
      @NonNull Guideline layer3Text2GuidelineTop, @NonNull ImageView slideImageLayer1,
      @NonNull ImageView slideImageLayer2, @NonNull ImageView slideImageLayer3,
      @NonNull HtmlTextView slideText) {
    this.rootView = rootView;
    this.chatsItemOnlineLayer2 = chatsItemOnlineLayer2;
    this.chatsItemOnlineLayer3 = chatsItemOnlineLayer3;
    this.layer1Container = layer1Container;
    this.layer1Text1 = layer1Text1;
    this.layer1Text1GuidelineLeft = layer1Text1GuidelineLeft;
    this.layer1Text1GuidelineTop = layer1Text1GuidelineTop;
    this.layer1Text2 = layer1Text2;
    this.layer1Text2GuidelineLeft = layer1Text2GuidelineLeft;
    this.layer1Text2GuidelineTop = layer1Text2GuidelineTop;
    this.layer2Container = layer2Container;
    this.layer2Text1 = layer2Text1;
    this.layer2Text1GuidelineRight = layer2Text1GuidelineRight;
    this.layer2Text1GuidelineTop = layer2Text1GuidelineTop;
    this.layer2Text2 = layer2Text2;
    this.layer2Text2GuidelineRight = layer2Text2GuidelineRight;
    this.layer2Text2GuidelineTop = layer2Text2GuidelineTop;
    this.layer3Container = layer3Container;
    this.layer3Text1 = layer3Text1;
    this.layer3Text1GuidelineLeft = layer3Text1GuidelineLeft;
    this.layer3Text1GuidelineTop = layer3Text1GuidelineTop;
    this.layer3Text2 = layer3Text2;
    this.layer3Text2GuidelineLeft = layer3Text2GuidelineLeft;
    this.layer3Text2GuidelineTop = layer3Text2GuidelineTop;
    this.slideImageLayer1 = slideImageLayer1;
    this.slideImageLayer2 = slideImageLayer2;
    this.slideImageLayer3 = slideImageLayer3;
    this.slideText = slideText;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a copy or a newly inflated view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSlideMessagesOnTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. LayoutInflater only builds layout params for the root
    // when a parent is given, so the root gets none here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSlideMessagesOnTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so LayoutInflater can
    // create the root's layout params from it, and attaching is done by hand below, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.item_vip_slide_messages_on_top, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required child is missing, the exception is thrown while
    // the root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemVipSlideMessagesOnTopBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break out of the labeled block it still holds the
    // ID that failed.
    int id;
    // The labeled block ends early on the first null lookup. Reaching the return at its end means
    // all 27 child views were found.
    missingId: {
      id = R.id.chats_item_online_layer2;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The result is cast to the variable's type, so a view with this ID but a different class
      // throws ClassCastException instead of the missing-ID error.
      View chatsItemOnlineLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemOnlineLayer2 == null) {
        break missingId;
      }

      id = R.id.chats_item_online_layer3;
      View chatsItemOnlineLayer3 = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemOnlineLayer3 == null) {
        break missingId;
      }

      id = R.id.layer1_container;
      ConstraintLayout layer1Container = ViewBindings.findChildViewById(rootView, id);
      if (layer1Container == null) {
        break missingId;
      }

      id = R.id.layer1_text1;
      HtmlTextView layer1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1Text1 == null) {
        break missingId;
      }

      id = R.id.layer1_text1_guideline_left;
      Guideline layer1Text1GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (layer1Text1GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.layer1_text1_guideline_top;
      Guideline layer1Text1GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (layer1Text1GuidelineTop == null) {
        break missingId;
      }

      id = R.id.layer1_text2;
      HtmlTextView layer1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (layer1Text2 == null) {
        break missingId;
      }

      id = R.id.layer1_text2_guideline_left;
      Guideline layer1Text2GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (layer1Text2GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.layer1_text2_guideline_top;
      Guideline layer1Text2GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (layer1Text2GuidelineTop == null) {
        break missingId;
      }

      id = R.id.layer2_container;
      ConstraintLayout layer2Container = ViewBindings.findChildViewById(rootView, id);
      if (layer2Container == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss. If layer2_text1 is absent,
      // for example, id holds R.id.layer2_text1 on the break and no later ID is searched, even if
      // later views are also missing.
      id = R.id.layer2_text1;
      HtmlTextView layer2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (layer2Text1 == null) {
        break missingId;
      }

      id = R.id.layer2_text1_guideline_right;
      Guideline layer2Text1GuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (layer2Text1GuidelineRight == null) {
        break missingId;
      }

      id = R.id.layer2_text1_guideline_top;
      Guideline layer2Text1GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (layer2Text1GuidelineTop == null) {
        break missingId;
      }

      id = R.id.layer2_text2;
      HtmlTextView layer2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (layer2Text2 == null) {
        break missingId;
      }

      id = R.id.layer2_text2_guideline_right;
      Guideline layer2Text2GuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (layer2Text2GuidelineRight == null) {
        break missingId;
      }

      id = R.id.layer2_text2_guideline_top;
      Guideline layer2Text2GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (layer2Text2GuidelineTop == null) {
        break missingId;
      }

      id = R.id.layer3_container;
      ConstraintLayout layer3Container = ViewBindings.findChildViewById(rootView, id);
      if (layer3Container == null) {
        break missingId;
      }

      id = R.id.layer3_text1;
      HtmlTextView layer3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (layer3Text1 == null) {
        break missingId;
      }

      id = R.id.layer3_text1_guideline_left;
      Guideline layer3Text1GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (layer3Text1GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.layer3_text1_guideline_top;
      Guideline layer3Text1GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (layer3Text1GuidelineTop == null) {
        break missingId;
      }

      id = R.id.layer3_text2;
      HtmlTextView layer3Text2 = ViewBindings.findChildViewById(rootView, id);
      if (layer3Text2 == null) {
        break missingId;
      }

      id = R.id.layer3_text2_guideline_left;
      Guideline layer3Text2GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (layer3Text2GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.layer3_text2_guideline_top;
      Guideline layer3Text2GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (layer3Text2GuidelineTop == null) {
        break missingId;
      }

      id = R.id.slide_image_layer1;
      ImageView slideImageLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (slideImageLayer1 == null) {
        break missingId;
      }

      id = R.id.slide_image_layer2;
      ImageView slideImageLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (slideImageLayer2 == null) {
        break missingId;
      }

      id = R.id.slide_image_layer3;
      ImageView slideImageLayer3 = ViewBindings.findChildViewById(rootView, id);
      if (slideImageLayer3 == null) {
        break missingId;
      }

      id = R.id.slide_text;
      HtmlTextView slideText = ViewBindings.findChildViewById(rootView, id);
      if (slideText == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a root that is not a ConstraintLayout throws
      // ClassCastException here, but only after every child lookup has succeeded.
      return new ItemVipSlideMessagesOnTopBinding((ConstraintLayout) rootView,
          chatsItemOnlineLayer2, chatsItemOnlineLayer3, layer1Container, layer1Text1,
          layer1Text1GuidelineLeft, layer1Text1GuidelineTop, layer1Text2, layer1Text2GuidelineLeft,
          layer1Text2GuidelineTop, layer2Container, layer2Text1, layer2Text1GuidelineRight,
          layer2Text1GuidelineTop, layer2Text2, layer2Text2GuidelineRight, layer2Text2GuidelineTop,
          layer3Container, layer3Text1, layer3Text1GuidelineLeft, layer3Text1GuidelineTop,
          layer3Text2, layer3Text2GuidelineLeft, layer3Text2GuidelineTop, slideImageLayer1,
          slideImageLayer2, slideImageLayer3, slideText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. If slide_text
    // was the first view not found, the name ends in id/slide_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the resource
    // name, so the failure points at the layout ID rather than at a later null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
