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

/**
 * Holds the views of item_product_validate. Fourteen fields are looked up by ID. card is the root
 * CardView itself, so card and getRoot() return the same object.
 */
public final class ItemProductValidateBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Same object as rootView, not a separate child.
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

  private ItemProductValidateBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout content, @NonNull CardView card,
      @NonNull AppCompatImageView image, @NonNull View separator, @NonNull TextView nameText,
      @NonNull TextView quantityText, @NonNull TextView priceText, @NonNull TextView totalText,
      @NonNull TextView codeText, @NonNull TextView brandText, @NonNull TextView sizeText,
      @NonNull TextView colorText, @NonNull TextView noteText, @NonNull View footerSeparator) {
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
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the card root that bind casts. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_product_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductValidateBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only below rootView, which is why card is taken from the root
    // instead of by ID. Lookups stop at the first absent ID. That ID is then named in the
    // exception.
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

      // The root card is also exposed as its own field.
      CardView card = (CardView) rootView;

      // The card cast above already ran. A non-CardView root therefore throws ClassCastException
      // even if this or any later view is missing.
      id = R.id.product_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.product_separator;
      // separator and footerSeparator are typed as plain View, so any view class with these IDs is
      // accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.product_name;
      // A TextView lookup that finds another view class throws ClassCastException rather than the
      // missing-view exception.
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

      // The first constructor argument and card hold the same CardView.
      return new ItemProductValidateBinding((CardView) rootView, barrier, content, card, image,
          separator, nameText, quantityText, priceText, totalText, codeText, brandText, sizeText,
          colorText, noteText, footerSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
