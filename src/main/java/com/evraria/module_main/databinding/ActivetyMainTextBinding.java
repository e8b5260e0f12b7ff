/*
 * Binds a layout whose root is a LinearLayout to typed references for its htmlText TextView and
 * its titleBar TitleBar. Callers either go through one of the two inflate methods, which inflate
 * the layout and then call bind, or pass an already inflated view straight to bind. Both routes
 * end in the private constructor, so every instance holds non-null views.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivetyMainTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView htmlText;

  @NonNull
  public final TitleBar titleBar;

  private ActivetyMainTextBinding(@NonNull LinearLayout rootView, @NonNull TextView htmlText,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.htmlText = htmlText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivetyMainTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the parent supplies layout parameters for the root but is not attached
   * to at inflation. The root is added to it only afterwards when attachToParent is true, and that
   * case needs parent to be non-null.
   */
  @NonNull
  public static ActivetyMainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activety_main_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivetyMainTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.htmlText;
      TextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivetyMainTextBinding((LinearLayout) rootView, htmlText, titleBar);
    }
    // getResourceName turns the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
