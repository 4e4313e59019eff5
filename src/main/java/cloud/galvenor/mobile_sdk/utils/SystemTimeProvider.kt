/*
 * Supplies the current wall-clock milliseconds, converted through toTimestamp.
 */
package cloud.galvenor.mobile_sdk.utils

import cloud.galvenor.mobile_sdk.models.toTimestamp

class SystemTimeProvider : TimeProvider {
    fun currentTimestamp(): Long = System.currentTimeMillis().toTimestamp()
}
