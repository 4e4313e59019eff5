/*
 * Gives typed, non-null access to the views of the fragment_show_case layout. inflate builds the
 * layout and passes its root to bind. bind finds each required child by id, wraps the
 * showcase_alert view in a ViewShowcaseAlertBinding, and only then creates the holder. If any
 * child is missing, bind throws a NullPointerException naming that id, so no caller gets a partly
 * filled holder. The root is reachable both through getRoot and through the public rootView field.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.views.impl.widgets.ShowCaseView;

import com.zaldelin.R;

public final class FragmentShowCaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ShowCaseView showcase;

  @NonNull
  public final ViewShowcaseAlertBinding showcaseAlert;

  private FragmentShowCaseBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull ShowCaseView showcase, @NonNull ViewShowcaseAlertBinding showcaseAlert) {
    this.rootView = rootView;
    this.background = background;
    this.showcase = showcase;
    this.showcaseAlert = showcaseAlert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false means the parent only supplies layout params for the root. Attaching
    // happens in the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowCaseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id of the view that was not
    // found. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.v_background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.showcase;
      ShowCaseView showcase = ViewBindings.findChildViewById(rootView, id);
      if (showcase == null) {
        break missingId;
      }

      id = R.id.showcase_alert;
      View showcaseAlert = ViewBindings.findChildViewById(rootView, id);
      if (showcaseAlert == null) {
        break missingId;
      }
      ViewShowcaseAlertBinding binding_showcaseAlert = ViewShowcaseAlertBinding.bind(showcaseAlert);

      return new FragmentShowCaseBinding((FrameLayout) rootView, background, showcase,
          binding_showcaseAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
