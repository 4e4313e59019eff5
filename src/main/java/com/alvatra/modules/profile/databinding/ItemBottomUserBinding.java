/*
 * Wraps one inflated card layout and hands out typed references to its twenty-four child views, so
 * callers reach them as fields instead of repeating lookups. Both inflate overloads end in bind.
 * bind looks up each child by resource ID in a fixed order. It either builds the binding with all
 * of them or throws, naming the first ID it could not find. The fields are final and set once in
 * the constructor, and getRoot returns the same CardView that was bound.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Every public view field is non-null when an instance comes from bind, because bind refuses to
 * construct one if any lookup fails.
 */
public final class ItemBottomUserBinding implements ViewBinding {
  /**
   * The bound layout's top view; bind casts the passed root to CardView, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView arrowRightContact;

  /**
   * Holds the view with ID arrow_right_help; each field's ID is set in bind, so check bind rather
   * than the field name to know which view a field holds.
   */
  @NonNull
  public final AppCompatImageView vatArrow;

  @NonNull
  public final AppCompatImageView ordersArrow;

  @NonNull
  public final AppCompatImageView rawBookBindingArrow;

  @NonNull
  public final AppCompatImageView guestOnlyPanel;

  /**
   * A ConstraintLayout Group, bound to R.id.g_blog; a Group draws nothing itself and sets the
   * visibility of the views it references.
   */
  @NonNull
  public final Group newbiesStatus;

  @NonNull
  public final Group liftingPanel;

  @NonNull
  public final Group userOnlyPanel;

  @NonNull
  public final AppCompatImageView vatLock;

  @NonNull
  public final AppCompatImageView ordersLock;

  @NonNull
  public final AppCompatImageView rawBookBindingLock;

  /**
   * mainSectionTop and mainSectionBottom come from separator_about and separator_blog; they are
   * typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View mainSectionTop;

  @NonNull
  public final View mainSectionBottom;

  @NonNull
  public final View separatorContact;

  @NonNull
  public final View separatorHelp;

  @NonNull
  public final View separatorMentors;

  @NonNull
  public final View separatorPartnership;

  /**
   * prices, basket, lifting, vat, history, orders and rawBookBinding hold v_about, v_blog,
   * v_contact, v_help, v_logout, v_mentors and v_partnership, in that order.
   */
  @NonNull
  public final View prices;

  @NonNull
  public final View basket;

  @NonNull
  public final View lifting;

  @NonNull
  public final View vat;

  @NonNull
  public final View history;

  @NonNull
  public final View orders;

  @NonNull
  public final View rawBookBinding;

