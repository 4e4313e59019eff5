/*
 * Loads the configured video limits from DataStore and returns them as a pair of maximum size in
 * MB and maximum length in seconds.
 */
package com.alvatra.models.impl

import com.alvatra.DataStore

import kotlinx.coroutines.CoroutineScope

internal class VideoLimitsLoader : suspend (CoroutineScope) -> Pair<Int, Int> {

    override suspend fun invoke(scope: CoroutineScope): Pair<Int, Int> {
        val maxSize = DataStore.instance.getVideoMaxSizeMb()
        val maxLength = DataStore.instance.getVideoMaxLengthSec()
        return maxSize to maxLength
    }
}
