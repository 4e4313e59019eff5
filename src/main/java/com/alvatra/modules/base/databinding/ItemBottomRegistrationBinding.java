package com.alvatra.modules.base.databinding;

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

import unnamed.SwitchableHandler;

/**
 * Binding for the registration bottom block: three groups, three switches, two separators and
 * three labels.
 */
public final class ItemBottomRegistrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupAgree;

  @NonNull
  public final Group groupDistribution;

  @NonNull
  public final Group groupSubscribe;

  @NonNull
  public final SwitchCompat scActionSubscription;

  @NonNull
  public final SwitchCompat scDataAgreement;

  @NonNull
  public final SwitchCompat scDistributionAgreement;

  @NonNull
  public final View separatorAction;

  @NonNull
  public final View separatorDataAgreement;

  @NonNull
  public final TextView tvActionSubscription;

  @NonNull
  public final TextView tvDataAgreement;

  @NonNull
  public final TextView tvDistributionAgreement;

  /**
   * Eleven view arguments follow rootView, and several share a type, so a swapped pair compiles
   * but binds the wrong views.
   */
  public ItemBottomRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAgree, @NonNull Group groupDistribution, @NonNull Group groupSubscribe,
      @NonNull SwitchCompat scActionSubscription, @NonNull SwitchCompat scDataAgreement,
      @NonNull SwitchCompat scDistributionAgreement, @NonNull View separatorAction,
      @NonNull View separatorDataAgreement, @NonNull TextView tvActionSubscription,
      @NonNull TextView tvDataAgreement, @NonNull TextView tvDistributionAgreement) {
    this.rootView = rootView;
    this.groupAgree = groupAgree;
    this.groupDistribution = groupDistribution;
    this.groupSubscribe = groupSubscribe;
    this.scActionSubscription = scActionSubscription;
    this.scDataAgreement = scDataAgreement;
    this.scDistributionAgreement = scDistributionAgreement;
    this.separatorAction = separatorAction;
    this.separatorDataAgreement = separatorDataAgreement;
    this.tvActionSubscription = tvActionSubscription;
    this.tvDataAgreement = tvDataAgreement;
    this.tvDistributionAgreement = tvDistributionAgreement;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static ItemBottomRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Because this is not attached to parent, the returned root must be a ConstraintLayout for the
    // cast below.
    View rootView = inflater.inflate(R.layout.item_bottom_registration, parent, false);
    int id;
    // Views are checked in the order below, and the first missing id is the one reported.
    missingId: {
      // The barrier must be present even though the binding does not keep it.
      id = R.id.b_action;
      Barrier bAction = ViewBindings.a(id, rootView);
      if (bAction == null) {
        break missingId;
      }

      id = R.id.group_agree;
      Group groupAgree = ViewBindings.a(id, rootView);
      if (groupAgree == null) {
        break missingId;
      }

      id = R.id.group_distribution;
      Group groupDistribution = ViewBindings.a(id, rootView);
      if (groupDistribution == null) {
        break missingId;
      }

      id = R.id.group_subscribe;
      Group groupSubscribe = ViewBindings.a(id, rootView);
      if (groupSubscribe == null) {
        break missingId;
      }

      id = R.id.sc_action_subscription;
      SwitchCompat scActionSubscription = ViewBindings.a(id, rootView);
      if (scActionSubscription == null) {
        break missingId;
      }

      id = R.id.sc_data_agreement;
      SwitchCompat scDataAgreement = ViewBindings.a(id, rootView);
      if (scDataAgreement == null) {
        break missingId;
      }

      id = R.id.sc_distribution_agreement;
      SwitchCompat scDistributionAgreement = ViewBindings.a(id, rootView);
      if (scDistributionAgreement == null) {
        break missingId;
      }

      id = R.id.separator_action;
      View separatorAction = ViewBindings.a(id, rootView);
      if (separatorAction == null) {
        break missingId;
      }

      id = R.id.separator_data_agreement;
      View separatorDataAgreement = ViewBindings.a(id, rootView);
      if (separatorDataAgreement == null) {
        break missingId;
      }

      id = R.id.tv_action_subscription;
      TextView tvActionSubscription = ViewBindings.a(id, rootView);
      if (tvActionSubscription == null) {
        break missingId;
      }

      id = R.id.tv_data_agreement;
      TextView tvDataAgreement = ViewBindings.a(id, rootView);
      if (tvDataAgreement == null) {
        break missingId;
      }

      id = R.id.tv_distribution_agreement;
      TextView tvDistributionAgreement = ViewBindings.a(id, rootView);
      if (tvDistributionAgreement == null) {
        break missingId;
      }

      // The arguments must follow the constructor order: groups, switches, separators, then
      // labels.
      return new ItemBottomRegistrationBinding((ConstraintLayout) rootView, groupAgree,
          groupDistribution, groupSubscribe, scActionSubscription, scDataAgreement,
          scDistributionAgreement, separatorAction, separatorDataAgreement, tvActionSubscription,
          tvDataAgreement, tvDistributionAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If fail returns, inflate yields null instead of a binding.
    SwitchableHandler.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
