/*
 * Reuses the ProductDetailsBaseView contract, including showCart, without additions.
 */
package com.alvatra.views.contract

interface ProductFastBuyView : ProductDetailsBaseView
