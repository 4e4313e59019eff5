/*
 * Binds the document form layout, whose root is a ScrollView, to typed fields for each control it
 * looks up: the resident and non-resident groups, a read-only block, the country and kind groups,
 * the number input with its example text, the scan list and add-photo button, two notes and the
 * save button. Only bind is offered, so the caller passes the root of an already inflated layout.
 * bind looks up thirty-two children in a fixed order, and the first one not found stops the search
 * and becomes the subject of the thrown exception. The add-photo button is wrapped in its own
 * binding object before the constructor stores everything in public final fields.
 */
package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.databinding.ItemAttachmentAddPhotoBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.zaldelin.R;

public final class FragmentDocumentFormBinding implements ViewBinding {
  /**
   * Public, so the ScrollView is reachable both directly and through getRoot.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout containerStatusBadge;

  @NonNull
  public final LinearLayout containerResident;

  @NonNull
  public final View vResident;

  @NonNull
  public final TextView tvResident;

  @NonNull
  public final CardView cvResident;

  @NonNull
  public final View vNonResident;

  @NonNull
  public final TextView tvNonResident;

  @NonNull
  public final CardView cvNonResident;

  @NonNull
  public final TextView tvResidentInfoTitle;

  @NonNull
  public final TextView tvResidentInfoMessage;

  @NonNull
  public final LinearLayout containerReadonly;

  @NonNull
  public final TextView tvReadonlyCountry;

  @NonNull
  public final TextView tvReadonlyKind;

  @NonNull
  public final TextView tvReadonlyNumber;

  @NonNull
  public final LinearLayout containerDocumentCountry;

  @NonNull
  public final TextInputEditText teDocumentCountry;

  @NonNull
  public final AppCompatImageView ivDocumentCountryArrow;

  @NonNull
  public final View vDocumentCountry;

  @NonNull
  public final LinearLayout containerDocumentKind;

  @NonNull
  public final TextInputEditText teDocumentKind;

  @NonNull
  public final AppCompatImageView ivDocumentKindArrow;

  @NonNull
  public final View vDocumentKind;

  @NonNull
  public final TextInputLayout tiDocumentNumber;

  @NonNull
  public final TextInputEditText teDocumentNumber;

  @NonNull
  public final TextView tvDocumentNumberExample;

  @NonNull
  public final LinearLayout containerScan;

  @NonNull
  public final TextView tvScanDescription;

  @NonNull
  public final RecyclerView recycleViewScans;

  /**
   * Not a view but a nested binding that bind builds around the button found at
   * R.id.attachment_add_photo.
   */
  @NonNull
  public final ItemAttachmentAddPhotoBinding attachmentAddPhoto;

  @NonNull
  public final TextView tvProcessingNote;

  @NonNull
  public final TextView tvConfirmationDescription;

  @NonNull
  public final MaterialButton bSaveDocument;

