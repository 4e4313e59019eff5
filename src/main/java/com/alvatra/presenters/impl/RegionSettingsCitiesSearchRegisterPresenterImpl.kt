/*
 * City search presenter that adds no behaviour of its own and passes its country to the base
 * class.
 */
package com.alvatra.presenters.impl

import com.alvatra.models.contract.data.gate.Country
import com.alvatra.presenters.contract.RegionSettingsCitiesSearchPresenter

class RegionSettingsCitiesSearchRegisterPresenterImpl(override val country: Country) :
    BaseRegionSettingsCitiesSearchPresenterImpl(country), RegionSettingsCitiesSearchPresenter
