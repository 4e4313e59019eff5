/*
 * Routes focus changes by the byte given at construction. Type 0 forwards the new focus state to
 * the header search adapter's listener. Type 1 swaps the search box background between its focused
 * and unfocused drawables. Any other value handles the login screen. The payload is cast to
 * whatever the branch expects, so a mismatched type and payload throws on the first focus change
 * rather than at construction.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.alvatra.presenters.impl.UserLoginPresenterImpl
import com.alvatra.utils.setVisible
import com.alvatra.views.impl.adapters.singles.HeaderSearchAdapter
import com.alvatra.views.impl.fragments.UserLoginFragment
import com.zaldelin.R

/**
 * Focus listener shared by the header search field, the search box
 * border and the login form; [type] selects the behaviour.
 */
class FocusChangeDispatcher(
    private val type: Byte,
    private val payload: Any?,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (type.toInt()) {
            // The listener is nullable; while it is unset, the focus change is dropped.
            0 -> (payload as HeaderSearchAdapter).listener?.onFocusChanged(hasFocus)

            1 -> {
                val layout = payload as LinearLayout
                if (hasFocus) {
                    layout.setBackgroundResource(R.drawable.sbp_search_border_focused)
                } else {
                    layout.setBackgroundResource(R.drawable.sbp_search_border)
                }
            }

            else -> {
                val fragment = payload as UserLoginFragment
                if (hasFocus) {
                    // Runs each time any field using this listener gains focus. Losing focus does
                    // nothing on the login screen.
                    fragment.scrollToFocusedField()
                    // Reveal the extra views only the first time the login field gains focus.
                    if (view == fragment.binding.loginField &&
                        !(fragment.requirePresenter() as UserLoginPresenterImpl).navigateAfterLogin
                    ) {
                        // Setting navigateAfterLogin below is what stops this block from running
                        // again for the same presenter. Anything else that sets that flag to true
                        // also suppresses the reveal.
                        fragment.binding.hintView.setVisible(true)
                        fragment.binding.helperView.setVisible(true)
                        (fragment.requirePresenter() as UserLoginPresenterImpl).navigateAfterLogin = true
                    }
                }
            }
        }
    }
}
