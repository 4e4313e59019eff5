/*
 * Holds typed references to the views of the item_bottom_user layout, whose root is a CardView.
 * Callers either call inflate, which builds the tree and then hands it to bind, or pass an
 * existing tree straight to bind. bind looks up twenty-four child views by id in a fixed order and
 * builds an instance only when every one is found; the first absent id ends the lookups with a
 * NullPointerException naming that id. The constructor is private and only bind calls it, so every
 * public field of a returned instance is non-null.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot without knowing this layout's type.
 */
public final class ItemBottomUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView arrowRightAbout;

  @NonNull
  public final AppCompatImageView arrowRightContact;

  @NonNull
  public final AppCompatImageView arrowRightLogout;

  @NonNull
  public final AppCompatImageView arrowRightPartnership;

  @NonNull
  public final AppCompatImageView feedbackLock;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes every view it
   * references in the layout together.
   */
  @NonNull
  public final Group groupContact;

  @NonNull
  public final Group groupLogout;

  @NonNull
  public final AppCompatImageView ivAbout;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivLogout;

  @NonNull
  public final AppCompatImageView ivPartnership;

  @NonNull
  public final AppCompatImageView ivPartnershipLock;

  @NonNull
  public final View separatorAbout;

  @NonNull
  public final View separatorContact;

  @NonNull
  public final View separatorPartnership;

  /**
   * A Space only takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space spAbout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPartnership;

  @NonNull
  public final View vAbout;

  @NonNull
  public final View vContact;

  @NonNull
  public final View vLogout;

  @NonNull
  public final View vPartnership;

  /**
   * Only stores the references and does no lookup or checking, so it relies on bind having proved
   * each argument non-null.
   */
  private ItemBottomUserBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView arrowRightAbout, @NonNull AppCompatImageView arrowRightContact,
      @NonNull AppCompatImageView arrowRightLogout,
      @NonNull AppCompatImageView arrowRightPartnership,
      @NonNull AppCompatImageView feedbackLock, @NonNull Group groupContact,
      @NonNull Group groupLogout, @NonNull AppCompatImageView ivAbout,
      @NonNull AppCompatImageView ivContact, @NonNull AppCompatImageView ivLogout,
      @NonNull AppCompatImageView ivPartnership, @NonNull AppCompatImageView ivPartnershipLock,
      @NonNull View separatorAbout, @NonNull View separatorContact,
      @NonNull View separatorPartnership, @NonNull Space spAbout, @NonNull TextView tvAbout,
      @NonNull TextView tvContact, @NonNull TextView tvLogout, @NonNull TextView tvPartnership,
      @NonNull View vAbout, @NonNull View vContact, @NonNull View vLogout,
      @NonNull View vPartnership) {
    this.rootView = rootView;
    this.arrowRightAbout = arrowRightAbout;
    this.arrowRightContact = arrowRightContact;
    this.arrowRightLogout = arrowRightLogout;
    this.arrowRightPartnership = arrowRightPartnership;
    this.feedbackLock = feedbackLock;
    this.groupContact = groupContact;
    this.groupLogout = groupLogout;
    this.ivAbout = ivAbout;
    this.ivContact = ivContact;
    this.ivLogout = ivLogout;
    this.ivPartnership = ivPartnership;
    this.ivPartnershipLock = ivPartnershipLock;
    this.separatorAbout = separatorAbout;
    this.separatorContact = separatorContact;
    this.separatorPartnership = separatorPartnership;
    this.spAbout = spAbout;
    this.tvAbout = tvAbout;
    this.tvContact = tvContact;
    this.tvLogout = tvLogout;
    this.tvPartnership = tvPartnership;
    this.vAbout = vAbout;
    this.vContact = vContact;
    this.vLogout = vLogout;
    this.vPartnership = vPartnership;
  }

  /**
   * Returns the same CardView that bind received, so the caller can add it to a parent or use it
   * as an item view.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout parameters are resolved against it, while false keeps
    // the inflater from attaching; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_bottom_user, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // with false, parent may be null and the root comes back unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on a tree from any source, as long as its root is a CardView; any other root passes all
   * the lookups and then fails with a ClassCastException when the instance is built.
   */
  @NonNull
  public static ItemBottomUserBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    // The labelled block lets every failed lookup reach the single error path below with one
    // break, instead of repeating the throw twenty-four times.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only the earliest absent id is
      // reported; with both tv_about and v_logout missing, the message names tv_about.
      id = R.id.arrow_right_about;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches; the result is cast to the declared type, so a view of the wrong class under this
      // id fails with a ClassCastException rather than reaching the null check.
      AppCompatImageView arrowRightAbout = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightAbout == null) {
        break missingId;
      }

      id = R.id.arrow_right_contact;
      AppCompatImageView arrowRightContact = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightContact == null) {
        break missingId;
      }

      id = R.id.arrow_right_logout;
      AppCompatImageView arrowRightLogout = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightLogout == null) {
        break missingId;
      }

      id = R.id.arrow_right_partnership;
      AppCompatImageView arrowRightPartnership = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightPartnership == null) {
        break missingId;
      }

      id = R.id.feedback_lock;
      AppCompatImageView feedbackLock = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLock == null) {
        break missingId;
      }

      id = R.id.g_contact;
      Group groupContact = ViewBindings.findChildViewById(rootView, id);
      if (groupContact == null) {
        break missingId;
      }

      id = R.id.g_logout;
      Group groupLogout = ViewBindings.findChildViewById(rootView, id);
      if (groupLogout == null) {
        break missingId;
      }

      id = R.id.iv_about;
      AppCompatImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      AppCompatImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_partnership;
      AppCompatImageView ivPartnership = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnership == null) {
        break missingId;
      }

      id = R.id.iv_partnership_lock;
      AppCompatImageView ivPartnershipLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnershipLock == null) {
        break missingId;
      }

      id = R.id.separator_about;
      View separatorAbout = ViewBindings.findChildViewById(rootView, id);
      if (separatorAbout == null) {
        break missingId;
      }

      id = R.id.separator_contact;
      View separatorContact = ViewBindings.findChildViewById(rootView, id);
      if (separatorContact == null) {
        break missingId;
      }

      id = R.id.separator_partnership;
      View separatorPartnership = ViewBindings.findChildViewById(rootView, id);
      if (separatorPartnership == null) {
        break missingId;
      }

      id = R.id.sp_about;
      Space spAbout = ViewBindings.findChildViewById(rootView, id);
      if (spAbout == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_partnership;
      TextView tvPartnership = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnership == null) {
        break missingId;
      }

      id = R.id.v_about;
      View vAbout = ViewBindings.findChildViewById(rootView, id);
      if (vAbout == null) {
        break missingId;
      }

      id = R.id.v_contact;
      View vContact = ViewBindings.findChildViewById(rootView, id);
      if (vContact == null) {
        break missingId;
      }

      id = R.id.v_logout;
      View vLogout = ViewBindings.findChildViewById(rootView, id);
      if (vLogout == null) {
        break missingId;
      }

      id = R.id.v_partnership;
      View vPartnership = ViewBindings.findChildViewById(rootView, id);
      if (vPartnership == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast of the root to CardView is
      // the last step that can still fail.
      return new ItemBottomUserBinding((CardView) rootView, arrowRightAbout, arrowRightContact,
          arrowRightLogout, arrowRightPartnership, feedbackLock, groupContact, groupLogout,
          ivAbout, ivContact, ivLogout, ivPartnership, ivPartnershipLock, separatorAbout,
          separatorContact, separatorPartnership, spAbout, tvAbout, tvContact, tvLogout,
          tvPartnership, vAbout, vContact, vLogout, vPartnership);
    }
    // Turns the numeric id into its full resource name for the message, such as
    // "com.zaldelin:id/tv_about".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of bind never receives an instance with
    // some views unbound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
