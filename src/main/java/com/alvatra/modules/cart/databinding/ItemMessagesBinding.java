/*
 * Binds the messages item layout, rooted at a ConstraintLayout, to typed views: inflate builds the
 * tree from R.layout.item_messages, bind looks up seventeen ids in a fixed order, and the public
 * constructor stores ten of those views. The other seven views are only checked for presence, so
 * removing any of them from the layout makes bind throw even though no field exposes it. Several
 * field names differ from their ids, as mapped in bind.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ItemMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupInfo;

  @NonNull
  public final Group groupNotifications;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final View infoBackground;

  @NonNull
  public final View bellBack;

  @NonNull
  public final View notificationsButton;

  @NonNull
  public final View signBack;

  public ItemMessagesBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupInfo,
      @NonNull Group groupNotifications, @NonNull AppCompatImageView ivInfo, @NonNull View divider,
      @NonNull TextView tvInfoText, @NonNull TextView tvInfoLabel, @NonNull View infoBackground,
      @NonNull View bellBack, @NonNull View notificationsButton, @NonNull View signBack) {
    this.rootView = rootView;
    this.groupInfo = groupInfo;
    this.groupNotifications = groupNotifications;
    this.ivInfo = ivInfo;
    this.divider = divider;
    this.tvInfoText = tvInfoText;
    this.tvInfoLabel = tvInfoLabel;
    this.infoBackground = infoBackground;
    this.bellBack = bellBack;
    this.notificationsButton = notificationsButton;
    this.signBack = signBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params built from a parent.
   */
  @NonNull
  public static ItemMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand so root stays the inflated view for bind; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field mapping: groupInfo from g_info, groupNotifications from g_pushes, ivInfo from
      // iv_sign, divider from sep_bottom, and tvInfoText from tv_info.
      id = R.id.g_info;
      Group groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.g_pushes;
      Group groupNotifications = ViewBindings.findChildViewById(rootView, id);
      if (groupNotifications == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.sep_bottom;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tv_info_label;
      TextView tvInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel == null) {
        break missingId;
      }

      // infoBackground comes from v_background_info, bellBack from v_bell_back,
      // notificationsButton from v_pushes, and signBack from v_sign_back.
      id = R.id.v_background_info;
      View infoBackground = ViewBindings.findChildViewById(rootView, id);
      if (infoBackground == null) {
        break missingId;
      }

      id = R.id.v_bell_back;
      View bellBack = ViewBindings.findChildViewById(rootView, id);
      if (bellBack == null) {
        break missingId;
      }

      id = R.id.v_pushes;
      View notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.v_sign_back;
      View signBack = ViewBindings.findChildViewById(rootView, id);
      if (signBack == null) {
        break missingId;
      }

      // The remaining lookups, from b_info to tv_pushes_label, only prove that the views exist;
      // their results are dropped after the constructor call.
      id = R.id.b_info;
      Barrier bInfo = ViewBindings.findChildViewById(rootView, id);
      if (bInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      AppCompatImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.sp_info_bottom;
      Space spInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (spInfoBottom == null) {
        break missingId;
      }

      id = R.id.sp_info_top;
      Space spInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (spInfoTop == null) {
        break missingId;
      }

      id = R.id.tv_pushes;
      TextView tvPushes = ViewBindings.findChildViewById(rootView, id);
      if (tvPushes == null) {
        break missingId;
      }

      id = R.id.tv_pushes_label;
      TextView tvPushesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPushesLabel == null) {
        break missingId;
      }

      // The ten kept views go to the constructor in lookup order, and the cast needs a
      // ConstraintLayout root or throws ClassCastException.
      return new ItemMessagesBinding((ConstraintLayout) rootView, groupInfo, groupNotifications,
          ivInfo, divider, tvInfoText, tvInfoLabel, infoBackground, bellBack, notificationsButton,
          signBack);
    }
    // Example: if only tv_pushes_label is absent, every earlier lookup has succeeded, id holds
    // R.id.tv_pushes_label, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
