/*
 * Gives typed access to a business card item layout with a CardView root, three Group views, a
 * separator and eight text views. Callers can inflate without a parent through the short overload,
 * inflate against a parent, or bind a tree they already have, and every path ends in bind. bind
 * resolves all twelve children in a fixed order and throws NullPointerException naming the first
 * missing id. The constructor is public, so code can also build a binding from views it already
 * holds, and those views are not checked.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemCardBusinessBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Group peopleContainer;

  @NonNull
  public final Group familyContainer;

  @NonNull
  public final Group walletContainer;

  @NonNull
  public final View separatorCardBusiness;

  @NonNull
  public final TextView tvZaldelinTeam;

  @NonNull
  public final TextView tvZaldelinTeamWallet;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusWallet;

  @NonNull
  public final TextView tvBusinessNow;

  @NonNull
  public final TextView tvBusinessNowWallet;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView month;

  /**
   * Unlike bind, this constructor runs no lookups and no null checks, so callers who use it
   * directly must pass the correct views in the order given here.
   */
  public ItemCardBusinessBinding(@NonNull CardView rootView, @NonNull Group peopleContainer,
      @NonNull Group familyContainer, @NonNull Group walletContainer,
      @NonNull View separatorCardBusiness, @NonNull TextView tvZaldelinTeam,
      @NonNull TextView tvZaldelinTeamWallet, @NonNull TextView tvBonus,
      @NonNull TextView tvBonusWallet, @NonNull TextView tvBusinessNow,
      @NonNull TextView tvBusinessNowWallet, @NonNull TextView status, @NonNull TextView month) {
    this.rootView = rootView;
    this.peopleContainer = peopleContainer;
    this.familyContainer = familyContainer;
    this.walletContainer = walletContainer;
    this.separatorCardBusiness = separatorCardBusiness;
    this.tvZaldelinTeam = tvZaldelinTeam;
    this.tvZaldelinTeamWallet = tvZaldelinTeamWallet;
    this.tvBonus = tvBonus;
    this.tvBonusWallet = tvBonusWallet;
    this.tvBusinessNow = tvBusinessNow;
    this.tvBusinessNowWallet = tvBusinessNowWallet;
    this.status = status;
    this.month = month;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater has no parent to resolve the root's
   * layout attributes against; use the three-argument form when the target parent is known.
   */
  @NonNull
  public static ItemCardBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false gives the root layout params suited to that
    // parent; the real attach is done next, only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBusinessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fields are filled from ids by position, not by name: g_group_volume_wellnes fills
      // peopleContainer, g_personal_group_volume_wellnes fills familyContainer, and
      // g_personal_volume_wellnes fills walletContainer, so renaming either side requires checking
      // this mapping.
      id = R.id.g_group_volume_wellnes;
      Group peopleContainer = ViewBindings.findChildViewById(rootView, id);
      if (peopleContainer == null) {
        break missingId;
      }

      id = R.id.g_personal_group_volume_wellnes;
      Group familyContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyContainer == null) {
        break missingId;
      }

      id = R.id.g_personal_volume_wellnes;
      Group walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      // The separator is typed as a plain View, so any kind of view with this id passes the
      // lookup.
      id = R.id.separator_card_business;
      View separatorCardBusiness = ViewBindings.findChildViewById(rootView, id);
      if (separatorCardBusiness == null) {
        break missingId;
      }

      // The text views follow the same positional pairing: tv_group_volume fills tvZaldelinTeam,
      // tv_personal_group_volume fills tvBonus, tv_personal_volume fills tvBusinessNow, and each
      // _wellness id fills the matching Wallet field.
      id = R.id.tv_group_volume;
      TextView tvZaldelinTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvZaldelinTeam == null) {
        break missingId;
      }

      id = R.id.tv_group_volume_wellness;
      TextView tvZaldelinTeamWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvZaldelinTeamWallet == null) {
        break missingId;
      }

      id = R.id.tv_personal_group_volume;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_personal_group_volume_wellness;
      TextView tvBonusWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusWallet == null) {
        break missingId;
      }

      id = R.id.tv_personal_volume;
      TextView tvBusinessNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessNow == null) {
        break missingId;
      }

      id = R.id.tv_personal_volume_wellness;
      TextView tvBusinessNowWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessNowWallet == null) {
        break missingId;
      }

      // tv_rank_business fills status and tv_title_card_business fills month; these are the last
      // two lookups, so they are reported only when every earlier view exists.
      id = R.id.tv_rank_business;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_title_card_business;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so a layout with a different top view throws
      // ClassCastException here.
      return new ItemCardBusinessBinding((CardView) rootView, peopleContainer, familyContainer,
          walletContainer, separatorCardBusiness, tvZaldelinTeam, tvZaldelinTeamWallet, tvBonus,
          tvBonusWallet, tvBusinessNow, tvBusinessNowWallet, status, month);
    }
    // id was set just before the lookup that failed, so the resource name in the message
    // identifies that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
