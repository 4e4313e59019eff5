/*
 * A screen for writing a review, shown as Compose content inside a view binding and themed with
 * the stored current theme. When the user goes back, it asks for confirmation if any non-blank
 * review text is still in the presenter. showSuccess turns that check off, so leaving after a
 * successful submit needs no confirmation. setLoading rebuilds the Compose content with the given
 * login flag.
 */
package com.alvatra.views.composeimpl.fragments

import androidx.compose.runtime.currentComposer
import unnamed.ComposeScreenLambda2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alvatra.DataStore
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentComposeBinding
import com.alvatra.presenters.contract.AddReviewPresenter
import com.alvatra.presenters.impl.AddReviewPresenterImpl
import com.alvatra.views.contract.AddReviewView
import com.alvatra.views.impl.fragments.BaseExpertFragment
import com.zaldelin.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

class AddReviewComposeFragment : BaseExpertFragment<AddReviewPresenter>(), AddReviewView {

    private var binding by AutoClearedValue<FragmentComposeBinding>(this)

    /**
     * Public to Java as a plain field; while true, a back press with text typed shows the
     * confirmation dialog.
     */
    @JvmField var confirmOnExit = true

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // Returning false lets normal back handling go ahead; text made only of whitespace counts
        // as empty.
        if (!confirmOnExit || (requirePresenter() as AddReviewPresenterImpl).reviewText.trim().isEmpty()) return false

        // Only the positive button leaves the screen, through the activity's back; the negative
        // button just closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.title_changed_your_mind_to_leave_review))
            .setMessage(getString(R.string.message_if_you_leave_this_screen))
            .setPositiveButton(getString(R.string.button_delete_written)) { _, _ ->
                baseActivity!!.back()
            }
            .setNegativeButton(getString(R.string.button_stay_here), null)
            .show()
        // True marks the back press as handled, so the screen stays until the user picks an
        // option.
        return true
    }

    override val container: ViewGroup get() = binding.composeRoot

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container reads binding, so binding is assigned before the superclass call.
        binding = FragmentComposeBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setLoading(needLogIn: Boolean) {
        // Runs in the view's lifecycle scope, so it stops with the view, and the content is set
        // only once the theme has been read.
        viewLifecycleOwner.lifecycleScope.launch {
            val theme = DataStore.instance.getCurrentTheme()
            binding.composeView.setContent {
                ComposeScreenLambda2(theme, this@AddReviewComposeFragment, needLogIn, 0.toByte()).invoke(currentComposer, 0)
            }
        }
    }

    override fun setLoadingState(loading: Boolean, keepContent: Boolean) {
        // Whatever loading value the caller passes, the base always gets true; keepContent is
        // passed on unchanged.
        super.setLoadingState(true, keepContent)
    }

    override fun showSuccess() {
        // After a successful submit, back presses skip the confirmation.
        confirmOnExit = false
    }
}
