/*
 * Binds a track-number row under a LinearLayout root: an inner LinearLayout, a TextView, a
 * ConstraintLayout Group and a plain View. bind finds the four children by id in that order and
 * builds the binding through the private constructor, or throws a NullPointerException naming the
 * first id not found. inflate creates the tree from item_track and runs it through bind.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;

public final class ItemTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vTrack;

  @NonNull
  public final TextView tvTrackNumber;

  /**
   * A Group is a ConstraintLayout helper that applies visibility and elevation to the views it
   * references, rather than holding children itself.
   */
  @NonNull
  public final Group gTrack;

  /**
   * Typed as a plain View, so only View methods such as setting a click listener are available
   * without a cast.
   */
  @NonNull
  public final View vCopyTrack;

  private ItemTrackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vTrack,
      @NonNull TextView tvTrackNumber, @NonNull Group gTrack, @NonNull View vCopyTrack) {
    this.rootView = rootView;
    this.vTrack = vTrack;
    this.tvTrackNumber = tvTrackNumber;
    this.gTrack = gTrack;
    this.vCopyTrack = vCopyTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sizes the root, but the add waits for the attachToParent check below.
    View root = inflater.inflate(R.layout.item_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_track;
      LinearLayout vTrack = ViewBindings.findChildViewById(rootView, id);
      if (vTrack == null) {
        break missingId;
      }

      id = R.id.tv_track_number;
      TextView tvTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackNumber == null) {
        break missingId;
      }

      id = R.id.g_track;
      Group gTrack = ViewBindings.findChildViewById(rootView, id);
      if (gTrack == null) {
        break missingId;
      }

      id = R.id.v_copy_track;
      View vCopyTrack = ViewBindings.findChildViewById(rootView, id);
      if (vCopyTrack == null) {
        break missingId;
      }

      return new ItemTrackBinding((LinearLayout) rootView, vTrack, tvTrackNumber, gTrack,
          vCopyTrack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
