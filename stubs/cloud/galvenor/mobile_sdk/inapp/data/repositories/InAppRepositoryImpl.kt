// Stand-in for the customer-data SDK's InAppRepositoryImpl (no registry serves the SDK): the context
// (a), the in-apps shown in this session (b) and the serialization of in-app events (c).
package cloud.galvenor.mobile_sdk.inapp.data.repositories

import android.content.Context
import cloud.galvenor.mobile_sdk.inapp.data.managers.InAppSerializationManagerImpl

class InAppRepositoryImpl(@JvmField val a: Context) {
    @JvmField
    val b = SessionStorage()

    @JvmField
    val c = InAppSerializationManagerImpl()

    /** The ids of the in-apps shown in this session, one entry per show. */
    class SessionStorage {
        @JvmField
        val d: MutableList<String> = mutableListOf()
    }
}
