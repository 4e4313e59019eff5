// Stand-in for the customer-data SDK's BackButtonLayout (no registry serves the SDK): a layout that
// reports the back key to a listener.
package cloud.galvenor.mobile_sdk.inapp.presentation.view

import android.view.View

interface BackButtonLayout {
    fun setBackListener(listener: View.OnClickListener?)
}
