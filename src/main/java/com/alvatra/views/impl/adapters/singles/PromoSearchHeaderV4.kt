/*
 * Promo search header that redeclares the query, back-button and keyboard properties, passing the
 * same values up to PromoSearchHeader, and adds iconRes, which holds the promo-module search
 * drawable.
 */
package com.alvatra.views.impl.adapters.singles

import android.widget.EditText
import com.alvatra.modules.promo.R
import com.alvatra.views.contract.HeaderView

public class PromoSearchHeaderV4(
	searchListener: HeaderView.SearchWidgetListener? = null,
	override val query: String? = null,
	override var backButtonListener: () -> Unit = {},
	override var setupKeyboard: (Boolean, EditText) -> Unit
) : PromoSearchHeader(
	searchListener =  searchListener,
	query = query,
	backButtonListener = backButtonListener,
	setupKeyboard = setupKeyboard
) {
	public val iconRes: Int = R.drawable.ic_promo_search
}
