/*
 * Binds the bottom sheet layout, a CoordinatorLayout root with six required descendants, to final
 * typed fields. inflate builds the tree and passes its root to bind, which looks each child up by
 * ID in alphabetical order of ID names and builds the binding only if all six exist, else throws a
 * NullPointerException naming the first one missing.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentBottomSheetBinding implements ViewBinding {
   /**
    * Private root returned by getRoot(); cast from the view given to bind, never looked up by ID.
    */
   private final CoordinatorLayout rootView;

   public final AppCompatImageView backArrowBottomSheet;

   public final FrameLayout bottomSheet;

   public final LinearLayout bottomSheetContainer;

   public final LinearLayout hideView;

   public final LinearLayout toolbarBottomSheet;

   public final TextView toolbarTitleBottomSheet;

   /**
    * Private, so instances come only from bind, after all six children were found.
    */
   private FragmentBottomSheetBinding(final CoordinatorLayout rootView,
       final AppCompatImageView backArrowBottomSheet,
       final FrameLayout bottomSheet,
       final LinearLayout bottomSheetContainer, final LinearLayout hideView,
       final LinearLayout toolbarBottomSheet,
       final TextView toolbarTitleBottomSheet) {
      this.rootView = rootView;
      this.backArrowBottomSheet = backArrowBottomSheet;
      this.bottomSheet = bottomSheet;
      this.bottomSheetContainer = bottomSheetContainer;
      this.hideView = hideView;
      this.toolbarBottomSheet = toolbarBottomSheet;
      this.toolbarTitleBottomSheet = toolbarTitleBottomSheet;
   }

   @Override
   public CoordinatorLayout getRoot() {
      return rootView;
   }

   public static FragmentBottomSheetBinding inflate(final LayoutInflater inflater,
       final ViewGroup parent, final boolean attachToParent) {
      // Passing parent with attachToRoot false lets it shape the root's layout params; the manual
      // addView needs a non-null parent when attachToParent is true.
      final View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentBottomSheetBinding bind(final View rootView) {
      // On the first missing view, break out and report its resource name.
      int id;
      // Lookups search below rootView, not only its direct children; if both bottom_sheet and
      // bottom_sheet_container are absent, id holds R.id.bottom_sheet at the break and that name
      // is reported.
      missingId: {
        id = R.id.back_arrow_bottom_sheet;
        // The lookup result is cast at assignment, so a view of another class under this ID throws
        // ClassCastException rather than the missing-ID error.
        final AppCompatImageView backArrowBottomSheet = ViewBindings.findChildViewById(rootView, id);
        if (backArrowBottomSheet == null) {
          break missingId;
        }

        id = R.id.bottom_sheet;
        final FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheet == null) {
          break missingId;
        }

        id = R.id.bottom_sheet_container;
        final LinearLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetContainer == null) {
          break missingId;
        }

        id = R.id.hide_view;
        final LinearLayout hideView = ViewBindings.findChildViewById(rootView, id);
        if (hideView == null) {
          break missingId;
        }

        id = R.id.toolbar_bottom_sheet;
        final LinearLayout toolbarBottomSheet = ViewBindings.findChildViewById(rootView, id);
        if (toolbarBottomSheet == null) {
          break missingId;
        }

        id = R.id.toolbar_title_bottom_sheet;
        final TextView toolbarTitleBottomSheet = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitleBottomSheet == null) {
          break missingId;
        }

        // The CoordinatorLayout cast runs only after all six lookups succeed, so a root of another
        // type fails here with ClassCastException.
        return new FragmentBottomSheetBinding((CoordinatorLayout) rootView, backArrowBottomSheet,
            bottomSheet, bottomSheetContainer, hideView, toolbarBottomSheet, toolbarTitleBottomSheet);
      }
      // getResourceName gives the package:type/entry form of the last assigned id, naming the view
      // whose lookup returned null.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
