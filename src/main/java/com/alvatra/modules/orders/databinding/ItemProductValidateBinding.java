/*
 * Binds a product validation card: a Barrier, a content ConstraintLayout, an image, two
 * separators, and text views for name, quantity, price, total, code, brand, size, color, note and
 * a price label. The three inflate overloads end in the three-argument form, which inflates
 * detached and passes the root to bind. bind looks up fifteen children by id in a fixed order. It
 * either builds the binding or throws, naming the first id that returned null. Three fields are
 * aliases rather than separate views, so a change made through one name shows up under the other.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;

public final class ItemProductValidateBinding implements ViewBinding {
  /**
   * Public, and the same CardView as card, since bind passes the cast root for both constructor
   * parameters.
   */
  @NonNull
  public final CardView rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn view, but it is still required: a
   * layout without this id makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Not looked up by id; it receives rootView itself.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final View footerSeparator;

  @NonNull
  public final TextView tvLabelPrice;

  /**
   * Alias of image, assigned from the same constructor argument.
   */
  @NonNull
  public final AppCompatImageView ivProductValidate;

  /**
   * Alias of priceText, not of tvLabelPrice; both names reach the view found under the product
   * price id.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * The two trailing fields, ivProductValidate and tvPrice, have no parameter of their own and are
   * set to the same objects as image and priceText.
   */
  private ItemProductValidateBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout content, @NonNull CardView card, @NonNull AppCompatImageView image,
      @NonNull View separator, @NonNull TextView nameText, @NonNull TextView quantityText,
      @NonNull TextView priceText, @NonNull TextView totalText, @NonNull TextView codeText,
      @NonNull TextView brandText, @NonNull TextView sizeText, @NonNull TextView colorText,
      @NonNull TextView noteText, @NonNull View footerSeparator, @NonNull TextView tvLabelPrice) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.card = card;
    this.image = image;
    this.separator = separator;
    this.nameText = nameText;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.codeText = codeText;
    this.brandText = brandText;
    this.sizeText = sizeText;
    this.colorText = colorText;
    this.noteText = noteText;
    this.footerSeparator = footerSeparator;
    this.tvLabelPrice = tvLabelPrice;
    this.ivProductValidate = image;
    this.tvPrice = priceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemProductValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_product_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductValidateBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in the order listed, and the first null breaks out with id still
    // naming it. A layout missing several ids therefore reports only the earliest one in this
    // order.
    missingId: {
      id = R.id.product_barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.product_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.product_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.product_quantity;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.product_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.product_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.product_brand;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.product_size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.product_color;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.product_note;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.product_footer_separator;
      View footerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (footerSeparator == null) {
        break missingId;
      }

      id = R.id.tv_label_price;
      TextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      // rootView is cast twice, once for rootView and once for card, so the root must be a
      // CardView for either cast to pass.
      return new ItemProductValidateBinding((CardView) rootView, barrier, content,
          (CardView) rootView, image, separator, nameText, quantityText, priceText, totalText,
          codeText, brandText, sizeText, colorText, noteText, footerSeparator, tvLabelPrice);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
