/*
 * Binds the item_bottom_registration layout: a ConstraintLayout root with two SwitchCompats, two
 * TextViews, two plain Views, a Barrier and a Group. Barrier and Group are ConstraintLayout helper
 * views, found by id like any other child. inflate builds the tree and routes its root through
 * bind, which resolves all eight children in field order. bind returns a binding holding them, or
 * throws naming the first id it could not find. The public fields are final and set only by the
 * private constructor.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemBottomRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bAction;

  @NonNull
  public final Group groupAction;

  @NonNull
  public final SwitchCompat scActionSubscription;

  @NonNull
  public final SwitchCompat scDataAgreement;

  @NonNull
  public final View separatorAction;

  @NonNull
  public final View separatorDataAgreement;

  @NonNull
  public final TextView tvActionSubscription;

  @NonNull
  public final TextView tvDataAgreement;

  private ItemBottomRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bAction, @NonNull Group groupAction,
      @NonNull SwitchCompat scActionSubscription, @NonNull SwitchCompat scDataAgreement,
      @NonNull View separatorAction, @NonNull View separatorDataAgreement,
      @NonNull TextView tvActionSubscription, @NonNull TextView tvDataAgreement) {
    this.rootView = rootView;
    this.bAction = bAction;
    this.groupAction = groupAction;
    this.scActionSubscription = scActionSubscription;
    this.scDataAgreement = scDataAgreement;
    this.separatorAction = separatorAction;
    this.separatorDataAgreement = separatorDataAgreement;
    this.tvActionSubscription = tvActionSubscription;
    this.tvDataAgreement = tvDataAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root rather than parent, which is the view bind
    // must search; parent still provides layout params when not null.
    View root = inflater.inflate(R.layout.item_bottom_registration, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomRegistrationBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // The label lets any failed lookup skip the return in one jump, with id keeping the failing
    // id. For example, if sc_data_agreement is absent, the lookups for the four later views never
    // run and that id is named.
    missingId: {
      id = R.id.b_action;
      // A view with this id that is not a Barrier makes this assignment throw ClassCastException
      // rather than break.
      Barrier bAction = ViewBindings.findChildViewById(rootView, id);
      if (bAction == null) {
        break missingId;
      }

      id = R.id.group_action;
      Group groupAction = ViewBindings.findChildViewById(rootView, id);
      if (groupAction == null) {
        break missingId;
      }

      id = R.id.sc_action_subscription;
      SwitchCompat scActionSubscription = ViewBindings.findChildViewById(rootView, id);
      if (scActionSubscription == null) {
        break missingId;
      }

      id = R.id.sc_data_agreement;
      SwitchCompat scDataAgreement = ViewBindings.findChildViewById(rootView, id);
      if (scDataAgreement == null) {
        break missingId;
      }

      id = R.id.separator_action;
      View separatorAction = ViewBindings.findChildViewById(rootView, id);
      if (separatorAction == null) {
        break missingId;
      }

      id = R.id.separator_data_agreement;
      View separatorDataAgreement = ViewBindings.findChildViewById(rootView, id);
      if (separatorDataAgreement == null) {
        break missingId;
      }

      id = R.id.tv_action_subscription;
      TextView tvActionSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSubscription == null) {
        break missingId;
      }

      id = R.id.tv_data_agreement;
      TextView tvDataAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvDataAgreement == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another type throws ClassCastException here.
      return new ItemBottomRegistrationBinding((ConstraintLayout) rootView, bAction, groupAction,
          scActionSubscription, scDataAgreement, separatorAction, separatorDataAgreement,
          tvActionSubscription, tvDataAgreement);
    }
    // Runs only after a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
