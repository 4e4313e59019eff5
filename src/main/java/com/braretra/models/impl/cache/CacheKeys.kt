/*
 * A fixed set of cache key names, one enum constant per kind of cached data.
 */
package com.braretra.models.impl.cache

enum class CacheKeys {
    Countries,
    Categories,
    Homepage,
    Periods,
    SubCategories,
    CheckConsultant,
    Languages,
    Series,
    Catalogs,
    GetStaticPage,
    GetLocal,
    GetUser,
    GetStories,
    GroupUpdate,
    RecalculatePromo,
    Configs
}
