/*
 * Binds the item_card_business layout, a CardView holding one separator and eight TextViews.
 * inflate builds the view tree from the layout and delegates to bind, which resolves the nine
 * child ids in order and constructs the binding only when all of them are present. A missing id
 * ends the lookups at once and is reported by its resource name in a NullPointerException, so a
 * returned binding never holds a null field.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemCardBusinessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View separatorCardBusiness;

  @NonNull
  public final TextView tvGroupVolume;

  @NonNull
  public final TextView tvPersonalGroupVolume;

  @NonNull
  public final TextView tvPersonalVolume;

  @NonNull
  public final TextView tvRankBusiness;

  @NonNull
  public final TextView tvTitleCardBusiness;

  @NonNull
  public final TextView tvTitleGroupVolume;

  @NonNull
  public final TextView tvTitlePersonalGroupVolume;

  @NonNull
  public final TextView tvTitlePersonalVolume;

  /**
   * Called only from bind after every lookup succeeded; it copies the references and performs no
   * checks.
   */
  private ItemCardBusinessBinding(@NonNull CardView rootView,
      @NonNull View separatorCardBusiness, @NonNull TextView tvGroupVolume,
      @NonNull TextView tvPersonalGroupVolume, @NonNull TextView tvPersonalVolume,
      @NonNull TextView tvRankBusiness, @NonNull TextView tvTitleCardBusiness,
      @NonNull TextView tvTitleGroupVolume, @NonNull TextView tvTitlePersonalGroupVolume,
      @NonNull TextView tvTitlePersonalVolume) {
    this.rootView = rootView;
    this.separatorCardBusiness = separatorCardBusiness;
    this.tvGroupVolume = tvGroupVolume;
    this.tvPersonalGroupVolume = tvPersonalGroupVolume;
    this.tvPersonalVolume = tvPersonalVolume;
    this.tvRankBusiness = tvRankBusiness;
    this.tvTitleCardBusiness = tvTitleCardBusiness;
    this.tvTitleGroupVolume = tvTitleGroupVolume;
    this.tvTitlePersonalGroupVolume = tvTitlePersonalGroupVolume;
    this.tvTitlePersonalVolume = tvTitlePersonalVolume;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to CardView, so card methods need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root; false leaves any attaching to the addView
    // call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_card_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after the optional attach, so a failed lookup still leaves the root attached
    // to parent.
    return bind(root);
  }

  /**
   * Accepts a tree from any source, such as a reused item view, provided its root is a CardView;
   * otherwise the cast at construction throws a ClassCastException.
   */
  @NonNull
  public static ItemCardBusinessBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      // Ids are tried in this order and the first miss wins: if both tv_group_volume and
      // tv_title_card_business are absent, only tv_group_volume is reported, since it is tried
      // second and the other sixth.
      id = R.id.separator_card_business;
      View separatorCardBusiness = ViewBindings.findChildViewById(rootView, id);
      if (separatorCardBusiness == null) {
        break missingId;
      }

      id = R.id.tv_group_volume;
      TextView tvGroupVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupVolume == null) {
        break missingId;
      }

      id = R.id.tv_personal_group_volume;
      TextView tvPersonalGroupVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalGroupVolume == null) {
        break missingId;
      }

      id = R.id.tv_personal_volume;
      TextView tvPersonalVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalVolume == null) {
        break missingId;
      }

      id = R.id.tv_rank_business;
      TextView tvRankBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvRankBusiness == null) {
        break missingId;
      }

      id = R.id.tv_title_card_business;
      TextView tvTitleCardBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCardBusiness == null) {
        break missingId;
      }

      id = R.id.tv_title_group_volume;
      TextView tvTitleGroupVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGroupVolume == null) {
        break missingId;
      }

      id = R.id.tv_title_personal_group_volume;
      TextView tvTitlePersonalGroupVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePersonalGroupVolume == null) {
        break missingId;
      }

      id = R.id.tv_title_personal_volume;
      TextView tvTitlePersonalVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePersonalVolume == null) {
        break missingId;
      }

      // Reached after nine successful lookups; the CardView cast is the last step that can fail.
      return new ItemCardBusinessBinding((CardView) rootView, separatorCardBusiness, tvGroupVolume,
          tvPersonalGroupVolume, tvPersonalVolume, tvRankBusiness, tvTitleCardBusiness,
          tvTitleGroupVolume, tvTitlePersonalGroupVolume, tvTitlePersonalVolume);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.zaldelin:id/tv_rank_business".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
