/*
 * Binds a layout made of a LinearLayout root and one RecyclerView child, word, to typed fields.
 * Both inflate methods create the views from the layout resource and then go through bind. bind
 * checks that word exists among the root's children before calling the private constructor, and a
 * missing word becomes a NullPointerException naming its resource.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityHomeMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView word;

  private ActivityHomeMoveBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView word) {
    this.rootView = rootView;
    this.word = word;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root view
    // rather than the parent. Attaching is done only by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_home_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMoveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.word;
      RecyclerView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      return new ActivityHomeMoveBinding((LinearLayout) rootView, word);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
