/*
 * Holds typed references to the views of the activity_audio_to_text layout, so callers reach them
 * as fields instead of repeating id lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first id it cannot find; otherwise it calls the private constructor. The included
 * player section is wrapped in its own PlayBinding rather than stored as a plain view. Once built,
 * an instance never changes its references, and getRoot returns the LinearLayout that bind
 * received.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityAudioToTextBinding implements ViewBinding {
  /**
   * Top of the bound tree, reachable only through getRoot; bind casts whatever root it receives to
   * this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView close2;

  @NonNull
  public final ConstraintLayout copy;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llVipView;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the container by
   * play_container and passes it to PlayBinding.bind, so the views inside it are reached through
   * this object.
   */
  @NonNull
  public final PlayBinding playContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout tailoring;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final LinearLayout textRootView;

  @NonNull
  public final TextView transferBtn;

  @NonNull
  public final RelativeLayout transferRootView;

  @NonNull
  public final TextView transferTip;

  @NonNull
  public final LinearLayout translation;

  @NonNull
  public final ImageView translationIcon;

  @NonNull
  public final RelativeLayout translationRootView;

  @NonNull
  public final TextView vipIcon;

  @NonNull
  public final NestedScrollView vipRootView;

  private ActivityAudioToTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView barBack,
      @NonNull TextView barTitle, @NonNull LinearLayout bottomView, @NonNull ImageView close2,
      @NonNull ConstraintLayout copy, @NonNull ImageView copyIcon, @NonNull TextView endTime,
      @NonNull ImageView fullScreen, @NonNull LinearLayout ll, @NonNull LinearLayout llVipView,
      @NonNull PlayBinding playContainer, @NonNull NestedScrollView scrollView,
      @NonNull SeekBar seekBar, @NonNull LinearLayout share, @NonNull TextView startTime,
      @NonNull LinearLayout tailoring, @NonNull TextView text, @NonNull TextView text2,
      @NonNull TextView textCount, @NonNull LinearLayout textRootView,
      @NonNull TextView transferBtn, @NonNull RelativeLayout transferRootView,
      @NonNull TextView transferTip, @NonNull LinearLayout translation,
      @NonNull ImageView translationIcon, @NonNull RelativeLayout translationRootView,
      @NonNull TextView vipIcon, @NonNull NestedScrollView vipRootView) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barTitle = barTitle;
    this.bottomView = bottomView;
    this.close2 = close2;
    this.copy = copy;
    this.copyIcon = copyIcon;
    this.endTime = endTime;
    this.fullScreen = fullScreen;
    this.ll = ll;
    this.llVipView = llVipView;
    this.playContainer = playContainer;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.share = share;
    this.startTime = startTime;
    this.tailoring = tailoring;
    this.text = text;
    this.text2 = text2;
    this.textCount = textCount;
    this.textRootView = textRootView;
    this.transferBtn = transferBtn;
    this.transferRootView = transferRootView;
    this.transferTip = transferTip;
    this.translation = translation;
    this.translationIcon = translationIcon;
    this.translationRootView = translationRootView;
    this.vipIcon = vipIcon;
    this.vipRootView = vipRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the returned root
   * belongs to no hierarchy until the caller places getRoot() somewhere.
   */
  @NonNull
  public static ActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here. With true, inflate would return the parent instead of the new root, and
    // bind would then search for the ids under the wrong view.
    View root = inflater.inflate(R.layout.activity_audio_to_text, parent, false);
    // attachToParent set to true with a null parent reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioToTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block so that after a break it still holds the id whose lookup
    // returned null. Each step assigns id before searching, so only the first missing view in this
    // order is reported and later ones are never checked. Example: if barBack is found but
    // barTitle is not, id equals R.id.barTitle when control reaches the throw below.
    missingId: {
      id = R.id.barBack;
      // The result type is inferred from the local variable, so a view with this id but of another
      // class fails here with ClassCastException instead of yielding null.
      ImageView barBack = ViewBindings.findChildViewById(rootView, id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.barTitle;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.close2;
      ImageView close2 = ViewBindings.findChildViewById(rootView, id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.copy;
      ConstraintLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copy_icon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_vip_view;
      LinearLayout llVipView = ViewBindings.findChildViewById(rootView, id);
      if (llVipView == null) {
        break missingId;
      }

      id = R.id.play_container;
      // Fetched as a plain View because only its presence is checked at this level.
      View playContainer = ViewBindings.findChildViewById(rootView, id);
      if (playContainer == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so anything PlayBinding.bind throws surfaces before
      // scrollView and the later ids are looked up.
      PlayBinding binding_playContainer = PlayBinding.bind(playContainer);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tailoring;
      LinearLayout tailoring = ViewBindings.findChildViewById(rootView, id);
      if (tailoring == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textRootView;
      LinearLayout textRootView = ViewBindings.findChildViewById(rootView, id);
      if (textRootView == null) {
        break missingId;
      }

      id = R.id.transferBtn;
      TextView transferBtn = ViewBindings.findChildViewById(rootView, id);
      if (transferBtn == null) {
        break missingId;
      }

      id = R.id.transferRootView;
      RelativeLayout transferRootView = ViewBindings.findChildViewById(rootView, id);
      if (transferRootView == null) {
        break missingId;
      }

      id = R.id.transferTip;
      TextView transferTip = ViewBindings.findChildViewById(rootView, id);
      if (transferTip == null) {
        break missingId;
      }

      id = R.id.translation;
      LinearLayout translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.translation_icon;
      ImageView translationIcon = ViewBindings.findChildViewById(rootView, id);
      if (translationIcon == null) {
        break missingId;
      }

      id = R.id.translationRootView;
      RelativeLayout translationRootView = ViewBindings.findChildViewById(rootView, id);
      if (translationRootView == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      TextView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vipRootView;
      NestedScrollView vipRootView = ViewBindings.findChildViewById(rootView, id);
      if (vipRootView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast still requires the root given to bind
      // to be a LinearLayout; any other root class throws ClassCastException even with every id
      // present.
      return new ActivityAudioToTextBinding((LinearLayout) rootView, barBack, barTitle, bottomView,
          close2, copy, copyIcon, endTime, fullScreen, ll, llVipView, binding_playContainer,
          scrollView, seekBar, share, startTime, tailoring, text, text2, textCount, textRootView,
          transferBtn, transferRootView, transferTip, translation, translationIcon,
          translationRootView, vipIcon, vipRootView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
