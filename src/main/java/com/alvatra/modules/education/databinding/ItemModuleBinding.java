/*
 * Holds the views of a module row: a LinearLayout container, a module TextView, a check Group and
 * a check image under a LinearLayout root. Instances come only from bind, which looks up
 * container, tv_module, g_check and iv_check in order. It throws NullPointerException naming the
 * first missing id. No inflate method is defined, so callers inflate the layout themselves and
 * pass its root.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvModule;

  /**
   * A ConstraintLayout Group toggles the visibility of the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group gCheck;

  @NonNull
  public final AppCompatImageView ivCheck;

  private ItemModuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvModule, @NonNull Group gCheck, @NonNull AppCompatImageView ivCheck) {
    this.rootView = rootView;
    this.container = container;
    this.tvModule = tvModule;
    this.gCheck = gCheck;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.g_check;
      Group gCheck = ViewBindings.findChildViewById(rootView, id);
      if (gCheck == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      return new ItemModuleBinding((LinearLayout) rootView, container, tvModule, gCheck, ivCheck);
    }
    // Converts the failed id to its resource name, so the message says which view is missing
    // rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
