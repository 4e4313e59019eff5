/*
 * Binds item_referral, whose root is a CardView, to four TextViews and two plain Views. inflate
 * builds the tree and calls bind. bind looks up six children in a fixed order and throws
 * NullPointerException naming the first missing id, so a returned binding holds all six. The
 * private root is reachable through getRoot.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemReferralBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMessageReferralProfile;

  /**
   * Typed as a plain View although its id is tv_name_referral_loading, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View nameLoading;

  @NonNull
  public final TextView tvNameReferralProfile;

  /**
   * Bound from tv_phone_referral_loading and likewise typed as a plain View.
   */
  @NonNull
  public final View phoneLoading;

  @NonNull
  public final TextView tvPhoneReferralProfile;

  @NonNull
  public final TextView tvTitleReferralProfile;

  private ItemReferralBinding(@NonNull CardView rootView,
      @NonNull TextView tvMessageReferralProfile, @NonNull View nameLoading,
      @NonNull TextView tvNameReferralProfile, @NonNull View phoneLoading,
      @NonNull TextView tvPhoneReferralProfile, @NonNull TextView tvTitleReferralProfile) {
    this.rootView = rootView;
    this.tvMessageReferralProfile = tvMessageReferralProfile;
    this.nameLoading = nameLoading;
    this.tvNameReferralProfile = tvNameReferralProfile;
    this.phoneLoading = phoneLoading;
    this.tvPhoneReferralProfile = tvPhoneReferralProfile;
    this.tvTitleReferralProfile = tvTitleReferralProfile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_referral, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the earlier inflate used it only for layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    // Lookups run in this order: message, name loading, name, phone loading, phone, title. For
    // example, a layout lacking only tv_phone_referral_profile gets past the first four, and the
    // exception names that id.
    missingId: {
      id = R.id.tv_message_referral_profile;
      TextView tvMessageReferralProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageReferralProfile == null) {
        break missingId;
      }

      id = R.id.tv_name_referral_loading;
      View nameLoading = ViewBindings.findChildViewById(rootView, id);
      if (nameLoading == null) {
        break missingId;
      }

      id = R.id.tv_name_referral_profile;
      TextView tvNameReferralProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameReferralProfile == null) {
        break missingId;
      }

      id = R.id.tv_phone_referral_loading;
      View phoneLoading = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoading == null) {
        break missingId;
      }

      id = R.id.tv_phone_referral_profile;
      TextView tvPhoneReferralProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneReferralProfile == null) {
        break missingId;
      }

      id = R.id.tv_title_referral_profile;
      TextView tvTitleReferralProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReferralProfile == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemReferralBinding((CardView) rootView, tvMessageReferralProfile, nameLoading,
          tvNameReferralProfile, phoneLoading, tvPhoneReferralProfile, tvTitleReferralProfile);
    }
    // Reached only through a break; the message ends with the resource name of the id left by the
    // last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
