/*
 * Handles taps on the lesson screen for LessonFragment and its LessonPresenterImpl. Choosing
 * another lesson saves the playback position when known, stops and clears the player, cancels the
 * pending navigateRunnable and hides the toast. It then moves the isCurrent mark in
 * presenter.helpers and has the presenter show and load the new lesson. Tapping an attachment
 * opens it as a PDF, a download or a custom tab.
 */
package unnamed

import android.net.Uri
import androidx.media3.common.BasePlayer
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.models.contract.data.gate.education.Attachment
import com.alvatra.models.contract.data.gate.education.screenhelper.LessonHelper
import com.alvatra.presenters.impl.LessonPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.LessonFragment

// Type 0 opens a clicked attachment; any other type switches to the selected lesson.
class LessonItemHandler(
    val __fragment: LessonFragment,
    val __type: Byte
) : (Any) -> Unit {

    override operator fun invoke(item: Any) {
        if (__type != 0.toByte()) {
            val helper = item as LessonHelper
            val oldCurrent = (__fragment.presenter as LessonPresenterImpl).helpers.firstOrNull { it.isCurrent }
            val lesson = helper.lesson
            // Equal uuids, including both null, mean the current lesson was tapped again, and
            // nothing happens.
            if (oldCurrent?.uuid != lesson?.uuid) {
                // If videoPlayer, its c or the position is null, the handler returns before
                // changing any state.
                val currentPosition = __fragment.videoPlayer
                    ?.c
                    ?.currentPosition
                    ?: return
                // The position is saved only when duration is positive, so an unknown length
                // leaves the saved position unchanged.
                if ((__fragment.videoPlayer?.c?.duration ?: 0L) > 0L) {
                    __fragment.savePosition(currentPosition)
                }
                __fragment.videoPlayer?.c?.stop()
                (__fragment.videoPlayer?.c as BasePlayer?)?.clearMediaItems()
                __fragment.handler.removeCallbacks(__fragment.navigateRunnable)
                __fragment.baseActivity!!.hideToast()
                val presenter = __fragment.presenter as LessonPresenterImpl
                val helpers = presenter.helpers
                // A helper without a lesson stops here, after the player has already been stopped
                // and cleared.
                val selectedLesson = helper.lesson ?: return
                val current = helpers.firstOrNull { it.isCurrent }
                current?.isCurrent = false
                // The old index is -1 when no item was current. For example, moving from the third
                // item to the sixth calls refreshLessonItems(2, 5).
                val oldIndex = current?.let { helpers.indexOf(it) } ?: -1
                val newIndex = helpers.indexOf(helper)
                helper.isCurrent = true
                (presenter.view as LessonFragment).refreshLessonItems(oldIndex, newIndex)
                presenter.lessonUuid = selectedLesson.uuid
                presenter.showLessonTitle(selectedLesson)
                presenter.changeLesson(selectedLesson, false)
            }
        } else {
            val attachment = item as Attachment
            val presenter = __fragment.presenter as LessonPresenterImpl
            // The PDF check comes first, so an uploaded PDF still opens through openPdf. The cast
            // throws if navigationPresenter is not a MainActivity.
            if (attachment.isPdfMime) {
                (presenter.navigationPresenter as MainActivity).openPdf(
                    attachment.publicUrl,
                    null,
                )
            } else if (attachment.isUpload) {
                presenter.navigationPresenter.load(
                    Uri.parse(attachment.publicUrl),
                    attachment.fileName,
                    "DOWNLOADED_ATTACHMENT",
                )
            } else {
                IntentUtils.openCustomTab(attachment.publicUrl)
            }
        }
    }
}
