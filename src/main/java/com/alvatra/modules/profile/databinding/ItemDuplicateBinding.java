/*
 * Binds item_duplicate, whose root is a CardView, and exposes that root twice: as rootView and as
 * innerCard. Both inflate overloads end in bind, which performs no child lookup.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaldelin.R;

public final class ItemDuplicateBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Set to the root itself by bind, so it is the same CardView as rootView.
   */
  @NonNull
  public final CardView innerCard;

  public ItemDuplicateBinding(@NonNull CardView rootView, @NonNull CardView innerCard) {
    this.rootView = rootView;
    this.innerCard = innerCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the CardView root comes back; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_duplicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuplicateBinding bind(@NonNull View rootView) {
    // An explicit null check throws with the message rootView before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both constructor arguments are the one root cast to CardView; a non-CardView root throws
    // ClassCastException.
    return new ItemDuplicateBinding((CardView) rootView, (CardView) rootView);
  }
}
