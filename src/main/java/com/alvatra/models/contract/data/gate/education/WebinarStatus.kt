/*
 * Maps archived or upcoming webinar states to their string values.
 */
package com.alvatra.models.contract.data.gate.education

enum class WebinarStatus(val value: String) {
    ARCHIVED(ARCHIVED_STATE),
    UPCOMING(UPCOMING_STATE)
}
