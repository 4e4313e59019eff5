/*
 * Declares a contract that adds nothing to ProductsListView and only inherits its showData.
 */
package com.braretra.views.contract

interface ProductsSeriesView : ProductsListView
