/*
 * Returns the date formats for the country held in DataStore, using the getDateFormats extension
 * on that country.
 */
package com.alvatra.views.impl.activities

import com.alvatra.DataStore
import com.alvatra.arch.views.impl.utils.getDateFormats
import com.alvatra.models.contract.data.screenhelper.DateFormats

internal suspend fun getDateFormatsForCountry(): DateFormats =
    DataStore.instance.getCountry().getDateFormats()
