/*
 * Maps ascending or descending webinar ordering to its sort-key string.
 */
package com.alvatra.models.contract.data.gate.education

enum class WebinarSort(val value: String) {
    ASC_ORDER(ASC),
    DESC_ORDER(DESC)
}
