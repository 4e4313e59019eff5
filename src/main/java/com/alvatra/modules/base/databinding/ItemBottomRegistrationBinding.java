/*
 * Binds the registration footer: a ConstraintLayout with three switches, their three labels, three
 * Groups, two separators and a Barrier, all required by bind. Eleven of the looked-up views become
 * fields, and each switch and label carries two more alias names, so one widget can be reached
 * through three fields. Lookups run in declaration order, and the first missing id ends bind with
 * a NullPointerException naming it.
 */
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

import com.alvatra.modules.base.R;

public final class ItemBottomRegistrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * groupAgree and groupDistribution have no aliases; groupSubscribe is also exposed as
   * subscribeGroup.
   */
  @NonNull
  public final Group groupAgree;

  @NonNull
  public final Group groupDistribution;

  @NonNull
  public final Group groupSubscribe;

  /**
   * The stored switches are scActionSubscription, scDataAgreement and scDistributionAgreement; the
   * alias fields further down refer to these same three objects.
   */
  @NonNull
  public final SwitchCompat scActionSubscription;

  @NonNull
  public final SwitchCompat scDataAgreement;

  @NonNull
  public final SwitchCompat scDistributionAgreement;

  /**
   * Separators are typed as plain View, so any widget with the matching id passes bind.
   */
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
   * First alias set: subscriptionSwitch, dataAgreementSwitch and distributionSwitch map to the
   * action subscription, data agreement and distribution agreement switches.
   */
  @NonNull
  public final SwitchCompat subscriptionSwitch;

  @NonNull
  public final SwitchCompat dataAgreementSwitch;

  @NonNull
  public final SwitchCompat distributionSwitch;

  @NonNull
  public final Group subscribeGroup;

  /**
   * Label aliases follow the same mapping: dataAgreementText, distributionText and
   * subscriptionText are tvDataAgreement, tvDistributionAgreement and tvActionSubscription.
   */
  @NonNull
  public final TextView dataAgreementText;

  @NonNull
  public final TextView distributionText;

  @NonNull
  public final TextView subscriptionText;

  /**
   * Second alias set: agreementPersonal is the data agreement switch, agreementNotification the
   * action subscription switch and agreementDistribution the distribution switch, each with a
   * matching Tv field for its label.
   */
  @NonNull
  public final SwitchCompat agreementPersonal;

  @NonNull
  public final TextView agreementPersonalTv;

  @NonNull
  public final SwitchCompat agreementNotification;

  @NonNull
  public final TextView agreementNotificationTv;

  @NonNull
  public final SwitchCompat agreementDistribution;

  @NonNull
  public final TextView agreementDistributionTv;

  /**
   * Takes the eleven stored views; every alias in the body is copied from one of them, so an alias
   * cannot be given a different widget.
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
    // From here on only aliases are assigned; for example, scDataAgreement also ends up in
    // dataAgreementSwitch and agreementPersonal.
    this.subscriptionSwitch = scActionSubscription;
    this.dataAgreementSwitch = scDataAgreement;
    this.distributionSwitch = scDistributionAgreement;
    this.subscribeGroup = groupSubscribe;
    this.dataAgreementText = tvDataAgreement;
    this.distributionText = tvDistributionAgreement;
    this.subscriptionText = tvActionSubscription;
    this.agreementPersonal = scDataAgreement;
    this.agreementPersonalTv = tvDataAgreement;
    this.agreementNotification = scActionSubscription;
    this.agreementNotificationTv = tvActionSubscription;
    this.agreementDistribution = scDistributionAgreement;
    this.agreementDistributionTv = tvDistributionAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemBottomRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomRegistrationBinding bind(@NonNull View rootView) {
    // Reassigned before each of the twelve lookups so the error message reflects the first
    // failure.
    int id;
    missingId: {
      id = R.id.group_agree;
      Group groupAgree = ViewBindings.findChildViewById(rootView, id);
      if (groupAgree == null) {
        break missingId;
      }

      id = R.id.group_distribution;
      Group groupDistribution = ViewBindings.findChildViewById(rootView, id);
      if (groupDistribution == null) {
        break missingId;
      }

      id = R.id.group_subscribe;
      Group groupSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscribe == null) {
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

      id = R.id.sc_distribution_agreement;
      SwitchCompat scDistributionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (scDistributionAgreement == null) {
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

      id = R.id.tv_distribution_agreement;
      TextView tvDistributionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionAgreement == null) {
        break missingId;
      }

      // The Barrier is only checked for presence; it has no field and is not passed to the
      // constructor.
      id = R.id.b_action;
      Barrier bAction = ViewBindings.findChildViewById(rootView, id);
      if (bAction == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemBottomRegistrationBinding((ConstraintLayout) rootView, groupAgree,
          groupDistribution, groupSubscribe, scActionSubscription, scDataAgreement,
          scDistributionAgreement, separatorAction, separatorDataAgreement, tvActionSubscription,
          tvDataAgreement, tvDistributionAgreement);
    }
    // For example, a layout that lacks tv_data_agreement but has every earlier id fails here with
    // a message ending in id/tv_data_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
