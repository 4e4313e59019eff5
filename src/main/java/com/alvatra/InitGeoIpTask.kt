/*
 * A suspending wrapper that runs initByGeoIp as one start-up task.
 */
package com.alvatra

internal suspend fun initGeoIpTask() {
    initByGeoIp()
}
