/*
 * Runnable posted on a lesson fragment's handler, where the mode byte picks one of three actions
 * on the fragment and its LessonPresenterImpl. Mode 0 unblocks the lesson after the current one,
 * posts fragment.navigateRunnable after 5000 ms and shows a toast whose cancel button carries mode
 * 1. Mode 1 clears the player's media, hides the toast and switches the presenter to the next
 * lesson. Any other mode saves the playback position and reposts fragment.progressTicker every
 * 3000 ms. Modes 0 and 1 both find the current lesson by matching presenter.lessonUuid in
 * presenter.helpers.
 */
package unnamed

import androidx.media3.common.BasePlayer

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.models.contract.data.ToastButton
import com.alvatra.presenters.impl.LessonPresenterImpl
import com.alvatra.views.impl.fragments.LessonFragment
import com.zaldelin.R

/**
 * Every mode value except 0 and 1 falls through to the progress-saving branch.
 */
class LessonAutoAdvanceTask(
    val fragment: LessonFragment,
    val mode: Byte
) : Runnable {

    override fun run() {
        when (mode.toInt()) {
            0 -> {
                (fragment.requirePresenter() as LessonPresenterImpl).let { presenter ->
                    val list = presenter.helpers

                    // Unblock the lesson that follows the current one
                    list.find {
                        // If no helper matches lessonUuid, nothing is unblocked, but the delayed
                        // navigation and the toast still follow.
                        it.uuid == presenter.lessonUuid
                    }?.let {
                        // The search starts one past the current item. For example, a current
                        // index of 2 passes 3.
                        presenter.findNextLesson(list.indexOf(it) + 1)?.let { next ->
                            val nextLesson = next.lesson

                            // Only a lesson that is still blocked is changed, so the adapter is
                            // notified only when its state really changed.
                            if (nextLesson != null && nextLesson.isBlocked) {
                                nextLesson.isBlocked = false
                                val index = list.indexOf(next)
                                val view = presenter.view as LessonFragment
                                // indexOf gives -1 when the found helper is not in the list, and
                                // that position must not be passed to the adapter.
                                if (index > -1) {
                                    view.lessonsAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }

                // Schedule the move to the next lesson once the toast delay has passed
                fragment.handler.postDelayed(fragment.navigateRunnable, 5000L)

                // Show a toast that lets the user cancel the automatic move
                val activity = fragment.baseActivity!!
                activity.showToast(
                    fragment.getString(R.string.toast_auto_move_to_next),
                    R.drawable.ic_forward,
                    null,
                    listOf(
                        ToastButton(
                            name = fragment.getString(R.string.button_do_cancel),
                            onClick = LessonFragmentAction(fragment, 1.toByte())
                        )
                    ),
                    false,
                )
            }
            1 -> {
                fragment.videoPlayer?.c?.let {
                    (it as BasePlayer).clearMediaItems()
                }

                // baseActivity must be attached when this runs, or the !! throws.
                fragment.baseActivity!!.hideToast()

                (fragment.requirePresenter() as LessonPresenterImpl).run {
                    val list = helpers

                    list.find {
                        it.uuid == lessonUuid
                    }?.let { current ->
                        val oldIndex = list.indexOf(current)
                        findNextLesson(oldIndex + 1)?.let { next ->
                            val nextLesson = next.lesson

                            if (nextLesson != null) {
                                // The flags are swapped before refreshLessonItems so that the old
                                // and the new rows redraw with their new state.
                                current.isCurrent = false
                                next.isCurrent = true
                                nextLesson.isBlocked = false

                                val view = this.view
                                val newIndex = list.indexOf(next)
                                (view as LessonFragment).refreshLessonItems(oldIndex, newIndex)

                                // Re-assign UUID value to a new one
                                lessonUuid = nextLesson.uuid

                                // Change title and description
                                showLessonTitle(nextLesson)

                                changeLesson(nextLesson, true)
                            }
                        }
                    }
                }
            }
            else -> {
                // Save the playback position and schedule the next tick
                fragment.videoPlayer?.c?.currentPosition?.let {
                    // The position is saved only when the player gives one.
                    fragment.savePosition(it)
                    // The ticker reschedules itself only while currentPosition gives a value, so it stops once
                    // that returns null.
                    fragment.handler.postDelayed(fragment.progressTicker, 3000L)
                }
            }
        }
    }

}
