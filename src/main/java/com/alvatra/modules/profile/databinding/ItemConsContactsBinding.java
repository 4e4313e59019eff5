/*
 * Binds a contact layout with an email part and a phone part, plus a separator. Each part has a
 * text view, an image view and a Group. bind looks up the seven child IDs in a fixed order and
 * throws, naming the first one that is absent. On success all fields are final and non-null.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemConsContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Group for R.id.g_email; a ConstraintLayout Group sets the visibility of every view it
   * references at once.
   */
  @NonNull
  public final Group itMail;

  /**
   * Group for R.id.g_phone.
   */
  @NonNull
  public final Group itCall;

  /**
   * Image view with ID iv_copy_email; itCallButton holds iv_copy_phone.
   */
  @NonNull
  public final AppCompatImageView itMailButton;

  @NonNull
  public final AppCompatImageView itCallButton;

  /**
   * Plain View for R.id.separator_phone.
   */
  @NonNull
  public final View itVertical;

  @NonNull
  public final TextView itEmail;

  @NonNull
  public final TextView itPhone;

  /**
   * Stores the arguments as given, without checks; only bind guarantees they are non-null.
   */
  public ItemConsContactsBinding(@NonNull ConstraintLayout rootView, @NonNull Group itMail,
      @NonNull Group itCall, @NonNull AppCompatImageView itMailButton,
      @NonNull AppCompatImageView itCallButton, @NonNull View itVertical,
      @NonNull TextView itEmail, @NonNull TextView itPhone) {
    this.rootView = rootView;
    this.itMail = itMail;
    this.itCall = itCall;
    this.itMailButton = itMailButton;
    this.itCallButton = itCallButton;
    this.itVertical = itVertical;
    this.itEmail = itEmail;
    this.itPhone = itPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for its layout params but not attached by the inflater; attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cons_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: g_email is checked
      // first, so if both g_email and tv_phone are absent, the message names g_email.
      id = R.id.g_email;
      Group itMail = ViewBindings.findChildViewById(rootView, id);
      if (itMail == null) {
        break missingId;
      }

      id = R.id.g_phone;
      Group itCall = ViewBindings.findChildViewById(rootView, id);
      if (itCall == null) {
        break missingId;
      }

      id = R.id.iv_copy_email;
      AppCompatImageView itMailButton = ViewBindings.findChildViewById(rootView, id);
      if (itMailButton == null) {
        break missingId;
      }

      id = R.id.iv_copy_phone;
      AppCompatImageView itCallButton = ViewBindings.findChildViewById(rootView, id);
      if (itCallButton == null) {
        break missingId;
      }

      id = R.id.separator_phone;
      View itVertical = ViewBindings.findChildViewById(rootView, id);
      if (itVertical == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView itEmail = ViewBindings.findChildViewById(rootView, id);
      if (itEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView itPhone = ViewBindings.findChildViewById(rootView, id);
      if (itPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemConsContactsBinding((ConstraintLayout) rootView, itMail, itCall, itMailButton,
          itCallButton, itVertical, itEmail, itPhone);
    }
    // Converts the failed int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
