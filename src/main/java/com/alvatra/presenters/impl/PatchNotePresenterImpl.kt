/*
 * Prepares the patch note screen. The fragment publishes true under STATUS_BAR_COLOR, the system
 * bars are shown with the background color on the status bar, and then the seen flag is written to
 * DataStore behind an inner progress.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.getColorCompat
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.PatchNotePresenter
import com.alvatra.utils.toBundle
import com.alvatra.views.contract.PatchNoteView
import com.zaldelin.R
import com.alvatra.arch.views.impl.fragments.BaseFragment

class PatchNotePresenterImpl : BasePresenterImpl<PatchNoteView>(), PatchNotePresenter {

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).publishResult(true.toBundle(), "STATUS_BAR_COLOR")
        (navigationPresenter as BaseActivity).setSystemBarsVisible(true)
        (navigationPresenter as BaseActivity).applyStatusBarColor(getColorCompat(R.color.background))

        // Remember that the patch note has been shown
        launch(ProgressType.INNER_PROGRESS_NO_TEXT) {
            // Writes the fixed value 1 each time this runs, whatever the interactive flag is.
            DataStore.instance.setInt(DataStore.PreferencesKeys.LATEST_VERSION_PATCH_NOTE_SEEN, 1)
        }
    }
}
