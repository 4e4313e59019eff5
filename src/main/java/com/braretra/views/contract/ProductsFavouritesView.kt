/*
 * Inherits showData from ProductsListView and adds a callback for showing favourites.
 */
package com.braretra.views.contract

interface ProductsFavouritesView : ProductsListView {
    fun showFavourites()
}
