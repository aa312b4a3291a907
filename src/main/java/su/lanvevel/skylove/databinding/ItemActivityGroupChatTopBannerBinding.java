/*
 * Gives typed access to the views of a ConstraintLayout banner. The banner holds an avatar, a name
 * container with name text and a status image, three image views, and three layer containers with
 * HtmlTextView text and Guideline views. inflate builds
 * R.layout.item_activity_group_chat_top_banner and passes the root to bind. bind looks up 27
 * required children by ID in a fixed order and stores them in public final fields. The root is
 * kept twice, as rootView and as topBannerRoot, and any missing child stops bind with a
 * NullPointerException naming that ID.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Fields are final and filled only by the private constructor, so after bind returns every one is
 * non-null and refers into the same inflated tree.
 */
public final class ItemActivityGroupChatTopBannerBinding implements ViewBinding {
   /**
    * Same object as topBannerRoot; kept private and exposed through getRoot().
    */
   private final ConstraintLayout rootView;

   public final ImageView avatar;

   /**
    * Declared as plain View, so bind accepts any view class under this ID without a cast.
    */
   public final View chatsItemOnlineLayer2;

   /**
    * HtmlTextView fields are cast from the looked-up views, so the layout must use that class or a
    * subclass at these IDs, or bind throws ClassCastException.
    */
   public final HtmlTextView createGroupChatMyName;

   public final LinearLayout createGroupChatMyNameContainer;

   /**
    * Typed as AppCompatImageView rather than ImageView, so the view under this ID must be that
    * class or a subclass.
    */
   public final AppCompatImageView createGroupChatMyStatus;

   public final ImageView imageLayer1;

   public final ImageView imageLayer2;

   public final ImageView imageLayer3;

   /**
    * The layer containers are ConstraintLayouts below the root. bind finds them by ID through the
    * root's descendants, so how deeply they are nested does not matter.
    */
   public final ConstraintLayout layer1Container;

   public final HtmlTextView layer1Text1;

   /**
    * Guidelines are ConstraintLayout helper views that draw nothing and serve as anchors for other
    * views' constraints. Holding them here lets code reach them directly.
    */
   public final Guideline layer1Text1GuidelineLeft;

   public final Guideline layer1Text1GuidelineTop;

   public final HtmlTextView layer1Text2;

   public final Guideline layer1Text2GuidelineLeft;

   public final Guideline layer1Text2GuidelineTop;

   public final ConstraintLayout layer2Container;

   public final HtmlTextView layer2Text1;

   /**
    * Layer 2 text views use right and top guidelines, while layer 1 uses left and top.
    */
   public final Guideline layer2Text1GuidelineRight;

   public final Guideline layer2Text1GuidelineTop;

   public final HtmlTextView layer2Text2;

   public final Guideline layer2Text2GuidelineRight;

   public final Guideline layer2Text2GuidelineTop;

   public final ConstraintLayout layer3Container;

   /**
    * Layer 3 has only a second text view, with left, right and top guidelines; there is no
    * layer3Text1.
    */
   public final HtmlTextView layer3Text2;

   public final Guideline layer3Text2GuidelineLeft;

   public final Guideline layer3Text2GuidelineRight;

   public final Guideline layer3Text2GuidelineTop;

   /**
    * Not found by ID: bind sets it to the root itself, so it needs no null check.
    */
   public final ConstraintLayout topBannerRoot;

