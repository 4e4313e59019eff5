/*
 * Holds direct references to the views of the item_top_user_anonymous layout, so callers can reach
 * them without repeated lookups. inflate builds the view tree from the layout and passes its root
 * to bind. bind can also be called on a tree inflated elsewhere. It looks up fifteen required
 * children by id and hands them, with the CardView root, to the private constructor. Every
 * reference is final and set once, so an instance belongs to the tree it was built from and must
 * be rebuilt if that tree is replaced. A missing child makes bind throw instead of returning a
 * partly filled object.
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

public final class ItemTopUserAnonymousBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed through getRoot, which keeps its concrete
   * CardView type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The arrow, iv, separator, tv and v fields come in sets of three, one for each of the
   * favorites, orders and notifications names. Each is non-null once bind has returned.
   */
  @NonNull
  public final AppCompatImageView arrowRightMyFavoritesAnonymous;

  @NonNull
  public final AppCompatImageView arrowRightMyOrdersAnonymous;

  @NonNull
  public final AppCompatImageView arrowRightNotificationsAnonymous;

  @NonNull
  public final AppCompatImageView ivMyFavoritesAnonymous;

  @NonNull
  public final AppCompatImageView ivMyOrdersAnonymous;

  @NonNull
  public final AppCompatImageView ivNotificationsAnonymous;

  @NonNull
  public final View separatorMyFavoritesAnonymous;

  @NonNull
  public final View separatorMyOrdersAnonymous;

  @NonNull
  public final View separatorNotificationsAnonymous;

  @NonNull
  public final TextView tvMyFavoritesAnonymous;

  @NonNull
  public final TextView tvMyOrdersAnonymous;

  @NonNull
  public final TextView tvNotificationsAnonymous;

  @NonNull
  public final View vMyFavoritesAnonymous;

  /**
   * Named vMyOrders, without the Anonymous suffix its siblings carry. bind fills it from
   * R.id.v_my_orders, so a rename on either side must be mirrored on the other.
   */
  @NonNull
  public final View vMyOrders;

  @NonNull
  public final View vNotificationsAnonymous;

  /**
   * Private, so bind is the only way to get an instance, and its checks always run before any
   * field is set.
   */
  private ItemTopUserAnonymousBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView arrowRightMyFavoritesAnonymous,
      @NonNull AppCompatImageView arrowRightMyOrdersAnonymous,
      @NonNull AppCompatImageView arrowRightNotificationsAnonymous,
      @NonNull AppCompatImageView ivMyFavoritesAnonymous,
      @NonNull AppCompatImageView ivMyOrdersAnonymous,
      @NonNull AppCompatImageView ivNotificationsAnonymous,
      @NonNull View separatorMyFavoritesAnonymous, @NonNull View separatorMyOrdersAnonymous,
      @NonNull View separatorNotificationsAnonymous, @NonNull TextView tvMyFavoritesAnonymous,
      @NonNull TextView tvMyOrdersAnonymous, @NonNull TextView tvNotificationsAnonymous,
      @NonNull View vMyFavoritesAnonymous, @NonNull View vMyOrders,
      @NonNull View vNotificationsAnonymous) {
    this.rootView = rootView;
    this.arrowRightMyFavoritesAnonymous = arrowRightMyFavoritesAnonymous;
    this.arrowRightMyOrdersAnonymous = arrowRightMyOrdersAnonymous;
    this.arrowRightNotificationsAnonymous = arrowRightNotificationsAnonymous;
    this.ivMyFavoritesAnonymous = ivMyFavoritesAnonymous;
    this.ivMyOrdersAnonymous = ivMyOrdersAnonymous;
    this.ivNotificationsAnonymous = ivNotificationsAnonymous;
    this.separatorMyFavoritesAnonymous = separatorMyFavoritesAnonymous;
    this.separatorMyOrdersAnonymous = separatorMyOrdersAnonymous;
    this.separatorNotificationsAnonymous = separatorNotificationsAnonymous;
    this.tvMyFavoritesAnonymous = tvMyFavoritesAnonymous;
    this.tvMyOrdersAnonymous = tvMyOrdersAnonymous;
    this.tvNotificationsAnonymous = tvNotificationsAnonymous;
    this.vMyFavoritesAnonymous = vMyFavoritesAnonymous;
    this.vMyOrders = vMyOrders;
    this.vNotificationsAnonymous = vNotificationsAnonymous;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CardView. This holds because bind casts
   * the root to CardView before construction.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopUserAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the item's own root rather than the
    // parent. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.item_top_user_anonymous, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a CardView with all fifteen ids among its descendants. A root
   * of another type passes every lookup and then throws ClassCastException at the cast below.
   */
  @NonNull
  public static ItemTopUserAnonymousBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block. Any break skips the return and falls through to the error path, with id still
    // holding the id just tried. Example: if only tv_my_orders_anonymous is absent, ten lookups
    // succeed, the eleventh breaks, and the message names that id.
    missingId: {
      id = R.id.arrow_right_my_favorites_anonymous;
      // findChildViewById is generic, so the type comes from the variable. A view of another class
      // under this id throws ClassCastException here rather than returning null.
      AppCompatImageView arrowRightMyFavoritesAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightMyFavoritesAnonymous == null) {
        break missingId;
      }

      id = R.id.arrow_right_my_orders_anonymous;
      AppCompatImageView arrowRightMyOrdersAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightMyOrdersAnonymous == null) {
        break missingId;
      }

      id = R.id.arrow_right_notifications_anonymous;
      AppCompatImageView arrowRightNotificationsAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightNotificationsAnonymous == null) {
        break missingId;
      }

      id = R.id.iv_my_favorites_anonymous;
      AppCompatImageView ivMyFavoritesAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (ivMyFavoritesAnonymous == null) {
        break missingId;
      }

      id = R.id.iv_my_orders_anonymous;
      AppCompatImageView ivMyOrdersAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (ivMyOrdersAnonymous == null) {
        break missingId;
      }

      id = R.id.iv_notifications_anonymous;
      AppCompatImageView ivNotificationsAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationsAnonymous == null) {
        break missingId;
      }

      id = R.id.separator_my_favorites_anonymous;
      View separatorMyFavoritesAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (separatorMyFavoritesAnonymous == null) {
        break missingId;
      }

      id = R.id.separator_my_orders_anonymous;
      View separatorMyOrdersAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (separatorMyOrdersAnonymous == null) {
        break missingId;
      }

      id = R.id.separator_notifications_anonymous;
      View separatorNotificationsAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (separatorNotificationsAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_my_favorites_anonymous;
      TextView tvMyFavoritesAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFavoritesAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_my_orders_anonymous;
      TextView tvMyOrdersAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrdersAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_notifications_anonymous;
      TextView tvNotificationsAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsAnonymous == null) {
        break missingId;
      }

      id = R.id.v_my_favorites_anonymous;
      View vMyFavoritesAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (vMyFavoritesAnonymous == null) {
        break missingId;
      }

      id = R.id.v_my_orders;
      View vMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (vMyOrders == null) {
        break missingId;
      }

      id = R.id.v_notifications_anonymous;
      View vNotificationsAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (vNotificationsAnonymous == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. Argument order must match the
      // constructor's parameter order, since several parameters share a type.
      return new ItemTopUserAnonymousBinding((CardView) rootView, arrowRightMyFavoritesAnonymous,
          arrowRightMyOrdersAnonymous, arrowRightNotificationsAnonymous, ivMyFavoritesAnonymous,
          ivMyOrdersAnonymous, ivNotificationsAnonymous, separatorMyFavoritesAnonymous,
          separatorMyOrdersAnonymous, separatorNotificationsAnonymous, tvMyFavoritesAnonymous,
          tvMyOrdersAnonymous, tvNotificationsAnonymous, vMyFavoritesAnonymous, vMyOrders,
          vNotificationsAnonymous);
    }
    // The local missingId shares its name with the label, which Java allows because labels live in
    // their own namespace. getResourceName returns the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, so the absent view can be read straight
    // from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
