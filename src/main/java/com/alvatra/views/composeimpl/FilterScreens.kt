/*
 * Gives each filter screen a fixed route string for navigation.
 */
package com.alvatra.views.composeimpl

sealed class FilterScreens(val route: String) {
    object FiltersScreen : FilterScreens("filters_screen")

    /**
     * The {filter} placeholder carries the code of the filter whose values are shown.
     */
    object FilterValuesScreen : FilterScreens("filter_values_screen/{filter}")

    object FilterPricesScreen : FilterScreens("filter_prices_screen")
}
