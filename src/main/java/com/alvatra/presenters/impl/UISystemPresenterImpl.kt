package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.UISystemPresenter
import com.alvatra.views.contract.UISystemView
import com.alvatra.arch.views.impl.fragments.BaseFragment
import unnamed.DispatchingLambda2
import unnamed.SwitchLambda

class UISystemPresenterImpl: BasePresenterImpl<UISystemView>(), UISystemPresenter {

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        // The stored theme is read and handed to the view so the current choice shows as selected.
        // The screen is drawn in the stored theme (DispatchingLambda2 13).
        launch(ProgressType.INNER_PROGRESS, DispatchingLambda2(13, this)) {
            DataStore.getCurrentTheme()
        }
    }

    fun changeTheme(theme: Theme) {
        // Once saved, the screen is drawn in the new theme (SwitchLambda 22).
        launch(ProgressType.EXTERNAL_PROGRESS_NO_BACK, { SwitchLambda(this, theme, 22).invoke(it) }) {
            // The theme is saved by its toString() form; it is applied only in the success
            // callback, after saving.
            DataStore.setString(DataStore.PreferencesKeys.CURRENT_THEME, theme.toString())
        }
    }
}
