/*
 * Spins a view endlessly about its own centre, one full turn every 800 ms, at constant speed.
 */
package io.evrimex.sdk.extensions

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

internal fun View.startSpinning() {
    // A pivot at 0.5 relative to the view itself puts the axis of rotation at the view's centre.
    val rotate = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    rotate.duration = 800
    rotate.repeatCount = Animation.INFINITE
    rotate.interpolator = LinearInterpolator()
    startAnimation(rotate)
}
