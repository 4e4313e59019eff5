/*
 * Binds the CardView-rooted layout R.layout.m, whose required children include a TextInputEditText
 * and a TextInputLayout. inflate creates and optionally attaches the tree, then bind looks up the
 * ids in order and passes the found views to a private constructor. The first id that is not found
 * is named in a NullPointerException.
 */
package com.braretra.modules.base.databinding;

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

import com.braretra.modules.base.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemBirthDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextView labelText;

  /**
   * Held as a plain View, so any widget class under R.id.B2 is accepted.
   */
  @NonNull
  public final View dividerView;

  private ItemBirthDateBinding(@NonNull CardView rootView, @NonNull AppCompatImageView iconImage,
      @NonNull TextInputEditText dateInput, @NonNull TextInputLayout dateLayout,
      @NonNull TextView labelText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.dateInput = dateInput;
    this.dateLayout = dateLayout;
    this.labelText = labelText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBirthDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBirthDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.H0;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // dateInput and dateLayout are separate lookups from the root; bind does not require one to
      // contain the other.
      id = R.id.D1;
      TextInputEditText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.J1;
      TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.b2;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Last required view; if it is absent, the error names R.id.B2 even though the earlier four
      // were found.
      id = R.id.B2;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five lookups succeed.
      return new ItemBirthDateBinding((CardView) rootView, iconImage, dateInput, dateLayout,
          labelText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
