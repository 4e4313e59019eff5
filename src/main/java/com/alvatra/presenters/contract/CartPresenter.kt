/*
 * Cart presenter contract built on ProductPresenter for CartView, with no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.CartView

interface CartPresenter : ProductPresenter<CartView>
