/*
 * Binds the item_point_type_buttons layout, whose list and map radio buttons, groups and backing
 * views are found by id under the root. inflate builds the tree unattached, adds it to the parent
 * when asked, and passes the root to bind. bind requires nineteen ids to resolve before it
 * constructs the binding, and throws naming the first id that is missing. Several public fields
 * are aliases: listSwitch and tvList hold the same RadioButton as listButton, and mapSwitch and
 * tvMap hold the same one as mapButton.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;

public final class ItemPointTypeButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group listGroup;

  /**
   * mapGroup is the Group found under R.id.g_sign.
   */
  @NonNull
  public final Group mapGroup;

  @NonNull
  public final RadioButton listButton;

  @NonNull
  public final RadioButton mapButton;

  @NonNull
  public final View vList;

  /**
   * cvList holds the view found under R.id.v_list_back.
   */
  @NonNull
  public final View cvList;

  @NonNull
  public final View vMap;

  /**
   * cvMap holds the view found under R.id.v_map_back.
   */
  @NonNull
  public final View cvMap;

  @NonNull
  public final View vSign;

  @NonNull
  public final RadioButton listSwitch;

  @NonNull
  public final RadioButton mapSwitch;

  /**
   * tvList and tvMap are typed RadioButton and hold the rb_list and rb_map buttons, not the views
   * under R.id.tv_list or R.id.tv_sign.
   */
  @NonNull
  public final RadioButton tvList;

  @NonNull
  public final RadioButton tvMap;

  public ItemPointTypeButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Group listGroup,
      @NonNull Group mapGroup, @NonNull RadioButton listButton, @NonNull RadioButton mapButton,
      @NonNull View vList, @NonNull View cvList, @NonNull View vMap, @NonNull View cvMap,
      @NonNull View vSign) {
    this.rootView = rootView;
    this.listGroup = listGroup;
    this.mapGroup = mapGroup;
    this.listButton = listButton;
    this.mapButton = mapButton;
    this.vList = vList;
    this.cvList = cvList;
    this.vMap = vMap;
    this.cvMap = cvMap;
    this.vSign = vSign;
    // These four assignments make the alias fields share the button instances, so a listener or
    // checked state set through listSwitch also applies to listButton.
    this.listSwitch = listButton;
    this.mapSwitch = mapButton;
    this.tvList = listButton;
    this.tvMap = mapButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointTypeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointTypeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is skipped here and done by addView below when requested. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_point_type_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointTypeButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.g_list;
      Group listGroup = ViewBindings.findChildViewById(rootView, id);
      if (listGroup == null) {
        break missingId;
      }

      id = R.id.g_sign;
      Group mapGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapGroup == null) {
        break missingId;
      }

      id = R.id.rb_list;
      RadioButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.rb_map;
      RadioButton mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.v_list;
      View vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      id = R.id.v_list_back;
      View cvList = ViewBindings.findChildViewById(rootView, id);
      if (cvList == null) {
        break missingId;
      }

      id = R.id.v_map;
      View vMap = ViewBindings.findChildViewById(rootView, id);
      if (vMap == null) {
        break missingId;
      }

      id = R.id.v_map_back;
      View cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.v_sign;
      View vSign = ViewBindings.findChildViewById(rootView, id);
      if (vSign == null) {
        break missingId;
      }

      // The remaining ids must also resolve for bind to succeed, and removing any of them from the
      // layout makes bind throw.
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.iv_list;
      AppCompatImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_map;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      AppCompatImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.sp_list;
      Space spList = ViewBindings.findChildViewById(rootView, id);
      if (spList == null) {
        break missingId;
      }

      id = R.id.sp_map;
      Space spMap = ViewBindings.findChildViewById(rootView, id);
      if (spMap == null) {
        break missingId;
      }

      id = R.id.sp_sign;
      Space spSign = ViewBindings.findChildViewById(rootView, id);
      if (spSign == null) {
        break missingId;
      }

      id = R.id.sp_sign_bottom;
      Space spSignBottom = ViewBindings.findChildViewById(rootView, id);
      if (spSignBottom == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvListView = ViewBindings.findChildViewById(rootView, id);
      if (tvListView == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once all ids are present.
      return new ItemPointTypeButtonsBinding((ConstraintLayout) rootView, listGroup, mapGroup,
          listButton, mapButton, vList, cvList, vMap, cvMap, vSign);
    }
    // Example: if rb_map is absent, the three earlier lookups pass, id holds R.id.rb_map, and the
    // exception message ends with its package:id/rb_map resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
