/*
 * Favourites screen view contract; takes every member from ProductsListView and adds none.
 */
package com.alvatra.views.contract

interface ProductsFavouritesView : ProductsListView
