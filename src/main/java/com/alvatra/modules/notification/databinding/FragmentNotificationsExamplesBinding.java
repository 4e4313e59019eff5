/*
 * Gives typed access to the five text views of the fragment_notifications_examples layout,
 * together with its LinearLayout root. Callers either call inflate, which builds the view tree and
 * passes it to bind, or pass an existing view straight to bind. bind looks up each required view
 * in a fixed order and builds the holder only when all five are present; otherwise it throws,
 * naming the first id it could not find.
 */
package com.alvatra.modules.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Instances are created only through bind, so every field refers to a view that was found under
 * the same root and is never null.
 */
public final class FragmentNotificationsExamplesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView toastLongText;

  @NonNull
  public final TextView toastSimpleText;

  @NonNull
  public final TextView toastWithImage;

  @NonNull
  public final TextView toastWithImageAndButton;

  @NonNull
  public final TextView toastWithImageAndManyButtons;

  private FragmentNotificationsExamplesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toastLongText, @NonNull TextView toastSimpleText,
      @NonNull TextView toastWithImage, @NonNull TextView toastWithImageAndButton,
      @NonNull TextView toastWithImageAndManyButtons) {
    this.rootView = rootView;
    this.toastLongText = toastLongText;
    this.toastSimpleText = toastSimpleText;
    this.toastWithImage = toastWithImage;
    this.toastWithImageAndButton = toastWithImageAndButton;
    this.toastWithImageAndManyButtons = toastWithImageAndManyButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with false so the inflater does not attach it; parent, when
    // given, still supplies layout parameters, and the returned root is the inflated view itself.
    // Attaching is done by addView only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsExamplesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out to the error path. For example, if toast_long_text is found
    // but toast_simple_text is not, id equals R.id.toast_simple_text at the break, and the three
    // later views are never looked up.
    missingId: {
      id = R.id.toast_long_text;
      TextView toastLongText = ViewBindings.findChildViewById(rootView, id);
      if (toastLongText == null) {
        break missingId;
      }

      id = R.id.toast_simple_text;
      TextView toastSimpleText = ViewBindings.findChildViewById(rootView, id);
      if (toastSimpleText == null) {
        break missingId;
      }

      id = R.id.toast_with_image;
      TextView toastWithImage = ViewBindings.findChildViewById(rootView, id);
      if (toastWithImage == null) {
        break missingId;
      }

      id = R.id.toast_with_image_and_button;
      TextView toastWithImageAndButton = ViewBindings.findChildViewById(rootView, id);
      if (toastWithImageAndButton == null) {
        break missingId;
      }

      id = R.id.toast_with_image_and_many_buttons;
      TextView toastWithImageAndManyButtons = ViewBindings.findChildViewById(rootView, id);
      if (toastWithImageAndManyButtons == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentNotificationsExamplesBinding((LinearLayout) rootView, toastLongText,
          toastSimpleText, toastWithImage, toastWithImageAndButton, toastWithImageAndManyButtons);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
