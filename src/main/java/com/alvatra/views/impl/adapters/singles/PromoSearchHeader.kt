/*
 * Search header for promo screens built on HeaderSearchAdapter: setupKeyboard is passed on as its
 * focus-change callback, bindView shows the search view with the promo hint and starting query,
 * and bind always drops the caller's input type and keepText.
 */
package com.alvatra.views.impl.adapters.singles

import android.widget.EditText
import com.alvatra.modules.base.R
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.HeaderView

/**
 * Its properties are open so that PromoSearchHeaderV4 can redeclare them.
 */
public open class PromoSearchHeader(
	searchListener: HeaderView.SearchWidgetListener? = null,
	public open val query: String? = null,
	public open var backButtonListener: () -> Unit = {},
	public open var setupKeyboard: (Boolean, EditText) -> Unit
) : HeaderSearchAdapter(
	searchListener,
	onFocusChanged = setupKeyboard
) {


	public override fun bindView() {
		super.bindView()
		binding.spSearch.setVisible(true)
		bind(binding.root.context.getString(R.string.promo_search_hint), query, null, false)
	}

	public override fun bind(
		hint: String?,
		text: String?,
		inputType: Int?,
		keepText: Boolean
	) {
		// inputType и isSetQueryAfterListener всегда сбрасываются
		super.bind(hint, text, null, false)
	}

}
