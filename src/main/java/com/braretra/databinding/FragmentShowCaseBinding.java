package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.braretra.views.impl.widgets.ShowCaseView;

/**
 * Binding for fragment_show_case. container and getRoot() hold the same FrameLayout object.
 */
public final class FragmentShowCaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShowCaseView showcase;

  @NonNull
  public final ViewShowcaseAlertBinding showcaseAlert;

  private FragmentShowCaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ShowCaseView showcase,
      @NonNull ViewShowcaseAlertBinding showcaseAlert) {
    this.rootView = rootView;
    this.container = container;
    this.showcase = showcase;
    this.showcaseAlert = showcaseAlert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached so the root is bound. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentShowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowCaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as container. It is cast before any lookup, so a non-FrameLayout
      // root fails with ClassCastException even when every child exists.
      FrameLayout container = (FrameLayout) rootView;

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
      // Nested binding for the included alert. Its own failures propagate rather than passing
      // through missingId.
      ViewShowcaseAlertBinding binding_showcaseAlert = ViewShowcaseAlertBinding.bind(showcaseAlert);

      return new FragmentShowCaseBinding((FrameLayout) rootView, container, showcase,
          binding_showcaseAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
