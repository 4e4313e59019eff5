/*
 * Handles inset changes for two hosts and always returns the received insets, so nothing is
 * consumed here. For type 0, it takes the top inset from the status bar and cutout and stores it
 * in navigationFlags. It then pads the root view according to display rotation, pads the content
 * container when bottom navigation exists, and sizes the status-bar spacer from the stored value.
 * Any other type records whether the keyboard inset is showing on the phone-confirmation fragment
 * and redraws the current step once it closes.
 */
package unnamed

import android.view.Surface
import android.view.View
import android.view.WindowInsets
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.presenters.impl.ConfirmPhonePresenterImpl
import com.alvatra.utils.isVisible
import com.alvatra.views.impl.fragments.ConfirmPhoneFragment

/**
 * Window insets listener shared by the main activity and the phone
 * confirmation screen; [type] selects the host. The insets are returned
 * unchanged.
 */
class WindowInsetsApplier(
    private val type: Byte,
    private val payload: Any?,
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        when (type.toInt()) {
            0 -> {
                val activity = payload as BaseActivity
                val bottomInset = insets.getInsets(WindowInsets.Type.ime()).bottom
                val systemInset = insets.getInsets(WindowInsets.Type.statusBars())
                val cutoutInset = insets.getInsets(WindowInsets.Type.displayCutout())
                // The larger of the two wins; for example, a status bar of 24 and a cutout of 80
                // gives 80.
                activity.navigationFlags = maxOf(systemInset.top, cutoutInset.top)

                val navigationInset = insets.getInsets(WindowInsets.Type.navigationBars())
                val keyboardVisible = activity.binding.bottomContainer.isVisible
                val hasBottomNav = activity.hasBottomNav()

                // With a null display or an unlisted rotation, the root padding is left as it was,
                // but the spacer below is still resized.
                when (activity.display?.rotation) {
                    Surface.ROTATION_180, Surface.ROTATION_0 -> {
                        val deprecatedVisible =
                            keyboardVisible || (hasBottomNav && !activity.initialized)
                        val targetInset = when {
                            deprecatedVisible -> 0
                            // With adjust-resize, a nonzero IME bottom such as 300 is used. When
                            // the keyboard is closed the IME bottom is 0, so the navigation bar
                            // bottom, for example 48, applies instead.
                            activity.softInputAdjustResize -> bottomInset.takeIf { it != 0 }
                                ?: navigationInset.bottom
                            else -> navigationInset.bottom
                        }
                        // Left, top and right are reset to 0, which clears any landscape side
                        // padding set by the branches below.
                        view.setPadding(0, 0, 0, targetInset)
                        if (hasBottomNav) {
                            val padding = when {
                                // For example, bottomContainer visible with IME 0 and navigation
                                // bar 48 gives 48; IME 300 gives 300 in any case; otherwise the
                                // padding is 0.
                                keyboardVisible && bottomInset == 0 -> navigationInset.bottom
                                bottomInset != 0 -> bottomInset
                                else -> 0
                            }
                            activity.binding.contentContainer.setPadding(0, activity.navigationFlags, 0, padding)
                        }
                        if (keyboardVisible) {
                            // The bottom bar is hidden while the IME has height and shown again at
                            // 0. It is updated only while bottomContainer is visible.
                            val gone = bottomInset != 0
                            activity.binding.bottomBar.visibility = if (gone) View.GONE else View.VISIBLE
                        }
                    }

                    Surface.ROTATION_90 -> {
                        // In landscape, only the side holding the navigation bar is padded: the
                        // right side for 90 and the left side for 270.
                        view.setPadding(0, 0, navigationInset.right, 0)
                    }

                    Surface.ROTATION_270 -> {
                        view.setPadding(navigationInset.left, 0, 0, 0)
                    }

                    else -> Unit
                }
                val params = activity.binding.statusBarSpacer.layoutParams
                params.height = activity.navigationFlags
                // Reassigning layoutParams requests a new layout; changing height alone would not.
                activity.binding.statusBarSpacer.layoutParams = params
            }

            else -> {
                val fragment = payload as ConfirmPhoneFragment
                // True whenever the IME bottom inset is greater than 0.
                fragment.insetsPending = insets.getInsets(WindowInsets.Type.ime()).bottom > 0
                // The step is redrawn only when the keyboard is closed and insetsApplied is true.
                // Clearing insetsApplied means later closes do nothing until it is set again.
                if (!fragment.insetsPending && fragment.insetsApplied) {
                    val step = (fragment.requirePresenter() as ConfirmPhonePresenterImpl).step
                    fragment.showStep(step)
                    fragment.insetsApplied = false
                }
            }
        }
        return insets
    }
}
