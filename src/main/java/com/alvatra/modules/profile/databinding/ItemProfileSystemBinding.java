/*
 * Binds item_profile_system: a CardView root containing a LinearLayout. Both inflate overloads end
 * in bind. bind finds the inner layout by id or throws a NullPointerException carrying that id's
 * resource name.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemProfileSystemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The LinearLayout found under R.id.v_settings.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public ItemProfileSystemBinding(@NonNull CardView rootView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the CardView root; attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSystemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's children for this id; the result must be a
      // LinearLayout to match the declared type.
      id = R.id.v_settings;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast fails before the binding exists.
      return new ItemProfileSystemBinding((CardView) rootView, contentLayout);
    }
    // Only v_settings can be missing at this point, so its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
