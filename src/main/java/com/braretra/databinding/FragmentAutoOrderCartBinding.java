/*
 * Binds the auto-order cart layout, a ConstraintLayout root with ten required descendants, to
 * final typed fields. inflate builds the tree and delegates to bind, which fetches the ten
 * children by ID in alphabetical order of their ID names and constructs the binding only when
 * every one is present. The private constructor sets each field once, so a binding never carries a
 * null view and stays tied to the single tree it was built from.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAutoOrderCartBinding implements ViewBinding {
   /**
    * Returned by getRoot(); unlike the children it is never looked up, only cast from the view
    * handed to bind.
    */
   private final ConstraintLayout rootView;

   public final MaterialButton bContinueAuto;

   public final ConstraintLayout containerFooterAuto;

   public final Group gEmptyAuto;

   public final AppCompatImageView ivEmptyAuto;

   public final RecyclerView rvAuto;

   public final TextView tvCheckFooterAuto;

   public final TextView tvMessageEmptyAuto;

   public final TextView tvPointsFooterAuto;

   public final TextView tvSumFooterAuto;

   public final TextView tvTitleEmptyAuto;

   /**
    * Private, so the only way to an instance is bind, which calls it only after every lookup has
    * succeeded.
    */
   private FragmentAutoOrderCartBinding(final ConstraintLayout rootView,
       final MaterialButton bContinueAuto,
       final ConstraintLayout containerFooterAuto, final Group gEmptyAuto,
       final AppCompatImageView ivEmptyAuto, final RecyclerView rvAuto,
       final TextView tvCheckFooterAuto,
       final TextView tvMessageEmptyAuto,
       final TextView tvPointsFooterAuto,
       final TextView tvSumFooterAuto,
       final TextView tvTitleEmptyAuto) {
      this.rootView = rootView;
      this.bContinueAuto = bContinueAuto;
      this.containerFooterAuto = containerFooterAuto;
      this.gEmptyAuto = gEmptyAuto;
      this.ivEmptyAuto = ivEmptyAuto;
      this.rvAuto = rvAuto;
      this.tvCheckFooterAuto = tvCheckFooterAuto;
      this.tvMessageEmptyAuto = tvMessageEmptyAuto;
      this.tvPointsFooterAuto = tvPointsFooterAuto;
      this.tvSumFooterAuto = tvSumFooterAuto;
      this.tvTitleEmptyAuto = tvTitleEmptyAuto;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static FragmentAutoOrderCartBinding inflate(final LayoutInflater inflater,
       final ViewGroup parent, final boolean attachToParent) {
      // Passing parent while leaving attachToRoot false lets it shape the root's layout params;
      // the addView below attaches it, which needs a non-null parent when attachToParent is true.
      final View root = inflater.inflate(R.layout.fragment_auto_order_cart, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentAutoOrderCartBinding bind(final View rootView) {
      // On the first missing view, break out and report its resource name.
      int id;
      // Each step sets id before its lookup, so a break leaves id naming that view; for example, a
      // layout lacking both rv_auto and tv_sum_footer_auto reports rv_auto, whose lookup comes
      // first.
      missingId: {
        id = R.id.b_continue_auto;
        // The lookup result is cast to the local's type at assignment, so a view of another class
        // under this ID throws ClassCastException rather than the missing-ID error.
        final MaterialButton bContinueAuto = ViewBindings.findChildViewById(rootView, id);
        if (bContinueAuto == null) {
          break missingId;
        }

        id = R.id.container_footer_auto;
        final ConstraintLayout containerFooterAuto = ViewBindings.findChildViewById(rootView, id);
        if (containerFooterAuto == null) {
          break missingId;
        }

        id = R.id.g_empty_auto;
        final Group gEmptyAuto = ViewBindings.findChildViewById(rootView, id);
        if (gEmptyAuto == null) {
          break missingId;
        }

        id = R.id.iv_empty_auto;
        final AppCompatImageView ivEmptyAuto = ViewBindings.findChildViewById(rootView, id);
        if (ivEmptyAuto == null) {
          break missingId;
        }

        id = R.id.rv_auto;
        final RecyclerView rvAuto = ViewBindings.findChildViewById(rootView, id);
        if (rvAuto == null) {
          break missingId;
        }

        id = R.id.tv_check_footer_auto;
        final TextView tvCheckFooterAuto = ViewBindings.findChildViewById(rootView, id);
        if (tvCheckFooterAuto == null) {
          break missingId;
        }

        id = R.id.tv_message_empty_auto;
        final TextView tvMessageEmptyAuto = ViewBindings.findChildViewById(rootView, id);
        if (tvMessageEmptyAuto == null) {
          break missingId;
        }

        id = R.id.tv_points_footer_auto;
        final TextView tvPointsFooterAuto = ViewBindings.findChildViewById(rootView, id);
        if (tvPointsFooterAuto == null) {
          break missingId;
        }

        id = R.id.tv_sum_footer_auto;
        final TextView tvSumFooterAuto = ViewBindings.findChildViewById(rootView, id);
        if (tvSumFooterAuto == null) {
          break missingId;
        }

        id = R.id.tv_title_empty_auto;
        final TextView tvTitleEmptyAuto = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleEmptyAuto == null) {
          break missingId;
        }

        // The root is cast only here, after all ten lookups; a root that is not a ConstraintLayout
        // throws ClassCastException instead of the missing-ID error.
        return new FragmentAutoOrderCartBinding((ConstraintLayout) rootView, bContinueAuto,
            containerFooterAuto, gEmptyAuto, ivEmptyAuto, rvAuto, tvCheckFooterAuto,
            tvMessageEmptyAuto, tvPointsFooterAuto, tvSumFooterAuto, tvTitleEmptyAuto);
      }
      // getResourceName turns the numeric ID into its package:type/entry form, so the message
      // names the view rather than printing a bare integer.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
