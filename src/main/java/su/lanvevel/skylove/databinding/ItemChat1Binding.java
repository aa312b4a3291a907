/*
 * Binds the item_chat1 chat row layout, which has a FrameLayout root holding the message text, a
 * translated text block, link preview views, time, status icon and user name, to typed public
 * fields. inflate builds the view tree from R.layout.item_chat1, optionally adds it to a parent,
 * and hands it to bind. bind looks up every required child by id in a fixed order and either
 * builds a binding with all fields set or throws, naming the first id it could not find. Each
 * field is final, and the root FrameLayout is held twice, as rootView and as itemChat1Root.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.emoji.EmojiTextView;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.BoundedFrameLayout;
import su.lanvevel.skylove.ui.BoundedLinearLayout;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * A view binding class for the layout {@code /item_chat1}.
 * <p>
 * It contains references to each view element, as well as convenience methods
 * to inflate and bind the layout.
 */
public final class ItemChat1Binding implements ViewBinding {

  /**
   * The root FrameLayout element of the layout
   * {@code /item_chat1}.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * chatItemText element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final EmojiTextView chatItemText;

  /**
   * chatItemTextFl element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final BoundedFrameLayout chatItemTextFl;

  /**
   * chatItemTextFlBackground element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final FrameLayout chatItemTextFlBackground;

  /**
   * chatItemTextLinkPreviewContainer element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final LinearLayout chatItemTextLinkPreviewContainer;

  /**
   * chatItemTextLinkPreviewDescription element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final HtmlTextView chatItemTextLinkPreviewDescription;

  /**
   * chatItemTextLinkPreviewImage element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final ImageView chatItemTextLinkPreviewImage;

  /**
   * chatItemTextLinkPreviewImageContainer element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final BoundedLinearLayout chatItemTextLinkPreviewImageContainer;

  /**
   * chatItemTextLinkPreviewImageWide element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final ImageView chatItemTextLinkPreviewImageWide;

  /**
   * chatItemTextLinkPreviewName element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final TextView chatItemTextLinkPreviewName;

  /**
   * chatItemTextLinkPreviewSubcontainer element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final LinearLayout chatItemTextLinkPreviewSubcontainer;

  /**
   * chatItemTextLinkPreviewTitle element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final TextView chatItemTextLinkPreviewTitle;

  /**
   * chatItemTextMsgStatus element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final ImageView chatItemTextMsgStatus;

  /**
   * chatItemTextPoweredByGtContainer element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final LinearLayout chatItemTextPoweredByGtContainer;

  /**
   * chatItemTextTime element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final TextView chatItemTextTime;

  /**
   * chatItemTextTranslated element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final EmojiTextView chatItemTextTranslated;

  /**
   * chatItemTextUserName element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final TextView chatItemTextUserName;

  /**
   * chatItemTranslatedContainer element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final LinearLayout chatItemTranslatedContainer;

  /**
   * chatItemTranslatedContainerDivider element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final LinearLayout chatItemTranslatedContainerDivider;

  /**
   * itemChat1Root element view from {@code /item_chat1}.<br>
   * Required non-null view.
   */
  @NonNull
  public final FrameLayout itemChat1Root;

