/*
 * Binds a LinearLayout-rooted layout to fourteen typed child views: nine TextViews, three
 * LinearLayout containers and two CheckBoxes. inflate produces the view tree from the layout
 * resource and passes its root to bind. bind resolves every child id in field order and only then
 * builds the binding through the private constructor. Any missing child aborts with a
 * NullPointerException naming the first absent id, so a returned binding has every field non-null.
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

public final class AdapterClassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adj;

  @NonNull
  public final TextView adv;

  @NonNull
  public final TextView index;

  @NonNull
  public final LinearLayout isInterpretation;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView prep;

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
  public final TextView v;

  @NonNull
  public final TextView word;

  private AdapterClassWordBinding(@NonNull LinearLayout rootView, @NonNull TextView adj,
      @NonNull TextView adv, @NonNull TextView index, @NonNull LinearLayout isInterpretation,
      @NonNull TextView n, @NonNull TextView prep, @NonNull TextView ua,
      @NonNull LinearLayout uaPhonetic, @NonNull CheckBox uaVoice, @NonNull TextView us,
      @NonNull LinearLayout usPhonetic, @NonNull CheckBox usVoice, @NonNull TextView v,
      @NonNull TextView word) {
    this.rootView = rootView;
    this.adj = adj;
    this.adv = adv;
    this.index = index;
    this.isInterpretation = isInterpretation;
    this.n = n;
    this.prep = prep;
    this.ua = ua;
    this.uaPhonetic = uaPhonetic;
    this.uaVoice = uaVoice;
    this.us = us;
    this.usPhonetic = usPhonetic;
    this.usVoice = usVoice;
    this.v = v;
    this.word = word;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is the layout root
    // itself. When attachToParent is true, it is added to parent afterwards, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.adapter_class_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the field order, so when several views are missing only the first is
    // reported. For example, with n and v both absent, id stops at R.id.n and v is never searched.
    missingId: {
      id = R.id.adj;
      TextView adj = ViewBindings.findChildViewById(rootView, id);
      if (adj == null) {
        break missingId;
      }

      id = R.id.adv;
      TextView adv = ViewBindings.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.isInterpretation;
      // findChildViewById returns its generic type unchecked. If the layout gives this id a view
      // that is not a LinearLayout, this assignment throws ClassCastException rather than reaching
      // the NullPointerException path.
      LinearLayout isInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (isInterpretation == null) {
        break missingId;
      }

      id = R.id.n;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      // The prep field is filled from the id prep_, so field and id names differ here. The layout
      // must keep the id prep_ for this lookup to succeed.
      id = R.id.prep_;
      TextView prep = ViewBindings.findChildViewById(rootView, id);
      if (prep == null) {
        break missingId;
      }

      id = R.id.ua;
      TextView ua = ViewBindings.findChildViewById(rootView, id);
      if (ua == null) {
        break missingId;
      }

      id = R.id.uaPhonetic;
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

      id = R.id.v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, after all
      // fourteen child lookups have already passed.
      return new AdapterClassWordBinding((LinearLayout) rootView, adj, adv, index, isInterpretation,
          n, prep, ua, uaPhonetic, uaVoice, us, usPhonetic, usVoice, v, word);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