   /**
    * Private. The parameter order must match the argument list in bind exactly, because many
    * parameters share a type and a swap would still compile but bind the wrong views.
    */
   private ItemActivityGroupChatTopBannerBinding(ConstraintLayout rootView,
                                                 ImageView avatar, View chatsItemOnlineLayer2,
                                                 HtmlTextView createGroupChatMyName,
                                                 LinearLayout createGroupChatMyNameContainer,
                                                 AppCompatImageView createGroupChatMyStatus,
                                                 ImageView imageLayer1, ImageView imageLayer2,
                                                 ImageView imageLayer3,
                                                 ConstraintLayout layer1Container,
                                                 HtmlTextView layer1Text1,
                                                 Guideline layer1Text1GuidelineLeft,
                                                 Guideline layer1Text1GuidelineTop,
                                                 HtmlTextView layer1Text2,
                                                 Guideline layer1Text2GuidelineLeft,
                                                 Guideline layer1Text2GuidelineTop,
                                                 ConstraintLayout layer2Container,
                                                 HtmlTextView layer2Text1,
                                                 Guideline layer2Text1GuidelineRight,
                                                 Guideline layer2Text1GuidelineTop,
                                                 HtmlTextView layer2Text2,
                                                 Guideline layer2Text2GuidelineRight,
                                                 Guideline layer2Text2GuidelineTop,
                                                 ConstraintLayout layer3Container,
                                                 HtmlTextView layer3Text2,
                                                 Guideline layer3Text2GuidelineLeft,
                                                 Guideline layer3Text2GuidelineRight,
                                                 Guideline layer3Text2GuidelineTop,
                                                 ConstraintLayout topBannerRoot) {
      // Plain assignments with no checks, since bind has already rejected every null before
      // calling.
      this.rootView = rootView;
      this.avatar = avatar;
      this.chatsItemOnlineLayer2 = chatsItemOnlineLayer2;
      this.createGroupChatMyName = createGroupChatMyName;
      this.createGroupChatMyNameContainer = createGroupChatMyNameContainer;
      this.createGroupChatMyStatus = createGroupChatMyStatus;
      this.imageLayer1 = imageLayer1;
      this.imageLayer2 = imageLayer2;
      this.imageLayer3 = imageLayer3;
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
      this.layer3Text2 = layer3Text2;
      this.layer3Text2GuidelineLeft = layer3Text2GuidelineLeft;
      this.layer3Text2GuidelineRight = layer3Text2GuidelineRight;
      this.layer3Text2GuidelineTop = layer3Text2GuidelineTop;
      this.topBannerRoot = topBannerRoot;
   }

   @Override
   public ConstraintLayout getRoot() {
      // Returns the banner's outer ConstraintLayout, the view to place in a parent.
      return this.rootView;
   }

