/*
 * Pairs each boolean state with a string code: "1" for TRUE, "0" for FALSE.
 */
package com.alvatra.models.contract.data.gate.myprofit

enum class SSBooleanValue(val code: String) {
    TRUE("1"),
    FALSE("0")
}
