/*
 * Wraps the delivery-point address form layout so callers reach its fields through typed
 * references. inflate builds the tree from the layout resource and hands the root to bind. bind
 * checks each required view by ID and either builds one immutable instance or throws, naming the
 * first absent ID. Most input fields come in pairs: a TextInputEditText holding the text and the
 * TextInputLayout around it. They are kept as separate fields so the text and the surrounding hint
 * or error state can be set independently.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.braretra.views.impl.widgets.DeliveryPointMakeDefaultTriggerWidget;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDeliveryPointAddressBinding implements ViewBinding {
  /**
   * Root of the inflated form, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextInputEditText apartment;

  @NonNull
  public final TextInputLayout apartmentContainer;

  @NonNull
  public final TextInputEditText deliveryMode;

  @NonNull
  public final TextView headerMessage;

  /**
   * A custom widget from the app's own views package; bind only checks that a view with this ID
   * exists and assigns it as this type.
   */
  @NonNull
  public final DeliveryPointMakeDefaultTriggerWidget makeDefaultTrigger;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText section;

  @NonNull
  public final TextInputLayout sectionContainer;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextInputEditText street;

  @NonNull
  public final TextInputLayout streetContainer;

  @NonNull
  public final TextInputEditText streetNumber;

  @NonNull
  public final TextInputLayout streetNumberContainer;

  @NonNull
  public final TextInputEditText zipCode;

  @NonNull
  public final TextInputLayout zipCodeContainer;

  /**
   * Only bind calls this constructor, so every field refers to a view found under the bound root.
   */
  private FragmentDeliveryPointAddressBinding(@NonNull LinearLayout root,
      @NonNull TextInputEditText apartment, @NonNull TextInputLayout apartmentContainer,
      @NonNull TextInputEditText deliveryMode, @NonNull TextView headerMessage,
      @NonNull DeliveryPointMakeDefaultTriggerWidget makeDefaultTrigger,
      @NonNull ScrollView scrollView, @NonNull TextInputEditText section,
      @NonNull TextInputLayout sectionContainer, @NonNull TextView select,
      @NonNull TextInputEditText street, @NonNull TextInputLayout streetContainer,
      @NonNull TextInputEditText streetNumber, @NonNull TextInputLayout streetNumberContainer,
      @NonNull TextInputEditText zipCode, @NonNull TextInputLayout zipCodeContainer) {
    this.root = root;
    this.apartment = apartment;
    this.apartmentContainer = apartmentContainer;
    this.deliveryMode = deliveryMode;
    this.headerMessage = headerMessage;
    this.makeDefaultTrigger = makeDefaultTrigger;
    this.scrollView = scrollView;
    this.section = section;
    this.sectionContainer = sectionContainer;
    this.select = select;
    this.street = street;
    this.streetContainer = streetContainer;
    this.streetNumber = streetNumber;
    this.streetNumberContainer = streetNumberContainer;
    this.zipCode = zipCode;
    this.zipCodeContainer = zipCodeContainer;
  }

  /**
   * Returns the root LinearLayout given to bind, not any parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * When attachToParent is true the parent must be non-null, because the new root is added to it
   * directly.
   */
  @NonNull
  public static FragmentDeliveryPointAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_delivery_point_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the constructor call casts it to one.
   */
  @NonNull
  public static FragmentDeliveryPointAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and the first missing one ends the block; if both street and
    // zip_code were absent, id would hold street's ID when the block exits, so only street is
    // named in the error.
    missingId: {
      id = R.id.apartment;
      TextInputEditText apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }

      id = R.id.apartment_container;
      TextInputLayout apartmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (apartmentContainer == null) {
        break missingId;
      }

      id = R.id.delivery_mode;
      TextInputEditText deliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMode == null) {
        break missingId;
      }

      id = R.id.header_message;
      TextView headerMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerMessage == null) {
        break missingId;
      }

      id = R.id.make_default_trigger;
      // The generic lookup returns the declared type, so a view with this ID of another class
      // would throw ClassCastException at this assignment.
      DeliveryPointMakeDefaultTriggerWidget makeDefaultTrigger = ViewBindings.findChildViewById(rootView, id);
      if (makeDefaultTrigger == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section;
      TextInputEditText section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.section_container;
      TextInputLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.street;
      TextInputEditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.street_container;
      TextInputLayout streetContainer = ViewBindings.findChildViewById(rootView, id);
      if (streetContainer == null) {
        break missingId;
      }

      id = R.id.street_number;
      TextInputEditText streetNumber = ViewBindings.findChildViewById(rootView, id);
      if (streetNumber == null) {
        break missingId;
      }

      id = R.id.street_number_container;
      TextInputLayout streetNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (streetNumberContainer == null) {
        break missingId;
      }

      id = R.id.zip_code;
      TextInputEditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.zip_code_container;
      TextInputLayout zipCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeContainer == null) {
        break missingId;
      }

      return new FragmentDeliveryPointAddressBinding((LinearLayout) rootView, apartment,
          apartmentContainer, deliveryMode, headerMessage, makeDefaultTrigger, scrollView, section,
          sectionContainer, select, street, streetContainer, streetNumber, streetNumberContainer,
          zipCode, zipCodeContainer);
    }
    // getResourceName gives the full name of the missing ID for the message; it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
