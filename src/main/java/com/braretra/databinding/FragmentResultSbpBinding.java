/*
 * Gives typed access to the continue button, image and two text views of the fragment_result_sbp
 * layout, under a ConstraintLayout root. inflate builds the layout and calls bind, which checks
 * the four children in order. bind throws a NullPointerException naming the first absent id, and
 * only builds the holder when all four are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentResultSbpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AppCompatImageView resultSbpImage;

  @NonNull
  public final TextView resultAwaitText;

  @NonNull
  public final TextView thanksText;

  private FragmentResultSbpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull AppCompatImageView resultSbpImage,
      @NonNull TextView resultAwaitText, @NonNull TextView thanksText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.resultSbpImage = resultSbpImage;
    this.resultAwaitText = resultAwaitText;
    this.thanksText = thanksText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultSbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only sets its layout params. The addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result_sbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultSbpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Field names differ from the ids: continueButton is b_continue_result, resultSbpImage is
    // iv_result_sbp, resultAwaitText is tv_result_await, and thanksText is tv_thanks.
    missingId: {
      id = R.id.b_continue_result;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.iv_result_sbp;
      AppCompatImageView resultSbpImage = ViewBindings.findChildViewById(rootView, id);
      if (resultSbpImage == null) {
        break missingId;
      }

      id = R.id.tv_result_await;
      TextView resultAwaitText = ViewBindings.findChildViewById(rootView, id);
      if (resultAwaitText == null) {
        break missingId;
      }

      id = R.id.tv_thanks;
      TextView thanksText = ViewBindings.findChildViewById(rootView, id);
      if (thanksText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is reached only after all four lookups pass.
      return new FragmentResultSbpBinding((ConstraintLayout) rootView, continueButton,
          resultSbpImage, resultAwaitText, thanksText);
    }
    // With only tv_thanks missing, three lookups succeed and id ends as tv_thanks. The message is
    // then the prefix followed by that view's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
