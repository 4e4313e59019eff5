/*
 * Shows one delivery pick point in detail: map, type chip, medals, address, shipping and delivery
 * dates, work hours, comments and contacts. onCreateView inflates the binding and wires the select
 * button and medals card. updateUi reads selectedPoint, countryName, fromCheckout and cachedItems
 * from the presenter implementation and shows, hides or fills each view group from them.
 * Subclasses supply updateMap, which runs only for a valid point, and may call openMap to pass
 * coordinates to an external map app. onRemove asks for confirmation before passing the choice to
 * DialogActionListener.
 */
package com.alvatra.views.impl.fragments

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.chipColor
import com.alvatra.arch.views.impl.utils.deliveryPointTitle
import com.alvatra.models.contract.data.screenhelper.ChipColor
import com.alvatra.models.contract.data.screenhelper.WorkDayWrapper
import com.alvatra.modules.delivery.databinding.FragmentDeliveryPointDetailsBinding
import com.alvatra.presenters.contract.DeliveryPickPointDetailsPresenter
import com.alvatra.presenters.impl.DeliveryPickPointDetailsPresenterImpl
import com.alvatra.utils.populateViews
import com.alvatra.views.contract.DeliveryPickPointDetailsView
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.impl.adapters.DeliveryPickPointsDaysAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zaldelin.R
import java.util.regex.Pattern
import unnamed.ActionClickHandler
import unnamed.DialogActionListener
import unnamed.PickPointDetailsClickListener

abstract class DeliveryPickPointDetailsFragment : BaseExpertFragment<DeliveryPickPointDetailsPresenter>(), DeliveryPickPointDetailsView, HeaderView.ActionRemoveListener {

    /**
     * Held through AutoClearedValue tied to this fragment; the private setter leaves onCreateView
     * as the only place that assigns it.
     */
    var binding by AutoClearedValue<FragmentDeliveryPointDetailsBinding>(this)
        private set

    /**
     * Reads binding.root, so it is only usable once onCreateView has set the binding.
     */
    final override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before the base onCreateView call because container depends on
        // it.
        binding = FragmentDeliveryPointDetailsBinding.inflate(inflater, container, false).apply {

            // Select chooses the point, the medals card opens the medal sheet
            // (PickPointDetailsClickListener types 0 and 1).
            bSelect.setOnClickListener(PickPointDetailsClickListener(this@DeliveryPickPointDetailsFragment, 0))
            cvMedals.setOnClickListener(PickPointDetailsClickListener(this@DeliveryPickPointDetailsFragment, 1))
        }


        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Called by updateUi only when the selected point is valid; otherwise the map container stays
     * hidden and the map-unavailable view shows instead.
     */
    abstract fun updateMap()

    final override fun onBeforePrepare() {
        // The fragment is the lifecycle owner, so the listener is removed when it is destroyed. A
        // result under this key triggers the country change.
        // The confirmed change moves the cart to this point (ActionClickHandler kind 18).
        parentFragmentManager.setFragmentResultListener("ALERT_CHANGE_COUNTRY", this, ActionClickHandler(18, this))
    }

