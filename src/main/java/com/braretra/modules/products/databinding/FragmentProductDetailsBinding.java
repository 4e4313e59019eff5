/*
 * Holds typed references to the product details screen: a ConstraintLayout root and 47 required
 * descendant views. Among them are two buttons, four image views, three RecyclerViews, a
 * cover-flow list, a page indicator, a nested scroll view and six dividers. inflate builds
 * R.layout.fragment_product_details and gives its root to bind. bind looks up every child by id in
 * a fixed order and stops at the first one absent. Otherwise it hands all of them to the private
 * constructor, which only assigns final fields. A bound instance therefore keeps pointing at the
 * same view objects for its whole life.
 */
package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.braretra.modules.products.R;
import com.google.android.material.button.MaterialButton;

import recycler.coverflow.RecyclerCoverFlow;

public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout only after every child
   * lookup has succeeded.
   */
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.button. The lookup casts to the declared type, so a view of another class at
   * this id throws ClassCastException rather than the missing-view exception.
   */
  public final MaterialButton button;

  public final MaterialButton secondaryButton;

  public final LinearLayout topLayout;

  public final LinearLayout middleLayout;

  public final LinearLayout bottomLayout;

  public final FrameLayout frameLayout;

  /**
   * Typed as plain View, so any class placed at R.id.divider_view binds without a cast failure;
   * the six dividerOne to dividerSix fields work the same way.
   */
  public final View dividerView;

  /**
   * Cover-flow list from the imported recycler.coverflow package, bound from R.id.cover_flow.
   */
  public final RecyclerCoverFlow coverFlow;

  /**
   * imageFirst, imageSecond and imageThird are three separate image children; imageBadge further
   * down is a fourth, bound from R.id.image_badge.
   */
  public final AppCompatImageView imageFirst;

  public final AppCompatImageView imageSecond;

  public final AppCompatImageView imageThird;

  /**
   * Indicator from the imported pageindicator package, bound from R.id.page_indicator.
   */
  public final PageIndicator pageIndicator;

  public final LinearLayout sectionLayout;

  public final TextView textValue;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final FrameLayout frameTop;

  public final AppCompatImageView imageBadge;

  public final FrameLayout frameBottom;

  public final LinearLayout linearOne;

  public final LinearLayout linearTwo;

  /**
   * A ConstraintLayout nested under the root, a different object from rootView.
   */
  public final ConstraintLayout constraintContent;

  public final LinearLayout linearThree;

  public final LinearLayout linearFour;

  /**
   * One of three RecyclerViews with recyclerSecond and recyclerThird. They share a type, so only
   * their ids tie each field to its list.
   */
  public final RecyclerView recyclerFirst;

  /**
   * Declared as AppCompatTextView, unlike the plain TextView fields, so the view at
   * R.id.text_label must be that class or a subclass.
   */
  public final AppCompatTextView textLabel;

  public final TextView textSecond;

  public final FrameLayout frameExtra;

  public final RecyclerView recyclerSecond;

  public final RecyclerView recyclerThird;

  public final LinearLayout linearFive;

  public final NestedScrollView scrollView;

  public final Space spaceView;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  public final View dividerFive;

  public final View dividerSix;

  /**
   * The last four fields come from the fast_buy_* ids, and their names do not follow id order.
   * frameOne is fast_buy_top, frameTwo is fast_buy_frame, linearSix is fast_buy_content and
   * frameThree is fast_buy_bottom.
   */
  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final LinearLayout linearSix;

  public final FrameLayout frameThree;

  /**
   * Parameters follow field order. Many share a type, so bind's call must list arguments in
   * exactly this order. Swapping two LinearLayout or RecyclerView arguments would still compile
   * but store the wrong views.
   */
  private FragmentProductDetailsBinding(ConstraintLayout rootView,
      MaterialButton button, MaterialButton secondaryButton,
      LinearLayout topLayout, LinearLayout middleLayout,
      LinearLayout bottomLayout, FrameLayout frameLayout,
      View dividerView, RecyclerCoverFlow coverFlow,
      AppCompatImageView imageFirst, AppCompatImageView imageSecond,
      AppCompatImageView imageThird, PageIndicator pageIndicator,
      LinearLayout sectionLayout, TextView textValue,
      LinearLayout leftLayout, LinearLayout rightLayout,
      FrameLayout frameTop, AppCompatImageView imageBadge,
      FrameLayout frameBottom, LinearLayout linearOne,
      LinearLayout linearTwo, ConstraintLayout constraintContent,
      LinearLayout linearThree, LinearLayout linearFour,
      RecyclerView recyclerFirst, AppCompatTextView textLabel,
      TextView textSecond, FrameLayout frameExtra,
      RecyclerView recyclerSecond, RecyclerView recyclerThird,
      LinearLayout linearFive, NestedScrollView scrollView,
      Space spaceView, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, View dividerOne,
      View dividerTwo, View dividerThree, View dividerFour,
      View dividerFive, View dividerSix, FrameLayout frameOne,
      FrameLayout frameTwo, LinearLayout linearSix,
      FrameLayout frameThree) {
    this.rootView = rootView;
    this.button = button;
    this.secondaryButton = secondaryButton;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.frameLayout = frameLayout;
    this.dividerView = dividerView;
    this.coverFlow = coverFlow;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.pageIndicator = pageIndicator;
    this.sectionLayout = sectionLayout;
    this.textValue = textValue;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.frameTop = frameTop;
    this.imageBadge = imageBadge;
    this.frameBottom = frameBottom;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.constraintContent = constraintContent;
    this.linearThree = linearThree;
    this.linearFour = linearFour;
    this.recyclerFirst = recyclerFirst;
    this.textLabel = textLabel;
    this.textSecond = textSecond;
    this.frameExtra = frameExtra;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.linearFive = linearFive;
    this.scrollView = scrollView;
    this.spaceView = spaceView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.linearSix = linearSix;
    this.frameThree = frameThree;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentProductDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own ConstraintLayout instead of
    // parent, which bind needs; parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductDetailsBinding bind(View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it naming the missing view. Lookups
    // run from button down to fast_buy_bottom and the earliest absent view is reported. For
    // example, with both text_one and divider_six gone, the message names text_one.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // findChildViewById returns null when no descendant of rootView carries this id, or when
      // rootView has no children to search. Either case sends control to the exception below.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.cover_flow;
      RecyclerCoverFlow coverFlow = ViewBindings.findChildViewById(rootView, id);
      if (coverFlow == null) {
        break missingId;
      }

      id = R.id.image_first;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.section_layout;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.frame_top;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.image_badge;
      AppCompatImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.frame_bottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_two;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      // Looking up a nested ConstraintLayout does not involve the root cast, which happens only
      // once, at the end.
      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.linear_three;
      LinearLayout linearThree = ViewBindings.findChildViewById(rootView, id);
      if (linearThree == null) {
        break missingId;
      }

      id = R.id.linear_four;
      LinearLayout linearFour = ViewBindings.findChildViewById(rootView, id);
      if (linearFour == null) {
        break missingId;
      }

      id = R.id.recycler_first;
      RecyclerView recyclerFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFirst == null) {
        break missingId;
      }

      id = R.id.text_label;
      // A plain TextView at this id would fail the cast here with ClassCastException, before any
      // later lookup runs.
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.frame_extra;
      FrameLayout frameExtra = ViewBindings.findChildViewById(rootView, id);
      if (frameExtra == null) {
        break missingId;
      }

      id = R.id.recycler_second;
      RecyclerView recyclerSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecond == null) {
        break missingId;
      }

      id = R.id.recycler_third;
      RecyclerView recyclerThird = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThird == null) {
        break missingId;
      }

      id = R.id.linear_five;
      LinearLayout linearFive = ViewBindings.findChildViewById(rootView, id);
      if (linearFive == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Only the scroll view itself is bound. Views inside it are still reachable by later lookups
      // because the search descends through the whole tree.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_view;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.divider_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.divider_four;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.divider_five;
      View dividerFive = ViewBindings.findChildViewById(rootView, id);
      if (dividerFive == null) {
        break missingId;
      }

      id = R.id.divider_six;
      View dividerSix = ViewBindings.findChildViewById(rootView, id);
      if (dividerSix == null) {
        break missingId;
      }

      id = R.id.fast_buy_top;
      // fast_buy_top is read as a FrameLayout here, so the view at that id in this layout must be
      // a FrameLayout or a subclass.
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.fast_buy_frame;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.fast_buy_content;
      LinearLayout linearSix = ViewBindings.findChildViewById(rootView, id);
      if (linearSix == null) {
        break missingId;
      }

      id = R.id.fast_buy_bottom;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      // The root cast comes after all 47 lookups, so a missing child is always reported before a
      // root of the wrong class.
      return new FragmentProductDetailsBinding((ConstraintLayout) rootView, button, secondaryButton,
          topLayout, middleLayout, bottomLayout, frameLayout, dividerView, coverFlow, imageFirst,
          imageSecond, imageThird, pageIndicator, sectionLayout, textValue, leftLayout, rightLayout,
          frameTop, imageBadge, frameBottom, linearOne, linearTwo, constraintContent, linearThree,
          linearFour, recyclerFirst, textLabel, textSecond, frameExtra, recyclerSecond,
          recyclerThird, linearFive, scrollView, spaceView, textOne, textTwo, textThree, textFour,
          dividerOne, dividerTwo, dividerThree, dividerFour, dividerFive, dividerSix, frameOne,
          frameTwo, linearSix, frameThree);
    }
    // Example: if only R.id.fast_buy_bottom is missing, every earlier lookup passes, id still
    // holds that value, and the message ends with id/fast_buy_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
