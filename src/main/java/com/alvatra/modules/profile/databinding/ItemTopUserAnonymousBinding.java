/*
 * Binds the item_top_user_anonymous layout: a CardView root holding nine required child views, all
 * typed as plain View. Four of their IDs start with separator_ and five start with v_. inflate
 * passes the root to bind. bind looks up the IDs in the constructor's parameter order and stops at
 * the first one it cannot find. Each field keeps the view it was given and is final.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemTopUserAnonymousBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The view with ID separator_my_orders_anonymous. Because it is typed as View, any widget class
   * under that ID satisfies the lookup.
   */
  @NonNull
  public final View separatorMyOrders;

  @NonNull
  public final View separatorMyShopping;

  @NonNull
  public final View separatorNotifications;

  @NonNull
  public final View separatorSets;

  @NonNull
  public final View myFavoritesView;

  /**
   * The view with ID v_my_orders. Unlike the other rows here, this ID has no _anonymous suffix,
   * and it is the same constant that ItemTopUserBinding stores in its logout field.
   */
  @NonNull
  public final View myOrdersView;

  /**
   * The view with ID v_my_shopping, the same constant that ItemTopUserBinding stores in its users
   * field.
   */
  @NonNull
  public final View myShoppingView;

  @NonNull
  public final View notificationsView;

  @NonNull
  public final View setsView;

  /**
   * The public constructor takes views that were already found and checks none of them. Code that
   * calls it directly, rather than through bind, must supply every view itself.
   */
  public ItemTopUserAnonymousBinding(@NonNull CardView rootView, @NonNull View separatorMyOrders,
      @NonNull View separatorMyShopping, @NonNull View separatorNotifications,
      @NonNull View separatorSets, @NonNull View myFavoritesView, @NonNull View myOrdersView,
      @NonNull View myShoppingView, @NonNull View notificationsView, @NonNull View setsView) {
    this.rootView = rootView;
    this.separatorMyOrders = separatorMyOrders;
    this.separatorMyShopping = separatorMyShopping;
    this.separatorNotifications = separatorNotifications;
    this.separatorSets = separatorSets;
    this.myFavoritesView = myFavoritesView;
    this.myOrdersView = myOrdersView;
    this.myShoppingView = myShoppingView;
    this.notificationsView = notificationsView;
    this.setsView = setsView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopUserAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUserAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The root is added below when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_top_user_anonymous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopUserAnonymousBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing ID is reported. For example, if both separator_sets_anonymous and
    // v_sets_anonymous are absent, the exception names separator_sets_anonymous because it is
    // checked first.
    missingId: {
      id = R.id.separator_my_orders_anonymous;
      View separatorMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (separatorMyOrders == null) {
        break missingId;
      }

      id = R.id.separator_my_shopping_anonymous;
      View separatorMyShopping = ViewBindings.findChildViewById(rootView, id);
      if (separatorMyShopping == null) {
        break missingId;
      }

      id = R.id.separator_notifications_anonymous;
      View separatorNotifications = ViewBindings.findChildViewById(rootView, id);
      if (separatorNotifications == null) {
        break missingId;
      }

      id = R.id.separator_sets_anonymous;
      View separatorSets = ViewBindings.findChildViewById(rootView, id);
      if (separatorSets == null) {
        break missingId;
      }

      id = R.id.v_my_favorites_anonymous;
      View myFavoritesView = ViewBindings.findChildViewById(rootView, id);
      if (myFavoritesView == null) {
        break missingId;
      }

      id = R.id.v_my_orders;
      View myOrdersView = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersView == null) {
        break missingId;
      }

      id = R.id.v_my_shopping;
      View myShoppingView = ViewBindings.findChildViewById(rootView, id);
      if (myShoppingView == null) {
        break missingId;
      }

      id = R.id.v_notifications_anonymous;
      View notificationsView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsView == null) {
        break missingId;
      }

      id = R.id.v_sets_anonymous;
      View setsView = ViewBindings.findChildViewById(rootView, id);
      if (setsView == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass, so a non-CardView root with every child
      // present fails here with ClassCastException instead of the missing-view exception.
      return new ItemTopUserAnonymousBinding((CardView) rootView, separatorMyOrders,
          separatorMyShopping, separatorNotifications, separatorSets, myFavoritesView,
          myOrdersView, myShoppingView, notificationsView, setsView);
    }
    // Resolves the last ID tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
