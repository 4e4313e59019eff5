package com.alvatra.models.contract.data.screenhelper

/**
 * Ordinals follow declaration order, so inserting a step shifts later ordinals.
 */
enum class ConfirmPhoneStep {
    // ввод номера
    EDIT,

    // выбор типа подтверждения
    CONFIRM_TYPE,

    // подтверждение
    CONFIRM,

    // пароль
    CONFIRM_BY_PASSWORD
}
