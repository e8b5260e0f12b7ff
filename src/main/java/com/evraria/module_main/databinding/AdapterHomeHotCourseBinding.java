/*
 * Binds a layout whose root is a CardView to a ShapeableImageView named img and a TextView named
 * title. Views come either from inflate, which inflates the layout resource and passes the root
 * on, or from a caller-supplied root given straight to bind. Both lookups must pass before the
 * private constructor runs.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

public final class AdapterHomeHotCourseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final TextView title;

  private AdapterHomeHotCourseBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
  }

  /**
   * Returns the CardView root, a narrower type than the View that ViewBinding declares, so callers
   * can use CardView methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeHotCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeHotCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_hot_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeHotCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind throws ClassCastException when given a root of any
      // other type.
      return new AdapterHomeHotCourseBinding((CardView) rootView, img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
