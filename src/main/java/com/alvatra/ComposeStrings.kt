/*
 * Supplies UI strings by enum constant, each with a built-in default text that a loaded
 * translation map can override. format lowercases the constant name into a lookup key and passes
 * it, the default and the arguments to resolve. resolve uses the translated text when the key is
 * present and fills its numbered placeholders. The translation map is shared by all constants and
 * starts empty, so defaults apply until updateTranslations is called.
 */
package com.alvatra

enum class ComposeStrings(private val defaultValue: String) {
    BUTTON_RETRY("Повторить попытку"),
    TITLE_MY_PROFIT("Мой доход"),
    TITLE_YOUR_PROFIT_WITH_COMPANY("Ваш доход с компанией Contoso"),
    TITLE_FOR_YEAR("Всего за %1\$s год"),
    TITLE_CERTIFICATE("Сертификат"),
    BUTTON_PROFIT_CERTIFICATE("Сертификат"),
    BUTTON_SHARE("Поделиться"),
    LABEL_PROFIT_DISCOUNT_20_26("Скидка 20 или 26%"),
    LABEL_PROFIT_DISCOUNT_VOLUME("Объёмная скидка"),
    LABEL_PROFIT_BONUSES("Бонусы"),
    LABEL_PROFIT_TOTAL("Итого"),
    LABEL_PROFIT_DETAILS("Детализация дохода"),
    LABEL_PROFIT_PERIOD_WITH_NUMBER("Период %1\$s"),
    LABEL_PROFIT_DISCOUNT_VOLUME_DESCRIPTION(" — скидка, предоставляемая согласно Маркетинг-плану"),
    LABEL_PROFIT_BONUSES_DESCRIPTION(" — бонусы и дополнительные выплаты"),

    LABEL_PROFIT_DESCRIPTION("Для расчёта вашего дохода используются все начисления с момента регистрации (но не ранее 2014 года)"),
    LABEL_PROFIT_MARKETING_PLAN("Маркетинг-план"),
    LABEL_PROFIT_MARKETING_PLAN_DESCRIPTION("Как зарабатывать на скидках до 26% и вознаграждениях за продажи команды"),
    CONTENT_DESCRIPTION_CERT_IMAGE("Сертификат"),
    TITLE_NOTIFICATIONS("Уведомления"),
    BUTTON_GOTO("Перейти"),
    MESSAGE_NO_ANNOUNCEMENTS("У вас пока нет уведомлений"),
    TITLE_INFOGRAPHICS("Мои события"),
    LABEL_INFOGRAPHICS_ALERT_TITLE("Что такое события?"),
    LABEL_INFOGRAPHICS_ALERT_DESCRIPTION("Мы анализируем ваши покупки, изменения в\u00a0структуре и другие данные, чтобы показать их\u00a0в\u00a0виде наглядных карточек. Раздел регулярно пополняется. Делитесь понравившимися карточками в соцсетях!"),
    BUTTON_UNDERSTOOD("Понятно"),
    TITLE_INFOGRAPHICS_BANNER("Делитесь событиями"),
    LABEL_INFOGRAPHICS_BANNER_DESCRIPTION("Карточки с вашими достижениями и не только"),
    BUTTON_DETAILS("Подробнее"),
    LABEL_INFOGRAPHICS_TELEGRAM_OFFER("Есть идеи по развитию этого раздела?"),
    BUTTON_INFOGRAPHICS_TELEGRAM("Пиши в Telegram-канал"),
    BUTTON_CLOSE("Закрыть"),
    LABEL_VIP_UPPERCASE("VIP"),
    LABEL_COMPLETED("Выполнено"),
    LABEL_POINTS_PROGRESS("%1\$s из %2\$s баллов"),
    LABEL_DISCOUNT_ON_ORDER("Скидка на заказ"),
    LABEL_NOW("Сейчас"),
    LABEL_NEXT_PERIOD("В следующем периоде"),
    LABEL_DISCOUNT_NEXT_PERIOD("скидку %1\$s% в следующем периоде"),
    LABEL_VIP_PRIVILEGES_NEXT_PERIOD("VIP-привилегии в следующем периоде"),
    LABEL_VIP_PRIVILEGES_NEXT_PERIOD_EARNED("VIP-привилегии на следующий период"),
    LABEL_COLLECT_POINTS_FOR("Наберите %1\$s баллов, чтобы получить"),
    LABEL_CONGRATULATIONS_EARNED("Поздравляем! Вы получили"),
    LABEL_GIFT("Подарок"),
    LABEL_GO_TO_ORDERS_LIST("Перейти к списку заказов");

    fun format(vararg formatArgs: Any): String {
        // For example, BUTTON_RETRY looks up the key "button_retry".
        val key = name.lowercase()
        return resolve(key, defaultValue, formatArgs.toList())
    }

    companion object {
        /**
         * updateTranslations replaces the whole map, so keys missing from the new map fall back to
         * each constant's default.
         */
        private var translations: Map<String, String> = mapOf()

        /**
         * Matches only a single-digit position followed by d or s, such as %2$s; any other percent
         * sign, as in the 26% default, stays as written.
         */
        private val placeholderPattern = Regex("""%(\d)\$[ds]""")

        fun updateTranslations(map: Map<String, String>) {
            translations = map
        }

        /**
         * args must hold at least as many entries as the highest placeholder digit in the chosen
         * text, or the list lookup throws.
         */
        fun resolve(code: String, defaultValue: String, args: List<Any>): String {
            val base = translations[code] ?: defaultValue
            val argStrings = args.map { it.toString() }
            return placeholderPattern.replace(base) { match ->
                val index = match.groupValues[1].toInt() - 1
                argStrings[index]
            }
        }
    }
}
