package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.zaldelin.R;

import recycler.coverflow.RecyclerCoverFlow;

/**
 * Binding for view_homepage_top_banners. container is the same LinearLayout as the root, and
 * pageIndicator and coverFlow are its descendants.
 */
public final class ViewHomepageTopBannersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerCoverFlow coverFlow;

  @NonNull
  public final LinearLayout container;

  private ViewHomepageTopBannersBinding(@NonNull final LinearLayout rootView,
                                        @NonNull final PageIndicator pageIndicator,
                                        @NonNull final RecyclerCoverFlow coverFlow,
                                        @NonNull final LinearLayout container) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.coverFlow = coverFlow;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageTopBannersBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and requires a non-null
    // parent.
    final View root = inflater.inflate(R.layout.view_homepage_top_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageTopBannersBinding bind(@NonNull final View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.page_indicator;
      final PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // This is checked after page_indicator, so if both are missing only page_indicator is named.
      id = R.id.recycle_cover_flow;
      final RecyclerCoverFlow coverFlow = ViewBindings.findChildViewById(rootView, id);
      if (coverFlow == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a missing child is reported before a root of the wrong
      // type is.
      final LinearLayout linearLayout = (LinearLayout) rootView;

      // linearLayout fills both the root and container slots.
      return new ViewHomepageTopBannersBinding(linearLayout, pageIndicator, coverFlow, linearLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
