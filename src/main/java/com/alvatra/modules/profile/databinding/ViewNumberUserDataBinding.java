/*
 * Binds view_number_user_data: a CardView root with one TextView. Both inflate overloads end in
 * bind. bind finds the text by id or throws naming the id. The constructor stores that text view
 * under two field names.
 */
package com.alvatra.modules.profile.databinding;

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
  public final CardView rootView;

  @NonNull
  public final TextView valueText;

  /**
   * Alias of valueText; both fields hold the same TextView.
   */
  @NonNull
  public final TextView tvNumberUser;

  public ViewNumberUserDataBinding(@NonNull CardView rootView, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.valueText = valueText;
    this.tvNumberUser = valueText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the CardView root for bind; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_number_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberUserDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text is looked up under tv_consultant_number; it is the only required child.
      id = R.id.tv_consultant_number;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws before construction.
      return new ViewNumberUserDataBinding((CardView) rootView, valueText);
    }
    // Reached only when tv_consultant_number is missing; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