  /**
   * Private, so the only way in is through bind, which calls it only after every lookup has
   * returned a non-null view. The parameter order must match the argument order in the call in
   * bind exactly, since many parameters share a type and a swap would still compile.
   */
  private ItemChat1Binding(@NonNull FrameLayout rootView, @NonNull EmojiTextView chatItemText,
      @NonNull BoundedFrameLayout chatItemTextFl,
      @NonNull FrameLayout chatItemTextFlBackground,
      @NonNull LinearLayout chatItemTextLinkPreviewContainer,
      @NonNull HtmlTextView chatItemTextLinkPreviewDescription,
      @NonNull ImageView chatItemTextLinkPreviewImage,
      @NonNull BoundedLinearLayout chatItemTextLinkPreviewImageContainer,
      @NonNull ImageView chatItemTextLinkPreviewImageWide,
      @NonNull TextView chatItemTextLinkPreviewName,
      @NonNull LinearLayout chatItemTextLinkPreviewSubcontainer,
      @NonNull TextView chatItemTextLinkPreviewTitle, @NonNull ImageView chatItemTextMsgStatus,
      @NonNull LinearLayout chatItemTextPoweredByGtContainer, @NonNull TextView chatItemTextTime,
      @NonNull EmojiTextView chatItemTextTranslated, @NonNull TextView chatItemTextUserName,
      @NonNull LinearLayout chatItemTranslatedContainer,
      @NonNull LinearLayout chatItemTranslatedContainerDivider,
      @NonNull FrameLayout itemChat1Root) {
    this.rootView = rootView;
    this.chatItemText = chatItemText;
    this.chatItemTextFl = chatItemTextFl;
    this.chatItemTextFlBackground = chatItemTextFlBackground;
    this.chatItemTextLinkPreviewContainer = chatItemTextLinkPreviewContainer;
    this.chatItemTextLinkPreviewDescription = chatItemTextLinkPreviewDescription;
    this.chatItemTextLinkPreviewImage = chatItemTextLinkPreviewImage;
    this.chatItemTextLinkPreviewImageContainer = chatItemTextLinkPreviewImageContainer;
    this.chatItemTextLinkPreviewImageWide = chatItemTextLinkPreviewImageWide;
    this.chatItemTextLinkPreviewName = chatItemTextLinkPreviewName;
    this.chatItemTextLinkPreviewSubcontainer = chatItemTextLinkPreviewSubcontainer;
    this.chatItemTextLinkPreviewTitle = chatItemTextLinkPreviewTitle;
    this.chatItemTextMsgStatus = chatItemTextMsgStatus;
    this.chatItemTextPoweredByGtContainer = chatItemTextPoweredByGtContainer;
    this.chatItemTextTime = chatItemTextTime;
    this.chatItemTextTranslated = chatItemTextTranslated;
    this.chatItemTextUserName = chatItemTextUserName;
    this.chatItemTranslatedContainer = chatItemTranslatedContainer;
    this.chatItemTranslatedContainerDivider = chatItemTranslatedContainerDivider;
    // bind passes the same root object here as it does for rootView, so itemChat1Root and
    // getRoot() refer to one view.
    this.itemChat1Root = itemChat1Root;
  }

  /**
   * The return type narrows ViewBinding's View to FrameLayout, so callers can use FrameLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChat1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams for the root, so the layout_*
    // attributes on the root element are not applied until some container sets its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChat1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams generated by that parent. attachToRoot is
    // always false here, and attaching is handled separately below, so the inflated root comes
    // back rather than the parent.
    View root = inflater.inflate(R.layout.item_chat1, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws. The @Nullable
    // annotation holds only for the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required id is missing, the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that has all the ids below, not only one made by inflate. rootView
   * itself must be a FrameLayout, or the casts near the end throw ClassCastException.
   */
  @NonNull
  public static ItemChat1Binding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so that after a break it names the view that
    // failed.
    int id;
    // A labeled block stands in for a helper method. Each failed lookup breaks out to the error
    // code after the block, while full success returns from inside it, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.chat_item_text;
      // findChildViewById is generic and the result is cast to the declared type on assignment. A
      // view with the right id but the wrong class throws ClassCastException instead of taking the
      // missing-id path.
      EmojiTextView chatItemText = ViewBindings.findChildViewById(rootView, id);
      if (chatItemText == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, and the first missing one stops the search.
      // For example, if both chat_item_textTime and chat_item_text_translated were absent, the
      // message would name chat_item_textTime, because it is checked first.
      id = R.id.chat_item_text_fl;
      BoundedFrameLayout chatItemTextFl = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextFl == null) {
        break missingId;
      }

