package com.braretra.databinding;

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

import com.zaldelin.R;

/**
 * Typed handles for the fragment_about layout. Fourteen child views are required, and any single
 * absent one aborts the whole bind.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRightOffer;

  @NonNull
  public final AppCompatImageView arrowRightPolitics;

  @NonNull
  public final AppCompatImageView aboutAppIcon;

  @NonNull
  public final AppCompatImageView offerIcon;

  @NonNull
  public final AppCompatImageView politicsIcon;

  @NonNull
  public final View separatorOfferBottom;

  @NonNull
  public final View separatorOfferTop;

  @NonNull
  public final View separatorPoliticsBottom;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final TextView politicsText;

  @NonNull
  public final TextView versionNameText;

  @NonNull
  public final View offerView;

  @NonNull
  public final View politicsView;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRightOffer,
      @NonNull AppCompatImageView arrowRightPolitics, @NonNull AppCompatImageView aboutAppIcon,
      @NonNull AppCompatImageView offerIcon, @NonNull AppCompatImageView politicsIcon,
      @NonNull View separatorOfferBottom, @NonNull View separatorOfferTop,
      @NonNull View separatorPoliticsBottom, @NonNull TextView copyrightText,
      @NonNull TextView offerText, @NonNull TextView politicsText,
      @NonNull TextView versionNameText, @NonNull View offerView, @NonNull View politicsView) {
    this.rootView = rootView;
    this.arrowRightOffer = arrowRightOffer;
    this.arrowRightPolitics = arrowRightPolitics;
    this.aboutAppIcon = aboutAppIcon;
    this.offerIcon = offerIcon;
    this.politicsIcon = politicsIcon;
    this.separatorOfferBottom = separatorOfferBottom;
    this.separatorOfferTop = separatorOfferTop;
    this.separatorPoliticsBottom = separatorPoliticsBottom;
    this.copyrightText = copyrightText;
    this.offerText = offerText;
    this.politicsText = politicsText;
    this.versionNameText = versionNameText;
    this.offerView = offerView;
    this.politicsView = politicsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only inflate overload, so callers always choose parent and attachment. Inflation
    // never attaches by itself, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the error reports when several are missing. Only the first
    // one in this sequence is named.
    missingId: {
      id = R.id.arrow_right_offer;
      AppCompatImageView arrowRightOffer = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightOffer == null) {
        break missingId;
      }

      id = R.id.arrow_right_politics;
      AppCompatImageView arrowRightPolitics = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightPolitics == null) {
        break missingId;
      }

      // Field names drop the id prefixes, so iv_about_app becomes aboutAppIcon and tv_version_name
      // becomes versionNameText. Searching the code by id name will not find the field.
      id = R.id.iv_about_app;
      AppCompatImageView aboutAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_offer;
      AppCompatImageView offerIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerIcon == null) {
        break missingId;
      }

      id = R.id.iv_politics;
      AppCompatImageView politicsIcon = ViewBindings.findChildViewById(rootView, id);
      if (politicsIcon == null) {
        break missingId;
      }

      // The separators and the v_ views are bound as plain View, so their concrete type in the
      // layout can change without touching this class.
      id = R.id.separator_offer_bottom;
      View separatorOfferBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorOfferBottom == null) {
        break missingId;
      }

      id = R.id.separator_offer_top;
      View separatorOfferTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorOfferTop == null) {
        break missingId;
      }

      id = R.id.separator_politics_bottom;
      View separatorPoliticsBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorPoliticsBottom == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.tv_politics;
      TextView politicsText = ViewBindings.findChildViewById(rootView, id);
      if (politicsText == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView versionNameText = ViewBindings.findChildViewById(rootView, id);
      if (versionNameText == null) {
        break missingId;
      }

      id = R.id.v_offer;
      View offerView = ViewBindings.findChildViewById(rootView, id);
      if (offerView == null) {
        break missingId;
      }

      id = R.id.v_politics;
      View politicsView = ViewBindings.findChildViewById(rootView, id);
      if (politicsView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with a missing-view message.
      return new FragmentAboutBinding((ConstraintLayout) rootView, arrowRightOffer,
          arrowRightPolitics, aboutAppIcon, offerIcon, politicsIcon, separatorOfferBottom,
          separatorOfferTop, separatorPoliticsBottom, copyrightText, offerText, politicsText,
          versionNameText, offerView, politicsView);
    }
    // id still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
