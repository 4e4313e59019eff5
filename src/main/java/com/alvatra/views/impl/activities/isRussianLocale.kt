/*
 * True only when both the stored country and the stored language are Russian; the language is read
 * only if the country check passes.
 */
package com.alvatra.views.impl.activities

import com.alvatra.DataStore

internal suspend fun isRussianLocale(): Boolean {
    return DataStore.instance.getCountry().isRu()
            && DataStore.instance.getLanguage().isRu
}
