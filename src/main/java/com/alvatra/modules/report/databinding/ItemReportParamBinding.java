/*
 * Wraps the views of the item_report_param layout so callers get typed fields instead of repeated
 * lookups. inflate creates the view tree and passes its root to bind, which finds the click, mark
 * and text children by ID and stores them with the root. bind throws on the first missing child,
 * so a returned object always has all four views set.
 */
package com.alvatra.modules.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemReportParamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View click;

  @NonNull
  public final AppCompatImageView mark;

  @NonNull
  public final TextView text;

  private ItemReportParamBinding(@NonNull ConstraintLayout rootView, @NonNull View click,
      @NonNull AppCompatImageView mark, @NonNull TextView text) {
    this.rootView = rootView;
    this.click = click;
    this.mark = mark;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout parameters but returns the new
    // root, not parent, so bind receives the right view; attaching is done separately and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportParamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.mark;
      AppCompatImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemReportParamBinding((ConstraintLayout) rootView, click, mark, text);
    }
    // Reached only through a break, with id holding the last ID tried; a missing mark view, for
    // instance, puts mark's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
