/*
 * Binds the fragment_course layout. inflate builds the tree without attaching it, adds it to the
 * parent when asked, and passes the root to bind. bind resolves seven ids under the root and calls
 * the private constructor, or throws naming the first id it could not find. recyclerView and
 * studyButton are second names for rv and bStudy, so both names reach the same objects.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View vTop;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final TextView qualificationLabel;

  @NonNull
  public final TextView volumeLabel;

  @NonNull
  public final MaterialButton bStudy;

  /**
   * Same RecyclerView instance as rv, so adapter or scroll changes made through either field show
   * through the other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton studyButton;

  /**
   * Private, so instances come only from bind, after all seven lookups have succeeded.
   */
  private FragmentCourseBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull View vTop, @NonNull RecyclerView rvTop, @NonNull LinearLayout bottomPanel,
      @NonNull TextView qualificationLabel, @NonNull TextView volumeLabel,
      @NonNull MaterialButton bStudy) {
    this.rootView = rootView;
    this.rv = rv;
    this.vTop = vTop;
    this.rvTop = rvTop;
    this.bottomPanel = bottomPanel;
    this.qualificationLabel = qualificationLabel;
    this.volumeLabel = volumeLabel;
    this.bStudy = bStudy;
    this.recyclerView = rv;
    this.studyButton = bStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findChildViewById, so breaking out leaves id on the missing
    // view.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.qualification_label;
      TextView qualificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (qualificationLabel == null) {
        break missingId;
      }

      id = R.id.volume_label;
      TextView volumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (volumeLabel == null) {
        break missingId;
      }

      id = R.id.b_study;
      MaterialButton bStudy = ViewBindings.findChildViewById(rootView, id);
      if (bStudy == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups pass, so a root of another
      // type surfaces as ClassCastException rather than the missing-view error.
      return new FragmentCourseBinding((ConstraintLayout) rootView, rv, vTop, rvTop, bottomPanel,
          qualificationLabel, volumeLabel, bStudy);
    }
    // Example: with qualification_label absent, rv, v_top, rv_top and bottom_panel resolve, id
    // holds R.id.qualification_label, and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
