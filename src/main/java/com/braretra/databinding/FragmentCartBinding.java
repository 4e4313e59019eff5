/*
 * Binds the cart layout, a ConstraintLayout root with seven required descendants, to final typed
 * fields. inflate builds the tree and hands its root to bind, which looks each child up by ID in
 * alphabetical order of ID names, builds the binding through the private constructor only when all
 * seven are present, and otherwise throws a NullPointerException naming the first missing view.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCartBinding implements ViewBinding {
   /**
    * Private root returned by getRoot(); it is cast from the view passed to bind and never looked
    * up.
    */
   private final ConstraintLayout rootView;

   public final MaterialButton bContinueCart;

   public final Group gDynamicFooter;

   public final RecyclerView rvCart;

   public final SwipeRefreshLayout swipeRefresh;

   public final AppCompatTextView tvPointsFooterCart;

   public final AppCompatTextView tvSumFooterCart;

   public final View vFooterCart;

   /**
    * Private, so bind is the only way to an instance, and it calls this only after every lookup
    * returned a view.
    */
   private FragmentCartBinding(final ConstraintLayout rootView,
       final MaterialButton bContinueCart, final Group gDynamicFooter,
       final RecyclerView rvCart, final SwipeRefreshLayout swipeRefresh,
       final AppCompatTextView tvPointsFooterCart,
       final AppCompatTextView tvSumFooterCart, final View vFooterCart) {
      this.rootView = rootView;
      this.bContinueCart = bContinueCart;
      this.gDynamicFooter = gDynamicFooter;
      this.rvCart = rvCart;
      this.swipeRefresh = swipeRefresh;
      this.tvPointsFooterCart = tvPointsFooterCart;
      this.tvSumFooterCart = tvSumFooterCart;
      this.vFooterCart = vFooterCart;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static FragmentCartBinding inflate(final LayoutInflater inflater,
       final ViewGroup parent, final boolean attachToParent) {
      // Passing parent with attachToRoot false lets it shape the root's layout params; the addView
      // below needs a non-null parent when attachToParent is true.
      final View root = inflater.inflate(R.layout.fragment_cart, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentCartBinding bind(final View rootView) {
      // On the first missing view, break out and report its resource name.
      int id;
      // id is reassigned before each lookup, so a break leaves it naming that view; for example,
      // with both swipe_refresh and v_footer_cart absent, the check stops at swipe_refresh and
      // v_footer_cart is never examined.
      missingId: {
        id = R.id.b_continue_cart;
        // The lookup result is cast at assignment, so a view of another class under this ID throws
        // ClassCastException rather than the missing-ID error.
        final MaterialButton bContinueCart = ViewBindings.findChildViewById(rootView, id);
        if (bContinueCart == null) {
          break missingId;
        }

        id = R.id.g_dynamic_footer;
        final Group gDynamicFooter = ViewBindings.findChildViewById(rootView, id);
        if (gDynamicFooter == null) {
          break missingId;
        }

        id = R.id.rv_cart;
        final RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
        if (rvCart == null) {
          break missingId;
        }

        id = R.id.swipe_refresh;
        final SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefresh == null) {
          break missingId;
        }

        id = R.id.tv_points_footer_cart;
        final AppCompatTextView tvPointsFooterCart = ViewBindings.findChildViewById(rootView, id);
        if (tvPointsFooterCart == null) {
          break missingId;
        }

        id = R.id.tv_sum_footer_cart;
        final AppCompatTextView tvSumFooterCart = ViewBindings.findChildViewById(rootView, id);
        if (tvSumFooterCart == null) {
          break missingId;
        }

        id = R.id.v_footer_cart;
        // Typed as plain View, so any view class under this ID passes; only absence fails.
        final View vFooterCart = ViewBindings.findChildViewById(rootView, id);
        if (vFooterCart == null) {
          break missingId;
        }

        // The root is cast only here, after all seven lookups; a root that is not a
        // ConstraintLayout throws ClassCastException instead of the missing-ID error.
        return new FragmentCartBinding((ConstraintLayout) rootView, bContinueCart, gDynamicFooter,
            rvCart, swipeRefresh, tvPointsFooterCart, tvSumFooterCart, vFooterCart);
      }
      // getResourceName turns the last assigned id into its package:type/entry form, so the
      // message names the view rather than a bare integer.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
