/*
 * Binds the auto-order cart layout, rooted in a ConstraintLayout, to typed fields for its button,
 * content layout, group, image, list and five text views. The three inflate overloads funnel into
 * one that inflates the layout and passes it to bind, which finds each required child by id in a
 * fixed order and either builds the binding or throws naming the first id missing. The constructor
 * also fills six alias fields with the same objects as the list, the content layout, the group and
 * the first three text views, so two names reach one view.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAutoOrderCartBinding implements ViewBinding {
  /**
   * Public here, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Same object as recyclerView; the footer and empty fields that follow are likewise aliases, so
   * a change made through either name shows on the one view.
   */
  @NonNull
  public final RecyclerView rvAuto;

  @NonNull
  public final ConstraintLayout containerFooterAuto;

  @NonNull
  public final Group gEmptyAuto;

  @NonNull
  public final TextView tvCheckFooterAuto;

  @NonNull
  public final TextView tvSumFooterAuto;

  @NonNull
  public final TextView tvPointsFooterAuto;

  private FragmentAutoOrderCartBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton button, @NonNull ConstraintLayout contentLayout, @NonNull Group group,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.root = root;
    this.button = button;
    this.contentLayout = contentLayout;
    this.group = group;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    // These assignments reuse constructor arguments rather than extra lookups, so bind needs no
    // ids for the alias names, and fourthText and fifthText get no alias.
    this.rvAuto = recyclerView;
    this.containerFooterAuto = contentLayout;
    this.gEmptyAuto = group;
    this.tvCheckFooterAuto = firstText;
    this.tvSumFooterAuto = secondText;
    this.tvPointsFooterAuto = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAutoOrderCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Parent may be null here; with attachment off it only supplies layout params.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentAutoOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off during inflation and done by hand below; with attachToParent true
    // and a null parent, the addView call throws a NullPointerException despite the @Nullable
    // mark.
    View root = inflater.inflate(R.layout.fragment_auto_order_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoOrderCartBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the missing view; with ten lookups in
    // field order, a layout missing both cart_button and cart_fifth_text reports only cart_button.
    int id;
    missingId: {
      id = R.id.cart_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cart_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cart_group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.cart_image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.cart_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.cart_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.cart_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.cart_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.cart_fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.cart_fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentAutoOrderCartBinding((ConstraintLayout) rootView, button, contentLayout,
          group, imageView, recyclerView, firstText, secondText, thirdText, fourthText, fifthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
