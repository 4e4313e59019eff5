/*
 * Drives the app's header bar. Each header control is wired to a HeaderActionClickListener with a
 * Byte code from Action. The activity and content fragments call the other methods to reveal or
 * hide the title, search button, check button, clear text and action row. Several of these methods
 * cast the host to BaseActivity and read its contentFragment. The check-button hint goes to
 * PromotionProductsListFragment either at once or, if layout is still pending, through
 * HeaderFragmentLayoutListener. Every method that touches binding needs the view to exist, and
 * viewDestroyed records whether it does.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.getViewRectWithMargin
import com.alvatra.modules.base.databinding.FragmentHeaderBinding
import com.alvatra.modules.base.databinding.ViewSearchWidgetButtonHeaderBinding
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.HeaderView
import com.zaldelin.R
import unnamed.HeaderActionClickListener

class HeaderFragment: Fragment(), HeaderView {

    /**
     * Public so other classes can reach the header views. It is held through AutoClearedValue tied
     * to this fragment.
     */
    var binding by AutoClearedValue<FragmentHeaderBinding>(this)
    /**
     * It is false before the first view exists and again after each onViewCreated. It is true
     * between onDestroyView and the next onViewCreated.
     */
    var viewDestroyed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentHeaderBinding.inflate(inflater, container, false)
        // Each listener receives this fragment plus a code from Action, and the listener chooses
        // its branch by that code.
        binding.backArrow.setOnClickListener(HeaderActionClickListener(this, Action.ARROW_BACK))
        binding.actionSearch.setOnClickListener(HeaderActionClickListener(this, Action.SEARCH))
        binding.actionAdd.setOnClickListener(HeaderActionClickListener(this, Action.ADD))
        binding.actionEdit.setOnClickListener(HeaderActionClickListener(this, Action.EDIT))
        binding.actionRemove.setOnClickListener(HeaderActionClickListener(this, Action.REMOVE))
        binding.actionFilter.setOnClickListener(HeaderActionClickListener(this, Action.FILTER))
        binding.actionSearchLocation.setOnClickListener(HeaderActionClickListener(this, Action.SEARCH_OPTIONS))
        binding.actionClear.setOnClickListener(HeaderActionClickListener(this, Action.REMOVE_QUERY))
        binding.actionInfo.setOnClickListener(HeaderActionClickListener(this, Action.ACTION_INFO))
        // Clears the registration form when it is the content fragment.
        binding.actionClearWithIcon.setOnClickListener(ClickHandler(1, this))
        binding.bSkip.setOnClickListener(HeaderActionClickListener(this, Action.ACTION_SKIP))
        binding.bCategories.setOnClickListener(
            HeaderActionClickListener(
                this,
                Action.ACTION_CATEGORIES
            )
        )
        binding.actionSort.setOnClickListener(HeaderActionClickListener(this, Action.ACTION_SORT))
        // The promotion's products show sort_button (updateHeaderSortButton), which sorts as action_sort does.
        binding.sortButton.setOnClickListener(HeaderActionClickListener(this, Action.ACTION_SORT))
        binding.ivSelectedCheck.setOnClickListener(
            HeaderActionClickListener(
                this, Action.ACTION_CHECK
            )
        )
        binding.ivActionMore.setOnClickListener(
            HeaderActionClickListener(
                this, Action.ACTION_MORE
            )
        )

        binding.ivActionShare.setOnClickListener(
            HeaderActionClickListener(
                this, Action.ACTION_SHARE
            )
        )
        return binding.root
    }

    /**
     * The branch codes of HeaderActionClickListener.
     */
    private object Action {
        /**
         * The codes run from 0 to 14 with no repeats; a new action needs a Byte value not used
         * here.
         */
        const val ARROW_BACK: Byte = 0
        const val REMOVE: Byte = 1
        const val FILTER: Byte = 2
        const val SEARCH_OPTIONS: Byte = 3
        const val REMOVE_QUERY: Byte = 4
        const val ACTION_INFO: Byte = 5
        const val ACTION_SKIP: Byte = 6
        const val ACTION_CATEGORIES: Byte = 7
        const val ACTION_SORT: Byte = 8
        const val ACTION_CHECK: Byte = 9
        const val ACTION_MORE: Byte = 10
        const val ACTION_SHARE: Byte = 11
        const val SEARCH: Byte = 12
        const val ADD: Byte = 13
        const val EDIT: Byte = 14
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set after super so the flag only turns true once the base teardown has run.
        viewDestroyed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDestroyed = false
    }

    /**
     * Throws if the fragment is detached (activity is null) or if the host is not an
     * AppCompatActivity.
     */
    val hostActivity
        get() = (activity as AppCompatActivity)

    /**
     * Resets the header to a plain title by hiding the listed actions. Controls shown by earlier
     * calls disappear, so any method that reveals a control must be called after this one.
     */
    fun showTitle(title: CharSequence, isNavigation: Boolean) {
        (hostActivity as BaseActivity).setHeaderVisible(true)
        binding.headerPanel.setVisible(true)
        binding.headerTitle.text = title
        binding.actionSearch.visibility = View.GONE
        binding.actionAdd.visibility = View.GONE
        binding.actionSearchLocation.visibility = View.GONE
        binding.actionEdit.visibility = View.GONE
        binding.actionRemove.visibility = View.GONE
        binding.actionClear.visibility = View.GONE
        binding.actionInfo.visibility = View.GONE
        binding.actionClearWithIcon.visibility = View.GONE
        binding.spBeforeEdit.visibility = View.GONE
        // The back arrow is the only control here whose visibility the caller chooses.
        binding.backArrow.setVisible(isNavigation)
        binding.bSkip.visibility = View.GONE
        binding.bCategories.visibility = View.GONE
        binding.ivSelectedCheck.visibility = View.GONE
        binding.ivActionMore.visibility = View.GONE
        binding.ivActionShare.visibility = View.GONE
    }

    fun showToolbarCheckButton(selected: Boolean, showHint: Boolean) {

        // The red icon marks the selected state and the gray icon the unselected one; isSelected
        // below mirrors the same flag.
        val resource: Int = if (selected) R.drawable.ic_check_red else R.drawable.ic_check_gray
        binding.ivSelectedCheck.setImageResource(resource)
        binding.ivSelectedCheck.visibility = View.VISIBLE
        binding.ivSelectedCheck.isSelected = selected

        if (showHint) {
            val target = binding.ivSelectedCheck
            // The hint needs the button's bounds, so wait for layout if it hasn't happened yet
            if (target.isLaidOut && !target.isLayoutRequested) {
                (hostActivity as BaseActivity).contentFragment.let {
                    (it as? PromotionProductsListFragment)?.run {
                        // The rect is the button's bounds with zero extra margin. Nothing happens
                        // when the content fragment is of any other type.
                        this.showAppliedPromoHint(getViewRectWithMargin(0f, 0f, target))
                    }
                }
            } else {
                // Each call made while layout is pending adds its own listener. Two such calls
                // before the first layout therefore produce two showAppliedPromoHint calls.
                target.addOnLayoutChangeListener(HeaderFragmentLayoutListener(this))
            }
        }
    }

    fun showSearchButton(text: String, hint: String) {
        (hostActivity as BaseActivity).setHeaderVisible(true)
        binding.headerSearchWidgetButton.setVisible(true)
        with(binding.headerSearchWidgetButton.adapter) {
            // as? yields null when the content fragment does not implement
            // SearchWidgetButtonListener, which clears any listener set earlier.
            listener = (hostActivity as BaseActivity).contentFragment as? HeaderView.SearchWidgetButtonListener
        }
        with(binding.headerSearchWidgetButton.adapter as SingleViewAdapter<ViewSearchWidgetButtonHeaderBinding>) {
            // Inside this block, binding resolves to the adapter's
            // ViewSearchWidgetButtonHeaderBinding, the innermost receiver, not to this fragment's
            // binding.
            with(binding) {
                hintText.hint = text
                hintText.setText(hint)

                // In this state the button shows the close icon in place of the hint icon.
                hintIcon.visibility = View.GONE
                closeIcon.visibility = View.VISIBLE
            }
        }
    }

    fun showClearText(text: String) {
        binding.actionClear.setVisible(true)
        binding.actionClear.text = text
        // The same text doubles as the accessibility description.
        binding.actionClear.contentDescription = text
    }

    fun setFilterDotVisible(visible: Boolean) {
        binding.actionFilterImageDot.setVisible(visible)
    }

    fun setEditEnabled(enabled: Boolean) {
        // The remove action is always made visible here; a false argument only disables it.
        binding.actionRemove.setVisible(true)
        binding.actionRemove.isEnabled = enabled
    }

    /**
     * Reports to the search widget's adapter that searchEdit gained focus;
     * GuidesSearchFragment.onClose calls this to reopen the field.
     */
    fun expandSearch() = with(binding.headerSearchWidget.adapter) {
        onFocusChanged(true, binding.searchEdit)
    }

    /**
     * While the search field has focus, the header actions make room for it.
     */
    fun setSearchMode(active: Boolean) = setButtonsVisible(!active)

    fun setButtonsVisible(visible: Boolean) {
        // Hides or shows the whole actions container at once, whatever the visibility of each
        // action inside it.
        binding.actionsContainer.setVisible(visible)
    }

    /**
     * The subtitle and the search field share the row under the title.
     */
    fun setSiblingState(subtitleVisible: Boolean, searchVisible: Boolean) {
        // The two flags are independent, so the caller must pass false for one to keep them from
        // showing together.
        binding.subtitleContainer.setVisible(subtitleVisible)
        binding.searchView.setVisible(searchVisible)
    }

    fun setSortVisible(visible: Boolean) {
        binding.actionSearch.setVisible(visible)
    }

}