    final override fun updateUi() {
        // The cast throws if the presenter is any other implementation; with no selected point the
        // whole update is skipped and the views keep their previous state.
        val presenterImpl = requirePresenter() as DeliveryPickPointDetailsPresenterImpl
        val point = presenterImpl.selectedPoint ?: return

        with(binding) {
            val valid = point.isValid

            mapContainer.isVisible = valid
            containerMapNotAvailable.isVisible = !valid

            if (valid) {
                updateMap()
            }

            val disabled = point.isBlocked

            // A blocked point always shows the unavailable label in white on dark gray, whatever
            // its type.
            @StringRes val titleRes = if (disabled) R.string.label_unavailable else point.typeCode.deliveryPointTitle
            val context = root.context
            // If the type code maps to no string resource (ID_NULL), the raw type text from the
            // point is shown instead.
            val type = if (titleRes == ResourcesCompat.ID_NULL) point.type else context.getString(titleRes)
            val color = if (disabled) ChipColor(R.color.white, R.color.components_dark_gray) else point.typeCode.chipColor

            tvPointNumber.apply {
                setTextColor(context.getColor(color.textColor))
                backgroundTintList = ColorStateList.valueOf(context.getColor(color.backgroundColor))
                text = type
            }

            val medalsCount = point.medals.size
            val hasMedals = medalsCount > 0

            cvMedals.isVisible = hasMedals
            spMedalsBottom.isVisible = hasMedals

            // Only the first three medals get an icon; iv2 appears from two medals and ivPoints
            // from four onward, marking that more exist than are drawn.
            if (hasMedals) {
                val medalViews = listOf(iv1, iv2, iv3)

                iv2.isVisible = medalsCount > 1
                spIv2.isVisible = medalsCount > 1

                iv3.isVisible = medalsCount == 3
                spIv3.isVisible = medalsCount == 3

                ivPoints.isVisible = medalsCount > 3
                spIvPoints.isVisible = medalsCount > 3

                point.medals.forEachIndexed { index, medalWrapper ->
                    if (index in 0..2) {
                        val image = medalViews[index]
                        val medalUrl = medalWrapper.medalImage.urlSafe

                        // A blank image URL gets the error placeholder rather than a load attempt.
                        if (medalUrl.isBlank()) {
                            image.setImageResource(R.drawable.ic_image_place_holder_error_raster)
                        } else {
                            ImageLoader.loadImage(medalUrl, image)
                        }
                    }
                }
            }

            tvTypeAndName.text = point.displayName

            // With no address the text is set to null and the view shows nothing.
            tvPointAddress.text = point.address?.displayName

            val noDeliveryDate = point.deliveryDate.isBlank()
            val noCompleteDateTime = point.completeAt.isBlank()

            // The dates section shows if either date is present; with only completeAt set, the
            // title shows with the shipping group and the delivery group stays hidden.
            val hasDates = !(noDeliveryDate && noCompleteDateTime)

            tvTitleDates.isVisible = hasDates
            sDates.isVisible = hasDates

            gShipping.isVisible = !noCompleteDateTime
            gDelivery.isVisible = !noDeliveryDate

            val countryName = presenterImpl.countryName

            if (!noCompleteDateTime) {
                // completeAt is parsed as an ISO date-time so it yields both a date and a time;
                // the date uses a format chosen by country name.
                FormatUtils.isoDateTimeFormat.parse(point.completeAt)?.let {
                    tvDateShipping.text = FormatUtils.createDateFormat(countryName).format(it)
                    tvTimeShipping.text = FormatUtils.timeFormat.format(it)
                }
            }

            if (!noDeliveryDate) {
                // deliveryDate is a plain ISO date, so only the date line is filled.
                tvDateDelivery.text = FormatUtils.createDateFormat(countryName).format(FormatUtils.isoDateFormat.parse(point.deliveryDate)!!)
            }

            val noWorkSchedules = point.workSchedules.isEmpty()
            val noCommentaries = point.information.isBlank()
            val noPhone = point.phone.isBlank()
            // A missing address counts as no email.
            val noEmail = point.address?.email.isNullOrBlank()

            gWork.isVisible = !noWorkSchedules
            gComments.isVisible = !noCommentaries
            gPhone.isVisible = !noPhone
            gEmail.isVisible = !noEmail

            if (!noCommentaries) {
                tvComments.text = point.information
            }

            if (!noPhone) {
                tvPhone.text = point.phone
                // Phone numbers with optional leading digit, country code and area code
                Linkify.addLinks(
                    tvPhone,
                    Pattern.compile("([0-9])?(\\+[0-9]+[\\- .]?)?(\\(\\+?[0-9]+\\)[\\- .]?)?([0-9][0-9\\- .]+[0-9])"),
                    "tel:",
                    Linkify.sPhoneNumberMatchFilter,
                    Linkify.sPhoneNumberTransformFilter
                )
            }

            if (!noEmail) {
                tvEmail.text = point.address?.email

                Linkify.addLinks(tvEmail, Linkify.EMAIL_ADDRESSES)
            }

            val fromCheckout = presenterImpl.fromCheckout

            // Opened from checkout, the select button, disabled label, back view and separator are
            // all hidden.
            if (fromCheckout) {
                tvDisabled.isGone = true
                bSelect.isGone = true

                vBack.isGone = true
                sepSelect.isGone = true
            } else {
                vBack.isVisible = true
                sepSelect.isVisible = true

                tvDisabled.isVisible = disabled
                // Outside checkout a blocked point hides the select button as invisible, so it
                // keeps its space while the disabled label shows.
                bSelect.isInvisible = disabled
            }

            if (!noWorkSchedules) {
                // A new adapter is built on every update; its rows come from the presenter's
                // cachedItems, while point.workSchedules only decides whether the group is shown.
                DeliveryPickPointsDaysAdapter(
                    callback = DeliveryPickPointsDaysAdapter.CurrentCallback()
                ).apply {
                    @Suppress("UNCHECKED_CAST")
                    submitListWithCallback(presenterImpl.cachedItems as List<WorkDayWrapper>) {}
                    populateViews(llDays)
                }
            }
        }
    }

    /**
     * Choosing no only closes the dialog; yes hands control to DialogActionListener with kind 8.
     */
    final override fun onRemove() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.title_delete_delivery_point)
            .setMessage(R.string.message_delete_delivery_point_confirmation)
            .setPositiveButton(R.string.button_yes, DialogActionListener(8, this))
            .setNegativeButton(R.string.button_no, null)
            .show()
    }

    fun openMap(latitude: Double, longitude: Double) {
        // For example, openMap(52.5, 13.4) builds "geo:0,0?q=52.5, 13.4".
        val geoUri = "geo:0,0?q=$latitude, $longitude"
        val mapIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(geoUri)
        )

        // If no installed app can handle the geo intent, nothing happens and no message is shown.
        if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(mapIntent)
        }
    }
}
