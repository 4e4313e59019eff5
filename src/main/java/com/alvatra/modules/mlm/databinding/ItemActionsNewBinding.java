/*
 * Keeps typed references to the item_actions_new layout: eighteen views found by id plus the root.
 * It also has eighteen more fields that are second names for some of those same views, assigned in
 * the constructor. inflate, with or without a parent, builds the tree and passes it to bind. bind
 * looks up the eighteen ids in order and throws a NullPointerException naming the first absent
 * one. Otherwise it hands the views to the public constructor, which stores them and then fills
 * every alias from them. An alias is never a separate view, so any change made through it shows
 * through its partner field too.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemActionsNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerAddToStructure;

  /**
   * The one container that no alias field below refers to.
   */
  @NonNull
  public final ConstraintLayout containerAwards;

  @NonNull
  public final ConstraintLayout containerEdu;

  @NonNull
  public final LinearLayout containerEvents;

  @NonNull
  public final LinearLayout containerInviteToStructure;

  @NonNull
  public final LinearLayout containerKeySuccess;

  @NonNull
  public final LinearLayout containerLadder;

  @NonNull
  public final LinearLayout containerMailing;

  @NonNull
  public final LinearLayout containerMarketing;

  @NonNull
  public final LinearLayout containerProfit;

  @NonNull
  public final LinearLayout containerReports;

  @NonNull
  public final LinearLayout containerStructure;

  /**
   * TextView found by the id profit; tvBanner refers to this same view.
   */
  @NonNull
  public final TextView profit;

  @NonNull
  public final View sepEdu;

  @NonNull
  public final TextView tvChipNew;

  @NonNull
  public final TextView tvChipNewAwards;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final View sepKey;

  /**
   * From here on, each field is an alias filled in the constructor, not a separate lookup. Writing
   * through one changes the view seen through its partner; for example, tvBanner.setText also
   * changes what profit shows.
   */
  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvYourRank;

  /**
   * Same LinearLayout as containerMarketing.
   */
  @NonNull
  public final LinearLayout profitBannerView;

  @NonNull
  public final View profitBannerExtraView;

  /**
   * Same object as containerMailing, so a click listener set through either name replaces one set
   * through the other.
   */
  @NonNull
  public final LinearLayout profitBannerDetailsButton;

  @NonNull
  public final View cartButtonExtraView;

  @NonNull
  public final TextView registrationView;

  @NonNull
  public final TextView actionsExtraView;

  @NonNull
  public final LinearLayout bCal;

  @NonNull
  public final LinearLayout bReport;

  @NonNull
  public final LinearLayout bGroupReport;

  @NonNull
  public final LinearLayout bPointStructure;

  /**
   * A ConstraintLayout because it aliases containerEdu. Changing container_edu's class means
   * changing this field's type too, or the constructor no longer compiles.
   */
  @NonNull
  public final ConstraintLayout bMore;

  @NonNull
  public final LinearLayout bRank;

  @NonNull
  public final LinearLayout bZaldelinTeam;

  @NonNull
  public final LinearLayout bBusiness;

  @NonNull
  public final LinearLayout bInformation;

  @NonNull
  public final LinearLayout bRegister;

  public ItemActionsNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAddToStructure, @NonNull ConstraintLayout containerAwards,
      @NonNull ConstraintLayout containerEdu, @NonNull LinearLayout containerEvents,
      @NonNull LinearLayout containerInviteToStructure, @NonNull LinearLayout containerKeySuccess,
      @NonNull LinearLayout containerLadder, @NonNull LinearLayout containerMailing,
      @NonNull LinearLayout containerMarketing, @NonNull LinearLayout containerProfit,
      @NonNull LinearLayout containerReports, @NonNull LinearLayout containerStructure,
      @NonNull TextView profit, @NonNull View sepEdu, @NonNull TextView tvChipNew,
      @NonNull TextView tvChipNewAwards, @NonNull TextView tvRank, @NonNull View sepKey) {
    this.rootView = rootView;
    this.containerAddToStructure = containerAddToStructure;
    this.containerAwards = containerAwards;
    this.containerEdu = containerEdu;
    this.containerEvents = containerEvents;
    this.containerInviteToStructure = containerInviteToStructure;
    this.containerKeySuccess = containerKeySuccess;
    this.containerLadder = containerLadder;
    this.containerMailing = containerMailing;
    this.containerMarketing = containerMarketing;
    this.containerProfit = containerProfit;
    this.containerReports = containerReports;
    this.containerStructure = containerStructure;
    this.profit = profit;
    this.sepEdu = sepEdu;
    this.tvChipNew = tvChipNew;
    this.tvChipNewAwards = tvChipNewAwards;
    this.tvRank = tvRank;
    this.sepKey = sepKey;
    // The names that MyBusinessFragment binds, on the boxes whose actions it gives them; on the
    // profit box, bBusiness's service check replaces bZaldelinTeam's plain click.
    this.tvBanner = profit;
    this.tvYourRank = tvRank;
    this.profitBannerView = containerMarketing;
    this.profitBannerExtraView = sepKey;
    this.profitBannerDetailsButton = containerMailing;
    this.cartButtonExtraView = sepEdu;
    this.registrationView = tvChipNew;
    this.actionsExtraView = tvChipNewAwards;
    // The alias names do not follow the container names: bCal is containerReports and bReport is
    // containerEvents. Check this table before wiring a listener to a given box.
    this.bCal = containerReports;
    this.bReport = containerEvents;
    this.bGroupReport = containerStructure;
    this.bPointStructure = containerInviteToStructure;
    this.bMore = containerEdu;
    this.bRank = containerLadder;
    this.bZaldelinTeam = containerProfit;
    this.bBusiness = containerProfit;
    this.bInformation = containerKeySuccess;
    this.bRegister = containerAddToStructure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the returned root carries no layout params from a
   * parent.
   */
  @NonNull
  public static ItemActionsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout params, and
    // the view is added by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_actions_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionsNewBinding bind(@NonNull View rootView) {
    int id;
    // The eighteen lookups run in constructor-parameter order. The labeled break skips the
    // constructor call as soon as one lookup returns null, with id still naming that view.
    missingId: {
      id = R.id.container_add_to_structure;
      LinearLayout containerAddToStructure = ViewBindings.findChildViewById(rootView, id);
      if (containerAddToStructure == null) {
        break missingId;
      }

      id = R.id.container_awards;
      ConstraintLayout containerAwards = ViewBindings.findChildViewById(rootView, id);
      if (containerAwards == null) {
        break missingId;
      }

      id = R.id.container_edu;
      ConstraintLayout containerEdu = ViewBindings.findChildViewById(rootView, id);
      if (containerEdu == null) {
        break missingId;
      }

      id = R.id.container_events;
      LinearLayout containerEvents = ViewBindings.findChildViewById(rootView, id);
      if (containerEvents == null) {
        break missingId;
      }

      id = R.id.container_invite_to_structure;
      LinearLayout containerInviteToStructure = ViewBindings.findChildViewById(rootView, id);
      if (containerInviteToStructure == null) {
        break missingId;
      }

      id = R.id.container_key_success;
      LinearLayout containerKeySuccess = ViewBindings.findChildViewById(rootView, id);
      if (containerKeySuccess == null) {
        break missingId;
      }

      id = R.id.container_ladder;
      LinearLayout containerLadder = ViewBindings.findChildViewById(rootView, id);
      if (containerLadder == null) {
        break missingId;
      }

      id = R.id.container_mailing;
      LinearLayout containerMailing = ViewBindings.findChildViewById(rootView, id);
      if (containerMailing == null) {
        break missingId;
      }

      id = R.id.container_marketing;
      LinearLayout containerMarketing = ViewBindings.findChildViewById(rootView, id);
      if (containerMarketing == null) {
        break missingId;
      }

      id = R.id.container_profit;
      LinearLayout containerProfit = ViewBindings.findChildViewById(rootView, id);
      if (containerProfit == null) {
        break missingId;
      }

      id = R.id.container_reports;
      LinearLayout containerReports = ViewBindings.findChildViewById(rootView, id);
      if (containerReports == null) {
        break missingId;
      }

      id = R.id.container_structure;
      LinearLayout containerStructure = ViewBindings.findChildViewById(rootView, id);
      if (containerStructure == null) {
        break missingId;
      }

      id = R.id.profit;
      TextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.sep_edu;
      View sepEdu = ViewBindings.findChildViewById(rootView, id);
      if (sepEdu == null) {
        break missingId;
      }

      id = R.id.tv_chip_new;
      TextView tvChipNew = ViewBindings.findChildViewById(rootView, id);
      if (tvChipNew == null) {
        break missingId;
      }

      id = R.id.tv_chip_new_awards;
      TextView tvChipNewAwards = ViewBindings.findChildViewById(rootView, id);
      if (tvChipNewAwards == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The id is v_sep_key while the field is sepKey, so an error about this view is reported
      // under v_sep_key.
      id = R.id.v_sep_key;
      View sepKey = ViewBindings.findChildViewById(rootView, id);
      if (sepKey == null) {
        break missingId;
      }

      // bind passes only the root and the eighteen found views; the constructor fills the aliases
      // from them. The root is cast only after every lookup succeeds.
      return new ItemActionsNewBinding((LinearLayout) rootView, containerAddToStructure,
          containerAwards, containerEdu, containerEvents, containerInviteToStructure,
          containerKeySuccess, containerLadder, containerMailing, containerMarketing,
          containerProfit, containerReports, containerStructure, profit, sepEdu, tvChipNew,
          tvChipNewAwards, tvRank, sepKey);
    }
    // getResourceName gives the readable form of the id that failed, and it is used as the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
