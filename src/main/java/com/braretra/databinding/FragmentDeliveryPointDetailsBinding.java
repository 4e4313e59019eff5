/*
 * Wraps the delivery-point details layout, whose root is a ConstraintLayout, so callers reach its
 * text fields and helper objects through typed fields. inflate builds the tree from the layout
 * resource and passes the root to bind. bind finds each required child by ID in a fixed order and
 * throws, naming the first one that is absent. Besides plain TextViews, it exposes a Barrier and
 * four Groups, the ConstraintLayout helpers that align views along a shared edge and switch the
 * visibility of several views at once. A caller can change the visibility of every view a Group
 * references with one call on that Group.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.braretra.views.impl.widgets.DeliveryPointMakeDefaultTriggerWidget;

public final class FragmentDeliveryPointDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A Barrier is a layout helper positioned from the views it references; it is kept here as a
   * field but draws nothing itself.
   */
  @NonNull
  public final Barrier barHeader;

  @NonNull
  public final Group commentsGroup;

  @NonNull
  public final Group emailGroup;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final Group workGroup;

  @NonNull
  public final DeliveryPointMakeDefaultTriggerWidget makeDefaultTrigger;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView selectPoint;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView commentsLabel;

  @NonNull
  public final TextView contactsLabel;

  @NonNull
  public final TextView disabled;

  @NonNull
  public final TextView disabledMessage;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView pointAddress;

  @NonNull
  public final TextView pointNumber;

  @NonNull
  public final TextView typeAndName;

  @NonNull
  public final TextView work;

  @NonNull
  public final TextView workLabel;

  /**
   * Only bind calls this, so all twenty-one child fields refer to views found under the bound
   * root.
   */
  private FragmentDeliveryPointDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barHeader, @NonNull Group commentsGroup, @NonNull Group emailGroup,
      @NonNull Group phoneGroup, @NonNull Group workGroup,
      @NonNull DeliveryPointMakeDefaultTriggerWidget makeDefaultTrigger,
      @NonNull ScrollView scrollView, @NonNull TextView selectPoint, @NonNull TextView comments,
      @NonNull TextView commentsLabel, @NonNull TextView contactsLabel, @NonNull TextView disabled,
      @NonNull TextView disabledMessage, @NonNull TextView email, @NonNull TextView emailLabel,
      @NonNull TextView phone, @NonNull TextView pointAddress, @NonNull TextView pointNumber,
      @NonNull TextView typeAndName, @NonNull TextView work, @NonNull TextView workLabel) {
    this.root = root;
    this.barHeader = barHeader;
    this.commentsGroup = commentsGroup;
    this.emailGroup = emailGroup;
    this.phoneGroup = phoneGroup;
    this.workGroup = workGroup;
    this.makeDefaultTrigger = makeDefaultTrigger;
    this.scrollView = scrollView;
    this.selectPoint = selectPoint;
    this.comments = comments;
    this.commentsLabel = commentsLabel;
    this.contactsLabel = contactsLabel;
    this.disabled = disabled;
    this.disabledMessage = disabledMessage;
    this.email = email;
    this.emailLabel = emailLabel;
    this.phone = phone;
    this.pointAddress = pointAddress;
    this.pointNumber = pointNumber;
    this.typeAndName = typeAndName;
    this.work = work;
    this.workLabel = workLabel;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the top of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * A true attachToParent needs a non-null parent, since the new root is then added to it
   * directly.
   */
  @NonNull
  public static FragmentDeliveryPointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind, while the parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_delivery_point_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it; helper objects
   * such as the Barrier and Groups are found by ID like any other child.
   */
  @NonNull
  public static FragmentDeliveryPointDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run from bar_header through tv_work_label and stop at the first miss; if tv_email and
    // tv_phone were both absent, id would still hold tv_email when the block exits, so only that
    // ID is reported.
    missingId: {
      id = R.id.bar_header;
      Barrier barHeader = ViewBindings.findChildViewById(rootView, id);
      if (barHeader == null) {
        break missingId;
      }

      // Field names drop the g_ and tv_ prefixes of their IDs, so commentsGroup is bound from
      // g_comments and comments from tv_comments.
      id = R.id.g_comments;
      Group commentsGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentsGroup == null) {
        break missingId;
      }

      id = R.id.g_email;
      Group emailGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
        break missingId;
      }

      id = R.id.g_phone;
      Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.g_work;
      Group workGroup = ViewBindings.findChildViewById(rootView, id);
      if (workGroup == null) {
        break missingId;
      }

      id = R.id.make_default_trigger;
      DeliveryPointMakeDefaultTriggerWidget makeDefaultTrigger = ViewBindings.findChildViewById(rootView, id);
      if (makeDefaultTrigger == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_point;
      TextView selectPoint = ViewBindings.findChildViewById(rootView, id);
      if (selectPoint == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.tv_comments_label;
      TextView commentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentsLabel == null) {
        break missingId;
      }

      id = R.id.tv_contacts_label;
      TextView contactsLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactsLabel == null) {
        break missingId;
      }

      id = R.id.tv_disabled;
      TextView disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.tv_disabled_message;
      TextView disabledMessage = ViewBindings.findChildViewById(rootView, id);
      if (disabledMessage == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.tv_email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_point_address;
      TextView pointAddress = ViewBindings.findChildViewById(rootView, id);
      if (pointAddress == null) {
        break missingId;
      }

      id = R.id.tv_point_number;
      TextView pointNumber = ViewBindings.findChildViewById(rootView, id);
      if (pointNumber == null) {
        break missingId;
      }

      id = R.id.tv_type_and_name;
      TextView typeAndName = ViewBindings.findChildViewById(rootView, id);
      if (typeAndName == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      id = R.id.tv_work_label;
      TextView workLabel = ViewBindings.findChildViewById(rootView, id);
      if (workLabel == null) {
        break missingId;
      }

      return new FragmentDeliveryPointDetailsBinding((ConstraintLayout) rootView, barHeader,
          commentsGroup, emailGroup, phoneGroup, workGroup, makeDefaultTrigger, scrollView,
          selectPoint, comments, commentsLabel, contactsLabel, disabled, disabledMessage, email,
          emailLabel, phone, pointAddress, pointNumber, typeAndName, work, workLabel);
    }
    // getResourceName converts the saved ID into its full resource name for the message, and
    // throws Resources.NotFoundException if the ID is not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means the last lookup tried failed; later IDs are unchecked and may also
    // be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
