package com.alvatra.presenters.impl

/**
 * What the document picker lists: the countries, or the document kinds of one country.
 */
enum class DocumentPickMode {
    COUNTRY,
    KIND,
}
