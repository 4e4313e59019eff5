/*
 * Header bar of a screen, driven by the host activity through the HeaderView methods. The host
 * activity acts as NavigationPresenter. Each method shows or hides parts of the inflated binding:
 * the title panel, the action buttons, the subtitle and two search widgets. Clicks and search
 * events go to presenter.currentView through safe casts to HeaderView listener interfaces, so a
 * screen only gets events for the interfaces it implements. The binding is set in onCreateView,
 * and the show/hide methods read it, so they should run while the view exists.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentHeaderBinding
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.utils.isEllipsized
import com.braretra.utils.setTint
import com.braretra.utils.setVisible
import com.braretra.utils.toggleKeyboard
import com.braretra.views.contract.HeaderView

class HeaderFragment : Fragment(), HeaderView {

    /**
     * Assigned in onCreateView and read by every show/hide method below.
     */
    var binding: FragmentHeaderBinding by autoCleared(this)
    /**
     * Set to true in onDestroyView and back to false in onViewCreated. Only the runnable posted in
     * showSubtitle reads it, because that runnable can run after the view is torn down.
     */
    private var isViewDestroyed = false

    /**
     * Re-evaluated on every access. The cast throws when the fragment has no activity or the
     * activity is not an AppCompatActivity.
     */
    val appActivity: AppCompatActivity
        get() = activity as AppCompatActivity

    /**
     * The presenter is the host activity itself, so that activity must implement
     * NavigationPresenter or this cast throws.
     */
    val presenter: NavigationPresenter
        get() = appActivity as NavigationPresenter

    @Suppress("UNCHECKED_CAST")
    override fun setSearchHint(hint: String?, query: String?) {
        presenter.setBottomVisible(true)
        binding.headerSearchWidgetButton.setVisible(true)
        // The as? cast passes null when the current screen does not implement
        // SearchWidgetButtonListener.
        binding.headerSearchWidgetButton.adapter.setListener(presenter.currentView as? HeaderView.SearchWidgetButtonListener)
        binding.headerSearchWidgetButton.adapter.showSearchText(hint, query)
    }

    /**
     * Hides every action button, so a screen calling this must re-show the actions it needs
     * afterwards. Unlike hideSearchWidget, it leaves actionFilter, its dot and the subtitle as
     * they were.
     */
    override fun showToolbarBackWithTitle(title: CharSequence, isShowBack: Boolean) {
        presenter.setBottomVisible(true)
        binding.headerPanel.setVisible(true)
        binding.headerTitle.text = title
        binding.actionSearch.setVisible(false)
        binding.actionAdd.setVisible(false)
        binding.actionSearchLocation.setVisible(false)
        binding.actionEdit.setVisible(false)
        binding.actionRemove.setVisible(false)
        binding.actionClear.setVisible(false)
        binding.actionInfo.setVisible(false)
        binding.actionClearWithIcon.setVisible(false)
        binding.spBeforeEdit.setVisible(false)
        binding.backArrow.setVisible(isShowBack)
        binding.bSkip.visibility = View.GONE
    }

    override fun setProgressVisible(isShow: Boolean) {
        binding.bSkip.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun showToolbarClearButton(textRes: Int) {
        binding.actionClear.setVisible(true)
        binding.actionClear.text = getString(textRes)
    }

    /**
     * Resets the header to an empty state: both search widgets, the panel, the subtitle and all
     * actions are hidden.
     */
    override fun hideSearchWidget() {
        binding.headerSearchWidgetButton.setVisible(false)
        binding.headerSearchWidget.setVisible(false)
        binding.headerPanel.setVisible(false)
        binding.subtitleContainer.setVisible(false)
        binding.actionSearch.setVisible(false)
        binding.actionAdd.setVisible(false)
        binding.actionSearchLocation.setVisible(false)
        binding.actionEdit.setVisible(false)
        binding.actionRemove.setVisible(false)
        binding.actionFilter.setVisible(false)
        binding.actionFilterImageDot.setVisible(false)
        binding.actionClear.setVisible(false)
        binding.actionInfo.setVisible(false)
        binding.actionClearWithIcon.setVisible(false)
        binding.bSkip.visibility = View.GONE
        binding.spBeforeEdit.setVisible(false)
        // The arrow inside headerSearchWidget is set back to visible while the widget itself stays
        // hidden.
        binding.headerSearchWidget.adapter.setArrowVisible(true)
    }

    override fun showToolbarRemoveButton(isEnable: Boolean) {
        binding.actionRemove.setVisible(true)
        binding.actionRemove.isEnabled = isEnable
    }

    override fun showSubtitle(value: CharSequence, colorResId: Int?) {
        binding.subtitleContainer.setVisible(true)
        binding.subtitleValue.text = value
        // Posted so the check runs after the new text is laid out; isEllipsized needs the measured
        // layout. The ellipsis view is shown only when the value was cut.
        binding.subtitleValue.post {
            if (isViewDestroyed) return@post
            binding.subtitleEllipsize.visibility = if (binding.subtitleValue.isEllipsized()) View.VISIBLE else View.GONE
        }
        // With a null colorResId the text keeps whatever colour an earlier call set.
        colorResId?.let {
            binding.subtitleValue.setTextColor(
                ContextCompat.getColor(appActivity, it)
            )
        }
    }

    override fun showToolbarFiltersButton(isEnable: Boolean) {
        binding.actionFilter.setVisible(true)
        binding.actionFilter.isEnabled = isEnable
        // Tinted R.color.gray_44 when enabled and R.color.gray_a2 when disabled.
        binding.ivActionFilter.setTint(
            if (isEnable) R.color.gray_44
            else R.color.gray_a2
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun showSearchWidget(
        hint: String?,
        query: String?,
        searchDelay: Long?,
        isHideAfterClear: Boolean,
        inputType: Int?,
        isSetQueryAfterListener: Boolean,
        minLength: Int
    ) {
        presenter.setBottomVisible(true)
        binding.headerSearchWidget.setVisible(true)
        // The delay, listener, collapse flag, min length and keyboard hooks are all set first.
        // showSearchWidget is called last, so they are in place when hint and query are applied.
        binding.headerSearchWidget.adapter.setDebounceDelay(searchDelay)
        binding.headerSearchWidget.adapter.setSearchListener(presenter.currentView as? HeaderView.SearchWidgetListener)
        binding.headerSearchWidget.adapter.setCollapseOnClear(isHideAfterClear)
        binding.headerSearchWidget.adapter.setMinQueryLength(minLength)
        // Uses requireActivity(), which throws if the fragment is detached when the adapter asks
        // to toggle the keyboard.
        binding.headerSearchWidget.adapter.setSetupKeyboard { show, editText ->
            toggleKeyboard(show, requireActivity().window, editText)
        }
        // The keyboard is hidden before navigating back. This uses the plain back(), while the
        // header arrow passes isForce and BackButtonType.Header.
        binding.headerSearchWidget.adapter.setBackButtonListener {
            binding.headerSearchWidget.adapter.hideKeyboard()
            presenter.back()
        }
        binding.headerSearchWidget.adapter.showSearchWidget(hint, query, inputType, isSetQueryAfterListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        this.binding = FragmentHeaderBinding.inflate(inflater, container, false)

        binding.backArrow.setOnClickListener {
            presenter.back(isForce = true, button = NavigationPresenter.BackButtonType.Header)
        }

        // Each click handler reads presenter.currentView at click time, so the handlers follow
        // screen changes without being rebound. A click does nothing when the screen lacks the
        // matching listener interface.
        binding.actionSearch.setOnClickListener {
            (presenter.currentView as? HeaderView.ActionSearchListener)?.onSearchClick()
        }

        binding.actionAdd.setOnClickListener {
            (presenter.currentView as? HeaderView.ActionAddListener)?.onAddClick()
        }

        binding.actionEdit.setOnClickListener {
            (presenter.currentView as? HeaderView.ActionEditListener)?.onEditClick()
        }

        binding.actionRemove.setOnClickListener {
            (presenter.currentView as? HeaderView.ActionRemoveListener)?.onRemoveClick()
        }

        binding.actionFilter.setOnClickListener {
            (presenter.currentView as? HeaderView.ActionFiltersListener)?.onFiltersClick()
        }

        binding.actionSearchLocation.setOnClickListener {
            presenter.currentView
        }

        binding.actionClear.setOnClickListener {
            (presenter.currentView as? HeaderView.ActionClearListener)?.onClearClick()
        }

        binding.actionInfo.setOnClickListener {
            presenter.currentView
        }

        binding.actionClearWithIcon.setOnClickListener {
            (presenter.currentView as? HeaderView.ActionIconClearListener)?.onIconClearClick()
        }

        binding.bSkip.setOnClickListener {
            (presenter.currentView as? HeaderView.ActionSkipListener)?.onSkipClick()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set after super so that any runnable still queued from showSubtitle returns early.
        isViewDestroyed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewDestroyed = false
    }

    override fun showToolbarAppliedFiltersButton(isShow: Boolean) {
        // Toggles only the dot, separately from the visibility of the filter button itself.
        binding.actionFilterImageDot.setVisible(isShow)
    }

    override fun hideToolbar() {
        binding.headerSearchWidget.adapter.showKeyboard()
    }

    override fun clearSearch() {
        binding.actionAdd.setVisible(true)
    }

    override fun hideToolbarSubtitle() {
        binding.subtitleContainer.setVisible(false)
    }

    override fun hideToolbarBack() {
        binding.backArrow.setVisible(false)
    }

    override fun showToolbarBack() {
        binding.backArrow.setVisible(true)
    }

    override fun hideToolbarSearchButton() {
        binding.actionSearch.setVisible(false)
    }

    override fun showToolbarSearchButton(isShow: Boolean) {
        binding.actionSearch.setVisible(isShow)
    }

    override fun showCancelButton() {
        binding.headerSearchWidgetButton.adapter.showArrow()
    }

}