      id = R.id.chat_item_text_fl_background;
      FrameLayout chatItemTextFlBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextFlBackground == null) {
        break missingId;
      }

      id = R.id.chat_item_text_link_preview_container;
      LinearLayout chatItemTextLinkPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextLinkPreviewContainer == null) {
        break missingId;
      }

      id = R.id.chat_item_text_link_preview_description;
      HtmlTextView chatItemTextLinkPreviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextLinkPreviewDescription == null) {
        break missingId;
      }

      id = R.id.chat_item_text_link_preview_image;
      ImageView chatItemTextLinkPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextLinkPreviewImage == null) {
        break missingId;
      }

      id = R.id.chat_item_text_link_preview_image_container;
      BoundedLinearLayout chatItemTextLinkPreviewImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextLinkPreviewImageContainer == null) {
        break missingId;
      }

      id = R.id.chat_item_text_link_preview_image_wide;
      ImageView chatItemTextLinkPreviewImageWide = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextLinkPreviewImageWide == null) {
        break missingId;
      }

      id = R.id.chat_item_text_link_preview_name;
      TextView chatItemTextLinkPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextLinkPreviewName == null) {
        break missingId;
      }

      id = R.id.chat_item_text_link_preview_subcontainer;
      LinearLayout chatItemTextLinkPreviewSubcontainer = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextLinkPreviewSubcontainer == null) {
        break missingId;
      }

      id = R.id.chat_item_text_link_preview_title;
      TextView chatItemTextLinkPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextLinkPreviewTitle == null) {
        break missingId;
      }

      // The resource id is chat_item_textMsgStatus, written in mixed case. The field name
      // chatItemTextMsgStatus is built from it by dropping the underscores and capitalising the
      // letter after each one.
      id = R.id.chat_item_textMsgStatus;
      ImageView chatItemTextMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextMsgStatus == null) {
        break missingId;
      }

      id = R.id.chat_item_text_powered_by_gt_container;
      LinearLayout chatItemTextPoweredByGtContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextPoweredByGtContainer == null) {
        break missingId;
      }

      id = R.id.chat_item_textTime;
      TextView chatItemTextTime = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextTime == null) {
        break missingId;
      }

      id = R.id.chat_item_text_translated;
      EmojiTextView chatItemTextTranslated = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextTranslated == null) {
        break missingId;
      }

      id = R.id.chat_item_text_userName;
      TextView chatItemTextUserName = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextUserName == null) {
        break missingId;
      }

      id = R.id.chat_item_translated_container;
      LinearLayout chatItemTranslatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTranslatedContainer == null) {
        break missingId;
      }

      id = R.id.chat_item_translated_container_divider;
      LinearLayout chatItemTranslatedContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTranslatedContainerDivider == null) {
        break missingId;
      }

      // The root is not looked up by id. It is the top element of the layout itself, so it is cast
      // directly and exposed as itemChat1Root.
      FrameLayout itemChat1Root = (FrameLayout) rootView;

      // Reached only when all eighteen lookups succeeded, which gives the constructor the non-null
      // guarantee its annotations declare.
      return new ItemChat1Binding((FrameLayout) rootView, chatItemText, chatItemTextFl,
          chatItemTextFlBackground, chatItemTextLinkPreviewContainer,
          chatItemTextLinkPreviewDescription, chatItemTextLinkPreviewImage,
          chatItemTextLinkPreviewImageContainer, chatItemTextLinkPreviewImageWide,
          chatItemTextLinkPreviewName, chatItemTextLinkPreviewSubcontainer,
          chatItemTextLinkPreviewTitle, chatItemTextMsgStatus, chatItemTextPoweredByGtContainer,
          chatItemTextTime, chatItemTextTranslated, chatItemTextUserName, chatItemTranslatedContainer,
          chatItemTranslatedContainerDivider, itemChat1Root);
    }
    // getResourceName returns the full package:type/entry form, such as
    // su.lanvevel.skylove:id/chat_item_text, which makes the message identify the exact view. If
    // the id were unknown to these resources, it would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, so callers that expect a
    // different exception type for layout errors will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
