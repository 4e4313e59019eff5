// Stand-in for the customer-data SDK's injector (no registry serves the SDK): a delegate that takes
// its value from the app module.
package cloud.galvenor.mobile_sdk.di

import cloud.galvenor.mobile_sdk.di.modules.AppModule
import kotlin.reflect.KProperty

class GalvenorInjector<T>(private val factory: (AppModule) -> T) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = factory(AppModule.instance)
}
