/*
 * Gives typed access to the item_dashboard_webinar views: a cover image, a lock Group, six
 * TextViews and two MaterialButtons under a MaterialCardView root. inflate builds the layout
 * without attaching it, adds the root to parent only when attachToParent is true, and then hands
 * it to bind. bind resolves the ten child ids in turn. It either returns the holder or throws
 * NullPointerException naming the first id it could not find. The constructor is private, so bind
 * is the only way to get an instance.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import com.zaldelin.R;

public final class ItemDashboardWebinarBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * cvWebinar is the same object as rootView, because bind passes the cast root for both. No
   * separate card view is looked up.
   */
  @NonNull
  public final MaterialCardView cvWebinar;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * This is a ConstraintLayout Group: it sets the visibility of the views it references rather
   * than containing them.
   */
  @NonNull
  public final Group groupLock;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final MaterialButton bConnect;

  @NonNull
  public final MaterialButton bCalendar;

  /**
   * Instances come only from bind, which has already found every field in the view tree before
   * calling this.
   */
  private ItemDashboardWebinarBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvWebinar, @NonNull AppCompatImageView ivCover,
      @NonNull Group groupLock, @NonNull TextView tvCategory, @NonNull TextView tvTitle,
      @NonNull TextView tvDate, @NonNull TextView tvTimer, @NonNull TextView tvRequired,
      @NonNull TextView tvVolume, @NonNull MaterialButton bConnect,
      @NonNull MaterialButton bCalendar) {
    this.rootView = rootView;
    this.cvWebinar = cvWebinar;
    this.ivCover = ivCover;
    this.groupLock = groupLock;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.tvTimer = tvTimer;
    this.tvRequired = tvRequired;
    this.tvVolume = tvVolume;
    this.bConnect = bConnect;
    this.bCalendar = bCalendar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardWebinarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the root
    // detached. The addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.item_dashboard_webinar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardWebinarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.group_lock;
      Group groupLock = ViewBindings.findChildViewById(rootView, id);
      if (groupLock == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.b_connect;
      MaterialButton bConnect = ViewBindings.findChildViewById(rootView, id);
      if (bConnect == null) {
        break missingId;
      }

      id = R.id.b_calendar;
      MaterialButton bCalendar = ViewBindings.findChildViewById(rootView, id);
      if (bCalendar == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so binding a tree whose root is any other type
      // throws ClassCastException here, after all ten children were found.
      return new ItemDashboardWebinarBinding((MaterialCardView) rootView,
          (MaterialCardView) rootView, ivCover, groupLock, tvCategory, tvTitle, tvDate, tvTimer,
          tvRequired, tvVolume, bConnect, bCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
