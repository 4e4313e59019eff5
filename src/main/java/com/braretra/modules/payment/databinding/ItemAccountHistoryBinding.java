package com.braretra.modules.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.payment.R;

public final class ItemAccountHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView historyIcon;

  @NonNull
  public final AppCompatImageView historyImage;

  @NonNull
  public final View historyMarker;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView historySubtitle;

  @NonNull
  public final TextView historyValue;

  @NonNull
  public final TextView historyDescription;

  @NonNull
  public final View historyDivider;

  private ItemAccountHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView historyIcon, @NonNull AppCompatImageView historyImage,
      @NonNull View historyMarker, @NonNull TextView historyTitle,
      @NonNull TextView historySubtitle, @NonNull TextView historyValue,
      @NonNull TextView historyDescription, @NonNull View historyDivider) {
    this.rootView = rootView;
    this.historyIcon = historyIcon;
    this.historyImage = historyImage;
    this.historyMarker = historyMarker;
    this.historyTitle = historyTitle;
    this.historySubtitle = historySubtitle;
    this.historyValue = historyValue;
    this.historyDescription = historyDescription;
    this.historyDivider = historyDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.history_icon;
      AppCompatImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.history_image;
      AppCompatImageView historyImage = ViewBindings.findChildViewById(rootView, id);
      if (historyImage == null) {
        break missingId;
      }

      id = R.id.history_marker;
      View historyMarker = ViewBindings.findChildViewById(rootView, id);
      if (historyMarker == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.history_subtitle;
      TextView historySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (historySubtitle == null) {
        break missingId;
      }

      id = R.id.history_value;
      TextView historyValue = ViewBindings.findChildViewById(rootView, id);
      if (historyValue == null) {
        break missingId;
      }

      id = R.id.history_description;
      TextView historyDescription = ViewBindings.findChildViewById(rootView, id);
      if (historyDescription == null) {
        break missingId;
      }

      id = R.id.history_divider;
      View historyDivider = ViewBindings.findChildViewById(rootView, id);
      if (historyDivider == null) {
        break missingId;
      }

      return new ItemAccountHistoryBinding((ConstraintLayout) rootView, historyIcon, historyImage,
          historyMarker, historyTitle, historySubtitle, historyValue, historyDescription,
          historyDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
