/*
 * Holds one quiz answer choice; its mutable flags are left out of data-class equality and copy.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class QuizOption(
    val uuid: String,
    val text: String
) : java.io.Serializable {
    var isAnswered: Boolean = false
    var isSingle: Boolean = false
}
