/*
 * Binds the consultant-number card layout. inflate loads it and passes the root to bind, which
 * requires two TextView children, the value and its title, under a CardView root. The first child
 * not found is named in a NullPointerException.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewNumberUserDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView consultantNumber;

  @NonNull
  public final TextView consultantNumberTitle;

  private ViewNumberUserDataBinding(@NonNull final CardView rootView,
                                    @NonNull final TextView consultantNumber,
                                    @NonNull final TextView consultantNumberTitle) {
    this.rootView = rootView;
    this.consultantNumber = consultantNumber;
    this.consultantNumberTitle = consultantNumberTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberUserDataBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind casts. A true
    // attachToParent with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.view_number_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberUserDataBinding bind(@NonNull final View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both text views are missing the message names tv_consultant_number
      // and the second lookup never runs.
      id = R.id.tv_consultant_number;
      final TextView consultantNumber = ViewBindings.findChildViewById(rootView, id);
      if (consultantNumber == null) {
        break missingId;
      }

      // Example: with tv_consultant_number found and this one missing, id becomes
      // tv_title_consultant_number and the break reports that name.
      id = R.id.tv_title_consultant_number;
      final TextView consultantNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (consultantNumberTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new ViewNumberUserDataBinding((CardView) rootView, consultantNumber, consultantNumberTitle);
    }
    // id holds the failing lookup's id, turned into a package:type/entry name by getResourceName.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
