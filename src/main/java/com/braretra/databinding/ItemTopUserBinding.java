/*
 * Holds direct references to the views of the item_top_user layout, so callers reach them without
 * repeated lookups. inflate builds the tree from the layout and passes its root to bind, and bind
 * can also wrap a tree inflated elsewhere. bind looks up twenty-one required children by id and
 * passes them, with the CardView root, to the private constructor. Fields are final and filled
 * once, so the object stays tied to one tree. If any child is absent, bind throws instead of
 * returning, so no caller ever sees a null field.
 */
package com.braretra.databinding;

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

import com.zaldelin.R;

public final class ItemTopUserBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Named arrowAutoOrder, without the Right its three sibling arrows have. It is bound from
   * R.id.arrow_auto_order, and the field and id must change together.
   */
  @NonNull
  public final AppCompatImageView arrowAutoOrder;

  @NonNull
  public final AppCompatImageView arrowRightMyFavorites;

  @NonNull
  public final AppCompatImageView arrowRightMyOrders;

  @NonNull
  public final AppCompatImageView arrowRightNotifications;

  @NonNull
  public final AppCompatImageView ivAutoOrder;

  @NonNull
  public final AppCompatImageView ivMyFavorites;

  @NonNull
  public final AppCompatImageView ivMyOrders;

  @NonNull
  public final AppCompatImageView ivNotifications;

  @NonNull
  public final View separatorAutoOrder;

  @NonNull
  public final View separatorMyFavorites;

  @NonNull
  public final View separatorMyOrders;

  @NonNull
  public final View separatorNotifications;

  @NonNull
  public final TextView tvAutoOrder;

  @NonNull
  public final TextView tvMyFavorites;

  @NonNull
  public final TextView tvMyOrders;

  /**
   * The one text view with no matching arrow, icon, separator or v view. It is required like the
   * rest, so a layout without tv_notif_count cannot be bound.
   */
  @NonNull
  public final TextView tvNotifCount;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final View vAutoOrder;

  @NonNull
  public final View vMyFavorites;

  @NonNull
  public final View vMyOrders;

  @NonNull
  public final View vNotifications;

  /**
   * Twenty-two positional parameters, many sharing a type. Swapping two TextView or View arguments
   * still compiles, so the order must be kept in step with the call in bind.
   */
  private ItemTopUserBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView arrowAutoOrder,
      @NonNull AppCompatImageView arrowRightMyFavorites,
      @NonNull AppCompatImageView arrowRightMyOrders,
      @NonNull AppCompatImageView arrowRightNotifications, @NonNull AppCompatImageView ivAutoOrder,
      @NonNull AppCompatImageView ivMyFavorites, @NonNull AppCompatImageView ivMyOrders,
      @NonNull AppCompatImageView ivNotifications, @NonNull View separatorAutoOrder,
      @NonNull View separatorMyFavorites, @NonNull View separatorMyOrders,
      @NonNull View separatorNotifications, @NonNull TextView tvAutoOrder,
      @NonNull TextView tvMyFavorites, @NonNull TextView tvMyOrders, @NonNull TextView tvNotifCount,
      @NonNull TextView tvNotifications, @NonNull View vAutoOrder, @NonNull View vMyFavorites,
      @NonNull View vMyOrders, @NonNull View vNotifications) {
    this.rootView = rootView;
    this.arrowAutoOrder = arrowAutoOrder;
    this.arrowRightMyFavorites = arrowRightMyFavorites;
    this.arrowRightMyOrders = arrowRightMyOrders;
    this.arrowRightNotifications = arrowRightNotifications;
    this.ivAutoOrder = ivAutoOrder;
    this.ivMyFavorites = ivMyFavorites;
    this.ivMyOrders = ivMyOrders;
    this.ivNotifications = ivNotifications;
    this.separatorAutoOrder = separatorAutoOrder;
    this.separatorMyFavorites = separatorMyFavorites;
    this.separatorMyOrders = separatorMyOrders;
    this.separatorNotifications = separatorNotifications;
    this.tvAutoOrder = tvAutoOrder;
    this.tvMyFavorites = tvMyFavorites;
    this.tvMyOrders = tvMyOrders;
    this.tvNotifCount = tvNotifCount;
    this.tvNotifications = tvNotifications;
    this.vAutoOrder = vAutoOrder;
    this.vMyFavorites = vMyFavorites;
    this.vMyOrders = vMyOrders;
    this.vNotifications = vNotifications;
  }

  /**
   * Returns the root with its CardView type. The cast in bind guarantees that type.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the item root instead of the parent, while parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.item_top_user, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a lookup failure leaves the view in parent while the
    // exception propagates.
    return bind(root);
  }

  /**
   * Needs a CardView root with all twenty-one ids among its descendants. A non-CardView root
   * passes the lookups and then fails with ClassCastException at construction.
   */
  @NonNull
  public static ItemTopUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break anywhere below leaves the block with id set to the id whose lookup just returned
    // null. Reaching the return means every lookup succeeded.
    missingId: {
      // The checks stop at the first missing view. Example: if both iv_auto_order and
      // tv_auto_order are absent, only iv_auto_order is reported, because it is checked fifth and
      // tv_auto_order thirteenth.
      id = R.id.arrow_auto_order;
      // The generic lookup casts to the variable's type. A view of another class under this id
      // throws ClassCastException rather than breaking to the error path.
      AppCompatImageView arrowAutoOrder = ViewBindings.findChildViewById(rootView, id);
      if (arrowAutoOrder == null) {
        break missingId;
      }

      id = R.id.arrow_right_my_favorites;
      AppCompatImageView arrowRightMyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightMyFavorites == null) {
        break missingId;
      }

      id = R.id.arrow_right_my_orders;
      AppCompatImageView arrowRightMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightMyOrders == null) {
        break missingId;
      }

      id = R.id.arrow_right_notifications;
      AppCompatImageView arrowRightNotifications = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightNotifications == null) {
        break missingId;
      }

      id = R.id.iv_auto_order;
      AppCompatImageView ivAutoOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoOrder == null) {
        break missingId;
      }

      id = R.id.iv_my_favorites;
      AppCompatImageView ivMyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivMyFavorites == null) {
        break missingId;
      }

      id = R.id.iv_my_orders;
      AppCompatImageView ivMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (ivMyOrders == null) {
        break missingId;
      }

      id = R.id.iv_notifications;
      AppCompatImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.separator_auto_order;
      View separatorAutoOrder = ViewBindings.findChildViewById(rootView, id);
      if (separatorAutoOrder == null) {
        break missingId;
      }

      id = R.id.separator_my_favorites;
      View separatorMyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (separatorMyFavorites == null) {
        break missingId;
      }

      id = R.id.separator_my_orders;
      View separatorMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (separatorMyOrders == null) {
        break missingId;
      }

      id = R.id.separator_notifications;
      View separatorNotifications = ViewBindings.findChildViewById(rootView, id);
      if (separatorNotifications == null) {
        break missingId;
      }

      id = R.id.tv_auto_order;
      TextView tvAutoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_favorites;
      TextView tvMyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFavorites == null) {
        break missingId;
      }

      id = R.id.tv_my_orders;
      TextView tvMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrders == null) {
        break missingId;
      }

      id = R.id.tv_notif_count;
      TextView tvNotifCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifCount == null) {
        break missingId;
      }

      id = R.id.tv_notifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.v_auto_order;
      View vAutoOrder = ViewBindings.findChildViewById(rootView, id);
      if (vAutoOrder == null) {
        break missingId;
      }

      id = R.id.v_my_favorites;
      View vMyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (vMyFavorites == null) {
        break missingId;
      }

      id = R.id.v_my_orders;
      View vMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (vMyOrders == null) {
        break missingId;
      }

      id = R.id.v_notifications;
      View vNotifications = ViewBindings.findChildViewById(rootView, id);
      if (vNotifications == null) {
        break missingId;
      }

      // All twenty-one views were found. Arguments follow the constructor's positional order
      // exactly.
      return new ItemTopUserBinding((CardView) rootView, arrowAutoOrder, arrowRightMyFavorites,
          arrowRightMyOrders, arrowRightNotifications, ivAutoOrder, ivMyFavorites, ivMyOrders,
          ivNotifications, separatorAutoOrder, separatorMyFavorites, separatorMyOrders,
          separatorNotifications, tvAutoOrder, tvMyFavorites, tvMyOrders, tvNotifCount,
          tvNotifications, vAutoOrder, vMyFavorites, vMyOrders, vNotifications);
    }
    // id holds the first missing id. getResourceName turns it into the readable package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
