/*
 * Binds the fragment_base layout to typed view references so callers reach its views without their
 * own findViewById calls. inflate builds the view tree from the layout and hands its root to bind.
 * bind looks up each required child id in a fixed order and either wraps all thirty-five views in
 * one holder or throws, naming the first id it could not find. The root must be a FrameLayout, and
 * getRoot returns that same root. The constructor is private, so instances come only from bind,
 * and every public field is non-null once an instance exists.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds one final reference per required view, each assigned once in the constructor, so a binding
 * stays tied to the view tree it was built from.
 */
public final class FragmentBaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to FrameLayout before storing
   * it, so a layout whose top element is another type fails there with a ClassCastException, and
   * only after all child lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragmentContent;

  @NonNull
  public final FrameLayout fragmentOverlay;

  @NonNull
  public final LinearLayout fragmentError;

  @NonNull
  public final AppCompatImageView fragmentErrorIv;

  @NonNull
  public final AppCompatImageView fragmentQrIv;

  @NonNull
  public final TextView fragmentErrorLabel;

  @NonNull
  public final TextView fragmentErrorMessage;

  @NonNull
  public final TextView fragmentErrorAppVersion;

  /**
   * Declared as a plain TextView rather than a button type, so only TextView methods are available
   * without a cast, unlike fragmentUpdateButton below, which is a MaterialButton.
   */
  @NonNull
  public final TextView fragmentRetryButton;

  @NonNull
  public final MaterialButton fragmentUpdateButton;

  @NonNull
  public final TextView fragmentSystemConfigsButton;

  @NonNull
  public final LinearLayout fragmentAccessDenied;

  @NonNull
  public final LinearLayout fragmentLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final LinearLayout containerQueue;

  @NonNull
  public final MaterialButton bWaitingContinue;

  @NonNull
  public final FrameLayout containerTvWaiting;

  @NonNull
  public final TextView tvWaitingTimeout;

  @NonNull
  public final LinearLayout containerVpn;

  @NonNull
  public final FrameLayout flSnackBar;

  @NonNull
  public final MaterialButton secondSnackButton;

  @NonNull
  public final LinearLayout ecContainerAntibot;

  @NonNull
  public final LinearLayout antiBotVisible;

  @NonNull
  public final TextView antiBotForm;

  @NonNull
  public final TextView toClip;

  @NonNull
  public final LinearLayout reporting;

  @NonNull
  public final TextView containerQueueText;

  @NonNull
  public final LinearLayout queuePositionRow;

  @NonNull
  public final TextView reportingLabel;

  @NonNull
  public final TextView labelError;

  @NonNull
  public final TextView reportingValue;

  /**
   * Unlike reportingValue, this is a LinearLayout, not a TextView, so it has no setText and code
   * written against reportingValue will not compile against it.
   */
  @NonNull
  public final LinearLayout reportingValue2;

  @NonNull
  public final TextView labelError2;

  @NonNull
  public final MaterialButton reportingButton;

  @NonNull
  public final AppCompatImageView serviceLogo;

  /**
   * Many parameters share a type, such as the TextViews and LinearLayouts, so swapping two
   * arguments in bind would still compile and silently bind the wrong views. The argument order in
   * bind must match this parameter order exactly.
   */
  private FragmentBaseBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout fragmentContent,
      @NonNull FrameLayout fragmentOverlay, @NonNull LinearLayout fragmentError,
      @NonNull AppCompatImageView fragmentErrorIv, @NonNull AppCompatImageView fragmentQrIv,
      @NonNull TextView fragmentErrorLabel, @NonNull TextView fragmentErrorMessage,
      @NonNull TextView fragmentErrorAppVersion, @NonNull TextView fragmentRetryButton,
      @NonNull MaterialButton fragmentUpdateButton, @NonNull TextView fragmentSystemConfigsButton,
      @NonNull LinearLayout fragmentAccessDenied, @NonNull LinearLayout fragmentLoading,
      @NonNull TextView tvLoading, @NonNull LinearLayout containerQueue,
      @NonNull MaterialButton bWaitingContinue, @NonNull FrameLayout containerTvWaiting,
      @NonNull TextView tvWaitingTimeout, @NonNull LinearLayout containerVpn,
      @NonNull FrameLayout flSnackBar, @NonNull MaterialButton secondSnackButton,
      @NonNull LinearLayout ecContainerAntibot, @NonNull LinearLayout antiBotVisible,
      @NonNull TextView antiBotForm, @NonNull TextView toClip, @NonNull LinearLayout reporting,
      @NonNull TextView containerQueueText, @NonNull LinearLayout queuePositionRow,
      @NonNull TextView reportingLabel, @NonNull TextView labelError,
      @NonNull TextView reportingValue, @NonNull LinearLayout reportingValue2,
      @NonNull TextView labelError2, @NonNull MaterialButton reportingButton,
      @NonNull AppCompatImageView serviceLogo) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.fragmentOverlay = fragmentOverlay;
    this.fragmentError = fragmentError;
    this.fragmentErrorIv = fragmentErrorIv;
    this.fragmentQrIv = fragmentQrIv;
    this.fragmentErrorLabel = fragmentErrorLabel;
    this.fragmentErrorMessage = fragmentErrorMessage;
    this.fragmentErrorAppVersion = fragmentErrorAppVersion;
    this.fragmentRetryButton = fragmentRetryButton;
    this.fragmentUpdateButton = fragmentUpdateButton;
    this.fragmentSystemConfigsButton = fragmentSystemConfigsButton;
    this.fragmentAccessDenied = fragmentAccessDenied;
    this.fragmentLoading = fragmentLoading;
    this.tvLoading = tvLoading;
    this.containerQueue = containerQueue;
    this.bWaitingContinue = bWaitingContinue;
    this.containerTvWaiting = containerTvWaiting;
    this.tvWaitingTimeout = tvWaitingTimeout;
    this.containerVpn = containerVpn;
    this.flSnackBar = flSnackBar;
    this.secondSnackButton = secondSnackButton;
    this.ecContainerAntibot = ecContainerAntibot;
    this.antiBotVisible = antiBotVisible;
    this.antiBotForm = antiBotForm;
    this.toClip = toClip;
    this.reporting = reporting;
    this.containerQueueText = containerQueueText;
    this.queuePositionRow = queuePositionRow;
    this.reportingLabel = reportingLabel;
    this.labelError = labelError;
    this.reportingValue = reportingValue;
    this.reportingValue2 = reportingValue2;
    this.labelError2 = labelError2;
    this.reportingButton = reportingButton;
    this.serviceLogo = serviceLogo;
  }

  /**
   * Returns the exact object bind received, not a copy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so that parent only supplies layout params, then attaches
   * by hand. Passing true to inflate would make it return parent instead of the layout root, and
   * bind would then search and cast the wrong view. When attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root is already a child
    // of parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source; it neither inflates nor attaches anything itself.
   */
  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the rest, so falling out of it
    // means some view was absent. For example, if fragment_content is found but fragment_overlay
    // is not, id is left at R.id.fragment_overlay and the message ends with its resource name in
    // package:id/fragment_overlay form.
    missingId: {
      id = R.id.fragment_content;
      // findChildViewById returns null rather than throwing when no child has the id. The view's
      // type comes from the variable it is assigned to, so a view of another class under this id
      // throws a ClassCastException here instead of taking the break.
      LinearLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.fragment_overlay;
      FrameLayout fragmentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOverlay == null) {
        break missingId;
      }

      id = R.id.fragment_error;
      LinearLayout fragmentError = ViewBindings.findChildViewById(rootView, id);
      if (fragmentError == null) {
        break missingId;
      }

      id = R.id.fragment_error_iv;
      AppCompatImageView fragmentErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorIv == null) {
        break missingId;
      }

      id = R.id.fragment_qr_iv;
      AppCompatImageView fragmentQrIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQrIv == null) {
        break missingId;
      }

      id = R.id.fragment_error_label;
      TextView fragmentErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorLabel == null) {
        break missingId;
      }

      id = R.id.fragment_error_message;
      TextView fragmentErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorMessage == null) {
        break missingId;
      }

      id = R.id.fragment_error_app_version;
      TextView fragmentErrorAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorAppVersion == null) {
        break missingId;
      }

      id = R.id.fragment_retry_button;
      TextView fragmentRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRetryButton == null) {
        break missingId;
      }

      id = R.id.fragment_update_button;
      MaterialButton fragmentUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateButton == null) {
        break missingId;
      }

      id = R.id.fragment_system_configs_button;
      TextView fragmentSystemConfigsButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSystemConfigsButton == null) {
        break missingId;
      }

      id = R.id.fragment_access_denied;
      LinearLayout fragmentAccessDenied = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccessDenied == null) {
        break missingId;
      }

      id = R.id.fragment_loading;
      LinearLayout fragmentLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.container_queue;
      LinearLayout containerQueue = ViewBindings.findChildViewById(rootView, id);
      if (containerQueue == null) {
        break missingId;
      }

      id = R.id.b_waiting_continue;
      MaterialButton bWaitingContinue = ViewBindings.findChildViewById(rootView, id);
      if (bWaitingContinue == null) {
        break missingId;
      }

      id = R.id.container_tv_waiting;
      FrameLayout containerTvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (containerTvWaiting == null) {
        break missingId;
      }

      id = R.id.tv_waiting_timeout;
      TextView tvWaitingTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTimeout == null) {
        break missingId;
      }

      id = R.id.container_vpn;
      LinearLayout containerVpn = ViewBindings.findChildViewById(rootView, id);
      if (containerVpn == null) {
        break missingId;
      }

      id = R.id.fl_snack_bar;
      FrameLayout flSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (flSnackBar == null) {
        break missingId;
      }

      id = R.id.second_snack_button;
      MaterialButton secondSnackButton = ViewBindings.findChildViewById(rootView, id);
      if (secondSnackButton == null) {
        break missingId;
      }

      id = R.id.ec_container_antibot;
      LinearLayout ecContainerAntibot = ViewBindings.findChildViewById(rootView, id);
      if (ecContainerAntibot == null) {
        break missingId;
      }

      id = R.id.anti_bot_visible;
      LinearLayout antiBotVisible = ViewBindings.findChildViewById(rootView, id);
      if (antiBotVisible == null) {
        break missingId;
      }

      id = R.id.anti_bot_form;
      TextView antiBotForm = ViewBindings.findChildViewById(rootView, id);
      if (antiBotForm == null) {
        break missingId;
      }

      id = R.id.to_clip;
      TextView toClip = ViewBindings.findChildViewById(rootView, id);
      if (toClip == null) {
        break missingId;
      }

      id = R.id.reporting;
      LinearLayout reporting = ViewBindings.findChildViewById(rootView, id);
      if (reporting == null) {
        break missingId;
      }

      id = R.id.container_queue_text;
      TextView containerQueueText = ViewBindings.findChildViewById(rootView, id);
      if (containerQueueText == null) {
        break missingId;
      }

      id = R.id.queue_position_row;
      LinearLayout queuePositionRow = ViewBindings.findChildViewById(rootView, id);
      if (queuePositionRow == null) {
        break missingId;
      }

      id = R.id.reporting_label;
      TextView reportingLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportingLabel == null) {
        break missingId;
      }

      id = R.id.label_error;
      TextView labelError = ViewBindings.findChildViewById(rootView, id);
      if (labelError == null) {
        break missingId;
      }

      id = R.id.reporting_value;
      TextView reportingValue = ViewBindings.findChildViewById(rootView, id);
      if (reportingValue == null) {
        break missingId;
      }

      // reporting_value2 is looked up as a LinearLayout, so giving this id to a TextView in the
      // layout fails with a ClassCastException rather than the missing-view error.
      id = R.id.reporting_value2;
      LinearLayout reportingValue2 = ViewBindings.findChildViewById(rootView, id);
      if (reportingValue2 == null) {
        break missingId;
      }

      id = R.id.label_error2;
      TextView labelError2 = ViewBindings.findChildViewById(rootView, id);
      if (labelError2 == null) {
        break missingId;
      }

      id = R.id.reporting_button;
      MaterialButton reportingButton = ViewBindings.findChildViewById(rootView, id);
      if (reportingButton == null) {
        break missingId;
      }

      // This is the last check; control reaches the return only when all thirty-five lookups have
      // succeeded.
      id = R.id.service_logo;
      AppCompatImageView serviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (serviceLogo == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed, so a wrong root type
      // surfaces as a ClassCastException and never as the missing-view error.
      return new FragmentBaseBinding((FrameLayout) rootView, fragmentContent, fragmentOverlay,
          fragmentError, fragmentErrorIv, fragmentQrIv, fragmentErrorLabel, fragmentErrorMessage,
          fragmentErrorAppVersion, fragmentRetryButton, fragmentUpdateButton,
          fragmentSystemConfigsButton, fragmentAccessDenied, fragmentLoading, tvLoading,
          containerQueue, bWaitingContinue, containerTvWaiting, tvWaitingTimeout, containerVpn,
          flSnackBar, secondSnackButton, ecContainerAntibot, antiBotVisible, antiBotForm, toClip,
          reporting, containerQueueText, queuePositionRow, reportingLabel, labelError,
          reportingValue, reportingValue2, labelError2, reportingButton, serviceLogo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, and it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if several views are absent, because the lookups
    // stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
