/*
 * Binds the popup_product_share layout: a LinearLayout root with a TextView at tv_share and a
 * LinearLayout at container_screenshot. inflate builds the tree and passes its root to bind, which
 * looks up both children in that order and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class PopupProductShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final LinearLayout containerScreenshot;

  private PopupProductShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShare,
      @NonNull LinearLayout containerScreenshot) {
    this.rootView = rootView;
    this.tvShare = tvShare;
    this.containerScreenshot = containerScreenshot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProductShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params; addView below attaches the
    // view when asked.
    View root = inflater.inflate(R.layout.popup_product_share, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProductShareBinding bind(@NonNull View rootView) {
    int id;
    // If tv_share is found but container_screenshot is not, id is R.id.container_screenshot at the
    // break and the message names it.
    missingId: {
      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.container_screenshot;
      LinearLayout containerScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (containerScreenshot == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PopupProductShareBinding((LinearLayout) rootView, tvShare, containerScreenshot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
