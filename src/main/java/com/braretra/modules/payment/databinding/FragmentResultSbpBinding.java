/*
 * Binds the SBP result screen: a button, an image and two text views for title and message, under
 * a ConstraintLayout root. inflate builds the tree from the layout and passes its root to bind.
 * bind resolves the four children in order and returns a holder only when all four are found. The
 * fields never change after construction, so a holder stays tied to the views it was built from.
 */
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
import com.google.android.material.button.MaterialButton;

public final class FragmentResultSbpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton resultButton;

  @NonNull
  public final AppCompatImageView resultImage;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView resultMessage;

  private FragmentResultSbpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton resultButton, @NonNull AppCompatImageView resultImage,
      @NonNull TextView resultTitle, @NonNull TextView resultMessage) {
    this.rootView = rootView;
    this.resultButton = resultButton;
    this.resultImage = resultImage;
    this.resultTitle = resultTitle;
    this.resultMessage = resultMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultSbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root that bind casts. If
    // attachToParent is true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result_sbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultSbpBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Assigning id before each search keeps it pointing at the current view. A break therefore
      // leaves, for example, R.id.result_title when the title view is missing.
      id = R.id.result_button;
      MaterialButton resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.result_image;
      AppCompatImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.result_message;
      TextView resultMessage = ViewBindings.findChildViewById(rootView, id);
      if (resultMessage == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentResultSbpBinding((ConstraintLayout) rootView, resultButton, resultImage,
          resultTitle, resultMessage);
    }
    // The numeric id is turned into package:id/entry text, for example ending in
    // id/result_message, and added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
