/*
 * Declares listener contracts that header owners implement, together with extension functions that
 * drive the header UI. Each extension first casts the receiver to HeaderFragment, so calling one
 * on any other HeaderView implementation throws ClassCastException; after the cast, the extensions
 * reach binding and hostActivity directly. showSearch also requires the host activity to be both a
 * NavigationPresenter and a BaseActivity, and it requires the search view to already hold an
 * adapter, because the !! throws otherwise.
 */
package com.alvatra.views.contract

import android.view.Gravity
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.utils.setImageTintColor
import com.alvatra.utils.setVisible
import com.alvatra.views.impl.adapters.singles.HeaderSearchAdapter
import com.alvatra.views.impl.fragments.HeaderFragment
import com.zaldelin.R

interface HeaderView {
    interface SearchWidgetListener {
        fun onQueryChanged(text: String)
        fun onSubmit(text: String)
        /**
         * Has a default no-op body, so implementers override it only when they need focus changes.
         */
        fun onFocusChanged(focused: Boolean) = Unit
        fun onClose()
    }

    interface SearchWidgetButtonListener {
        fun onSearchClick()
        fun onBack()
    }

    interface ActionSearchListener {
        fun onSearch()
    }

    interface ActionFiltersListener {
        fun onFilters()
    }

    interface ActionSortListener {
        fun onSort()
    }

    interface ActionClearListener {
        fun onClear()
    }

    interface ActionRemoveListener {
        fun onRemove()
    }

    /**
     * The listeners from here down declare no methods and serve only as types.
     */
    interface ActionCategoriesListener
    interface ActionIconClearListener
    interface ActionCheckListener
    interface ActionAddListener
    interface ActionEditListener
    interface ActionMoreListener
    interface ActionShareListener
}

fun HeaderView.showClearButton() {
    this as HeaderFragment
    binding.clearButton.setVisible(true)
    binding.clearButton.isEnabled = true
    binding.clearIcon.setImageTintColor(R.color.components_dark_gray)
}

fun HeaderView.setSubtitle(
    subtitle: String,
    color: Int? = null,
    alignStart: Boolean = false,
) {
    this as HeaderFragment
    binding.subtitleContainer.setVisible(true)
    binding.subtitleView.text = subtitle

    // With alignStart left false, the default, the subtitle is right-aligned through Gravity.END.
    binding.subtitleView.gravity = if (alignStart) Gravity.START else Gravity.END
    binding.subtitleView.post { setSiblingState(true, false) }

    // color is a resource id resolved through the host activity; null keeps the current text
    // color.
    color?.let {
        binding.subtitleView.setTextColor(hostActivity.getColor(color))
    }
}

fun HeaderView.setTitle(title: CharSequence) {
    this as HeaderFragment
    showTitle(title, true)
}

fun HeaderView.showSearch(
    text: String,
    hint: String,
    showFilters: Boolean = true,
    searchIconId: Int? = null,
    requestFocus: Boolean = true,
    minLength: Int = 0,
) {
    this as HeaderFragment
    (hostActivity as NavigationPresenter as BaseActivity).setHeaderVisible(true)

    binding.searchView.setVisible(true)

    val adapter: HeaderSearchAdapter = binding.searchView.adapter!!
    // The listener is the current content fragment only if it implements SearchWidgetListener;
    // otherwise as? sets it to null.
    adapter.listener = (hostActivity as NavigationPresenter as BaseActivity).contentFragment as? HeaderView.SearchWidgetListener
    adapter.enabled = showFilters
    adapter.minLength = minLength
    // The second callback argument is ignored; focus alone toggles search mode.
    adapter.onFocusChanged = { focused, _ ->
        setSearchMode(focused)
    }
    // A cleared query brings the header actions back and empties the field.
    adapter.onClear = {
        setButtonsVisible(true)
        null
    }
    adapter.bind(hint, text, searchIconId, requestFocus)
}

fun HeaderView.setSearchActive() {
    this as HeaderFragment
    setSortVisible(true)
}

fun HeaderView.setFiltersActive() {
    this as HeaderFragment
    // Only shows the filters action; its dot is set separately with setFilterDotVisible.
    binding.actionFilter.setVisible(true)
}
