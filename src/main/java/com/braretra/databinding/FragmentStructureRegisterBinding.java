package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Typed handles to fragment_structure_register. contentLayout and getRoot return the same
 * ConstraintLayout object.
 */
public final class FragmentStructureRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nextStructure;

  @NonNull
  public final LinearLayout containerStructure;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ScrollView structureScroll;

  private FragmentStructureRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextStructure, @NonNull LinearLayout containerStructure,
      @NonNull ConstraintLayout contentLayout, @NonNull ScrollView structureScroll) {
    this.rootView = rootView;
    this.nextStructure = nextStructure;
    this.containerStructure = containerStructure;
    this.contentLayout = contentLayout;
    this.structureScroll = structureScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStructureRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the new view, not the parent, as the root that bind
    // searches.
    View root = inflater.inflate(R.layout.fragment_structure_register, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStructureRegisterBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order shown, and the first id not found stops binding. With several views
    // missing, only the earliest is named in the exception.
    missingId: {
      id = R.id.b_next_structure;
      TextView nextStructure = ViewBindings.findChildViewById(rootView, id);
      if (nextStructure == null) {
        break missingId;
      }

      id = R.id.container_structure;
      LinearLayout containerStructure = ViewBindings.findChildViewById(rootView, id);
      if (containerStructure == null) {
        break missingId;
      }

      // The content layout is the root itself, not one of its children, so it is cast rather than
      // looked up. A root of another type throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.sv_structure;
      ScrollView structureScroll = ViewBindings.findChildViewById(rootView, id);
      if (structureScroll == null) {
        break missingId;
      }

      return new FragmentStructureRegisterBinding((ConstraintLayout) rootView, nextStructure,
          containerStructure, contentLayout, structureScroll);
    }
    // getResourceName gives the id's "package:type/name" form, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
