/*
 * Binds the item_promo_rule_products_title layout, whose root is a MaterialCardView with three
 * TextViews. bind finds them under R.id.b_read_more, R.id.tv_desc and R.id.tv_title and stores
 * them as moreView, descriptionText and nameText. title and actionView are second names for
 * descriptionText and moreView. inflate builds the tree and calls bind, and the public constructor
 * also allows a holder to be built from views found elsewhere.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPromoRuleProductsTitleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView actionView;

  public ItemPromoRuleProductsTitleBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView moreView, @NonNull TextView descriptionText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.moreView = moreView;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    // title is assigned descriptionText and actionView is assigned moreView, so each pair refers
    // to the same TextView object. Changing one field's view changes what the other shows.
    this.title = descriptionText;
    this.actionView = moreView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoRuleProductsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoRuleProductsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_promo_rule_products_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoRuleProductsTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order b_read_more, tv_desc, tv_title, and the first that is missing
      // is the one the exception reports.
      id = R.id.b_read_more;
      TextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The ID tv_title is stored as nameText, not as title, which instead mirrors the tv_desc
      // view.
      id = R.id.tv_title;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemPromoRuleProductsTitleBinding((MaterialCardView) rootView, moreView,
          descriptionText, nameText);
    }
    // id still holds the failing ID here, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