  /**
   * Holds the same TextInputEditText as teDocumentNumber, so code may use either name for the
   * document number field.
   */
  @NonNull
  public final TextInputEditText numberInput;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found. Takes thirty-three views or bindings, the ScrollView root first, in the order bind
   * looked them up.
   */
  private FragmentDocumentFormBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerStatusBadge, @NonNull LinearLayout containerResident,
      @NonNull View vResident, @NonNull TextView tvResident, @NonNull CardView cvResident,
      @NonNull View vNonResident, @NonNull TextView tvNonResident, @NonNull CardView cvNonResident,
      @NonNull TextView tvResidentInfoTitle, @NonNull TextView tvResidentInfoMessage,
      @NonNull LinearLayout containerReadonly, @NonNull TextView tvReadonlyCountry,
      @NonNull TextView tvReadonlyKind, @NonNull TextView tvReadonlyNumber,
      @NonNull LinearLayout containerDocumentCountry, @NonNull TextInputEditText teDocumentCountry,
      @NonNull AppCompatImageView ivDocumentCountryArrow, @NonNull View vDocumentCountry,
      @NonNull LinearLayout containerDocumentKind, @NonNull TextInputEditText teDocumentKind,
      @NonNull AppCompatImageView ivDocumentKindArrow, @NonNull View vDocumentKind,
      @NonNull TextInputLayout tiDocumentNumber, @NonNull TextInputEditText teDocumentNumber,
      @NonNull TextView tvDocumentNumberExample, @NonNull LinearLayout containerScan,
      @NonNull TextView tvScanDescription, @NonNull RecyclerView recycleViewScans,
      @NonNull ItemAttachmentAddPhotoBinding attachmentAddPhoto,
      @NonNull TextView tvProcessingNote, @NonNull TextView tvConfirmationDescription,
      @NonNull MaterialButton bSaveDocument) {
    this.rootView = rootView;
    this.containerStatusBadge = containerStatusBadge;
    this.containerResident = containerResident;
    this.vResident = vResident;
    this.tvResident = tvResident;
    this.cvResident = cvResident;
    this.vNonResident = vNonResident;
    this.tvNonResident = tvNonResident;
    this.cvNonResident = cvNonResident;
    this.tvResidentInfoTitle = tvResidentInfoTitle;
    this.tvResidentInfoMessage = tvResidentInfoMessage;
    this.containerReadonly = containerReadonly;
    this.tvReadonlyCountry = tvReadonlyCountry;
    this.tvReadonlyKind = tvReadonlyKind;
    this.tvReadonlyNumber = tvReadonlyNumber;
    this.containerDocumentCountry = containerDocumentCountry;
    this.teDocumentCountry = teDocumentCountry;
    this.ivDocumentCountryArrow = ivDocumentCountryArrow;
    this.vDocumentCountry = vDocumentCountry;
    this.containerDocumentKind = containerDocumentKind;
    this.teDocumentKind = teDocumentKind;
    this.ivDocumentKindArrow = ivDocumentKindArrow;
    this.vDocumentKind = vDocumentKind;
    this.tiDocumentNumber = tiDocumentNumber;
    this.teDocumentNumber = teDocumentNumber;
    this.tvDocumentNumberExample = tvDocumentNumberExample;
    this.containerScan = containerScan;
    this.tvScanDescription = tvScanDescription;
    this.recycleViewScans = recycleViewScans;
    this.attachmentAddPhoto = attachmentAddPhoto;
    this.tvProcessingNote = tvProcessingNote;
    this.tvConfirmationDescription = tvConfirmationDescription;
    this.bSaveDocument = bSaveDocument;
    // Set from the teDocumentNumber argument because the constructor has no separate parameter for
    // it, and bind does no lookup of its own for it.
    this.numberInput = teDocumentNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the root of an inflated document form layout. Each child is searched
   * among rootView's descendants, and the root itself must be a ScrollView for the final cast to
   * succeed.
   */
  @NonNull
  public static FragmentDocumentFormBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null result breaks out with id still holding the resource that failed.
    // Order only decides which id is reported when several are absent. If both tv_resident and
    // b_save_document were missing, the message names tv_resident because it is checked first.
    missingId: {
      id = R.id.container_status_badge;
      LinearLayout containerStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (containerStatusBadge == null) {
        break missingId;
      }

      id = R.id.container_resident;
      LinearLayout containerResident = ViewBindings.findChildViewById(rootView, id);
      if (containerResident == null) {
        break missingId;
      }

      // The resident and non-resident groups each need a plain View, a TextView and a CardView,
      // and all six are required.
      id = R.id.v_resident;
      View vResident = ViewBindings.findChildViewById(rootView, id);
      if (vResident == null) {
        break missingId;
      }

      id = R.id.tv_resident;
      TextView tvResident = ViewBindings.findChildViewById(rootView, id);
      if (tvResident == null) {
        break missingId;
      }

      id = R.id.cv_resident;
      CardView cvResident = ViewBindings.findChildViewById(rootView, id);
      if (cvResident == null) {
        break missingId;
      }

      id = R.id.v_non_resident;
      View vNonResident = ViewBindings.findChildViewById(rootView, id);
      if (vNonResident == null) {
        break missingId;
      }

      id = R.id.tv_non_resident;
      TextView tvNonResident = ViewBindings.findChildViewById(rootView, id);
      if (tvNonResident == null) {
        break missingId;
      }

      id = R.id.cv_non_resident;
      CardView cvNonResident = ViewBindings.findChildViewById(rootView, id);
      if (cvNonResident == null) {
        break missingId;
      }

      id = R.id.tv_resident_info_title;
      TextView tvResidentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_resident_info_message;
      TextView tvResidentInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentInfoMessage == null) {
        break missingId;
      }

      // bind checks only that the read-only container and its three TextViews exist; their
      // visibility plays no part in the lookup.
      id = R.id.container_readonly;
      LinearLayout containerReadonly = ViewBindings.findChildViewById(rootView, id);
      if (containerReadonly == null) {
        break missingId;
      }

      id = R.id.tv_readonly_country;
      TextView tvReadonlyCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvReadonlyCountry == null) {
        break missingId;
      }

      id = R.id.tv_readonly_kind;
      TextView tvReadonlyKind = ViewBindings.findChildViewById(rootView, id);
      if (tvReadonlyKind == null) {
        break missingId;
      }

      id = R.id.tv_readonly_number;
      TextView tvReadonlyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReadonlyNumber == null) {
        break missingId;
      }

      id = R.id.container_document_country;
      LinearLayout containerDocumentCountry = ViewBindings.findChildViewById(rootView, id);
      if (containerDocumentCountry == null) {
        break missingId;
      }

      // The country group and the kind group below each need four views: a container, a text
      // field, an arrow image and a plain View.
      id = R.id.te_document_country;
      TextInputEditText teDocumentCountry = ViewBindings.findChildViewById(rootView, id);
      if (teDocumentCountry == null) {
        break missingId;
      }

      id = R.id.iv_document_country_arrow;
      AppCompatImageView ivDocumentCountryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentCountryArrow == null) {
        break missingId;
      }

      id = R.id.v_document_country;
      View vDocumentCountry = ViewBindings.findChildViewById(rootView, id);
      if (vDocumentCountry == null) {
        break missingId;
      }

      id = R.id.container_document_kind;
      LinearLayout containerDocumentKind = ViewBindings.findChildViewById(rootView, id);
      if (containerDocumentKind == null) {
        break missingId;
      }

      id = R.id.te_document_kind;
      TextInputEditText teDocumentKind = ViewBindings.findChildViewById(rootView, id);
      if (teDocumentKind == null) {
        break missingId;
      }

      id = R.id.iv_document_kind_arrow;
      AppCompatImageView ivDocumentKindArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentKindArrow == null) {
        break missingId;
      }

      id = R.id.v_document_kind;
      View vDocumentKind = ViewBindings.findChildViewById(rootView, id);
      if (vDocumentKind == null) {
        break missingId;
      }

      // The TextInputLayout and the TextInputEditText are looked up separately by their own ids,
      // and both must be present.
      id = R.id.ti_document_number;
      TextInputLayout tiDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tiDocumentNumber == null) {
        break missingId;
      }

      id = R.id.te_document_number;
      TextInputEditText teDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (teDocumentNumber == null) {
        break missingId;
      }

      id = R.id.tv_document_number_example;
      TextView tvDocumentNumberExample = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNumberExample == null) {
        break missingId;
      }

      // The scan section needs its container, a description TextView and the RecyclerView before
      // the add-photo button is checked.
      id = R.id.container_scan;
      LinearLayout containerScan = ViewBindings.findChildViewById(rootView, id);
      if (containerScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_description;
      TextView tvScanDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDescription == null) {
        break missingId;
      }

      id = R.id.recycle_view_scans;
      RecyclerView recycleViewScans = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewScans == null) {
        break missingId;
      }

      // Looked up as an AppCompatImageButton, then wrapped. The wrap runs only after the null
      // check, so a missing button still reaches the exception below.
      id = R.id.attachment_add_photo;
      AppCompatImageButton attachmentAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (attachmentAddPhoto == null) {
        break missingId;
      }
      // The same button is passed for both parameters of the ItemAttachmentAddPhotoBinding
      // constructor.
      ItemAttachmentAddPhotoBinding binding_attachmentAddPhoto =
          new ItemAttachmentAddPhotoBinding(attachmentAddPhoto, attachmentAddPhoto);

      id = R.id.tv_processing_note;
      TextView tvProcessingNote = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingNote == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_description;
      TextView tvConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.b_save_document;
      MaterialButton bSaveDocument = ViewBindings.findChildViewById(rootView, id);
      if (bSaveDocument == null) {
        break missingId;
      }

      // All thirty-two lookups succeeded. The root cast throws ClassCastException if rootView is
      // not a ScrollView, and the nested attachment binding, not the raw button, is what gets
      // stored.
      return new FragmentDocumentFormBinding((ScrollView) rootView, containerStatusBadge,
          containerResident, vResident, tvResident, cvResident, vNonResident, tvNonResident,
          cvNonResident, tvResidentInfoTitle, tvResidentInfoMessage, containerReadonly,
          tvReadonlyCountry, tvReadonlyKind, tvReadonlyNumber, containerDocumentCountry,
          teDocumentCountry, ivDocumentCountryArrow, vDocumentCountry, containerDocumentKind,
          teDocumentKind, ivDocumentKindArrow, vDocumentKind, tiDocumentNumber, teDocumentNumber,
          tvDocumentNumberExample, containerScan, tvScanDescription, recycleViewScans,
          binding_attachmentAddPhoto, tvProcessingNote, tvConfirmationDescription, bSaveDocument);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
