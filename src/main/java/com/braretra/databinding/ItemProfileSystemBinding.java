/*
 * Holds typed references to the four views of the item_profile_system layout, whose root is a
 * CardView. inflate builds the layout and passes it to bind; bind looks up arrow_right_settings,
 * iv_settings, tv_settings and v_settings in that order and throws naming the first one absent.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemProfileSystemBinding implements ViewBinding {
  private final CardView root;

  public final AppCompatImageView arrowRightSettings;

  public final AppCompatImageView ivSettings;

  public final TextView tvSettings;

  public final LinearLayout vSettings;

  private ItemProfileSystemBinding(CardView root,
      AppCompatImageView arrowRightSettings, AppCompatImageView ivSettings,
      TextView tvSettings, LinearLayout vSettings) {
    this.root = root;
    this.arrowRightSettings = arrowRightSettings;
    this.ivSettings = ivSettings;
    this.tvSettings = tvSettings;
    this.vSettings = vSettings;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static ItemProfileSystemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the layout parameters without adding
    // the view; the explicit addView below adds the view only when asked.
    View root = inflater.inflate(R.layout.item_profile_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProfileSystemBinding bind(View rootView) {
    int id;
    // Each break leaves id at the ID just looked up. The root cast happens only after all four
    // views are found, so a root that is not a CardView but has all its children fails on the cast
    // instead.
    missingId: {
      id = R.id.arrow_right_settings;
      AppCompatImageView arrowRightSettings = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightSettings == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.v_settings;
      LinearLayout vSettings = ViewBindings.findChildViewById(rootView, id);
      if (vSettings == null) {
        break missingId;
      }

      return new ItemProfileSystemBinding((CardView) rootView, arrowRightSettings, ivSettings,
          tvSettings, vSettings);
    }
    // getResourceName turns the int ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
