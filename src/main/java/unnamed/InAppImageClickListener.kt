/*
 * Click handler for an image layer of an in-app message. It passes the layer's action to the
 * holder's l.a and copies the result's a, b and c into the actionUrl, actionData and shouldDismiss
 * refs. It then fires the click callbacks, and when c is true it reports the dismissal, logs it
 * and calls holder.b.a().
 */
package unnamed

import android.view.View
import cloud.galvenor.mobile_sdk.inapp.domain.models.Layer
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppCallbackWrapper
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppMessageViewDisplayerImpl
import cloud.galvenor.mobile_sdk.inapp.presentation.view.AbstractInAppViewHolder
import cloud.galvenor.mobile_sdk.logger.GalvenorLoggerImpl
import kotlin.jvm.internal.Ref

class InAppImageClickListener(
    val holder: AbstractInAppViewHolder,
    val layer: Layer.ImageLayer,
    val callbacks: InAppCallbackWrapper,
    val actionUrl: Ref.ObjectRef<String?>,
    val actionData: Ref.ObjectRef<String?>,
    val shouldDismiss: Ref.BooleanRef,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val actionHandler = holder.l
        val actionResult = actionHandler.a(layer.action, actionHandler.a)
        actionUrl.element = actionResult.a
        actionData.element = actionResult.b
        shouldDismiss.element = actionResult.c

        val callbacksUserInApp = holder.a

        // Both click callbacks run before any dismissal, with the refs already holding this
        // click's values.
        callbacksUserInApp.inAppActionCallbacks.b().onClick()
        callbacks.a(callbacksUserInApp.inAppType.getInAppId(), actionResult.a, actionResult.b)
        if (shouldDismiss.element) {
            callbacks.b(callbacksUserInApp.inAppType.getInAppId())
            GalvenorLoggerImpl.a.e(holder, "In-app dismissed by click")
            holder.b.a()
        }
        // The optional d runs after the dismiss step whether or not dismissal happened, and the
        // static k flag is set on every click.
        actionResult.d?.invoke()

        InAppMessageViewDisplayerImpl.k = true
    }
}
