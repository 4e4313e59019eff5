// Stand-in for the customer-data SDK's dependency module (no registry serves the SDK): the objects
// that the SDK's classes get through GalvenorInjector, made by Galvenor.init.
package cloud.galvenor.mobile_sdk.di.modules

import android.content.Context
import cloud.galvenor.mobile_sdk.inapp.presentation.ActivityManager
import cloud.galvenor.mobile_sdk.inapp.presentation.ActivityManagerImpl

class AppModule(context: Context) {
    val activityManager: ActivityManager = ActivityManagerImpl(context)

    companion object {
        lateinit var instance: AppModule
    }
}
