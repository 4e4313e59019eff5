package com.braretra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.profile.R;

/**
 * Binds the item_bottom_user layout, whose root must be a CardView. It holds one reference to each
 * of its 30 required child views, and every field is set once in the constructor.
 */
public final class ItemBottomUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final AppCompatImageView imageEighth;

  @NonNull
  public final AppCompatImageView imageEleventh;

  @NonNull
  public final AppCompatImageView imageFifth;

  @NonNull
  public final AppCompatImageView imageFourth;

  @NonNull
  public final AppCompatImageView imageNinth;

  @NonNull
  public final AppCompatImageView imageSeventh;

  @NonNull
  public final AppCompatImageView imageSixth;

  @NonNull
  public final AppCompatImageView imageTenth;

  @NonNull
  public final AppCompatImageView imageThirteenth;

  @NonNull
  public final AppCompatImageView imageTwelfth;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final View viewFifth;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewFourth;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  /**
   * Many parameters share a type, so the compiler cannot catch a swapped argument. Their order,
   * which differs from the field declaration order, must match the call at the end of bind
   * exactly.
   */
  private ItemBottomUserBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageFirst,
      @NonNull AppCompatImageView imageSecond, @NonNull AppCompatImageView imageThird,
      @NonNull AppCompatImageView imageFourth,
      @NonNull AppCompatImageView imageFifth, @NonNull AppCompatImageView imageSixth,
      @NonNull Group groupFirst, @NonNull Group groupSecond,
      @NonNull AppCompatImageView imageSeventh, @NonNull AppCompatImageView imageEighth,
      @NonNull AppCompatImageView imageNinth, @NonNull AppCompatImageView imageTenth,
      @NonNull AppCompatImageView imageEleventh, @NonNull AppCompatImageView imageTwelfth,
      @NonNull AppCompatImageView imageThirteenth, @NonNull View dividerFirst,
      @NonNull View dividerSecond, @NonNull View dividerThird, @NonNull View dividerFourth,
      @NonNull Space spacer, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull TextView textThird, @NonNull TextView textFourth, @NonNull TextView textFifth,
      @NonNull View viewFirst, @NonNull View viewSecond, @NonNull View viewThird,
      @NonNull View viewFourth, @NonNull View viewFifth) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.imageSeventh = imageSeventh;
    this.imageEighth = imageEighth;
    this.imageNinth = imageNinth;
    this.imageTenth = imageTenth;
    this.imageEleventh = imageEleventh;
    this.imageTwelfth = imageTwelfth;
    this.imageThirteenth = imageThirteenth;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
    this.spacer = spacer;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
    this.viewFourth = viewFourth;
    this.viewFifth = viewFifth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and adds the view afterwards, so parent still supplies layout
   * params when given. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemBottomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout lacking any required id fails here, not later
    // on first use.
    return bind(root);
  }

  /**
   * Looks up each required child by id and stops at the first one missing. Children after it are
   * not checked, so only one missing id is ever reported per call.
   */
  @NonNull
  public static ItemBottomUserBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // The labelled block lets any failed lookup skip the return and fall through to the shared
    // error path below.
    missingId: {
      id = R.id.imageFirst;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.imageThird;
      AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.imageFourth;
      AppCompatImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.imageFifth;
      AppCompatImageView imageFifth = ViewBindings.findChildViewById(rootView, id);
      if (imageFifth == null) {
        break missingId;
      }

      id = R.id.imageSixth;
      AppCompatImageView imageSixth = ViewBindings.findChildViewById(rootView, id);
      if (imageSixth == null) {
        break missingId;
      }

      id = R.id.groupFirst;
      Group groupFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.groupSecond;
      Group groupSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.imageSeventh;
      AppCompatImageView imageSeventh = ViewBindings.findChildViewById(rootView, id);
      if (imageSeventh == null) {
        break missingId;
      }

      id = R.id.imageEighth;
      AppCompatImageView imageEighth = ViewBindings.findChildViewById(rootView, id);
      if (imageEighth == null) {
        break missingId;
      }

      id = R.id.imageNinth;
      AppCompatImageView imageNinth = ViewBindings.findChildViewById(rootView, id);
      if (imageNinth == null) {
        break missingId;
      }

      id = R.id.imageTenth;
      AppCompatImageView imageTenth = ViewBindings.findChildViewById(rootView, id);
      if (imageTenth == null) {
        break missingId;
      }

      id = R.id.imageEleventh;
      AppCompatImageView imageEleventh = ViewBindings.findChildViewById(rootView, id);
      if (imageEleventh == null) {
        break missingId;
      }

      id = R.id.imageTwelfth;
      AppCompatImageView imageTwelfth = ViewBindings.findChildViewById(rootView, id);
      if (imageTwelfth == null) {
        break missingId;
      }

      id = R.id.imageThirteenth;
      AppCompatImageView imageThirteenth = ViewBindings.findChildViewById(rootView, id);
      if (imageThirteenth == null) {
        break missingId;
      }

      id = R.id.dividerFirst;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.dividerSecond;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.dividerThird;
      View dividerThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerThird == null) {
        break missingId;
      }

      id = R.id.dividerFourth;
      View dividerFourth = ViewBindings.findChildViewById(rootView, id);
      if (dividerFourth == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.textThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.textFourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.textFifth;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.viewFirst;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.viewSecond;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.viewThird;
      View viewThird = ViewBindings.findChildViewById(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      id = R.id.viewFourth;
      View viewFourth = ViewBindings.findChildViewById(rootView, id);
      if (viewFourth == null) {
        break missingId;
      }

      id = R.id.viewFifth;
      View viewFifth = ViewBindings.findChildViewById(rootView, id);
      if (viewFifth == null) {
        break missingId;
      }

      // The CardView cast runs only after all 30 lookups succeed, so a missing child is reported
      // before a root of the wrong type throws ClassCastException.
      return new ItemBottomUserBinding((CardView) rootView, imageFirst, imageSecond, imageThird,
          imageFourth, imageFifth, imageSixth, groupFirst,
          groupSecond, imageSeventh, imageEighth, imageNinth, imageTenth, imageEleventh,
          imageTwelfth, imageThirteenth, dividerFirst, dividerSecond, dividerThird, dividerFourth,
          spacer, textFirst, textSecond, textThird, textFourth, textFifth, viewFirst, viewSecond,
          viewThird, viewFourth, viewFifth);
    }
    // getResourceName turns the numeric id into its full "package:type/name" form, so the message
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child throws rather than returning null, so callers never receive a half-bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
