/*
 * Gives typed, final references to the views of R.layout.fragment_header, so callers reach them as
 * fields instead of repeated id lookups. inflate builds the view tree, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required child by id in a fixed order and
 * calls the private constructor only when every one is found, so an instance never exists with a
 * missing view. The first absent id stops the lookups and is reported in a NullPointerException.
 * Two extra fields, ivCheck and ivMore, reuse views already found and have no ids of their own.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;
import com.alvatra.views.impl.widgets.HeaderSearchButtonWidget;
import com.alvatra.views.impl.widgets.HeaderSearchWidget;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * concrete layout; instances come only from bind, because the constructor is private.
 */
public final class FragmentHeaderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very view passed to bind, cast to
   * LinearLayout there, so a layout whose top element is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every other public view field here it is final and non-null once the constructor returns,
   * since bind never calls the constructor while any lookup has come back null.
   */
  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final MaterialButton bBack;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView totalProductCountTextView;

  /**
   * Typed as Space, so the view under R.id.sp_before_edit must be a Space or a subclass; any other
   * class makes bind throw ClassCastException at that assignment, not the missing-view
   * NullPointerException.
   */
  @NonNull
  public final Space spBeforeEdit;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final LinearLayout llActionSet;

  @NonNull
  public final AppCompatImageView actionSearch;

  @NonNull
  public final AppCompatImageView actionAdd;

  @NonNull
  public final AppCompatImageView bAdd;

  @NonNull
  public final AppCompatImageView actionEdit;

  @NonNull
  public final AppCompatImageView actionRemove;

  @NonNull
  public final FrameLayout actionFilter;

  /**
   * Looked up from rootView like every other view, not from actionFilter, so bind only needs the
   * id somewhere below the root, whatever its parent is.
   */
  @NonNull
  public final AppCompatImageView actionFilterImageDot;

  @NonNull
  public final AppCompatImageView actionSort;

  @NonNull
  public final FrameLayout sortButton;

  @NonNull
  public final AppCompatImageView sortIcon;

  /**
   * Declared as plain View, so any widget class under R.id.sort_indicator satisfies bind; callers
   * that need a narrower type must cast it themselves.
   */
  @NonNull
  public final View sortIndicator;

  @NonNull
  public final AppCompatTextView actionSearchLocation;

  @NonNull
  public final TextView actionClear;

  @NonNull
  public final AppCompatImageView actionInfo;

  @NonNull
  public final AppCompatImageView imageViewInfo;

  @NonNull
  public final MaterialButton actionClearWithIcon;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton bSkip;

  @NonNull
  public final MaterialButton bCategories;

  /**
   * Shares its object with ivCheck, which the constructor fills from this same parameter; a
   * listener or visibility change made through either field affects the one view.
   */
  @NonNull
  public final AppCompatImageView ivSelectedCheck;

  /**
   * Shares its object with ivMore in the same way.
   */
  @NonNull
  public final AppCompatImageView ivActionMore;

  @NonNull
  public final AppCompatImageView ivActionShare;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivSupport;

  /**
   * Must be a MaterialCardView or a subclass; a plain CardView under R.id.cv_vpn would fail the
   * assignment in bind.
   */
  @NonNull
  public final MaterialCardView cvVpn;

  @NonNull
  public final FrameLayout flVpn;

  @NonNull
  public final AppCompatImageView ivFavorites;

  @NonNull
  public final TextView tvFavoritesCount;

  @NonNull
  public final AppCompatImageView ivNotifications;

  @NonNull
  public final TextView tvNotificationsCount;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final MaterialButton bScan;

  @NonNull
  public final MaterialButton bMenu;

  /**
   * This field and viewLogoutIcon are plain Views, so bind accepts whatever widget class the
   * layout uses for them.
   */
  @NonNull
  public final View viewLogoutBackground;

  @NonNull
  public final View viewLogoutIcon;

  @NonNull
  public final AppCompatEditText searchEdit;

  /**
   * One of three HeaderSearchWidget fields, with headerSearchWidget and searchView; each comes
   * from its own id, so bind fails unless the layout contains all three, even when a screen shows
   * only one of them.
   */
  @NonNull
  public final HeaderSearchWidget searchWidget;

  @NonNull
  public final HeaderSearchWidget headerSearchWidget;

  /**
   * Shares its type with homeButton but is looked up under a separate id, so the two fields hold
   * distinct views.
   */
  @NonNull
  public final HeaderSearchButtonWidget headerSearchWidgetButton;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final FrameLayout subtitleContainer;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final HeaderSearchWidget searchView;

  @NonNull
  public final HeaderSearchButtonWidget homeButton;

  /**
   * Has no id of its own: the constructor sets it from the ivSelectedCheck argument, so it is
   * always the same object as ivSelectedCheck.
   */
  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Set from the ivActionMore argument, which makes it the same object as ivActionMore; neither
   * alias adds a view that bind has to find.
   */
  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Private so that only bind creates instances, after every view has been checked. It takes one
   * argument per id-backed field and stores them without checks, relying on bind to pass non-null
   * views in exactly this order.
   */
  private FragmentHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerPanel,
      @NonNull AppCompatImageView backArrow, @NonNull MaterialButton bBack,
      @NonNull AppCompatImageView ivLogo, @NonNull TextView headerTitle, @NonNull TextView tvTitle,
      @NonNull TextView headerText, @NonNull AppCompatImageView moreButton,
      @NonNull TextView tvSubtitle, @NonNull TextView tvUserPhone, @NonNull TextView quantityView,
      @NonNull TextView totalProductCountTextView, @NonNull Space spBeforeEdit,
      @NonNull LinearLayout actionsContainer, @NonNull LinearLayout llActionSet,
      @NonNull AppCompatImageView actionSearch, @NonNull AppCompatImageView actionAdd,
      @NonNull AppCompatImageView bAdd, @NonNull AppCompatImageView actionEdit,
      @NonNull AppCompatImageView actionRemove, @NonNull FrameLayout actionFilter,
      @NonNull AppCompatImageView actionFilterImageDot, @NonNull AppCompatImageView actionSort,
      @NonNull FrameLayout sortButton, @NonNull AppCompatImageView sortIcon,
      @NonNull View sortIndicator, @NonNull AppCompatTextView actionSearchLocation,
      @NonNull TextView actionClear, @NonNull AppCompatImageView actionInfo,
      @NonNull AppCompatImageView imageViewInfo, @NonNull MaterialButton actionClearWithIcon,
      @NonNull MaterialButton actionButton, @NonNull MaterialButton bSkip,
      @NonNull MaterialButton bCategories, @NonNull AppCompatImageView ivSelectedCheck,
      @NonNull AppCompatImageView ivActionMore, @NonNull AppCompatImageView ivActionShare,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivSupport,
      @NonNull MaterialCardView cvVpn, @NonNull FrameLayout flVpn,
      @NonNull AppCompatImageView ivFavorites, @NonNull TextView tvFavoritesCount,
      @NonNull AppCompatImageView ivNotifications, @NonNull TextView tvNotificationsCount,
      @NonNull AppCompatImageView ivCart, @NonNull TextView tvCartCount,
      @NonNull MaterialButton bScan, @NonNull MaterialButton bMenu,
      @NonNull View viewLogoutBackground, @NonNull View viewLogoutIcon,
      @NonNull AppCompatEditText searchEdit, @NonNull HeaderSearchWidget searchWidget,
      @NonNull HeaderSearchWidget headerSearchWidget,
      @NonNull HeaderSearchButtonWidget headerSearchWidgetButton, @NonNull View divider,
      @NonNull AppCompatImageView clearButton, @NonNull AppCompatImageView clearIcon,
      @NonNull FrameLayout subtitleContainer, @NonNull TextView subtitleView,
      @NonNull HeaderSearchWidget searchView, @NonNull HeaderSearchButtonWidget homeButton) {
    // rootView is the argument bind cast to LinearLayout; it is not looked up by id.
    this.rootView = rootView;
    this.headerPanel = headerPanel;
    this.backArrow = backArrow;
    this.bBack = bBack;
    this.ivLogo = ivLogo;
    this.headerTitle = headerTitle;
    this.tvTitle = tvTitle;
    this.headerText = headerText;
    this.moreButton = moreButton;
    this.tvSubtitle = tvSubtitle;
    this.tvUserPhone = tvUserPhone;
    this.quantityView = quantityView;
    this.totalProductCountTextView = totalProductCountTextView;
    this.spBeforeEdit = spBeforeEdit;
    this.actionsContainer = actionsContainer;
    this.llActionSet = llActionSet;
    this.actionSearch = actionSearch;
    this.actionAdd = actionAdd;
    this.bAdd = bAdd;
    this.actionEdit = actionEdit;
    this.actionRemove = actionRemove;
    this.actionFilter = actionFilter;
    this.actionFilterImageDot = actionFilterImageDot;
    this.actionSort = actionSort;
    this.sortButton = sortButton;
    this.sortIcon = sortIcon;
    this.sortIndicator = sortIndicator;
    this.actionSearchLocation = actionSearchLocation;
    this.actionClear = actionClear;
    this.actionInfo = actionInfo;
    this.imageViewInfo = imageViewInfo;
    this.actionClearWithIcon = actionClearWithIcon;
    this.actionButton = actionButton;
    this.bSkip = bSkip;
    this.bCategories = bCategories;
    this.ivSelectedCheck = ivSelectedCheck;
    this.ivActionMore = ivActionMore;
    this.ivActionShare = ivActionShare;
    this.ivShare = ivShare;
    this.ivSupport = ivSupport;
    this.cvVpn = cvVpn;
    this.flVpn = flVpn;
    this.ivFavorites = ivFavorites;
    this.tvFavoritesCount = tvFavoritesCount;
    this.ivNotifications = ivNotifications;
    this.tvNotificationsCount = tvNotificationsCount;
    this.ivCart = ivCart;
    this.tvCartCount = tvCartCount;
    this.bScan = bScan;
    this.bMenu = bMenu;
    this.viewLogoutBackground = viewLogoutBackground;
    this.viewLogoutIcon = viewLogoutIcon;
    this.searchEdit = searchEdit;
    this.searchWidget = searchWidget;
    this.headerSearchWidget = headerSearchWidget;
    this.headerSearchWidgetButton = headerSearchWidgetButton;
    this.divider = divider;
    this.clearButton = clearButton;
    this.clearIcon = clearIcon;
    this.subtitleContainer = subtitleContainer;
    this.subtitleView = subtitleView;
    this.searchView = searchView;
    this.homeButton = homeButton;
    // ivCheck and ivMore take the same objects as ivSelectedCheck and ivActionMore, so the
    // constructor needs no separate parameters for them.
    this.ivCheck = ivSelectedCheck;
    this.ivMore = ivActionMore;
  }

  /**
   * Returns the same LinearLayout on every call; for a binding made by inflate with attachToParent
   * true, it is already a child of that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step. A parent, when given, supplies layout parameters for the root
   * even if attachToParent is false. When attachToParent is true the parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done by hand below, so the returned View is
    // always the layout's own root rather than the parent, which is what bind and the root cast
    // need.
    View root = inflater.inflate(R.layout.fragment_header, parent, false);
    // Only when attachToParent is true is parent used here; with false, parent serves only
    // inflate's layout-parameter step.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind; inflate adds none of its own.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated, as long as it is a LinearLayout whose descendants
   * carry every required id; the root itself is not matched by the lookups. Lookups run in a fixed
   * order and stop at the first absent id, while a view of the wrong class raises
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentHeaderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is declared outside the labelled block so the error path
    // after the block can still read it after a break.
    int id;
    // A break from this block skips the constructor call and falls through to the exception, so
    // reaching the return inside means every lookup succeeded.
    missingId: {
      // Each step assigns id before calling findChildViewById, so at any break id names exactly
      // the view that was not found.
      id = R.id.header_panel;
      LinearLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      // Example: if the layout has header_panel but lacks back_arrow, the break here leaves id
      // equal to R.id.back_arrow, the message names back_arrow, and none of the later ids are
      // tried.
      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.b_back;
      MaterialButton bBack = ViewBindings.findChildViewById(rootView, id);
      if (bBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.more_button;
      AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.quantity_view;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.total_product_count_text_view;
      TextView totalProductCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalProductCountTextView == null) {
        break missingId;
      }

      id = R.id.sp_before_edit;
      Space spBeforeEdit = ViewBindings.findChildViewById(rootView, id);
      if (spBeforeEdit == null) {
        break missingId;
      }

      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.ll_action_set;
      LinearLayout llActionSet = ViewBindings.findChildViewById(rootView, id);
      if (llActionSet == null) {
        break missingId;
      }

      id = R.id.action_search;
      AppCompatImageView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.action_add;
      AppCompatImageView actionAdd = ViewBindings.findChildViewById(rootView, id);
      if (actionAdd == null) {
        break missingId;
      }

      id = R.id.b_add;
      AppCompatImageView bAdd = ViewBindings.findChildViewById(rootView, id);
      if (bAdd == null) {
        break missingId;
      }

      id = R.id.action_edit;
      AppCompatImageView actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.action_remove;
      AppCompatImageView actionRemove = ViewBindings.findChildViewById(rootView, id);
      if (actionRemove == null) {
        break missingId;
      }

      id = R.id.action_filter;
      FrameLayout actionFilter = ViewBindings.findChildViewById(rootView, id);
      if (actionFilter == null) {
        break missingId;
      }

      id = R.id.action_filter_image_dot;
      AppCompatImageView actionFilterImageDot = ViewBindings.findChildViewById(rootView, id);
      if (actionFilterImageDot == null) {
        break missingId;
      }

      id = R.id.action_sort;
      AppCompatImageView actionSort = ViewBindings.findChildViewById(rootView, id);
      if (actionSort == null) {
        break missingId;
      }

      id = R.id.sort_button;
      FrameLayout sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      AppCompatImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.sort_indicator;
      View sortIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sortIndicator == null) {
        break missingId;
      }

      id = R.id.action_search_location;
      AppCompatTextView actionSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchLocation == null) {
        break missingId;
      }

      id = R.id.action_clear;
      TextView actionClear = ViewBindings.findChildViewById(rootView, id);
      if (actionClear == null) {
        break missingId;
      }

      id = R.id.action_info;
      AppCompatImageView actionInfo = ViewBindings.findChildViewById(rootView, id);
      if (actionInfo == null) {
        break missingId;
      }

      id = R.id.image_view_info;
      AppCompatImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = R.id.action_clear_with_icon;
      MaterialButton actionClearWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionClearWithIcon == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.b_skip;
      MaterialButton bSkip = ViewBindings.findChildViewById(rootView, id);
      if (bSkip == null) {
        break missingId;
      }

      id = R.id.b_categories;
      MaterialButton bCategories = ViewBindings.findChildViewById(rootView, id);
      if (bCategories == null) {
        break missingId;
      }

      // The view found here backs two fields, ivSelectedCheck and ivCheck.
      id = R.id.iv_selected_check;
      AppCompatImageView ivSelectedCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCheck == null) {
        break missingId;
      }

      // Likewise backs both ivActionMore and ivMore.
      id = R.id.iv_action_more;
      AppCompatImageView ivActionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivActionMore == null) {
        break missingId;
      }

      id = R.id.iv_action_share;
      AppCompatImageView ivActionShare = ViewBindings.findChildViewById(rootView, id);
      if (ivActionShare == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_support;
      AppCompatImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.cv_vpn;
      MaterialCardView cvVpn = ViewBindings.findChildViewById(rootView, id);
      if (cvVpn == null) {
        break missingId;
      }

      id = R.id.fl_vpn;
      FrameLayout flVpn = ViewBindings.findChildViewById(rootView, id);
      if (flVpn == null) {
        break missingId;
      }

      id = R.id.iv_favorites;
      AppCompatImageView ivFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.tv_favorites_count;
      TextView tvFavoritesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesCount == null) {
        break missingId;
      }

      id = R.id.iv_notifications;
      AppCompatImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.tv_notifications_count;
      TextView tvNotificationsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsCount == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.b_scan;
      MaterialButton bScan = ViewBindings.findChildViewById(rootView, id);
      if (bScan == null) {
        break missingId;
      }

      id = R.id.b_menu;
      MaterialButton bMenu = ViewBindings.findChildViewById(rootView, id);
      if (bMenu == null) {
        break missingId;
      }

      id = R.id.view_logout_background;
      View viewLogoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoutBackground == null) {
        break missingId;
      }

      id = R.id.view_logout_icon;
      View viewLogoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoutIcon == null) {
        break missingId;
      }

      id = R.id.search_edit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_widget;
      HeaderSearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      id = R.id.header_search_widget;
      HeaderSearchWidget headerSearchWidget = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchWidget == null) {
        break missingId;
      }

      id = R.id.header_search_widget_button;
      HeaderSearchButtonWidget headerSearchWidgetButton = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchWidgetButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.clear_button;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.subtitle_container;
      FrameLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.search_view;
      HeaderSearchWidget searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, control moves on to build the binding.
      id = R.id.home_button;
      HeaderSearchButtonWidget homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      // Passes rootView cast to LinearLayout and then the found views in constructor parameter
      // order. Many neighbours share a type, for example tvSubtitle, tvUserPhone and quantityView
      // are all TextView, so a swapped argument would still compile and tie the wrong view to a
      // field.
      return new FragmentHeaderBinding((LinearLayout) rootView, headerPanel, backArrow, bBack,
          ivLogo, headerTitle, tvTitle, headerText, moreButton, tvSubtitle, tvUserPhone,
          quantityView, totalProductCountTextView, spBeforeEdit, actionsContainer, llActionSet,
          actionSearch, actionAdd, bAdd, actionEdit, actionRemove, actionFilter,
          actionFilterImageDot, actionSort, sortButton, sortIcon, sortIndicator,
          actionSearchLocation, actionClear, actionInfo, imageViewInfo, actionClearWithIcon,
          actionButton, bSkip, bCategories, ivSelectedCheck, ivActionMore, ivActionShare, ivShare,
          ivSupport, cvVpn, flVpn, ivFavorites, tvFavoritesCount, ivNotifications,
          tvNotificationsCount, ivCart, tvCartCount, bScan, bMenu, viewLogoutBackground,
          viewLogoutIcon, searchEdit, searchWidget, headerSearchWidget, headerSearchWidgetButton,
          divider, clearButton, clearIcon, subtitleContainer, subtitleView, searchView, homeButton);
    }
    // Reached only through a break, so id still holds the identifier whose lookup returned null;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
