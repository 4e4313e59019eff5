/*
 * Gives typed access to a sort screen layout: a LinearLayout root with two text views, a
 * RecyclerView and an apply button. inflate builds the tree with parent used only for layout
 * params, attaches it when asked, and then calls bind. bind looks the four children up in a fixed
 * order, stopping at the first absent one and reporting its resource name in a
 * NullPointerException. A binding is returned only once all four lookups succeed.
 */
package com.alvatra.modules.mlm.databinding;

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

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class FragmentStructureSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvAsc;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialButton bApplySort;

  private FragmentStructureSortBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvAsc, @NonNull RecyclerView rv, @NonNull MaterialButton bApplySort) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvAsc = tvAsc;
    this.rv = rv;
    this.bApplySort = bApplySort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStructureSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that inflation can still use parent for layout params,
    // and attachToParent true then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_structure_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStructureSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss: if tv_asc and rv are both absent, only tv_asc is reported,
      // because bind never reaches rv.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_asc;
      TextView tvAsc = ViewBindings.findChildViewById(rootView, id);
      if (tvAsc == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.b_apply_sort;
      MaterialButton bApplySort = ViewBindings.findChildViewById(rootView, id);
      if (bApplySort == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even though
      // every child was found.
      return new FragmentStructureSortBinding((LinearLayout) rootView, tvDesc, tvAsc, rv,
          bApplySort);
    }
    // Because id is set before each lookup, it always equals the id of the lookup that just
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
