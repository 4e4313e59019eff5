/*
 * Handles touches on an in-app view: each event goes to a gesture detector, and on finger lift the
 * view is either dismissed or animated back to its start position, depending on how far it was
 * dragged.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import cloud.galvenor.mobile_sdk.inapp.presentation.view.InAppConstraintLayout

import kotlin.jvm.internal.Ref

class InAppSwipeDismissTouchListener(
    val gestureDetector: GestureDetector,
    val inAppView: InAppConstraintLayout,
    val containerLayout: InAppConstraintLayout,
    val startY: Ref.FloatRef
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        InAppConstraintLayout.t
        gestureDetector.onTouchEvent(event)
        // Only the finger lift decides between dismissing and
        // snapping back.
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val view: View = inAppView
            val parent = view.parent
            if (parent != null) {
                // Hands interception back to the parent once the gesture ends.
                parent.requestDisallowInterceptTouchEvent(false)
            }
            // The container height is halved with integer division: at height 801 the limit is
            // 400, so a drag of 400.5 dismisses.
            val distance = Math.abs(view.translationY)
            // Dragged past half the container height: dismiss, otherwise snap back.
            if (distance > containerLayout.height / 2) {
                val onDismiss = containerLayout.q
                if (onDismiss != null) {
                    onDismiss.invoke()
                    return true
                }
            } else {
                view.animate().y(startY.element).setDuration(100L).start()
            }
        }
        return true
    }
}
