/*
 * Specializes BaseDeliveryPickPointsPresenter to DeliveryPickPointsMapView and inherits its
 * default applyFilters.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.DeliveryPickPointsMapView

interface DeliveryPointsPresenter :
    BaseDeliveryPickPointsPresenter<DeliveryPickPointsMapView>
