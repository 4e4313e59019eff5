/*
 * Presenter holding a kit name and a visibility flag for its sheet view. Each time it becomes
 * interactive, it sets the hosting activity's `initialized` flag to false.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.KitNameSheetPresenter
import com.alvatra.views.contract.KitNameSheetView
import com.alvatra.arch.views.impl.activities.BaseActivity

internal class KitNameSheetPresenterImpl :
    BasePresenterImpl<KitNameSheetView>(),
    KitNameSheetPresenter {

    var kitName :String? = null
    var visible :Boolean = false

    override fun setInteractive(rebind: Boolean){
        (navigationPresenter as BaseActivity).initialized = false
    }

}