   /**
    * With a null parent, LayoutInflater has no container to build LayoutParams from, so the root's
    * layout_ attributes are dropped until the caller adds the view somewhere.
    */
   public static ItemActivityGroupChatTopBannerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemActivityGroupChatTopBannerBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent,
                                                               boolean attachToParent) {
      // Attach is always false here so the call returns the banner root, not the parent. Attaching
      // is done by addView below, which needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.item_activity_group_chat_top_banner, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Each lookup is nested in the previous one's null check, and id is reassigned just before
    * every lookup, so on failure it names the first view not found. For example, if everything
    * through image_layer3 is present but layer1_container is absent, the exception carries the
    * name of R.id.layer1_container and no later ID is tried.
    */
   public static ItemActivityGroupChatTopBannerBinding bind(View rootView) {
      int id = R.id.avatar;
      // id starts at R.id.avatar, so a missing avatar is reported under that name without any
      // other lookup.
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar != null) {
         id = R.id.chats_item_online_layer2;
         // No cast here, so only the null check can fail for this ID.
         View chatsItemOnlineLayer2 = ViewBindings.findChildViewById(rootView, id);
         if (chatsItemOnlineLayer2 != null) {
            id = R.id.create_group_chat_my_name;
            // A view of another class under this ID throws ClassCastException at this cast, before
            // the null check is reached.
            HtmlTextView createGroupChatMyName = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
            if (createGroupChatMyName != null) {
               id = R.id.create_group_chat_my_name_container;
               LinearLayout createGroupChatMyNameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
               if (createGroupChatMyNameContainer != null) {
                  id = R.id.create_group_chat_my_status;
                  AppCompatImageView createGroupChatMyStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                  if (createGroupChatMyStatus != null) {
                     id = R.id.image_layer1;
                     ImageView imageLayer1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                     if (imageLayer1 != null) {
                        id = R.id.image_layer2;
                        ImageView imageLayer2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageLayer2 != null) {
                           id = R.id.image_layer3;
                           ImageView imageLayer3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                           if (imageLayer3 != null) {
                              id = R.id.layer1_container;
                              // Layer containers are looked up like any other child; their text
                              // and guideline views are still searched from rootView, not from the
                              // container.
                              ConstraintLayout layer1Container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                              if (layer1Container != null) {
                                 id = R.id.layer1_text1;
                                 HtmlTextView layer1Text1 = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
                                 if (layer1Text1 != null) {
                                    id = R.id.layer1_text1_guideline_left;
                                    // Guidelines are also required, so a layout variant that lacks
                                    // one fails here even though it draws nothing.
                                    Guideline layer1Text1GuidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (layer1Text1GuidelineLeft != null) {
                                       id = R.id.layer1_text1_guideline_top;
                                       Guideline layer1Text1GuidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                       if (layer1Text1GuidelineTop != null) {
                                          id = R.id.layer1_text2;
                                          HtmlTextView layer1Text2 = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
                                          if (layer1Text2 != null) {
                                             id = R.id.layer1_text2_guideline_left;
                                             Guideline layer1Text2GuidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                             if (layer1Text2GuidelineLeft != null) {
                                                id = R.id.layer1_text2_guideline_top;
                                                Guideline layer1Text2GuidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (layer1Text2GuidelineTop != null) {
                                                   id = R.id.layer2_container;
                                                   ConstraintLayout layer2Container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                   if (layer2Container != null) {
                                                      id = R.id.layer2_text1;
                                                      HtmlTextView layer2Text1 = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
                                                      if (layer2Text1 != null) {
                                                         id = R.id.layer2_text1_guideline_right;
                                                         // Layer 2 switches from left to right guidelines, so
                                                         // the IDs tried here are the _right ones.
                                                         Guideline layer2Text1GuidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                         if (layer2Text1GuidelineRight != null) {
                                                            id = R.id.layer2_text1_guideline_top;
                                                            Guideline layer2Text1GuidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                            if (layer2Text1GuidelineTop != null) {
                                                               id = R.id.layer2_text2;
                                                               HtmlTextView layer2Text2 = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
                                                               if (layer2Text2 != null) {
                                                                  id = R.id.layer2_text2_guideline_right;
                                                                  Guideline layer2Text2GuidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                  if (layer2Text2GuidelineRight != null) {
                                                                     id = R.id.layer2_text2_guideline_top;
                                                                     Guideline layer2Text2GuidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                     if (layer2Text2GuidelineTop != null) {
                                                                        id = R.id.layer3_container;
                                                                        ConstraintLayout layer3Container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (layer3Container != null) {
                                                                           id = R.id.layer3_text2;
                                                                           HtmlTextView layer3Text2 = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
                                                                           if (layer3Text2 != null) {
                                                                              id = R.id.layer3_text2_guideline_left;
                                                                              // Layer 3 needs three guidelines for its single text
                                                                              // view, looked up left, right, then top.
                                                                              Guideline layer3Text2GuidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                              if (layer3Text2GuidelineLeft != null) {
                                                                                 id = R.id.layer3_text2_guideline_right;
                                                                                 Guideline layer3Text2GuidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                 if (layer3Text2GuidelineRight != null) {
                                                                                    id = R.id.layer3_text2_guideline_top;
                                                                                    Guideline layer3Text2GuidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (layer3Text2GuidelineTop != null) {
                                                                                       // Only reached once all 27 lookups succeed; the cast
                                                                                       // to ConstraintLayout throws ClassCastException if
                                                                                       // the root is another type.
                                                                                       ConstraintLayout topBannerRoot = (ConstraintLayout) rootView;
                                                                                       // The root is passed twice, as rootView and
                                                                                       // topBannerRoot, so getRoot() and topBannerRoot
                                                                                       // return the same object.
                                                                                       return new ItemActivityGroupChatTopBannerBinding((ConstraintLayout) rootView, avatar, chatsItemOnlineLayer2, createGroupChatMyName, createGroupChatMyNameContainer, createGroupChatMyStatus, imageLayer1, imageLayer2, imageLayer3, layer1Container, layer1Text1, layer1Text1GuidelineLeft, layer1Text1GuidelineTop, layer1Text2, layer1Text2GuidelineLeft, layer1Text2GuidelineTop, layer2Container, layer2Text1, layer2Text1GuidelineRight, layer2Text1GuidelineTop, layer2Text2, layer2Text2GuidelineRight, layer2Text2GuidelineTop, layer3Container, layer3Text2, layer3Text2GuidelineLeft, layer3Text2GuidelineRight, layer3Text2GuidelineTop, topBannerRoot);
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached from any failed null check above. getResourceName resolves the last assigned id to
      // its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception type is the same for every missing view, so only the message tells which ID
      // was absent.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
