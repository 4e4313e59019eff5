/*
 * A view contract whose static helpers, callable from Java, cast the view to BaseFragment to show
 * errors or publish message results. Instances also handle back presses and loading state, and
 * expose a container.
 */
package com.alvatra.arch.views.contract

import android.graphics.Bitmap
import android.view.ViewGroup
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.screenhelper.ErrorType
import com.alvatra.utils.booleanToBundle

interface BaseView {

    companion object {

        /**
         * view must be a BaseFragment; a null view or another BaseView implementation fails the
         * cast. A null error becomes UNKNOWN_ERROR, and the icon is passed as null.
         */
        @JvmStatic
        fun showError(view: BaseView?, cancellable: Boolean, error: ErrorType?, throwable: Throwable?, showOk: Boolean = false, platformCode: String? = null) {
            (view as BaseFragment<*>).showError(cancellable, error ?: ErrorType.UNKNOWN_ERROR, throwable, null, showOk, platformCode)
        }


        /**
         * Publishes a bundle holding true under code through publishResult, with the same
         * requirement that the view is a BaseFragment.
         */
        @JvmStatic
        fun showMessage(view: BaseView?, code: String) {
            (view as BaseFragment<*>).publishResult(booleanToBundle(true), code)
        }

    }

    /**
     * This default forwards to the static helper, so any implementer that keeps it must also be a
     * BaseFragment.
     */
    fun showMessage(code: String) = Companion.showMessage(this, code)

    fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean

    fun showError(visible: Boolean, errorType: ErrorType, throwable: Throwable?, icon: Bitmap? = null, isUpdateAdvised: Boolean = false, phone: String? = null)

    fun setLoadingState(state: Boolean, progress: Boolean)

    val container: ViewGroup
}
