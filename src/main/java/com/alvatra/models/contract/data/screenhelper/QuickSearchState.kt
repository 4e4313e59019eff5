/*
 * Lists three quick-search states: history, search and recommendations.
 */
package com.alvatra.models.contract.data.screenhelper

enum class QuickSearchState {
    HISTORY,
    SEARCH,
    RECOMMENDATIONS
}
