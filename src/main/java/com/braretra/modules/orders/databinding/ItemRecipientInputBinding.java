/*
 * Binds a ConstraintLayout that holds three TextInputEditText fields, three AppCompatImageView
 * images, three TextInputLayout containers and one TextView, and exposes each as a typed public
 * field. inflate inflates the layout detached, adds it to the parent only on request, and passes
 * the root to bind. bind resolves the ten ids one after another: the edit texts first, then the
 * images, then the input layouts, then the text view. If any lookup returns null, bind stops and
 * throws a NullPointerException with that id's resource name, so a binding that is returned has
 * all ten fields set.
 */
package com.braretra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.orders.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemRecipientInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextView textView;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate, and
   * only after every child lookup has succeeded.
   */
  private ItemRecipientInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editText1, @NonNull TextInputEditText editText2,
      @NonNull TextInputEditText editText3, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
      @NonNull TextInputLayout inputLayout3, @NonNull TextView textView) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipientInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so bind receives the layout root. A non-null parent
    // is required when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // This is a labelled block: a break skips the return at its end and goes straight to building
    // the error message below it.
    missingId: {
      id = R.id.E;
      TextInputEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.F;
      TextInputEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.G;
      TextInputEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.V;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.W;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.X;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Because of the lookup order, a layout missing both editText1's view and inputLayout1's
      // view reports only editText1's id, since the edit texts are checked first.
      id = R.id.C0;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.D0;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.E0;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.J0;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all ten children were found.
      return new ItemRecipientInputBinding((ConstraintLayout) rootView, editText1, editText2,
          editText3, imageView1, imageView2, imageView3, inputLayout1, inputLayout2, inputLayout3,
          textView);
    }
    // The numeric id is turned into its resource name, so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
