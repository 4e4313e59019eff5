/*
 * Multiplies a dp value by the system display density, so 2 at density 3 gives 6.
 */
package io.evrimex.sdk.extensions

import android.content.res.Resources

internal fun Float.toPx(): Float {
    return this * Resources.getSystem().displayMetrics.density
}
