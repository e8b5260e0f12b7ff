/*
 * Binds a LinearLayout-rooted layout to eight typed child views: four TextViews, two LinearLayout
 * containers and two CheckBoxes. Its fields are the same-named subset of those in
 * AdapterClassWordBinding, leaving out adj, adv, isInterpretation, n, prep and v. inflate turns
 * the layout resource into views and hands the root to bind, which looks the ids up in order and
 * builds the binding only after all eight are found.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class AdapterThreeWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView ua;

  @NonNull
  public final LinearLayout uaPhonetic;

  @NonNull
  public final CheckBox uaVoice;

  @NonNull
  public final TextView us;

  @NonNull
  public final LinearLayout usPhonetic;

  @NonNull
  public final CheckBox usVoice;

  @NonNull
  public final TextView word;

  private AdapterThreeWordBinding(@NonNull LinearLayout rootView, @NonNull TextView index,
      @NonNull TextView ua, @NonNull LinearLayout uaPhonetic, @NonNull CheckBox uaVoice,
      @NonNull TextView us, @NonNull LinearLayout usPhonetic, @NonNull CheckBox usVoice,
      @NonNull TextView word) {
    this.rootView = rootView;
    this.index = index;
    this.ua = ua;
    this.uaPhonetic = uaPhonetic;
    this.uaVoice = uaVoice;
    this.us = us;
    this.usPhonetic = usPhonetic;
    this.usVoice = usVoice;
    this.word = word;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThreeWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThreeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root. Attachment, when
    // asked for, happens through addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_three_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThreeWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For a layout missing both ua and word, id is left at R.id.ua, the search stops there, and
    // the message names only the resource for ua.
    missingId: {
      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.ua;
      TextView ua = ViewBindings.findChildViewById(rootView, id);
      if (ua == null) {
        break missingId;
      }

      id = R.id.uaPhonetic;
      // If the layout gives uaPhonetic a view of another type, the generic result fails its cast
      // on this assignment with ClassCastException, not the NullPointerException used for missing
      // ids.
      LinearLayout uaPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (uaPhonetic == null) {
        break missingId;
      }

      id = R.id.uaVoice;
      CheckBox uaVoice = ViewBindings.findChildViewById(rootView, id);
      if (uaVoice == null) {
        break missingId;
      }

      id = R.id.us;
      TextView us = ViewBindings.findChildViewById(rootView, id);
      if (us == null) {
        break missingId;
      }

      id = R.id.usPhonetic;
      LinearLayout usPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (usPhonetic == null) {
        break missingId;
      }

      id = R.id.usVoice;
      CheckBox usVoice = ViewBindings.findChildViewById(rootView, id);
      if (usVoice == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // Every reference passed in was checked for null above, which is what keeps the @NonNull
      // fields true.
      return new AdapterThreeWordBinding((LinearLayout) rootView, index, ua, uaPhonetic, uaVoice,
          us, usPhonetic, usVoice, word);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
