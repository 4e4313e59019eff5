package com.alvatra.views.impl.adapters.singles

import com.alvatra.modules.base.R
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.HeaderView

public open class PromoSearchHeader(
	searchListener: HeaderView.SearchWidgetListener? = null,
	public open val query: String? = null,
	override var backButtonListener: () -> Unit = {},
	override var setupKeyboard: (Boolean, String?) -> Unit
) : HeaderSearchAdapter(
	searchListener,
	setupKeyboard = setupKeyboard
) {


	public override fun onBind() {
		super.onBind()
		binding.spSearch.setVisible(true)
		// The hint is always the promo search hint. Only the query comes from the constructor, and
		// it is applied on every bind.
		setHintAndQuery(binding.root.context.getString(R.string.promo_search_hint), query)
	}

	public override fun setHintAndQuery(
		hint: String,
		query: String?,
		inputType: Int?,
		isSetQueryAfterListener: Boolean
	) {
		// inputType и isSetQueryAfterListener всегда сбрасываются
		super.setHintAndQuery(hint, query, null, false)
	}

}
