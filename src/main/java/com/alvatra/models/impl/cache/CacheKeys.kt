package com.alvatra.models.impl.cache

/**
 * Each constant identifies one cached data set; add a constant for a new one.
 */
enum class CacheKeys {
    Countries, // Страны
    Categories, // Категории
    Homepage, // Главная страница приложения
    Periods,
    SubCategories,
    CheckConsultant, // Проверка ID консультанта
    Languages,
    Series, // Список серий
    Catalogs, // Список каталогов
    GetStaticPage,
    GetLocal,
    GetUser, // Получении данных о текущем авторизованном пользователе
    GetStories,
    GroupUpdate,
    RecalculatePromo,
    Configs,
}
