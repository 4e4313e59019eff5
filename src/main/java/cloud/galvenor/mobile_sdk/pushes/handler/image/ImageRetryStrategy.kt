/*
 * Closed set of choices for a failed image load: use a default bitmap, retry after a delay, or
 * both.
 */
package cloud.galvenor.mobile_sdk.pushes.handler.image

import android.graphics.Bitmap

internal sealed class ImageRetryStrategy {

    data class ApplyDefault(val defaultImage: Bitmap? = null) : ImageRetryStrategy()
    data class Retry(val delay: Long = 0) : ImageRetryStrategy()
    data class ApplyDefaultAndRetry(val delay: Long = 0, val defaultImage: Bitmap? = null) : ImageRetryStrategy()
}
