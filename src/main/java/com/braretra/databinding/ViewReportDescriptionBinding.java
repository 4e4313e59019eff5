package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * The root is a CardView, so the bound views sit inside its child layout. findChildViewById
 * searches each child's subtree, not only direct children.
 */
public final class ViewReportDescriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Barrier is a ConstraintLayout helper, but it is still a View and is bound like the rest.
   */
  @NonNull
  public final Barrier barDescription;

  @NonNull
  public final Space spBottomDescription;

  @NonNull
  public final TextView tvAboutReport;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionReadMore;

  private ViewReportDescriptionBinding(@NonNull CardView rootView, @NonNull Barrier barDescription,
      @NonNull Space spBottomDescription, @NonNull TextView tvAboutReport,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionReadMore) {
    this.rootView = rootView;
    this.barDescription = barDescription;
    this.spBottomDescription = spBottomDescription;
    this.tvAboutReport = tvAboutReport;
    this.tvDescription = tvDescription;
    this.tvDescriptionReadMore = tvDescriptionReadMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_report_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is bar_description, sp_bottom_description, tv_about_report, tv_description,
   * tv_description_read_more. Only the first absent one is named in the exception.
   */
  @NonNull
  public static ViewReportDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar_description;
      Barrier barDescription = ViewBindings.findChildViewById(rootView, id);
      if (barDescription == null) {
        break missingId;
      }

      id = R.id.sp_bottom_description;
      Space spBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (spBottomDescription == null) {
        break missingId;
      }

      id = R.id.tv_about_report;
      TextView tvAboutReport = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutReport == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_read_more;
      TextView tvDescriptionReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionReadMore == null) {
        break missingId;
      }

      // A root of another type passes every lookup and then fails this cast with
      // ClassCastException.
      return new ViewReportDescriptionBinding((CardView) rootView, barDescription,
          spBottomDescription, tvAboutReport, tvDescription, tvDescriptionReadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
