/*
 * Binds the base fragment layout, a FrameLayout root with 28 required descendants whose IDs group
 * into content, loading, error, overlay and queue areas, to final typed fields. inflate builds the
 * tree and hands the root to bind; bind runs the 28 lookups in alphabetical order of their ID
 * names, stops at the first absent view and throws a NullPointerException naming it, and otherwise
 * passes every result to the private constructor. The root appears twice in the result, as
 * rootView behind getRoot() and as the public root field, both casts of the same view.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentBaseBinding implements ViewBinding {
   /**
    * Returned by getRoot(); refers to the same FrameLayout as the public root field, since bind
    * casts its one rootView argument for both.
    */
   private final FrameLayout rootView;

   public final LottieAnimationView animationView;

   public final MaterialButton bWaitingContinue;

   public final ConstraintLayout containerQueue;

   public final ConstraintLayout containerQueueCells;

   public final FrameLayout containerTvWaiting;

   public final LinearLayout fragmentContent;

   public final LinearLayout fragmentError;

   public final TextView fragmentErrorAppVersion;

   public final AppCompatImageView fragmentErrorIv;

   public final TextView fragmentErrorLabel;

   public final TextView fragmentErrorMessage;

   public final LinearLayout fragmentLoading;

   public final FrameLayout fragmentOverlay;

   public final TextView fragmentRetryButton;

   public final TextView fragmentSystemConfigsButton;

   /**
    * ConstraintLayout Group views set visibility on the views they reference, so changing
    * groupBeforeMe or groupEstimatedTime affects those views together.
    */
   public final Group groupBeforeMe;

   public final Group groupEstimatedTime;

   /**
    * Public handle on the same object that getRoot() returns; it is cast, not searched for, in
    * bind.
    */
   public final FrameLayout root;

   public final Space sDivider;

   public final TextView tvBeforeMe;

   public final TextView tvBeforeMeLabel;

   public final TextView tvEstimatedTime;

   public final TextView tvEstimatedTimeLabel;

   public final TextView tvQueue;

   public final TextView tvTitleQueue;

   public final TextView tvWaitingTimeout;

   /**
    * These three are typed as plain View, so any view class under their IDs passes bind; only
    * absence fails.
    */
   public final View vBeforeMeBack;

   public final View vEstimatedTimeBack;

   public final View vInfoBack;

   /**
    * Parameter order matches the field order; with 30 arguments and long runs of TextView,
    * swapping two neighbours still compiles, so bind's argument list must stay in the same order
    * as this signature.
    */
   private FragmentBaseBinding(final FrameLayout rootView,
       final LottieAnimationView animationView,
       final MaterialButton bWaitingContinue,
       final ConstraintLayout containerQueue,
       final ConstraintLayout containerQueueCells,
       final FrameLayout containerTvWaiting,
       final LinearLayout fragmentContent, final LinearLayout fragmentError,
       final TextView fragmentErrorAppVersion,
       final AppCompatImageView fragmentErrorIv,
       final TextView fragmentErrorLabel,
       final TextView fragmentErrorMessage,
       final LinearLayout fragmentLoading, final FrameLayout fragmentOverlay,
       final TextView fragmentRetryButton,
       final TextView fragmentSystemConfigsButton,
       final Group groupBeforeMe, final Group groupEstimatedTime,
       final FrameLayout root, final Space sDivider,
       final TextView tvBeforeMe, final TextView tvBeforeMeLabel,
       final TextView tvEstimatedTime, final TextView tvEstimatedTimeLabel,
       final TextView tvQueue, final TextView tvTitleQueue,
       final TextView tvWaitingTimeout, final View vBeforeMeBack,
       final View vEstimatedTimeBack, final View vInfoBack) {
      this.rootView = rootView;
      this.animationView = animationView;
      this.bWaitingContinue = bWaitingContinue;
      this.containerQueue = containerQueue;
      this.containerQueueCells = containerQueueCells;
      this.containerTvWaiting = containerTvWaiting;
      this.fragmentContent = fragmentContent;
      this.fragmentError = fragmentError;
      this.fragmentErrorAppVersion = fragmentErrorAppVersion;
      this.fragmentErrorIv = fragmentErrorIv;
      this.fragmentErrorLabel = fragmentErrorLabel;
      this.fragmentErrorMessage = fragmentErrorMessage;
      this.fragmentLoading = fragmentLoading;
      this.fragmentOverlay = fragmentOverlay;
      this.fragmentRetryButton = fragmentRetryButton;
      this.fragmentSystemConfigsButton = fragmentSystemConfigsButton;
      this.groupBeforeMe = groupBeforeMe;
      this.groupEstimatedTime = groupEstimatedTime;
      this.root = root;
      this.sDivider = sDivider;
      this.tvBeforeMe = tvBeforeMe;
      this.tvBeforeMeLabel = tvBeforeMeLabel;
      this.tvEstimatedTime = tvEstimatedTime;
      this.tvEstimatedTimeLabel = tvEstimatedTimeLabel;
      this.tvQueue = tvQueue;
      this.tvTitleQueue = tvTitleQueue;
      this.tvWaitingTimeout = tvWaitingTimeout;
      this.vBeforeMeBack = vBeforeMeBack;
      this.vEstimatedTimeBack = vEstimatedTimeBack;
      this.vInfoBack = vInfoBack;
   }

   @Override
   public FrameLayout getRoot() {
      // Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
      return rootView;
   }

   public static FragmentBaseBinding inflate(final LayoutInflater inflater,
       final ViewGroup parent, final boolean attachToParent) {
      // Passing parent with attachToRoot false lets it shape the root's layout params without
      // attaching; attaching by hand below needs a non-null parent when attachToParent is true.
      final View root = inflater.inflate(R.layout.fragment_base, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentBaseBinding bind(final View rootView) {
      // On the first missing view, break out and report its resource name.
      int id;
      // id is reassigned before each lookup, so a break leaves it naming that view; for example,
      // if fragment_error and tv_queue are both absent, the loop of checks stops at fragment_error
      // and tv_queue is never examined.
      missingId: {
        id = R.id.animation_view;
        // The generic lookup result is cast to the local's type at assignment, so finding a view
        // of another class throws ClassCastException instead of reaching the missing-ID message.
        final LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView == null) {
          break missingId;
        }

        id = R.id.b_waiting_continue;
        final MaterialButton bWaitingContinue = ViewBindings.findChildViewById(rootView, id);
        if (bWaitingContinue == null) {
          break missingId;
        }

        id = R.id.container_queue;
        final ConstraintLayout containerQueue = ViewBindings.findChildViewById(rootView, id);
        if (containerQueue == null) {
          break missingId;
        }

        id = R.id.container_queue_cells;
        final ConstraintLayout containerQueueCells = ViewBindings.findChildViewById(rootView, id);
        if (containerQueueCells == null) {
          break missingId;
        }

        id = R.id.container_tv_waiting;
        final FrameLayout containerTvWaiting = ViewBindings.findChildViewById(rootView, id);
        if (containerTvWaiting == null) {
          break missingId;
        }

        id = R.id.fragment_content;
        final LinearLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContent == null) {
          break missingId;
        }

        id = R.id.fragment_error;
        final LinearLayout fragmentError = ViewBindings.findChildViewById(rootView, id);
        if (fragmentError == null) {
          break missingId;
        }

        id = R.id.fragment_error_app_version;
        final TextView fragmentErrorAppVersion = ViewBindings.findChildViewById(rootView, id);
        if (fragmentErrorAppVersion == null) {
          break missingId;
        }

        id = R.id.fragment_error_iv;
        final AppCompatImageView fragmentErrorIv = ViewBindings.findChildViewById(rootView, id);
        if (fragmentErrorIv == null) {
          break missingId;
        }

        id = R.id.fragment_error_label;
        final TextView fragmentErrorLabel = ViewBindings.findChildViewById(rootView, id);
        if (fragmentErrorLabel == null) {
          break missingId;
        }

        id = R.id.fragment_error_message;
        final TextView fragmentErrorMessage = ViewBindings.findChildViewById(rootView, id);
        if (fragmentErrorMessage == null) {
          break missingId;
        }

        id = R.id.fragment_loading;
        final LinearLayout fragmentLoading = ViewBindings.findChildViewById(rootView, id);
        if (fragmentLoading == null) {
          break missingId;
        }

        id = R.id.fragment_overlay;
        final FrameLayout fragmentOverlay = ViewBindings.findChildViewById(rootView, id);
        if (fragmentOverlay == null) {
          break missingId;
        }

        id = R.id.fragment_retry_button;
        final TextView fragmentRetryButton = ViewBindings.findChildViewById(rootView, id);
        if (fragmentRetryButton == null) {
          break missingId;
        }

        id = R.id.fragment_system_configs_button;
        final TextView fragmentSystemConfigsButton = ViewBindings.findChildViewById(rootView, id);
        if (fragmentSystemConfigsButton == null) {
          break missingId;
        }

        id = R.id.group_before_me;
        final Group groupBeforeMe = ViewBindings.findChildViewById(rootView, id);
        if (groupBeforeMe == null) {
          break missingId;
        }

        id = R.id.group_estimated_time;
        final Group groupEstimatedTime = ViewBindings.findChildViewById(rootView, id);
        if (groupEstimatedTime == null) {
          break missingId;
        }

        // The root is cast here, in the middle of the lookups, so a rootView that is not a
        // FrameLayout throws ClassCastException after the group checks but before s_divider and
        // later views are examined.
        final FrameLayout root = (FrameLayout) rootView;

        id = R.id.s_divider;
        final Space sDivider = ViewBindings.findChildViewById(rootView, id);
        if (sDivider == null) {
          break missingId;
        }

        id = R.id.tv_before_me;
        final TextView tvBeforeMe = ViewBindings.findChildViewById(rootView, id);
        if (tvBeforeMe == null) {
          break missingId;
        }

        id = R.id.tv_before_me_label;
        final TextView tvBeforeMeLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvBeforeMeLabel == null) {
          break missingId;
        }

        id = R.id.tv_estimated_time;
        final TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
        if (tvEstimatedTime == null) {
          break missingId;
        }

        id = R.id.tv_estimated_time_label;
        final TextView tvEstimatedTimeLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvEstimatedTimeLabel == null) {
          break missingId;
        }

        id = R.id.tv_queue;
        final TextView tvQueue = ViewBindings.findChildViewById(rootView, id);
        if (tvQueue == null) {
          break missingId;
        }

        id = R.id.tv_title_queue;
        final TextView tvTitleQueue = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleQueue == null) {
          break missingId;
        }

        id = R.id.tv_waiting_timeout;
        final TextView tvWaitingTimeout = ViewBindings.findChildViewById(rootView, id);
        if (tvWaitingTimeout == null) {
          break missingId;
        }

        id = R.id.v_before_me_back;
        final View vBeforeMeBack = ViewBindings.findChildViewById(rootView, id);
        if (vBeforeMeBack == null) {
          break missingId;
        }

        id = R.id.v_estimated_time_back;
        final View vEstimatedTimeBack = ViewBindings.findChildViewById(rootView, id);
        if (vEstimatedTimeBack == null) {
          break missingId;
        }

        id = R.id.v_info_back;
        final View vInfoBack = ViewBindings.findChildViewById(rootView, id);
        if (vInfoBack == null) {
          break missingId;
        }

        // rootView is cast again for the private field, giving the same object as root; this is
        // reached only when all 28 lookups returned a view.
        return new FragmentBaseBinding((FrameLayout) rootView, animationView, bWaitingContinue,
            containerQueue, containerQueueCells, containerTvWaiting, fragmentContent, fragmentError,
            fragmentErrorAppVersion, fragmentErrorIv, fragmentErrorLabel, fragmentErrorMessage,
            fragmentLoading, fragmentOverlay, fragmentRetryButton, fragmentSystemConfigsButton,
            groupBeforeMe, groupEstimatedTime, root, sDivider, tvBeforeMe, tvBeforeMeLabel,
            tvEstimatedTime, tvEstimatedTimeLabel, tvQueue, tvTitleQueue, tvWaitingTimeout,
            vBeforeMeBack, vEstimatedTimeBack, vInfoBack);
      }
      // getResourceName gives the package:type/entry form of the last assigned id, so the message
      // names the first view missing in lookup order.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
