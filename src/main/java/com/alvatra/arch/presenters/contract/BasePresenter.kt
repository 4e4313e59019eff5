/*
 * A serializable presenter contract bound to a BaseView type, with an analytics screen, release
 * and an interactivity toggle.
 */
package com.alvatra.arch.presenters.contract

import com.alvatra.GAEvents
import com.alvatra.arch.views.contract.BaseView
import java.io.Serializable

interface BasePresenter<out View : BaseView> : Serializable {

    val analyticsScreen: GAEvents.YandexScreen

    fun release()

    fun setInteractive(state: Boolean)

}
