/*
 * A PromoSearchHeader variant that redeclares query, the back-button callback and the keyboard
 * setup as overrides. Each override is initialised from the same constructor argument already
 * passed to the parent. It also supplies its own promo search icon.
 */
package com.braretra.views.impl.adapters.singles

import android.view.View
import com.braretra.R
import com.braretra.views.contract.HeaderView

@Suppress("unused")
class PromoSearchHeaderV4(
    searchListener: HeaderView.SearchWidgetListener? = null,
    query: String? = null,
    backButtonListener: () -> Unit = {},
    setupKeyboard: (View, Boolean) -> Unit
) : PromoSearchHeader(
    searchListener,
    query,
    backButtonListener,
    setupKeyboard
) {
    override val query: String? = query
    override var backButtonListener: () -> Unit = backButtonListener
    override var setupKeyboard: (View, Boolean) -> Unit = setupKeyboard

    override val iconResId: Int = R.drawable.ic_promo_search
}
