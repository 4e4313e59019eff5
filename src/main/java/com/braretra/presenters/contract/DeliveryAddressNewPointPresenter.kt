/*
 * Contract for a presenter bound to DeliveryAddressNewPointView that builds a new address point.
 * It exposes carriers, region, towns and per-field InputDataValidation values, and a point is
 * saved through savePoint or onSaveClick.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.Carrier
import com.braretra.models.contract.data.gate.PointAddressBody
import com.braretra.models.contract.data.gate.Town
import com.braretra.models.contract.data.screenhelper.CountryRegionTown
import com.braretra.models.contract.data.screenhelper.InputDataValidation
import com.braretra.views.contract.DeliveryAddressNewPointView

interface DeliveryAddressNewPointPresenter : BasePresenter<DeliveryAddressNewPointView> {
    val carriers: List<*>
    val carrier: Carrier
    val countryRegion: CountryRegionTown
    val towns: List<*>
    /**
     * Nullable, unlike carrier and countryRegion, so no town may be selected.
     */
    val town: Town?
    val isMexico: Boolean
    val isPostalCodeRequired: Boolean
    /**
     * Each field's validation is a non-null read-only property, so implementations must supply a
     * result even before any input.
     */
    val nameValidation: InputDataValidation
    val detailsValidation: InputDataValidation
    val streetValidation: InputDataValidation
    val houseValidation: InputDataValidation
    val cityValidation: InputDataValidation
    /**
     * Unlike the other validations, postal code is a method, so its result depends on the caller's
     * isCheckLength flag.
     */
    fun getPostalCodeValidation(isCheckLength: Boolean): InputDataValidation
    fun onRegionSelected(countryRegion: CountryRegionTown)
    fun setCarrier(carrier: Carrier)
    fun onPostalCodeChange(postalCode: String)
    /**
     * Mexico mode is set here and read through isMexico.
     */
    fun setMexicoMode(enabled: Boolean)
    fun savePoint(body: PointAddressBody)
    fun onSaveClick()
}
