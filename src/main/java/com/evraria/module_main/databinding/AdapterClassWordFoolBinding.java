/*
 * Binds a LinearLayout-rooted layout holding two ImageViews, after and next, and three TextViews,
 * afterPage, nextPage and page. Both inflate overloads build the view tree from the layout
 * resource and always finish in bind. bind searches the root's children for each id in turn and
 * builds the binding only when all five are present. Any absent id ends in a NullPointerException
 * carrying that id's resource name, so callers never receive a partly filled binding.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class AdapterClassWordFoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView after;

  @NonNull
  public final TextView afterPage;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView nextPage;

  @NonNull
  public final TextView page;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it calls
   * the constructor only after every lookup succeeded.
   */
  private AdapterClassWordFoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView after,
      @NonNull TextView afterPage, @NonNull ImageView next, @NonNull TextView nextPage,
      @NonNull TextView page) {
    this.rootView = rootView;
    this.after = after;
    this.afterPage = afterPage;
    this.next = next;
    this.nextPage = nextPage;
    this.page = page;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClassWordFoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassWordFoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_class_word_fool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassWordFoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Search order is after, afterPage, next, nextPage, page. If after is missing, the exception
    // names it even when later views are missing too.
    missingId: {
      id = R.id.after;
      ImageView after = ViewBindings.findChildViewById(rootView, id);
      if (after == null) {
        break missingId;
      }

      id = R.id.afterPage;
      TextView afterPage = ViewBindings.findChildViewById(rootView, id);
      if (afterPage == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextPage;
      TextView nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.page;
      TextView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      return new AdapterClassWordFoolBinding((LinearLayout) rootView, after, afterPage, next,
          nextPage, page);
    }
    // id here was last set from an R.id constant before the break, so getResourceName receives a
    // real resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
