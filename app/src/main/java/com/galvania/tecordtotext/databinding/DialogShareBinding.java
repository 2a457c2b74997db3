/*
 * Keeps typed references to the eighteen required child views of the dialog_share layout, whose
 * root is a RelativeLayout. The inflate overloads create the tree and hand its root to bind. bind
 * looks up each id in a fixed sequence and constructs the binding only once all of them are found;
 * the first absent id ends the search with a NullPointerException that names it. Every field is
 * final and assigned once, so one binding always refers to one tree.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

/**
 * Implements ViewBinding so the root can be fetched through the interface without knowing this
 * concrete class.
 */
public final class DialogShareBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; typed RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final TextView linkTip;

  @NonNull
  public final TextView linkTitle;

  /**
   * The shareFile, shareLink, shareText and shareVideo containers are ConstraintLayouts while
   * shareMore, shareQQ and shareWeChat are LinearLayouts. Changing a container's class in the
   * layout means changing its field type here and its local in bind together, or binding throws a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout shareFile;

  @NonNull
  public final ConstraintLayout shareLink;

  @NonNull
  public final LinearLayout shareMore;

  @NonNull
  public final LinearLayout shareQQ;

  @NonNull
  public final ConstraintLayout shareText;

  @NonNull
  public final ConstraintLayout shareVideo;

  @NonNull
  public final LinearLayout shareWeChat;

  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private; only bind calls it, after confirming that none of the views is null.
   */
  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView fileIcon, @NonNull TextView fileTitle, @NonNull ImageView linkIcon,
      @NonNull TextView linkTip, @NonNull TextView linkTitle, @NonNull ConstraintLayout shareFile,
      @NonNull ConstraintLayout shareLink, @NonNull LinearLayout shareMore,
      @NonNull LinearLayout shareQQ, @NonNull ConstraintLayout shareText,
      @NonNull ConstraintLayout shareVideo, @NonNull LinearLayout shareWeChat,
      @NonNull ImageView textIcon, @NonNull TextView textTip, @NonNull TextView textTitle,
      @NonNull ImageView videoIcon, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fileIcon = fileIcon;
    this.fileTitle = fileTitle;
    this.linkIcon = linkIcon;
    this.linkTip = linkTip;
    this.linkTitle = linkTitle;
    this.shareFile = shareFile;
    this.shareLink = shareLink;
    this.shareMore = shareMore;
    this.shareQQ = shareQQ;
    this.shareText = shareText;
    this.shareVideo = shareVideo;
    this.shareWeChat = shareWeChat;
    this.textIcon = textIcon;
    this.textTip = textTip;
    this.textTitle = textTitle;
    this.videoIcon = videoIcon;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false leave the root detached, with its layout params not resolved against
   * any parent.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes the addView call throw a NullPointerException.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root; parent only
    // supplies layout params. Attaching is then done separately.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If an id is missing, the root may already have been added to parent before bind throws.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout containing all eighteen ids; it does not
   * inflate anything itself.
   */
  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Left holding the id of the failed lookup when control breaks out, so the message can name
    // it.
    int id;
    // Any break skips the return and lands on the throw; the block always exits through one or the
    // other.
    missingId: {
      // The order here decides which id is reported: with cancel and video_title both absent,
      // cancel is named because it is checked first.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_title;
      TextView fileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileTitle == null) {
        break missingId;
      }

      id = R.id.link_icon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.link_tip;
      TextView linkTip = ViewBindings.findChildViewById(rootView, id);
      if (linkTip == null) {
        break missingId;
      }

      id = R.id.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      // The assignment casts the found view to ConstraintLayout, so a different class under
      // shareFile fails with a ClassCastException rather than the missing-id exception.
      id = R.id.shareFile;
      ConstraintLayout shareFile = ViewBindings.findChildViewById(rootView, id);
      if (shareFile == null) {
        break missingId;
      }

      id = R.id.shareLink;
      ConstraintLayout shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.shareMore;
      LinearLayout shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) {
        break missingId;
      }

      id = R.id.shareQQ;
      LinearLayout shareQQ = ViewBindings.findChildViewById(rootView, id);
      if (shareQQ == null) {
        break missingId;
      }

      id = R.id.shareText;
      ConstraintLayout shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.shareVideo;
      ConstraintLayout shareVideo = ViewBindings.findChildViewById(rootView, id);
      if (shareVideo == null) {
        break missingId;
      }

      id = R.id.shareWeChat;
      LinearLayout shareWeChat = ViewBindings.findChildViewById(rootView, id);
      if (shareWeChat == null) {
        break missingId;
      }

      id = R.id.text_icon;
      ImageView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Cast last, after all lookups succeed; a non-RelativeLayout root throws a
      // ClassCastException here.
      return new DialogShareBinding((RelativeLayout) rootView, cancel, fileIcon, fileTitle,
          linkIcon, linkTip, linkTitle, shareFile, shareLink, shareMore, shareQQ, shareText,
          shareVideo, shareWeChat, textIcon, textTip, textTitle, videoIcon, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a binding in hand always has every field populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
