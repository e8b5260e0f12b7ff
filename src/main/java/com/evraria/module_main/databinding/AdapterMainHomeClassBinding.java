/*
 * Binds a CardView-rooted layout to TextViews context, jianjie, title and vocabulary, an ImageView
 * img, and the card itself as item. inflate builds the views and calls bind. bind resolves the
 * children in order, takes item directly from the root, and constructs the binding only once every
 * lookup has succeeded.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class AdapterMainHomeClassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView context;

  @NonNull
  public final ImageView img;

  /**
   * item is the same object that getRoot returns, since bind fills both from rootView.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final TextView jianjie;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vocabulary;

  private AdapterMainHomeClassBinding(@NonNull CardView rootView, @NonNull TextView context,
      @NonNull ImageView img, @NonNull CardView item, @NonNull TextView jianjie,
      @NonNull TextView title, @NonNull TextView vocabulary) {
    this.rootView = rootView;
    this.context = context;
    this.img = img;
    this.item = item;
    this.jianjie = jianjie;
    this.title = title;
    this.vocabulary = vocabulary;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainHomeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainHomeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_main_home_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainHomeClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.context;
      TextView context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // item is taken from rootView by a cast instead of a child search, so it can never be
      // reported missing. A root that is not a CardView throws ClassCastException here, before
      // jianjie, title and vocabulary are searched.
      CardView item = (CardView) rootView;

      id = R.id.jianjie;
      TextView jianjie = ViewBindings.findChildViewById(rootView, id);
      if (jianjie == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vocabulary;
      TextView vocabulary = ViewBindings.findChildViewById(rootView, id);
      if (vocabulary == null) {
        break missingId;
      }

      return new AdapterMainHomeClassBinding((CardView) rootView, context, img, item, jianjie, title,
          vocabulary);
    }
    // The error reports only the first missing id. For example, with img absent, id holds R.id.img
    // and item and the later views are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
