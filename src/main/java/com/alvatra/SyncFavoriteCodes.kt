package com.alvatra

import com.alvatra.models.contract.data.gate.FavoriteCodes
import timber.log.Timber

internal suspend fun syncFavoriteCodes() {
    val fav = try {
        ApiBuilder.gateService().getFavoritesCodes(DataStore.instance.getBaseStore())
    } catch (e: Exception) {
        Timber.d(e)
        // Any fetch failure keeps the local favorites as they are.
        return
    }
    DataStore.instance.setLocalFavorites(fav)
}
