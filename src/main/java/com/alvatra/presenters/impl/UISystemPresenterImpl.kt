package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.UISystemPresenter
import com.alvatra.views.contract.UISystemView
import com.alvatra.arch.views.impl.fragments.BaseFragment

class UISystemPresenterImpl: BasePresenterImpl<UISystemView>(), UISystemPresenter {

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        // The stored theme is read and handed to the view so the current choice shows as selected.
        launch(ProgressType.INNER_PROGRESS, { result_ -> val result = result_ as Theme; // on success
            view.selectTheme(result)
        }) { // to do
            DataStore.getCurrentTheme()
        }
    }

    fun changeTheme(theme: Theme) {
        launch(ProgressType.EXTERNAL_PROGRESS_NO_BACK, { _ -> // on success
            Theme.setTheme(theme, true)
        }) { // to do
            // The theme is saved by its toString() form; it is applied with Theme.setTheme only in
            // the success callback, after saving.
            DataStore.setString(DataStore.PreferencesKeys.CURRENT_THEME, theme.toString())
        }
    }
}
