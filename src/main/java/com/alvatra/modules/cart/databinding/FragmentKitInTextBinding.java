/*
 * Binds a layout showing kit text with a copy button. A caller passes an inflated root to bind,
 * which finds tv_kit and then b_copy, and throws a NullPointerException naming the first absent
 * id.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentKitInTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKit;

  @NonNull
  public final MaterialButton bCopy;

  private FragmentKitInTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKit,
      @NonNull MaterialButton bCopy) {
    this.rootView = rootView;
    this.tvKit = tvKit;
    this.bCopy = bCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKitInTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tv_kit then b_copy; if both are absent only tv_kit is named.
    missingId: {
      id = R.id.tv_kit;
      TextView tvKit = ViewBindings.findChildViewById(rootView, id);
      if (tvKit == null) {
        break missingId;
      }

      id = R.id.b_copy;
      MaterialButton bCopy = ViewBindings.findChildViewById(rootView, id);
      if (bCopy == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentKitInTextBinding((LinearLayout) rootView, tvKit, bCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
