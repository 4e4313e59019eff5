// Stand-in for the customer-data SDK's event queue (no registry serves the SDK, and its server can't
// be had): each event is logged and recorded here instead of being sent.
package cloud.galvenor.mobile_sdk.managers

import android.content.Context
import cloud.galvenor.mobile_sdk.logger.GalvenorLoggerImpl

object GalvenorEventManager {
    @JvmField
    val a: GalvenorEventManager = this

    /** The recorded events: name and JSON body, oldest first. */
    val recorded: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    fun e(context: Context, name: String, body: String) {
        recorded.add(name to body)
        GalvenorLoggerImpl.e(this, "Event $name recorded for ${context.packageName}: $body")
    }
}
