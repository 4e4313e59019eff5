/*
 * Selector function given to `GalvenorInjector` that returns the `ActivityManager` held by an
 * `AppModule`.
 */
package cloud.galvenor.mobile_sdk.inapp.presentation.callbacks

import cloud.galvenor.mobile_sdk.di.modules.AppModule
import cloud.galvenor.mobile_sdk.inapp.presentation.ActivityManager

internal object UrlInAppCallbackActivityManager : (AppModule) -> ActivityManager {
    override fun invoke(module: AppModule): ActivityManager {
        return module.activityManager
    }
}
