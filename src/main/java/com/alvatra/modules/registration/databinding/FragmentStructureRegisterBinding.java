/*
 * Wraps the fragment_structure_register layout. inflate builds the view tree and passes its root
 * to bind. bind finds the two required children by id and throws if either is absent, then builds
 * an instance that holds direct references to them. Besides rootView, bNextStructure and
 * containerStructure, four more public fields are filled from those same three objects, so they
 * need no further lookups.
 */
package com.alvatra.modules.registration.databinding;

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

public final class FragmentStructureRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bNextStructure;

  @NonNull
  public final LinearLayout containerStructure;

  @NonNull
  public final TextView step4Button;

  @NonNull
  public final LinearLayout recycler;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout arrowButton;

  private FragmentStructureRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bNextStructure, @NonNull LinearLayout containerStructure) {
    this.rootView = rootView;
    this.bNextStructure = bNextStructure;
    this.containerStructure = containerStructure;
    // step4Button is the same TextView object as bNextStructure; recycler and container are the
    // same LinearLayout as containerStructure, and arrowButton is the root itself, so a change
    // made through one field shows through its twin.
    this.step4Button = bNextStructure;
    this.recycler = containerStructure;
    this.container = containerStructure;
    this.arrowButton = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStructureRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_structure_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStructureRegisterBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so that when a lookup fails the throw
    // after the block can name that exact view.
    int id;
    missingId: {
      id = R.id.b_next_structure;
      TextView bNextStructure = ViewBindings.findChildViewById(rootView, id);
      if (bNextStructure == null) {
        break missingId;
      }

      id = R.id.container_structure;
      LinearLayout containerStructure = ViewBindings.findChildViewById(rootView, id);
      if (containerStructure == null) {
        break missingId;
      }

      return new FragmentStructureRegisterBinding((LinearLayout) rootView, bNextStructure,
          containerStructure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
