/*
 * Binds one delivery-type cart item by collecting twelve required child views into final fields:
 * two cards, four images, five text views and a frame. The inflate overloads delegate to the
 * three-argument form, which inflates without attaching, attaches to the parent only on request,
 * and then calls bind. bind checks each ID in order and stops at the first missing one, throwing
 * with its resource name. Four later fields are extra names for views already held:
 * tvLabelDelivery, cvDeliveryCartNotChoosen, cvDeliveryCartChoosen and vTransparentDelivery.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ItemDeliveryTypeCartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final FrameLayout container;

  /**
   * This and the next three fields are not separate views: the constructor fills each from
   * labelText, firstCard, secondCard or container.
   */
  @NonNull
  public final AppCompatTextView tvLabelDelivery;

  @NonNull
  public final CardView cvDeliveryCartNotChoosen;

  @NonNull
  public final CardView cvDeliveryCartChoosen;

  @NonNull
  public final FrameLayout vTransparentDelivery;

  private ItemDeliveryTypeCartBinding(@NonNull LinearLayout rootView, @NonNull CardView firstCard,
      @NonNull CardView secondCard, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
      @NonNull AppCompatImageView fourthIcon, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView statusText,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.labelText = labelText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.container = container;
    // These four assignments reuse constructor arguments, so for example cvDeliveryCartChoosen ==
    // secondCard, and hiding one hides the other. The pairing must stay in step with the fields
    // declared above.
    this.tvLabelDelivery = labelText;
    this.cvDeliveryCartNotChoosen = firstCard;
    this.cvDeliveryCartChoosen = secondCard;
    this.vTransparentDelivery = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTypeCartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root without layout params derived from a parent,
    // to be attached by the caller later if at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTypeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemDeliveryTypeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false even when attaching, so the returned View is the item's
    // LinearLayout root and not the parent. The addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_type_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTypeCartBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit, and id is updated before every lookup, so
    // after a break it names the view that was null. For example, if R.id.H0 and R.id.x5 are both
    // absent, the error reports R.id.H0, because it is checked fourth and x5 last.
    missingId: {
      id = R.id.R;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.S;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.H0;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.I0;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.X0;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.Y0;
      AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.o3;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.T3;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.x4;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.y4;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.z4;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.x5;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemDeliveryTypeCartBinding((LinearLayout) rootView, firstCard, secondCard,
          firstIcon, secondIcon, thirdIcon, fourthIcon, labelText, detailText, priceText, timeText,
          statusText, container);
    }
    // Resolves the numeric ID to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
