/*
 * Lists registration error kinds: the three name fields, SSN, an already-used document, or
 * anything else.
 */
package com.braretra.models.contract.data.gate

enum class RegistrationErrorType {
    NAME,
    LAST_NAME,
    PATRONYMIC,
    SSN,
    DOCUMENT_USED,
    OTHER,
}
