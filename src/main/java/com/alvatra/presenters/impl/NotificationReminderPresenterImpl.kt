/*
 * Presenter for a notification reminder screen. When made interactive, it publishes a status-bar
 * result to its fragment, shows the system bars and sets the status bar to the background color.
 * It then records the current time under the reminder show-time key while reading a flag into
 * notificationsEnabled. Skip only navigates back, and turn-on navigates back before opening the
 * settings.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.views.impl.utils.IntentUtils

import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.utils.getColorCompat
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.NotificationReminderPresenter
import com.alvatra.utils.booleanToBundle
import com.alvatra.views.contract.NotificationReminderView
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment

class NotificationReminderPresenterImpl :
    BasePresenterImpl<NotificationReminderView>(),
    NotificationReminderPresenter {

    /**
     * Set from isNeedShowPatchNote inside the coroutine, so it stays false until that read
     * completes.
     */
    var notificationsEnabled: Boolean = false

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).publishResult(booleanToBundle(true), "STATUS_BAR_COLOR")
        (navigationPresenter as BaseActivity).setSystemBarsVisible(true)
        (navigationPresenter as BaseActivity).applyStatusBarColor(getColorCompat(R.color.background))

        // NO_PROGRESS runs both store calls with no progress indicator.
        launch(progressType = ProgressType.NO_PROGRESS) {
            // Both async blocks start at once, and awaitAll throws on the first failure instead of
            // returning partial results.
            listOf(
                async {
                    DataStore.instance.setLong(
                        DataStore.PreferencesKeys.NOTIF_REMINDER_SHOW_TIME,
                        System.currentTimeMillis()
                    )
                },
                async { notificationsEnabled = DataStore.instance.isNeedShowPatchNote() }
            ).awaitAll()
        }
    }

    override fun onSkipClicked() = navigationPresenter.back()

    /** The reminder closes and the system notification settings open. */
    override fun onTurnOnClicked() = navigationPresenter.back(postBack = { IntentUtils.openNotificationSettings() })
}
