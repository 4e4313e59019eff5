/*
 * Gives typed access to the views of the promotion list screen, whose root is a FrameLayout.
 * inflate builds the view tree from fragment_promotion_list and delegates to bind. bind resolves
 * twenty-one views by id in the same order as the fields, wraps the placeholder view in a
 * ViewEmptyListTopBinding, and hands everything to the private constructor. A missing id aborts
 * binding with a NullPointerException naming that id, so an instance exists only when every view
 * was found. The root is kept private and is reachable only through getRoot.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPromotionListBinding implements ViewBinding {
  /**
   * Private, unlike the other fields. Callers reach it through getRoot, which returns it typed as
   * FrameLayout rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout apply;

  @NonNull
  public final LinearLayout containerShowApplied;

  @NonNull
  public final TextView currentSelection;

  @NonNull
  public final TextView currentSelectionLabel;

  /**
   * A nested binding for the included placeholder layout, built in bind from the view found at
   * empty_list_promo.
   */
  @NonNull
  public final ViewEmptyListTopBinding emptyListPromo;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references, so
   * toggling it changes those views together.
   */
  @NonNull
  public final Group groupRequired;

  @NonNull
  public final AppCompatImageView ivShowApplied;

  @NonNull
  public final TextView maxSelectedProducts;

  @NonNull
  public final TextView maxSelectedProductsLabel;

  @NonNull
  public final TextView promoDescription;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout searchHeaderContainer;

  /**
   * Typed as plain View, so only View methods such as setting a click listener are available
   * without a cast.
   */
  @NonNull
  public final View sortButton;

  @NonNull
  public final AppCompatImageView sortButtonImage;

  @NonNull
  public final AppCompatImageView sortButtonImageDot;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvRequiredSelect;

  @NonNull
  public final TextView tvRequiredSelectLabel;

  @NonNull
  public final TextView tvShowApplied;

  @NonNull
  public final TextView tvSlashPromo;

  @NonNull
  public final TextView tvSumPromo;

  private FragmentPromotionListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout apply,
      @NonNull LinearLayout containerShowApplied, @NonNull TextView currentSelection,
      @NonNull TextView currentSelectionLabel, @NonNull ViewEmptyListTopBinding emptyListPromo,
      @NonNull Group groupRequired, @NonNull AppCompatImageView ivShowApplied,
      @NonNull TextView maxSelectedProducts, @NonNull TextView maxSelectedProductsLabel,
      @NonNull TextView promoDescription, @NonNull RecyclerView recycleView,
      @NonNull LinearLayout searchHeaderContainer, @NonNull View sortButton,
      @NonNull AppCompatImageView sortButtonImage, @NonNull AppCompatImageView sortButtonImageDot,
      @NonNull TabLayout tabs, @NonNull TextView tvRequiredSelect,
      @NonNull TextView tvRequiredSelectLabel, @NonNull TextView tvShowApplied,
      @NonNull TextView tvSlashPromo, @NonNull TextView tvSumPromo) {
    this.rootView = rootView;
    this.apply = apply;
    this.containerShowApplied = containerShowApplied;
    this.currentSelection = currentSelection;
    this.currentSelectionLabel = currentSelectionLabel;
    this.emptyListPromo = emptyListPromo;
    this.groupRequired = groupRequired;
    this.ivShowApplied = ivShowApplied;
    this.maxSelectedProducts = maxSelectedProducts;
    this.maxSelectedProductsLabel = maxSelectedProductsLabel;
    this.promoDescription = promoDescription;
    this.recycleView = recycleView;
    this.searchHeaderContainer = searchHeaderContainer;
    this.sortButton = sortButton;
    this.sortButtonImage = sortButtonImage;
    this.sortButtonImageDot = sortButtonImageDot;
    this.tabs = tabs;
    this.tvRequiredSelect = tvRequiredSelect;
    this.tvRequiredSelectLabel = tvRequiredSelectLabel;
    this.tvShowApplied = tvShowApplied;
    this.tvSlashPromo = tvSlashPromo;
    this.tvSumPromo = tvSumPromo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. A non-null parent
    // therefore only supplies the root's layout parameters, and any attaching is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_promotion_list, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if a view is missing, the exception
    // is thrown with the root still attached.
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it is the first id not found, which
    // the message reports.
    int id;
    // Lookups run top to bottom and the first null breaks out, so each failure reports one missing
    // view. For example, if every view up to promo_description exists but recycle_view does not,
    // the break leaves id equal to R.id.recycle_view, and later ids such as tabs are never
    // checked.
    missingId: {
      id = R.id.apply;
      LinearLayout apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.container_show_applied;
      LinearLayout containerShowApplied = ViewBindings.findChildViewById(rootView, id);
      if (containerShowApplied == null) {
        break missingId;
      }

      id = R.id.current_selection;
      TextView currentSelection = ViewBindings.findChildViewById(rootView, id);
      if (currentSelection == null) {
        break missingId;
      }

      id = R.id.current_selection_label;
      TextView currentSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentSelectionLabel == null) {
        break missingId;
      }

      id = R.id.empty_list_promo;
      // Looked up as plain View because the field stores the binding built from it, not the view
      // itself.
      View emptyListPromo = ViewBindings.findChildViewById(rootView, id);
      if (emptyListPromo == null) {
        break missingId;
      }
      // ViewEmptyListTopBinding.bind runs before group_required is checked, so any exception from
      // it propagates out of this method first, without going through the missing-id message
      // below.
      ViewEmptyListTopBinding binding_emptyListPromo = ViewEmptyListTopBinding.bind(emptyListPromo);

      id = R.id.group_required;
      Group groupRequired = ViewBindings.findChildViewById(rootView, id);
      if (groupRequired == null) {
        break missingId;
      }

      id = R.id.iv_show_applied;
      AppCompatImageView ivShowApplied = ViewBindings.findChildViewById(rootView, id);
      if (ivShowApplied == null) {
        break missingId;
      }

      id = R.id.max_selected_products;
      TextView maxSelectedProducts = ViewBindings.findChildViewById(rootView, id);
      if (maxSelectedProducts == null) {
        break missingId;
      }

      id = R.id.max_selected_products_label;
      TextView maxSelectedProductsLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxSelectedProductsLabel == null) {
        break missingId;
      }

      id = R.id.promo_description;
      TextView promoDescription = ViewBindings.findChildViewById(rootView, id);
      if (promoDescription == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search_header_container;
      LinearLayout searchHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderContainer == null) {
        break missingId;
      }

      id = R.id.sort_button;
      View sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.sort_button_image;
      AppCompatImageView sortButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (sortButtonImage == null) {
        break missingId;
      }

      id = R.id.sort_button_image_dot;
      AppCompatImageView sortButtonImageDot = ViewBindings.findChildViewById(rootView, id);
      if (sortButtonImageDot == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_required_select;
      TextView tvRequiredSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredSelect == null) {
        break missingId;
      }

      id = R.id.tv_required_select_label;
      TextView tvRequiredSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredSelectLabel == null) {
        break missingId;
      }

      id = R.id.tv_show_applied;
      TextView tvShowApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvShowApplied == null) {
        break missingId;
      }

      id = R.id.tv_slash_promo;
      TextView tvSlashPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvSlashPromo == null) {
        break missingId;
      }

      id = R.id.tv_sum_promo;
      TextView tvSumPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPromo == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups, so a root of another type throws
      // ClassCastException only once every id has been found.
      return new FragmentPromotionListBinding((FrameLayout) rootView, apply, containerShowApplied,
          currentSelection, currentSelectionLabel, binding_emptyListPromo, groupRequired,
          ivShowApplied, maxSelectedProducts, maxSelectedProductsLabel, promoDescription,
          recycleView, searchHeaderContainer, sortButton, sortButtonImage, sortButtonImageDot,
          tabs, tvRequiredSelect, tvRequiredSelectLabel, tvShowApplied, tvSlashPromo, tvSumPromo);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
