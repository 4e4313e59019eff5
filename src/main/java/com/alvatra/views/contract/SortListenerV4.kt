/*
 * Callback contract through which a chosen SortV4 is reported to a listener.
 */
package com.alvatra.views.contract

import com.alvatra.models.contract.data.screenhelper.SortV4

interface SortListenerV4 {
    fun onSortSelected(sort: SortV4)
}
