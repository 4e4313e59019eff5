/*
 * Declares the toolbar contract: buttons, title and back, subtitle, progress and a search widget,
 * plus nested listener interfaces through which toolbar clicks and search input are reported; it
 * doesn't extend BaseView.
 */
package com.braretra.views.contract

import com.zaldelin.R

interface HeaderView {
    fun showToolbarRemoveButton(isEnable: Boolean = false)
    fun showToolbarFiltersButton(isEnable: Boolean = true)
    fun showToolbarAppliedFiltersButton(isShow: Boolean = true)

    /**
     * Only hint and query are required; searchDelay and inputType default to null, both boolean
     * flags default to true, and minLength defaults to 0.
     */
    fun showSearchWidget(
        hint: String,
        query: String,
        searchDelay: Long? = null,
        isHideAfterClear: Boolean = true,
        inputType: Int? = null,
        isSetQueryAfterListener: Boolean = true,
        minLength: Int = 0
    )

    /**
     * The button text is a string resource id, defaulting to R.string.button_clear.
     */
    fun showToolbarClearButton(textRes: Int = R.string.button_clear)
    fun showToolbarBackWithTitle(title: CharSequence, isShowBack: Boolean = true)
    fun hideToolbar()
    fun hideSearchWidget()
    fun showCancelButton()
    fun hideToolbarSearchButton()

    fun showToolbarSearchButton(isShow: Boolean = true)
    fun showToolbarBack()


    /**
     * The colorResId argument is optional and defaults to null.
     */
    fun showSubtitle(value: CharSequence, colorResId: Int? = null)
    fun hideToolbarSubtitle()
    fun updateSearchWidget(hint: String, query: String)

    fun hideToolbarBack()
    fun setProgressVisible(isShow: Boolean)



    fun clearSearch()

    /**
     * Only onFocusChange has a default no-op body, so implementers must override the other three
     * methods.
     */
    interface SearchWidgetListener {
        fun onQueryTextChange(query: String)
        fun onFocusChange(hasFocus: Boolean) {}
        fun onQuerySubmit(query: String)
        fun onCloseClick()
    }

    interface SearchWidgetButtonListener {
        fun onSearchButtonClick()
        fun onBackClick()
    }

    interface ActionSearchListener {
        fun onSearchClick()
    }

    interface ActionIconClearListener {
        fun onIconClearClick()
    }

    interface ActionClearListener {
        fun onClearClick()
    }

    interface ActionEditListener {
        fun onEditClick()
    }

    interface ActionSkipListener {
        fun onSkipClick()
    }

    interface ActionAddListener {
        fun onAddClick()
    }

    interface ActionRemoveListener {
        fun onRemoveClick()
    }

    interface ActionFiltersListener {
        fun onFiltersClick()
    }

}
