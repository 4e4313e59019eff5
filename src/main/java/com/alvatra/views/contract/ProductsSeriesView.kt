package com.alvatra.views.contract

/**
 * Extends ProductsListView without additions, inheriting its default fillProducts body.
 */
interface ProductsSeriesView : ProductsListView
