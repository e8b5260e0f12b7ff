/*
 * Binds a LinearLayout-rooted layout to typed fields for three ImageViews (back, open, voice),
 * four TextViews and a RecyclerView named word, so callers need no repeated lookups. inflate turns
 * the layout resource into views and hands the root to bind. bind looks each view up among the
 * root's children in a fixed order and constructs the binding only when all eight are found.
 * Fields are final and set once in the private constructor, so a binding always refers to the view
 * objects it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityHomeClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView isInterpretation;

  @NonNull
  public final TextView isPhonetic;

  @NonNull
  public final TextView isWord;

  @NonNull
  public final ImageView open;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView voice;

  @NonNull
  public final RecyclerView word;

  private ActivityHomeClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView isInterpretation, @NonNull TextView isPhonetic, @NonNull TextView isWord,
      @NonNull ImageView open, @NonNull TextView title, @NonNull ImageView voice,
      @NonNull RecyclerView word) {
    this.rootView = rootView;
    this.back = back;
    this.isInterpretation = isInterpretation;
    this.isPhonetic = isPhonetic;
    this.isWord = isWord;
    this.open = open;
    this.title = title;
    this.voice = voice;
    this.word = word;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes have no container to produce layout
    // parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and stop at the first failure. For example, if back and
    // isInterpretation are found but isPhonetic is not, id holds R.id.isPhonetic, the remaining
    // five views are never searched, and only that one name appears in the exception.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.isInterpretation;
      TextView isInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (isInterpretation == null) {
        break missingId;
      }

      id = R.id.isPhonetic;
      TextView isPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (isPhonetic == null) {
        break missingId;
      }

      id = R.id.isWord;
      TextView isWord = ViewBindings.findChildViewById(rootView, id);
      if (isWord == null) {
        break missingId;
      }

      id = R.id.open;
      ImageView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.word;
      RecyclerView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a view of
      // another type, even when all eight children were found.
      return new ActivityHomeClassBinding((LinearLayout) rootView, back, isInterpretation,
          isPhonetic, isWord, open, title, voice, word);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
