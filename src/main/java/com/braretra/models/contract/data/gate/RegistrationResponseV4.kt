package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationResponseV4(
    val message: String? = null, // Общее сообщение
    val code: String? = null,
    val success: Boolean,

    val errors: List<RegistrationError>? = null, // Детальные ошибки по полям

    val username: String? = null,
    val password: String? = null,
    val profile: User? = null
) : java.io.Serializable {

    // Вспомогательный метод: получить сообщения общих ошибок (null, если ошибок нет)
    // Общими считаются ошибки, у которых field == null
    fun getCommonErrorList(): List<String?>? {
        // Empty list, not null, when errors exist but all name a field.
        return errors
            ?.filter { it.field == null }
            ?.map { it.message }
    }

    // Вспомогательный метод: получить Map [Field -> Message]
    fun getErrorMap(): Map<String?, String?>? {
        // Duplicate fields keep only the last message; all common errors share the null key.
        return errors?.associate { it.field to it.message }
    }
}
