// Stand-in for the customer-data SDK's ActivityManagerImpl (no registry serves the SDK): holds the
// application context in b.
package cloud.galvenor.mobile_sdk.inapp.presentation

import android.content.Context

class ActivityManagerImpl(@JvmField val b: Context) : ActivityManager
