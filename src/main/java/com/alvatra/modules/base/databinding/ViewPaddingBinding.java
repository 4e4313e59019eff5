/*
 * Binds a LinearLayout root and one required child found under the padding ID. inflate loads the
 * layout unattached, adds it to the parent only when asked, then calls bind. bind looks up the
 * child and throws NullPointerException naming the ID if it is absent.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class ViewPaddingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View paddingView;

  public ViewPaddingBinding(@NonNull LinearLayout rootView, @NonNull View paddingView) {
    this.rootView = rootView;
    this.paddingView = paddingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent makes the addView call below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaddingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path, with id still holding
    // the ID that was not found.
    missingId: {
      id = R.id.padding;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      return new ViewPaddingBinding((LinearLayout) rootView, paddingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