  public ItemBottomUserBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView arrowRightContact, @NonNull AppCompatImageView vatArrow,
      @NonNull AppCompatImageView ordersArrow, @NonNull AppCompatImageView rawBookBindingArrow,
      @NonNull AppCompatImageView guestOnlyPanel, @NonNull Group newbiesStatus,
      @NonNull Group liftingPanel, @NonNull Group userOnlyPanel,
      @NonNull AppCompatImageView vatLock, @NonNull AppCompatImageView ordersLock,
      @NonNull AppCompatImageView rawBookBindingLock, @NonNull View mainSectionTop,
      @NonNull View mainSectionBottom, @NonNull View separatorContact, @NonNull View separatorHelp,
      @NonNull View separatorMentors, @NonNull View separatorPartnership, @NonNull View prices,
      @NonNull View basket, @NonNull View lifting, @NonNull View vat, @NonNull View history,
      @NonNull View orders, @NonNull View rawBookBinding) {
    this.rootView = rootView;
    this.arrowRightContact = arrowRightContact;
    this.vatArrow = vatArrow;
    this.ordersArrow = ordersArrow;
    this.rawBookBindingArrow = rawBookBindingArrow;
    this.guestOnlyPanel = guestOnlyPanel;
    this.newbiesStatus = newbiesStatus;
    this.liftingPanel = liftingPanel;
    this.userOnlyPanel = userOnlyPanel;
    this.vatLock = vatLock;
    this.ordersLock = ordersLock;
    this.rawBookBindingLock = rawBookBindingLock;
    this.mainSectionTop = mainSectionTop;
    this.mainSectionBottom = mainSectionBottom;
    this.separatorContact = separatorContact;
    this.separatorHelp = separatorHelp;
    this.separatorMentors = separatorMentors;
    this.separatorPartnership = separatorPartnership;
    this.prices = prices;
    this.basket = basket;
    this.lifting = lifting;
    this.vat = vat;
    this.history = history;
    this.orders = orders;
    this.rawBookBinding = rawBookBinding;
  }

  /**
   * Returns the CardView passed at construction, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into layout params, and
   * nothing is attached.
   */
  @NonNull
  public static ItemBottomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view detached; attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.item_bottom_user, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child ID is missing, bind throws here, after the view may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Also used on views inflated elsewhere; rootView must be the layout's top view and must be a
   * CardView.
   */
  @NonNull
  public static ItemBottomUserBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the throw after the block can report which one
    // failed.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and success returns
    // from inside it, so code after the block runs only on failure.
    missingId: {
      id = R.id.arrow_right_contact;
      // findChildViewById returns null when no view with this ID is found, and that null triggers
      // the break.
      AppCompatImageView arrowRightContact = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightContact == null) {
        break missingId;
      }

      id = R.id.arrow_right_help;
      AppCompatImageView vatArrow = ViewBindings.findChildViewById(rootView, id);
      if (vatArrow == null) {
        break missingId;
      }

      id = R.id.arrow_right_mentors;
      AppCompatImageView ordersArrow = ViewBindings.findChildViewById(rootView, id);
      if (ordersArrow == null) {
        break missingId;
      }

      id = R.id.arrow_right_partnership;
      AppCompatImageView rawBookBindingArrow = ViewBindings.findChildViewById(rootView, id);
      if (rawBookBindingArrow == null) {
        break missingId;
      }

      id = R.id.feedback_lock;
      AppCompatImageView guestOnlyPanel = ViewBindings.findChildViewById(rootView, id);
      if (guestOnlyPanel == null) {
        break missingId;
      }

      id = R.id.g_blog;
      Group newbiesStatus = ViewBindings.findChildViewById(rootView, id);
      if (newbiesStatus == null) {
        break missingId;
      }

      id = R.id.g_contact;
      Group liftingPanel = ViewBindings.findChildViewById(rootView, id);
      if (liftingPanel == null) {
        break missingId;
      }

      id = R.id.g_logout;
      Group userOnlyPanel = ViewBindings.findChildViewById(rootView, id);
      if (userOnlyPanel == null) {
        break missingId;
      }

      id = R.id.iv_help_lock;
      AppCompatImageView vatLock = ViewBindings.findChildViewById(rootView, id);
      if (vatLock == null) {
        break missingId;
      }

      id = R.id.iv_mentors_lock;
      AppCompatImageView ordersLock = ViewBindings.findChildViewById(rootView, id);
      if (ordersLock == null) {
        break missingId;
      }

      id = R.id.iv_partnership_lock;
      AppCompatImageView rawBookBindingLock = ViewBindings.findChildViewById(rootView, id);
      if (rawBookBindingLock == null) {
        break missingId;
      }

      id = R.id.separator_about;
      View mainSectionTop = ViewBindings.findChildViewById(rootView, id);
      if (mainSectionTop == null) {
        break missingId;
      }

      id = R.id.separator_blog;
      View mainSectionBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainSectionBottom == null) {
        break missingId;
      }

      id = R.id.separator_contact;
      View separatorContact = ViewBindings.findChildViewById(rootView, id);
      if (separatorContact == null) {
        break missingId;
      }

      id = R.id.separator_help;
      View separatorHelp = ViewBindings.findChildViewById(rootView, id);
      if (separatorHelp == null) {
        break missingId;
      }

      id = R.id.separator_mentors;
      View separatorMentors = ViewBindings.findChildViewById(rootView, id);
      if (separatorMentors == null) {
        break missingId;
      }

      id = R.id.separator_partnership;
      View separatorPartnership = ViewBindings.findChildViewById(rootView, id);
      if (separatorPartnership == null) {
        break missingId;
      }

      id = R.id.v_about;
      View prices = ViewBindings.findChildViewById(rootView, id);
      if (prices == null) {
        break missingId;
      }

      id = R.id.v_blog;
      View basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.v_contact;
      View lifting = ViewBindings.findChildViewById(rootView, id);
      if (lifting == null) {
        break missingId;
      }

      id = R.id.v_help;
      View vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      id = R.id.v_logout;
      View history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.v_mentors;
      View orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      id = R.id.v_partnership;
      View rawBookBinding = ViewBindings.findChildViewById(rootView, id);
      if (rawBookBinding == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded.
      return new ItemBottomUserBinding((CardView) rootView, arrowRightContact, vatArrow,
          ordersArrow, rawBookBindingArrow, guestOnlyPanel, newbiesStatus, liftingPanel,
          userOnlyPanel, vatLock, ordersLock, rawBookBindingLock, mainSectionTop,
          mainSectionBottom, separatorContact, separatorHelp, separatorMentors,
          separatorPartnership, prices, basket, lifting, vat, history, orders, rawBookBinding);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so a missing
    // arrow_right_help is reported by a name ending in id/arrow_right_help.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, because lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
