/*
 * Builds a typed holder for a layout whose LinearLayout root contains forty image views, either by
 * inflating the layout or by wrapping a view that was inflated elsewhere. Both inflate overloads
 * end in bind, which looks up every child by ID in a fixed order and stops at the first one it
 * cannot find. If all forty are found, bind casts the root and hands everything to the private
 * constructor. The result holds only final references, so it keeps no changing state and cannot be
 * rebound to another view.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

/**
 * Binds R.layout.view_round_animation: a LinearLayout root with forty required ImageViews, img1 to
 * img40. Fields, constructor parameters and lookups all follow string order, not numeric order:
 * img1, img10 to img19, img2, img20 to img29, img3, and so on.
 */
public final class ViewRoundAnimationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * img1 is the first field and the first lookup in bind, so a layout missing every child reports
   * img1.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img13;

  @NonNull
  public final ImageView img14;

  @NonNull
  public final ImageView img15;

  @NonNull
  public final ImageView img16;

  @NonNull
  public final ImageView img17;

  @NonNull
  public final ImageView img18;

  @NonNull
  public final ImageView img19;

  /**
   * String order makes img2 the twelfth image field, after img19, not the second. The same
   * position holds in the constructor and in bind.
   */
  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img20;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img23;

  @NonNull
  public final ImageView img24;

  @NonNull
  public final ImageView img25;

  @NonNull
  public final ImageView img26;

  @NonNull
  public final ImageView img27;

  @NonNull
  public final ImageView img28;

  @NonNull
  public final ImageView img29;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img30;

  @NonNull
  public final ImageView img31;

  @NonNull
  public final ImageView img32;

  @NonNull
  public final ImageView img33;

  @NonNull
  public final ImageView img34;

  @NonNull
  public final ImageView img35;

  @NonNull
  public final ImageView img36;

  @NonNull
  public final ImageView img37;

  @NonNull
  public final ImageView img38;

  @NonNull
  public final ImageView img39;

  /**
   * img4 follows img39 and comes before img40, because "img4" sorts before "img40".
   */
  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img40;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  /**
   * img9 is last in every list. A bind that reaches its lookup has already found the other
   * thirty-nine views.
   */
  @NonNull
  public final ImageView img9;

  /**
   * Parameters use that same string order. All forty are ImageView, so the compiler cannot catch a
   * misplaced argument. Passing img12 where img2 belongs compiles but fills the img2 field with
   * the wrong view. This list, the assignments and the call in bind must change together.
   */
  private ViewRoundAnimationBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img10, @NonNull ImageView img11, @NonNull ImageView img12,
      @NonNull ImageView img13, @NonNull ImageView img14, @NonNull ImageView img15,
      @NonNull ImageView img16, @NonNull ImageView img17, @NonNull ImageView img18,
      @NonNull ImageView img19, @NonNull ImageView img2, @NonNull ImageView img20,
      @NonNull ImageView img21, @NonNull ImageView img22, @NonNull ImageView img23,
      @NonNull ImageView img24, @NonNull ImageView img25, @NonNull ImageView img26,
      @NonNull ImageView img27, @NonNull ImageView img28, @NonNull ImageView img29,
      @NonNull ImageView img3, @NonNull ImageView img30, @NonNull ImageView img31,
      @NonNull ImageView img32, @NonNull ImageView img33, @NonNull ImageView img34,
      @NonNull ImageView img35, @NonNull ImageView img36, @NonNull ImageView img37,
      @NonNull ImageView img38, @NonNull ImageView img39, @NonNull ImageView img4,
      @NonNull ImageView img40, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageView img9) {
    // Each assignment pairs a field with the parameter of the same name, so the order of these
    // lines does not matter. A mix-up can only come from the positional call at the end of bind.
    this.rootView = rootView;
    this.img1 = img1;
    this.img10 = img10;
    this.img11 = img11;
    this.img12 = img12;
    this.img13 = img13;
    this.img14 = img14;
    this.img15 = img15;
    this.img16 = img16;
    this.img17 = img17;
    this.img18 = img18;
    this.img19 = img19;
    this.img2 = img2;
    this.img20 = img20;
    this.img21 = img21;
    this.img22 = img22;
    this.img23 = img23;
    this.img24 = img24;
    this.img25 = img25;
    this.img26 = img26;
    this.img27 = img27;
    this.img28 = img28;
    this.img29 = img29;
    this.img3 = img3;
    this.img30 = img30;
    this.img31 = img31;
    this.img32 = img32;
    this.img33 = img33;
    this.img34 = img34;
    this.img35 = img35;
    this.img36 = img36;
    this.img37 = img37;
    this.img38 = img38;
    this.img39 = img39;
    this.img4 = img4;
    this.img40 = img40;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call. Nothing here creates or copies a view.
    return rootView;
  }

  /**
   * Convenience form for a root that has no parent yet, such as one later passed to setContentView
   * or added by hand.
   */
  @NonNull
  public static ViewRoundAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // own layout_ attributes take effect only once a parent supplies params.
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the root will live in a known parent. Passing the parent with
   * attachToParent false gives matching layout params but leaves the adding to the caller.
   */
  @NonNull
  public static ViewRoundAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attaching happens only through addView below.
    View root = inflater.inflate(R.layout.view_round_animation, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      // addView runs before bind. If bind then throws, the root stays attached to parent, and no
      // binding exists to reach its children.
      parent.addView(root);
    }
    // Inflation is complete at this point. Any failure from here on comes from a missing or
    // mistyped child or from the root cast.
    return bind(root);
  }

  /**
   * Can be called on its own for a view that is already inflated. rootView must be this layout's
   * root LinearLayout, because bind searches under it and then casts it.
   */
  @NonNull
  public static ViewRoundAnimationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // break missingId leaves this labeled block and skips the return, so control reaches the throw
    // after the block only when a lookup returns null.
    missingId: {
      // Every one of the forty lookups must succeed. The first null stops the search, so only one
      // missing view is reported per failure. If img3 and img10 are both absent, img10 is named
      // because string order searches it first.
      id = R.id.img1;
      // findChildViewById is generic, so assigning its result to an ImageView adds a cast. An ID
      // that names a view of another type throws ClassCastException here instead of the missing-ID
      // message.
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img10;
      ImageView img10 = ViewBindings.findChildViewById(rootView, id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img12;
      ImageView img12 = ViewBindings.findChildViewById(rootView, id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img13;
      ImageView img13 = ViewBindings.findChildViewById(rootView, id);
      if (img13 == null) {
        break missingId;
      }

      id = R.id.img14;
      ImageView img14 = ViewBindings.findChildViewById(rootView, id);
      if (img14 == null) {
        break missingId;
      }

      id = R.id.img15;
      ImageView img15 = ViewBindings.findChildViewById(rootView, id);
      if (img15 == null) {
        break missingId;
      }

      id = R.id.img16;
      ImageView img16 = ViewBindings.findChildViewById(rootView, id);
      if (img16 == null) {
        break missingId;
      }

      id = R.id.img17;
      ImageView img17 = ViewBindings.findChildViewById(rootView, id);
      if (img17 == null) {
        break missingId;
      }

      id = R.id.img18;
      ImageView img18 = ViewBindings.findChildViewById(rootView, id);
      if (img18 == null) {
        break missingId;
      }

      id = R.id.img19;
      ImageView img19 = ViewBindings.findChildViewById(rootView, id);
      if (img19 == null) {
        break missingId;
      }

      // Twelfth lookup. If img2 alone is absent, img1 and img10 to img19, eleven views in all,
      // have already been found before the break.
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img20;
      ImageView img20 = ViewBindings.findChildViewById(rootView, id);
      if (img20 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = ViewBindings.findChildViewById(rootView, id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = ViewBindings.findChildViewById(rootView, id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img23;
      ImageView img23 = ViewBindings.findChildViewById(rootView, id);
      if (img23 == null) {
        break missingId;
      }

      id = R.id.img24;
      ImageView img24 = ViewBindings.findChildViewById(rootView, id);
      if (img24 == null) {
        break missingId;
      }

      id = R.id.img25;
      ImageView img25 = ViewBindings.findChildViewById(rootView, id);
      if (img25 == null) {
        break missingId;
      }

      id = R.id.img26;
      ImageView img26 = ViewBindings.findChildViewById(rootView, id);
      if (img26 == null) {
        break missingId;
      }

      id = R.id.img27;
      ImageView img27 = ViewBindings.findChildViewById(rootView, id);
      if (img27 == null) {
        break missingId;
      }

      id = R.id.img28;
      ImageView img28 = ViewBindings.findChildViewById(rootView, id);
      if (img28 == null) {
        break missingId;
      }

      id = R.id.img29;
      ImageView img29 = ViewBindings.findChildViewById(rootView, id);
      if (img29 == null) {
        break missingId;
      }

      // img3 is searched only after every img2x view. If img3 and img29 are both absent, img29 is
      // the one named.
      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img30;
      ImageView img30 = ViewBindings.findChildViewById(rootView, id);
      if (img30 == null) {
        break missingId;
      }

      id = R.id.img31;
      ImageView img31 = ViewBindings.findChildViewById(rootView, id);
      if (img31 == null) {
        break missingId;
      }

      id = R.id.img32;
      ImageView img32 = ViewBindings.findChildViewById(rootView, id);
      if (img32 == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView img33 = ViewBindings.findChildViewById(rootView, id);
      if (img33 == null) {
        break missingId;
      }

      id = R.id.img34;
      ImageView img34 = ViewBindings.findChildViewById(rootView, id);
      if (img34 == null) {
        break missingId;
      }

      id = R.id.img35;
      ImageView img35 = ViewBindings.findChildViewById(rootView, id);
      if (img35 == null) {
        break missingId;
      }

      id = R.id.img36;
      ImageView img36 = ViewBindings.findChildViewById(rootView, id);
      if (img36 == null) {
        break missingId;
      }

      id = R.id.img37;
      ImageView img37 = ViewBindings.findChildViewById(rootView, id);
      if (img37 == null) {
        break missingId;
      }

      id = R.id.img38;
      ImageView img38 = ViewBindings.findChildViewById(rootView, id);
      if (img38 == null) {
        break missingId;
      }

      id = R.id.img39;
      ImageView img39 = ViewBindings.findChildViewById(rootView, id);
      if (img39 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      // img40 sits between img4 and img5 in this order, so its lookup comes after all of img30 to
      // img39 and img4 have succeeded.
      id = R.id.img40;
      ImageView img40 = ViewBindings.findChildViewById(rootView, id);
      if (img40 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      // Final lookup. Passing this check means all forty children exist, and bind moves straight
      // to the cast and the constructor call.
      id = R.id.img9;
      ImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      // The cast happens only after all forty children are found. A root that is not a
      // LinearLayout gives ClassCastException, not the missing-ID message. The argument order here
      // must match the constructor exactly.
      return new ViewRoundAnimationBinding((LinearLayout) rootView, img1, img10, img11, img12,
          img13, img14, img15, img16, img17, img18, img19, img2, img20, img21, img22, img23, img24,
          img25, img26, img27, img28, img29, img3, img30, img31, img32, img33, img34, img35, img36,
          img37, img38, img39, img4, img40, img5, img6, img7, img8, img9);
    }
    // id holds the last lookup attempted, which is the one that failed. The message names that
    // view through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract, because bind never returns null. If id is not
    // known to these Resources, getResourceName throws Resources.NotFoundException first, and that
    // exception replaces this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
