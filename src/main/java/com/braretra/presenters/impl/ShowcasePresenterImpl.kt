package com.braretra.presenters.impl

import android.graphics.Rect
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.isDebugMode
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ShowcasePresenter
import com.braretra.views.contract.ShowcaseView
import com.braretra.views.impl.fragments.ShowcaseFragment

class ShowcasePresenterImpl(
    @Transient override val highlightRect: Rect?,
    override val position: ShowcaseAlertPosition,
    override val title: String,
    override val message: String,
    private val immediately: Boolean,
    val requestCode: Int,
) : BasePresenterImpl<ShowcaseView>(), ShowcasePresenter {

    override fun onSkip() {
        // requestCode goes with the result so the caller can tell which showcase closed.
        view.setResult(ScreenAction.Action.SHOWCASE_CLOSE.name, requestCode)
    }

    fun navigateToShowcase(navigation: NavigationPresenter) {
        // Outside debug mode the overlay appears only when the Prefs flag is set; otherwise
        // nothing is shown and onSkip never fires.
        if (isDebugMode() || Prefs.instance.isShowcase) {
            navigation.showOverlay(ShowcaseFragment().withPresenter(this), immediately = immediately)
        }
    }

    override fun loadData(isInit: Boolean) {
    }
}
