package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;
import com.braretra.views.impl.widgets.HeaderSearchButtonWidget;
import com.braretra.views.impl.widgets.HeaderSearchWidget;
import com.google.android.material.button.MaterialButton;

/**
 * Typed holder for every view of the header layout, built only through inflate or bind. All 26
 * view fields are required. A layout missing any one of them fails in bind rather than producing a
 * binding with a null field.
 */
public final class FragmentHeaderBinding implements ViewBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final AppCompatImageView imageFavorite;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final AppCompatImageView imageFilter;

  @NonNull
  public final AppCompatImageView imageSort;

  @NonNull
  public final HeaderSearchButtonWidget searchButtonWidget;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageCart;

  @NonNull
  public final AppCompatImageView imageNotification;

  @NonNull
  public final AppCompatImageView imageProfile;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatImageView imageMenu;

  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Kept private and exposed through getRoot, so callers attach or detach the whole header as one
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderSearchWidget searchWidget;

  /**
   * Parameter order differs from field declaration order and must match the argument list in bind
   * exactly. Eleven parameters are AppCompatImageView, so swapping two of them still compiles but
   * binds the wrong views.
   */
  private FragmentHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageLeft,
      @NonNull TextView titleText, @NonNull MaterialButton actionButton,
      @NonNull AppCompatImageView imageRight, @NonNull FrameLayout container,
      @NonNull AppCompatImageView imageCart, @NonNull AppCompatImageView imageNotification,
      @NonNull AppCompatImageView imageMenu, @NonNull AppCompatImageView imageProfile,
      @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialButton secondaryButton, @NonNull AppCompatTextView captionText,
      @NonNull AppCompatImageView imageClose, @NonNull LinearLayout toolbarLayout,
      @NonNull HeaderSearchWidget searchWidget,
      @NonNull HeaderSearchButtonWidget searchButtonWidget, @NonNull TextView infoText,
      @NonNull AppCompatImageView imageFavorite, @NonNull AppCompatImageView imageShare,
      @NonNull AppCompatImageView imageFilter, @NonNull AppCompatImageView imageSort,
      @NonNull Space spacer, @NonNull FrameLayout overlayFrame,
      @NonNull LinearLayout bottomLayout, @NonNull TextView counterText) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.imageRight = imageRight;
    this.container = container;
    this.imageCart = imageCart;
    this.imageNotification = imageNotification;
    this.imageMenu = imageMenu;
    this.imageProfile = imageProfile;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.secondaryButton = secondaryButton;
    this.captionText = captionText;
    this.imageClose = imageClose;
    this.toolbarLayout = toolbarLayout;
    this.searchWidget = searchWidget;
    this.searchButtonWidget = searchButtonWidget;
    this.infoText = infoText;
    this.imageFavorite = imageFavorite;
    this.imageShare = imageShare;
    this.imageFilter = imageFilter;
    this.imageSort = imageSort;
    this.spacer = spacer;
    this.overlayFrame = overlayFrame;
    this.bottomLayout = bottomLayout;
    this.counterText = counterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent. It
    // also makes inflate return the inflated root rather than parent. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a view is missing, the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required descendant of rootView by id. rootView must be a LinearLayout, or the
   * cast on return throws ClassCastException.
   */
  @NonNull
  public static FragmentHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any break leaves this block with id still set. Lookups run in the listed order, so only the
    // first absent view is reported even when several are missing.
    missingId: {
      id = R.id.a;
      // findChildViewById searches the descendants of rootView, never rootView itself.
      AppCompatImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.b;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.c;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.d;
      AppCompatImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.e;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.f;
      AppCompatImageView imageCart = ViewBindings.findChildViewById(rootView, id);
      if (imageCart == null) {
        break missingId;
      }

      id = R.id.g;
      AppCompatImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.h;
      AppCompatImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.i;
      AppCompatImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.j;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.k;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.r;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.t;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.v;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.q0;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.r0;
      HeaderSearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      id = R.id.s0;
      HeaderSearchButtonWidget searchButtonWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonWidget == null) {
        break missingId;
      }

      id = R.id.u0;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.B0;
      AppCompatImageView imageFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageFavorite == null) {
        break missingId;
      }

      id = R.id.R0;
      AppCompatImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.S0;
      AppCompatImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.T0;
      AppCompatImageView imageSort = ViewBindings.findChildViewById(rootView, id);
      if (imageSort == null) {
        break missingId;
      }

      id = R.id.x1;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.A1;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.B1;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.C1;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded.
      return new FragmentHeaderBinding((LinearLayout) rootView, imageLeft, titleText, actionButton,
          imageRight, container, imageCart, imageNotification, imageMenu, imageProfile, subtitleText,
          contentLayout, secondaryButton, captionText, imageClose, toolbarLayout, searchWidget,
          searchButtonWidget, infoText, imageFavorite, imageShare, imageFilter, imageSort, spacer,
          overlayFrame, bottomLayout, counterText);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
