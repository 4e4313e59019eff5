/*
 * Holds the three required views of the fragment_notifications layout: an image view, a
 * RecyclerView and a text view. inflate builds the tree from the resource and passes its root to
 * bind. bind finds each id beneath the root in the order iv_empty_announce, rv_announce,
 * tv_empty_announce. It either returns a binding whose root is cast to ConstraintLayout or throws
 * naming the first id it could not find.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyAnnounceIcon;

  @NonNull
  public final RecyclerView announceList;

  @NonNull
  public final TextView emptyAnnounceText;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyAnnounceIcon, @NonNull RecyclerView announceList,
      @NonNull TextView emptyAnnounceText) {
    this.rootView = rootView;
    this.emptyAnnounceIcon = emptyAnnounceIcon;
    this.announceList = announceList;
    this.emptyAnnounceText = emptyAnnounceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps one path into bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    // With rv_announce missing, id stays R.id.rv_announce and tv_empty_announce is never looked
    // up. The message then ends in a name of the form package:id/rv_announce.
    missingId: {
      id = R.id.iv_empty_announce;
      AppCompatImageView emptyAnnounceIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyAnnounceIcon == null) {
        break missingId;
      }

      id = R.id.rv_announce;
      RecyclerView announceList = ViewBindings.findChildViewById(rootView, id);
      if (announceList == null) {
        break missingId;
      }

      id = R.id.tv_empty_announce;
      TextView emptyAnnounceText = ViewBindings.findChildViewById(rootView, id);
      if (emptyAnnounceText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // three children were found.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, emptyAnnounceIcon,
          announceList, emptyAnnounceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
