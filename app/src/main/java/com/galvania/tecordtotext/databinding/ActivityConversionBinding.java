/*
 * Binds the activity_conversion layout: a LinearLayout root, an ImageView, a TextView and four
 * RecyclerViews exposed as final fields. The inflate overloads create the tree and delegate to
 * bind. bind checks the six ids in order, throws a NullPointerException naming the first one
 * absent, and otherwise returns a fully populated instance.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityConversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final TextView btn;

  @NonNull
  public final RecyclerView recyclerBit;

  @NonNull
  public final RecyclerView recyclerChannel;

  @NonNull
  public final RecyclerView recyclerFormat;

  @NonNull
  public final RecyclerView recyclerSampling;

  /**
   * Private; bind calls it only after all six views were found.
   */
  private ActivityConversionBinding(@NonNull LinearLayout rootView, @NonNull ImageView barBack,
      @NonNull TextView btn, @NonNull RecyclerView recyclerBit,
      @NonNull RecyclerView recyclerChannel, @NonNull RecyclerView recyclerFormat,
      @NonNull RecyclerView recyclerSampling) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.btn = btn;
    this.recyclerBit = recyclerBit;
    this.recyclerChannel = recyclerChannel;
    this.recyclerFormat = recyclerFormat;
    this.recyclerSampling = recyclerSampling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so the returned view is the new root; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set. Example: a missing recycler_format leaves id at
    // R.id.recycler_format, and recycler_sampling is never searched.
    missingId: {
      id = R.id.barBack;
      ImageView barBack = ViewBindings.findChildViewById(rootView, id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.recycler_bit;
      RecyclerView recyclerBit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBit == null) {
        break missingId;
      }

      id = R.id.recycler_channel;
      RecyclerView recyclerChannel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannel == null) {
        break missingId;
      }

      id = R.id.recycler_format;
      RecyclerView recyclerFormat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFormat == null) {
        break missingId;
      }

      id = R.id.recycler_sampling;
      RecyclerView recyclerSampling = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSampling == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other class throws ClassCastException.
      return new ActivityConversionBinding((LinearLayout) rootView, barBack, btn, recyclerBit,
          recyclerChannel, recyclerFormat, recyclerSampling);
    }
    // Turns the failing id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
