/*
 * Base presenter for one step of region selection over items of type T. It holds the items and
 * areas lists, and when the screen becomes interactive it puts an empty search field with a
 * step-specific hint into the activity header. It opens the area fragment bound to itself, and
 * subclasses change the hint by overriding searchHint.
 */
package com.alvatra.presenters.impl

import androidx.annotation.StringRes
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.BaseRegion
import com.alvatra.presenters.contract.RegionSettingsAreaPresenter
import com.alvatra.views.contract.RegionSettingsAreaView
import com.alvatra.views.impl.fragments.RegionSettingsAreaFragment
import com.zaldelin.R
import com.alvatra.views.contract.showSearch

abstract class BaseRegionSettingsStepPresenterImpl<T : BaseRegion> :
    BasePresenterImpl<RegionSettingsAreaView>(), RegionSettingsAreaPresenter<T> {

    val items = arrayListOf<T>()

    var areas: List<T> = emptyList()


    override fun setInteractive(interactive: Boolean) {
        // navigationPresenter must be a BaseActivity, or this cast throws.
        with(navigationPresenter as BaseActivity) {
            setToastVisible(false)
            header.showSearch(text = "", hint = this@BaseRegionSettingsStepPresenterImpl.getString(searchHint))
        }
    }

    @get:StringRes
    open val searchHint: Int get() = R.string.hint_search_city

    fun openAreaFragment(navigationPresenter: NavigationPresenter) {
        navigationPresenter.showFragment(RegionSettingsAreaFragment<T>().also {
            it.setPresenter(this)
        })
    }
}
