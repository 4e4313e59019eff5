/*
 * Binds the series carousel layout: a more button, the series RecyclerView and a LinearLayout
 * title block, all under a LinearLayout root. inflate builds the view tree from
 * R.layout.view_series_top_carousel and passes it to bind. bind resolves each child by id in a
 * fixed order and hands all of them to the constructor.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ViewSeriesTopCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RecyclerView rvSeries;

  /**
   * Holds the container found at R.id.title_series, which is a LinearLayout rather than a
   * TextView.
   */
  @NonNull
  public final LinearLayout tvTitle;

  public ViewSeriesTopCarouselBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMore,
      @NonNull RecyclerView rvSeries, @NonNull LinearLayout tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.rvSeries = rvSeries;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeriesTopCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeriesTopCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent, when given, shaping the layout params. addView then
    // attaches the view only on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_series_top_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeriesTopCarouselBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left at the missing resource. For example, a layout without
    // series_list_view fails after more_series was found, and the message names series_list_view.
    missingId: {
      id = R.id.more_series;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.series_list_view;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      id = R.id.title_series;
      LinearLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewSeriesTopCarouselBinding((LinearLayout) rootView, btnMore, rvSeries, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
