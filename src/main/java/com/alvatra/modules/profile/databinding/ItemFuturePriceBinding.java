/*
 * Binds R.layout.w, rooted at a CardView, to an image view, a SwitchMaterial, a text view and a
 * plain View. bind resolves them in that order by id and passes them, with the cast root, to the
 * private constructor. A missing id ends the lookup at once and is reported by its resource name.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.profile.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemFuturePriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SwitchMaterial switchMaterial;

  @NonNull
  public final TextView textView;

  /**
   * Typed only as View, so any widget class under id a5 satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemFuturePriceBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageView,
      @NonNull SwitchMaterial switchMaterial, @NonNull TextView textView, @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.switchMaterial = switchMaterial;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuturePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root unattached, and addView runs only for attachToParent, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuturePriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if d1 and O1 resolve but i3 does not, the break leaves id equal to R.id.i3, and
      // a5 is never searched.
      id = R.id.d1;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.O1;
      // The generic lookup returns whatever view has id O1, and the assignment casts it to
      // SwitchMaterial. A different widget class there fails with ClassCastException, not the
      // missing-id message.
      SwitchMaterial switchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterial == null) {
        break missingId;
      }

      id = R.id.i3;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.a5;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new ItemFuturePriceBinding((CardView) rootView, imageView, switchMaterial, textView,
          view);
    }
    // Turns the id left by the break into a resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
