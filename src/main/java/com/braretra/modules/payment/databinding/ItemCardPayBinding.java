package com.braretra.modules.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.payment.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemCardPayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton cardButton;

  @NonNull
  public final Group cardGroup;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final RadioButton cardRadio;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final Space cardSpace;

  @NonNull
  public final Space cardInnerSpace;

  @NonNull
  public final Space itemSpace;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardInfo;

  @NonNull
  public final View cardBorder;

  private ItemCardPayBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton cardButton,
      @NonNull Group cardGroup, @NonNull AppCompatImageView cardIcon,
      @NonNull AppCompatImageView cardImage, @NonNull RadioButton cardRadio,
      @NonNull View cardDivider, @NonNull Space cardSpace, @NonNull Space cardInnerSpace,
      @NonNull Space itemSpace, @NonNull TextView cardTitle, @NonNull TextView cardSubtitle,
      @NonNull TextView cardInfo, @NonNull View cardBorder) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.cardGroup = cardGroup;
    this.cardIcon = cardIcon;
    this.cardImage = cardImage;
    this.cardRadio = cardRadio;
    this.cardDivider = cardDivider;
    this.cardSpace = cardSpace;
    this.cardInnerSpace = cardInnerSpace;
    this.itemSpace = itemSpace;
    this.cardTitle = cardTitle;
    this.cardSubtitle = cardSubtitle;
    this.cardInfo = cardInfo;
    this.cardBorder = cardBorder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPayBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_button;
      MaterialButton cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.card_group;
      Group cardGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardGroup == null) {
        break missingId;
      }

      id = R.id.card_icon;
      AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_image;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_radio;
      RadioButton cardRadio = ViewBindings.findChildViewById(rootView, id);
      if (cardRadio == null) {
        break missingId;
      }

      id = R.id.card_divider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.card_space;
      Space cardSpace = ViewBindings.findChildViewById(rootView, id);
      if (cardSpace == null) {
        break missingId;
      }

      id = R.id.card_inner_space;
      Space cardInnerSpace = ViewBindings.findChildViewById(rootView, id);
      if (cardInnerSpace == null) {
        break missingId;
      }

      id = R.id.item_space;
      Space itemSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemSpace == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_subtitle;
      TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.card_info;
      TextView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.card_border;
      View cardBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardBorder == null) {
        break missingId;
      }

      return new ItemCardPayBinding((MaterialCardView) rootView, cardButton, cardGroup, cardIcon,
          cardImage, cardRadio, cardDivider, cardSpace, cardInnerSpace, itemSpace, cardTitle,
          cardSubtitle, cardInfo, cardBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
